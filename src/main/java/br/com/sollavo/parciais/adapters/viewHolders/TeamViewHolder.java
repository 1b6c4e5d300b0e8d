/*
 * Shows one team row in a RecyclerView list and builds the row's view model from a Team. Both fill
 * overloads end in the same routine, which reads the shared market status to pick money figures or
 * live scored-player counts and asks the shared favorites manager for the row's color markers.
 * Each fill reinstalls the long-press menu for the current team, so a recycled row never acts on
 * an earlier team.
 */
package br.com.sollavo.parciais.adapters.viewHolders;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.sollavo.parciais.R;
import br.com.sollavo.parciais.commons.DialogsHelper;
import br.com.sollavo.parciais.commons.LayoutHelper;
import br.com.sollavo.parciais.commons.ViewCommons;
import br.com.sollavo.parciais.models.Team;
import br.com.sollavo.parciais.models.viewmodels.TeamRowViewModel;
import br.com.sollavo.parciais.providers.FavoritesManager;
import br.com.sollavo.parciais.services.MarketStatusService;
import br.com.sollavo.parciais.services.ParciaisService;

import butterknife.BindView;
import butterknife.ButterKnife;

public class TeamViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.vTeamContainer)
    public View vTeamContainer;
    @BindView(R.id.bg_favorite_color) public View bgFavoriteColor;
    @BindView(R.id.v_favorite_color) public View vFavoriteColor;
    @BindView(R.id.tv_leader_count) public TextView tvLeaderCount;
    @BindView(R.id.iv_emblem) public ImageView ivEmblem;
    @BindView(R.id.tv_name) public TextView tvName;
    @BindView(R.id.iv_status) public ImageView ivStatus;
    @BindView(R.id.tv_manager) public TextView tvManager;
    @BindView(R.id.tv_points) public TextView tvPoints;
    @BindView(R.id.leader_container) public View leaderContainer;
    @BindView(R.id.tv_empty) public TextView tvEmpty;
    @BindView(R.id.btn_leader) public Button btnLeader;
    @BindView(R.id.tv_price_variation) public TextView tvPriceVariation;
    @BindView(R.id.tv_money) public TextView tvMoney;
    @BindView(R.id.tv_section_title) public TextView tvSectionTitle;
    @BindView(R.id.tv_players_scored_count) public TextView tvPlayersScoredCount;
    @BindView(R.id.tv_main_title)
    public TextView tvMainTitle;
    @BindView(R.id.iv_arrow)
    public ImageView ivArrow;

    public TeamViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Returns null for a null team. Points and their text honor noLeader; price variation and
     * scored-player count come from ParciaisService. The source identifiers pass through
     * unchanged, with the group name handed over before the league slug.
     */
    public static TeamRowViewModel viewModelFromTeam(
            Team team, Boolean noLeader,
            String sourceLeagueSlug, String sourceGroupName, String sourcePontosCorridosSlug
    ) {
        if (team == null) {
            return null;
        }
        return new TeamRowViewModel(
                team.getTeamId(),
                team.getLeaderId(),
                team.getEmblemUrl(),
                team.getPoints(noLeader),
                team.isUpdated(),
                team.getName(),
                team.getManager(),
                team.formattedPoints(noLeader),
                team.formattedMoney(),
                team.getMoneyVariation(),
                ParciaisService.INSTANCE.teamPriceVariation(team),
                ParciaisService.INSTANCE.numberOfPlayersScored(team),

                sourceGroupName, sourceLeagueSlug, sourcePontosCorridosSlug
        );
    }

    /**
     * Uses no source identifiers; a null team gives a null model, which leaves the row as it was.
     */
    public void fill(Context context, Team team, Boolean noLeader) {
        TeamRowViewModel teamRowViewModel = TeamViewHolder.viewModelFromTeam(team, noLeader, null, null, null);
        fill(context, teamRowViewModel);
    }

    public void fill(final Context context, TeamRowViewModel viewModel) {
        if (viewModel == null) return;
        ViewCommons.loadImage(context, ivEmblem, viewModel.getEmblemUrl(), R.drawable.empty_emblem);
        ivStatus.setVisibility(View.VISIBLE);
        ivStatus.setImageResource(viewModel.isUpdated() ? R.drawable.circle_green : R.drawable.circle_red);
        tvName.setText(viewModel.getName());
        tvManager.setText(viewModel.getManager());
        tvPoints.setText(viewModel.getFormattedPoints());
        // Cleared so a recycled row shows no stale money when the market is closed.
        tvMoney.setText("");
        double priceVariation = 0;
        // An open market or a finished game shows money and its variation; otherwise the live
        // price variation is used and scored players appear out of 12, e.g. 7 gives "7/12".
        if (MarketStatusService.instance.isMarketOpen() || MarketStatusService.instance.isGameOver()) {
            tvMoney.setText(viewModel.getFormattedMoney());
            priceVariation = viewModel.getMoneyVariation();
            tvPlayersScoredCount.setText("");
        } else {
            // Checked because unboxing a null would throw; if it stays at 0, no variation is
            // shown.
            if(viewModel.getTeamPriceVariation() != null) {
                priceVariation = viewModel.getTeamPriceVariation();
            }
            tvPlayersScoredCount.setText(viewModel.getNumberOfPlayersScored() + "/12");
        }
        tvPriceVariation.setText("");
        // Zero leaves the label empty; positives get a plus and negatives keep the formatter's
        // minus, so 1.5 shows as "$ +" followed by the formatted 1.5.
        if(priceVariation != 0) {
            String prefix = "";
            if(priceVariation > 0) prefix = "+";
            tvPriceVariation.setText("$ " + prefix + LayoutHelper.getDecimalNumberFormat().format(priceVariation));
            tvPriceVariation.setTextColor(LayoutHelper.colorForNumber(context, priceVariation));
        }

        final long teamId = viewModel.getTeamId();

        // Set anew on each fill so the press targets this row's current team; returning true
        // consumes the press.
        itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                DialogsHelper.showTeamActions(context, view, teamId, new DialogsHelper.TeamActionsListener() {
                    @Override
                    public void didChangeFavoriteColor() {
                        FavoritesManager.instance.updateFavoriteColor(vFavoriteColor, bgFavoriteColor, teamId);
                    }
                });
                return true;
            }
        });

        // Reapplied on each fill so a recycled row takes the current team's favorite color.
        FavoritesManager.instance.updateFavoriteColor(vFavoriteColor, bgFavoriteColor, teamId);
    }
}
