/*
 * Connects an ArbitragemViewHolder to its row view by assigning eight text fields and two image
 * fields, and later sets all ten back to null. The fields are written directly on the holder, so
 * they must be visible from this package. The constructor does every lookup up front, and unbind
 * may run only once per binding.
 */
package br.com.sollavo.parciais.adapters.viewHolders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.sollavo.parciais.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public final class ArbitragemViewHolder_ViewBinding implements Unbinder {
  private ArbitragemViewHolder target;

  public ArbitragemViewHolder_ViewBinding(ArbitragemViewHolder target, View source) {
    this.target = target;

    // Every lookup here is optional. A layout that omits one of these ids leaves that field null,
    // and code that reads the field must allow for that.
    target.tvName = Utils.findOptionalViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvGames = Utils.findOptionalViewAsType(source, R.id.tv_games, "field 'tvGames'", TextView.class);
    target.tvFaltas = Utils.findOptionalViewAsType(source, R.id.tv_faltas, "field 'tvFaltas'", TextView.class);
    target.tvDesarmes = Utils.findOptionalViewAsType(source, R.id.tv_desarmes, "field 'tvDesarmes'", TextView.class);
    target.tvCartoesAmarelos = Utils.findOptionalViewAsType(source, R.id.tv_cartoes_amarelos, "field 'tvCartoesAmarelos'", TextView.class);
    target.tvCartoesVermelhos = Utils.findOptionalViewAsType(source, R.id.tv_cartoes_vermelhos, "field 'tvCartoesVermelhos'", TextView.class);
    target.tvImpedimentos = Utils.findOptionalViewAsType(source, R.id.tv_impedimentos, "field 'tvImpedimentos'", TextView.class);
    target.tvPenaltis = Utils.findOptionalViewAsType(source, R.id.tv_penaltis, "field 'tvPenaltis'", TextView.class);
    target.ivHome = Utils.findOptionalViewAsType(source, R.id.iv_home, "field 'ivHome'", ImageView.class);
    target.ivVisitor = Utils.findOptionalViewAsType(source, R.id.iv_visitor, "field 'ivVisitor'", ImageView.class);
  }

  @Override
  public void unbind() {
    ArbitragemViewHolder target = this.target;
    // The target is copied to a local and the stored one is cleared first, which makes unbind
    // single-use: a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view reference means the holder no longer keeps the row's views reachable.
    target.tvName = null;
    target.tvGames = null;
    target.tvFaltas = null;
    target.tvDesarmes = null;
    target.tvCartoesAmarelos = null;
    target.tvCartoesVermelhos = null;
    target.tvImpedimentos = null;
    target.tvPenaltis = null;
    target.ivHome = null;
    target.ivVisitor = null;
  }
}
