/*
 * Renders a share preview as rows of five text columns plus an image, read from caller-supplied
 * SharePreviewItem holders. The item list is held by reference and never changed here. Each bind
 * also sets the row background so that rows alternate in color.
 */
package br.com.sollavo.parciais.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import br.com.sollavo.parciais.R;
import br.com.sollavo.parciais.adapters.viewHolders.SharePreviewViewHolder;
import br.com.sollavo.parciais.commons.ViewCommons;

import java.util.List;

public class SharePreviewAdapter extends RecyclerView.Adapter<SharePreviewViewHolder> {

    private final LayoutInflater mInflator;
    private final List<SharePreviewItem> mItems;
    private final Context mContext;

    public SharePreviewAdapter(Context context, List<SharePreviewItem> items) {
        mInflator = LayoutInflater.from(context);
        mContext = context;
        mItems = items;
    }

    @Override
    public SharePreviewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflator.inflate(R.layout.item_share_preview, parent, false);
        return new SharePreviewViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SharePreviewViewHolder holder, int position) {
        // A null item leaves the recycled row showing whatever it was last bound to.
        SharePreviewItem item = mItems.get(position);
        if (item != null) {
            holder.tvLeft.setText(item.position);
            holder.tvTitle.setText(item.title);
            holder.tvMiddle.setText(item.middle);
            holder.tvRight.setText(item.right);
            holder.tvEnd.setText(item.end);
            // The image uses empty_emblem as its fallback; the background below is set on every
            // bind, so odd rows are light gray and even rows white, e.g. rows 1 and 3 are gray.
            ViewCommons.loadImage(mContext, holder.imageView, item.image, R.drawable.empty_emblem);

            //Paint alternate rows
            holder.itemView.setBackgroundColor(
                    position % 2 == 1 ? Color.LTGRAY : Color.WHITE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mItems != null ? mItems.size() : 0;
    }

    /**
     * A plain data holder whose public fields are all optional strings: position fills the left
     * column, and image goes to loadImage.
     */
    public static class SharePreviewItem {
        public String position;
        public String title;
        public String middle;
        public String right;
        public String end;
        public String image;
    }
}
