/*
 * Holds a title, an image and four text views (tvLeft, tvMiddle, tvRight, tvEnd) for one share
 * preview row. They are bound from the row view in the constructor, so the fields are ready as
 * soon as the holder exists.
 */
package br.com.sollavo.parciais.adapters.viewHolders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.sollavo.parciais.R;

import butterknife.BindView;
import butterknife.ButterKnife;

public class SharePreviewViewHolder extends RecyclerView.ViewHolder {

	@BindView(R.id.tvTitle)
	public TextView tvTitle;

	@BindView(R.id.imageView)
	public ImageView imageView;

	@BindView(R.id.tvLeft)
	public TextView tvLeft;

	@BindView(R.id.tvMiddle)
	public TextView tvMiddle;

	@BindView(R.id.tvRight)
	public TextView tvRight;

	@BindView(R.id.tvEnd)
	public TextView tvEnd;

	public SharePreviewViewHolder(View itemView) {
		super(itemView);
		ButterKnife.bind(this, itemView);
	}
}
