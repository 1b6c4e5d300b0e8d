/*
 * Backs a grid with one cell per club in the list, drawing each emblem and a check on the club
 * whose id equals selectedClubId. selectClubAtPotision stores that id and redraws every cell, so
 * the check moves to the new club.
 */
package br.com.sollavo.parciais.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import br.com.sollavo.parciais.R
import br.com.sollavo.parciais.commons.ViewCommons
import br.com.sollavo.parciais.databinding.ItemClubSelectionBinding
import br.com.sollavo.parciais.models.Club

// Grid of clubs of the fill team modal: one club can be selected at a time
class ClubsAdapter(val context: Context,
                   val clubs: MutableList<Club>) : BaseAdapter() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    // Id of the selected club, null while none is selected
    var selectedClubId: Long? = null
        private set

    fun selectClubAtPotision(position: Int) {
        selectedClubId = clubs[position].clubId
        notifyDataSetChanged()
    }

    override fun getCount(): Int = clubs.size

    override fun getItem(position: Int): Any = clubs[position]

    override fun getItemId(position: Int): Long = clubs[position].clubId

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // Reuses the binding kept in a recycled view's tag. With no such view, a new binding is
        // inflated and tagged for the next reuse.
        val binding = convertView?.tag as? ItemClubSelectionBinding
                ?: ItemClubSelectionBinding.inflate(inflater, parent, false).also { it.root.tag = it }

        val club = clubs[position]
        ViewCommons.loadImage(context, binding.ivTeam, club.defaultEmblem, R.drawable.empty_emblem)
        // Set in both cases so that a recycled cell drops the check of the club it showed before.
        binding.ivCheck.visibility = if (club.clubId == selectedClubId) View.VISIBLE else View.GONE

        return binding.root
    }
}
