/*
 * Fetches a round's matches and looks up which loaded match a player or club takes part in.
 * downloadMatches sends the current round through the market or parciais fetch and then reads the
 * result from CloudObjects. Any other round is requested directly and parsed with Gson. The lookup
 * methods read only the matches CloudObjects already holds, so they return null until one of those
 * loads has filled it.
 */
package br.com.sollavo.parciais.services;

import android.util.Log;

import androidx.annotation.Nullable;

import br.com.sollavo.parciais.commons.ApplicationHelper;
import br.com.sollavo.parciais.models.Match;
import br.com.sollavo.parciais.models.MatchesResponse;
import br.com.sollavo.parciais.models.Player;
import br.com.sollavo.parciais.providers.CloudObjects;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;

import java.util.Map;

public enum MatchesService {
	instance;
	
	public void downloadMatches(int roundId, Response.Listener<MatchesResponse> response, Response.ErrorListener error) {
		// Only an exact match with the current round takes the live path. For example, with
		// current round 10, a roundId of 9 goes to the direct request.
		boolean isCurrentRound = (roundId == MarketStatusService.instance.getCurrentRound());
		if (isCurrentRound) {
            downloadMatchesFromParciaisApi(response, error);
        } else {
            downloadMatchesFromCartolaApi(roundId, response, error);
        }
	}

	private void downloadMatchesFromParciaisApi(final Response.Listener<MatchesResponse> response, final Response.ErrorListener error) {
	    if (MarketStatusService.instance.isMarketOpen()) {
            // Both branches ignore the value their fetch delivers. Once the fetch succeeds, they
            // hand the listener the matches CloudObjects holds; errors pass straight to the
            // caller's error listener.
            MarketService.instance.fetchMarket(
                x -> response.onResponse(CloudObjects.instance.getMatchesResponse()),
                error
            );
        }
        else {
            ParciaisService.INSTANCE.fetchParciais(
                x -> response.onResponse(CloudObjects.instance.getMatchesResponse()),
                error
            );
        }
    }

    private void downloadMatchesFromCartolaApi(int roundId, final Response.Listener<MatchesResponse> response, final Response.ErrorListener error) {
        String endpoint = "https://api.cartola.globo.com/partidas/" + roundId;
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, endpoint, null,
            x -> {
                try {
                    MatchesResponse matchesResponse = ApplicationHelper.instance.getGson().fromJson(x.toString(), MatchesResponse.class);
                    // The parsed response is sorted in place before the listener sees it.
                    CloudObjects.sortMatches(matchesResponse);
                    response.onResponse(matchesResponse);
                }
                catch (Exception e) {
                    String errorMessage = "Problema ao carregar partidas";
                    Log.d(getClass().getSimpleName(), errorMessage);
                    error.onErrorResponse(new VolleyError(errorMessage, e));
                }
            },
            error
        ) {
            @Override
            public Map<String, String> getHeaders() {
                return ApplicationHelper.basicHeaders();
            }
        };
        ApplicationHelper.instance.getRequestQueue().add(request);
	}

	@Nullable
	public Match getMatchForPlayer(Player player) {
		if (player == null) return null;
		if (CloudObjects.instance.hasMatches() == false) return null;
		// Returns the first match where the player's club is home or visitor; a club that is in no
		// match gives null.
		for (Match match : CloudObjects.instance.getMatchesResponse().getMatches()) {
			if (match.getHomeClubId() == player.getClubId()) {
				return match;
			}
			else if (match.getVisitorClubId() == player.getClubId()) {
				return match;
			}
		}
		return null;
	}

    @Nullable
    public Match getMatchForClub(long clubId) {
        if (CloudObjects.instance.hasMatches() == false) return null;
        for (Match match : CloudObjects.instance.getMatchesResponse().getMatches()) {
            if (match.getHomeClubId() == clubId) {
                return match;
            }
            else if (match.getVisitorClubId() == clubId) {
                return match;
            }
        }
        return null;
    }
}
