/*
 * Lists team search results and lets the user toggle each team's membership in one group.
 * mSavedTeams is a copy of the group's teams, taken each time setTeams runs, and it decides
 * whether a row shows the add or the check icon. Tapping a row updates both that local copy and
 * GroupsDataManager, then redraws only that row.
 */
package br.com.sollavo.parciais.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import br.com.sollavo.parciais.R;
import br.com.sollavo.parciais.adapters.viewHolders.SearchViewHolder;
import br.com.sollavo.parciais.commons.ViewCommons;
import br.com.sollavo.parciais.models.Group;
import br.com.sollavo.parciais.models.Team;
import br.com.sollavo.parciais.providers.DataManager;
import br.com.sollavo.parciais.providers.GroupsDataManager;

import java.util.ArrayList;
import java.util.List;

public class SearchAdapter extends RecyclerView.Adapter<SearchViewHolder> {

    private LayoutInflater mInflator;
    private List<Team> mTeams;
    /**
     * Membership is tested with contains, so it depends on Team equality.
     */
    private List<Team> mSavedTeams;
    private Group mGroup;
    private Context mContext;

    public SearchAdapter(Context context, Group group) {
        mInflator = LayoutInflater.from(context);
        mTeams = new ArrayList<>();
        mSavedTeams = new ArrayList<>();
        mContext = context;
        mGroup = group;
    }

    @Override
    public SearchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflator.inflate(R.layout.item_search, parent, false);
        SearchViewHolder viewHolder = new SearchViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(SearchViewHolder holder, final int position) {
        final Team team = mTeams.get(position);

        if (team != null) {
            ViewCommons.loadImage(
                    mContext,
                    holder.ivEmblem,
                    team.getEmblemUrl(),
                    R.drawable.empty_emblem);
            holder.tvName.setText(team.getName());
            holder.tvManager.setText(team.getManager());

            // Both icons are reset before the saved check because recycled holders may carry the
            // other state.
            holder.ivAdd.setVisibility(View.VISIBLE);
            holder.ivCheck.setVisibility(View.INVISIBLE);
            // The tap handler uses this bind-time flag; notifyItemChanged then rebinds the row, so
            // the next tap sees the updated state.
            final boolean saved = mSavedTeams.contains(team);

            if (saved) {
                holder.ivAdd.setVisibility(View.INVISIBLE);
                holder.ivCheck.setVisibility(View.VISIBLE);
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (saved) {
                        removeTeam(team);
                    } else {
                        addTeam(team);
                    }

                    notifyItemChanged(position);
                }
            });
        }
    }

    private void removeTeam(Team team) {
        mSavedTeams.remove(team);

        GroupsDataManager.instance.remove(team, mGroup);
    }

    /**
     * The team is saved through DataManager before being linked to the group, and it is added to
     * the local copy only if it is not already there.
     */
    private void addTeam(Team team) {
        if (!mSavedTeams.contains(team)) {
            mSavedTeams.add(team);
        }

        DataManager.instance.saveTeam(team);
        GroupsDataManager.instance.add(team, mGroup);
    }

    @Override
    public int getItemCount() {
        return mTeams.size();
    }

    /**
     * A null list is ignored and the previous results stay; otherwise the saved copy is taken from
     * the group again, so membership changes made elsewhere show up.
     */
    public void setTeams(List<Team> teams) {
        if (teams != null) {
            mTeams = teams;
            mSavedTeams = new ArrayList<>(mGroup.getTeams());
            notifyDataSetChanged();
        }
    }
}
