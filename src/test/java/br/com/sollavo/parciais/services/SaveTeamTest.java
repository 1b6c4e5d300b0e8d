/*
 * Saves a logged-in user's team through UsersService and checks the result against what comes
 * back. One test moves the captaincy to another player who is not a COACH, then downloads the team
 * again and reads the round's save history. Each step waits for one more entry in the shared
 * answers list, so get(1) is the team and get(2) is the history. The other test removes a player
 * who is not the captain and expects the save to fail with HTTP 400 and a non-empty body.
 */
package br.com.sollavo.parciais.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import br.com.sollavo.parciais.StandIn;
import br.com.sollavo.parciais.models.Player;
import br.com.sollavo.parciais.models.User;
import br.com.sollavo.parciais.models.users.UserSaveHistoryItem;
import br.com.sollavo.parciais.providers.UsersManager;

import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My team: saving a line-up while the market is open. */
@RunWith(RobolectricTestRunner.class)
public class SaveTeamTest {
    /**
     * Position id that is left out when the new captain is chosen.
     */
    private static final long COACH = 6;

    @Rule
    public StandIn standIn = new StandIn(true);

    private final List<Object> answers = new ArrayList<>();

    @Test
    public void savedCaptainComesBackWithTheTeam() {
        User user = standIn.logIn("ana.souza@exemplo.com.br");
        Player newCaptain = user.getSortedPlayers().stream()
                .filter(p -> p.getPlayerId() != user.getLeaderId() && p.getPositionId() != COACH).findFirst().get();
        user.setLeaderId(newCaptain.getPlayerId());

        UsersService.instance.saveUserTeam(user, answers::add, answers::add);
        StandIn.await(() -> !answers.isEmpty());
        assertTrue(answers.get(0) instanceof br.com.sollavo.parciais.models.SaveTeamResponse);

        UsersManager.instance.downloadCurrentUserTeam(answers::add, error -> answers.add(error));
        StandIn.await(() -> answers.size() == 2);
        assertEquals(newCaptain.getPlayerId(), ((User) answers.get(1)).getLeaderId());

        NewUsersService.INSTANCE.fetchUserSaveHistory(MarketStatusService.instance.getCurrentRound(),
                history -> { answers.add(history); return null; }, error -> { answers.add(error); return null; });
        StandIn.await(() -> answers.size() == 3);
        assertTrue(((User) answers.get(1)).validate((List<UserSaveHistoryItem>) answers.get(2)));
    }

    @Test
    public void incompleteLineUpIsRefusedWithTheServersMessage() {
        User user = standIn.logIn("ana.souza@exemplo.com.br");
        long captain = user.getLeaderId();
        user.removePlayer(user.getSortedPlayers().stream().filter(p -> p.getPlayerId() != captain).findFirst().get());

        UsersService.instance.saveUserTeam(user, answers::add, answers::add);
        StandIn.await(() -> !answers.isEmpty());

        VolleyError error = (VolleyError) answers.get(0);
        assertEquals(400, error.networkResponse.statusCode);
        assertNotEquals("", new String(error.networkResponse.data));
    }
}
