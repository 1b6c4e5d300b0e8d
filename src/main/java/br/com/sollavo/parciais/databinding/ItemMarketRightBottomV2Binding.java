/*
 * Gives typed access to the item_market_right_bottom_v2 views so callers skip repeated lookups.
 * Both inflate overloads inflate the layout and pass the result to bind. bind finds each required
 * child by id, takes the root itself as a RelativeLayout, and hands everything to the private
 * constructor. bind either returns a binding with every field set or throws before any instance
 * exists, so the fields never hold null.
 */
package br.com.sollavo.parciais.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.sollavo.parciais.R;

public final class ItemMarketRightBottomV2Binding implements ViewBinding {
  /**
   * This is the same object as linearLayout1. getRoot returns it typed as RelativeLayout, so
   * callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout gameContainer;

  @NonNull
  public final ImageView ivHomeTeam;

  @NonNull
  public final ImageView ivVisitorTeam;

  /**
   * Not looked up by id: bind assigns the root view itself, so this field and getRoot return the
   * same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout linearLayout1;

  @NonNull
  public final TextView tvAverage;

  @NonNull
  public final TextView tvGames;

  @NonNull
  public final TextView tvHomePosition;

  @NonNull
  public final TextView tvMinToIncreaseValue;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvVisitorPosition;

  @NonNull
  public final ImageView vExpandArrow;

  private ItemMarketRightBottomV2Binding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout gameContainer, @NonNull ImageView ivHomeTeam,
      @NonNull ImageView ivVisitorTeam, @NonNull RelativeLayout linearLayout1,
      @NonNull TextView tvAverage, @NonNull TextView tvGames, @NonNull TextView tvHomePosition,
      @NonNull TextView tvMinToIncreaseValue, @NonNull TextView tvPoints,
      @NonNull TextView tvVisitorPosition, @NonNull ImageView vExpandArrow) {
    this.rootView = rootView;
    this.gameContainer = gameContainer;
    this.ivHomeTeam = ivHomeTeam;
    this.ivVisitorTeam = ivVisitorTeam;
    this.linearLayout1 = linearLayout1;
    this.tvAverage = tvAverage;
    this.tvGames = tvGames;
    this.tvHomePosition = tvHomePosition;
    this.tvMinToIncreaseValue = tvMinToIncreaseValue;
    this.tvPoints = tvPoints;
    this.tvVisitorPosition = tvVisitorPosition;
    this.vExpandArrow = vExpandArrow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketRightBottomV2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketRightBottomV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters and the
    // addView below does the attaching. attachToParent true therefore needs a non-null parent, and
    // attaching happens before bind runs.
    View root = inflater.inflate(R.layout.item_market_right_bottom_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketRightBottomV2Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.game_container;
      // findChildViewById searches the root's descendants and returns null when none has this id.
      // A view with this id but another class throws ClassCastException instead of taking the
      // break.
      LinearLayout gameContainer = ViewBindings.findChildViewById(rootView, id);
      if (gameContainer == null) {
        break missingId;
      }

      id = R.id.iv_home_team;
      ImageView ivHomeTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeTeam == null) {
        break missingId;
      }

      id = R.id.iv_visitor_team;
      ImageView ivVisitorTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivVisitorTeam == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout. Any other root type throws ClassCastException
      // here, before the remaining lookups run.
      RelativeLayout linearLayout1 = (RelativeLayout) rootView;

      id = R.id.tv_average;
      TextView tvAverage = ViewBindings.findChildViewById(rootView, id);
      if (tvAverage == null) {
        break missingId;
      }

      id = R.id.tv_games;
      TextView tvGames = ViewBindings.findChildViewById(rootView, id);
      if (tvGames == null) {
        break missingId;
      }

      id = R.id.tv_home_position;
      TextView tvHomePosition = ViewBindings.findChildViewById(rootView, id);
      if (tvHomePosition == null) {
        break missingId;
      }

      id = R.id.tvMinToIncreaseValue;
      TextView tvMinToIncreaseValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMinToIncreaseValue == null) {
        break missingId;
      }

      id = R.id.tv_points;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tv_visitor_position;
      TextView tvVisitorPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitorPosition == null) {
        break missingId;
      }

      id = R.id.v_expand_arrow;
      ImageView vExpandArrow = ViewBindings.findChildViewById(rootView, id);
      if (vExpandArrow == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. Arguments are positional and several share
      // the type TextView, so reordering them would still compile but bind fields to the wrong
      // views.
      return new ItemMarketRightBottomV2Binding((RelativeLayout) rootView, gameContainer,
          ivHomeTeam, ivVisitorTeam, linearLayout1, tvAverage, tvGames, tvHomePosition,
          tvMinToIncreaseValue, tvPoints, tvVisitorPosition, vExpandArrow);
    }
    // Turns the id of the first missing view into its full resource name. For example, if tv_games
    // is absent, the later lookups never run and the message ends with the package name followed
    // by :id/tv_games.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
