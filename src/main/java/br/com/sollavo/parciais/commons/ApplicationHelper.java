/*
 * A single enum instance holds the app-wide objects: application context, event bus, Gson, a
 * lazily built Volley queue, the ad-removal provider and a main-thread Handler.
 * setApplicationContext has to run before anything that reads the context; getRequestQueue and
 * copyToClipBoard use it, and the provider and icon size are only set there. Every request on the
 * queue has its url passed through serverUrl and does not follow redirects. basicHeaders and
 * parciaisRetryPolicy give the shared headers and retry policy.
 */
package br.com.sollavo.parciais.commons;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.webkit.CookieManager;

import br.com.sollavo.parciais.ParciaisApplication;
import br.com.sollavo.parciais.events.AuthenticationErrorEvent;
import br.com.sollavo.parciais.models.User;
import br.com.sollavo.parciais.providers.RemoveAdsProvider;
import br.com.sollavo.parciais.providers.UsersManager;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.RetryPolicy;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.Normalizer;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The app's wiring: application context, event bus, JSON, the network queue and small shared helpers
 */
public enum ApplicationHelper {
    instance;

    private static final int REQUEST_TIMEOUT_MS = 20000;
    private static final int SCOUTS_ICON_SIZE_DP = 14;

    /**
     * Pixels for 14dp at the screen density, e.g. 21 at density 1.5 (14 × 1.5). It is 0 until
     * setApplicationContext runs.
     */
    public int scoutsIconSize;

    private Context mContext;
    /**
     * ThreadEnforcer.ANY allows posting and registering from any thread.
     * postLoggedUserAuthentitionError still posts on the main thread.
     */
    private final Bus mBus = new Bus(ThreadEnforcer.ANY);
    private final Gson mGson = new Gson();
    private RequestQueue mRequestQueue;
    private RemoveAdsProvider mRemoveAdsProvider;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public void setApplicationContext(ParciaisApplication application) {
        mContext = application;
        // Dropped so the next getRequestQueue builds a queue on the new context.
        mRequestQueue = null;
        mRemoveAdsProvider = new RemoveAdsProvider(application);
        scoutsIconSize = Math.round(SCOUTS_ICON_SIZE_DP * application.getResources().getDisplayMetrics().density);
    }

    public Context getApplicationContext() {
        return mContext;
    }

    public Bus getBus() {
        return mBus;
    }

    public Gson getGson() {
        return mGson;
    }

    /**
     * synchronized so that two threads asking at once share a single queue.
     */
    public synchronized RequestQueue getRequestQueue() {
        if (mRequestQueue == null) {
            // redirects are answers too: SsoService reads the 302 of the token renewal
            mRequestQueue = Volley.newRequestQueue(mContext, new HurlStack(ApplicationHelper::serverUrl) {
                @Override
                protected HttpURLConnection createConnection(URL url) throws IOException {
                    HttpURLConnection connection = super.createConnection(url);
                    // Volley then gets the 3xx response itself instead of the page it points to.
                    connection.setInstanceFollowRedirects(false);
                    return connection;
                }
            });
        }
        return mRequestQueue;
    }

    /**
     * With the system property parciais.server set (e.g. http://127.0.0.1:8080), every request goes to that
     * server: scheme and host replaced, path kept. Without it, the url stays as it is.
     */
    public static String serverUrl(String url) {
        String server = System.getProperty("parciais.server");
        int hostStart = url != null ? url.indexOf("://") : -1;
        if (server == null || server.isEmpty() || hostStart < 0) {
            return url;
        }
        // The search starts after "://" so the scheme's slashes are not taken as the start of the
        // path.
        int pathStart = url.indexOf('/', hostStart + 3);
        return server + (pathStart < 0 ? "" : url.substring(pathStart));
    }

    public RemoveAdsProvider getRemoveAdsProvider() {
        return mRemoveAdsProvider;
    }

    public void runCodeOnMainThread(Runnable runnable) {
        // Posted even when already on the main thread, so the runnable runs later and never
        // inline.
        mMainHandler.post(runnable);
    }

    /**
     * The logged user's session was refused by the server (HTTP 401)
     */
    public void postLoggedUserAuthentitionError() {
        User loggedUser = UsersManager.instance.getLoggedUser();
        final AuthenticationErrorEvent event = new AuthenticationErrorEvent(
                loggedUser != null ? Collections.singletonList(loggedUser.getTeamId()) : Collections.emptyList());
        // The event is built on the calling thread, so it holds the user at call time. Bus
        // subscribers receive it on the main thread.
        runCodeOnMainThread(() -> mBus.post(event));
    }

    /**
     * Forgets the sign-in cookies of the login page
     */
    public void clearCookies() {
        // With a null callback the removal reports nothing; flush then writes the cleared store to
        // persistent storage.
        CookieManager.getInstance().removeAllCookies(null);
        CookieManager.getInstance().flush();
    }

    public void copyToClipBoard(String label, String text) {
        // Needs setApplicationContext to have run, since mContext is read here.
        ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(label, text));
    }

    /**
     * Headers sent with every request to the Cartola API
     */
    public static Map<String, String> basicHeaders() {
        Map<String, String> headers = new HashMap<>();
        // Each header is added only when RemoteConfigHelper turns it on or gives a non-empty
        // value, so the map can be empty. A new map is returned on each call.
        if (RemoteConfigHelper.customUserAgentEnabled()) {
            headers.put("User-Agent", RemoteConfigHelper.getNewUserAgent());
        }
        if (!RemoteConfigHelper.glbTag().isEmpty()) {
            headers.put("X-GLB-Tag", RemoteConfigHelper.glbTag());
        }
        if (!RemoteConfigHelper.appPlatform().isEmpty()) {
            headers.put("X-GLB-App", RemoteConfigHelper.appPlatform());
        }
        return headers;
    }

    public static RetryPolicy parciaisRetryPolicy() {
        // A 20 s timeout, one retry, and the default backoff multiplier for growing the retry's
        // timeout.
        return new DefaultRetryPolicy(REQUEST_TIMEOUT_MS, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
    }

    /**
     * "São Paulo" -> "Sao Paulo", to compare names the way users type them
     */
    public static String stripAccents(String text) {
        if (text == null) {
            return null;
        }
        // NFD splits each accented letter into its base letter and a combining mark, and \p{M}
        // deletes the marks.
        return Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{M}", "");
    }

    public static void runAfterDelay(Runnable runnable, long delayMs) {
        // Static form of the delayed post on the main thread; the delay counts from this call.
        instance.mMainHandler.postDelayed(runnable, delayMs);
    }

    public static void startBrowser(Activity activity, String url) {
        // Any exception from startActivity, such as no app able to open the url, shows an alert
        // instead.
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception ex) {
            DialogsHelper.showAlertDialog(activity, "Ops...",
                    "Não encontramos nenhuma aplicação neste dispositivo para abrir esta página");
        }
    }
}
