/*
 * Covers sign-in and token handling through standIn.server. A logged-in user keeps team 25949836
 * with 12 players. After access tokens expire, downloading the team still yields a User, and the
 * logged user then holds a different token. When sign-in sessions have also ended, no User
 * arrives, and an AuthenticationErrorEvent naming the team is posted on the application bus. The
 * test object registers itself on that bus, so its @Subscribe method adds to the same answers list
 * as the callbacks.
 */
package br.com.sollavo.parciais.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import br.com.sollavo.parciais.StandIn;
import br.com.sollavo.parciais.commons.ApplicationHelper;
import br.com.sollavo.parciais.events.AuthenticationErrorEvent;
import br.com.sollavo.parciais.models.User;
import br.com.sollavo.parciais.providers.UsersManager;

import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Signing in, and what happens when the server refuses the session (HTTP 401). */
@RunWith(RobolectricTestRunner.class)
public class SessionTest {

    @Rule
    public StandIn standIn = new StandIn(true);

    private final List<Object> answers = new ArrayList<>();

    /**
     * Receives events only while this object is registered on ApplicationHelper's bus, which only
     * the last test does.
     */
    @Subscribe
    public void onAuthenticationError(AuthenticationErrorEvent event) {
        answers.add(event);
    }

    @Test
    public void loginKeepsTheUserAndTheirTeam() {
        User user = standIn.logIn("ana.souza@exemplo.com.br");

        assertNotNull(user);
        assertEquals(Long.valueOf(25949836), user.getTeamId());
        assertEquals("Rubro-Negro da Gávea FC", user.getTeamInfo().getName());
        assertEquals(12, user.getPlayers().size());
    }

    @Test
    public void expiredTokenIsRenewedAndTheRequestRepeated() {
        String oldToken = standIn.logIn("ana.souza@exemplo.com.br").getAccessToken();
        standIn.server.expireAccessTokens();

        UsersManager.instance.downloadCurrentUserTeam(answers::add, error -> answers.add(error));
        StandIn.await(() -> !answers.isEmpty());

        assertTrue(answers.get(0) instanceof User);
        assertNotEquals(oldToken, UsersManager.instance.getLoggedUser().getAccessToken());
    }

    @Test
    public void endedSessionIsReportedAsAnAuthenticationError() {
        standIn.logIn("ana.souza@exemplo.com.br");
        standIn.server.endSignInSessions();
        standIn.server.expireAccessTokens();
        // Registered before the request is sent, so an event posted for that request reaches
        // onAuthenticationError.
        ApplicationHelper.instance.getBus().register(this);

        UsersManager.instance.downloadCurrentUserTeam(answers::add, error -> answers.add(error));
        // Waiting for any entry could stop at an error added by the callback, so this waits for
        // the event itself.
        StandIn.await(() -> answers.stream().anyMatch(a -> a instanceof AuthenticationErrorEvent));

        assertFalse(answers.stream().anyMatch(a -> a instanceof User));
        AuthenticationErrorEvent event = (AuthenticationErrorEvent) answers.stream()
                .filter(a -> a instanceof AuthenticationErrorEvent).findFirst().get();
        assertEquals(List.of(25949836L), event.getTeamIds());
        ApplicationHelper.instance.getBus().unregister(this);
    }
}
