/*
 * Keeps the views of a league details header: two sort buttons, the captain image and text, the
 * team count, the description, the ranking text and its container. It is not a
 * RecyclerView.ViewHolder, so it is built directly around a header view that is already inflated.
 */
package br.com.sollavo.parciais.adapters.viewHolders;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.sollavo.parciais.R;

import butterknife.BindView;
import butterknife.ButterKnife;

public class LeagueDetailsHeaderViewHolder {

    @BindView(R.id.btn_sort_by_partials)
    public Button btnSortByPartials;

    @BindView(R.id.btn_sort_by_points)
    public Button btnSortByPoints;

    @BindView(R.id.iv_capitao)
    public ImageView capitaoImageView;

    @BindView(R.id.tv_capitao)
    public TextView capitaoTextView;

    @BindView(R.id.tv_teams_count)
    public TextView teamsCountTextView;

    @BindView(R.id.tv_league_description)
    public TextView leagueDescriptionTextView;

    @BindView(R.id.tv_ranking)
    public TextView rankingTextView;

    @BindView(R.id.ranking_container)
    public View rankingContainer;

    /**
     * Every binding for this header is required, so a view that lacks any of the eight ids makes
     * this constructor throw.
     */
    public LeagueDetailsHeaderViewHolder(View view) {
        ButterKnife.bind(this, view);
    }
}
