/*
 * A function object that orders two clubs by name alphabetically, ignoring case, so "abc" sorts
 * before "ABD".
 */
package br.com.sollavo.parciais.activities.newMarketFilters

import br.com.sollavo.parciais.models.Club

import kotlin.jvm.internal.Lambda

internal object NewMarketFiltersViewModelLoadClubsClosure :
    Lambda<Int>(2),
    Function2<Club, Club, Int> {
    override operator fun invoke(
        club: Club,
        club1: Club,
    ): Int = club.getName().compareTo(club1.getName(), ignoreCase = true)
}
