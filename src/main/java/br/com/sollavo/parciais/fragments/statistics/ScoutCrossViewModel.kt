/*
 * Holds the filter choices for one scout-cross screen, loads its data and turns each club pair
 * into ready-to-draw rows. A selection handler stores an index and calls loadData, which tells the
 * listener a load is starting and then queries StatisticsService with the position, interval and
 * location derived from those indexes. On success the response is stored and maxValue is
 * recomputed before the listener is told. The table then asks for sections and rows, and each bar
 * length is a value divided by maxValue.
 */
package br.com.sollavo.parciais.fragments.statistics

import br.com.sollavo.parciais.models.Position
import br.com.sollavo.parciais.models.statistics.CruzamentoItem
import br.com.sollavo.parciais.models.statistics.CruzamentoResponse
import br.com.sollavo.parciais.models.statistics.CruzamentoType
import br.com.sollavo.parciais.providers.CloudObjects
import br.com.sollavo.parciais.services.MarketStatusService
import br.com.sollavo.parciais.services.StatisticsService

import com.android.volley.AuthFailureError

class ScoutCrossViewModel(val scout: CruzamentoType, val listener: ScoutCrossViewModel.ViewModelListener) {

    // region TypeAlias

    enum class Section {
        taken,
        given;

        companion object {
            fun sectionFor(value: Int) : Section {
                // Only 1 maps to given; 0 and any other value, such as 2 or -1, map to taken.
                return if (value == 1) given else taken
            }
        }
    }

    /**
     * Percents are fractions of maxValue in the 0 to 1 range for non-negative values, not 0 to
     * 100.
     */
    data class Row(val homePercent: Double, val homeValue: Double, val homeEmblem: String?, val visitorPercent: Double, val visitorValue: Double, val visitorEmblem: String?)

    // endregion

    // region Properties

    var response: CruzamentoResponse? = null
    /**
     * Largest home or visitor value across both lists of the current response; 0.0 makes every
     * percent 0.
     */
    var maxValue = 0.0
    /**
     * Index 0 is the "Todas" label, and the remaining indexes line up with the position codes that
     * selectedPosition sends.
     */
    val positionsOptions = listOf("Todas") + Position.POSITIONS_ORDER.filter { it != "TEC" }
    val roundOptions = arrayListOf("Últimas 3", "Últimas 5", "Últimas 7", "Todas")
    /**
     * Parallel to roundOptions by index; 0 goes with "Todas".
     */
    val roundValues = arrayListOf(3, 5, 7, 0)
    val placeOptions = arrayListOf("Todos x Todos", "Casa x Fora")
    /**
     * Starts at index 1, so the first load asks for 5 rounds.
     */
    var selectedRoundIndex = 1
    var selectedPlaceIndex = 0
    var selectedPositionIndex = 0


    fun selectedLocation() : StatisticsService.CrossLocation {
        // Index 0 means all matches; any other index means home against visitor.
        if (selectedPlaceIndex == 0) {
            return StatisticsService.CrossLocation.all
        }
        return StatisticsService.CrossLocation.homeVisitor
    }

    fun selectedInterval() : Int {
        return roundValues[selectedRoundIndex]
    }

    fun selectedPosition() : String {
        // "Todas" is not sent as a label; index 0 is sent as "a" instead.
        if (selectedPositionIndex == 0) {
            return "a"
        }
        return positionsOptions[selectedPositionIndex]
    }

    /**
     * Example: items (home 4.0, visitor 6.5) and (home 7.2, visitor 3.1) give 7.2. Because the
     * scan starts at 0.0, all-negative values leave it at 0.0, and with no response it also stays
     * 0.0.
     */
    fun calculateMaxValue() {
        maxValue = 0.0
        val clubs = mutableListOf<CruzamentoItem>()
        response?.let {
            clubs.addAll(it.homeTakenItems)
            clubs.addAll(it.homeGivenItems)
            for (item in clubs) {
                if (maxValue < item.homeValue) maxValue = item.homeValue
                if (maxValue < item.visitorValue) maxValue = item.visitorValue
            }
        }

    }

    private fun itemFor(section: Section, row: Int) : CruzamentoItem? {
        val items = if (section == Section.taken) response?.homeTakenItems else response?.homeGivenItems
        // Returns null when there is no response or the row is at or past the end of the list.
        if ((items?.count() ?: 0) <= row) return null
        return items?.get(row)
    }

    // endregion


    // region Interface

    fun numberOfSections() : Int {
        return 2
    }

    fun numberOfRows(section: Int) : Int {
        return when (Section.sectionFor(section)) {
            Section.taken -> response?.homeTakenItems?.size ?: 0
            Section.given -> response?.homeGivenItems?.size ?: 0
        }
    }

    fun rowDataFor(section: Int, row: Int) : Row? {
        // Example with maxValue 7.2: home 3.6 gives 0.5 and visitor 7.2 gives 1.0. An emblem is
        // null when no club matches the id.
        val item = itemFor(Section.sectionFor(section), row) ?: return null
        return Row(
                if (maxValue == 0.0) 0.0 else item.homeValue / maxValue,
                item.homeValue,
                CloudObjects.instance.getClubById(item.homeId.toLong())?.defaultEmblem,
                if (maxValue == 0.0) 0.0 else item.visitorValue / maxValue,
                item.visitorValue,
                CloudObjects.instance.getClubById(item.visitorId.toLong())?.defaultEmblem)
    }


    // endregion


    // region Actions

    fun loadData() {
        // Called before the request, so the UI can show loading before either callback runs.
        listener.willLoadData()

        StatisticsService.fetchScoutCross(MarketStatusService.instance.currentYear,
                MarketStatusService.instance.currentRound,
                scout.rawValue,
                selectedPosition(),
                selectedInterval(),
                selectedLocation(),
                {
                    response = it
                    calculateMaxValue()
                    listener.didLoadData(true)},
                {
                    // An auth failure is reported as success with no data, so both sections show 0
                    // rows. Other errors keep the previous response and report false.
                    if (it is AuthFailureError) {
                        response = null
                        listener.didLoadData(true)
                    } else
                        listener.didLoadData(false)
                })
    }

    /**
     * Each handler reloads even when the same index is chosen again.
     */
    fun didSelectLocationAt(index: Int) {
        selectedPlaceIndex = index
        loadData()
    }

    fun didSelectRoundCountAt(index: Int) {
        selectedRoundIndex = index
        loadData()
    }

    fun didSelectPositionAt(index: Int) {
        selectedPositionIndex = index
        loadData()
    }

    fun getCrossType() : CruzamentoType {
        // With no response loaded, the type is G, not the scout this model was built with.
        return response?.type ?: CruzamentoType.G
    }

    // endregion


    // region Listener

    interface ViewModelListener {
        fun willLoadData()
        fun didLoadData(success: Boolean)
    }

    // endregion
}
