/*
 * Binds a ranked list of featured players to RecyclerView rows. onCreateViewHolder inflates the
 * item binding, and onBindViewHolder fills it from the entry at that position. The player's
 * position abbreviation and club come from CloudObjects.instance, and images are loaded through
 * ViewCommons. An entry with no player gets a blank row, so a recycled holder never keeps the
 * previous row's text.
 */
package br.com.sollavo.parciais.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.sollavo.parciais.R
import br.com.sollavo.parciais.adapters.viewHolders.FeaturedPlayerViewHolder
import br.com.sollavo.parciais.commons.ViewCommons
import br.com.sollavo.parciais.databinding.ItemFeaturedPlayerBinding
import br.com.sollavo.parciais.models.FeaturedPlayer
import br.com.sollavo.parciais.providers.CloudObjects

class FeaturePlayersAdapter(val players: List<FeaturedPlayer>,
                            val context: Context) : RecyclerView.Adapter<FeaturedPlayerViewHolder>() {
	enum class Tab {
		titular, capitao, reserva
	}
	val layoutInflater = LayoutInflater.from(context)
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeaturedPlayerViewHolder {
		val binding = ItemFeaturedPlayerBinding.inflate(layoutInflater, parent, false)
		return FeaturedPlayerViewHolder(binding)
	}

	override fun getItemCount() = players.size

	override fun onBindViewHolder(holder: FeaturedPlayerViewHolder, position: Int) {
		val data = players[position]
		val player = data.player
		// Every field is reset here before returning, because RecyclerView reuses holders and any
		// field left alone would show another player's data.
		if (player == null) {
			holder.binding.apply {
				tvFeaturedPosition.text = ""
				tvName.text = ""
				tvPosition.text = ""
				tvNumEscalacoes.text = ""
				ivPhoto.setImageResource(R.drawable.ic_empty_emblem_gray)
				ivClub.setImageResource(R.drawable.ic_empty_emblem_gray)
			}
			return
		}
		holder.binding.apply {
			// The rank comes from the adapter position, not from the data, so position 0 shows
			// "1º". The list must already be sorted.
			tvFeaturedPosition.text = "${position + 1}º"
			tvName.text = player.nickName
			// If the position id is unknown, the safe-call chain yields null and the text is set
			// to null.
			tvPosition.text = CloudObjects.instance.getPositionById(player.positionId)?.abbreviation?.uppercase()
			// The count and the label go on two lines, so 12 shows as "12", then "escalações"
			// below it.
			tvNumEscalacoes.text = "${data.numberOfEscalations}\nescalações"
			val club = CloudObjects.instance.getClubById(player.clubId)
			// If the club is not found, the emblem URL passed is null, and the gray emblem is
			// given as the fallback image.
			ViewCommons.loadImage(context, ivClub, club?.defaultEmblem, R.drawable.ic_empty_emblem_gray)
			ViewCommons.loadImage(context, ivPhoto, player.photo, R.drawable.empty_player)
		}
	}
}
