/*
 * Compares two teams side by side in a sectioned list, with each row pairing a home player and a
 * visitor player. There is one section per entry of Position.POSITIONS_ORDER plus a final reserves
 * section. The constructor groups both teams' players by uppercased position abbreviation, then
 * reorders each position so players present in both teams come first and share a row. A position's
 * row count is its longer side, and reserves always show one row per fixed reserve position.
 * Binding shades rows holding the same player id and reports taps with the tapped player's team.
 */
package br.com.sollavo.parciais.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import br.com.sollavo.parciais.R;
import br.com.sollavo.parciais.adapters.viewHolders.CompareTeamsViewHolder;
import br.com.sollavo.parciais.models.Player;
import br.com.sollavo.parciais.models.Position;
import br.com.sollavo.parciais.models.Team;
import br.com.sollavo.parciais.providers.CloudObjects;

import com.afollestad.sectionedrecyclerview.SectionedRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CompareTeamsAdapter extends SectionedRecyclerViewAdapter<CompareTeamsViewHolder> {

    private final LayoutInflater mInflator;
    private final Team homeTeam;
    private final Team visitorTeam;
    private final boolean noLeader;
    /**
     * Titles and map keys for the starter sections; a section finds its players only when its
     * entry equals an uppercased abbreviation used as a key in configure.
     */
    private final String [] positions;
    /**
     * Fixed order of the reserve rows; each row of the reserves section looks up the reserve for
     * one of these positions.
     */
    private final String [] reservasPositions;    
    private CompareTeamsAdapterListener mListener;

    /**
     * Maps position abbreviation to starters; mTeam1 holds the home team and mTeam2 the visitor.
     */
    private Map<String, List<Player>> mTeam1Players = new HashMap<>();
    private Map<String, List<Player>> mTeam2Players = new HashMap<>();

    private List<Player> mTeam1Reservas = new ArrayList<>();
    private List<Player> mTeam2Reservas = new ArrayList<>();

    private Context mContext;

    /**
     * Pair of per-position lists for one section; either list may be null when that team has no
     * player at the position.
     */
    class PositionPlayers {
        List<Player> homePlayers;
        List<Player> visitorPlayers;

        public PositionPlayers(List<Player> homePlayers, List<Player> visitorPlayers) {
            this.homePlayers = homePlayers;
            this.visitorPlayers = visitorPlayers;
        }
    }

    public interface CompareTeamsAdapterListener {
        void onPlayerClicked(Player player, Team team);
    }

    public CompareTeamsAdapter(Context context, Team homeTeam, Team visitorTeam, CompareTeamsAdapterListener listener, boolean noLeader) {
        this.homeTeam = homeTeam;
        this.visitorTeam = visitorTeam;
        this.noLeader = noLeader;
        this.positions = Position.POSITIONS_ORDER;
        this.reservasPositions = new String[]{"GOL", "LAT", "ZAG", "MEI", "ATA"};
        mContext = context;
        mListener = listener;
        mInflator = LayoutInflater.from(context);

        configure(homeTeam, visitorTeam);
    }

    /**
     * If either team or its player list is null, nothing is grouped and the reserve lists stay
     * empty. Every starter section then has 0 rows, and the reserves section shows five position
     * labels on each side. Players whose position id does not resolve are dropped.
     */
    private void configure(Team homeTeam, Team visitorTeam) {
        if (homeTeam == null || homeTeam.getPlayers() == null || visitorTeam == null || visitorTeam.getPlayers() == null) return;

        for (Player player : homeTeam.getPlayers()) {
            Position position = CloudObjects.instance.getPositionById(player.getPositionId());
            if (position != null) {
                String positionAbv = position.getAbbreviation().toUpperCase();
                if (mTeam1Players.get(positionAbv) == null){
                    mTeam1Players.put(positionAbv, new ArrayList<>());
                }

                mTeam1Players.get(positionAbv).add(player);
            }
        }

        for (Player player : visitorTeam.getPlayers()) {
            Position position = CloudObjects.instance.getPositionById(player.getPositionId());
            if (position != null) {
                String positionAbv = position.getAbbreviation().toUpperCase();
                if (mTeam2Players.get(positionAbv) == null){
                    mTeam2Players.put(positionAbv, new ArrayList<>());
                }

                mTeam2Players.get(positionAbv).add(player);
            }
        }

        // Must run after both maps are filled, because it pairs each home list with the visitor
        // list under the same key.
        sortPlayers();

        // Sort reservas
        mTeam1Reservas = homeTeam.sortedReservas();
        mTeam2Reservas = visitorTeam.sortedReservas();
    }

    /**
     * Linear search by player id that returns the index of the first match, or -1.
     */
    private int indexOfPlayerInList(Player playerToLook, List<Player> playerList) {
        int index = 0;
        for (Player player: playerList) {
            if (player.getPlayerId() == playerToLook.getPlayerId()) {
                return index;
            }

            index++;
        }

        return -1;
    }

    /**
     * For example, home ZAG [A, B, C] and visitor ZAG [D, B] become home [B, A, C] and visitor [B,
     * D]. The rows then show B|B, A|D, and C with a blank visitor side.
     */
    private void sortPlayers() {
        // Agrupar jogadores com a mesma posição em comum e deixá-los lado a lado
        // Coloca os jogadores comuns em comum acima de tudo
        List<Player> sortedHomePlayers, sortedVisitorPlayers;

        for (String key : mTeam1Players.keySet()) {
            sortedHomePlayers = new ArrayList<>();
            sortedVisitorPlayers = new ArrayList<>();

            List<Player> playerListHome = mTeam1Players.get(key);
            List<Player> playerListVisitor = mTeam2Players.get(key);

            // Positions only the home team has, and keys found only in the visitor map, keep their
            // original order.
            if (playerListVisitor == null) continue;

            List<Player> commonPlayersHome = new ArrayList<>();
            List<Player> commonPlayersVisitor = new ArrayList<>();
            List<Player> nonCommonPlayersHome = new ArrayList<>();
            List<Player> nonCommonPlayersVisitor;

            // Pesquisar jogadores em comum
            for (Player player : playerListHome) {
                int indexPlayer = indexOfPlayerInList(player, playerListVisitor);
                if (indexPlayer != -1) {
                    commonPlayersHome.add(player);
                    // Takes the visitor's own instance, so each side shows the player object of
                    // its own team.
                    commonPlayersVisitor.add(playerListVisitor.get(indexPlayer));

                    continue;
                }

                nonCommonPlayersHome.add(player);
            }

            // Visitor players left after removing the matched ones, in their original order.
            nonCommonPlayersVisitor = removePlayers(playerListVisitor, commonPlayersVisitor);

            sortedHomePlayers.addAll(commonPlayersHome);
            sortedVisitorPlayers.addAll(commonPlayersVisitor);

            // Completar com players que não são comuns
            sortedHomePlayers.addAll(nonCommonPlayersHome);
            sortedVisitorPlayers.addAll(nonCommonPlayersVisitor);

            // Atualizar os lists do map
            mTeam1Players.put(key, sortedHomePlayers);
            mTeam2Players.put(key, sortedVisitorPlayers);
        }
    }

    /**
     * Returns a new list of the entries of listToRemovePlayers whose id is absent from listToLook;
     * neither input list is modified.
     */
    private List<Player> removePlayers(List<Player> listToRemovePlayers, List<Player> listToLook) {
        List<Player> finalListAfterRemove = new ArrayList<>();

        for (Player playerToVerify : listToRemovePlayers) {
            boolean playerInList = false;
            for (Player player : listToLook) {
                if (playerToVerify.getPlayerId() == player.getPlayerId()) {
                    playerInList = true;
                    break;
                }
            }

            if (!playerInList) {
                finalListAfterRemove.add(playerToVerify);
            }
        }

        return finalListAfterRemove;
    }

    private PositionPlayers playersAtPosition(String position) {
        List<Player> homePlayers = mTeam1Players.get(position);
        List<Player> visitorPlayers = mTeam2Players.get(position);
        return new PositionPlayers(homePlayers, visitorPlayers);
    }

    /**
     * Returns the first reserve, in list order, whose position id matches the abbreviation, so at
     * most one reserve is shown per position. Returns null when the list is null, the abbreviation
     * is unknown or no reserve fits.
     */
    private Player reservaOfPosition(String positionAbv, List<Player> reservaList) {
        if (reservaList == null) return null;

        for (Player player : reservaList) {
            Position pPosition = CloudObjects.instance.getPositionByAbbreviation(positionAbv);

            if (pPosition != null) {
                if (player.getPositionId() == pPosition.getPositionId()) {
                    return player;
                }
            }
        }

        return null;
    }

    /**
     * Row count for a position section: the size of the longer of the two lists, counting a
     * missing list as 0.
     */
    private int maxNumberOfPlayersAtPosition(String position) {
        PositionPlayers positionPlayers = playersAtPosition(position);
        int numberOfPlayerInHome = positionPlayers.homePlayers != null ? positionPlayers.homePlayers.size() : 0;
        int numberOfPlayerInVisitor = positionPlayers.visitorPlayers != null ? positionPlayers.visitorPlayers.size() : 0;
        return Math.max(numberOfPlayerInHome, numberOfPlayerInVisitor);
    }

    @Override
    public CompareTeamsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;

        if (viewType == VIEW_TYPE_HEADER) {
            v = mInflator.inflate(R.layout.item_section_header_compare, parent, false);
        } else {
            v = mInflator.inflate(R.layout.item_compare_teams, parent, false);
        }

        return new CompareTeamsViewHolder(v);
    }

    @Override
    public int getSectionCount() {
        return positions.length + 1; // each section is a type of position + reservas
    }

    @Override
    public int getItemCount(int section) {
        // The reserves section is the last one, at index positions.length, and always has five
        // rows even when a team has no reserves.
        if (isReservaSection(section)) {
            return reservasPositions.length; // GOL, LAT, ZAG, MEI, ATA
        }

        return maxNumberOfPlayersAtPosition(positions[section]);
    }

    @Override
    public void onBindHeaderViewHolder(CompareTeamsViewHolder holder, int section) {
        // Only the first header shows the versus view; other headers hide it explicitly because
        // header holders are recycled.
        if (section == 0) {
            holder.versusView.setVisibility(View.VISIBLE);
            holder.versusView.fill(this.homeTeam, this.visitorTeam, this.noLeader);
        } else {
            holder.versusView.setVisibility(View.GONE);
        }

        if (isReservaSection(section)) {
            holder.tvSectionTitle.setText("RESERVAS");
        } else {
            holder.tvSectionTitle.setText(positions[section]);
        }
    }

    private boolean isReservaSection(int section) {
        return section == positions.length;
    }

    @Override
    public void onBindViewHolder(CompareTeamsViewHolder holder, int section, int relativePosition, int absolutePosition) {
        Player homePlayer = null;
        Player visitorPlayer = null;

        // Reset first because a recycled row may still show labels from a reserves row.
        holder.homeEmptyPlayerPosition.setVisibility(View.INVISIBLE);
        holder.visitorEmptyPlayerPosition.setVisibility(View.INVISIBLE);

        // Reservas
        if (isReservaSection(section)) {
            String reservaPosition = reservasPositions[relativePosition];
            homePlayer = reservaOfPosition(reservaPosition, mTeam1Reservas);
            visitorPlayer = reservaOfPosition(reservaPosition, mTeam2Reservas);

        } else { // Titulares
            PositionPlayers players = playersAtPosition(positions[section]);
            // A side with no more players than this row index gets null and is shown as a blank
            // slot.
            homePlayer = players.homePlayers != null && players.homePlayers.size() > relativePosition ?
                players.homePlayers.get(relativePosition) : null;
            visitorPlayer = players.visitorPlayers != null && players.visitorPlayers.size() > relativePosition ?
                players.visitorPlayers.get(relativePosition) : null;
        }

        // Clicks
        if (homePlayer != null) {
            final Player finalHomePlayer = homePlayer;
            holder.homePlayerContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mListener != null) mListener.onPlayerClicked(finalHomePlayer, homeTeam);
                }
            });

            holder.homePlayerContainer.setVisibility(View.VISIBLE);
            holder.homePlayerContainer.fill(homePlayer, homeTeam.getLeaderId());
        } else {
            // INVISIBLE rather than GONE keeps the slot's space, so the other side stays in its
            // column.
            holder.homePlayerContainer.setVisibility(View.INVISIBLE);

            // In starter sections an empty side stays blank; only reserve rows name the missing
            // position.
            if (isReservaSection(section)) {
                holder.homeEmptyPlayerPosition.setVisibility(View.VISIBLE);
                holder.homeEmptyPlayerPosition.setText(reservasPositions[relativePosition]);
            }
        }

        if (visitorPlayer != null) {
            final Player finalVisitorPlayer = visitorPlayer;
            holder.visitorPlayerContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mListener != null) mListener.onPlayerClicked(finalVisitorPlayer, visitorTeam);
                }
            });

            holder.visitorPlayerContainer.setVisibility(View.VISIBLE);
            holder.visitorPlayerContainer.fill(visitorPlayer, visitorTeam.getLeaderId());
        } else {
            holder.visitorPlayerContainer.setVisibility(View.INVISIBLE);

            if (isReservaSection(section)) {
                holder.visitorEmptyPlayerPosition.setVisibility(View.VISIBLE);
                holder.visitorEmptyPlayerPosition.setText(reservasPositions[relativePosition]);
            }
        }

        // Cores
        int defaultBgColor = ContextCompat.getColor(mContext, R.color.defaultItemBg);
        holder.homePlayerContainer.setBackgroundColor(defaultBgColor);
        holder.visitorPlayerContainer.setBackgroundColor(defaultBgColor);

        // Shading needs both sides to hold the same player id; sortPlayers lines common starters
        // up for this, and reserve rows match when both teams chose the same reserve.
        if (homePlayer != null && visitorPlayer != null) {
            int commonColor = defaultBgColor;
            if (homePlayer.getPlayerId() == visitorPlayer.getPlayerId()) { // jogador em comum
                commonColor = ContextCompat.getColor(mContext, R.color.commonPlayerBg);
            }

            // Mudar cores
            holder.homePlayerContainer.setBackgroundColor(commonColor);
            holder.visitorPlayerContainer.setBackgroundColor(commonColor);
        }
    }
}
