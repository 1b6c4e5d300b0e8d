/*
 * Holds the group image, name text and delete button of one group list row, found once at
 * construction so an adapter can fill the row and reach its delete button.
 */
package br.com.sollavo.parciais.adapters.viewHolders;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.sollavo.parciais.R;

import butterknife.BindView;
import butterknife.ButterKnife;

public class GroupViewHolder extends RecyclerView.ViewHolder {

    public
    @BindView(R.id.iv_group)
    ImageView ivGroup;

    public
    @BindView(R.id.tv_name)
    TextView tvName;

    public
    @BindView(R.id.btn_delete)
    ImageButton btnDelete;

    /**
     * Layouts without btn_delete leave btnDelete null, so callers must check it before use.
     */
    public GroupViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
