/*
 * Binds fragment_shortcut_management, whose FrameLayout root holds a RecyclerView and an
 * empty-state text view. inflate hands the new root to bind, which requires both children and
 * otherwise throws naming the first one missing.
 */
package br.com.sollavo.parciais.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.sollavo.parciais.R;

public final class FragmentShortcutManagementBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvShortcuts;

  @NonNull
  public final TextView tvEmptyShortcuts;

  /**
   * Private so instances come only from bind, which passes only non-null views.
   */
  private FragmentShortcutManagementBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvShortcuts, @NonNull TextView tvEmptyShortcuts) {
    this.rootView = rootView;
    this.rvShortcuts = rvShortcuts;
    this.tvEmptyShortcuts = tvEmptyShortcuts;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShortcutManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShortcutManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed for layout parameters only; attachment is done by addView when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_shortcut_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShortcutManagementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // rv_shortcuts is checked before tv_empty_shortcuts, so if both are absent the error names
    // rv_shortcuts.
    missingId: {
      id = R.id.rv_shortcuts;
      RecyclerView rvShortcuts = ViewBindings.findChildViewById(rootView, id);
      if (rvShortcuts == null) {
        break missingId;
      }

      id = R.id.tv_empty_shortcuts;
      TextView tvEmptyShortcuts = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyShortcuts == null) {
        break missingId;
      }

      return new FragmentShortcutManagementBinding((FrameLayout) rootView, rvShortcuts,
          tvEmptyShortcuts);
    }
    // Resolves the id recorded before the failing lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
