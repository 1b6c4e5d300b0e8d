/*
 * Holds the views of a team-details header: score, price and variation labels, a round selector
 * with its buttons, and view-option, compare and help buttons. It is a plain object, not a
 * RecyclerView holder, so whoever inflates the header creates one per header view and reads the
 * public fields directly.
 */
package br.com.sollavo.parciais.adapters.viewHolders;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import br.com.sollavo.parciais.R;

import butterknife.BindView;
import butterknife.ButterKnife;

public class TeamDetailsHeaderHolder {

    @BindView(R.id.tv_players_scored_count)
    public TextView tvPlayersScoredCount;
    @BindView(R.id.tv_points)
    public TextView tvPoints;
    @BindView(R.id.tv_points_sem_capitao)
    public TextView tvPointsSemCapitao;
    @BindView(R.id.tv_price)
    public TextView tvPrice;
    @BindView(R.id.tv_variation)
    public TextView tvVariation;
    @BindView(R.id.tv_schema)
    public TextView tvSchema;
    @BindView(R.id.btn_round_prev)
    public ImageButton btnRoundPrev;
    @BindView(R.id.btn_round_next)
    public ImageButton btnRoundNext;
    @BindView(R.id.btn_round)
    public Button btnRound;
    @BindView(R.id.v_round_selector_container)
    public View roundSelectorContainer;

    @BindView(R.id.team_details_header)
    public View teamDetailsHeader;
    @BindView(R.id.btn_option_field)
    public ImageButton btnOptionField;
    @BindView(R.id.btn_option_list)
    public ImageButton btnOptionList;
    @BindView(R.id.btn_compare)
    public Button btnCompare;
    @BindView(R.id.btn_help)
    public Button btnHelp;

    /**
     * ButterKnife finds the matching binding class and fills every annotated field; a missing id
     * in itemView throws during construction.
     */
    public TeamDetailsHeaderHolder(View itemView) {
        ButterKnife.bind(this, itemView);
    }
}
