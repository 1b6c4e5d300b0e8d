/*
 * Binds the dialog_league_sort_selection layout: four Buttons and a close ImageButton become final
 * public fields. inflate builds the view tree and delegates to bind. bind resolves each child by
 * id in a fixed order. It returns an instance only when all five resolve; otherwise it throws a
 * NullPointerException that names the first id not found.
 */
package br.com.sollavo.parciais.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.sollavo.parciais.R;

public final class DialogLeagueSortSelectionBinding implements ViewBinding {
  /**
   * Root LinearLayout of the dialog, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCampeonato;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final Button btnMes;

  @NonNull
  public final Button btnPatrimonio;

  @NonNull
  public final Button btnTurno;

  /**
   * Private, so callers must go through bind or inflate, which guarantee non-null arguments.
   */
  private DialogLeagueSortSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCampeonato, @NonNull ImageButton btnClose, @NonNull Button btnMes,
      @NonNull Button btnPatrimonio, @NonNull Button btnTurno) {
    this.rootView = rootView;
    this.btnCampeonato = btnCampeonato;
    this.btnClose = btnClose;
    this.btnMes = btnMes;
    this.btnPatrimonio = btnPatrimonio;
    this.btnTurno = btnTurno;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment.
   */
  @NonNull
  public static DialogLeagueSortSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLeagueSortSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here regardless of the flag, so the inflater returns the layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_league_sort_selection, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLeagueSortSelectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run from btn_campeonato to btn_turno; if several ids are absent, only the first in
    // this order is reported, because the break skips the rest.
    missingId: {
      id = R.id.btn_campeonato;
      // findChildViewById yields null for an absent id; the assignment casts to Button, so a view
      // of another class with this id throws ClassCastException.
      Button btnCampeonato = ViewBindings.findChildViewById(rootView, id);
      if (btnCampeonato == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_mes;
      Button btnMes = ViewBindings.findChildViewById(rootView, id);
      if (btnMes == null) {
        break missingId;
      }

      id = R.id.btn_patrimonio;
      Button btnPatrimonio = ViewBindings.findChildViewById(rootView, id);
      if (btnPatrimonio == null) {
        break missingId;
      }

      id = R.id.btn_turno;
      Button btnTurno = ViewBindings.findChildViewById(rootView, id);
      if (btnTurno == null) {
        break missingId;
      }

      // Reached only when none of the five lookups broke out; the root must be a LinearLayout.
      return new DialogLeagueSortSelectionBinding((LinearLayout) rootView, btnCampeonato, btnClose,
          btnMes, btnPatrimonio, btnTurno);
    }
    // id still holds the failing lookup; if btn_mes is missing, the message names btn_mes after
    // btn_campeonato and btn_close were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
