/*
 * Plain RecyclerView holder that keeps a featured player item's binding for its adapter to fill.
 */
package br.com.sollavo.parciais.adapters.viewHolders

import androidx.recyclerview.widget.RecyclerView

import br.com.sollavo.parciais.databinding.ItemFeaturedPlayerBinding

class FeaturedPlayerViewHolder(val binding: ItemFeaturedPlayerBinding) : RecyclerView.ViewHolder(binding.root)
