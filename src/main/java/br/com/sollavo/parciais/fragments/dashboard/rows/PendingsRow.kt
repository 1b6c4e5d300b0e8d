/*
 * Dashboard row carrying a count of pending players, zero until set.
 */
package br.com.sollavo.parciais.fragments.dashboard.rows

class PendingsRow : DashboardRow() {
    var pendingPlayersCount = 0
}
