/*
 * Shows a list of matches in RecyclerView rows inflated from item_match_v2. The binding work is
 * handed entirely to MatchViewHolder.fillCurrentRoundMatch, which receives the context, the match
 * at that position and the shared listener, so every row reports to the same callback.
 */
package br.com.sollavo.parciais.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.sollavo.parciais.R
import br.com.sollavo.parciais.adapters.viewHolders.MatchViewHolder
import br.com.sollavo.parciais.models.Match

class NextGamesAdapter(val matches: List<Match>,
                       val listener: MatchViewHolder.Listener,
                       val context: Context) : RecyclerView.Adapter<MatchViewHolder>() {
	val layoutInflater = LayoutInflater.from(context)
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MatchViewHolder {
		return MatchViewHolder(layoutInflater.inflate(R.layout.item_match_v2, parent, false))
	}

	override fun getItemCount() = matches.size

	override fun onBindViewHolder(holder: MatchViewHolder, position: Int) {
		holder.fillCurrentRoundMatch(context, matches[position], listener)
	}
}
