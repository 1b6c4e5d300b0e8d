package br.com.sollavo.parciais;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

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
}
