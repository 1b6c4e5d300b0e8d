/*
 * Lists challenges in a RecyclerView, binding each row through ChallengeViewHolder.fill and
 * reporting taps to a listener. setChallenges swaps in a new list and redraws every row.
 */
package br.com.sollavo.parciais.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import br.com.sollavo.parciais.R
import br.com.sollavo.parciais.adapters.viewHolders.ChallengeViewHolder
import br.com.sollavo.parciais.models.challenges.GetAuthChallengeResponseModel

class ChallengesAdapter(val context: Context,
                        val listener: ChallengesAdapterListener) : RecyclerView.Adapter<ChallengeViewHolder>() {

    interface ChallengesAdapterListener {
        /**
         * The adapter always passes the non-null item that was bound, even though the parameter
         * accepts null.
         */
        fun didSelectChallenge(challenge: GetAuthChallengeResponseModel?)
    }

    private val inflater: LayoutInflater = LayoutInflater.from(context)
    private var items: List<GetAuthChallengeResponseModel> = listOf()

    fun setChallenges(challenges: List<GetAuthChallengeResponseModel>) {
        // The given list is kept by reference, not copied, and the whole list is redrawn without
        // item animations.
        items = challenges
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChallengeViewHolder {
        // ChallengeViewHolder binds ItemChallengeBinding to the view itself
        val view = inflater.inflate(R.layout.item_challenge, parent, false)
        return ChallengeViewHolder(view)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ChallengeViewHolder, position: Int) {
        val challenge = items[position]

        holder.fill(challenge, context)
        // The listener is set again on each bind and captures this row's item, so a recycled view
        // reports its current challenge.
        holder.itemView.setOnClickListener {
            listener.didSelectChallenge(challenge)
        }
    }
}
