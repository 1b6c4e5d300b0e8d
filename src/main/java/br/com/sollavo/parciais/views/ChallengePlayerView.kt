/*
 * Shows the two sides of a challenge squad: the leader participant's team goes in the first slot
 * and the other participant's team in the second. Each constructor inflates the layout into
 * `binding`, so it is ready before `fill` is called. A null squad, participant or team gives the
 * `empty_emblem` placeholder and the "Não definido" name for that slot.
 */
package br.com.sollavo.parciais.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import br.com.sollavo.parciais.R
import br.com.sollavo.parciais.commons.ViewCommons
import br.com.sollavo.parciais.databinding.PartialChallengeTeamBinding
import br.com.sollavo.parciais.models.challenges.ChallengeSquadModel

class ChallengePlayerView : RelativeLayout {

    lateinit var binding: PartialChallengeTeamBinding

    constructor(context: Context) : super(context) {
        initialize(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initialize(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initialize(attrs)
    }

    private fun initialize(attrs: AttributeSet?) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Passing `this` with attachToRoot true adds the inflated layout as this view's child, so
        // no separate addView is needed.
        binding = PartialChallengeTeamBinding.inflate(inflater, this, true)
    }

    fun fill(squad: ChallengeSquadModel?) {
        // The safe-call chain yields null if any link is missing, and each slot falls back to its
        // defaults on its own.
        val team1 = squad?.leaderParticipant?.team
        val team2 = squad?.notLeaderParticipant?.team

        ViewCommons.loadImage(
            context,
            binding.ivTeam1,
            team1?.shieldPicture,
            R.drawable.empty_emblem
        )
        binding.tvName1.text = team1?.teamName ?: "Não definido"

        ViewCommons.loadImage(
            context,
            binding.ivTeam2,
            team2?.shieldPicture,
            R.drawable.empty_emblem
        )
        binding.tvName2.text = team2?.teamName ?: "Não definido"
    }
}
