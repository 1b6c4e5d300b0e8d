/*
 * Base holder for every dashboard card, also used alone as the empty fallback. collapseView hides
 * the item and sets its height to zero so it takes no space, and expandView undoes both.
 */
package br.com.sollavo.parciais.fragments.dashboard

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

open class DashboardItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    fun collapseView() {
        this.itemView.visibility = View.GONE
        val params = itemView.layoutParams
        params.height = 0
        // The params are assigned back rather than only changed in place, because that makes the
        // view request a new layout so the height change takes effect.
        itemView.layoutParams = params
    }

    fun expandView() {
        this.itemView.visibility = View.VISIBLE
        val params = itemView.layoutParams
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        itemView.layoutParams = params
    }
}
