/*
 * Renders the dashboard's next-games card in one of three states (loading, error with a retry
 * button, or a list of matches), chosen from flags on the row. bind first hides all three
 * containers and then shows one. Whatever the state, bind ends with sendEvent, which logs an
 * analytics impression. A timestamp in the companion object paces that impression, and every
 * instance of this holder shares it: the first call sends, and later calls send only after the
 * remote-configured interval has passed.
 */
package br.com.sollavo.parciais.fragments.dashboard.holders

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.sollavo.parciais.adapters.NextGamesAdapter
import br.com.sollavo.parciais.adapters.viewHolders.MatchViewHolder
import br.com.sollavo.parciais.commons.AnalyticsHelper
import br.com.sollavo.parciais.commons.RemoteConfigHelper
import br.com.sollavo.parciais.databinding.ItemDashboardNextGamesBinding
import br.com.sollavo.parciais.fragments.dashboard.DashboardItemViewHolder
import br.com.sollavo.parciais.fragments.dashboard.rows.NextGamesRow
import java.util.Date

class NextGamesViewHolder(val binding: ItemDashboardNextGamesBinding, val listener: Listener?) : DashboardItemViewHolder(binding.root) {

    companion object {
        /**
         * Epoch millis of the last impression sent, shared by all holders; 0 means none yet, and
         * timeToSendOddEvent then returns true at once.
         */
        var sLastTimeOddEventSent: Long = 0L
    }

    interface Listener {
        fun didTapRetryButton()
    }

    fun bind(row: NextGamesRow, matchViewHolderlistener: MatchViewHolder.Listener, context: Context) {
        // All three containers are reset because a recycled holder may still show the state of a
        // previously bound row.
        binding.rvNextGames.visibility = View.GONE
        binding.errorContainer.visibility = View.GONE
        binding.loadingContainer.visibility = View.GONE

        // Loading is checked before error, so a row flagged both ways shows the spinner.
        if (row.isLoadingMarketInfo) {
            binding.loadingContainer.visibility = View.VISIBLE
        } else if (row.hasError) {
            binding.errorContainer.visibility = View.VISIBLE
            binding.btnRetry.setOnClickListener {
                listener?.didTapRetryButton()
            }
        } else {
            binding.rvNextGames.visibility = View.VISIBLE
            binding.rvNextGames.setHasFixedSize(false)
            // A new adapter is built on every bind from the row's current matches.
            binding.rvNextGames.adapter = NextGamesAdapter(row.matches, matchViewHolderlistener, context)
            binding.rvNextGames.layoutManager = LinearLayoutManager(context)
        }

        // Runs in every state, including loading and error; it only sends when row.matches is
        // non-empty.
        sendEvent(row)
    }

    private fun sendEvent(row: NextGamesRow) {
        // The left-hand check runs first and may log ODD_TRIGGERED_BY_TIME even when the match
        // list turns out empty.
        if (timeToSendOddEvent() && row.matches.isNotEmpty()) {
            val bundle = Bundle()
            val hasOddsToShow = hasOddsToShow(row)
            bundle.putBoolean("hasOdds", hasOddsToShow)
            AnalyticsHelper.sendEvent("DID_SHOW_MATCHES_DASHBOARD_V3", bundle)
            if (hasOddsToShow) {
                AnalyticsHelper.triggerOddImpression()
            }
            // The timestamp is stamped only after an actual send, so the interval counts from the
            // last impression.
            sLastTimeOddEventSent = Date().time
        }
    }

    // Sends the odd event the first time, then only once the remote-configured interval has passed
    private fun timeToSendOddEvent(): Boolean {
        if (sLastTimeOddEventSent == 0L)
            return true
        // Example: a config of 300 seconds gives 300000 ms, so a last send at t allows the next
        // one only once now exceeds t + 300000; exactly equal still returns false.
        val intervalInMillis = RemoteConfigHelper.timeIntervalToSendOddEventInSeconds() * 1000
        val now = Date().time
        if (sLastTimeOddEventSent + intervalInMillis < now) {
            AnalyticsHelper.sendEvent("ODD_TRIGGERED_BY_TIME")
            return true
        }
        return false
    }

    /**
     * Returns true at the first match with valid odds; an empty list gives false.
     */
    private fun hasOddsToShow(row: NextGamesRow): Boolean {
        for (match in row.matches) {
            if (match.hasValidOdds())
                return true
        }
        return false
    }
}
