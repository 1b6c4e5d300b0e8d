/*
 * Checks the screens of a round in play with the market closed. Meu time must show its live
 * values, and its refresh button must write the points again after they are blanked. The Jogadores
 * page must list the players ParciaisService holds, and choosing the attacker position must narrow
 * the list to the players whose short position matches. Both tests navigate with the bottom bar
 * and poll with StandIn.await, since data arrives asynchronously.
 */
package br.com.sollavo.parciais.fragments;

import static br.com.sollavo.parciais.TheStartTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import br.com.sollavo.parciais.R;
import br.com.sollavo.parciais.StandIn;
import br.com.sollavo.parciais.activities.MainActivity;
import br.com.sollavo.parciais.models.Position;
import br.com.sollavo.parciais.services.ParciaisService;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The round being played (market closed): Meu time's live points and the Jogadores page, from the tabs. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class LivePartialsTest {

    @Rule
    public StandIn standIn = new StandIn(false);

    @Test
    public void myTeamShowsItsLivePointsAndItsRefreshButtonReloadsThem() {
        standIn.logIn("bruno.lima@exemplo.com.br");
        MainActivity main = standIn.start(MainActivity.class, null);
        main.<BottomNavigationView>findViewById(R.id.bottom_navigation).setSelectedItemId(R.id.bottom_menu_meu_time);
        StandIn.await(() -> shown(main) instanceof MyTeamFragment);
        View page = shown(main).getView();
        // Both values must be visible before the points view is picked, so shownWithText finds the
        // loaded text.
        StandIn.await(() -> StandIn.shows(page, "8.50") && StandIn.shows(page, "7/12"));

        TextView points = shownWithText(page, "8.50");
        // Blanking the text means the await below passes only if the refresh writes the points
        // again.
        points.setText("");
        page.findViewById(R.id.ib_refresh).performClick();

        StandIn.await(() -> points.getText().toString().contains("8.50"));
    }

    @Test
    public void playersPageListsTheScoredPlayersAndFiltersThemByPosition() {
        MainActivity main = standIn.start(MainActivity.class, null);
        StandIn.await(() -> ParciaisService.INSTANCE.getPlayersScored().size() > 0);
        main.<BottomNavigationView>findViewById(R.id.bottom_navigation).setSelectedItemId(R.id.bottom_menu_parciais);
        StandIn.await(() -> shown(main) instanceof ParciaisContainerFragment);
        // Page index 2 of the Parciais pager is the Jogadores page.
        shown(main).getView().<ViewPager>findViewById(R.id.view_pager).setCurrentItem(2);
        RecyclerView rows = main.findViewById(R.id.rv_players_scored);
        StandIn.await(() -> rows.getChildCount() > 0 && rows.getChildAt(0).isShown());

        // The expected count comes straight from the service, with the short position compared
        // case-insensitively.
        long attackers = ParciaisService.INSTANCE.getPlayersScored().stream()
                .filter(player -> Position.POSITION_ATA.equalsIgnoreCase(player.getPositionShort())).count();
        Spinner positions = main.findViewById(R.id.spinner_position);
        // Spinner positions sit one above their index in POSITIONS_ORDER, so the attacker entry is
        // its index plus one.
        int ata = 1 + Arrays.asList(Position.POSITIONS_ORDER).indexOf(Position.POSITION_ATA);
        // The listener is called directly, with no item view and with the position reused as the
        // id.
        positions.getOnItemSelectedListener().onItemSelected(positions, null, ata, ata);
        StandIn.await(() -> true);

        assertTrue(attackers > 0);
        // The check against zero comes first, so an empty filter result cannot match an empty
        // source.
        assertEquals(attackers, rows.getAdapter().getItemCount());
    }

    /**
     * Depth-first search for a visible TextView whose text contains the given text; returns the
     * first in child order, or null.
     */
    private static TextView shownWithText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text) && view.isShown()) {
            return (TextView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                TextView found = shownWithText(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
