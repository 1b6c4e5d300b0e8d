/*
 * Wraps the root LinearLayout of partial_drawer_header, which exposes no child views, so callers
 * only inflate or bind it and reach the root through getRoot.
 */
package br.com.sollavo.parciais.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.sollavo.parciais.R;

public final class PartialDrawerHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private PartialDrawerHeaderBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PartialDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Lacking a parent, the root's layout_ attributes give no layout parameters and the header
        // is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PartialDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the inflater returns the header root rather than the parent; a
        // true attachToParent then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.partial_drawer_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PartialDrawerHeaderBinding bind(@NonNull View rootView) {
        // With nothing to look up, this check is where a null root is rejected, naming the
        // parameter in the exception.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the view given is not a LinearLayout.
        return new PartialDrawerHeaderBinding((LinearLayout) rootView);
    }
}
