/*
 * Holds the image, title, description and section-title views of one advice list row, found once,
 * so an adapter can fill the row without looking the views up again.
 */
package br.com.sollavo.parciais.adapters.viewHolders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.sollavo.parciais.R;

import butterknife.BindView;
import butterknife.ButterKnife;

public class AdviceViewHolder extends RecyclerView.ViewHolder {

    public
    @BindView(R.id.imageView)
    ImageView imageView;

    public
    @BindView(R.id.tv_title)
    TextView titleTextView;

    public
    @BindView(R.id.tv_description)
    TextView descriptionTextView;

    public
    @BindView(R.id.tv_section_title)
    TextView tvSectionTitle;

    public AdviceViewHolder(View itemView) {
        super(itemView);
        // ButterKnife.bind runs AdviceViewHolder_ViewBinding, found by name. Any id missing from
        // the row layout leaves its field null.
        ButterKnife.bind(this, itemView);
    }
}
