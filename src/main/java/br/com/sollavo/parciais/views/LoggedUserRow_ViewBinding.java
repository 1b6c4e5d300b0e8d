/*
 * Fills LoggedUserRow's view fields from a source view when constructed and clears them on unbind.
 * Containers are found with plain findViewById and TextViews with optional lookups, so a missing
 * id leaves its field null instead of failing. The superclass binds its inherited fields first.
 * Unbind can run only once; a second call throws IllegalStateException because the target
 * reference is already cleared.
 */
package br.com.sollavo.parciais.views;

import android.view.View;
import android.widget.TextView;

import br.com.sollavo.parciais.R;

import butterknife.internal.Utils;

public class LoggedUserRow_ViewBinding extends UserView_ViewBinding {
    private LoggedUserRow target;

    public LoggedUserRow_ViewBinding(LoggedUserRow target) {
        // The one-argument form searches the row's own view tree.
        this(target, target);
    }

    public LoggedUserRow_ViewBinding(LoggedUserRow target, View source) {
        super(target, source);
        this.target = target;

        target.contentView = source.findViewById(R.id.contentView);
        target.loggedUserContainer = source.findViewById(R.id.logged_user_container);
        target.loginContainer = source.findViewById(R.id.login_container);
        target.moneyBottomContainer = source.findViewById(R.id.money_bottom_container);
        target.pointsContainer = source.findViewById(R.id.points_container);
        target.separator = source.findViewById(R.id.separator);
        // findOptionalViewAsType returns null for a missing id and casts a found view to TextView.
        target.tvMoney = Utils.findOptionalViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.tvTeamPrice = Utils.findOptionalViewAsType(source, R.id.tv_team_price, "field 'tvTeamPrice'", TextView.class);
        target.tvRemainingMoney = Utils.findOptionalViewAsType(source, R.id.tv_remaining_money, "field 'tvRemainingMoney'", TextView.class);
        target.tvMoneyForPointsLayout = Utils.findOptionalViewAsType(source, R.id.tv_money_for_points_layout, "field 'tvMoneyForPointsLayout'", TextView.class);
        target.tvMoneyVariation = Utils.findOptionalViewAsType(source, R.id.tv_money_variation, "field 'tvMoneyVariation'", TextView.class);
        target.tvPoints = Utils.findOptionalViewAsType(source, R.id.tv_points, "field 'tvPoints'", TextView.class);
        target.tvTotal = Utils.findOptionalViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
        target.tvPlayersScoredCount = Utils.findOptionalViewAsType(source, R.id.tv_players_scored_count, "field 'tvPlayersScoredCount'", TextView.class);
        target.tvPlayingCount = Utils.findOptionalViewAsType(source, R.id.tv_playing_count, "field 'tvPlayingCount'", TextView.class);
        target.playersScoredContainer = source.findViewById(R.id.players_scored_container);
    }

    @Override
    public void unbind() {
        LoggedUserRow target = this.target;
        // A repeat unbind fails here, because target is nulled before the fields are cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.contentView = null;
        target.loggedUserContainer = null;
        target.loginContainer = null;
        target.moneyBottomContainer = null;
        target.pointsContainer = null;
        target.separator = null;
        target.tvMoney = null;
        target.tvTeamPrice = null;
        target.tvRemainingMoney = null;
        target.tvMoneyForPointsLayout = null;
        target.tvMoneyVariation = null;
        target.tvPoints = null;
        target.tvTotal = null;
        target.tvPlayersScoredCount = null;
        target.tvPlayingCount = null;
        target.playersScoredContainer = null;

        // The superclass clears its own bindings after this class's fields.
        super.unbind();
    }
}
