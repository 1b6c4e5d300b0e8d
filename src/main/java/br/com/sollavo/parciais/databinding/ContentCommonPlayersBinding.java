package br.com.sollavo.parciais.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.sollavo.parciais.R;

/**
 * Represents the content_common_players layout.
 */
public final class ContentCommonPlayersBinding implements ViewBinding {
    // A reference to the root element
    private final CoordinatorLayout rootView;
    // The views with ids inside the layout
    public final RecyclerView rvCommonPlayers;
    public final TextView tvCommonPlayers;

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
     * Builds the view associated with R.layout.content_common_players
     *
     * @param inflater The LayoutInflater to use
     */
    public static ContentCommonPlayersBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Builds the view associated with R.layout.content_common_players
     *
     * @param inflater The LayoutInflater to use
     * @param parent   The parent to this CoordinatorLayout object to be created
     * @param attachToParent If set to <b>true</b> it's expecting a parent to be specified
     */
    public static ContentCommonPlayersBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                      boolean attachToParent) {
        // Attach is false so the CoordinatorLayout root is returned and added below by hand when
        // requested.
        View root = inflater.inflate(R.layout.content_common_players, parent, false);

        if (attachToParent) {
            // A null parent with attachToParent true throws a NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the child views of an inflated content_common_players layout.
     * Throws a NullPointerException naming the first required view that is missing.
     *
     * @return ContentCommonPlayersBinding
     */
    public static ContentCommonPlayersBinding bind(View rootView) {
        int id;
        id = R.id.rv_common_players;
        // The RecyclerView is checked first, so when both views are missing the error names
        // rv_common_players.
        RecyclerView rv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);

        if (rv != null) {
            id = R.id.tv_common_players;
            TextView tv = (TextView) ViewBindings.findChildViewById(rootView, id);

            if (tv != null) {
                // The root cast throws ClassCastException for any root other than a
                // CoordinatorLayout.
                return new ContentCommonPlayersBinding((CoordinatorLayout) rootView, rv, tv);
            }

        }
        // id is the id of whichever lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Parameter names differ from the field names; the order is RecyclerView, then TextView.
     */
    private ContentCommonPlayersBinding(CoordinatorLayout rootView, RecyclerView recyclerView, TextView textView) {
        this.rootView = rootView;
        this.rvCommonPlayers = recyclerView;
        this.tvCommonPlayers = textView;
    }
}
