package br.com.sollavo.parciais.fragments.dashboard.rows

// Base type of the dashboard rows: DashboardViewModel keeps the visible rows in order and
// DashboardAdapter picks the view holder of each row by its type
abstract class DashboardRow
