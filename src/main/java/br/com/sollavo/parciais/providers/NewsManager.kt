/*
 * Shows each one-time feature announcement dialog the first time it is requested, tracking this
 * with one boolean preference per popup. The flag is saved before the dialog opens, so the popup
 * does not appear again; a null activity returns without touching the flag.
 */
package br.com.sollavo.parciais.providers

import android.app.Activity

import br.com.sollavo.parciais.commons.DialogsHelper
import br.com.sollavo.parciais.commons.SharedPreferencesHelper

object NewsManager {
    fun showTeamsActionsPopupNews(activity: Activity?) {
        activity?: return

        val hasShown = SharedPreferencesHelper.getBoolean("TeamsActionsPopupNews")
        if (!hasShown) {
            SharedPreferencesHelper.saveBoolean("TeamsActionsPopupNews", true)
            DialogsHelper.showAlertDialog(activity, "Novidade", "Mantenha o dedo pressionado em um time para exibir uma janela de ações onde você pode copiar o ID do time e marcar o time com várias cores")
        }
    }

    fun showFastTeamNewsPopup(activity: Activity?) {
        activity?: return

        val hasShown = SharedPreferencesHelper.getBoolean("AdvancedToolsNewsPopup")
        if (!hasShown) {
            SharedPreferencesHelper.saveBoolean("AdvancedToolsNewsPopup", true)
            DialogsHelper.showAlertDialog(activity, "Novidade", "Confira a tela de \"Ferramentas avançadas\" com opções para facilitar a escalação do seu time. Clique no ícone ao lado da formação")
        }
    }
}
