/*
 * Binds the two buttons of the item_match_details_header layout, whose root must be a
 * LinearLayout. inflate inflates the layout and delegates to bind. bind looks up btn_left_tab,
 * then btn_right_tab, among the root's descendants, and throws naming the first absent id before
 * constructing anything.
 */
package br.com.sollavo.parciais.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.sollavo.parciais.R;

public final class ItemMatchDetailsHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLeftTab;

  @NonNull
  public final Button btnRightTab;

  private ItemMatchDetailsHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnLeftTab, @NonNull Button btnRightTab) {
    this.rootView = rootView;
    this.btnLeftTab = btnLeftTab;
    this.btnRightTab = btnRightTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only provides layout parameters. addView below
    // attaches when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_match_details_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchDetailsHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.btn_left_tab;
      Button btnLeftTab = ViewBindings.findChildViewById(rootView, id);
      if (btnLeftTab == null) {
        break missingId;
      }

      id = R.id.btn_right_tab;
      Button btnRightTab = ViewBindings.findChildViewById(rootView, id);
      if (btnRightTab == null) {
        break missingId;
      }

      // A root other than LinearLayout throws ClassCastException here, even though both buttons
      // were found.
      return new ItemMatchDetailsHeaderBinding((LinearLayout) rootView, btnLeftTab, btnRightTab);
    }
    // If only btn_right_tab is missing, id still holds the value from its assignment, so the
    // message names btn_right_tab rather than btn_left_tab.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
