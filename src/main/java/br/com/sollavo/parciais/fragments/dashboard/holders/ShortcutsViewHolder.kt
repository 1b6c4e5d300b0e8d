/*
 * Displays shortcuts as a horizontal list. The layout manager is set once when the holder is
 * built. Each bind reads the full shortcut list from ShortcutsDataManager instead of from the row
 * and builds a new adapter that routes taps to the listener.
 */
package br.com.sollavo.parciais.fragments.dashboard.holders

import androidx.recyclerview.widget.LinearLayoutManager
import br.com.sollavo.parciais.adapters.ShortcutsAdapter
import br.com.sollavo.parciais.databinding.ItemDashboardShortcutsBinding
import br.com.sollavo.parciais.fragments.dashboard.DashboardItemViewHolder
import br.com.sollavo.parciais.fragments.dashboard.rows.ShortcutsRow
import br.com.sollavo.parciais.models.Shortcut
import br.com.sollavo.parciais.providers.ShortcutsDataManager

class ShortcutsViewHolder(val binding: ItemDashboardShortcutsBinding, val listener: Listener) : DashboardItemViewHolder(binding.root) {

    init {
        // Horizontal and not reversed, so the first shortcut sits at the start edge.
        binding.rvShortcuts.layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
    }

    fun bind(row: ShortcutsRow) {
        val context = binding.root.context
        // The row's contents are not read; the list always comes from ShortcutsDataManager.
        val shortcuts = ShortcutsDataManager.getAllShortcuts()

        binding.rvShortcuts.adapter = ShortcutsAdapter(context, shortcuts, listener)
    }

    /**
     * Callbacks the adapter fires for tapping a single shortcut or the edit action.
     */
    interface Listener {
        fun didTapShortcut(shortcut: Shortcut)
        fun didTapEditShortcuts()
    }
}
