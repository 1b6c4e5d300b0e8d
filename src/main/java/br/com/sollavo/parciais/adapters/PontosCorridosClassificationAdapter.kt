/*
 * Shows one row per entry of the league's classification, in the order the list holds. Each entry
 * is joined to its team details through league.participantes, keyed by the team id as a string.
 * The numbers come straight from the entry: the total from totalPoints, and the Cartola points
 * through the shared decimal format.
 */
package br.com.sollavo.parciais.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import br.com.sollavo.parciais.R
import br.com.sollavo.parciais.commons.LayoutHelper
import br.com.sollavo.parciais.commons.ViewCommons
import br.com.sollavo.parciais.databinding.ItemPontosCorridosClassificationBinding
import br.com.sollavo.parciais.models.PontosCorridosClassification
import br.com.sollavo.parciais.models.PontosCorridosLeague

// Classification of a pontos corridos league: points, victories, draws, loses and Cartola points of each team
class PontosCorridosClassificationAdapter(val context: Context,
                                          val league: PontosCorridosLeague) : RecyclerView.Adapter<PontosCorridosClassificationAdapter.ClassificationViewHolder>() {

    class ClassificationViewHolder(val binding: ItemPontosCorridosClassificationBinding) : RecyclerView.ViewHolder(binding.root)

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * The list reference is taken once, when the adapter is built.
     */
    private val classification: List<PontosCorridosClassification> = league.classification

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClassificationViewHolder {
        return ClassificationViewHolder(ItemPontosCorridosClassificationBinding.inflate(inflater, parent, false))
    }

    override fun getItemCount(): Int = classification.size

    override fun onBindViewHolder(holder: ClassificationViewHolder, position: Int) {
        val binding = holder.binding
        val item = classification[position]
        // The map is keyed by the id as text, so id 42 is looked up as "42". A missing map or key
        // leaves name and manager empty and passes a null emblem url.
        val team = league.participantes?.get(item.teamId.toString())

        // The rank is the row position plus one, so the first entry shows 1 whatever its own data
        // says.
        binding.tvPosition.text = (position + 1).toString()
        binding.tvName.text = team?.name ?: ""
        binding.tvManager.text = team?.manager ?: ""
        ViewCommons.loadImage(context, binding.ivTeam, team?.emblemUrl, R.drawable.empty_emblem)

        binding.tvPoints.text = item.totalPoints().toString()
        binding.tvVictories.text = item.victories.toString()
        binding.tvDraws.text = item.draws.toString()
        binding.tvLoses.text = item.loses.toString()
        binding.tvCartolaPoints.text = LayoutHelper.getDecimalNumberFormat().format(item.cartolaPoints)
    }
}
