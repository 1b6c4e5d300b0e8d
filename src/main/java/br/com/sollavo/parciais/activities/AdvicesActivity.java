/*
 * Shows a list of advices fetched through MarketingService in a RecyclerView; both the initial
 * load and pull-to-refresh trigger the download and show a loading dialog. The adapter starts with
 * null data. It is then replaced by one built from MarketingService's stored response on success,
 * or by another null-data adapter on failure. setProgressDialog and hideLoadings keep at most one
 * loading dialog held in mDialog. Tapping an advice logs an analytics event and opens its link.
 */
package br.com.sollavo.parciais.activities;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.sollavo.parciais.adapters.AdvicesAdapter;
import br.com.sollavo.parciais.commons.AnalyticsHelper;
import br.com.sollavo.parciais.commons.ApplicationHelper;
import br.com.sollavo.parciais.commons.DialogsHelper;
import br.com.sollavo.parciais.commons.ads.AdsHelper;
import br.com.sollavo.parciais.databinding.ActivityAdvicesBinding;
import br.com.sollavo.parciais.models.Advice;
import br.com.sollavo.parciais.services.MarketingService;

import butterknife.ButterKnife;

public class AdvicesActivity extends BaseActivity implements AdvicesAdapter.AdvicesAdapterListener {

    /**
     * Null until onCreate inflates it; view access elsewhere checks it first.
     */
    private ActivityAdvicesBinding binding = null;
    /**
     * Loading dialog of the current download, replaced on each new download.
     */
    Dialog mDialog = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsHelper.sendScreenView("SCREEN_ADVICES");

        this.binding = ActivityAdvicesBinding.inflate(getLayoutInflater());

        setContentView(this.binding.getRoot());
        ButterKnife.bind(this);

        // Pull-to-refresh runs the same download as the initial load, including a new loading
        // dialog.
        this.binding.content.refreshLayout.setOnRefreshListener(this::downloadAdvices);

        setSupportActionBar(this.binding.toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Dicas");
        }

        loadRecyclerView();
        downloadAdvices();
    }

    private void loadRecyclerView() {
        this.binding.content.rvAdvices.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // Null advices show an empty list until the download completes.
        AdvicesAdapter adapter = new AdvicesAdapter(this, null, this);
        setAdapter(adapter);
    }

    private void setAdapter(AdvicesAdapter adapter) {
        if (this.binding != null) {
            this.binding.content.rvAdvices.setAdapter(adapter);
        }
    }

    private void downloadAdvices() {
        setProgressDialog(DialogsHelper.showLoading(this, "Carregando dicas..."));

        // Both callbacks rebuild the adapter and hide the loading UI. Exceptions inside them are
        // swallowed, so a failure while rebuilding the list does not escape the callback.
        MarketingService.instance.loadAdvices(response -> {
            try {
                // Reads the advices from MarketingService's stored response rather than from the
                // callback argument.
                AdvicesAdapter adapter = new AdvicesAdapter(this, MarketingService.instance.getAdvicesResponse(), this);
                setAdapter(adapter);
                hideLoadings();
            } catch (Exception e) {
                // Empty
            }
        }, error -> {
            try {
                AdvicesAdapter adapter = new AdvicesAdapter(this, null, this);
                setAdapter(adapter);
                hideLoadings();
            } catch (Exception e) {
                // Empty
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (this.binding != null) {
            // Loads an ad into the container on every resume.
            AdsHelper.instance.loadAd(this, this.binding.content.adInclude.adContainer);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        ApplicationHelper.instance.getBus().unregister(this);
    }

    private void hideLoadings() {
        DialogsHelper.hideLoading(mDialog);

        if (this.binding != null) {
            this.binding.content.refreshLayout.setRefreshing(false);
        }
    }

    private void setProgressDialog(Dialog dialog) {
        // Hides a dialog that is still held, and stops the refresh spinner, before replacing it,
        // so a refresh started mid-load does not leave the first dialog showing.
        if (mDialog != null) {
            hideLoadings();
        }

        mDialog = dialog;
    }

    @Override
    public void onAdviceClicked(Advice advice) {
        AnalyticsHelper.sendEvent("OPENED_ADVICE_" + advice.getName());
        // Parses the link as a URI and opens it with ACTION_VIEW, handled by whichever installed
        // app claims it.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(advice.getLink())));
    }
}
