/*
 * Lets the user buy, or restore, the purchase that removes ads, using the billing provider held by
 * ApplicationHelper. The screen registers on the event bus and connects the provider in onCreate.
 * fill() toggles between the "removed" label and the buy button from AdsHelper.areAdsRemoved().
 * The result comes back through the purchaseSuccess/purchaseError listener methods or an
 * AdsRemovedEvent, and either one redraws through fill().
 */
package br.com.sollavo.parciais.activities;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import br.com.sollavo.parciais.R;
import br.com.sollavo.parciais.commons.AnalyticsHelper;
import br.com.sollavo.parciais.commons.ApplicationHelper;
import br.com.sollavo.parciais.commons.DialogsHelper;
import br.com.sollavo.parciais.commons.ads.AdsHelper;
import br.com.sollavo.parciais.databinding.ContentRemoveAdsBinding;
import br.com.sollavo.parciais.events.AdsRemovedEvent;
import br.com.sollavo.parciais.providers.RemoveAdsProvider;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.squareup.otto.Subscribe;

/**
 * Compra (ou restauração) da assinatura anual que remove os anúncios
 */
public class RemoveAdsActivity extends BaseActivity implements RemoveAdsProvider.RemoveAdsPurchaseListener {

    private ContentRemoveAdsBinding mContent;
    /**
     * Holds the loading dialog opened by restorePurchase(). It is hidden by both listener
     * callbacks and again in onDestroy, so it does not outlive the screen.
     */
    private Dialog mDialog = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsHelper.sendScreenView("SCREEN_REMOVE_ADS");
        setContentView(R.layout.activity_remove_ads);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.title_activity_remove_ads);

        mContent = ContentRemoveAdsBinding.bind(findViewById(R.id.content));
        mContent.btnRemoveAds.setOnClickListener(v -> startPurchase());
        mContent.btnRestorePurchase.setOnClickListener(v -> restorePurchase());

        // The bus is registered before the first fill(), so an AdsRemovedEvent posted after this
        // point also updates the view.
        ApplicationHelper.instance.getBus().register(this);
        fill();

        // A compra precisa do serviço de cobrança conectado
        getProvider().connect(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    @Override
    protected void onDestroy() {
        DialogsHelper.hideLoading(mDialog);
        super.onDestroy();
        ApplicationHelper.instance.getBus().unregister(this);
    }

    private RemoveAdsProvider getProvider() {
        return ApplicationHelper.instance.getRemoveAdsProvider();
    }

    private void fill() {
        // Only the label and the buy button depend on this flag. The restore button stays visible
        // in both states.
        boolean removed = AdsHelper.areAdsRemoved();
        mContent.tvRemoved.setVisibility(removed ? View.VISIBLE : View.GONE);
        mContent.btnRemoveAds.setVisibility(removed ? View.GONE : View.VISIBLE);
    }

    private void startPurchase() {
        AnalyticsHelper.sendEvent("DID_START_REMOVE_ADS_PURCHASE");
        // Sem loading: se o usuário cancelar a compra, o provider não avisa
        getProvider().startPurchaseFlow(this, this);
    }

    private void restorePurchase() {
        AnalyticsHelper.sendEvent("DID_RESTORE_REMOVE_ADS_PURCHASE");
        // The dialog is stored so that whichever outcome arrives first can close it.
        mDialog = DialogsHelper.showLoading(this, "Buscando sua compra...");
        getProvider().restorePurchase(this);
    }

    @Override
    public void purchaseSuccess(String message) {
        // The UI work is wrapped in runOnUiThread so that it runs on the main thread, whichever
        // thread the provider calls back on. fill() runs before the alert, so the buy button is
        // already gone when the thanks message appears.
        runOnUiThread(() -> {
            DialogsHelper.hideLoading(mDialog);
            fill();
            DialogsHelper.showAlertDialog(this, message, "Obrigado!");
        });
    }

    @Override
    public void purchaseError(String message) {
        runOnUiThread(() -> {
            DialogsHelper.hideLoading(mDialog);
            DialogsHelper.showAlertDialog(this, message, "Ops...");
        });
    }

    @Subscribe
    public void onAdsRemoved(AdsRemovedEvent event) {
        // Redraws whenever ads are marked as removed, even if this screen did not start the
        // purchase.
        runOnUiThread(this::fill);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_remove_ads, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The help menu item runs the same restore flow as the restore button, including its
        // analytics event and loading dialog.
        if (item.getItemId() == R.id.action_help) {
            restorePurchase();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
