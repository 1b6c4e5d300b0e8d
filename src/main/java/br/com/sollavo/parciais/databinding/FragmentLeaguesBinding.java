/*
 * Binds the fragment_leagues layout to typed fields; its root is itself the RelativeLayout exposed
 * as leaguesRoot. inflate creates the tree, and bind checks for the two child views refresh_layout
 * and rv_leagues, throwing a NullPointerException that names whichever is missing.
 */
package br.com.sollavo.parciais.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.sollavo.parciais.R;

public final class FragmentLeaguesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout leaguesRoot;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvLeagues;

  private FragmentLeaguesBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout leaguesRoot, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull RecyclerView rvLeagues) {
    this.rootView = rootView;
    this.leaguesRoot = leaguesRoot;
    this.refreshLayout = refreshLayout;
    this.rvLeagues = rvLeagues;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeaguesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeaguesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root comes back; the addView below attaches it only
    // on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_leagues, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeaguesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is cast rather than looked up, since findChildViewById only searches below
      // rootView. leaguesRoot and the value returned by getRoot are therefore the same object, and
      // a root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout leaguesRoot = (RelativeLayout) rootView;

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_leagues;
      RecyclerView rvLeagues = ViewBindings.findChildViewById(rootView, id);
      if (rvLeagues == null) {
        break missingId;
      }

      return new FragmentLeaguesBinding((RelativeLayout) rootView, leaguesRoot, refreshLayout,
          rvLeagues);
    }
    // id holds refresh_layout or rv_leagues, whichever lookup broke out first; refresh_layout is
    // checked before rv_leagues.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
