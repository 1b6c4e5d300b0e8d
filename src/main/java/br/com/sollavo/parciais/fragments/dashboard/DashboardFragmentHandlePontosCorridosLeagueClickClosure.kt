/*
 * Click action for a shortcut. When invoked, it looks up a pontos-corridos league whose slug
 * equals the shortcut's id and opens it with PontosCorridosFragment. If the lookup returns null,
 * it has the dashboard fragment show its open-league error.
 */
package br.com.sollavo.parciais.fragments.dashboard

import br.com.sollavo.parciais.fragments.PontosCorridosFragment
import br.com.sollavo.parciais.models.Shortcut
import br.com.sollavo.parciais.providers.LeaguesDataManager

internal class DashboardFragmentHandlePontosCorridosLeagueClickClosure(private val shortcut: Shortcut,
                      private val fragment: DashboardFragment) : () -> Unit {

    override fun invoke() {
        openLeague()
    }

    private fun openLeague() {
        val league = LeaguesDataManager.instance.getPontosCorridosLeagueBySlug(shortcut.id)

        if (league != null) {
            PontosCorridosFragment.openPontosCorridosDetails(league)
        } else {
            fragment.showErrorToOpenLeague()
        }
    }
}
