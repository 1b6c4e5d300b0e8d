/*
 * Fetches authenticated challenges from fixed endpoints on the Shared Volley queue, parsing each
 * response with the shared Gson. fetchChallenges first loads the active list. Only after that
 * succeeds does it call fetchFinishedChallenges, then it delivers both lists as one.
 * fetchChallengeDetails loads one head-to-head challenge and reports through Kotlin lambdas
 * instead of Volley listeners.
 */
package br.com.sollavo.parciais.services

import android.util.Log

import br.com.sollavo.parciais.commons.ApplicationHelper
import br.com.sollavo.parciais.models.challenges.GetAuthChallengeResponseModel
import br.com.sollavo.parciais.services.requests.DefaultJsonArrayRequest
import br.com.sollavo.parciais.services.requests.DefaultJsonObjectRequest

import com.android.volley.Response
import com.android.volley.VolleyError

import org.json.JSONArray
import org.json.JSONObject

object ChallengesService {

    fun fetchChallenges(
        listener: Response.Listener<List<GetAuthChallengeResponseModel>>,
        errorListener: Response.ErrorListener
    ) {
        val url = "https://api.cartola.globo.com/auth/competicoes"

        val request = DefaultJsonArrayRequest(url, Response.Listener<JSONArray> { json ->
            try {
                val items = ApplicationHelper.instance.getGson()
                    .fromJson(json.toString(), Array<GetAuthChallengeResponseModel>::class.java)
                // A mutable copy is needed because asList is fixed-size and the finished
                // challenges are appended below.
                val mutableList = items.asList().toMutableList()
                // Append the finished challenges to the active ones before delivering
                fetchFinishedChallenges(Response.Listener { finishedResponse ->
                    mutableList += finishedResponse ?: ArrayList()
                    listener.onResponse(mutableList)
                }, errorListener)
            } catch (e: Exception) {
                val tag = "ParciaisService"
                Log.d(tag, "Problema ao atualizar parciais")
                errorListener.onErrorResponse(VolleyError("Problema ao atualizar parciais", e))
            }
        }, errorListener)

        ApplicationHelper.instance.getRequestQueue().add(request)
    }

    fun fetchFinishedChallenges(
        listener: Response.Listener<List<GetAuthChallengeResponseModel>>,
        errorListener: Response.ErrorListener
    ) {
        val url = "https://api.cartola.globo.com/auth/competicoes/finalizadas"

        val request = DefaultJsonArrayRequest(url, Response.Listener<JSONArray> { json ->
            try {
                val items = ApplicationHelper.instance.getGson()
                    .fromJson(json.toString(), Array<GetAuthChallengeResponseModel>::class.java)
                // The listener runs inside the try. An exception it throws, including one from
                // fetchChallenges' merging callback, is reported through errorListener as a parse
                // problem.
                listener.onResponse(ArrayList(items.asList()))
            } catch (e: Exception) {
                val tag = "ParciaisService"
                Log.d(tag, "Problema ao atualizar parciais")
                errorListener.onErrorResponse(VolleyError("Problema ao atualizar parciais", e))
            }
        }, errorListener)

        ApplicationHelper.instance.getRequestQueue().add(request)
    }

    fun fetchChallengeDetails(
        challengeId: Int?,
        success: (GetAuthChallengeResponseModel) -> Unit,
        failure: (VolleyError) -> Unit
    ) {
        // A null id is sent as 0. For example, null gives ".../mano-a-mano/0".
        val url = "https://api.cartola.globo.com/auth/competicao/mano-a-mano/" + (challengeId ?: 0)

        val request = DefaultJsonObjectRequest(url, null, Response.Listener<JSONObject> { json ->
            try {
                val challenge = ApplicationHelper.instance.getGson()
                    .fromJson(json.toString(), GetAuthChallengeResponseModel::class.java)
                // The success callback runs inside the try, so an exception it throws is reported
                // through failure.
                success(challenge)
            } catch (e: Exception) {
                val tag = "ParciaisService"
                Log.d(tag, "Problema baixar dados do desafio")
                failure(VolleyError("Problema baixar dados do desafio", e))
            }
        }, Response.ErrorListener { failure(it) })
        ApplicationHelper.instance.getRequestQueue().add(request)
    }
}
