/*
 * Holds typed references to the views of the item_dashboard_featured_players layout: a
 * LinearLayout root with five buttons, content, error and loading containers, and a RecyclerView.
 * Both inflate overloads build the layout and pass it to bind. bind looks up every required child
 * by id and constructs the instance only when all nine are found. Callers then read the public
 * fields directly, and getRoot returns the root wherever a ViewBinding is expected.
 */
package br.com.sollavo.parciais.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.sollavo.parciais.R;

public final class ItemDashboardFeaturedPlayersBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, whose return type is narrowed to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLeaders;

  @NonNull
  public final Button btnReservas;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final Button btnSeeAll;

  @NonNull
  public final Button btnTitulares;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final LinearLayout errorContainer;

  @NonNull
  public final LinearLayout loadingContainer;

  @NonNull
  public final RecyclerView rvFeaturedPlayers;

  private ItemDashboardFeaturedPlayersBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnLeaders, @NonNull Button btnReservas, @NonNull Button btnRetry,
      @NonNull Button btnSeeAll, @NonNull Button btnTitulares,
      @NonNull LinearLayout contentContainer, @NonNull LinearLayout errorContainer,
      @NonNull LinearLayout loadingContainer, @NonNull RecyclerView rvFeaturedPlayers) {
    this.rootView = rootView;
    this.btnLeaders = btnLeaders;
    this.btnReservas = btnReservas;
    this.btnRetry = btnRetry;
    this.btnSeeAll = btnSeeAll;
    this.btnTitulares = btnTitulares;
    this.contentContainer = contentContainer;
    this.errorContainer = errorContainer;
    this.loadingContainer = loadingContainer;
    this.rvFeaturedPlayers = rvFeaturedPlayers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardFeaturedPlayersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's layout params are not
    // generated for any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardFeaturedPlayersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches by hand below, so the returned View is the
    // layout's own root rather than parent. When attachToParent is true, parent must be non-null
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_dashboard_featured_players, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardFeaturedPlayersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching. When a view is missing, the break leaves id naming
    // that view for the message below; lookups run in field order and stop at the first miss.
    missingId: {
      id = R.id.btn_leaders;
      Button btnLeaders = ViewBindings.findChildViewById(rootView, id);
      if (btnLeaders == null) {
        break missingId;
      }

      id = R.id.btn_reservas;
      Button btnReservas = ViewBindings.findChildViewById(rootView, id);
      if (btnReservas == null) {
        break missingId;
      }

      id = R.id.btnRetry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.btn_see_all;
      Button btnSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeAll == null) {
        break missingId;
      }

      id = R.id.btn_titulares;
      Button btnTitulares = ViewBindings.findChildViewById(rootView, id);
      if (btnTitulares == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.error_container;
      LinearLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.loading_container;
      LinearLayout loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = R.id.rv_featured_players;
      RecyclerView rvFeaturedPlayers = ViewBindings.findChildViewById(rootView, id);
      if (rvFeaturedPlayers == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here, after every child was found.
      return new ItemDashboardFeaturedPlayersBinding((LinearLayout) rootView, btnLeaders,
          btnReservas, btnRetry, btnSeeAll, btnTitulares, contentContainer, errorContainer,
          loadingContainer, rvFeaturedPlayers);
    }
    // Reached only through break. For example, a layout lacking rv_featured_players passes the
    // eight earlier lookups and fails here with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
