package br.com.sollavo.parciais.commons.headerfooterrecyclerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Sets the header and footer of a RecyclerView whose adapter is a {@link HeaderAndFooterRecyclerViewAdapter}.
 * Set the adapter first: without it nothing is done.
 */
public class RecyclerViewUtils {

    /**
     * Shows the view as the header of the list, in place of the one it had.
     */
    public static void setHeaderView(RecyclerView recyclerView, View view) {
        HeaderAndFooterRecyclerViewAdapter adapter = getAdapter(recyclerView);
        if (adapter == null || view == null) {
            return;
        }

        View currentHeader = adapter.getHeaderView();
        if (currentHeader == view) {
            return;
        }
        if (currentHeader != null) {
            adapter.removeHeaderView(currentHeader);
        }
        adapter.addHeaderView(view);
    }

    /**
     * Shows the view as the footer of the list, in place of the one it had.
     */
    public static void setFooterView(RecyclerView recyclerView, View view) {
        HeaderAndFooterRecyclerViewAdapter adapter = getAdapter(recyclerView);
        if (adapter == null || view == null) {
            return;
        }

        View currentFooter = adapter.getFooterView();
        if (currentFooter == view) {
            return;
        }
        if (currentFooter != null) {
            adapter.removeFooterView(currentFooter);
        }
        adapter.addFooterView(view);
    }

    private static HeaderAndFooterRecyclerViewAdapter getAdapter(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return null;
        }
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (adapter instanceof HeaderAndFooterRecyclerViewAdapter) {
            return (HeaderAndFooterRecyclerViewAdapter) adapter;
        }
        return null;
    }
}
