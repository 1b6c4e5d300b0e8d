/*
 * Binds view_player, a RelativeLayout root whose children include a button, an image, five text
 * views, an inner RelativeLayout and two LinearLayouts. bind requires eight of these children and
 * throws with the resource name of the first absent one. The two LinearLayouts are looked up
 * without a check and may be null in the binding. Callers must null-check containerScouts and
 * containerTop before use; the other fields are always set when bind returns.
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
 * A view binding for the view_player.xml layout file.
 */
public final class ViewPlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLeader;

  /**
   * This is null when the inflated layout has no view with this id; bind does not reject that
   * case.
   */
  @Nullable
  public final LinearLayout containerScouts;

  /**
   * Follows the same rule as containerScouts: it may be null and is never reported as missing.
   */
  @Nullable
  public final LinearLayout containerTop;

  /**
   * Found by id among the root's descendants, unlike rootView, which is the inflated view itself.
   */
  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final ImageView ivEmblem;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNegativeScouts;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvPositiveScouts;

  /**
   * Stores references only. bind has already checked every non-null parameter and passes the two
   * container views through as found.
   */
  private ViewPlayerBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLeader,
      @Nullable LinearLayout containerScouts, @Nullable LinearLayout containerTop,
      @NonNull RelativeLayout content, @NonNull ImageView ivEmblem, @NonNull TextView tvName,
      @NonNull TextView tvNegativeScouts, @NonNull TextView tvPoints, @NonNull TextView tvPosition,
      @NonNull TextView tvPositiveScouts) {
    this.rootView = rootView;
    this.btnLeader = btnLeader;
    this.containerScouts = containerScouts;
    this.containerTop = containerTop;
    this.content = content;
    this.ivEmblem = ivEmblem;
    this.tvName = tvName;
    this.tvNegativeScouts = tvNegativeScouts;
    this.tvPoints = tvPoints;
    this.tvPosition = tvPosition;
    this.tvPositiveScouts = tvPositiveScouts;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only. Attaching happens in the next step and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlayerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The required lookups run in the order btn_leader, content, iv_emblem, tv_name,
      // tv_negative_scouts, tv_points, tv_position, tv_positive_scouts. The first absent one in
      // that order is reported.
      id = R.id.btn_leader;
      Button btnLeader = ViewBindings.findChildViewById(rootView, id);
      if (btnLeader == null) {
        break missingId;
      }

      // Optional views: not present in every layout variant.
      LinearLayout containerScouts = ViewBindings.findChildViewById(rootView, R.id.containerScouts);

      // Neither optional lookup assigns id, so their absence never reaches the error path. id
      // still holds R.id.btn_leader until the content check sets it.
      LinearLayout containerTop = ViewBindings.findChildViewById(rootView, R.id.containerTop);

      id = R.id.content;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.iv_emblem;
      ImageView ivEmblem = ViewBindings.findChildViewById(rootView, id);
      if (ivEmblem == null) {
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

      id = R.id.tv_points;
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

      // The root must be a RelativeLayout; any other type throws ClassCastException on this cast.
      return new ViewPlayerBinding((RelativeLayout) rootView, btnLeader, containerScouts,
          containerTop, content, ivEmblem, tvName, tvNegativeScouts, tvPoints, tvPosition,
          tvPositiveScouts);
    }
    // For example, a layout lacking containerTop and tv_points: containerTop becomes null with no
    // error, btn_leader through tv_negative_scouts pass, tv_points fails, and the message ends in
    // id/tv_points.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
