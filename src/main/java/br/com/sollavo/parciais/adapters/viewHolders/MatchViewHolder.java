/*
 * Binds one football match into a RecyclerView row, with a home and a visitor side showing emblem,
 * name, position, score, recent results and the user's player count, plus date, place, status,
 * club points and odds. fillCurrentRoundMatch is the path for the current round. It first turns
 * the current-round views on, then hides or overwrites them using market status, live game data
 * and the logged user's team, all read from shared singletons. fillOtherRoundMatch hides those
 * extras, shows full club names and disables row clicks. Because holders are recycled, each fill
 * method resets every view it touches before deciding what to show.
 */
package br.com.sollavo.parciais.adapters.viewHolders;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.sollavo.parciais.R;
import br.com.sollavo.parciais.commons.LayoutHelper;
import br.com.sollavo.parciais.commons.RemoteConfigHelper;
import br.com.sollavo.parciais.commons.ViewCommons;
import br.com.sollavo.parciais.models.Club;
import br.com.sollavo.parciais.models.Match;
import br.com.sollavo.parciais.models.OddType;
import br.com.sollavo.parciais.models.Player;
import br.com.sollavo.parciais.models.PlayersScoredAdditionalInfoGame;
import br.com.sollavo.parciais.models.parciais.Game;
import br.com.sollavo.parciais.providers.CloudObjects;
import br.com.sollavo.parciais.providers.UsersManager;
import br.com.sollavo.parciais.services.MarketStatusService;
import br.com.sollavo.parciais.services.ParciaisService;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Nullable;

/**
 * Holds the bound row views and fills them; a Listener passed to fillCurrentRoundMatch receives
 * row and odds taps.
 */
public class MatchViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.iv_home_emblem)
    public ImageView ivHomeEmblem;
    @BindView(R.id.tv_home_name)
    public TextView tvHomeName;
    @BindView(R.id.homePositionTextView)
    public TextView homePositionTextView;
    @BindView(R.id.homeTextSeparator)
    public View homeTextSeparator;
    @BindView(R.id.tv_home_score)
    public TextView tvHomeScore;
    @BindView(R.id.iv_visitor_emblem)
    public ImageView ivVisitorEmblem;
    @BindView(R.id.tv_visitor_name)
    public TextView tvVisitorName;
    @BindView(R.id.visitorPositionTextView)
    public TextView visitorPositionTextView;
    @BindView(R.id.visitorTextSeparator)
    public View visitorTextSeparator;
    @BindView(R.id.tv_visitor_score)
    public TextView tvVisitorScore;
    @BindView(R.id.tv_date)
    public TextView tvDate;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.tv_location)
    public TextView tvLocation;
    /**
     * The five recent-result dots for each side, filled in order by fillStatistics.
     */
    @BindView(R.id.iv_home_1_game)
    public ImageView ivHome1Game;
    @BindView(R.id.iv_home_2_game)
    public ImageView ivHome2Game;
    @BindView(R.id.iv_home_3_game)
    public ImageView ivHome3Game;
    @BindView(R.id.iv_home_4_game)
    public ImageView ivHome4Game;
    @BindView(R.id.iv_home_5_game)
    public ImageView ivHome5Game;
    @BindView(R.id.v_home_prev_games)
    public View vHomePrevGames;
    @BindView(R.id.v_visitor_prev_games)
    public View vVisitorPrevGames;
    @BindView(R.id.iv_visitor_1_game)
    public ImageView ivVisitor1Game;
    @BindView(R.id.iv_visitor_2_game)
    public ImageView ivVisitor2Game;
    @BindView(R.id.iv_visitor_3_game)
    public ImageView ivVisitor3Game;
    @BindView(R.id.iv_visitor_4_game)
    public ImageView ivVisitor4Game;
    @BindView(R.id.iv_visitor_5_game)
    public ImageView ivVisitor5Game;
    @BindView(R.id.homePointsTextView)
    public TextView homePointsTextView;
    @BindView(R.id.visitorPointsTextView)
    public TextView visitorPointsTextView;
    @BindView(R.id.tv_game_status)
    public TextView tvGameStatus;
    /**
     * Odds strip, shown by adjustOddsContainer only when the match carries valid odds.
     */
    @BindView(R.id.odds_container)
    public View oddsContainer;
    @BindView(R.id.iv_odds_logo)
    public ImageView ivOddsLogo;
    @BindView(R.id.tv_odds_home)
    public TextView tvOddsHome;
    @BindView(R.id.tv_odds_draw)
    public TextView tvOddsDraw;
    @BindView(R.id.tv_odds_visitor)
    public TextView tvOddsVisitor;
    /**
     * Extra image for the fifth result slot, given the same drawable as that slot when it has a
     * result.
     */
    @BindView(R.id.iv_home_5_game_border)
    public ImageView ivHome5GameBorder;
    @BindView(R.id.iv_visitor_5_game_border)
    public ImageView ivVisitor5GameBorder;
    /**
     * Player-count badges, kept hidden unless the logged user owns players from that club.
     */
    @Nullable
    @BindView(R.id.homePlayersCountTextView)
    public TextView homePlayersCountTextView;
    @Nullable
    @BindView(R.id.visitorPlayersCountTextView)
    public TextView visitorPlayersCountTextView;

    public MatchViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Defaults are set first and later steps override them; for example, live scores from
     * ParciaisService replace the match scores only after the market-based "-" logic has run.
     */
    public void fillCurrentRoundMatch(Context c, Match match, Listener listener) {
        setCurrentRoundViewsVisibility(View.VISIBLE);
        // Counts are hidden right after being made visible so that a recycled row shows a badge
        // only when the count below is above zero.
        homePlayersCountTextView.setVisibility(View.GONE);
        visitorPlayersCountTextView.setVisibility(View.GONE);

        // Positions are hidden only while the market is open in round 1, when there is no table
        // yet; for example, market open in round 3 gives VISIBLE.
        int positionVisibility = (
                MarketStatusService.instance.isMarketOpen() &&
                        MarketStatusService.instance.getCurrentRound() == 1
        ) ? View.GONE : View.VISIBLE;

        homePositionTextView.setVisibility(positionVisibility);
        homeTextSeparator.setVisibility(positionVisibility);
        visitorPositionTextView.setVisibility(positionVisibility);
        visitorTextSeparator.setVisibility(positionVisibility);

        // Recent games were just made visible; they stay only when the market is open and the
        // round is not 1, so a closed market in round 3 hides them.
        if (!MarketStatusService.instance.isMarketOpen() || MarketStatusService.instance.getCurrentRound() == 1) {
            vHomePrevGames.setVisibility(View.GONE);
            vVisitorPrevGames.setVisibility(View.GONE);
        }

        Club homeClub = CloudObjects.instance.getClubById(match.getHomeClubId());
        Club visitorClub = CloudObjects.instance.getClubById(match.getVisitorClubId());

        if (homeClub != null) {
            tvHomeName.setText(homeClub.getAbbreviation());
            homePositionTextView.setText(match.getHomeClubPosition() + "º");
            // Before kickoff with the market open, the score shows "-" instead of the stored
            // number.
            if (MarketStatusService.instance.isMarketOpen() && !match.started()) {
                tvHomeScore.setText("-");
            } else {
                tvHomeScore.setText(match.getHomeClubScore() + "");

            }
            ViewCommons.loadImage(c, ivHomeEmblem, homeClub.getDefaultEmblem(), R.drawable.empty_emblem);

            int matchPlayersNumber = numberOfUserPlayersInClub(homeClub.getClubId());

            if (matchPlayersNumber > 0) {
                homePlayersCountTextView.setVisibility(View.VISIBLE);
                homePlayersCountTextView.setText(matchPlayersNumber + "");
            }
        } else {
            ivHomeEmblem.setImageResource(R.drawable.empty_emblem);
            tvHomeName.setText("-");
            homePositionTextView.setText("");
            tvHomeScore.setText("-");
        }

        if (visitorClub != null) {
            tvVisitorName.setText(visitorClub.getAbbreviation());
            visitorPositionTextView.setText(match.getVisitorClubPosition() + "º");
            if (MarketStatusService.instance.isMarketOpen() && !match.started()) {
                tvVisitorScore.setText("-");
            } else {
                tvVisitorScore.setText(match.getVisitorClubScore() + "");

            }
            ViewCommons.loadImage(c, ivVisitorEmblem, visitorClub.getDefaultEmblem(), R.drawable.empty_emblem);

            int matchPlayersNumber = numberOfUserPlayersInClub(visitorClub.getClubId());

            if (matchPlayersNumber > 0) {
                visitorPlayersCountTextView.setVisibility(View.VISIBLE);
                visitorPlayersCountTextView.setText(matchPlayersNumber + "");
            }
        } else {
            ivVisitorEmblem.setImageResource(R.drawable.empty_emblem);
            tvVisitorName.setText("-");
            visitorPositionTextView.setText("");
            tvVisitorScore.setText("-");
        }

        adjustOddsContainer(match, listener);

        // The live game is looked up by the home club id alone, and its home and visitor scores
        // fill both sides, but only while the market is closed.
        Game game = ParciaisService.INSTANCE.gameOfClub((int) match.getHomeClubId());

        if (game != null && !MarketStatusService.instance.isMarketOpen()) {
            tvHomeScore.setText("" + game.getHomeScore());
            tvVisitorScore.setText("" + game.getVisitorScore());
        }

        fillPlaceAndTime(match);


        // The listener is captured per bind, so a tap always reports the match most recently bound
        // to this row.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.didSelectMatch(match);
            }
        });

        fillGameStatus(c, match, homeClub, visitorClub);

        fillClubPoints(homeClub, visitorClub);

        fillStatistics(match);
    }

    /**
     * Counts non-empty players in the logged user's team whose club matches clubId; with no logged
     * user it returns 0, which keeps the badge hidden.
     */
    private int numberOfUserPlayersInClub(long clubId) {
        if (!UsersManager.instance.hasLoggedUser()) {
            return 0;
        }

        int count = 0;

        for (Player player : UsersManager.instance.getLoggedUser().getSortedPlayers()) {
            if (!player.isEmpty() && player.getClubId() == clubId) {
                count++;
            }
        }

        return count;
    }

    /**
     * Rows from other rounds show the full club name and the stored score, which is replaced by
     * "-" if the match has not started; the odds stay hidden and row clicks are removed.
     */
    public void fillOtherRoundMatch(Context c, Match match) {
        setCurrentRoundViewsVisibility(View.GONE);

        Club homeClub = CloudObjects.instance.getClubById(match.getHomeClubId());
        Club visitorClub = CloudObjects.instance.getClubById(match.getVisitorClubId());

        if (homeClub != null) {
            tvHomeName.setText(homeClub.getName());
            homePositionTextView.setVisibility(View.GONE);
            homeTextSeparator.setVisibility(View.GONE);
            tvHomeScore.setText(match.getHomeClubScore() + "");
            ViewCommons.loadImage(c, ivHomeEmblem, homeClub.getDefaultEmblem(), R.drawable.empty_emblem);
        }

        if (visitorClub != null) {
            tvVisitorName.setText(visitorClub.getName());
            visitorPositionTextView.setVisibility(View.GONE);
            visitorTextSeparator.setVisibility(View.GONE);
            tvVisitorScore.setText(match.getVisitorClubScore() + "");
            ViewCommons.loadImage(c, ivVisitorEmblem, visitorClub.getDefaultEmblem(), R.drawable.empty_emblem);
        }

        if (!match.started()) {
            tvHomeScore.setText("-");
            tvVisitorScore.setText("-");
        }

        fillPlaceAndTime(match);

        oddsContainer.setVisibility(View.GONE);

        itemView.setOnClickListener(null);
    }

    /**
     * Toggles together the views that only apply to the current round: points, status, recent
     * games and player counts.
     */
    void setCurrentRoundViewsVisibility(int visibility) {
        homePointsTextView.setVisibility(visibility);
        visitorPointsTextView.setVisibility(visibility);
        tvGameStatus.setVisibility(visibility);
        vHomePrevGames.setVisibility(visibility);
        vVisitorPrevGames.setVisibility(visibility);

        homePlayersCountTextView.setVisibility(visibility);
        visitorPlayersCountTextView.setVisibility(visibility);
    }

    /**
     * Parses the match date as Brasília time and splits it into separate display date and time
     * strings.
     */
    private void fillPlaceAndTime(Match match) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ssZ");
        String date = "";
        String time = "";


        try {
            // The stored text has no zone, so "-0300" is appended for the Z pattern; for example
            // "2020-08-08 16:00:00" becomes "2020-08-08 16:00:00-0300". If parsing fails, both
            // fields are left empty.
            Date matchDate = sdf.parse(match.getDate() + "-0300");
            if (matchDate != null) {
                date = LayoutHelper.getGameDisplayDateFormat().format(matchDate);
                time = LayoutHelper.getGameDisplayTimeFormat().format(matchDate);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        tvDate.setText(date);
        tvTime.setText(time);

        // String concatenation turns a null location into the text "null", so the fallback below
        // applies only when the location is an empty string.
        String location = "" + match.getLocation();
        if (location.length() == 0) {
            location = "Local não definido";
        }

        tvLocation.setText(location);
    }

    /**
     * Points are shown only when both clubs are known, the market is closed and the partial scores
     * are loaded; otherwise both labels stay hidden.
     */
    private void fillClubPoints(Club homeClub, Club visitorClub) {
        homePointsTextView.setVisibility(View.GONE);
        visitorPointsTextView.setVisibility(View.GONE);

        if (homeClub == null || visitorClub == null || MarketStatusService.instance.isMarketOpen() ||
                !ParciaisService.INSTANCE.isLoaded()) {
            return;
        }

        double homePoints = ParciaisService.INSTANCE.pointsForClub((int) homeClub.getClubId());
        // Formatted with the shared decimal format and given the " pts" suffix.
        String homeStringPoints = LayoutHelper.getDecimalNumberFormat().format(homePoints);

        homePointsTextView.setText(homeStringPoints + " pts");

        double visitorPoints = ParciaisService.INSTANCE.pointsForClub((int) visitorClub.getClubId());
        String visitorStringPoints = LayoutHelper.getDecimalNumberFormat().format(visitorPoints);

        visitorPointsTextView.setText(visitorStringPoints + " pts");

        homePointsTextView.setVisibility(View.VISIBLE);
        visitorPointsTextView.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the live status of the game, if any, and then lets an invalid-match label take its
     * place.
     */
    private void fillGameStatus(Context c, Match match, Club homeClub, Club visitorClub) {
        tvGameStatus.setVisibility(View.GONE);

        if (match == null || homeClub == null || visitorClub == null) {
            return;
        }

        // The game id is the two club ids written one after the other as digits; for example,
        // clubs 262 and 276 give "262276".
        String id = "" + homeClub.getClubId() + visitorClub.getClubId();
        Game game = ParciaisService.INSTANCE.gameById(id);

        // Without live data, only the invalid-match label can appear.
        if (game == null) {
            updateGameValidStatus(match);
            return;
        }

        // While either half is running, the label shows the minute and the short status, such as
        // "35' " followed by the description, on the running background.
        if (PlayersScoredAdditionalInfoGame.isFirstHalf(game.getStatus()) ||
                PlayersScoredAdditionalInfoGame.isSecondHalf(game.getStatus())) {
            tvGameStatus.setText(String.format("%s' %s", game.getMinutes(), game.shortStatusDescription()));
            tvGameStatus.setBackgroundResource(R.drawable.bg_game_status_running);

            tvGameStatus.setVisibility(View.VISIBLE);
        } else if (PlayersScoredAdditionalInfoGame.isInterval(game.getStatus()) ||
                PlayersScoredAdditionalInfoGame.isFinished(game.getStatus())) {

            tvGameStatus.setText(game.shortStatusDescription());

            if (PlayersScoredAdditionalInfoGame.isFinished(game.getStatus())) {
                tvGameStatus.setBackgroundResource(R.drawable.bg_game_status_finished);
            } else {
                tvGameStatus.setBackgroundResource(R.drawable.bg_game_status_running);
            }

            tvGameStatus.setVisibility(View.VISIBLE);
        }

        // An invalid match overrides whatever status was shown above
        updateGameValidStatus(match);
    }

    /**
     * Only ever shows the label, never hides it, so callers hide tvGameStatus before calling this.
     */
    private void updateGameValidStatus(Match match) {
        if (!match.isValida()) {
            tvGameStatus.setText("Não válido");
            tvGameStatus.setBackgroundResource(R.drawable.bg_game_status_not_valid);
            tvGameStatus.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fills up to five result dots per side from the statistics lists; slots beyond the list
     * length or with an empty entry stay INVISIBLE, so they keep their space in the layout.
     */
    private void fillStatistics(Match match) {
        if (match == null) {
            ivHome5GameBorder.setVisibility(View.GONE);
            ivVisitor5GameBorder.setVisibility(View.GONE);
            return;
        }

        List<ImageView> homeViewList = new ArrayList<>();
        homeViewList.add(ivHome1Game);
        homeViewList.add(ivHome2Game);
        homeViewList.add(ivHome3Game);
        homeViewList.add(ivHome4Game);
        homeViewList.add(ivHome5Game);

        List<ImageView> visitorsViewList = new ArrayList<>();
        visitorsViewList.add(ivVisitor1Game);
        visitorsViewList.add(ivVisitor2Game);
        visitorsViewList.add(ivVisitor3Game);
        visitorsViewList.add(ivVisitor4Game);
        visitorsViewList.add(ivVisitor5Game);

        // Borders are hidden first and are shown again only when the fifth slot has a result.
        ivHome5GameBorder.setVisibility(View.GONE);
        ivVisitor5GameBorder.setVisibility(View.GONE);

        for (int i = 0; i < 5; i++) {
            ImageView homeImage = homeViewList.get(i);
            homeImage.setVisibility(View.INVISIBLE);

            ImageView visitorsImage = visitorsViewList.get(i);
            visitorsImage.setVisibility(View.INVISIBLE);

            // For example, home statistics ["v","d","x"] give a positive, a negative and a gray
            // dot in slots 1 to 3; slots 4 and 5 stay invisible and no border is shown.
            if (match.getHomeClubStatistics() != null && match.getHomeClubStatistics().size() > i) {
                String stat = match.getHomeClubStatistics().get(i);
                // The drawable is set even for an empty entry, but the dot only becomes visible
                // when the entry has text.
                int drawable = drawableForStatistic(stat);
                homeImage.setImageResource(drawable);

                if (!TextUtils.isEmpty(stat)) {
                    homeImage.setVisibility(View.VISIBLE);

                    if (i == 4) {
                        ivHome5GameBorder.setImageResource(drawable);
                        ivHome5GameBorder.setVisibility(View.VISIBLE);
                    }
                }
            }

            if (match.getVisitorClubStatistics() != null && match.getVisitorClubStatistics().size() > i) {
                String stat = match.getVisitorClubStatistics().get(i);
                int drawable = drawableForStatistic(stat);
                visitorsImage.setImageResource(drawable);

                if (!TextUtils.isEmpty(stat)) {
                    visitorsImage.setVisibility(View.VISIBLE);

                    if (i == 4) {
                        ivVisitor5GameBorder.setImageResource(drawable);
                        ivVisitor5GameBorder.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    /**
     * Hidden by default; the container appears only when the match has valid odds and remote
     * config allows sensitive data.
     */
    private void adjustOddsContainer(Match match, Listener listener) {
        oddsContainer.setVisibility(View.GONE);

        if (match == null) {
            return;
        }

        if (match.hasValidOdds() && RemoteConfigHelper.isSensitiveDataVisible()) {
            oddsContainer.setVisibility(View.VISIBLE);

            int imageResource = 0;
            // An unrecognised odd type leaves imageResource at 0, so no logo drawable is loaded.
            OddType oddType = OddType.oddTypeOf(match.getOddType());

            if (oddType != null) {
                imageResource = oddType.getImageResource();
            }

            ivOddsLogo.setImageResource(imageResource);

            tvOddsHome.setText(match.getHomeOdd() + "");
            tvOddsDraw.setText(match.getDrawOdd() + "");
            tvOddsVisitor.setText(match.getVisitorOdd() + "");

            // The click listener is set only when the strip is shown, and it passes this bind's
            // match to the listener.
            oddsContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.didClickOdd(match);
                }
            });
        }
    }

    /**
     * "d" maps to the negative dot and "v" to the positive one; any other value, including null or
     * empty, gives the gray dot.
     */
    private int drawableForStatistic(String stat) {
        int drawable = R.drawable.circle_gray;
        if (stat != null) {
            if (stat.equals("d")) {
                drawable = R.drawable.circle_negative;
            } else if (stat.equals("v")) {
                drawable = R.drawable.circle_positive;
            }
        }

        return drawable;
    }

    /**
     * Implemented by the adapter's owner: didSelectMatch is called when a current-round row is
     * tapped, and didClickOdd when its odds strip is tapped.
     */
    public interface Listener {
        void didClickOdd(Match match);

        void didSelectMatch(Match match);
    }
}
