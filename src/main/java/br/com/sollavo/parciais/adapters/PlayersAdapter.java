/*
 * Shows a team's players in a sectioned list: a "Titulares" section for starters and, only when
 * the team has reserves, a "Reservas" section. setTeam must be called first, because until then
 * both lists are null and there are no sections. In the current round, prices, scouts and playing
 * state come live from ParciaisService unless the market is open or the games are over, in which
 * case the player's stored variation and scout map are used. For other rounds only the name and
 * points are shown, with the captain's 1.5 multiplier applied. Tapping a row reaches the listener
 * only in current-round mode.
 */
package br.com.sollavo.parciais.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import br.com.sollavo.parciais.R;
import br.com.sollavo.parciais.adapters.viewHolders.PlayerViewHolder;
import br.com.sollavo.parciais.commons.LayoutHelper;
import br.com.sollavo.parciais.commons.ViewCommons;
import br.com.sollavo.parciais.models.Club;
import br.com.sollavo.parciais.models.Player;
import br.com.sollavo.parciais.models.Position;
import br.com.sollavo.parciais.models.Team;
import br.com.sollavo.parciais.models.parciais.Game;
import br.com.sollavo.parciais.providers.CloudObjects;
import br.com.sollavo.parciais.providers.SettingsManager;
import br.com.sollavo.parciais.services.MarketStatusService;
import br.com.sollavo.parciais.services.ParciaisService;

import com.afollestad.sectionedrecyclerview.SectionedRecyclerViewAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class PlayersAdapter extends SectionedRecyclerViewAdapter<PlayerViewHolder> {

    public interface PlayersAdapterListener {
        void didSelectPlayer(Player player);
    }

    /**
     * The header and item view types handed to the sectioned adapter base class.
     */
    static final int CUSTOM_VIEW_TYPE_ITEM = 1;
    static final int CUSTOM_VIEW_TYPE_HEADER = 2;

    private List<Player> mPlayers;
    private List<Player> mReservas;

    /**
     * A row shows the leader button if its player matches either leader id: the team's own leader,
     * or the leader after substitutions.
     */
    private long mLeaderId;
    private long mLeaderIdAfterSubstitutions;
    private List<Player> mPlayersAfterSubstitutions;
    /**
     * Stays in current-round mode until setTeam says otherwise.
     */
    private boolean mIsCurrentRound = true;

    private Context mContext;
    private LayoutInflater mInflator;
    private final PlayersAdapterListener mListener;

    public PlayersAdapter(Context context, PlayersAdapterListener listener) {
        super();

        this.mInflator = LayoutInflater.from(context);
        this.mListener = listener;
        this.mContext = context;
    }

    private void fillScouts(PlayerViewHolder holder, long playerId) {
        String positiveScouts = ParciaisService.INSTANCE.getPositiveScoutsForPlayer(playerId);
        String negativeScouts = ParciaisService.INSTANCE.getNegativeScoutsForPlayer(playerId);

        holder.tvPositiveScouts.setText(positiveScouts);
        holder.tvNegativeScouts.setText(negativeScouts);
    }

    @Override
    public int getSectionCount() {
        // Before setTeam there are no sections, so getItemCount(int) and playerAt are never
        // reached with null lists.
        if (mPlayers == null || mReservas == null) {
            return 0;
        }

        int extraSection = 1;

        if (mReservas.size() == 0) {
            extraSection = 0;
        }

        // For example, 12 starters and 0 reserves give 1 section, while 12 starters and 5 reserves
        // give 2.
        return 1 + extraSection;
    }

    @Override
    public int getItemCount(int section) {
        // Every section other than 0 is the reserves section.
        if (section == 0) {
            return mPlayers.size();
        }

        return mReservas.size();
    }


    @Override
    public void onBindHeaderViewHolder(PlayerViewHolder holder, int section) {
        String title = "Titulares";
        if (section != 0) {
            title = "Reservas";
        }

        holder.tvSectionTitle.setText(title);
        // When only the starters section exists, the header content is hidden, so no "Titulares"
        // title appears.
        holder.headerContentContainer.setVisibility(getSectionCount() == 1 ? View.GONE : View.VISIBLE);
    }

    private Player playerAt(int section, int relativePosition) {
        if (section == 0) {
            return mPlayers.get(relativePosition);
        }

        return mReservas.get(relativePosition);
    }

    @Override
    public void onBindViewHolder(PlayerViewHolder holder, int section, int relativePosition, int absolutePosition) {
        Player player = playerAt(section, relativePosition);

        // The playing indicator may be absent from a layout, hence the null check. It is reset
        // here before the round-specific fill.
        if (holder.playingIndicator != null) {
            holder.playingIndicator.setVisibility(View.GONE);
        }

        if (player != null) {
            // Shared views are reset before each fill because holders are reused. This includes
            // the alpha, which the live mode may lower.
            holder.colorView.setVisibility(View.INVISIBLE);

            holder.loadPhoto(mContext, player.getPlayerId());
            holder.tvPriceVariation.setText("");
            holder.btnLeader.setVisibility(View.GONE);
            holder.tvPositiveScouts.setText("");
            holder.tvNegativeScouts.setText("");
            holder.itemView.setAlpha(1f);

            if (mIsCurrentRound) {
                fillCurrentRoundPlayer(holder, player);
            } else {
                fillOtherRoundPlayer(holder, player);
            }

            Position position = CloudObjects.instance.getPositionById(player.getPositionId());
            String positionAbbrevation = (position != null && position.getAbbreviation() != null) ? position.getAbbreviation().toUpperCase() : "";
            holder.tvPosition.setText(positionAbbrevation);

            // If the club is not found, a null emblem URL is passed to loadImage and the club name
            // text is left as it was.
            String clubEmblem = null;
            Club club = CloudObjects.instance.getClubById(player.getClubId());
            if (club != null) {
                clubEmblem = club.getDefaultEmblem();
                holder.tvClubName.setText(club.getName());
            }
            ViewCommons.loadImage(mContext, holder.ivEmblem, clubEmblem, R.drawable.empty_emblem);
        }
    }

    /**
     * Appends "-0300" so that an input in the form yyyy-MM-dd HH:mm:ss is read as UTC−3. The
     * result is reformatted as an abbreviated weekday plus hours and minutes, in the device's
     * default locale and time zone. A parse failure prints the stack trace and returns an empty
     * string.
     */
    private String formattedDate(String date) {
        Date parsedDate = null;
        try {
            String isoDate = date + "-0300";
            SimpleDateFormat isoDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ssZ");
            parsedDate = isoDateFormat.parse(isoDate);

            if (parsedDate != null) {
                final SimpleDateFormat dateFormatter = new SimpleDateFormat("EEE HH:mm");
                return dateFormatter.format(parsedDate);
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return "";
    }

    private void fillCurrentRoundPlayer(PlayerViewHolder holder, final Player player) {
        holder.configureGame((int) player.getClubId());

        Double playerVariation;
        // When the market is open or the games are over, the player's stored variation is shown.
        // Otherwise the live value comes from ParciaisService.
        if (MarketStatusService.instance.isMarketOpen() || MarketStatusService.instance.isGameOver()) {
            holder.tvPriceVariation.setText(player.getFormattedVariation());
            holder.tvPriceVariation.setTextColor(LayoutHelper.colorForNumber(mContext, player.getVariation()));
        } else {
            playerVariation = ParciaisService.INSTANCE.playerPriceVariation(player.getPlayerId());
            String variation = "";
            if (playerVariation != null) {
                // A positive variation gets an explicit "+" after the "$". A null variation leaves
                // the text empty and the color unchanged.
                variation = "$" + ((playerVariation > 0) ? "+" : "") + LayoutHelper.getDecimalNumberFormat().format(playerVariation);
                holder.tvPriceVariation.setTextColor(LayoutHelper.colorForNumber(mContext, playerVariation));
            }
            holder.tvPriceVariation.setText(variation);

            int clubId = (int) player.getClubId();
            holder.configurePlayingIndicator(player.getPlayerId(), clubId);
            holder.tvNextGame.setVisibility(View.GONE);

            // Before the club's game starts, the row shows the kickoff time. After it starts, the
            // row shows live scouts instead.
            boolean isBeforeGame = ParciaisService.INSTANCE.isClubGameBeforeStart(clubId);
            if (isBeforeGame) {
                Game game = ParciaisService.INSTANCE.gameOfClub(clubId);
                if (game != null) {
                    holder.tvNextGame.setVisibility(View.VISIBLE);
                    holder.tvNextGame.setText(formattedDate(game.getDatetime()));
                }
            } else {
                fillScouts(holder, player.getPlayerId());
            }
        }

        if (player.getPlayerId() == mLeaderId || player.getPlayerId() == mLeaderIdAfterSubstitutions) {
            // player is leader
            holder.btnLeader.setVisibility(View.VISIBLE);
        }

        Map<String, Integer> scoutResults;
        if (MarketStatusService.instance.isMarketOpen() || MarketStatusService.instance.isGameOver()) {
            scoutResults = player.getScout();
        } else {
            scoutResults = ParciaisService.INSTANCE.scoutsForPlayer(player.getPlayerId());

            // In live mode, players missing from the lineup after substitutions are drawn at half
            // opacity.
            if (!this.isPlayerOnTeamAfterSubstitutions(player)) {
                holder.itemView.setAlpha(.5f);
            }
        }

        // Bench status and the entering and leaving flags for substitutions are all passed along,
        // so the name row can reflect them.
        boolean isInReserve = ParciaisService.INSTANCE.isPlayerOnBench(player.getPlayerId(), (int) player.getClubId());
        holder.fillNameAndVisualScouts(mContext, player.getNickName(), scoutResults, isInReserve, holder, ParciaisService.INSTANCE.playerEnterGameOnSub(player.getPlayerId()), ParciaisService.INSTANCE.playerLeaveGameOnSub(player.getPlayerId()));

        // The "x1,5" label shows the player's unmultiplied points, with 0 passed as the leader id,
        // and only for the leader after substitutions.
        boolean playerIsLeaderAfterSubstitutions = (player.getPlayerId() == mLeaderIdAfterSubstitutions);

        if (holder.tvLeaderCalculation != null) {
            holder.tvLeaderCalculation.setText("");
            if (playerIsLeaderAfterSubstitutions) {
                String points = player.formattedPoints(0, false, true);
                holder.tvLeaderCalculation.setText(points + " x1,5");
            }
        }

        // The displayed points pass the post-substitution leader id, unlike the label above, which
        // passes 0.
        String points = player.formattedPoints(mLeaderIdAfterSubstitutions, false, false);
        holder.tvPoints.setText(points);

        // The click listener is set only in current-round mode. fillOtherRoundPlayer clears it, so
        // rows from other rounds can't be selected.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.didSelectPlayer(player);
            }
        });
    }

    /**
     * Points are computed locally: for example, a captain with 8.0 points shows 12.0. The game
     * text and the click listener are cleared, so nothing from a current-round binding carries
     * over.
     */
    private void fillOtherRoundPlayer(PlayerViewHolder holder, Player player) {
        boolean isCaptain = false;
        holder.tvGame.setText(null);

        holder.itemView.setOnClickListener(null);

        holder.tvName.setText(player.getNickName());

        if (mLeaderId == player.getPlayerId()) {
            // player is captain
            isCaptain = true;
        }

        double points = player.getPointsNum();
        if (isCaptain) {
            points = points * 1.5;
        }

        if (holder.tvLeaderCalculation != null) {
            holder.tvLeaderCalculation.setText("");
            if (isCaptain) {
                String pointsSingle = player.formattedPoints(0, false, true);
                holder.tvLeaderCalculation.setText(pointsSingle + " x1,5");
            }
        }

        String pointsText = LayoutHelper.getDecimalNumberFormat().format(points);
        holder.tvPoints.setText(pointsText);

        if (player.getPlayerId() == mLeaderId) {
            // player is leader
            holder.btnLeader.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A linear search by player id. A null substitution list returns false, which dims every
     * player in live mode.
     */
    private boolean isPlayerOnTeamAfterSubstitutions(final Player player) {
        if (mPlayersAfterSubstitutions == null) {
            return false;
        }

        for (Player playerInTeam : mPlayersAfterSubstitutions) {
            if (playerInTeam.getPlayerId() == player.getPlayerId()) {
                return true;
            }
        }

        return false;
    }

    /**
     * The settings flag is read each time a holder is created, so holders that already exist keep
     * their earlier layout.
     */
    @Override
    public PlayerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        int payerXmlId = R.layout.item_player;

        if (SettingsManager.INSTANCE.boolForKey(SettingsManager.Key.parciaisPlayerNewLayout)) {
            payerXmlId = R.layout.item_player_v2;
        }

        if (viewType == CUSTOM_VIEW_TYPE_HEADER) {
            view = mInflator.inflate(R.layout.item_section_header, parent, false);
        } else {
            view = mInflator.inflate(payerXmlId, parent, false);
        }

        return new PlayerViewHolder(view);
    }

    /**
     * Replaces all data and redraws the whole list. The team must be non-null.
     */
    public void setTeam(Team team, boolean isCurrentRound) {
        this.mIsCurrentRound = isCurrentRound;

        this.mPlayers = team.sortedPlayers();
        this.mReservas = team.sortedReservas();
        this.mLeaderId = team.getLeaderId();
        this.mLeaderIdAfterSubstitutions = team.getLeaderIdAfterSubstitutions();
        this.mPlayersAfterSubstitutions = team.playersAfterSubstitutions();

        notifyDataSetChanged();
    }

    /**
     * All player rows share one type. Headers get their own type from getHeaderViewType.
     */
    @Override
    public int getItemViewType(int section, int relativePosition, int absolutePosition) {
        return CUSTOM_VIEW_TYPE_ITEM;
    }

    @Override
    public int getHeaderViewType(int section) {
        return CUSTOM_VIEW_TYPE_HEADER;
    }
}
