/*
 * Binds the item_league_team layout to typed, non-null view fields. The inflate methods turn the
 * layout into a view tree and pass its root to bind. bind resolves fifteen children by id, in a
 * fixed order, and stops at the first that is missing. When all are found, it builds the instance
 * with the root cast to RelativeLayout. Every field is final, so a binding always refers to the
 * tree it was made from.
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

/**
 * Holds a Button, two ImageViews, a LinearLayout and eleven TextViews under a RelativeLayout root.
 * The private constructor leaves bind as the only way to obtain one.
 */
public final class ItemLeagueTeamBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A Button here, while ItemLeagueTeamV2Binding types btnDelete as an ImageButton. Code shared by
   * the two rows cannot treat this field as one type.
   */
  @NonNull
  public final Button btnDelete;

  @NonNull
  public final ImageView ivEmblem;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvManager;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPartials;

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
   * Invoked only by bind after all fifteen lookups succeed, so every argument is non-null.
   */
  private ItemLeagueTeamBinding(@NonNull RelativeLayout rootView, @NonNull Button btnDelete,
      @NonNull ImageView ivEmblem, @NonNull ImageView ivStatus, @NonNull LinearLayout llRight,
      @NonNull TextView tvEmpty, @NonNull TextView tvManager, @NonNull TextView tvMoney,
      @NonNull TextView tvName, @NonNull TextView tvPartials, @NonNull TextView tvPlayingCount,
      @NonNull TextView tvPoints, @NonNull TextView tvPointsDifference,
      @NonNull TextView tvPosition, @NonNull TextView tvPriceVariation,
      @NonNull TextView tvVariation) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.ivEmblem = ivEmblem;
    this.ivStatus = ivStatus;
    this.llRight = llRight;
    this.tvEmpty = tvEmpty;
    this.tvManager = tvManager;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvPartials = tvPartials;
    this.tvPlayingCount = tvPlayingCount;
    this.tvPoints = tvPoints;
    this.tvPointsDifference = tvPointsDifference;
    this.tvPosition = tvPosition;
    this.tvPriceVariation = tvPriceVariation;
    this.tvVariation = tvVariation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeagueTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root's layout params from the layout are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeagueTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while asking the inflater not to attach gives the root layout params for that
    // parent. Attachment, if wanted, happens on the next line.
    View root = inflater.inflate(R.layout.item_league_team, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and needs a non-null parent because addView is
      // called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves ids from btn_delete through tv_variation in the order below; id always holds the last
   * id tried. For example, if tv_money and tv_points are both missing, the block breaks at
   * tv_money. The error then names tv_money, and tv_points is never checked.
   */
  @NonNull
  public static ItemLeagueTeamBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_delete;
      // The requested type comes from the assignment. A view with btn_delete that is not a Button
      // throws ClassCastException here rather than breaking out.
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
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

      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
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

      // The root must be a RelativeLayout, or this cast throws ClassCastException after all
      // children were found.
      return new ItemLeagueTeamBinding((RelativeLayout) rootView, btnDelete, ivEmblem, ivStatus,
          llRight, tvEmpty, tvManager, tvMoney, tvName, tvPartials, tvPlayingCount, tvPoints,
          tvPointsDifference, tvPosition, tvPriceVariation, tvVariation);
    }
    // Converts the failed numeric id into its package:type/entry resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception keeps the invariant that no public field of a returned binding is
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
