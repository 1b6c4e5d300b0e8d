/*
 * Holds the last known market status, which comes either from MARKET_STATUS_URL (decrypted from
 * its "content" field) or from SharedPreferences through load(). Every predicate and getter first
 * checks that a status is held and otherwise returns false, 0 or a fixed fallback.
 * updateMarketStatus stores a fetched status, saves it with sync and then posts
 * MarketStatusUpdatedEvent, which says whether the status or round changed. The description and
 * image methods check the predicates in a fixed order, so the first match wins.
 */
package br.com.sollavo.parciais.services;

import android.util.Log;

import br.com.sollavo.parciais.R;
import br.com.sollavo.parciais.commons.ApplicationHelper;
import br.com.sollavo.parciais.commons.EncryptionHelper;
import br.com.sollavo.parciais.commons.SharedPreferencesHelper;
import br.com.sollavo.parciais.events.MarketStatusUpdatedEvent;
import br.com.sollavo.parciais.models.MarketStatusResponse;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import org.json.JSONObject;

// ========================================================================
//
// MarketStatusService:
//
// Guarda o status do mercado atualizado
//
// ========================================================================

public enum MarketStatusService {

    instance;

    /**
     * SharedPreferences key under which sync stores the status as JSON and load reads it back.
     */
    private final static String MARKET_STATUS_KEY = "MARKET_STATUS_KEY";
    /**
     * Numeric status codes as reported by the service. No constant is defined for 5, so that value
     * falls through to the "unavailable" branches of the description methods.
     */
    public final static int MARKET_STATUS_OPEN = 1;
    private final static int MARKET_STATUS_CLOSED = 2;
    private final static int MARKET_STATUS_UPDATING = 3;
    private final static int MARKET_STATUS_MAINTENANCE = 4;
    private final static int MARKET_STATUS_FINISHED = 6;

    private MarketStatusResponse mMarketStatusResponse = null;

    private static final long ONE_WEEK_MILISECONDS = 604800000;

    public boolean isMarketUpdatingOrMaintenance() {
        return isMarketUpdated() && (mMarketStatusResponse.getMarketStatus() == MARKET_STATUS_UPDATING || mMarketStatusResponse.getMarketStatus() == MARKET_STATUS_MAINTENANCE);
    }

    public boolean isMarketUpdating() {
        return isMarketUpdated() && (mMarketStatusResponse.getMarketStatus() == MARKET_STATUS_UPDATING);
    }

    public boolean isNovoMesRanking() {
        if (isMarketUpdated()) {
            return mMarketStatusResponse.isNovo_mes_ranking();
        }
        return false;
    }

    public boolean isMarketOnMaintenance() {
        return isMarketUpdated() && (mMarketStatusResponse.getMarketStatus() == MARKET_STATUS_MAINTENANCE);
    }

    /**
     * The listener is raw, and on success it receives the parsed MarketStatusResponse, even when
     * that response was ignored.
     */
    public void updateMarketStatus(final Response.Listener successListener, final Response.ErrorListener errorListener) {

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, UrlManager.MARKET_STATUS_URL, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                try {
                    String responseDecrypted = EncryptionHelper.decrypt(response.getString("content"));

                    MarketStatusResponse marketStatusResponse = ApplicationHelper.instance.getGson().fromJson(responseDecrypted, MarketStatusResponse.class);

                    // A status of 0 is discarded: the held status, the stored copy and the bus are
                    // left untouched. 0 is also what getCurrentMarketStatus reports when nothing
                    // is held.
                    if (marketStatusResponse.getMarketStatus() != 0) {
                        MarketStatusResponse oldMarketStatusResponse = mMarketStatusResponse;

                        mMarketStatusResponse = marketStatusResponse;

                        // The new status is persisted before the event is posted, so subscribers
                        // that reload from preferences see the new value.
                        sync();

                        // This is true on the first status of the process or when the status or
                        // round differs. For example, round 5 open followed by round 5 closed
                        // gives true, and round 5 open followed by round 5 open gives false.
                        boolean marketChanged = (oldMarketStatusResponse == null ||
                                oldMarketStatusResponse.getMarketStatus() != marketStatusResponse.getMarketStatus() ||
                                oldMarketStatusResponse.getCurrentRound() != marketStatusResponse.getCurrentRound());

                        ApplicationHelper.instance.getBus().post(new MarketStatusUpdatedEvent(marketChanged));
                    }

                    if (successListener != null) {
                        successListener.onResponse(marketStatusResponse);
                    }

                } catch (Exception e) {
                    Log.d("MarketStatusService", "Problema ao atualizar status");
                    if (errorListener != null) {
                        errorListener.onErrorResponse(new VolleyError("Problema ao atualizar status", e));
                    }
                }
            }
        }, errorListener);

        ApplicationHelper.instance.getRequestQueue().add(request);
    }

    /**
     * This must be called to restore a saved status; if nothing was saved, the field stays null
     * and every predicate reports false.
     */
    public void load() {

        String marketStatusStr = SharedPreferencesHelper.getString(MARKET_STATUS_KEY);

        if (marketStatusStr != null) {
            mMarketStatusResponse = ApplicationHelper.instance.getGson().fromJson(marketStatusStr, MarketStatusResponse.class);
        }
    }

    public void sync() {
        SharedPreferencesHelper.saveString(MARKET_STATUS_KEY, ApplicationHelper.instance.getGson().toJson(mMarketStatusResponse));
    }

    public int getCurrentRound() {
        if (isMarketUpdated()) {
            return mMarketStatusResponse.getCurrentRound();
        } else {
            // 0 means no status is held; MarketService relies on this when it compares rounds.
            return 0;
        }
    }

    public int getCurrentMarketStatus() {
        if (isMarketUpdated()) {
            return mMarketStatusResponse.getMarketStatus();
        } else {
            return 0;
        }
    }

    public int getCurrentYear() {

        if (isMarketUpdated()) {
            return mMarketStatusResponse.getTemporada();
        } else {
            // This fixed value is returned only while no status is held.
            return 2021;
        }
    }

    public boolean isMarketUpdated() {
        return mMarketStatusResponse != null;
    }

    public boolean isMarketOpen() {
        return isMarketUpdated() && (mMarketStatusResponse.getMarketStatus() == MARKET_STATUS_OPEN);
    }

    public boolean isMarketOpenOrGameOver() {
        return isMarketOpen() || isGameOver();
    }

    public boolean isMarketClosed() {
        return isMarketUpdated() && (mMarketStatusResponse.getMarketStatus() == MARKET_STATUS_CLOSED);
    }

    public String getCurrentMarketStatusShortDescription() {

        // The order matters when several predicates are true: a status of open with the game-over
        // flag set is reported as "Aberto", because isGameOver is checked last.
        if (isMarketOpen()) {
            return "Aberto";
        } else if (isMarketClosed()) {
            return "Fechado";
        } else if (isMarketUpdating()) {
            return "Atualização";
        } else if (isMarketOnMaintenance()) {
            return "Manutenção";
        } else if (isGameOver()) {
            return "Finalizado";
        } else {
            return "Indisponível";
        }
    }

    public String getCurrentMarketStatusHeaderDescription() {

        if (isMarketOpen()) {
            return "Mercado fecha";
        } else if (isMarketClosed()) {
            return "Mercado fechado";
        } else if (isMarketUpdating()) {
            return "Mercado em atualização";
        } else if (isMarketOnMaintenance()) {
            return "Mercado em manutenção";
        } else if (isGameOver()) {
            return "Mercado finalizado";
        } else {
            return "Mercado indisponível";
        }
    }

    public int getCurrentMarketStatusImage() {

        // Only an open market gets its own image; every other case, including no status, shares
        // the closed image.
        if (isMarketOpen()) {
            return R.drawable.mercado_aberto_status;
        } else if (isMarketClosed()) {
            return R.drawable.mercado_fechado_status;
        } else if (isMarketUpdating()) {
            return R.drawable.mercado_fechado_status;
        } else if (isMarketOnMaintenance()) {
            return R.drawable.mercado_fechado_status;
        } else {
            return R.drawable.mercado_fechado_status;
        }
    }

    public String getMarketCloseDateShortDescription() {

        // isMarketOpen already implies isMarketUpdated, so the first check adds nothing.
        if (isMarketUpdated() && isMarketOpen()) {

            long timestamp = mMarketStatusResponse.getMarketClose().getTimestamp();

            SimpleDateFormat dateFormat;
            // The close timestamp is in seconds and is multiplied by 1000 for Date.
            Date dateValue = new Date(timestamp * 1000);

            Date now = new Date();

            // Close times less than 604800000 ms (7 days) ahead, or already past, use the weekday
            // format; 10 days ahead uses day/month.
            if (dateValue.before(new Date(now.getTime() + ONE_WEEK_MILISECONDS))) {
                // Show day of week format
                dateFormat = new SimpleDateFormat("EEE | HH:mm");
            } else {
                // Show date format
                dateFormat = new SimpleDateFormat("dd/MM | HH:mm");
            }

            // The output is always formatted at a fixed UTC-3 offset, whatever the device time
            // zone; day names follow the default locale.
            dateFormat.setTimeZone(TimeZone.getTimeZone("GMT-0300"));

            return dateFormat.format(dateValue);

        } else {
            return null;
        }
    }

    public boolean isGameOver() {
        // This is true for status 6 or when the response's own game-over flag is set, whatever the
        // status code.
        return isMarketUpdated() && (mMarketStatusResponse.getMarketStatus() == MARKET_STATUS_FINISHED || mMarketStatusResponse.isGameOver());
    }
}
