package br.com.sollavo.parciais.fragments;

import static br.com.sollavo.parciais.TheStartTest.idle;
import static br.com.sollavo.parciais.TheStartTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import br.com.sollavo.parciais.R;
import br.com.sollavo.parciais.StandIn;
import br.com.sollavo.parciais.activities.MainActivity;
import br.com.sollavo.parciais.activities.ShortcutsManagementActivity;
import br.com.sollavo.parciais.fragments.dashboard.DashboardFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Shortcuts on the dashboard: made by a long press on a group or a league, opened from the dashboard's shortcuts row,
 * and managed in ShortcutsManagementActivity (the row's last cell).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class ShortcutsTest {

    @Rule
    public StandIn standIn = new StandIn(true);

    @Test
    public void groupShortcutOpensTheGroup() {
        MainActivity activity = loggedIn();
        parciaisPage(activity, 0);
        // item() scrolls the groups list until the row showing the name is bound, and only then is
        // it long-pressed.
        longPressAndCreateShortcut(item(shown(activity).getView().findViewById(R.id.rv_groups), "Meus Favoritos"));

        tab(activity, R.id.bottom_menu_dashboard);
        shortcutsCell(activity, "Meus Favoritos").performClick();

        // the group's teams: Ana's own team, put in "Meus Favoritos" when she logged in
        StandIn.await(() -> shown(activity) instanceof TeamsFragment);
        // The group view loads its teams on its own, so wait for the team name rather than
        // checking once.
        StandIn.await(() -> StandIn.shows(shown(activity).getView(), "Rubro-Negro da Gávea FC"));
    }

    @Test
    public void leagueShortcutOpensTheLeague() {
        MainActivity activity = loggedIn();
        parciaisPage(activity, 1);
        RecyclerView leagues = shown(activity).getView().findViewById(R.id.rv_leagues);
        longPressAndCreateShortcut(item(leagues, "Liga dos Amigos do Bairro"));

        tab(activity, R.id.bottom_menu_dashboard);
        shortcutsCell(activity, "Liga dos Amigos do Bairro").performClick();

        // the league's ranking, with another member's team
        StandIn.await(() -> shown(activity) instanceof LeagueDetailsFragment);
        assertTrue(StandIn.shows(shown(activity).getView(), "Liga dos Amigos do Bairro"));
        // item() waits until a row shows the team, so the lookup itself is the check.
        item(shown(activity).getView().findViewById(R.id.rv_league_teams), "Alvinegro Praiano EC");
    }

    @Test
    public void managementDeletesAndAddsShortcuts() {
        MainActivity activity = loggedIn();

        // the row's last cell opens the management screen
        shortcutsCell(activity, "Adicionar").performClick();
        // Under Robolectric the click only records the intent. The management screen is then
        // started by hand from that same intent.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShortcutsManagementActivity.class.getName(), next.getComponent().getClassName());
        ShortcutsManagementActivity management = standIn.start(ShortcutsManagementActivity.class, next);
        RecyclerView list = management.findViewById(R.id.rv_shortcuts);

        // add "Pontuados" and "Estatísticas" from the menu, then delete "Estatísticas"
        Toolbar toolbar = management.findViewById(R.id.toolbar);
        // The menu handler is called directly, and each call adds one shortcut.
        management.onOptionsItemSelected(toolbar.getMenu().findItem(R.id.action_players_score));
        management.onOptionsItemSelected(toolbar.getMenu().findItem(R.id.action_statistics));
        // The list starts empty for this user: two added and one deleted leaves one item.
        item(list, "Estatísticas").findViewById(R.id.btn_delete).performClick();
        // Let the delete's list update run before counting.
        idle();
        assertEquals(1, list.getAdapter().getItemCount());
        shadowOf(management).clickMenuItem(android.R.id.home);
        // Home finishes the screen without starting another one.
        assertTrue(management.isFinishing());

        // the dashboard comes back to the front (paused while covered, resumed), and its row follows
        standIn.controllerOf(activity).pause().resume();
        // The cell's parent is the whole shortcuts row, so the checks below see every cell.
        RecyclerView row = (RecyclerView) shortcutsCell(activity, "Pontuados").getParent();
        assertFalse(StandIn.shows(row, "Estatísticas"));
        // Once a shortcut exists, the last cell reads "Editar" instead of "Adicionar".
        assertTrue(StandIn.shows(row, "Editar"));
    }

    /** Logs Ana in and starts the app on the dashboard. */
    private MainActivity loggedIn() {
        // Log in before starting the activity so the app comes up signed in.
        standIn.logIn("ana.souza@exemplo.com.br");
        MainActivity activity = standIn.start(MainActivity.class, null);
        StandIn.await(() -> shown(activity) instanceof DashboardFragment);
        return activity;
    }

    private static void tab(MainActivity activity, int id) {
        BottomNavigationView tabs = activity.findViewById(R.id.bottom_navigation);
        tabs.setSelectedItemId(id);
        // Let the fragment switch from the tab change run before anything reads shown().
        idle();
    }

    /** Shows a page of the Parciais tab (0: Grupos, 1: Ligas). */
    private static void parciaisPage(MainActivity activity, int page) {
        tab(activity, R.id.bottom_menu_parciais);
        StandIn.await(() -> shown(activity) instanceof ParciaisContainerFragment);
        ViewPager pages = shown(activity).getView().findViewById(R.id.view_pager);
        // false turns off the animation, so one idle() settles the page.
        pages.setCurrentItem(page, false);
        idle();
    }

    /** Long-presses the row and picks "Criar atalho" in the context menu that the long press shows. */
    private static void longPressAndCreateShortcut(View row) {
        row.performLongClick();
        idle();
        AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
        // The option is clicked by position 0, so the first entry must be the create-shortcut one.
        assertTrue(menu.getListView().getAdapter().getItem(0).toString().startsWith("Criar atalho"));
        shadowOf(menu).clickOnItem(0);
        idle();
    }

    /** The cell of the dashboard's shortcuts row that shows the text. */
    private static View shortcutsCell(MainActivity activity, String text) {
        // The dashboard may just be coming back after a tab switch or a resume, so wait for it.
        StandIn.await(() -> shown(activity) instanceof DashboardFragment);
        RecyclerView dashboard = shown(activity).getView().findViewById(R.id.rv_dashboard);
        return item(dashboard.findViewById(R.id.rv_shortcuts), text);
    }

    /** The item view of the list that shows the text, once it is shown (scrolled to). */
    private static View item(RecyclerView list, String text) {
        // This is an array so the lambda can set it, since locals captured by a lambda must be
        // effectively final.
        View[] found = new View[1];
        // await retries the whole scan. The adapter may still be null or empty on early passes,
        // and each pass starts again from the top.
        StandIn.await(() -> {
            for (int i = 0; found[0] == null && list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                // Idle after each scroll so the holder for position i is bound before the lookup.
                idle();
                RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
                if (holder != null && StandIn.shows(holder.itemView, text)) {
                    found[0] = holder.itemView;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

}
