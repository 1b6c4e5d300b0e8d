package br.com.sollavo.parciais.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.sollavo.parciais.R;

/**
 * Represents the content_match_details layout.
 */
public final class ContentMatchDetailsBinding implements ViewBinding {
    // A reference to the root element
    private final RelativeLayout rootView;
    // The views with ids inside the layout
    public final TextView emptyView;
    public final FrameLayout flHeader;
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView rvProbables;

    /**
     * Returns the rootView from this layout.
     *
     * @return The reference to the RelativeLayout item in this layout
     */
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Builds the view associated with R.layout.content_match_details
     *
     * @param inflater The LayoutInflater to use
     */
    public static ContentMatchDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Builds the view associated with R.layout.content_match_details
     *
     * @param inflater The LayoutInflater to use
     * @param parent   The parent to this RelativeLayout object to be created
     * @param attachToParent If set to <b>true</b> it's expecting a parent to be specified
     */
    public static ContentMatchDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                     boolean attachToParent) {
        // Attach is false so the RelativeLayout root is returned. parent only supplies
        // LayoutParams until added below.
        View root = inflater.inflate(R.layout.content_match_details, parent, false);

        if (attachToParent) {
            // A null parent with attachToParent true throws a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the child views of an inflated content_match_details layout.
     * Throws a NullPointerException naming the first required view that is missing.
     *
     * @return ContentMatchDetailsBinding
     */
    public static ContentMatchDetailsBinding bind(View rootView) {
        // The locals are declared up front but assigned only along the success path; none is read
        // after the chain.
        int id;
        TextView emptyView;
        FrameLayout flHeader;
        SwipeRefreshLayout refreshLayout;
        RecyclerView rvProbables;

        // emptyView is checked first, so it is named whenever it is missing, even if later views
        // are missing too.
        id = R.id.emptyView;
        emptyView = (TextView) ViewBindings.findChildViewById(rootView, id);

        if (emptyView != null) {
            id = R.id.fl_header;
            flHeader = (FrameLayout) ViewBindings.findChildViewById(rootView, id);

            if (flHeader != null) {
                id = R.id.refresh_layout;
                refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);

                if (refreshLayout != null) {
                    id = R.id.rv_probables;
                    rvProbables = (RecyclerView) ViewBindings.findChildViewById(rootView, id);

                    if (rvProbables != null) {
                        // All four views are non-null here. The cast requires a RelativeLayout
                        // root.
                        return new ContentMatchDetailsBinding((RelativeLayout) rootView, emptyView, flHeader, refreshLayout, rvProbables);
                    }
                }
            }
        }
        // id names the first of emptyView, fl_header, refresh_layout and rv_probables that was not
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Private; bind is the only caller and passes only non-null views.
     */
    private ContentMatchDetailsBinding(RelativeLayout rootView, TextView emptyView, FrameLayout flHeader,
                                       SwipeRefreshLayout refreshLayout, RecyclerView rvProbables) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.flHeader = flHeader;
        this.refreshLayout = refreshLayout;
        this.rvProbables = rvProbables;
    }
}
