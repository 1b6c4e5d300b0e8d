/*
 * Binds partial_classification_header, a LinearLayout root holding five TextViews that callers
 * set. Both inflate overloads end in bind, which looks the five children up by id in field order
 * and constructs the binding only after every lookup succeeded. If one is missing, bind throws a
 * NullPointerException naming the first absent view, so each public field of a returned binding is
 * non-null.
 */
package br.com.sollavo.parciais.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.sollavo.parciais.R;

public final class PartialClassificationHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvCartolaPoints;

    @NonNull
    public final TextView tvDraws;

    @NonNull
    public final TextView tvLoses;

    @NonNull
    public final TextView tvPoints;

    @NonNull
    public final TextView tvVictories;

    private PartialClassificationHeaderBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvCartolaPoints, @NonNull TextView tvDraws, @NonNull TextView tvLoses,
            @NonNull TextView tvPoints, @NonNull TextView tvVictories) {
        this.rootView = rootView;
        this.tvCartolaPoints = tvCartolaPoints;
        this.tvDraws = tvDraws;
        this.tvLoses = tvLoses;
        this.tvPoints = tvPoints;
        this.tvVictories = tvVictories;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PartialClassificationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Lacking a parent, the inflater applies no layout parameters from the root's layout_
        // attributes, and the view is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PartialClassificationHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag keeps the returned view as the layout root, which bind searches and
        // casts; attaching happens separately below.
        View root = inflater.inflate(R.layout.partial_classification_header, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent, or this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PartialClassificationHeaderBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by name.
        int id;
        // For example, if tv_loses is absent, tv_cartola_points and tv_draws are found, id is left
        // at R.id.tv_loses, tv_points and tv_victories are never searched, and the exception names
        // tv_loses.
        missingId: {
            id = R.id.tv_cartola_points;
            TextView tvCartolaPoints = ViewBindings.findChildViewById(rootView, id);
            if (tvCartolaPoints == null) {
                break missingId;
            }

            id = R.id.tv_draws;
            TextView tvDraws = ViewBindings.findChildViewById(rootView, id);
            if (tvDraws == null) {
                break missingId;
            }

            id = R.id.tv_loses;
            TextView tvLoses = ViewBindings.findChildViewById(rootView, id);
            if (tvLoses == null) {
                break missingId;
            }

            id = R.id.tv_points;
            TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
            if (tvPoints == null) {
                break missingId;
            }

            id = R.id.tv_victories;
            TextView tvVictories = ViewBindings.findChildViewById(rootView, id);
            if (tvVictories == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the root is not a LinearLayout, even after
            // all five children were found.
            return new PartialClassificationHeaderBinding((LinearLayout) rootView, tvCartolaPoints,
                    tvDraws, tvLoses, tvPoints, tvVictories);
        }
        // getResourceName turns the id left from the failed lookup into its package:type/entry
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
