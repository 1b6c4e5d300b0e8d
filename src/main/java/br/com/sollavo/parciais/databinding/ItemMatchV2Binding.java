/*
 * Holds typed references to thirty-nine child views of the item_match_v2 layout plus its
 * FrameLayout root. Callers get an instance only through bind or the inflate overloads, which
 * inflate the layout and then call bind. bind looks up each child by id in a fixed order and stops
 * at the first one it cannot find, throwing with that id's resource name. Otherwise it passes all
 * views positionally to the private constructor. Every public field is final and non-null once
 * built, so callers use them without checks.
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

/**
 * Each field is set once in the constructor and the hierarchy is never queried again, so a view
 * later removed or replaced in the layout is still the one referenced here.
 */
public final class ItemMatchV2Binding implements ViewBinding {
  /**
   * Returned by getRoot. It is the only field not found by id: it is the view bind was given, cast
   * to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Named exactly as the layout id and looked up as R.id.XSeparator. Renaming the id means
   * renaming the field, the lookup and the constructor argument together.
   */
  @NonNull
  public final TextView XSeparator;

  @NonNull
  public final LinearLayout centerContainer;

  @NonNull
  public final TextView homePlayersCountTextView;

  @NonNull
  public final TextView homePointsTextView;

  @NonNull
  public final TextView homePositionTextView;

  @NonNull
  public final TextView homeTextSeparator;

  /**
   * ivHome1Game to ivHome5Game, with ivHome5GameBorder, match the ivVisitor fields one for one.
   * bind finds each set in ascending number order with the border last.
   */
  @NonNull
  public final ImageView ivHome1Game;

  @NonNull
  public final ImageView ivHome2Game;

  @NonNull
  public final ImageView ivHome3Game;

  @NonNull
  public final ImageView ivHome4Game;

  @NonNull
  public final ImageView ivHome5Game;

  @NonNull
  public final ImageView ivHome5GameBorder;

  @NonNull
  public final ImageView ivHomeEmblem;

  @NonNull
  public final ImageView ivOddsLogo;

  @NonNull
  public final ImageView ivVisitor1Game;

  @NonNull
  public final ImageView ivVisitor2Game;

  @NonNull
  public final ImageView ivVisitor3Game;

  @NonNull
  public final ImageView ivVisitor4Game;

  @NonNull
  public final ImageView ivVisitor5Game;

  @NonNull
  public final ImageView ivVisitor5GameBorder;

  @NonNull
  public final ImageView ivVisitorEmblem;

  @NonNull
  public final LinearLayout oddsContainer;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGameStatus;

  @NonNull
  public final TextView tvHomeName;

  @NonNull
  public final TextView tvHomeScore;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvOddsDraw;

  @NonNull
  public final TextView tvOddsHome;

  @NonNull
  public final TextView tvOddsVisitor;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVisitorName;

  @NonNull
  public final TextView tvVisitorScore;

  /**
   * vHomePrevGames and vVisitorPrevGames are typed LinearLayout, so bind casts the views with
   * these ids to LinearLayout. A layout that changes their class needs the field type changed too.
   */
  @NonNull
  public final LinearLayout vHomePrevGames;

  @NonNull
  public final LinearLayout vVisitorPrevGames;

  @NonNull
  public final TextView visitorPlayersCountTextView;

  @NonNull
  public final TextView visitorPointsTextView;

  @NonNull
  public final TextView visitorPositionTextView;

  @NonNull
  public final TextView visitorTextSeparator;

  /**
   * Private, so bind is the only path to an instance. It takes its forty arguments as non-null and
   * stores them unchanged.
   */
  private ItemMatchV2Binding(@NonNull FrameLayout rootView, @NonNull TextView XSeparator,
      @NonNull LinearLayout centerContainer, @NonNull TextView homePlayersCountTextView,
      @NonNull TextView homePointsTextView, @NonNull TextView homePositionTextView,
      @NonNull TextView homeTextSeparator, @NonNull ImageView ivHome1Game,
      @NonNull ImageView ivHome2Game, @NonNull ImageView ivHome3Game,
      @NonNull ImageView ivHome4Game, @NonNull ImageView ivHome5Game,
      @NonNull ImageView ivHome5GameBorder, @NonNull ImageView ivHomeEmblem,
      @NonNull ImageView ivOddsLogo, @NonNull ImageView ivVisitor1Game,
      @NonNull ImageView ivVisitor2Game, @NonNull ImageView ivVisitor3Game,
      @NonNull ImageView ivVisitor4Game, @NonNull ImageView ivVisitor5Game,
      @NonNull ImageView ivVisitor5GameBorder, @NonNull ImageView ivVisitorEmblem,
      @NonNull LinearLayout oddsContainer, @NonNull TextView tvDate,
      @NonNull TextView tvGameStatus, @NonNull TextView tvHomeName, @NonNull TextView tvHomeScore,
      @NonNull TextView tvLocation, @NonNull TextView tvOddsDraw, @NonNull TextView tvOddsHome,
      @NonNull TextView tvOddsVisitor, @NonNull TextView tvTime, @NonNull TextView tvVisitorName,
      @NonNull TextView tvVisitorScore, @NonNull LinearLayout vHomePrevGames,
      @NonNull LinearLayout vVisitorPrevGames, @NonNull TextView visitorPlayersCountTextView,
      @NonNull TextView visitorPointsTextView, @NonNull TextView visitorPositionTextView,
      @NonNull TextView visitorTextSeparator) {
    this.rootView = rootView;
    this.XSeparator = XSeparator;
    this.centerContainer = centerContainer;
    this.homePlayersCountTextView = homePlayersCountTextView;
    this.homePointsTextView = homePointsTextView;
    this.homePositionTextView = homePositionTextView;
    this.homeTextSeparator = homeTextSeparator;
    this.ivHome1Game = ivHome1Game;
    this.ivHome2Game = ivHome2Game;
    this.ivHome3Game = ivHome3Game;
    this.ivHome4Game = ivHome4Game;
    this.ivHome5Game = ivHome5Game;
    this.ivHome5GameBorder = ivHome5GameBorder;
    this.ivHomeEmblem = ivHomeEmblem;
    this.ivOddsLogo = ivOddsLogo;
    this.ivVisitor1Game = ivVisitor1Game;
    this.ivVisitor2Game = ivVisitor2Game;
    this.ivVisitor3Game = ivVisitor3Game;
    this.ivVisitor4Game = ivVisitor4Game;
    this.ivVisitor5Game = ivVisitor5Game;
    this.ivVisitor5GameBorder = ivVisitor5GameBorder;
    this.ivVisitorEmblem = ivVisitorEmblem;
    this.oddsContainer = oddsContainer;
    this.tvDate = tvDate;
    this.tvGameStatus = tvGameStatus;
    this.tvHomeName = tvHomeName;
    this.tvHomeScore = tvHomeScore;
    this.tvLocation = tvLocation;
    this.tvOddsDraw = tvOddsDraw;
    this.tvOddsHome = tvOddsHome;
    this.tvOddsVisitor = tvOddsVisitor;
    this.tvTime = tvTime;
    this.tvVisitorName = tvVisitorName;
    this.tvVisitorScore = tvVisitorScore;
    this.vHomePrevGames = vHomePrevGames;
    this.vVisitorPrevGames = vVisitorPrevGames;
    this.visitorPlayersCountTextView = visitorPlayersCountTextView;
    this.visitorPointsTextView = visitorPointsTextView;
    this.visitorPositionTextView = visitorPositionTextView;
    this.visitorTextSeparator = visitorTextSeparator;
  }

  /**
   * Narrows the return type to FrameLayout, so callers can use FrameLayout methods on the root
   * without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchV2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated without container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. parent, when present, only supplies layout parameters,
    // and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.item_match_v2, parent, false);
    // Attaching happens before bind, so if a lookup then throws, the root stays added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds the root returned by inflate, not parent, so lookups stay within this item's own views
    // even when it is attached.
    return bind(root);
  }

  /**
   * Lookups run in the order below and only the first missing id is reported. With thirty-nine
   * required views, fixing one missing id can expose the next on the following run.
   */
  @NonNull
  public static ItemMatchV2Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // A view with a matching id but a different class throws ClassCastException at this
      // assignment instead of reaching the null check.
      id = R.id.XSeparator;
      TextView XSeparator = ViewBindings.findChildViewById(rootView, id);
      if (XSeparator == null) {
        break missingId;
      }

      id = R.id.center_container;
      LinearLayout centerContainer = ViewBindings.findChildViewById(rootView, id);
      if (centerContainer == null) {
        break missingId;
      }

      id = R.id.homePlayersCountTextView;
      TextView homePlayersCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (homePlayersCountTextView == null) {
        break missingId;
      }

      id = R.id.homePointsTextView;
      TextView homePointsTextView = ViewBindings.findChildViewById(rootView, id);
      if (homePointsTextView == null) {
        break missingId;
      }

      id = R.id.homePositionTextView;
      TextView homePositionTextView = ViewBindings.findChildViewById(rootView, id);
      if (homePositionTextView == null) {
        break missingId;
      }

      id = R.id.homeTextSeparator;
      TextView homeTextSeparator = ViewBindings.findChildViewById(rootView, id);
      if (homeTextSeparator == null) {
        break missingId;
      }

      // Each numbered home view is required. A layout without iv_home_3_game fails bind at that
      // lookup, before iv_home_4_game is tried.
      id = R.id.iv_home_1_game;
      ImageView ivHome1Game = ViewBindings.findChildViewById(rootView, id);
      if (ivHome1Game == null) {
        break missingId;
      }

      id = R.id.iv_home_2_game;
      ImageView ivHome2Game = ViewBindings.findChildViewById(rootView, id);
      if (ivHome2Game == null) {
        break missingId;
      }

      id = R.id.iv_home_3_game;
      ImageView ivHome3Game = ViewBindings.findChildViewById(rootView, id);
      if (ivHome3Game == null) {
        break missingId;
      }

      id = R.id.iv_home_4_game;
      ImageView ivHome4Game = ViewBindings.findChildViewById(rootView, id);
      if (ivHome4Game == null) {
        break missingId;
      }

      id = R.id.iv_home_5_game;
      ImageView ivHome5Game = ViewBindings.findChildViewById(rootView, id);
      if (ivHome5Game == null) {
        break missingId;
      }

      // Looked up after iv_home_5_game, so if both are missing, the message names iv_home_5_game.
      id = R.id.iv_home_5_game_border;
      ImageView ivHome5GameBorder = ViewBindings.findChildViewById(rootView, id);
      if (ivHome5GameBorder == null) {
        break missingId;
      }

      id = R.id.iv_home_emblem;
      ImageView ivHomeEmblem = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeEmblem == null) {
        break missingId;
      }

      // Sits between the home and visitor groups. If iv_odds_logo is missing, none of the seven
      // iv_visitor lookups nor any later one runs.
      id = R.id.iv_odds_logo;
      ImageView ivOddsLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivOddsLogo == null) {
        break missingId;
      }

      id = R.id.iv_visitor_1_game;
      ImageView ivVisitor1Game = ViewBindings.findChildViewById(rootView, id);
      if (ivVisitor1Game == null) {
        break missingId;
      }

      id = R.id.iv_visitor_2_game;
      ImageView ivVisitor2Game = ViewBindings.findChildViewById(rootView, id);
      if (ivVisitor2Game == null) {
        break missingId;
      }

      id = R.id.iv_visitor_3_game;
      ImageView ivVisitor3Game = ViewBindings.findChildViewById(rootView, id);
      if (ivVisitor3Game == null) {
        break missingId;
      }

      id = R.id.iv_visitor_4_game;
      ImageView ivVisitor4Game = ViewBindings.findChildViewById(rootView, id);
      if (ivVisitor4Game == null) {
        break missingId;
      }

      id = R.id.iv_visitor_5_game;
      ImageView ivVisitor5Game = ViewBindings.findChildViewById(rootView, id);
      if (ivVisitor5Game == null) {
        break missingId;
      }

      id = R.id.iv_visitor_5_game_border;
      ImageView ivVisitor5GameBorder = ViewBindings.findChildViewById(rootView, id);
      if (ivVisitor5GameBorder == null) {
        break missingId;
      }

      id = R.id.iv_visitor_emblem;
      ImageView ivVisitorEmblem = ViewBindings.findChildViewById(rootView, id);
      if (ivVisitorEmblem == null) {
        break missingId;
      }

      // Typed as LinearLayout, so the view with id odds_container must be a LinearLayout or a
      // subclass of it.
      id = R.id.odds_container;
      LinearLayout oddsContainer = ViewBindings.findChildViewById(rootView, id);
      if (oddsContainer == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_game_status;
      TextView tvGameStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvGameStatus == null) {
        break missingId;
      }

      id = R.id.tv_home_name;
      TextView tvHomeName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeName == null) {
        break missingId;
      }

      id = R.id.tv_home_score;
      TextView tvHomeScore = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeScore == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      // The three tv_odds lookups run in id order draw, home, visitor. The constructor call must
      // still pass them in its own parameter order.
      id = R.id.tv_odds_draw;
      TextView tvOddsDraw = ViewBindings.findChildViewById(rootView, id);
      if (tvOddsDraw == null) {
        break missingId;
      }

      id = R.id.tv_odds_home;
      TextView tvOddsHome = ViewBindings.findChildViewById(rootView, id);
      if (tvOddsHome == null) {
        break missingId;
      }

      id = R.id.tv_odds_visitor;
      TextView tvOddsVisitor = ViewBindings.findChildViewById(rootView, id);
      if (tvOddsVisitor == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_visitor_name;
      TextView tvVisitorName = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitorName == null) {
        break missingId;
      }

      id = R.id.tv_visitor_score;
      TextView tvVisitorScore = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitorScore == null) {
        break missingId;
      }

      id = R.id.v_home_prev_games;
      LinearLayout vHomePrevGames = ViewBindings.findChildViewById(rootView, id);
      if (vHomePrevGames == null) {
        break missingId;
      }

      id = R.id.v_visitor_prev_games;
      LinearLayout vVisitorPrevGames = ViewBindings.findChildViewById(rootView, id);
      if (vVisitorPrevGames == null) {
        break missingId;
      }

      id = R.id.visitorPlayersCountTextView;
      TextView visitorPlayersCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (visitorPlayersCountTextView == null) {
        break missingId;
      }

      id = R.id.visitorPointsTextView;
      TextView visitorPointsTextView = ViewBindings.findChildViewById(rootView, id);
      if (visitorPointsTextView == null) {
        break missingId;
      }

      id = R.id.visitorPositionTextView;
      TextView visitorPositionTextView = ViewBindings.findChildViewById(rootView, id);
      if (visitorPositionTextView == null) {
        break missingId;
      }

      // This is the last lookup. Passing it means all thirty-nine required views were found and
      // none of the locals below is null.
      id = R.id.visitorTextSeparator;
      TextView visitorTextSeparator = ViewBindings.findChildViewById(rootView, id);
      if (visitorTextSeparator == null) {
        break missingId;
      }

      // Arguments are matched by position only, and most share the type TextView or ImageView.
      // Swapping two here, such as tvHomeScore and tvVisitorScore, still compiles but binds each
      // field to the other's view. The root cast throws ClassCastException if the layout root is
      // not a FrameLayout, even after every lookup succeeded.
      return new ItemMatchV2Binding((FrameLayout) rootView, XSeparator, centerContainer,
          homePlayersCountTextView, homePointsTextView, homePositionTextView, homeTextSeparator,
          ivHome1Game, ivHome2Game, ivHome3Game, ivHome4Game, ivHome5Game, ivHome5GameBorder,
          ivHomeEmblem, ivOddsLogo, ivVisitor1Game, ivVisitor2Game, ivVisitor3Game,
          ivVisitor4Game, ivVisitor5Game, ivVisitor5GameBorder, ivVisitorEmblem, oddsContainer,
          tvDate, tvGameStatus, tvHomeName, tvHomeScore, tvLocation, tvOddsDraw, tvOddsHome,
          tvOddsVisitor, tvTime, tvVisitorName, tvVisitorScore, vHomePrevGames, vVisitorPrevGames,
          visitorPlayersCountTextView, visitorPointsTextView, visitorPositionTextView,
          visitorTextSeparator);
    }
    // getResourceName returns the package-qualified name, so a missing tv_time yields a message
    // ending in :id/tv_time rather than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it propagates out of bind and either inflate overload unless caught. It fails
    // at binding time rather than when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
