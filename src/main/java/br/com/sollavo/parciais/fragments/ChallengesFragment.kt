/*
 * Shows the logged user's challenges in a list with a user header and an add-challenge footer,
 * reloading on resume, on pull-to-refresh and on user changes posted to the bus. Loading is a
 * callback chain: challenges are fetched and saved unless the cache matches the current round and
 * market status, then parciais are fetched when the market is neither open nor game-over, then the
 * teams of all challenges are updated and the adapter is filled from ChallengesDataManager. The
 * loading dialog and refresh spinner are hidden at the end of every success or error branch.
 * Selecting a challenge posts an event that pushes its details screen.
 */
package br.com.sollavo.parciais.fragments

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import br.com.sollavo.parciais.R
import br.com.sollavo.parciais.adapters.ChallengesAdapter
import br.com.sollavo.parciais.adapters.MainActivityTabsAdapter
import br.com.sollavo.parciais.commons.ApplicationHelper
import br.com.sollavo.parciais.commons.DialogsHelper
import br.com.sollavo.parciais.commons.headerfooterrecyclerview.HeaderAndFooterRecyclerViewAdapter
import br.com.sollavo.parciais.commons.headerfooterrecyclerview.RecyclerViewUtils
import br.com.sollavo.parciais.databinding.FragmentChallengesBinding
import br.com.sollavo.parciais.events.LoggedUserChangedEvent
import br.com.sollavo.parciais.events.PushFragmentEvent
import br.com.sollavo.parciais.models.challenges.GetAuthChallengeResponseModel
import br.com.sollavo.parciais.providers.ChallengesDataManager
import br.com.sollavo.parciais.providers.UsersManager
import br.com.sollavo.parciais.services.ChallengesService
import br.com.sollavo.parciais.services.MarketStatusService
import br.com.sollavo.parciais.services.ParciaisService
import br.com.sollavo.parciais.services.tasks.TeamsDownloadByIdTask
import br.com.sollavo.parciais.services.tasks.TeamsUpdateByIdTask

import butterknife.ButterKnife

import com.android.volley.AuthFailureError
import com.squareup.otto.Subscribe

/**
 * A simple [Fragment] subclass.
 */
class ChallengesFragment : Fragment(), ChallengesAdapter.ChallengesAdapterListener {

    /**
     * Loading dialog shown during a download; the previous one is hidden before a new one replaces
     * it.
     */
    var mDialog: Dialog? = null
    private var mAdapter: ChallengesAdapter? = null
    /**
     * Filled by updatePlayersIfNecessary and read later by the parciais success callback, so it
     * must be set before updatePlayers runs.
     */
    private var teamIdsToDownload = listOf<Long>()

    var binding: FragmentChallengesBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The bus subscription spans onCreate to onDestroy, not just the visible view, so events
        // can arrive while no view exists and the handlers use null-safe access.
        ApplicationHelper.instance.bus.register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        ApplicationHelper.instance.bus.unregister(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentChallengesBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ButterKnife.bind(this, view)

        // Pull-to-refresh always downloads, bypassing the shouldDownloadChallenges check that load
        // uses.
        binding?.refreshLayout?.setOnRefreshListener { downloadChallenges() }

        binding?.rvChallenges?.layoutManager = LinearLayoutManager(activity)
        val context = activity
        // With no activity, no adapter is made, so later fillScreen and setChallenges calls are
        // no-ops.
        if (context != null) {
            mAdapter = ChallengesAdapter(context, this)

            // The wrapper lets the header and footer views sit around the challenge rows.
            val wrappedAdapter = HeaderAndFooterRecyclerViewAdapter(mAdapter)
            binding?.rvChallenges?.adapter = wrappedAdapter

            val headerView = LayoutInflater.from(context).inflate(R.layout.partial_logged_user_compact, null)
            val addChallangeView = LayoutInflater.from(context).inflate(R.layout.partial_add_challenge, null)
            addChallangeView.setOnClickListener { showAddChallengeAlert() }

            RecyclerViewUtils.setHeaderView(binding?.rvChallenges, headerView)
            RecyclerViewUtils.setFooterView(binding?.rvChallenges, addChallangeView)
        }
    }

    override fun onResume() {
        super.onResume()

        load()
    }

    private fun showAddChallengeAlert() {
        DialogsHelper.showAlertDialog(activity, "Criar desafio", "A criação de desafios está disponível apenas na seção de competições do aplicativo oficial do Cartola FC")
    }

    private fun load() {
        // Without a logged user, nothing is downloaded and refresh is disabled; the list keeps
        // what it had.
        if (UsersManager.instance.hasLoggedUser() && activity != null) {
            downloadChallengesIfNecessary()
        } else {
            binding?.refreshLayout?.isEnabled = false
        }
    }

    private fun shouldDownloadChallenges(): Boolean {
        // && binds tighter than ||, so this is (market open, closed or game over AND round
        // changed) OR status changed; status is compared by identity. Example: last round 5,
        // current 5, same status gives false and the cache is shown.
        return (MarketStatusService.instance.isMarketOpen || MarketStatusService.instance.isMarketClosed || MarketStatusService.instance.isGameOver) && ChallengesDataManager.lastDownloadRound != MarketStatusService.instance.currentRound || ChallengesDataManager.lastDownloadMarketStatus !== MarketStatusService.instance.currentMarketStatus
    }

    private fun didDownloadChallenges() {
        // Recording round and status makes shouldDownloadChallenges false until either one
        // changes.
        ChallengesDataManager.lastDownloadRound = MarketStatusService.instance.currentRound
        ChallengesDataManager.lastDownloadMarketStatus = MarketStatusService.instance.currentMarketStatus
    }

    private fun downloadChallengesIfNecessary() {

        binding?.refreshLayout?.isEnabled = true

        if (shouldDownloadChallenges()) {
            downloadChallenges()
        } else {
            fillScreen()
        }
    }

    private fun fillScreen() {
        mAdapter?.setChallenges(ChallengesDataManager.allChallenges)
    }

    private fun didDownloadChallengesWhileMarketNotOpen(): Boolean {
        // True when the market is neither open nor game-over and the cache matches the current
        // round and status, letting downloadChallenges skip the challenge fetch and refresh only
        // players and teams.
        return !MarketStatusService.instance.isMarketOpenOrGameOver && ChallengesDataManager.lastDownloadRound == MarketStatusService.instance.currentRound && ChallengesDataManager.lastDownloadMarketStatus === MarketStatusService.instance.currentMarketStatus
    }

    private fun downloadChallenges() {
        // The dialog is only shown while resumed; hiding first keeps a single dialog referenced.
        if (isResumed) {
            hideLoadings()
            mDialog = DialogsHelper.showLoading(activity, "Carregando desafios...")
        }

        if (didDownloadChallengesWhileMarketNotOpen()) {
            updatePlayersIfNecessary()
        } else {
            ChallengesService.fetchChallenges(
                    { challenges ->
                        ChallengesDataManager.saveChallenges(challenges)
                        didDownloadChallenges()
                        updatePlayersIfNecessary()
                    },
                    { error ->
                        if (error !is AuthFailureError) {
                            // Auth failures get no alert here, but the loading indicators are
                            // still hidden below.
                            DialogsHelper.showAlertDialog(activity, "Ops...", "Ocorreu um erro ao tentar atualizar os desafios. Verifique se o mercado esta em manutenção e tente novamente mais tarde.")
                        }
                        hideLoadings()
                    }
            )
        }
    }

    private fun updatePlayersIfNecessary() {
        // Recomputed from the saved challenges on each run, so it reflects the latest fetch.
        teamIdsToDownload = getTeamIdsFromChallenges(ChallengesDataManager.allChallenges)

        // Parciais are refreshed only when the market is not open or game-over; otherwise teams
        // are updated directly.
        if (!MarketStatusService.instance.isMarketOpenOrGameOver) {
            updatePlayers()
        } else {
            downloadTeams(teamIdsToDownload)
        }
    }

    private fun updatePlayers() {
        ParciaisService.fetchParciais({ downloadTeams(teamIdsToDownload) },
                { error ->
                    Log.e("ChallengesFragment", "error = ${error.localizedMessage}")
                    // The toast is suppressed only when the market is open and the round is 1.
                    if (!MarketStatusService.instance.isMarketOpen || MarketStatusService.instance.currentRound != 1) {
                        DialogsHelper.showLongToast(activity, view, "Problema ao atualizar os jogadores")
                    }
                    hideLoadings()
                })


    }

    private fun getTeamIdsFromChallenges(challenges: List<GetAuthChallengeResponseModel>): List<Long> {
        val allTeamIds = arrayListOf<Long>()

        // Team ids of all challenges are flattened, then deduplicated; e.g. [1,2] and [2,3] give
        // 1, 2 and 3.
        for (challenge in challenges) {
            allTeamIds.addAll(challenge.teamIds)
        }

        return removeDuplicates(allTeamIds)
    }

    private fun <S> removeDuplicates(array: ArrayList<S>): ArrayList<S> {
        // A HashSet drops duplicates but not order, and the input list itself is cleared, refilled
        // and returned.
        val noDuplicates = HashSet<S>(array)
        array.clear()
        array.addAll(noDuplicates)
        return array
    }

    private fun downloadTeams(teamIds: List<Long>) {
        TeamsUpdateByIdTask(teamIds, false, object : TeamsDownloadByIdTask.TeamsDownloadTaskListener {
            // Both outcomes hide the loading indicators, ending the chain started in
            // downloadChallenges.
            override fun onTaskSuccessfullyFinished(task: TeamsDownloadByIdTask) {
                fillScreen()
                hideLoadings()
            }

            override fun onTaskFinishedWithError(task: TeamsDownloadByIdTask) {
                DialogsHelper.showLongToast(activity, view, "Problema ao listar desafios")
                hideLoadings()
            }
        }).startDownload()
    }

    private fun hideLoadings() {
        DialogsHelper.hideLoading(mDialog)
        binding?.refreshLayout?.isRefreshing = false
    }

    @Subscribe
    fun onLoggedUserChanged(event: LoggedUserChangedEvent) {
        // On logout the list is emptied and refresh disabled.
        if (binding?.rvChallenges != null && UsersManager.instance.loggedUser == null) {
            binding?.refreshLayout?.isEnabled = false
            mAdapter?.setChallenges(listOf())
        }

        // Only a real user change triggers a download; the list is cleared first so the previous
        // user's challenges are not shown meanwhile.
        if (UsersManager.instance.hasLoggedUser() && event.isUserChanged) {
            mAdapter?.setChallenges(listOf())
            downloadChallenges()
        }
    }

    override fun didSelectChallenge(challenge: GetAuthChallengeResponseModel?) {
        val args = Bundle()
        // A null challenge sends id 0.
        args.putInt(ChallengeDetailsFragment.PARAM_CHALLENGE_ID, challenge?.id ?: 0)
        ApplicationHelper.instance.bus.post(PushFragmentEvent(MainActivityTabsAdapter.FragmentInfo(MainActivityTabsAdapter.FragmentTag.challengeDetails, args)))
    }

    companion object {

        fun newInstance(): ChallengesFragment {
            return ChallengesFragment()
        }
    }
}
