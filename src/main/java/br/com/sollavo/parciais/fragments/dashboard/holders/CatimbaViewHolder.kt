/*
 * Shows a summary card for one league fetched through CatimbaService, keeping the chosen league,
 * the last success time and an error flag in the companion so every holder reads the same result.
 * Binding fills the fields from that cache and then asks for a reload. The reload runs only when
 * more than a minute has passed since the last success and this holder has no request pending for
 * the current round. While attached to a window, the holder listens on the application bus so
 * market status updates trigger the same check.
 */
package br.com.sollavo.parciais.fragments.dashboard.holders

import android.view.View
import br.com.sollavo.parciais.commons.ApplicationHelper
import br.com.sollavo.parciais.commons.LayoutHelper
import br.com.sollavo.parciais.databinding.ItemDashboardCatimbaBinding
import br.com.sollavo.parciais.events.MarketStatusUpdatedEvent
import br.com.sollavo.parciais.fragments.dashboard.DashboardItemViewHolder
import br.com.sollavo.parciais.fragments.dashboard.rows.CatimbaRow
import br.com.sollavo.parciais.models.catimba.CatimbaLeague
import br.com.sollavo.parciais.services.CatimbaService
import br.com.sollavo.parciais.services.MarketStatusService
import com.squareup.otto.Subscribe
import java.util.Date

class CatimbaViewHolder(val binding: ItemDashboardCatimbaBinding) : DashboardItemViewHolder(binding.root) {

    companion object {
        /**
         * Null until the first accepted response, and set only on success, so a failed or
         * discarded fetch leaves the next check free to fetch again.
         */
        var lastUpdate: Long? = null
        var league: CatimbaLeague? = null
        var error = false
        val INTERVAL = (1000 * 60).toLong() // 1min
    }

    /**
     * Per holder: -1 means no request in flight, otherwise the round whose request is pending.
     */
    private var currentRoundLoading = -1

    init {
        // Bus registration follows the attach state, so only holders currently on screen react to
        // market events.
        binding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                ApplicationHelper.instance.bus.register(this@CatimbaViewHolder)
            }

            override fun onViewDetachedFromWindow(v: View) {
                ApplicationHelper.instance.bus.unregister(this@CatimbaViewHolder)
            }
        })
    }

    fun bind(row: CatimbaRow, catimbaViewHolderListener: Listener) {
        binding.catimbaRowContainer.setOnClickListener { catimbaViewHolderListener.didTapButton() }
        fillLeagueFields()
        loadDataIfNotAvailable()
    }

    fun loadDataIfNotAvailable() {
        if (isTimeToUpdate()) {
            // Stops a second request for the same round while one is still pending.
            if (currentRoundLoading == MarketStatusService.instance.currentRound) {
                return
            }
            currentRoundLoading = MarketStatusService.instance.currentRound

            CatimbaService.fetchDestaques({
                // A response that arrives after the market round changed is dropped, leaving
                // lastUpdate and the cached league as they were so the next check fetches for the
                // new round.
                if (currentRoundLoading == MarketStatusService.instance.currentRound) {
                    lastUpdate = Date().time
                    league = leagueFromResponse(it)
                    error = false
                    fillLeagueFields()
                    currentRoundLoading = -1
                }
            }, {
                // Clearing the marker lets the next trigger retry at once, since lastUpdate was
                // not advanced.
                currentRoundLoading = -1
                error = true
                fillLeagueFields()
            })
        }
    }

    private fun isTimeToUpdate(): Boolean {
        // Example: a last success at 10:00:00.000 plus 60000 ms allows a new fetch only strictly
        // after 10:01:00.000.
        return lastUpdate == null || (lastUpdate!! + INTERVAL < Date().time)
    }

    private fun leagueFromResponse(leagues: List<CatimbaLeague>): CatimbaLeague? {
        val mainLeagues: MutableList<CatimbaLeague> = mutableListOf()
        for (league in leagues) {
            // Only leagues with tipo 1 and capitao 1 are candidates.
            if (league.tipo == 1 && league.capitao == 1) {
                mainLeagues.add(league)
            }
        }

        // Prefers the first modalidade 1 league in list order, falls back to the first modalidade
        // 2 league, and yields null if neither exists.
        return leagueOfModalidadeFromResponse(1 /* TRADICIONAL */, mainLeagues) ?:
        leagueOfModalidadeFromResponse(2 /* PREMIADA */, mainLeagues)
    }

    private fun leagueOfModalidadeFromResponse(modalidade: Int, leagues: List<CatimbaLeague>): CatimbaLeague? {
        for (league in leagues) {
            if (league.modalidade == modalidade) {
                return league
            }
        }
        return null
    }

    fun fillLeagueFields() {
        binding.loading.visibility = View.GONE
        // A league from another round is treated as absent. For example, if its rodada is 12 while
        // the current round is 13, only the empty view shows.
        if (league == null || league!!.rodada != MarketStatusService.instance.currentRound) {
            binding.emptyView.visibility = View.VISIBLE
            binding.rigntContainer.visibility = View.GONE
            return
        }

        binding.emptyView.visibility = View.GONE
        binding.rigntContainer.visibility = View.VISIBLE

        val premiacaoTitulo = league!!.premiacaoTitulo
        // A non-empty title replaces the formatted prize amount.
        if (premiacaoTitulo != null && premiacaoTitulo.isNotEmpty()) {
            binding.tvTotal.text = premiacaoTitulo
        } else {
            binding.tvTotal.text = LayoutHelper.getDecimalNumberFormat().format(league!!.premiacao)
        }

        binding.tvTitle.text = if (league!!.modalidade == 2 /* PREMIADA */) "Liga Premiada" else "Liga Tradicional"
        binding.tvValue.text = LayoutHelper.getDecimalNumberFormat().format(league!!.valor)
        binding.tvParticipants.text = league!!.totalPagante.toString()
    }

    private fun isLeagueOpen(league: CatimbaLeague?): Boolean {
        return league != null && league.statusPagamento == 1
    }

    @Subscribe
    fun onMarketStatusUpdated(event: MarketStatusUpdatedEvent) {
        loadDataIfNotAvailable()
    }

    interface Listener {
        fun didTapButton()
    }
}
