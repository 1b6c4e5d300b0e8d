/*
 * Checks the two paths to RemoveAdsProvider's ads-removed flag: migrating a purchase time saved
 * under "PURCHASE_TIME", and restoring from the billing client, whose test purchases the tests
 * seed and tearDown clears. The provider comes from ApplicationHelper, and the tests observe it
 * only through its flag, its purchase time and the messages its listener receives.
 */
package br.com.sollavo.parciais.providers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import br.com.sollavo.parciais.StandIn;
import br.com.sollavo.parciais.commons.ApplicationHelper;
import br.com.sollavo.parciais.commons.SharedPreferencesHelper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The remove-ads subscription: the legacy yearly purchase, and the periodic check against the store. */
@RunWith(RobolectricTestRunner.class)
public class RemoveAdsProviderTest {
    /**
     * Milliseconds in a day: 24 × 60 × 60 × 1000 = 86,400,000.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;

    private final RemoveAdsProvider provider = ApplicationHelper.instance.getRemoveAdsProvider();

    @After
    public void tearDown() {
        // Clears seeded purchases so one test's purchase cannot make another test's restore
        // succeed.
        BillingClient.clearTestPurchases();
    }

    @Test
    public void legacyPurchaseKeepsAdsRemovedForAYearOnly() {
        // 400 days ago is more than a year back, so migration leaves ads shown.
        SharedPreferencesHelper.saveLong("PURCHASE_TIME", System.currentTimeMillis() - 400 * DAY);
        provider.migratePurchase();
        assertFalse(provider.userRemovedAds());

        // 300 days ago is within a year, so ads count as removed, and getAdsRemovedPurchaseTime
        // then reports 0.
        SharedPreferencesHelper.saveLong("PURCHASE_TIME", System.currentTimeMillis() - 300 * DAY);
        provider.migratePurchase();
        assertTrue(provider.userRemovedAds());
        assertEquals(0, provider.getAdsRemovedPurchaseTime());
    }

    @Test
    public void storeCheckClearsALapsedSubscriptionAndRestoresAnActiveOne() {
        // Starts with the flag set so the first restore must clear it.
        provider.setUserRemovedAds(true);
        List<String> messages = new ArrayList<>();
        // Both callbacks append to the same list, so the awaits count messages, and only the texts
        // tell success from error.
        RemoveAdsProvider.RemoveAdsPurchaseListener listener = new RemoveAdsProvider.RemoveAdsPurchaseListener() {
            @Override
            public void purchaseSuccess(String message) {
                messages.add(message);
            }

            @Override
            public void purchaseError(String message) {
                messages.add(message);
            }
        };

        // No purchase is seeded yet, so the store has nothing to restore.
        provider.restorePurchase(listener);
        StandIn.await(() -> messages.size() == 1);
        assertEquals("Nenhuma compra vigente encontrada", messages.get(0));
        assertFalse(provider.userRemovedAds());

        // Seeds a purchase in the PURCHASED state for the yearly product, which the second restore
        // finds.
        BillingClient.addTestPurchase(new Purchase(Purchase.PurchaseState.PURCHASED,
                List.of("remover_propagandas_anual"), true, "token"));
        provider.restorePurchase(listener);
        StandIn.await(() -> messages.size() == 2);
        assertEquals("Compra restaurada com sucesso", messages.get(1));
        assertTrue(provider.userRemovedAds());
    }
}
