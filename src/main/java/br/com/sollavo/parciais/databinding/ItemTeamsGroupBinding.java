/*
 * Holds typed references to the four child views of the item_teams_group layout and to its
 * RelativeLayout root. inflate creates the view tree and delegates to bind, which resolves each
 * child by id in order and throws a NullPointerException naming the first missing id.
 */
package br.com.sollavo.parciais.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.sollavo.parciais.R;

import com.google.android.material.imageview.ShapeableImageView;

public final class ItemTeamsGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnDelete;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ShapeableImageView ivGroup;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so only bind creates instances, and it does so only after all four views are found.
   */
  private ItemTeamsGroupBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnDelete,
      @NonNull LinearLayout content, @NonNull ShapeableImageView ivGroup,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.content = content;
    this.ivGroup = ivGroup;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamsGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamsGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching, so the new root rather than the parent is what goes to
    // bind; attaching happens below only when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_teams_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamsGroupBinding bind(@NonNull View rootView) {
    // Records the id being searched so the error path can name it.
    int id;
    // Labelled block acting as a forward jump: a failed lookup leaves it early, while a full pass
    // returns from inside.
    missingId: {
      id = R.id.btn_delete;
      ImageButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.iv_group;
      ShapeableImageView ivGroup = ViewBindings.findChildViewById(rootView, id);
      if (ivGroup == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; otherwise a ClassCastException is thrown here.
      return new ItemTeamsGroupBinding((RelativeLayout) rootView, btnDelete, content, ivGroup,
          tvName);
    }
    // Reached only after a break; the id becomes a readable resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
