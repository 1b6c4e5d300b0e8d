/*
 * Binds a GenericMenuFragment's toolbar, both market status header views and a filler view, and
 * unbind releases them all. Every lookup here is optional: the toolbar goes through
 * findOptionalViewAsType and the rest through plain findViewById, so a layout lacking any of these
 * ids leaves that field null rather than failing. A second unbind throws because target is already
 * cleared.
 */
package br.com.sollavo.parciais.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import br.com.sollavo.parciais.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class GenericMenuFragment_ViewBinding implements Unbinder {
  private GenericMenuFragment target;

  @UiThread
  public GenericMenuFragment_ViewBinding(GenericMenuFragment target, View source) {
    this.target = target;

    target.mToolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // Unlike a required binding, findViewById returns null for an absent id without raising an
    // error.
    target.collapsedMarketStatusView = source.findViewById(R.id.collapsed_header_market_status);
    target.marketStatusView = source.findViewById(R.id.header_market_status);
    target.vFiller = source.findViewById(R.id.v_filler);
  }

  @Override
  @CallSuper
  public void unbind() {
    GenericMenuFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind fail at the check above.
    this.target = null;

    target.mToolbar = null;
    target.collapsedMarketStatusView = null;
    target.marketStatusView = null;
    target.vFiller = null;
  }
}
