/*
 * Keeps the selection state of a market filter screen as a flat list of (item, section) pairs and
 * turns it into a FilterSelection and a SortTypes. The status, position and club option lists are
 * built once at construction from PlayerStatus, Position and the clubs held by CloudObjects.
 * setInitialValues seeds the selection from an existing filter, and didSelectOption and
 * didDeselectOption apply taps while keeping the "all" entry at index 0 consistent with the
 * individual items. In the club section they do the same for the home and visitor group entries at
 * indexes 1 and 2, then notify uiDelegate. selectedFilters and selectedSort read the state back,
 * and a selected "all" entry becomes an empty list.
 */
package br.com.sollavo.parciais.activities.newMarketFilters

import br.com.sollavo.parciais.models.Club
import br.com.sollavo.parciais.models.FilterSelection
import br.com.sollavo.parciais.models.Position
import br.com.sollavo.parciais.models.SortTypes
import br.com.sollavo.parciais.providers.CloudObjects
import br.com.sollavo.parciais.providers.PlayerStatus
import java.util.ArrayList
import java.util.Collections

class NewMarketFiltersViewModel {

    // TODO: these should be classes and not integers
    // TODO: Check if selectedItems can be a Set
    data class IndexPath(val item: Int, val section: Int)

    /**
     * Single source of truth for every checked row in every section; select() skips duplicates, so
     * each pair appears at most once.
     */
    var selectedItems: ArrayList<IndexPath> = arrayListOf()
    var minPrice: Double = 0.0
    var maxPrice: Double = 0.0
    private val sortOptions = SortTypes.sortedTypes()

    private var positionOptions = listOf<String>()
    private var statusOptions = listOf<PlayerStatus>()
    private var clubOptions = listOf<String>()
    private var sortedTeams = listOf<Club>()

    private var homeTeams = listOf<Club>()
    private var visitorTeams = listOf<Club>()
    private val homeTeamsIndex = 1
    private val visitorTeamsIndex = 2
    private val initialClubOptionsCount = 3  // All (0) + Home (1) + Visitor (2)
    private var allOptionIndex = 0

    var uiDelegate: NewMarketFiltersViewUIDelegate? = null

    /**
     * Clubs must load before any selection work, because the club section's item count and the
     * offsets used by isHomeClub depend on sortedTeams.
     */
    init {
        maxPrice = 100.0
        selectedItems = arrayListOf()
        loadClubs()
        loadStatuses()
        loadPositions()
    }

    /**
     * An empty list in the incoming filter means "no restriction", so every item of that section,
     * "all" included, is selected. Entries that are not found in the option lists are ignored.
     */
    fun setInitialValues(filters: FilterSelection, sort: SortTypes) {
        if (filters.positions.size == 0) selectAllItemsOf(FiltersSection.position.value)
        for (position in filters.positions) {
            // positionOptions starts with "Todas", so an index found here is already the row
            // number and needs no offset.
            val index = positionOptions.indexOf(position)
            if (index != -1) select(IndexPath(index, FiltersSection.position.value))
        }
        selectAllOptionIfAllSelected(FiltersSection.position.value)

        if (filters.statuses.size == 0) selectAllItemsOf(FiltersSection.status.value)
        for (status in filters.statuses) {
            val index = statusOptions.indexOf(status)
            if (index != -1) select(IndexPath(index, FiltersSection.status.value))
        }
        selectAllOptionIfAllSelected(FiltersSection.status.value)

        if (filters.clubs.size == 0) selectAllItemsOf(FiltersSection.club.value)
        for (club in filters.clubs) {
            // Clubs are matched by clubId here, while selectClub and deselectClub match by name.
            val index = sortedTeams.indexOfFirst { it.clubId == club.clubId }
            if (index != -1) select(IndexPath(index + initialClubOptionsCount, FiltersSection.club.value))
        }
        // The group entries must be settled before the "all" check, because that check counts them
        // among the selected club items.
        selectHomeOrVisitorOptionsIfNecessary()
        selectAllOptionIfAllSelected(FiltersSection.club.value)

        minPrice = filters.precoMin
        maxPrice = filters.precoMax

        select(sort)

        uiDelegate?.didUpdateSelectedFilters(false)
    }

    /**
     * Sorts not present in sortOptions leave the sort section untouched.
     */
    private fun select(sort: SortTypes) {
        val index = sortOptions.indexOf(sort)
        if (index != -1) {
            selectSort(index)
            select(IndexPath(index, FiltersSection.sort.value))
        }
    }

    /**
     * Clearing the section first makes sort a single-choice section: exactly the given index
     * remains selected.
     */
    private fun selectSort(byIndex: Int) {
        deselectAllItemsOf(FiltersSection.sort.value)
        select(IndexPath(byIndex, FiltersSection.sort.value))
    }

    private fun loadStatuses() {
        statusOptions = PlayerStatus.sortedValues()
    }

    private fun loadPositions() {
        positionOptions = arrayListOf("Todas") + Position.POSITIONS_ORDER
    }

    /**
     * Without a matches response both id lists are empty, so no teams are kept and the club
     * section has only its three fixed entries.
     */
    private fun loadClubs() {
        val matchesResponse = CloudObjects.instance.matchesResponse
        val homeClubIds = matchesResponse?.homeClubIds() ?: listOf()
        val visitorClubIds = matchesResponse?.visitorClubIds() ?: listOf()
        val clubs = CloudObjects.instance.allClubs
        visitorTeams = clubs.filter { visitorClubIds.contains(it.clubId) }
        homeTeams = clubs.filter { homeClubIds.contains(it.clubId) }
        sortedTeams = homeTeams + visitorTeams
        // Sorts the combined home and visitor list with the shown comparator; item numbers in the
        // club section follow this order.
        Collections.sort(sortedTeams, NewMarketFiltersViewModelLoadClubsClosure)
        clubOptions = arrayListOf("Todos", "Mandantes", "Visitantes") + sortedTeams.map { it.name }
    }

    fun numberOfSections(): Int {
        return FiltersSection.values().size
    }

    fun titleFor(section: Int): String {
        return FiltersSection.from(section).title
    }

    /**
     * Price is one row, and the "all" entry counts as an item in status, position and club, which
     * selectAllOptionIfAllSelected relies on.
     */
    fun numberOfItemsFor(section: Int): Int {
        return when (FiltersSection.from(section)) {
            FiltersSection.status -> statusOptions.size
            FiltersSection.position -> positionOptions.size
            FiltersSection.club -> clubOptions.size
            FiltersSection.price -> 1
            FiltersSection.sort -> SortTypes.sortedTypes().size
        }
    }

    fun titleForOption(index: Int, section: Int): String {
        return when (FiltersSection.from(section)) {
            FiltersSection.status -> if (index == allOptionIndex) "Todos" else statusOptions[index].toString()
            FiltersSection.position -> positionOptions[index]
            FiltersSection.club -> clubOptions[index]
            FiltersSection.price -> ""
            FiltersSection.sort -> sortOptions[index].fullName
        }
    }

    /**
     * shouldDelay is forwarded to the delegate for status, position and club, while sort always
     * reports false. The price section and unknown sections return without notifying.
     */
    fun didSelectOption(index: Int, section: Int, shouldDelay: Boolean) {
        val originalIndexPath = IndexPath(index, section)
        when (FiltersSection.from(section)) {
            FiltersSection.status, FiltersSection.position -> {
                select(originalIndexPath)
                // Tapping "all" clears the section and reselects every row. Tapping any other row
                // may complete the set, which then turns "all" on as well.
                if (originalIndexPath.item == allOptionIndex) {
                    deselectAndSelectAllItemsOf(originalIndexPath.section)
                } else {
                    selectAllOptionIfAllSelected(originalIndexPath.section)
                }
                uiDelegate?.didUpdateSelectedFilters(shouldDelay)
            }
            FiltersSection.club -> {
                select(originalIndexPath)
                when (originalIndexPath.item) {
                    allOptionIndex -> deselectAndSelectAllItemsOf(originalIndexPath.section)
                    // Selecting a group entry selects each of its teams. Choosing a single team
                    // instead may complete a group and turn its group entry on.
                    homeTeamsIndex -> selectAllHomeTeams()
                    visitorTeamsIndex -> selectAllVisitorTeams()
                    else -> {
                        selectHomeOrVisitorOptionsIfNecessary()
                    }
                }
                selectAllOptionIfAllSelected(originalIndexPath.section)
                uiDelegate?.didUpdateSelectedFilters(shouldDelay)
            }
            FiltersSection.sort -> {
                selectSort(index)
                uiDelegate?.didUpdateSelectedFilters(false)
            }
            else -> {
                return
            }
        }
    }

    /**
     * Unchecking a row while "all" is on isolates it. For example, with every position checked,
     * unchecking item 3 clears the section and then runs didSelectOption for item 3, leaving only
     * that row checked.
     */
    fun didDeselectOption(index: Int, section: Int) {
        val originalIndexPath = IndexPath(index, section)
        when (FiltersSection.from(section)) {
            FiltersSection.status, FiltersSection.position -> {
                if (originalIndexPath.item == allOptionIndex) {
                    deselectAllItemsOf(section)
                    uiDelegate?.didUpdateSelectedFilters(false)
                } else if (isAllOptionSelected(FiltersSection.from(section))) {
                    deselectAllItemsOf(section)
                    didSelectOption(index, section, true)
                } else {
                    // Dropping any single row also drops "all", since the section is no longer
                    // complete.
                    deselect(originalIndexPath)
                    deselect(IndexPath(allOptionIndex, section))
                    uiDelegate?.didUpdateSelectedFilters(false)
                }
            }
            FiltersSection.club -> {
                // In the club section "all" can be unchecked directly; that falls to the else
                // branch and clears the whole section.
                if (isAllOptionSelected(FiltersSection.from(section)) && originalIndexPath.item != allOptionIndex) {
                    deselectAllItemsOf(section)
                    didSelectOption(index, section, true)
                } else {
                    deselect(originalIndexPath)
                    when (originalIndexPath.item) {
                        allOptionIndex -> deselectAllItemsOf(originalIndexPath.section)
                        homeTeamsIndex -> {
                            deselectAllHomeTeams()
                            deselect(IndexPath(allOptionIndex, section))
                        }
                        visitorTeamsIndex -> {
                            deselectAllVisitorTeams()
                            deselect(IndexPath(allOptionIndex, section))
                        }
                        else -> {
                            // Any team that is not a home team clears the visitor group entry.
                            deselectHomeOrVisitorOptionsIfNecessary(originalIndexPath.item)
                            deselect(IndexPath(allOptionIndex, section))
                        }
                    }
                    uiDelegate?.didUpdateSelectedFilters(false)
                }
            }
            // Deselecting a sort row re-selects it, so one sort always stays chosen.
            FiltersSection.sort -> {
                selectSort(originalIndexPath.item)
                uiDelegate?.didUpdateSelectedFilters(false)
            }
            else -> {
                return
            }
        }
    }

    /**
     * Counts every selected row of the section. For a club section with 10 teams, that is 13
     * items, so selecting all 10 teams plus both group entries gives 12, equal to 13 minus 1, and
     * "all" is added.
     */
    private fun selectAllOptionIfAllSelected(section: Int) {
        // -1 to exclude "All" option (index: 0)
        if (selectItemsCount(section) == (numberOfItemsFor(section) - 1)) select(IndexPath(allOptionIndex, section))
    }

    private fun deselectAndSelectAllItemsOf(section: Int) {
        deselectAllItemsOf(section)
        selectAllItemsOf(section)
    }

    private fun deselectAllItemsOf(section: Int) {
        // Builds a new list holding only the other sections' entries instead of removing in place.
        selectedItems = arrayListOf(*selectedItems.filter { it.section != section }.toTypedArray())
    }

    fun deselectAllItemsAndNotify(section: Int) {
        deselectAllItemsOf(section)
        uiDelegate?.didUpdateSelectedFilters(false)
    }

    private fun selectAllItemsOf(section: Int) {
        for (i in 0 until numberOfItemsFor(section)) {
            select(IndexPath(i, section))
        }
    }

    private fun select(indexPath: IndexPath) {
        if (!selectedItems.contains(indexPath)) selectedItems.add(indexPath)
    }

    private fun deselect(indexPath: IndexPath) {
        // Removes the entries matched by the predicate built from indexPath.
        selectedItems.removeAll(NewMarketFiltersViewModelDeselectClosure(indexPath))
    }

    private fun selectItemsCount(forSection: Int): Int {
        return selectedItems.filter { it.section == forSection }.size
    }

    /**
     * Counts only team rows. When homeTeams is empty, zero equals zero and the home entry is still
     * selected; the same holds for visitorTeams.
     */
    private fun selectHomeOrVisitorOptionsIfNecessary() {
        val homeItemsSelected = selectedItems.filter { it.section == FiltersSection.club.value && isHomeClub(it.item) }
        if (homeItemsSelected.size == homeTeams.size) select(IndexPath(homeTeamsIndex, FiltersSection.club.value))
        val visitorItemsSelected = selectedItems.filter { it.section == FiltersSection.club.value && isVisitorClub(it.item) }
        if (visitorItemsSelected.size == visitorTeams.size) select(IndexPath(visitorTeamsIndex, FiltersSection.club.value))
    }

    private fun deselectHomeOrVisitorOptionsIfNecessary(forClubIndex: Int) {
        if (isHomeClub(forClubIndex)) {
            deselect(IndexPath(homeTeamsIndex, FiltersSection.club.value))
        } else {
            deselect(IndexPath(visitorTeamsIndex, FiltersSection.club.value))
        }
    }

    private fun deselectAllHomeTeams() {
        homeTeams.forEach { deselectClub(it) }
    }

    private fun deselectAllVisitorTeams() {
        visitorTeams.forEach { deselectClub(it) }
    }

    private fun selectAllHomeTeams() {
        homeTeams.forEach { selectClub(it) }
    }

    private fun selectAllVisitorTeams() {
        visitorTeams.forEach { selectClub(it) }
    }

    private fun deselectClub(club: Club) {
        val index = sortedTeams.indexOfFirst { it.name == club.name }
        if (index != -1) {
            deselect(IndexPath(index + initialClubOptionsCount, FiltersSection.club.value))
        }
    }

    private fun selectClub(club: Club) {
        val index = sortedTeams.indexOfFirst { it.name == club.name }
        if (index != -1) {
            select(IndexPath(index + initialClubOptionsCount, FiltersSection.club.value))
        }
    }

    /**
     * Returns false for the three fixed entries and for indexes past the last team, so callers can
     * pass any club row.
     */
    private fun isHomeClub(forClubIndex: Int): Boolean {
        if (forClubIndex < initialClubOptionsCount) return false
        val adjustedIndex = forClubIndex - initialClubOptionsCount
        if (adjustedIndex >= this.sortedTeams.size) return false

        return this.homeTeams.contains(this.sortedTeams[adjustedIndex])
    }

    private fun isVisitorClub(forClubIndex: Int): Boolean {
        if (forClubIndex < initialClubOptionsCount) return false
        val adjustedIndex = forClubIndex - initialClubOptionsCount
        if (adjustedIndex >= this.sortedTeams.size) return false

        return this.visitorTeams.contains(this.sortedTeams[adjustedIndex])
    }

    /**
     * Statuses, positions and clubs each become an empty list when their "all" entry is selected.
     */
    fun selectedFilters(): FilterSelection {
        return FilterSelection(
                selectedStatusIds(),
                selectedPositions(),
                selectedClubs(),
                minPrice,
                maxPrice
        )
    }

    fun selectedSort(): SortTypes {
        // Requires at least one sort entry in selectedItems, since first throws otherwise. An
        // index beyond sortOptions falls back to byAverage.
        val item = selectedItems.first { it.section == FiltersSection.sort.value }
        if (this.sortOptions.size > item.item) return this.sortOptions[item.item]
        return SortTypes.byAverage
    }

    private fun isAllOptionSelected(section: FiltersSection): Boolean {
        return selectedItems.contains(IndexPath(allOptionIndex, section.value))
    }

    private fun selectedPositions(): List<String> {
        if (isAllOptionSelected(FiltersSection.position)) return listOf()
        return selectedItems.filter { it.section == FiltersSection.position.value && it.item != allOptionIndex }.map { positionOptions[it.item] }
    }

    private fun selectedClubs(): List<Club> {
        if (isAllOptionSelected(FiltersSection.club)) return listOf()
        // Items above the visitor entry are team rows, so subtracting initialClubOptionsCount maps
        // them back into sortedTeams; item 5, for example, yields sortedTeams[2].
        return selectedItems.filter { it.section == FiltersSection.club.value && it.item > visitorTeamsIndex }.map { sortedTeams[it.item - initialClubOptionsCount] }
    }

    private fun selectedStatusIds(): List<PlayerStatus> {
        if (isAllOptionSelected(FiltersSection.status)) return listOf()
        // Row 0 is the "all" entry and is excluded, so only specific statuses are returned.
        return selectedItems.filter { it.section == FiltersSection.status.value && it.item != allOptionIndex }.map { statusOptions[it.item] }
    }

}
