/*
 * Connects a PlayerView to its content layout, emblem, name, position, points, scout texts and
 * leader button by id lookups in a source view; unbind nulls them all. Seven lookups are required
 * and throw when the id is missing or the view has the wrong type. The leader button is optional
 * and stays null if absent.
 */
package br.com.sollavo.parciais.views;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import br.com.sollavo.parciais.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PlayerView_ViewBinding implements Unbinder {
  private PlayerView target;

  public PlayerView_ViewBinding(PlayerView target) {
    // Passing the target twice makes it search its own children.
    this(target, target);
  }

  public PlayerView_ViewBinding(PlayerView target, View source) {
    this.target = target;

    target.relativeLayoutContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'relativeLayoutContent'", RelativeLayout.class);
    target.ivEmblem = Utils.findRequiredViewAsType(source, R.id.iv_emblem, "field 'ivEmblem'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.tvPoints = Utils.findRequiredViewAsType(source, R.id.tv_points, "field 'tvPoints'", TextView.class);
    target.tvNegativeScouts = Utils.findRequiredViewAsType(source, R.id.tv_negative_scouts, "field 'tvNegativeScouts'", TextView.class);
    target.tvPositiveScouts = Utils.findRequiredViewAsType(source, R.id.tv_positive_scouts, "field 'tvPositiveScouts'", TextView.class);
    target.btnLeader = Utils.findOptionalViewAsType(source, R.id.btn_leader, "field 'btnLeader'", Button.class);
  }

  @Override
  public void unbind() {
    PlayerView target = this.target;
    // Unbinding twice throws; target is cleared before the fields, so a later call hits this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relativeLayoutContent = null;
    target.ivEmblem = null;
    target.tvName = null;
    target.tvPosition = null;
    target.tvPoints = null;
    target.tvNegativeScouts = null;
    target.tvPositiveScouts = null;
    target.btnLeader = null;
  }
}
