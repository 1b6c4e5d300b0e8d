/*
 * Binds the league details screen's header, list, refresh layout, name, emblem, captain views,
 * money alert and info container. It extends the BaseFragment binding, so the toolbar is handled
 * by the superclass while this class handles the rest. unbind clears its own fields first and then
 * delegates, so both halves are released together.
 */
package br.com.sollavo.parciais.fragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import br.com.sollavo.parciais.R;

import butterknife.internal.Utils;

public class LeagueDetailsFragment_ViewBinding extends BaseFragment_ViewBinding {
  private LeagueDetailsFragment target;

  @UiThread
  public LeagueDetailsFragment_ViewBinding(LeagueDetailsFragment target, View source) {
    // Runs first so the toolbar is bound before the screen-specific views.
    super(target, source);

    // Kept separately because the superclass's target field is private.
    this.target = target;

    // Every lookup here is required: a layout missing any of these ids throws at bind time, naming
    // the field.
    target.tvMoneyAlert = Utils.findRequiredViewAsType(source, R.id.tv_money_alert, "field 'tvMoneyAlert'", TextView.class);
    target.mHeaderView = Utils.findRequiredViewAsType(source, R.id.v_header, "field 'mHeaderView'", FrameLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_league_teams, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'nameTextView'", TextView.class);
    target.emblemImageView = Utils.findRequiredViewAsType(source, R.id.iv_emblem, "field 'emblemImageView'", ImageView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", TextView.class);
    target.capitaoImageView = Utils.findRequiredViewAsType(source, R.id.iv_capitao, "field 'capitaoImageView'", ImageView.class);
    target.capitaoTextView = Utils.findRequiredViewAsType(source, R.id.tv_capitao, "field 'capitaoTextView'", TextView.class);
    // Bound as a plain View, with no type check.
    target.leagueInfoContainer = Utils.findRequiredView(source, R.id.league_info_container, "field 'leagueInfoContainer'");
  }

  @Override
  public void unbind() {
    LeagueDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind throws here, before super.unbind is reached.
    this.target = null;

    target.tvMoneyAlert = null;
    target.mHeaderView = null;
    target.mRecyclerView = null;
    target.refreshLayout = null;
    target.nameTextView = null;
    target.emblemImageView = null;
    target.mEmptyView = null;
    target.capitaoImageView = null;
    target.capitaoTextView = null;
    target.leagueInfoContainer = null;

    // Last step, releasing the toolbar binding and clearing the superclass target.
    super.unbind();
  }
}
