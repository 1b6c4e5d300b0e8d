/*
 * Assigns and later clears the three text views of an ExtractViewHolder. The constructor runs from
 * ButterKnife.bind, and unbind is single-use.
 */
package br.com.sollavo.parciais.adapters.viewHolders;

import android.view.View;
import android.widget.TextView;

import br.com.sollavo.parciais.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ExtractViewHolder_ViewBinding implements Unbinder {

    private ExtractViewHolder target;

    public ExtractViewHolder_ViewBinding(ExtractViewHolder target, View source) {
        this.target = target;

        // The lookups are optional. For a layout without tv_quantity, for example, tvQuantity ends
        // up null while the other two are still set.
        target.tvText = Utils.findOptionalViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
        target.tvQuantity = Utils.findOptionalViewAsType(source, R.id.tv_quantity, "field 'tvQuantity'", TextView.class);
        target.tvValue = Utils.findOptionalViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
    }

    @Override
    public void unbind() {
        ExtractViewHolder target = this.target;
        // A null target means unbind already ran, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvText = null;
        target.tvQuantity = null;
        target.tvValue = null;
    }
}
