/*
 * Shows or collapses the pending-players card. It expands only when the row has pending players
 * and the market is open or the game is over, then fills in singular or plural Portuguese text for
 * the count. Tapping the expanded card calls the listener.
 */
package br.com.sollavo.parciais.fragments.dashboard.holders

import br.com.sollavo.parciais.databinding.ItemDashboardPendingsBinding
import br.com.sollavo.parciais.fragments.dashboard.DashboardItemViewHolder
import br.com.sollavo.parciais.fragments.dashboard.rows.PendingsRow
import br.com.sollavo.parciais.services.MarketStatusService

class PendingsViewHolder(val binding: ItemDashboardPendingsBinding) : DashboardItemViewHolder(binding.root) {

    interface Listener {
        fun didTapPendings()
    }

    fun bind(row: PendingsRow, listener: Listener?) {
        val isMarketOpenOrGameOver = MarketStatusService.instance.isMarketOpenOrGameOver()
        // A count of zero or any other market status collapses the card; every other count,
        // including negatives, takes the expanded branch.
        if (row.pendingPlayersCount == 0 || !isMarketOpenOrGameOver) {
            collapseView()
        } else {
            expandView()

            // Example: 1 gives "1 jogador / com pendência", and 4 gives "4 jogadores / com
            // pendências".
            if (row.pendingPlayersCount == 1) {
                binding.tvPendingPlayersCount.text = "1 jogador"
                binding.tvPendingPlayersDescription.text = "com pendência"
            } else {
                binding.tvPendingPlayersCount.text = "${row.pendingPlayersCount} jogadores"
                binding.tvPendingPlayersDescription.text = "com pendências"
            }
            itemView.setOnClickListener {
                listener?.didTapPendings()
            }
        }

    }
}
