/*
 * Wraps one partial_logged_user_dashboard tree with the same shape as the compact variant: a
 * LinearLayout root and one LoggedUserRow found by the same menu_logged_user_view id. Only the
 * inflated layout resource differs, so both layouts must define that id for bind to succeed.
 */
package br.com.sollavo.parciais.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.sollavo.parciais.R;
import br.com.sollavo.parciais.views.LoggedUserRow;

public final class PartialLoggedUserDashboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoggedUserRow menuLoggedUserView;

  private PartialLoggedUserDashboardBinding(@NonNull LinearLayout rootView,
      @NonNull LoggedUserRow menuLoggedUserView) {
    this.rootView = rootView;
    this.menuLoggedUserView = menuLoggedUserView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialLoggedUserDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialLoggedUserDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind sees the layout root; manual attachment follows only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.partial_logged_user_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialLoggedUserDashboardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.menu_logged_user_view;
      LoggedUserRow menuLoggedUserView = ViewBindings.findChildViewById(rootView, id);
      if (menuLoggedUserView == null) {
        break missingId;
      }

      // Built only after the row is found; the root is cast to LinearLayout only at this point,
      // after the lookup.
      return new PartialLoggedUserDashboardBinding((LinearLayout) rootView, menuLoggedUserView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
