package br.com.sollavo.parciais;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import br.com.sollavo.parciais.models.ParciaisError;
import br.com.sollavo.parciais.models.User;
import br.com.sollavo.parciais.providers.UsersManager;
import br.com.sollavo.parciais.services.LoginService;
import br.com.sollavo.parciais.services.MarketStatusService;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;

import parciais.standin.StandInServer;

/** Starts the stand-in server on a free loopback port and points the app at it (the parciais.server setting). */
public class StandIn extends ExternalResource {
    private final boolean marketOpen;
    public StandInServer server;

    public StandIn(boolean marketOpen) {
        this.marketOpen = marketOpen;
    }

    @Override
    protected void before() throws Throwable {
        server = StandInServer.start(0, marketOpen);
        System.setProperty("parciais.server", "http://127.0.0.1:" + server.port());
    }

    @Override
    protected void after() {
        System.clearProperty("parciais.server");
        server.stop();
    }

    /** Signs in on the stand-in's sign-in page and logs the user in through the app's LoginService, as LoginActivity does. */
    public User logIn(String email) {
        StandInServer.SignedIn signedIn = server.signIn(email, "cartola2026");
        List<Object> answers = new ArrayList<>();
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
                        throw new AssertionError(error.getErrorMessage());
                    }
                });
        await(() -> answers.contains("logged in"));
        return UsersManager.instance.getLoggedUser();
    }

    /** Runs the main looper, where Volley delivers its answers, until the condition holds. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Whether a shown text view under the view contains the text. */
    public static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return view.isShown();
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
