/*
 * Checks the live partials with the market closed: after the market status and the partials are
 * both fetched, the round is 6, it is not finished, and some players have scored. The success and
 * error callbacks share one list, so the test waits for two entries.
 */
package br.com.sollavo.parciais.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import br.com.sollavo.parciais.StandIn;
import br.com.sollavo.parciais.models.parciais.Player;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Live partials while the round is played (market closed). */
@RunWith(RobolectricTestRunner.class)
public class ParciaisServiceTest {

    /**
     * Built with false; the assertions below expect a closed market.
     */
    @Rule
    public StandIn standIn = new StandIn(false);

    @Test
    public void livePartialsOfTheRoundBeingPlayed() {
        List<Object> answers = new ArrayList<>();
        MarketStatusService.instance.updateMarketStatus(answers::add, answers::add);
        ParciaisService.INSTANCE.fetchParciais(answers::add, answers::add);
        StandIn.await(() -> answers.size() == 2);

        assertTrue(MarketStatusService.instance.isMarketClosed());
        assertEquals(Integer.valueOf(6), ParciaisService.INSTANCE.getParciaisResponse().getRound());
        assertFalse(ParciaisService.INSTANCE.getParciaisResponse().isFinished());
        List<Player> scored = ParciaisService.INSTANCE.getPlayersScored();
        assertFalse(scored.isEmpty());
    }
}
