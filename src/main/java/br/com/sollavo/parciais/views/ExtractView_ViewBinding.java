/*
 * Generated ButterKnife binder that resolves the list, total label, header container and
 * empty-message view of an ExtractView into its fields and nulls them on unbind; ExtractView.init
 * triggers it right after inflating its layout.
 */
package br.com.sollavo.parciais.views;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.sollavo.parciais.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ExtractView_ViewBinding implements Unbinder {
  private ExtractView target;

  public ExtractView_ViewBinding(ExtractView target) {
    this(target, target);
  }

  public ExtractView_ViewBinding(ExtractView target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_extract, "field 'recyclerView'", RecyclerView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    // The header container is declared as a plain View, so the untyped lookup is used and no cast
    // check is made.
    target.headerContainer = Utils.findRequiredView(source, R.id.header_container, "field 'headerContainer'");
    target.tvEmptyView = Utils.findRequiredViewAsType(source, R.id.tvEmptyView, "field 'tvEmptyView'", TextView.class);
  }

  @Override
  public void unbind() {
    ExtractView target = this.target;
    // Unbinding twice throws here, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvTotal = null;
    target.headerContainer = null;
    target.tvEmptyView = null;
  }
}
