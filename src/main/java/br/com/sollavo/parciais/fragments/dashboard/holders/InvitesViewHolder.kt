package br.com.sollavo.parciais.fragments.dashboard.holders

import br.com.sollavo.parciais.databinding.ItemDashboardInvitesBinding
import br.com.sollavo.parciais.fragments.dashboard.DashboardItemViewHolder
import br.com.sollavo.parciais.fragments.dashboard.rows.InvitesRow
import br.com.sollavo.parciais.providers.LeaguesDataManager

class InvitesViewHolder(val binding: ItemDashboardInvitesBinding) : DashboardItemViewHolder(binding.root) {

    // The row is only visible while the logged user has pending league invites
    fun bind(row: InvitesRow) {
        if (LeaguesDataManager.instance.allInvites.isEmpty()) {
            collapseView()
        } else {
            expandView()
        }
    }
}
