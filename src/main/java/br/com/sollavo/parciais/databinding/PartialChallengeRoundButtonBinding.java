/*
 * Binds partial_challenge_round_button, whose root is a CardView holding a LinearLayout container,
 * two ImageViews and a title TextView. Both inflate overloads end in bind, which searches for the
 * four children by id in field order and calls the private constructor only when every one was
 * found. A missing child stops the search and raises a NullPointerException naming it, so a
 * binding never holds a null view.
 */
package br.com.sollavo.parciais.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.sollavo.parciais.R;

public final class PartialChallengeRoundButtonBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final LinearLayout cardContainer;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView ivSelected;

    @NonNull
    public final TextView tvTitle;

    private PartialChallengeRoundButtonBinding(@NonNull CardView rootView,
            @NonNull LinearLayout cardContainer, @NonNull ImageView imageView,
            @NonNull ImageView ivSelected, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.cardContainer = cardContainer;
        this.imageView = imageView;
        this.ivSelected = ivSelected;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static PartialChallengeRoundButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes are not applied as layout
        // parameters and the card is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PartialChallengeRoundButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag makes inflate return the CardView root itself, which bind then searches
        // and casts; attaching, if asked, happens separately below.
        View root = inflater.inflate(R.layout.partial_challenge_round_button, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PartialChallengeRoundButtonBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by name.
        int id;
        // For example, if iv_selected is absent, card_container and imageView are found, id is
        // left at R.id.iv_selected, tv_title is never searched, and the exception names
        // iv_selected.
        missingId: {
            id = R.id.card_container;
            LinearLayout cardContainer = ViewBindings.findChildViewById(rootView, id);
            if (cardContainer == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.iv_selected;
            ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
            if (ivSelected == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the root is not a CardView, even if all four
            // children exist.
            return new PartialChallengeRoundButtonBinding((CardView) rootView, cardContainer,
                    imageView, ivSelected, tvTitle);
        }
        // getResourceName expands the saved id into its package:type/entry name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
