/*
 * Volley request for a JSON array that sends the logged user's bearer token and uses the app retry
 * policy. deliverError, which Volley calls before the error listener, answers a 401 for a known
 * team by asking SsoService for a new token and putting this same request back on the queue, with
 * relogin turned off. Errors that reach the listener pass through localErrorListener. It turns a
 * server error whose body is a JSON array into a normal response and raises the app-wide auth
 * error for a 401.
 */
package br.com.sollavo.parciais.services.requests;

import br.com.sollavo.parciais.commons.ApplicationHelper;
import br.com.sollavo.parciais.models.ParciaisError;
import br.com.sollavo.parciais.models.ParciaisVolleyError;
import br.com.sollavo.parciais.models.User;
import br.com.sollavo.parciais.providers.UsersManager;
import br.com.sollavo.parciais.services.SsoService;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonArrayRequest;

import java.util.Map;

import org.json.JSONArray;

public class DefaultJsonArrayRequest extends JsonArrayRequest {

    /**
     * Token and team id are read at construction, but getHeaders reads mAccessToken on each call,
     * so a requeued request carries the refreshed token.
     */
    private String mAccessToken = null;
    private long mTokenTeamId = 0;

    private boolean mDoRelogin;

    /**
     * Only reached through the public constructor, which passes doRelogin true.
     */
    private DefaultJsonArrayRequest(String url, Response.Listener<JSONArray> listener, Response.ErrorListener errorListener, boolean doRelogin) {
        super(url, listener, localErrorListener(listener, errorListener));

        this.mDoRelogin = doRelogin;

        User loggedUser = UsersManager.instance.getLoggedUser();
        if (loggedUser != null) {
            this.mAccessToken = loggedUser.getAccessToken();
            this.mTokenTeamId = loggedUser.getTeamId();
        }

        configureRetryPolicy();
    }

    public DefaultJsonArrayRequest(String url, Response.Listener<JSONArray> listener, Response.ErrorListener errorListener) {
        this(url, listener, errorListener, true);
    }

    // Server errors that carry a body are parsed and delivered as a normal response
    private static Response.ErrorListener localErrorListener(final Response.Listener<JSONArray> listener, final Response.ErrorListener errorListener) {
        return error -> {

            NetworkResponse response = error.networkResponse;
            if (error instanceof ServerError && response != null) {
                try {
                    // The body is decoded with the charset from the headers, UTF-8 by default; if
                    // it is not a JSON array, the original error goes to errorListener instead.
                    String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "utf-8"));
                    listener.onResponse(new JSONArray(json));
                } catch (Exception e) {
                    e.printStackTrace();
                    errorListener.onErrorResponse(error);
                }
            } else {

                // A 401 only arrives here when deliverError did not requeue the request, so the
                // app-wide auth error is posted after refresh was skipped or failed.
                if (error instanceof AuthFailureError && error.networkResponse != null) {
                    if (error.networkResponse.statusCode == 401) {
                        ApplicationHelper.instance.postLoggedUserAuthentitionError();
                    }
                }

                if (errorListener != null) {
                    errorListener.onErrorResponse(error);
                }
            }
        };
    }

    @Override
    public Map<String, String> getHeaders() {

        Map<String, String> headers = ApplicationHelper.basicHeaders();

        if (mAccessToken != null) {
            headers.put("Authorization", "Bearer " + mAccessToken);
        }

        return headers;
    }

    @Override
    public void deliverError(final VolleyError error) {

        // Refresh applies only to a 401 on a request that may still relogin and was built while a
        // team was logged in; any other error is delivered unchanged.
        if (error.networkResponse != null && error.networkResponse.statusCode == 401 && mDoRelogin && mTokenTeamId != 0) {

            User loggedUser = UsersManager.instance.getUserByTeamId(mTokenTeamId);
            if (loggedUser != null) {
                SsoService.INSTANCE.generateNewToken(mTokenTeamId, loggedUser.getKeycloakIdentify(), loggedUser.getKeycloakYear(), new SsoService.NewTokenGenerationListener() {
                    @Override
                    public void didOccurError(ParciaisError parciaisError) {

                        // An auth failure during refresh delivers the original 401, while other
                        // failures are wrapped in a ParciaisVolleyError carrying their type, which
                        // UsersService reads.
                        if (parciaisError.getType() == ParciaisError.ErrorType.auth) {
                            DefaultJsonArrayRequest.super.deliverError(error);
                        } else {
                            ParciaisVolleyError parciaisVolleyError = new ParciaisVolleyError();
                            parciaisVolleyError.setErrorType(parciaisError.getType());
                            DefaultJsonArrayRequest.super.deliverError(parciaisVolleyError);
                        }
                    }

                    @Override
                    public void tokenRefreshed() {

                        User loggedUser = UsersManager.instance.getUserByTeamId(mTokenTeamId);
                        if (loggedUser != null) {
                            DefaultJsonArrayRequest.this.mAccessToken = loggedUser.getAccessToken();
                        }

                        // Turned off before requeueing so that a second 401 on the retry is
                        // delivered instead of starting another refresh.
                        DefaultJsonArrayRequest.this.mDoRelogin = false;

                        ApplicationHelper.instance.getRequestQueue().add(DefaultJsonArrayRequest.this);
                    }
                });
            }
        } else {
            super.deliverError(error);
        }
    }

    private void configureRetryPolicy() {
        this.setRetryPolicy(ApplicationHelper.parciaisRetryPolicy());
    }
}
