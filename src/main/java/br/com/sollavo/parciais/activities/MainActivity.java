/*
 * Hosts the main screen: a view pager of tabs driven by a bottom navigation bar and a side drawer,
 * banner and interstitial ads, and a startup flow that shows either a what's-new modal or a splash
 * ad and then asks for notification permission. onCreate wires the views, the fragment-result
 * listeners and the permission launcher. onResume re-reads the bottom bar setting, runs the
 * what's-new/splash flow, prepares ads and subscribes to the Otto bus. onPause unsubscribes, so
 * push, pop and tab-change events reach the tab adapter only while the activity is resumed. Static
 * flags carry the last opened URL, the transition ad load and the permission request across
 * activity instances.
 */
package br.com.sollavo.parciais.activities;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import br.com.sollavo.parciais.R;
import br.com.sollavo.parciais.adapters.MainActivityTabsAdapter;
import br.com.sollavo.parciais.commons.AnalyticsHelper;
import br.com.sollavo.parciais.commons.ApplicationHelper;
import br.com.sollavo.parciais.commons.RemoteConfigHelper;
import br.com.sollavo.parciais.commons.SharedPreferencesHelper;
import br.com.sollavo.parciais.commons.TimeMeasureHelper;
import br.com.sollavo.parciais.commons.ads.AdsHelper;
import br.com.sollavo.parciais.commons.ads.InterstitialAdsHelper;
import br.com.sollavo.parciais.databinding.ActivityMainBinding;
import br.com.sollavo.parciais.events.ChangeTabEvent;
import br.com.sollavo.parciais.events.PopFragmentEvent;
import br.com.sollavo.parciais.events.PushFragmentEvent;
import br.com.sollavo.parciais.modals.AppExitModal;
import br.com.sollavo.parciais.modals.WhatsNewModal;
import br.com.sollavo.parciais.providers.DataManager;
import br.com.sollavo.parciais.providers.GroupsDataManager;
import br.com.sollavo.parciais.providers.RemoveAdsProvider;
import br.com.sollavo.parciais.providers.SettingsManager;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.squareup.otto.Subscribe;

import java.util.Date;

public class MainActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Static, so a re-created activity or a repeated intent carrying the same "url" extra does not
     * open the browser a second time.
     */
    private static String lastUrlOpened;
    /**
     * Measured from the end of the 2,000 ms delay that precedes the ad load, so the splash dialog
     * can stay up to 12 s after it appears.
     */
    private static final long SPLASH_TIMEOUT = 10 * 1000;
    /**
     * 24*60*60*1000*2 = 172,800,000 ms. This fits in int arithmetic before it is widened to long.
     */
    private static final long TWO_DAYS = 24 * 60 * 60 * 1000 * 2;
    /**
     * Static, so only the first MainActivity instance in the process requests the transition ad.
     */
    private static boolean sFirstTransitionAdLoad = true;
    /**
     * Static guard: the permission flow runs at most once per process, whichever path reaches it
     * first (the what's-new result, the splash ad dismissal or the no-splash branch).
     */
    private static boolean sDidRequestPermission = false;

    private MainActivityTabsAdapter mTabsAdapter;
    /**
     * Per instance: the banner is requested once per activity, and later resumes only re-check
     * whether ads were removed.
     */
    private boolean bannerLoaded = false;

    LinearLayout mAdContainer;
    NavigationView mNavigationView;
    BottomNavigationView mBottomNavigationView;
    DrawerLayout mDrawerLayout;

    /**
     * Written by the splash timeout and by the ad callbacks, both on the main looper. Whichever
     * happens first decides whether the dialog is hidden or the ad is shown.
     */
    boolean splashTimeoutReached = false;
    boolean splashAdShown = false;

    /**
     * Registered in onCreate because a launcher must be registered before the activity starts. The
     * permission result is ignored.
     */
    private ActivityResultLauncher<String> requestPermissionLauncher = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The purchase check runs before the layout is inflated. It only calls back later and
        // writes a preference timestamp.
        updatePurchase();

        ActivityMainBinding binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        mBottomNavigationView = binding.bottomNavigation;
        mTabsAdapter = new MainActivityTabsAdapter(getSupportFragmentManager(), mBottomNavigationView);
        binding.viewPager.setAdapter(mTabsAdapter);

        mAdContainer = binding.adInclude.adContainer;
        mDrawerLayout = binding.drawer;
        mNavigationView = binding.leftDrawer;
        mNavigationView.setNavigationItemSelectedListener(this);
        // A null tint list leaves the drawer icons in their own colours instead of tinting them.
        mNavigationView.setItemIconTintList(null);
        TimeMeasureHelper.INSTANCE.startTimer();
        // Handles a URL carried by the launching intent. Later intents arrive through onNewIntent.
        redirectToUrl(this.getIntent());

        GroupsDataManager.instance.createFavoritesGroup();

        // The exit modal's result finishes the activity. A result posted under "WhatsNewModal"
        // continues to the notification permission request, which is the only permission path
        // after the modal.
        getSupportFragmentManager().setFragmentResultListener("appExitConfirm", this, (requestKey, result) -> finish());
        getSupportFragmentManager().setFragmentResultListener("WhatsNewModal", this, (requestKey, result) -> requestPushNotificationPermission());

        requestPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), b -> {});
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on every resume, so a change made in settings shows up when the user returns.
        configureBottomNavigation();
        showWhatsNewOrSplash();

        DataManager.instance.clearInvalidTeams();
        // Registering here and unregistering in onPause keeps the subscription limited to the
        // resumed state.
        ApplicationHelper.instance.getBus().register(this);


        prepareAds();

        InterstitialAdsHelper.instance.showTransitionsAdIfTime(this);
    }


    private void prepareAds() {
        loadAd();
        loadTransitionAd();
        AdsHelper.instance.preLoadAppExitBanner(this);
    }

    private void loadAd() {
        if (!this.bannerLoaded) {
            AdsHelper.instance.loadMainBanner(this, mAdContainer);
            bannerLoaded = true;
        }

        // Checked on every call, so a removal bought while the activity was paused hides the
        // container on the next resume.
        if (AdsHelper.instance.didRemoveAds && mAdContainer != null) {
            mAdContainer.setVisibility(View.GONE);
        }
    }

    private void loadTransitionAd() {
        if (MainActivity.sFirstTransitionAdLoad) {
            MainActivity.sFirstTransitionAdLoad = false;
            InterstitialAdsHelper.instance.loadTransitionsAd(this);
        }
    }

    private void handleMenu(int id) {
        // Maps the drawer menu id to a tab and lets the adapter switch to it.
        mTabsAdapter.select(MainActivityTabsAdapter.Tab.Companion.tabForId(id));
    }

    private void redirectToUrl(Intent intent) {
        if (intent != null && null != intent.getExtras()) {
            String url = intent.getExtras().getString("url");
            if (url != null) {
                // Example: two intents with the same url open the browser once. A different url
                // opens and becomes the new last value.
                if (MainActivity.lastUrlOpened == null || !MainActivity.lastUrlOpened.equals(url)) {
                    MainActivity.lastUrlOpened = url;
                    startBrowser(url);
                }
            }
        }
    }

    private void showSplashAd() {

        // On the very first run the flag is absent. It is stored, and the helper is told a splash
        // was shown before shouldShowSplashAd is asked.
        if (!SharedPreferencesHelper.getBoolean("FirstTimeBeforeSplash")) {
            SharedPreferencesHelper.saveBoolean("FirstTimeBeforeSplash", true);
            InterstitialAdsHelper.instance.didShowSplashAd();
        }

        // When no splash is due, the flow moves straight on to the permission request.
        if (InterstitialAdsHelper.instance.shouldShowSplashAd())  {
            try {

                // Full-screen, non-cancelable dialog with the welcome layout covers the screen
                // while the ad loads. The back key cannot close it.
                Dialog dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                    dialog.setCancelable(false);
                    dialog.setContentView(R.layout.partial_welcome);
                    dialog.show();

                    // Counted as shown as soon as the dialog appears, whether or not an ad ever
                    // loads.
                    InterstitialAdsHelper.instance.didShowSplashAd();
                    // Both flags are instance fields, so they are reset for each splash run.
                    splashTimeoutReached = false;
                    splashAdShown = false;

                    // Outer 2,000 ms delay. Only after it do the timeout start and the ad request
                    // go out.
                    Handler iniHandler = new Handler(Looper.getMainLooper());
                    iniHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Handler handler = new Handler(Looper.getMainLooper());
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // Once the timeout is reached, a late-loading ad is no longer
                                    // shown. The dialog is hidden unless an ad callback has
                                    // already claimed it.
                                    splashTimeoutReached = true;
                                    if (! splashAdShown) {
                                        hide(dialog);
                                    }
                                    Log.d("MainActivity", "splash ad timeout reached");
                                }
                            }, SPLASH_TIMEOUT);

                    InterstitialAdsHelper.instance.loadSplashAd(MainActivity.this, new InterstitialAdsHelper.AdLoadedListener() {

                        @Override
                        public void addDidLoad(boolean adLoaded) {

                            // An ad loaded before the timeout is shown over the dialog, which
                            // stays until didDismiss. An ad loaded after the timeout is dropped. A
                            // failed load hides the dialog at once and sets splashAdShown so the
                            // timeout does nothing.
                            if (adLoaded) {
                                if (! splashTimeoutReached) {
                                    splashAdShown = true;
                                    InterstitialAdsHelper.instance.showSplashAd(MainActivity.this);
                                }
                            } else {
                                splashAdShown = true;
                                hide(dialog);
                            }
                        }

                        @Override
                        public void didDismiss() {
                            // Closing the ad removes the welcome dialog and continues to the
                            // notification permission request.
                            hide(dialog);
                            requestPushNotificationPermission();
                        }
                    });
                        }
                    }, 2000);
            } catch (Exception ignored) {}
        } else {
            requestPushNotificationPermission();
        }
    }

    /**
     * Uses hide rather than dismiss, and swallows any exception, for example when the window is
     * already gone.
     */
    private void hide(final Dialog dialog) {
        if (dialog != null) {
            try {
                dialog.hide();
            } catch (Exception e) {
                System.out.println("error dismissing dialog");
            }
        }
    }

    void configureBottomNavigation() {
        // The stored setting, not the layout, decides whether the bar is visible or fully removed
        // from layout.
        boolean visible = SettingsManager.INSTANCE.boolForKey(SettingsManager.Key.bottomNavigationVisible);
        mBottomNavigationView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void showWhatsNewOrSplash() {
        // Preference flag for this release's modal. The first resume shows the modal and marks a
        // splash as shown instead of running the splash. Every later resume goes to showSplashAd.
        boolean didShow = SharedPreferencesHelper.getBoolean("WhatsNewVersion_2.9.12");

        if (! didShow) {
            SharedPreferencesHelper.saveBoolean("WhatsNewVersion_2.9.12", true);
            WhatsNewModal whatsNewModal = WhatsNewModal.Companion.newInstance("-Notícias dos clubes\n-Correção de bugs");
            whatsNewModal.show(getSupportFragmentManager(), "WhatsNewModal");
            InterstitialAdsHelper.instance.didShowSplashAd();
        } else {
            showSplashAd();
        }
    }

    private void requestPushNotificationPermission() {
        // The flag is set before any checks, so even a call that ends without a request counts as
        // the one attempt.
        if (MainActivity.sDidRequestPermission) return;
        MainActivity.sDidRequestPermission = true;
        // Below API 33 (TIRAMISU) notifications need no runtime permission, so nothing further
        // happens there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                Log.e("MainActivity", "PUSH ENABLED");
            } else {
                // True after an earlier denial that did not block future prompts. An explanatory
                // dialog is shown first, and its single button launches the system request.
                if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                    try {
                        new AlertDialog.Builder(this)
                                .setTitle("Habilitar notificações")
                                .setMessage("Por favor, habilite as notificações na próxima tela para receber avisos de fechamento de mercado e notificações dos jogos em tempo real")
                                .setCancelable(false)
                                .setPositiveButton("Prosseguir", (dialogInterface, i) -> launchPermissionRequest())
                                .create()
                                .show();
                    } catch (Exception ignored) {

                    }
                } else {
                    this.launchPermissionRequest();
                }
            }
        }

    }

    private void launchPermissionRequest() {
        ActivityResultLauncher<String> launcher = this.requestPermissionLauncher;
        // Guards against a call before onCreate has registered the launcher.
        if (launcher != null) {
            launcher.launch(Manifest.permission.POST_NOTIFICATIONS);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        ApplicationHelper.instance.getBus().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The tab adapter gets the first chance at back, for example to pop a pushed fragment.
            // True means it consumed the key.
            if (mTabsAdapter != null && mTabsAdapter.onBackPressed()) {
                return true;
            }

            // The exit modal appears only when both the remote flag and the user setting are on.
            // Otherwise default back handling applies.
            if (RemoteConfigHelper.appExitDialogEnabled() && SettingsManager.INSTANCE.boolForKey(SettingsManager.Key.appExitConfirmationEnabled)) {
                showAppExitDialog();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    public void showAppExitDialog() {
        AnalyticsHelper.sendEvent("DID_SHOW_APP_EXIT_MODAL");
        AppExitModal appExitModal = AppExitModal.Companion.newInstance();
        appExitModal.show(getSupportFragmentManager(), "AppExitModal");
    }

    public DrawerLayout getDrawerLayout() {
        return mDrawerLayout;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Handles URLs delivered to an already running activity.
        redirectToUrl(intent);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        handleMenu(item.getItemId());
        mDrawerLayout.closeDrawer(Gravity.LEFT);
        // Returning false leaves the drawer item unhighlighted. The selected tab is the visible
        // state.
        return false;
    }

    private void updatePurchase() {
        try {
            long lastUpdated = SharedPreferencesHelper.getLong("LAST_PURCHASE_UPDATE_TIME");
            // Runs when there was never a check (0) or the last one is over two days old. Example:
            // lastUpdated = 1,000,000 checks again once now exceeds 173,800,000.
            if (lastUpdated == 0 || TWO_DAYS + lastUpdated < (new Date()).getTime()) {
                ApplicationHelper.instance.getRemoveAdsProvider().connect(new BillingClientStateListener() {
                    @Override
                    public void onBillingSetupFinished(BillingResult billingResult) {
                        ApplicationHelper.instance.getRemoveAdsProvider().updatePurchaseStatus(new RemoveAdsProvider.PurchaseStatusVerificationListener() {
                            @Override
                            public void didUpdatePurchaseStatus(boolean removeAdsPurchased) {

                            }
                        });

                        // Saved after setup finishes whatever the billing result code, so even a
                        // failed setup postpones the next check by two days.
                        SharedPreferencesHelper.saveLong("LAST_PURCHASE_UPDATE_TIME", (new Date()).getTime());
                    }

                    @Override
                    public void onBillingServiceDisconnected() {

                    }
                });
            }
        } catch (Exception ignored) {

        }
    }

    @Subscribe
    public void onPushFragmentEventReceived(PushFragmentEvent event) {
        // Called through the bus only between onResume and onPause. The null check covers an
        // adapter not yet created.
        if (mTabsAdapter != null) {
            mTabsAdapter.pushFragment(event.getFragmentInfo());
        }
    }

    @Subscribe
    public void onPopFragmentEventReceived(PopFragmentEvent event) {
        if (mTabsAdapter != null) {
            mTabsAdapter.popFragment();
        }
    }

    @Subscribe
    public void onChangeTabEventReceived(ChangeTabEvent event) {
        if (mTabsAdapter != null) {
            mTabsAdapter.select(event.getTab());
        }
    }


}
