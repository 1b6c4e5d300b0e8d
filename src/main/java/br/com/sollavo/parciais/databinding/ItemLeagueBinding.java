/*
 * Binds the item_league layout to typed, non-null view fields. The inflate methods create the tree
 * from the layout and pass its root to bind. bind resolves twelve children by id in a fixed order
 * and builds the instance only when all of them are present. Otherwise it throws, naming the first
 * id that was missing. Fields are final, so each instance stays tied to the tree it was bound
 * from.
 */
package br.com.sollavo.parciais.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.sollavo.parciais.R;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Wraps a RelativeLayout root with two Buttons, a ShapeableImageView, an ImageView, three
 * LinearLayouts and five TextViews. Construction goes only through bind.
 */
public final class ItemLeagueBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAccept;

  @NonNull
  public final Button btnReject;

  /**
   * Typed as the Material ShapeableImageView rather than ImageView, so callers can use its shape
   * features without a cast.
   */
  @NonNull
  public final ShapeableImageView ivEmblem;

  @NonNull
  public final ImageView ivLeaderIndicator;

  @NonNull
  public final LinearLayout linearLayoutButtons;

  @NonNull
  public final LinearLayout linearLayoutContainer;

  @NonNull
  public final LinearLayout rightContainer;

  @NonNull
  public final TextView tvLeagueStatus;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvTeamsCount;

  @NonNull
  public final TextView tvVariation;

  /**
   * Called only from bind once every child has been found, so no argument is null.
   */
  private ItemLeagueBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAccept,
      @NonNull Button btnReject, @NonNull ShapeableImageView ivEmblem,
      @NonNull ImageView ivLeaderIndicator, @NonNull LinearLayout linearLayoutButtons,
      @NonNull LinearLayout linearLayoutContainer, @NonNull LinearLayout rightContainer,
      @NonNull TextView tvLeagueStatus, @NonNull TextView tvName, @NonNull TextView tvPosition,
      @NonNull TextView tvTeamsCount, @NonNull TextView tvVariation) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnReject = btnReject;
    this.ivEmblem = ivEmblem;
    this.ivLeaderIndicator = ivLeaderIndicator;
    this.linearLayoutButtons = linearLayoutButtons;
    this.linearLayoutContainer = linearLayoutContainer;
    this.rightContainer = rightContainer;
    this.tvLeagueStatus = tvLeagueStatus;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
    this.tvTeamsCount = tvTeamsCount;
    this.tvVariation = tvVariation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeagueBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the root's layout params from the layout are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeagueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent but false for attaching lets it size the root for that
    // parent. Adding the view is done separately below.
    View root = inflater.inflate(R.layout.item_league, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up btn_accept, then btn_reject, and so on through tv_variation, breaking out at the
   * first null. For example, with btn_accept present and btn_reject absent, id holds btn_reject's
   * id and no later lookup runs.
   */
  @NonNull
  public static ItemLeagueBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_accept;
      Button btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btn_reject;
      Button btnReject = ViewBindings.findChildViewById(rootView, id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.iv_emblem;
      // The lookup returns whatever type the call site asks for. If the view carrying iv_emblem is
      // not a ShapeableImageView, this assignment throws ClassCastException instead of breaking
      // out.
      ShapeableImageView ivEmblem = ViewBindings.findChildViewById(rootView, id);
      if (ivEmblem == null) {
        break missingId;
      }

      id = R.id.iv_leader_indicator;
      ImageView ivLeaderIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivLeaderIndicator == null) {
        break missingId;
      }

      id = R.id.linearLayoutButtons;
      LinearLayout linearLayoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutButtons == null) {
        break missingId;
      }

      id = R.id.linearLayoutContainer;
      LinearLayout linearLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutContainer == null) {
        break missingId;
      }

      id = R.id.right_container;
      LinearLayout rightContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightContainer == null) {
        break missingId;
      }

      id = R.id.tv_league_status;
      TextView tvLeagueStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLeagueStatus == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_teams_count;
      TextView tvTeamsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamsCount == null) {
        break missingId;
      }

      id = R.id.tv_variation;
      TextView tvVariation = ViewBindings.findChildViewById(rootView, id);
      if (tvVariation == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout fails with ClassCastException if the layout's root is
      // of another type.
      return new ItemLeagueBinding((RelativeLayout) rootView, btnAccept, btnReject, ivEmblem,
          ivLeaderIndicator, linearLayoutButtons, linearLayoutContainer, rightContainer,
          tvLeagueStatus, tvName, tvPosition, tvTeamsCount, tvVariation);
    }
    // Resolves the failed id to its package:type/entry name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException, so callers never receive a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
