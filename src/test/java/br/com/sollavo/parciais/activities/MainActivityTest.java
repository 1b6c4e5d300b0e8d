/*
 * Checks how MainActivity handles the back key at its root, with the exit confirmation on and then
 * off, and that the dashboard's pending-players row switches to the team tab. pressBack sends a
 * down and an up event, as the system delivers a key press, and then drains the looper. exitModal
 * drains the looper again and looks up AppExitModal by its tag, so a null result means no modal is
 * showing.
 */
package br.com.sollavo.parciais.activities;

import static br.com.sollavo.parciais.TheStartTest.idle;
import static br.com.sollavo.parciais.TheStartTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import br.com.sollavo.parciais.R;
import br.com.sollavo.parciais.StandIn;
import br.com.sollavo.parciais.fragments.MyTeamFragment;
import br.com.sollavo.parciais.fragments.dashboard.DashboardFragment;
import br.com.sollavo.parciais.modals.AppExitModal;
import br.com.sollavo.parciais.providers.SettingsManager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The main screen: leaving the app from the root, and the dashboard's pendings row. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class MainActivityTest {

    @Rule
    public StandIn standIn = new StandIn(true);

    @Test
    public void backAtTheRootAsksBeforeLeaving() {
        MainActivity activity = standIn.start(MainActivity.class, null);

        // Cancelar keeps the app open
        pressBack(activity);
        // The modal is found by tag after the back press, so it is shown as a fragment.
        AppExitModal modal = exitModal(activity);
        modal.getView().findViewById(R.id.btn_cancel).performClick();
        idle();
        // After Cancelar the tag lookup returns null, so the modal is removed rather than hidden.
        assertNull(exitModal(activity));
        assertFalse(activity.isFinishing());

        // Sair closes it
        pressBack(activity);
        exitModal(activity).getView().findViewById(R.id.btn_confirm).performClick();
        idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backAtTheRootLeavesAtOnceWithTheConfirmationOff() {
        // The setting is turned off before start, so the activity never sees it on.
        SettingsManager.INSTANCE.setBoolForKey(SettingsManager.Key.appExitConfirmationEnabled, false);
        MainActivity activity = standIn.start(MainActivity.class, null);

        pressBack(activity);

        assertNull(exitModal(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pendingsRowOpensMyTeam() {
        standIn.logIn("bruno.lima@exemplo.com.br");
        MainActivity activity = standIn.start(MainActivity.class, null);
        StandIn.await(() -> shown(activity) instanceof DashboardFragment);
        RecyclerView rows = shown(activity).getView().findViewById(R.id.rv_dashboard);

        // the row counts the players of the team who are not "provável"
        StandIn.await(() -> StandIn.shows(rows, "3 jogadores"));
        // The count text's parent is the clickable row, which also holds the com pendências label.
        View pendings = (View) rows.findViewById(R.id.tv_pending_players_count).getParent();
        assertTrue(StandIn.shows(pendings, "com pendências"));

        pendings.performClick();

        StandIn.await(() -> shown(activity) instanceof MyTeamFragment);
        BottomNavigationView tabs = activity.findViewById(R.id.bottom_navigation);
        // The tab bar's selection follows the fragment switch as well.
        assertEquals(R.id.bottom_menu_meu_time, tabs.getSelectedItemId());
    }

    /** Presses and releases the back key on the activity, as the system delivers it. */
    private static void pressBack(MainActivity activity) {
        // An Activity acts on back at the UP event after tracking the DOWN event, so both events
        // are sent, in that order.
        long now = SystemClock.uptimeMillis();
        activity.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 0));
        activity.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK, 0));
        idle();
    }

    private static AppExitModal exitModal(MainActivity activity) {
        // Drains the looper so that a modal committed by the last action is in the fragment
        // manager.
        idle();
        return (AppExitModal) activity.getSupportFragmentManager().findFragmentByTag(AppExitModal.TAG);
    }
}
