// Stand-in for Google Play Billing 4.x (com.android.billingclient:billing): not available here;
// a plain purchase value (only tests create one).
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public class Purchase {

    public static final class PurchaseState {
        public static final int UNSPECIFIED_STATE = 0;
        public static final int PURCHASED = 1;
        public static final int PENDING = 2;

        private PurchaseState() {
        }
    }

    private final int purchaseState;
    private final ArrayList<String> skus;
    private final boolean acknowledged;
    private final String purchaseToken;

    /**
     * Unlike the library's Purchase, which is built from the purchase JSON and its signature, this
     * stub takes its fields directly.
     */
    public Purchase(int purchaseState, List<String> skus, boolean acknowledged, String purchaseToken) {
        this.purchaseState = purchaseState;
        this.skus = skus != null ? new ArrayList<>(skus) : new ArrayList<String>();
        this.acknowledged = acknowledged;
        this.purchaseToken = purchaseToken;
    }

    public int getPurchaseState() {
        return purchaseState;
    }

    public ArrayList<String> getSkus() {
        return new ArrayList<>(skus);
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }
}
