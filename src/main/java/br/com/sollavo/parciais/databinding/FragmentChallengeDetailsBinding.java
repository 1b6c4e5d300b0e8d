/*
 * Binds the fragment_challenge_details layout, whose root is a SwipeRefreshLayout, and exposes its
 * views as twenty-two final public fields. Among them are four ChallengeRoundButton and four
 * ChallengeDetailPlayerView instances. inflate builds the view tree and passes it to bind, which
 * resolves twenty-one children by id in a fixed order. bind also takes the root itself as
 * refreshLayout. It constructs the object only after every lookup succeeds. The first missing id
 * causes a NullPointerException naming it, and a root of another type fails with
 * ClassCastException.
 */
package br.com.sollavo.parciais.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.sollavo.parciais.R;
import br.com.sollavo.parciais.views.ChallengeDetailPlayerView;
import br.com.sollavo.parciais.views.ChallengeRoundButton;

public final class FragmentChallengeDetailsBinding implements ViewBinding {
  /**
   * The SwipeRefreshLayout root; it is the same object as refreshLayout, since bind assigns the
   * root to both.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * The four round buttons are typed as ChallengeRoundButton, so the views with these ids must be
   * instances of that class or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ChallengeRoundButton btnRound1;

  @NonNull
  public final ChallengeRoundButton btnRound2;

  @NonNull
  public final ChallengeRoundButton btnRound3;

  @NonNull
  public final ChallengeRoundButton btnRoundTrophy;

  /**
   * Four ImageViews, two champion and two trophy, split into left and right, each resolved by its
   * own id.
   */
  @NonNull
  public final ImageView ivChampionLeft;

  @NonNull
  public final ImageView ivChampionRight;

  @NonNull
  public final ImageView ivTrophyLeft;

  @NonNull
  public final ImageView ivTrophyRight;

  /**
   * leftContainer and rightContainer are LinearLayouts found beneath the root.
   */
  @NonNull
  public final LinearLayout leftContainer;

  /**
   * The four team fields are typed as ChallengeDetailPlayerView, so the layout must declare that
   * class for these ids.
   */
  @NonNull
  public final ChallengeDetailPlayerView leftTeam1Container;

  @NonNull
  public final ChallengeDetailPlayerView leftTeam2Container;

  /**
   * Not looked up by id: bind casts the root itself into this field, so refreshLayout and
   * getRoot() return one object.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout rightContainer;

  @NonNull
  public final ChallengeDetailPlayerView rightTeam1Container;

  @NonNull
  public final ChallengeDetailPlayerView rightTeam2Container;

  /**
   * A LinearLayout found by its own id, separate from the four round buttons held in their own
   * fields.
   */
  @NonNull
  public final LinearLayout roundsContainer;

  @NonNull
  public final TextView tvCreatedBy;

  @NonNull
  public final TextView tvDescription;

  /**
   * tvLeftPoints and tvRightPoints are separate TextViews, each resolved by its own id.
   */
  @NonNull
  public final TextView tvLeftPoints;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRightPoints;

  @NonNull
  public final TextView tvType;

  /**
   * Private and taking twenty-three arguments; the parameter order must match the call at the end
   * of bind, where refreshLayout and the root are the same view.
   */
  private FragmentChallengeDetailsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ChallengeRoundButton btnRound1, @NonNull ChallengeRoundButton btnRound2,
      @NonNull ChallengeRoundButton btnRound3, @NonNull ChallengeRoundButton btnRoundTrophy,
      @NonNull ImageView ivChampionLeft, @NonNull ImageView ivChampionRight,
      @NonNull ImageView ivTrophyLeft, @NonNull ImageView ivTrophyRight,
      @NonNull LinearLayout leftContainer, @NonNull ChallengeDetailPlayerView leftTeam1Container,
      @NonNull ChallengeDetailPlayerView leftTeam2Container, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull LinearLayout rightContainer, @NonNull ChallengeDetailPlayerView rightTeam1Container,
      @NonNull ChallengeDetailPlayerView rightTeam2Container, @NonNull LinearLayout roundsContainer,
      @NonNull TextView tvCreatedBy, @NonNull TextView tvDescription,
      @NonNull TextView tvLeftPoints, @NonNull TextView tvName, @NonNull TextView tvRightPoints,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.btnRound1 = btnRound1;
    this.btnRound2 = btnRound2;
    this.btnRound3 = btnRound3;
    this.btnRoundTrophy = btnRoundTrophy;
    this.ivChampionLeft = ivChampionLeft;
    this.ivChampionRight = ivChampionRight;
    this.ivTrophyLeft = ivTrophyLeft;
    this.ivTrophyRight = ivTrophyRight;
    this.leftContainer = leftContainer;
    this.leftTeam1Container = leftTeam1Container;
    this.leftTeam2Container = leftTeam2Container;
    this.refreshLayout = refreshLayout;
    this.rightContainer = rightContainer;
    this.rightTeam1Container = rightTeam1Container;
    this.rightTeam2Container = rightTeam2Container;
    this.roundsContainer = roundsContainer;
    this.tvCreatedBy = tvCreatedBy;
    this.tvDescription = tvDescription;
    this.tvLeftPoints = tvLeftPoints;
    this.tvName = tvName;
    this.tvRightPoints = tvRightPoints;
    this.tvType = tvType;
  }

  /**
   * Returns the root typed as SwipeRefreshLayout, so callers can use it without a cast.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attachment.
   */
  @NonNull
  public static FragmentChallengeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChallengeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's SwipeRefreshLayout root, which
    // bind casts; returning the parent would fail that cast.
    View root = inflater.inflate(R.layout.fragment_challenge_details, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChallengeDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so a break leaves it on the first missing view. Lookups run
    // from btn_round_1 through tv_type, and none after the failing one runs.
    missingId: {
      id = R.id.btn_round_1;
      // findChildViewById returns null when nothing beneath rootView has this id; the generic
      // result is cast to ChallengeRoundButton on assignment.
      ChallengeRoundButton btnRound1 = ViewBindings.findChildViewById(rootView, id);
      if (btnRound1 == null) {
        break missingId;
      }

      id = R.id.btn_round_2;
      ChallengeRoundButton btnRound2 = ViewBindings.findChildViewById(rootView, id);
      if (btnRound2 == null) {
        break missingId;
      }

      id = R.id.btn_round_3;
      ChallengeRoundButton btnRound3 = ViewBindings.findChildViewById(rootView, id);
      if (btnRound3 == null) {
        break missingId;
      }

      id = R.id.btn_round_trophy;
      ChallengeRoundButton btnRoundTrophy = ViewBindings.findChildViewById(rootView, id);
      if (btnRoundTrophy == null) {
        break missingId;
      }

      // The champion and trophy images are checked left before right; if both sides are missing,
      // only the left id is reported.
      id = R.id.iv_champion_left;
      ImageView ivChampionLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivChampionLeft == null) {
        break missingId;
      }

      id = R.id.iv_champion_right;
      ImageView ivChampionRight = ViewBindings.findChildViewById(rootView, id);
      if (ivChampionRight == null) {
        break missingId;
      }

      id = R.id.iv_trophy_left;
      ImageView ivTrophyLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivTrophyLeft == null) {
        break missingId;
      }

      id = R.id.iv_trophy_right;
      ImageView ivTrophyRight = ViewBindings.findChildViewById(rootView, id);
      if (ivTrophyRight == null) {
        break missingId;
      }

      id = R.id.left_container;
      LinearLayout leftContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftContainer == null) {
        break missingId;
      }

      id = R.id.left_team1_container;
      // Null here stops binding even though the earlier ten lookups succeeded.
      ChallengeDetailPlayerView leftTeam1Container = ViewBindings.findChildViewById(rootView, id);
      if (leftTeam1Container == null) {
        break missingId;
      }

      id = R.id.left_team2_container;
      ChallengeDetailPlayerView leftTeam2Container = ViewBindings.findChildViewById(rootView, id);
      if (leftTeam2Container == null) {
        break missingId;
      }

      // The root is cast rather than searched, so no null check is needed. If the root is not a
      // SwipeRefreshLayout, a ClassCastException is thrown here, after the first eleven lookups
      // passed and before right_container is checked.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.right_container;
      // Resumes the id lookups; from here on a missing id is reported as usual.
      LinearLayout rightContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightContainer == null) {
        break missingId;
      }

      id = R.id.right_team1_container;
      ChallengeDetailPlayerView rightTeam1Container = ViewBindings.findChildViewById(rootView, id);
      if (rightTeam1Container == null) {
        break missingId;
      }

      id = R.id.right_team2_container;
      ChallengeDetailPlayerView rightTeam2Container = ViewBindings.findChildViewById(rootView, id);
      if (rightTeam2Container == null) {
        break missingId;
      }

      id = R.id.rounds_container;
      // Found by its own id; its children are not bound individually apart from the fields listed
      // above.
      LinearLayout roundsContainer = ViewBindings.findChildViewById(rootView, id);
      if (roundsContainer == null) {
        break missingId;
      }

      id = R.id.tv_created_by;
      TextView tvCreatedBy = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatedBy == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_left_points;
      TextView tvLeftPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftPoints == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_right_points;
      TextView tvRightPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvRightPoints == null) {
        break missingId;
      }

      id = R.id.tv_type;
      // Last lookup; reaching past it means all twenty-one ids were found.
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root is cast again and passed both as rootView and, through refreshLayout, as the
      // refresh layout, so the two fields hold one object.
      return new FragmentChallengeDetailsBinding((SwipeRefreshLayout) rootView, btnRound1,
          btnRound2, btnRound3, btnRoundTrophy, ivChampionLeft, ivChampionRight, ivTrophyLeft,
          ivTrophyRight, leftContainer, leftTeam1Container, leftTeam2Container, refreshLayout,
          rightContainer, rightTeam1Container, rightTeam2Container, roundsContainer, tvCreatedBy,
          tvDescription, tvLeftPoints, tvName, tvRightPoints, tvType);
    }
    // If both tv_created_by and tv_type are missing, only tv_created_by is named, because it is
    // checked first and the break skips the rest.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
