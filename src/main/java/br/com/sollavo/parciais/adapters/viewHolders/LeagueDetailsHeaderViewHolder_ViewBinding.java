/*
 * Assigns the eight header views of a LeagueDetailsHeaderViewHolder and clears them on unbind.
 * Unlike the list-row bindings, every lookup is required. A missing id, or a view of the wrong
 * type, throws IllegalStateException during construction, so a header that builds without error
 * has all eight fields non-null until unbind. unbind can run once.
 */
package br.com.sollavo.parciais.adapters.viewHolders;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.sollavo.parciais.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LeagueDetailsHeaderViewHolder_ViewBinding implements Unbinder {
    private LeagueDetailsHeaderViewHolder target;

    public LeagueDetailsHeaderViewHolder_ViewBinding(LeagueDetailsHeaderViewHolder target, View source) {
        this.target = target;

        // The description string names the field in the exception message. A header layout without
        // btn_sort_by_partials, for example, fails with a message that points at
        // btnSortByPartials.
        target.btnSortByPartials = Utils.findRequiredViewAsType(source, R.id.btn_sort_by_partials, "field 'btnSortByPartials'", Button.class);
        target.btnSortByPoints = Utils.findRequiredViewAsType(source, R.id.btn_sort_by_points, "field 'btnSortByPoints'", Button.class);
        target.capitaoImageView = Utils.findRequiredViewAsType(source, R.id.iv_capitao, "field 'capitaoImageView'", ImageView.class);
        target.capitaoTextView = Utils.findRequiredViewAsType(source, R.id.tv_capitao, "field 'capitaoTextView'", TextView.class);
        target.teamsCountTextView = Utils.findRequiredViewAsType(source, R.id.tv_teams_count, "field 'teamsCountTextView'", TextView.class);
        target.leagueDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.tv_league_description, "field 'leagueDescriptionTextView'", TextView.class);
        target.rankingTextView = Utils.findRequiredViewAsType(source, R.id.tv_ranking, "field 'rankingTextView'", TextView.class);
        // The ranking container is kept as a plain View, so findRequiredView needs no cast, but it
        // still throws if ranking_container is absent.
        target.rankingContainer = Utils.findRequiredView(source, R.id.ranking_container, "field 'rankingContainer'");
    }

    @Override
    public void unbind() {
        LeagueDetailsHeaderViewHolder target = this.target;
        // A repeated unbind finds the target already cleared and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnSortByPartials = null;
        target.btnSortByPoints = null;
        target.capitaoImageView = null;
        target.capitaoTextView = null;
        target.teamsCountTextView = null;
        target.leagueDescriptionTextView = null;
        target.rankingTextView = null;
        target.rankingContainer = null;
    }
}
