/*
 * Builds a market filter screen from NewMarketFiltersViewModel, with a header and a chip group for
 * each section, and a pair of number pickers in place of chips for the price section. Chip taps go
 * to the view model, which calls back didUpdateSelectedFilters. The activity then re-renders every
 * chip from selectedItems without firing listeners and re-syncs the pickers. Initial filters, sort
 * and the section to scroll to come in as Serializable intent extras. Apply returns the selection
 * under NEW_FILTERS and NEW_SORT, and Cancel returns RESULT_CANCELED.
 */
package br.com.sollavo.parciais.activities.newMarketFilters

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver

import androidx.core.content.ContextCompat
import androidx.core.view.allViews

import br.com.sollavo.parciais.R
import br.com.sollavo.parciais.activities.BaseActivity
import br.com.sollavo.parciais.commons.AnalyticsHelper
import br.com.sollavo.parciais.commons.ApplicationHelper
import br.com.sollavo.parciais.databinding.ActivityNewMarketFiltersBinding
import br.com.sollavo.parciais.databinding.PartialNewFilterHeaderBinding
import br.com.sollavo.parciais.databinding.PartialPriceFilterBinding
import br.com.sollavo.parciais.models.FilterSelection
import br.com.sollavo.parciais.models.SortTypes

import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup

class NewMarketFiltersActivity : BaseActivity(), NewMarketFiltersViewUIDelegate {

    companion object {
        const val REQUEST_CODE = 342
        const val INITIAL_FILTERS = "INITIAL_FILTERS"
        const val INITIAL_SORT = "INITIAL_SORT"
        const val NEW_FILTERS = "NEW_FILTERS"
        const val NEW_SORT = "NEW_SORT"
        const val SCROLL_TO = "SCROLL_TO"
    }

    lateinit var binding: ActivityNewMarketFiltersBinding
    /**
     * This is null until the price section is built, so the picker code reaches it only through
     * safe calls.
     */
    var priceBinding:PartialPriceFilterBinding? = null

    val viewModel = NewMarketFiltersViewModel()
    /**
     * Holds the chip groups in creation order and is read by setGroupsEnabled; the price section
     * adds no entry.
     */
    var chipGroups = arrayListOf<ChipGroup>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsHelper.sendScreenView("SCREEN_MARKET_FILTERS")
        viewModel.uiDelegate = this
        binding = ActivityNewMarketFiltersBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.btnApply.setOnClickListener {
            val intent = Intent().apply {
                putExtra(NEW_FILTERS, viewModel.selectedFilters())
                putExtra(NEW_SORT, viewModel.selectedSort())
            }
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

        binding.btnCancel.setOnClickListener {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }

        // The views are built before the initial values are applied, so any delegate callback that
        // setInitialValues triggers can find chips by tag.
        createOptionsView()
        viewModel.setInitialValues(initialFilters(), initialSort())
        scrollToSection()
    }

    /**
     * The scroll is deferred to a global layout pass so the header has a laid-out top position.
     * The listener removes itself, so it acts once.
     */
    private fun scrollToSection() {
        binding.scrollView.viewTreeObserver.addOnGlobalLayoutListener(object:
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val scrollToSection = scrollToSectionParam()
                // Headers are tagged "title<n>" in createTitleFor; if no view matches, no scroll
                // happens.
                val titleView = binding.scrollView.findViewWithTag<View>(titleTag(scrollToSection.value))
                titleView?.let {
                    binding.scrollView.scrollTo(0, titleView.top)
                }
                binding.scrollView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    /**
     * A missing or wrongly typed extra falls back to an empty FilterSelection.
     */
    private fun initialFilters(): FilterSelection {
        val filters = intent.getSerializableExtra(INITIAL_FILTERS)
        return filters as? FilterSelection ?: FilterSelection()
    }

    /**
     * A missing or wrongly typed extra falls back to SortTypes.byAverage.
     */
    private fun initialSort(): SortTypes {
        val sort = intent.getSerializableExtra(INITIAL_SORT)
        return sort as? SortTypes ?: SortTypes.byAverage
    }

    /**
     * A missing or wrongly typed extra scrolls to the status section.
     */
    private fun scrollToSectionParam(): FiltersSection {
        val scrollTo = intent.getSerializableExtra(SCROLL_TO)
        return scrollTo as? FiltersSection ?: FiltersSection.status
    }

    /**
     * Sections are built in index order, so llFilters holds header, then options, for section 0,
     * then 1, and so on.
     */
    private fun createOptionsView() {
        val numberOfSections = viewModel.numberOfSections()
        for (i in 0 until numberOfSections) {
            create(i)
        }
    }

    private fun create(section: Int) {
        createTitleFor(section)
        createOptionsFor(section)
    }

    private fun titleTag(index: Int) = "title$index"
    private fun groupTag(section: Int) = "group$section"

    private fun createOptionsFor(section: Int) {
        if (section != FiltersSection.price.value) {
            val numberOfItems = viewModel.numberOfItemsFor(section)
            val group = ChipGroup(this)
            // Only the sort section limits selection to one chip; the other chip sections allow
            // several.
            group.isSingleSelection = section == FiltersSection.sort.value
            // The "group<n>" tag is how setCheckedChip finds this group later.
            group.tag = groupTag(section)
            for (i in 0 until numberOfItems) {
                group.addView(viewForOption(i, section))
            }
            binding.llFilters.addView(group)
            chipGroups.add(group)
        } else {
            priceBinding = PartialPriceFilterBinding.inflate(layoutInflater)
            binding.llFilters.addView(priceBinding!!.root)
        }

    }

    /**
     * Both pickers index into one list of price steps. The min picker shows steps 0 to 5 ("0" to
     * "25"), and the max picker shows steps 1 to 6 ("5" to "Max", stored as 100.0). Max picker
     * index i therefore means values[i+1]. For example, a maxPrice of 15.0 sits at values index 3,
     * so the max picker shows index 2, "15".
     */
    private fun updatePriceFilter() {
        val values = arrayOf(0.0, 5.0, 10.0, 15.0, 20.0,25.0, 100.0)
        val minValues = values.copyOfRange(0, values.size-1)
        val maxValues = values.copyOfRange(1, values.size)
        val displayedValues = arrayOf("0", "5", "10", "15", "20", "25", "Max")
        val minDisplayedValues = displayedValues.copyOfRange(0, displayedValues.size-1)
        val maxDisplayedValues = displayedValues.copyOfRange(1, displayedValues.size)

        priceBinding?.minNumberPicker?.apply {

            minValue = 0
            maxValue = minDisplayedValues.size - 1

            this.displayedValues = minDisplayedValues
            // A minPrice that is not one of the steps leaves the picker at index 0.
            val index = values.indexOf(viewModel.minPrice)
            value = if(index != -1) index else 0
            setOnValueChangedListener { picker, oldVal, newVal ->
                if (minValues[newVal] >= viewModel.maxPrice) {
                    priceBinding?.maxNumberPicker?.value = newVal
                }
                updatePriceOnViewModel()
            }
        }

        priceBinding?.maxNumberPicker?.apply {

            minValue = 0
            maxValue = maxDisplayedValues.size - 1

            this.displayedValues = maxDisplayedValues
            val index = values.indexOf(viewModel.maxPrice)
            // A maxPrice that is not one of the steps puts the picker at index 0, shown as "5".
            value = if(index != -1) index-1 else 0
            setOnValueChangedListener { picker, oldVal, newVal ->
                if (maxValues[newVal] <= viewModel.minPrice) {
                    priceBinding?.minNumberPicker?.value = newVal
                }
                updatePriceOnViewModel()
            }
        }
    }

    /**
     * Reads both picker positions back into prices. If the price views are absent, each falls to
     * index 0, giving min 0.0 and max 5.0.
     */
    private fun updatePriceOnViewModel() {
        val values = arrayOf(0.0, 5.0, 10.0, 15.0, 20.0,25.0, 100.0)
        val minValues = values.copyOfRange(0, values.size-1)
        val maxValues = values.copyOfRange(1, values.size)
        viewModel.minPrice = minValues[priceBinding?.minNumberPicker?.value ?: 0]
        viewModel.maxPrice = maxValues[priceBinding?.maxNumberPicker?.value ?: 0]
    }

    private fun viewForOption(index: Int, section: Int): View {
        val chip = Chip(this, null, R.style.MarketFiltersChoice)
        // The "row<index>" tag is unique only within its group, so lookups must search the
        // section's group first.
        chip.tag = "row$index"
        chip.text = viewModel.titleForOption(index, section)
        chip.checkedIcon = null
        chip.isCheckable = true
        chip.isClickable = true
        setChangeListener(chip, index, section)
        chip.setChipBackgroundColorResource(R.color.market_filters_chip_background_color)
        chip.setRippleColorResource(R.color.market_filters_chip_ripple_color)
        chip.setTextColor(ContextCompat.getColor(this,R.color.white))
        return chip
    }

    private fun setChangeListener(
        chip: Chip?,
        index: Int,
        section: Int
    ) {
        // Every check change is forwarded to the view model, and the view model owns the
        // selection.
        chip?.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked)
                viewModel.didSelectOption(index, section, false)
            else
                viewModel.didDeselectOption(index, section)
        }
    }

    private fun createTitleFor(section: Int) {
        val title = viewModel.titleFor(section)
        val partialNewFilterBinding = PartialNewFilterHeaderBinding.inflate(layoutInflater)
        with(partialNewFilterBinding){
            root.tag = titleTag(section)
            tvTitle.text = title
            // The price and sort sections get no clear button.
            btnClear.visibility = if(section == FiltersSection.price.value || section == FiltersSection.sort.value) View.GONE else View.VISIBLE
            btnClear.setOnClickListener {
                // Clearing goes through the view model, which then drives the re-render.
                viewModel.deselectAllItemsAndNotify(section)
            }
            binding.llFilters.addView(this.root)
        }
    }

    /**
     * The listener is detached before the chip's state is set, so this programmatic change does
     * not call back into the view model, and it is reattached afterwards. A missing group or chip
     * does nothing.
     */
    private fun setCheckedChip(checked: Boolean, row: Int, section: Int) {
        val group = binding.llFilters.findViewWithTag<ChipGroup>(groupTag(section))
        val chip = group?.findViewWithTag<Chip>("row$row")
        chip?.setOnCheckedChangeListener(null)
        chip?.isChecked = checked
        setChangeListener(chip, row, section)
    }

    /**
     * shouldDelay is ignored. After re-rendering, chips are made uncheckable for 100 ms, so taps
     * in that window do not toggle them.
     */
    override fun didUpdateSelectedFilters(shouldDelay: Boolean) {
        updateViews()
        setGroupsEnabled(false)
        ApplicationHelper.runAfterDelay(Runnable {
            setGroupsEnabled(true)
        }, 100)
    }

    private fun setGroupsEnabled(enabled: Boolean) {
        for (chipGroup in chipGroups) {
            // allViews also yields the group itself, so only Chip instances are changed.
            chipGroup.allViews?.forEach {
                if (it is Chip)
                    it.isCheckable = enabled
            }
        }
    }

    /**
     * Every chip is cleared and then only those in selectedItems are checked, so the screen
     * mirrors the view model's state rather than earlier taps.
     */
    private fun updateViews() {
        unsellectAll()
        for (indexPath in viewModel.selectedItems) {
            setCheckedChip(true, indexPath.item, indexPath.section)
        }
        updatePriceFilter()
    }

    private fun unsellectAll() {
        val numberOfSections = viewModel.numberOfSections()
        // The price section has no tagged group, so its lookups find nothing and change nothing.
        for (section in 0 until numberOfSections) {
            val numberOfItems = viewModel.numberOfItemsFor(section)
            for (row in 0 until numberOfItems)
                setCheckedChip(false, row, section)
        }
    }
}
