/*
 * Lists the clubs that have a news page, with their name and emblem, and reports the tapped club's
 * id to a listener. The list is read from CloudObjects once, when the adapter is created.
 */
package br.com.sollavo.parciais.adapters

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import br.com.sollavo.parciais.R
import br.com.sollavo.parciais.commons.ViewCommons
import br.com.sollavo.parciais.databinding.ItemClubNewsBinding
import br.com.sollavo.parciais.models.Club
import br.com.sollavo.parciais.providers.CloudObjects

// Clubs whose news page can be opened from the dashboard
class ClubNewsAdapter(val context: Context,
                      val listener: Listener) : RecyclerView.Adapter<ClubNewsAdapter.ClubNewsItemViewHolder>() {

    interface Listener {
        fun wantsToShowNewsOfClub(clubId: Long)
    }

    class ClubNewsItemViewHolder(val binding: ItemClubNewsBinding) : RecyclerView.ViewHolder(binding.root)

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * Only clubs with a non-empty urlEditoria are kept, in CloudObjects' sorted order. Club data
     * that changes after construction does not appear until a new adapter is built.
     */
    private val clubs: List<Club> = CloudObjects.instance.allClubsSorted.filter { !TextUtils.isEmpty(it.urlEditoria) }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClubNewsItemViewHolder {
        return ClubNewsItemViewHolder(ItemClubNewsBinding.inflate(inflater, parent, false))
    }

    override fun getItemCount(): Int = clubs.size

    override fun onBindViewHolder(holder: ClubNewsItemViewHolder, position: Int) {
        val club = clubs[position]

        holder.binding.tvName.text = club.name
        // A placeholder emblem is shown while the image loads, or if it cannot be loaded.
        ViewCommons.loadImage(context, holder.binding.ivEmblem, club.defaultEmblem, R.drawable.empty_emblem)

        holder.binding.cardView.setOnClickListener {
            // Only the club id is handed over, and the listener decides how to open the news.
            listener.wantsToShowNewsOfClub(club.clubId)
        }
    }
}
