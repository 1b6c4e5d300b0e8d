/*
 * Shows a screen titled "Jogadores em comum" for one team within a league, a group or a "pontos
 * corridos" league. The list itself comes from CommonPlayerAdapter. showCommonPlayers packs a team
 * id and optional context values into the intent. onCreate resolves them in loadTeams through
 * DataManager, LeaguesDataManager and GroupsDataManager, then reloadView builds the adapter, the
 * toolbar header and the title. Selecting a team in the list forwards both team ids and the same
 * context extras to CompareTeamsActivity.
 */
package br.com.sollavo.parciais.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.sollavo.parciais.R;
import br.com.sollavo.parciais.adapters.CommonPlayerAdapter;
import br.com.sollavo.parciais.commons.AnalyticsHelper;
import br.com.sollavo.parciais.commons.ViewCommons;
import br.com.sollavo.parciais.commons.ads.AdsHelper;
import br.com.sollavo.parciais.models.Group;
import br.com.sollavo.parciais.models.League;
import br.com.sollavo.parciais.models.PontosCorridosLeague;
import br.com.sollavo.parciais.models.Team;
import br.com.sollavo.parciais.models.market.Formacoes;
import br.com.sollavo.parciais.providers.DataManager;
import br.com.sollavo.parciais.providers.GroupsDataManager;
import br.com.sollavo.parciais.providers.LeaguesDataManager;
import br.com.sollavo.parciais.services.MarketStatusService;
import br.com.sollavo.parciais.services.ParciaisService;

import butterknife.BindView;
import butterknife.ButterKnife;

public class CommonPlayersActivity extends BaseActivity implements CommonPlayerAdapter.CommonPlayersActivityListener {

    /**
     * Extra keys shared between showCommonPlayers and the getters that read them back.
     */
    private final static String EXTRA_TEAM_ID_KEY = "teamId";
    private final static String EXTRA_LEAGUE_SLUG_KEY = "leagueSlug";
    private final static String EXTRA_PONTOS_CORRIDOS_SLUG_KEY = "pontosCorridosSlug";
    private final static String EXTRA_GROUP_NAME_KEY = "groupName";

    @BindView(R.id.toolbar)
    Toolbar mToolBar;
    @BindView(R.id.rv_common_players)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_common_players)
    TextView tvCommonPlayers;

    @BindView(R.id.adContainer)
    LinearLayout mAdContainer;

    private Team mTeam;
    private League mLeague;
    private PontosCorridosLeague mPontosCorridosLeague;
    /**
     * Passed to formattedPoints. It is set from the league's or group's sem_capitao flag and
     * forced to false for a pontos corridos league.
     */
    private boolean noLeader = false;
    private Group mGroup;

    /**
     * Always adds the team id. The three optional values are added only when non-null, so their
     * getters return null for any that were omitted.
     */
    public static void showCommonPlayers(Activity context, Long teamId, String leagueSlug, String pontosCorridosSlug, String groupName) {
        Intent intent = new Intent(context, CommonPlayersActivity.class);
        intent.putExtra(EXTRA_TEAM_ID_KEY, teamId);

        if (leagueSlug != null) {
            intent.putExtra(EXTRA_LEAGUE_SLUG_KEY, leagueSlug);
        }

        if (groupName != null) {
            intent.putExtra(EXTRA_GROUP_NAME_KEY, groupName);
        }

        if (pontosCorridosSlug != null) {
            intent.putExtra(EXTRA_PONTOS_CORRIDOS_SLUG_KEY, pontosCorridosSlug);
        }

        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsHelper.sendScreenView("SCREEN_COMMON_PLAYERS");
        setContentView(R.layout.activity_common_players);
        ButterKnife.bind(this);

        // Must run before reloadView, which does nothing while mTeam is null.
        loadTeams();
        reloadView();

        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    protected void onResume() {
        super.onResume();

        AdsHelper.instance.loadAd(this, mAdContainer);
    }

    private void reloadView() {
        if (mTeam != null) {
            mRecyclerView.setAdapter(new CommonPlayerAdapter(this, mTeam, mLeague, mGroup, mPontosCorridosLeague, this));
            mRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

            fill();

            String leagueName = mLeague != null ? mLeague.getName() : "";
            // Title precedence: pontos corridos name beats group name, which beats league name,
            // and with none the suffix is empty. Example: league "A" with group "G" gives
            // "Jogadores em comum - Grupo: G".
            leagueName = mGroup != null ? "Grupo: " + mGroup.getName() : leagueName;
            leagueName = mPontosCorridosLeague != null ? mPontosCorridosLeague.getNome() : leagueName;

            tvCommonPlayers.setText("Jogadores em comum - " + leagueName);
        }
    }

    private void fill() {
        if (mTeam != null) {
            // The header is inflated without a parent and added into the toolbar on each call to
            // fill.
            View view = getLayoutInflater().inflate(R.layout.partial_additional_info_header, null);
            mToolBar.addView(view);

            ImageView ivEmblem = view.findViewById(R.id.iv_emblem);
            ImageView ivStatus = view.findViewById(R.id.iv_status);
            TextView tvName = view.findViewById(R.id.tv_name);
            TextView tvManager = view.findViewById(R.id.tv_manager);
            TextView tvSchema = view.findViewById(R.id.tv_schema);
            TextView tvPoints = view.findViewById(R.id.tv_points);
            TextView tvPlayersScored = view.findViewById(R.id.tv_players_scored_count);

            // While the market is closed and the game is not over, shows scored players out of 12,
            // e.g. "7/12". Otherwise it shows the team's money variation.
            if (!MarketStatusService.instance.isMarketOpen() && !MarketStatusService.instance.isGameOver()) {
                int scoredPlayers = ParciaisService.INSTANCE.numberOfPlayersScored(mTeam);
                tvPlayersScored.setText(scoredPlayers + "/12");
            } else {
                tvPlayersScored.setText(mTeam.formattedMoneyVariation());
            }

            tvName.setText(mTeam.getName());
            tvManager.setText(mTeam.getManager());
            tvSchema.setText(Formacoes.fromInt(mTeam.getSchemaId()).toString());
            tvPoints.setText(mTeam.formattedPoints(noLeader));
            ViewCommons.loadImage(this, ivEmblem, mTeam.getEmblemUrl(), R.drawable.empty_emblem_white);
            ivStatus.setVisibility(View.VISIBLE);
            // Green circle when the team is updated, red otherwise.
            ivStatus.setImageResource(mTeam.isUpdated() ? R.drawable.circle_green : R.drawable.circle_red);
        }
    }

    private void loadTeams() {
        // Expects the extras set by showCommonPlayers; getLong yields 0 if the key is absent.
        Long teamId = getIntent().getExtras().getLong(EXTRA_TEAM_ID_KEY);

        mTeam = DataManager.instance.getTeamById(teamId);

        String leagueSlug = getLeagueSlug();
        String pontosCorridosSlug = getPontosCorridosSlug();
        String groupName = getGroupName();

        // Contexts are resolved in the order league, group, pontos corridos. Each later one that
        // is present overrides noLeader set by an earlier one.
        if (leagueSlug != null) {
            mLeague = LeaguesDataManager.instance.getLeagueBySlug(leagueSlug);

            if (mLeague != null) {
                noLeader = mLeague.isSem_capitao();
            }
        }

        if (groupName != null) {
            mGroup = GroupsDataManager.instance.getGroupByName(groupName);

            if (mGroup != null) {
                noLeader = mGroup.isSem_capitao();
            }
        }

        if (pontosCorridosSlug != null) {
            mPontosCorridosLeague = LeaguesDataManager.instance.getPontosCorridosLeagueBySlug(pontosCorridosSlug);
            noLeader = false;
        }
    }

    private String getPontosCorridosSlug() {
        return getIntent().getExtras().getString(EXTRA_PONTOS_CORRIDOS_SLUG_KEY);
    }

    private String getLeagueSlug() {
        return getIntent().getExtras().getString(EXTRA_LEAGUE_SLUG_KEY);
    }

    private String getGroupName() {
        return getIntent().getExtras().getString(EXTRA_GROUP_NAME_KEY);
    }

    @Override
    public void didSelectTeam(Team team) {
        // Passes the current team, the tapped team and the context extras re-read from the intent.
        CompareTeamsActivity.showTeamsComparations(this, this.mTeam.getTeamId(), team.getTeamId(), getLeagueSlug(), getPontosCorridosSlug(), getGroupName());
    }
}
