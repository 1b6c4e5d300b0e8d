/*
 * Wraps the root RelativeLayout of partial_add_challenge, a layout that exposes no child views, so
 * callers can only inflate or bind it and reach the root through getRoot.
 */
package br.com.sollavo.parciais.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.sollavo.parciais.R;

public final class PartialAddChallengeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private PartialAddChallengeBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PartialAddChallengeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PartialAddChallengeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false makes the inflater return the new root rather than the
        // parent, so bind always receives the layout's own root view; the parent is used here only
        // to read layout parameters.
        View root = inflater.inflate(R.layout.partial_add_challenge, parent, false);
        if (attachToParent) {
            // Attaching happens here instead of inside inflate, so a true attachToParent needs a
            // non-null parent or this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PartialAddChallengeBinding bind(@NonNull View rootView) {
        // With no child lookups to fail first, this check is where a null root is rejected, with
        // the parameter name as the message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the view given is not a RelativeLayout.
        return new PartialAddChallengeBinding((RelativeLayout) rootView);
    }
}
