/*
 * Binds the partial_team_details layout, a LinearLayout root holding a list of players, a
 * FieldView inside a ScrollView, two SwipeRefreshLayouts, an empty-state block, header and warning
 * views, and help and refresh buttons. inflate creates the tree and passes its root to bind. bind
 * resolves the twelve children in order and throws a NullPointerException for the first one
 * absent. Both the list and the FieldView must exist in the layout at the same time; all twelve
 * fields are non-null on any returned instance.
 */
package br.com.sollavo.parciais.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.sollavo.parciais.R;
import br.com.sollavo.parciais.views.FieldView;

public final class PartialTeamDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnHelp;

  @NonNull
  public final Button btnRefresh;

  @NonNull
  public final RelativeLayout emptyView;

  /**
   * FieldView comes from the app's own views package; bind requires a view of that type under
   * field_view, and the assignment fails if the id is on a different type.
   */
  @NonNull
  public final FieldView fieldView;

  @NonNull
  public final ScrollView fieldViewContainer;

  @NonNull
  public final LinearLayout llReservas;

  /**
   * Two separate refresh layouts are held, one for the field and one for the list, so a caller
   * that changes refresh state may need to update both.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayoutField;

  @NonNull
  public final SwipeRefreshLayout refreshLayoutRecycler;

  @NonNull
  public final RecyclerView rvPlayers;

  @NonNull
  public final TextView tvEmptyView;

  @NonNull
  public final FrameLayout vHeaderContainer;

  @NonNull
  public final TextView wrongPointsWarning;

  /**
   * Private so that only bind, after checking every lookup, can create an instance.
   */
  private PartialTeamDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnHelp,
      @NonNull Button btnRefresh, @NonNull RelativeLayout emptyView,
      @NonNull FieldView fieldView, @NonNull ScrollView fieldViewContainer,
      @NonNull LinearLayout llReservas, @NonNull SwipeRefreshLayout refreshLayoutField,
      @NonNull SwipeRefreshLayout refreshLayoutRecycler, @NonNull RecyclerView rvPlayers,
      @NonNull TextView tvEmptyView, @NonNull FrameLayout vHeaderContainer,
      @NonNull TextView wrongPointsWarning) {
    this.rootView = rootView;
    this.btnHelp = btnHelp;
    this.btnRefresh = btnRefresh;
    this.emptyView = emptyView;
    this.fieldView = fieldView;
    this.fieldViewContainer = fieldViewContainer;
    this.llReservas = llReservas;
    this.refreshLayoutField = refreshLayoutField;
    this.refreshLayoutRecycler = refreshLayoutRecycler;
    this.rvPlayers = rvPlayers;
    this.tvEmptyView = tvEmptyView;
    this.vHeaderContainer = vHeaderContainer;
    this.wrongPointsWarning = wrongPointsWarning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialTeamDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialTeamDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent provides layout params only; attaching is done by the explicit addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.partial_team_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach and searches only beneath root.
    return bind(root);
  }

  @NonNull
  public static PartialTeamDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Twelve lookups run in the order written. A null at any of them skips the return and goes to
    // the throw, so an instance exists only when all twelve views were found.
    missingId: {
      // Each id is recorded before its lookup; after a break it names the view that failed, and
      // later views in the list are never checked.
      id = R.id.btn_help;
      ImageButton btnHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.btnRefresh;
      Button btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.emptyView;
      RelativeLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // The lookup returns whatever view carries field_view; if that view is not a FieldView,
      // assigning it here throws a ClassCastException instead of giving the missing-view message.
      id = R.id.field_view;
      FieldView fieldView = ViewBindings.findChildViewById(rootView, id);
      if (fieldView == null) {
        break missingId;
      }

      id = R.id.field_view_container;
      ScrollView fieldViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (fieldViewContainer == null) {
        break missingId;
      }

      id = R.id.llReservas;
      LinearLayout llReservas = ViewBindings.findChildViewById(rootView, id);
      if (llReservas == null) {
        break missingId;
      }

      id = R.id.refresh_layout_field;
      SwipeRefreshLayout refreshLayoutField = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayoutField == null) {
        break missingId;
      }

      id = R.id.refresh_layout_recycler;
      SwipeRefreshLayout refreshLayoutRecycler = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayoutRecycler == null) {
        break missingId;
      }

      id = R.id.rv_players;
      RecyclerView rvPlayers = ViewBindings.findChildViewById(rootView, id);
      if (rvPlayers == null) {
        break missingId;
      }

      id = R.id.tvEmptyView;
      TextView tvEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyView == null) {
        break missingId;
      }

      id = R.id.v_header_container;
      FrameLayout vHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (vHeaderContainer == null) {
        break missingId;
      }

      id = R.id.wrong_points_warning;
      TextView wrongPointsWarning = ViewBindings.findChildViewById(rootView, id);
      if (wrongPointsWarning == null) {
        break missingId;
      }

      // Casting the root to LinearLayout happens last, so a root of a different type fails here
      // only after all twelve lookups have succeeded.
      return new PartialTeamDetailsBinding((LinearLayout) rootView, btnHelp, btnRefresh, emptyView,
          fieldView, fieldViewContainer, llReservas, refreshLayoutField, refreshLayoutRecycler,
          rvPlayers, tvEmptyView, vHeaderContainer, wrongPointsWarning);
    }
    // Reached only through a break; the failed id is turned into its package:type/name form for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
