/*
 * Wraps partial_divider, keeping its root as a plain View with no child lookups and no cast, so
 * any root view type is accepted.
 */
package br.com.sollavo.parciais.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.sollavo.parciais.R;

public final class PartialDividerBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private PartialDividerBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PartialDividerBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the divider's layout_ attributes produce no layout parameters and the
        // view is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PartialDividerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is kept out of inflate so the view returned is the divider itself; a true
        // attachToParent then needs a non-null parent.
        View root = inflater.inflate(R.layout.partial_divider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PartialDividerBinding bind(@NonNull View rootView) {
        // With no child lookups, this check is where a null root is rejected, using the parameter
        // name as the message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Unlike the other bindings, no cast is made here, so the root may be any View subclass.
        return new PartialDividerBinding(rootView);
    }
}
