/*
 * Shows one row per league participant with name, manager and emblem. The participants are copied
 * out of the league's map once at construction and ordered by name.
 */
package br.com.sollavo.parciais.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import br.com.sollavo.parciais.R
import br.com.sollavo.parciais.commons.ViewCommons
import br.com.sollavo.parciais.databinding.ItemPontosCorridosParticipanteBinding
import br.com.sollavo.parciais.models.PontosCorridosLeague
import br.com.sollavo.parciais.models.PontosCorridosParticipante

// Teams of a pontos corridos league before its draw
class PontosCorridosParticipantesAdapter(val context: Context,
                                         val league: PontosCorridosLeague) : RecyclerView.Adapter<PontosCorridosParticipantesAdapter.ParticipanteViewHolder>() {

    class ParticipanteViewHolder(val binding: ItemPontosCorridosParticipanteBinding) : RecyclerView.ViewHolder(binding.root)

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * Lowercasing makes the order ignore case. A missing name sorts as empty, so it comes first.
     * sortedBy is stable, so equal names keep the map's order. A league with no participant map
     * gives no rows.
     */
    private val participantes: List<PontosCorridosParticipante> =
            league.participantes?.values?.sortedBy { it.name?.lowercase() ?: "" } ?: listOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParticipanteViewHolder {
        return ParticipanteViewHolder(ItemPontosCorridosParticipanteBinding.inflate(inflater, parent, false))
    }

    override fun getItemCount(): Int = participantes.size

    override fun onBindViewHolder(holder: ParticipanteViewHolder, position: Int) {
        val participante = participantes[position]

        holder.binding.tvName.text = participante.name
        holder.binding.tvManager.text = participante.manager
        // The emblem url is passed with the empty_emblem drawable, as in the other league
        // adapters.
        ViewCommons.loadImage(context, holder.binding.ivTeam, participante.emblemUrl, R.drawable.empty_emblem)
    }
}
