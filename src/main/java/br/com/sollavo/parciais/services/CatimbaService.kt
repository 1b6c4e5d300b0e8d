/*
 * Downloads a list of leagues from a URL taken from remote config and hands it to the caller as
 * CatimbaLeague objects. The JSON array is parsed with the shared Gson, and the request goes on
 * the shared Volley queue. Network failures and parse failures both reach the same errorListener.
 */
package br.com.sollavo.parciais.services

import android.util.Log

import br.com.sollavo.parciais.commons.ApplicationHelper
import br.com.sollavo.parciais.commons.RemoteConfigHelper
import br.com.sollavo.parciais.models.catimba.CatimbaLeague
import br.com.sollavo.parciais.services.requests.DefaultJsonArrayRequest

import com.android.volley.Response
import com.android.volley.VolleyError

import org.json.JSONArray

object CatimbaService {

    fun fetchDestaques(
        listener: Response.Listener<List<CatimbaLeague>>,
        errorListener: Response.ErrorListener
    ) {
        val url = RemoteConfigHelper.catimbaLeaguesUrl()

        val request = DefaultJsonArrayRequest(url, Response.Listener<JSONArray> { json ->
            try {
                val gson = ApplicationHelper.instance.getGson()
                val items = gson.fromJson(json.toString(), Array<CatimbaLeague>::class.java)
                // The list is copied into an ArrayList, so the caller does not get a view backed
                // by the Gson array.
                listener.onResponse(ArrayList(items.asList()))
            } catch (e: Exception) {
                val tag = this@CatimbaService::class.java.simpleName
                Log.d(tag, "Problema ao buscar destaques")
                // Wrapping the exception in a VolleyError lets callers handle parse failures the
                // same way as network failures.
                errorListener.onErrorResponse(VolleyError("Problema ao buscar destaques", e))
            }
        }, errorListener)

        ApplicationHelper.instance.getRequestQueue().add(request)
    }
}
