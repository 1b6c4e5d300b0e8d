/*
 * Wraps the partial_scout_cross_filters layout, a LinearLayout root holding three spinners.
 * Callers get them as typed, non-null fields. inflate builds the layout and hands it to bind; bind
 * looks up each spinner in turn and throws for the first one that is missing.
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

public final class PartialScoutCrossFiltersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner spinnerPlace;

  @NonNull
  public final Spinner spinnerPosition;

  @NonNull
  public final Spinner spinnerRodadas;

  /**
   * Only bind calls this, so all three spinners are present whenever an instance exists.
   */
  private PartialScoutCrossFiltersBinding(@NonNull LinearLayout rootView,
      @NonNull Spinner spinnerPlace, @NonNull Spinner spinnerPosition,
      @NonNull Spinner spinnerRodadas) {
    this.rootView = rootView;
    this.spinnerPlace = spinnerPlace;
    this.spinnerPosition = spinnerPosition;
    this.spinnerRodadas = spinnerRodadas;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialScoutCrossFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialScoutCrossFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching happens on the next lines, which need
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.partial_scout_cross_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialScoutCrossFiltersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null at any of the three lookups jumps to the throw below; reaching the return means all
    // three spinners were found.
    missingId: {
      id = R.id.spinner_place;
      Spinner spinnerPlace = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPlace == null) {
        break missingId;
      }

      // This id name also occurs in the scored-players filters layout; ids are shared across the
      // app, and the search stays within this root.
      id = R.id.spinner_position;
      Spinner spinnerPosition = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPosition == null) {
        break missingId;
      }

      id = R.id.spinner_rodadas;
      Spinner spinnerRodadas = ViewBindings.findChildViewById(rootView, id);
      if (spinnerRodadas == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the root is not a LinearLayout, even when all spinners
      // were found.
      return new PartialScoutCrossFiltersBinding((LinearLayout) rootView, spinnerPlace,
          spinnerPosition, spinnerRodadas);
    }
    // id still holds the lookup that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
