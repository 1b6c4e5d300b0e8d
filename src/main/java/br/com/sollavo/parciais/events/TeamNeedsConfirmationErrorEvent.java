/*
 * Turns a failed network request into a user-facing request to confirm team data. from parses the
 * error response body as JSON and copies the team name and manager from its "time" object.
 * errorMessage then picks a generic text or a personalised one, depending on whether both values
 * were found.
 */
package br.com.sollavo.parciais.events;

import android.text.TextUtils;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;

import org.json.JSONObject;

public class TeamNeedsConfirmationErrorEvent {
    public String name;
    public String manager;

    /**
     * Never throws: a null response, an unparseable body or a missing "time" object leave name and
     * manager null, and an event is still returned.
     */
    public static TeamNeedsConfirmationErrorEvent from(VolleyError error) {
        TeamNeedsConfirmationErrorEvent event = new TeamNeedsConfirmationErrorEvent();
        try {
            NetworkResponse networkResponse = error.networkResponse;
            // Decodes the body with the charset declared in the response headers, falling back to
            // UTF-8 when none is given.
            String json = new String(networkResponse.data, HttpHeaderParser.parseCharset(networkResponse.headers, "utf-8"));
            JSONObject timePayload = new JSONObject(json).optJSONObject("time");

            if (timePayload != null) {
                event.name = timePayload.optString("nome");
                event.manager = timePayload.optString("nome_cartola");
            }
        } catch (Exception ignored) {}

        return event;
    }

    public String errorMessage() {
        // Both values must be non-empty: a null left by a failed parse, or the empty string
        // optString returns for a missing key, selects the generic text.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(manager)) {
            return "Acesse o site/app oficial do Cartola FC e confirme os dados do seu time para esta temporada. Depois volte e faça login novamente. Obrigado";
        }

        return String.format("Acesse o site/app oficial do Cartola FC e confirme os dados do time %s, do cartoleiro %s, para esta temporada. Depois volte e faça login novamente. Obrigado", name, manager);
    }
}
