/*
 * Sets LeaguesFragment's recycler view and refresh layout by id from the given view, failing if
 * either is missing or has the wrong type. unbind sets both back to null.
 */
package br.com.sollavo.parciais.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import br.com.sollavo.parciais.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LeaguesFragment_ViewBinding implements Unbinder {
  private LeaguesFragment target;

  public LeaguesFragment_ViewBinding(LeaguesFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_leagues, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    LeaguesFragment target = this.target;
    // target is nulled below, so a second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.refreshLayout = null;
  }
}
