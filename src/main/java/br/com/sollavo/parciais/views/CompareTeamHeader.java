/*
 * Header that compares a home team and a visitor team side by side, showing emblem, update status
 * dot, name, manager and points. fill handles each side independently, so one side can be filled
 * while the other keeps its earlier content.
 */
package br.com.sollavo.parciais.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import br.com.sollavo.parciais.R;
import br.com.sollavo.parciais.commons.ViewCommons;
import br.com.sollavo.parciais.models.Team;

import butterknife.BindView;
import butterknife.ButterKnife;

public class CompareTeamHeader extends RelativeLayout {
    @BindView(R.id.iv_emblem_home)
    public ImageView ivEmblemHome;
    @BindView(R.id.iv_emblem_visitor)
    public ImageView ivEmblemVisitor;
    @BindView(R.id.tv_name_home)
    public TextView tvNameHome;
    @BindView(R.id.tv_name_visitor)
    public TextView tvNameVisitor;
    @BindView(R.id.tv_manager_home)
    public TextView tvManagerHome;
    @BindView(R.id.tv_manager_visitor)
    public TextView tvManagerVisitor;
    @BindView(R.id.tv_points_home)
    public TextView tvPointsHome;
    @BindView(R.id.tv_points_visitor)
    public TextView tvPointsVisitor;
    @BindView(R.id.iv_status_home)
    public ImageView ivStatusHome;
    @BindView(R.id.iv_status_visitor)
    public ImageView ivStatusVisitor;

    public CompareTeamHeader(Context context) {
        super(context);
        init();
    }

    public CompareTeamHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CompareTeamHeader(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.compare_team_header, this);
        ButterKnife.bind(this, this);
    }

    /**
     * isParciais is passed to formattedPoints for both sides, so both use the same points format.
     */
    public void fill(final Team homeTeam, final Team visitorTeam, final boolean isParciais) {

        // A null or invalid home team leaves this side exactly as it was.
        if (homeTeam != null && homeTeam.isValid()) {
            ViewCommons.loadImage(getContext(), ivEmblemHome, homeTeam.getEmblemUrl(), R.drawable.empty_emblem_white);
            // The status dot becomes visible only once a valid team is shown.
            ivStatusHome.setVisibility(VISIBLE);
            // Green when the team reports itself updated, red otherwise.
            ivStatusHome.setImageResource(homeTeam.isUpdated() ? R.drawable.circle_green : R.drawable.circle_red);
            tvNameHome.setText(homeTeam.getName());
            tvManagerHome.setText(homeTeam.getManager());
            tvPointsHome.setText(homeTeam.formattedPoints(isParciais));
        }

        // The visitor side follows the same rules as the home side.
        if (visitorTeam != null && visitorTeam.isValid()) {
            ViewCommons.loadImage(getContext(), ivEmblemVisitor, visitorTeam.getEmblemUrl(), R.drawable.empty_emblem_white);
            ivStatusVisitor.setVisibility(VISIBLE);
            ivStatusVisitor.setImageResource(visitorTeam.isUpdated() ? R.drawable.circle_green : R.drawable.circle_red);
            tvNameVisitor.setText(visitorTeam.getName());
            tvManagerVisitor.setText(visitorTeam.getManager());
            tvPointsVisitor.setText(visitorTeam.formattedPoints(isParciais));
        }
    }
}
