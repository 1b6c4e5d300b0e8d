/*
 * The callback through which the view model tells its screen that the selected filters changed.
 */
package br.com.sollavo.parciais.activities.newMarketFilters

interface NewMarketFiltersViewUIDelegate {
    fun didUpdateSelectedFilters(shouldDelay: Boolean)
}
