/*
 * Holds typed references to the four views inside one partial_header_market_status tree, an image
 * and three text views, under a LinearLayout root. The inflate overloads build the tree and pass
 * it to bind, which looks each view up once, in declaration order, and fails on the first absent
 * id.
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

public final class PartialHeaderMarketStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMarketStatus;

  @NonNull
  public final TextView tvMarketRound;

  @NonNull
  public final TextView tvMarketStatus;

  @NonNull
  public final TextView tvMarketStatusCloseDate;

  private PartialHeaderMarketStatusBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMarketStatus, @NonNull TextView tvMarketRound,
      @NonNull TextView tvMarketStatus, @NonNull TextView tvMarketStatusCloseDate) {
    this.rootView = rootView;
    this.ivMarketStatus = ivMarketStatus;
    this.tvMarketRound = tvMarketRound;
    this.tvMarketStatus = tvMarketStatus;
    this.tvMarketStatusCloseDate = tvMarketStatusCloseDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout itself rather than View, so no cast is needed for layout-specific
    // calls.
    return rootView;
  }

  @NonNull
  public static PartialHeaderMarketStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialHeaderMarketStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not the parent; attaching
    // happens by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.partial_header_market_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialHeaderMarketStatusBinding bind(@NonNull View rootView) {
    // Assigned before every lookup, so the error path can report which id broke the block.
    int id;
    missingId: {
      id = R.id.iv_market_status;
      ImageView ivMarketStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivMarketStatus == null) {
        break missingId;
      }

      id = R.id.tv_market_round;
      TextView tvMarketRound = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketRound == null) {
        break missingId;
      }

      id = R.id.tv_market_status;
      TextView tvMarketStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketStatus == null) {
        break missingId;
      }

      id = R.id.tv_market_status_close_date;
      TextView tvMarketStatusCloseDate = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketStatusCloseDate == null) {
        break missingId;
      }

      // The root is cast only after all four children are found, so a root of the wrong type
      // surfaces as ClassCastException rather than the missing-id message.
      return new PartialHeaderMarketStatusBinding((LinearLayout) rootView, ivMarketStatus,
          tvMarketRound, tvMarketStatus, tvMarketStatusCloseDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
