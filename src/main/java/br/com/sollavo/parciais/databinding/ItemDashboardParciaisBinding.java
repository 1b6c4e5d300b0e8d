/*
 * Gives typed access to the item_dashboard_parciais layout: a LinearLayout root with four buttons,
 * content, error and loading containers, a RecyclerView and a TextView. Both inflate overloads end
 * in bind, which resolves all nine children by id in turn. It either returns a fully populated
 * instance or throws naming the first missing view, so every public field is non-null once
 * construction succeeds.
 */
package br.com.sollavo.parciais.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.sollavo.parciais.R;

public final class ItemDashboardParciaisBinding implements ViewBinding {
  /**
   * Held privately and reached through getRoot; its type ties this binding to layouts whose root
   * is a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnMyTeam;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final Button btnSeeMore;

  @NonNull
  public final Button btnTop5;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final LinearLayout errorContainer;

  @NonNull
  public final LinearLayout loadingContainer;

  @NonNull
  public final RecyclerView rvPlayers;

  @NonNull
  public final TextView tvEmpty;

  private ItemDashboardParciaisBinding(@NonNull LinearLayout rootView, @NonNull Button btnMyTeam,
      @NonNull Button btnRetry, @NonNull Button btnSeeMore, @NonNull Button btnTop5,
      @NonNull LinearLayout contentContainer, @NonNull LinearLayout errorContainer,
      @NonNull LinearLayout loadingContainer, @NonNull RecyclerView rvPlayers,
      @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.btnMyTeam = btnMyTeam;
    this.btnRetry = btnRetry;
    this.btnSeeMore = btnSeeMore;
    this.btnTop5 = btnTop5;
    this.contentContainer = contentContainer;
    this.errorContainer = errorContainer;
    this.loadingContainer = loadingContainer;
    this.rvPlayers = rvPlayers;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardParciaisBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: nothing is attached and the root's layout params are not
    // generated for any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardParciaisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root, not parent. When attachToParent
    // is true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_dashboard_parciais, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardParciaisBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each check breaks out of this labeled block with id still set to the view just searched.
    // That lets the one shared throw below report any of the nine misses without a separate branch
    // per view.
    missingId: {
      id = R.id.btn_my_team;
      Button btnMyTeam = ViewBindings.findChildViewById(rootView, id);
      if (btnMyTeam == null) {
        break missingId;
      }

      id = R.id.btn_retry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.btn_see_more;
      Button btnSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeMore == null) {
        break missingId;
      }

      id = R.id.btn_top_5;
      Button btnTop5 = ViewBindings.findChildViewById(rootView, id);
      if (btnTop5 == null) {
        break missingId;
      }

      id = R.id.content_container;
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

      id = R.id.rv_players;
      RecyclerView rvPlayers = ViewBindings.findChildViewById(rootView, id);
      if (rvPlayers == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // Casting rootView assumes a LinearLayout root; another root type fails here with
      // ClassCastException even though all children were found.
      return new ItemDashboardParciaisBinding((LinearLayout) rootView, btnMyTeam, btnRetry,
          btnSeeMore, btnTop5, contentContainer, errorContainer, loadingContainer, rvPlayers,
          tvEmpty);
    }
    // getResourceName turns the numeric id into its resource name. For example, a layout without
    // tv_empty passes eight lookups and then fails here naming that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
