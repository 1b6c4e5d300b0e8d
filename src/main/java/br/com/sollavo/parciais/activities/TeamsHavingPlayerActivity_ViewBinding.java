/*
 * ButterKnife view binding for TeamsHavingPlayerActivity: it looks up seven views by id and
 * assigns them to the activity's fields, and unbind sets those fields back to null. Any required
 * view missing from the layout makes binding fail with an exception.
 */
package br.com.sollavo.parciais.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import br.com.sollavo.parciais.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TeamsHavingPlayerActivity_ViewBinding implements Unbinder {
  private TeamsHavingPlayerActivity target;

  public TeamsHavingPlayerActivity_ViewBinding(TeamsHavingPlayerActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set, as onCreate
    // does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup names its field so that a missing or mistyped view reports which field failed.
   */
  public TeamsHavingPlayerActivity_ViewBinding(TeamsHavingPlayerActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_teams_having_player, "field 'recyclerView'", RecyclerView.class);
    target.mAdContainer = Utils.findRequiredViewAsType(source, R.id.adContainer, "field 'mAdContainer'", LinearLayout.class);
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", Toolbar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.ivEmblem = Utils.findRequiredViewAsType(source, R.id.iv_emblem, "field 'ivEmblem'", ImageView.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
  }

  @Override
  public void unbind() {
    TeamsHavingPlayerActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mAdContainer = null;
    target.mToolBar = null;
    target.tvName = null;
    target.tvPosition = null;
    target.ivEmblem = null;
    target.ivPhoto = null;
  }
}
