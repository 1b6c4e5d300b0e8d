/*
 * Wraps the item_save_history layout, a LinearLayout holding four text views. inflate builds the
 * view and passes it to bind. bind finds tv_leader, tv_reservas, tv_save_date and tv_titulares in
 * that order and only then constructs the binding, so every field is non-null for the instance's
 * life.
 */
package br.com.sollavo.parciais.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.sollavo.parciais.R;

public final class ItemSaveHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLeader;

  @NonNull
  public final TextView tvReservas;

  @NonNull
  public final TextView tvSaveDate;

  @NonNull
  public final TextView tvTitulares;

  /**
   * Private. Only bind calls it, and only after all four lookups have succeeded.
   */
  private ItemSaveHistoryBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLeader,
      @NonNull TextView tvReservas, @NonNull TextView tvSaveDate, @NonNull TextView tvTitulares) {
    this.rootView = rootView;
    this.tvLeader = tvLeader;
    this.tvReservas = tvReservas;
    this.tvSaveDate = tvSaveDate;
    this.tvTitulares = tvTitulares;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSaveHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSaveHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent to get layout parameters without attaching. A caller that asks for
    // attachToParent must supply a non-null parent.
    View root = inflater.inflate(R.layout.item_save_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSaveHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order decides which id is reported when several views are missing. If both
    // tv_reservas and tv_titulares are absent, the block exits at tv_reservas and only that name
    // appears.
    missingId: {
      id = R.id.tv_leader;
      TextView tvLeader = ViewBindings.findChildViewById(rootView, id);
      if (tvLeader == null) {
        break missingId;
      }

      id = R.id.tv_reservas;
      TextView tvReservas = ViewBindings.findChildViewById(rootView, id);
      if (tvReservas == null) {
        break missingId;
      }

      id = R.id.tv_save_date;
      TextView tvSaveDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveDate == null) {
        break missingId;
      }

      id = R.id.tv_titulares;
      TextView tvTitulares = ViewBindings.findChildViewById(rootView, id);
      if (tvTitulares == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other root type fails here with ClassCastException
      // even when all four children exist.
      return new ItemSaveHistoryBinding((LinearLayout) rootView, tvLeader, tvReservas, tvSaveDate,
          tvTitulares);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
