/*
 * JUnit rule for integration tests. Before each test it resets process-wide static state, starts
 * StandInServer and publishes its loopback URL in the parciais.server property. After the test it
 * destroys the activities it started, newest first, clears the property and stops the server. In
 * between, start builds activities and records their controllers, logIn runs the app's sign-in
 * flow against the server, and await pumps the main looper until a condition holds.
 */
package br.com.sollavo.parciais;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import br.com.sollavo.parciais.activities.MainActivity;
import br.com.sollavo.parciais.adapters.MainActivityTabsAdapter;
import br.com.sollavo.parciais.fragments.LeaguesFragment;
import br.com.sollavo.parciais.fragments.dashboard.holders.CatimbaViewHolder;
import br.com.sollavo.parciais.models.ParciaisError;
import br.com.sollavo.parciais.models.User;
import br.com.sollavo.parciais.providers.FavoritesManager;
import br.com.sollavo.parciais.providers.UsersManager;
import br.com.sollavo.parciais.services.LoginService;
import br.com.sollavo.parciais.services.MarketStatusService;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import parciais.standin.StandInServer;

/** Starts the stand-in server on a free loopback port and points the app at it (the parciais.server setting). */
public class StandIn extends ExternalResource {
    /**
     * Passed to the server at start, where it sets the market state the server reports.
     */
    private final boolean marketOpen;
    public StandInServer server;
    /**
     * Controllers are kept in start order, so after() can tear them down in reverse.
     */
    private final List<ActivityController<? extends Activity>> started = new ArrayList<>();

    public StandIn(boolean marketOpen) {
        this.marketOpen = marketOpen;
    }

    @Override
    protected void before() throws Throwable {
        // Static state is reset before the server starts, so a logged user or tab stack left by an
        // earlier test in this JVM does not leak into this one.
        newProcess();
        server = StandInServer.start(0, marketOpen);
        System.setProperty("parciais.server", "http://127.0.0.1:" + server.port());
    }

    @Override
    protected void after() {
        // The loop walks backwards so later activities are torn down before earlier ones.
        // Activities the test already destroyed are skipped.
        for (int i = started.size() - 1; i >= 0; i--) {
            if (!started.get(i).get().isDestroyed()) {
                started.get(i).pause().stop().destroy();
            }
        }
        System.clearProperty("parciais.server");
        server.stop();
    }

    /** Creates, starts and resumes the activity, as the app's intent would; it is destroyed after the test. */
    public <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        started.add(controller);
        return controller.setup().get();
    }

    /** The controller of an activity this rule started, to pause and resume it as another screen covers and uncovers it. */
    public ActivityController<? extends Activity> controllerOf(Activity activity) {
        for (ActivityController<? extends Activity> controller : started) {
            if (controller.get() == activity) {
                return controller;
            }
        }
        // Activities are matched by identity, so an activity started any other way fails the test
        // here.
        throw new AssertionError("not started");
    }

    /** Puts back the static state that a new app process would have and that outlives a test in this JVM. */
    public static void newProcess() throws ReflectiveOperationException {
        MainActivityTabsAdapter.Companion.setSelectedTab(MainActivityTabsAdapter.Tab.dashboard);
        // Each tab stack is cut to its first entry. For a stack of one, subList(1, 1) is empty and
        // clear does nothing.
        for (List<MainActivityTabsAdapter.FragmentInfo> stack : MainActivityTabsAdapter.Companion.getTabsStacks().values()) {
            stack.subList(1, stack.size()).clear();
        }
        set(UsersManager.instance, "mLoggedUser", null);
        set(UsersManager.instance, "mSavedUsers", new ArrayList<User>());
        set(UsersManager.instance, "copiedLeaderId", 0L);
        set(UsersManager.instance, "copiedTeamPlayers", null);
        set(FavoritesManager.instance, "mFavoritesMap", new HashMap<>());
        set(MainActivity.class, "lastUrlOpened", null);
        set(MainActivity.class, "sFirstTransitionAdLoad", true);
        set(MainActivity.class, "sDidRequestPermission", false);
        set(LeaguesFragment.class, "sDidUpdateLeaguesInfo", false);
        CatimbaViewHolder.Companion.setLastUpdate(null);
        CatimbaViewHolder.Companion.setLeague(null);
    }

    private static void set(Object target, String name, Object value) throws ReflectiveOperationException {
        // A Class target means a static field of that class, set with a null receiver. Any other
        // target is an instance whose own class must declare the field.
        Class<?> type = target instanceof Class ? (Class<?>) target : target.getClass();
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(target instanceof Class ? null : target, value);
    }

    /** Signs in on the stand-in's sign-in page and logs the user in through the app's LoginService, as LoginActivity does. */
    public User logIn(String email) {
        // signedIn carries the access token and identity passed to loadUserData below.
        StandInServer.SignedIn signedIn = server.signIn(email, "cartola2026");
        List<Object> answers = new ArrayList<>();
        // The market status is fetched first because loadUserData takes the current year. Success
        // and error both add to answers, so the wait ends either way.
        MarketStatusService.instance.updateMarketStatus(answers::add, answers::add);
        await(() -> !answers.isEmpty());
        LoginService.INSTANCE.loadUserData(signedIn.accessToken, signedIn.keycloakIdentity,
                MarketStatusService.instance.getCurrentYear(), new LoginService.Listener() {
                    @Override
                    public void loginSuccess() {
                        answers.add("logged in");
                    }

                    @Override
                    public void didOccurError(ParciaisError error) {
                        // An error fails the test through this AssertionError; success adds the
                        // marker string the wait below looks for.
                        throw new AssertionError(error.getErrorMessage());
                    }
                });
        // answers may already hold the market answer, so the wait checks for the marker rather
        // than for a non-empty list.
        await(() -> answers.contains("logged in"));
        return UsersManager.instance.getLoggedUser();
    }

    /** Runs the main looper, where Volley delivers its answers, until the condition holds. */
    public static void await(BooleanSupplier condition) {
        // The wait gives up after 20000 ms, and the assertion below then fails with "timed out".
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            // Idling runs the tasks queued on the main looper, so callbacks fire on this thread.
            // The 10 ms sleep leaves time for network threads to answer.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        // The condition is re-checked after the loop, so one that became true on the last idle
        // still passes.
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Whether a shown text view under the view contains the text. */
    public static boolean shows(View view, String text) {
        // A matching text view counts only if isShown, which needs it and every ancestor to be
        // visible and attached. A hidden match returns false, and the caller goes on to its
        // siblings.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return view.isShown();
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // The search is depth-first in child order and stops at the first shown match.
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
