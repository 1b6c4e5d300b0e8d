/*
 * ButterKnife view binding for CommonPlayersActivity. It looks up the four annotated views by id
 * under a root view and assigns them to the activity's fields, and unbind nulls those fields
 * again.
 */
package br.com.sollavo.parciais.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import br.com.sollavo.parciais.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CommonPlayersActivity_ViewBinding implements Unbinder {
  private CommonPlayersActivity target;

  public CommonPlayersActivity_ViewBinding(CommonPlayersActivity target) {
    // Uses the window's decor view as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  public CommonPlayersActivity_ViewBinding(CommonPlayersActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the field in its message, when the id is missing or the
    // view has a different type.
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", Toolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_common_players, "field 'mRecyclerView'", RecyclerView.class);
    target.tvCommonPlayers = Utils.findRequiredViewAsType(source, R.id.tv_common_players, "field 'tvCommonPlayers'", TextView.class);
    target.mAdContainer = Utils.findRequiredViewAsType(source, R.id.adContainer, "field 'mAdContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CommonPlayersActivity target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolBar = null;
    target.mRecyclerView = null;
    target.tvCommonPlayers = null;
    target.mAdContainer = null;
  }
}
