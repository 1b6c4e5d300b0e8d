package br.com.sollavo.parciais.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.CookieManager;
import android.widget.CheckBox;
import android.webkit.WebView;

import br.com.sollavo.parciais.R;
import br.com.sollavo.parciais.StandIn;
import br.com.sollavo.parciais.commons.ApplicationHelper;
import br.com.sollavo.parciais.commons.RemoteConfigHelper;
import br.com.sollavo.parciais.models.User;
import br.com.sollavo.parciais.providers.DataManager;
import br.com.sollavo.parciais.providers.UsersManager;
import br.com.sollavo.parciais.services.PushService;

import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import parciais.standin.StandInServer;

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

    @Test
    public void loginPageHandsTheTokenAndSessionCookieToTheApp() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        WebView page = login.findViewById(R.id.webView);
        assertEquals(standIn.server.baseUrl() + "/sso/login", shadowOf(page).getLastLoadedUrl());

        // the user signs in on the page: the sign-in server sets its cookie and sends the browser back with the token
        StandInServer.SignedIn signedIn = standIn.server.signIn("bruno.lima@exemplo.com.br", "cartola2026");
        CookieManager.getInstance().setCookie(ApplicationHelper.serverUrl(RemoteConfigHelper.getKeycloakCookiePath()),
                "KEYCLOAK_IDENTITY=" + signedIn.keycloakIdentity);
        shadowOf(page).getWebViewClient().onPageFinished(page,
                standIn.server.baseUrl() + "/sso/concluido?access_token=" + signedIn.accessToken);

        StandIn.await(login::isFinishing);
        User user = UsersManager.instance.getLoggedUser();
        assertEquals(Long.valueOf(signedIn.teamId), user.getTeamId());
        assertEquals(signedIn.keycloakIdentity, user.getKeycloakIdentify());
    }

    @Test
    public void settingsToggleTheGoalsNotifications() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        CheckBox goals = settings.findViewById(R.id.checkboxGols);
        String topic = PushService.PushTopics.GOLS_NOTIFICATION_TOPIC.getName();
        assertEquals(goals.isChecked(), FirebaseMessaging.getInstance().getSubscribedTopics().contains(topic));

        goals.performClick();
        StandIn.await(() -> true);

        assertEquals(goals.isChecked(), FirebaseMessaging.getInstance().getSubscribedTopics().contains(topic));
        assertEquals(goals.isChecked(), PushService.configurationValue(topic));
    }
}
