/*
 * Binds the item_my_team_section_header layout to typed fields. The inflate overloads build the
 * view tree and pass its root to bind. bind finds the four required children by id, checks each
 * for null, and returns a holder with direct references to them. Callers then reach the help and
 * share buttons, their container and the title through the public final fields, and the whole
 * header through getRoot.
 */
package br.com.sollavo.parciais.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.sollavo.parciais.R;

public final class ItemMyTeamSectionHeaderBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnHelp;

  @NonNull
  public final ImageButton btnShareTeam;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final TextView tvSectionTitle;

  /**
   * Private, so bind is the only path to an instance, and it runs only after every child has been
   * found non-null.
   */
  private ItemMyTeamSectionHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnHelp, @NonNull ImageButton btnShareTeam,
      @NonNull LinearLayout buttonsContainer, @NonNull TextView tvSectionTitle) {
    this.rootView = rootView;
    this.btnHelp = btnHelp;
    this.btnShareTeam = btnShareTeam;
    this.buttonsContainer = buttonsContainer;
    this.tvSectionTitle = tvSectionTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyTeamSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyTeamSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater resolve the root's layout params, and false keeps it from
    // adding the view. The add happens below only on request, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_my_team_section_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyTeamSectionHeaderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are missing the error names the
      // first, btn_help before btn_share_team.
      id = R.id.btn_help;
      ImageButton btnHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.btn_share_team;
      ImageButton btnShareTeam = ViewBindings.findChildViewById(rootView, id);
      if (btnShareTeam == null) {
        break missingId;
      }

      id = R.id.buttons_container;
      LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.tv_section_title;
      TextView tvSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, and any other root type fails
      // here with a ClassCastException.
      return new ItemMyTeamSectionHeaderBinding((RelativeLayout) rootView, btnHelp, btnShareTeam,
          buttonsContainer, tvSectionTitle);
    }
    // id still holds the lookup that failed, and getResourceName renders it in package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
