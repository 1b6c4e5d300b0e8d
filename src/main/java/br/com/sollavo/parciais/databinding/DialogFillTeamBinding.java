/*
 * Binds the team-filling dialog of the dialog_fill_team layout: a clubs grid, four LinearLayout
 * containers and four check images named all, atk, mid and defense, close and confirm buttons and
 * two warning texts. inflate creates the tree and passes it to bind, which resolves all thirteen
 * views once, in alphabetical ID order, and throws naming the first absent one, so code using the
 * dialog reads fields instead of searching the tree.
 */
package br.com.sollavo.parciais.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.sollavo.parciais.R;

public final class DialogFillTeamBinding implements ViewBinding {
  /**
   * getRoot returns this with its own type, so callers get the scroll container without a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView allCheck;

  @NonNull
  public final LinearLayout allContainer;

  @NonNull
  public final ImageView atkCheck;

  @NonNull
  public final LinearLayout atkContainer;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final GridView clubsGrid;

  @NonNull
  public final ImageView defenseCheck;

  @NonNull
  public final LinearLayout defenseContainer;

  @NonNull
  public final ImageView midCheck;

  @NonNull
  public final LinearLayout midContainer;

  @NonNull
  public final TextView tvClubsWarning;

  @NonNull
  public final TextView tvRegionWarning;

  private DialogFillTeamBinding(@NonNull NestedScrollView rootView, @NonNull ImageView allCheck,
      @NonNull LinearLayout allContainer, @NonNull ImageView atkCheck,
      @NonNull LinearLayout atkContainer, @NonNull ImageButton btnClose, @NonNull Button btnConfirm,
      @NonNull GridView clubsGrid, @NonNull ImageView defenseCheck,
      @NonNull LinearLayout defenseContainer, @NonNull ImageView midCheck,
      @NonNull LinearLayout midContainer, @NonNull TextView tvClubsWarning,
      @NonNull TextView tvRegionWarning) {
    this.rootView = rootView;
    this.allCheck = allCheck;
    this.allContainer = allContainer;
    this.atkCheck = atkCheck;
    this.atkContainer = atkContainer;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.clubsGrid = clubsGrid;
    this.defenseCheck = defenseCheck;
    this.defenseContainer = defenseContainer;
    this.midCheck = midCheck;
    this.midContainer = midContainer;
    this.tvClubsWarning = tvClubsWarning;
    this.tvRegionWarning = tvRegionWarning;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFillTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is returned detached, for the caller to place, for instance as a
    // dialog's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFillTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; attachToParent is honoured only by the addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fill_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFillTeamBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup first records its ID in id, so a break leaves id naming the missing view; with
    // thirteen required views, this is what makes the exception message point at the exact one.
    missingId: {
      id = R.id.all_check;
      ImageView allCheck = ViewBindings.findChildViewById(rootView, id);
      if (allCheck == null) {
        break missingId;
      }

      id = R.id.all_container;
      LinearLayout allContainer = ViewBindings.findChildViewById(rootView, id);
      if (allContainer == null) {
        break missingId;
      }

      id = R.id.atk_check;
      ImageView atkCheck = ViewBindings.findChildViewById(rootView, id);
      if (atkCheck == null) {
        break missingId;
      }

      id = R.id.atk_container;
      LinearLayout atkContainer = ViewBindings.findChildViewById(rootView, id);
      if (atkContainer == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // Example: if only clubs_grid is absent, the six lookups before it succeed, the break
      // happens here with id = R.id.clubs_grid, and the message ends in :id/clubs_grid.
      id = R.id.clubs_grid;
      GridView clubsGrid = ViewBindings.findChildViewById(rootView, id);
      if (clubsGrid == null) {
        break missingId;
      }

      id = R.id.defense_check;
      ImageView defenseCheck = ViewBindings.findChildViewById(rootView, id);
      if (defenseCheck == null) {
        break missingId;
      }

      id = R.id.defense_container;
      LinearLayout defenseContainer = ViewBindings.findChildViewById(rootView, id);
      if (defenseContainer == null) {
        break missingId;
      }

      id = R.id.mid_check;
      ImageView midCheck = ViewBindings.findChildViewById(rootView, id);
      if (midCheck == null) {
        break missingId;
      }

      id = R.id.mid_container;
      LinearLayout midContainer = ViewBindings.findChildViewById(rootView, id);
      if (midContainer == null) {
        break missingId;
      }

      id = R.id.tv_clubs_warning;
      TextView tvClubsWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvClubsWarning == null) {
        break missingId;
      }

      // Last lookup: it runs only once all twelve earlier views were found, so an absent
      // tv_region_warning is reported only when nothing before it is missing.
      id = R.id.tv_region_warning;
      TextView tvRegionWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvRegionWarning == null) {
        break missingId;
      }

      // All thirteen references plus the cast root go to the constructor; the cast assumes a
      // NestedScrollView root and throws ClassCastException otherwise.
      return new DialogFillTeamBinding((NestedScrollView) rootView, allCheck, allContainer,
          atkCheck, atkContainer, btnClose, btnConfirm, clubsGrid, defenseCheck, defenseContainer,
          midCheck, midContainer, tvClubsWarning, tvRegionWarning);
    }
    // getResourceName turns the stored id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
