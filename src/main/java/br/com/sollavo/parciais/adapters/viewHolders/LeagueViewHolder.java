/*
 * Holds the views of one league list row: position, variation, emblem, name, team count and status
 * texts, a right-side container, accept and reject buttons with their LinearLayout, a leader
 * indicator and a section title. All twelve fields are set once in the constructor.
 */
package br.com.sollavo.parciais.adapters.viewHolders;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.sollavo.parciais.R;

import butterknife.BindView;
import butterknife.ButterKnife;

public class LeagueViewHolder extends RecyclerView.ViewHolder {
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
    @BindView(R.id.tv_name)
    TextView tvName;

    public
    @BindView(R.id.tv_teams_count)
    TextView tvTeamsCount;

    public
    @BindView(R.id.tv_league_status)
    TextView tvLeagueStatus;

    public
    @BindView(R.id.right_container)
    View rightContainer;

    public
    @BindView(R.id.btn_accept)
    Button buttonAccept;

    public
    @BindView(R.id.btn_reject)
    Button buttonReject;

    public
    @BindView(R.id.linearLayoutButtons)
    LinearLayout llButtons;

    public
    @BindView(R.id.iv_leader_indicator)
    ImageView ivLeaderIndicator;

    public
    @BindView(R.id.tv_section_title)
    TextView tvSectionTitle;

    /**
     * ButterKnife.bind fills the twelve fields through the class named
     * LeagueViewHolder_ViewBinding, which it finds by name. The fields must stay non-private so
     * that class can assign them.
     */
    public LeagueViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
