/*
 * Binds the item_club_news layout: a FrameLayout root holding a CardView, an image view and a text
 * view. inflate creates the tree and passes the root to bind. bind finds the three children by id
 * in turn and returns a binding with all four views as final fields. If any child is absent, it
 * throws, naming the first missing id.
 */
package br.com.sollavo.parciais.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.sollavo.parciais.R;

public final class ItemClubNewsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivEmblem;

  @NonNull
  public final TextView tvName;

  private ItemClubNewsBinding(@NonNull FrameLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView ivEmblem, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivEmblem = ivEmblem;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClubNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClubNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the inflated root instead of parent. The
    // separate addView needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_club_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClubNewsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one exits with its id.
    int id;
    // Order is card_view, iv_emblem, tv_name. A missing card_view ends the lookups immediately, so
    // the other two are not searched and only card_view is reported.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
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

      // The FrameLayout cast throws ClassCastException for any other root type, after all three
      // children were found.
      return new ItemClubNewsBinding((FrameLayout) rootView, cardView, ivEmblem, tvName);
    }
    // The message carries the full resource name, so the missing view can be traced without
    // decoding an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
