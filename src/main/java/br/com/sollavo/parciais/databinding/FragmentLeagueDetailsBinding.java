/*
 * Holds typed references to the views of one inflated fragment_league_details tree. inflate builds
 * the tree and passes its root to bind, and bind can also be called on its own for a tree that
 * already exists. bind looks up every required view in a fixed order and hands them to the private
 * constructor, so an instance exists only when all of them were found. Otherwise it throws a
 * NullPointerException that names the first missing ID.
 */
package br.com.sollavo.parciais.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.sollavo.parciais.R;

public final class FragmentLeagueDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ImageView ivCapitao;

  @NonNull
  public final ImageView ivEmblem;

  @NonNull
  public final LinearLayout leagueInfoContainer;

  @NonNull
  public final RelativeLayout leaguesRoot;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvLeagueTeams;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCapitao;

  @NonNull
  public final TextView tvMoneyAlert;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final FrameLayout vHeader;

  private FragmentLeagueDetailsBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView emptyView,
      @NonNull ImageView ivCapitao, @NonNull ImageView ivEmblem,
      @NonNull LinearLayout leagueInfoContainer, @NonNull RelativeLayout leaguesRoot,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView rvLeagueTeams,
      @NonNull Toolbar toolbar, @NonNull TextView tvCapitao, @NonNull TextView tvMoneyAlert,
      @NonNull TextView tvName, @NonNull FrameLayout vHeader) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.ivCapitao = ivCapitao;
    this.ivEmblem = ivEmblem;
    this.leagueInfoContainer = leagueInfoContainer;
    this.leaguesRoot = leaguesRoot;
    this.refreshLayout = refreshLayout;
    this.rvLeagueTeams = rvLeagueTeams;
    this.toolbar = toolbar;
    this.tvCapitao = tvCapitao;
    this.tvMoneyAlert = tvMoneyAlert;
    this.tvName = tvName;
    this.vHeader = vHeader;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeagueDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeagueDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned View is the layout root, not parent; parent
    // is still passed so the root receives LayoutParams that fit it.
    View root = inflater.inflate(R.layout.fragment_league_details, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a layout lacking a required view throws here even though its
    // root is already attached to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentLeagueDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so when a null result breaks out of this labeled block, id
    // still holds the ID that was not found.
    missingId: {
      id = R.id.emptyView;
      // findChildViewById searches only below rootView. Because the result goes into a typed
      // local, a view with this ID but another class fails with ClassCastException rather than the
      // missing-ID message.
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.iv_capitao;
      ImageView ivCapitao = ViewBindings.findChildViewById(rootView, id);
      if (ivCapitao == null) {
        break missingId;
      }

      id = R.id.iv_emblem;
      ImageView ivEmblem = ViewBindings.findChildViewById(rootView, id);
      if (ivEmblem == null) {
        break missingId;
      }

      id = R.id.league_info_container;
      LinearLayout leagueInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (leagueInfoContainer == null) {
        break missingId;
      }

      id = R.id.leagues_root;
      RelativeLayout leaguesRoot = ViewBindings.findChildViewById(rootView, id);
      if (leaguesRoot == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_league_teams;
      RecyclerView rvLeagueTeams = ViewBindings.findChildViewById(rootView, id);
      if (rvLeagueTeams == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_capitao;
      TextView tvCapitao = ViewBindings.findChildViewById(rootView, id);
      if (tvCapitao == null) {
        break missingId;
      }

      id = R.id.tv_money_alert;
      TextView tvMoneyAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyAlert == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.v_header;
      FrameLayout vHeader = ViewBindings.findChildViewById(rootView, id);
      if (vHeader == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the cast fails with ClassCastException if
      // the root is not a CoordinatorLayout.
      return new FragmentLeagueDetailsBinding((CoordinatorLayout) rootView, emptyView, ivCapitao,
          ivEmblem, leagueInfoContainer, leaguesRoot, refreshLayout, rvLeagueTeams, toolbar,
          tvCapitao, tvMoneyAlert, tvName, vHeader);
    }
    // The order of lookups decides the message: if iv_capitao and tv_name were both absent, the
    // block breaks at iv_capitao first, and getResourceName gives that ID's full package:type/name
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
