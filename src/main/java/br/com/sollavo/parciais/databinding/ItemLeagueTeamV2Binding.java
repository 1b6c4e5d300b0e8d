/*
 * Binds the item_league_team_v2 layout to typed, non-null view fields under a LinearLayout root.
 * The inflate methods create the tree and pass its root to bind. bind resolves twenty-one children
 * by id in a fixed order. It returns an instance only when every one is found, and otherwise
 * throws with the first missing id. The container fields and the views nested in them are resolved
 * from the same root, so callers can reach either level directly.
 */
package br.com.sollavo.parciais.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.sollavo.parciais.R;

/**
 * Wraps twenty-one children: two plain Views, an ImageButton, a FrameLayout, two ImageViews, two
 * LinearLayouts, a RelativeLayout and twelve TextViews. Instances exist only through bind.
 */
public final class ItemLeagueTeamV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any view type carrying bg_favorite_color passes the lookup; only View
   * methods are available without a cast.
   */
  @NonNull
  public final View bgFavoriteColor;

  /**
   * An ImageButton here, unlike the Button of the same name in ItemLeagueTeamBinding. ImageButton
   * does not extend Button, so shared code cannot handle both rows' delete controls as one type.
   */
  @NonNull
  public final ImageButton btnDelete;

  /**
   * Holds ivEmblem's container as well as ivEmblem itself, so callers can act on the whole emblem
   * area through this field.
   */
  @NonNull
  public final FrameLayout emblemContainer;

  @NonNull
  public final ImageView ivEmblem;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout leaderContainer;

  @NonNull
  public final RelativeLayout leftContainer;

  @NonNull
  public final LinearLayout teamContainer;

  @NonNull
  public final TextView tvLeader;

  @NonNull
  public final TextView tvManager;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPartials;

  @NonNull
  public final TextView tvPlayersPlayed;

  @NonNull
  public final TextView tvPlayingCount;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvPointsDifference;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvPriceVariation;

  @NonNull
  public final TextView tvVariation;

  /**
   * Like bgFavoriteColor, typed as plain View, so the lookup accepts any view type with
   * v_favorite_color.
   */
  @NonNull
  public final View vFavoriteColor;

  /**
   * Only bind calls this, once all twenty-one lookups have returned non-null views.
   */
  private ItemLeagueTeamV2Binding(@NonNull LinearLayout rootView, @NonNull View bgFavoriteColor,
      @NonNull ImageButton btnDelete, @NonNull FrameLayout emblemContainer,
      @NonNull ImageView ivEmblem, @NonNull ImageView ivStatus,
      @NonNull LinearLayout leaderContainer, @NonNull RelativeLayout leftContainer,
      @NonNull LinearLayout teamContainer, @NonNull TextView tvLeader,
      @NonNull TextView tvManager, @NonNull TextView tvMoney, @NonNull TextView tvName,
      @NonNull TextView tvPartials, @NonNull TextView tvPlayersPlayed,
      @NonNull TextView tvPlayingCount, @NonNull TextView tvPoints,
      @NonNull TextView tvPointsDifference, @NonNull TextView tvPosition,
      @NonNull TextView tvPriceVariation, @NonNull TextView tvVariation,
      @NonNull View vFavoriteColor) {
    this.rootView = rootView;
    this.bgFavoriteColor = bgFavoriteColor;
    this.btnDelete = btnDelete;
    this.emblemContainer = emblemContainer;
    this.ivEmblem = ivEmblem;
    this.ivStatus = ivStatus;
    this.leaderContainer = leaderContainer;
    this.leftContainer = leftContainer;
    this.teamContainer = teamContainer;
    this.tvLeader = tvLeader;
    this.tvManager = tvManager;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvPartials = tvPartials;
    this.tvPlayersPlayed = tvPlayersPlayed;
    this.tvPlayingCount = tvPlayingCount;
    this.tvPoints = tvPoints;
    this.tvPointsDifference = tvPointsDifference;
    this.tvPosition = tvPosition;
    this.tvPriceVariation = tvPriceVariation;
    this.tvVariation = tvVariation;
    this.vFavoriteColor = vFavoriteColor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeagueTeamV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, so the root's layout params from the layout are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeagueTeamV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; false keeps the inflater from attaching, and
    // that step is done below.
    View root = inflater.inflate(R.layout.item_league_team_v2, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true; a null parent here throws from the addView call.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids from bg_favorite_color through v_favorite_color in the order below and breaks
   * at the first null. For example, if leader_container is absent, id holds leader_container's id,
   * and tv_leader and every later view stay unchecked. The error then names leader_container, even
   * if later ids are missing too.
   */
  @NonNull
  public static ItemLeagueTeamV2Binding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.bg_favorite_color;
      View bgFavoriteColor = ViewBindings.findChildViewById(rootView, id);
      if (bgFavoriteColor == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      ImageButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.emblem_container;
      // The assignment fixes the expected type. A view with emblem_container that is not a
      // FrameLayout throws ClassCastException here instead of reaching the missing-id error.
      FrameLayout emblemContainer = ViewBindings.findChildViewById(rootView, id);
      if (emblemContainer == null) {
        break missingId;
      }

      id = R.id.iv_emblem;
      ImageView ivEmblem = ViewBindings.findChildViewById(rootView, id);
      if (ivEmblem == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.leader_container;
      LinearLayout leaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (leaderContainer == null) {
        break missingId;
      }

      id = R.id.left_container;
      // left_container must be a RelativeLayout. Changing that view's type in the layout without
      // changing this declaration fails here with ClassCastException.
      RelativeLayout leftContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftContainer == null) {
        break missingId;
      }

      id = R.id.team_container;
      LinearLayout teamContainer = ViewBindings.findChildViewById(rootView, id);
      if (teamContainer == null) {
        break missingId;
      }

      id = R.id.tv_leader;
      TextView tvLeader = ViewBindings.findChildViewById(rootView, id);
      if (tvLeader == null) {
        break missingId;
      }

      id = R.id.tv_manager;
      TextView tvManager = ViewBindings.findChildViewById(rootView, id);
      if (tvManager == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_partials;
      TextView tvPartials = ViewBindings.findChildViewById(rootView, id);
      if (tvPartials == null) {
        break missingId;
      }

      id = R.id.tv_players_played;
      TextView tvPlayersPlayed = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayersPlayed == null) {
        break missingId;
      }

      id = R.id.tv_playing_count;
      TextView tvPlayingCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayingCount == null) {
        break missingId;
      }

      id = R.id.tv_points;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tv_points_difference;
      TextView tvPointsDifference = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsDifference == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_price_variation;
      TextView tvPriceVariation = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceVariation == null) {
        break missingId;
      }

      id = R.id.tv_variation;
      TextView tvVariation = ViewBindings.findChildViewById(rootView, id);
      if (tvVariation == null) {
        break missingId;
      }

      id = R.id.v_favorite_color;
      View vFavoriteColor = ViewBindings.findChildViewById(rootView, id);
      if (vFavoriteColor == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; any other root type throws ClassCastException
      // after every child was found.
      return new ItemLeagueTeamV2Binding((LinearLayout) rootView, bgFavoriteColor, btnDelete,
          emblemContainer, ivEmblem, ivStatus, leaderContainer, leftContainer, teamContainer,
          tvLeader, tvManager, tvMoney, tvName, tvPartials, tvPlayersPlayed, tvPlayingCount,
          tvPoints, tvPointsDifference, tvPosition, tvPriceVariation, tvVariation, vFavoriteColor);
    }
    // Gives the failed numeric id back as its package:type/entry resource name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException, so a returned binding never has a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
