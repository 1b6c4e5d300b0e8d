/*
 * Connects each annotated field of TeamDetailsHeaderHolder to its view in the inflated header and
 * disconnects them again. Every lookup is required, so construction either fills all fifteen
 * fields or throws an IllegalStateException naming the first field whose id is missing or whose
 * view has the wrong type. The holder keeps the view references until unbind nulls them, after
 * which this binding can't be reused.
 */
package br.com.sollavo.parciais.adapters.viewHolders;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import br.com.sollavo.parciais.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TeamDetailsHeaderHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind; unbind uses it as the marker that
   * bindings are still live.
   */
  private TeamDetailsHeaderHolder target;

  public TeamDetailsHeaderHolder_ViewBinding(TeamDetailsHeaderHolder target, View source) {
    this.target = target;

    // Lookups run in field order, so when several ids are missing the error reports the earliest
    // one listed here.
    target.tvPlayersScoredCount = Utils.findRequiredViewAsType(source, R.id.tv_players_scored_count, "field 'tvPlayersScoredCount'", TextView.class);
    target.tvPoints = Utils.findRequiredViewAsType(source, R.id.tv_points, "field 'tvPoints'", TextView.class);
    target.tvPointsSemCapitao = Utils.findRequiredViewAsType(source, R.id.tv_points_sem_capitao, "field 'tvPointsSemCapitao'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvVariation = Utils.findRequiredViewAsType(source, R.id.tv_variation, "field 'tvVariation'", TextView.class);
    target.tvSchema = Utils.findRequiredViewAsType(source, R.id.tv_schema, "field 'tvSchema'", TextView.class);
    target.btnRoundPrev = Utils.findRequiredViewAsType(source, R.id.btn_round_prev, "field 'btnRoundPrev'", ImageButton.class);
    target.btnRoundNext = Utils.findRequiredViewAsType(source, R.id.btn_round_next, "field 'btnRoundNext'", ImageButton.class);
    target.btnRound = Utils.findRequiredViewAsType(source, R.id.btn_round, "field 'btnRound'", Button.class);
    // These two are stored as plain View, so only their presence is checked, not the widget type.
    target.roundSelectorContainer = Utils.findRequiredView(source, R.id.v_round_selector_container, "field 'roundSelectorContainer'");
    target.teamDetailsHeader = Utils.findRequiredView(source, R.id.team_details_header, "field 'teamDetailsHeader'");
    target.btnOptionField = Utils.findRequiredViewAsType(source, R.id.btn_option_field, "field 'btnOptionField'", ImageButton.class);
    target.btnOptionList = Utils.findRequiredViewAsType(source, R.id.btn_option_list, "field 'btnOptionList'", ImageButton.class);
    target.btnCompare = Utils.findRequiredViewAsType(source, R.id.btn_compare, "field 'btnCompare'", Button.class);
    target.btnHelp = Utils.findRequiredViewAsType(source, R.id.btn_help, "field 'btnHelp'", Button.class);
  }

  @Override
  public void unbind() {
    TeamDetailsHeaderHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before nulling the fields makes any later unbind call hit the check
    // above.
    this.target = null;

    target.tvPlayersScoredCount = null;
    target.tvPoints = null;
    target.tvPointsSemCapitao = null;
    target.tvPrice = null;
    target.tvVariation = null;
    target.tvSchema = null;
    target.btnRoundPrev = null;
    target.btnRoundNext = null;
    target.btnRound = null;
    target.roundSelectorContainer = null;
    target.teamDetailsHeader = null;
    target.btnOptionField = null;
    target.btnOptionList = null;
    target.btnCompare = null;
    target.btnHelp = null;
  }
}
