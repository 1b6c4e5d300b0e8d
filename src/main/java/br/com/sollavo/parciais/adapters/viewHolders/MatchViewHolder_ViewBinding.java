/*
 * Wires a MatchViewHolder to the views inside one match row and later lets go of them. The
 * constructor looks up each view by id under the given root and stores it directly in the holder's
 * fields, so the layout must contain those ids. unbind then nulls the same fields. The binding and
 * the holder share one holder reference, which unbind clears so that a second call fails. Callers
 * must bind before reading any field and must not expect the fields to hold views after unbind.
 */
package br.com.sollavo.parciais.adapters.viewHolders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.sollavo.parciais.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MatchViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills. It becomes null once unbind has run, which is how a
   * repeated unbind is detected.
   */
  private MatchViewHolder target;

  /**
   * Each required lookup throws an IllegalStateException that names the quoted field if the id is
   * absent under source or the view is not of the given class. A layout missing any of these ids
   * therefore fails here, at bind time, rather than later with a NullPointerException when the
   * field is used.
   */
  public MatchViewHolder_ViewBinding(MatchViewHolder target, View source) {
    this.target = target;

    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvHomeScore = Utils.findRequiredViewAsType(source, R.id.tv_home_score, "field 'tvHomeScore'", TextView.class);
    target.tvVisitorScore = Utils.findRequiredViewAsType(source, R.id.tv_visitor_score, "field 'tvVisitorScore'", TextView.class);
    target.tvHomeName = Utils.findRequiredViewAsType(source, R.id.tv_home_name, "field 'tvHomeName'", TextView.class);
    target.tvVisitorName = Utils.findRequiredViewAsType(source, R.id.tv_visitor_name, "field 'tvVisitorName'", TextView.class);
    target.ivHomeEmblem = Utils.findRequiredViewAsType(source, R.id.iv_home_emblem, "field 'ivHomeEmblem'", ImageView.class);
    target.ivVisitorEmblem = Utils.findRequiredViewAsType(source, R.id.iv_visitor_emblem, "field 'ivVisitorEmblem'", ImageView.class);
    target.tvGameStatus = Utils.findRequiredViewAsType(source, R.id.tv_game_status, "field 'tvGameStatus'", TextView.class);
    target.homePositionTextView = Utils.findRequiredViewAsType(source, R.id.homePositionTextView, "field 'homePositionTextView'", TextView.class);
    target.visitorPositionTextView = Utils.findRequiredViewAsType(source, R.id.visitorPositionTextView, "field 'visitorPositionTextView'", TextView.class);
    // The separators, the two previous-games containers and the odds container are fetched as
    // plain View. Any view type fits, and only their presence is checked.
    target.homeTextSeparator = Utils.findRequiredView(source, R.id.homeTextSeparator, "field 'homeTextSeparator'");
    target.visitorTextSeparator = Utils.findRequiredView(source, R.id.visitorTextSeparator, "field 'visitorTextSeparator'");
    target.homePointsTextView = Utils.findRequiredViewAsType(source, R.id.homePointsTextView, "field 'homePointsTextView'", TextView.class);
    target.visitorPointsTextView = Utils.findRequiredViewAsType(source, R.id.visitorPointsTextView, "field 'visitorPointsTextView'", TextView.class);
    // The two player-count views are the only optional lookups in this binding. If the layout
    // lacks these ids the fields are set to null instead of throwing, so any code using them must
    // handle null.
    target.homePlayersCountTextView = Utils.findOptionalViewAsType(source, R.id.homePlayersCountTextView, "field 'homePlayersCountTextView'", TextView.class);
    target.visitorPlayersCountTextView = Utils.findOptionalViewAsType(source, R.id.visitorPlayersCountTextView, "field 'visitorPlayersCountTextView'", TextView.class);
    target.vHomePrevGames = Utils.findRequiredView(source, R.id.v_home_prev_games, "field 'vHomePrevGames'");
    target.vVisitorPrevGames = Utils.findRequiredView(source, R.id.v_visitor_prev_games, "field 'vVisitorPrevGames'");
    // Each side has five result icons plus a separate border view for the fifth one, and all of
    // them are required.
    target.ivHome1Game = Utils.findRequiredViewAsType(source, R.id.iv_home_1_game, "field 'ivHome1Game'", ImageView.class);
    target.ivHome2Game = Utils.findRequiredViewAsType(source, R.id.iv_home_2_game, "field 'ivHome2Game'", ImageView.class);
    target.ivHome3Game = Utils.findRequiredViewAsType(source, R.id.iv_home_3_game, "field 'ivHome3Game'", ImageView.class);
    target.ivHome4Game = Utils.findRequiredViewAsType(source, R.id.iv_home_4_game, "field 'ivHome4Game'", ImageView.class);
    target.ivHome5Game = Utils.findRequiredViewAsType(source, R.id.iv_home_5_game, "field 'ivHome5Game'", ImageView.class);
    target.ivHome5GameBorder = Utils.findRequiredViewAsType(source, R.id.iv_home_5_game_border, "field 'ivHome5GameBorder'", ImageView.class);
    target.ivVisitor1Game = Utils.findRequiredViewAsType(source, R.id.iv_visitor_1_game, "field 'ivVisitor1Game'", ImageView.class);
    target.ivVisitor2Game = Utils.findRequiredViewAsType(source, R.id.iv_visitor_2_game, "field 'ivVisitor2Game'", ImageView.class);
    target.ivVisitor3Game = Utils.findRequiredViewAsType(source, R.id.iv_visitor_3_game, "field 'ivVisitor3Game'", ImageView.class);
    target.ivVisitor4Game = Utils.findRequiredViewAsType(source, R.id.iv_visitor_4_game, "field 'ivVisitor4Game'", ImageView.class);
    target.ivVisitor5Game = Utils.findRequiredViewAsType(source, R.id.iv_visitor_5_game, "field 'ivVisitor5Game'", ImageView.class);
    target.ivVisitor5GameBorder = Utils.findRequiredViewAsType(source, R.id.iv_visitor_5_game_border, "field 'ivVisitor5GameBorder'", ImageView.class);
    target.oddsContainer = Utils.findRequiredView(source, R.id.odds_container, "field 'oddsContainer'");
    target.ivOddsLogo = Utils.findRequiredViewAsType(source, R.id.iv_odds_logo, "field 'ivOddsLogo'", ImageView.class);
    target.tvOddsHome = Utils.findRequiredViewAsType(source, R.id.tv_odds_home, "field 'tvOddsHome'", TextView.class);
    target.tvOddsDraw = Utils.findRequiredViewAsType(source, R.id.tv_odds_draw, "field 'tvOddsDraw'", TextView.class);
    target.tvOddsVisitor = Utils.findRequiredViewAsType(source, R.id.tv_odds_visitor, "field 'tvOddsVisitor'", TextView.class);
  }

  /**
   * Drops the holder's view references so the holder no longer keeps the row's views reachable.
   */
  @Override
  public void unbind() {
    MatchViewHolder target = this.target;
    // A second call throws instead of doing nothing. The local copy lets the fields be nulled
    // after this.target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field set in the constructor, the two optional ones included, in the same order
    // they were bound.
    target.tvDate = null;
    target.tvTime = null;
    target.tvLocation = null;
    target.tvHomeScore = null;
    target.tvVisitorScore = null;
    target.tvHomeName = null;
    target.tvVisitorName = null;
    target.ivHomeEmblem = null;
    target.ivVisitorEmblem = null;
    target.tvGameStatus = null;
    target.homePositionTextView = null;
    target.visitorPositionTextView = null;
    target.homeTextSeparator = null;
    target.visitorTextSeparator = null;
    target.homePointsTextView = null;
    target.visitorPointsTextView = null;
    target.homePlayersCountTextView = null;
    target.visitorPlayersCountTextView = null;
    target.vHomePrevGames = null;
    target.vVisitorPrevGames = null;
    target.ivHome1Game = null;
    target.ivHome2Game = null;
    target.ivHome3Game = null;
    target.ivHome4Game = null;
    target.ivHome5Game = null;
    target.ivHome5GameBorder = null;
    target.ivVisitor1Game = null;
    target.ivVisitor2Game = null;
    target.ivVisitor3Game = null;
    target.ivVisitor4Game = null;
    target.ivVisitor5Game = null;
    target.ivVisitor5GameBorder = null;
    target.oddsContainer = null;
    target.ivOddsLogo = null;
    target.tvOddsHome = null;
    target.tvOddsDraw = null;
    target.tvOddsVisitor = null;
  }
}
