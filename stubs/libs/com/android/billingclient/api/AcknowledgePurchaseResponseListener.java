// Stand-in for Google Play Billing 4.x (com.android.billingclient:billing): not available here;
// a callback interface.
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
