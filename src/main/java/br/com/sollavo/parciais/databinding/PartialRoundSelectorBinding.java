/*
 * Binds the partial_round_selector layout, whose CardView root holds a central round Button and
 * next and previous ImageButtons. inflate inflates the layout, optionally attaches it to the
 * parent, then calls bind. bind finds the three children by id in order and builds the binding, or
 * throws with the resource name of the first absent one.
 */
package br.com.sollavo.parciais.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.sollavo.parciais.R;

public final class PartialRoundSelectorBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnRound;

  @NonNull
  public final ImageButton btnRoundNext;

  @NonNull
  public final ImageButton btnRoundPrev;

  /**
   * Next comes before previous here, and both are ImageButton, so the argument order must match
   * bind's call or the two buttons would be crossed.
   */
  private PartialRoundSelectorBinding(@NonNull CardView rootView, @NonNull Button btnRound,
      @NonNull ImageButton btnRoundNext, @NonNull ImageButton btnRoundPrev) {
    this.rootView = rootView;
    this.btnRound = btnRound;
    this.btnRoundNext = btnRoundNext;
    this.btnRoundPrev = btnRoundPrev;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialRoundSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialRoundSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the view is added once below; a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.partial_round_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialRoundSelectorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // btn_round is checked first, then next, then previous; the first one missing is the only
      // one reported.
      id = R.id.btn_round;
      Button btnRound = ViewBindings.findChildViewById(rootView, id);
      if (btnRound == null) {
        break missingId;
      }

      id = R.id.btn_round_next;
      ImageButton btnRoundNext = ViewBindings.findChildViewById(rootView, id);
      if (btnRoundNext == null) {
        break missingId;
      }

      id = R.id.btn_round_prev;
      ImageButton btnRoundPrev = ViewBindings.findChildViewById(rootView, id);
      if (btnRoundPrev == null) {
        break missingId;
      }

      // Casts the root to CardView. A root of any other type throws ClassCastException here rather
      // than the missing-view error.
      return new PartialRoundSelectorBinding((CardView) rootView, btnRound, btnRoundNext,
          btnRoundPrev);
    }
    // id is the lookup that failed, and it is turned into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
