/*
 * Shows league teams in a RecyclerView, sorted by partial score, championship points, money or
 * name, and optionally filtered by a search text that matches the team or manager name. updateData
 * stores the sort settings, leader flag and query, then updateTeams does one of two things: it
 * re-sorts the given teams into mSortedTeams, numbering each row by its sorted rank, or it only
 * re-filters the existing sorted rows into mTeams. Binding reads mTeams, so filtered rows keep the
 * rank they have in the full sorted list. Row clicks, remove-button clicks and the empty state are
 * reported through TeamsAdapterListener.
 */
package br.com.sollavo.parciais.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import br.com.sollavo.parciais.R;
import br.com.sollavo.parciais.adapters.viewHolders.LeagueTeamViewHolder;
import br.com.sollavo.parciais.commons.ApplicationHelper;
import br.com.sollavo.parciais.commons.DialogsHelper;
import br.com.sollavo.parciais.commons.LayoutHelper;
import br.com.sollavo.parciais.commons.ViewCommons;
import br.com.sollavo.parciais.models.Player;
import br.com.sollavo.parciais.models.Team;
import br.com.sollavo.parciais.providers.FavoritesManager;
import br.com.sollavo.parciais.services.MarketStatusService;
import br.com.sollavo.parciais.services.ParciaisService;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class TeamsAdapter extends RecyclerView.Adapter<LeagueTeamViewHolder> {

    public enum SortType {
        partial, name, champ, money
    };
    /**
     * Descending by default; each comparator swaps its operands when this is false.
     */
    private boolean ascending = false;
    /**
     * Every team in sorted order, with its rank; kept between calls so a query change can
     * re-filter without re-sorting.
     */
    private List<RowTeam> mSortedTeams = null;
    /**
     * The rows actually shown: the part of mSortedTeams that matches the query, in the same order.
     */
    private List<RowTeam> mTeams = null;
    private boolean noLeader;
    /**
     * When true, bound rows show the delete button.
     */
    private boolean editing = false;
    /**
     * Highest adjustedPointsChampNum among all sorted teams, set on each re-sort; each row shows
     * its gap to this value.
     */
    private double firstTeamTotal = 0;
    private String query = null;

    private LayoutInflater mInflator;
    private Context mContext;

    /**
     * Returns the filtered rows, not the full sorted list.
     */
    public List<RowTeam> getTeams(){
        return mTeams;
    }


    public interface TeamsAdapterListener {
        void    didSelectTeam                       (Team team);
        void    shouldShowEmptyView                 (boolean show);
        void    didClickRemoveButton                (Team team);
    }

    /**
     * Pairs a team with its 1-based rank in the full sorted list, so the rank survives filtering.
     */
    public class RowTeam {
        public Team team;
        public int row;
    }

    private SortType sortType;
    private TeamsAdapterListener mListener;


    /**
     * Sorts and filters at once, so mSortedTeams is never null after construction, which the
     * non-resort branch of updateTeams relies on.
     */
    public TeamsAdapter (Context ctx, List<Team> teams, SortType sortType, TeamsAdapterListener listener){
        mInflator               = LayoutInflater.from(ctx);
        mListener               = listener;
        mContext                = ctx;
        this.sortType           = sortType;
        updateTeams(teams, true);
    }

    /**
     * With resort false the teams argument is ignored and only the query filter is reapplied to
     * the previous sort.
     */
    private void updateTeams(List<Team> teams, boolean resort){
        if (resort) {
            // Sorting a copy leaves the caller's list untouched; a null list yields an empty
            // adapter.
            List<Team> list = teams == null ? new ArrayList<>() : new ArrayList<>(teams);
            // Partial sorting is delegated to TeamComparator with the current leader and direction
            // flags.
            if (sortType == SortType.partial) {
                Collections.sort(list, new TeamComparator(noLeader, ascending));
            } else if (sortType == SortType.money) {
                Collections.sort(list, new Comparator<Team>() {
                    @Override
                    public int compare(Team p1, Team p2) {
                        // Swapping the pair when descending reverses the order without a separate
                        // comparator; e.g. money values 10 and 20 put 20 first when ascending is
                        // false.
                        Team t1 = ascending ? p1 : p2;
                        Team t2 = ascending ? p2 : p1;

                        return Double.valueOf(t1.adjustedMoney()) .compareTo(Double.valueOf(t2.adjustedMoney()));
                    }
                });
            } else if (sortType == SortType.champ) {
                Collections.sort(list, new Comparator<Team>() {
                    @Override
                    public int compare(Team p1, Team p2) {
                        Team t1 = ascending ? p1 : p2;
                        Team t2 = ascending ? p2 : p1;

                        return Double.valueOf(t1.adjustedPointsChampNum()).compareTo(Double.valueOf(t2.adjustedPointsChampNum()));
                    }
                });
            } else {
                // PRIMARY strength compares only base letters, so case and accents do not change
                // the name order.
                Collator instance = Collator.getInstance();
                instance.setStrength(Collator.PRIMARY);
                Collections.sort(list, new Comparator<Team>() {
                    @Override
                    public int compare(Team p1, Team p2) {
                        return ascending ? instance.compare(p1.getName(), p2.getName()) : instance.compare(p2.getName(), p1.getName());
                    }
                });
            }

            mSortedTeams = new ArrayList<>(list.size());
            mTeams = new ArrayList<>(list.size());

            // highest championship total, used to show each team's difference to the leader
            int count = 0;
            // Shadows the field, so the field is only assigned once the maximum is complete.
            double firstTeamTotal = 0;
            if (list.size() != 0) {
                // A non-empty list starts the running maximum at -50 instead of 0, so negative
                // totals down to that value can still become the leader total; an empty list keeps
                // 0.
                firstTeamTotal = -50;
            }
            for (int i = 0; i < list.size(); i++) {
                RowTeam row = new RowTeam();
                // Ranks are counted over every sorted team before filtering, so rank 3 stays 3
                // even if ranks 1 and 2 do not match the query.
                row.row = ++count;
                row.team = list.get(i);
                mSortedTeams.add(row);

                if (searchMatchesTeam(row.team)) mTeams.add(row);

                // The maximum covers all teams, not only matching ones, so the gap shown is always
                // to the overall leader.
                double teatotal = row.team.adjustedPointsChampNum();
                if (teatotal > firstTeamTotal) {
                    firstTeamTotal = teatotal;
                }
            }
            this.firstTeamTotal = firstTeamTotal;
        } else {
            // Uses mSortedTeams from an earlier resort; the constructor always provides one.
            mTeams = new ArrayList<>();
            for (int i = 0; i < mSortedTeams.size(); i++) {
                RowTeam row = mSortedTeams.get(i);
                if (searchMatchesTeam(row.team)) mTeams.add(row);
            }
        }
    }

    /**
     * Case- and accent-insensitive substring match against team name or manager; an empty or null
     * query matches everything, and any exception, such as from a null name or manager, counts as
     * no match.
     */
    private boolean searchMatchesTeam(Team t) {
        if (TextUtils.isEmpty(query)) return true;
        try {
            String query = ApplicationHelper.stripAccents(this.query.toLowerCase());
            String teamName = ApplicationHelper.stripAccents(t.getName().toLowerCase());
            String manager = ApplicationHelper.stripAccents(t.getManager().toLowerCase());

            return teamName.contains(query) || manager.contains(query);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Replaces all view settings at once and rebinds every row; pass resort true when teams, sort
     * type or direction change, and false when only the query changes.
     */
    public void updateData(List<Team> teams, boolean noLeader, SortType sortType, boolean ascending, boolean resort, String query){
        this.sortType           = sortType;
        this.ascending          = ascending;
        this.noLeader             = noLeader;
        this.query              = query;

        updateTeams(teams, resort);
        notifyDataSetChanged();
    }

    /**
     * Flips delete-button visibility for every row at once.
     */
    public void toggleEdition(){
        editing = !editing;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public LeagueTeamViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = mInflator.inflate(R.layout.item_league_team_v2, parent, false);
        return new LeagueTeamViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull LeagueTeamViewHolder holder, int position) {
        // These views are reset first because holders are recycled and fill only sets them in some
        // states.
        final RowTeam rowTeam = mTeams.get(position);
        final Team team = rowTeam.team;
        holder.tvPriceVariation.setText("");
        holder.leaderContainer.setVisibility(View.GONE);
        holder.tvPlayersPlayed.setText("");
        holder.tvPlayingCount.setVisibility(View.GONE);

        // A null or invalid team leaves the row with only the reset fields.
        if (team != null && team.isValid()) {
            fill(holder, team, noLeader, position);

            // Overwrites the position written by fill with the sorted rank, so filtered lists show
            // each team's real standing rather than its list index.
            holder.tvPosition.setText("" + rowTeam.row);
            holder.itemView.setOnClickListener(v -> mListener.didSelectTeam(team));
            holder.btnDelete.setVisibility(editing ? View.VISIBLE : View.GONE);
            holder.btnDelete.setOnClickListener(v -> {
                if (mListener != null) mListener.didClickRemoveButton(team);
            });

        }
    }

    /**
     * Shows how far the team trails the leader: with a leader total of 80.5 and a team total of
     * 72, the gap of 8.5 is shown with a leading minus, while the leader itself (gap 0) gets empty
     * text. Nothing is shown when noLeader is set.
     */
    private void fillDiferenceToFisrt(@NonNull LeagueTeamViewHolder holder, @NonNull Team team) {
        holder.tvVariation.setText("");
        holder.tvPointsDifference.setText("");
        if (!noLeader) {
            double teatotal = team.adjustedPointsChampNum();
            double diff = firstTeamTotal - teatotal;
            if (diff > 0) {
                holder.tvPointsDifference.setText("-" + LayoutHelper.getDecimalNumberFormat().format(diff));
            }
        }
    }

    /**
     * The noLeader parameter hides the championship points and is passed to formattedPoints, while
     * the gap to the leader reads the field instead.
     */
    private void fill(@NonNull LeagueTeamViewHolder holder, @NonNull Team team, boolean noLeader, int position){
        if (team != null && team.isValid()) {
            fillDiferenceToFisrt(holder, team);
            holder.tvPosition.setText((position + 1) + "");
            holder.configurePlayingCount(team);
            ViewCommons.loadImage(mContext, holder.ivEmblem, team.getEmblemUrl(), R.drawable.empty_emblem);
            holder.ivStatus.setVisibility(View.VISIBLE);
            holder.ivStatus.setImageResource(team.isUpdated() ? R.drawable.circle_green : R.drawable.circle_red);
            holder.tvName.setText(team.getName());
            holder.tvManager.setText(team.getManager());
            holder.tvPoints.setText(noLeader ? "-" : team.formattedAdjustedPointsChampNum());
            holder.tvMoney.setText(team.formattedAdjustedMoney());
            holder.tvPartials.setText(team.formattedPoints(noLeader));

            // The column matching the current sort type is highlighted in color and bold; sorting
            // by name highlights none.
            holder.tvPoints.setTextColor(ContextCompat.getColor(mContext, sortType == SortType.champ ? R.color.focusedColumn :  R.color.unfocusedColumn));
            holder.tvPartials.setTextColor(ContextCompat.getColor(mContext, sortType == SortType.partial ? R.color.focusedColumn :  R.color.unfocusedColumn));
            holder.tvMoney.setTextColor(ContextCompat.getColor(mContext, sortType == SortType.money ? R.color.focusedColumn :  R.color.unfocusedColumn));

            holder.tvPoints.setTypeface(holder.tvPoints.getTypeface(), sortType == SortType.champ ? Typeface.BOLD : Typeface.NORMAL);
            holder.tvPartials.setTypeface(holder.tvPartials.getTypeface(), sortType == SortType.partial ? Typeface.BOLD : Typeface.NORMAL);
            holder.tvMoney.setTypeface(holder.tvMoney.getTypeface(), sortType == SortType.money ? Typeface.BOLD : Typeface.NORMAL);

            // Some layouts have no tvLeader, so the leader row is filled only when it exists.
            if (holder.tvLeader != null) {
                Player player = team.getLeader();
                holder.tvLeader.setText(player != null ? player.getNickName() : "");
                holder.leaderContainer.setVisibility(noLeader || player == null ? View.GONE : View.VISIBLE);
            }

            double value;
            // While the market is open or the round is over, the stored money variation is shown
            // and the played count is blank; otherwise a live variation is computed and the number
            // of scored players is shown out of 12.
            if (MarketStatusService.instance.isMarketOpen() || MarketStatusService.instance.isGameOver()) {
                value                   =  team.getMoneyVariation();
                holder.tvPlayersPlayed  .setText("");
            } else {
                value                   =  ParciaisService.INSTANCE.teamPriceVariation(team);
                holder.tvPlayersPlayed  .setText(ParciaisService.INSTANCE.numberOfPlayersScored(team) + "/12");
            }

            holder.tvPriceVariation.setText("");
            // A zero variation stays blank; positive values get an added plus sign, negative
            // values get no added sign.
            if (value != 0) {
                String signal = value > 0 ? "+" : "";
                holder.tvPriceVariation.setText("$ " + signal + LayoutHelper.getDecimalNumberFormat().format(value));
                holder.tvPriceVariation.setTextColor(LayoutHelper.colorForNumber(mContext, value));
            }

            // A long click opens the team actions dialog, whose callback refreshes this team's
            // favorite marker; the marker is also refreshed on every bind.
            final long teamId = team.getTeamId();
            holder.itemView.setOnLongClickListener(view -> {
                DialogsHelper.showTeamActions(mContext, view, teamId,
                        () -> FavoritesManager.instance.updateFavoriteColor(holder.vFavoriteColor, holder.bgFavoriteColor, teamId));
                return true;
            });
            FavoritesManager.instance.updateFavoriteColor(holder.vFavoriteColor, holder.bgFavoriteColor, teamId);
        }
    }

    @Override
    public int getItemCount() {
        // Also tells the listener whether to show the empty view, so that state follows every size
        // query the RecyclerView makes.
        int size = mTeams != null ? mTeams.size() : 0;
        if (mListener != null) {
            mListener.shouldShowEmptyView(size == 0);
        }
        return size;
    }
}
