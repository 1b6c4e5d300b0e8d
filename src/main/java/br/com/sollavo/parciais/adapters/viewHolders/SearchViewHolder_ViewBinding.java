/*
 * Looks up the five SearchViewHolder views under a row view, stores them in the holder, and nulls
 * them again on unbind. Every lookup is required. A missing id, or a view of another class, throws
 * with the field name at bind time.
 */
package br.com.sollavo.parciais.adapters.viewHolders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.sollavo.parciais.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SearchViewHolder_ViewBinding implements Unbinder {
  private SearchViewHolder target;

  public SearchViewHolder_ViewBinding(SearchViewHolder target, View source) {
    this.target = target;

    // The check and add image views are both bound, so a caller can switch either one
    // independently.
    target.ivEmblem = Utils.findRequiredViewAsType(source, R.id.iv_emblem, "field 'ivEmblem'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvManager = Utils.findRequiredViewAsType(source, R.id.tv_manager, "field 'tvManager'", TextView.class);
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'ivCheck'", ImageView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
  }

  @Override
  public void unbind() {
    SearchViewHolder target = this.target;
    // Once unbind has run the binding is spent, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivEmblem = null;
    target.tvName = null;
    target.tvManager = null;
    target.ivCheck = null;
    target.ivAdd = null;
  }
}
