/*
 * Holds the views of one row for a RecyclerView adapter: a photo, an emblem, name and position
 * texts, and four count texts. ButterKnife fills these initially null fields in init, matching
 * each @BindView id inside itemView. The adapter sets their contents; this holder has no logic of
 * its own.
 */
package br.com.sollavo.parciais.adapters.viewHolders

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import br.com.sollavo.parciais.R

import butterknife.BindView
import butterknife.ButterKnife

class PontariaViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    @JvmField @BindView(R.id.iv_photo)
    var ivPhoto: ImageView? = null

    @JvmField @BindView(R.id.iv_emblem)
    var ivEmblem: ImageView? = null

    @JvmField @BindView(R.id.tv_name)
    var tvName: TextView? = null

    @JvmField @BindView(R.id.tv_position)
    var tvPosition: TextView? = null

    @JvmField @BindView(R.id.tv_gols)
    var tvGols: TextView? = null

    @JvmField @BindView(R.id.tv_precisao)
    var tvPrecisao: TextView? = null

    @JvmField @BindView(R.id.tv_acertos)
    var tvAcertos: TextView? = null

    @JvmField @BindView(R.id.tv_erros)
    var tvErros: TextView? = null

    init {
        ButterKnife.bind(this, itemView)
    }
}
