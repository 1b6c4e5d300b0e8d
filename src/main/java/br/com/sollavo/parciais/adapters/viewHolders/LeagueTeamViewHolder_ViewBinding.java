/*
 * Assigns the nineteen view fields of a LeagueTeamViewHolder from a row view and clears the same
 * nineteen on unbind. Sixteen use an optional typed lookup, and the three plain View fields use
 * findViewById directly. Every lookup yields null when its id is missing, so one holder class
 * serves row layouts that contain only some of the views. The constructor runs from
 * ButterKnife.bind inside the holder's constructor, and unbind may be called only once.
 */
package br.com.sollavo.parciais.adapters.viewHolders;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.sollavo.parciais.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LeagueTeamViewHolder_ViewBinding implements Unbinder {

    private LeagueTeamViewHolder target;

    public LeagueTeamViewHolder_ViewBinding(LeagueTeamViewHolder target, View source) {
        this.target = target;

        // Typed lookups cast the view they find. An id meant for a TextView that resolves to
        // another kind of widget raises IllegalStateException naming the field.
        target.tvPosition = Utils.findOptionalViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
        target.tvVariation = Utils.findOptionalViewAsType(source, R.id.tv_variation, "field 'tvVariation'", TextView.class);
        target.ivEmblem = Utils.findOptionalViewAsType(source, R.id.iv_emblem, "field 'ivEmblem'", ImageView.class);
        target.ivStatus = Utils.findOptionalViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
        target.tvName = Utils.findOptionalViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvManager = Utils.findOptionalViewAsType(source, R.id.tv_manager, "field 'tvManager'", TextView.class);
        // leaderContainer is a plain View, so findViewById is enough and no cast is needed. It
        // likewise returns null if leader_container is absent.
        target.leaderContainer = source.findViewById(R.id.leader_container);
        target.tvLeader = Utils.findOptionalViewAsType(source, R.id.tv_leader, "field 'tvLeader'", TextView.class);
        target.tvPartials = Utils.findOptionalViewAsType(source, R.id.tv_partials, "field 'tvPartials'", TextView.class);
        target.tvMoney = Utils.findOptionalViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.tvPriceVariation = Utils.findOptionalViewAsType(source, R.id.tv_price_variation, "field 'tvPriceVariation'", TextView.class);
        target.tvPoints = Utils.findOptionalViewAsType(source, R.id.tv_points, "field 'tvPoints'", TextView.class);
        // Both favorite-color views are plain Views, looked up the same uncast way as
        // leaderContainer.
        target.bgFavoriteColor = source.findViewById(R.id.bg_favorite_color);
        target.vFavoriteColor = source.findViewById(R.id.v_favorite_color);
        target.tvPointsDifference = Utils.findOptionalViewAsType(source, R.id.tv_points_difference, "field 'tvPointsDifference'", TextView.class);
        // tvPlayingCount may be null here, which matters because configurePlayingCount uses it
        // without a null check.
        target.tvPlayingCount = Utils.findOptionalViewAsType(source, R.id.tv_playing_count, "field 'tvPlayingCount'", TextView.class);
        target.tvPlayersPlayed = Utils.findOptionalViewAsType(source, R.id.tv_players_played, "field 'tvPlayersPlayed'", TextView.class);
        target.tvSectionTitle = Utils.findOptionalViewAsType(source, R.id.tv_section_title, "field 'tvSectionTitle'", TextView.class);
        target.btnDelete = Utils.findOptionalViewAsType(source, R.id.btn_delete, "field 'btnDelete'", ImageButton.class);
    }

    @Override
    public void unbind() {
        LeagueTeamViewHolder target = this.target;
        // A second unbind finds the target already cleared and throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every field set in the constructor, in the same order, so the holder no longer
        // references the row's views.
        target.tvPosition = null;
        target.tvVariation = null;
        target.ivEmblem = null;
        target.ivStatus = null;
        target.tvName = null;
        target.tvManager = null;
        target.leaderContainer = null;
        target.tvLeader = null;
        target.tvPartials = null;
        target.tvMoney = null;
        target.tvPriceVariation = null;
        target.tvPoints = null;
        target.bgFavoriteColor = null;
        target.vFavoriteColor = null;
        target.tvPointsDifference = null;
        target.tvPlayingCount = null;
        target.tvPlayersPlayed = null;
        target.tvSectionTitle = null;
        target.btnDelete = null;
    }
}
