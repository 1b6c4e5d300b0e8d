/*
 * Binds the partial_ad_container layout, whose ConstraintLayout root is exposed both through
 * getRoot and through adContainerConstraint, with a single child LinearLayout found by id. inflate
 * creates the tree and passes it to bind. bind throws a NullPointerException naming adContainer if
 * that child is missing.
 */
package br.com.sollavo.parciais.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.sollavo.parciais.R;

public final class PartialAdContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final ConstraintLayout adContainerConstraint;

  private PartialAdContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout adContainer, @NonNull ConstraintLayout adContainerConstraint) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.adContainerConstraint = adContainerConstraint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialAdContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialAdContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives the new root; when attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.partial_ad_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialAdContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only id lookup in bind, so it is the only id the error path can report.
      id = R.id.adContainer;
      LinearLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      // adContainerConstraint is taken from the root itself rather than looked up beneath it, so
      // this field and getRoot refer to the same object.
      ConstraintLayout adContainerConstraint = (ConstraintLayout) rootView;

      // Both casts require a ConstraintLayout root; any other type fails with a
      // ClassCastException.
      return new PartialAdContainerBinding((ConstraintLayout) rootView, adContainer,
          adContainerConstraint);
    }
    // Reached only when adContainer is absent; its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
