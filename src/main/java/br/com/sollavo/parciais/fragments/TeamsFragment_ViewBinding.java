/*
 * Binds TeamsFragment's view fields to views in its layout and sends button clicks to its handler
 * methods. The constructor looks up each id in the source view, casts it to the expected type and
 * stores it on the target. For clickable views it also keeps the view in a private field and
 * attaches a DebouncingOnClickListener that calls the matching target method. unbind reverses
 * this: it clears the target fields, removes each click listener it set, then calls super.unbind,
 * and it can succeed only once per instance.
 */
package br.com.sollavo.parciais.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import br.com.sollavo.parciais.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TeamsFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Kept until unbind; null means the bindings have been cleared.
   */
  private TeamsFragment target;

  /**
   * These private view fields keep each clickable view so unbind can detach its listener; the
   * cancel-search view is held only here, with no target field.
   */
  private View view2131296350;

  private View view2131296353;

  private View view2131296352;

  private View view2131296354;

  private View view2131296471;

  private View view2131296470;

  private View view2131296333;

  private View view2131296327;

  public TeamsFragment_ViewBinding(final TeamsFragment target, View source) {
    // The base class binds its own fields first.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source; the description string names the
    // field in that error.
    target.searchContainer = Utils.findRequiredView(source, R.id.search_container, "field 'searchContainer'");
    target.headerView = Utils.findRequiredView(source, R.id.v_header, "field 'headerView'");
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", SearchView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_teams, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", TextView.class);
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTextView'", TextView.class);
    target.ivGroup = Utils.findRequiredViewAsType(source, R.id.iv_group, "field 'ivGroup'", ImageView.class);
    target.tvGroupTeamsCount = Utils.findRequiredViewAsType(source, R.id.tv_group_teams_count, "field 'tvGroupTeamsCount'", TextView.class);
    // This lookup serves both the btnSortByName field and its click handler, so the description
    // names both.
    view = Utils.findRequiredView(source, R.id.btn_sort_by_name, "field 'btnSortByName' and method 'onSortByNameButtonClicked'");
    target.btnSortByName = Utils.castView(view, R.id.btn_sort_by_name, "field 'btnSortByName'", Button.class);
    view2131296350 = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeated taps before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSortByNameButtonClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sort_by_money, "field 'btnSortByMoney' and method 'onSortByMoneyButtonClicked'");
    target.btnSortByMoney = Utils.castView(view, R.id.btn_sort_by_money, "field 'btnSortByMoney'", Button.class);
    view2131296353 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSortByMoneyButtonClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sort_by_partials, "field 'btnSortByPartials' and method 'onSortByPartialsButtonClicked'");
    target.btnSortByPartials = Utils.castView(view, R.id.btn_sort_by_partials, "field 'btnSortByPartials'", Button.class);
    view2131296352 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSortByPartialsButtonClicked(p0);
      }
    });
    target.tvMoneyAlert = Utils.findRequiredViewAsType(source, R.id.tv_money_alert, "field 'tvMoneyAlert'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_sort_by_total, "field 'btnSortByTotal' and method 'onSortByTotalButtonClicked'");
    target.btnSortByTotal = Utils.castView(view, R.id.btn_sort_by_total, "field 'btnSortByTotal'", Button.class);
    view2131296354 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSortByTotalButtonClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNoLeaderHelp, "field 'btnNoLeaderHelp' and method 'onNoLeaderHelpButtonClicked'");
    target.btnNoLeaderHelp = Utils.castView(view, R.id.btnNoLeaderHelp, "field 'btnNoLeaderHelp'", ImageButton.class);
    view2131296471 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNoLeaderHelpButtonClicked(p0);
      }
    });
    // The btn_capitao id is bound to the btnNoLeader field.
    view = Utils.findRequiredView(source, R.id.btn_capitao, "field 'btnNoLeader' and method 'onNoLeaderButtonClicked'");
    target.btnNoLeader = Utils.castView(view, R.id.btn_capitao, "field 'btnNoLeader'", ImageButton.class);
    view2131296470 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNoLeaderButtonClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onSearchButtonTapped'");
    target.btnSearch = Utils.castView(view, R.id.btn_search, "field 'btnSearch'", ImageButton.class);
    view2131296333 = view;
    // The search and cancel-search handlers take no View argument, unlike the sort and leader
    // handlers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchButtonTapped();
      }
    });
    target.groupInfoContainer = Utils.findRequiredView(source, R.id.group_info_container, "field 'groupInfoContainer'");
    // The cancel-search button is bound only for its click handler, with no field on the target.
    view = Utils.findRequiredView(source, R.id.btn_cancel_search, "method 'onCancelSearchButtonTapped'");
    view2131296327 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelSearchButtonTapped();
      }
    });
  }

  @Override
  public void unbind() {
    TeamsFragment target = this.target;
    // A second unbind fails here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so a later call hits the check above.
    this.target = null;

    target.searchContainer = null;
    target.headerView = null;
    target.searchView = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.mEmptyView = null;
    target.mTitleTextView = null;
    target.ivGroup = null;
    target.tvGroupTeamsCount = null;
    target.btnSortByName = null;
    target.btnSortByMoney = null;
    target.btnSortByPartials = null;
    target.tvMoneyAlert = null;
    target.btnSortByTotal = null;
    target.btnNoLeaderHelp = null;
    target.btnNoLeader = null;
    target.btnSearch = null;
    target.groupInfoContainer = null;

    // Removing the listeners stops these views from holding the target through the anonymous
    // listeners.
    view2131296350.setOnClickListener(null);
    view2131296350 = null;
    view2131296353.setOnClickListener(null);
    view2131296353 = null;
    view2131296352.setOnClickListener(null);
    view2131296352 = null;
    view2131296354.setOnClickListener(null);
    view2131296354 = null;
    view2131296471.setOnClickListener(null);
    view2131296471 = null;
    view2131296470.setOnClickListener(null);
    view2131296470 = null;
    view2131296333.setOnClickListener(null);
    view2131296333 = null;
    view2131296327.setOnClickListener(null);
    view2131296327 = null;

    // The base class clears its own bindings last.
    super.unbind();
  }
}
