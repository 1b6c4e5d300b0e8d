/*
 * Shows the matches of one round in a list and lets the user step between rounds 1 and 38 with
 * previous and next buttons. onViewCreated wires up the list, pull-to-refresh and the selector,
 * then starts at the current round from MarketStatusService, fetching the market status first when
 * no round is known yet. selectRound checks the round, stores it in selectedRound and updates the
 * selector before calling loadMatches. loadMatches downloads that round and drops any reply for a
 * round that is no longer selected. Tapping a match opens its details when the market is closed,
 * or its probables screen when the market is open.
 */
package br.com.sollavo.parciais.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import br.com.sollavo.parciais.R
import br.com.sollavo.parciais.activities.MatchDetailsActivity
import br.com.sollavo.parciais.activities.MatchProbablesActivity
import br.com.sollavo.parciais.adapters.MatchesAdapter
import br.com.sollavo.parciais.adapters.viewHolders.MatchViewHolder
import br.com.sollavo.parciais.commons.AnalyticsHelper
import br.com.sollavo.parciais.commons.ApplicationHelper
import br.com.sollavo.parciais.commons.DialogsHelper
import br.com.sollavo.parciais.commons.ads.InterstitialAdsHelper
import br.com.sollavo.parciais.databinding.PartialRoundSelectorBinding
import br.com.sollavo.parciais.models.Match
import br.com.sollavo.parciais.services.MarketStatusService
import br.com.sollavo.parciais.services.MatchesService

/**
 * Aba "Jogos": partidas de uma rodada, com navegação entre as rodadas
 */
class MatchesFragment : GenericMenuFragment(), MatchViewHolder.Listener {

    companion object {
        /**
         * Highest round the selector accepts: selectRound ignores anything above it, and the next
         * button is disabled on this round.
         */
        private const val LAST_ROUND = 38

        @JvmStatic
        fun newInstance(): MatchesFragment {
            return MatchesFragment()
        }
    }

    private var adapter: MatchesAdapter? = null
    private var refreshLayout: SwipeRefreshLayout? = null
    private var roundSelector: PartialRoundSelectorBinding? = null
    /**
     * Round currently shown. 0 means no round has been chosen yet, which makes loadMatches stop
     * the refresh indicator and return.
     */
    private var selectedRound = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_matches, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AnalyticsHelper.sendScreenView("SCREEN_MATCHES")

        val matchesAdapter = MatchesAdapter(requireContext(), this)
        adapter = matchesAdapter
        view.findViewById<RecyclerView>(R.id.rv_matches)?.let {
            it.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            it.adapter = matchesAdapter
        }

        refreshLayout = view.findViewById(R.id.refresh_layout)
        // Pull-to-refresh reloads selectedRound without changing it.
        refreshLayout?.setOnRefreshListener { loadMatches() }

        val selector = PartialRoundSelectorBinding.bind(view.findViewById<View>(R.id.v_round_selector_container))
        // Out-of-range targets, such as 0 from round 1 or 39 from round 38, are rejected inside
        // selectRound, so the buttons need no checks of their own.
        selector.btnRoundPrev.setOnClickListener { selectRound(selectedRound - 1) }
        selector.btnRoundNext.setOnClickListener { selectRound(selectedRound + 1) }
        roundSelector = selector

        // A positive currentRound means the market status is already known; otherwise the status
        // is fetched first and the round is selected in its success callback.
        if (MarketStatusService.instance.currentRound > 0) {
            selectRound(MarketStatusService.instance.currentRound)
        } else {
            // Sem status do mercado ainda não se sabe a rodada atual
            refreshLayout?.isRefreshing = true
            // On success, selectRound picks up the freshly fetched round and its loadMatches takes
            // over the refresh indicator. On failure, the indicator is stopped here and an alert
            // is shown.
            MarketStatusService.instance.updateMarketStatus({
                selectRound(MarketStatusService.instance.currentRound)
            }, {
                refreshLayout?.isRefreshing = false
                DialogsHelper.showAlertDialog(activity, "Problema ao atualizar o status do mercado. Tente novamente.", "Ops...")
            })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The views are released here, and the request callbacks reach them only through safe
        // calls, so a reply arriving after the view is gone skips the indicator.
        refreshLayout = null
        roundSelector = null
    }

    private fun selectRound(round: Int) {
        // Example: on round 1 the previous button asks for round 0, which returns here without
        // touching selectedRound, the selector or the list.
        if (round < 1 || round > LAST_ROUND) {
            return
        }
        selectedRound = round
        roundSelector?.let {
            it.btnRound.text = "RODADA $round"
            // Each end of the range disables one button: round 1 disables previous and round 38
            // disables next.
            it.btnRoundPrev.isEnabled = round > 1
            it.btnRoundNext.isEnabled = round < LAST_ROUND
        }
        loadMatches()
    }

    private fun loadMatches() {
        // The round is captured before the request so that each callback can compare the round it
        // asked for with selectedRound at the time the reply arrives.
        val round = selectedRound
        // Reached when pull-to-refresh fires before any round has been selected.
        if (round == 0) {
            refreshLayout?.isRefreshing = false
            return
        }

        refreshLayout?.isRefreshing = true
        // Example: while round 5 loads, the user moves to round 6. The reply for 5 arrives with
        // round 5 != selectedRound 6 and is dropped, on success and on failure alike, so it
        // neither overwrites round 6 nor stops round 6's indicator.
        MatchesService.instance.downloadMatches(round, { response ->
            // Ignora respostas de uma rodada que não está mais selecionada
            if (round == selectedRound) {
                refreshLayout?.isRefreshing = false
                adapter?.setMatchesResponse(response, round)
            }
        }, {
            if (round == selectedRound) {
                refreshLayout?.isRefreshing = false
                DialogsHelper.showAlertDialog(activity, "Problema ao carregar as partidas. Tente novamente.", "Ops...")
            }
        })
    }

    // region MatchViewHolder.Listener

    override fun didSelectMatch(match: Match?) {
        // The transition is counted before navigating, on both branches.
        InterstitialAdsHelper.instance.incTransitionsCount()

        // A closed market leads to the match details; an open market leads to the match's
        // probables screen.
        if (!MarketStatusService.instance.isMarketOpen) {
            MatchDetailsActivity.showDetailsOfMatch(activity, match)
        } else {
            MatchProbablesActivity.showProbablesOfMatch(activity, match)
        }
    }

    override fun didClickOdd(match: Match?) {
        AnalyticsHelper.sendOddClickEvent(match, "DID_CLICK_ODDS_MATCHES")
        // match may be null, and then a null link is passed to startBrowser.
        ApplicationHelper.startBrowser(activity, match?.oddLink)
    }

    // endregion
}
