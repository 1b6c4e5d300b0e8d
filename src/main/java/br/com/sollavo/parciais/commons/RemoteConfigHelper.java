/*
 * Reads the app's Firebase Remote Config values through static methods. Each method calls
 * FirebaseRemoteConfig.getInstance() and looks up one key. configure() registers the bundled XML
 * defaults and starts a fetch; until a fetch is activated, getters return those defaults or values
 * activated earlier. Flags are stored as strings and are true only when the value equals "true",
 * while numbers go through getLong or getDouble. One value, the odd-event interval, is cached in a
 * static field after its first nonzero read; every other getter reads the current activated value
 * on each call.
 */
package br.com.sollavo.parciais.commons;

import android.util.Log;

import br.com.sollavo.parciais.R;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

/**
 * Helper class for Firebase Remote Config
 */
public class RemoteConfigHelper {

    /**
     * Cached result of timeIntervalToSendOddEventInSeconds(), where 0 means not yet read. It is
     * static, so one value is shared by all callers for the life of the process, and nothing here
     * resets it after later fetches.
     */
    static long sTimeIntervalToSendOddEventInSeconds;

    /**
     * Applies defaults, then fetch settings, then a fetch, in that order. Each call returns a Task
     * at once and nothing here waits for them, so a getter called right afterwards may still see
     * defaults.
     */
    public static void configure() {

        // Registering the XML defaults before the fetch gives every key listed there a defined
        // value, even when the network fetch never succeeds.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.remote_config_defaults);

        // With a minimum fetch interval of 600 seconds, a fetch made within ten minutes of the
        // last successful one is served from cached values rather than the server.
        final FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(600)
                .build();

        FirebaseRemoteConfig.getInstance().setConfigSettingsAsync(configSettings);

        // fetchAndActivate both downloads and activates, so new values reach the getters once the
        // task completes, with no separate activate() call.
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
                .addOnSuccessListener(new OnSuccessListener<Boolean>() {
                    // The Boolean says whether fresh values were activated. It is ignored, so
                    // nothing reacts to a change until a getter is next called.
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        // On failure only a log line is written. Getters keep returning defaults
                        // or the last activated values, and no retry is scheduled here.
                        Log.e("RemoteConfigHelper", "onFailure");
                        // A fetch has failed.
                    }
                });
    }

    /**
     * Remote Config keeps values as strings and converts here to double, so a stored 20 comes back
     * as 20.0; callers needing a count must convert it.
     */
    public static double getLeagueDetailPageSize() {
        return FirebaseRemoteConfig.getInstance().getDouble("league_detail_page_size");
    }

    /**
     * Returned exactly as stored in Remote Config, with no decoding or checking in this class.
     */
    public static String getEncryptionKey() {
        return FirebaseRemoteConfig.getInstance().getString("encryption_key");
    }

    public static String getNewUserAgent() {
        return FirebaseRemoteConfig.getInstance().getString("user_agent_v2");
    }

    /**
     * Flag getters share one pattern: the string must equal "true" exactly, so "TRUE", "1" or an
     * unknown key all give false.
     */
    public static boolean isSplashAdEnabled() {
        return FirebaseRemoteConfig.getInstance().getString("android_splash_ad_enabled").equals("true");
    }

    public static boolean isTransitionsAdEnabled() {

        return FirebaseRemoteConfig.getInstance().getString("android_transitions_ad_enabled").equals("true");
    }

    public static String getBannerAdUnitId() {
        return FirebaseRemoteConfig.getInstance().getString("android_banner_ad_unit_id");
    }

    public static String getDetailsBannerAdUnitId() {
        return FirebaseRemoteConfig.getInstance().getString("android_nav_ad_unit_id");
    }

    /**
     * replaceAll takes a regular expression, so the dot is escaped; an unescaped dot would match
     * every character and replace the whole version string.
     */
    public static boolean isSensitiveDataVisible() {
        // the key is suffixed with the app version, dots replaced by underscores
        String appVersion = "2.9.13".replaceAll("\\.", "_");
        // With "2.9.13" each dot becomes an underscore, giving "2_9_13", so the key read is
        // android_sensitive_visible_2_9_13, and keys with other version suffixes are not read.
        return FirebaseRemoteConfig.getInstance().getString("android_sensitive_visible_" + appVersion).equals("true");
    }

    public static String getSplashAdUnitId() {
        return FirebaseRemoteConfig.getInstance().getString("android_splash_ad_unit_id");
    }

    public static String getTransitionsAdUnitId() {
        return FirebaseRemoteConfig.getInstance().getString("android_transitions_ad_unit_id");
    }

    /**
     * Long getters rely on getLong, which converts the stored string; a missing key or a value
     * that is not a valid long yields 0 from the library.
     */
    public static long getTransitionsAdInterval() {
        return FirebaseRemoteConfig.getInstance().getLong("android_transitions_ad_interval");
    }

    public static long getTransitionsAdInteractionsToDisplay() {
        return FirebaseRemoteConfig.getInstance().getLong("android_transitions_ad_interactions_count");
    }

    public static long getSplashAdInterval() {
        return FirebaseRemoteConfig.getInstance().getLong("android_splash_ad_interval");
    }

    public static String getCartomanteLink() {
        return FirebaseRemoteConfig.getInstance().getString("android_cartomante_link");
    }

    public static String getGuruLink() {
        return FirebaseRemoteConfig.getInstance().getString("android_guru_link");
    }

    public static boolean isGuruEnabled() {
        return FirebaseRemoteConfig.getInstance().getString("android_guru_enabled_v2").equals("true");
    }

    public static boolean isCartomanteLinkEnabled() {
        return FirebaseRemoteConfig.getInstance().getString("android_cartomante_link_enabled").equals("true");
    }

    public static boolean isPartnersSectionEnabled() {
        return FirebaseRemoteConfig.getInstance().getString("android_partners_enabled").equals("true");
    }

    public static boolean isCatimbaMenuVisible() {
        return FirebaseRemoteConfig.getInstance().getString("android_catimba_menu_enabled").equals("true");
    }

    public static String getCatimbaMenuLink() {
        return FirebaseRemoteConfig.getInstance().getString("android_catimba_link");
    }

    /**
     * The ordering value is returned unparsed, and interpreting it is left to the caller.
     */
    public static String getLeagueTeamsOrderBy() {
        return FirebaseRemoteConfig.getInstance().getString("android_league_teams_order");
    }

    public static boolean showOldPointsNoLeaderMarketClosed() {
        return FirebaseRemoteConfig.getInstance().getString("android_show_noleader_points_old").equals("true");
    }

    public static String getCacheRemovalParam() {
        return FirebaseRemoteConfig.getInstance().getString("android_cache_removal_param");
    }

    public static boolean isInterstitialsMuted() {
        return FirebaseRemoteConfig.getInstance().getString("android_interstitial_muted").equals("true");
    }

    /** retorna url de help do banco de reservas */
    public static String getBancoDeReservasHelpUrl() {
        return FirebaseRemoteConfig.getInstance().getString("android_reservas_help_url");
    }

    public static boolean isDashboardAdEnabled() {
        return FirebaseRemoteConfig.getInstance().getString("android_dash_ad_enabled").equals("true");
    }

    public static boolean isLeaguesUpdateEnabled() {
        return FirebaseRemoteConfig.getInstance().getString("android_leagues_update_enabled").equals("true");
    }

    public static boolean shouldVerifyIfPlayersFromCurrentRound() {
        return FirebaseRemoteConfig.getInstance().getString("android_players_current_round_v2").equals("true");
    }

    public static boolean shouldShowWrongPointsWarning() {
        return FirebaseRemoteConfig.getInstance().getString("android_wrong_points_warning").equals("true");
    }

    /**
     * This getter and getSchemaOnlyFromTeamInfo read two separate keys, so both can be true at
     * once; nothing here makes them exclusive.
     */
    public static boolean getSchemaOnlyFromRootTeam() {
        return FirebaseRemoteConfig.getInstance().getString("android_schema_root_team").equals("true");
    }

    public static boolean getSchemaOnlyFromTeamInfo() {
        return FirebaseRemoteConfig.getInstance().getString("android_schema_team_info").equals("true");
    }

    public static boolean shouldReuseBanner() {
        return FirebaseRemoteConfig.getInstance().getString("android_reuse_banner").equals("true");
    }

    public static boolean isCatimbaDashEnabled() {
        return FirebaseRemoteConfig.getInstance().getString("android_catimba_dash_enabled").equals("true");
    }

    public static String getCatimbaBannerLink() {
        return FirebaseRemoteConfig.getInstance().getString("android_catimba_banner_link");
    }

    public static String getSmallPhotoFormat() {
        return FirebaseRemoteConfig.getInstance().getString("small_photo_format");
    }

    public static String getBigPhotoFormat() {
        return FirebaseRemoteConfig.getInstance().getString("big_photo_format");
    }

    public static boolean shouldShowMoneyAlert() {
        return FirebaseRemoteConfig.getInstance().getString("android_money_alert").equals("true");
    }

    /** app exit section */
    public static boolean appExitBannerEnabled() {
        // The app-exit keys carry no android_ prefix, and lookups are exact, so server and
        // defaults entries must use these names as written.
        return FirebaseRemoteConfig.getInstance().getString("app_exit_banner_enabled").equals("true");
    }

    public static boolean appExitMessageVisible() {
        return FirebaseRemoteConfig.getInstance().getString("app_exit_message_visible").equals("true");
    }

    public static boolean appExitDialogEnabled() {
        return FirebaseRemoteConfig.getInstance().getString("app_exit_dialog_enabled").equals("true");
    }

    public static String appExitBannerUnitId() {
        return FirebaseRemoteConfig.getInstance().getString("app_exit_unit_id");
    }

    public static String oddImpressionUrl() {
        return FirebaseRemoteConfig.getInstance().getString("android_odd_impression_url");
    }

    public static boolean customUserAgentEnabled() {
        return FirebaseRemoteConfig.getInstance().getString("android_custom_ua").equals("true");
    }

    public static boolean oddTrackingEnabled() {
        return FirebaseRemoteConfig.getInstance().getString("android_odd_tracking_enabled").equals("true");
    }

    public static boolean interstitialTrackingEnabled() {
        return FirebaseRemoteConfig.getInstance().getString("android_ad_tracking_enabled").equals("true");
    }

    public static boolean bannerFocusFixEnabled() {
        return FirebaseRemoteConfig.getInstance().getString("banner_focus_fix_enabled").equals("true");
    }

    public static boolean shouldShowExitBannerOption() {
        return FirebaseRemoteConfig.getInstance().getString("exit_banner_option_visible").equals("true");
    }

    public static String interstitialImpressionUrl() {
        return FirebaseRemoteConfig.getInstance().getString("android_ad_impression_url");
    }

    public static boolean isLigaParciaisEnabled() {
        return FirebaseRemoteConfig.getInstance().getString("and_liga_parciais_enabled").equals("true");
    }

    public static String getLigaParciaisLink() {
        return FirebaseRemoteConfig.getInstance().getString("and_liga_parciais_url");
    }

    public static String getProvaveisJ10Url() {
        return FirebaseRemoteConfig.getInstance().getString("and_provaveis_j10_url");
    }

    public static boolean isProvaveisJ10Visible() {
        return FirebaseRemoteConfig.getInstance().getString("and_provaveis_j10_enabled").equals("true");
    }

    public static String appPlatform() {
        return FirebaseRemoteConfig.getInstance().getString("android_app_platform");
    }

    public static String glbTag() {
        return FirebaseRemoteConfig.getInstance().getString("android_glb_tag");
    }

    public static String getLoginUrl() {
        return FirebaseRemoteConfig.getInstance().getString("android_login_url");
    }

    /**
     * Returned as a raw long with no unit conversion, like getTokenMinLimitInHours, so callers
     * apply any unit themselves.
     */
    public static long getTokenRefreshIntervalInMinutes() {
        return FirebaseRemoteConfig.getInstance().getLong("android_token_refresh_interval");
    }

    public static String catimbaLeaguesUrl() {
        return FirebaseRemoteConfig.getInstance().getString("android_catimba_leagues_url");
    }

    public static long getTokenMinLimitInHours() {
        return FirebaseRemoteConfig.getInstance().getLong("and_token_min_limit_in_hours");
    }

    public static boolean isBolada5MenuVisible() {
        return FirebaseRemoteConfig.getInstance().getString("android_bolada5_menu_enabled").equals("true");
    }

    public static String getBolada5MenuLink() {
        return FirebaseRemoteConfig.getInstance().getString("android_bolada5_link");
    }

    /**
     * Several login keys end in _v2 or _v3, and each getter reads only the suffix written in it,
     * so values stored under other suffixes are ignored.
     */
    public static boolean shouldOverrideLoginUserAgent() {
        return FirebaseRemoteConfig.getInstance().getString("android_override_login_ua_v3").equals("true");
    }

    public static String webViewLoginUserAgent() {
        return FirebaseRemoteConfig.getInstance().getString("android_webview_login_user_agent_v2");
    }

    public static String facebookLoginUserAgent() {
        return FirebaseRemoteConfig.getInstance().getString("android_fb_user_agent_v3");
    }

    public static String googleLoginUserAgent() {
        return FirebaseRemoteConfig.getInstance().getString("android_google_user_agent_v2");
    }

    public static boolean forceFullpageForFacebook() {
        return FirebaseRemoteConfig.getInstance().getString("and_force_fb_fullpage").equals("true");
    }

    public static boolean shouldRedirectFBToMobile() {
        return FirebaseRemoteConfig.getInstance().getString("and_redirect_fb_mobile_v2").equals("true");
    }

    public static boolean shouldRedirectFBConsentToMobile() {
        return FirebaseRemoteConfig.getInstance().getString("and_redirect_fb_consent_v2").equals("true");
    }

    public static boolean shouldShowConsentHelp() {
        return FirebaseRemoteConfig.getInstance().getString("and_show_consent_help").equals("true");
    }

    public static String webLayoutUserAgent() {
        return FirebaseRemoteConfig.getInstance().getString("and_web_layout_ua");
    }

    /**
     * Unlike the other getters, this value is read once and then served from the static field, so
     * a later fetch that changes and_time_send_odd is not seen for the rest of the process.
     */
    public static long timeIntervalToSendOddEventInSeconds() {
        // Zero doubles as the not-loaded marker, so a remote value of 0, or a missing key read as
        // 0, makes every call repeat the lookup. If the first nonzero read happens before a fetch
        // activates, the default is cached and kept.
        if(sTimeIntervalToSendOddEventInSeconds == 0) {
            sTimeIntervalToSendOddEventInSeconds = FirebaseRemoteConfig.getInstance().getLong("and_time_send_odd");
        }

        return sTimeIntervalToSendOddEventInSeconds;
    }

    public static boolean saveTeamConfirmationEnabled() {
        return FirebaseRemoteConfig.getInstance().getString("and_save_confirmation_enabled").equals("true");
    }

    public static boolean shouldConsiderSaveValidation() {
        return FirebaseRemoteConfig.getInstance().getString("and_consider_save_validation").equals("true");
    }

    public static String getGenerateNewTokenUrl() {
        return FirebaseRemoteConfig.getInstance().getString("and_new_token_url");
    }

    public static String getKeycloakCookiePath() {
        return FirebaseRemoteConfig.getInstance().getString("and_keycloak_cookie_path");
    }

    public static String getKeepInWebviewUrl() {
        return FirebaseRemoteConfig.getInstance().getString("and_keep_web_url");
    }

    public static boolean isClubNewsVisible() {
        return FirebaseRemoteConfig.getInstance().getString("and_club_news_visible").equals("true");
    }

    /**
     * Read on every call like the other flags, so it follows the latest activated fetch.
     */
    public static boolean isSaveAdEnabled() {
        return FirebaseRemoteConfig.getInstance().getString("and_save_ad_enabled").equals("true");
    }
}
