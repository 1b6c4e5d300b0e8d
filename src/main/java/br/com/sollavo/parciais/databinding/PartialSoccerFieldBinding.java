/*
 * Binds the partial_soccer_field layout: a FrameLayout root containing one ImageView and four
 * LinearLayout rows. inflate creates the layout and passes its root to bind. bind checks the image
 * first and then the four rows. The caller either gets an object whose five fields are all set, or
 * a NullPointerException naming the first view that was absent. getRoot gives back the FrameLayout
 * so the caller can place or reuse the whole field.
 */
package br.com.sollavo.parciais.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.sollavo.parciais.R;

public final class PartialSoccerFieldBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivField;

  @NonNull
  public final LinearLayout linearLayoutAtk;

  @NonNull
  public final LinearLayout linearLayoutDefense;

  @NonNull
  public final LinearLayout linearLayoutGolTec;

  @NonNull
  public final LinearLayout linearLayoutMid;

  /**
   * Private; bind calls it only after all five lookups have returned non-null views.
   */
  private PartialSoccerFieldBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivField,
      @NonNull LinearLayout linearLayoutAtk, @NonNull LinearLayout linearLayoutDefense,
      @NonNull LinearLayout linearLayoutGolTec, @NonNull LinearLayout linearLayoutMid) {
    this.rootView = rootView;
    this.ivField = ivField;
    this.linearLayoutAtk = linearLayoutAtk;
    this.linearLayoutDefense = linearLayoutDefense;
    this.linearLayoutGolTec = linearLayoutGolTec;
    this.linearLayoutMid = linearLayoutMid;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialSoccerFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialSoccerFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps control of attaching here; passing a non-null
    // parent still gives the root matching layout params.
    View root = inflater.inflate(R.layout.partial_soccer_field, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialSoccerFieldBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order iv_field, linearLayoutAtk, linearLayoutDefense, linearLayoutGolTec,
    // linearLayoutMid. With two missing views, only the earlier one in that order is reported.
    missingId: {
      // Each id is stored before its lookup so that the throw below can name it after a break.
      id = R.id.iv_field;
      ImageView ivField = ViewBindings.findChildViewById(rootView, id);
      if (ivField == null) {
        break missingId;
      }

      id = R.id.linearLayoutAtk;
      LinearLayout linearLayoutAtk = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutAtk == null) {
        break missingId;
      }

      id = R.id.linearLayoutDefense;
      LinearLayout linearLayoutDefense = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutDefense == null) {
        break missingId;
      }

      id = R.id.linearLayoutGolTec;
      LinearLayout linearLayoutGolTec = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutGolTec == null) {
        break missingId;
      }

      id = R.id.linearLayoutMid;
      LinearLayout linearLayoutMid = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutMid == null) {
        break missingId;
      }

      // Cast happens only after every lookup succeeds; a root that is not a FrameLayout fails here
      // instead of producing the missing-view message.
      return new PartialSoccerFieldBinding((FrameLayout) rootView, ivField, linearLayoutAtk,
          linearLayoutDefense, linearLayoutGolTec, linearLayoutMid);
    }
    // Only a break reaches this line, so id is always the id whose lookup just returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
