/*
 * Holds a section title and a text view for one row. ButterKnife fills both initially null fields
 * in init from their ids in itemView.
 */
package br.com.sollavo.parciais.adapters.viewHolders

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import br.com.sollavo.parciais.R

import butterknife.BindView
import butterknife.ButterKnife

class StatisticViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    @JvmField @BindView(R.id.tv_section_title)
    var tvSectionTitle: TextView? = null

    @JvmField @BindView(R.id.tv_text)
    var tvText: TextView? = null

    init {
        ButterKnife.bind(this, itemView)
    }
}
