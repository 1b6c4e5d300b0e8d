/*
 * Loads teams from the remote team API, through a name search that returns summaries and a full
 * team fetch for one round. downloadTeamInfo parses the response and treats an empty or stale team
 * as a failure. It sends failures to verifyRetryOrShowError, which either calls downloadTeamInfo
 * again with one fewer retry or reports a TeamInfoError. When the response carries no total, the
 * total is computed from the starters before the team is delivered.
 */
package br.com.sollavo.parciais.services;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import br.com.sollavo.parciais.commons.ApplicationHelper;
import br.com.sollavo.parciais.commons.RemoteConfigHelper;
import br.com.sollavo.parciais.models.Player;
import br.com.sollavo.parciais.models.Team;
import br.com.sollavo.parciais.models.TeamInfo;
import br.com.sollavo.parciais.services.requests.DefaultJsonArrayRequest;
import br.com.sollavo.parciais.services.requests.DefaultJsonObjectRequest;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public enum TeamsService {
    instance;

    public void searchTeams(String searchQuery, Response.Listener<List<Team>> listener, Response.ErrorListener errorListener) {
        String searchEncoded = null;
        try {
            // Every Java platform must support UTF-8, so this catch is not expected to leave the
            // query null.
            searchEncoded = URLEncoder.encode(searchQuery, "utf-8");
        } catch (UnsupportedEncodingException ignored) {}

        String endpoint = "https://api.cartola.globo.com/times?q="+searchEncoded;

        DefaultJsonArrayRequest request = new DefaultJsonArrayRequest(endpoint,
            response -> {
                try {
                    // Each search result is converted with Team.fromTeamInfo. A parse failure
                    // becomes a VolleyError on the caller's error listener.
                    TeamInfo[] teams = ApplicationHelper.instance.getGson().fromJson(response.toString(), TeamInfo[].class);
                    List<Team> newTeams = new ArrayList<>(teams.length);
                    for (TeamInfo teamInfo : teams) {
                        newTeams.add(Team.fromTeamInfo(teamInfo));
                    }
                    listener.onResponse(newTeams);
                } catch (Exception e) {
                    String errorMessage = "Problema ao buscar times";
                    Log.d("MarketStatusService", errorMessage);
                    errorListener.onErrorResponse(new VolleyError(errorMessage, e));
                }
            },
            errorListener
        );
        ApplicationHelper.instance.getRequestQueue().add(request);
    }

    public void downloadTeamInfo(final Long teamId, final Response.Listener<Team> listener, final TeamInfoErrorListener errorListener) {
        // Both shorter overloads start with zero retries, so a failure reaches the error listener
        // after one request. A round of -1 asks for the team without a round.
        downloadTeamInfo(teamId, -1, true, listener, errorListener);
    }

    public void downloadTeamInfo(final Long teamId, int roundId, final boolean verifyRound, final Response.Listener<Team> listener, final TeamInfoErrorListener errorListener) {
        downloadTeamInfo(teamId, roundId, 0, verifyRound, listener, errorListener);
    }

    public void downloadTeamInfo(final Long teamId, int roundId, int retries, final boolean verifyRound, final Response.Listener<Team> listener, final TeamInfoErrorListener errorListener) {
        String endpoint = "https://api.cartola.globo.com/time/id/"+teamId;
        // For example, team 123 and round 5 give the path /time/id/123/5.
        if (roundId != -1) {
            endpoint = endpoint + "/" + roundId;
        }
        // When remote config names a cache-busting parameter, the current time in ms is appended
        // as its value so each request URL differs; a parameter named t gives ?t=<millis>.
        if (!TextUtils.isEmpty(RemoteConfigHelper.getCacheRemovalParam())) {
            endpoint = String.format("%s?%s=%d", endpoint, RemoteConfigHelper.getCacheRemovalParam(), new Date().getTime());
        }

        DefaultJsonObjectRequest request = new DefaultJsonObjectRequest(endpoint, null,
            response -> {
                try {
                    Team team = ApplicationHelper.instance.getGson().fromJson(response.toString(), Team.class);
                    // A missing team, or id 0, with a non-empty mensagem field counts as an
                    // answered request with no team, so the listener gets null. Without that field
                    // the case is retried or reported.
                    if (team == null || team.getTeamId() == 0) {
                        String errorMessage = "Problema ao buscar informações do time " + teamId;
                        String parsedErrorMessage = response.optString("mensagem");
                        if (parsedErrorMessage != null && parsedErrorMessage.length() > 0){
                            listener.onResponse(null);
                        } else {
                            verifyRetryOrShowError(teamId, roundId, retries, verifyRound, listener, errorListener, new TeamInfoError(TeamInfoErrorCode.customError, errorMessage));
                        }
                    }
                    else if (!arePlayersFromCurrentRound(team, verifyRound)) {
                        verifyRetryOrShowError(teamId, roundId, retries, verifyRound, listener, errorListener, new TeamInfoError(TeamInfoErrorCode.customError, "O servidor do Cartola retornou jogadores desatualizados"));
                        return;
                    }
                    else {
                        // A zero total is rebuilt from the starters, counting the leader twice;
                        // reserves are not added. For example, starters with 5 and 3 plus a leader
                        // with 4 give 5 + 3 + 4 + 4 = 16.
                        if (team.getPointsNum() == 0 && team.getPlayers() != null) {
                            double totalPoints = 0;
                            for (Player player : team.getPlayers()) {
                                totalPoints += player.getPointsNum();
                                if (player.getPlayerId() == team.getLeaderId()) {
                                    totalPoints += player.getPointsNum();
                                }
                            }
                            team.setPointsNum(totalPoints);
                        }
                        listener.onResponse(team);
                    }
                }
                catch (Exception e) {
                    String errorMessage = "Problema ao buscar informações do time " + teamId;
                    Log.d("MarketStatusService", errorMessage);
                    verifyRetryOrShowError(teamId, roundId, retries, verifyRound, listener, errorListener, new TeamInfoError(TeamInfoErrorCode.unknowError, errorMessage));
                }
            },
            error -> {
                // Network errors take the same retry path as parse failures, with the unknowError
                // code.
                String errorMessage = "Problema ao buscar informações do time " + teamId;
                verifyRetryOrShowError(teamId, roundId, retries, verifyRound, listener, errorListener, new TeamInfoError(TeamInfoErrorCode.unknowError, errorMessage));
            }
        );
        ApplicationHelper.instance.getRequestQueue().add(request);
    }

    private void verifyRetryOrShowError(final Long teamId, int roundId, int retries, final boolean verifyRound, final Response.Listener<Team> listener, final TeamInfoErrorListener errorListener, TeamInfoError teamInfoError) {
        // retries counts the requests still allowed after this one. For example, 2 allows up to
        // three requests in total before the error listener fires.
        if (retries <= 0) {
            errorListener.onError(teamInfoError);
            return;
        }
        downloadTeamInfo(teamId, roundId, retries - 1, verifyRound, listener, errorListener);
    }

    private boolean arePlayersFromCurrentRound(@NonNull Team team, boolean verifyRound) {
        // The check is skipped when remote config disables it, when the caller opts out, or
        // outside the market-open or game-over state. In each of these cases the players count as
        // current.
        if (!RemoteConfigHelper.shouldVerifyIfPlayersFromCurrentRound()) return true;
        if (!verifyRound) return true;
        if (!MarketStatusService.instance.isMarketOpenOrGameOver()) return true;
        List<Player> finalPlayers = new ArrayList<>();
        if (team.getPlayers() != null) {
            finalPlayers.addAll(team.getPlayers());
        }
        if (team.getReservas() != null) {
            finalPlayers.addAll(team.getReservas());
        }
        // Every starter and reserve must carry the team's round. Empty or null lists pass.
        for (Player player : finalPlayers) {
            if (player.getRoundId() != team.getRound()) {
                return false;
            }
        }
        return true;
    }

    public interface TeamInfoErrorListener {
        void onError(TeamInfoError teamInfoError);
    }

    public enum TeamInfoErrorCode {
        unknowError,
        customError
    }

    /**
     * This is a non-static inner class, so it is created through a TeamsService instance, as the
     * methods above do.
     */
    public class TeamInfoError {
        TeamInfoErrorCode code;
        String errorMessage;

        public TeamInfoError(TeamInfoErrorCode code, String errorMessage) {
            this.code = code;
            this.errorMessage = errorMessage;
        }

        public TeamInfoErrorCode getCode() {
            return code;
        }

        public String getErrorMessage() {
            return errorMessage;
        }
    }
}
