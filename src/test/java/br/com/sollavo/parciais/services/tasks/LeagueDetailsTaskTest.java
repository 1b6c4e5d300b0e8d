/*
 * Loads the logged-in user's leagues, then downloads one league's details. For an ordinary league
 * with more than 3 teams, the single result must list getTotalTeams() teams, with championship
 * positions running 1, 2, 3 in list order. For a knockout league the details are downloaded twice,
 * and both the second list and the games of the start round must be non-empty.
 */
package br.com.sollavo.parciais.services.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import br.com.sollavo.parciais.StandIn;
import br.com.sollavo.parciais.models.League;
import br.com.sollavo.parciais.models.LeagueTeam;
import br.com.sollavo.parciais.models.LeaguesResponse;
import br.com.sollavo.parciais.services.LeaguesService;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A league's teams come in pages of league_detail_page_size; the task reads them all, in ranking order. */
@RunWith(RobolectricTestRunner.class)
public class LeagueDetailsTaskTest {

    @Rule
    public StandIn standIn = new StandIn(true);

    /**
     * Logs in, downloads the leagues and returns the one with this slug; get() throws if none
     * matches.
     */
    private League league(String slug) {
        standIn.logIn("ana.souza@exemplo.com.br");
        List<LeaguesResponse> leagues = new ArrayList<>();
        LeaguesService.instance.downloadLeagues(leagues::add, error -> { throw new AssertionError(error); });
        StandIn.await(() -> !leagues.isEmpty());
        return leagues.get(0).getLeagues().stream().filter(l -> l.getSlug().equals(slug)).findFirst().get();
    }

    @Test
    public void readsEveryPageOfALeague() {
        League league = league("liga-dos-amigos-do-bairro");
        assertTrue(league.getTotalTeams() > 3);

        List<List<LeagueTeam>> teams = new ArrayList<>();
        LeaguesService.instance.downloadLeagueDetails(league, teams::add, error -> { throw new AssertionError(error); });
        StandIn.await(() -> !teams.isEmpty());

        assertEquals(league.getTotalTeams(), teams.get(0).size());
        for (int i = 0; i < teams.get(0).size(); i++) {
            // Index i must hold position i + 1, so 5 teams need positions 1 to 5 in that order.
            assertEquals(i + 1, teams.get(0).get(i).getChampionshipPosition());
        }
    }

    @Test
    public void mataMataKeepsItsKnockoutGames() {
        League league = league("copa-mata-mata-da-firma");

        List<List<LeagueTeam>> teams = new ArrayList<>();
        for (int refresh = 1; refresh <= 2; refresh++) { // a refresh reads the same games again
            LeaguesService.instance.downloadLeagueDetails(league, teams::add, error -> { throw new AssertionError(error); });
            // An effectively final copy of refresh, because the lambda cannot capture the loop
            // variable, which changes.
            int downloads = refresh;
            StandIn.await(() -> teams.size() == downloads);
        }

        assertFalse(teams.get(1).isEmpty());
        // Read from the league object passed to both downloads, so the games must be stored on
        // that object.
        assertFalse(league.getGames(league.getStartRound()).isEmpty());
    }
}
