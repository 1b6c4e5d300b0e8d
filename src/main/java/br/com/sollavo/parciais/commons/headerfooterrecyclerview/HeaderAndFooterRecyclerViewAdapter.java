/*
 * Positions run headers first, then the wrapped adapter's rows, then footers, and every method
 * maps a position into one of these ranges from the current counts. Header and footer views are
 * kept as given and handed out in plain holders. Each view has a type stored in a list parallel to
 * the views, and onCreateViewHolder finds the view by searching those lists for the type. A type
 * found in neither list belongs to the wrapped adapter.
 */
package br.com.sollavo.parciais.commons.headerfooterrecyclerview;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps another RecyclerView.Adapter and shows header views before its rows and footer views after them.
 * Changes notified by the wrapped adapter are forwarded with the positions shifted by the headers.
 */
public class HeaderAndFooterRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // View types of the headers and footers, far from the ones the wrapped adapters use. Each view added gets
    // a type of its own, so a recycled holder of a removed header or footer is never reused for another view.
    private static final int TYPE_HEADER_VIEW = Integer.MIN_VALUE;
    private static final int TYPE_FOOTER_VIEW = Integer.MIN_VALUE / 2;
    /**
     * TYPES_RANGE is 536870911. Header types stay at or below -1610612738 and footer types between
     * -1073741824 and -536870914, so the two ranges never overlap.
     */
    private static final int TYPES_RANGE = Integer.MAX_VALUE / 4;

    private final RecyclerView.Adapter<RecyclerView.ViewHolder> mInnerAdapter;

    private final List<View> mHeaderViews = new ArrayList<>();
    private final List<Integer> mHeaderTypes = new ArrayList<>();
    private final List<View> mFooterViews = new ArrayList<>();
    private final List<Integer> mFooterTypes = new ArrayList<>();
    /**
     * These count every view ever added and never go down on removal. The modulo in the add
     * methods wraps them back to the start of their range after TYPES_RANGE views.
     */
    private int mHeadersAdded = 0;
    private int mFootersAdded = 0;

    private final RecyclerView.AdapterDataObserver mDataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            // An inner change at 2 with 3 headers is announced at 5.
            notifyItemRangeChanged(positionStart + getHeaderViewsCount(), itemCount);
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            notifyItemRangeChanged(positionStart + getHeaderViewsCount(), itemCount, payload);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            notifyItemRangeInserted(positionStart + getHeaderViewsCount(), itemCount);
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            notifyItemRangeRemoved(positionStart + getHeaderViewsCount(), itemCount);
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            // A moved range is announced one item at a time. With 1 header, 2 items moved from 0
            // to 5 become moves 1 to 6 and 2 to 7.
            int headerViewsCount = getHeaderViewsCount();
            for (int i = 0; i < itemCount; i++) {
                notifyItemMoved(fromPosition + headerViewsCount + i, toPosition + headerViewsCount + i);
            }
        }
    };

    @SuppressWarnings("unchecked")
    public HeaderAndFooterRecyclerViewAdapter(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> innerAdapter) {
        // The unchecked cast lets holders go back to the wrapped adapter with its own type. A null
        // inner adapter counts as having no rows.
        mInnerAdapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) innerAdapter;
        if (mInnerAdapter != null) {
            mInnerAdapter.registerAdapterDataObserver(mDataObserver);
        }
    }

    public void addHeaderView(View header) {
        if (header == null) {
            throw new IllegalArgumentException("header is null");
        }
        mHeaderViews.add(header);
        // The first header gets Integer.MIN_VALUE, the second MIN_VALUE + 1, and so on.
        mHeaderTypes.add(TYPE_HEADER_VIEW + (mHeadersAdded++ % TYPES_RANGE));
        // The new header is last among the headers, just before the inner rows.
        notifyItemInserted(mHeaderViews.size() - 1);
    }

    public void addFooterView(View footer) {
        if (footer == null) {
            throw new IllegalArgumentException("footer is null");
        }
        mFooterViews.add(footer);
        mFooterTypes.add(TYPE_FOOTER_VIEW + (mFootersAdded++ % TYPES_RANGE));
        // getItemCount already includes the new footer, so minus one is its position at the very
        // end.
        notifyItemInserted(getItemCount() - 1);
    }

    public void removeHeaderView(View view) {
        // A view that was never added is ignored.
        int index = mHeaderViews.indexOf(view);
        if (index != -1) {
            mHeaderViews.remove(index);
            // The type is removed at the same index so the two lists stay parallel.
            mHeaderTypes.remove(index);
            notifyItemRemoved(index);
        }
    }

    public void removeFooterView(View view) {
        int index = mFooterViews.indexOf(view);
        if (index != -1) {
            mFooterViews.remove(index);
            mFooterTypes.remove(index);
            // Turns the footer index into an adapter position. With 2 headers and 10 inner rows,
            // footer 1 is at position 13.
            notifyItemRemoved(getHeaderViewsCount() + getInnerItemCount() + index);
        }
    }

    /**
     * First header view, or null when there is none.
     */
    public View getHeaderView() {
        return mHeaderViews.isEmpty() ? null : mHeaderViews.get(0);
    }

    /**
     * First footer view, or null when there is none.
     */
    public View getFooterView() {
        return mFooterViews.isEmpty() ? null : mFooterViews.get(0);
    }

    public int getHeaderViewsCount() {
        return mHeaderViews.size();
    }

    public int getFooterViewsCount() {
        return mFooterViews.size();
    }

    public boolean isHeader(int position) {
        return position >= 0 && position < getHeaderViewsCount();
    }

    public boolean isFooter(int position) {
        int footerStart = getHeaderViewsCount() + getInnerItemCount();
        return position >= footerStart && position < footerStart + getFooterViewsCount();
    }

    private int getInnerItemCount() {
        return mInnerAdapter != null ? mInnerAdapter.getItemCount() : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Header types are checked before footer types. Anything in neither list goes to the
        // wrapped adapter.
        int headerIndex = mHeaderTypes.indexOf(viewType);
        if (headerIndex != -1) {
            // The added view itself becomes the holder's item view; it is not copied.
            return new ViewHolder(prepareView(mHeaderViews.get(headerIndex)));
        }
        int footerIndex = mFooterTypes.indexOf(viewType);
        if (footerIndex != -1) {
            return new ViewHolder(prepareView(mFooterViews.get(footerIndex)));
        }
        return mInnerAdapter.onCreateViewHolder(parent, viewType);
    }

    // Headers and footers inflated without a parent take the full width of the list
    private View prepareView(View view) {
        // Layout params the caller already set are kept.
        if (view.getLayoutParams() == null) {
            view.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return view;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int headerViewsCount = getHeaderViewsCount();
        // Only inner rows are bound by the wrapped adapter, with the header count subtracted from
        // the position.
        if (position >= headerViewsCount && position < headerViewsCount + getInnerItemCount()) {
            mInnerAdapter.onBindViewHolder(holder, position - headerViewsCount);
        } else {
            ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
            // In a staggered grid a header or footer spans every column. Other layout managers get
            // nothing here.
            if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) layoutParams).setFullSpan(true);
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        int headerViewsCount = getHeaderViewsCount();
        if (position >= headerViewsCount && position < headerViewsCount + getInnerItemCount()) {
            mInnerAdapter.onBindViewHolder(holder, position - headerViewsCount, payloads);
        } else {
            // Headers and footers ignore payloads and take the full bind.
            onBindViewHolder(holder, position);
        }
    }

    @Override
    public int getItemCount() {
        return getHeaderViewsCount() + getInnerItemCount() + getFooterViewsCount();
    }

    @Override
    public int getItemViewType(int position) {
        int headerViewsCount = getHeaderViewsCount();
        int innerCount = getInnerItemCount();

        // With 2 headers and 5 inner rows, positions 0-1 are headers, 2-6 ask the wrapped adapter
        // for 0-4, and 7 onward are footers.
        if (position < headerViewsCount) {
            return mHeaderTypes.get(position);
        }
        if (position < headerViewsCount + innerCount) {
            return mInnerAdapter.getItemViewType(position - headerViewsCount);
        }
        return mFooterTypes.get(position - headerViewsCount - innerCount);
    }

    /**
     * A plain holder for header and footer views; it adds nothing to the base class.
     */
    private static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
