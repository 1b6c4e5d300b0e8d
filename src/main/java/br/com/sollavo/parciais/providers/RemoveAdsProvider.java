/*
 * Tracks whether the user has removed ads through a Google Play Billing subscription, keeping the
 * result as a flag in SharedPreferences. connect must start the BillingClient connection before
 * startPurchaseFlow, updatePurchaseStatus or restorePurchase query it. A purchase flow looks up
 * the subscription details and launches the billing screen. The purchases listener built in the
 * constructor then records, acknowledges and reports successful purchases to the stored mListener.
 * A legacy scheme kept a purchase time valid for one year, and migratePurchase carries it over to
 * the flag.
 */
package br.com.sollavo.parciais.providers;

import android.app.Activity;
import android.content.Context;

import br.com.sollavo.parciais.commons.ApplicationHelper;
import br.com.sollavo.parciais.commons.SharedPreferencesHelper;
import br.com.sollavo.parciais.commons.ads.AdsHelper;
import br.com.sollavo.parciais.events.AdsRemovedEvent;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RemoveAdsProvider {


    public interface RemoveAdsPurchaseListener {
        void purchaseSuccess(String message);
        void purchaseError(String message);
    }

    public interface PurchaseStatusVerificationListener {
        void didUpdatePurchaseStatus(boolean hasError);
    }

    /**
     * 366 days in milliseconds (366 × 86,400,000), the validity window of the legacy purchase
     * time.
     */
    private static final long ONE_YEAR = 31622400000l;
    private static final String REMOVE_ADS_SHARED_PREFERENCES_KEY = "user_removed_ads";
    private static final String PURCHASE_TIME_SHARED_PREFERENCES_KEY = "PURCHASE_TIME";
    private static final String REMOVE_ADS_YEAR_PRODUCT_ID = "remover_propagandas_anual";

    public boolean userRemovedAds() {
        return SharedPreferencesHelper.getBoolean(REMOVE_ADS_SHARED_PREFERENCES_KEY);
    }

    public void setUserRemovedAds(boolean userRemovedAds) {
        SharedPreferencesHelper.saveBoolean(REMOVE_ADS_SHARED_PREFERENCES_KEY, userRemovedAds);
    }

    /**
     * Feature da compra
     */
    private BillingClient billingClient;

    /**
     * Shared by the purchase and restore flows. Whichever of startPurchaseFlow or restorePurchase
     * ran last receives later billing callbacks, and the field is null until one of them runs.
     */
    private RemoveAdsPurchaseListener mListener;

    public RemoveAdsProvider(Context context) {
        billingClient = BillingClient.newBuilder(context)
                .setListener(new PurchasesUpdatedListener() {
                    @Override
                    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
                        // Successful updates are handled one purchase at a time. A cancel is
                        // ignored, and an already-owned item triggers a restore that reports
                        // through the current mListener.
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null && purchases.size() > 0) {
                            for (Purchase purchase : purchases) {
                                handlePurchase(purchase);
                            }
                        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
                        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
                            RemoveAdsProvider.this.restorePurchase(mListener);
                        }
                    }
                }).enablePendingPurchases()
                .build();
    }

    public void connect(BillingClientStateListener listener) {
        billingClient.startConnection(listener);
    }

    private void handlePurchase(Purchase purchase) {
        // Only completed purchases of the ad-removal product count; pending purchases, allowed by
        // enablePendingPurchases, are ignored here.
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && purchase.getSkus() != null && purchase.getSkus().contains(productId())) {
            userSuccessfullyPurchase();
            acknowledgePurchase(purchase);
            if (mListener != null) {
                mListener.purchaseSuccess("Compra realizada com sucesso. Muito obrigado!");
            }
        }
    }

    private void acknowledgePurchase(Purchase purchase) {
        // Play Billing expects each purchase to be acknowledged, so an acknowledgement is sent
        // only when one is missing. Its response is only printed.
        if (!purchase.isAcknowledged()) {
            AcknowledgePurchaseParams acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.getPurchaseToken())
                    .build();
            billingClient.acknowledgePurchase(acknowledgePurchaseParams, new AcknowledgePurchaseResponseListener() {
                @Override
                public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                    System.out.println("onAcknowledgePurchaseResponse");
                }
            });
        }
    }

    private String productId() {
        return REMOVE_ADS_YEAR_PRODUCT_ID;
    }

    /**
     * Queries details for the single product id as a subscription; the result arrives
     * asynchronously on the given listener.
     */
    private void loadProductsDetails(SkuDetailsResponseListener listener) {
        List<String> skuList = new ArrayList<>();
        skuList.add(productId());

        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS);
        billingClient.querySkuDetailsAsync(params.build(), listener);
    }

    public void startPurchaseFlow(Activity activity, RemoveAdsPurchaseListener listener) {
        this.mListener = listener;

        // Uses the first returned details entry; an empty or null list reports that the product
        // was not found.
        loadProductsDetails((billingResult, skuDetailsList) -> {
            if (skuDetailsList != null && skuDetailsList.size() > 0) {
                SkuDetails skuDetails = skuDetailsList.get(0);
                startPurchaseFlow(activity, skuDetails);
            } else {
                this.mListener.purchaseError("Produto não encontrado");
            }
        });
    }

    private void startPurchaseFlow(Activity activity, SkuDetails skuDetails) {
        BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                .setSkuDetails(skuDetails)
                .build();
        BillingResult responseCode = billingClient.launchBillingFlow(activity, flowParams);
        // Any response code other than 0, BillingResponseCode.OK, reports a generic error. The
        // purchase outcome itself arrives later through the constructor's listener.
        if (responseCode.getResponseCode() != 0) {
            this.mListener.purchaseError("Ocorreu um erro inesperado. Tente novamente mais tarde.");
        }
    }

    public void updatePurchaseStatus(PurchaseStatusVerificationListener listener) {
        // Results are handed to ApplicationHelper.runCodeOnMainThread before the listener is
        // called. On OK, the first active purchase of the product sets the flag and reports no
        // error. If none matches, the flag is cleared, so an expired subscription brings ads back.
        // A non-OK result reports an error and leaves the flag unchanged, and any exception inside
        // is swallowed without calling the listener.
        billingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS, new PurchasesResponseListener() {
            @Override
            public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> list) {
                ApplicationHelper.instance.runCodeOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                                for (Purchase purchase : list) {
                                    if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && purchase.getSkus().contains(productId())) {
                                        userSuccessfullyPurchase();
                                        listener.didUpdatePurchaseStatus(false);
                                        return;
                                    }
                                }

                                setUserRemovedAds(false);
                                listener.didUpdatePurchaseStatus(false);
                            } else {
                                listener.didUpdatePurchaseStatus(true);
                            }
                        } catch (Exception e) {}
                    }
                });
            }
        });
    }

    public void restorePurchase(RemoveAdsPurchaseListener listener) {

        this.mListener = listener;

        // Reads the flag that updatePurchaseStatus has just written to choose between the restored
        // and not-found messages.
        updatePurchaseStatus(new PurchaseStatusVerificationListener() {
            @Override
            public void didUpdatePurchaseStatus(boolean hasError) {
                if (hasError) {
                    mListener.purchaseError("Ocorreu um erro ao buscar a sua compra. Tente novamente mais tarde.");
                } else if (userRemovedAds()) {
                    mListener.purchaseSuccess("Compra restaurada com sucesso");
                } else {
                    mListener.purchaseError("Nenhuma compra vigente encontrada");
                }
            }
        });
    }

    /**
     * Sets the in-memory AdsHelper flag and the stored flag, then posts AdsRemovedEvent on the
     * application bus for its subscribers.
     */
    private void userSuccessfullyPurchase() {
        AdsHelper.instance.didRemoveAds = true;
        setUserRemovedAds(true);
        ApplicationHelper.instance.getBus().post(new AdsRemovedEvent());
    }

    public void migratePurchase() {
        // Copies a still-valid legacy purchase into the new flag and zeroes the stored time.
        // deprecatedUserRemovedAds then returns false, so the carry-over happens only once.
        if (deprecatedUserRemovedAds()) {
            setUserRemovedAds(true);
            SharedPreferencesHelper.saveLong(PURCHASE_TIME_SHARED_PREFERENCES_KEY, 0);
        }
    }

    public long getAdsRemovedPurchaseTime() {
        return SharedPreferencesHelper.getLong(PURCHASE_TIME_SHARED_PREFERENCES_KEY);
    }

    public boolean deprecatedUserRemovedAds() {
        long purchaseTime = getAdsRemovedPurchaseTime();
        // A stored time of 0 means there is no legacy purchase.
        if (purchaseTime == 0) {
            return false;
        }

        // Valid through purchase time plus 366 days, inclusive; for example, a purchase made 100
        // days ago is still valid, while one made 400 days ago is not.
        long exporationTime = purchaseTime + ONE_YEAR;

        long currentTime = (new Date()).getTime();

        if (exporationTime >= currentTime) {
            return true;
        }

        return false;
    }
}
