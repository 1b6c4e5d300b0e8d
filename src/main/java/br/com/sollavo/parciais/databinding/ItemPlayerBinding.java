/*
 * Binds the item_player layout, a full player row, to twenty typed child views. The inflate
 * overloads build the view tree and hand the root to bind. bind looks up each child beneath the
 * root in the order of the fields, stops at the first null, and otherwise returns a holder whose
 * public final fields point straight at the views. Fields, constructor parameters and bind's
 * argument list all follow the same alphabetical order, and that order also decides which id the
 * error names when several are missing.
 */
package br.com.sollavo.parciais.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.sollavo.parciais.R;

import com.google.android.material.imageview.ShapeableImageView;

public final class ItemPlayerBinding implements ViewBinding {
  /**
   * Exposed through getRoot; the bind cast fixes its type as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final Button btnLeader;

  /**
   * Declared as a plain View, so only View methods are available on it without a further cast.
   */
  @NonNull
  public final View colorView;

  @NonNull
  public final ImageView ivEmblem;

  /**
   * A Material ShapeableImageView, unlike ivEmblem and playingIndicator, which are plain
   * ImageViews.
   */
  @NonNull
  public final ShapeableImageView ivPhoto;

  @NonNull
  public final RelativeLayout leftContainer;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageView playingIndicator;

  /**
   * Also a plain View, so its layout type may change without touching this class.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final LinearLayout topContainer;

  @NonNull
  public final TextView tvClubName;

  @NonNull
  public final TextView tvGame;

  @NonNull
  public final TextView tvLeaderCalculation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNegativeScouts;

  @NonNull
  public final TextView tvNextGame;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvPositiveScouts;

  @NonNull
  public final TextView tvPriceVariation;

  /**
   * Ten of the twenty-one parameters are TextViews. If two of them are swapped the code still
   * compiles but binds the wrong views, so bind's argument list must keep exactly this order.
   */
  private ItemPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomContainer, @NonNull Button btnLeader, @NonNull View colorView,
      @NonNull ImageView ivEmblem, @NonNull ShapeableImageView ivPhoto,
      @NonNull RelativeLayout leftContainer, @NonNull LinearLayout linearLayout,
      @NonNull ImageView playingIndicator, @NonNull View separator,
      @NonNull LinearLayout topContainer, @NonNull TextView tvClubName, @NonNull TextView tvGame,
      @NonNull TextView tvLeaderCalculation, @NonNull TextView tvName,
      @NonNull TextView tvNegativeScouts, @NonNull TextView tvNextGame, @NonNull TextView tvPoints,
      @NonNull TextView tvPosition, @NonNull TextView tvPositiveScouts,
      @NonNull TextView tvPriceVariation) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.btnLeader = btnLeader;
    this.colorView = colorView;
    this.ivEmblem = ivEmblem;
    this.ivPhoto = ivPhoto;
    this.leftContainer = leftContainer;
    this.linearLayout = linearLayout;
    this.playingIndicator = playingIndicator;
    this.separator = separator;
    this.topContainer = topContainer;
    this.tvClubName = tvClubName;
    this.tvGame = tvGame;
    this.tvLeaderCalculation = tvLeaderCalculation;
    this.tvName = tvName;
    this.tvNegativeScouts = tvNegativeScouts;
    this.tvNextGame = tvNextGame;
    this.tvPoints = tvPoints;
    this.tvPosition = tvPosition;
    this.tvPositiveScouts = tvPositiveScouts;
    this.tvPriceVariation = tvPriceVariation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes go unresolved until a container
    // adds it, as with list item rows attached later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view. The parent only supplies layout params,
    // and attachToParent true requires it to be non-null for the add below.
    View root = inflater.inflate(R.layout.item_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      // First lookup. With several views missing, bottom_container is reported ahead of all
      // others.
      id = R.id.bottom_container;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.btn_leader;
      Button btnLeader = ViewBindings.findChildViewById(rootView, id);
      if (btnLeader == null) {
        break missingId;
      }

      id = R.id.color_view;
      // findChildViewById is generic, so the cast to the declared type happens on assignment. A
      // view of the wrong type under an id throws ClassCastException here instead of reaching the
      // null check.
      View colorView = ViewBindings.findChildViewById(rootView, id);
      if (colorView == null) {
        break missingId;
      }

      id = R.id.iv_emblem;
      ImageView ivEmblem = ViewBindings.findChildViewById(rootView, id);
      if (ivEmblem == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      // Requires the layout to declare this child as a ShapeableImageView, or the implicit cast on
      // assignment fails.
      ShapeableImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.left_container;
      RelativeLayout leftContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftContainer == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.playing_indicator;
      ImageView playingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (playingIndicator == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.top_container;
      LinearLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.tv_club_name;
      TextView tvClubName = ViewBindings.findChildViewById(rootView, id);
      if (tvClubName == null) {
        break missingId;
      }

      id = R.id.tv_game;
      TextView tvGame = ViewBindings.findChildViewById(rootView, id);
      if (tvGame == null) {
        break missingId;
      }

      id = R.id.tv_leader_calculation;
      TextView tvLeaderCalculation = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaderCalculation == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_negative_scouts;
      TextView tvNegativeScouts = ViewBindings.findChildViewById(rootView, id);
      if (tvNegativeScouts == null) {
        break missingId;
      }

      id = R.id.tv_next_game;
      TextView tvNextGame = ViewBindings.findChildViewById(rootView, id);
      if (tvNextGame == null) {
        break missingId;
      }

      id = R.id.tv_points;
      // tv_points sits after tv_next_game, so if both are absent the error reports tv_next_game.
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_positive_scouts;
      TextView tvPositiveScouts = ViewBindings.findChildViewById(rootView, id);
      if (tvPositiveScouts == null) {
        break missingId;
      }

      id = R.id.tv_price_variation;
      TextView tvPriceVariation = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceVariation == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root. All twenty references have passed their null
      // checks by now, which is what backs the @NonNull fields.
      return new ItemPlayerBinding((RelativeLayout) rootView, bottomContainer, btnLeader, colorView,
          ivEmblem, ivPhoto, leftContainer, linearLayout, playingIndicator, separator,
          topContainer, tvClubName, tvGame, tvLeaderCalculation, tvName, tvNegativeScouts,
          tvNextGame, tvPoints, tvPosition, tvPositiveScouts, tvPriceVariation);
    }
    // id holds the value set by the failed step, and getResourceName turns it into its
    // package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
