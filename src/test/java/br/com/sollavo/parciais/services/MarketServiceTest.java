/*
 * Checks that the market, fetched after the market status, holds 240 players and that a
 * FilterSelection keeps only probable goalkeepers priced at most 8, while the initial filters keep
 * every player. Both requests add their result or their error to one list, so the test waits for
 * two entries before it reads the market.
 */
package br.com.sollavo.parciais.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import br.com.sollavo.parciais.StandIn;
import br.com.sollavo.parciais.models.FilterSelection;
import br.com.sollavo.parciais.models.Player;
import br.com.sollavo.parciais.providers.PlayerStatus;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The market: players read from the content backend, filtered the way the market screen filters them. */
@RunWith(RobolectricTestRunner.class)
public class MarketServiceTest {

    @Rule
    public StandIn standIn = new StandIn(true);

    @Test
    public void marketPlayersFilteredByStatusPositionAndPrice() {
        List<Object> answers = new ArrayList<>();
        MarketStatusService.instance.updateMarketStatus(answers::add, answers::add);
        MarketService.instance.fetchMarket(answers::add, answers::add);
        // The wait counts answers, not successes, so a failed request also passes it and shows up
        // only in the assertions below.
        StandIn.await(() -> answers.size() == 2);
        List<Player> market = MarketService.instance.getMarketPlayers();
        assertEquals(240, market.size());

        // The loop below expects this selection to keep only position id 1, status Provavel and a
        // price of at most 8.
        FilterSelection goalkeepers = new FilterSelection(List.of(PlayerStatus.Provavel), List.of("gol"), null, 0, 8);
        List<Player> found = goalkeepers.filterPlayers(market);

        assertFalse(found.isEmpty());
        for (Player player : found) {
            assertEquals(1, player.getPositionId());
            assertEquals(PlayerStatus.Provavel.getRawValue(), player.getStatusId());
            assertTrue(player.getPrice() <= 8);
        }
        assertEquals(market.size(), FilterSelection.initialFilters().filterPlayers(market).size());
    }
}
