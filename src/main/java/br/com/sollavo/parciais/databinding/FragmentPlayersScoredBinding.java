/*
 * Binds fragment_players_scored, a LinearLayout root holding an empty-state text, a
 * SwipeRefreshLayout, a RecyclerView, a Toolbar and an included filter section. The included
 * section is exposed not as a View but as its own PartialScoredPlayersFiltersBinding, created by
 * passing the found view to that class's bind. Callers get an instance from inflate, which ends in
 * bind, or from bind on an already inflated root; either way every field is set or an exception is
 * thrown.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.sollavo.parciais.R;

public final class FragmentPlayersScoredBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyView;

  /**
   * Nested binding for the included filters layout; its views are reached through this object
   * rather than through the root.
   */
  @NonNull
  public final PartialScoredPlayersFiltersBinding playersScoredFilters;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvPlayersScored;

  @NonNull
  public final Toolbar toolbar;

  private FragmentPlayersScoredBinding(@NonNull LinearLayout rootView, @NonNull TextView emptyView,
      @NonNull PartialScoredPlayersFiltersBinding playersScoredFilters,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView rvPlayersScored,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.playersScoredFilters = playersScoredFilters;
    this.refreshLayout = refreshLayout;
    this.rvPlayersScored = rvPlayersScored;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayersScoredBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with a null parent; the caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayersScoredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled separately below, so parent only provides layout parameters here.
    View root = inflater.inflate(R.layout.fragment_players_scored, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayersScoredBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id variable tracks the current lookup so the exception after the block names the view
    // whose absence caused the break.
    missingId: {
      id = R.id.emptyView;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.players_scored_filters;
      View playersScoredFilters = ViewBindings.findChildViewById(rootView, id);
      if (playersScoredFilters == null) {
        break missingId;
      }
      // Runs only after the null check; the nested bind can throw on its own for a missing child
      // inside the included layout, before refresh_layout and later ids are even checked.
      PartialScoredPlayersFiltersBinding playersScoredFiltersBinding = PartialScoredPlayersFiltersBinding.bind(playersScoredFilters);

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_players_scored;
      RecyclerView rvPlayersScored = ViewBindings.findChildViewById(rootView, id);
      if (rvPlayersScored == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentPlayersScoredBinding((LinearLayout) rootView, emptyView,
          playersScoredFiltersBinding, refreshLayout, rvPlayersScored, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Exception message pairs fixed text with the resource name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
