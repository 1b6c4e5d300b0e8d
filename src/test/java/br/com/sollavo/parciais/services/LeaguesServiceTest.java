/*
 * Drives LeaguesService for the logged-in account and checks each change by downloading the
 * leagues again, so every assertion sees the state left by the previous call. Accepting an invite
 * must make the account a member and drop the invite, leaving must drop the membership, and
 * refusing must drop the invite. Fetching a pontos corridos league's details must fill that same
 * league object.
 */
package br.com.sollavo.parciais.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import br.com.sollavo.parciais.StandIn;
import br.com.sollavo.parciais.models.CompetionInviteType;
import br.com.sollavo.parciais.models.Invite;
import br.com.sollavo.parciais.models.League;
import br.com.sollavo.parciais.models.LeaguesResponse;
import br.com.sollavo.parciais.models.PontosCorridosLeague;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My leagues: invites accepted or refused, and leaving a league. */
@RunWith(RobolectricTestRunner.class)
public class LeaguesServiceTest {
    /**
     * Slug of the league that the accepted league invite joins and that the same test then leaves.
     */
    private static final String NORDESTE = "liga-cartoleiros-do-nordeste";

    @Rule
    public StandIn standIn = new StandIn(true);

    private final List<Object> answers = new ArrayList<>();

    private LeaguesResponse leagues() {
        List<LeaguesResponse> response = new ArrayList<>();
        // A fresh download on every call; the error callback throws, failing the test on a failed
        // download.
        LeaguesService.instance.downloadLeagues(response::add, error -> { throw new AssertionError(error); });
        StandIn.await(() -> !response.isEmpty());
        return response.get(0);
    }

    private Invite invite(CompetionInviteType type) {
        // The first invite of that type, or null once none is left, which is how the tests see an
        // invite gone.
        return leagues().getConvites().stream().filter(i -> i.getType() == type).findFirst().orElse(null);
    }

    private boolean isMember(String slug) {
        return leagues().getLeagues().stream().map(League::getSlug).anyMatch(slug::equals);
    }

    @Test
    public void acceptedInviteJoinsTheLeagueAndLeavingRemovesIt() {
        standIn.logIn("ana.souza@exemplo.com.br");
        assertFalse(isMember(NORDESTE));

        LeaguesService.instance.acceptLeagueInvite(invite(CompetionInviteType.League), answers::add, answers::add);
        // answers is shared across calls, so the awaits count up: 1 after accepting, 2 after
        // leaving.
        StandIn.await(() -> answers.size() == 1);
        assertEquals(null, invite(CompetionInviteType.League));
        assertTrue(isMember(NORDESTE));

        LeaguesService.instance.leaveLeague(NORDESTE, answers::add, answers::add);
        StandIn.await(() -> answers.size() == 2);
        assertFalse(isMember(NORDESTE));
    }

    @Test
    public void pontosCorridosDetailsBringParticipantsAndMatches() {
        standIn.logIn("carla.mendes@exemplo.com.br");
        PontosCorridosLeague league = leagues().getPontosCorridos().stream()
                .filter(l -> l.getParticipantes() == null || l.getParticipantes().isEmpty()).findFirst().get();

        LeaguesService.instance.downloadPontosCorridosDetails(league, answers::add, answers::add);
        StandIn.await(() -> answers.size() == 1);

        assertFalse(league.getParticipantes().isEmpty());
        // The matches of the league's starting round must be filled as well.
        assertFalse(league.getConfontrosFor(league.getRodada_inicial()).isEmpty());
    }

    @Test
    public void refusedInviteDisappears() {
        standIn.logIn("ana.souza@exemplo.com.br");

        LeaguesService.instance.rejectLeagueInvite(invite(CompetionInviteType.PontosCorridos), answers::add, answers::add);
        StandIn.await(() -> answers.size() == 1);

        // A null here means no pontos corridos invite is left after the refusal.
        assertEquals(null, invite(CompetionInviteType.PontosCorridos));
    }
}
