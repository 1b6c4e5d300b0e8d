/*
 * Fetches statistics whose JSON body holds an encrypted content field. Each fetch decrypts that
 * field with EncryptionHelper and maps the result with the shared Gson instance into a typed
 * response. Both fetches build their URL through UrlManager and queue a GET on the shared request
 * queue. A failure in decrypting or parsing goes to the same errorListener that receives network
 * errors, so callers handle a single error path.
 */
package br.com.sollavo.parciais.services

import android.util.Log

import br.com.sollavo.parciais.commons.ApplicationHelper
import br.com.sollavo.parciais.commons.EncryptionHelper
import br.com.sollavo.parciais.models.statistics.ArbitragemResponse
import br.com.sollavo.parciais.models.statistics.CruzamentoResponse

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.JsonObjectRequest

object StatisticsService {

    /**
     * getScoutCrossUrl receives the short code in value, not the constant's name.
     */
    enum class CrossLocation(val value: String) {
        all("a"),
        homeVisitor("hv");
    }

    fun fetchScoutCross(year: Int, round: Int, scout: String, position: String, interval: Int, location: CrossLocation, listener: Response.Listener<CruzamentoResponse>, errorListener: Response.ErrorListener) {
        val url = UrlManager.getScoutCrossUrl(year, round, scout, position, interval, location.value)

        val scoutCrossRequest = JsonObjectRequest(Request.Method.GET, url, null, Response.Listener {
            // Any exception here is wrapped in a VolleyError with its cause attached, so listener
            // is not called. This covers a missing content key, a failed decrypt and a Gson
            // mismatch.
            try {
                val decrypted = EncryptionHelper.decrypt(it.getString("content"))
                val resp = ApplicationHelper.instance.gson.fromJson(decrypted, CruzamentoResponse::class.java)
                listener.onResponse(resp)
            } catch (e: Exception) {
                Log.d("StatisticsService", "Problema ao baixar cruzamento de scouts")
                errorListener.onErrorResponse(VolleyError("Problema ao carregar cruzamento de scouts", e))
            }
        }, errorListener)

        ApplicationHelper.instance.requestQueue.add(scoutCrossRequest)
    }

    fun fetchArbitragem(year: Int, round: Int, listener: Response.Listener<ArbitragemResponse>, errorListener: Response.ErrorListener) {
        val url = UrlManager.getArbitragemUrl(year, round)

        val refereeRequest = JsonObjectRequest(Request.Method.GET, url, null, Response.Listener {
            // This follows the same decrypt-and-parse path as fetchScoutCross. A failure reaches
            // errorListener with its cause, and success yields an ArbitragemResponse.
            try {
                val decrypted = EncryptionHelper.decrypt(it.getString("content"))
                val resp = ApplicationHelper.instance.gson.fromJson(decrypted, ArbitragemResponse::class.java)
                listener.onResponse(resp)
            } catch (e: Exception) {
                Log.d("StatisticsService", "Problema ao baixar dados de arbitragem")
                errorListener.onErrorResponse(VolleyError("Problema ao baixar dados de arbitragem", e))
            }
        }, errorListener)

        ApplicationHelper.instance.requestQueue.add(refereeRequest)
    }
}
