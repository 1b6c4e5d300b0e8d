/*
 * Binds the partial_my_team_header layout. Its RelativeLayout root holds help, sell-all, share and
 * more-options image buttons, a save button, the app's FieldView with its container, reserve,
 * schema and logged-user containers, an action bar card and three text views. inflate inflates the
 * layout without attaching, adds it to the parent when asked, then delegates to bind. bind can
 * also be called on a view already inflated from that layout. It looks up fourteen children in a
 * fixed sequence, stops at the first absent one and throws with its resource name, and otherwise
 * passes all of them to the private constructor.
 */
package br.com.sollavo.parciais.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.sollavo.parciais.R;
import br.com.sollavo.parciais.views.FieldView;

/**
 * The fields are public and final, so callers read the views directly and none can be replaced
 * after construction.
 */
public final class PartialMyTeamHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnHelp;

  @NonNull
  public final Button btnSaveTeam;

  @NonNull
  public final ImageButton btnSellAll;

  @NonNull
  public final ImageButton btnShareTeam;

  @NonNull
  public final LinearLayout fieldContainer;

  /**
   * Typed as FieldView, so the element with id field_view must be that class or a subclass, or
   * bind fails with a ClassCastException.
   */
  @NonNull
  public final FieldView fieldView;

  @NonNull
  public final ImageButton ibMoreOptions;

  @NonNull
  public final LinearLayout llReservas;

  @NonNull
  public final FrameLayout loggedUserViewContainer;

  @NonNull
  public final CardView myTeamActionbar;

  @NonNull
  public final LinearLayout schemaContainer;

  @NonNull
  public final TextView titleReservas;

  @NonNull
  public final TextView tvPlayersSelectedCount;

  @NonNull
  public final TextView tvSchema;

  @NonNull
  public final RelativeLayout vHeader;

  /**
   * Only bind calls this. Several parameters share a type (five ImageButton-or-Button, three
   * LinearLayout, three TextView), so a swapped pair would still compile but would wire the wrong
   * view to a field.
   */
  private PartialMyTeamHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnHelp, @NonNull Button btnSaveTeam, @NonNull ImageButton btnSellAll,
      @NonNull ImageButton btnShareTeam, @NonNull LinearLayout fieldContainer,
      @NonNull FieldView fieldView, @NonNull ImageButton ibMoreOptions,
      @NonNull LinearLayout llReservas, @NonNull FrameLayout loggedUserViewContainer,
      @NonNull CardView myTeamActionbar, @NonNull LinearLayout schemaContainer,
      @NonNull TextView titleReservas, @NonNull TextView tvPlayersSelectedCount,
      @NonNull TextView tvSchema, @NonNull RelativeLayout vHeader) {
    this.rootView = rootView;
    this.btnHelp = btnHelp;
    this.btnSaveTeam = btnSaveTeam;
    this.btnSellAll = btnSellAll;
    this.btnShareTeam = btnShareTeam;
    this.fieldContainer = fieldContainer;
    this.fieldView = fieldView;
    this.ibMoreOptions = ibMoreOptions;
    this.llReservas = llReservas;
    this.loggedUserViewContainer = loggedUserViewContainer;
    this.myTeamActionbar = myTeamActionbar;
    this.schemaContainer = schemaContainer;
    this.titleReservas = titleReservas;
    this.tvPlayersSelectedCount = tvPlayersSelectedCount;
    this.tvSchema = tvSchema;
    this.vHeader = vHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialMyTeamHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: there is no parent and no attaching, so the caller must add getRoot()
    // to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialMyTeamHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root receives the parent's layout params; adding happens
    // just below so it happens once. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.partial_my_team_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialMyTeamHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null. If both btn_help and tv_schema are
      // absent, only btn_help is reported and the later ids are never checked.
      id = R.id.btn_help;
      ImageButton btnHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.btn_save_team;
      Button btnSaveTeam = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveTeam == null) {
        break missingId;
      }

      id = R.id.btn_sell_all;
      ImageButton btnSellAll = ViewBindings.findChildViewById(rootView, id);
      if (btnSellAll == null) {
        break missingId;
      }

      id = R.id.btn_share_team;
      ImageButton btnShareTeam = ViewBindings.findChildViewById(rootView, id);
      if (btnShareTeam == null) {
        break missingId;
      }

      // Ids here mix camel case (fieldContainer, llReservas) and underscores (field_view), so an
      // id renamed in the layout must be matched exactly here.
      id = R.id.fieldContainer;
      LinearLayout fieldContainer = ViewBindings.findChildViewById(rootView, id);
      if (fieldContainer == null) {
        break missingId;
      }

      id = R.id.field_view;
      FieldView fieldView = ViewBindings.findChildViewById(rootView, id);
      if (fieldView == null) {
        break missingId;
      }

      id = R.id.ib_more_options;
      ImageButton ibMoreOptions = ViewBindings.findChildViewById(rootView, id);
      if (ibMoreOptions == null) {
        break missingId;
      }

      id = R.id.llReservas;
      LinearLayout llReservas = ViewBindings.findChildViewById(rootView, id);
      if (llReservas == null) {
        break missingId;
      }

      id = R.id.logged_user_view_container;
      FrameLayout loggedUserViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (loggedUserViewContainer == null) {
        break missingId;
      }

      id = R.id.my_team_actionbar;
      CardView myTeamActionbar = ViewBindings.findChildViewById(rootView, id);
      if (myTeamActionbar == null) {
        break missingId;
      }

      id = R.id.schema_container;
      LinearLayout schemaContainer = ViewBindings.findChildViewById(rootView, id);
      if (schemaContainer == null) {
        break missingId;
      }

      id = R.id.title_reservas;
      TextView titleReservas = ViewBindings.findChildViewById(rootView, id);
      if (titleReservas == null) {
        break missingId;
      }

      id = R.id.tv_players_selected_count;
      TextView tvPlayersSelectedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayersSelectedCount == null) {
        break missingId;
      }

      id = R.id.tv_schema;
      TextView tvSchema = ViewBindings.findChildViewById(rootView, id);
      if (tvSchema == null) {
        break missingId;
      }

      // vHeader is not looked up by id; it is the root cast to RelativeLayout, the same object
      // that getRoot() returns.
      RelativeLayout vHeader = (RelativeLayout) rootView;

      return new PartialMyTeamHeaderBinding((RelativeLayout) rootView, btnHelp, btnSaveTeam,
          btnSellAll, btnShareTeam, fieldContainer, fieldView, ibMoreOptions, llReservas,
          loggedUserViewContainer, myTeamActionbar, schemaContainer, titleReservas,
          tvPlayersSelectedCount, tvSchema, vHeader);
    }
    // Reached only after a break, with id still holding the last id tried, which is the missing
    // one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
