/*
 * Binds partial_challenge_team, a LinearLayout root holding two ShapeableImageViews and two
 * TextViews numbered 1 and 2. Both inflate overloads lead to bind, which looks up the four
 * children by id in order and builds the binding only when all exist, otherwise throwing a
 * NullPointerException naming the first missing one. The teamContainer field is not looked up: it
 * is the root itself, so it and getRoot return the same object.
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

public final class PartialChallengeTeamBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ShapeableImageView ivTeam1;

    @NonNull
    public final ShapeableImageView ivTeam2;

    /**
     * Holds the same LinearLayout as rootView, so layout changes made through either reference act
     * on one view.
     */
    @NonNull
    public final LinearLayout teamContainer;

    @NonNull
    public final TextView tvName1;

    @NonNull
    public final TextView tvName2;

    private PartialChallengeTeamBinding(@NonNull LinearLayout rootView,
            @NonNull ShapeableImageView ivTeam1, @NonNull ShapeableImageView ivTeam2,
            @NonNull LinearLayout teamContainer, @NonNull TextView tvName1,
            @NonNull TextView tvName2) {
        this.rootView = rootView;
        this.ivTeam1 = ivTeam1;
        this.ivTeam2 = ivTeam2;
        this.teamContainer = teamContainer;
        this.tvName1 = tvName1;
        this.tvName2 = tvName2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PartialChallengeTeamBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes give no layout parameters and the view
        // stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PartialChallengeTeamBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching returns the layout root, which is the view bind casts for
        // both rootView and teamContainer.
        View root = inflater.inflate(R.layout.partial_challenge_team, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true fails at this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PartialChallengeTeamBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by name.
        int id;
        // For example, if iv_team2 is absent, iv_team1 is found, id is left at R.id.iv_team2, and
        // neither name view is searched.
        missingId: {
            id = R.id.iv_team1;
            ShapeableImageView ivTeam1 = ViewBindings.findChildViewById(rootView, id);
            if (ivTeam1 == null) {
                break missingId;
            }

            id = R.id.iv_team2;
            ShapeableImageView ivTeam2 = ViewBindings.findChildViewById(rootView, id);
            if (ivTeam2 == null) {
                break missingId;
            }

            // The team container is the root layout itself.
            LinearLayout teamContainer = (LinearLayout) rootView;

            // The container step assigns no id, so if the cast above finds a root that is not a
            // LinearLayout it throws ClassCastException before tv_name1 is searched, and id is
            // never reported for the container.
            id = R.id.tv_name1;
            TextView tvName1 = ViewBindings.findChildViewById(rootView, id);
            if (tvName1 == null) {
                break missingId;
            }

            id = R.id.tv_name2;
            TextView tvName2 = ViewBindings.findChildViewById(rootView, id);
            if (tvName2 == null) {
                break missingId;
            }

            // This second cast repeats the one made for teamContainer and yields the same object.
            return new PartialChallengeTeamBinding((LinearLayout) rootView, ivTeam1, ivTeam2,
                    teamContainer, tvName1, tvName2);
        }
        // Only a break reaches here, with id naming the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
