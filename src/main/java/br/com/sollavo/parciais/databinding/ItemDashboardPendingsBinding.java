/*
 * Gives typed access to the item_dashboard_pendings layout, a LinearLayout root with two
 * TextViews. inflate builds the tree and passes it to bind, which looks both up by id and throws
 * naming the first one missing.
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

public final class ItemDashboardPendingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPendingPlayersCount;

  @NonNull
  public final TextView tvPendingPlayersDescription;

  private ItemDashboardPendingsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPendingPlayersCount, @NonNull TextView tvPendingPlayersDescription) {
    this.rootView = rootView;
    this.tvPendingPlayersCount = tvPendingPlayersCount;
    this.tvPendingPlayersDescription = tvPendingPlayersDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardPendingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardPendingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and attached by hand, so bind receives the layout root;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_dashboard_pendings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardPendingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so the break leaves it pointing at the absent view.
    // tv_pending_players_count is checked first, so if both views are missing only that one is
    // reported.
    missingId: {
      id = R.id.tv_pending_players_count;
      TextView tvPendingPlayersCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingPlayersCount == null) {
        break missingId;
      }

      id = R.id.tv_pending_players_description;
      TextView tvPendingPlayersDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingPlayersDescription == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different root type throws ClassCastException.
      return new ItemDashboardPendingsBinding((LinearLayout) rootView, tvPendingPlayersCount,
          tvPendingPlayersDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
