/*
 * Fixed menu model for the statistics list: rankings with three entries and scout cross with the
 * rows of CruzamentoType.scoutCrossRows(). Section indexes are mapped through StatisticSection,
 * and both the fragment and its adapter use the same row order.
 */
package br.com.sollavo.parciais.fragments.statistics

import br.com.sollavo.parciais.models.statistics.CruzamentoType

class StatisticsViewModel {

    // region TypeAlias

    enum class StatisticSection(val rawValue: Int) {
        rankings(0),
        scoutCross(1);

        companion object {
            fun sectionFor(value: Int) : StatisticSection {
                // Only 0 is rankings; every other value, including negatives, is scoutCross.
                return if (value == rankings.rawValue) rankings else scoutCross
            }
        }
    }

    enum class RankingsType {
        maisEscalados,
        precisao,
        arbitragem;

        fun title() : String {
            return when (this) {
                maisEscalados -> {"Mais escalados"}
                precisao -> {"Precisão"}
                arbitragem -> { "Arbitragem"}
            }
        }
    }

    // endregion


    // region Properties

    val rankingsRows = arrayOf(RankingsType.maisEscalados, RankingsType.precisao, RankingsType.arbitragem)

    fun rankingAt(row: Int) : RankingsType {
        // Out-of-range rows return the first ranking instead of failing.
        if (row < 0 || row >= rankingsRows.count()) {
            return RankingsType.maisEscalados
        }

        return rankingsRows[row]
    }

    fun scoutCrossAt(row: Int) : CruzamentoType {
        // Indexes the list directly, so row must be below numberOfRows(1).
        return CruzamentoType.scoutCrossRows()[row]
    }


    // endregion


    // region Interface

    fun numberOfSections() : Int {
        return 2
    }

    fun numberOfRows(section: Int) : Int {
        // Example: section 0 gives 3; section 1 gives the size of scoutCrossRows().
        return when (StatisticSection.sectionFor(section)) {
            StatisticSection.rankings -> rankingsRows.count()
            StatisticSection.scoutCross -> CruzamentoType.scoutCrossRows().count()
        }
    }

    fun titleForSection(section: Int) : String {
        return when (StatisticSection.sectionFor(section)) {
            StatisticSection.scoutCross -> "Cruzamento de scouts"
            StatisticSection.rankings -> "Rankings"
        }
    }

    fun textForItem(section: Int, row: Int) : String {
        // Unlike rankingAt, both branches index directly, so row must be in range for the section.
        return when (StatisticSection.sectionFor(section)) {
            StatisticSection.scoutCross -> {CruzamentoType.scoutCrossRows()[row].title()}
            StatisticSection.rankings -> {rankingsRows[row].title()}
        }
    }

    // endregion
}
