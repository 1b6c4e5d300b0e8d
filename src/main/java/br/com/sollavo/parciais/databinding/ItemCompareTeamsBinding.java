/*
 * Binds the item_compare_teams layout, which holds a LinearLayout root with a home pair and a
 * visitor pair of views. Each pair is a TextView and a PlayerView. inflate creates the tree and
 * passes it to bind. bind resolves the four children in order and returns a binding that exposes
 * them as final fields. If any is absent, it throws, naming the first missing id.
 */
package br.com.sollavo.parciais.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.sollavo.parciais.R;
import br.com.sollavo.parciais.views.PlayerView;

/**
 * The home and visitor fields share types pairwise, so nothing in the type system stops a home
 * view being used where a visitor view is meant.
 */
public final class ItemCompareTeamsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView homeEmptyPlayerPosition;

  @NonNull
  public final PlayerView homeTeamContainer;

  @NonNull
  public final TextView visitorEmptyPlayerPosition;

  @NonNull
  public final PlayerView visitorTeamContainer;

  private ItemCompareTeamsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView homeEmptyPlayerPosition, @NonNull PlayerView homeTeamContainer,
      @NonNull TextView visitorEmptyPlayerPosition, @NonNull PlayerView visitorTeamContainer) {
    this.rootView = rootView;
    this.homeEmptyPlayerPosition = homeEmptyPlayerPosition;
    this.homeTeamContainer = homeTeamContainer;
    this.visitorEmptyPlayerPosition = visitorEmptyPlayerPosition;
    this.visitorTeamContainer = visitorTeamContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompareTeamsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompareTeamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the inflated root, not parent. addView then
    // attaches it when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_compare_teams, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompareTeamsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one exits with its id.
    int id;
    // The lookups go home text, home PlayerView, visitor text, visitor PlayerView. If
    // home_team_container is missing, only home_empty_player_position has been found, and the
    // visitor ids are never searched.
    missingId: {
      id = R.id.home_empty_player_position;
      TextView homeEmptyPlayerPosition = ViewBindings.findChildViewById(rootView, id);
      if (homeEmptyPlayerPosition == null) {
        break missingId;
      }

      id = R.id.home_team_container;
      // The assignment casts to PlayerView, so a view of another class at home_team_container
      // throws ClassCastException rather than the missing-view error.
      PlayerView homeTeamContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamContainer == null) {
        break missingId;
      }

      id = R.id.visitor_empty_player_position;
      TextView visitorEmptyPlayerPosition = ViewBindings.findChildViewById(rootView, id);
      if (visitorEmptyPlayerPosition == null) {
        break missingId;
      }

      id = R.id.visitor_team_container;
      PlayerView visitorTeamContainer = ViewBindings.findChildViewById(rootView, id);
      if (visitorTeamContainer == null) {
        break missingId;
      }

      // The arguments alternate TextView and PlayerView for home, then visitor. Swapping the home
      // and visitor arguments would compile but bind each field to the other side's view.
      return new ItemCompareTeamsBinding((LinearLayout) rootView, homeEmptyPlayerPosition,
          homeTeamContainer, visitorEmptyPlayerPosition, visitorTeamContainer);
    }
    // id still holds the lookup that returned null, and its resource name becomes part of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
