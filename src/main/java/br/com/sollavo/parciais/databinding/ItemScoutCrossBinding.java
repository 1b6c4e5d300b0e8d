/*
 * Binds the item_scout_cross layout. Its RelativeLayout root holds a center label plus a home side
 * and a visitor side, each with an image, a value text, a bar and the bar's container. inflate
 * produces the layout, and bind resolves all nine child views by id before constructing the
 * binding, so a caller only ever gets an instance whose fields are all present. A missing view
 * ends bind with an exception that names its id.
 */
package br.com.sollavo.parciais.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.sollavo.parciais.R;

public final class ItemScoutCrossBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView centerView;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivVisitor;

  @NonNull
  public final TextView tvHomeValue;

  @NonNull
  public final TextView tvVisitorValue;

  @NonNull
  public final View vHomeBar;

  @NonNull
  public final RelativeLayout vHomeBarContainer;

  @NonNull
  public final View vVisitorBar;

  @NonNull
  public final RelativeLayout vVisitorBarContainer;

  /**
   * Private. bind is its only caller and passes the views in exactly the order listed here.
   */
  private ItemScoutCrossBinding(@NonNull RelativeLayout rootView, @NonNull TextView centerView,
      @NonNull ImageView ivHome, @NonNull ImageView ivVisitor, @NonNull TextView tvHomeValue,
      @NonNull TextView tvVisitorValue, @NonNull View vHomeBar,
      @NonNull RelativeLayout vHomeBarContainer, @NonNull View vVisitorBar,
      @NonNull RelativeLayout vVisitorBarContainer) {
    this.rootView = rootView;
    this.centerView = centerView;
    this.ivHome = ivHome;
    this.ivVisitor = ivVisitor;
    this.tvHomeValue = tvHomeValue;
    this.tvVisitorValue = tvVisitorValue;
    this.vHomeBar = vHomeBar;
    this.vHomeBarContainer = vHomeBarContainer;
    this.vVisitorBar = vVisitorBar;
    this.vVisitorBarContainer = vVisitorBarContainer;
  }

  /**
   * Typed as RelativeLayout to match the root cast in bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScoutCrossBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScoutCrossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent to get layout parameters without attaching. The view is added to
    // parent only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_scout_cross, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScoutCrossBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup so a break carries the failing id out of the block. For
    // example, a missing v_home_bar_container stops the search after six successful lookups, and
    // the visitor bar views are never checked.
    missingId: {
      id = R.id.center_view;
      TextView centerView = ViewBindings.findChildViewById(rootView, id);
      if (centerView == null) {
        break missingId;
      }

      id = R.id.iv_home;
      ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.iv_visitor;
      ImageView ivVisitor = ViewBindings.findChildViewById(rootView, id);
      if (ivVisitor == null) {
        break missingId;
      }

      id = R.id.tv_home_value;
      TextView tvHomeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeValue == null) {
        break missingId;
      }

      id = R.id.tv_visitor_value;
      TextView tvVisitorValue = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitorValue == null) {
        break missingId;
      }

      id = R.id.v_home_bar;
      View vHomeBar = ViewBindings.findChildViewById(rootView, id);
      if (vHomeBar == null) {
        break missingId;
      }

      id = R.id.v_home_bar_container;
      // findChildViewById returns its result through an unchecked generic cast. If a view of
      // another type has this id, this assignment throws ClassCastException rather than treating
      // the view as missing.
      RelativeLayout vHomeBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (vHomeBarContainer == null) {
        break missingId;
      }

      id = R.id.v_visitor_bar;
      View vVisitorBar = ViewBindings.findChildViewById(rootView, id);
      if (vVisitorBar == null) {
        break missingId;
      }

      id = R.id.v_visitor_bar_container;
      RelativeLayout vVisitorBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (vVisitorBarContainer == null) {
        break missingId;
      }

      // The arguments must follow the constructor order. vHomeBar and vVisitorBar share the View
      // type, and the home and visitor images and texts share types, so swapping them still
      // compiles and binds the wrong side.
      return new ItemScoutCrossBinding((RelativeLayout) rootView, centerView, ivHome, ivVisitor,
          tvHomeValue, tvVisitorValue, vHomeBar, vHomeBarContainer, vVisitorBar,
          vVisitorBarContainer);
    }
    // Reached only through a break. The resource name of the first missing id is put into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
