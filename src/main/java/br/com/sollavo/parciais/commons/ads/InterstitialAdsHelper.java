/*
 * Schedules and shows two AdMob interstitials, a splash ad and a transitions ad, gated by
 * remote-config switches, the remove-ads state, in-memory flags and timestamps kept in shared
 * preferences. Callers load each ad first; the first load of either kind also initializes the SDK
 * and sets its volume. Navigation is then reported through incTransitionsCount, and the show
 * methods decide whether to display. A transitions ad needs the counted transitions to exceed a
 * configured threshold and the configured minutes to have passed since the last transitions or
 * splash ad; after dismissal it loads a replacement. The splash ad is limited by a configured
 * interval in hours and by an in-process flag.
 */
package br.com.sollavo.parciais.commons.ads;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import br.com.sollavo.parciais.commons.RemoteConfigHelper;
import br.com.sollavo.parciais.commons.SharedPreferencesHelper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.Date;

public enum InterstitialAdsHelper {
    instance;

    private static final long ONE_MINUTE = 60 * 1000;
    private static final long ONE_HOUR = 60 * ONE_MINUTE;

    private static final String TRANSITION_AD_LAST_SHOWN_KEY = "TRANSITION_AD_LAST_SHOWN";
    private static final String SPLASH_AD_LAST_SHOWN_KEY = "SPLASH_AD_LAST_SHOWN";



    /**
     * In memory only, so it resets when the process restarts; the stored timestamp enforces the
     * interval across restarts.
     */
    private boolean splashAdAlreadyShown = false;
    /**
     * Counts only transitions made while the interval has already elapsed; cleared each time a
     * transitions ad is shown.
     */
    private int transitionsCount = 0;
    /**
     * Limits showSaveAd to one display for the lifetime of this enum instance.
     */
    private boolean saveAdAlreadyShown = false;

    private long getTransitionsAdInteractionsToDisplay() {
        return RemoteConfigHelper.getTransitionsAdInteractionsToDisplay();
    }

    /**
     * Example: a config value of 5 gives 5 × 60,000 = 300,000 ms.
     */
    private long getTransitionsAdInterval() {
        // in minutes -> milliseconds
        return RemoteConfigHelper.getTransitionsAdInterval() * ONE_MINUTE ;
    }

    /**
     * Example: a config value of 12 gives 12 × 3,600,000 = 43,200,000 ms.
     */
    private long getSplashAdInterval() {
        // in hours -> milliseconds
        return RemoteConfigHelper.getSplashAdInterval() * ONE_HOUR;
    }

    private long getLastTransitionAdDate() {
        return SharedPreferencesHelper.getLong(TRANSITION_AD_LAST_SHOWN_KEY);
    }

    private void setLastTransitionAdDateToNow() {
        // Stores epoch milliseconds, which isTimeToShowTransitionAd subtracts from the current
        // time.
        SharedPreferencesHelper.saveLong(TRANSITION_AD_LAST_SHOWN_KEY, new Date().getTime());
    }

   /**
    * The count must be strictly greater than the threshold: with a threshold of 3, the fourth
    * counted transition is the first that can show the ad.
    */
   public void showTransitionsAdIfTime(Activity activity) {
       if (!canShowTransitionsAd()) {
          return;
       }

       if (transitionsCount > getTransitionsAdInteractionsToDisplay()) {
           if (isTimeToShowTransitionAd()) {
               showTransitionsAd(activity);
           }
       }
   }

    private boolean isTimeToShowTransitionAd() {
        // A stored 0 counts as never shown, so the check passes at once; otherwise strictly more
        // than the interval must separate now from the last show.
        return getLastTransitionAdDate() == 0 || (new Date().getTime() - getLastTransitionAdDate() > getTransitionsAdInterval() );
    }

    private boolean canShowTransitionsAd() {
        return RemoteConfigHelper.isTransitionsAdEnabled() && !AdsHelper.areAdsRemoved();
    }

    private boolean canShowSplashAd() {
        return RemoteConfigHelper.isSplashAdEnabled() && !AdsHelper.areAdsRemoved();
    }

    /**
     * Transitions made inside the interval are not counted, so the threshold only starts filling
     * once the interval has passed.
     */
    public void incTransitionsCount() {
        if (isTimeToShowTransitionAd()) {
            transitionsCount ++;
        }
    }

    public boolean shouldShowSplashAd() {
       if (!canShowSplashAd()) {
           return false;
       }

       if (splashAdAlreadyShown) {
            return false;
       }

       long lastShown = SharedPreferencesHelper.getLong(SPLASH_AD_LAST_SHOWN_KEY);
       if (lastShown == 0) {
            return true;
       }

       return (new Date().getTime() - lastShown) > getSplashAdInterval();
    }

    public void didShowTransitionsAd() {
       transitionsCount = 0;
       setLastTransitionAdDateToNow();
    }

    /**
     * Also resets the transitions timestamp, so a transitions ad must wait a full interval after a
     * splash ad.
     */
    public void didShowSplashAd() {
        splashAdAlreadyShown = true;
        setLastTransitionAdDateToNow();
        SharedPreferencesHelper.saveLong(SPLASH_AD_LAST_SHOWN_KEY, new Date().getTime());
    }

    private InterstitialAd mSplashInterstitialAd;
    /**
     * Splash callbacks: addDidLoad reports the load result once, and didDismiss fires after the ad
     * is dismissed or fails to show, so the caller can continue either way.
     */
    public interface AdLoadedListener {
        public void addDidLoad(boolean didLoad);
        public void didDismiss();
    }

    /**
     * If splash ads are disabled or removed it returns before loading, and the listener is never
     * called.
     */
    public void loadSplashAd(Context context, AdLoadedListener adLoadedListener) {
        muteApp(context);

        if (!canShowSplashAd()) {
            return;
        }

        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(
                context,
                RemoteConfigHelper.getSplashAdUnitId(),
                adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        super.onAdLoaded(interstitialAd);
                        // Kept so showSplashAd can display it later; nothing here clears it after
                        // it has been shown.
                        mSplashInterstitialAd = interstitialAd;
                        mSplashInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                            @Override
                            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                super.onAdFailedToShowFullScreenContent(adError);
                                adLoadedListener.didDismiss();
                            }

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                super.onAdDismissedFullScreenContent();
                                adLoadedListener.didDismiss();
                            }
                        });
                        adLoadedListener.addDidLoad(true);
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        mSplashInterstitialAd = null;
                        adLoadedListener.addDidLoad(false);
                    }
                });

    }

    /**
     * Static guard so SDK initialization and volume setup run only on the first load call of
     * either ad type.
     */
    private static boolean sDidMuteApp = false;
    private void muteApp(Context context) {
        if (sDidMuteApp) {
            return;
        }

        sDidMuteApp = true;

        MobileAds.initialize(context);
        if (RemoteConfigHelper.isInterstitialsMuted()) {
            MobileAds.setAppMuted(true);
        } else {
            MobileAds.setAppMuted(false);
            // The SDK volume is a 0 to 1 scale relative to the device volume, so unmuted ads play
            // at 5%.
            MobileAds.setAppVolume((float)0.05);
        }
    }

    private InterstitialAd mTransitionsInterstitialAd;
    public void loadTransitionsAd(Context context) {
        // Captured so the dismissal callback can start the next load with the same context.
        final Context original = context;

        muteApp(context);


        if (!canShowTransitionsAd()) {
            return;
        }

        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(
                context,
                RemoteConfigHelper.getTransitionsAdUnitId(),
                adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        super.onAdLoaded(interstitialAd);
                        mTransitionsInterstitialAd = interstitialAd;
                        mTransitionsInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                            @Override
                            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                super.onAdFailedToShowFullScreenContent(adError);
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                super.onAdShowedFullScreenContent();

                            }

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                super.onAdDismissedFullScreenContent();
                                // Clearing and reloading puts a fresh ad in place of the used one;
                                // until it loads, showTransitionsAd finds null and shows nothing.
                                mTransitionsInterstitialAd = null;
                                InterstitialAdsHelper.this.loadTransitionsAd(original);
                            }

                            @Override
                            public void onAdImpression() {
                                super.onAdImpression();

                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        // The field stays null and no retry happens here; the next attempt comes
                        // only when loadTransitionsAd is called again.
                        mTransitionsInterstitialAd = null;
                    }
                });

    }


    /**
     * Resets the count and timestamp before checking whether an ad is loaded, so the interval
     * restarts even when nothing appears.
     */
    private void showTransitionsAd(Activity activity) {
        if (!canShowTransitionsAd()) {
            return;
        }

        didShowTransitionsAd();

        if (mTransitionsInterstitialAd != null) {
            // Errors from show are caught and printed so the caller's flow continues.
            try {
                mTransitionsInterstitialAd.show(activity);
            } catch (Exception e) {
                System.out.println("erro ao exibir propaganda");
            }
        }


    }


    /**
     * Ignores the transition count and checks only the interval; because showTransitionsAd resets
     * the timestamp, a save ad also delays the next transitions ad.
     */
    public void showSaveAd(Activity activity) {
        boolean shouldShowSaveAd =  !saveAdAlreadyShown && isTimeToShowTransitionAd();
        if (shouldShowSaveAd) {
            showTransitionsAd(activity);
            saveAdAlreadyShown = true;
        }
    }

    /**
     * Does not record the show itself; didShowSplashAd sets the flag and the timestamps, and
     * dismissal reaches the listener given to loadSplashAd.
     */
    public void showSplashAd(Activity activity) {
        if (!canShowSplashAd()) {
            return;
        }

        if (mSplashInterstitialAd != null) {
            try {
                mSplashInterstitialAd.show(activity);
            } catch (Exception e) {
                System.out.println("erro ao exibir propaganda splash");
            }
        }


    }


}
