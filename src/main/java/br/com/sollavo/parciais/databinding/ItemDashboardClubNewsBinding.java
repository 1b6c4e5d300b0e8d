/*
 * Binds item_dashboard_club_news, a LinearLayout root with a single required RecyclerView,
 * rvClubNews. Both inflate methods lead into bind, which returns the binding only if that
 * RecyclerView is found.
 */
package br.com.sollavo.parciais.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.sollavo.parciais.R;

public final class ItemDashboardClubNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvClubNews;

  private ItemDashboardClubNewsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvClubNews) {
    this.rootView = rootView;
    this.rvClubNews = rvClubNews;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardClubNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with a null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardClubNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout parameters only; a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_dashboard_club_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardClubNewsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only one id is checked, so a break always means rv_club_news is missing.
    missingId: {
      id = R.id.rv_club_news;
      RecyclerView rvClubNews = ViewBindings.findChildViewById(rootView, id);
      if (rvClubNews == null) {
        break missingId;
      }

      return new ItemDashboardClubNewsBinding((LinearLayout) rootView, rvClubNews);
    }
    // The resource name makes the thrown message identify rv_club_news by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
