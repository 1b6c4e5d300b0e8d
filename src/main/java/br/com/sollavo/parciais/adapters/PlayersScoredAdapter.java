/*
 * Feeds a RecyclerView with scored players and keeps two lists: the full list and the filtered
 * subset that the rows actually show. Filtering combines three criteria held in fields: free text
 * matched against player, position and club names, a position abbreviation, and a club id. It runs
 * again on each setFilter call, and on setPlayers when asked to. Each bound row reads live score,
 * scouts, bench and substitution data from ParciaisService, and club and position metadata from
 * CloudObjects. Row taps and the empty state are reported to the listener.
 */
package br.com.sollavo.parciais.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import br.com.sollavo.parciais.R;
import br.com.sollavo.parciais.adapters.viewHolders.PlayerViewHolder;
import br.com.sollavo.parciais.commons.ApplicationHelper;
import br.com.sollavo.parciais.commons.LayoutHelper;
import br.com.sollavo.parciais.commons.ViewCommons;
import br.com.sollavo.parciais.models.Club;
import br.com.sollavo.parciais.models.Position;
import br.com.sollavo.parciais.models.User;
import br.com.sollavo.parciais.models.parciais.Player;
import br.com.sollavo.parciais.providers.CloudObjects;
import br.com.sollavo.parciais.providers.SettingsManager;
import br.com.sollavo.parciais.providers.UsersManager;
import br.com.sollavo.parciais.services.ParciaisService;

import java.util.ArrayList;
import java.util.List;

public class PlayersScoredAdapter extends RecyclerView.Adapter<PlayerViewHolder> {

    private final Context mContext;
    private LayoutInflater mInflator;
    /**
     * mPlayers is the unfiltered source, while getItemCount and onBindViewHolder read only
     * mFilteredPlayers; when setPlayers is called without filtering, both fields refer to the same
     * list.
     */
    private List<Player> mPlayers;
    private List<Player> mFilteredPlayers;
        private PlayersScoredAdapterListener mListener;

    /**
     * An empty string, or null since TextUtils.isEmpty accepts it, means the text or position
     * criterion is off, and -1 means the club criterion is off, so a new adapter shows every
     * player.
     */
    private String query = "";
    private String position = "";
    private int clubId = -1;

    public PlayersScoredAdapter(Context context, PlayersScoredAdapterListener listener) {
        mInflator = LayoutInflater.from(context);
        mListener = listener;
        mContext = context;
        // Starting with an empty list gives mFilteredPlayers a value from construction on, before
        // any data arrives.
        setPlayers(new ArrayList<Player>(), false);
    }

    /**
     * With filter true, the stored query, position and club are applied to the new list; with
     * false, the list is shown as is, and the stored criteria stay unapplied until filterPlayers
     * runs again.
     */
    public void setPlayers(List<Player> players, boolean filter) {
        mPlayers = players;
        if (filter) {
            filterPlayers();
        } else {
            mFilteredPlayers = players;
            notifyDataSetChanged();
        }
    }

    /**
     * Case- and accent-insensitive substring test, tried in order against the player name, the
     * position name, the club name and the club abbreviation (which is only lowercased); the first
     * hit returns true. For example, a query "sao" matches a club named "São Paulo" once the
     * accents are stripped.
     */
    private boolean matchesFilter(Player player, String value) {
        String filter = ApplicationHelper.stripAccents(value.toLowerCase());
        String playerName = ApplicationHelper.stripAccents(player.getName().toLowerCase());

        if (playerName.contains(filter))
            return true;

        // A missing position or club, or a null name on either, just skips that check.
        Position position = CloudObjects.instance.getPositionByAbbreviation(player.getPositionShort());

        if (position != null && position.getName() != null &&
                ApplicationHelper.stripAccents(position.getName()).
                        toLowerCase().contains(filter))
            return true;

        Club club = CloudObjects.instance.getClubById(player.getClubId());

        if (club != null && club.getName() != null &&
                ApplicationHelper.stripAccents(club.getName()).
                        toLowerCase().contains(filter))
            return true;

        if (club != null && club.getAbbreviation() != null &&
                club.getAbbreviation().toLowerCase().contains(filter))
            return true;

        return false;
    }

    /**
     * Rebuilds the filtered list in the order of mPlayers and keeps a player only when all three
     * criteria pass. If mPlayers is null, the previous filtered list stays, but observers are
     * still notified.
     */
    private void filterPlayers() {
        if (mPlayers != null) {
            int size = mPlayers.size();
            List<Player> filteredPlayers = new ArrayList<>(size);
            for (Player player : mPlayers) {
                boolean queryFilterMatched =
                        TextUtils.isEmpty(query) || (!TextUtils.isEmpty(query) &&
                                matchesFilter(player, query));
                boolean positionFilterMatched =
                        TextUtils.isEmpty(position) || (!TextUtils.isEmpty(position) &&
                                position.toLowerCase().equals(player.getPositionShort()));

                // Any value other than -1 requires the player's club id to equal it exactly.
                boolean clubFilterMatch = clubId == -1 || (clubId != -1 && clubId == player.getClubId());
                if (queryFilterMatched && positionFilterMatched && clubFilterMatch) {
                    filteredPlayers.add(player);
                }
            }

            mFilteredPlayers = filteredPlayers;
        }

        notifyDataSetChanged();
    }

    /**
     * Replaces all three criteria at once and refilters the stored full list right away; pass ""
     * and -1 to clear them.
     */
    public void setFilter(String query, String position, int clubId) {
        this.query = query;
        this.position = position;
        this.clubId = clubId;

        filterPlayers();
    }

    @Override
    public PlayerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The setting is read each time a holder is created, so a change affects only holders
        // inflated after it, while existing ones keep their layout.
        int itemPlayerLayoutID = SettingsManager.INSTANCE
                .boolForKey(SettingsManager.Key.parciaisPlayerNewLayout) ?
                R.layout.item_player_v2 : R.layout.item_player;
        View view = mInflator.inflate(itemPlayerLayoutID, parent, false);
        PlayerViewHolder viewHolder = new PlayerViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(PlayerViewHolder holder, int position) {
        // These views are hidden at the start of every bind because holders are recycled and would
        // otherwise keep the state of an earlier row.
        holder.btnLeader.setVisibility(View.GONE);
        holder.playingIndicator.setVisibility(View.GONE);
        final Player player = mFilteredPlayers.get(position);
        if (player != null) {
            configureColorView(holder, player);
            boolean isSubPlayer = ParciaisService.INSTANCE.isPlayerOnBench(player.getId(),
                    player.getClubId());
            holder.fillNameAndVisualScouts(
                    mContext,
                    player.getName(),
                    ParciaisService.INSTANCE.scoutsForPlayer(player.getId()),
                    isSubPlayer,
                    holder,
                    ParciaisService.INSTANCE.playerEnterGameOnSub(player.getId()),
                    ParciaisService.INSTANCE.playerLeaveGameOnSub(player.getId()));
            holder.configurePlayingIndicator(
                    player.getId(),
                    player.getClubId());
            holder.configureGame(player.getClubId());
            Position playerPosition = CloudObjects.instance.getPositionByAbbreviation(player.getPositionShort());
            holder.tvPosition.setText(playerPosition != null && playerPosition.getAbbreviation() != null ?
                    playerPosition.getAbbreviation().toUpperCase() : "");

            Double playerScore = ParciaisService.INSTANCE.playerScore(player.getId());
            // A player with no score yet is shown as 0.
            double score = playerScore != null ? playerScore : 0d;

            holder.tvPoints.setText(LayoutHelper.getDecimalNumberFormat().format(score));
            holder.tvLeaderCalculation.setText("");

            Double priceVariation = player.getPriceVariation();
            String textToSet = "";
            // The sign is added only for gains, since the formatter already supplies the minus:
            // 1.5 gives "$+" then the formatted 1.5, and -0.8 gives "$" then the formatted -0.8.
            // For a null variation the text is blanked and the color is left unchanged.
            if (priceVariation != null) {
                textToSet = "$" + (priceVariation > 0 ? "+" : "") +
                        LayoutHelper.getDecimalNumberFormat().format(priceVariation);
                holder.tvPriceVariation.setTextColor(LayoutHelper.colorForNumber(mContext,
                                priceVariation));
            }
            holder.tvPriceVariation.setText(textToSet);

            fillScouts(holder, player.getId());

            Club club = CloudObjects.instance.getClubById(player.getClubId());
            // If the club is not found, imageUrl stays null and loadImage gets empty_emblem as its
            // fallback.
            String imageUrl = null;
            if (club != null) {
                imageUrl = club.getDefaultEmblem();
                holder.tvClubName.setText(club.getName());
            }

            ViewCommons.loadImage(
                    mContext,
                    holder.ivEmblem,
                    imageUrl,
                    R.drawable.empty_emblem);

            holder.loadPhoto(mContext, player.getId());
            // The listener captures the player bound here, so a tap reports that row's player.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.didSelectScoredPlayer(player);
                }
            });
        }
    }

    /**
     * The marker is INVISIBLE rather than GONE, so it keeps its space; it is shown only when a
     * logged-in user has this player, and stays hidden when no user is logged in.
     */
    private void configureColorView(PlayerViewHolder holder, Player player) {
        User user = UsersManager.instance.getLoggedUser();
        holder.colorView.setVisibility(View.INVISIBLE);
        if (user != null) {
            if (user.containsPlayer(player.getId())) {
                holder.colorView.setVisibility(View.VISIBLE);
            }
        }
    }

    private void fillScouts(PlayerViewHolder holder, long playerId) {
        String positiveScouts = ParciaisService.INSTANCE.getPositiveScoutsForPlayer(
                playerId);
        String negativeScouts = ParciaisService.INSTANCE.getNegativeScoutsForPlayer(
                playerId);
        holder.tvPositiveScouts.setText(positiveScouts);
        holder.tvNegativeScouts.setText(negativeScouts);
    }

    @Override
    public int getItemCount() {
        // Besides counting, every call pushes the empty state to the listener, so the empty view
        // follows filtering with no separate callback.
        int count = mFilteredPlayers != null ? mFilteredPlayers.size() : 0;
        if (mListener != null) {
            mListener.shouldShowEmptyView(count == 0);
        }

        return count;
    }


    /**
     * didSelectScoredPlayer receives the tapped row's player, and shouldShowEmptyView is called
     * from getItemCount with true when no player passes the filter.
     */
    public interface PlayersScoredAdapterListener {
        void didSelectScoredPlayer(Player player);
        void shouldShowEmptyView(boolean isEmpty);
    }
}
