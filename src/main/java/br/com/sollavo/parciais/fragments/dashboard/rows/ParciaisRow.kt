/*
 * Dashboard row with flags for an error and for loading parciais.
 */
package br.com.sollavo.parciais.fragments.dashboard.rows

class ParciaisRow : DashboardRow() {
    var hasError = false
    var loadingParciais = false

    val isLoadingParciais: Boolean
        get() = loadingParciais
}
