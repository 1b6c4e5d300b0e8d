/*
 * Holds typed references to the three views in one partial_interstitial_ad tree, a Button, an
 * ImageButton and an ImageView, under a RelativeLayout root. inflate builds the tree and bind
 * resolves each child once, throwing if any is absent.
 */
package br.com.sollavo.parciais.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.sollavo.parciais.R;

public final class PartialInterstitialAdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnClick;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ImageView imageView;

  private PartialInterstitialAdBinding(@NonNull RelativeLayout rootView, @NonNull Button btnClick,
      @NonNull ImageButton btnClose, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.btnClick = btnClick;
    this.btnClose = btnClose;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialInterstitialAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialInterstitialAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation so the layout root, not the parent, reaches bind; with
    // attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.partial_interstitial_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialInterstitialAdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked in the order btn_click, btn_close, imageView; the first absent one is the one
      // named in the exception.
      id = R.id.btn_click;
      Button btnClick = ViewBindings.findChildViewById(rootView, id);
      if (btnClick == null) {
        break missingId;
      }

      id = R.id.btn_close;
      // findChildViewById is generic, so a view of another type under this id fails with
      // ClassCastException at this assignment, not with the missing-id message.
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      return new PartialInterstitialAdBinding((RelativeLayout) rootView, btnClick, btnClose,
          imageView);
    }
    // Converts the numeric id to its resource name so the message identifies the missing view
    // readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
