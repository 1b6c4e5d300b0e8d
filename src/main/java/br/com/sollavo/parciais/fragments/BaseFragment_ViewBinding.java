/*
 * Binds and releases the toolbar of a BaseFragment under ButterKnife's Unbinder contract. The
 * constructor looks up R.id.toolbar as optional, so a layout without it leaves the field null
 * instead of failing. unbind clears the field and throws if called a second time.
 */
package br.com.sollavo.parciais.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import br.com.sollavo.parciais.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BaseFragment_ViewBinding implements Unbinder {
  private BaseFragment target;

  @UiThread
  public BaseFragment_ViewBinding(BaseFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
