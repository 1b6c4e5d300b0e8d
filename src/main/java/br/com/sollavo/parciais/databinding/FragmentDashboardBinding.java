/*
 * Binds the fragment_dashboard layout: a RelativeLayout root holding a refresh ImageButton, a
 * SwipeRefreshLayout and a RecyclerView. inflate builds the tree and passes it to bind. bind
 * resolves the three children by id and constructs the object only when all are found. A missing
 * child ends in a NullPointerException naming the first absent id.
 */
package br.com.sollavo.parciais.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.sollavo.parciais.R;

public final class FragmentDashboardBinding implements ViewBinding {
  /**
   * Unlike the challenge screens, the root here is a RelativeLayout rather than the refresh
   * layout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton ibRefresh;

  /**
   * Found by id beneath the root, so it is a different object from getRoot().
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvDashboard;

  /**
   * Private; bind supplies all three views after null checks.
   */
  private FragmentDashboardBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton ibRefresh,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView rvDashboard) {
    this.rootView = rootView;
    this.ibRefresh = ibRefresh;
    this.refreshLayout = refreshLayout;
    this.rvDashboard = rvDashboard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout's RelativeLayout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so after a break it holds the failing id; lookups run
    // ib_refresh, refresh_layout, rv_dashboard.
    missingId: {
      id = R.id.ib_refresh;
      ImageButton ibRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ibRefresh == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // The generic lookup result is cast to SwipeRefreshLayout on assignment; null means no view
      // beneath the root has this id.
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_dashboard;
      RecyclerView rvDashboard = ViewBindings.findChildViewById(rootView, id);
      if (rvDashboard == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root must be a RelativeLayout for this
      // cast.
      return new FragmentDashboardBinding((RelativeLayout) rootView, ibRefresh, refreshLayout,
          rvDashboard);
    }
    // If refresh_layout is missing, the message names it once ib_refresh has been found, and
    // rv_dashboard is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
