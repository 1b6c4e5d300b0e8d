/*
 * Renews a team's access token from a stored KEYCLOAK_IDENTITY cookie through a chain of three
 * queued Volley requests. generateNewToken sends the cookie and expects the server to answer with
 * a 302 whose location carries a code and session_state. requestAccessToken posts those values to
 * the auth endpoint for an access token, and getUserInfo then reads the team behind that token.
 * The stored user is updated and synced only when that team id matches the requested one. Results
 * reach the caller through NewTokenGenerationListener callbacks.
 */
package br.com.sollavo.parciais.services

import android.net.Uri
import android.text.TextUtils

import br.com.sollavo.parciais.commons.ApplicationHelper
import br.com.sollavo.parciais.commons.RemoteConfigHelper
import br.com.sollavo.parciais.events.LoggedUserChangedEvent
import br.com.sollavo.parciais.models.ParciaisError
import br.com.sollavo.parciais.providers.UsersManager

import com.android.volley.Header
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.JsonObjectRequest
import com.android.volley.toolbox.StringRequest

import org.json.JSONObject

object SsoService {

    /**
     * Callback for generateNewToken: tokenRefreshed fires after the stored user has been updated
     * and synced, and didOccurError carries an auth, wrongKeycloak or generic error.
     */
    interface NewTokenGenerationListener {
        fun tokenRefreshed()
        fun didOccurError(error: ParciaisError)
    }

    fun generateNewToken(userTeamId: Long, keycloakIdentity: String?, keycloakYear: Int, listener: NewTokenGenerationListener) {
        // A missing identity fails at once with an auth error, and no request is sent.
        if (keycloakIdentity.isNullOrEmpty()) {
            listener.didOccurError(ParciaisError("Sessão expirada, faça login novamente por favor", ParciaisError.ErrorType.auth))
            return
        }

        // An identity saved for an earlier season is rejected before any request. For example, a
        // stored year one lower than the current year forces a new login.
        if (keycloakYear < MarketStatusService.instance.getCurrentYear()) {
            listener.didOccurError(ParciaisError(
                    "Sessão expirada, você precisa fazer login novamente para a nova temporada",
                    ParciaisError.ErrorType.auth)
            )
            return
        }

        val MY_COOKIE = "KEYCLOAK_IDENTITY=" + keycloakIdentity + ";"

        // A 2xx answer means no redirect was issued, so there is no code to exchange and the
        // result counts as unexpected.
        val responseListener = Response.Listener<String> {
            listener.didOccurError(ParciaisError.unexpectedError())
        }

        // deliverError below writes this value and errorListener reads it. It is shared through
        // the closure because Volley hands the listener only the VolleyError.
        var RELOCATED_URL: String? = null

        val errorListener = Response.ErrorListener { error ->
            val response = error.networkResponse
            // A 307 is reported as an auth failure, which asks the user to log in again instead of
            // following it.
            if (response != null && response.statusCode == 307) {
                listener.didOccurError(ParciaisError("Problema ao renovar a sessão, faça login novamente por favor.", ParciaisError.ErrorType.auth))
            } else if (!RELOCATED_URL.isNullOrEmpty()) {
                //Keeps the KEYCLOAK_IDENTITY created in the 302 redirect, if there is one
                val uri = Uri.parse(RELOCATED_URL)
                // The location must carry both values, as in ...?session_state=s1&code=c1. If
                // either is missing, the flow ends with an unexpected error.
                val sessionState = uri.getQueryParameter("session_state")
                val code = uri.getQueryParameter("code")
                // The 302 may set a fresh identity cookie. If none is found, the old identity is
                // passed on instead.
                var newKeyCloak = extractNewKeycload(keycloakIdentity, error.networkResponse.allHeaders)

                if (sessionState != null && code != null) {
                    requestAccessToken(userTeamId,  code, sessionState, newKeyCloak, listener)
                } else {
                    listener.didOccurError(ParciaisError.unexpectedError())
                }
            } else {
                listener.didOccurError(ParciaisError.unexpectedError())
            }
        }

        //The volley request sends the MY_COOKIE string to the server and
        //keeps the redirect location of a 302 error response
        val volleyRequest = object : StringRequest(Method.GET, UrlManager.GENERATE_NEW_TOKEN_URL, responseListener, errorListener) {
            override fun getHeaders(): Map<String, String> {
                val headers = HashMap<String, String>()
                headers.put("Cookie", MY_COOKIE)
                headers.put("Accept", "*/*")
                headers.put("Cache-Control", "no-cache")
                return headers
            }

            // This runs before the listener. The location is stored first, and super.deliverError
            // then invokes errorListener, which depends on it. Only a 302 sets the value, so every
            // other error leaves it null.
            override fun deliverError(error: VolleyError?) {
                val response = error?.networkResponse
                if (error != null && response != null && response.statusCode == 302) {
                    val headers = response.headers
                    RELOCATED_URL = headers?.get("location")
                }

                super.deliverError(error)
            }
        }

        ApplicationHelper.instance.requestQueue.add(volleyRequest)
    }

    /**
     * Takes the first header whose value begins with the cookie name, drops the name and keeps the
     * text before the first semicolon. This happens only when the rest is longer than 10
     * characters. For example, KEYCLOAK_IDENTITY=abcdefghijk; Path=/ gives abcdefghijk. A missing
     * header or a short value keeps oldKeycloak.
     */
    private fun extractNewKeycload(oldKeycloak: String, allHeaders: List<Header>?): String {
        val starting = "KEYCLOAK_IDENTITY="
        val header = allHeaders?.find { it.value.startsWith(starting) }
        var newKeycloak = oldKeycloak
        if (header != null && !header.value.isEmpty()) {
            val value = (header.getValue()).replace(starting, "")
            if (value.length > 10) {
                val parts = value.split(";")
                newKeycloak = parts[0]
            }
        }

        return newKeycloak
    }

    /**
     * Fixed headers for the token exchange. The user agent is read from remote configuration on
     * every call.
     */
    internal fun headers() : Map<String, String> {
        val headers = HashMap<String, String>()
        headers.put("Host", "api.cartola.globo.com")
        headers.put("origin", "https://cartola.globo.com")
        headers.put("User-Agent", RemoteConfigHelper.getNewUserAgent())
        headers.put("Accept", "*/*")
        return headers
    }

    /**
     * Exchanges code and session_state for an access token. It then confirms through getUserInfo
     * that the token belongs to userTeamId before saving it.
     */
    private fun requestAccessToken(userTeamId: Long, code: String, sessionState: String, keycloackIdentity: String, listener: NewTokenGenerationListener) {

        val url = "https://api.cartola.globo.com/auth"
        var payload = JSONObject()
        payload.put("code", code)
        payload.put("session_state", sessionState)

        val successListener = Response.Listener<JSONObject> { response ->
            val newAccessToken = response.optString("access_token")
            if (!TextUtils.isEmpty(newAccessToken)) {
                //update the new access token and refresh the keycloack expires state
                getUserInfo(newAccessToken, Response.Listener { resp ->
                    val time = resp.optJSONObject("time")
                    // A missing time object and a missing time_id both fall back to 0, which is
                    // treated as an invalid server response.
                    val timeId = time?.optLong("time_id", 0) ?: 0
                    // Example: with userTeamId 123, a time_id of 123 saves the token, the current
                    // season year and the new identity, then syncs. A time_id of 456 means the
                    // cookie belongs to another team. In that case this user's session is cleared,
                    // a logged-out user change is posted and wrongKeycloak is reported.
                    if(timeId != 0L && timeId == userTeamId) {
                        val user = UsersManager.instance.getUserByTeamId(userTeamId)
                        user?.accessToken = newAccessToken
                        user?.keycloakYear = MarketStatusService.instance.getCurrentYear()
                        user?.keycloakIdentify = keycloackIdentity
                        user?.isTokenExpired = false
                        UsersManager.instance.sync()
                        listener.tokenRefreshed()
                    } else {
                        if(timeId == 0L) {
                            listener.didOccurError(ParciaisError("Resposta inválida do servidor, tente novamente mais tarde."))
                        } else {
                            val user = UsersManager.instance.getUserByTeamId(userTeamId)
                            user.isTokenExpired = true
                            user.keycloakIdentify = ""
                            UsersManager.instance.sync()
                            ApplicationHelper.instance.bus.post(LoggedUserChangedEvent(false))
                            listener.didOccurError(ParciaisError("Não foi possível atualizar a sessão deste time. Por favor faça login novamente.",
                                    ParciaisError.ErrorType.wrongKeycloak))
                        }

                    }

                }, Response.ErrorListener {
                    listener.didOccurError(ParciaisError("Resposta inválida do servidor, tente novamente mais tarde."))
                })

            } else {
                listener.didOccurError(ParciaisError("Resposta inválida do servidor, tente novamente mais tarde."))
            }
        }

        // Failures of the POST itself pass Volley's error message through unchanged.
        val errorListener = Response.ErrorListener { error ->
            listener.didOccurError(ParciaisError(error.message))
        }

        val request = object : JsonObjectRequest(Request.Method.POST, url, payload, successListener, errorListener) {
            override fun getHeaders(): Map<String, String> {
                return SsoService.headers()
            }
        }

        ApplicationHelper.instance.requestQueue.add(request)
    }

    /**
     * Reads the team for a token with a GET that uses the shared basic headers plus a bearer
     * Authorization header. Results go straight to the given listeners.
     */
    private fun getUserInfo(accessToken: String, listener: Response.Listener<JSONObject>, errorListener: Response.ErrorListener) {

        val url = "https://api.cartola.globo.com/auth/time/info"

        val request = object: JsonObjectRequest(url, listener, errorListener) {
            override fun getHeaders(): MutableMap<String, String> {
                val headers = ApplicationHelper.basicHeaders()
                headers.put("Authorization", "Bearer $accessToken")
                return headers
            }
        }

        ApplicationHelper.instance.requestQueue.add(request)
    }
}
