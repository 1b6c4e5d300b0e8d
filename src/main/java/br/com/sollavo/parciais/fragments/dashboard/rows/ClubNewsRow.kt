/*
 * Dashboard row with no state of its own beyond DashboardRow.
 */
package br.com.sollavo.parciais.fragments.dashboard.rows

class ClubNewsRow : DashboardRow()
