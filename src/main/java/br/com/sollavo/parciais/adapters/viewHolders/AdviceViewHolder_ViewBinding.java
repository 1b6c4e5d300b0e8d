/*
 * Assigns the four view fields of an AdviceViewHolder from a row view and later sets them back to
 * null. The constructor runs when the holder calls ButterKnife.bind. unbind can run only once,
 * because it clears the stored target before clearing the fields.
 */
package br.com.sollavo.parciais.adapters.viewHolders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.sollavo.parciais.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AdviceViewHolder_ViewBinding implements Unbinder {

    private AdviceViewHolder target;

    public AdviceViewHolder_ViewBinding(AdviceViewHolder target, View source) {
        this.target = target;

        // Each lookup is optional. An id absent from the layout gives a null field rather than an
        // exception, so a row without, say, a section title still binds.
        target.imageView = Utils.findOptionalViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
        target.titleTextView = Utils.findOptionalViewAsType(source, R.id.tv_title, "field 'titleTextView'", TextView.class);
        target.descriptionTextView = Utils.findOptionalViewAsType(source, R.id.tv_description, "field 'descriptionTextView'", TextView.class);
        target.tvSectionTitle = Utils.findOptionalViewAsType(source, R.id.tv_section_title, "field 'tvSectionTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        AdviceViewHolder target = this.target;
        // A second call finds the target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageView = null;
        target.titleTextView = null;
        target.descriptionTextView = null;
        target.tvSectionTitle = null;
    }
}
