/*
 * Shows one team's emblem, name, manager and points as a challenge detail row. fill either
 * displays a valid team or resets the row to a placeholder. Points and the click to team details
 * apply only to the current round.
 */
package br.com.sollavo.parciais.views;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import br.com.sollavo.parciais.R;
import br.com.sollavo.parciais.activities.TeamDetailsActivity;
import br.com.sollavo.parciais.commons.ViewCommons;
import br.com.sollavo.parciais.models.Team;

import butterknife.BindView;
import butterknife.ButterKnife;

public class ChallengeDetailPlayerView extends RelativeLayout {
    @BindView(R.id.iv_team)
    public ImageView ivTeam;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_manager)
    public TextView tvManager;
    @BindView(R.id.tv_points)
    public TextView tvPoints;

    public ChallengeDetailPlayerView(Context context) {
        super(context);
        init();
    }

    public ChallengeDetailPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ChallengeDetailPlayerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Every constructor calls this; binding must follow inflation so the ids exist in the
     * hierarchy.
     */
    private void init() {
        inflate(getContext(), R.layout.partial_challenge_details_team, this);
        ButterKnife.bind(this, this);
    }

    public void fill(final Team team, final Activity activity, final Boolean isCurrentRound) {
        if (team != null && team.isValid()) {
            tvName.setText(team.getName());
            tvManager.setText(team.getManager());
            // Points are hidden for rounds other than the current one.
            tvPoints.setVisibility(isCurrentRound ? VISIBLE : GONE);
            if (isCurrentRound) {
                tvPoints.setText(team.formattedPoints(false));
            }
            ViewCommons.loadImage(getContext(), ivTeam, team.getEmblemUrl(), R.drawable.empty_emblem);

            // A listener is attached in both cases, but a click only opens team details for the
            // current round.
            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isCurrentRound) {
                        TeamDetailsActivity.showDetailsOfTeam(activity, team.getTeamId(), null, null, null);
                    }
                }
            });

        } else {
            // Placeholder state for a null or invalid team. Points text is cleared, but its
            // visibility stays as the previous fill left it.
            tvName.setText("Não definido");
            tvManager.setText("");
            tvPoints.setText("");
            setOnClickListener(null);
            ivTeam.setImageResource(R.drawable.empty_emblem);
        }
    }
}
