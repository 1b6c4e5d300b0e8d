/*
 * Holds the text, quantity and value views of one extract list row, bound once when the holder is
 * created.
 */
package br.com.sollavo.parciais.adapters.viewHolders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.sollavo.parciais.R;

import butterknife.BindView;
import butterknife.ButterKnife;

public class ExtractViewHolder extends RecyclerView.ViewHolder {

    public
    @BindView(R.id.tv_text)
    TextView tvText;

    public
    @BindView(R.id.tv_quantity)
    TextView tvQuantity;

    public
    @BindView(R.id.tv_value)
    TextView tvValue;

    /**
     * Fields stay null for any id the row layout does not contain.
     */
    public ExtractViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
