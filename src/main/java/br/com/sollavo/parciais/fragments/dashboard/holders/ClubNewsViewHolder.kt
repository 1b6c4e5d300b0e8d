/*
 * Shows a horizontal list of club news in a dashboard row. The layout manager is set once per
 * holder, while each bind creates a new ClubNewsAdapter with the holder's listener; the row itself
 * is not passed on.
 */
package br.com.sollavo.parciais.fragments.dashboard.holders

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.sollavo.parciais.adapters.ClubNewsAdapter
import br.com.sollavo.parciais.databinding.ItemDashboardClubNewsBinding
import br.com.sollavo.parciais.fragments.dashboard.DashboardItemViewHolder
import br.com.sollavo.parciais.fragments.dashboard.rows.ClubNewsRow

class ClubNewsViewHolder(val binding: ItemDashboardClubNewsBinding,
                         val context: Context,
                         val listener: ClubNewsAdapter.Listener) : DashboardItemViewHolder(binding.root) {

    init {
        binding.rvClubNews.layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
    }

    fun bind(row: ClubNewsRow) {
        binding.rvClubNews.adapter = ClubNewsAdapter(binding.root.context, listener)
    }
}
