/*
 * Draws one challenge row in one of three states: not started, finished or in progress. fill
 * rebinds the generated binding to itemView, blanks the values a recycled row could still show,
 * and sets the type label through fillType. It then fills both team views and picks a state. In
 * progress, fillTeamPoints adds up live points and player counts from the teams held by
 * DataManager.
 */
package br.com.sollavo.parciais.adapters.viewHolders

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import br.com.sollavo.parciais.commons.LayoutHelper
import br.com.sollavo.parciais.databinding.ItemChallengeBinding
import br.com.sollavo.parciais.models.challenges.ChallengeSquadModel
import br.com.sollavo.parciais.models.challenges.GetAuthChallengeResponseModel
import br.com.sollavo.parciais.providers.DataManager
import br.com.sollavo.parciais.services.MarketStatusService
import br.com.sollavo.parciais.services.ParciaisService

class ChallengeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Stays null until fill runs, and every use goes through safe calls, so calling fillType first
     * changes nothing.
     */
    var binding: ItemChallengeBinding? = null

    /**
     * Sets the type label and whether the previous-result container is shown. For a finished
     * challenge fill hides that container again after this call.
     */
    fun fillType(challengeResponseModel: GetAuthChallengeResponseModel) {
        if (challengeResponseModel.isRodadaUnica) {
            binding?.previousResultContainer?.visibility = View.GONE
            binding?.tvType?.text = "Rodada única"
        } else {
            binding?.previousResultContainer?.visibility = View.VISIBLE
            binding?.tvType?.text = "Melhor de 3"
        }
    }

    fun fill(challengeResponseModel: GetAuthChallengeResponseModel, context: Context) {
        // Binding again on each call is harmless because the binding wraps the same itemView every
        // time.
        binding = ItemChallengeBinding.bind(itemView)

        binding?.tvTitle?.text = challengeResponseModel.title
        // Rows are reused, so counters, points, trophies and the playing container are hidden or
        // cleared first. Each branch below then shows only what its state needs.
        binding?.tvHomePlayingCount?.visibility = View.GONE
        binding?.tvVisitorPlayingCount?.visibility = View.GONE
        binding?.tvHomePlayersScoredCount?.visibility = View.GONE
        binding?.tvVisitorPlayersScoredCount?.visibility = View.GONE
        binding?.tvLeftTeamPoints?.text = ""
        binding?.tvRightTeamPoints?.text = ""
        binding?.trophyContainer?.visibility = View.GONE
        binding?.playingContainer?.visibility = View.GONE

        fillType(challengeResponseModel)

        // Both totals are read once, before the state is chosen. When finished they become the
        // final score; while in progress they fill the previous-result fields instead.
        val leftTeamGoals = challengeResponseModel.partnersResult()
        val rightTeamGoals = challengeResponseModel.opponentsResult()
        binding?.leftTeamView?.fill(challengeResponseModel.partnersSquad)
        binding?.rightTeamView?.fill(challengeResponseModel.opponentSquad)

        // Before the start both sides show "-" in place of a score.
        if (!challengeResponseModel.hasStarted()) {
            binding?.tvLeftTeamPoints?.text = "-"
            binding?.tvRightTeamPoints?.text = "-"
        } else if (challengeResponseModel.hasFinished()) {
            // On a tie both flags are false. For example, 2 against 2 shows the trophy container
            // with neither trophy visible.
            val isLeftWinner = leftTeamGoals > rightTeamGoals
            val isRightWinner = rightTeamGoals > leftTeamGoals

            binding?.trophyContainer?.visibility = View.VISIBLE
            binding?.leftTrophy?.visibility = if (isLeftWinner) View.VISIBLE else View.GONE
            binding?.rightTrophy?.visibility = if (isRightWinner) View.VISIBLE else View.GONE

            binding?.tvLeftTeamPoints?.text = leftTeamGoals.toString()
            binding?.tvRightTeamPoints?.text = rightTeamGoals.toString()

            // Hidden even for the best-of-3 type, overriding what fillType set.
            binding?.previousResultContainer?.visibility = View.GONE
        } else {
            // While in progress, the point fields show live sums from fillTeamPoints rather than
            // the goal totals.
            binding?.playingContainer?.visibility = View.VISIBLE

            binding?.tvLeftTeamPreviousResult?.text = leftTeamGoals.toString()
            binding?.tvRightTeamPreviousResult?.text = rightTeamGoals.toString()

            fillTeamPoints(challengeResponseModel.partnersSquad, binding?.tvLeftTeamPoints, binding?.tvHomePlayingCount, binding?.tvHomePlayersScoredCount)
            fillTeamPoints(challengeResponseModel.opponentSquad, binding?.tvRightTeamPoints, binding?.tvVisitorPlayingCount, binding?.tvVisitorPlayersScoredCount)
        }
    }

    /**
     * Adds points, players playing and players scored for the leader and non-leader participants'
     * teams, each looked up by teamId. An absent participant, or a team DataManager does not
     * return, adds zero. For example, one team with 45.3 points, 5 playing and 8 scored, and
     * nothing for the other, writes 45.3 through LayoutHelper's decimal format, "5" and "8/24".
     */
    private fun fillTeamPoints(squad: ChallengeSquadModel?, tvPoints: TextView?, tvPlayersPlaying: TextView?, tvPlayersScoredCount: TextView?) {
        val leaderTeam = squad?.leaderParticipant?.team
        val notLeaderTeam = squad?.notLeaderParticipant?.team

        var points = 0.0
        var playersPlaying = 0
        var playersScored = 0

        if (leaderTeam != null) {
            val team = DataManager.instance.getTeamById(leaderTeam.teamId.toLong())
            if (team != null) {
                points += team.getPoints(false)
                playersPlaying += ParciaisService.numberOfPlayersPlaying(team)
                playersScored += ParciaisService.numberOfPlayersScored(team)
            }
        }
        if (notLeaderTeam != null) {
            val team = DataManager.instance.getTeamById(notLeaderTeam.teamId.toLong())
            if (team != null) {
                points += team.getPoints(false)
                playersPlaying += ParciaisService.numberOfPlayersPlaying(team)
                playersScored += ParciaisService.numberOfPlayersScored(team)
            }
        }

        tvPoints?.text = LayoutHelper.getDecimalNumberFormat().format(points)
        // When the market is open or the game is over, both counters keep the GONE state set in
        // fill. The points text is still written.
        if (!MarketStatusService.instance.isMarketOpenOrGameOver) {
            // A playing count of zero is hidden, but the scored count is always shown, even as
            // "0/24".
            tvPlayersPlaying?.visibility = if (playersPlaying == 0) View.GONE else View.VISIBLE
            tvPlayersPlaying?.text = playersPlaying.toString()
            tvPlayersScoredCount?.text = "$playersScored/24"
            tvPlayersScoredCount?.visibility = View.VISIBLE
        }
    }
}
