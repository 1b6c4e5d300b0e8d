/*
 * Lists a league's teams in a RecyclerView, pairing each team's stored league score with its live
 * partial team, and can build a plain-text ranking to share. setTeams wraps the teams as numbered
 * rows and calls refresh. refresh rebuilds the partial-team map from DataManager, optionally sorts
 * by the chosen LeagueTeamsSort or by partials, renumbers the rows, records the leader's total and
 * then applies the text filter. Binding reads this shared state and whether the market is open or
 * the round is over. From that it shows either final figures or live totals that add partial
 * points or price variation.
 */
package br.com.sollavo.parciais.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import br.com.sollavo.parciais.R;
import br.com.sollavo.parciais.adapters.viewHolders.LeagueTeamViewHolder;
import br.com.sollavo.parciais.commons.ApplicationHelper;
import br.com.sollavo.parciais.commons.DialogsHelper;
import br.com.sollavo.parciais.commons.LayoutHelper;
import br.com.sollavo.parciais.commons.ViewCommons;
import br.com.sollavo.parciais.models.LeagueTeam;
import br.com.sollavo.parciais.models.LeagueTeamsSort;
import br.com.sollavo.parciais.models.Player;
import br.com.sollavo.parciais.models.Team;
import br.com.sollavo.parciais.providers.DataManager;
import br.com.sollavo.parciais.providers.FavoritesManager;
import br.com.sollavo.parciais.services.MarketStatusService;
import br.com.sollavo.parciais.services.ParciaisService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class LeagueTeamsAdapter extends RecyclerView.Adapter<LeagueTeamViewHolder> {

  public interface LeagueTeamsAdapterListener {
    void didSelectLeagueTeam(LeagueTeam leagueTeam, Team partialTeam);
    void shouldShowEmptyView(boolean shouldShow);
  }

  /**
   * Pairs a team with its 1-based rank; the rank comes from sorting the full list, so it survives
   * text filtering.
   */
  public class RowTeam {
    public LeagueTeam team;
    public int row;
  }

  /**
   * Partial team per team id, rebuilt on every refresh; teams without an entry are shown with
   * stored values only.
   */
  private Map<Long, Team> mPartialTeams;
  /**
   * mSortedTeams holds the full list in its last sorted order; mTeams is what the adapter shows,
   * which is those rows after the text filter.
   */
  private List<RowTeam> mTeams;
  private List<RowTeam> mSortedTeams;
  private LayoutInflater mInflator;
  private LeagueTeamsAdapterListener mListener;
  private Context mContext;
  private boolean noLeader = false;
  private LeagueTeamsSort leagueTeamsSort = LeagueTeamsSort.Championship;
  private boolean sortedByPartials = false;
  /**
   * Total of the first row after the last sort, used for each row's gap to the leader; it is only
   * updated when refresh sorts.
   */
  private double mFisrtTeamTotal = 0d;
  private Boolean sortingAscending = false;
  private String query = "";

  public LeagueTeamsAdapter(Context context, LeagueTeamsAdapterListener listener) {
    mContext = context;
    mInflator = LayoutInflater.from(context);

    mListener = listener;
  }

  /**
   * Builds one line per visible row in mTeams, so a filtered list shares only matching teams,
   * numbered by list position i + 1 rather than row.row. Each line reads "position - name
   * (partial) score (n/12)", with "-" when the team has no partial.
   */
  public String getShareText(String leagueName) {
    List<String> textLines = new ArrayList<>();
    textLines.add("Pontuação da liga " + leagueName);
    textLines.add("Fornecido por: Parciais (Android)");
    textLines.add("#Time (#Parcial) #" + leagueTeamsSort.toString() + " (#Pontuaram)");

    for (int i = 0; i < mTeams.size(); i++) {
      LeagueTeamsAdapter.RowTeam row = mTeams.get(i);

      LeagueTeam leagueTeam = row.team;

      Team team = mPartialTeams.get(leagueTeam.getTeamId());

      String teamPartialFormatted = "-";
      if (team != null) {
        teamPartialFormatted = team.formattedPoints(noLeader);
      }

      double currentNumericScore = leagueTeam.getPoints(leagueTeamsSort);
      // Live partials are added only while a round is in progress, and never when sorting by
      // Money.
      boolean countPartialPoints = !MarketStatusService.instance.isMarketOpen() && !MarketStatusService.instance.isGameOver() && leagueTeamsSort != LeagueTeamsSort.Money;
      if (countPartialPoints && team != null) {
        currentNumericScore += team.getPoints(noLeader);
      }

      String currentScore = LayoutHelper.getDecimalNumberFormat().format(currentNumericScore);

      String positionTeamTeamPartial = String.format(
        "%d - %s (%s) %s (%d/12)",
        i + 1,
        leagueTeam.getName(),
        teamPartialFormatted,
        currentScore,
        ParciaisService.INSTANCE.numberOfPlayersScored(team)
      );

      textLines.add(positionTeamTeamPartial);
    }

    return TextUtils.join("\n", textLines);
  }

  /**
   * Rows are first numbered in the given order; refresh then re-sorts them with the current
   * settings and renumbers them. A null list becomes an empty one.
   */
  public void setTeams(List<LeagueTeam> teams, boolean noLeader) {

    if (teams != null) {
      List<RowTeam> rowTeams = new ArrayList<>();
      for (int i = 0; i < teams.size(); i++) {
        RowTeam rowTeam = new RowTeam();
        rowTeam.team = teams.get(i);
        rowTeam.row = i + 1;
        rowTeams.add(rowTeam);
      }
      mSortedTeams = rowTeams;
    } else {
      mSortedTeams = new ArrayList<>();
    }

    this.noLeader = noLeader;

    refresh(leagueTeamsSort, sortedByPartials, sortingAscending, true, query);
  }

  private void createPartialsTeamsMap() {
    mPartialTeams = new HashMap<>();

    // Any failure while loading partials is swallowed, leaving the map empty or partly filled, so
    // rows fall back to stored scores.
    try {
      List<Team> teams = DataManager.instance.getAllTeamsByIds(getTeamIds());
      for (Team team : teams) {
        mPartialTeams.put(team.getTeamId(), team);
      }
    } catch (Exception e) { }
  }

  public List<RowTeam> getTeams() {
    return mTeams;
  }

  /**
   * Ids come from the full sorted list, not the filtered one, so partials are loaded for every
   * team even while a search is active.
   */
  public List<Long> getTeamIds() {
    List<Long> ids = new ArrayList<>();

    if (mSortedTeams != null) {
      for (RowTeam rowTeam: mSortedTeams) {
        ids.add(rowTeam.team.getTeamId());
      }
    }

    return ids;
  }

  // Adapter methods

  @Override
  public LeagueTeamViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = mInflator.inflate(R.layout.item_league_team_v2, parent, false);
    return new LeagueTeamViewHolder(view);
  }

  public Team getPartialTeam(LeagueTeam leagueTeam) {
    return mPartialTeams.get(leagueTeam.getTeamId());
  }

  @Override
  public void onBindViewHolder(LeagueTeamViewHolder holder, int position) {
    RowTeam row = mTeams.get(position);
    LeagueTeam leagueTeam = row.team;

    // Holders are recycled, so each field this method may set is first reset here.
    holder.ivStatus.setVisibility(View.VISIBLE);
    holder.ivStatus.setImageResource(R.drawable.circle_red);

    ViewCommons.loadImage(mContext, holder.ivEmblem, leagueTeam.getEmblemUrl(), R.drawable.empty_emblem);
    holder.tvName.setText(leagueTeam.getName());
    holder.tvPosition.setText("" + row.row);
    holder.tvManager.setText(leagueTeam.getManager());
    // The column that drives the current sort is drawn bold in the focused color; the other column
    // is drawn normal in the unfocused color.
    holder.tvPoints.setTextColor(ContextCompat.getColor(mContext, sortedByPartials ? R.color.unfocusedColumn : R.color.focusedColumn));
    holder.tvPartials.setTextColor(ContextCompat.getColor(mContext, sortedByPartials ? R.color.focusedColumn : R.color.unfocusedColumn));
    holder.tvPoints.setTypeface(holder.tvPoints.getTypeface(), !sortedByPartials ? Typeface.BOLD : Typeface.NORMAL);
    holder.tvPartials.setTypeface(holder.tvPartials.getTypeface(), sortedByPartials ? Typeface.BOLD : Typeface.NORMAL);
    holder.tvPointsDifference.setText("");
    holder.tvVariation.setText("");
    holder.tvPriceVariation.setText("");

    Team partialTeam = getPartialTeam(leagueTeam);

    // Once the market is open or the round is over, the team's recorded variation is used; during
    // a round it is computed from the live partial team.
    double moneyVariation = 0d;
    if (partialTeam != null && partialTeam.isValid()) {
      if (MarketStatusService.instance.isMarketOpenOrGameOver()) {
        moneyVariation = partialTeam.getMoneyVariation();
      } else {
        moneyVariation = ParciaisService.INSTANCE.teamPriceVariation(partialTeam);
      }
    }

    // The gap to the leader and the position change are only shown when sorting by stored points,
    // not by partials.
    if (!sortedByPartials) {
      double pointsDifference = 0d;
      int variation;

      // During a round the row total follows the comparator in refresh: the stored score plus
      // partial points, or plus price variation for Money.
      if (!MarketStatusService.instance.isMarketOpenOrGameOver()) {
        double totalPoints = leagueTeam.getPoints(leagueTeamsSort);
        if (partialTeam != null && partialTeam.isValid()) {
          if (leagueTeamsSort != LeagueTeamsSort.Money) {
            totalPoints += partialTeam.getPoints(noLeader);
          } else {
            totalPoints += moneyVariation;
          }
        }

        pointsDifference = mFisrtTeamTotal - totalPoints;
        // Change from the championship position to the live rank; for example, championship
        // position 5 and row 3 give +2, and equal positions show "=". It is displayed only for the
        // descending Championship sort.
        variation = leagueTeam.getChampionshipPosition() - row.row;

        if (leagueTeamsSort == LeagueTeamsSort.Championship && !sortingAscending) {
          holder.tvVariation.setText(variationStringFromVariation(variation));
        }
      } else {
        // With results settled, the gap uses the stored score and the variation comes from the
        // league data for this sort.
        pointsDifference = mFisrtTeamTotal - leagueTeam.getPoints(leagueTeamsSort);
        variation = leagueTeam.getVariation(leagueTeamsSort);
        holder.tvVariation.setText(variationStringFromVariation(variation));
      }

      holder.tvVariation.setTextColor(LayoutHelper.colorForNumber(mContext, variation));

      // Shown only for rows behind the leader; for example, a leader total of 120.5 and a row
      // total of 100 give a gap of 20.5, displayed with a leading minus.
      if (pointsDifference > 0) {
        holder.tvPointsDifference.setText("-" + LayoutHelper.getDecimalNumberFormat().format(pointsDifference));
      }
    }

    holder.tvPriceVariation.setText("");

    holder.tvPartials.setText("");
    holder.tvMoney.setText("");
    holder.leaderContainer.setVisibility(View.GONE);
    holder.tvPlayersPlayed.setText("");

    holder.tvPlayingCount.setVisibility(View.GONE);
    // Rows without a valid partial team get no click action and show only the stored score for the
    // current sort.
    if (partialTeam != null && partialTeam.isValid()) {
      holder.configurePlayingCount(partialTeam);

      holder.ivStatus.setImageResource(partialTeam.isUpdated() ? R.drawable.circle_green : R.drawable.circle_red);
      holder.itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          mListener.didSelectLeagueTeam(leagueTeam, partialTeam);
        }
      });

      double total = leagueTeam.getPoints(leagueTeamsSort);

      if (holder.tvLeader != null) {
        Player leader = partialTeam.getLeader();

        String leaderName = leader != null ? leader.getNickName() : "";
        holder.tvLeader.setText(leaderName);

        boolean shouldShowLeader = !noLeader && leader != null;
        holder.leaderContainer.setVisibility(shouldShowLeader ? View.VISIBLE : View.GONE);
      }

      // With the market open or the round over, the stored balance is shown. Otherwise the balance
      // includes the live price variation, and the total adds partials, or the price variation
      // when sorting by Money.
      if (MarketStatusService.instance.isMarketOpenOrGameOver()) {
        holder.tvMoney.setText(leagueTeam.formattedPoints(LeagueTeamsSort.Money));
        holder.tvPlayersPlayed.setText("");
      } else {
        double currentMoney = leagueTeam.getPoints(LeagueTeamsSort.Money) + moneyVariation;
        holder.tvMoney.setText("$ " + LayoutHelper.getDecimalNumberFormat().format(currentMoney));

        if (leagueTeamsSort != LeagueTeamsSort.Money) {
          total += partialTeam.getPoints(noLeader);
        } else {
          total += moneyVariation;
        }

        holder.tvPlayersPlayed.setText(ParciaisService.INSTANCE.numberOfPlayersScored(partialTeam) + "/12");
      }

      // A zero variation leaves the field empty; positive values get an explicit plus sign, and
      // negative values keep their own minus.
      if (moneyVariation != 0) {
        String plus = moneyVariation > 0 ? "+" : "";
        holder.tvPriceVariation.setText("$ " + plus + LayoutHelper.getDecimalNumberFormat().format(moneyVariation));
        holder.tvPriceVariation.setTextColor(LayoutHelper.colorForNumber(mContext, moneyVariation));
      }

      holder.tvPartials.setText(partialTeam.formattedPoints(noLeader));
      holder.tvPoints.setText(LayoutHelper.getDecimalNumberFormat().format(total));

    } else {
      holder.itemView.setOnClickListener(null);
      holder.tvPoints.setText(leagueTeam.formattedPoints(leagueTeamsSort));
    }

    final long teamId = leagueTeam.getTeamId();

    // The long press is always consumed; the team actions dialog can change the favorite color,
    // which is then redrawn on this same holder.
    holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        DialogsHelper.showTeamActions(mContext, v, teamId, new DialogsHelper.TeamActionsListener() {
          @Override
          public void didChangeFavoriteColor() {
            FavoritesManager.instance.updateFavoriteColor(holder.vFavoriteColor, holder.bgFavoriteColor, teamId);
          }
        });
        return true;
      }
    });

    // Applied on every bind so a recycled holder shows this team's color rather than a previous
    // one.
    FavoritesManager.instance.updateFavoriteColor(holder.vFavoriteColor, holder.bgFavoriteColor, teamId);
  }

  private String variationStringFromVariation(int variation) {
    if (variation == 0) {
      return "=";
    }

    // Locale.US keeps the digits ASCII whatever the device locale.
    return String.format(Locale.US, (variation > 0) ? "+%d" : "%d", variation);
  }

  @Override
  public int getItemCount() {
    // Also tells the listener on each call whether to show its empty view, so an empty filter
    // result shows it too.
    int size = mTeams != null? mTeams.size() : 0;
    if (mListener != null) {
      mListener.shouldShowEmptyView(size == 0);
    }

    return size;
  }

  /**
   * Stores the settings first so binding and the comparator read them. With sort false, the
   * current order and row numbers are kept and only the filter is reapplied.
   */
  public void refresh(LeagueTeamsSort ordering, Boolean byPartials, Boolean ascending, boolean sort, String query) {
    this.query = query;
    this.leagueTeamsSort = ordering;
    this.sortedByPartials = byPartials;
    this.sortingAscending = ascending;

    List<RowTeam> teams = mSortedTeams == null ? new ArrayList() : mSortedTeams;
    // Sorting works on a copy, which then becomes the new base order.
    List<RowTeam> orderedTeams = new ArrayList<RowTeam>(teams);

    createPartialsTeamsMap();

    if (sort && orderedTeams.size() > 0) {
      try {
        Collections.sort(orderedTeams, new Comparator<RowTeam>() {

          @Override
          public int compare(RowTeam row1, RowTeam row2)
          {
            double total1 = 0,
                total2 = 0;

            // Swapping the operands when not ascending gives a descending order: for totals 50 (A)
            // and 80 (B), compare(A, B) compares 80 with 50 and returns a positive value, so B
            // comes first.
            LeagueTeam team1 = ascending ? row1.team : row2.team;
            LeagueTeam team2 = ascending ? row2.team : row1.team;

            if (sortedByPartials) {
              Team partial1 = mPartialTeams.get(team1.getTeamId());
              Team partial2 = mPartialTeams.get(team2.getTeamId());

              // A team with a partial ranks above one without. Two teams without partials compare
              // equal and keep their relative order, since Collections.sort is stable.
              if (partial1 != null && partial2 != null) {
                return Double.valueOf(partial1.getPoints(noLeader)).compareTo(Double.valueOf(partial2.getPoints(noLeader)));
              } else {
                if (partial1 != null) {
                  return 1;
                }

                if (partial2 != null) {
                  return -1;
                }
              }

              return 0;
            } else {
              total1 = team1.getPoints(leagueTeamsSort);
              total2 = team2.getPoints(leagueTeamsSort);

              // While a round is live, totals include partial points, or the price variation for
              // Money, so the order matches the totals shown in each row.
              if (!MarketStatusService.instance.isMarketOpenOrGameOver()) {
                Team partial1 = mPartialTeams.get(team1.getTeamId());
                Team partial2 = mPartialTeams.get(team2.getTeamId());

                if (partial1 != null) {
                  total1 += leagueTeamsSort != LeagueTeamsSort.Money ? partial1.getPoints(noLeader) : ParciaisService.INSTANCE.teamPriceVariation(partial1);
                }

                if (partial2 != null) {
                  total2 += leagueTeamsSort != LeagueTeamsSort.Money ? partial2.getPoints(noLeader) : ParciaisService.INSTANCE.teamPriceVariation(partial2);
                }
              }

              return Double.valueOf(total1).compareTo(Double.valueOf(total2));
            }
          }
        });

        // Exceptions from the comparator or the renumbering are printed, and the copy is still
        // stored as the base order.
        updateRowFieldAndGetFirstTeam(orderedTeams);
      } catch (Exception e) {
        e.printStackTrace();
      }

      mSortedTeams = orderedTeams;
    }

    // Filtering keeps each row's rank from the full ranking, so the first visible match may show,
    // for example, position 7.
    if (TextUtils.isEmpty(query)) {
      mTeams = orderedTeams;
    } else {
      List<RowTeam> filteredTeams = new ArrayList<>();

      for (RowTeam team: orderedTeams) {
        if (searchMatchesTeam(team.team)) {
          filteredTeams.add(team);
        }
      }

      mTeams = filteredTeams;
    }

    notifyDataSetChanged();
  }

  /**
   * Numbers the rows 1..n in their current order and stores the first row's total, computed the
   * same way as the row totals shown during a round. Any exception is swallowed, which can leave
   * the leader total or the numbering from an earlier refresh.
   */
  private void updateRowFieldAndGetFirstTeam(List<RowTeam> rowTeams) {
    int iRow = 1;
    try {
      LeagueTeam firstTeam = rowTeams.get(0).team;

      if (firstTeam != null) {
        Team partialTeam = getPartialTeam(firstTeam);
        mFisrtTeamTotal = firstTeam.getPoints(leagueTeamsSort);

        if (!MarketStatusService.instance.isMarketOpenOrGameOver()) {
          if (leagueTeamsSort == LeagueTeamsSort.Money) {
            mFisrtTeamTotal += ParciaisService.INSTANCE.teamPriceVariation(partialTeam);
          } else if (partialTeam != null) {
            mFisrtTeamTotal += (partialTeam.getPoints(noLeader));
          }
        }
      }

      for (RowTeam row : rowTeams) {
        row.row = iRow++;
      }
    } catch(Exception e) { }
  }

  /**
   * Lowercases the query, team name and manager, passes each through
   * ApplicationHelper.stripAccents, then accepts a substring match in either field; for example,
   * the query "fla" matches a team whose name contains "Fla". Any exception counts as no match.
   */
  private boolean searchMatchesTeam(LeagueTeam team) {
    if (TextUtils.isEmpty(query)) {
      return true;
    }

    try {
      String cleanQuery = ApplicationHelper.stripAccents(query.toLowerCase());

      String leagueTeamName = ApplicationHelper.stripAccents(team.getName().toLowerCase());
      String leagueTeamManager = ApplicationHelper.stripAccents(team.getManager().toLowerCase());

      return leagueTeamName.contains(cleanQuery) || leagueTeamManager.contains(cleanQuery);
    } catch (Exception e) { }

    return false;
  }
}
