/*
 * Binds eight views of MarketSelectedFiltersView, four filter containers and their TextViews, and
 * clears them on unbind. Every lookup is required, so findRequiredView throws
 * IllegalStateException naming the field when an id is missing. It implements Unbinder directly
 * and is final.
 */
package br.com.sollavo.parciais.views;

import android.view.View;
import android.widget.TextView;

import br.com.sollavo.parciais.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public final class MarketSelectedFiltersView_ViewBinding implements Unbinder {
  private MarketSelectedFiltersView target;

  public MarketSelectedFiltersView_ViewBinding(MarketSelectedFiltersView target) {
    // The one-argument form searches the target view's own tree.
    this(target, target);
  }

  public MarketSelectedFiltersView_ViewBinding(MarketSelectedFiltersView target, View source) {
    this.target = target;

    target.vStatus = Utils.findRequiredView(source, R.id.status_container, "field 'vStatus'");
    target.vPosition = Utils.findRequiredView(source, R.id.position_container, "field 'vPosition'");
    target.vClub = Utils.findRequiredView(source, R.id.club_container, "field 'vClub'");
    target.vPrice = Utils.findRequiredView(source, R.id.price_container, "field 'vPrice'");
    // The AsType lookups also cast the found view, and fail when it is not a TextView.
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.tvClub = Utils.findRequiredViewAsType(source, R.id.tv_club, "field 'tvClub'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    MarketSelectedFiltersView target = this.target;
    // Repeat unbind is rejected because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vStatus = null;
    target.vPosition = null;
    target.vClub = null;
    target.vPrice = null;
    target.tvStatus = null;
    target.tvPosition = null;
    target.tvClub = null;
    target.tvPrice = null;
  }
}
