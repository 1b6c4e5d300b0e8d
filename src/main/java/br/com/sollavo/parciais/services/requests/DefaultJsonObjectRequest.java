/*
 * Volley request for a JSON object that sends a bearer token and uses the app retry policy, and on
 * a 401 can refresh the token and requeue itself once, as the array variant does. The constructors
 * differ in where the token comes from: the logged user at construction, or a team id and token
 * given by the caller. silentError is fixed when the error listener is built and suppresses the
 * app-wide 417 confirmation event and 401 auth error, while errors are still passed on. A 200 or
 * 204 reply with an empty body is delivered as an empty object instead of failing to parse.
 */
package br.com.sollavo.parciais.services.requests;

import android.text.TextUtils;

import br.com.sollavo.parciais.commons.ApplicationHelper;
import br.com.sollavo.parciais.events.TeamNeedsConfirmationErrorEvent;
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
import com.android.volley.toolbox.JsonObjectRequest;

import java.util.Map;

import org.json.JSONObject;

public class DefaultJsonObjectRequest extends JsonObjectRequest {

    private String mAccessToken = null;
    private long mTokenTeamId = 0;

    /**
     * Stays off unless a constructor with doRelogin sets it, so requests built with an explicit
     * method never refresh.
     */
    private boolean mDoRelogin = false;

    /**
     * With this constructor errors are never silent and relogin stays off.
     */
    public DefaultJsonObjectRequest(int method, String url, JSONObject jsonRequest, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(method, url, jsonRequest, listener, localErrorListener(listener, errorListener, false));

        User loggedUser = UsersManager.instance.getLoggedUser();
        if (loggedUser != null) {
            this.mAccessToken = loggedUser.getAccessToken();
            this.mTokenTeamId = loggedUser.getTeamId();
        }

        configureRetryPolicy();
    }

    /**
     * Chains with silentError false, and through the next constructor with doRelogin true.
     */
    public DefaultJsonObjectRequest(String url, JSONObject jsonRequest, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        this(url, jsonRequest, listener, errorListener, false);
    }

    public DefaultJsonObjectRequest(String url, JSONObject jsonRequest, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener, boolean silentError) {
        this(url, jsonRequest, listener, errorListener, silentError, true);
    }

    public DefaultJsonObjectRequest(String url, JSONObject jsonRequest, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener, boolean silentError, boolean doRelogin) {
        super(url, jsonRequest, listener, localErrorListener(listener, errorListener, silentError));

        this.mDoRelogin = doRelogin;

        User loggedUser = UsersManager.instance.getLoggedUser();
        if (loggedUser != null) {
            this.mAccessToken = loggedUser.getAccessToken();
            this.mTokenTeamId = loggedUser.getTeamId();
        }

        configureRetryPolicy();
    }

    /**
     * Uses the given token and team id rather than the logged user's, so a refresh targets that
     * team even when another team is logged in.
     */
    public DefaultJsonObjectRequest(String url, long tokenTeamId, String accessToken, JSONObject jsonRequest, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener, boolean silentError, boolean doRelogin) {
        super(url, jsonRequest, listener, localErrorListener(listener, errorListener, silentError));

        this.mDoRelogin = doRelogin;
        this.mAccessToken = accessToken;
        this.mTokenTeamId = tokenTeamId;

        configureRetryPolicy();
    }

    private void configureRetryPolicy() {
        this.setRetryPolicy(ApplicationHelper.parciaisRetryPolicy());
    }

    private static Response.ErrorListener localErrorListener(final Response.Listener<JSONObject> listener, final Response.ErrorListener errorListener, boolean silentError) {
        return error -> {

            NetworkResponse response = error.networkResponse;
            // Unlike the array variant, server errors are not parsed into responses here; they
            // always reach errorListener, and a 417 first posts the confirmation event on the bus
            // unless errors are silent.
            if (error instanceof ServerError && response != null) {

                if (!silentError && error.networkResponse.statusCode == 417) {
                    TeamNeedsConfirmationErrorEvent teamNeedsConfirmationError = TeamNeedsConfirmationErrorEvent.from(error);
                    ApplicationHelper.instance.getBus().post(teamNeedsConfirmationError);
                }

                if (errorListener != null) {
                    errorListener.onErrorResponse(error);
                }
            } else {

                // A 401 reaches this point only when deliverError did not requeue, either because
                // relogin was off or because the refresh failed with an auth error.
                if (!silentError && (error instanceof AuthFailureError && error.networkResponse != null)) {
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

        // The Authorization header is added only when a token exists, so requests made with no
        // logged user are sent without it.
        if (mAccessToken != null) {
            headers.put("Authorization", "Bearer " + mAccessToken);
        }

        return headers;
    }

    @Override
    public void deliverError(final VolleyError error) {

        // Same refresh flow as the array variant: SsoService is asked for a new token for
        // mTokenTeamId, and on success the token stored for that team is copied in and this
        // request is queued again with relogin off.
        if (error.networkResponse != null && error.networkResponse.statusCode == 401 && mDoRelogin && mTokenTeamId != 0) {

            User loggedUser = UsersManager.instance.getUserByTeamId(mTokenTeamId);
            if (loggedUser != null) {
                SsoService.INSTANCE.generateNewToken(mTokenTeamId, loggedUser.getKeycloakIdentify(), loggedUser.getKeycloakYear(), new SsoService.NewTokenGenerationListener() {
                    @Override
                    public void didOccurError(ParciaisError parciaisError) {
                        if (parciaisError.getType() == ParciaisError.ErrorType.auth) {
                            DefaultJsonObjectRequest.super.deliverError(error);
                        } else {
                            ParciaisVolleyError parciaisVolleyError = new ParciaisVolleyError();
                            parciaisVolleyError.setErrorType(parciaisError.getType());
                            DefaultJsonObjectRequest.super.deliverError(parciaisVolleyError);
                        }
                    }

                    @Override
                    public void tokenRefreshed() {
                        User loggedUser = UsersManager.instance.getUserByTeamId(mTokenTeamId);
                        if (loggedUser != null) {
                            DefaultJsonObjectRequest.this.mAccessToken = loggedUser.getAccessToken();
                        }

                        DefaultJsonObjectRequest.this.mDoRelogin = false;

                        ApplicationHelper.instance.getRequestQueue().add(DefaultJsonObjectRequest.this);
                    }
                });
            }
        } else {
            super.deliverError(error);
        }
    }

    @Override
    protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {

        // JSONObject cannot parse an empty string, so an empty 200 or 204 body becomes a
        // successful empty object; a 204 with zero bytes yields {}. Any other body, or a decoding
        // exception, goes to the normal parser.
        if (response.statusCode == 204 || response.statusCode == 200) {
            try {
                String jsonString = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "utf-8"));
                if (TextUtils.isEmpty(jsonString)) {
                    return Response.success(new JSONObject(), HttpHeaderParser.parseCacheHeaders(response));
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        return super.parseNetworkResponse(response);
    }
}
