/*
 * Runs the login sequence: it refreshes the market status, then downloads the user's team. If the
 * market is updating or under maintenance, it stops with an error before any download. On success,
 * the team is added to favorites and the user is set as logged in before loginSuccess fires. Every
 * failure reaches didOccurError.
 */
package br.com.sollavo.parciais.services

import br.com.sollavo.parciais.models.ParciaisError
import br.com.sollavo.parciais.providers.GroupsDataManager
import br.com.sollavo.parciais.providers.UsersManager

object LoginService {

    interface Listener {
        fun loginSuccess()
        fun didOccurError(error: ParciaisError)
    }

    fun loadUserData(accessToken: String?, keycloakIdentity: String?, keycloakYear: Int, listener: Listener) {
        MarketStatusService.instance.updateMarketStatus(success@{ result ->
            if (MarketStatusService.instance.isMarketUpdatingOrMaintenance()) {
                listener.didOccurError(ParciaisError("Mercado em manutenção. Tente novamente mais tarde."))
                return@success
            }

            UsersService.instance.downloadUserTeam(0L, accessToken, keycloakIdentity, keycloakYear, { user ->
                GroupsDataManager.instance.addToFavorites(user.createPartialsTeam())
                UsersManager.instance.setLoggedUser(user)
                listener.loginSuccess()
            }, { error ->
                listener.didOccurError(error)
            }, true, false)
        }, { error ->
            listener.didOccurError(ParciaisError("Problema ao atualizar o status do mercado. Tente novamente mais tarde."))
        })
    }
}
