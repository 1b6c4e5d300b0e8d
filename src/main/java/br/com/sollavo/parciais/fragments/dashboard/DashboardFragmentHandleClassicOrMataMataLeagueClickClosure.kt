/*
 * Click action for a shortcut. When invoked, it looks up a league whose slug equals the shortcut's
 * id and opens it with LeagueDetailsFragment. If the lookup returns null, it has the dashboard
 * fragment show its open-league error instead.
 */
package br.com.sollavo.parciais.fragments.dashboard

import br.com.sollavo.parciais.fragments.LeagueDetailsFragment
import br.com.sollavo.parciais.models.Shortcut
import br.com.sollavo.parciais.providers.LeaguesDataManager

internal class DashboardFragmentHandleClassicOrMataMataLeagueClickClosure(private val shortcut: Shortcut,
                      private val fragment: DashboardFragment) : () -> Unit {

    override fun invoke() {
        openLeague()
    }

    private fun openLeague() {
        val league = LeaguesDataManager.instance.getLeagueBySlug(shortcut.id)

        if (league != null) {
            LeagueDetailsFragment.openLeagueDetails(league)
        } else {
            fragment.showErrorToOpenLeague()
        }
    }
}
