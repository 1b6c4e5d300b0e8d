/*
 * Sets the image, name and delete-button fields of a GroupViewHolder from its row view and nulls
 * them on unbind. Each lookup is optional, so a missing id gives a null field rather than an
 * exception.
 */
package br.com.sollavo.parciais.adapters.viewHolders;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.sollavo.parciais.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class GroupViewHolder_ViewBinding implements Unbinder {

    private GroupViewHolder target;

    public GroupViewHolder_ViewBinding(GroupViewHolder target, View source) {
        this.target = target;

        target.ivGroup = Utils.findOptionalViewAsType(source, R.id.iv_group, "field 'ivGroup'", ImageView.class);
        target.tvName = Utils.findOptionalViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        // The delete control is cast to ImageButton, so the view with id btn_delete must be an
        // ImageButton or a subclass of it.
        target.btnDelete = Utils.findOptionalViewAsType(source, R.id.btn_delete, "field 'btnDelete'", ImageButton.class);
    }

    @Override
    public void unbind() {
        GroupViewHolder target = this.target;
        // unbind works once; a second call throws because the target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivGroup = null;
        target.tvName = null;
        target.btnDelete = null;
    }
}
