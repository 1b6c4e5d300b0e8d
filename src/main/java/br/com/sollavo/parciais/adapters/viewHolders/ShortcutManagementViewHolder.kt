/*
 * Plain RecyclerView holder that keeps a shortcut management item's binding for its adapter to
 * fill.
 */
package br.com.sollavo.parciais.adapters.viewHolders

import androidx.recyclerview.widget.RecyclerView

import br.com.sollavo.parciais.databinding.ItemShortcutManagementBinding

class ShortcutManagementViewHolder(val binding: ItemShortcutManagementBinding) : RecyclerView.ViewHolder(binding.root)
