/*
 * Binds RecyclerView rows to a list of round players that updatePlayers replaces. For each row it
 * asks ParciaisService for bench state, scouts, substitution flags and score, asks CloudObjects
 * for position and club, and asks UsersManager whether the logged user's team has the player. A
 * tap on a row goes to the listener. The row layout is picked from a settings flag each time a
 * holder is created, so holders made before and after the flag changes can use different layouts.
 */
package br.com.sollavo.parciais.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import br.com.sollavo.parciais.R;
import br.com.sollavo.parciais.adapters.viewHolders.PlayerViewHolder;
import br.com.sollavo.parciais.commons.LayoutHelper;
import br.com.sollavo.parciais.commons.ViewCommons;
import br.com.sollavo.parciais.fragments.dashboard.holders.ParciaisViewHolder;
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

/**
 * Top scored players of the round shown in the Parciais row of the dashboard.
 */
public class DashboardPlayersAdapter extends RecyclerView.Adapter<PlayerViewHolder> {

    private final Context mContext;
    private final LayoutInflater mInflator;
    private final ParciaisViewHolder.Listener mListener;
    /**
     * Starts empty so getItemCount works before the first update. updatePlayers keeps the caller's
     * list reference rather than a copy.
     */
    private List<Player> mPlayers = new ArrayList<>();

    public DashboardPlayersAdapter(Context context, ParciaisViewHolder.Listener listener) {
        mInflator = LayoutInflater.from(context);
        mListener = listener;
        mContext = context;
    }

    public void updatePlayers(List<Player> players) {
        // A null list counts as no players, so getItemCount returns 0.
        mPlayers = players != null ? players : new ArrayList<Player>();
        notifyDataSetChanged();
    }

    @Override
    public PlayerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Read on every holder creation; a recycled holder keeps the layout it was inflated with.
        int itemPlayerLayoutID = SettingsManager.INSTANCE
                .boolForKey(SettingsManager.Key.parciaisPlayerNewLayout) ?
                R.layout.item_player_v2 : R.layout.item_player;
        View view = mInflator.inflate(itemPlayerLayoutID, parent, false);
        return new PlayerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PlayerViewHolder holder, int position) {
        // Reset before the null check, so they stay hidden even when a null entry ends the bind
        // early.
        holder.btnLeader.setVisibility(View.GONE);
        holder.playingIndicator.setVisibility(View.GONE);
        final Player player = mPlayers.get(position);
        if (player == null) {
            return;
        }

        configureColorView(holder, player);
        // Passed on to fillNameAndVisualScouts together with the scouts and the enter and leave
        // substitution flags.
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
        // Empty when no position matches the abbreviation or the match has none; otherwise shown
        // in upper case.
        holder.tvPosition.setText(playerPosition != null && playerPosition.getAbbreviation() != null ?
                playerPosition.getAbbreviation().toUpperCase() : "");

        Double playerScore = ParciaisService.INSTANCE.playerScore(player.getId());
        // A player with no score shows 0 in the decimal format rather than an empty field.
        double score = playerScore != null ? playerScore : 0d;
        holder.tvPoints.setText(LayoutHelper.getDecimalNumberFormat().format(score));
        // Cleared on every bind so no text stays from the holder's previous row.
        holder.tvLeaderCalculation.setText("");

        Double priceVariation = player.getPriceVariation();
        String textToSet = "";
        if (priceVariation != null) {
            // Positive values get an explicit plus, negative values keep the formatter's minus,
            // and zero has no sign. For example, 1.5 gives "$+" followed by 1.5 formatted, and -2
            // gives "$" followed by -2 formatted.
            textToSet = "$" + (priceVariation > 0 ? "+" : "") +
                    LayoutHelper.getDecimalNumberFormat().format(priceVariation);
            holder.tvPriceVariation.setTextColor(LayoutHelper.colorForNumber(mContext, priceVariation));
        }
        // With no variation the text is emptied and the color is left as it was.
        holder.tvPriceVariation.setText(textToSet);

        holder.tvPositiveScouts.setText(ParciaisService.INSTANCE.getPositiveScoutsForPlayer(player.getId()));
        holder.tvNegativeScouts.setText(ParciaisService.INSTANCE.getNegativeScoutsForPlayer(player.getId()));

        // For an unknown club, the name text is left unchanged and loadImage gets a null url along
        // with the empty_emblem drawable.
        Club club = CloudObjects.instance.getClubById(player.getClubId());
        String imageUrl = null;
        if (club != null) {
            imageUrl = club.getDefaultEmblem();
            holder.tvClubName.setText(club.getName());
        }
        ViewCommons.loadImage(mContext, holder.ivEmblem, imageUrl, R.drawable.empty_emblem);

        holder.loadPhoto(mContext, player.getId());
        // The listener may be null, and then the tap does nothing. The lambda captures the player
        // bound at this position.
        holder.itemView.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.didClickPlayer(player);
            }
        });
    }

    // Marks the players that are in the logged user's team
    private void configureColorView(PlayerViewHolder holder, Player player) {
        // INVISIBLE rather than GONE keeps the marker's space, so every row has the same layout.
        // With no logged user, nothing is marked.
        User user = UsersManager.instance.getLoggedUser();
        holder.colorView.setVisibility(View.INVISIBLE);
        if (user != null && user.containsPlayer(player.getId())) {
            holder.colorView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return mPlayers.size();
    }
}
