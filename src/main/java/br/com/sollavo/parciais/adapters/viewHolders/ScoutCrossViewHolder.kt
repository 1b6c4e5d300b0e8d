/*
 * Holds the views of one comparison row: a section title, home and visitor values and images, and,
 * for each side, a bar inside its own container. ButterKnife fills the initially null fields in
 * init by id within itemView. Any sizing of the bars against their containers happens in the
 * adapter, not here.
 */
package br.com.sollavo.parciais.adapters.viewHolders

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import br.com.sollavo.parciais.R

import butterknife.BindView
import butterknife.ButterKnife

class ScoutCrossViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    @JvmField @BindView(R.id.tv_section_title)
    var tvSectionTitle: TextView? = null

    @JvmField @BindView(R.id.tv_home_value)
    var tvHomeValue: TextView? = null

    @JvmField @BindView(R.id.tv_visitor_value)
    var tvVisitorValue: TextView? = null

    @JvmField @BindView(R.id.iv_home)
    var ivHome: ImageView? = null

    @JvmField @BindView(R.id.iv_visitor)
    var ivVisitor: ImageView? = null

    @JvmField @BindView(R.id.v_home_bar_container)
    var homeBarContainer: View? = null

    @JvmField @BindView(R.id.v_home_bar)
    var homeBar: View? = null

    @JvmField @BindView(R.id.v_visitor_bar_container)
    var visitorBarContainer: View? = null

    @JvmField @BindView(R.id.v_visitor_bar)
    var visitorBar: View? = null

    init {
        ButterKnife.bind(this, itemView)
    }
}
