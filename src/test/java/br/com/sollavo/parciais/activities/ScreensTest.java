package br.com.sollavo.parciais.activities;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import br.com.sollavo.parciais.StandIn;
import br.com.sollavo.parciais.providers.DataManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Screens opened the way the app opens them, filled from the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    private static final long GALO_DOIDO = 26057024L;

    @Rule
    public StandIn standIn = new StandIn(true);

    @Test
    public void teamDetailsDownloadsAndShowsATeamNotSavedOnThePhone() {
        standIn.logIn("ana.souza@exemplo.com.br");
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        TeamDetailsActivity.showDetailsOfTeam(main, GALO_DOIDO, null, null, null);
        Intent started = shadowOf(main).getNextStartedActivity();
        Activity details = Robolectric.buildActivity(TeamDetailsActivity.class, started).setup().get();
        StandIn.await(() -> DataManager.instance.getTeamById(GALO_DOIDO) != null);

        StandIn.await(() -> StandIn.shows(details.getWindow().getDecorView(), "Galo Doido da Pampulha"));
    }
}
