/*
 * Binds the partial_pontaria_header layout: three spinners for club, position and status, plus
 * three LinearLayout views named for the same three, all under a LinearLayout root. inflate
 * inflates without attaching, adds the view to the parent when asked and hands off to bind. bind
 * resolves the six children in order and builds the binding, or throws with the resource name of
 * the first absent one.
 */
package br.com.sollavo.parciais.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.sollavo.parciais.R;

public final class PartialPontariaHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner spinnerClub;

  @NonNull
  public final Spinner spinnerPosition;

  @NonNull
  public final Spinner spinnerStatus;

  @NonNull
  public final LinearLayout vClub;

  @NonNull
  public final LinearLayout vPosition;

  @NonNull
  public final LinearLayout vStatus;

  /**
   * Private, and bind is its only caller. The three Spinner and three LinearLayout parameters must
   * keep this order, because with equal types a swap would compile and silently mix up the fields.
   */
  private PartialPontariaHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull Spinner spinnerClub, @NonNull Spinner spinnerPosition,
      @NonNull Spinner spinnerStatus, @NonNull LinearLayout vClub, @NonNull LinearLayout vPosition,
      @NonNull LinearLayout vStatus) {
    this.rootView = rootView;
    this.spinnerClub = spinnerClub;
    this.spinnerPosition = spinnerPosition;
    this.spinnerStatus = spinnerStatus;
    this.vClub = vClub;
    this.vPosition = vPosition;
    this.vStatus = vStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialPontariaHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialPontariaHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is added below when attachToParent is true,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.partial_pontaria_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialPontariaHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The spinners are resolved before the v_ layouts, so a layout lacking both spinner_status
      // and v_club reports spinner_status.
      id = R.id.spinner_club;
      Spinner spinnerClub = ViewBindings.findChildViewById(rootView, id);
      if (spinnerClub == null) {
        break missingId;
      }

      id = R.id.spinner_position;
      Spinner spinnerPosition = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPosition == null) {
        break missingId;
      }

      id = R.id.spinner_status;
      Spinner spinnerStatus = ViewBindings.findChildViewById(rootView, id);
      if (spinnerStatus == null) {
        break missingId;
      }

      id = R.id.v_club;
      LinearLayout vClub = ViewBindings.findChildViewById(rootView, id);
      if (vClub == null) {
        break missingId;
      }

      id = R.id.v_position;
      LinearLayout vPosition = ViewBindings.findChildViewById(rootView, id);
      if (vPosition == null) {
        break missingId;
      }

      id = R.id.v_status;
      LinearLayout vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      // Reaching here means all six lookups returned non-null views. The cast of rootView still
      // fails if the root is not a LinearLayout.
      return new PartialPontariaHeaderBinding((LinearLayout) rootView, spinnerClub,
          spinnerPosition, spinnerStatus, vClub, vPosition, vStatus);
    }
    // id holds the lookup that broke out, and its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
