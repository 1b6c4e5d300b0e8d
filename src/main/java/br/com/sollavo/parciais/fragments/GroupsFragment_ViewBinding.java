/*
 * Binds a GroupsFragment's list and empty view and wires its three buttons to the matching click
 * methods under ButterKnife's Unbinder contract. Each lookup is required, so a layout missing any
 * of these ids fails at bind time rather than later. The button views are kept in fields so unbind
 * can detach their listeners.
 */
package br.com.sollavo.parciais.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import br.com.sollavo.parciais.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class GroupsFragment_ViewBinding implements Unbinder {
  private GroupsFragment target;

  private View importButton;

  private View editButton;

  private View addButton;

  @UiThread
  public GroupsFragment_ViewBinding(final GroupsFragment target, View source) {
    this.target = target;

    View view;
    // Required lookups throw immediately, naming the field or method in the message, when the id
    // is absent.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_groups, "field 'recyclerView'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredView(source, R.id.emptyView, "field 'mEmptyView'");
    view = Utils.findRequiredView(source, R.id.btn_import, "method 'onImportButtonClicked'");
    importButton = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap opens only one import
    // dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImportButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit, "method 'onEditButtonClicked'");
    editButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'onAddButtonClicked'");
    addButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddButtonClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupsFragment target = this.target;
    // A second unbind throws because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mEmptyView = null;

    // Detaching the listeners stops the button views from referencing the fragment after unbind.
    importButton.setOnClickListener(null);
    importButton = null;
    editButton.setOnClickListener(null);
    editButton = null;
    addButton.setOnClickListener(null);
    addButton = null;
  }
}
