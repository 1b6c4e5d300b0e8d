/*
 * Holds typed references to the views of the partial_my_team_aux_actions layout: a save button, a
 * go-to-top image button, an emblem image, an action bar card and three text views, all under a
 * FrameLayout root. Callers get an instance from inflate, which inflates the layout and passes its
 * root to bind, or call bind directly on a view already inflated from that layout. bind looks up
 * each child by id in a fixed order. It then either builds the binding or throws, naming the first
 * id it could not find. The instance keeps no other state, and each field is set once in the
 * private constructor.
 */
package br.com.sollavo.parciais.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.sollavo.parciais.R;

public final class PartialMyTeamAuxActionsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnSaveTeam;

  @NonNull
  public final ImageButton ibGoToTop;

  @NonNull
  public final ImageView ivEmblem;

  @NonNull
  public final CardView myTeamActionbar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPlayersSelectedCount;

  @NonNull
  public final TextView tvRemainingMoney;

  @NonNull
  public final FrameLayout vHeader;

  /**
   * Private, so each instance comes from bind, which has already checked that no argument is null.
   */
  private PartialMyTeamAuxActionsBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnSaveTeam, @NonNull ImageButton ibGoToTop, @NonNull ImageView ivEmblem,
      @NonNull CardView myTeamActionbar, @NonNull TextView tvName,
      @NonNull TextView tvPlayersSelectedCount, @NonNull TextView tvRemainingMoney,
      @NonNull FrameLayout vHeader) {
    this.rootView = rootView;
    this.btnSaveTeam = btnSaveTeam;
    this.ibGoToTop = ibGoToTop;
    this.ivEmblem = ivEmblem;
    this.myTeamActionbar = myTeamActionbar;
    this.tvName = tvName;
    this.tvPlayersSelectedCount = tvPlayersSelectedCount;
    this.tvRemainingMoney = tvRemainingMoney;
    this.vHeader = vHeader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialMyTeamAuxActionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and stays detached
    // until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialMyTeamAuxActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to LayoutInflater only so the root gets the parent's layout params;
    // attaching is left to the next step so the view is added once. If attachToParent is true,
    // parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.partial_my_team_aux_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialMyTeamAuxActionsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each id is stored before its lookup, so after a break id names the view that failed. A
      // view that is found but has another type fails on the assignment with a ClassCastException
      // instead.
      id = R.id.btn_save_team;
      Button btnSaveTeam = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveTeam == null) {
        break missingId;
      }

      id = R.id.ib_go_to_top;
      ImageButton ibGoToTop = ViewBindings.findChildViewById(rootView, id);
      if (ibGoToTop == null) {
        break missingId;
      }

      id = R.id.iv_emblem;
      ImageView ivEmblem = ViewBindings.findChildViewById(rootView, id);
      if (ivEmblem == null) {
        break missingId;
      }

      id = R.id.my_team_actionbar;
      CardView myTeamActionbar = ViewBindings.findChildViewById(rootView, id);
      if (myTeamActionbar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_players_selected_count;
      TextView tvPlayersSelectedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayersSelectedCount == null) {
        break missingId;
      }

      id = R.id.tv_remaining_money;
      TextView tvRemainingMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingMoney == null) {
        break missingId;
      }

      // vHeader is not a separate child lookup but the root itself, so vHeader and getRoot()
      // return the same object. A root that is not a FrameLayout throws ClassCastException here.
      FrameLayout vHeader = (FrameLayout) rootView;

      return new PartialMyTeamAuxActionsBinding((FrameLayout) rootView, btnSaveTeam, ibGoToTop,
          ivEmblem, myTeamActionbar, tvName, tvPlayersSelectedCount, tvRemainingMoney, vHeader);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name, for example one ending in id/tv_name when that text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
