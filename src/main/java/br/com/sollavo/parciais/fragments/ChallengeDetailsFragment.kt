/*
 * Shows one challenge between two squads of two teams each, with four round buttons whose last one
 * stands for the trophy view. On view creation it reads the challenge id from the arguments, loads
 * the cached challenge, works out which round index is current and which is selected, and fills
 * the screen. Pull-to-refresh runs a chain: the market status update, then optionally fetching the
 * challenge details, then fetching the parciais, then optionally downloading the teams, and
 * finally fillScreen; each path through the chain is meant to end in hideLoadings. All steps share
 * mChallenge, both round indexes and mDialog, and binding and roundButtons must be set in
 * onCreateView before anything else touches them.
 */
package br.com.sollavo.parciais.fragments

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.sollavo.parciais.R
import br.com.sollavo.parciais.commons.AnalyticsHelper
import br.com.sollavo.parciais.commons.DialogsHelper
import br.com.sollavo.parciais.commons.LayoutHelper
import br.com.sollavo.parciais.databinding.FragmentChallengeDetailsBinding
import br.com.sollavo.parciais.models.Team
import br.com.sollavo.parciais.models.challenges.ChallengeSquadModel
import br.com.sollavo.parciais.models.challenges.GetAuthChallengeResponseModel
import br.com.sollavo.parciais.providers.ChallengesDataManager
import br.com.sollavo.parciais.providers.DataManager
import br.com.sollavo.parciais.providers.UsersManager
import br.com.sollavo.parciais.services.ChallengesService
import br.com.sollavo.parciais.services.MarketStatusService
import br.com.sollavo.parciais.services.ParciaisService
import br.com.sollavo.parciais.services.tasks.TeamsDownloadByIdTask
import br.com.sollavo.parciais.services.tasks.TeamsUpdateByIdTask
import br.com.sollavo.parciais.views.ChallengeRoundButton
import androidx.core.content.ContextCompat

class ChallengeDetailsFragment : BaseFragment() {

    private val TAG = javaClass.name

    lateinit var binding: FragmentChallengeDetailsBinding

    /**
     * Stays null until loadChallenge finds a match, and is later replaced by the fetched details;
     * fillScreen draws nothing while it is null.
     */
    private var mChallenge: GetAuthChallengeResponseModel? = null
    /**
     * Holds the loading dialog currently shown, so hideLoadings and fillScreen can dismiss it from
     * any callback.
     */
    private var mDialog: Dialog? = null

    /**
     * Zero-based position of the market's current round inside the challenge, so 0 is the
     * challenge's first round.
     */
    private var currentRoundIndex = 0
    /**
     * Round shown on screen; it starts equal to currentRoundIndex, or TROPHY_OPTION_INDEX once the
     * challenge has finished.
     */
    internal var currentSelectedRoundIndex = 0

    lateinit var roundButtons: List<ChallengeRoundButton>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentChallengeDetailsBinding.inflate(layoutInflater)

        // The list order fixes each button's index, and btnRoundTrophy sits at index 3, which is
        // why TROPHY_OPTION_INDEX is 3.
        roundButtons = arrayListOf(binding.btnRound1, binding.btnRound2, binding.btnRound3, binding.btnRoundTrophy)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AnalyticsHelper.sendScreenView("SCREEN_CHALLENGE_DETAILS")

        for(button in roundButtons) {
            // Each button gets its own listener built from the button and this fragment.
            button.setOnClickListener(ChallengeDetailsFragmentOnViewCreatedClosure(button, this))
        }

        // The pull-to-refresh path passes false, so it also fetches fresh challenge details rather
        // than only the players.
        binding.refreshLayout.setOnRefreshListener { refreshMarket(skipDetailsUpdate = false) }

        // loadChallenge must run first, because the index calculation reads beginningRound from
        // the loaded challenge.
        loadChallenge()
        calculateCurrentRoundIndex()
        fillScreen()
    }

    private fun calculateCurrentRoundIndex() {
        val currentMarketRound = MarketStatusService.instance.currentRound
        val beginningRound = mChallenge?.beginningRound ?: 0
        // Example: market round 12 with a beginning round of 10 gives index 2, the third button.
        // With no challenge, beginningRound falls back to 0 and the index equals the market round
        // itself.
        this.currentRoundIndex = currentMarketRound - beginningRound

        this.currentSelectedRoundIndex = currentRoundIndex

        if (mChallenge?.hasFinished() == true) {
            // rodada atual = trofeu, caso o campeonato ja tenha terminado
            this.currentSelectedRoundIndex = TROPHY_OPTION_INDEX
        }
    }

    private fun loadChallenge() {
        if (arguments == null) {
            return
        }

        // With no challenge id in the arguments, the lookup is made with id 0.
        val challengeId = arguments?.getInt(PARAM_CHALLENGE_ID) ?: 0

        mChallenge = ChallengesDataManager.findChallengeBy(challengeId)
    }

    fun refreshMarket(skipDetailsUpdate: Boolean) {
        // The loading dialog is stored before the market request starts, so every later callback
        // can hide it.
        val progress = DialogsHelper.showLoading(activity, "Carregando times...")
        setProgressDialog(progress)

        MarketStatusService.instance.updateMarketStatus(
            {
                // The branch order matters: maintenance is checked first and stops the chain, and
                // otherwise skipDetailsUpdate decides whether the challenge is fetched again
                // before the players.
                when {
                    MarketStatusService.instance.isMarketUpdatingOrMaintenance() -> {
                        hideLoadings()

                        DialogsHelper.showAlertDialog(activity, "Mercado em manutenção", null)
                    }
                    skipDetailsUpdate -> updatePlayers()
                    else -> updateChallengeDetails()
                }
            },
            {
                DialogsHelper.showLongToast(activity, view, "Problema ao atualizar os times")
                hideLoadings()
            }
        )
    }

    fun updateChallengeDetails() {
        // A null mChallenge sends a null id to the fetch.
        val challengeId = mChallenge?.id
        ChallengesService.fetchChallengeDetails(
            challengeId = challengeId,
            success = { challenge ->
                this@ChallengeDetailsFragment.mChallenge = challenge
                calculateCurrentRoundIndex()

                //save details
                ChallengesDataManager.updateChallenge(challenge)

                updatePlayers()
            },
            failure = {
                DialogsHelper.showLongToast(activity, view, "Problema ao atualizar os times")
                hideLoadings()
            }
        )
    }

    fun updatePlayers() {
        ParciaisService.fetchParciais(
            listener = {
                // na rodada atual com o mercado fechado, baixa os dados atualizados dos times.
                // do contrario, exibe os dados atuais
                if (currentRoundIndex == currentSelectedRoundIndex &&
                    !MarketStatusService.instance.isMarketOpenOrGameOver()) {
                    // Team data is downloaded only when the selected round is the current one and
                    // the market is neither open nor game over; with no team ids an empty list is
                    // passed.
                    downloadTeams(mChallenge?.teamIds ?: arrayListOf())
                } else {
                    // In every other case the screen is redrawn from data already stored, provided
                    // the challenge is valid.
                    if (mChallenge?.isValid() == true) {
                        fillScreen()
                    }

                    hideLoadings()
                }
            },
            errorListener = {
                Log.e(TAG, "error = ${it.localizedMessage}")

                // quando for a primeira rodada da temporada, deve carregar normalmente mesmo com os dados de parciais desatualizados (ou inexistentes)
                val isFirstRoundOfSeason = MarketStatusService.instance.isMarketOpen() &&
                        MarketStatusService.instance.currentRound == 1

                if (!isFirstRoundOfSeason) {
                    DialogsHelper.showLongToast(activity, view, "Problema ao atualizar os jogadores")
                }

                hideLoadings()
            }
        )
    }

    private fun downloadTeams(ids: List<Long>) {
        // The second argument is passed as false; both listener outcomes end in hideLoadings, so
        // the dialog and spinner stop whether the download works or not.
        val task = TeamsUpdateByIdTask(ids, false, object : TeamsDownloadByIdTask.TeamsDownloadTaskListener {
            override fun onTaskSuccessfullyFinished(task: TeamsDownloadByIdTask) {
                if (mChallenge?.isValid() == true) {
                    fillScreen()
                }

                hideLoadings()
            }

            override fun onTaskFinishedWithError(task: TeamsDownloadByIdTask) {
                if (mChallenge?.isValid() == true) {
                    // The error toast appears only for a valid challenge, but the loadings are
                    // hidden either way.
                    DialogsHelper.showLongToast(activity, view, "Problema ao atualizar os times")
                }

                hideLoadings()
            }
        })
        task.startDownload()
    }

    fun fillChallengeFields() {
        if (mChallenge?.isValid() != true) {
            return
        }

        binding.tvName.text = mChallenge?.title
        // The creator line is always cleared.
        binding.tvCreatedBy.text = ""
        binding.tvDescription.text = mChallenge?.description

        // A single-round challenge hides the whole round button row, so only the trophy view and
        // the current round apply to it.
        if (mChallenge?.isRodadaUnica() == true) {
            binding.roundsContainer.visibility = View.GONE
            binding.tvType.text = "Rodada única"
        } else {
            binding.roundsContainer.visibility = View.VISIBLE
            binding.tvType.text = "Melhor de 3"
        }
    }

    /**
     * Team ids are Int in the squad model and Long in Team, so the id is widened before comparing;
     * a null id always gives null, and a missing match gives null too.
     */
    private fun getTeam(teams: List<Team>, teamId: Int?) : Team? {
        for(team in teams) {
            if (teamId != null && team.teamId == teamId.toLong()) {
                return team
            }
        }

        return null
    }

    /**
     * Returns the first participant whose id differs from the leader's; an empty or missing list,
     * or a list holding only the leader, gives null.
     */
    fun getNotLeaderId(squad: ChallengeSquadModel?): Int? {
        val participantTeams = squad?.participantTeamList ?: arrayListOf()
        for(team in participantTeams) {
            if (team.id != squad?.leaderId) {
                return team.id
            }
        }

        return null
    }

    fun fillScreen() {
        // Nothing is drawn without a challenge or a logged-in user, and in that case the loading
        // dialog is not dismissed here.
        if (mChallenge != null && UsersManager.instance.hasLoggedUser()) {
            DialogsHelper.hideLoading(mDialog)

            adjustRoundButtonsLayout()
            fillChallengeFields()

            val teamIds = mChallenge?.teamIds ?: arrayListOf()
            // Teams are read from local storage by id, so this shows whatever the last download
            // saved.
            val teams = DataManager.instance.getAllTeamsByIds(teamIds)

            activity?.let { activity ->
                val partnerLeader = getTeam(teams, mChallenge?.partnersSquad?.leaderId ?: 0)
                val partnerGoalKeeper = getTeam(teams, getNotLeaderId(mChallenge?.partnersSquad))

                val opponentLeader = getTeam(teams, mChallenge?.opponentSquad?.leaderId ?: 0)
                val opponentGoalKeeper = getTeam(teams, getNotLeaderId(mChallenge?.opponentSquad))

                // True only while the current round is on screen and the market is not open; each
                // team container receives this flag.
                val randomizeNumbers = currentSelectedRoundIndex == currentRoundIndex &&
                        !MarketStatusService.instance.isMarketOpen()
                // Any earlier round already has a stored result; the trophy index 3 is never below
                // currentRoundIndex unless the market round runs past the challenge.
                val hasResult = currentSelectedRoundIndex < currentRoundIndex
                val showAsTrophy = currentSelectedRoundIndex == TROPHY_OPTION_INDEX

                var leftPoints = 0.0
                var rightPoints = 0.0
                var pointsLeftText = ""
                var pointsRightText = ""
                var isLeftTeamTheWinner = false

                // Points are reset to empty text at the start of each call, so a branch that sets
                // nothing leaves both point labels blank.
                binding.apply {
                    leftTeam1Container.fill(partnerLeader, activity, randomizeNumbers)
                    leftTeam2Container.fill(partnerGoalKeeper, activity, randomizeNumbers)

                    rightTeam1Container.fill(opponentLeader, activity, randomizeNumbers)
                    rightTeam2Container.fill(opponentGoalKeeper, activity, randomizeNumbers)

                    tvLeftPoints.visibility = View.VISIBLE
                    tvRightPoints.visibility = View.VISIBLE

                    // Branches are tried in order: trophy view, not started (points hidden), past
                    // round with a stored result, then current round.
                    when {
                        showAsTrophy -> {
                            if (mChallenge?.isRodadaUnica() == true) {
                                leftPoints = mChallenge?.result?.confrontationList?.first()?.partnerSquadPoints ?: 0.0
                                rightPoints = mChallenge?.result?.confrontationList?.first()?.opponentSquadPoints ?: 0.0

                                pointsLeftText = LayoutHelper.getDecimalNumberFormat().format(leftPoints)
                                pointsRightText = LayoutHelper.getDecimalNumberFormat().format(rightPoints)
                                // Winner is decided by a strict greater-than, so 50.0 against 50.0
                                // marks the right side as winner.
                                isLeftTeamTheWinner = leftPoints > rightPoints

                            } else {
                                //count wins
                                val partnersResult = mChallenge?.partnersResult() ?: 0
                                val opponentsResult = mChallenge?.opponentsResult() ?: 0

                                pointsLeftText = partnersResult.toString()
                                pointsRightText = opponentsResult.toString()
                                isLeftTeamTheWinner = partnersResult > opponentsResult
                            }

                            // Only the trophy view passes true, so trophy and champion icons
                            // appear only there; the other branches only set the winner
                            // background.
                            adjustLayoutForWinner(activity, isLeftTeamTheWinner, true)
                        }
                        mChallenge?.hasStarted() != true -> {
                            tvLeftPoints.visibility = View.GONE
                            tvRightPoints.visibility = View.GONE
                        }
                        hasResult -> {
                            // The selected index picks the stored confrontation, so index 1 reads
                            // the second entry; getOrNull gives null past the end, and the labels
                            // then stay empty.
                            val result = mChallenge?.result?.confrontationList?.getOrNull(currentSelectedRoundIndex)
                            if (result != null) {
                                leftPoints = result.partnerSquadPoints!!
                                rightPoints = result.opponentSquadPoints!!

                                pointsLeftText = LayoutHelper.getDecimalNumberFormat().format(leftPoints)
                                pointsRightText = LayoutHelper.getDecimalNumberFormat().format(rightPoints)
                                isLeftTeamTheWinner = leftPoints > rightPoints

                                adjustLayoutForWinner(activity, isLeftTeamTheWinner, false)
                            }
                        }
                        currentSelectedRoundIndex == currentRoundIndex -> {
                            if (MarketStatusService.instance.isMarketOpen()) {
                                leftContainer.setBackgroundColor(ContextCompat.getColor(activity, R.color.defaultBg))
                                rightContainer.setBackgroundColor(ContextCompat.getColor(activity, R.color.defaultBg))
                            } else {
                                // A live total adds the stored points of the leader and the second
                                // team; a missing team counts as 0.0.
                                leftPoints = partnerLeader?.getPoints(false) ?: 0.0
                                leftPoints += partnerGoalKeeper?.getPoints(false) ?: 0.0

                                rightPoints = opponentLeader?.getPoints(false) ?: 0.0
                                rightPoints += opponentGoalKeeper?.getPoints(false) ?: 0.0

                                pointsLeftText = LayoutHelper.getDecimalNumberFormat().format(leftPoints)
                                pointsRightText = LayoutHelper.getDecimalNumberFormat().format(rightPoints)
                                isLeftTeamTheWinner = leftPoints > rightPoints

                                adjustLayoutForWinner(activity, isLeftTeamTheWinner, false)
                            }
                        }
                    }

                    tvLeftPoints.text = pointsLeftText
                    tvRightPoints.text = pointsRightText
                }
            }
        }
    }

    private fun adjustRoundButtonsLayout() {
        // State per button: the selected index wins, then indexes up to the current round are
        // enabled, but after the challenge finishes a round needs a stored confrontation. Example:
        // finished, currentRoundIndex 2 and two confrontations gives buttons 0 and 1 enabled and
        // button 2 disabled.
        for((index, roundButton) in roundButtons.iterator().withIndex()) {
            val hasFinished = mChallenge?.hasFinished() ?: false
            val confrontationList = mChallenge?.result?.confrontationList ?: arrayListOf()

            when {
                index == currentSelectedRoundIndex -> {
                    roundButton.state = ChallengeRoundButton.State.selected
                }
                index <= currentRoundIndex &&
                        (!hasFinished || index == TROPHY_OPTION_INDEX || index < confrontationList.size) -> {
                    roundButton.state = ChallengeRoundButton.State.enabled
                }
                else -> {
                    roundButton.state = ChallengeRoundButton.State.disabled
                }
            }
        }
    }

    /**
     * Exactly one side gets the winner background and the other the default; the icons on the
     * losing side are always hidden.
     */
    private fun adjustLayoutForWinner(context: Context, isLeftTeamWinner: Boolean, showTrophy: Boolean) {
        if (isLeftTeamWinner) {
            binding.ivTrophyLeft.visibility = if (showTrophy) View.VISIBLE else View.GONE
            binding.ivTrophyRight.visibility = View.GONE
            binding.ivChampionLeft.visibility = if (showTrophy) View.VISIBLE else View.GONE
            binding.ivChampionRight.visibility = View.GONE

            binding.leftContainer.setBackgroundColor(ContextCompat.getColor(context, R.color.challengeWinnderBg))
            binding.rightContainer.setBackgroundColor(ContextCompat.getColor(context, R.color.defaultBg))
        } else {
            binding.ivTrophyLeft.visibility = View.GONE
            binding.ivTrophyRight.visibility = if (showTrophy) View.VISIBLE else View.GONE
            binding.ivChampionLeft.visibility = View.GONE
            binding.ivChampionRight.visibility = if (showTrophy) View.VISIBLE else View.GONE

            binding.leftContainer.setBackgroundColor(ContextCompat.getColor(context, R.color.defaultBg))
            binding.rightContainer.setBackgroundColor(ContextCompat.getColor(context, R.color.challengeWinnderBg))
        }
    }

    private fun setProgressDialog(dialog: Dialog) {
        // A previous dialog is dismissed before it is replaced, so overlapping refreshes leave no
        // dialog without a reference.
        if (mDialog != null) {
            hideLoadings()
        }

        mDialog = dialog
    }

    private fun hideLoadings() {
        DialogsHelper.hideLoading(mDialog)
        // Also stops the pull-to-refresh spinner, which the refresh gesture started.
        binding.refreshLayout.isRefreshing = false
    }

    companion object {

        /**
         * Key under which the caller puts the challenge id as an Int.
         */
        val PARAM_CHALLENGE_ID = "challengeId"
        val TROPHY_OPTION_INDEX = 3

        @JvmStatic
        fun newInstance(): ChallengeDetailsFragment {
            return ChallengeDetailsFragment()
        }
    }
}
