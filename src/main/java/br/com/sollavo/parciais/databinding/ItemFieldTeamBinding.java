/*
 * Gives typed access to the item_field_team layout: a LinearLayout root with one ImageView and
 * four TextViews. inflate builds the tree and always delegates to bind, which looks up the five
 * children by id and throws naming the first one absent. Every public field is therefore non-null
 * on a returned binding.
 */
package br.com.sollavo.parciais.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.sollavo.parciais.R;

public final class ItemFieldTeamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvPointsNoLeader;

  @NonNull
  public final TextView tvVariation;

  private ItemFieldTeamBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPhoto,
      @NonNull TextView tvName, @NonNull TextView tvPoints, @NonNull TextView tvPointsNoLeader,
      @NonNull TextView tvVariation) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.tvName = tvName;
    this.tvPoints = tvPoints;
    this.tvPointsNoLeader = tvPointsNoLeader;
    this.tvVariation = tvVariation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFieldTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFieldTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout root is returned. When attachToParent is
    // true, parent must not be null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_field_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFieldTeamBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before every lookup, and a failed check breaks with it still holding that
    // view's id for the shared throw below. The order is iv_photo, tv_name, tv_points,
    // tv_points_no_leader, tv_variation.
    missingId: {
      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_points;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tv_points_no_leader;
      TextView tvPointsNoLeader = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsNoLeader == null) {
        break missingId;
      }

      id = R.id.tv_variation;
      TextView tvVariation = ViewBindings.findChildViewById(rootView, id);
      if (tvVariation == null) {
        break missingId;
      }

      return new ItemFieldTeamBinding((LinearLayout) rootView, ivPhoto, tvName, tvPoints,
          tvPointsNoLeader, tvVariation);
    }
    // Reached only by break. For example, without tv_points_no_leader the first three lookups
    // pass, this one fails, and tv_variation is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
