/*
 * A function object that tests whether a given IndexPath equals the captured one, comparing with
 * ==, which uses equals rather than identity.
 */
package br.com.sollavo.parciais.activities.newMarketFilters

import kotlin.jvm.internal.Lambda

internal class NewMarketFiltersViewModelDeselectClosure(private val indexPath: NewMarketFiltersViewModel.IndexPath) :
    Lambda<Boolean>(1),
    Function1<NewMarketFiltersViewModel.IndexPath, Boolean> {
    override operator fun invoke(it: NewMarketFiltersViewModel.IndexPath): Boolean = it == indexPath
}
