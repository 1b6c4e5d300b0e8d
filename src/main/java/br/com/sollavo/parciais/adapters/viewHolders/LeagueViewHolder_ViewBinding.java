/*
 * Connects a LeagueViewHolder to the views of one inflated layout. The constructor looks up each
 * id under source and writes the result straight into the holder's fields, and unbind sets those
 * same fields back to null. The holder is the binding's only state, and a second unbind throws.
 */
package br.com.sollavo.parciais.adapters.viewHolders;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.sollavo.parciais.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LeagueViewHolder_ViewBinding implements Unbinder {
    private LeagueViewHolder target;

    /**
     * Lookups are optional: an id missing from the layout leaves its field null instead of
     * failing, so code using the holder must check for null. A view found under the id but of
     * another class makes the lookup throw, with the quoted field name in the message.
     */
    public LeagueViewHolder_ViewBinding(LeagueViewHolder target, View source) {
        this.target = target;

        target.tvName = Utils.findOptionalViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPosition = Utils.findOptionalViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
        target.tvVariation = Utils.findOptionalViewAsType(source, R.id.tv_variation, "field 'tvVariation'", TextView.class);
        target.tvTeamsCount = Utils.findOptionalViewAsType(source, R.id.tv_teams_count, "field 'tvTeamsCount'", TextView.class);
        target.tvLeagueStatus = Utils.findOptionalViewAsType(source, R.id.tv_league_status, "field 'tvLeagueStatus'", TextView.class);
        target.ivEmblem = Utils.findOptionalViewAsType(source, R.id.iv_emblem, "field 'ivEmblem'", ImageView.class);
        target.tvSectionTitle = Utils.findOptionalViewAsType(source, R.id.tv_section_title, "field 'tvSectionTitle'", TextView.class);
        // A plain findViewById does no class check and gives no field name for errors; the field
        // is null when the id is absent.
        target.rightContainer = source.findViewById(R.id.right_container);
        target.llButtons = Utils.findOptionalViewAsType(source, R.id.linearLayoutButtons, "field 'llButtons'", LinearLayout.class);
        target.buttonAccept = Utils.findOptionalViewAsType(source, R.id.btn_accept, "field 'buttonAccept'", Button.class);
        target.buttonReject = Utils.findOptionalViewAsType(source, R.id.btn_reject, "field 'buttonReject'", Button.class);
        target.ivLeaderIndicator = Utils.findOptionalViewAsType(source, R.id.iv_leader_indicator, "field 'ivLeaderIndicator'", ImageView.class);
    }

    @Override
    public void unbind() {
        LeagueViewHolder target = this.target;
        // Because this.target is cleared before the fields, a second unbind hits this check and
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.tvPosition = null;
        target.tvVariation = null;
        target.tvTeamsCount = null;
        target.tvLeagueStatus = null;
        target.ivEmblem = null;
        target.tvSectionTitle = null;
        target.rightContainer = null;
        target.llButtons = null;
        target.buttonAccept = null;
        target.buttonReject = null;
        target.ivLeaderIndicator = null;
    }
}
