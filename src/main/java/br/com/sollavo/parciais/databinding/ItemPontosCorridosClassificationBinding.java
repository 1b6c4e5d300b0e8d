/*
 * Binds the item_pontos_corridos_classification layout, which has one image and eight text views
 * under a RelativeLayout root. inflate creates the tree and calls bind; bind looks each child up
 * by id in a fixed order, throws naming the first one missing, and otherwise returns an object
 * whose final fields point at those views. Callers fill the views through these fields after
 * binding.
 */
package br.com.sollavo.parciais.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.sollavo.parciais.R;

/**
 * An instance exists only after every required child was found, because the sole constructor is
 * private and called only from bind.
 */
public final class ItemPontosCorridosClassificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTeam;

  @NonNull
  public final TextView tvCartolaPoints;

  @NonNull
  public final TextView tvDraws;

  @NonNull
  public final TextView tvLoses;

  @NonNull
  public final TextView tvManager;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvVictories;

  /**
   * Takes already-checked views; it does no validation of its own.
   */
  private ItemPontosCorridosClassificationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivTeam, @NonNull TextView tvCartolaPoints, @NonNull TextView tvDraws,
      @NonNull TextView tvLoses, @NonNull TextView tvManager, @NonNull TextView tvName,
      @NonNull TextView tvPoints, @NonNull TextView tvPosition, @NonNull TextView tvVictories) {
    this.rootView = rootView;
    this.ivTeam = ivTeam;
    this.tvCartolaPoints = tvCartolaPoints;
    this.tvDraws = tvDraws;
    this.tvLoses = tvLoses;
    this.tvManager = tvManager;
    this.tvName = tvName;
    this.tvPoints = tvPoints;
    this.tvPosition = tvPosition;
    this.tvVictories = tvVictories;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPontosCorridosClassificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so only the inflater's own handling of a null
    // parent applies.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPontosCorridosClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the row root itself, which bind needs; a true flag
    // would make the inflater return the parent instead.
    View root = inflater.inflate(R.layout.item_pontos_corridos_classification, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null or this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPontosCorridosClassificationBinding bind(@NonNull View rootView) {
    // Any required view that is missing breaks out to the exception below.
    int id;
    // Each lookup assigns id before searching, so when a break leaves the block the throw below
    // reports exactly the id that failed.
    missingId: {
      id = R.id.iv_team;
      // The search covers descendants of the root, not the root view itself.
      ImageView ivTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivTeam == null) {
        break missingId;
      }

      id = R.id.tv_cartola_points;
      TextView tvCartolaPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvCartolaPoints == null) {
        break missingId;
      }

      id = R.id.tv_draws;
      TextView tvDraws = ViewBindings.findChildViewById(rootView, id);
      if (tvDraws == null) {
        break missingId;
      }

      id = R.id.tv_loses;
      TextView tvLoses = ViewBindings.findChildViewById(rootView, id);
      if (tvLoses == null) {
        break missingId;
      }

      id = R.id.tv_manager;
      TextView tvManager = ViewBindings.findChildViewById(rootView, id);
      if (tvManager == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_points;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_victories;
      TextView tvVictories = ViewBindings.findChildViewById(rootView, id);
      if (tvVictories == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout, so binding a tree whose root is another type fails here
      // with ClassCastException.
      return new ItemPontosCorridosClassificationBinding((RelativeLayout) rootView, ivTeam,
          tvCartolaPoints, tvDraws, tvLoses, tvManager, tvName, tvPoints, tvPosition, tvVictories);
    }
    // Converts the failed id into its resource name so the exception message identifies the
    // missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
