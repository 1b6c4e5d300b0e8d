package br.com.sollavo.parciais.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.sollavo.parciais.R;

/**
 * Represents the content_mais_escalados layout.
 */

public final class ContentMaisEscaladosBinding implements ViewBinding {

    private final CoordinatorLayout rootView;

    // The views with ids inside the layout
    public final Button btnLeader;
    public final Button btnReservas;
    public final Button btnTitulares;
    public final TextView emptyView;
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView rvMaisEscalados;
    public final LinearLayout tabsContainer;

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
     * Builds the view associated with R.layout.content_mais_escalados
     *
     * @param inflater The LayoutInflater to use
     */
    public static ContentMaisEscaladosBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Builds the view associated with R.layout.content_mais_escalados
     *
     * @param inflater The LayoutInflater to use
     * @param parent   The parent to this CoordinatorLayout object to be created
     * @param attachToParent If set to <b>true</b> it's expecting a parent to be specified
     */
    public static ContentMaisEscaladosBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                      boolean attachToParent) {
        // Inflated without attaching so the returned view is the CoordinatorLayout, not parent.
        View root = inflater.inflate(R.layout.content_mais_escalados, parent, false);

        if (attachToParent) {
            // A true flag with no parent throws a NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the child views of an inflated content_mais_escalados layout.
     * Throws a NullPointerException naming the first required view that is missing.
     *
     * @return ContentMaisEscaladosBinding
     */
    public static ContentMaisEscaladosBinding bind(View rootView) {
        // id tracks the current lookup. On failure only the first missing view in this order is
        // reported: buttons, emptyView, refresh_layout, rv_mais_escalados, tabs_container.
        int id;
        id = R.id.btn_leader;
        // The three Button lookups share a type, so swapped button ids would still bind without
        // error.
        Button btnLeader = (Button) ViewBindings.findChildViewById(rootView, id);

        if (btnLeader != null) {
            id = R.id.btn_reservas;
            Button btnReservas = (Button) ViewBindings.findChildViewById(rootView, id);

            if (btnReservas != null){
                id = R.id.btn_titulares;
                Button btnTitulares = (Button) ViewBindings.findChildViewById(rootView, id);

                if (btnTitulares != null){
                    id = R.id.emptyView;
                    TextView emptyView = (TextView) ViewBindings.findChildViewById(rootView, id);

                    if (emptyView != null){
                        id = R.id.refresh_layout;
                        // refresh_layout is searched only under this rootView, so the same id used
                        // by other layouts does not clash here.
                        SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);

                        if (refreshLayout != null){
                            id = R.id.rv_mais_escalados;
                            RecyclerView rvMaisEscalados = (RecyclerView) ViewBindings.findChildViewById(rootView, id);

                            if( rvMaisEscalados != null){
                                id = R.id.tabs_container;
                                LinearLayout tabsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);

                                if (tabsContainer != null){
                                    // All seven views are non-null here. The cast throws
                                    // ClassCastException if the root is not a CoordinatorLayout.
                                    return new ContentMaisEscaladosBinding((CoordinatorLayout) rootView, btnLeader, btnReservas, btnTitulares,
                                            emptyView, refreshLayout, rvMaisEscalados, tabsContainer);
                                }
                            }
                        }
                    }
                }
            }
        }
        // id is the id of the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * The argument order must match bind. The Button parameters share a type, so a mix-up
     * compiles.
     */
    private ContentMaisEscaladosBinding(CoordinatorLayout rootView, Button btnLeader, Button btnReservas, Button btnTitulares,
                                        TextView emptyView, SwipeRefreshLayout refreshLayout, RecyclerView rvMaisEscalados, LinearLayout tabsContainer) {
        this.rootView = rootView;
        this.btnLeader = btnLeader;
        this.btnReservas = btnReservas;
        this.btnTitulares = btnTitulares;
        this.emptyView = emptyView;
        this.refreshLayout = refreshLayout;
        this.rvMaisEscalados = rvMaisEscalados;
        this.tabsContainer = tabsContainer;
    }
}
