/*
 * Shows one side of a head-to-head matchup: the participant's emblem, name and manager, plus
 * optional partials data. fill() accepts a null participant and a null partial team. With no
 * partial team, the leader row is hidden. With one, the view shows its leader's nickname and,
 * while the market is neither open nor over, a green or red status dot.
 */
package br.com.sollavo.parciais.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import br.com.sollavo.parciais.R
import br.com.sollavo.parciais.commons.ViewCommons
import br.com.sollavo.parciais.databinding.VersusTeamViewBinding
import br.com.sollavo.parciais.models.PontosCorridosParticipante
import br.com.sollavo.parciais.models.Team
import br.com.sollavo.parciais.services.MarketStatusService

public class VersusTeamView : RelativeLayout {

    lateinit var binding: VersusTeamViewBinding

    constructor(context: Context) : super(context) {
        initialize(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initialize(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs,
            defStyle) {
        initialize(attrs)
    }

    /**
     * attrs is accepted but not read; the binding is attached directly to this view.
     */
    private fun initialize(attrs: AttributeSet?) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as
                LayoutInflater;
        binding = VersusTeamViewBinding.inflate(inflater, this, true)
    }

    /**
     * With team null, the name, manager and emblem URL are all cleared, so loadImage shows the
     * empty_emblem placeholder.
     */
    fun fill(team: PontosCorridosParticipante?, partialTeam: Team?) {
        val emblemUrl = if (team != null) team.emblemUrl else null

        ViewCommons.loadImage(context, binding.ivTeam, emblemUrl, R.drawable.empty_emblem)

        binding.tvName.text = if (team != null) team.name else null;
        binding.tvManager.text = if (team != null) team.manager else null;

        // Hidden first, so a view reused for a new matchup does not keep a dot from an earlier
        // fill.
        binding.ivStatus.visibility = View.GONE
        if (partialTeam == null) {
            binding.leaderContainer.visibility = View.GONE
        } else {
            // The dot only appears during live rounds: green when partialTeam.isUpdated is true,
            // red otherwise.
            if (!MarketStatusService.instance.isMarketOpenOrGameOver) {
                binding.ivStatus
                        .setImageResource(if (partialTeam.isUpdated) R.drawable.circle_green else
                            R.drawable.circle_red)
                binding.ivStatus.visibility = View.VISIBLE
            }

            binding.leaderContainer.visibility = View.VISIBLE
            val leader = partialTeam.leader
            // A partial team with no leader shows "-" instead of an empty label.
            binding.tvLeader.text = leader?.nickName ?: "-"
        }
    }
}
