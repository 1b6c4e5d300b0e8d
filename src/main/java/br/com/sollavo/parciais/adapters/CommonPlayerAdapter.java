/*
 * Ranks the teams of a group, league or points league by how many players each shares with a
 * reference team, listing the most shared first. The constructor builds the sorted team list and a
 * parallel list of shared-player counts once. Binding reads both lists at the same position to
 * show the team and its count, and a tap hands the team to the listener. Nothing is recomputed
 * after construction.
 */
package br.com.sollavo.parciais.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import br.com.sollavo.parciais.R;
import br.com.sollavo.parciais.adapters.viewHolders.TeamViewHolder;
import br.com.sollavo.parciais.models.Group;
import br.com.sollavo.parciais.models.League;
import br.com.sollavo.parciais.models.PontosCorridosLeague;
import br.com.sollavo.parciais.models.Team;
import br.com.sollavo.parciais.models.market.Formacoes;
import br.com.sollavo.parciais.providers.DataManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommonPlayerAdapter extends RecyclerView.Adapter<TeamViewHolder> {

    private final Team mTeam;
    private final Group mGroup;
    private final League mLeague;
    private final PontosCorridosLeague mPontosCorridosLeague;
    private final LayoutInflater mInflator;
    private final CommonPlayersActivityListener mListener;
    private final Context mContext;
    /**
     * Teams in display order; numberOfCommonPlayers holds the shared count at the same index, so
     * the two lists must stay aligned and of equal length.
     */
    private List<Team> mSortedTeams;
    private List<Integer> numberOfCommonPlayers;

    public interface CommonPlayersActivityListener {
        void didSelectTeam(Team team);
    }

    public CommonPlayerAdapter(Context context,
                               Team team,
                               League league,
                               Group group,
                               PontosCorridosLeague pontosCorridosLeague,
                               CommonPlayersActivityListener listener) {
        mTeam = team;
        mLeague = league;
        mGroup = group;
        mPontosCorridosLeague = pontosCorridosLeague;
        mInflator = LayoutInflater.from(context);
        mListener = listener;
        mContext = context;

        fetchCommonsPlayers();
    }

    /**
     * Buckets teams by shared-player count, then emits the buckets from highest to lowest count.
     * For example, counts A=3, B=0, C=3, D=5 produce D, A, C, B with counts 5, 3, 3, 0; teams with
     * equal counts keep their source order.
     */
    private void fetchCommonsPlayers() {
        List<Team> teams = getTeamsToList();

        Map<Integer, List<Team>> teamsByCommonPlayers = new HashMap<>();
        List<Integer> commonPlayersCounts = new ArrayList<>();


        for (Team team : teams) {

            // Não colocar o próprio time sobre ele mesmo
            if (team.getSlug() == null || team.getSlug().equals(mTeam.getSlug())) continue;

            int commonPlayers = Team.numberOfCommonPlayers(mTeam, team);
            List<Team> teamsWithCommonPlayerNumber = teamsByCommonPlayers.get(commonPlayers);

            // Keeps each count only once, so each bucket is emitted a single time below.
            if (!commonPlayersCounts.contains(commonPlayers)) {
                commonPlayersCounts.add(commonPlayers);
            }

            if (teamsWithCommonPlayerNumber == null) {
                teamsByCommonPlayers.put(commonPlayers, new ArrayList<>());
            }

            teamsByCommonPlayers.get(commonPlayers).add(team);
        }

        // An ascending sort followed by reverse gives descending order.
        Collections.sort(commonPlayersCounts);

        // Colocar os times com mais players em comum pra cima
        Collections.reverse(commonPlayersCounts);

        List<Team> sortedTeams = new ArrayList<>();
        numberOfCommonPlayers = new ArrayList<>();

        for (Integer commonPlayerCount: commonPlayersCounts) {
            List<Team> teamList = teamsByCommonPlayers.get(commonPlayerCount);

            if (teamList != null)
                sortedTeams.addAll(teamList);

            for (int i = 0; i < teamList.size(); i++) {
                numberOfCommonPlayers.add(commonPlayerCount);
            }
        }

        mSortedTeams = sortedTeams;
    }

    /**
     * Source priority is group, then league slugs, then points-league ids; with none set the list
     * is empty and the adapter shows no rows.
     */
    private List<Team> getTeamsToList() {
        if (mGroup != null) {
            return mGroup.getTeams();
        }

        if (mLeague != null) {
            return DataManager.instance.getAllTeams(mLeague.getTeamsSlugs());
        }

        if (mPontosCorridosLeague != null) {
            return DataManager.instance.getAllTeamsByIds(mPontosCorridosLeague.getTeamIds());
        }

        return new ArrayList<>();
    }

    @Override
    public TeamViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = mInflator.inflate(R.layout.item_team, parent, false);
        return new TeamViewHolder(v);
    }

    /**
     * Flag passed on to the row fill; points leagues and the case with no source always give
     * false.
     */
    private boolean noLeader() {
        if (mGroup != null) {
            return mGroup.isSem_capitao();
        }

            if (mLeague != null) {
            return mLeague.isSem_capitao();
        }

        return false;
    }

    @Override
    public void onBindViewHolder(TeamViewHolder holder, int position) {
        final Team team = mSortedTeams.get(position);

        // Rows for null or invalid teams are left unbound.
        if (team == null || !team.isValid()) return;

        holder.fill(mContext, team,noLeader());
        Formacoes formacoes = Formacoes.fromInt(team.getSchemaId());
        // Reads tvPoints after fill and before it is replaced below, so the schema label is joined
        // with whatever tvPoints holds at this point; moving this line after the count code would
        // join the count instead.
        holder.tvPlayersScoredCount.setText(formacoes.toString() + "    " + holder.tvPoints.getText());

        // A count of 0 shows "nenhum", 1 shows the singular label, and larger counts such as 4
        // show "4 jogadores".
        int amount = numberOfCommonPlayers.get(position);
        if (amount == 0) {
            holder.tvPoints.setText("nenhum");
        } else if (amount == 1) {
            holder.tvPoints.setText("1 jogador");
        } else {
            holder.tvPoints.setText(amount + " jogadores");
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.didSelectTeam(team);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mSortedTeams != null ? mSortedTeams.size() : 0;
    }
}
