/*
 * Holds the filter and sort choices for a list of scored players and sorts that list on request.
 * The view reads the label lists (positions, clubs, sorts) to fill its pickers and writes the
 * chosen index back through the select methods. Each select method stores the index and then
 * notifies the listener, with filter changes and sort changes going to separate callbacks.
 * sortedPlayers then reorders the shared ParciaisService.playersScored list using the selected
 * Sort, whose valueFor maps each player to a number to compare.
 */
package br.com.sollavo.parciais.fragments

import br.com.sollavo.parciais.models.Club
import br.com.sollavo.parciais.models.Position
import br.com.sollavo.parciais.models.parciais.Player
import br.com.sollavo.parciais.providers.CloudObjects
import br.com.sollavo.parciais.providers.ScoutsHelper
import br.com.sollavo.parciais.services.ParciaisService

class PlayersScoredViewModel(val listener: ViewModelListener) {
    /**
     * Clubs are ordered by case-sensitive name comparison. clubIds and clubValues are both built
     * from this one ordering, so the same index in either list refers to the same club.
     */
    private val sortedClubs = CloudObjects.instance.getAllClubs().sortedWith(Comparator<Club> { club1, club2 -> club1.name.compareTo(club2.name) })

    /**
     * All three indices start at 0, which selects "all" for position and club and the first entry
     * of sortValues (pointsDescending). The indices are not range-checked, so an out-of-range
     * index makes the matching selected accessor throw.
     */
    var selectedPositionIndex = 0
    var selectedClubIndex = 0
    var selectedSortIndex = 0

    var clubIds: List<Long>
    var clubValues: List<String>
    /**
     * Index 0 is the "all positions" label, followed by the positions in Position.POSITIONS_ORDER.
     */
    var positionValues: List<String> = arrayListOf("Todas") + Position.POSITIONS_ORDER
    /**
     * sorts and sortValues share one index, so selectedSortIndex picks both the Sort and its
     * label. Their order comes from sortValues(), not from the enum declaration order.
     */
    var sorts: List<Sort> = Sort.sortValues()
    var sortValues: List<String> = sorts.map { it.text }

    init {
        clubIds = arrayListOf<Long>() + -1L + sortedClubs.map { it.clubId }
        clubValues = arrayListOf<String>() + "Todos" + sortedClubs.map { it.name }
    }

    fun selectedPosition() = positionValues[selectedPositionIndex]
    fun selectedClub() = clubValues[selectedClubIndex]
    fun selectedClubId() = clubIds[selectedClubIndex]
    fun selectedSort() = sorts[selectedSortIndex]
    fun selectedSortString() = selectedSort().shortText

    fun selectPositionIndex(index: Int) {
        selectedPositionIndex = index
        listener.didChangeFilter()
    }

    fun selectClubIndex(index: Int) {
        selectedClubIndex = index
        listener.didChangeFilter()
    }

    /**
     * A sort change is reported through didChangeSort, a callback separate from the one used for
     * filter changes.
     */
    fun selectSortIndex(index: Int) {
        selectedSortIndex = index
        listener.didChangeSort()
    }

    fun sortedPlayers(): MutableList<Player> {
        // The service's list is sorted in place and the same instance is returned, so any other
        // holder of playersScored also sees the new order.
        val players = ParciaisService.playersScored
        val sort = selectedSort()

        players.sortWith(Comparator<Player> { a, b ->
            // descending sorts compare the players in reverse order
            val (p1, p2) = if (sort.isAscending) Pair(a, b) else Pair(b, a)
            // Name sorting compares names ignoring case, and every other Sort compares valueFor
            // results. For example, with pointsDescending, a=5.0 and b=8.0 are swapped, so 8 is
            // compared against 5, giving a positive result and placing b first.
            return@Comparator when (sort) {
                Sort.nameAscending -> p1.name.compareTo(p2.name, ignoreCase = true)
                else -> sort.valueFor(p1).compareTo(sort.valueFor(p2))
            }
        })
        return players
    }

    enum class Sort(val text: String, val shortText: String) {
        pointsDescending("↓ Pontuação", "↓ pontos"),
        pointsAscending("↑ Pontuação", "↑ pontos"),
        nameAscending("Nome","nome"),
        gols("Gols", "G"),
        saldoDeGol("Saldo de Gol", "SG"),
        assistencias("Assistências", "A"),
        finTrave("Finalização na Trave", "FT"),
        defesas("Defesas", "DE"),
        desarmes("Desarmes", "DS"),
        finDefendidas("Finalizações Defendidas", "FD"),
        finFora("Finalizações Fora", "FF"),
        faltasSofridas("Faltas Sofridas", "FS"),
        vitoria("Vitória", "V"),
        faltasCometidas("Faltas Cometidas", "FC"),
        golsSofridos("Gols Sofridos", "GS"),
        impedimentos("Impedimentos", "I"),
        cartoesAmarelo("Cartões Amarelo", "CA"),
        cartoesVermelho("Cartões Vermelho", "CV"),
        golsContra("Gols Contra", "GC"),
        defesaPenalti("Defesas de Pênalti", "DP"),
        penaltiPerdido("Pênaltis Perdidos", "PP"),
        penaltiSofrido("Pênaltis Sofridos", "PS"),
        penaltiComedito("Pênaltis Comeditos", "PC"),

        valorizacao("Valorização", "↓ C$"),
        desvalorizacao("Desvalorização", "↑ C$");

        companion object {
            fun sortValues(): List<Sort> = arrayListOf(pointsDescending, pointsAscending, nameAscending, valorizacao, desvalorizacao, gols, saldoDeGol,
                    assistencias, finTrave, defesas, desarmes, finDefendidas, finFora, faltasSofridas,
                    vitoria, faltasCometidas, golsSofridos, impedimentos, cartoesAmarelo, cartoesVermelho,
                    golsContra, defesaPenalti, penaltiPerdido, penaltiSofrido, penaltiComedito)
        }

        /**
         * valorizacao is descending, so the biggest price rise comes first. desvalorizacao is
         * ascending, so the most negative variation comes first.
         */
        val isAscending get() = when(this) {
            pointsAscending, nameAscending, desvalorizacao -> true
            else -> false
        }

        /**
         * A null player, missing scouts map or absent scout key all fall through to 0.0 via the
         * trailing elvis, so a player without that scout ranks as zero. nameAscending returns a
         * constant because names are compared separately.
         */
        fun valueFor(player: Player?) = when(this) {
            pointsDescending, pointsAscending -> player?.points
            nameAscending -> 0.0
            gols -> player?.scouts?.get(ScoutsHelper.Scout.G.rawValue)?.toDouble()
            saldoDeGol -> player?.scouts?.get(ScoutsHelper.Scout.SG.rawValue)?.toDouble()
            assistencias -> player?.scouts?.get(ScoutsHelper.Scout.A.rawValue)?.toDouble()
            finTrave -> player?.scouts?.get(ScoutsHelper.Scout.FT.rawValue)?.toDouble()
            defesas -> player?.scouts?.get(ScoutsHelper.Scout.DE.rawValue)?.toDouble()
            desarmes -> player?.scouts?.get(ScoutsHelper.Scout.DS.rawValue)?.toDouble()
            finDefendidas -> player?.scouts?.get(ScoutsHelper.Scout.FD.rawValue)?.toDouble()
            finFora -> player?.scouts?.get(ScoutsHelper.Scout.FF.rawValue)?.toDouble()
            faltasSofridas -> player?.scouts?.get(ScoutsHelper.Scout.FS.rawValue)?.toDouble()
            vitoria -> player?.scouts?.get(ScoutsHelper.Scout.V.rawValue)?.toDouble()
            faltasCometidas -> player?.scouts?.get(ScoutsHelper.Scout.FC.rawValue)?.toDouble()
            golsSofridos -> player?.scouts?.get(ScoutsHelper.Scout.GS.rawValue)?.toDouble()
            impedimentos -> player?.scouts?.get(ScoutsHelper.Scout.I.rawValue)?.toDouble()
            cartoesAmarelo -> player?.scouts?.get(ScoutsHelper.Scout.CA.rawValue)?.toDouble()
            cartoesVermelho -> player?.scouts?.get(ScoutsHelper.Scout.CV.rawValue)?.toDouble()
            golsContra -> player?.scouts?.get(ScoutsHelper.Scout.GC.rawValue)?.toDouble()
            defesaPenalti -> player?.scouts?.get(ScoutsHelper.Scout.DP.rawValue)?.toDouble()
            penaltiPerdido -> player?.scouts?.get(ScoutsHelper.Scout.PP.rawValue)?.toDouble()
            penaltiSofrido -> player?.scouts?.get(ScoutsHelper.Scout.PS.rawValue)?.toDouble()
            penaltiComedito -> player?.scouts?.get(ScoutsHelper.Scout.PC.rawValue)?.toDouble()

            valorizacao, desvalorizacao -> player?.priceVariation
        } ?: 0.0
    }

    /**
     * Each callback runs right after the new index is stored, so reading the selected accessors
     * inside it returns the new choice.
     */
    interface ViewModelListener {
        fun didChangeFilter()
        fun didChangeSort()
    }
}
