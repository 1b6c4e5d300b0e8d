/*
 * Dashboard row holding a match list, empty by default, plus an error flag and a market-loading
 * flag.
 */
package br.com.sollavo.parciais.fragments.dashboard.rows

import br.com.sollavo.parciais.models.Match

class NextGamesRow : DashboardRow() {
    var hasError = false
    var loadingMarketInfo = false
    var matches: List<Match> = ArrayList()

    val isLoadingMarketInfo: Boolean
        get() = loadingMarketInfo
}
