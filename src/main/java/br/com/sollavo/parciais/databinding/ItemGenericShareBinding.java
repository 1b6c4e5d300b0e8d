/*
 * Binds the item_generic_share layout to typed, non-null view fields. The inflate methods build
 * the view tree from the layout and hand its root to bind. bind looks up each required child by
 * id, then passes them, with the root cast to RelativeLayout, to the private constructor. Callers
 * that already hold an inflated tree can call bind directly. Every field is final, so one instance
 * belongs to one view tree.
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

/**
 * Holds one ImageView, one LinearLayout and nine TextViews found under a RelativeLayout root.
 * Instances come only from bind, because the constructor is private.
 */
public final class ItemGenericShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivEmblem;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final TextView tvBellowPartials;

  @NonNull
  public final TextView tvBellowPoints;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvManager;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPartials;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvVariation;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument arrives null.
   */
  private ItemGenericShareBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivEmblem,
      @NonNull LinearLayout llRight, @NonNull TextView tvBellowPartials,
      @NonNull TextView tvBellowPoints, @NonNull TextView tvEmpty, @NonNull TextView tvManager,
      @NonNull TextView tvName, @NonNull TextView tvPartials, @NonNull TextView tvPoints,
      @NonNull TextView tvPosition, @NonNull TextView tvVariation) {
    this.rootView = rootView;
    this.ivEmblem = ivEmblem;
    this.llRight = llRight;
    this.tvBellowPartials = tvBellowPartials;
    this.tvBellowPoints = tvBellowPoints;
    this.tvEmpty = tvEmpty;
    this.tvManager = tvManager;
    this.tvName = tvName;
    this.tvPartials = tvPartials;
    this.tvPoints = tvPoints;
    this.tvPosition = tvPosition;
    this.tvVariation = tvVariation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGenericShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout params from the layout are not applied, and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGenericShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater create layout params suited
    // to the parent, but leaves attaching to the next step.
    View root = inflater.inflate(R.layout.item_generic_share, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so that case needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the eleven child ids in a fixed order and stops at the first one not found. For
   * example, if both tv_empty and tv_name are absent, id still holds tv_empty's id when the block
   * breaks, so the error names only tv_empty.
   */
  @NonNull
  public static ItemGenericShareBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_emblem;
      ImageView ivEmblem = ViewBindings.findChildViewById(rootView, id);
      if (ivEmblem == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.tv_bellow_partials;
      TextView tvBellowPartials = ViewBindings.findChildViewById(rootView, id);
      if (tvBellowPartials == null) {
        break missingId;
      }

      id = R.id.tv_bellow_points;
      TextView tvBellowPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvBellowPoints == null) {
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

      id = R.id.tv_variation;
      TextView tvVariation = ViewBindings.findChildViewById(rootView, id);
      if (tvVariation == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException here, even when all children were found.
      return new ItemGenericShareBinding((RelativeLayout) rootView, ivEmblem, llRight,
          tvBellowPartials, tvBellowPoints, tvEmpty, tvManager, tvName, tvPartials, tvPoints,
          tvPosition, tvVariation);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends in an exception rather than a null field, which keeps every public field
    // non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
