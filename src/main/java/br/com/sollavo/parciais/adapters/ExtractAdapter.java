/*
 * Lists scout extract items in a flat RecyclerView, one row per item with its label, formatted
 * value and quantity, coloured by the sign of its value.
 */
package br.com.sollavo.parciais.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import br.com.sollavo.parciais.R;
import br.com.sollavo.parciais.adapters.viewHolders.ExtractViewHolder;
import br.com.sollavo.parciais.providers.ScoutsHelper;

import java.util.List;

public class ExtractAdapter extends RecyclerView.Adapter<ExtractViewHolder> {
    LayoutInflater mInflator;
    Context mContext;
    /**
     * May be null, in which case the list shows no rows.
     */
    List<ScoutsHelper.ExtractItem> mItems;

    public ExtractAdapter(Context context, List<ScoutsHelper.ExtractItem> items) {
        mInflator = LayoutInflater.from(context);
        mContext = context;
        mItems = items;
    }

    @Override
    public ExtractViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = mInflator.inflate(R.layout.item_extract, parent, false);
        return new ExtractViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ExtractViewHolder holder, int position) {
        ScoutsHelper.ExtractItem item = mItems.get(position);

        holder.tvText.setText(item.label);
        holder.tvValue.setText(item.formattedValue);
        // Concatenating an empty string passes text to setText rather than a number.
        holder.tvQuantity.setText(item.quantity + "");

        // Only values above zero get the positive colour; zero and negative values both use
        // negativeColor, so a value of 0 is shown in the negative colour.
        int color = ContextCompat.getColor(mContext, item.value > 0 ? R.color.positiveColor : R.color.negativeColor);
        holder.tvText.setTextColor(color);
        holder.tvValue.setTextColor(color);
        holder.tvQuantity.setTextColor(color);
    }

    @Override
    public int getItemCount() {
        return mItems == null ? 0 : mItems.size();
    }
}
