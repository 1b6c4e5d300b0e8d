/*
 * Binds TeamDetailsView's fields to views found by id under a source view and clears them in
 * unbind. The one-argument constructor uses the view itself as source. Each field lookup is
 * required, so a layout missing any of those ids throws at construction. refresh_button is
 * optional and, when present, gets a debounced listener that calls onRefreshButtonClicked. unbind
 * can run once: it nulls the fields, detaches that listener, and throws IllegalStateException if
 * called again.
 */
package br.com.sollavo.parciais.views;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import br.com.sollavo.parciais.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TeamDetailsView_ViewBinding implements Unbinder {
  private TeamDetailsView target;

  private View refreshButtonView;

  public TeamDetailsView_ViewBinding(TeamDetailsView target) {
    this(target, target);
  }

  public TeamDetailsView_ViewBinding(final TeamDetailsView target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_players, "field 'recyclerView'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredView(source, R.id.emptyView, "field 'mEmptyView'");
    target.tvEmptyView = Utils.findRequiredViewAsType(source, R.id.tvEmptyView, "field 'tvEmptyView'", TextView.class);
    target.refreshLayoutRecycler = Utils.findRequiredViewAsType(source, R.id.refresh_layout_recycler, "field 'refreshLayoutRecycler'", SwipeRefreshLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.field_view_container, "field 'scrollView'", ScrollView.class);
    target.vHeaderContainer = Utils.findRequiredViewAsType(source, R.id.v_header_container, "field 'vHeaderContainer'", FrameLayout.class);
    target.mWrongPointsWarning = Utils.findRequiredView(source, R.id.wrong_points_warning, "field 'mWrongPointsWarning'");
    target.fieldView = Utils.findRequiredViewAsType(source, R.id.field_view, "field 'fieldView'", FieldView.class);
    target.llReservas = Utils.findRequiredViewAsType(source, R.id.llReservas, "field 'llReservas'", LinearLayout.class);
    target.refreshLayoutField = Utils.findRequiredViewAsType(source, R.id.refresh_layout_field, "field 'refreshLayoutField'", SwipeRefreshLayout.class);
    // partial_team_details (see PartialTeamDetailsBinding) has no refresh_button: bound only when present
    view = source.findViewById(R.id.refresh_button);
    if (view != null) {
      // Kept so unbind can remove the listener; it stays null when the layout has no button.
      refreshButtonView = view;
      // ButterKnife's debouncing listener ignores further clicks until the main thread runs its
      // posted reset, so a quick double tap gives one refresh.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onRefreshButtonClicked(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    TeamDetailsView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind fails the null check above instead of nulling
    // fields twice.
    this.target = null;

    target.recyclerView = null;
    target.mEmptyView = null;
    target.tvEmptyView = null;
    target.refreshLayoutRecycler = null;
    target.scrollView = null;
    target.vHeaderContainer = null;
    target.mWrongPointsWarning = null;
    target.fieldView = null;
    target.llReservas = null;
    target.refreshLayoutField = null;

    if (refreshButtonView != null) {
      refreshButtonView.setOnClickListener(null);
      refreshButtonView = null;
    }
  }
}
