/*
 * Binds the fragment_my_team layout, whose root is a RelativeLayout, to typed fields: an action
 * bar container, market and refresh buttons, a market-closed container, an empty-state text, a
 * RecyclerView and a TeamDetailsView. Both inflate methods end in bind, which resolves every
 * required child by id before calling the private constructor, so a returned object never holds a
 * null field. rootContainer is not looked up; it is the root view itself, so it and getRoot refer
 * to the same object.
 */
package br.com.sollavo.parciais.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.sollavo.parciais.R;
import br.com.sollavo.parciais.views.TeamDetailsView;

public final class FragmentMyTeamBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout auxActionBarContainer;

  @NonNull
  public final ImageButton ibMarket;

  @NonNull
  public final ImageButton ibRefresh;

  @NonNull
  public final FrameLayout marketClosedContainer;

  @NonNull
  public final TextView myTeamEmptyView;

  /**
   * Same object as rootView; bind fills it by casting the root, not by a child lookup.
   */
  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final RecyclerView rvMyTeam;

  @NonNull
  public final TeamDetailsView teamDetailsView;

  private FragmentMyTeamBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout auxActionBarContainer, @NonNull ImageButton ibMarket,
      @NonNull ImageButton ibRefresh, @NonNull FrameLayout marketClosedContainer,
      @NonNull TextView myTeamEmptyView, @NonNull RelativeLayout rootContainer,
      @NonNull RecyclerView rvMyTeam, @NonNull TeamDetailsView teamDetailsView) {
    this.rootView = rootView;
    this.auxActionBarContainer = auxActionBarContainer;
    this.ibMarket = ibMarket;
    this.ibRefresh = ibRefresh;
    this.marketClosedContainer = marketClosedContainer;
    this.myTeamEmptyView = myTeamEmptyView;
    this.rootContainer = rootContainer;
    this.rvMyTeam = rvMyTeam;
    this.teamDetailsView = teamDetailsView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflation with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view manually means the parent only supplies layout
    // parameters during inflation; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_my_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyTeamBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first writes its id, so a break out of this block leaves id set to the first
    // missing view in declaration order, for example ib_refresh when both it and rv_my_team are
    // absent.
    missingId: {
      id = R.id.auxActionBarContainer;
      LinearLayout auxActionBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (auxActionBarContainer == null) {
        break missingId;
      }

      id = R.id.ib_market;
      ImageButton ibMarket = ViewBindings.findChildViewById(rootView, id);
      if (ibMarket == null) {
        break missingId;
      }

      id = R.id.ib_refresh;
      ImageButton ibRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ibRefresh == null) {
        break missingId;
      }

      id = R.id.market_closed_container;
      FrameLayout marketClosedContainer = ViewBindings.findChildViewById(rootView, id);
      if (marketClosedContainer == null) {
        break missingId;
      }

      id = R.id.myTeamEmptyView;
      TextView myTeamEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (myTeamEmptyView == null) {
        break missingId;
      }

      // Taken from the root with a cast instead of findChildViewById, so it has no null check; a
      // root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      id = R.id.rv_my_team;
      RecyclerView rvMyTeam = ViewBindings.findChildViewById(rootView, id);
      if (rvMyTeam == null) {
        break missingId;
      }

      id = R.id.team_details_view;
      // The lookup's result is cast to the declared type on assignment, so a view of another class
      // under this id fails with ClassCastException rather than breaking out as missing.
      TeamDetailsView teamDetailsView = ViewBindings.findChildViewById(rootView, id);
      if (teamDetailsView == null) {
        break missingId;
      }

      return new FragmentMyTeamBinding((RelativeLayout) rootView, auxActionBarContainer, ibMarket,
          ibRefresh, marketClosedContainer, myTeamEmptyView, rootContainer, rvMyTeam,
          teamDetailsView);
    }
    // Converts the failing numeric id into its resource name so the exception message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
