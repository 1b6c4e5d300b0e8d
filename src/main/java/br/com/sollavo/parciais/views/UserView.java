/*
 * Base FrameLayout that inflates the subclass's layout into itself, binds the optional team views,
 * and lets setUser fill whichever of them that layout has. getContentLayout runs inside this
 * constructor, before any subclass constructor body, so its result cannot rely on fields the
 * subclass sets there. Any of the four views may be absent, and setUser checks each for null.
 */
package br.com.sollavo.parciais.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.sollavo.parciais.R;
import br.com.sollavo.parciais.commons.ViewCommons;
import br.com.sollavo.parciais.models.TeamInfo;
import br.com.sollavo.parciais.models.User;

import butterknife.BindView;
import butterknife.ButterKnife;

import javax.annotation.Nullable;

/**
 * Base of the views that show a user's team (emblem, team name, manager and an expired session warning).
 * Subclasses give the layout to inflate; the views below are optional in it.
 */
public abstract class UserView extends FrameLayout {

    @Nullable
    @BindView(R.id.iv_emblem)
    ImageView ivEmblem;

    @Nullable
    @BindView(R.id.tv_team_name)
    TextView tvTeamName;

    @Nullable
    @BindView(R.id.tv_manager)
    TextView tvManager;

    @Nullable
    @BindView(R.id.v_session_expired)
    View vSessionExpired;

    public UserView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Inflates with this as root and attaches, so the layout's views are children of this
        // FrameLayout before ButterKnife.bind looks them up.
        inflate(getContext(), getContentLayout(), this);
        ButterKnife.bind(this, this);
    }

    public abstract int getContentLayout();

    public void setUser(User user) {
        // A null user or one without team info clears both texts and shows the empty emblem, so a
        // reused view keeps nothing of the previous user.
        TeamInfo teamInfo = user != null ? user.getTeamInfo() : null;

        if (tvTeamName != null) {
            tvTeamName.setText(teamInfo != null ? teamInfo.getName() : "");
        }

        if (tvManager != null) {
            tvManager.setText(teamInfo != null ? teamInfo.getManager() : "");
        }

        if (ivEmblem != null) {
            if (teamInfo != null) {
                ViewCommons.loadImage(getContext(), ivEmblem, teamInfo.getEmblemUrl(), R.drawable.empty_emblem);
            } else {
                ViewCommons.cancelImageLoad(getContext(), ivEmblem);
                ivEmblem.setImageResource(R.drawable.empty_emblem);
            }
        }

        if (vSessionExpired != null) {
            // The warning is visible only for a non-null user whose token is expired; a null user
            // hides it.
            vSessionExpired.setVisibility(user != null && user.isTokenExpired() ? VISIBLE : GONE);
        }
    }
}
