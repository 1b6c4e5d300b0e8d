/*
 * Holds typed references to the seventeen child views of the item_team layout and to its
 * LinearLayout root, so callers use fields instead of repeated id lookups. Both inflate overloads
 * build the view tree from the layout resource and pass it to bind. bind looks up every child by
 * id in a fixed order and throws a NullPointerException naming the first id it cannot find. The
 * constructor is private, so bind is the only way to create an instance, and every field is final
 * and set exactly once there.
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

public final class ItemTeamBinding implements ViewBinding {
  /**
   * Root of the tree given to bind, kept private and exposed only through getRoot; its declared
   * type must match the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bgFavoriteColor;

  @NonNull
  public final Button btnLeader;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ShapeableImageView ivEmblem;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final RelativeLayout leftContainer;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final LinearLayout llRight2;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvManager;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPlayersScoredCount;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvPriceVariation;

  @NonNull
  public final View vFavoriteColor;

  @NonNull
  public final RelativeLayout vTeamContainer;

  /**
   * Called only from bind, after all seventeen lookups have succeeded, so no argument can be null
   * here.
   */
  private ItemTeamBinding(@NonNull LinearLayout rootView, @NonNull View bgFavoriteColor,
      @NonNull Button btnLeader, @NonNull LinearLayout container,
      @NonNull ShapeableImageView ivEmblem, @NonNull ImageView ivStatus,
      @NonNull RelativeLayout leftContainer, @NonNull LinearLayout llRight,
      @NonNull LinearLayout llRight2, @NonNull TextView tvEmpty, @NonNull TextView tvManager,
      @NonNull TextView tvMoney, @NonNull TextView tvName, @NonNull TextView tvPlayersScoredCount,
      @NonNull TextView tvPoints, @NonNull TextView tvPriceVariation, @NonNull View vFavoriteColor,
      @NonNull RelativeLayout vTeamContainer) {
    this.rootView = rootView;
    this.bgFavoriteColor = bgFavoriteColor;
    this.btnLeader = btnLeader;
    this.container = container;
    this.ivEmblem = ivEmblem;
    this.ivStatus = ivStatus;
    this.leftContainer = leftContainer;
    this.llRight = llRight;
    this.llRight2 = llRight2;
    this.tvEmpty = tvEmpty;
    this.tvManager = tvManager;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvPlayersScoredCount = tvPlayersScoredCount;
    this.tvPoints = tvPoints;
    this.tvPriceVariation = tvPriceVariation;
    this.vFavoriteColor = vFavoriteColor;
    this.vTeamContainer = vTeamContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object that was passed to bind, so adding it to a parent or changing it
    // affects the views held in the fields.
    return rootView;
  }

  @NonNull
  public static ItemTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, even when attachToParent is true. The parent only supplies
    // the root's layout params, and the explicit addView below attaches the root, so bind receives
    // the item's root rather than the parent.
    View root = inflater.inflate(R.layout.item_team, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamBinding bind(@NonNull View rootView) {
    // Set before each lookup so that after an early break it holds the id that was just not found.
    // It is declared outside the labelled block so the error path after the block can read it.
    int id;
    // Labelled block used as a forward jump: any failed lookup breaks out to the error path, and
    // only a full pass reaches the return inside it.
    missingId: {
      id = R.id.bg_favorite_color;
      // Lookups run in this fixed order, so if both btn_leader and tv_name were absent, the error
      // would name btn_leader because it is checked first.
      View bgFavoriteColor = ViewBindings.findChildViewById(rootView, id);
      if (bgFavoriteColor == null) {
        break missingId;
      }

      id = R.id.btn_leader;
      Button btnLeader = ViewBindings.findChildViewById(rootView, id);
      if (btnLeader == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_emblem;
      ShapeableImageView ivEmblem = ViewBindings.findChildViewById(rootView, id);
      if (ivEmblem == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.left_container;
      RelativeLayout leftContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftContainer == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.ll_right_2;
      LinearLayout llRight2 = ViewBindings.findChildViewById(rootView, id);
      if (llRight2 == null) {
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

      // ItemTeamDetailsHeaderBinding looks up the same id, but each search runs only beneath this
      // rootView, so the view found here belongs to this item.
      id = R.id.tv_players_scored_count;
      TextView tvPlayersScoredCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayersScoredCount == null) {
        break missingId;
      }

      id = R.id.tv_points;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tv_price_variation;
      TextView tvPriceVariation = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceVariation == null) {
        break missingId;
      }

      id = R.id.v_favorite_color;
      View vFavoriteColor = ViewBindings.findChildViewById(rootView, id);
      if (vFavoriteColor == null) {
        break missingId;
      }

      id = R.id.vTeamContainer;
      RelativeLayout vTeamContainer = ViewBindings.findChildViewById(rootView, id);
      if (vTeamContainer == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type fails here with a
      // ClassCastException even when every child was found.
      return new ItemTeamBinding((LinearLayout) rootView, bgFavoriteColor, btnLeader, container,
          ivEmblem, ivStatus, leftContainer, llRight, llRight2, tvEmpty, tvManager, tvMoney, tvName,
          tvPlayersScoredCount, tvPoints, tvPriceVariation, vFavoriteColor, vTeamContainer);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, so a missing tv_money is reported by name rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
