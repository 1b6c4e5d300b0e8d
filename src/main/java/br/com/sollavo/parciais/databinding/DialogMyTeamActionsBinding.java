/*
 * Binds the dialog_my_team_actions layout. It exposes five LinearLayout containers, two
 * ImageButtons (ibField and ibList) and a close button as final public fields. inflate builds the
 * tree and passes it to bind, which checks eight ids in a fixed order. bind constructs the object
 * only when all eight are found. On the first absent id it throws a NullPointerException naming
 * that id.
 */
package br.com.sollavo.parciais.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.sollavo.parciais.R;

public final class DialogMyTeamActionsBinding implements ViewBinding {
  /**
   * The dialog's top-level LinearLayout, handed out by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * These containers are typed as LinearLayout, so the layout's views with these ids must be
   * LinearLayouts or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout automaticFillRegionContainer;

  @NonNull
  public final LinearLayout automaticFillReservas;

  @NonNull
  public final LinearLayout automaticFillTeamContainer;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final LinearLayout copyContainer;

  /**
   * ibField and ibList are separate ImageButtons, each resolved by its own id.
   */
  @NonNull
  public final ImageButton ibField;

  @NonNull
  public final ImageButton ibList;

  /**
   * Checked last in bind, so it is reported only when the seven earlier lookups all succeeded.
   */
  @NonNull
  public final LinearLayout pasteContainer;

  /**
   * Private; bind is the single caller and passes eight views it has already checked for null.
   */
  private DialogMyTeamActionsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout automaticFillRegionContainer,
      @NonNull LinearLayout automaticFillReservas, @NonNull LinearLayout automaticFillTeamContainer,
      @NonNull ImageButton btnClose, @NonNull LinearLayout copyContainer,
      @NonNull ImageButton ibField, @NonNull ImageButton ibList,
      @NonNull LinearLayout pasteContainer) {
    this.rootView = rootView;
    this.automaticFillRegionContainer = automaticFillRegionContainer;
    this.automaticFillReservas = automaticFillReservas;
    this.automaticFillTeamContainer = automaticFillTeamContainer;
    this.btnClose = btnClose;
    this.copyContainer = copyContainer;
    this.ibField = ibField;
    this.ibList = ibList;
    this.pasteContainer = pasteContainer;
  }

  /**
   * Returns the stored root object itself on every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment; the root then receives no layout params from a
   * parent.
   */
  @NonNull
  public static DialogMyTeamActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMyTeamActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout's root, which bind
    // expects, rather than the parent.
    View root = inflater.inflate(R.layout.dialog_my_team_actions, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMyTeamActionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every step sets id before searching, so a break leaves id on the missing view's id and skips
    // all later lookups.
    missingId: {
      id = R.id.automatic_fill_region_container;
      // The lookup's generic return is cast to LinearLayout on assignment; null means no view
      // beneath the root has this id.
      LinearLayout automaticFillRegionContainer = ViewBindings.findChildViewById(rootView, id);
      if (automaticFillRegionContainer == null) {
        break missingId;
      }

      id = R.id.automatic_fill_reservas;
      LinearLayout automaticFillReservas = ViewBindings.findChildViewById(rootView, id);
      if (automaticFillReservas == null) {
        break missingId;
      }

      id = R.id.automatic_fill_team_container;
      LinearLayout automaticFillTeamContainer = ViewBindings.findChildViewById(rootView, id);
      if (automaticFillTeamContainer == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.copy_container;
      LinearLayout copyContainer = ViewBindings.findChildViewById(rootView, id);
      if (copyContainer == null) {
        break missingId;
      }

      id = R.id.ib_field;
      ImageButton ibField = ViewBindings.findChildViewById(rootView, id);
      if (ibField == null) {
        break missingId;
      }

      id = R.id.ib_list;
      ImageButton ibList = ViewBindings.findChildViewById(rootView, id);
      if (ibList == null) {
        break missingId;
      }

      id = R.id.paste_container;
      LinearLayout pasteContainer = ViewBindings.findChildViewById(rootView, id);
      if (pasteContainer == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeeded; the root must be a LinearLayout for this
      // cast to pass.
      return new DialogMyTeamActionsBinding((LinearLayout) rootView, automaticFillRegionContainer,
          automaticFillReservas, automaticFillTeamContainer, btnClose, copyContainer, ibField,
          ibList, pasteContainer);
    }
    // For example, if both copy_container and paste_container are missing, only copy_container is
    // named, because it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
