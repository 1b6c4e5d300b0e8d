/*
 * Downloads a league's teams page by page on a background thread. On the main thread it then
 * either reports an error or saves the league to Realm, with the current round and market status,
 * and hands the team list to the listener. doInBackground fills mLeagueTeams and mChaves, and
 * onPostExecute reads them afterwards; AsyncTask runs the two in that order. Teams are numbered by
 * download order as championship positions. Downloading stops at the last page, at the first
 * exception, or once the count reaches a limit chosen from the league kind.
 */
package br.com.sollavo.parciais.services.tasks;

import android.os.AsyncTask;

import br.com.sollavo.parciais.commons.RemoteConfigHelper;
import br.com.sollavo.parciais.models.League;
import br.com.sollavo.parciais.models.LeagueTeam;
import br.com.sollavo.parciais.models.LeagueTeamsResponse;
import br.com.sollavo.parciais.models.MataMataGame;
import br.com.sollavo.parciais.providers.RealmHelper;
import br.com.sollavo.parciais.services.LeaguesService;
import br.com.sollavo.parciais.services.MarketStatusService;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class LeagueDetailsTask extends AsyncTask<Void, Void, Boolean> {
    /**
     * The limit is checked only after a whole page has been added, so the final list can exceed it
     * by up to one page.
     */
    public static final int LEAGUE_TEAMS_LIMIT = 500;
    public static final int PUBLIC_LEAGUE_TEAMS_LIMIT = 100;
    String mLeagueSlug;
    League mLeague;
    Response.Listener<List<LeagueTeam>> mListener;
    Response.ErrorListener mErrorListener;
    List<LeagueTeam> mLeagueTeams;
    Map<String, List<MataMataGame>> mChaves;
    int leagueTeamsLimit;

    public LeagueDetailsTask(League league, Response.Listener<List<LeagueTeam>> listener, Response.ErrorListener errorListener) {
        mLeague = league;
        if (league != null)
            mLeagueSlug = league.getSlug();
        mListener = listener;
        mErrorListener = errorListener;
        mLeagueTeams = new ArrayList<>();
        // Computed once from the league given at construction.
        leagueTeamsLimit = leagueTeamsLimit();
    }

    /**
     * Only a non-null league that is neither mata-mata nor private gets the smaller limit; a null
     * league falls through to the larger one.
     */
    private int leagueTeamsLimit() {
        if (mLeague != null && !mLeague.isMataMata() && !mLeague.isPrivate())
            return PUBLIC_LEAGUE_TEAMS_LIMIT;
        return LEAGUE_TEAMS_LIMIT;
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        boolean hasError = false;
        boolean isLastPage;
        // Pages are requested starting at 1.
        int page = 1;

        // Download pages until the last one, an error or the teams limit
        do {
            // Cleared on each pass so that a failing request is not taken as the last page;
            // hasError ends the loop in that case.
            isLastPage = false;
            LeagueTeamsResponse leagueObjectResponse = null;
            try {
               leagueObjectResponse = LeaguesService.instance.synchronoulyDownloadLeaguePage(mLeagueSlug, page);
                // Overwritten on every page, so only the chaves from the last successful page are
                // kept.
                mChaves = leagueObjectResponse.getChaves_mata_mata();
               isLastPage = verifyIfLastPage(leagueObjectResponse);

                if (leagueObjectResponse.getTeams() != null)
                    mLeagueTeams.addAll(leagueObjectResponse.getTeams());
                // Advances only after a page succeeds; a failure leaves the loop with the page
                // unchanged.
                page++;
            } catch (Exception e) {
                hasError = true;
            }
        }
        while (!hasError && !isLastPage && mLeagueTeams.size() < leagueTeamsLimit);

        // Positions follow download order. With 20 teams per page, the first team of page 2 gets
        // position 21.
        int championShipPosition = 1;
        for (LeagueTeam leagueTeam :
                mLeagueTeams) {
            leagueTeam.setLeagueSlug(mLeagueSlug);
            leagueTeam.setChampionshipPosition(championShipPosition);
            championShipPosition++;
        }

        // True means failure, which is how onPostExecute reads it.
        return hasError;
    }

    /**
     * Stops when the response carries no league, when the page number reaches Math.ceil of total
     * teams over the configured page size, or when the league is mata-mata, whose teams come from
     * a single page.
     */
    private boolean verifyIfLastPage(LeagueTeamsResponse leagueObjectResponse) {
        return leagueObjectResponse.getLeague() == null ||
                leagueObjectResponse.getPage() >= Math.ceil(leagueObjectResponse.getLeague().getTotalTeams() / RemoteConfigHelper.getLeagueDetailPageSize())
                || leagueObjectResponse.getLeague().isMataMata();
    }

    @Override
    protected void onPostExecute(Boolean hasError) {
        super.onPostExecute(hasError);

        // On failure no Realm write happens, and the error listener gets a VolleyError with a
        // fixed message.
        if (hasError) {
            if (mErrorListener != null)
                mErrorListener.onErrorResponse(new VolleyError("Problema ao baixar times"));
        } else if (mListener != null) {
            // executeTransaction runs the block before returning, so the league is stored before
            // onResponse is called.
            RealmHelper.instance.getRealm().executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    try {
                        // Only mata-mata leagues take the bracket data collected in mChaves.
                        if (mLeague.isMataMata())
                            mLeague.updateRealmProperties(mChaves);
                        mLeague.setRound(MarketStatusService.instance.getCurrentRound());
                        mLeague.setMarketStatus(MarketStatusService.instance.getCurrentMarketStatus());
                        realm.copyToRealmOrUpdate(mLeague);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            mListener.onResponse(mLeagueTeams);
        }
    }
}
