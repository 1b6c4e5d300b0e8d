/*
 * Binds item_partial_field_player_v2 to typed fields for a player entry. The inflate overloads
 * create the view tree and hand its root to bind. bind checks seven children by id in a fixed
 * order and builds an immutable holder. The root also fills containerPlayer, so that field and
 * getRoot return the same RelativeLayout. If any child is missing, binding ends with a
 * NullPointerException naming the first absent id.
 */
package br.com.sollavo.parciais.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.sollavo.parciais.R;

import com.google.android.material.imageview.ShapeableImageView;

public final class ItemPartialFieldPlayerV2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLeader;

  /**
   * Same object as rootView, because bind assigns the cast root here rather than searching for it,
   * so this field can never be the cause of a missing-view error.
   */
  @NonNull
  public final RelativeLayout containerPlayer;

  @NonNull
  public final ShapeableImageView ivEmblem;

  @NonNull
  public final ShapeableImageView ivPhoto;

  @NonNull
  public final ShapeableImageView ivSub;

  @NonNull
  public final FrameLayout photoContainer;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVariation;

  /**
   * Private; bind calls it only once every lookup has returned a non-null view.
   */
  private ItemPartialFieldPlayerV2Binding(@NonNull RelativeLayout rootView,
      @NonNull Button btnLeader, @NonNull RelativeLayout containerPlayer,
      @NonNull ShapeableImageView ivEmblem, @NonNull ShapeableImageView ivPhoto,
      @NonNull ShapeableImageView ivSub, @NonNull FrameLayout photoContainer,
      @NonNull TextView tvPoints, @NonNull TextView tvTitle, @NonNull TextView tvVariation) {
    this.rootView = rootView;
    this.btnLeader = btnLeader;
    this.containerPlayer = containerPlayer;
    this.ivEmblem = ivEmblem;
    this.ivPhoto = ivPhoto;
    this.ivSub = ivSub;
    this.photoContainer = photoContainer;
    this.tvPoints = tvPoints;
    this.tvTitle = tvTitle;
    this.tvVariation = tvVariation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPartialFieldPlayerV2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout_
    // attributes are not applied until some parent adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPartialFieldPlayerV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params here. Attaching happens below, and it needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_partial_field_player_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPartialFieldPlayerV2Binding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      id = R.id.btn_leader;
      Button btnLeader = ViewBindings.findChildViewById(rootView, id);
      if (btnLeader == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root is taken directly. The cast
      // throws ClassCastException if the layout root is not a RelativeLayout.
      RelativeLayout containerPlayer = (RelativeLayout) rootView;

      id = R.id.iv_emblem;
      // The result is cast to ShapeableImageView on assignment, so a view of another type under
      // this id throws ClassCastException rather than reaching the null check.
      ShapeableImageView ivEmblem = ViewBindings.findChildViewById(rootView, id);
      if (ivEmblem == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ShapeableImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_sub;
      ShapeableImageView ivSub = ViewBindings.findChildViewById(rootView, id);
      if (ivSub == null) {
        break missingId;
      }

      // The id is spelled photoContainer in camel case, unlike the underscored ids around it, and
      // the lookup must match that spelling exactly.
      id = R.id.photoContainer;
      FrameLayout photoContainer = ViewBindings.findChildViewById(rootView, id);
      if (photoContainer == null) {
        break missingId;
      }

      id = R.id.tv_points;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_variation;
      TextView tvVariation = ViewBindings.findChildViewById(rootView, id);
      if (tvVariation == null) {
        break missingId;
      }

      return new ItemPartialFieldPlayerV2Binding((RelativeLayout) rootView, btnLeader,
          containerPlayer, ivEmblem, ivPhoto, ivSub, photoContainer, tvPoints, tvTitle, tvVariation);
    }
    // Each step sets id before it searches, so id holds the lookup that failed. For example, if
    // iv_sub is absent, id is R.id.iv_sub and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
