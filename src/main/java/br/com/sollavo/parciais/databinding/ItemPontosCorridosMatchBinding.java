/*
 * Holds typed references to the views of the item_pontos_corridos_match layout, so callers can
 * fill in a match item without looking up ids again. Either inflate overload builds the layout and
 * hands its root to bind. bind looks up each of the twenty-one child views by id, in a fixed
 * order, and passes them to the private constructor. An instance exists only after every lookup
 * succeeds, so every public field is non-null and stays fixed for the instance's life. If any view
 * is absent, bind throws instead of returning a partial binding.
 */
package br.com.sollavo.parciais.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.sollavo.parciais.R;
import br.com.sollavo.parciais.views.VersusTeamView;

public final class ItemPontosCorridosMatchBinding implements ViewBinding {
  /**
   * The inflated FrameLayout itself. It is kept private and exposed only through getRoot, which is
   * the view a caller adds to a parent.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View bgLeftFavoriteColor;

  @NonNull
  public final View bgRightFavoriteColor;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final VersusTeamView homeTeamView;

  @NonNull
  public final LinearLayout leftResultContainer;

  @NonNull
  public final LinearLayout leftTeamContainer;

  @NonNull
  public final ImageView leftTrophy;

  @NonNull
  public final LinearLayout rightResultContainer;

  @NonNull
  public final LinearLayout rightTeamContainer;

  @NonNull
  public final ImageView rightTrophy;

  @NonNull
  public final TextView tvHomePlayersScoredCount;

  @NonNull
  public final TextView tvHomePlayingCount;

  @NonNull
  public final TextView tvHomeTeamCartolaPoints;

  @NonNull
  public final TextView tvHomeTeamPoints;

  @NonNull
  public final TextView tvVisitorPlayersScoredCount;

  @NonNull
  public final TextView tvVisitorPlayingCount;

  @NonNull
  public final TextView tvVisitorTeamCartolaPoints;

  @NonNull
  public final TextView tvVisitorTeamPoints;

  @NonNull
  public final View vLeftFavoriteColor;

  @NonNull
  public final View vRightFavoriteColor;

  @NonNull
  public final VersusTeamView visitorTeamView;

  /**
   * Private, so bind is the only way to build an instance. It stores views that bind has already
   * checked and does no validation of its own.
   */
  private ItemPontosCorridosMatchBinding(@NonNull FrameLayout rootView, @NonNull View bgLeftFavoriteColor,
      @NonNull View bgRightFavoriteColor, @NonNull LinearLayout container,
      @NonNull VersusTeamView homeTeamView, @NonNull LinearLayout leftResultContainer,
      @NonNull LinearLayout leftTeamContainer, @NonNull ImageView leftTrophy,
      @NonNull LinearLayout rightResultContainer, @NonNull LinearLayout rightTeamContainer,
      @NonNull ImageView rightTrophy, @NonNull TextView tvHomePlayersScoredCount,
      @NonNull TextView tvHomePlayingCount, @NonNull TextView tvHomeTeamCartolaPoints,
      @NonNull TextView tvHomeTeamPoints, @NonNull TextView tvVisitorPlayersScoredCount,
      @NonNull TextView tvVisitorPlayingCount, @NonNull TextView tvVisitorTeamCartolaPoints,
      @NonNull TextView tvVisitorTeamPoints, @NonNull View vLeftFavoriteColor,
      @NonNull View vRightFavoriteColor, @NonNull VersusTeamView visitorTeamView) {
    this.rootView = rootView;
    this.bgLeftFavoriteColor = bgLeftFavoriteColor;
    this.bgRightFavoriteColor = bgRightFavoriteColor;
    this.container = container;
    this.homeTeamView = homeTeamView;
    this.leftResultContainer = leftResultContainer;
    this.leftTeamContainer = leftTeamContainer;
    this.leftTrophy = leftTrophy;
    this.rightResultContainer = rightResultContainer;
    this.rightTeamContainer = rightTeamContainer;
    this.rightTrophy = rightTrophy;
    this.tvHomePlayersScoredCount = tvHomePlayersScoredCount;
    this.tvHomePlayingCount = tvHomePlayingCount;
    this.tvHomeTeamCartolaPoints = tvHomeTeamCartolaPoints;
    this.tvHomeTeamPoints = tvHomeTeamPoints;
    this.tvVisitorPlayersScoredCount = tvVisitorPlayersScoredCount;
    this.tvVisitorPlayingCount = tvVisitorPlayingCount;
    this.tvVisitorTeamCartolaPoints = tvVisitorTeamCartolaPoints;
    this.tvVisitorTeamPoints = tvVisitorTeamPoints;
    this.vLeftFavoriteColor = vLeftFavoriteColor;
    this.vRightFavoriteColor = vRightFavoriteColor;
    this.visitorTeamView = visitorTeamView;
  }

  /**
   * Returns FrameLayout rather than plain View, which narrows the ViewBinding contract so callers
   * can use FrameLayout methods without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with a null parent and no attach. Without a parent, LayoutInflater has
   * nothing to build the root's layout parameters from, so those XML attributes are not applied.
   */
  @NonNull
  public static ItemPontosCorridosMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPontosCorridosMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets LayoutInflater create layout
    // parameters for the parent's type without adding the view. The attach happens separately
    // below, so bind always receives the layout's own root and never the parent.
    View root = inflater.inflate(R.layout.item_pontos_corridos_match, parent, false);
    // attachToParent true requires a non-null parent, because addView on a null parent throws
    // NullPointerException. Pass false when something else will attach the view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout. The root must be a FrameLayout, or the
   * cast at construction throws ClassCastException.
   */
  @NonNull
  public static ItemPontosCorridosMatchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id of the lookup in progress, so a break out of this labeled block
    // leaves it at the first view that was not found, and the later lookups are skipped. For
    // example, if tv_home_playing_count were absent, the first eleven lookups succeed, the twelfth
    // breaks out, and the exception names that id.
    missingId: {
      id = R.id.bg_left_favorite_color;
      // findChildViewById searches below the root, so a view matches anywhere in the hierarchy and
      // not only among the direct children.
      View bgLeftFavoriteColor = ViewBindings.findChildViewById(rootView, id);
      if (bgLeftFavoriteColor == null) {
        break missingId;
      }

      id = R.id.bg_right_favorite_color;
      View bgRightFavoriteColor = ViewBindings.findChildViewById(rootView, id);
      if (bgRightFavoriteColor == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.homeTeamView;
      VersusTeamView homeTeamView = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamView == null) {
        break missingId;
      }

      id = R.id.leftResultContainer;
      LinearLayout leftResultContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftResultContainer == null) {
        break missingId;
      }

      id = R.id.left_team_container;
      LinearLayout leftTeamContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftTeamContainer == null) {
        break missingId;
      }

      id = R.id.left_trophy;
      ImageView leftTrophy = ViewBindings.findChildViewById(rootView, id);
      if (leftTrophy == null) {
        break missingId;
      }

      id = R.id.rightResultContainer;
      LinearLayout rightResultContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightResultContainer == null) {
        break missingId;
      }

      id = R.id.right_team_container;
      LinearLayout rightTeamContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightTeamContainer == null) {
        break missingId;
      }

      id = R.id.right_trophy;
      ImageView rightTrophy = ViewBindings.findChildViewById(rootView, id);
      if (rightTrophy == null) {
        break missingId;
      }

      id = R.id.tv_home_players_scored_count;
      TextView tvHomePlayersScoredCount = ViewBindings.findChildViewById(rootView, id);
      if (tvHomePlayersScoredCount == null) {
        break missingId;
      }

      id = R.id.tv_home_playing_count;
      TextView tvHomePlayingCount = ViewBindings.findChildViewById(rootView, id);
      if (tvHomePlayingCount == null) {
        break missingId;
      }

      id = R.id.tvHomeTeamCartolaPoints;
      TextView tvHomeTeamCartolaPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTeamCartolaPoints == null) {
        break missingId;
      }

      id = R.id.tvHomeTeamPoints;
      TextView tvHomeTeamPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTeamPoints == null) {
        break missingId;
      }

      id = R.id.tv_visitor_players_scored_count;
      TextView tvVisitorPlayersScoredCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitorPlayersScoredCount == null) {
        break missingId;
      }

      id = R.id.tv_visitor_playing_count;
      TextView tvVisitorPlayingCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitorPlayingCount == null) {
        break missingId;
      }

      id = R.id.tvVisitorTeamCartolaPoints;
      TextView tvVisitorTeamCartolaPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitorTeamCartolaPoints == null) {
        break missingId;
      }

      id = R.id.tvVisitorTeamPoints;
      TextView tvVisitorTeamPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitorTeamPoints == null) {
        break missingId;
      }

      id = R.id.v_left_favorite_color;
      View vLeftFavoriteColor = ViewBindings.findChildViewById(rootView, id);
      if (vLeftFavoriteColor == null) {
        break missingId;
      }

      id = R.id.v_right_favorite_color;
      View vRightFavoriteColor = ViewBindings.findChildViewById(rootView, id);
      if (vRightFavoriteColor == null) {
        break missingId;
      }

      id = R.id.visitorTeamView;
      VersusTeamView visitorTeamView = ViewBindings.findChildViewById(rootView, id);
      if (visitorTeamView == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Many of them share a type,
      // such as the eight TextViews and the two VersusTeamViews, so a swap would still compile and
      // would bind the wrong side.
      return new ItemPontosCorridosMatchBinding((FrameLayout) rootView, bgLeftFavoriteColor,
          bgRightFavoriteColor, container, homeTeamView, leftResultContainer, leftTeamContainer,
          leftTrophy, rightResultContainer, rightTeamContainer, rightTrophy,
          tvHomePlayersScoredCount, tvHomePlayingCount, tvHomeTeamCartolaPoints, tvHomeTeamPoints,
          tvVisitorPlayersScoredCount, tvVisitorPlayingCount, tvVisitorTeamCartolaPoints,
          tvVisitorTeamPoints, vLeftFavoriteColor, vRightFavoriteColor, visitorTeamView);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, so the message identifies the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull contract, and callers never receive
    // a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
