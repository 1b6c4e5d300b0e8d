// Stand-in for Google Mobile Ads (com.google.android.gms.ads): not available here; full-screen ad callbacks, all no-ops.
package com.google.android.gms.ads;

public class FullScreenContentCallback {

    public FullScreenContentCallback() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdImpression() {
    }

    public void onAdClicked() {
    }
}
