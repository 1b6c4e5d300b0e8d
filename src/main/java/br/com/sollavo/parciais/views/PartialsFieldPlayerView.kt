/*
 * Draws one player on the partials pitch: name, points, price variation, captain badge, photo and
 * club emblem. fill() picks between two modes. For the current round, the display depends on
 * MarketStatusService: with the market open it shows the player's own variation, and with it
 * closed it shows the variation from ParciaisService and dims players missing from the
 * post-substitution list. For past rounds, it works out the captain's 1.5x points locally.
 * CloudObjects supplies the photo URL and the club used for the emblem.
 */
package br.com.sollavo.parciais.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import br.com.sollavo.parciais.R
import br.com.sollavo.parciais.commons.LayoutHelper
import br.com.sollavo.parciais.commons.ViewCommons
import br.com.sollavo.parciais.databinding.ItemPartialFieldPlayerV2Binding
import br.com.sollavo.parciais.models.Player
import br.com.sollavo.parciais.providers.CloudObjects
import br.com.sollavo.parciais.services.MarketStatusService
import br.com.sollavo.parciais.services.ParciaisService

class PartialsFieldPlayerView : FrameLayout {

    lateinit var binding: ItemPartialFieldPlayerV2Binding

    constructor(context: Context) : super(context) {
        initialize()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initialize()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs,
            defStyle) {
        initialize()
    }

    /**
     * Attaches the inflated binding to this view (attachToParent = true), so the binding's views
     * become this FrameLayout's children.
     */
    private fun initialize() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as
                LayoutInflater

        binding = ItemPartialFieldPlayerV2Binding.inflate(inflater, this, true)
    }

    /**
     * Matches only by playerId, not object identity, so a copy of the same player in the list
     * still counts as present. An empty list always gives false.
     */
    private fun hasPlayer(player: Player, players: List<Player>): Boolean {
        players.forEach { item ->
            if (item.playerId == player.playerId) {
                return true
            }
        }

        return false;
    }

    /**
     * teamLeaderId marks the captain. playersAfterSubstitutions only matters for the current round
     * with the market closed.
     */
    fun fill(player: Player, currentRound: Boolean, teamLeaderId: Long,
             playersAfterSubstitutions: List<Player>) {
        var variationStr = "";
        var pointsStr = "";

        // Hidden by default. Each branch below shows it again only when this player is the
        // captain.
        binding.btnLeader.visibility = View.GONE

        if (currentRound) {
            if (MarketStatusService.instance.isMarketOpen) {
                binding.tvVariation.visibility = View.VISIBLE
                binding.tvVariation.text = "$" + player.formattedVariation
                binding.tvVariation.setTextColor(LayoutHelper.colorForNumber(context,
                        player.variation))
            } else {
                // A player who left the lineup through a substitution is drawn at 60% opacity.
                if (!hasPlayer(player, playersAfterSubstitutions)) {
                    alpha = 0.6f;
                }

                val variation = ParciaisService.playerPriceVariation(player.playerId);

                // With no variation available, the label is made INVISIBLE instead of GONE, so it
                // keeps its space in the layout.
                if (variation != null) {
                    binding.tvVariation.visibility = View.VISIBLE

                    // Only positive values get an explicit "+"; zero and negative values are
                    // formatted without an added sign.
                    val signal = if (variation > 0) "+" else ""

                    variationStr = "$" +
                            signal + LayoutHelper.getDecimalNumberFormat().format(variation)

                    binding.tvVariation.setTextColor(LayoutHelper.colorForNumber(context,
                            variation));
                } else {
                    binding.tvVariation.visibility = View.INVISIBLE
                }

                // Set after the branch, so when variation is null the label gets the empty string
                // and no stale text stays behind.
                binding.tvVariation.text = variationStr;
            }

            if (player.playerId == teamLeaderId) {
                binding.btnLeader.visibility = View.VISIBLE
            }

            binding.tvTitle.text = player.nickName

            // In the current round, formatting and any captain multiplier are left to
            // Player.formattedPoints.
            pointsStr = player.formattedPoints(teamLeaderId, true, false);
        } else {
            binding.tvVariation.visibility = View.INVISIBLE
            binding.tvTitle.text = player.nickName

            // Past rounds: the 1.5x captain multiplier is applied here instead. For example, 4 raw
            // points for the captain become 6, shown as "(4 x1,5) 6" in LayoutHelper's decimal
            // format.
            val leader = teamLeaderId == player.playerId;
            var points = player.pointsNum;

            if (leader) {
                points *= 1.5;
            }

            pointsStr = LayoutHelper.getDecimalNumberFormat().format(points)

            if (leader) {
                pointsStr = "(" + LayoutHelper.getDecimalNumberFormat().format(player.pointsNum) +
                        " x1,5) " + pointsStr;
            }

            if (player.playerId == teamLeaderId) {
                binding.btnLeader.visibility = View.VISIBLE;
            }
        }

        binding.tvPoints.text = pointsStr;

        // club may be null. In that case the emblem falls back to the empty placeholder and the
        // content description is cleared.
        val club = CloudObjects.instance.getClubById(player.clubId)

        ViewCommons.loadImage(context, binding.ivPhoto,
                CloudObjects.instance.playerBigPhotoUrl(player.playerId), R.drawable.empty_player)
        ViewCommons.loadImage(context, binding.ivEmblem, club?.defaultEmblem,
                R.drawable.empty_emblem_white)

        binding.ivEmblem.contentDescription = if (club != null) club.name else null;
    }
}
