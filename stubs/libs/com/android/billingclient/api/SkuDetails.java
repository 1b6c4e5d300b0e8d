// Stand-in for Google Play Billing 4.x (com.android.billingclient:billing): not available here;
// an opaque product description (this stand-in never returns one).
package com.android.billingclient.api;

public class SkuDetails {

    private SkuDetails() {
    }
}
