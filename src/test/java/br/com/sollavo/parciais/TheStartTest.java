/*
 * Drives the app from a cold start of MainActivity with a logged-in account through every bottom
 * tab. On each tab it waits until the fragment the tabs' pager shows is the expected one and its
 * content has arrived from the server that the StandIn rule serves. shown and idle are static so
 * the other test classes import them, and both drain the main looper first, so posted fragment
 * transactions and callbacks have run before any check. save draws the window's root view into a
 * bitmap and writes it as a PNG once the dashboard shows data.
 */
package br.com.sollavo.parciais;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import br.com.sollavo.parciais.activities.MainActivity;
import br.com.sollavo.parciais.fragments.LeftMenuFragment;
import br.com.sollavo.parciais.fragments.MatchesFragment;
import br.com.sollavo.parciais.fragments.MyTeamFragment;
import br.com.sollavo.parciais.fragments.ParciaisContainerFragment;
import br.com.sollavo.parciais.fragments.dashboard.DashboardFragment;
import br.com.sollavo.parciais.services.ParciaisService;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: Robolectric, the app's host, creates ParciaisApplication from the manifest and launches the launcher
 * activity, MainActivity, against the stand-in server. A picture of the window goes to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class TheStartTest {

    /**
     * The test reaches the app only through this rule's logIn and start and through StandIn.await,
     * used wherever a screen fills in after the action that opened it.
     */
    @Rule
    public StandIn standIn = new StandIn(true);

    @Test
    public void mainActivityShowsEachTabFilledFromTheServer() throws IOException {
        // The account is logged in before start, so the first screen is built for it.
        standIn.logIn("ana.souza@exemplo.com.br");
        MainActivity activity = standIn.start(MainActivity.class, null);
        BottomNavigationView tabs = activity.findViewById(R.id.bottom_navigation);

        // Both halves are needed: the service holding a response means the data arrived, and the
        // dashboard being the shown fragment means it is on screen. The next wait then looks for
        // the º that the filled rows contain.
        StandIn.await(() -> ParciaisService.INSTANCE.getParciaisResponse() != null && shown(activity) instanceof DashboardFragment);
        StandIn.await(() -> StandIn.shows(shown(activity).getView(), "º"));
        // The picture is taken after the data shows, so it has the filled dashboard. The target
        // folder must already exist, or FileOutputStream throws FileNotFoundException.
        save(activity.getWindow().getDecorView().getRootView(), new File("target/start.png"));

        tabs.setSelectedItemId(R.id.bottom_menu_meu_time);
        StandIn.await(() -> shown(activity) instanceof MyTeamFragment);
        // Lets the team tab finish its pending main-thread work before the next tab is selected.
        idle();
        tabs.setSelectedItemId(R.id.bottom_menu_parciais);
        StandIn.await(() -> shown(activity) instanceof ParciaisContainerFragment);
        ViewPager pages = shown(activity).getView().findViewById(R.id.view_pager);
        // The Parciais tab is a pager whose adapter holds four pages.
        assertEquals(4, pages.getAdapter().getCount());

        tabs.setSelectedItemId(R.id.bottom_menu_jogos);
        StandIn.await(() -> shown(activity) instanceof MatchesFragment);
        RecyclerView matches = shown(activity).getView().findViewById(R.id.rv_matches);
        // The adapter is set after the view exists, so it can be null at first; ten is the least
        // number of matches the data must give.
        StandIn.await(() -> matches.getAdapter() != null && matches.getAdapter().getItemCount() >= 10);
        StandIn.await(() -> StandIn.shows(matches, "º"));

        tabs.setSelectedItemId(R.id.bottom_menu_mais);
        StandIn.await(() -> shown(activity) instanceof LeftMenuFragment);
    }

    /** The fragment the tabs' pager shows. */
    public static Fragment shown(MainActivity activity) {
        // Idling first runs any pending fragment transaction, so the list reflects the tab just
        // selected.
        idle();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // Only the resumed fragment in the R.id.viewPager container whose view is shown counts
            // as the current tab. The method returns null while none matches, and the instanceof
            // checks in callers' waits are false for null.
            if (fragment.getId() == R.id.viewPager && fragment.isResumed() && fragment.getView().isShown()) {
                return fragment;
            }
        }
        return null;
    }

    public static void idle() {
        // Runs the tasks queued on Robolectric's main looper. The tests call it after clicks and
        // tab changes because those post their work.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void save(View view, File file) throws IOException {
        // The view must already be laid out: a zero width or height makes createBitmap throw
        // IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("The app's window: " + file.getAbsolutePath());
    }
}
