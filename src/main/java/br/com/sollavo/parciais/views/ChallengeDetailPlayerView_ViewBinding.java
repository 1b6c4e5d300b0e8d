/*
 * Connects the four child views of ChallengeDetailPlayerView to its fields by id, and clears them
 * again on unbind. Each lookup is required, so a missing id or a wrong view type fails at bind
 * time.
 */
package br.com.sollavo.parciais.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.sollavo.parciais.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ChallengeDetailPlayerView_ViewBinding implements Unbinder {
    private ChallengeDetailPlayerView target;

    public ChallengeDetailPlayerView_ViewBinding(ChallengeDetailPlayerView target) {
        // With one argument, the view itself is the root searched for children.
        this(target, target);
    }

    public ChallengeDetailPlayerView_ViewBinding(ChallengeDetailPlayerView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent or the type differs, naming the
        // field in the message.
        target.ivTeam = Utils.findRequiredViewAsType(source, R.id.iv_team, "field 'ivTeam'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvManager = Utils.findRequiredViewAsType(source, R.id.tv_manager, "field 'tvManager'", TextView.class);
        target.tvPoints = Utils.findRequiredViewAsType(source, R.id.tv_points, "field 'tvPoints'", TextView.class);
    }

    @Override
    public void unbind() {
        ChallengeDetailPlayerView target = this.target;
        // Bindings can be cleared once; a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivTeam = null;
        target.tvName = null;
        target.tvManager = null;
        target.tvPoints = null;
    }
}
