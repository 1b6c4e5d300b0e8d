/*
 * Singleton service that loads and saves the user's team. downloadUserTeam sends a request with
 * the token it is given, and on success first downloads the current round's matches. Only inside
 * that matches callback is the team JSON turned into a User, validated, given credentials and
 * market status, and handed to the listener. Failures of both requests go through one shared
 * listener that turns them into ParciaisError values. saveUserTeam builds the lineup JSON, posts
 * it and maps the reply to SaveTeamResponse.
 */
package br.com.sollavo.parciais.services;

import android.text.TextUtils;
import android.util.Log;

import br.com.sollavo.parciais.commons.ApplicationHelper;
import br.com.sollavo.parciais.events.TeamNeedsConfirmationErrorEvent;
import br.com.sollavo.parciais.models.MatchesResponse;
import br.com.sollavo.parciais.models.ParciaisError;
import br.com.sollavo.parciais.models.ParciaisVolleyError;
import br.com.sollavo.parciais.models.Player;
import br.com.sollavo.parciais.models.SaveTeamResponse;
import br.com.sollavo.parciais.models.User;
import br.com.sollavo.parciais.models.market.Formacoes;
import br.com.sollavo.parciais.providers.UsersManager;
import br.com.sollavo.parciais.services.requests.DefaultJsonObjectRequest;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public enum UsersService {

    instance;

    public void downloadUserTeam(final long teamId, final String accessToken, final String keycloakIdentify, final int keycloakYear, final Response.Listener<User> listener, final ErrorListener errorListener, boolean showProgress, final boolean doRelogin) {

        // Picks the error type in rising priority: auth for AuthFailureError, otherwise generic;
        // then the type carried by a ParciaisVolleyError, which a request's deliverError creates
        // when token refresh fails; then the HTTP status, so a 412 ends as teamNotFound even if
        // the error started as generic.
        Response.ErrorListener endpointErrorListener = error -> {

            ParciaisError.ErrorType errorType = (error instanceof AuthFailureError) ? ParciaisError.ErrorType.auth : ParciaisError.ErrorType.generic;
            if (error instanceof ParciaisVolleyError) {
                ParciaisVolleyError parciaisVolleyError = (ParciaisVolleyError) error;
                errorType = parciaisVolleyError.getErrorType();
            }

            String messageText = error.getMessage();

            if (error.networkResponse != null) {
                if (error.networkResponse.statusCode == 401) {
                    errorType = ParciaisError.ErrorType.auth;
                }

                if (error.networkResponse.statusCode == 412) {
                    errorType = ParciaisError.ErrorType.teamNotFound;
                }

                // For 417 the message comes from the confirmation event built from the response,
                // replacing the Volley message.
                if (error.networkResponse.statusCode == 417) {
                    errorType = ParciaisError.ErrorType.confirmData;

                    TeamNeedsConfirmationErrorEvent teamNeedsConfirmationError = TeamNeedsConfirmationErrorEvent.from(error);
                    messageText = teamNeedsConfirmationError.errorMessage();
                }

                if (error.networkResponse.statusCode == 428) {
                    errorType = ParciaisError.ErrorType.notProAnymore;
                }
            }

            ParciaisError parciaisError = new ParciaisError(messageText, errorType);
            errorListener.onError(parciaisError);
        };

        // Team id and token are passed explicitly rather than read from the logged user, so a 401
        // refresh targets this team; with a null body Volley sends the request as GET.
        final DefaultJsonObjectRequest request = new DefaultJsonObjectRequest(UrlManager.MY_TEAM_URL, teamId, accessToken, null, jsonObject -> {

            // Holds on to the team JSON; parsing waits until the matches download succeeds, so a
            // matches failure is reported through endpointErrorListener and no User is built.
            final Response.Listener<MatchesResponse> matchesListener = matchesResponse -> {

                try {
                    User user = ApplicationHelper.instance.getGson().fromJson(jsonObject.toString(), User.class);

                    // A usable team needs team info with a non-empty slug and money above zero,
                    // and !(x > 0) also rejects NaN; the server's "mensagem" is reported when
                    // present, otherwise a confirmData error.
                    if (user == null || user.getTeamInfo() == null || TextUtils.isEmpty(user.getTeamInfo().getSlug()) || !(user.getMoney() > 0)) {

                        JSONObject object = new JSONObject(jsonObject.toString());

                        if (!TextUtils.isEmpty(object.optString("mensagem"))) {
                            errorListener.onError(new ParciaisError(object.optString("mensagem")));
                        } else {
                            String errorMessage = "Você precisa confirmar seus dados no site do Cartola FC antes de fazer o login no app. Obrigado";
                            errorListener.onError(new ParciaisError(errorMessage, ParciaisError.ErrorType.confirmData));
                        }

                        return;
                    }

                    // By default the credentials passed in are stored; in the relogin flow for a
                    // known team, the ones UsersManager currently holds for that team replace
                    // them.
                    String tokenToBeSaved = accessToken;
                    String keycloakIdentifyToBeSaved = keycloakIdentify;
                    int keycloakYearToBeSaved = keycloakYear;

                    // Pertence ao fluxo de refresh token
                    if (doRelogin && teamId != 0) {

                        User loggedUser = UsersManager.instance.getUserByTeamId(teamId);
                        if (loggedUser != null) {
                            tokenToBeSaved = loggedUser.getAccessToken();
                            keycloakIdentifyToBeSaved = loggedUser.getKeycloakIdentify();
                            keycloakYearToBeSaved = loggedUser.getKeycloakYear();
                        }
                    }

                    user.setAccessToken(tokenToBeSaved);
                    user.setKeycloakYear(keycloakYearToBeSaved);
                    user.setKeycloakIdentify(keycloakIdentifyToBeSaved);
                    user.setTokenExpired(false);
                    user.setmMarketStatus(MarketStatusService.instance.getCurrentMarketStatus());

                    // A null list or one with fewer than 12 players, such as a team with no
                    // players yet, resets the formation to 4-3-3.
                    if (user.getPlayers() == null || user.getPlayers().size() < 12) {
                        user.changeSchema(Formacoes.form_4_3_3);
                    }

                    // A teamId of 0 skips this check; otherwise a reply for a different team marks
                    // the stored user's token expired and reports wrongKeycloak instead of
                    // delivering the user.
                    if (teamId != 0 && user.getTeamId() != teamId) {

                        User loggedUser = UsersManager.instance.getUserByTeamId(teamId);
                        if (loggedUser != null) {
                            loggedUser.setTokenExpired(true);
                        }

                        String errorMessage = "Não foi possível atualizar a sessão deste time. Por favor faça login novamente.";
                        errorListener.onError(new ParciaisError(errorMessage, ParciaisError.ErrorType.wrongKeycloak));

                    } else {
                        listener.onResponse(user);
                    }

                } catch (Exception error) {
                    // Any exception in this block ends here as a generic error, including parsing
                    // failures and exceptions thrown by the listener itself.
                    Log.d("UsersService", "Problema ao atualizar time");

                    String errorMessage = "Problema ao atualizar time. Se o problema persistir tente deslogar e logar novamente.";
                    errorListener.onError(new ParciaisError(errorMessage));
                }
            };

            MatchesService.instance.downloadMatches(MarketStatusService.instance.getCurrentRound(), matchesListener, endpointErrorListener);

        }, endpointErrorListener, showProgress, doRelogin);

        ApplicationHelper.instance.getRequestQueue().add(request);
    }

    /**
     * The body carries the formation value, the starters' ids in sorted order, the captain id and
     * the reserves; the five-argument request constructor makes errors silent and leaves relogin
     * on.
     */
    public void saveUserTeam(final User user, final Response.Listener<SaveTeamResponse> listener, Response.ErrorListener errorListener) {

        JSONObject jsonObject = new JSONObject();
        try {
            List<Long> atletas = new ArrayList<>();
            for (Player player : user.getSortedPlayers()) {
                atletas.add(player.getPlayerId());
            }

            JSONObject reservas = new JSONObject();
            for (Player player : user.getSortedReservas()) {
                // Reserves are keyed by position id as a string and empty slots are left out; two
                // reserves with the same position keep only the later one.
                if (!player.isEmpty()) reservas.put("" + player.getPositionId(), player.getPlayerId());
            }

            jsonObject.put("esquema", user.getSchemaId().getValor());
            jsonObject.put("atletas", new JSONArray(atletas));
            jsonObject.put("capitao", user.getLeaderId());
            jsonObject.put("reservas", reservas);

        } catch (JSONException e) {
            // On a JSONException the request still goes out, with whatever fields were added
            // before the failure.
            e.printStackTrace();
        }

        DefaultJsonObjectRequest request = new DefaultJsonObjectRequest(UrlManager.SAVE_TEAM_URL, jsonObject, response -> listener.onResponse(ApplicationHelper.instance.getGson().fromJson(response.toString(), SaveTeamResponse.class)), errorListener, true);

        ApplicationHelper.instance.getRequestQueue().add(request);
    }
}
