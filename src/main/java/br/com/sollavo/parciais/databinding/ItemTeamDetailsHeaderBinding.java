/*
 * Holds typed references to the fifteen child views of the item_team_details_header layout and to
 * its RelativeLayout root. The inflate overloads create the view tree and hand it to bind, which
 * resolves every child by id in declaration order. Any absent id stops the process with a
 * NullPointerException that names that id. Instances come only from bind, because the constructor
 * is private, and all fields are final.
 */
package br.com.sollavo.parciais.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

/**
 * Unlike ItemTeamBinding, the root here is a RelativeLayout, so getRoot and the cast in bind both
 * use that type.
 */
public final class ItemTeamDetailsHeaderBinding implements ViewBinding {
  /**
   * The view passed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCompare;

  @NonNull
  public final Button btnHelp;

  @NonNull
  public final ImageButton btnOptionField;

  @NonNull
  public final ImageButton btnOptionList;

  @NonNull
  public final Button btnRound;

  @NonNull
  public final ImageButton btnRoundNext;

  @NonNull
  public final ImageButton btnRoundPrev;

  @NonNull
  public final LinearLayout teamDetailsHeader;

  @NonNull
  public final TextView tvPlayersScoredCount;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvPointsSemCapitao;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSchema;

  @NonNull
  public final TextView tvVariation;

  @NonNull
  public final CardView vRoundSelectorContainer;

  /**
   * Reached only after bind has found every child, so each field is non-null for the life of the
   * object.
   */
  private ItemTeamDetailsHeaderBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCompare,
      @NonNull Button btnHelp, @NonNull ImageButton btnOptionField,
      @NonNull ImageButton btnOptionList, @NonNull Button btnRound,
      @NonNull ImageButton btnRoundNext, @NonNull ImageButton btnRoundPrev,
      @NonNull LinearLayout teamDetailsHeader, @NonNull TextView tvPlayersScoredCount,
      @NonNull TextView tvPoints, @NonNull TextView tvPointsSemCapitao,
      @NonNull TextView tvPrice, @NonNull TextView tvSchema, @NonNull TextView tvVariation,
      @NonNull CardView vRoundSelectorContainer) {
    this.rootView = rootView;
    this.btnCompare = btnCompare;
    this.btnHelp = btnHelp;
    this.btnOptionField = btnOptionField;
    this.btnOptionList = btnOptionList;
    this.btnRound = btnRound;
    this.btnRoundNext = btnRoundNext;
    this.btnRoundPrev = btnRoundPrev;
    this.teamDetailsHeader = teamDetailsHeader;
    this.tvPlayersScoredCount = tvPlayersScoredCount;
    this.tvPoints = tvPoints;
    this.tvPointsSemCapitao = tvPointsSemCapitao;
    this.tvPrice = tvPrice;
    this.tvSchema = tvSchema;
    this.tvVariation = tvVariation;
    this.vRoundSelectorContainer = vRoundSelectorContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root instance that bind received, not a copy.
    return rootView;
  }

  @NonNull
  public static ItemTeamDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root's layout params are not resolved
    // against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value equal to the new root. With true it would
    // return the parent, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.item_team_details_header, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamDetailsHeaderBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, so after a break it names the missing view.
    int id;
    // Each break below jumps past the return to the error path after this block.
    missingId: {
      id = R.id.btn_compare;
      // Checks run in declaration order, so only the first absent id is reported. If btn_help and
      // tv_price were both missing, the message would name btn_help.
      Button btnCompare = ViewBindings.findChildViewById(rootView, id);
      if (btnCompare == null) {
        break missingId;
      }

      id = R.id.btn_help;
      Button btnHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.btn_option_field;
      ImageButton btnOptionField = ViewBindings.findChildViewById(rootView, id);
      if (btnOptionField == null) {
        break missingId;
      }

      id = R.id.btn_option_list;
      ImageButton btnOptionList = ViewBindings.findChildViewById(rootView, id);
      if (btnOptionList == null) {
        break missingId;
      }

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

      // teamDetailsHeader is a LinearLayout found by id beneath the root, so it is a different
      // view from the RelativeLayout that getRoot returns.
      id = R.id.team_details_header;
      LinearLayout teamDetailsHeader = ViewBindings.findChildViewById(rootView, id);
      if (teamDetailsHeader == null) {
        break missingId;
      }

      // The same id is used by ItemTeamBinding; scoping the search to this rootView keeps the two
      // layouts' views apart.
      id = R.id.tv_players_scored_count;
      TextView tvPlayersScoredCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayersScoredCount == null) {
        break missingId;
      }

      id = R.id.tv_points;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tv_points_sem_capitao;
      TextView tvPointsSemCapitao = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsSemCapitao == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_schema;
      TextView tvSchema = ViewBindings.findChildViewById(rootView, id);
      if (tvSchema == null) {
        break missingId;
      }

      id = R.id.tv_variation;
      TextView tvVariation = ViewBindings.findChildViewById(rootView, id);
      if (tvVariation == null) {
        break missingId;
      }

      id = R.id.v_round_selector_container;
      CardView vRoundSelectorContainer = ViewBindings.findChildViewById(rootView, id);
      if (vRoundSelectorContainer == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws a ClassCastException after every
      // lookup has already succeeded.
      return new ItemTeamDetailsHeaderBinding((RelativeLayout) rootView, btnCompare, btnHelp,
          btnOptionField, btnOptionList, btnRound, btnRoundNext, btnRoundPrev, teamDetailsHeader,
          tvPlayersScoredCount, tvPoints, tvPointsSemCapitao, tvPrice, tvSchema, tvVariation,
          vRoundSelectorContainer);
    }
    // getResourceName converts the stored id into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
