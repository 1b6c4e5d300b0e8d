/*
 * Shows the scored players of one side of a match at a time, using the two club ids carried in the
 * intent and a header of two tab buttons. A tab tap sets homeSelected and calls fill, which
 * redraws both tab titles with each club's current points and hands the selected club's players to
 * the adapter. Points and players come from the shared ParciaisService. onCreate fills from what
 * the service already holds and fetches only when it hasn't loaded; pull-to-refresh and the
 * refresh item always fetch, then refill on success.
 */
package br.com.sollavo.parciais.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.sollavo.parciais.R;
import br.com.sollavo.parciais.adapters.PlayersScoredAdapter;
import br.com.sollavo.parciais.commons.AnalyticsHelper;
import br.com.sollavo.parciais.commons.DialogsHelper;
import br.com.sollavo.parciais.commons.LayoutHelper;
import br.com.sollavo.parciais.commons.ads.AdsHelper;
import br.com.sollavo.parciais.databinding.ContentMatchDetailsBinding;
import br.com.sollavo.parciais.databinding.ItemMatchDetailsHeaderBinding;
import br.com.sollavo.parciais.models.Club;
import br.com.sollavo.parciais.models.Match;
import br.com.sollavo.parciais.models.parciais.Player;
import br.com.sollavo.parciais.providers.CloudObjects;
import br.com.sollavo.parciais.services.ParciaisService;

/**
 * Jogadores pontuados de cada clube de uma partida (com o mercado fechado)
 */
public class MatchDetailsActivity extends BaseActivity implements PlayersScoredAdapter.PlayersScoredAdapterListener {

    private final static String EXTRA_HOME_CLUB_ID_KEY = "homeClubId";
    private final static String EXTRA_VISITOR_CLUB_ID_KEY = "visitorClubId";

    private ContentMatchDetailsBinding mContent;
    private ItemMatchDetailsHeaderBinding mHeader;
    private PlayersScoredAdapter mAdapter;
    /**
     * Starts on the home club's tab.
     */
    private boolean homeSelected = true;

    /**
     * A null activity or match returns without launching anything.
     */
    public static void showDetailsOfMatch(Activity activity, Match match) {
        if (activity == null || match == null) {
            return;
        }

        Intent intent = new Intent(activity, MatchDetailsActivity.class);
        intent.putExtra(EXTRA_HOME_CLUB_ID_KEY, match.getHomeClubId());
        intent.putExtra(EXTRA_VISITOR_CLUB_ID_KEY, match.getVisitorClubId());
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsHelper.sendScreenView("SCREEN_MATCH_DETAILS");
        setContentView(R.layout.activity_match_details);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.title_activity_match_details);

        mContent = ContentMatchDetailsBinding.bind(findViewById(R.id.content));
        // The header is inflated straight into flHeader (attached), so its tab buttons can be
        // wired right away.
        mHeader = ItemMatchDetailsHeaderBinding.inflate(getLayoutInflater(), mContent.flHeader, true);
        mHeader.btnLeftTab.setOnClickListener(v -> selectTab(true));
        mHeader.btnRightTab.setOnClickListener(v -> selectTab(false));

        mAdapter = new PlayersScoredAdapter(this, this);
        mContent.rvProbables.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mContent.rvProbables.setAdapter(mAdapter);
        mContent.refreshLayout.setOnRefreshListener(this::reloadParciais);

        // fill runs before any fetch, so the screen shows the service's current data at once.
        fill();
        if (!ParciaisService.INSTANCE.isLoaded()) {
            reloadParciais();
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

    /**
     * A missing extra gives 0L.
     */
    private long clubId(boolean home) {
        return getIntent().getLongExtra(home ? EXTRA_HOME_CLUB_ID_KEY : EXTRA_VISITOR_CLUB_ID_KEY, 0L);
    }

    private String tabTitle(boolean home) {
        long clubId = clubId(home);
        Club club = CloudObjects.instance.getClubById(clubId);
        String name = club != null ? club.getAbbreviation() : "";
        // The id is cast to int for the service. The title is the abbreviation, a space and the
        // formatted points; an unknown club leaves only a leading space before the points.
        return name + " " + LayoutHelper.getDecimalNumberFormat().format(ParciaisService.INSTANCE.pointsForClub((int) clubId));
    }

    private void selectTab(boolean home) {
        homeSelected = home;
        fill();
    }

    private void fill() {
        mHeader.btnLeftTab.setText(tabTitle(true));
        mHeader.btnRightTab.setText(tabTitle(false));
        // The selected tab's button is disabled and the other enabled, so only the other side can
        // be tapped.
        mHeader.btnLeftTab.setEnabled(!homeSelected);
        mHeader.btnRightTab.setEnabled(homeSelected);

        mAdapter.setPlayers(ParciaisService.INSTANCE.getPlayersScoredForClub((int) clubId(homeSelected)), false);
    }

    private void reloadParciais() {
        mContent.refreshLayout.setRefreshing(true);
        // On error the current list stays as it is, and only a short toast is shown.
        ParciaisService.INSTANCE.fetchParciais(response -> {
            mContent.refreshLayout.setRefreshing(false);
            fill();
        }, error -> {
            mContent.refreshLayout.setRefreshing(false);
            DialogsHelper.showShortToast(this, mContent.getRoot(), "Problema ao atualizar os jogadores");
        });
    }

    @Override
    public void didSelectScoredPlayer(Player player) {
        // This screen has no group, league or pontos corridos context, so all three are passed as
        // null.
        TeamsHavingPlayerActivity.showActivityForParciaisPlayer(this, player, null, null, null);
    }

    @Override
    public void shouldShowEmptyView(boolean isEmpty) {
        // Called by the adapter to show or hide the empty view according to whether its list is
        // empty.
        mContent.emptyView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_match, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_refresh) {
            reloadParciais();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
