/*
 * Holds the views of one list row for a RecyclerView adapter: home and visitor images, a name, a
 * games text and six count texts. Every field starts null and is filled once by ButterKnife in
 * init, which finds each @BindView id inside itemView; @JvmField exposes plain fields so the
 * generated binder can assign them directly.
 */
package br.com.sollavo.parciais.adapters.viewHolders

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import br.com.sollavo.parciais.R

import butterknife.BindView
import butterknife.ButterKnife

class ArbitragemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    @JvmField @BindView(R.id.iv_home)
    var ivHome: ImageView? = null

    @JvmField @BindView(R.id.tv_name)
    var tvName: TextView? = null

    @JvmField @BindView(R.id.iv_visitor)
    var ivVisitor: ImageView? = null

    @JvmField @BindView(R.id.tv_games)
    var tvGames: TextView? = null

    @JvmField @BindView(R.id.tv_cartoes_amarelos)
    var tvCartoesAmarelos: TextView? = null

    @JvmField @BindView(R.id.tv_cartoes_vermelhos)
    var tvCartoesVermelhos: TextView? = null

    @JvmField @BindView(R.id.tv_faltas)
    var tvFaltas: TextView? = null

    @JvmField @BindView(R.id.tv_desarmes)
    var tvDesarmes: TextView? = null

    @JvmField @BindView(R.id.tv_penaltis)
    var tvPenaltis: TextView? = null

    @JvmField @BindView(R.id.tv_impedimentos)
    var tvImpedimentos: TextView? = null

    /**
     * Binding in init means the fields are set before any adapter code can read them, so a layout
     * lacking one of these ids fails here, at creation.
     */
    init {
        ButterKnife.bind(this, itemView)
    }
}
