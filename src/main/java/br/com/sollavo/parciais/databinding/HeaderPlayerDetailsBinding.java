/*
 * Wraps the header_player_details layout. inflate builds the view tree and passes its root to
 * bind. bind finds the three required children by id and keeps them, with the root, in final
 * fields, so callers read them directly instead of looking them up again. If the layout lacks any
 * of the three, the failure happens once, in bind, as a NullPointerException that names the
 * missing id.
 */
package br.com.sollavo.parciais.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.sollavo.parciais.R;

public final class HeaderPlayerDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvPriceVariation;

  private HeaderPlayerDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull TextView tvPoints,
      @NonNull TextView tvPriceVariation) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.tvPoints = tvPoints;
    this.tvPriceVariation = tvPriceVariation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderPlayerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, and the root is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderPlayerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, because with true inflate returns the
    // parent rather than the new root, and bind would then search the wrong view. Passing parent
    // still lets the inflater build layout params from it. When attachToParent is true, parent
    // must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.header_player_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderPlayerDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one exits with its id.
    int id;
    // The labelled block lets any failed lookup skip the constructor with id still set to the
    // failing id. For example, if tv_points and tv_price_variation are both absent, the break
    // happens at tv_points, and only that name is reported.
    missingId: {
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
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

      // The cast throws ClassCastException if the root is not a RelativeLayout, even when all
      // three children were found.
      return new HeaderPlayerDetailsBinding((RelativeLayout) rootView, linearLayout, tvPoints,
          tvPriceVariation);
    }
    // getResourceName returns the package:id/name form, so the message shows a readable name
    // instead of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
