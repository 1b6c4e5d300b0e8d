/*
 * Holds typed references to the views of the partial_scored_players_filters layout, so callers
 * reach its buttons, search field, spinners and labels without looking each one up again. Callers
 * get an instance from inflate, which builds the layout and passes its root to bind, or they call
 * bind directly on a root they already have. bind finds every required view under the root in a
 * fixed order. It either builds the instance from all of them or throws, naming the first view it
 * could not find. Once built, every field is final and points into the tree returned by getRoot.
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
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.sollavo.parciais.R;

public final class PartialScoredPlayersFiltersBinding implements ViewBinding {
  /**
   * Kept as a FrameLayout because bind casts the root to that type, and getRoot returns it with
   * that type so callers need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Like every public view field here, this is set once by the constructor and is non-null,
   * because bind throws before construction if any lookup fails.
   */
  @NonNull
  public final Button btnCancelSearch;

  @NonNull
  public final ImageButton btnSearch;

  @NonNull
  public final RelativeLayout clubContainer;

  @NonNull
  public final LinearLayout containerClub;

  @NonNull
  public final LinearLayout containerPosition;

  @NonNull
  public final LinearLayout containerSort;

  @NonNull
  public final RelativeLayout positionContainer;

  @NonNull
  public final LinearLayout searchContainer;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final RelativeLayout sortContainer;

  @NonNull
  public final Spinner spinnerClub;

  @NonNull
  public final Spinner spinnerPosition;

  @NonNull
  public final Spinner spinnerSort;

  @NonNull
  public final TextView tvClube;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final LinearLayout vHeader;

  /**
   * Private, so bind is the only way to create an instance, and every instance has passed all of
   * bind's lookups.
   */
  private PartialScoredPlayersFiltersBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnCancelSearch, @NonNull ImageButton btnSearch,
      @NonNull RelativeLayout clubContainer, @NonNull LinearLayout containerClub,
      @NonNull LinearLayout containerPosition, @NonNull LinearLayout containerSort,
      @NonNull RelativeLayout positionContainer, @NonNull LinearLayout searchContainer,
      @NonNull SearchView searchView, @NonNull RelativeLayout sortContainer,
      @NonNull Spinner spinnerClub, @NonNull Spinner spinnerPosition, @NonNull Spinner spinnerSort,
      @NonNull TextView tvClube, @NonNull TextView tvPosition, @NonNull TextView tvSort,
      @NonNull LinearLayout vHeader) {
    this.rootView = rootView;
    this.btnCancelSearch = btnCancelSearch;
    this.btnSearch = btnSearch;
    this.clubContainer = clubContainer;
    this.containerClub = containerClub;
    this.containerPosition = containerPosition;
    this.containerSort = containerSort;
    this.positionContainer = positionContainer;
    this.searchContainer = searchContainer;
    this.searchView = searchView;
    this.sortContainer = sortContainer;
    this.spinnerClub = spinnerClub;
    this.spinnerPosition = spinnerPosition;
    this.spinnerSort = spinnerSort;
    this.tvClube = tvClube;
    this.tvPosition = tvPosition;
    this.tvSort = tvSort;
    this.vHeader = vHeader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate with no parent and no attaching; the caller must add getRoot() to a
   * container itself.
   */
  @NonNull
  public static PartialScoredPlayersFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialScoredPlayersFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false; the parent is passed only so the root gets layout
    // params that fit it, and attaching is done explicitly below.
    View root = inflater.inflate(R.layout.partial_scored_players_filters, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must not be null, or this call throws before any
      // view is bound.
      parent.addView(root);
    }
    // Binding runs after the root is attached, but the lookups search only beneath the root, so
    // the result is the same either way.
    return bind(root);
  }

  @NonNull
  public static PartialScoredPlayersFiltersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each successful lookup falls through to the next; any null breaks out of this block,
    // skipping the return and reaching the throw below.
    missingId: {
      // id is set before each lookup, so after a break it still holds the view that failed; for
      // example, if only spinner_club is absent, id equals R.id.spinner_club when the message is
      // built.
      id = R.id.btn_cancel_search;
      // Searches the views beneath rootView for this id and returns null when nothing matches.
      Button btnCancelSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelSearch == null) {
        break missingId;
      }

      id = R.id.btn_search;
      ImageButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.club_container;
      RelativeLayout clubContainer = ViewBindings.findChildViewById(rootView, id);
      if (clubContainer == null) {
        break missingId;
      }

      id = R.id.container_club;
      LinearLayout containerClub = ViewBindings.findChildViewById(rootView, id);
      if (containerClub == null) {
        break missingId;
      }

      id = R.id.container_position;
      LinearLayout containerPosition = ViewBindings.findChildViewById(rootView, id);
      if (containerPosition == null) {
        break missingId;
      }

      id = R.id.container_sort;
      LinearLayout containerSort = ViewBindings.findChildViewById(rootView, id);
      if (containerSort == null) {
        break missingId;
      }

      id = R.id.position_container;
      RelativeLayout positionContainer = ViewBindings.findChildViewById(rootView, id);
      if (positionContainer == null) {
        break missingId;
      }

      id = R.id.search_container;
      LinearLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.sort_container;
      RelativeLayout sortContainer = ViewBindings.findChildViewById(rootView, id);
      if (sortContainer == null) {
        break missingId;
      }

      id = R.id.spinner_club;
      Spinner spinnerClub = ViewBindings.findChildViewById(rootView, id);
      if (spinnerClub == null) {
        break missingId;
      }

      id = R.id.spinner_position;
      Spinner spinnerPosition = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPosition == null) {
        break missingId;
      }

      id = R.id.spinner_sort;
      Spinner spinnerSort = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSort == null) {
        break missingId;
      }

      id = R.id.tv_clube;
      TextView tvClube = ViewBindings.findChildViewById(rootView, id);
      if (tvClube == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.v_header;
      LinearLayout vHeader = ViewBindings.findChildViewById(rootView, id);
      if (vHeader == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout; a root of another type passes every lookup and then
      // fails this cast with a ClassCastException.
      return new PartialScoredPlayersFiltersBinding((FrameLayout) rootView, btnCancelSearch,
          btnSearch, clubContainer, containerClub, containerPosition, containerSort,
          positionContainer, searchContainer, searchView, sortContainer, spinnerClub,
          spinnerPosition, spinnerSort, tvClube, tvPosition, tvSort, vHeader);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/name
    // form so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, because views after it in the order above are never
    // looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
