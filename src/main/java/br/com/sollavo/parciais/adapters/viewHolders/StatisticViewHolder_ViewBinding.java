/*
 * Attaches the text views of a statistic row to a StatisticViewHolder and releases them on unbind.
 * Both lookups are optional, so a layout lacking either id leaves that field null instead of
 * failing, and code reading these fields must allow for null.
 */
package br.com.sollavo.parciais.adapters.viewHolders;

import android.view.View;
import android.widget.TextView;

import br.com.sollavo.parciais.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public final class StatisticViewHolder_ViewBinding implements Unbinder {
  private StatisticViewHolder target;

  public StatisticViewHolder_ViewBinding(StatisticViewHolder target, View source) {
    this.target = target;

    target.tvText = Utils.findOptionalViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.tvSectionTitle = Utils.findOptionalViewAsType(source, R.id.tv_section_title, "field 'tvSectionTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    StatisticViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvText = null;
    target.tvSectionTitle = null;
  }
}
