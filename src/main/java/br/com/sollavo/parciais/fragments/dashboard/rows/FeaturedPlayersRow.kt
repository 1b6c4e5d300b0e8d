/*
 * Dashboard row with flags for an error and for market info still loading, read through
 * isLoadingMarketInfo.
 */
package br.com.sollavo.parciais.fragments.dashboard.rows

class FeaturedPlayersRow : DashboardRow() {
    var hasError = false
    var loadingMarketInfo = false

    fun isLoadingMarketInfo(): Boolean {
        return loadingMarketInfo
    }
}
