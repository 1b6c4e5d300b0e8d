/*
 * Binds the item_advice layout: the root plus one image and two text views, all of which must be
 * present. Either inflate overload creates the tree and funnels into bind. bind resolves each
 * child by id in a fixed order and builds the binding only if every lookup succeeds. Otherwise it
 * throws, naming the first id it could not find.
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

public final class ItemAdviceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private ItemAdviceBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdviceBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload gives the inflater no parent, so the returned root has no layout params from a
    // container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the inflated root as the return value; with true the
    // parent would come back instead. addView then attaches the root when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_advice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdviceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one exits with its id.
    int id;
    // Lookups run imageView, tv_description, tv_title. If imageView is missing, the break fires at
    // once, and the two text views are never searched.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every argument is non-null at this point. The cast still requires the root to be a
      // RelativeLayout.
      return new ItemAdviceBinding((RelativeLayout) rootView, imageView, tvDescription, tvTitle);
    }
    // id holds the last id tried, which is the one that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
