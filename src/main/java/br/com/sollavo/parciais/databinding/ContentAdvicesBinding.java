package br.com.sollavo.parciais.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.sollavo.parciais.R;

/**
 * Represents the content_advices layout.
 */
public final class ContentAdvicesBinding implements ViewBinding {
    // A reference to the root element
    private final CoordinatorLayout rootView;
    // The views with ids inside the layout
    public final PartialAdContainerBinding adInclude;
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView rvAdvices;

    /**
     * Returns the rootView from this layout.
     *
     * @return The reference to the CoordinatorLayout item in this layout
     */
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Builds the view associated with R.layout.content_advices
     *
     * @param inflater The LayoutInflater to use
     */
    public static ContentAdvicesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Builds the view associated with R.layout.content_advices
     *
     * @param inflater The LayoutInflater to use
     * @param parent   The parent to this CoordinatorLayout object to be created
     * @param attachToParent If set to <b>true</b> it's expecting a parent to be specified
     */
    public static ContentAdvicesBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                boolean attachToParent) {
        // Attach is false here so inflate() returns the CoordinatorLayout itself. A given parent
        // still provides LayoutParams.
        View root = inflater.inflate(R.layout.content_advices, parent, false);

        // A true flag with a null parent throws a NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the child views of an inflated content_advices layout.
     * Throws a NullPointerException naming the first required view that is missing.
     *
     * @return ContentAdvicesBinding
     */
    public static ContentAdvicesBinding bind(View rootView) {
        int id;
        id = R.id.ad_include;
        // Kept as a plain View because only the include's own binding is stored, not this view.
        View adInclude = ViewBindings.findChildViewById(rootView, id);

        if (adInclude != null) {
            // The include is bound before refresh_layout is checked. A view missing inside the
            // included layout therefore throws from PartialAdContainerBinding.bind first, with
            // that binding's own message.
            PartialAdContainerBinding adIncludeViewBinding = PartialAdContainerBinding.bind(adInclude);
            id = R.id.refresh_layout;
            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);

            if (refreshLayout != null) {
                id = R.id.rv_advices;
                RecyclerView rvAdvices = (RecyclerView) ViewBindings.findChildViewById(rootView, id);

                if (rvAdvices != null) {
                    // The cast throws ClassCastException if the root is not a CoordinatorLayout.
                    return new ContentAdvicesBinding((CoordinatorLayout) rootView, adIncludeViewBinding, refreshLayout, rvAdvices);
                }
            }
        }

        // id names the first of ad_include, refresh_layout and rv_advices that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private ContentAdvicesBinding(CoordinatorLayout rootView, PartialAdContainerBinding adIncludeViewBinding,
                                  SwipeRefreshLayout refreshLayout, RecyclerView rvAdvices) {
        this.rootView = rootView;
        // adInclude holds the included layout's binding, not its root View.
        this.adInclude = adIncludeViewBinding;
        this.refreshLayout = refreshLayout;
        this.rvAdvices = rvAdvices;
    }
}
