/*
 * Tests the accounts kept on the phone: the popup list under the dashboard header, the
 * confirmation dialogs for logging out, reading users back after StandIn.newProcess, the profile
 * screen and the save history screen. Each test logs accounts in and starts screens through the
 * StandIn rule, then checks UsersManager and LeaguesDataManager state alongside what the views
 * show. The helpers reach the header, open the popup, and lay out a RecyclerView so that the row
 * at a position has a view holder.
 */
package br.com.sollavo.parciais.activities;

import static br.com.sollavo.parciais.TheStartTest.idle;
import static br.com.sollavo.parciais.TheStartTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import br.com.sollavo.parciais.R;
import br.com.sollavo.parciais.StandIn;
import br.com.sollavo.parciais.commons.SharedPreferencesHelper;
import br.com.sollavo.parciais.fragments.LeftMenuFragment;
import br.com.sollavo.parciais.fragments.dashboard.DashboardFragment;
import br.com.sollavo.parciais.models.Player;
import br.com.sollavo.parciais.models.SaveTeamResponse;
import br.com.sollavo.parciais.models.User;
import br.com.sollavo.parciais.modals.GenericAlertModal;
import br.com.sollavo.parciais.providers.LeaguesDataManager;
import br.com.sollavo.parciais.providers.UsersManager;
import br.com.sollavo.parciais.services.LeaguesService;
import br.com.sollavo.parciais.services.UsersService;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The accounts signed in on the phone: switching and leaving them, the profile and its save history. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class AccountsTest {
    private static final String ANA = "ana.souza@exemplo.com.br";
    private static final String BRUNO = "bruno.lima@exemplo.com.br";
    /**
     * The team id the first account's user must carry; the assertions box it with Long.valueOf so
     * assertEquals compares two Long objects.
     */
    private static final long ANA_TEAM = 25949836L;

    @Rule
    public StandIn standIn = new StandIn(true);

    @Test
    public void pickingAnotherAccountMakesItTheLoggedOne() {
        standIn.logIn(ANA);
        // The second account is logged in last, which makes it the logged one, so the header first
        // shows its team.
        standIn.logIn(BRUNO);
        View header = dashboardHeader(standIn.start(MainActivity.class, null));
        assertTrue(StandIn.shows(header, "Alvinegro Praiano EC"));

        // the list is sorted by team name: Alvinegro Praiano EC (Bruno), Rubro-Negro da Gávea FC (Ana)
        RecyclerView users = openUsersList(header);
        // Row 0 holds the logged account's team, so index 1 picks the other account.
        row(users, 1).performClick();
        // The switch is posted by the click, so the looper is drained before checking.
        idle();

        assertEquals(Long.valueOf(ANA_TEAM), UsersManager.instance.getLoggedUser().getTeamId());
        assertTrue(StandIn.shows(header, "Rubro-Negro da Gávea FC"));
    }

    @Test
    public void leavingTheLoggedAccountAndThenAllOfThem() {
        standIn.logIn(ANA);
        standIn.logIn(BRUNO);
        List<Object> answers = new ArrayList<>();
        // Leagues are downloaded and saved first so the logout below has leagues to remove. The
        // error callback also adds to answers, so the wait ends on either outcome, and the isEmpty
        // check after it tells failure apart.
        LeaguesService.instance.downloadLeagues(leagues -> {
            LeaguesDataManager.instance.saveLeagues(leagues);
            answers.add(leagues);
        }, answers::add);
        StandIn.await(() -> !answers.isEmpty());
        assertFalse(LeaguesDataManager.instance.getAllLeagues().isEmpty());
        View header = dashboardHeader(standIn.start(MainActivity.class, null));

        // Sair: Bruno's account leaves, Ana's takes its place and Bruno's leagues leave the phone
        openUsersList(header);
        // Sair sits in the popup, not in the list. Its confirmation is a framework AlertDialog,
        // while the logout-all confirmation below is the androidx AlertDialog, hence the two
        // different casts.
        popup().findViewById(R.id.logout_container).performClick();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(Long.valueOf(ANA_TEAM), UsersManager.instance.getLoggedUser().getTeamId());
        // Exactly one saved user remains after the logged one leaves.
        assertEquals(1, UsersManager.instance.getSavedUsers().size());
        assertTrue(LeaguesDataManager.instance.getAllLeagues().isEmpty());
        assertTrue(StandIn.shows(header, "Rubro-Negro da Gávea FC"));

        // Sair de todas as contas: nobody is logged and the header offers the login
        RecyclerView users = openUsersList(header);
        // With one account left, row 1 follows the account row and is the logout-all entry.
        View logoutAll = row(users, 1);
        assertTrue(StandIn.shows(logoutAll, "Sair de todas as contas"));
        logoutAll.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertNull(UsersManager.instance.getLoggedUser());
        assertTrue(UsersManager.instance.getSavedUsers().isEmpty());
        assertTrue(header.findViewById(R.id.login_container).isShown());
    }

    @Test
    public void theAccountsStaySignedInWhenAnOlderVersionLeftAUserWithoutATeam() throws ReflectiveOperationException {
        standIn.logIn(ANA);
        // Writes an empty JSON object, a user without a team id, under LOGGED_USER.
        SharedPreferencesHelper.saveString("LOGGED_USER", "{}");

        // StandIn.newProcess is the call that throws ReflectiveOperationException, hence the
        // method's throws clause; load then rebuilds UsersManager from what is stored.
        StandIn.newProcess();
        UsersManager.instance.load();

        assertEquals(Long.valueOf(ANA_TEAM), UsersManager.instance.getLoggedUser().getTeamId());
        // The teamless entry is removed, while the account logged in before is still the logged
        // one.
        assertNull(SharedPreferencesHelper.getString("LOGGED_USER"));
    }

    @Test
    public void myProfileShowsTheTeamOrAsksForTheLogin() {
        // No account is logged in, so the menu's profile item must show the alert first.
        MainActivity main = standIn.start(MainActivity.class, null);
        BottomNavigationView tabs = main.findViewById(R.id.bottom_navigation);
        tabs.setSelectedItemId(R.id.bottom_menu_mais);
        StandIn.await(() -> shown(main) instanceof LeftMenuFragment);
        View myProfile = shown(main).getView().findViewById(R.id.menu_my_profile);

        // not logged in: an alert instead of the screen
        myProfile.performClick();
        idle();
        GenericAlertModal alert = (GenericAlertModal) main.getSupportFragmentManager().findFragmentByTag(GenericAlertModal.TAG);
        assertTrue(StandIn.shows(alert.getView(), "Faça login"));
        // No activity was started in the alert case.
        assertNull(shadowOf(main).getNextStartedActivity());

        standIn.logIn(ANA);
        // The same view is clicked again after logIn without reopening the tab, so the click must
        // read the login state at click time.
        myProfile.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(MyProfileActivity.class.getName(), next.getComponent().getClassName());
        // The intent the click recorded is handed to start, so the profile opens as the app asked.
        View profile = standIn.start(MyProfileActivity.class, next).findViewById(R.id.container);
        assertEquals("Rubro-Negro da Gávea FC", text(profile, R.id.tv_name));
        assertEquals("Ana Souza", text(profile, R.id.tv_manager));
        assertEquals(ANA, text(profile, R.id.tv_email));
    }

    @Test
    public void saveHistoryListsTheRoundsSavesNewestFirst() {
        User user = standIn.logIn(ANA);
        // Picks a player who is not the current captain and whose position id is not 6, so
        // setLeaderId really changes the captain. get throws NoSuchElementException if no player
        // qualifies.
        Player captain = user.getSortedPlayers().stream()
                .filter(p -> p.getPlayerId() != user.getLeaderId() && p.getPositionId() != 6).findFirst().get();
        user.setLeaderId(captain.getPlayerId());
        List<Object> answers = new ArrayList<>();
        // Both callbacks add to answers: on success the first element is a SaveTeamResponse, which
        // the assertion below checks for.
        UsersService.instance.saveUserTeam(user, answers::add, answers::add);
        StandIn.await(() -> !answers.isEmpty());
        assertTrue(answers.get(0) instanceof SaveTeamResponse);

        Activity profile = standIn.start(MyProfileActivity.class, null);
        profile.findViewById(R.id.btn_history).performClick();
        Activity history = standIn.start(UserSaveHistoryActivity.class, shadowOf(profile).getNextStartedActivity());
        RecyclerView saves = history.findViewById(R.id.rv_save_history);

        // round 6: the save just made, then the two of the data set, newest first
        StandIn.await(() -> saves.getAdapter().getItemCount() == 3);
        // The new save is dated today in the America/Sao_Paulo zone; startsWith is used because
        // the text also holds the time.
        String today = LocalDate.now(ZoneId.of("America/Sao_Paulo")).format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));
        assertTrue(text(row(saves, 0), R.id.tv_save_date).startsWith(today));
        assertEquals(captain.getNickName(), text(row(saves, 0), R.id.tv_leader));
        assertEquals("22/05/2026 14:05:31", text(row(saves, 1), R.id.tv_save_date));
        assertEquals("22/05/2026 12:28:08", text(row(saves, 2), R.id.tv_save_date));

        // the previous round has one save
        history.findViewById(R.id.btn_round_prev).performClick();
        StandIn.await(() -> saves.getAdapter().getItemCount() == 1);
        assertEquals("Rodada 5", text(history.getWindow().getDecorView(), R.id.btn_round));
        assertEquals("14/05/2026 09:26:33", text(row(saves, 0), R.id.tv_save_date));
    }

    /** The LoggedUserRow at the top of the dashboard. */
    private static View dashboardHeader(MainActivity main) {
        // The header lives in the dashboard's view, so the wait is for that tab.
        StandIn.await(() -> shown(main) instanceof DashboardFragment);
        View header = shown(main).getView().findViewById(R.id.menu_logged_user_view);
        assertNotNull(header);
        return header;
    }

    /** Taps the logged account in the header; the accounts list opens below it. */
    private static RecyclerView openUsersList(View header) {
        // The click shows a popup window, and idle lets it appear before the latest popup is read.
        header.findViewById(R.id.logged_user_container).performClick();
        idle();
        return popup().findViewById(R.id.rv_users_list);
    }

    private static View popup() {
        // Robolectric's application shadow records popups, and the newest one is the accounts
        // popup opened last.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** The list's row at the position, after a layout pass. */
    private static View row(RecyclerView list, int position) {
        // An exact 1080 by 1920 pass makes the list create holders for the rows that fit. Without
        // it findViewHolderForAdapterPosition returns null and itemView throws
        // NullPointerException.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View view, int id) {
        // Throws ClassCastException if the view with this id is not a TextView.
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
