/*
 * Checks two services with the StandIn rule built with true. The market status gives round 6 with
 * the market open. A team search for "gavea" returns exactly one team, whose name is spelled with
 * "Gávea", so the match ignores the accent.
 */
package br.com.sollavo.parciais.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import br.com.sollavo.parciais.StandIn;
import br.com.sollavo.parciais.models.Team;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's services, pointed at the stand-in server by the parciais.server setting, read its answers. */
@RunWith(RobolectricTestRunner.class)
public class StandInServicesTest {

    @Rule
    public StandIn standIn = new StandIn(true);

    @Test
    public void marketStatusIsDecryptedFromTheContentBackend() {
        List<Object> answers = new ArrayList<>();
        MarketStatusService.instance.updateMarketStatus(answers::add, answers::add);
        StandIn.await(() -> !answers.isEmpty());

        assertEquals(6, MarketStatusService.instance.getCurrentRound());
        assertTrue(MarketStatusService.instance.isMarketOpen());
    }

    @Test
    public void searchFindsTeamsByNameIgnoringAccents() {
        List<List<Team>> answers = new ArrayList<>();
        // Errors are never added to answers, so a failed search leaves the list empty and the wait
        // below unmet.
        TeamsService.instance.searchTeams("gavea", answers::add, error -> { throw new AssertionError(error); });
        StandIn.await(() -> !answers.isEmpty());

        assertEquals(1, answers.get(0).size());
        assertEquals("Rubro-Negro da Gávea FC", answers.get(0).get(0).getTeamInfo().getName());
    }
}
