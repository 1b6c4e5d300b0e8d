/*
 * Lists statistics grouped into sections, taking header titles, row text and counts from
 * StatisticsViewModel at each bind. A tap on a row reports its section and row to the Listener. A
 * long press attaches a context menu whose single entry asks the Listener to add that statistic as
 * a home-screen shortcut.
 */
package br.com.sollavo.parciais.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import br.com.sollavo.parciais.R
import br.com.sollavo.parciais.adapters.viewHolders.StatisticViewHolder
import br.com.sollavo.parciais.fragments.statistics.StatisticsViewModel
import com.afollestad.sectionedrecyclerview.SectionedRecyclerViewAdapter

class StatisticsAdapter(val context: Context, val statisticsViewModel: StatisticsViewModel, val listener: Listener) : SectionedRecyclerViewAdapter<StatisticViewHolder>() {

    /**
     * Both callbacks receive the section index and the row within that section, not the absolute
     * adapter position.
     */
    interface Listener {

        fun didClick(section: Int, row: Int)
        fun didAddShortcut(section: Int, row: Int)
    }

    val inflater : LayoutInflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StatisticViewHolder {

        val resId = if (viewType == VIEW_TYPE_HEADER) R.layout.item_section_header  else R.layout.item_statistic
        val v = inflater.inflate(resId, parent, false)

        return StatisticViewHolder(v)
    }

    override fun onBindViewHolder(vh: StatisticViewHolder?, section: Int, relativePosition: Int, absolutePositio: Int) {

        vh?.tvText?.text = statisticsViewModel.textForItem(section, relativePosition)

        vh?.itemView?.setOnClickListener {
            listener.didClick(section, relativePosition)
        }

        // Returning false leaves the long press unhandled, so the view goes on to show its context
        // menu, built by the listener installed just before.
        vh?.itemView?.setOnLongClickListener {

            vh.itemView.setOnCreateContextMenuListener { contextMenu, _, _ ->
                contextMenu.add("Criar atalho na tela de Início").setOnMenuItemClickListener {
                    listener.didAddShortcut(section, relativePosition)
                    // Returning false lets the menu's normal selection handling continue after the
                    // listener call.
                    return@setOnMenuItemClickListener false
                }
            }

            return@setOnLongClickListener false
        }
    }

    override fun onBindHeaderViewHolder(headerViewHolder: StatisticViewHolder?, section: Int) {

        val sectionTitle = statisticsViewModel.titleForSection(section)
        headerViewHolder?.tvSectionTitle?.text = sectionTitle
    }

    override fun getItemCount(section: Int): Int {
        return statisticsViewModel.numberOfRows(section)
    }

    override fun getSectionCount(): Int {
        return statisticsViewModel.numberOfSections()
    }
}
