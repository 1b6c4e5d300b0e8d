/*
 * Shows the most-picked players of the market in three lists, titular, capitao and reserva, chosen
 * with three buttons. onCreate binds the views with ButterKnife, sets up the toolbar and
 * pull-to-refresh, and starts a download through MarketService. On success, fillScreen reads the
 * list for selectedTab from the same service and installs a new adapter. On error the empty view
 * is shown. The current loading dialog is kept in mDialog, and hideLoadings hides it together with
 * the refresh spinner.
 */
package br.com.sollavo.parciais.activities;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import br.com.sollavo.parciais.R;
import br.com.sollavo.parciais.adapters.FeaturePlayersAdapter;
import br.com.sollavo.parciais.commons.AnalyticsHelper;
import br.com.sollavo.parciais.commons.ApplicationHelper;
import br.com.sollavo.parciais.commons.DialogsHelper;
import br.com.sollavo.parciais.commons.ads.AdsHelper;
import br.com.sollavo.parciais.models.FeaturedPlayer;
import br.com.sollavo.parciais.services.MarketService;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.List;

public class MaisEscaladosActivity extends BaseActivity {

    /**
     * The loading dialog currently on screen, replaced on each download. It is null until the
     * first one.
     */
    Dialog mDialog = null;
    /**
     * The titular list is shown first.
     */
    FeaturePlayersAdapter.Tab selectedTab = FeaturePlayersAdapter.Tab.titular;
    @BindView(R.id.toolbar) Toolbar mToolBar;
    @BindView(R.id.refresh_layout) SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.rv_mais_escalados) RecyclerView mRecyclerView;
    @BindView(R.id.emptyView) TextView mEmptyView;
    @BindView(R.id.adContainer) LinearLayout mAdContainer;
    @BindView(R.id.btn_titulares) Button btnTitulares;
    @BindView(R.id.btn_leader) Button btnCapitao;
    @BindView(R.id.btn_reservas) Button btnReservas;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsHelper.sendScreenView("SCREEN_MAIS_ESCALADOS");
        setContentView(R.layout.activity_mais_escalados);
        // Binding must follow setContentView because the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);

        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                downloadMaisEscalados();
            }
        });
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Mais escalados");

        loadRecyclerView();
        downloadMaisEscalados();
        // Registered here and unregistered in onDestroy, so the subscription lasts across pauses.
        ApplicationHelper.instance.getBus().register(this);

        btnTitulares.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Switching tabs redraws from data already fetched. No new download is made.
                selectedTab = FeaturePlayersAdapter.Tab.titular;
                fillScreen();
            }
        });
        btnCapitao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedTab = FeaturePlayersAdapter.Tab.capitao;
                fillScreen();
            }
        });
        btnReservas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedTab = FeaturePlayersAdapter.Tab.reserva;
                fillScreen();
            }
        });
    }

    private void loadRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
    }


    private void downloadMaisEscalados() {
        // Any previous loading dialog is hidden before the new one is stored.
        this.setProgressDialog(DialogsHelper.showLoading(this, "Buscando jogadores..."));
        // Clears an empty view left by an earlier failed download.
        mEmptyView.setVisibility(View.GONE);

        MarketService.instance.fetchMarket(new Response.Listener<Void>() {
            @Override
            public void onResponse(Void v) {
                fillScreen();
                hideLoadings();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On failure the list keeps whatever adapter it had, and the empty view appears.
                mEmptyView.setVisibility(View.VISIBLE);
                hideLoadings();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The banner is requested again on every resume.
        AdsHelper.instance.loadAd(this, mAdContainer);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApplicationHelper.instance.getBus().unregister(this);
    }

    private void fillScreen() {

        // Only the selected tab's button is disabled. Example: with reserva selected, btnReservas
        // is off and the other two are on.
        btnTitulares.setEnabled(selectedTab != FeaturePlayersAdapter.Tab.titular);
        btnReservas.setEnabled(selectedTab != FeaturePlayersAdapter.Tab.reserva);
        btnCapitao.setEnabled(selectedTab != FeaturePlayersAdapter.Tab.capitao);

        // Any tab other than titular or reserva, in practice capitao, gets the leader list.
        List<FeaturedPlayer> list = selectedTab == FeaturePlayersAdapter.Tab.titular ? MarketService.instance.getFeaturedPlayers() :
                selectedTab == FeaturePlayersAdapter.Tab.reserva ? MarketService.instance.getReservasFeaturedPlayers() :
                        MarketService.instance.getLeaderFeaturedPlayers();

        // A fresh adapter is built for every redraw rather than updating the existing one.
        FeaturePlayersAdapter adapter = new FeaturePlayersAdapter(list, this);
        mRecyclerView.setAdapter(adapter);
    }

    private void hideLoadings() {
        DialogsHelper.hideLoading(mDialog);
        if (mRefreshLayout != null) {
            mRefreshLayout.setRefreshing(false);
        }
    }

    private void setProgressDialog(Dialog dialog) {
        // Hiding goes through hideLoadings, so it also stops the refresh spinner before the new
        // dialog is stored.
        if (mDialog != null) {
            hideLoadings();
        }
        mDialog = dialog;
    }

}
