/*
 * Binds spinner_small_textview, a layout whose root is a single TextView with no children
 * referenced by id, so the binding carries only that root. inflate creates the view, optionally
 * adds it to a parent, and passes it to bind, the only caller of the constructor.
 */
package br.com.sollavo.parciais.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.sollavo.parciais.R;

/**
 * A view binding for the spinner_small_textview.xml layout file.
 */
public final class SpinnerSmallTextviewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private SpinnerSmallTextviewBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerSmallTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerSmallTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout parameters. attachToParent true requires a non-null parent
    // for the addView below.
    View root = inflater.inflate(R.layout.spinner_small_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerSmallTextviewBinding bind(@NonNull View rootView) {
    // The check is explicit because the annotation alone does not stop a null argument at run
    // time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a TextView fails this cast with ClassCastException.
    return new SpinnerSmallTextviewBinding((TextView) rootView);
  }
}
