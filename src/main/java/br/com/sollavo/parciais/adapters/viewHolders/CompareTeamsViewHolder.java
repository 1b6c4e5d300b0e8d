/*
 * Holds the views of one team comparison row: a versus header, a player view for each side, an
 * empty-position text for each side and a section title.
 */
package br.com.sollavo.parciais.adapters.viewHolders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.sollavo.parciais.R;
import br.com.sollavo.parciais.views.CompareTeamHeader;
import br.com.sollavo.parciais.views.PlayerView;

import butterknife.BindView;
import butterknife.ButterKnife;

public class CompareTeamsViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.versus_view)
    public CompareTeamHeader versusView;

    @BindView(R.id.home_team_container)
    public PlayerView homePlayerContainer;

    @BindView(R.id.visitor_team_container)
    public PlayerView visitorPlayerContainer;

    @BindView(R.id.home_empty_player_position)
    public TextView homeEmptyPlayerPosition;

    @BindView(R.id.visitor_empty_player_position)
    public TextView visitorEmptyPlayerPosition;

    @BindView(R.id.tv_section_title)
    public TextView tvSectionTitle;

    /**
     * ButterKnife.bind runs CompareTeamsViewHolder_ViewBinding. Ids absent from the row leave
     * their fields null, so a row layout may carry only some of these views.
     */
    public CompareTeamsViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
