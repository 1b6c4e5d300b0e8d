/*
 * Sets the PontariaViewHolder-style fields of a ScoutCrossViewHolder, namely its home and visitor
 * values, images and bars plus a section title, from a row view, and nulls them on unbind. Every
 * lookup is optional, so any field may be null when the layout lacks its id.
 */
package br.com.sollavo.parciais.adapters.viewHolders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.sollavo.parciais.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public final class ScoutCrossViewHolder_ViewBinding implements Unbinder {
  private ScoutCrossViewHolder target;

  public ScoutCrossViewHolder_ViewBinding(ScoutCrossViewHolder target, View source) {
    this.target = target;

    target.tvHomeValue = Utils.findOptionalViewAsType(source, R.id.tv_home_value, "field 'tvHomeValue'", TextView.class);
    target.tvVisitorValue = Utils.findOptionalViewAsType(source, R.id.tv_visitor_value, "field 'tvVisitorValue'", TextView.class);
    // The bar and bar-container fields accept any View type. They use plain findViewById and are
    // null when the id is absent.
    target.homeBarContainer = source.findViewById(R.id.v_home_bar_container);
    target.homeBar = source.findViewById(R.id.v_home_bar);
    target.ivHome = Utils.findOptionalViewAsType(source, R.id.iv_home, "field 'ivHome'", ImageView.class);
    target.ivVisitor = Utils.findOptionalViewAsType(source, R.id.iv_visitor, "field 'ivVisitor'", ImageView.class);
    target.visitorBarContainer = source.findViewById(R.id.v_visitor_bar_container);
    target.visitorBar = source.findViewById(R.id.v_visitor_bar);
    // The section title is optional, just like the other lookups, so a row layout without a title
    // still binds.
    target.tvSectionTitle = Utils.findOptionalViewAsType(source, R.id.tv_section_title, "field 'tvSectionTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ScoutCrossViewHolder target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHomeValue = null;
    target.tvVisitorValue = null;
    target.homeBarContainer = null;
    target.homeBar = null;
    target.ivHome = null;
    target.ivVisitor = null;
    target.visitorBarContainer = null;
    target.visitorBar = null;
    target.tvSectionTitle = null;
  }
}
