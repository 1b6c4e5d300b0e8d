/*
 * Builds a list of players ranked by shooting accuracy from market data, for display in a list
 * screen. loadData asks MarketService to fetch the market. On success, prepareData filters
 * MarketService's players by the selected status, position and club and sorts them by accuracy,
 * and the listener is told whether loading worked. The screen reads rows through numberOfRows and
 * playerAt, which look up club and position details in CloudObjects. Each select*Index call stores
 * an index into statusValues, positionValues or clubValues, rebuilds the list and notifies the
 * listener with true.
 */
package br.com.sollavo.parciais.fragments.pontaria

import br.com.sollavo.parciais.models.Club
import br.com.sollavo.parciais.models.Player
import br.com.sollavo.parciais.models.Position
import br.com.sollavo.parciais.providers.CloudObjects
import br.com.sollavo.parciais.providers.PlayerStatus
import br.com.sollavo.parciais.services.MarketService

class PontariaViewModel(val listener: ViewModelListener) {
    interface ViewModelListener {
        fun didLoadData(success: Boolean)
    }

    data class PontariaPlayer (val nome: String,
                               val photoUrl: String?,
                               val clubEmblemUrl: String?,
                               val position: String,
                               val acertos: Int,
                               val erros: Int,
                               val gols: Int,
                               val pontaria: Double)

    private val sortedClubs: List<Club> = CloudObjects.instance.allClubs.sortedBy { it.name }

    private val filteredStatus = PlayerStatus.sortedValues().filter { it != PlayerStatus.Desconhecido }
    val statusValues = filteredStatus.map { it.name }
    val positionValues = listOf("Todas") + Position.POSITIONS_ORDER.filter { it != "TEC" }
    val clubValues = listOf("Todos") + sortedClubs.map { it.name }

    private val targetScouts = arrayOf("G", "FD", "FT")
    private val missScouts = arrayOf("FF")

    private var sortedPlayers: List<Player> = arrayListOf()
    var selectedClubIndex = 0
    var selectedPositionIndex = 0
    var selectedStatusIndex = 0

    fun loadData() {
        // On failure sortedPlayers is left as it was and the listener only gets false.
        MarketService.instance.fetchMarket({
            prepareData()
            listener.didLoadData(true)
        }, {
            listener.didLoadData(false)
        })
    }

    fun numberOfRows(): Int {
        return sortedPlayers.size
    }

    fun playerAt(row: Int): PontariaPlayer {
        val player = sortedPlayers[row]
        val club = CloudObjects.instance.getClubById(player.clubId)
        val position = CloudObjects.instance.getPositionById(player.positionId)

        // Goals come from the G scout, or 0 when that key is missing; a club or position that is
        // not found gives a null emblem or an empty position name.
        return PontariaPlayer(player.name, player.photo, club?.defaultEmblem,
            position?.name ?: "", targetShots(player), missShots(player), player.scout["G"] ?: 0,
            pontaria(player))
    }

    /** Private methods  */

    private fun selectedStatusId(): Int {
        // Indexes filteredStatus, which lacks Desconhecido, so selectedStatusIndex lines up with
        // statusValues.
        return filteredStatus[selectedStatusIndex].rawValue
    }

    private fun selectedPositionId(): Long {
        if (selectedPositionIndex == 0) {
            return 0
        }

        // positionValues holds abbreviations after the leading "Todas"; an abbreviation with no
        // match yields 0.
        val abbreviation = positionValues[selectedPositionIndex]
        return CloudObjects.instance.getPositionByAbbreviation(abbreviation)?.positionId ?: 0
    }

    private fun selectedClubId(): Long {
        if (selectedClubIndex == 0) {
            return 0
        }

        return sortedClubs[selectedClubIndex - 1].clubId
    }

    private fun prepareData() {
        // Index 0 in the position or club filter means no restriction, while the status filter
        // always applies.
        val allPlayers = MarketService.instance.marketPlayers

        // Keeps players averaging at least one shot on target per match
        this.sortedPlayers = allPlayers.filter { it.statusId.toInt() == selectedStatusId() &&
                (selectedPositionIndex == 0 || it.positionId == this.selectedPositionId()) &&
                (selectedClubIndex == 0 || it.clubId == this.selectedClubId()) &&
                it.matchesCount > 0 &&
                targetShots(it) / it.matchesCount >= 1
        }.sortedByDescending { pontaria(it) }
    }

    private fun didChangeFilter() {
        prepareData()
        listener.didLoadData(true)
    }

    /**
     * Sums the scout counts whose keys are in targetScouts; keys absent from the map add nothing.
     */
    private fun targetShots(player: Player): Int {
        return player.scout
            .filterKeys { key -> targetScouts.contains(key) }
            .values
            .sum()
    }

    private fun missShots(player: Player): Int {
        return player.scout
            .filterKeys { key -> missScouts.contains(key) }
            .values
            .sum()
    }

    /**
     * Share of on-target shots among all counted shots, or 0.0 when there are none: G=2, FD=1,
     * FT=1 and FF=4 give 4 / 8 = 0.5.
     */
    private fun pontaria(player: Player): Double {
        val targetShots = targetShots(player)
        val missShots = missShots(player)

        val total = (targetShots + missShots).toDouble()
        return if (total > 0) targetShots.toDouble() / total else 0.0
    }

    fun selectStatusIndex(index: Int) {
        selectedStatusIndex = index
        didChangeFilter()
    }

    fun selectPositionIndex(index: Int) {
        selectedPositionIndex = index
        didChangeFilter()
    }

    fun selectClubIndex(index: Int) {
        selectedClubIndex = index
        didChangeFilter()
    }
}
