/*
 * Links MarketFragment's view fields to views found by id in the inflated layout, and clears them
 * again. The constructor first lets the base binding run, then looks up each view as required,
 * checking its type where a class is given. unbind nulls every field before calling the base
 * unbind.
 */
package br.com.sollavo.parciais.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import br.com.sollavo.parciais.R;
import br.com.sollavo.parciais.views.MarketSelectedFiltersView;

import butterknife.internal.Utils;

public class MarketFragment_ViewBinding extends BaseFragment_ViewBinding {
  private MarketFragment target;

  public MarketFragment_ViewBinding(MarketFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_market, "field 'mRecyclerView'", RecyclerView.class);
    target.tvReservaIndicator = Utils.findRequiredViewAsType(source, R.id.tv_reserva_indicator, "field 'tvReservaIndicator'", TextView.class);
    target.tvRemainingMoney = Utils.findRequiredViewAsType(source, R.id.tv_remaining_money, "field 'tvRemainingMoney'", TextView.class);
    target.tvRemainingMoneyLabel = Utils.findRequiredViewAsType(source, R.id.tv_remaining_money_label, "field 'tvRemainingMoneyLabel'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    // Looked up without a type check because the field is a plain View.
    target.mSortContainer = Utils.findRequiredView(source, R.id.sort_container, "field 'mSortContainer'");
    target.tvSort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tvSort'", TextView.class);
    target.marketSelectedFiltersView = Utils.findRequiredViewAsType(source, R.id.selected_filters_container, "field 'marketSelectedFiltersView'", MarketSelectedFiltersView.class);
  }

  @Override
  public void unbind() {
    MarketFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmptyView = null;
    target.mRecyclerView = null;
    target.tvReservaIndicator = null;
    target.tvRemainingMoney = null;
    target.tvRemainingMoneyLabel = null;
    target.mRefreshLayout = null;
    target.mSortContainer = null;
    target.tvSort = null;
    target.marketSelectedFiltersView = null;

    super.unbind();
  }
}
