/*
 * Attaches TeamViewHolder's fields to views in a team row and releases them. Every lookup here is
 * optional: three fields use a plain findViewById and the rest a typed optional lookup. One holder
 * class can therefore serve layouts that contain only some of these ids, with absent ones left
 * null. Only a view that exists but has the wrong type makes construction throw.
 */
package br.com.sollavo.parciais.adapters.viewHolders;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.sollavo.parciais.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TeamViewHolder_ViewBinding implements Unbinder {
  private TeamViewHolder target;

  public TeamViewHolder_ViewBinding(TeamViewHolder target, View source) {
    this.target = target;

    // Plain findViewById returns null when the id is absent and performs no type check, which is
    // enough since these fields are declared as View.
    target.vTeamContainer = source.findViewById(R.id.vTeamContainer);
    target.bgFavoriteColor = source.findViewById(R.id.bg_favorite_color);
    target.vFavoriteColor = source.findViewById(R.id.v_favorite_color);
    // Typed optional lookups yield null for an absent id but still throw IllegalStateException if
    // the found view can't be cast to the field's type.
    target.ivEmblem = Utils.findOptionalViewAsType(source, R.id.iv_emblem, "field 'ivEmblem'", ImageView.class);
    target.ivStatus = Utils.findOptionalViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.tvName = Utils.findOptionalViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvManager = Utils.findOptionalViewAsType(source, R.id.tv_manager, "field 'tvManager'", TextView.class);
    target.tvPoints = Utils.findOptionalViewAsType(source, R.id.tv_points, "field 'tvPoints'", TextView.class);
    target.tvLeaderCount = Utils.findOptionalViewAsType(source, R.id.tv_leader_count, "field 'tvLeaderCount'", TextView.class);
    target.leaderContainer = source.findViewById(R.id.leader_container);
    target.tvPlayersScoredCount = Utils.findOptionalViewAsType(source, R.id.tv_players_scored_count, "field 'tvPlayersScoredCount'", TextView.class);
    target.tvEmpty = Utils.findOptionalViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.btnLeader = Utils.findOptionalViewAsType(source, R.id.btn_leader, "field 'btnLeader'", Button.class);
    target.tvPriceVariation = Utils.findOptionalViewAsType(source, R.id.tv_price_variation, "field 'tvPriceVariation'", TextView.class);
    target.tvMoney = Utils.findOptionalViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvSectionTitle = Utils.findOptionalViewAsType(source, R.id.tv_section_title, "field 'tvSectionTitle'", TextView.class);
    target.tvMainTitle = Utils.findOptionalViewAsType(source, R.id.tv_main_title, "field 'tvMainTitle'", TextView.class);
    target.ivArrow = Utils.findOptionalViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
  }

  @Override
  public void unbind() {
    TeamViewHolder target = this.target;
    // Fails on a second call; the binding is single-use after unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's view tree.
    target.vTeamContainer = null;
    target.bgFavoriteColor = null;
    target.vFavoriteColor = null;
    target.ivEmblem = null;
    target.ivStatus = null;
    target.tvName = null;
    target.tvManager = null;
    target.tvPoints = null;
    target.tvLeaderCount = null;
    target.leaderContainer = null;
    target.tvPlayersScoredCount = null;
    target.tvEmpty = null;
    target.btnLeader = null;
    target.tvPriceVariation = null;
    target.tvMoney = null;
    target.tvSectionTitle = null;
    target.tvMainTitle = null;
    target.ivArrow = null;
  }
}
