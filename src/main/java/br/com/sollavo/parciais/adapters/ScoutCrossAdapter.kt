/*
 * Renders a sectioned list from a ScoutCrossViewModel: each section has a header with a title, and
 * each row pairs a home and a visitor team with emblems, formatted values and two coloured bars
 * sized by percentage. Section counts, row counts and row data all come from viewModel, which must
 * be assigned before the list binds. While it is null, the adapter reports zero sections and skips
 * rows. Each bind measures the row at recyclerViewWidth so the bar widths can be computed during
 * binding.
 */
package br.com.sollavo.parciais.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.sollavo.parciais.R
import br.com.sollavo.parciais.adapters.viewHolders.ScoutCrossViewHolder
import br.com.sollavo.parciais.commons.ViewCommons
import br.com.sollavo.parciais.fragments.statistics.ScoutCrossViewModel
import com.afollestad.sectionedrecyclerview.SectionedRecyclerViewAdapter
import kotlin.math.max

class ScoutCrossAdapter(val context: Context, val recyclerViewWidth: Int) : SectionedRecyclerViewAdapter<ScoutCrossViewHolder>() {

    val inflater : LayoutInflater = LayoutInflater.from(context)

    /**
     * Assigning this is a plain property write and does not refresh the list, so the owner has to
     * notify the adapter after setting it.
     */
    var viewModel : ScoutCrossViewModel? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScoutCrossViewHolder {

        // Headers and rows use different layouts but the same holder class, so each bind only
        // touches the views its layout provides.
        val resId = if (viewType == VIEW_TYPE_HEADER) R.layout.item_scout_cross_header  else R.layout.item_scout_cross
        val v = inflater.inflate(resId, parent, false)

        return ScoutCrossViewHolder(v)
    }

    override fun onBindViewHolder(holder: ScoutCrossViewHolder?, section: Int, relativePosition: Int, absolutePositio: Int) {

        val crossType = viewModel?.scout
        // Rows with no data, including when viewModel is null, are left as previously bound.
        val data = viewModel?.rowDataFor(section, relativePosition) ?: return

        // Only the taken section gets a positive home bar and a negative visitor bar. Every other
        // section swaps the two colours.
        val takenSection = section == ScoutCrossViewModel.Section.taken.ordinal
        val givenSection = !takenSection

        val homeBarResId = if (takenSection) R.drawable.bg_positive_cross else R.drawable.bg_negative_cross
        val visitorBarResId = if (givenSection) R.drawable.bg_positive_cross else R.drawable.bg_negative_cross

        holder?.homeBar?.setBackgroundResource(homeBarResId)
        holder?.visitorBar?.setBackgroundResource(visitorBarResId)
        holder?.tvHomeValue?.text = crossType?.formatValue(data.homeValue).toString()
        holder?.tvVisitorValue?.text = crossType?.formatValue(data.visitorValue).toString()

        ViewCommons.loadImage(context, holder?.ivHome, data.homeEmblem, R.drawable.empty_emblem)
        ViewCommons.loadImage(context, holder?.ivVisitor, data.visitorEmblem, R.drawable.empty_emblem)

        // Measure the row at the list's width so the bar container width is known before sizing the bars
        holder?.itemView?.measure(View.MeasureSpec.makeMeasureSpec(recyclerViewWidth, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);

        // A missing container gives a width of 0, so each bar falls back to the width of its value
        // label.
        val width = holder?.homeBarContainer?.measuredWidth ?: 0
        val minPercent = 0.1
        val maxPercent = 0.9

        // For a 400 px container, startOffset is 40 and availableWidth is 360. A homePercent of
        // 0.5 then gives 180 + 40 = 220 px, and a percent of 0 still leaves a 40 px stub.
        val startOffset = minPercent * width
        val availableWidth = maxPercent * width

        val homeBarWidth = (data.homePercent * availableWidth).toInt() + startOffset.toInt()
        val visitorBarWidth = (data.visitorPercent * availableWidth).toInt() + startOffset.toInt()

        val homeBarLayoutParams = holder?.homeBar?.layoutParams
        // A bar is never narrower than its value text, measured by the measure call above, so the
        // label always fits inside its bar.
        homeBarLayoutParams?.width = max(homeBarWidth, holder?.tvHomeValue?.measuredWidth ?: 0)
        holder?.homeBar?.layoutParams = homeBarLayoutParams

        val visitorBarLayoutParams = holder?.visitorBar?.layoutParams
        visitorBarLayoutParams?.width = max(visitorBarWidth, holder?.tvVisitorValue?.measuredWidth ?: 0)
        holder?.visitorBar?.layoutParams = visitorBarLayoutParams
    }

    override fun onBindHeaderViewHolder(headerViewHolder: ScoutCrossViewHolder?, section: Int) {

        val isTakenSection = section == ScoutCrossViewModel.Section.taken.ordinal
        val crossType = viewModel?.scout
        // The title follows the same taken-or-given test that sets the bar colours for the rows
        // below it.
        val title = if (isTakenSection) crossType?.takenSectionTitle() else crossType?.givenSectionTitle()

        headerViewHolder?.tvSectionTitle?.text = title
    }

    override fun getItemCount(section: Int): Int {
        return viewModel?.numberOfRows(section) ?: 0
    }

    override fun getSectionCount(): Int {
        return viewModel?.numberOfSections() ?: 0
    }
}
