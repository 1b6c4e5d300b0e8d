/*
 * Binds the content_share_preview layout, a HorizontalScrollView root wrapping one RecyclerView
 * exposed as rvShare. inflate creates the view tree and hands it to bind. bind checks that
 * rv_share exists before building the instance and throws otherwise.
 */
package br.com.sollavo.parciais.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.sollavo.parciais.R;

public final class ContentSharePreviewBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final RecyclerView rvShare;

  private ContentSharePreviewBinding(@NonNull HorizontalScrollView rootView,
      @NonNull RecyclerView rvShare) {
    this.rootView = rootView;
    this.rvShare = rvShare;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentSharePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSharePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params, but the view is attached only when attachToParent is true,
    // and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.content_share_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentSharePreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_share;
      RecyclerView rvShare = ViewBindings.findChildViewById(rootView, id);
      if (rvShare == null) {
        break missingId;
      }

      // The root must be a HorizontalScrollView. Any other root type throws ClassCastException
      // here, after the list was found.
      return new ContentSharePreviewBinding((HorizontalScrollView) rootView, rvShare);
    }
    // For a missing list the message reads "Missing required view with ID:
    // br.com.sollavo.parciais:id/rv_share".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
