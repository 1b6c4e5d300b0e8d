/*
 * Renders the dashboard's scores card as loading, error with retry, or a content list of up to
 * five scored players. bind picks the state from the row. In the content state it wires the
 * buttons and calls updateContent. updateContent gets the sorted players from ParciaisService on a
 * background coroutine and passes them to updateLayout on the main thread, which shows an empty
 * message when there are none. The adapter is created once per holder and attached in init, so a
 * bind only replaces its player list.
 */
package br.com.sollavo.parciais.fragments.dashboard.holders

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.sollavo.parciais.adapters.DashboardPlayersAdapter
import br.com.sollavo.parciais.databinding.ItemDashboardParciaisBinding
import br.com.sollavo.parciais.fragments.dashboard.DashboardItemViewHolder
import br.com.sollavo.parciais.fragments.dashboard.rows.ParciaisRow
import br.com.sollavo.parciais.models.parciais.Player
import br.com.sollavo.parciais.services.MarketStatusService
import br.com.sollavo.parciais.services.ParciaisService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.math.min

class ParciaisViewHolder(val binding: ItemDashboardParciaisBinding, val context: Context, val listener: Listener?) : DashboardItemViewHolder(binding.root) {

    interface Listener {
        fun didClickSeeAllPlayers()
        fun didClickSeeMyTeam()
        fun didClickPlayer(player: Player)
        fun didTapPlayersRetryButton()
    }

    /**
     * Built at construction with the holder's listener and reused across every bind.
     */
    val adapter = DashboardPlayersAdapter(context, listener)

    companion object {
        // Upper bound on how many players the card lists; playersToShow trims to it.
        val DASHBOARD_PLAYERS_SIZE = 5
    }


    init {
        binding.rvPlayers.adapter = adapter
    }

    fun bind(row: ParciaisRow) {
        // All four views are hidden first so a recycled holder shows only the new row's state.
        binding.loadingContainer.visibility = View.GONE
        binding.contentContainer.visibility = View.GONE
        binding.errorContainer.visibility = View.GONE
        binding.tvEmpty.visibility = View.GONE

        if (row.isLoadingParciais) {
            binding.loadingContainer.visibility = View.VISIBLE
        } else if (row.hasError) {
            binding.errorContainer.visibility = View.VISIBLE
            binding.btnRetry.setOnClickListener {
                listener?.didTapPlayersRetryButton()
            }
        } else {
            binding.contentContainer.visibility = View.VISIBLE
            binding.rvPlayers.setHasFixedSize(false)
            // The layout manager is reassigned on each content bind, next to the adapter set in
            // init.
            binding.rvPlayers.layoutManager = LinearLayoutManager(context)

            binding.btnMyTeam.setOnClickListener {
                updateContent()
            }
            binding.btnTop5.setOnClickListener {
                updateContent()
            }

            // Fills the list for the first time; the fill is asynchronous, so rows can appear
            // after bind returns.
            updateContent()

            binding.btnSeeMore.setOnClickListener {
                listener?.didClickSeeAllPlayers()
            }
        }

    }

    // Computes the players off the main thread, then updates the views on the main thread
    private fun updateContent() {
        updateTabs()
        CoroutineScope(Dispatchers.Default).launch {
            val playersToShow = playersToShow()
            // Android only allows views to be changed from the main thread, so the layout update
            // is posted there.
            CoroutineScope(Dispatchers.Main).launch {
                updateLayout(playersToShow)
            }
        }
    }

    private fun updateTabs() {
    }

    /**
     * With an empty list this hides the content container and shows tvEmpty instead. The adapter
     * is still given the list, so old rows are cleared either way.
     */
    internal fun updateLayout(playersToShow: List<Player>) {
        binding.tvEmpty.visibility = View.GONE

        if (playersToShow.isEmpty()) {
            binding.contentContainer.visibility = View.GONE
            binding.tvEmpty.visibility = View.VISIBLE
            // The message depends on market status: open market or game over says scores come when
            // the market closes, any other status says it is too early.
            if (MarketStatusService.instance.isMarketOpenOrGameOver()) {
                binding.tvEmpty.text = "As parciais estarão disponíveis quando o mercado fechar"
            } else {
                binding.tvEmpty.text = "Muito cedo, as parciais estarão disponíveis em breve"
            }
        }

        adapter.updatePlayers(playersToShow)
    }

    private fun playersToShow(): List<Player> {
        val dashboardPlayers = ParciaisService.getSortedPlayersScored()
        if (dashboardPlayers.isNotEmpty()) {
            // Example: 12 scored players gives the first 5; 3 players gives all 3.
            return dashboardPlayers.subList(0, min(dashboardPlayers.size, DASHBOARD_PLAYERS_SIZE))
        }
        return ArrayList()
    }
}
