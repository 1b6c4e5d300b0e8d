/*
 * Downloads the authenticated team's save history for one round and gives it to a callback as a
 * mutable list of UserSaveHistoryItem. The JSON array is parsed with the shared Gson. Network
 * errors and parse errors both reach errorListener as a VolleyError.
 */
package br.com.sollavo.parciais.services

import android.util.Log

import br.com.sollavo.parciais.commons.ApplicationHelper
import br.com.sollavo.parciais.models.users.UserSaveHistoryItem
import br.com.sollavo.parciais.services.requests.DefaultJsonArrayRequest

import com.android.volley.Response
import com.android.volley.VolleyError

import org.json.JSONArray

object NewUsersService {

    fun fetchUserSaveHistory(
        round: Int,
        listener: (MutableList<UserSaveHistoryItem>) -> Unit,
        errorListener: (VolleyError) -> Unit
    ) {
        // The round is put into the path as given, with no range check.
        val url = "https://api.cartola.globo.com/auth/time/historico/$round"

        val request = DefaultJsonArrayRequest(url, Response.Listener<JSONArray> { json ->
            try {
                val items = ApplicationHelper.instance.getGson()
                    .fromJson(json.toString(), Array<UserSaveHistoryItem>::class.java)
                // The callback runs inside the try, so an exception it throws is reported through
                // errorListener.
                listener(ArrayList(items.asList()))
            } catch (e: Exception) {
                val tag = "ParciaisService"
                Log.d(tag, "Problema ao buscar historico")
                errorListener(VolleyError("Problema ao buscar histórico", e))
            }
        }, Response.ErrorListener { errorListener(it) })

        ApplicationHelper.instance.getRequestQueue().add(request)
    }
}
