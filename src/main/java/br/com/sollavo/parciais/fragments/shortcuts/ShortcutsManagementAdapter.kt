/*
 * Shows the saved shortcuts as a list in which each row can be deleted and the rows can be
 * reordered by dragging. The adapter keeps its own copy of ShortcutsDataManager's shortcuts in
 * items. Deletes and moves change that copy first and are then written to the data manager, while
 * reload rebuilds the copy from the data manager. Loading and deleting report whether the
 * empty-state view should show through Listener, and the first report already happens during
 * construction.
 */
package br.com.sollavo.parciais.fragments.shortcuts

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.sollavo.parciais.R
import br.com.sollavo.parciais.adapters.viewHolders.ShortcutManagementViewHolder
import br.com.sollavo.parciais.commons.ViewCommons
import br.com.sollavo.parciais.databinding.ItemShortcutManagementBinding
import br.com.sollavo.parciais.models.Shortcut
import br.com.sollavo.parciais.providers.ShortcutsDataManager
import java.util.Collections

class ShortcutsManagementAdapter(
    val context: Context,
    val listener: Listener
) :
    RecyclerView.Adapter<ShortcutManagementViewHolder>() {

    interface Listener {
        fun updateEmptyViewVisibillity(visibillity: Int)
    }

    val inflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * Working copy of the stored shortcuts, replaced on every load; row positions index directly
     * into it.
     */
    var items = ArrayList<Shortcut>()

    init {
        // Runs inside the constructor, so the listener receives its first visibility call before
        // the adapter is even assigned to a RecyclerView.
        load()
    }

    private fun load() {
        items = ArrayList(ShortcutsDataManager.getAllShortcuts())
        updateEmptyView()
    }

    fun reload() {
        this.load()
        // A full refresh is used because the reloaded list may differ from the old one in any way.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShortcutManagementViewHolder {
        return ShortcutManagementViewHolder(ItemShortcutManagementBinding.inflate(inflater))
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ShortcutManagementViewHolder, position: Int) {
        val shortcut = items[position]

        holder.binding.tvTitle.text = shortcut.title
        val subtitle = shortcut.subtitle()
        holder.binding.tvSubtitle.text = subtitle
        // isEmpty is true for both null and "", so a shortcut without a subtitle collapses that
        // line instead of leaving a blank gap.
        if (TextUtils.isEmpty(subtitle)) {
            holder.binding.tvSubtitle.visibility = View.GONE
        } else {
            holder.binding.tvSubtitle.visibility = View.VISIBLE
        }

        val ivShortcutImage = holder.binding.imageView
        if (shortcut.type.hasRemoteImage()) {
            val url = shortcut.imageUrl
            val placeholder = R.drawable.empty_emblem
            ViewCommons.loadImage(context, ivShortcutImage, url, placeholder)
        } else {
            // A recycled holder may still have a remote image requested for its previous shortcut,
            // so that request is cancelled before the local resource is set.
            ViewCommons.cancelImageLoad(context, ivShortcutImage)
            ivShortcutImage.setImageResource(shortcut.imageResource())
        }

        holder.binding.btnDelete.setOnClickListener {
            // The position is read at click time rather than captured at bind time, because
            // earlier removals shift the rows. NO_POSITION means the holder is no longer tied to
            // an item.
            val position = holder.adapterPosition
            if (position == RecyclerView.NO_POSITION) return@setOnClickListener
            // Storage is updated before the local copy. removeAt shifts the later items down, so
            // deleting index 1 of three items moves the old index 2 to index 1.
            ShortcutsDataManager.delete(items[position])
            items.removeAt(position)
            notifyItemRemoved(position)
            updateEmptyView()
        }
    }

    fun updateEmptyView() {
        val visibillity = if (items.isEmpty()) View.VISIBLE else View.GONE
        listener.updateEmptyViewVisibillity(visibillity)
    }

    /**
     * Can run many times during a single drag. The swap keeps items matching what the RecyclerView
     * shows, and nothing is saved until clearView.
     */
    fun onItemMove(oldPosition: Int, newPosition: Int) {
        Collections.swap(items, oldPosition, newPosition)
        notifyItemMoved(oldPosition, newPosition)
    }

    // Persists the current order once a drag has finished
    fun clearView() {
        ShortcutsDataManager.updateShortcutOrder(items)
    }
}
