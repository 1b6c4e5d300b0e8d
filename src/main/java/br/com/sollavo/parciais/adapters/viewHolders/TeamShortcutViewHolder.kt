/*
 * Holds a team shortcut item's binding and passes its root to ShortcutViewHolder.
 */
package br.com.sollavo.parciais.adapters.viewHolders

import br.com.sollavo.parciais.databinding.ItemShortcutTeamBinding

class TeamShortcutViewHolder(val binding: ItemShortcutTeamBinding) : ShortcutViewHolder(binding.root)
