/*
 * Shows up to three featured players in a dashboard row, with three tab buttons choosing among the
 * lists held by MarketService. bind hides the loading, error and content containers and then shows
 * one of them based on the row. In the content state the tab resets to titular. Each tab tap
 * stores the choice and calls updateContent, which disables the current tab's button and builds a
 * fresh adapter from the trimmed list.
 */
package br.com.sollavo.parciais.fragments.dashboard.holders

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.sollavo.parciais.adapters.FeaturePlayersAdapter
import br.com.sollavo.parciais.databinding.ItemDashboardFeaturedPlayersBinding
import br.com.sollavo.parciais.fragments.dashboard.DashboardItemViewHolder
import br.com.sollavo.parciais.fragments.dashboard.rows.FeaturedPlayersRow
import br.com.sollavo.parciais.models.FeaturedPlayer
import br.com.sollavo.parciais.services.MarketService

class FeaturedPlayersViewHolder(val binding: ItemDashboardFeaturedPlayersBinding,
                                val context: Context) : DashboardItemViewHolder(binding.root) {

    /**
     * Kept per holder and reset on every content bind, so a recycled holder does not carry over
     * the tab chosen for an earlier row.
     */
    var selectedTab = FeaturePlayersAdapter.Tab.titular

    companion object {
        val NUMBER_OF_FEATURED_PLAYERS_DASHBOARD = 3
    }

    interface Listener {
        fun didClickSeeAllFeaturedPlayers()
        fun didTapFeaturePlayersRetryButton()
    }

    fun bind(row: FeaturedPlayersRow, listener: Listener?) {
        // All three start hidden, so whatever a recycled holder showed before is cleared and only
        // one state appears.
        binding.loadingContainer.visibility = View.GONE
        binding.contentContainer.visibility = View.GONE
        binding.errorContainer.visibility = View.GONE

        // Loading is checked before error, so a row that is both loading and in error shows the
        // loading state.
        if (row.isLoadingMarketInfo()) {
            binding.loadingContainer.visibility = View.VISIBLE
        } else if (row.hasError) {
            binding.errorContainer.visibility = View.VISIBLE
            binding.btnRetry.setOnClickListener { listener?.didTapFeaturePlayersRetryButton() }
        } else {
            binding.contentContainer.visibility = View.VISIBLE

            selectedTab = FeaturePlayersAdapter.Tab.titular
            binding.rvFeaturedPlayers.setHasFixedSize(false)
            binding.rvFeaturedPlayers.layoutManager = LinearLayoutManager(context)

            binding.btnTitulares.setOnClickListener {
                selectedTab = FeaturePlayersAdapter.Tab.titular
                updateContent()
            }
            binding.btnLeaders.setOnClickListener {
                selectedTab = FeaturePlayersAdapter.Tab.capitao
                updateContent()
            }
            binding.btnReservas.setOnClickListener {
                selectedTab = FeaturePlayersAdapter.Tab.reserva
                updateContent()
            }

            updateContent()

            binding.btnSeeAll.setOnClickListener { listener?.didClickSeeAllFeaturedPlayers() }
        }
    }

    private fun playersToShow(): List<FeaturedPlayer> {
        val players = when (selectedTab) {
            FeaturePlayersAdapter.Tab.titular -> MarketService.instance.featuredPlayers
            FeaturePlayersAdapter.Tab.capitao -> MarketService.instance.leaderFeaturedPlayers
            FeaturePlayersAdapter.Tab.reserva -> MarketService.instance.reservasFeaturedPlayers
        }

        // Example: with 5 players, subList returns a view of indices 0 to 2. With 2 players, the
        // list is returned whole.
        return if (players.size > NUMBER_OF_FEATURED_PLAYERS_DASHBOARD) {
            players.subList(0, NUMBER_OF_FEATURED_PLAYERS_DASHBOARD)
        } else {
            players
        }
    }

    private fun updateTabs() {
        // Only the selected tab's button is disabled. With capitao selected, Titulares and
        // Reservas stay enabled and Leaders is disabled.
        binding.btnTitulares.isEnabled = selectedTab != FeaturePlayersAdapter.Tab.titular
        binding.btnLeaders.isEnabled = selectedTab != FeaturePlayersAdapter.Tab.capitao
        binding.btnReservas.isEnabled = selectedTab != FeaturePlayersAdapter.Tab.reserva
    }

    private fun updateContent() {
        updateTabs()
        // Each tab change swaps in a new adapter instead of updating the existing one.
        binding.rvFeaturedPlayers.adapter = FeaturePlayersAdapter(playersToShow(), context)
    }
}
