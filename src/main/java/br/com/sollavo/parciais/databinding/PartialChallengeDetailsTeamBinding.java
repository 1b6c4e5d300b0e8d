/*
 * Binds partial_challenge_details_team, a LinearLayout root holding one ShapeableImageView and
 * three TextViews that callers fill in. Both inflate overloads end in bind, which looks up the
 * four children by id in a fixed order and builds the binding only when all exist. Otherwise it
 * throws a NullPointerException naming the first absent view, so no instance ever has a null
 * field.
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

import com.google.android.material.imageview.ShapeableImageView;

public final class PartialChallengeDetailsTeamBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ShapeableImageView ivTeam;

    @NonNull
    public final TextView tvManager;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPoints;

    private PartialChallengeDetailsTeamBinding(@NonNull LinearLayout rootView,
            @NonNull ShapeableImageView ivTeam, @NonNull TextView tvManager,
            @NonNull TextView tvName, @NonNull TextView tvPoints) {
        this.rootView = rootView;
        this.ivTeam = ivTeam;
        this.tvManager = tvManager;
        this.tvName = tvName;
        this.tvPoints = tvPoints;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PartialChallengeDetailsTeamBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root's layout_ attributes produce no layout parameters, and the
        // view stays detached until a caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PartialChallengeDetailsTeamBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the inflater returns the layout root, not the parent; attaching is
        // done below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.partial_challenge_details_team, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PartialChallengeDetailsTeamBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by name.
        int id;
        // For example, if only tv_points is missing, iv_team, tv_manager and tv_name are found, id
        // is left at R.id.tv_points, and the exception names tv_points.
        missingId: {
            id = R.id.iv_team;
            ShapeableImageView ivTeam = ViewBindings.findChildViewById(rootView, id);
            if (ivTeam == null) {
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

            id = R.id.tv_points;
            TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
            if (tvPoints == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout; any other type throws
            // ClassCastException after all four lookups passed.
            return new PartialChallengeDetailsTeamBinding((LinearLayout) rootView, ivTeam,
                    tvManager, tvName, tvPoints);
        }
        // Only a break reaches this point, and id then holds the one lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
