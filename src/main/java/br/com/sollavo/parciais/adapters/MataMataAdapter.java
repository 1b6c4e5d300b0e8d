/*
 * Feeds a sectioned RecyclerView with a knockout bracket for one league. Before the league has
 * started it shows a single section listing every team. Afterwards each game of the chosen round
 * becomes a section with two rows: home at position 0 and visitor at position 1. setData stores
 * the league and teams and builds mPartialTeams, a teamId-to-Team map from DataManager.
 * setCurrenRound then loads that round's games, so setData must come first for any games to load.
 * Rows of games in the market's current round show live partials from the map, other rounds show
 * the points stored on the game, and the losing row is dimmed.
 */
package br.com.sollavo.parciais.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import br.com.sollavo.parciais.R;
import br.com.sollavo.parciais.adapters.viewHolders.LeagueTeamViewHolder;
import br.com.sollavo.parciais.commons.DialogsHelper;
import br.com.sollavo.parciais.commons.LayoutHelper;
import br.com.sollavo.parciais.commons.ViewCommons;
import br.com.sollavo.parciais.models.League;
import br.com.sollavo.parciais.models.LeagueTeam;
import br.com.sollavo.parciais.models.MataMataGame;
import br.com.sollavo.parciais.models.Player;
import br.com.sollavo.parciais.models.Team;
import br.com.sollavo.parciais.providers.DataManager;
import br.com.sollavo.parciais.providers.FavoritesManager;
import br.com.sollavo.parciais.services.MarketStatusService;
import br.com.sollavo.parciais.services.ParciaisService;

import com.afollestad.sectionedrecyclerview.SectionedRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MataMataAdapter extends SectionedRecyclerViewAdapter<LeagueTeamViewHolder> {

    private LayoutInflater mInflator;
    private Context mContext;

    private League mLeague = null;
    private List<LeagueTeam> mTeams = null;
    /**
     * Games of the round last passed to setCurrenRound. Stays null until that call runs with a
     * league set, and a started league then shows zero sections.
     */
    private List<MataMataGame> mGames;
    private int mCurrentRound = 0;
    private MataMataAdapterListener mListener;
    /**
     * Partial Team per teamId, for every league team that DataManager returns. A team absent here
     * shows "-" when its game is in the current round.
     */
    private Map<Long, Team> mPartialTeams;
    /**
     * Copied from the league in setData only, so it fixes the section layout until the next
     * setData.
     */
    private boolean mHasStarted = false;

    /**
     * Collects both club ids of each loaded game whose round equals the market's current round,
     * then keeps only the ids of league teams, in mTeams order. For example, a current-round game
     * 10 vs 20 with mTeams holding 20 and 30 yields [20]. Needs both mGames and mTeams to be set.
     */
    public List<Long> getCurrentRoundTeamIds() {
        List<Long> currentRoundTeamIds = new ArrayList<Long>();
        int currentRound = MarketStatusService.instance.getCurrentRound();
        for (MataMataGame game : mGames) {
            if (game.getRound() == currentRound) {
                currentRoundTeamIds.add(game.getHomeClubId());
                currentRoundTeamIds.add(game.getVisitorClubId());
            }
        }
        List<Long> ids = new ArrayList<Long>();
        for (LeagueTeam team : mTeams) {
            if (currentRoundTeamIds.contains(team.getTeamId())) {
                ids.add(team.getTeamId());
            }
        }
        return ids;
    }

    /**
     * Ids of all league teams in list order, duplicates kept. This is the lookup set used by
     * createPartialsTeamsMap.
     */
    public List<Long> getTeamsIds() {
        List<Long> ids = new ArrayList<Long>();
        for (LeagueTeam team : mTeams) {
            ids.add(team.getTeamId());
        }
        return ids;
    }

    /**
     * With no league set the previous games stay, but the round number and a full refresh still
     * apply.
     */
    public void setCurrenRound(int round) {
        mCurrentRound = round;
        if (mLeague != null) {
            mGames = mLeague.getGames(round);
        }
        notifyDataSetChanged();
    }

    /**
     * Call after DataManager holds fresh partials. The map is rebuilt from scratch before the
     * refresh, so rows read the new Team objects.
     */
    public void notifyPartialsChanged() {
        createPartialsTeamsMap();
        notifyDataSetChanged();
    }

    public MataMataAdapter(Context ctx, MataMataAdapterListener listener) {
        mInflator = LayoutInflater.from(ctx);
        mContext = ctx;
        mListener = listener;

    }

    /**
     * Reports a tapped row of a current-round game together with its partial Team. Only rows with
     * a valid partial get a click listener.
     */
    public interface MataMataAdapterListener {
        void didSelectLeagueTeam(LeagueTeam team, Team partial);
    }

    /**
     * Does not refresh the list itself; setCurrenRound or a later notify redraws it. Requires a
     * non-null league.
     */
    public void setData(League league, List<LeagueTeam> teams) {
        mLeague = league;
        mTeams = teams;
        mHasStarted = mLeague.hasStarted();
        createPartialsTeamsMap();
    }

    public List<LeagueTeam> getTeams() {
        return mTeams;
    }

    /**
     * Replaces the map rather than updating it, so teams no longer returned disappear. If an id
     * repeats, the last Team returned wins.
     */
    private void createPartialsTeamsMap() {
        mPartialTeams = new HashMap<Long, Team>();

        List<Team> teams = DataManager.instance.getAllTeamsByIds(getTeamsIds());
        for (Team team : teams) {
            mPartialTeams.put(team.getTeamId(), team);
        }
    }

    @Override
    public LeagueTeamViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Headers and team rows share LeagueTeamViewHolder; only the inflated layout differs.
        View view = mInflator.inflate((viewType == VIEW_TYPE_HEADER ? R.layout.item_section_header : R.layout.item_league_team_v2), parent, false);
        return new LeagueTeamViewHolder(view);
    }

    @Override
    public int getSectionCount() {
        // Started: one section per game, or zero while games are unloaded. Not started: one
        // section holding every team.
        return mHasStarted ? (mGames != null ? mGames.size() : 0) : 1;
    }

    @Override
    public int getItemCount(int section) {
        // Once started, every game section has exactly two rows, home then visitor.
        return mHasStarted ? 2 : (mTeams != null ? mTeams.size() : 0);
    }

    @Override
    public void onBindHeaderViewHolder(LeagueTeamViewHolder holder, int section) {
        if (mHasStarted) {
            final MataMataGame game = mGames.get(section);
            holder.tvSectionTitle.setText(getPhaseTypeFormatted(game, section));
        } else {
            holder.tvSectionTitle.setText("Times para o sorteio");
        }
    }

    /**
     * Turns the phase code into a header title. Numbered phases use section + 1, so section 2 of a
     * "Q" round reads "Quartas 3". "F" and "T" are unnumbered, and a null or unknown code gives an
     * empty title.
     */
    private String getPhaseTypeFormatted(MataMataGame game, int section) {
        if (game.getPhaseType() != null) {
            if (game.getPhaseType().equals("P")) {
                return "16as " + (section + 1);
            } else if (game.getPhaseType().equals("O")) {
                return "Oitavas " + (section + 1);
            } else if (game.getPhaseType().equals("Q")) {
                return "Quartas " + (section + 1);
            } else if (game.getPhaseType().equals("S")) {
                return "Semi " + (section + 1);
            } else if (game.getPhaseType().equals("F")) {
                return "Final";
            } else if (game.getPhaseType().equals("T")) {
                return "Terceiro lugar";
            }
        }
        return "";
    }

    /**
     * Linear scan returning the first league team with that id, or null when the club is not in
     * the team list.
     */
    private LeagueTeam getLeagueTeamById(long teamId) {
        for (LeagueTeam team : mTeams) {
            if (team.getTeamId() == teamId) {
                return team;
            }
        }
        return null;
    }

    /**
     * Row 0 maps to the home club and row 1 to the visitor. Calling it with the negated flag
     * yields the other side of the same game.
     */
    private LeagueTeam getLeagueTeam(int section, boolean isHome) {
        MataMataGame game = mGames.get(section);
        return getLeagueTeamById(isHome ? game.getHomeClubId() : game.getVisitorClubId());
    }

    @Override
    public void onBindViewHolder(LeagueTeamViewHolder holder, final int section, final int position, int absolutePosition) {
        // Holders are recycled, so listeners, texts, alpha and optional views left by the previous
        // row are cleared before anything is bound.
        holder.itemView.setOnClickListener(null);
        holder.itemView.setOnLongClickListener(null);

        holder.tvPosition.setText("");
        holder.tvPointsDifference.setText("");
        holder.tvPlayersPlayed.setText("");
        holder.tvVariation.setText("");
        holder.tvPartials.setText("");
        holder.tvMoney.setText("");
        holder.tvManager.setText("");
        holder.itemView.setAlpha(1);
        holder.tvPoints.setText("");
        holder.tvPriceVariation.setText("");
        holder.tvPlayingCount.setVisibility(View.GONE);
        holder.leaderContainer.setVisibility(View.GONE);

        if (mHasStarted) {
            if (mLeague == null || !mLeague.isValid()) {
                return;
            }
            MataMataGame game = mGames.get(section);

            boolean isCurrentRound = game.getRound() == MarketStatusService.instance.getCurrentRound();

            final LeagueTeam team = getLeagueTeam(section, (position == 0));
            final LeagueTeam opponent = getLeagueTeam(section, !(position == 0));

            // An unresolved side shows a placeholder. The pending image load is cancelled first so
            // an older emblem cannot land on this row later.
            if (team == null || opponent == null || game == null) {
                holder.tvName.setText("A definir");
                ViewCommons.cancelImageLoad(mContext, holder.ivEmblem);
                holder.ivEmblem.setImageResource(R.drawable.empty_emblem);
                return;
            }

            // obter a imagem
            ViewCommons.loadImage(mContext, holder.ivEmblem, team.getEmblemUrl(), R.drawable.empty_emblem);
            holder.tvName.setText(team.getName());
            holder.tvManager.setText(team.getManager());

            // Live partials only apply to the market's current round. Other rounds fall through to
            // the stored game points below.
            if (isCurrentRound) {
                final Team partialTeam = mPartialTeams.get(team.getTeamId());
                final Team partialOpponent = mPartialTeams.get(opponent.getTeamId());
                // Without a valid partial the row shows "-" and stays untappable.
                if (partialTeam == null || !partialTeam.isValid()) {
                    holder.tvPoints.setText("-");
                } else {
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (isCurrentRound) {
                                mListener.didSelectLeagueTeam(team, partialTeam);
                            }
                        }
                    });

                    if (holder.tvLeader != null) {
                        Player leader = partialTeam.getLeader();
                        String leaderName = leader != null ? leader.getNickName() : "";
                        holder.tvLeader.setText(leaderName);
                        // The leader row is hidden in leagues without a captain, or when the
                        // partial has no leader.
                        holder.leaderContainer.setVisibility((mLeague.isSem_capitao() || leader == null) ? View.GONE : View.VISIBLE);
                    }
                    // While the market is open, no points are shown for the round.
                    if (MarketStatusService.instance.isMarketOpen()) {
                        holder.tvPoints.setText("");
                    } else {
                        boolean isSemCapitao = mLeague.isSem_capitao();
                        holder.tvPoints.setText(partialTeam.formattedPoints(isSemCapitao));
                        // jogadores que pontuaram
                        holder.tvPlayersPlayed.setText(ParciaisService.INSTANCE.numberOfPlayersScored(partialTeam) + "/12");

                        holder.configurePlayingCount(partialTeam);

                        // Dims this row when it trails. A missing opponent partial counts as 0.0
                        // and ties stay bright; for example, 45.2 against 50.1 dims this row.
                        if (partialTeam.getPoints(isSemCapitao) < (partialOpponent != null ? partialOpponent.getPoints(isSemCapitao) : 0.0)) {
                            holder.itemView.setAlpha(.45f);
                        }
                    }
                }
            } else {
                double points = (position == 0 ? game.getHomeClubPoints() : game.getVisitorClubPoints());
                holder.tvPoints.setText(LayoutHelper.getDecimalNumberFormat().format(points));

                // Dims the row whose stored points are lower. With home 60 and visitor 55 only the
                // visitor row at position 1 dims; equal scores dim neither.
                if ((position == 0 && game.getHomeClubPoints() < game.getVisitorClubPoints()) ||
                        (position != 0 && game.getHomeClubPoints() > game.getVisitorClubPoints())) {
                    holder.itemView.setAlpha(.45f);
                }
            }

            // colocando a cor do time (se favourito)
            updateColor(team.getTeamId(), holder);
        } else { // não começou ainda
            // Not started: rows index straight into mTeams. An invalid team returns right after
            // the reset above, leaving the row unfilled.
            final LeagueTeam team = mTeams.get(position);

            if (team == null || !team.isValid()) {
                return;
            }

            holder.tvName.setText(team.getName());
            holder.tvManager.setText(team.getManager());
            holder.tvPlayersPlayed.setText("");
            holder.leaderContainer.setVisibility(View.GONE);
            holder.ivStatus.setVisibility(View.GONE);

            // obter a imagem
            ViewCommons.loadImage(mContext, holder.ivEmblem, team.getEmblemUrl(), R.drawable.empty_emblem);

            // colocando a cor do time (se favourito)
            updateColor(team.getTeamId(), holder);
        }
    }

    /**
     * Installs a long-press that opens the team actions dialog for teamId, and repaints this
     * holder's favourite color views when the color changes there. The current color is also
     * applied right away on bind.
     */
    private void updateColor(final long teamId, final LeagueTeamViewHolder holder) {
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                DialogsHelper.showTeamActions(mContext, view, teamId, new DialogsHelper.TeamActionsListener() {
                    @Override
                    public void didChangeFavoriteColor() {
                        FavoritesManager.instance.updateFavoriteColor(holder.vFavoriteColor, holder.bgFavoriteColor, teamId);
                    }
                });
                return true;
            }
        });
        FavoritesManager.instance.updateFavoriteColor(holder.vFavoriteColor, holder.bgFavoriteColor, teamId);
    }

}
