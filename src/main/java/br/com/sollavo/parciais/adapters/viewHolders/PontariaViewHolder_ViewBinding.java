/*
 * Sets eight PontariaViewHolder view fields from a row view and nulls them again on unbind. Every
 * lookup is optional, so a layout lacking an id leaves that field null instead of failing at bind
 * time. Code reading these fields must therefore allow for null.
 */
package br.com.sollavo.parciais.adapters.viewHolders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.sollavo.parciais.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public final class PontariaViewHolder_ViewBinding implements Unbinder {
  private PontariaViewHolder target;

  public PontariaViewHolder_ViewBinding(PontariaViewHolder target, View source) {
    this.target = target;

    // An absent id yields null, but a view that is present with the wrong class still throws an
    // IllegalStateException naming the quoted field.
    target.tvName = Utils.findOptionalViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPosition = Utils.findOptionalViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.tvGols = Utils.findOptionalViewAsType(source, R.id.tv_gols, "field 'tvGols'", TextView.class);
    target.tvAcertos = Utils.findOptionalViewAsType(source, R.id.tv_acertos, "field 'tvAcertos'", TextView.class);
    target.tvErros = Utils.findOptionalViewAsType(source, R.id.tv_erros, "field 'tvErros'", TextView.class);
    target.tvPrecisao = Utils.findOptionalViewAsType(source, R.id.tv_precisao, "field 'tvPrecisao'", TextView.class);
    target.ivEmblem = Utils.findOptionalViewAsType(source, R.id.iv_emblem, "field 'ivEmblem'", ImageView.class);
    target.ivPhoto = Utils.findOptionalViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
  }

  @Override
  public void unbind() {
    PontariaViewHolder target = this.target;
    // Clearing the reference marks the binding as spent, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvPosition = null;
    target.tvGols = null;
    target.tvAcertos = null;
    target.tvErros = null;
    target.tvPrecisao = null;
    target.ivEmblem = null;
    target.ivPhoto = null;
  }
}
