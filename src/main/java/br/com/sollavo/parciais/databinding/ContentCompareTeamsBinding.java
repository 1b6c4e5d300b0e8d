package br.com.sollavo.parciais.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.sollavo.parciais.R;

/**
 * Represents the content_compare_teams layout.
 */

public final class ContentCompareTeamsBinding implements ViewBinding {

    /**
     * Always the CoordinatorLayout that was passed to bind; never null after construction.
     */
    private final CoordinatorLayout rootView;

    // The views with ids inside the layout
    public final RecyclerView rvCompareTeams;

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
     * Builds the view associated with R.layout.content_compare_teams
     *
     * @param inflater The LayoutInflater to use
     */
    public static ContentCompareTeamsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Builds the view associated with R.layout.content_compare_teams
     *
     * @param inflater The LayoutInflater to use
     * @param parent   The parent to this CoordinatorLayout object to be created
     * @param attachToParent If set to <b>true</b> it's expecting a parent to be specified
     */
    public static ContentCompareTeamsBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                     boolean attachToParent) {
        // Inflated with attach false so the layout root is returned. parent, if given, only shapes
        // its LayoutParams until added below.
        View root = inflater.inflate(R.layout.content_compare_teams, parent, false);

        if (attachToParent) {
            // Throws a NullPointerException if attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the child views of an inflated content_compare_teams layout.
     * Throws a NullPointerException if the required view is missing.
     *
     * @return ContentCompareTeamsBinding
     */
    public static ContentCompareTeamsBinding bind(View rootView) {
        int id;
        id = R.id.rv_compare_teams;
        // rv_compare_teams is the only required view. A wrong view type here throws
        // ClassCastException.
        RecyclerView rvCompareTeams = (RecyclerView) ViewBindings.findChildViewById(rootView, id);

        if (rvCompareTeams != null) {
            // The cast requires the root to be a CoordinatorLayout.
            return new ContentCompareTeamsBinding((CoordinatorLayout) rootView, rvCompareTeams);
        }
        // Only one id is checked, so the message always names rv_compare_teams.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Private; bind is the only path, and it never passes a null RecyclerView.
     */
    private ContentCompareTeamsBinding(CoordinatorLayout rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.rvCompareTeams = recyclerView;
    }
}
