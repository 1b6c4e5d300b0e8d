/*
 * Lists the league's matches for selectedRound and fills each with both participants, a score and
 * the favorite colors. A finished match shows the points and round score stored in the match. An
 * unfinished match in the round the downloaded teams belong to shows a live result computed from
 * those teams' current points. Any other match shows dashes. The round check and the team lookup
 * run once at construction, using MarketStatusService and DataManager, so a later change in market
 * state is not seen by this adapter.
 */
package br.com.sollavo.parciais.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import br.com.sollavo.parciais.commons.LayoutHelper
import br.com.sollavo.parciais.databinding.ItemPontosCorridosMatchBinding
import br.com.sollavo.parciais.models.PontosCorridosConfronto
import br.com.sollavo.parciais.models.PontosCorridosLeague
import br.com.sollavo.parciais.models.Team
import br.com.sollavo.parciais.providers.DataManager
import br.com.sollavo.parciais.providers.FavoritesManager
import br.com.sollavo.parciais.services.MarketStatusService
import br.com.sollavo.parciais.services.ParciaisService

// Matches of one round of a pontos corridos league
class PontosCorridosMatchesAdapter(val context: Context,
                                   val league: PontosCorridosLeague,
                                   val selectedRound: Int,
                                   val listener: Listener) : RecyclerView.Adapter<PontosCorridosMatchesAdapter.ConfrontoViewHolder>() {

    interface Listener {
        fun onTeamClicked(teamId: Long)
    }

    class ConfrontoViewHolder(val binding: ItemPontosCorridosMatchBinding) : RecyclerView.ViewHolder(binding.root)

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * A round with no matches gives an empty list and so no rows.
     */
    private val confrontos: List<PontosCorridosConfronto> = league.getConfontrosFor(selectedRound) ?: listOf()

    // The downloaded teams hold the points of the current round while the market is closed and of the last
    // round while it is open: only then their partial points belong to the selected round
    private val isPartialsRound: Boolean = isRoundOfDownloadedTeams()

    /**
     * Declared after isPartialsRound because Kotlin runs property initializers in order.
     * loadPartialTeams reads that flag, which would still be false if this line came first.
     */
    private val partialTeams: Map<Long, Team> = loadPartialTeams()

    /**
     * With currentRound 10, an open market makes round 9 the partials round and a closed market
     * makes it round 10.
     */
    private fun isRoundOfDownloadedTeams(): Boolean {
        val currentRound = MarketStatusService.instance.currentRound
        return if (MarketStatusService.instance.isMarketOpen) {
            selectedRound == currentRound - 1
        } else {
            selectedRound == currentRound
        }
    }

    private fun loadPartialTeams(): Map<Long, Team> {
        if (!isPartialsRound) {
            return mapOf()
        }

        // Keyed by team id so onBindViewHolder finds each side of a match directly. A repeated id
        // keeps the last team returned.
        val teams = HashMap<Long, Team>()
        for (team in DataManager.instance.getAllTeamsByIds(league.teamIds)) {
            teams[team.teamId] = team
        }
        return teams
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConfrontoViewHolder {
        return ConfrontoViewHolder(ItemPontosCorridosMatchBinding.inflate(inflater, parent, false))
    }

    override fun getItemCount(): Int = confrontos.size

    override fun onBindViewHolder(holder: ConfrontoViewHolder, position: Int) {
        val binding = holder.binding
        val confronto = confrontos[position]

        // A missing side gets id 0. That id is still used for the lookups, the favorite color and
        // the click listener.
        val homeId = confronto.mandante?.id ?: 0L
        val visitorId = confronto.visitante?.id ?: 0L
        val homePartial = partialTeams[homeId]
        val visitorPartial = partialTeams[visitorId]

        binding.homeTeamView.fill(league.participantes?.get(homeId.toString()), homePartial)
        binding.visitorTeamView.fill(league.participantes?.get(visitorId.toString()), visitorPartial)

        // Every optional view is hidden first because the holder may come from a match that showed
        // them. Only the branches below turn them back on.
        binding.leftTrophy.visibility = View.GONE
        binding.rightTrophy.visibility = View.GONE
        binding.tvHomePlayingCount.visibility = View.GONE
        binding.tvVisitorPlayingCount.visibility = View.GONE
        binding.tvHomePlayersScoredCount.visibility = View.GONE
        binding.tvVisitorPlayersScoredCount.visibility = View.GONE

        // A stored result is used whenever the match has finished, even in the partials round.
        if (confronto.hasFinished()) {
            // Result sent by the server
            val homePoints = confronto.mandante?.pontos_conquistados ?: 0
            val visitorPoints = confronto.visitante?.pontos_conquistados ?: 0

            binding.tvHomeTeamPoints.text = homePoints.toString()
            binding.tvVisitorTeamPoints.text = visitorPoints.toString()
            binding.tvHomeTeamCartolaPoints.text = formatPoints(confronto.mandante?.pontuacao_rodada ?: 0.0)
            binding.tvVisitorTeamCartolaPoints.text = formatPoints(confronto.visitante?.pontuacao_rodada ?: 0.0)

            // A tie shows neither trophy.
            binding.leftTrophy.visibility = if (homePoints > visitorPoints) View.VISIBLE else View.GONE
            binding.rightTrophy.visibility = if (visitorPoints > homePoints) View.VISIBLE else View.GONE
        } else if (homePartial != null && visitorPartial != null) {
            // Partial result: the match points the teams would get if the round ended now
            val homeCartolaPoints = homePartial.getPoints(false)
            val visitorCartolaPoints = visitorPartial.getPoints(false)

            // Each side is scored against the other. Home 72.5 against visitor 60.1 shows 3 and 0;
            // equal scores show 1 each.
            binding.tvHomeTeamPoints.text = matchPoints(homeCartolaPoints, visitorCartolaPoints).toString()
            binding.tvVisitorTeamPoints.text = matchPoints(visitorCartolaPoints, homeCartolaPoints).toString()
            binding.tvHomeTeamCartolaPoints.text = formatPoints(homeCartolaPoints)
            binding.tvVisitorTeamCartolaPoints.text = formatPoints(visitorCartolaPoints)

            fillPlayersCount(homePartial, binding.tvHomePlayingCount, binding.tvHomePlayersScoredCount)
            fillPlayersCount(visitorPartial, binding.tvVisitorPlayingCount, binding.tvVisitorPlayersScoredCount)
        } else {
            // An unfinished match outside the partials round, or one with a side not downloaded,
            // shows dashes and no scores.
            binding.tvHomeTeamPoints.text = "-"
            binding.tvVisitorTeamPoints.text = "-"
            binding.tvHomeTeamCartolaPoints.text = ""
            binding.tvVisitorTeamCartolaPoints.text = ""
        }

        // Run on every bind so a recycled row takes the colors of its new teams.
        FavoritesManager.instance.updateFavoriteColor(binding.vLeftFavoriteColor, binding.bgLeftFavoriteColor, homeId)
        FavoritesManager.instance.updateFavoriteColor(binding.vRightFavoriteColor, binding.bgRightFavoriteColor, visitorId)

        // Each listener captures this row's ids, so a recycled row reports its current match.
        binding.leftTeamContainer.setOnClickListener { listener.onTeamClicked(homeId) }
        binding.rightTeamContainer.setOnClickListener { listener.onTeamClicked(visitorId) }
    }

    /**
     * Win 3, draw 1, loss 0. Doubles are compared exactly, so two scores that print the same but
     * differ underneath count as a win and a loss.
     */
    private fun matchPoints(points: Double, opponentPoints: Double): Int {
        return when {
            points > opponentPoints -> 3
            points == opponentPoints -> 1
            else -> 0
        }
    }

    private fun formatPoints(points: Double): String {
        return LayoutHelper.getDecimalNumberFormat().format(points)
    }

    // Players playing and players scored, only while the round is being played
    private fun fillPlayersCount(team: Team, tvPlaying: TextView, tvPlayersScored: TextView) {
        // When the market is open or the games are over, this early return leaves both counts
        // hidden from the reset in onBindViewHolder.
        if (MarketStatusService.instance.isMarketOpenOrGameOver) {
            return
        }

        val playersPlaying = ParciaisService.numberOfPlayersPlaying(team)
        // Zero players playing hides the count instead of showing 0.
        tvPlaying.visibility = if (playersPlaying == 0) View.GONE else View.VISIBLE
        tvPlaying.text = playersPlaying.toString()
        // Shown as scored out of 12, e.g. "7/12".
        tvPlayersScored.text = "${ParciaisService.numberOfPlayersScored(team)}/12"
        tvPlayersScored.visibility = View.VISIBLE
    }
}
