/*
 * Lists the filter screen's sections with their numeric index and heading; from maps an index back
 * and falls back to status.
 */
package br.com.sollavo.parciais.activities.newMarketFilters

import java.io.Serializable

enum class FiltersSection(
    val value: Int,
    val title: String,
) : Serializable {
    status(0, "Status"),
    position(1, "Posição"),
    club(2, "Clube"),
    price(3, "Preço"),
    sort(4, "Ordenação"),
    ;

    companion object {
        fun from(value: Int) = values().find { it.value == value } ?: status
    }
}
