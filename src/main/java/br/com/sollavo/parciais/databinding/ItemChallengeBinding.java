/*
 * Binds the item_challenge layout, whose FrameLayout root holds nineteen required children. These
 * are two ChallengePlayerView instances, two image views, five linear layouts and ten text views.
 * inflate creates the tree and passes its root to bind. bind resolves the children one by one in a
 * fixed order. It builds the binding only once all nineteen are found, and exposes each as a final
 * field. If any is absent, bind stops at the first one missing and throws a NullPointerException
 * carrying that view's resource name, so later ids in the order are never checked.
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
import br.com.sollavo.parciais.views.ChallengePlayerView;

/**
 * Every field is assigned once in the constructor and never changes, so a binding stays tied to
 * the one view tree bind was given.
 */
public final class ItemChallengeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * ChallengePlayerView fields get their type from the assignment in bind. If the view at that id
   * is some other class, the cast fails with ClassCastException during bind.
   */
  @NonNull
  public final ChallengePlayerView leftTeamView;

  @NonNull
  public final ImageView leftTrophy;

  @NonNull
  public final LinearLayout playingContainer;

  @NonNull
  public final LinearLayout pointsContainer;

  @NonNull
  public final LinearLayout previousResultContainer;

  @NonNull
  public final LinearLayout resultContainer;

  @NonNull
  public final ChallengePlayerView rightTeamView;

  @NonNull
  public final ImageView rightTrophy;

  @NonNull
  public final LinearLayout trophyContainer;

  @NonNull
  public final TextView tvHomePlayersScoredCount;

  @NonNull
  public final TextView tvHomePlayingCount;

  @NonNull
  public final TextView tvLeftTeamPoints;

  @NonNull
  public final TextView tvLeftTeamPreviousResult;

  @NonNull
  public final TextView tvRightTeamPoints;

  @NonNull
  public final TextView tvRightTeamPreviousResult;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvVisitorPlayersScoredCount;

  @NonNull
  public final TextView tvVisitorPlayingCount;

  /**
   * Private and reached only from bind. Because nineteen views are passed by position, the
   * argument order in bind must match this parameter list exactly.
   */
  private ItemChallengeBinding(@NonNull FrameLayout rootView,
      @NonNull ChallengePlayerView leftTeamView, @NonNull ImageView leftTrophy,
      @NonNull LinearLayout playingContainer, @NonNull LinearLayout pointsContainer,
      @NonNull LinearLayout previousResultContainer, @NonNull LinearLayout resultContainer,
      @NonNull ChallengePlayerView rightTeamView, @NonNull ImageView rightTrophy,
      @NonNull LinearLayout trophyContainer, @NonNull TextView tvHomePlayersScoredCount,
      @NonNull TextView tvHomePlayingCount, @NonNull TextView tvLeftTeamPoints,
      @NonNull TextView tvLeftTeamPreviousResult, @NonNull TextView tvRightTeamPoints,
      @NonNull TextView tvRightTeamPreviousResult, @NonNull TextView tvTitle,
      @NonNull TextView tvType, @NonNull TextView tvVisitorPlayersScoredCount,
      @NonNull TextView tvVisitorPlayingCount) {
    this.rootView = rootView;
    this.leftTeamView = leftTeamView;
    this.leftTrophy = leftTrophy;
    this.playingContainer = playingContainer;
    this.pointsContainer = pointsContainer;
    this.previousResultContainer = previousResultContainer;
    this.resultContainer = resultContainer;
    this.rightTeamView = rightTeamView;
    this.rightTrophy = rightTrophy;
    this.trophyContainer = trophyContainer;
    this.tvHomePlayersScoredCount = tvHomePlayersScoredCount;
    this.tvHomePlayingCount = tvHomePlayingCount;
    this.tvLeftTeamPoints = tvLeftTeamPoints;
    this.tvLeftTeamPreviousResult = tvLeftTeamPreviousResult;
    this.tvRightTeamPoints = tvRightTeamPoints;
    this.tvRightTeamPreviousResult = tvRightTeamPreviousResult;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.tvVisitorPlayersScoredCount = tvVisitorPlayersScoredCount;
    this.tvVisitorPlayingCount = tvVisitorPlayingCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated on its own and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the inflated root rather than parent, which is what
    // bind needs. Attaching is done afterwards by addView, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChallengeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one exits with its id.
    int id;
    // The order below decides which id is reported when several are absent. For example, if
    // tv_type and tv_visitor_playing_count are both missing, the first sixteen lookups succeed,
    // the break fires at tv_type (the seventeenth), and only tv_type is named.
    missingId: {
      id = R.id.leftTeamView;
      ChallengePlayerView leftTeamView = ViewBindings.findChildViewById(rootView, id);
      if (leftTeamView == null) {
        break missingId;
      }

      // Resource ids mix forms such as left_trophy and leftTeamView. The fields are camelCase
      // either way, while the error message uses the id exactly as declared in the layout.
      id = R.id.left_trophy;
      ImageView leftTrophy = ViewBindings.findChildViewById(rootView, id);
      if (leftTrophy == null) {
        break missingId;
      }

      id = R.id.playingContainer;
      LinearLayout playingContainer = ViewBindings.findChildViewById(rootView, id);
      if (playingContainer == null) {
        break missingId;
      }

      id = R.id.pointsContainer;
      LinearLayout pointsContainer = ViewBindings.findChildViewById(rootView, id);
      if (pointsContainer == null) {
        break missingId;
      }

      id = R.id.previousResultContainer;
      LinearLayout previousResultContainer = ViewBindings.findChildViewById(rootView, id);
      if (previousResultContainer == null) {
        break missingId;
      }

      id = R.id.resultContainer;
      LinearLayout resultContainer = ViewBindings.findChildViewById(rootView, id);
      if (resultContainer == null) {
        break missingId;
      }

      id = R.id.rightTeamView;
      ChallengePlayerView rightTeamView = ViewBindings.findChildViewById(rootView, id);
      if (rightTeamView == null) {
        break missingId;
      }

      id = R.id.right_trophy;
      ImageView rightTrophy = ViewBindings.findChildViewById(rootView, id);
      if (rightTrophy == null) {
        break missingId;
      }

      id = R.id.trophy_container;
      LinearLayout trophyContainer = ViewBindings.findChildViewById(rootView, id);
      if (trophyContainer == null) {
        break missingId;
      }

      // A text view found under another class type would throw ClassCastException on this
      // assignment, not a missing-view error.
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

      id = R.id.tvLeftTeamPoints;
      TextView tvLeftTeamPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTeamPoints == null) {
        break missingId;
      }

      id = R.id.tvLeftTeamPreviousResult;
      TextView tvLeftTeamPreviousResult = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTeamPreviousResult == null) {
        break missingId;
      }

      id = R.id.tvRightTeamPoints;
      TextView tvRightTeamPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTeamPoints == null) {
        break missingId;
      }

      id = R.id.tvRightTeamPreviousResult;
      TextView tvRightTeamPreviousResult = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTeamPreviousResult == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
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

      // Ten of these arguments are TextViews, so swapping two of them still compiles but binds the
      // wrong view to a field. Keep the order aligned with the constructor. The cast needs a
      // FrameLayout root.
      return new ItemChallengeBinding((FrameLayout) rootView, leftTeamView, leftTrophy,
          playingContainer, pointsContainer, previousResultContainer, resultContainer, rightTeamView,
          rightTrophy, trophyContainer, tvHomePlayersScoredCount, tvHomePlayingCount,
          tvLeftTeamPoints, tvLeftTeamPreviousResult, tvRightTeamPoints,
          tvRightTeamPreviousResult, tvTitle, tvType, tvVisitorPlayersScoredCount,
          tvVisitorPlayingCount);
    }
    // Reached only through a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
