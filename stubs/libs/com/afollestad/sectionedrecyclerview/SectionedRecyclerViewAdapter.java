// Stand-in for afollestad's sectioned-recyclerview (com.afollestad:sectioned-recyclerview, pre-0.5 API) on androidx
// RecyclerView: the served 0.5.0 targets android.support and has another API. Lays out sections as a header row
// followed by the section's item rows.
package com.afollestad.sectionedrecyclerview;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class SectionedRecyclerViewAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    protected static final int VIEW_TYPE_HEADER = -2;
    protected static final int VIEW_TYPE_ITEM = -1;

    // For each adapter position: {section, row inside it (-1 for the header), position among item rows only}.
    private final List<int[]> positions = new ArrayList<>();
    private boolean showHeadersForEmptySections;

    public SectionedRecyclerViewAdapter() {
    }

    public abstract int getSectionCount();

    public abstract int getItemCount(int section);

    public abstract void onBindHeaderViewHolder(VH holder, int section);

    public abstract void onBindViewHolder(VH holder, int section, int relativePosition, int absolutePosition);

    public int getHeaderViewType(int section) {
        return VIEW_TYPE_HEADER;
    }

    public int getItemViewType(int section, int relativePosition, int absolutePosition) {
        return VIEW_TYPE_ITEM;
    }

    public void shouldShowHeadersForEmptySections(boolean show) {
        this.showHeadersForEmptySections = show;
    }

    public final boolean isHeader(int position) {
        return entry(position)[1] < 0;
    }

    @Override
    public final int getItemCount() {
        positions.clear();
        int sections = getSectionCount();
        int itemRows = 0;
        for (int s = 0; s < sections; s++) {
            int items = getItemCount(s);
            if (items > 0 || showHeadersForEmptySections) {
                positions.add(new int[]{s, -1, -1});
            }
            for (int i = 0; i < items; i++) {
                positions.add(new int[]{s, i, itemRows++});
            }
        }
        return positions.size();
    }

    @Override
    public final int getItemViewType(int position) {
        int[] e = entry(position);
        if (e[1] < 0) {
            return getHeaderViewType(e[0]);
        }
        return getItemViewType(e[0], e[1], e[2]);
    }

    @Override
    public final void onBindViewHolder(VH holder, int position) {
        int[] e = entry(position);
        if (e[1] < 0) {
            onBindHeaderViewHolder(holder, e[0]);
        } else {
            onBindViewHolder(holder, e[0], e[1], e[2]);
        }
    }

    private int[] entry(int position) {
        if (position < 0 || position >= positions.size()) {
            getItemCount();
        }
        if (position < 0 || position >= positions.size()) {
            throw new IndexOutOfBoundsException("No row at position " + position + " (count " + positions.size() + ")");
        }
        return positions.get(position);
    }
}
