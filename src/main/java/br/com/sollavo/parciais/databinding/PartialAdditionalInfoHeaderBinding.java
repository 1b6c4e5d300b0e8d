/*
 * Binds partial_additional_info_header: it inflates or receives a root RelativeLayout, finds nine
 * required child views by id and keeps them in final public fields for callers to fill. Both
 * inflate overloads end in bind, and bind is the only caller of the private constructor, so a
 * binding exists only when all nine lookups succeeded. When one is absent, bind throws a
 * NullPointerException naming that view instead of returning a partial binding. Callers place the
 * header in a hierarchy through getRoot.
 */
package br.com.sollavo.parciais.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.sollavo.parciais.R;

public final class PartialAdditionalInfoHeaderBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public view field is set once in the constructor from a lookup in bind, is never null,
     * and refers to a view inside rootView.
     */
    @NonNull
    public final Button btnLeader;

    @NonNull
    public final ImageView ivEmblem;

    @NonNull
    public final ImageView ivStatus;

    @NonNull
    public final LinearLayout llRight;

    @NonNull
    public final TextView tvManager;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPlayersScoredCount;

    @NonNull
    public final TextView tvPoints;

    @NonNull
    public final TextView tvSchema;

    private PartialAdditionalInfoHeaderBinding(@NonNull RelativeLayout rootView,
            @NonNull Button btnLeader, @NonNull ImageView ivEmblem, @NonNull ImageView ivStatus,
            @NonNull LinearLayout llRight, @NonNull TextView tvManager, @NonNull TextView tvName,
            @NonNull TextView tvPlayersScoredCount, @NonNull TextView tvPoints,
            @NonNull TextView tvSchema) {
        this.rootView = rootView;
        this.btnLeader = btnLeader;
        this.ivEmblem = ivEmblem;
        this.ivStatus = ivStatus;
        this.llRight = llRight;
        this.tvManager = tvManager;
        this.tvName = tvName;
        this.tvPlayersScoredCount = tvPlayersScoredCount;
        this.tvPoints = tvPoints;
        this.tvSchema = tvSchema;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PartialAdditionalInfoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has nothing to take layout parameters from, so the root's
        // own layout_ attributes are not turned into parameters and the view is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PartialAdditionalInfoHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the layout's root rather than the parent, which
        // is what bind expects to search and cast.
        View root = inflater.inflate(R.layout.partial_additional_info_header, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true fails at this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PartialAdditionalInfoHeaderBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by name.
        int id;
        // The labelled block lets a failed lookup jump past the constructor call while id still
        // holds the id just searched. For example, if tv_name is absent, the five earlier lookups
        // succeed, id is left at R.id.tv_name, and tv_players_scored_count, tv_points and
        // tv_schema are never looked up.
        missingId: {
            id = R.id.btn_leader;
            // findChildViewById searches the root's descendants but not the root itself, so a root
            // carrying this id would not satisfy the lookup.
            Button btnLeader = ViewBindings.findChildViewById(rootView, id);
            if (btnLeader == null) {
                break missingId;
            }

            id = R.id.iv_emblem;
            ImageView ivEmblem = ViewBindings.findChildViewById(rootView, id);
            if (ivEmblem == null) {
                break missingId;
            }

            id = R.id.iv_status;
            ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivStatus == null) {
                break missingId;
            }

            id = R.id.ll_right;
            LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
            if (llRight == null) {
                break missingId;
            }

            id = R.id.tv_manager;
            TextView tvManager = ViewBindings.findChildViewById(rootView, id);
            if (tvManager == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_players_scored_count;
            TextView tvPlayersScoredCount = ViewBindings.findChildViewById(rootView, id);
            if (tvPlayersScoredCount == null) {
                break missingId;
            }

            id = R.id.tv_points;
            TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
            if (tvPoints == null) {
                break missingId;
            }

            id = R.id.tv_schema;
            TextView tvSchema = ViewBindings.findChildViewById(rootView, id);
            if (tvSchema == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the view passed in is not a
            // RelativeLayout, even when every child was found.
            return new PartialAdditionalInfoHeaderBinding((RelativeLayout) rootView, btnLeader,
                    ivEmblem, ivStatus, llRight, tvManager, tvName, tvPlayersScoredCount, tvPoints,
                    tvSchema);
        }
        // Reached only through a break; getResourceName turns the numeric id into its
        // package:type/entry name so the message identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
