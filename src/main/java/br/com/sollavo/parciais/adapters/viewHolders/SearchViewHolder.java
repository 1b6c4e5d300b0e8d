/*
 * Holds the emblem, name, manager, check and add views of one search result row, bound from the
 * row view when the holder is created.
 */
package br.com.sollavo.parciais.adapters.viewHolders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.sollavo.parciais.R;

import butterknife.BindView;
import butterknife.ButterKnife;

public class SearchViewHolder extends RecyclerView.ViewHolder {
	@BindView(R.id.iv_emblem) public ImageView ivEmblem;
	@BindView(R.id.tv_name) public TextView tvName;
	@BindView(R.id.tv_manager) public TextView tvManager;
	@BindView(R.id.iv_check) public ImageView ivCheck;
	@BindView(R.id.iv_add) public ImageView ivAdd;

	public SearchViewHolder(View itemView) {
		super(itemView);
		// All five ids must exist in the row layout, because their bindings are required and
		// binding throws otherwise.
		ButterKnife.bind(this, itemView);
	}
}
