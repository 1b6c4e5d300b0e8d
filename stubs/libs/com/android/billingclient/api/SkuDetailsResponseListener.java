// Stand-in for Google Play Billing 4.x (com.android.billingclient:billing): not available here;
// a callback interface.
package com.android.billingclient.api;

import java.util.List;

public interface SkuDetailsResponseListener {
    void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList);
}
