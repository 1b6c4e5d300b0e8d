/*
 * Calls the app's content services directly and checks that each answer is non-empty, with the
 * success and error callbacks both writing into one list. Each test starts one request and takes
 * the first answer through await; tests whose service needs a user log in first.
 */
package br.com.sollavo.parciais.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import br.com.sollavo.parciais.StandIn;
import br.com.sollavo.parciais.models.User;
import br.com.sollavo.parciais.models.catimba.CatimbaLeague;
import br.com.sollavo.parciais.models.challenges.GetAuthChallengeResponseModel;
import br.com.sollavo.parciais.models.statistics.ArbitragemResponse;
import br.com.sollavo.parciais.models.statistics.CruzamentoResponse;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The statistics, tips, partners and history the app reads, each through the service its screen uses. */
@RunWith(RobolectricTestRunner.class)
public class ContentServicesTest {

    @Rule
    public StandIn standIn = new StandIn(true);

    /**
     * A new list for each test, since JUnit makes a new instance for every test method.
     */
    private final List<Object> answers = new ArrayList<>();

    private Object await() {
        // Returns the first answer, success or error alike; an error object makes the caller's
        // cast fail, which fails the test.
        StandIn.await(() -> !answers.isEmpty());
        return answers.get(0);
    }

    @Test
    public void scoutCrossOfTheLastRounds() {
        StatisticsService.INSTANCE.fetchScoutCross(2026, 6, "g", "a", 5, StatisticsService.CrossLocation.all,
                answers::add, answers::add);
        assertFalse(((CruzamentoResponse) await()).homeTakenItems.isEmpty());
    }

    @Test
    public void refereesOfTheRound() {
        StatisticsService.INSTANCE.fetchArbitragem(2026, 5, answers::add, answers::add);
        assertFalse(((ArbitragemResponse) await()).getArbitros().isEmpty());
    }

    @Test
    public void tipsAreReadPlain() {
        MarketingService.instance.loadAdvices(answers::add, answers::add);
        await();
        // The tips are read from the state the service keeps, not from the answer, so await only
        // serves to wait for the load.
        assertFalse(MarketingService.instance.getAdvicesResponse().getAdvices().isEmpty());
    }

    @Test
    public void catimbaLeagues() {
        standIn.logIn("ana.souza@exemplo.com.br");
        CatimbaService.INSTANCE.fetchDestaques(answers::add, answers::add);
        assertFalse(((List<CatimbaLeague>) await()).isEmpty());
    }

    @Test
    public void challengesOfTheUser() {
        standIn.logIn("ana.souza@exemplo.com.br");
        ChallengesService.INSTANCE.fetchChallenges(answers::add, answers::add);
        assertFalse(((List<GetAuthChallengeResponseModel>) await()).isEmpty());
    }

    @Test
    public void playerPointsHistory() {
        User user = standIn.logIn("ana.souza@exemplo.com.br");
        // The first sorted player's id, made a string by concatenation because loadPlayerHistory
        // takes a string.
        String playerId = "" + user.getSortedPlayers().get(0).getPlayerId();
        MarketService.instance.loadPlayerHistory(playerId, answers::add, answers::add);
        await();
        // The history is read back from the service under the same id string; 5 entries are
        // expected.
        assertEquals(5, MarketService.instance.historyOfPlayer(playerId).size());
    }
}
