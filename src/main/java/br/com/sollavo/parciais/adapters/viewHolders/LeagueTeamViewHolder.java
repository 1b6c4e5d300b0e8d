/*
 * Holds the many views of one team row in a league list, from position, emblem and name to partial
 * score, money, points and a delete button, and shows how many of the team's players are playing.
 * The views are found once at construction. configurePlayingCount then runs for each team shown
 * and asks ParciaisService for the count.
 */
package br.com.sollavo.parciais.adapters.viewHolders;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.sollavo.parciais.R;
import br.com.sollavo.parciais.models.Team;
import br.com.sollavo.parciais.services.ParciaisService;

import butterknife.BindView;
import butterknife.ButterKnife;

public class LeagueTeamViewHolder extends RecyclerView.ViewHolder {
    public
    @BindView(R.id.tv_position)
    TextView tvPosition;

    public
    @BindView(R.id.tv_variation)
    TextView tvVariation;

    public
    @BindView(R.id.iv_emblem)
    ImageView ivEmblem;

    public
    @BindView(R.id.iv_status)
    ImageView ivStatus;

    public
    @BindView(R.id.tv_name)
    TextView tvName;

    public
    @BindView(R.id.tv_manager)
    TextView tvManager;

    public
    @BindView(R.id.leader_container)
    View leaderContainer;

    public
    @BindView(R.id.tv_leader)
    TextView tvLeader;

    public
    @BindView(R.id.tv_partials)
    TextView tvPartials;

    public
    @BindView(R.id.tv_money)
    TextView tvMoney;

    public
    @BindView(R.id.tv_price_variation)
    TextView tvPriceVariation;

    public
    @BindView(R.id.tv_points)
    TextView tvPoints;

    public
    @BindView(R.id.bg_favorite_color)
    View bgFavoriteColor;

    public
    @BindView(R.id.v_favorite_color)
    View vFavoriteColor;

    public
    @BindView(R.id.tv_points_difference)
    TextView tvPointsDifference;

    public
    @BindView(R.id.tv_playing_count)
    TextView tvPlayingCount;

    public
    @BindView(R.id.tv_players_played)
    TextView tvPlayersPlayed;

    public
    @BindView(R.id.tv_section_title)
    TextView tvSectionTitle;

    public
    @BindView(R.id.btn_delete)
    ImageButton btnDelete;

    /**
     * The bindings are optional, so row layouts that omit some of these ids leave those fields
     * null.
     */
    public LeagueTeamViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Sets the playing-count badge for the given team. tvPlayingCount must exist in the row
     * layout, because the method uses it without a null check.
     */
    public void configurePlayingCount(Team team) {
        // Hiding first resets a recycled row. A row that showed a count for an earlier team then
        // hides it when the new team is null or has no players playing.
        tvPlayingCount.setVisibility(View.GONE);

        if (team != null) {
            int numberPlayersPlaying = ParciaisService.INSTANCE.numberOfPlayersPlaying(team);

            // Only a zero count keeps the badge hidden. For example, a count of 3 makes the badge
            // visible with the text "3", built by joining the number with an empty string.
            if (numberPlayersPlaying != 0) {
                tvPlayingCount.setVisibility(View.VISIBLE);
                tvPlayingCount.setText(numberPlayersPlaying + "");
            }
        }
    }
}
