/*
 * Shows the probable line-ups of the two clubs in a match while the market is open, one club at a
 * time, picked through two tab buttons in a header. The launcher passes only the two club ids as
 * extras, and every redraw looks the club names up in CloudObjects and the players up in
 * MarketService. fill() redraws the tabs, the list and the empty view from that shared market
 * state. reloadMarket() fetches the market again and calls fill() on success, so the screen always
 * draws from MarketService, even right after a fetch.
 */
package br.com.sollavo.parciais.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.sollavo.parciais.R;
import br.com.sollavo.parciais.adapters.MarketAdapter;
import br.com.sollavo.parciais.commons.AnalyticsHelper;
import br.com.sollavo.parciais.commons.DialogsHelper;
import br.com.sollavo.parciais.commons.ads.AdsHelper;
import br.com.sollavo.parciais.databinding.ContentMatchProbablesBinding;
import br.com.sollavo.parciais.databinding.ItemMatchDetailsHeaderBinding;
import br.com.sollavo.parciais.models.Club;
import br.com.sollavo.parciais.models.Match;
import br.com.sollavo.parciais.models.Player;
import br.com.sollavo.parciais.models.SortTypes;
import br.com.sollavo.parciais.providers.CloudObjects;
import br.com.sollavo.parciais.services.MarketService;

import java.util.List;

/**
 * Prováveis escalações de cada clube de uma partida (com o mercado aberto)
 */
public class MatchProbablesActivity extends BaseActivity {

    private final static String EXTRA_HOME_CLUB_ID_KEY = "homeClubId";
    private final static String EXTRA_VISITOR_CLUB_ID_KEY = "visitorClubId";

    private ContentMatchProbablesBinding mContent;
    private ItemMatchDetailsHeaderBinding mHeader;
    private MarketAdapter mAdapter;
    /**
     * Starts as true, so the home club's tab is shown first.
     */
    private boolean homeSelected = true;

    /**
     * Returns without doing anything when either argument is null. Only the club ids travel in the
     * Intent, not the Match, so the screen rebuilds everything from those two longs.
     */
    public static void showProbablesOfMatch(Activity activity, Match match) {
        if (activity == null || match == null) {
            return;
        }

        Intent intent = new Intent(activity, MatchProbablesActivity.class);
        intent.putExtra(EXTRA_HOME_CLUB_ID_KEY, match.getHomeClubId());
        intent.putExtra(EXTRA_VISITOR_CLUB_ID_KEY, match.getVisitorClubId());
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsHelper.sendScreenView("SCREEN_MATCH_PROBABLES");
        setContentView(R.layout.activity_match_probables);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.title_activity_match_probables);

        mContent = ContentMatchProbablesBinding.bind(findViewById(R.id.content));
        mHeader = ItemMatchDetailsHeaderBinding.inflate(getLayoutInflater(), mContent.flHeader, true);
        mHeader.btnLeftTab.setOnClickListener(v -> selectTab(true));
        mHeader.btnRightTab.setOnClickListener(v -> selectTab(false));

        mAdapter = new MarketAdapter(this);
        mContent.rvProbables.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mContent.rvProbables.setAdapter(mAdapter);
        mContent.refreshLayout.setOnRefreshListener(this::reloadMarket);

        // Draws at once with whatever the market service already holds. A fetch runs only if the
        // market is not loaded yet, and pull-to-refresh forces one at any time.
        fill();
        if (!MarketService.instance.isLoaded()) {
            reloadMarket();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        LinearLayout adContainer = findViewById(R.id.adContainer);
        if (adContainer != null) {
            AdsHelper.instance.loadAd(this, adContainer);
        }
    }

    private long clubId(boolean home) {
        // A missing extra gives 0, which is passed on unchanged to the club and player lookups.
        return getIntent().getLongExtra(home ? EXTRA_HOME_CLUB_ID_KEY : EXTRA_VISITOR_CLUB_ID_KEY, 0L);
    }

    private String clubName(boolean home) {
        Club club = CloudObjects.instance.getClubById(clubId(home));
        // A club that CloudObjects cannot find leaves its tab label blank rather than failing.
        return club != null ? club.getName() : "";
    }

    private void selectTab(boolean home) {
        homeSelected = home;
        fill();
    }

    private void fill() {
        mHeader.btnLeftTab.setText(clubName(true));
        mHeader.btnRightTab.setText(clubName(false));
        // The tab already shown is disabled so it cannot be tapped again. With home selected, the
        // left button is disabled and the right one enabled.
        mHeader.btnLeftTab.setEnabled(!homeSelected);
        mHeader.btnRightTab.setEnabled(homeSelected);

        List<Player> players = MarketService.instance.getProbablePlayersByClub(clubId(homeSelected));
        // The players are always re-sorted by position. The empty view is driven by this same
        // list, so it shows exactly when the selected club has no probable players.
        mAdapter.setPlayers(players, SortTypes.byPosition);
        mContent.emptyView.setVisibility(players.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void reloadMarket() {
        // The refresh spinner is switched on here and off in both callbacks. On error the old list
        // stays on screen and only a toast reports the problem.
        mContent.refreshLayout.setRefreshing(true);
        MarketService.instance.fetchMarket(response -> {
            mContent.refreshLayout.setRefreshing(false);
            fill();
        }, error -> {
            mContent.refreshLayout.setRefreshing(false);
            DialogsHelper.showShortToast(this, mContent.getRoot(), "Problema ao carregar as prováveis escalações");
        });
    }
}
