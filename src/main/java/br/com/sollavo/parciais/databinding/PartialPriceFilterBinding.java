/*
 * Binds the partial_price_filter layout and gives typed access to its minimum and maximum
 * NumberPicker on a LinearLayout root. inflate inflates the layout, optionally attaches it, then
 * calls bind. bind checks both pickers by id and throws, naming the first absent one.
 */
package br.com.sollavo.parciais.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.sollavo.parciais.R;

public final class PartialPriceFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NumberPicker maxNumberPicker;

  @NonNull
  public final NumberPicker minNumberPicker;

  /**
   * The parameter order is max then min, and both are NumberPicker, so swapped arguments would
   * still compile; bind passes them in this order.
   */
  private PartialPriceFilterBinding(@NonNull LinearLayout rootView,
      @NonNull NumberPicker maxNumberPicker, @NonNull NumberPicker minNumberPicker) {
    this.rootView = rootView;
    this.maxNumberPicker = maxNumberPicker;
    this.minNumberPicker = minNumberPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialPriceFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialPriceFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; adding is done below, and a null parent with
    // attachToParent true throws.
    View root = inflater.inflate(R.layout.partial_price_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialPriceFilterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // max_number_picker is checked first, so it is the one named when both pickers are missing.
      id = R.id.max_number_picker;
      NumberPicker maxNumberPicker = ViewBindings.findChildViewById(rootView, id);
      if (maxNumberPicker == null) {
        break missingId;
      }

      id = R.id.min_number_picker;
      NumberPicker minNumberPicker = ViewBindings.findChildViewById(rootView, id);
      if (minNumberPicker == null) {
        break missingId;
      }

      return new PartialPriceFilterBinding((LinearLayout) rootView, maxNumberPicker,
          minNumberPicker);
    }
    // Reached only after a break; the message carries the resource name of the picker that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
