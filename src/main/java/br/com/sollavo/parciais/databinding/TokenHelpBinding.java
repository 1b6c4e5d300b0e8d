/*
 * Binds token_help, a layout rooted in a ScrollView with no children referenced by id, so only the
 * root is kept. inflate builds the view and optionally adds it to a parent before bind wraps it.
 */
package br.com.sollavo.parciais.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.sollavo.parciais.R;

/**
 * A view binding for the token_help.xml layout file.
 */
public final class TokenHelpBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  private TokenHelpBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TokenHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TokenHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false lets the inflater use it for layout parameters
    // without adding the view. The explicit addView below does the adding and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.token_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TokenHelpBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This requires the root to be a ScrollView; any other view type throws ClassCastException.
    return new TokenHelpBinding((ScrollView) rootView);
  }
}
