/*
 * Fetches advices from ADVICES_URL and keeps the parsed AdvicesResponse in memory for later reads
 * through getAdvicesResponse.
 */
package br.com.sollavo.parciais.services;

import android.util.Log;

import br.com.sollavo.parciais.commons.ApplicationHelper;
import br.com.sollavo.parciais.models.AdvicesResponse;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

public enum MarketingService {

    instance;

    private AdvicesResponse mAdvicesResponse = null;

    public AdvicesResponse getAdvicesResponse() {
        // Null until the first successful load.
        return mAdvicesResponse;
    }

    public void loadAdvices(final Response.Listener<Void> successListener, final Response.ErrorListener errorListener) {

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, UrlManager.ADVICES_URL, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                try {

                    // Unlike the market services, this response is parsed as plain JSON with no
                    // "content" field to decrypt.
                    AdvicesResponse advicesResponse = ApplicationHelper.instance.getGson().fromJson(response.toString(), AdvicesResponse.class);

                    mAdvicesResponse = advicesResponse;

                    // Any exception while parsing or inside successListener is routed to
                    // errorListener.
                    successListener.onResponse(null);

                } catch (Exception e) {
                    Log.d("MarketingService", "Problema ao carregar dicas");
                    errorListener.onErrorResponse(new VolleyError("Problema ao carregar dicas", e));
                }
            }
        }, errorListener);

        ApplicationHelper.instance.getRequestQueue().add(request);
    }
}
