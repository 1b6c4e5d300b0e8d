/*
 * Lists, in collapsible sections, teams that have or lack a given player, grouped into groups,
 * leagues and pontos corridos in that order. setTeams receives a map from section title to a
 * container of team rows, plus an ordered list of headers. Each section finds its rows by looking
 * up its header title in that map, and each list is sorted once when it arrives. Expanded sections
 * are tracked by index in mExpandedRows: a collapsed section reports zero rows, and an expanded
 * empty section reports one row holding a message. The three section counts decide where the
 * group, league and pontos corridos headings appear.
 */
package br.com.sollavo.parciais.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import br.com.sollavo.parciais.R;
import br.com.sollavo.parciais.adapters.viewHolders.TeamViewHolder;
import br.com.sollavo.parciais.models.viewmodels.TeamRowViewModel;

import com.afollestad.sectionedrecyclerview.SectionedRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class TeamsHavingPlayerAdapter extends SectionedRecyclerViewAdapter<TeamViewHolder> {

    /**
     * Header and row view types; onCreateViewHolder picks the layout from them.
     */
    static final int CUSTOM_VIEW_TYPE_ITEM = 1;
    static final int CUSTOM_VIEW_TYPE_HEADER = 2;

    /**
     * Section counts in header order (groups, then leagues, then pontos corridos), used to place
     * the headings.
     */
    private int mGroupsCount;
    private int mLeaguesCount;
    private int mPontosCorridosCount;

    public interface TeamsHavingPlayerAdapterListener {
        void        onTeamClicked   (TeamRowViewModel team, String section, int index);
    }

    private TeamsHavingPlayerAdapterListener mListener;
    /**
     * Indices of expanded sections stored as strings, so collapse removes by value rather than by
     * list position.
     */
    private List<String> mExpandedRows = new ArrayList<>();

    private Context mContext;
    private LayoutInflater mInflator;
    /**
     * Rows whose leader id equals this id show the leader badge.
     */
    private long mPlayerId;

    /**
     * Rows for one section, plus whether that section has no leader.
     */
    public static class TeamsHavingContainer {
        public boolean noLeader;
        public List<TeamRowViewModel> teams;
    }

    /**
     * Header data for one section; its title is also the key into mTeamsMap.
     */
    public static class HeaderInfo {
        String title;
        public boolean noLeader;
        int leaderCount;
        public boolean beginExpanded;

        public boolean isNoLeader() {
            return noLeader;
        }

        public void setNoLeader(boolean noLeader) {
            this.noLeader = noLeader;
        }

        public String getTitle() { return title; }
        public void setTitle(String title) { this.title = title; }

        public int getLeaderCount() { return leaderCount; }
        public void setLeaderCount(int leaderCount) { this.leaderCount = leaderCount; }

        public boolean isBeginExpanded() { return beginExpanded; }
        public void setBeginExpanded(boolean beginExpanded) { this.beginExpanded = beginExpanded; }
    }

    /**
     * Keyed by section title; a section whose title has no entry shows as empty.
     */
    Map<String, TeamsHavingContainer> mTeamsMap = new HashMap<>();
    List<HeaderInfo> mSections = new ArrayList<>();
    private boolean mHavingPlayer = true;

    public TeamsHavingPlayerAdapter(Context ctx, TeamsHavingPlayerAdapterListener listener) {
        mInflator = LayoutInflater.from(ctx);
        mContext = ctx;
        mListener = listener;
        // Collapsed sections report zero rows, so without this their headers would not be shown.
        shouldShowHeadersForEmptySections(true);
    }

    /**
     * Drops only the sections; the map and the expanded indices are kept.
     */
    public void clear() {
        mSections = new ArrayList<>();
        notifyDataSetChanged();
    }


    /**
     * A null teams map keeps the previous map and headers but still updates the counts and the
     * having-player flag. Expanded indices persist across calls, and the first header marked
     * beginExpanded is expanded without its own refresh, since one notifyDataSetChanged follows.
     */
    public void setTeams(Map<String, TeamsHavingContainer> teams, List<HeaderInfo> heads, boolean havingPlayer, long playerId, int groups, int leagues, int pontos) {
        if (teams != null) {
            mPlayerId = playerId;
            mTeamsMap = teams;
            sortTeams();
            mSections = heads;
        }

        mGroupsCount = groups;
        mLeaguesCount = leagues;
        mPontosCorridosCount = pontos;

        mHavingPlayer = havingPlayer;
        if (mSections != null) {
            for (int i = 0; i < mSections.size(); i++) {
                HeaderInfo section = mSections.get(i);
                if (section.isBeginExpanded()) {
                    expand(i, false);
                    break;
                }
            }
        }

        notifyDataSetChanged();
    }

    /**
     * Sorts a copy of each section list and stores it back; put on an existing key only replaces a
     * value without changing the map's structure, so iterating its keys stays valid.
     */
    private void sortTeams() {
        if (mTeamsMap != null) {
            Set<String> keys = mTeamsMap.keySet();
            for (String key: keys) {
                TeamsHavingContainer teamsHavingContainer = mTeamsMap.get(key);
                if (teamsHavingContainer != null) {
                    List<TeamRowViewModel> teams = teamsHavingContainer.teams;
                    if (teams != null) {
                        ArrayList<TeamRowViewModel> newTeams = new ArrayList<>(teams);
                        Collections.sort(newTeams, new TeamViewModelComparator());
                        teamsHavingContainer.teams = newTeams;
                        mTeamsMap.put(key, teamsHavingContainer);
                    }
                }
            }
        }
    }

    /**
     * Out-of-range sections and titles missing from the map return false.
     */
    private boolean noLeaderInSection(int section) {
        boolean result = false;
        if (mSections.size() > section) {
            TeamsHavingContainer teams = mTeamsMap.get(mSections.get(section).getTitle());
            if (teams != null) {
                result = teams.noLeader;
            }
        }
        return result;
    }

    private List<TeamRowViewModel> getTeamsForSection(int section) {
        List<TeamRowViewModel> result = null;
        if (mSections.size() > section) {
            TeamsHavingContainer teams = mTeamsMap.get(mSections.get(section).getTitle());
            if (teams != null) {
                result = teams.teams;
            }
        }

        return result;
    }

    /**
     * Returns null when the section has no list or the position is past its end, which the bind
     * step turns into the empty-message row.
     */
    private TeamRowViewModel getTeam(int position, int section) {
        List<TeamRowViewModel> teams = getTeamsForSection(section);

        if (teams != null && teams.size() > position) {
            return teams.get(position);
        }

        return null;
    }

    @Override
    public int getSectionCount() {
        return mSections != null ? mSections.size() : 0;
    }

    @Override
    public int getItemCount(int section) {
        List<TeamRowViewModel> teams = getTeamsForSection(section);

        // an empty section still shows one row with the empty message
        int rows = teams != null ? teams.size() : 0;
        // Example: an expanded section with 0 teams reports 1 row, one with 4 teams reports 4, and
        // any collapsed section reports 0.
        if (rows == 0) rows = 1;

        return isExpanded(section) ? rows : 0;
    }

    @Override
    public void onBindHeaderViewHolder(@NonNull TeamViewHolder holder, int section) {
        HeaderInfo info = mSections.get(section);

        holder.tvSectionTitle.setText(info.getTitle());

        // Uses the header's own noLeader flag, which is separate from the container's flag.
        holder.leaderContainer.setVisibility(info.isNoLeader() ? View.GONE : View.VISIBLE);

        holder.tvLeaderCount.setText("" + info.getLeaderCount());

        holder.tvMainTitle.setVisibility(View.GONE);
        holder.ivArrow.setImageResource(isExpanded(section) ? R.drawable.ic_arrow_up : R.drawable.ic_arrow_down);

        // Headings mark the first section of each kind: with 2 groups and 3 leagues, section 0
        // gets Grupos, section 2 Ligas and section 5 Pontos Corridos, each only if its count is
        // above zero. When counts are zero these indices coincide; the checks run from the last
        // kind to the first, so the earliest kind that has sections takes the shared index.
        if (section == 0 || section == mGroupsCount || section == (mGroupsCount + mLeaguesCount)) {

            if (section == (mGroupsCount + mLeaguesCount) && mPontosCorridosCount > 0) {
                holder.tvMainTitle.setVisibility(View.VISIBLE);
                holder.tvMainTitle.setText("Pontos Corridos");
            }

            if (section == (mGroupsCount) && mLeaguesCount > 0) {
                holder.tvMainTitle.setVisibility(View.VISIBLE);
                holder.tvMainTitle.setText("Ligas");
            }

            if (section == 0 && mGroupsCount > 0) {
                holder.tvMainTitle.setVisibility(View.VISIBLE);
                holder.tvMainTitle.setText("Grupos");
            }
        }

        // Tapping a header toggles that section's rows.
        holder.itemView.setOnClickListener(v -> toogleVisibility(section));
    }

    @Override
    public void onBindViewHolder(@NonNull TeamViewHolder holder, int section, int relativePosition, int absolutePosition) {
        TeamRowViewModel team = getTeam(relativePosition, section);

        if (team != null) {
            boolean noLeader = noLeaderInSection(section);
            holder.fill(mContext, team);
            holder.vTeamContainer.setVisibility(View.VISIBLE);
            holder.tvEmpty.setVisibility(View.GONE);
            holder.btnLeader.setVisibility(View.GONE);

            // The leader badge appears only when the team's leader is the player this list is
            // about.
            if (team.getLeaderId() == mPlayerId) {
                holder.btnLeader.setVisibility(View.VISIBLE);
            }

            holder.itemView.setOnClickListener(view -> {
                if (mListener != null) {
                    // Reports the team with its section title and section index.
                    mListener.onTeamClicked(team, getTextForSection(section), section);
                }
            });
        } else {
            holder.vTeamContainer.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(null);
            holder.tvEmpty.setVisibility(View.VISIBLE);
            // Row for an empty section; the message depends on whether the list shows teams having
            // the player.
            holder.tvEmpty.setText(mHavingPlayer ? "Nenhum time escalou este jogador" : "Todos os times escalaram este jogador");
        }
    }

    private String getTextForSection(int section) {
        HeaderInfo headerInfo = mSections.get(section);
        if (headerInfo != null) {
            return headerInfo.getTitle();
        }

        return "";
    }

    @NonNull
    @Override
    public TeamViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (viewType == CUSTOM_VIEW_TYPE_HEADER) {
            view = mInflator.inflate(R.layout.item_teams_having_player_header, parent, false);
        } else {
            view = mInflator.inflate(R.layout.item_team, parent, false);
        }

        return new TeamViewHolder(view);
    }

    private void toogleVisibility(int i) {
        if (isExpanded(i)) {
            collapse(i);
        } else {
            expand(i);
        }
    }

    private void expand(int i) {
        expand(i, true);
    }

    /**
     * With reload false no refresh happens here, as in setTeams, which refreshes once afterwards;
     * the isExpanded check keeps each key in the list at most once.
     */
    private void expand(int i, boolean reload) {
        String key = i + "";

        if (!isExpanded(i)) {
            mExpandedRows.add(key);
            if (reload) {
                notifyDataSetChanged();
            }
        }
    }

    private void collapse(int i) {
        String key = i + "";

        // The key is a String, so the Object overload of remove runs rather than removal by
        // position.
        mExpandedRows.remove(key);
        notifyDataSetChanged();
    }

    private boolean isExpanded(int i) {
        String key = i + "";
        return mExpandedRows != null && mExpandedRows.contains(key);
    }

    /**
     * All headers share one layout and all rows share another.
     */
    @Override
    public int getHeaderViewType(int i) {
        return CUSTOM_VIEW_TYPE_HEADER;
    }

    @Override
    public int getItemViewType(int section, int relativePosition, int absolutePosition) {
        return CUSTOM_VIEW_TYPE_ITEM;
    }
}
