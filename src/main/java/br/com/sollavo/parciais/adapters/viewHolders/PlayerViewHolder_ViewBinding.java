/*
 * Fills the PlayerViewHolder fields from a row view and clears them on unbind. Every lookup here
 * is optional, so one holder class can serve layouts that contain only some of these ids. A
 * missing id leaves its field null rather than failing. unbind nulls all the fields and marks the
 * binding as spent, so a second call throws.
 */
package br.com.sollavo.parciais.adapters.viewHolders;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.sollavo.parciais.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PlayerViewHolder_ViewBinding implements Unbinder {
  private PlayerViewHolder target;

  public PlayerViewHolder_ViewBinding(PlayerViewHolder target, View source) {
    this.target = target;

    // findOptionalViewAsType returns null for an absent id, but it still throws if a view that is
    // present is not of the requested class.
    target.tvSectionTitle = Utils.findOptionalViewAsType(source, R.id.tv_section_title, "field 'tvSectionTitle'", TextView.class);
    // The untyped View fields use plain findViewById. It returns null when the id is absent, and
    // no type check is needed.
    target.colorView = source.findViewById(R.id.color_view);
    target.headerContentContainer = source.findViewById(R.id.headerContentContainer);
    target.ivPhoto = Utils.findOptionalViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.ivEmblem = Utils.findOptionalViewAsType(source, R.id.iv_emblem, "field 'ivEmblem'", ImageView.class);
    target.tvName = Utils.findOptionalViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPosition = Utils.findOptionalViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.tvGame = Utils.findOptionalViewAsType(source, R.id.tv_game, "field 'tvGame'", TextView.class);
    target.tvPoints = Utils.findOptionalViewAsType(source, R.id.tv_points, "field 'tvPoints'", TextView.class);
    target.tvPriceVariation = Utils.findOptionalViewAsType(source, R.id.tv_price_variation, "field 'tvPriceVariation'", TextView.class);
    target.tvNegativeScouts = Utils.findOptionalViewAsType(source, R.id.tv_negative_scouts, "field 'tvNegativeScouts'", TextView.class);
    target.tvPositiveScouts = Utils.findOptionalViewAsType(source, R.id.tv_positive_scouts, "field 'tvPositiveScouts'", TextView.class);
    target.tvNextGame = Utils.findOptionalViewAsType(source, R.id.tv_next_game, "field 'tvNextGame'", TextView.class);
    target.btnLeader = Utils.findOptionalViewAsType(source, R.id.btn_leader, "field 'btnLeader'", Button.class);
    target.playingIndicator = source.findViewById(R.id.playing_indicator);
    target.tvClubName = Utils.findOptionalViewAsType(source, R.id.tv_club_name, "field 'tvClubName'", TextView.class);
    target.tvLeaderCalculation = Utils.findOptionalViewAsType(source, R.id.tv_leader_calculation, "field 'tvLeaderCalculation'", TextView.class);
  }

  @Override
  public void unbind() {
    PlayerViewHolder target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same seventeen fields that the constructor set.
    target.tvSectionTitle = null;
    target.colorView = null;
    target.headerContentContainer = null;
    target.ivPhoto = null;
    target.ivEmblem = null;
    target.tvName = null;
    target.tvPosition = null;
    target.tvGame = null;
    target.tvPoints = null;
    target.tvPriceVariation = null;
    target.tvNegativeScouts = null;
    target.tvPositiveScouts = null;
    target.tvNextGame = null;
    target.btnLeader = null;
    target.playingIndicator = null;
    target.tvClubName = null;
    target.tvLeaderCalculation = null;
  }
}
