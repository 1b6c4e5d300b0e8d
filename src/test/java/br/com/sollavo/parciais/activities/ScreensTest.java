/*
 * Opens single screens the way the app starts them, each from an intent recorded by a previous
 * activity or from a static opener, and waits for their content from the server that the StandIn
 * rule provides. The login tests drive the WebView's client by hand. The test signs in on the
 * server, sets the session cookie, and calls onPageFinished with a return URL carrying the token,
 * which the login activity reads. row finds a list row by its text among the children already laid
 * out.
 */
package br.com.sollavo.parciais.activities;

import static br.com.sollavo.parciais.TheStartTest.shown;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.CookieManager;
import android.widget.CheckBox;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import br.com.sollavo.parciais.R;
import br.com.sollavo.parciais.StandIn;
import br.com.sollavo.parciais.commons.ApplicationHelper;
import br.com.sollavo.parciais.commons.RemoteConfigHelper;
import br.com.sollavo.parciais.fragments.GroupsAndLeaguesTest;
import br.com.sollavo.parciais.fragments.LeagueDetailsFragment;
import br.com.sollavo.parciais.fragments.MataMataFragment;
import br.com.sollavo.parciais.fragments.ParciaisContainerFragment;
import br.com.sollavo.parciais.fragments.TeamsFragment;
import br.com.sollavo.parciais.models.User;
import br.com.sollavo.parciais.providers.DataManager;
import br.com.sollavo.parciais.providers.LeaguesDataManager;
import br.com.sollavo.parciais.providers.UsersManager;
import br.com.sollavo.parciais.services.PushService;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import parciais.standin.StandInServer;

/** Screens opened the way the app opens them, filled from the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class ScreensTest {
    /**
     * Team ids from the server's data, passed to the screens and to the group opener.
     */
    private static final long GALO_DOIDO = 26057024L;
    private static final long COLORADO = 26140471L;

    @Rule
    public StandIn standIn = new StandIn(true);

    @Test
    public void teamDetailsDownloadsAndShowsATeamNotSavedOnThePhone() {
        standIn.logIn("ana.souza@exemplo.com.br");
        Activity main = standIn.start(MainActivity.class, null);

        // The static opener only records an intent on main, so the test reads it back and starts
        // it through the rule.
        TeamDetailsActivity.showDetailsOfTeam(main, GALO_DOIDO, null, null, null);
        Intent started = shadowOf(main).getNextStartedActivity();
        Activity details = standIn.start(TeamDetailsActivity.class, started);
        // The team is downloaded into DataManager before its name shows.
        StandIn.await(() -> DataManager.instance.getTeamById(GALO_DOIDO) != null);

        StandIn.await(() -> StandIn.shows(details.getWindow().getDecorView(), "Galo Doido da Pampulha"));
    }

    @Test
    public void loginPageHandsTheTokenAndSessionCookieToTheApp() {
        LoginActivity login = standIn.start(LoginActivity.class, null);
        WebView page = login.findViewById(R.id.webView);
        // At start the page loads the server's /sso/login path.
        assertEquals(standIn.server.baseUrl() + "/sso/login", shadowOf(page).getLastLoadedUrl());

        // the user signs in on the page: the sign-in server sets its cookie and sends the browser back with the token
        StandInServer.SignedIn signedIn = standIn.server.signIn("bruno.lima@exemplo.com.br", "cartola2026");
        // The cookie goes under the URL built from the remote config path, where the app reads
        // KEYCLOAK_IDENTITY.
        CookieManager.getInstance().setCookie(ApplicationHelper.serverUrl(RemoteConfigHelper.getKeycloakCookiePath()),
                "KEYCLOAK_IDENTITY=" + signedIn.keycloakIdentity);
        // Called by hand because the WebView loads nothing under Robolectric; the access_token
        // query parameter is what the app takes from the return URL.
        shadowOf(page).getWebViewClient().onPageFinished(page,
                standIn.server.baseUrl() + "/sso/concluido?access_token=" + signedIn.accessToken);

        // The login activity finishing is the sign that the sign-in completed.
        StandIn.await(login::isFinishing);
        User user = UsersManager.instance.getLoggedUser();
        assertEquals(Long.valueOf(signedIn.teamId), user.getTeamId());
        // Both the team id and the identity cookie value end up on the logged user.
        assertEquals(signedIn.keycloakIdentity, user.getKeycloakIdentify());
    }

    @Test
    public void settingsToggleTheGoalsNotifications() {
        SettingsActivity settings = standIn.start(SettingsActivity.class, null);
        CheckBox goals = settings.findViewById(R.id.checkboxGols);
        String topic = PushService.PushTopics.GOLS_NOTIFICATION_TOPIC.getName();
        // Before any click, the box already matches the topic subscriptions.
        assertEquals(goals.isChecked(), FirebaseMessaging.getInstance().getSubscribedTopics().contains(topic));

        goals.performClick();
        StandIn.await(() -> true);

        assertEquals(goals.isChecked(), FirebaseMessaging.getInstance().getSubscribedTopics().contains(topic));
        // The stored configuration value for the topic follows the box too.
        assertEquals(goals.isChecked(), PushService.configurationValue(topic));
    }

    @Test
    public void compareFromAGroupsTeamReachesBothTeams() {
        MainActivity main = standIn.start(MainActivity.class, null);
        // GroupsAndLeaguesTest.openGroup is shared with the groups tests; it takes the group name
        // and the two team ids.
        TeamsFragment group = GroupsAndLeaguesTest.openGroup(main, "Amigos", GALO_DOIDO, COLORADO);
        StandIn.await(() -> StandIn.shows(group.getView(), "Galo Doido"));

        row(group.getView().findViewById(R.id.rv_teams), "Galo Doido").performClick();
        Activity details = standIn.start(TeamDetailsActivity.class, shadowOf(main).getNextStartedActivity());
        StandIn.await(() -> StandIn.shows(details.getWindow().getDecorView(), "Galo Doido"));
        details.findViewById(R.id.btn_compare).performClick();
        Activity common = standIn.start(CommonPlayersActivity.class, shadowOf(details).getNextStartedActivity());
        RecyclerView others = common.findViewById(R.id.rv_common_players);
        // Exactly one other team is listed, the second team of the group.
        StandIn.await(() -> others.getChildCount() == 1);
        others.getChildAt(0).performClick();

        Activity compare = standIn.start(CompareTeamsActivity.class, shadowOf(common).getNextStartedActivity());
        StandIn.await(() -> StandIn.shows(compare.getWindow().getDecorView(), "Galo Doido da Pampulha")
                && StandIn.shows(compare.getWindow().getDecorView(), "Colorado do Sul EC"));
    }

    @Test
    public void mataMataShowsItsGamesWithASecondAccountSignedIn() {
        standIn.logIn("bruno.lima@exemplo.com.br");
        // The account logged in last becomes the logged one, with the other account still saved.
        standIn.logIn("ana.souza@exemplo.com.br");
        MainActivity main = standIn.start(MainActivity.class, null);
        main.<BottomNavigationView>findViewById(R.id.bottom_navigation).setSelectedItemId(R.id.bottom_menu_parciais);
        StandIn.await(() -> shown(main) instanceof ParciaisContainerFragment);
        // Selects page 1 of the Parciais pager, then waits until the league with this slug is
        // stored.
        shown(main).getView().<ViewPager>findViewById(R.id.view_pager).setCurrentItem(1);
        StandIn.await(() -> LeaguesDataManager.instance.getLeagueBySlug("copa-mata-mata-da-firma") != null);

        // Called statically with the stored league; the tabs' pager must then show a
        // MataMataFragment.
        LeagueDetailsFragment.openLeagueDetails(LeaguesDataManager.instance.getLeagueBySlug("copa-mata-mata-da-firma"));

        StandIn.await(() -> shown(main) instanceof MataMataFragment);
        StandIn.await(() -> StandIn.shows(shown(main).getView(), "Alvinegro Praiano EC"));
    }

    @Test
    public void teamDataToConfirmShowsTheNoticeAtLogin() {
        // Set on the server before sign-in, so the login must show the notice.
        standIn.server.requireTeamConfirmation("bruno.lima@exemplo.com.br");
        LoginActivity login = standIn.start(LoginActivity.class, null);
        WebView page = login.findViewById(R.id.webView);

        StandInServer.SignedIn signedIn = standIn.server.signIn("bruno.lima@exemplo.com.br", "cartola2026");
        shadowOf(page).getWebViewClient().onPageFinished(page,
                standIn.server.baseUrl() + "/sso/concluido?access_token=" + signedIn.accessToken);

        StandIn.await(() -> {
            // Looked up by the literal tag string; its view must show the sentence with the team
            // and manager names.
            Fragment notice = login.getSupportFragmentManager().findFragmentByTag("GenericAlertModal");
            return notice != null && StandIn.shows(notice.getView(),
                    "confirme os dados do time Alvinegro Praiano EC, do cartoleiro Bruno Lima");
        });
    }

    /** The row of the list whose texts contain the text, laid out. */
    private static View row(RecyclerView list, String text) {
        // Only children already attached are searched, so a row off the screen is not found, and
        // the AssertionError names the missing text.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (StandIn.shows(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row with " + text);
    }
}
