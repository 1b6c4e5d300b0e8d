/*
 * Compares two teams side by side, by position. showTeamsComparations packs the two team ids and
 * the optional league, pontos corridos and group names into the intent, and onCreate reads them
 * back. Both teams are looked up in DataManager by id, and the no-captain flag chosen by
 * isNoLeader goes to both the toolbar header and the adapter. Player taps forward the same group,
 * league and pontos corridos extras to TeamsHavingPlayerActivity. The share action joins images of
 * the header and the list into one bitmap.
 */
package br.com.sollavo.parciais.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.sollavo.parciais.R;
import br.com.sollavo.parciais.adapters.CompareTeamsAdapter;
import br.com.sollavo.parciais.commons.AnalyticsHelper;
import br.com.sollavo.parciais.commons.DialogsHelper;
import br.com.sollavo.parciais.commons.ShareHelper;
import br.com.sollavo.parciais.commons.ViewCommons;
import br.com.sollavo.parciais.commons.ads.AdsHelper;
import br.com.sollavo.parciais.databinding.ContentCompareTeamsBinding;
import br.com.sollavo.parciais.models.Group;
import br.com.sollavo.parciais.models.League;
import br.com.sollavo.parciais.models.Player;
import br.com.sollavo.parciais.models.Team;
import br.com.sollavo.parciais.providers.DataManager;
import br.com.sollavo.parciais.providers.GroupsDataManager;
import br.com.sollavo.parciais.providers.LeaguesDataManager;
import br.com.sollavo.parciais.views.CompareTeamHeader;

/**
 * Comparação de dois times lado a lado, por posição
 */
public class CompareTeamsActivity extends BaseActivity implements CompareTeamsAdapter.CompareTeamsAdapterListener {

    /**
     * Only this class reads these keys, so the launcher method and the intent reads in this class
     * must stay in step.
     */
    private final static String EXTRA_HOME_TEAM_ID_KEY = "homeTeamId";
    private final static String EXTRA_VISITOR_TEAM_ID_KEY = "visitorTeamId";
    private final static String EXTRA_LEAGUE_SLUG_KEY = "leagueSlug";
    private final static String EXTRA_PONTOS_CORRIDOS_SLUG_KEY = "pontosCorridosSlug";
    private final static String EXTRA_GROUP_NAME_KEY = "groupName";

    private ContentCompareTeamsBinding mContent;
    private CompareTeamHeader mHeader;

    /**
     * leagueSlug, pontosCorridosSlug and groupName may each be null; isNoLeader and
     * onPlayerClicked read them as they are.
     */
    public static void showTeamsComparations(Activity context, long homeTeamId, long visitorTeamId, String leagueSlug, String pontosCorridosSlug, String groupName) {
        Intent intent = new Intent(context, CompareTeamsActivity.class);
        intent.putExtra(EXTRA_HOME_TEAM_ID_KEY, homeTeamId);
        intent.putExtra(EXTRA_VISITOR_TEAM_ID_KEY, visitorTeamId);
        intent.putExtra(EXTRA_LEAGUE_SLUG_KEY, leagueSlug);
        intent.putExtra(EXTRA_PONTOS_CORRIDOS_SLUG_KEY, pontosCorridosSlug);
        intent.putExtra(EXTRA_GROUP_NAME_KEY, groupName);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsHelper.sendScreenView("SCREEN_COMPARE_TEAMS");
        setContentView(R.layout.activity_compare_teams);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");

        // A missing id extra reads as 0L.
        Team homeTeam = DataManager.instance.getTeamById(getIntent().getLongExtra(EXTRA_HOME_TEAM_ID_KEY, 0L));
        Team visitorTeam = DataManager.instance.getTeamById(getIntent().getLongExtra(EXTRA_VISITOR_TEAM_ID_KEY, 0L));
        boolean noLeader = isNoLeader();

        // The header is added inside the toolbar, whose title was set empty just above, leaving
        // the bar to the header.
        mHeader = new CompareTeamHeader(this);
        toolbar.addView(mHeader);
        mHeader.fill(homeTeam, visitorTeam, noLeader);

        // Binds the included content layout by its id, so the list is reached through the binding.
        mContent = ContentCompareTeamsBinding.bind(findViewById(R.id.content));
        mContent.rvCompareTeams.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mContent.rvCompareTeams.setAdapter(new CompareTeamsAdapter(this, homeTeam, visitorTeam, this, noLeader));
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Not every layout has an ad container. When it exists, an ad is loaded on each resume.
        LinearLayout adContainer = findViewById(R.id.adContainer);
        if (adContainer != null) {
            AdsHelper.instance.loadAd(this, adContainer);
        }
    }

    /**
     * The group decides first. When a group name is present, its flag is the answer (false if the
     * group isn't found) and the league is never consulted. For example, an unknown group plus a
     * no-captain league gives false.
     */
    private boolean isNoLeader() {
        String leagueSlug = getIntent().getStringExtra(EXTRA_LEAGUE_SLUG_KEY);
        String groupName = getIntent().getStringExtra(EXTRA_GROUP_NAME_KEY);

        if (groupName != null) {
            Group group = GroupsDataManager.instance.getGroupByName(groupName);
            return group != null && group.isSem_capitao();
        }

        if (leagueSlug != null) {
            League league = LeaguesDataManager.instance.getLeagueBySlug(leagueSlug);
            return league != null && league.isSem_capitao();
        }

        return false;
    }

    @Override
    public void onPlayerClicked(Player player, Team team) {
        // Passes on this screen's context extras, so the next screen knows the same group, league
        // and pontos corridos.
        TeamsHavingPlayerActivity.showActivityForMarketPlayer(this, player,
                getIntent().getStringExtra(EXTRA_GROUP_NAME_KEY),
                getIntent().getStringExtra(EXTRA_LEAGUE_SLUG_KEY),
                getIntent().getStringExtra(EXTRA_PONTOS_CORRIDOS_SLUG_KEY));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_compare_teams, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_share) {
            shareComparation();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void shareComparation() {
        AnalyticsHelper.sendEvent("SHARE_COMPARE_TEAMS");
        try {
            // Renders the header to an image and captures the whole recycler list, then joins the
            // two into one bitmap.
            Bitmap bitmap = ViewCommons.joinImages(
                    ViewCommons.createImageFromView(mHeader, 0, R.color.colorPrimary, this),
                    ViewCommons.getScreenshotFromRecyclerView(mContent.rvCompareTeams));

            // A share that returns false shows one message; any exception while building the image
            // shows a different one.
            if (!ShareHelper.shareImage(ShareHelper.addDefaultHeader(getLayoutInflater(), bitmap), this)) {
                DialogsHelper.showAlertDialog(this, "Não foi possível compartilhar a comparação.", "Problema");
            }
        } catch (Exception e) {
            DialogsHelper.showAlertDialog(this, "Não foi possível criar a imagem de compartilhamento.", "Problema");
        }
    }
}
