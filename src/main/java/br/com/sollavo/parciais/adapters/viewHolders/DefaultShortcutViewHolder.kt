/*
 * Holds a default shortcut item's binding and passes its root to ShortcutViewHolder.
 */
package br.com.sollavo.parciais.adapters.viewHolders

import br.com.sollavo.parciais.databinding.ItemShortcutDefaultBinding

class DefaultShortcutViewHolder(val binding: ItemShortcutDefaultBinding) : ShortcutViewHolder(binding.root)
