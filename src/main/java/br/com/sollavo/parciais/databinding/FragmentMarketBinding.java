/*
 * Maps the views of the fragment_market layout onto typed public fields. The views come either
 * from inflate, which creates the tree and passes its root to bind, or from bind called alone on
 * an existing tree. bind fetches eleven children of the CoordinatorLayout root in a set order and
 * constructs the binding only if none is missing. Otherwise it throws a NullPointerException with
 * the resource name of the first missing ID.
 */
package br.com.sollavo.parciais.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.sollavo.parciais.R;
import br.com.sollavo.parciais.views.MarketSelectedFiltersView;

public final class FragmentMarketBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMarket;

  @NonNull
  public final MarketSelectedFiltersView selectedFiltersContainer;

  @NonNull
  public final LinearLayout sortContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvRemainingMoney;

  @NonNull
  public final TextView tvRemainingMoneyLabel;

  @NonNull
  public final TextView tvReservaIndicator;

  @NonNull
  public final TextView tvSort;

  /**
   * Private; bind is its only caller and passes only non-null views, so a caller never sees a
   * partly filled binding.
   */
  private FragmentMarketBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView emptyView,
      @NonNull LinearLayout headerContainer, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull RecyclerView rvMarket, @NonNull MarketSelectedFiltersView selectedFiltersContainer,
      @NonNull LinearLayout sortContainer, @NonNull Toolbar toolbar,
      @NonNull TextView tvRemainingMoney, @NonNull TextView tvRemainingMoneyLabel,
      @NonNull TextView tvReservaIndicator, @NonNull TextView tvSort) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.headerContainer = headerContainer;
    this.refreshLayout = refreshLayout;
    this.rvMarket = rvMarket;
    this.selectedFiltersContainer = selectedFiltersContainer;
    this.sortContainer = sortContainer;
    this.toolbar = toolbar;
    this.tvRemainingMoney = tvRemainingMoney;
    this.tvRemainingMoneyLabel = tvRemainingMoneyLabel;
    this.tvReservaIndicator = tvReservaIndicator;
    this.tvSort = tvSort;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketBinding inflate(@NonNull LayoutInflater inflater) {
    // The same as inflating without a parent: the root gets no LayoutParams from a container and
    // is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout root itself; the parent, when given, only
    // shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_market, parent, false);
    // Attaching needs a non-null parent; with a null parent and true, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives one exit for every failure: each lookup writes its ID to id first,
    // so a break leaves the missing ID there for the code after the block.
    missingId: {
      id = R.id.emptyView;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.header_container;
      LinearLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_market;
      RecyclerView rvMarket = ViewBindings.findChildViewById(rootView, id);
      if (rvMarket == null) {
        break missingId;
      }

      id = R.id.selected_filters_container;
      // Assigning to MarketSelectedFiltersView casts the found view, so a view with this ID but a
      // different class throws ClassCastException here.
      MarketSelectedFiltersView selectedFiltersContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectedFiltersContainer == null) {
        break missingId;
      }

      id = R.id.sort_container;
      LinearLayout sortContainer = ViewBindings.findChildViewById(rootView, id);
      if (sortContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_remaining_money;
      TextView tvRemainingMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingMoney == null) {
        break missingId;
      }

      id = R.id.tv_remaining_money_label;
      TextView tvRemainingMoneyLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingMoneyLabel == null) {
        break missingId;
      }

      id = R.id.tv_reserva_indicator;
      TextView tvReservaIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvReservaIndicator == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      // Runs only after all eleven lookups; rootView must be a CoordinatorLayout or this cast
      // throws ClassCastException.
      return new FragmentMarketBinding((CoordinatorLayout) rootView, emptyView, headerContainer,
          refreshLayout, rvMarket, selectedFiltersContainer, sortContainer, toolbar,
          tvRemainingMoney, tvRemainingMoneyLabel, tvReservaIndicator, tvSort);
    }
    // If emptyView and tv_sort were both absent, emptyView is checked first, so the message names
    // emptyView; getResourceName returns its package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
