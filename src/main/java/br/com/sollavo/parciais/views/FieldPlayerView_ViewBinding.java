/*
 * Generated ButterKnife binder that resolves all eleven views of a FieldPlayerView, the photo,
 * emblem, status, warning border, texts, both containers, position label, buy button and captain
 * button, into its fields, and nulls them on unbind.
 */
package br.com.sollavo.parciais.views;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import br.com.sollavo.parciais.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FieldPlayerView_ViewBinding implements Unbinder {
  private FieldPlayerView target;

  public FieldPlayerView_ViewBinding(FieldPlayerView target) {
    // With a single argument, the player view is both the target and the root searched for the
    // ids.
    this(target, target);
  }

  public FieldPlayerView_ViewBinding(FieldPlayerView target, View source) {
    this.target = target;

    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.ivEmblem = Utils.findRequiredViewAsType(source, R.id.iv_emblem, "field 'ivEmblem'", ImageView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    // The warning view is declared as a plain View, so it uses the untyped lookup without a type
    // check.
    target.vWarning = Utils.findRequiredView(source, R.id.v_warning, "field 'vWarning'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_upper_text, "field 'tvTitle'", TextView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_bottom_text, "field 'tvSubtitle'", TextView.class);
    target.containerPlayer = Utils.findRequiredViewAsType(source, R.id.container_player, "field 'containerPlayer'", RelativeLayout.class);
    target.containerEmpty = Utils.findRequiredViewAsType(source, R.id.container_empty, "field 'containerEmpty'", RelativeLayout.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.ibBuy = Utils.findRequiredViewAsType(source, R.id.ib_buy, "field 'ibBuy'", ImageButton.class);
    // Any missing id or mismatched type here throws with the field name, so the layout used by
    // FieldPlayerView.init must contain every one of these views.
    target.leaderButton = Utils.findRequiredViewAsType(source, R.id.btn_leader, "field 'leaderButton'", Button.class);
  }

  @Override
  public void unbind() {
    FieldPlayerView target = this.target;
    // A repeated unbind throws because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPhoto = null;
    target.ivEmblem = null;
    target.ivStatus = null;
    target.vWarning = null;
    target.tvTitle = null;
    target.tvSubtitle = null;
    target.containerPlayer = null;
    target.containerEmpty = null;
    target.tvPosition = null;
    target.ibBuy = null;
    target.leaderButton = null;
  }
}
