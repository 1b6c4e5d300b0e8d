/*
 * Fills the six view fields of a CompareTeamsViewHolder from a row view, including two PlayerView
 * containers and a CompareTeamHeader, and nulls them on unbind. The constructor runs during
 * ButterKnife.bind in the holder's constructor. unbind must be called at most once.
 */
package br.com.sollavo.parciais.adapters.viewHolders;

import android.view.View;
import android.widget.TextView;

import br.com.sollavo.parciais.R;
import br.com.sollavo.parciais.views.CompareTeamHeader;
import br.com.sollavo.parciais.views.PlayerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CompareTeamsViewHolder_ViewBinding implements Unbinder {

    private CompareTeamsViewHolder target;

    public CompareTeamsViewHolder_ViewBinding(CompareTeamsViewHolder target, View source) {
        this.target = target;

        // Each lookup is independent, so their order does not matter. A missing id yields null. A
        // view of the wrong class makes the cast fail with an IllegalStateException that quotes
        // the field text passed as the third argument.
        target.tvSectionTitle = Utils.findOptionalViewAsType(source, R.id.tv_section_title, "field 'tvSectionTitle'", TextView.class);
        target.versusView = Utils.findOptionalViewAsType(source, R.id.versus_view, "field 'versusView'", CompareTeamHeader.class);
        target.homePlayerContainer = Utils.findOptionalViewAsType(source, R.id.home_team_container, "field 'homePlayerContainer'", PlayerView.class);
        target.visitorPlayerContainer = Utils.findOptionalViewAsType(source, R.id.visitor_team_container, "field 'visitorPlayerContainer'", PlayerView.class);
        target.homeEmptyPlayerPosition = Utils.findOptionalViewAsType(source, R.id.home_empty_player_position, "field 'homeEmptyPlayerPosition'", TextView.class);
        target.visitorEmptyPlayerPosition = Utils.findOptionalViewAsType(source, R.id.visitor_empty_player_position, "field 'visitorEmptyPlayerPosition'", TextView.class);
    }

    @Override
    public void unbind() {
        CompareTeamsViewHolder target = this.target;
        // Once cleared, the target is null, so a repeat call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSectionTitle = null;
        target.versusView = null;
        target.homePlayerContainer = null;
        target.visitorPlayerContainer = null;
        target.homeEmptyPlayerPosition = null;
        target.visitorEmptyPlayerPosition = null;
    }
}
