/*
 * Shows a per-player accuracy table whose rows come from a PontariaViewModel set after
 * construction. The row count and each player are read from that view model. Each bind fills
 * names, hit and miss counts, goals and a percentage, and loads images through ViewCommons.
 */
package br.com.sollavo.parciais.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.sollavo.parciais.R
import br.com.sollavo.parciais.adapters.viewHolders.PontariaViewHolder
import br.com.sollavo.parciais.commons.ViewCommons
import br.com.sollavo.parciais.fragments.pontaria.PontariaViewModel

class PontariaAdapter(val context: Context) : RecyclerView.Adapter<PontariaViewHolder>() {
	val inflater = LayoutInflater.from(context)
	/**
	 * Until this is set, getItemCount returns 0. Assigning it does not refresh the list by itself.
	 */
	var viewModel: PontariaViewModel? = null

	override fun getItemCount(): Int {
		return viewModel?.numberOfRows() ?: 0
	}
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PontariaViewHolder {
		return PontariaViewHolder(inflater.inflate(R.layout.item_pontaria, parent, false))
	}

	override fun onBindViewHolder(holder: PontariaViewHolder, position: Int) {
		// If the view model or the player is missing, the row is left untouched.
		val player = viewModel?.playerAt(position) ?: return
		ViewCommons.loadImage(context, holder.ivEmblem, player.clubEmblemUrl, R.drawable.empty_emblem)
		ViewCommons.loadImage(context, holder.ivPhoto, player.photoUrl, R.drawable.empty_emblem)
		holder.tvName?.text = player.nome
		holder.tvPosition?.text = player.position
		holder.tvAcertos?.text = "${player.acertos}"
		holder.tvErros?.text = "${player.erros}"
		holder.tvGols?.text = "${player.gols}"
		// The fraction is scaled and truncated, so 0.756 shows as "75%".
		holder.tvPrecisao?.text = "${(player.pontaria * 100).toInt()}%"
	}
}
