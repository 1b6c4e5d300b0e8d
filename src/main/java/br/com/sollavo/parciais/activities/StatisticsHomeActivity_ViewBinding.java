/*
 * Looks up the toolbar in the activity's view tree and assigns it to
 * StatisticsHomeActivity.mToolBar. The one-argument constructor searches the window's decor view.
 * unbind() clears both the field and its own target reference, so a second call throws
 * IllegalStateException.
 */
package br.com.sollavo.parciais.activities;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import br.com.sollavo.parciais.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class StatisticsHomeActivity_ViewBinding implements Unbinder {
  private StatisticsHomeActivity target;

  public StatisticsHomeActivity_ViewBinding(StatisticsHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StatisticsHomeActivity_ViewBinding(StatisticsHomeActivity target, View source) {
    this.target = target;

    // Fails if no Toolbar with this id exists in the source view.
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    StatisticsHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolBar = null;
  }
}
