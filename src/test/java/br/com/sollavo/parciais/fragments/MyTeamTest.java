package br.com.sollavo.parciais.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import br.com.sollavo.parciais.R;
import br.com.sollavo.parciais.StandIn;
import br.com.sollavo.parciais.activities.MainActivity;
import br.com.sollavo.parciais.models.Player;
import br.com.sollavo.parciais.models.User;
import br.com.sollavo.parciais.providers.UsersManager;
import br.com.sollavo.parciais.services.MarketService;

import java.util.List;
import java.util.stream.Collectors;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The Meu time tab with the market open: formation, automatic line-ups, copy and paste, sharing. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class MyTeamTest {

    @Rule
    public StandIn standIn = new StandIn(true);

    private static final long PALMEIRAS = 275;
    private static final long MIDFIELDER = 4;
    private static final long FORWARD = 5;

    private MainActivity activity;

    @Test
    public void changesFormationOnlyWhenTheTeamFitsIt() {
        User user = standIn.logIn("ana.souza@exemplo.com.br");
        View tab = openMyTeam().getView().getRootView();
        assertEquals("4-3-3", user.getSchemaId().toString());

        // a full 4-3-3 has one forward too many for a 4-4-2
        chooseFormation(tab, "4-4-2");
        assertTrue(StandIn.shows(modal("GenericAlertModal").getView(), "remover 1 jogador(es) da posição ATA"));
        assertEquals("4-3-3", user.getSchemaId().toString());

        // sell a forward on the field, then the 4-4-2 is taken
        ViewGroup attack = tab.findViewById(R.id.linearLayoutAtk);
        attack.getChildAt(0).performClick();
        popupView(R.id.btn_sell).performClick();
        chooseFormation(tab, "4-4-2");
        assertEquals("4-4-2", user.getSchemaId().toString());
        assertEquals("4-4-2", ((TextView) tab.findViewById(R.id.tv_schema)).getText().toString());
        assertEquals(2, attack.getChildCount());
        assertEquals(4, ((ViewGroup) tab.findViewById(R.id.linearLayoutMid)).getChildCount());
    }

    @Test
    public void sellsAllThenBuildsTheLineUpAutomatically() {
        User user = standIn.logIn("bruno.lima@exemplo.com.br");
        View tab = openMyTeam().getView().getRootView();
        StandIn.await(() -> MarketService.instance.getMarketPlayers() != null);

        tab.findViewById(R.id.btn_sell_all).performClick();
        confirm();
        assertEquals(0, user.numberOfPlayersSelected());

        // fill the defence (goalkeeper, full-backs, centre-backs, coach) from Palmeiras
        tab.findViewById(R.id.ib_more_options).performClick();
        modal("MyTeamActionsModal").getView().findViewById(R.id.automatic_fill_region_container).performClick();
        View fill = modal("FillTeamModal").getView();
        fill.findViewById(R.id.btn_confirm).performClick();
        assertTrue(fill.findViewById(R.id.tv_region_warning).isShown());
        fill.findViewById(R.id.defense_container).performClick();
        GridView clubs = fill.findViewById(R.id.clubs_grid);
        layout(clubs);
        for (int i = 0; i < clubs.getCount(); i++) {
            if (clubs.getItemIdAtPosition(i) == PALMEIRAS) {
                clubs.performItemClick(clubs.getChildAt(i - clubs.getFirstVisiblePosition()), i, PALMEIRAS);
            }
        }
        fill.findViewById(R.id.btn_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        List<Player> defence = user.getSortedPlayers().stream()
                .filter(p -> !p.isEmpty() && p.getPositionId() != MIDFIELDER && p.getPositionId() != FORWARD).collect(Collectors.toList());
        assertEquals(6, defence.size());
        assertTrue(defence.stream().allMatch(p -> p.getClubId() == PALMEIRAS));
        assertEquals(6, user.numberOfPlayersSelected());

        // the automatic line-up: 12 starters and the bench
        tab.findViewById(R.id.ib_more_options).performClick();
        modal("MyTeamActionsModal").getView().findViewById(R.id.automatic_fill_team_container).performClick();
        confirm();
        assertEquals(12, user.numberOfPlayersSelected());
        assertTrue(user.isComplete());
    }

    /** Taps the confirm button of the app's confirmation modal. */
    private void confirm() {
        modal("GenericAlertModal").getView().findViewById(R.id.btn_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the schema box and the formation in its list. */
    private void chooseFormation(View tab, String formation) {
        tab.findViewById(R.id.schema_container).performClick();
        RecyclerView rows = modal("GenericListSelectionModal").getView().findViewById(R.id.rv_generic_list);
        layout(rows);
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            View row = rows.findViewHolderForAdapterPosition(i).itemView;
            if (((TextView) row.findViewById(R.id.tv_text)).getText().toString().equals(formation)) {
                row.performClick();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A view of the latest popup window (the tooltip of a player on the field). */
    private static View popupView(int id) {
        shadowOf(Looper.getMainLooper()).idle();
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View view = windows.get(i).findViewById(id);
            if (view != null && view.isShown()) {
                return view;
            }
        }
        throw new AssertionError("no popup shows the view");
    }

    /** Opens the app and its Meu time tab, as the user does. */
    private MyTeamFragment openMyTeam() {
        activity = standIn.start(MainActivity.class, null);
        BottomNavigationView tabs = activity.findViewById(R.id.bottom_navigation);
        tabs.setSelectedItemId(R.id.bottom_menu_meu_time);
        StandIn.await(() -> shown() instanceof MyTeamFragment);
        return (MyTeamFragment) shown();
    }

    /** The fragment the tabs' pager shows. */
    private Fragment shown() {
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.getId() == R.id.viewPager && fragment.isResumed() && fragment.getView().isShown()) {
                return fragment;
            }
        }
        return null;
    }

    /** The modal shown under the tag. */
    private DialogFragment modal(String tag) {
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment modal = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        assertTrue(tag + " shown", modal != null && modal.isResumed());
        return modal;
    }

    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }
}
