/*
 * Shows the dashboard's shortcuts followed by one extra trailing cell that opens shortcut editing.
 * The list has items.size + 1 positions. The trailing position always uses the default layout,
 * while earlier positions choose the team or default layout by shortcut type. Taps are forwarded
 * to the listener: didTapShortcut for a shortcut cell and didTapEditShortcuts for the trailing
 * cell.
 */
package br.com.sollavo.parciais.adapters

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.sollavo.parciais.R
import br.com.sollavo.parciais.adapters.viewHolders.DefaultShortcutViewHolder
import br.com.sollavo.parciais.adapters.viewHolders.ShortcutViewHolder
import br.com.sollavo.parciais.adapters.viewHolders.TeamShortcutViewHolder
import br.com.sollavo.parciais.commons.ViewCommons
import br.com.sollavo.parciais.databinding.ItemShortcutDefaultBinding
import br.com.sollavo.parciais.databinding.ItemShortcutTeamBinding
import br.com.sollavo.parciais.fragments.dashboard.holders.ShortcutsViewHolder
import br.com.sollavo.parciais.models.Shortcut
import br.com.sollavo.parciais.models.ShortcutType

class ShortcutsAdapter(val context: Context, val items: List<Shortcut>, val listener: ShortcutsViewHolder.Listener) : RecyclerView.Adapter<ShortcutViewHolder>() {

    companion object {
        /**
         * Arbitrary distinct view-type ids returned by getItemViewType and matched in
         * onCreateViewHolder. Any value other than TEAM_TYPE_VALUE creates a default holder.
         */
        val DEFAULT_TYPE_VALUE = 201
        val TEAM_TYPE_VALUE = 202
    }

    val inflater : LayoutInflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShortcutViewHolder {
        return if (viewType == TEAM_TYPE_VALUE) {
            val view = ItemShortcutTeamBinding.inflate(inflater)
            TeamShortcutViewHolder(view)
        } else {
            val view = ItemShortcutDefaultBinding.inflate(inflater)
            DefaultShortcutViewHolder(view)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // With 3 items, positions 0 to 2 are shortcuts and position 3 is the trailing cell. With
        // no items, position 0 is the only cell and it is the trailing one.
        return if (position == items.size) {
            DEFAULT_TYPE_VALUE
        } else {
            val type = items[position].type
            return if (type == ShortcutType.team) TEAM_TYPE_VALUE else DEFAULT_TYPE_VALUE
        }
    }

    override fun getItemCount(): Int {
        return items.size + 1
    }

    override fun onBindViewHolder(holder: ShortcutViewHolder, position: Int) {

        if (position == items.size) {

            // The trailing position always has the default view type, so this cast only fails if
            // the view types change.
            val defaultHolder = holder as? DefaultShortcutViewHolder ?: return

            // A recycled holder may still have a remote image load pending from an earlier
            // shortcut, so it is cleared before a local icon is set.
            ViewCommons.cancelImageLoad(context, defaultHolder.binding.imageView)

            // An empty list shows an add icon and title, and a non-empty list shows an edit icon
            // and title.
            if (items.isEmpty()) {
                defaultHolder.binding.imageView.setImageResource(R.drawable.ic_add)
                defaultHolder.binding.tvTitle.text = "Adicionar\natalho"
            } else {
                defaultHolder.binding.imageView.setImageResource(R.drawable.ic_edit)
                defaultHolder.binding.tvTitle.text = "Editar\natalhos"
            }

            // Hidden explicitly because a recycled default holder may have shown a subtitle for a
            // shortcut.
            defaultHolder.binding.tvSubtitle.visibility = View.GONE

            defaultHolder.binding.root.setOnClickListener {
                listener.didTapEditShortcuts()
            }

            return
        }

        val item = items[position]

        (holder as? DefaultShortcutViewHolder)?.let { defaultHolder ->

            defaultHolder.binding.tvTitle.text = item.title
            val subtitle = item.subtitle()
            defaultHolder.binding.tvSubtitle.text = subtitle
            // TextUtils.isEmpty treats null and "" alike, so a shortcut without a subtitle
            // collapses the line instead of leaving a blank gap.
            if (TextUtils.isEmpty(subtitle)) {
                defaultHolder.binding.tvSubtitle.visibility = View.GONE
            } else {
                defaultHolder.binding.tvSubtitle.visibility = View.VISIBLE
            }

            val view = defaultHolder.binding.imageView

            // Remote images load into the view. Local icons first cancel any pending load so a
            // late remote result cannot overwrite them.
            if (item.type.hasRemoteImage()) {
                ViewCommons.loadImage(context, view, item.imageUrl, R.drawable.empty_emblem)
            } else {
                ViewCommons.cancelImageLoad(context, view)
                view.setImageResource(item.imageResource())
            }

            // The listener is replaced on every bind, so a recycled cell reports the shortcut it
            // currently shows.
            defaultHolder.binding.root.setOnClickListener {
                listener.didTapShortcut(item)
            }
        }

        (holder as? TeamShortcutViewHolder)?.let { teamHolder ->

            teamHolder.binding.tvTitle.text = item.title
            // Unlike default cells, team cells never change subtitle visibility and always load a
            // remote image.
            teamHolder.binding.tvSubtitle.text = item.subtitle()

            ViewCommons.loadImage(context, teamHolder.binding.imageView, item.imageUrl, R.drawable.empty_emblem)

            teamHolder.binding.root.setOnClickListener {
                listener.didTapShortcut(item)
            }
        }
    }
}
