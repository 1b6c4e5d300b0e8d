/*
 * Binds the dialog_share_my_team layout and exposes its close button and three LinearLayout
 * containers, named image, pdf and text, as final fields. inflate creates the view tree and hands
 * it to bind. bind looks up the four ids in order and builds the object only if all exist. The
 * first missing id produces a NullPointerException that names it.
 */
package br.com.sollavo.parciais.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.sollavo.parciais.R;

public final class DialogShareMyTeamBinding implements ViewBinding {
  /**
   * The dialog's LinearLayout root, available through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  /**
   * The three share containers are LinearLayouts; a view of another type with one of these ids
   * makes bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout shareContainerImage;

  @NonNull
  public final LinearLayout shareContainerPdf;

  @NonNull
  public final LinearLayout shareContainerText;

  /**
   * Private; only bind constructs instances, after checking every view for null.
   */
  private DialogShareMyTeamBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnClose,
      @NonNull LinearLayout shareContainerImage, @NonNull LinearLayout shareContainerPdf,
      @NonNull LinearLayout shareContainerText) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.shareContainerImage = shareContainerImage;
    this.shareContainerPdf = shareContainerPdf;
    this.shareContainerText = shareContainerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with a null parent and no attachment.
   */
  @NonNull
  public static DialogShareMyTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareMyTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's root; attachment, if
    // requested, follows explicitly.
    View root = inflater.inflate(R.layout.dialog_share_my_team, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareMyTeamBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search, so after a break it names the lookup that failed.
    missingId: {
      id = R.id.btn_close;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.share_container_image;
      // Null means no view beneath rootView carries this id, which ends the block early.
      LinearLayout shareContainerImage = ViewBindings.findChildViewById(rootView, id);
      if (shareContainerImage == null) {
        break missingId;
      }

      id = R.id.share_container_pdf;
      LinearLayout shareContainerPdf = ViewBindings.findChildViewById(rootView, id);
      if (shareContainerPdf == null) {
        break missingId;
      }

      id = R.id.share_container_text;
      LinearLayout shareContainerText = ViewBindings.findChildViewById(rootView, id);
      if (shareContainerText == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view; the root must be a LinearLayout.
      return new DialogShareMyTeamBinding((LinearLayout) rootView, btnClose, shareContainerImage,
          shareContainerPdf, shareContainerText);
    }
    // For instance, a layout missing share_container_pdf reports that id once the close button and
    // image container have been found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
