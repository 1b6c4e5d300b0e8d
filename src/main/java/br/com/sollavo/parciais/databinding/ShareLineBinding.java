/*
 * Wraps one inflated share_line layout, a RelativeLayout root holding an image and three text
 * views, and exposes those children as typed fields. Both inflate overloads create the view and
 * end in bind. bind is the only caller of the constructor, so a binding is never returned with one
 * of the four children absent.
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

/**
 * A view binding for the share_line.xml layout file.
 */
public final class ShareLineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView leftTextView;

  @NonNull
  public final TextView mainTextView;

  @NonNull
  public final TextView rightTextView;

  /**
   * Stores references only. All lookup and validation happen in bind before this runs.
   */
  private ShareLineBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView leftTextView, @NonNull TextView mainTextView,
      @NonNull TextView rightTextView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.leftTextView = leftTextView;
    this.mainTextView = mainTextView;
    this.rightTextView = rightTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: with no parent, the root gets no layout parameters derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout parameters from it.
    // Adding the view happens in the next step, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.share_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareLineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so at a break id names the view that failed. The checks
    // run in the order imageView, leftTextView, mainTextView, rightTextView, and the first absent
    // one is the one reported.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.leftTextView;
      TextView leftTextView = ViewBindings.findChildViewById(rootView, id);
      if (leftTextView == null) {
        break missingId;
      }

      id = R.id.mainTextView;
      TextView mainTextView = ViewBindings.findChildViewById(rootView, id);
      if (mainTextView == null) {
        break missingId;
      }

      id = R.id.rightTextView;
      TextView rightTextView = ViewBindings.findChildViewById(rootView, id);
      if (rightTextView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ShareLineBinding((RelativeLayout) rootView, imageView, leftTextView, mainTextView,
          rightTextView);
    }
    // getResourceName returns the full name in package:type/entry form. For example, if only
    // leftTextView is absent, the message ends in id/leftTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
