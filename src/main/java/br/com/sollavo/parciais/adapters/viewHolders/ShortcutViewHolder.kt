/*
 * An empty holder, left open so other holders can extend it.
 */
package br.com.sollavo.parciais.adapters.viewHolders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

open class ShortcutViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
