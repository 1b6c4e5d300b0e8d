/*
 * Binds the three header fields of TeamsHavingPlayerHeaderHolder to their views and clears them on
 * unbind. All lookups are required, so a header lacking any id, or holding a view of another type,
 * throws IllegalStateException during construction.
 */
package br.com.sollavo.parciais.adapters.viewHolders;

import android.view.View;
import android.widget.Button;

import br.com.sollavo.parciais.R;
import br.com.sollavo.parciais.views.ExtractView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TeamsHavingPlayerHeaderHolder_ViewBinding implements Unbinder {
  private TeamsHavingPlayerHeaderHolder target;

  public TeamsHavingPlayerHeaderHolder_ViewBinding(TeamsHavingPlayerHeaderHolder target, View source) {
    this.target = target;

    target.extractView = Utils.findRequiredViewAsType(source, R.id.v_extract, "field 'extractView'", ExtractView.class);
    // The left and right tab ids feed havingPlayerRadioButton and notHavingPlayerRadioButton
    // respectively; swapping the ids here swaps the two fields' views.
    target.havingPlayerRadioButton = Utils.findRequiredViewAsType(source, R.id.btn_left_tab, "field 'havingPlayerRadioButton'", Button.class);
    target.notHavingPlayerRadioButton = Utils.findRequiredViewAsType(source, R.id.btn_right_tab, "field 'notHavingPlayerRadioButton'", Button.class);
  }

  @Override
  public void unbind() {
    TeamsHavingPlayerHeaderHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.extractView = null;
    target.havingPlayerRadioButton = null;
    target.notHavingPlayerRadioButton = null;
  }
}
