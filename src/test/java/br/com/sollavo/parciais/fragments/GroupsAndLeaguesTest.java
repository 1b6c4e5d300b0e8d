/*
 * Drives MainActivity under Robolectric through the Parciais tab: downloads teams into a named
 * group, opens it and reads the rows back to check sorting, the captain toggle, renaming and
 * export. It also checks the long-press actions popup and the classification table of a drawn
 * league. openGroup and openLeague navigate by tapping rows found through layOut, which forces a
 * RecyclerView to bind every item. The text, names and column helpers read what the rows show. tap
 * and answer run the main looper after each click, so the UI state has settled before the next
 * step. Each test relies on its steps running in the order written, because each step changes the
 * shared group and view state.
 */
package br.com.sollavo.parciais.fragments;

import static br.com.sollavo.parciais.TheStartTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import br.com.sollavo.parciais.R;
import br.com.sollavo.parciais.StandIn;
import br.com.sollavo.parciais.activities.MainActivity;
import br.com.sollavo.parciais.activities.PontosCorridosClassificationActivity;
import br.com.sollavo.parciais.commons.LayoutHelper;
import br.com.sollavo.parciais.commons.SharedPreferencesHelper;
import br.com.sollavo.parciais.models.Team;
import br.com.sollavo.parciais.providers.DataManager;
import br.com.sollavo.parciais.providers.GroupsDataManager;
import br.com.sollavo.parciais.services.tasks.TeamsDownloadByIdTask;
import br.com.sollavo.parciais.services.tasks.TeamsUpdateByIdTask;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Field;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

/**
 * The Parciais tab with round 6 being played: a group's teams with live points (Grupos), the team actions popup of a
 * team row, and the classification of a pontos-corridos league (Ligas).
 */
@RunWith(RobolectricTestRunner.class)
public class GroupsAndLeaguesTest {
    /**
     * Team ids handed to the download task; the export assertion compares the exported ids with
     * these values written as decimal strings.
     */
    private static final long GALO_DOIDO = 26057024L;
    private static final long VERDAO = 26170564L;
    private static final long COLORADO = 26140471L;

    @Rule
    public StandIn standIn = new StandIn(false);

    @Test
    public void groupShowsLivePointsSortsTogglesCaptainRenamesAndExports() throws Exception {
        // A null intent starts the activity without extras.
        MainActivity main = standIn.start(MainActivity.class, null);
        TeamsFragment teams = openGroup(main, "Amigos", GALO_DOIDO, VERDAO, COLORADO);
        View view = teams.getView();

        // pulled down: market status, live partials and the teams are downloaded; rows are sorted by live points
        pullToRefresh(view.findViewById(R.id.refresh_layout));
        assertEquals(List.of("Verdão Paulista FC", "Galo Doido da Pampulha", "Colorado do Sul EC"), names(view));
        // The partials are listed in row order, so they descend the same way the names are sorted.
        assertEquals(List.of(37.5, 32.1, 25.45), column(view, R.id.tv_partials));

        // C$ sorts by money, then Total by championship points with the live round, both descending
        tap(view.findViewById(R.id.btn_sort_by_money));
        assertEquals(List.of("Galo Doido da Pampulha", "Verdão Paulista FC", "Colorado do Sul EC"), names(view));
        // assertDescending also fails on an empty column, so a column that shows no rows cannot
        // pass by default.
        assertDescending(column(view, R.id.tv_money));
        tap(view.findViewById(R.id.btn_sort_by_total));
        assertEquals(List.of("Colorado do Sul EC", "Verdão Paulista FC", "Galo Doido da Pampulha"), names(view));
        assertDescending(column(view, R.id.tv_points));

        // no captain: the captains' bonus leaves the points, the total is hidden, the choice is kept on the group
        tap(view.findViewById(R.id.btn_capitao));
        // The choice is read back from GroupsDataManager by group name, so it is kept on the data
        // as well as shown.
        assertTrue(GroupsDataManager.instance.getGroupByName("Amigos").isSem_capitao());
        assertEquals(View.GONE, view.findViewById(R.id.btn_sort_by_total).getVisibility());
        // With the total hidden, each row's points show a dash instead of a number.
        assertEquals("-", text(rows(view).get(0), R.id.tv_points));
        assertEquals(List.of("Verdão Paulista FC", "Galo Doido da Pampulha", "Colorado do Sul EC"), names(view));
        // Rows are ordered by partials again, now without the captains' bonus; the order matches
        // the first refresh, but the values differ.
        assertEquals(List.of(37.0, 26.5, 25.8), column(view, R.id.tv_partials));

        // rename to an existing group's name is refused
        teams.onOptionsItemSelected(new RoboMenuItem(R.id.rename_group));
        // The name typed here must belong to a group that already exists, so the rename is
        // refused.
        answer("Meus Favoritos");
        // The refusal appears in a separate DialogFragment tagged GenericAlertModal, not in the
        // input dialog.
        DialogFragment alert = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("GenericAlertModal");
        assertTrue(StandIn.shows(alert.getView(), "Já existe um grupo com este nome"));
        assertNotNull(GroupsDataManager.instance.getGroupByName("Amigos"));
        // The old name must survive both in the data manager and in the fragment title.
        assertEquals("Amigos", text(view, R.id.tv_title));

        // export: name=>id;id;id
        teams.onOptionsItemSelected(new RoboMenuItem(R.id.action_export));
        // Export starts a chooser; the shared text is in the intent wrapped in its EXTRA_INTENT
        // extra.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        String exported = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(exported, exported.startsWith("Amigos=>"));
        // The ids are compared as a set, so their order in the export is not checked and
        // duplicates would collapse.
        Set<String> ids = new HashSet<>(List.of(exported.substring("Amigos=>".length()).split(";")));
        assertEquals(Set.of("" + GALO_DOIDO, "" + VERDAO, "" + COLORADO), ids);
    }

    @Test
    public void teamActionsColourCopyIdAndAddToFavourites() {
        MainActivity main = standIn.start(MainActivity.class, null);
        TeamsFragment teams = openGroup(main, "Rivais", GALO_DOIDO, VERDAO);
        // The order of the rows when the group opens is not fixed by this test. So the id is taken
        // from the first row's name; with only two teams, any other name means the second team.
        View row = rows(teams.getView()).get(0);
        long id = text(row, R.id.tv_name).equals("Galo Doido da Pampulha") ? GALO_DOIDO : VERDAO;

        // a colour: shown on the row and kept in the preferences
        actions(row).findViewById(R.id.favoriteRed).performClick();
        assertEquals(ContextCompat.getColor(main, R.color.favoriteRed),
                ((ColorDrawable) row.findViewById(R.id.v_favorite_color).getBackground()).getColor());
        // The preference holds a map from team id (quoted) to colour name, checked here by
        // substring.
        assertTrue(SharedPreferencesHelper.getString("NEW_FAVORITES_KEY").contains("\"" + id + "\":\"red\""));

        // copy the id
        actions(row).findViewById(R.id.btn_copy_team_id).performClick();
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard holds the id as plain decimal text.
        assertEquals("" + id, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // add to favourites
        actions(row).findViewById(R.id.btn_add_to_favorites).performClick();
        List<Long> favourites = new ArrayList<>();
        // The favourites group is looked up by its constant name, and its team ids are collected
        // for the contains check.
        for (Team team : GroupsDataManager.instance.getGroupByName(GroupsDataManager.FAVORITES_GROUP_NAME).getTeams()) {
            favourites.add(team.getTeamId());
        }
        assertTrue(favourites.toString(), favourites.contains(id));
    }

    @Test
    public void classificationOfAPontosCorridosLeagueOpensOnceDrawn() {
        // Logging in before start means the activity opens with a user, whose leagues fill the
        // Ligas page.
        standIn.logIn("carla.mendes@exemplo.com.br");
        MainActivity main = standIn.start(MainActivity.class, null);
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.bottom_menu_parciais);
        StandIn.await(() -> shown(main) instanceof ParciaisContainerFragment);
        TabLayout tabs = shown(main).getView().findViewById(R.id.tabs);
        // Tab index 1 is the Ligas page.
        tabs.getTabAt(1).select();

        // an undrawn league: the classification opens nothing
        PontosCorridosFragment undrawn = openLeague(main, "Pontos Corridos do Escritório");
        undrawn.onOptionsItemSelected(new RoboMenuItem(R.id.action_classification));
        // A null next intent means no activity was started.
        assertNull(shadowOf(main).getNextStartedActivity());
        // Back returns to the league list, so the second league's row can be found and tapped.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));

        // a drawn one: rounds 4 and 5 count (round 6 is being played)
        PontosCorridosFragment drawn = openLeague(main, "Pontos Corridos da Resenha");
        drawn.onOptionsItemSelected(new RoboMenuItem(R.id.action_classification));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(PontosCorridosClassificationActivity.class.getName(), next.getComponent().getClassName());
        // Robolectric only records the started intent, so the classification activity is started
        // here with that same intent.
        PontosCorridosClassificationActivity classification = standIn.start(PontosCorridosClassificationActivity.class, next);

        List<String> table = new ArrayList<>();
        // Each row is joined as position, name, points, wins-draws-losses and the summed round
        // points.
        for (View row : layOut(classification.findViewById(R.id.rv_classification))) {
            table.add(text(row, R.id.tv_position) + " " + text(row, R.id.tv_name) + " " + text(row, R.id.tv_points) + " "
                    + text(row, R.id.tv_victories) + "-" + text(row, R.id.tv_draws) + "-" + text(row, R.id.tv_loses) + " "
                    + text(row, R.id.tv_cartola_points));
        }
        // Two counted rounds give each team two matches: 6 points is two wins at 3 each, 3 is one
        // win and one loss, 0 is two losses. The two teams on 3 points are ordered by their round
        // points, 144.95 before 125.95. The leader is first on points despite the lowest round
        // points of the top three.
        assertEquals(List.of(
                "1 Alvinegro Praiano EC 6 2-0-0 121.30",
                "2 Rubro-Negro da Gávea FC 3 1-0-1 144.95",
                "3 Tricolor do Morumbi FC 3 1-0-1 125.95",
                "4 Colorado do Sul EC 0 0-0-2 118.25"), table);
    }

    /** Downloads the teams into a new group (as importing it does), then taps it on the Grupos page. */
    public static TeamsFragment openGroup(MainActivity main, String name, Long... ids) {
        // The listener only adds to this list, and the await below polls it until the download has
        // reported success.
        List<Object> done = new ArrayList<>();
        new TeamsUpdateByIdTask(List.of(ids), false, new TeamsDownloadByIdTask.TeamsDownloadTaskListener() {
            @Override
            public void onTaskSuccessfullyFinished(TeamsDownloadByIdTask task) {
                done.add(task);
            }

            @Override
            public void onTaskFinishedWithError(TeamsDownloadByIdTask task) {
                // An error report fails the test instead of leaving the await to wait for a
                // success that never comes.
                throw new AssertionError("teams not downloaded");
            }
        }).startDownload();
        StandIn.await(() -> !done.isEmpty());
        // The group is built from the teams DataManager now stores, so this must run after the
        // download has finished.
        GroupsDataManager.instance.createGroup(name, DataManager.instance.getAllTeamsByIds(List.of(ids)));

        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.bottom_menu_parciais);
        StandIn.await(() -> shown(main) instanceof ParciaisContainerFragment);
        ViewPager pages = shown(main).getView().findViewById(R.id.view_pager);
        // The Grupos page is expected to be the current page of the pager, at index 0.
        assertEquals(0, pages.getCurrentItem());
        // The group row is found by the text it shows, after layOut has bound every row.
        rowShowing(layOut(pages.findViewById(R.id.rv_groups)), name).performClick();
        StandIn.await(() -> shown(main) instanceof TeamsFragment);
        return (TeamsFragment) shown(main);
    }

    /** Taps the league's row on the Ligas page and waits for its details. */
    private static PontosCorridosFragment openLeague(MainActivity main, String name) {
        // Polls until a resumed Ligas page has bound a row showing the name; leagueRow returns
        // null until then.
        StandIn.await(() -> leagueRow(main, name) != null);
        leagueRow(main, name).performClick();
        StandIn.await(() -> shown(main) instanceof PontosCorridosFragment);
        PontosCorridosFragment league = (PontosCorridosFragment) shown(main);
        // Waits until the league's participants have arrived and the latest dialog is no longer
        // showing, before menu actions are tried.
        StandIn.await(() -> league.getMLeague().getParticipantes() != null && !league.getMLeague().getParticipantes().isEmpty()
                && !ShadowDialog.getLatestDialog().isShowing());
        return league;
    }

    /** The league's row on the shown Ligas page, once it is there. */
    private static View leagueRow(MainActivity main, String name) {
        // The container may hold several page fragments; only a resumed LeaguesFragment counts as
        // the shown Ligas page.
        for (Fragment page : shown(main).getChildFragmentManager().getFragments()) {
            if (page instanceof LeaguesFragment && page.isResumed()) {
                return rowShowing(layOut(page.getView().findViewById(R.id.rv_leagues)), name);
            }
        }
        return null;
    }

    /** Pulls the list down, as a finger does, and waits until it stops refreshing. */
    private static void pullToRefresh(SwipeRefreshLayout layout) throws ReflectiveOperationException {
        // SwipeRefreshLayout has no public getter for its listener, so the private field is read
        // by reflection. A library version that renames the field makes this throw
        // NoSuchFieldException.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // Refreshing is set first, as a real pull does, so the await below waits for the app to
        // clear it.
        layout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        StandIn.await(() -> !layout.isRefreshing());
    }

    /** Taps the view; ButterKnife takes the next tap only after the main looper ran. */
    private static void tap(View view) {
        // performClick returns true only when a click listener is set, so a button with no
        // listener fails here.
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Long-presses the row and returns the team actions popup's content. */
    private static View actions(View row) {
        assertTrue(row.performLongClick());
        // The latest popup is taken from the application's shadow, which records popups shown
        // anywhere in the app.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        return popup.getContentView();
    }

    /** Types the text into the latest input dialog and taps its positive button. */
    private static void answer(String text) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The input has no known id, so the first EditText in the dialog's view tree is used.
        EditText input = find(dialog.getWindow().getDecorView(), EditText.class);
        input.setText(text);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling runs the work the positive button posted, such as the rename check and any alert
        // it shows.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search in child order; returns the view itself when it matches, the first
     * matching descendant otherwise, or null.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Lays the list out tall enough for every row and returns the rows in adapter order. */
    private static List<View> layOut(RecyclerView list) {
        // findViewHolderForAdapterPosition returns null for items that were not laid out. The
        // 20000-pixel exact height lets every row of these lists be bound, so itemView can be read
        // for each position.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            rows.add(list.findViewHolderForAdapterPosition(i).itemView);
        }
        return rows;
    }

    private static View rowShowing(List<View> rows, String text) {
        // The first row that shows the text, or null when no row does.
        return rows.stream().filter(row -> StandIn.shows(row, text)).findFirst().orElse(null);
    }

    private static List<View> rows(View teams) {
        return layOut(teams.findViewById(R.id.rv_teams));
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static List<String> names(View teams) {
        List<String> names = new ArrayList<>();
        for (View row : rows(teams)) {
            names.add(text(row, R.id.tv_name));
        }
        return names;
    }

    /** The numbers of a column, in the shown order. */
    private static List<Double> column(View teams, int id) throws ParseException {
        List<Double> values = new ArrayList<>();
        for (View row : rows(teams)) {
            // The currency prefix is removed first, so money and point columns both parse with the
            // app's own decimal format.
            values.add(LayoutHelper.getDecimalNumberFormat().parse(text(row, id).replace("$ ", "")).doubleValue());
        }
        return values;
    }

    /**
     * Neighbours may be equal (non-strict order). The emptiness check comes after the loop, so an
     * empty list fails too.
     */
    private static void assertDescending(List<Double> values) {
        for (int i = 1; i < values.size(); i++) {
            assertTrue(values.toString(), values.get(i - 1) >= values.get(i));
        }
        assertFalse(values.isEmpty());
    }
}
