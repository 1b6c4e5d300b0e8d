/*
 * Follows the app from its tabs into player, match and statistics screens, starting each next
 * activity from the intent the previous one recorded. follow checks that the recorded intent names
 * the expected class and starts that class through the StandIn rule. row waits until the adapter
 * holds the position, scrolls there and lays the list out so the row has a view. The statistics
 * test compares the first and last rows of each ranking through number, which reads the leading
 * digits of a text.
 */
package br.com.sollavo.parciais.activities;

import static br.com.sollavo.parciais.TheStartTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import br.com.sollavo.parciais.R;
import br.com.sollavo.parciais.StandIn;
import br.com.sollavo.parciais.fragments.LeftMenuFragment;
import br.com.sollavo.parciais.fragments.MatchesFragment;
import br.com.sollavo.parciais.fragments.ParciaisContainerFragment;
import br.com.sollavo.parciais.fragments.PlayersScoredFragment;
import br.com.sollavo.parciais.fragments.arbitragem.ArbitragemActivity;
import br.com.sollavo.parciais.fragments.pontaria.PontariaActivity;
import br.com.sollavo.parciais.models.User;
import br.com.sollavo.parciais.models.parciais.Player;
import br.com.sollavo.parciais.providers.DataManager;
import br.com.sollavo.parciais.services.MarketService;
import br.com.sollavo.parciais.services.MarketStatusService;
import br.com.sollavo.parciais.services.ParciaisService;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Players, matches and statistics reached from the app's tabs, with the market closed (round 6 being played):
 * the teams that picked a scored player, a match's players and the statistics rankings.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class PlayersAndMatchesTest {

    /**
     * Built with false, where the other test classes pass true.
     */
    @Rule
    public StandIn standIn = new StandIn(false);

    @Test
    public void scoredPlayerShowsWhichTeamsOfEachGroupPickedHim() {
        User ana = standIn.logIn("ana.souza@exemplo.com.br");
        MainActivity main = standIn.start(MainActivity.class, null);
        // the dashboard downloads Ana's line-up into the phone's teams (her team is in "Meus Favoritos")
        StandIn.await(() -> ParciaisService.INSTANCE.isLoaded() && DataManager.instance.getTeamById(ana.getTeamId()) != null
                && !DataManager.instance.getTeamById(ana.getTeamId()).playersAfterSubstitutions().isEmpty());
        // Takes the first scored player in the account's team; get throws NoSuchElementException
        // if there is none.
        Player picked = ParciaisService.INSTANCE.getPlayersScored().stream()
                .filter(player -> ana.containsPlayer(player.getId())).findFirst().get();

        // Parciais tab > Jogadores page: search the player and tap his row
        main.<BottomNavigationView>findViewById(R.id.bottom_navigation).setSelectedItemId(R.id.bottom_menu_parciais);
        StandIn.await(() -> shown(main) instanceof ParciaisContainerFragment);
        // Page index 2 is the Jogadores page, and false skips the smooth scroll so the page
        // becomes current at once.
        shown(main).getView().<ViewPager>findViewById(R.id.view_pager).setCurrentItem(2, false);
        StandIn.await(() -> playersPage(main) != null);
        View page = playersPage(main).getView();
        // With submit false only the text listener fires; the test relies on it narrowing the list
        // so that row 0 is the picked player.
        page.<SearchView>findViewById(R.id.search_view).setQuery(picked.getName(), false);
        RecyclerView players = page.findViewById(R.id.rv_players_scored);
        row(players, 0).performClick();

        Activity teams = follow(main, TeamsHavingPlayerActivity.class);
        RecyclerView list = teams.findViewById(R.id.rv_teams_having_player);
        assertEquals(picked.getName(), teams.<TextView>findViewById(R.id.tv_name).getText().toString());
        StandIn.await(() -> StandIn.shows(list, "Meus Favoritos (1/1 times)"));
        teams.findViewById(R.id.btn_right_tab).performClick();
        // After the right tab the same group reads 0 of 1, where the first tab read 1 of 1.
        StandIn.await(() -> StandIn.shows(list, "Meus Favoritos (0/1 times)"));
    }

    @Test
    public void matchListsItsClubsScoredPlayersOrProbablesWhenTheMarketIsOpen() {
        MainActivity main = standIn.start(MainActivity.class, null);
        main.<BottomNavigationView>findViewById(R.id.bottom_navigation).setSelectedItemId(R.id.bottom_menu_jogos);
        StandIn.await(() -> shown(main) instanceof MatchesFragment);
        RecyclerView matches = shown(main).getView().findViewById(R.id.rv_matches);

        // market closed: the match's scored players, club by club
        row(matches, 0).performClick();
        MatchDetailsActivity details = follow(main, MatchDetailsActivity.class);
        // The activity's intent carries both club ids; 0 is the default when an extra is absent.
        long home = details.getIntent().getLongExtra("homeClubId", 0), visitor = details.getIntent().getLongExtra("visitorClubId", 0);
        RecyclerView scored = details.findViewById(R.id.rv_probables);
        // The cast to int matches the service's parameter type.
        List<Player> homeScored = ParciaisService.INSTANCE.getPlayersScoredForClub((int) home);
        assertFalse(homeScored.isEmpty());
        // The first tab lists the home club's scored players, one row each.
        assertEquals(homeScored.size(), scored.getAdapter().getItemCount());
        StandIn.await(() -> StandIn.shows(row(scored, 0), homeScored.get(0).getName()));
        // The right tab swaps the same list to the visitor club.
        details.findViewById(R.id.btn_right_tab).performClick();
        List<Player> visitorScored = ParciaisService.INSTANCE.getPlayersScoredForClub((int) visitor);
        StandIn.await(() -> StandIn.shows(row(scored, 0), visitorScored.get(0).getName()));

        // the market opens: the same match lists the clubs' probable players
        standIn.server.setMarketOpen(true);
        MarketStatusService.instance.updateMarketStatus(response -> { }, error -> { });
        StandIn.await(() -> MarketStatusService.instance.isMarketOpen());
        // The same first match row now starts MatchProbablesActivity instead of
        // MatchDetailsActivity.
        row(matches, 0).performClick();
        MatchProbablesActivity probables = follow(main, MatchProbablesActivity.class);
        RecyclerView probable = probables.findViewById(R.id.rv_probables);
        StandIn.await(() -> MarketService.instance.isLoaded() && probable.getAdapter().getItemCount() > 0);
        // The type is spelled out in full because a Player of the parciais package is imported
        // too.
        List<br.com.sollavo.parciais.models.Player> homeProbables = MarketService.instance.getProbablePlayersByClub(home);
        assertEquals(homeProbables.size(), probable.getAdapter().getItemCount());
        // Every listed player must be a probable player of the home club.
        for (br.com.sollavo.parciais.models.Player player : homeProbables) {
            assertEquals(home, player.getClubId());
            assertTrue(player.isStatusProbable());
        }
        StandIn.await(() -> StandIn.shows(row(probable, 0), homeProbables.get(0).getNickName()));
    }

    @Test
    public void statisticsShowMostPickedAccuracyAndRefereesRankings() {
        MainActivity main = standIn.start(MainActivity.class, null);
        main.<BottomNavigationView>findViewById(R.id.bottom_navigation).setSelectedItemId(R.id.bottom_menu_mais);
        StandIn.await(() -> shown(main) instanceof LeftMenuFragment);
        shown(main).getView().findViewById(R.id.menu_statistics).performClick();
        Activity statistics = follow(main, StatisticsHomeActivity.class);
        RecyclerView rankings = statistics.findViewById(R.id.rvStatistics);

        // Mais escalados: players ranked by how many teams picked them
        assertTrue(StandIn.shows(row(rankings, 1), "Mais escalados"));
        row(rankings, 1).performClick();
        Activity mostPicked = follow(statistics, MaisEscaladosActivity.class);
        RecyclerView picked = mostPicked.findViewById(R.id.rv_mais_escalados);
        assertEquals("1º", text(row(picked, 0), R.id.tvFeaturedPosition));
        // The pick counts must not increase from the first row to the last, so ties pass.
        assertTrue(number(first(picked, R.id.tv_num_escalacoes)) >= number(last(picked, R.id.tv_num_escalacoes)));

        // Precisão: players ranked by their share of shots on target
        assertTrue(StandIn.shows(row(rankings, 2), "Precisão"));
        row(rankings, 2).performClick();
        Activity accuracy = follow(statistics, PontariaActivity.class);
        RecyclerView aims = accuracy.findViewById(R.id.rvPontaria);
        assertTrue(first(aims, R.id.tv_precisao).endsWith("%"));
        // Strictly greater here, so the accuracy values must not be all equal.
        assertTrue(number(first(aims, R.id.tv_precisao)) > number(last(aims, R.id.tv_precisao)));

        // Arbitragem: the round's referees
        row(rankings, 3).performClick();
        Activity referees = follow(statistics, ArbitragemActivity.class);
        assertFalse(text(row(referees.findViewById(R.id.rvArbritagem), 0), R.id.tv_name).isEmpty());
    }

    /** Starts the activity that the app's last intent asked for, checking that it is the expected one. */
    private <T extends Activity> T follow(Activity from, Class<T> type) {
        // Robolectric removes the intent from the recorded queue when it is read, so each intent
        // is followed once; a missing intent fails at getComponent.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return standIn.start(type, next);
    }

    /** The text of the view with the id in the row. */
    private static String text(View row, int id) {
        return row.<TextView>findViewById(id).getText().toString();
    }

    /** The text of the view with the id in the first and in the last row of the list. */
    private static String first(RecyclerView list, int id) {
        return text(row(list, 0), id);
    }

    private static String last(RecyclerView list, int id) {
        // The last position is the item count minus one; row scrolls there before laying the list
        // out.
        return text(row(list, list.getAdapter().getItemCount() - 1), id);
    }

    /** The number the text starts with. */
    private static int number(String text) {
        // Drops everything from the first non-digit on, so "87%" gives 87 and "1º" gives 1. A text
        // that does not start with a digit leaves an empty string, and parseInt throws
        // NumberFormatException.
        return Integer.parseInt(text.replaceAll("[^0-9].*", ""));
    }

    /** The Jogadores page of the Parciais tab, once resumed. */
    private static PlayersScoredFragment playersPage(MainActivity activity) {
        // The pages live in the container's child fragment manager. The method returns null until
        // the page is resumed, and the caller's wait repeats until then.
        for (Fragment fragment : shown(activity).getChildFragmentManager().getFragments()) {
            if (fragment instanceof PlayersScoredFragment && fragment.isResumed()) {
                return (PlayersScoredFragment) fragment;
            }
        }
        return null;
    }

    /** The row at the position, after a layout pass. */
    private static View row(RecyclerView list, int position) {
        // Waits until the adapter is set and holds the position before touching the list.
        StandIn.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        // Scrolling first lets a position beyond the first screenful be laid out in the 1080 by
        // 1920 pass, so its holder exists.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
