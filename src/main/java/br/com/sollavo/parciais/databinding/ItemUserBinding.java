/*
 * Holds typed references to the seven child views of the item_user layout and to its LinearLayout
 * root. inflate creates the view tree and hands it to bind, which looks up each view by id in a
 * fixed order. Binding succeeds only if every view is present; otherwise bind throws a
 * NullPointerException that names the first missing id. All fields are final and set once by the
 * private constructor.
 */
package br.com.sollavo.parciais.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.sollavo.parciais.R;

import com.google.android.material.imageview.ShapeableImageView;

public final class ItemUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnRefreshToken;

  @NonNull
  public final ShapeableImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivTokenStatus;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTokenExpiration;

  /**
   * Invoked only from bind, after all seven views are found.
   */
  private ItemUserBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnRefreshToken,
      @NonNull ShapeableImageView ivLeft, @NonNull ImageView ivRight,
      @NonNull ImageView ivTokenStatus, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle,
      @NonNull TextView tvTokenExpiration) {
    this.rootView = rootView;
    this.btnRefreshToken = btnRefreshToken;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.ivTokenStatus = ivTokenStatus;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.tvTokenExpiration = tvTokenExpiration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller is responsible for placing the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false makes the inflater return the new root rather than the parent, which bind
    // needs; any attaching happens in the next step.
    View root = inflater.inflate(R.layout.item_user, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it identifies the missing view.
    int id;
    missingId: {
      // Lookups run top to bottom: if btn_refresh_token and tv_title were both missing, only
      // btn_refresh_token would be reported.
      id = R.id.btn_refresh_token;
      ImageButton btnRefreshToken = ViewBindings.findChildViewById(rootView, id);
      if (btnRefreshToken == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ShapeableImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_token_status;
      ImageView ivTokenStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivTokenStatus == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_token_expiration;
      TextView tvTokenExpiration = ViewBindings.findChildViewById(rootView, id);
      if (tvTokenExpiration == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other type fails this cast with a ClassCastException.
      return new ItemUserBinding((LinearLayout) rootView, btnRefreshToken, ivLeft, ivRight,
          ivTokenStatus, tvSubtitle, tvTitle, tvTokenExpiration);
    }
    // Reached only after a break; the numeric id is turned into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
