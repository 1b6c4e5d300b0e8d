/*
 * RecyclerView holder for one save history item; it keeps the binding so callers can reach the
 * row's views.
 */
package br.com.sollavo.parciais.fragments.saveHistory

import androidx.recyclerview.widget.RecyclerView

import br.com.sollavo.parciais.databinding.ItemSaveHistoryBinding

class SaveHistoryItemViewHolder(val binding: ItemSaveHistoryBinding) : RecyclerView.ViewHolder(binding.root)
