/*
 * Shows one team's emblem, name, points and, for the current round, its money variation. `fill`
 * picks data by round. For the current round it uses the team's formatted point strings and a
 * price variation; the source of that variation depends on the market status. For other rounds it
 * formats the numeric points itself and clears the variation.
 */
package br.com.sollavo.parciais.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import br.com.sollavo.parciais.R
import br.com.sollavo.parciais.commons.LayoutHelper
import br.com.sollavo.parciais.commons.ViewCommons
import br.com.sollavo.parciais.databinding.ItemFieldTeamBinding
import br.com.sollavo.parciais.models.Team
import br.com.sollavo.parciais.services.MarketStatusService
import br.com.sollavo.parciais.services.ParciaisService

class FieldClubView : FrameLayout {

    lateinit var binding: ItemFieldTeamBinding

    constructor(context: Context) : super(context) {
        initialize()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initialize()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initialize()
    }

    private fun initialize() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = ItemFieldTeamBinding.inflate(inflater, this, true)
    }

    fun fill(team: Team, currentRound: Boolean) {
        ViewCommons.loadImage(context, binding.ivPhoto, team.emblemUrl, R.drawable.empty_emblem_white)
        binding.tvName.setText(team.name)
        if (currentRound) {
            // The two point fields get the same team's points, formatted with the boolean false
            // and true respectively.
            binding.tvPoints.setText(team.formattedPoints(false))
            binding.tvPointsNoLeader.setText(team.formattedPoints(true))
            // With the market open or the game over, the variation stored on the team is used;
            // otherwise it is worked out from the team by `ParciaisService`.
            val variation = if (MarketStatusService.instance.isMarketOpen() || MarketStatusService.instance.isGameOver()) {
                team.moneyVariation
            } else {
                ParciaisService.teamPriceVariation(team)
            }
            // A zero variation gives a null text, so nothing shows, and the text colour is left as
            // it was. For 1.5 the text is "$+" followed by the formatted 1.5. For -2 it is "$"
            // followed by the formatted -2, so any minus sign comes from the formatter.
            val variationString = if (variation != 0.0) {
                binding.tvVariation.setTextColor(LayoutHelper.lightColorForNumber(context, variation))
                (if (variation > 0) "$+" else "$") + LayoutHelper.getDecimalNumberFormat().format(variation)
            } else
                null
            binding.tvVariation.setText(variationString)
        } else {
            // For other rounds both point values are numbers formatted here with the shared
            // decimal format.
            val points = LayoutHelper.getDecimalNumberFormat().format(team.pointsNum)
            val pointsNoLeader =
                LayoutHelper.getDecimalNumberFormat().format(team.getAllPlayersPoints(true))
            binding.tvPoints.setText(points)
            binding.tvPointsNoLeader.setText(pointsNoLeader)
            // The variation is set to "" and not left alone, so a reused view keeps no earlier
            // value.
            binding.tvVariation.setText("")
        }
    }
}
