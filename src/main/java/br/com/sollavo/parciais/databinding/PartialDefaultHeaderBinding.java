/*
 * Binds partial_default_header, a LinearLayout root with one required child, a plain View kept in
 * vFiller. Both inflate overloads end in bind, which throws a NullPointerException naming v_filler
 * if that child is absent, so a returned binding always holds it.
 */
package br.com.sollavo.parciais.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.sollavo.parciais.R;

public final class PartialDefaultHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as View, so any view class under the v_filler id satisfies the lookup.
     */
    @NonNull
    public final View vFiller;

    private PartialDefaultHeaderBinding(@NonNull LinearLayout rootView, @NonNull View vFiller) {
        this.rootView = rootView;
        this.vFiller = vFiller;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PartialDefaultHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, no layout parameters come from the root's layout_ attributes and the
        // view stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PartialDefaultHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the layout root, not the parent, is handed to bind.
        View root = inflater.inflate(R.layout.partial_default_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PartialDefaultHeaderBinding bind(@NonNull View rootView) {
        // With one required child the labelled block has a single break: if v_filler is not found
        // among the root's descendants, id is R.id.v_filler and the exception names it.
        int id;
        missingId: {
            id = R.id.v_filler;
            View vFiller = ViewBindings.findChildViewById(rootView, id);
            if (vFiller == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new PartialDefaultHeaderBinding((LinearLayout) rootView, vFiller);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
