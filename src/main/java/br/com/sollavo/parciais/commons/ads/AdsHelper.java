/*
 * Builds AdMob banner views and places them into LinearLayouts passed in by callers, hiding the
 * layout instead when the user has removed ads. There are three banner paths. The main banner gets
 * a new view and request on every call. The details banner is created once, kept in a field and
 * moved from layout to layout. The app-exit banner must be preloaded by preLoadAppExitBanner
 * before insertAppExitAd can show it; otherwise the layout is hidden. Remote config supplies the
 * ad unit IDs and the feature switches for each path.
 */
package br.com.sollavo.parciais.commons.ads;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import br.com.sollavo.parciais.commons.AnalyticsHelper;
import br.com.sollavo.parciais.commons.ApplicationHelper;
import br.com.sollavo.parciais.commons.LayoutHelper;
import br.com.sollavo.parciais.commons.RemoteConfigHelper;
import br.com.sollavo.parciais.providers.SettingsManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class AdsHelper {

    public static final String INTERSTITIAL_TEST_BLOCK_ID = "ca-app-pub-0000000000000000/0000000000";

    /**
     * Asks the application's remove-ads provider; every banner and interstitial path in these
     * helpers checks this and hides or skips its ad when it returns true.
     */
    public static boolean areAdsRemoved() {
        return ApplicationHelper.instance.getRemoveAdsProvider().userRemovedAds();
    }

    /**
     * Shared instance; both AdView fields below live on it, so reuse and preloading carry over
     * between every caller that goes through it.
     */
    public static AdsHelper instance = new AdsHelper();

    /**
     * Reusable details banner, built on the first loadAd call and afterwards moved between layouts
     * rather than loaded again.
     */
    AdView adView;

    public boolean didRemoveAds = false;

    /**
     * Sizes an anchored adaptive banner to the full screen width in dp, falling back to the fixed
     * banner size when the adaptive one would be too tall.
     */
    private AdView createBannerView(Activity activity, String adUnitId) {
        AdView adView = new AdView(activity);

        DisplayMetrics displayMetrics = LayoutHelper.getDisplayMetrics(activity);

        int adWidth = getAdWidth(displayMetrics);

        AdSize size = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);

        // Se a altura de banner ultrapassar o limite do aceitável, usar banner fixo (320 x 50)
        if (size.getHeightInPixels(activity) > 0.15 * displayMetrics.heightPixels) {
            AnalyticsHelper.sendEvent("ADSIZE_PROBLEM = " + size.toString());
            size = AdSize.BANNER;
        }


        adView.setAdSize(size);
        adView.setAdUnitId(adUnitId);
        // Blocking descendant focus stops the banner's inner views from taking focus; a remote
        // switch turns this on or off.
        if (RemoteConfigHelper.bannerFocusFixEnabled()) {
            adView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        }
        return adView;
    }

    public void loadMainBanner(Activity activity, LinearLayout linearLayout) {

        if (!areAdsRemoved()) {
            String bannerUnitId = RemoteConfigHelper.getBannerAdUnitId();
            AdView adView = createBannerView(activity, bannerUnitId);
            linearLayout.removeAllViews();
            linearLayout.addView(adView);
            linearLayout.setVisibility(View.VISIBLE);
            AdRequest adRequest = createAdRequest();
            adView.loadAd(adRequest);
        } else {
            linearLayout.setVisibility(View.GONE);
        }

    }

    private void loadReusableAdView(Activity activity) {
        String bannerUnitId = RemoteConfigHelper.getDetailsBannerAdUnitId();
        adView = createBannerView(activity, bannerUnitId);
        AdRequest adRequest = createAdRequest();
        adView.loadAd(adRequest);
    }

    private AdRequest createAdRequest() {
        return new AdRequest.Builder().build();

    }

    /**
     * When reuse is switched off remotely it returns without touching the layout's content or
     * visibility.
     */
    public void loadAd(Activity activity, LinearLayout linearLayout) {

        if (!RemoteConfigHelper.shouldReuseBanner()) {
            return;
        }

        if (!areAdsRemoved()) {

            if (adView == null) {
                loadReusableAdView(activity);
            }

            // An Android view can have only one parent and addView throws if it already has one,
            // so the shared view is detached from its previous layout first.
            if (adView.getParent() != null) {
                ((ViewGroup) adView.getParent()).removeView(adView);
            }

            linearLayout.removeAllViews();
            linearLayout.addView(adView);
            linearLayout.setVisibility(View.VISIBLE);

        } else {
            linearLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Converts pixel width to dp, which the adaptive size call expects; e.g. 1080 px at density
     * 2.75 gives 392.
     */
    private int getAdWidth(DisplayMetrics displayMetrics) {
        float widthPixels = displayMetrics.widthPixels;
        float density = displayMetrics.density;
        return (int) (widthPixels / density);
    }

    AdView appExitAdView;

    /**
     * Returns early if a view already exists, the remote switch is off, the exit-confirmation
     * setting is off or ads were removed, so only the first call that passes every guard creates
     * and loads the 300x250 view.
     */
    public void preLoadAppExitBanner(Activity activity) {
        if (appExitAdView != null) {
            return;
        }

        if (!RemoteConfigHelper.appExitBannerEnabled()) {
            return;
        }

        if (!SettingsManager.INSTANCE.boolForKey(SettingsManager.Key.appExitConfirmationEnabled)) {
            return;
        }

        if (areAdsRemoved()) {
            return;
        }

        String bannerId = RemoteConfigHelper.appExitBannerUnitId();

        AdView adView = new AdView(activity);
        adView.setAdUnitId(bannerId);
        adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
        if (RemoteConfigHelper.bannerFocusFixEnabled()) {
            adView.setDescendantFocusability(AdView.FOCUS_BLOCK_DESCENDANTS);
        }

        this.appExitAdView = adView;

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    /**
     * Inserts the preloaded view without reloading it; the layout is hidden if no view was
     * preloaded or if the switch or removal state changed after preloading.
     */
    public void insertAppExitAd(LinearLayout linearLayout) {
        if (RemoteConfigHelper.appExitBannerEnabled() && !areAdsRemoved() && appExitAdView != null) {

            if (appExitAdView.getParent() != null) {
                ((ViewGroup) appExitAdView.getParent()).removeView(appExitAdView);
            }

            linearLayout.removeAllViews();
            linearLayout.addView(appExitAdView);
            linearLayout.setVisibility(View.VISIBLE);

        } else {
            linearLayout.setVisibility(View.GONE);
        }
    }
}
