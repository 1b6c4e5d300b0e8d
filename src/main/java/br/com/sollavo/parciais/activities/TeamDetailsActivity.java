/*
 * Shows one team's header and line-up details. The header is a custom view added to the toolbar,
 * and the body is a TeamDetailsView. The team id, league slug, standings slug and group name
 * arrive as Intent extras. The team is taken from DataManager when stored, or downloaded first
 * otherwise, and showTeam() fills both the header and the detail view. The header is redrawn on
 * every TeamChangeEvent from the bus. The options menu does nothing until a team has been loaded.
 */
package br.com.sollavo.parciais.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import br.com.sollavo.parciais.R;
import br.com.sollavo.parciais.commons.AnalyticsHelper;
import br.com.sollavo.parciais.commons.ApplicationHelper;
import br.com.sollavo.parciais.commons.DialogsHelper;
import br.com.sollavo.parciais.commons.ViewCommons;
import br.com.sollavo.parciais.commons.ads.AdsHelper;
import br.com.sollavo.parciais.events.TeamChangeEvent;
import br.com.sollavo.parciais.models.Group;
import br.com.sollavo.parciais.models.League;
import br.com.sollavo.parciais.models.Team;
import br.com.sollavo.parciais.models.market.Formacoes;
import br.com.sollavo.parciais.providers.DataManager;
import br.com.sollavo.parciais.providers.GroupsDataManager;
import br.com.sollavo.parciais.providers.LeaguesDataManager;
import br.com.sollavo.parciais.services.MarketStatusService;
import br.com.sollavo.parciais.services.ParciaisService;
import br.com.sollavo.parciais.services.tasks.TeamsDownloadByIdTask;
import br.com.sollavo.parciais.services.tasks.TeamsUpdateByIdTask;
import br.com.sollavo.parciais.views.TeamDetailsView;

import com.squareup.otto.Subscribe;

import java.util.Collections;

/**
 * Escalação e pontuação de um time (também de rodadas anteriores), via TeamDetailsView
 */
public class TeamDetailsActivity extends BaseActivity {

    private final static String EXTRA_TEAM_ID_KEY = "teamId";
    private final static String EXTRA_LEAGUE_SLUG_KEY = "leagueSlug";
    private final static String EXTRA_PONTOS_CORRIDOS_SLUG_KEY = "pontosCorridosSlug";
    private final static String EXTRA_GROUP_NAME_KEY = "groupName";

    private Toolbar mToolBar;
    private TeamDetailsView mTeamDetailsView;
    private View mHeaderView;
    private Team mTeam;
    /**
     * Passed to formattedPoints, so the header's points follow the no-captain rule of the league
     * or group the screen was opened from.
     */
    private boolean noLeader = false;
    private Dialog mDialog = null;

    /**
     * Any of the slug and group arguments may be null. loadNoLeader and TeamDetailsView receive
     * them as given.
     */
    public static void showDetailsOfTeam(Activity context, long teamId, String leagueSlug, String pontosCorridosSlug, String groupName) {
        if (context == null) {
            return;
        }

        Intent intent = new Intent(context, TeamDetailsActivity.class);
        intent.putExtra(EXTRA_TEAM_ID_KEY, teamId);
        intent.putExtra(EXTRA_LEAGUE_SLUG_KEY, leagueSlug);
        intent.putExtra(EXTRA_PONTOS_CORRIDOS_SLUG_KEY, pontosCorridosSlug);
        intent.putExtra(EXTRA_GROUP_NAME_KEY, groupName);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsHelper.sendScreenView("SCREEN_TEAM_DETAILS");
        setContentView(R.layout.activity_team_details);

        mToolBar = findViewById(R.id.toolbar);
        mTeamDetailsView = findViewById(R.id.team_details_view);

        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");

        // The header is inflated with no parent and added to the toolbar as a child. The same view
        // is later passed to the image share, so the shared image includes it.
        mHeaderView = getLayoutInflater().inflate(R.layout.partial_additional_info_header, null);
        mToolBar.addView(mHeaderView);

        // Runs before the team is shown, so the first header already uses the correct points rule.
        loadNoLeader();
        ApplicationHelper.instance.getBus().register(this);

        mTeam = DataManager.instance.getTeamById(getTeamId());
        if (mTeam != null) {
            showTeam();
        } else {
            downloadTeam();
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

    @Override
    protected void onDestroy() {
        DialogsHelper.hideLoading(mDialog);
        super.onDestroy();
        ApplicationHelper.instance.getBus().unregister(this);
    }

    private long getTeamId() {
        return getIntent().getLongExtra(EXTRA_TEAM_ID_KEY, 0L);
    }

    private void loadNoLeader() {
        String leagueSlug = getIntent().getStringExtra(EXTRA_LEAGUE_SLUG_KEY);
        String groupName = getIntent().getStringExtra(EXTRA_GROUP_NAME_KEY);

        if (leagueSlug != null) {
            League league = LeaguesDataManager.instance.getLeagueBySlug(leagueSlug);
            noLeader = league != null && league.isSem_capitao();
        }

        // When both a league slug and a group name are present, the group lookup runs last and
        // decides the flag. A name that cannot be found resets the flag to false.
        if (groupName != null) {
            Group group = GroupsDataManager.instance.getGroupByName(groupName);
            noLeader = group != null && group.isSem_capitao();
        }
    }

    // Time que não está salvo no aparelho: baixa antes de mostrar
    private void downloadTeam() {
        mDialog = DialogsHelper.showLoading(this, "Carregando time...");

        // Downloads a list holding just this id. The error text is handed to the task and read
        // back through task.getErrorMessage() in the error callback.
        new TeamsUpdateByIdTask(Collections.singletonList(getTeamId()), true, "Não foi possível carregar este time. Tente novamente mais tarde.", new TeamsDownloadByIdTask.TeamsDownloadTaskListener() {
            @Override
            public void onTaskSuccessfullyFinished(TeamsDownloadByIdTask task) {
                DialogsHelper.hideLoading(mDialog);
                // The team is re-read from DataManager after the download. If it is still absent,
                // the loading dialog closes and nothing more is shown.
                mTeam = DataManager.instance.getTeamById(getTeamId());
                if (mTeam != null) {
                    showTeam();
                }
            }

            @Override
            public void onTaskFinishedWithError(TeamsDownloadByIdTask task) {
                DialogsHelper.hideLoading(mDialog);
                DialogsHelper.showAlertDialog(TeamDetailsActivity.this, task.getErrorMessage(), "Ops...");
            }
        }).startDownload();
    }

    private void showTeam() {
        fillHeader();
        mTeamDetailsView.updateView(mTeam, this,
                getIntent().getStringExtra(EXTRA_LEAGUE_SLUG_KEY),
                getIntent().getStringExtra(EXTRA_PONTOS_CORRIDOS_SLUG_KEY),
                getIntent().getStringExtra(EXTRA_GROUP_NAME_KEY));
    }

    private void fillHeader() {
        // Skips drawing when there is no team or the Team reports itself as not valid. This guard
        // also covers calls triggered by bus events.
        if (mTeam == null || !mTeam.isValid()) {
            return;
        }

        ImageView ivEmblem = mHeaderView.findViewById(R.id.iv_emblem);
        ImageView ivStatus = mHeaderView.findViewById(R.id.iv_status);
        TextView tvName = mHeaderView.findViewById(R.id.tv_name);
        TextView tvManager = mHeaderView.findViewById(R.id.tv_manager);
        TextView tvSchema = mHeaderView.findViewById(R.id.tv_schema);
        TextView tvPoints = mHeaderView.findViewById(R.id.tv_points);
        TextView tvPlayersScored = mHeaderView.findViewById(R.id.tv_players_scored_count);

        // While a round is live (market closed and games not over) the header shows how many of
        // the team's players have scored, for example "7/12". Otherwise it shows the formatted
        // money variation.
        if (!MarketStatusService.instance.isMarketOpen() && !MarketStatusService.instance.isGameOver()) {
            tvPlayersScored.setText(ParciaisService.INSTANCE.numberOfPlayersScored(mTeam) + "/12");
        } else {
            tvPlayersScored.setText(mTeam.formattedMoneyVariation());
        }

        tvName.setText(mTeam.getName());
        tvManager.setText(mTeam.getManager());
        tvSchema.setText(Formacoes.fromInt(mTeam.getSchemaId()).toString());
        tvPoints.setText(mTeam.formattedPoints(noLeader));
        ViewCommons.loadImage(this, ivEmblem, mTeam.getEmblemUrl(), R.drawable.empty_emblem_white);
        ivStatus.setVisibility(View.VISIBLE);
        // A green dot means the team reports itself as updated, and a red dot means it does not.
        ivStatus.setImageResource(mTeam.isUpdated() ? R.drawable.circle_green : R.drawable.circle_red);
    }

    @Subscribe
    public void onTeamChanged(TeamChangeEvent event) {
        // Bus events may arrive off the main thread, so the header redraw is sent to the main
        // thread.
        ApplicationHelper.instance.runCodeOnMainThread(this::fillHeader);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_details, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Before a team is loaded, refresh and share fall through to the default handling.
        if (mTeam == null) {
            return super.onOptionsItemSelected(item);
        }

        int id = item.getItemId();
        if (id == R.id.action_refresh) {
            mTeamDetailsView.updatePlayers();
            return true;
        } else if (id == R.id.action_share || id == R.id.action_share_players_on_image) {
            AnalyticsHelper.sendEvent("SHARE_TEAM_DETAILS");
            mTeamDetailsView.sharePlayersOnImage(mHeaderView);
            return true;
        } else if (id == R.id.action_share_players_on_text) {
            mTeamDetailsView.sharePlayersOnText();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
