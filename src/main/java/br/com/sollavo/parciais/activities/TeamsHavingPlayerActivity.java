/*
 * Shows a header for one player (name, upper-cased position with club name, club emblem and photo)
 * above a list of teams loaded for that player. The list has two modes, switched by a pair of
 * radio buttons in the list header. The static launchers pack the player and source values into
 * Intent extras, and the getters read them back. onCreate builds the adapter stack before the
 * first fill. Each fill refreshes the header and starts a LoadTeamsHavingPlayersTask, whose
 * callback hands the result to the adapter and removes the loading footer. The mode flag and
 * currentTask are shared between the radio handlers and the loader.
 */
package br.com.sollavo.parciais.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.sollavo.parciais.R;
import br.com.sollavo.parciais.adapters.TeamsHavingPlayerAdapter;
import br.com.sollavo.parciais.adapters.viewHolders.TeamsHavingPlayerHeaderHolder;
import br.com.sollavo.parciais.commons.AnalyticsHelper;
import br.com.sollavo.parciais.commons.DialogsHelper;
import br.com.sollavo.parciais.commons.ViewCommons;
import br.com.sollavo.parciais.commons.ads.AdsHelper;
import br.com.sollavo.parciais.commons.headerfooterrecyclerview.HeaderAndFooterRecyclerViewAdapter;
import br.com.sollavo.parciais.commons.headerfooterrecyclerview.RecyclerViewUtils;
import br.com.sollavo.parciais.databinding.PartialLoadingBinding;
import br.com.sollavo.parciais.models.Club;
import br.com.sollavo.parciais.models.Player;
import br.com.sollavo.parciais.models.Position;
import br.com.sollavo.parciais.models.viewmodels.TeamRowViewModel;
import br.com.sollavo.parciais.providers.CloudObjects;
import br.com.sollavo.parciais.providers.ScoutsHelper;
import br.com.sollavo.parciais.services.MarketService;
import br.com.sollavo.parciais.services.tasks.LoadTeamsHavingPlayersTask;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;
import java.util.Map;

/**
 * Implements the adapter listener so that tapping a team row opens that team's details.
 */
public class TeamsHavingPlayerActivity extends BaseActivity implements TeamsHavingPlayerAdapter.TeamsHavingPlayerAdapterListener {

    //region Extras name keys

    private static final String EXTRA_PLAYER_ID_KEY = "EXTRA_PLAYER_ID";
    private static final String EXTRA_PLAYER_NAME_KEY = "EXTRA_PLAYER_NAME";
    private static final String EXTRA_PLAYER_POSITION_KEY = "EXTRA_PLAYER_POSITION";
    private static final String EXTRA_CLUB_ID_KEY = "EXTRA_CLUB_ID";
    private static final String EXTRA_SOURCE_GROUP_NAME_KEY = "EXTRA_SOURCE_GROUP_NAME";
    private static final String EXTRA_SOURCE_LEAGUE_SLUG_KEY = "EXTRA_SOURCE_LEAGUE_SLUG_KEY";
    private static final String EXTRA_SOURCE_PONTOS_CORRIDOS_SLUG_KEY = "EXTRA_SOURCE_PONTOS_CORRIDOS_SLUG";

    //endregion

    @BindView(R.id.adContainer) LinearLayout mAdContainer;
    @BindView(R.id.toolbar) Toolbar mToolBar;
    @BindView(R.id.rv_teams_having_player) RecyclerView recyclerView;

    @BindView(R.id.tv_name) TextView tvName;
    @BindView(R.id.tv_position) TextView tvPosition;
    @BindView(R.id.iv_emblem) ImageView ivEmblem;
    @BindView(R.id.iv_photo) ImageView ivPhoto;

    /**
     * Holds the inflated list header with the two mode radio buttons and the extract view filled
     * in fillPlayerInfo.
     */
    TeamsHavingPlayerHeaderHolder headerHolder;

    /**
     * Wraps mAdapter so the list can carry the radio-button header and a loading footer; it is set
     * in loadRecyclerView.
     */
    private HeaderAndFooterRecyclerViewAdapter parentAdapter = null;
    private TeamsHavingPlayerAdapter mAdapter = null;

    /**
     * The load in flight, if any; it is cancelled whenever a new load starts.
     */
    LoadTeamsHavingPlayersTask currentTask = null;

    /**
     * Picks which of the two list modes is shown; true is the initial mode and matches the first
     * radio button.
     */
    boolean escalaramOptionSelected = true;

    //region Lifecylce

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        AnalyticsHelper.sendScreenView("SCREEN_PLAYER_DETAILS");

        setContentView(R.layout.activity_teams_having_player);

        ButterKnife.bind(this);

        this.setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");

        // This must run before fill(true) at the end, because fill does nothing while mAdapter is
        // null and the loader uses parentAdapter.
        loadRecyclerView();

        View headerView = LayoutInflater.from(this).inflate(R.layout.partial_teams_having_player_header, null);
        headerHolder = new TeamsHavingPlayerHeaderHolder(headerView);

        headerHolder.havingPlayerRadioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each radio handler stores the new mode, toggles which button is enabled and
                // reloads without the init flag.
                escalaramOptionSelected = true;

                updateTabsLayout();

                fill(false);
            }
        });

        headerHolder.notHavingPlayerRadioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                escalaramOptionSelected = false;

                updateTabsLayout();

                fill(false);
            }
        });

        // The header is added through the wrapping adapter, so it stays above the team rows that
        // setTeams replaces.
        RecyclerViewUtils.setHeaderView(recyclerView, headerView);

        fill(true);
    }

    private void updateTabsLayout() {

        // The button for the current mode is disabled and the other enabled, so only the inactive
        // mode can be clicked. For example, with the first mode active, only
        // notHavingPlayerRadioButton is clickable.
        headerHolder.havingPlayerRadioButton.setEnabled(!escalaramOptionSelected);
        headerHolder.notHavingPlayerRadioButton.setEnabled(escalaramOptionSelected);
    }

    public long getPlayerId() {
        // The getters read extras written by showActivity; getExtras() is assumed non-null, so
        // starting this activity without extras fails here.
        return getIntent().getExtras().getLong(EXTRA_PLAYER_ID_KEY);
    }

    public String getPlayerName() {
        return getIntent().getExtras().getString(EXTRA_PLAYER_NAME_KEY);
    }

    public String getPlayerPosition() {
        // The empty default keeps toUpperCase in fillPlayerInfo off a null value when the key is
        // absent.
        return getIntent().getExtras().getString(EXTRA_PLAYER_POSITION_KEY, "");
    }

    public long getClubId() {
        return getIntent().getExtras().getLong(EXTRA_CLUB_ID_KEY);
    }

    public String getSourceLeagueSlug() {
        return getIntent().getExtras().getString(EXTRA_SOURCE_LEAGUE_SLUG_KEY);
    }

    public String getSourcePontosCorridosSlug() {
        return getIntent().getExtras().getString(EXTRA_SOURCE_PONTOS_CORRIDOS_SLUG_KEY);
    }

    public String getSourceGroupName() {
        return getIntent().getExtras().getString(EXTRA_SOURCE_GROUP_NAME_KEY);
    }

    @Override
    protected void onResume() {

        super.onResume();

        // An ad is requested on every resume, not just once in onCreate.
        AdsHelper.instance.loadAd(this, mAdContainer);
    }

    //endregion

    //region Methods

    private void fill(boolean isInit) {

        // Returns quietly until loadRecyclerView has created the adapter.
        if (mAdapter != null) {

            fillPlayerInfo();

            loadTeamsInBackground(isInit);
        }
    }

    private void fillPlayerInfo() {

        tvName.setText(getPlayerName());

        // With position "gol" and a known club, the text becomes "GOL | " plus the club name. With
        // an unknown club it stays "GOL" and emblemUrl stays null, so loadImage receives only the
        // fallback drawable.
        String position = getPlayerPosition().toUpperCase();
        String emblemUrl = null;

        Club club = CloudObjects.instance.getClubById(getClubId());

        if (club != null) {
            position += " | " + club.getName();
            emblemUrl = club.getDefaultEmblem();
        }

        tvPosition.setText(position);

        ViewCommons.loadImage(this, ivEmblem, emblemUrl, R.drawable.empty_emblem_white);

        Player p = MarketService.instance.getPlayerById(getPlayerId());

        // A player missing from the market cache gets the placeholder photo set directly.
        if (p != null) {
            ViewCommons.loadImage(this, ivPhoto, p.getBigPhoto(), R.drawable.empty_player);
        } else {
            ivPhoto.setImageResource(R.drawable.empty_player);
        }

        headerHolder.extractView.fill(getPlayerId());
    }

    private void loadTeamsInBackground(boolean isInit) {

        // The current mode is captured so the callback passes setTeams the mode the load was
        // started with, even if the user switches modes before it finishes.
        final boolean escalaramOptionFinal = escalaramOptionSelected;

        // A loading footer is added only if none is present, so repeated reloads don't stack
        // spinners.
        if (parentAdapter.getFooterViewsCount() == 0) {

            PartialLoadingBinding loadingLayout = PartialLoadingBinding.inflate(getLayoutInflater(), null, false);
            RelativeLayout relativeLayout = loadingLayout.getRoot();

            parentAdapter.addFooterView(relativeLayout);
        }

        // Old rows are cleared before the new load, so the list shows only the header and footer
        // while loading.
        mAdapter.clear();

        if (currentTask != null) {
            // Cancels the previous load so it doesn't run alongside the new one.
            currentTask.cancel();
        }

        currentTask = new LoadTeamsHavingPlayersTask(getPlayerId(), getSourceGroupName(), getSourcePontosCorridosSlug(), getSourceLeagueSlug(), isInit, escalaramOptionFinal, (TeamsMapResult result) -> {

            // A null result leaves the list empty and the loading footer still showing.
            if (result != null) {
                mAdapter.setTeams(result.map, result.sortedKeys, escalaramOptionFinal, getPlayerId(), result.groupsCount, result.leaguesCount, result.pontosCorridosCount);

                // Hide the loading footer once the teams are loaded
                if (parentAdapter.getFooterViewsCount() > 0) {
                    parentAdapter.removeFooterView(parentAdapter.getFooterView());
                }
            }
        });

        currentTask.load();
    }

    private void showScoutsInfo() {

        DialogsHelper.showAlertDialog(this, "Legenda dos scouts",
                ScoutsHelper.legend());
    }

    private void loadRecyclerView() {

        mAdapter = new TeamsHavingPlayerAdapter(this, this);

        parentAdapter = new HeaderAndFooterRecyclerViewAdapter(mAdapter);

        recyclerView.setAdapter(parentAdapter);

        LinearLayoutManager llm = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

        recyclerView.setLayoutManager(llm);
    }

    //endregion

    //region Actions

    public static void showActivityForMarketPlayer(Activity context, Player player, String sourceGroupName, String sourceLeagueSlug, String sourcePontosCorridosSlug) {

        // When the position id has no match, an empty abbreviation is passed.
        Position position = CloudObjects.instance.getPositionById(player.getPositionId());

        showActivity(context, player.getPlayerId(), player.getNickName(), position != null ? position.getAbbreviation() : "",
                player.getClubId(), sourceGroupName, sourceLeagueSlug, sourcePontosCorridosSlug);
    }

    public static void showActivityForParciaisPlayer(Activity context, br.com.sollavo.parciais.models.parciais.Player player, String sourceGroupName, String sourceLeagueSlug, String sourcePontosCorridosSlug) {

        // The club id is cast to long and then boxed to match the Long parameter of showActivity.
        showActivity(context, player.getId(), player.getName(), player.getPositionShort(),
                (long)player.getClubId(), sourceGroupName, sourceLeagueSlug, sourcePontosCorridosSlug);
    }

    private static void showActivity(Activity context, Long playerId, String nickName, String abbrPosition, Long clubId, String sourceGroupName, String sourceLeagueSlug, String sourcePontosCorridosSlug) {

        Intent it = new Intent(context, TeamsHavingPlayerActivity.class);

        it.putExtra(EXTRA_PLAYER_ID_KEY, playerId);
        it.putExtra(EXTRA_PLAYER_NAME_KEY, nickName);
        // A null abbreviation is stored as "", so getPlayerPosition never returns null from an
        // Intent built here.
        it.putExtra(EXTRA_PLAYER_POSITION_KEY, abbrPosition == null ? "" : abbrPosition);
        it.putExtra(EXTRA_CLUB_ID_KEY, clubId);
        it.putExtra(EXTRA_SOURCE_GROUP_NAME_KEY, sourceGroupName);
        it.putExtra(EXTRA_SOURCE_LEAGUE_SLUG_KEY, sourceLeagueSlug);
        it.putExtra(EXTRA_SOURCE_PONTOS_CORRIDOS_SLUG_KEY, sourcePontosCorridosSlug);

        context.startActivity(it);
    }

    //endregion

    //region Adapter listener

    @Override
    public void onTeamClicked(TeamRowViewModel teamRow, String headerViewModel, int teamIndex) {

        // Opens the clicked row's team with that row's own league, pontos-corridos and group
        // values, not the values this screen was opened with.
        TeamDetailsActivity.showDetailsOfTeam(this, teamRow.getTeamId(), teamRow.getSourceLeagueSlug(),
                teamRow.getSourcePontosCorridosSlug(), teamRow.getSourceGroupName());
    }

    //endregion

    //region Options menu

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_teams_having_player, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Handle action bar item clicks here.
        int id = item.getItemId();

        // Only the scouts legend item is handled here; other items, such as the Up arrow enabled
        // in onCreate, go to the superclass.
        if (id == R.id.action_scouts_info) {

            showScoutsInfo();

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    //endregion

    public static class TeamsMapResult {
        public Map<String, TeamsHavingPlayerAdapter.TeamsHavingContainer> map;
        public List<TeamsHavingPlayerAdapter.HeaderInfo> sortedKeys;
        public int groupsCount;
        public int leaguesCount;
        public int pontosCorridosCount;
    }
}
