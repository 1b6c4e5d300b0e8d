/*
 * Generated ButterKnife binder that looks up the home and visitor name, manager, points, emblem
 * and status views of a CompareTeamHeader and writes them into its package-visible fields. The
 * constructor fills all ten fields at once; unbind clears them again. Binding must therefore
 * happen after the header's layout is inflated, and unbind may be called only once per binder.
 */
package br.com.sollavo.parciais.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.sollavo.parciais.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CompareTeamHeader_ViewBinding implements Unbinder {
  private CompareTeamHeader target;

  public CompareTeamHeader_ViewBinding(CompareTeamHeader target) {
    // Binding against the header itself treats the header as the root view, so every id is
    // searched among its own children.
    this(target, target);
  }

  public CompareTeamHeader_ViewBinding(CompareTeamHeader target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is absent from the source
    // hierarchy or the view is of a different type, so a layout that drops or retypes one of these
    // views breaks at bind time rather than later.
    target.tvNameHome = Utils.findRequiredViewAsType(source, R.id.tv_name_home, "field 'tvNameHome'", TextView.class);
    target.tvManagerHome = Utils.findRequiredViewAsType(source, R.id.tv_manager_home, "field 'tvManagerHome'", TextView.class);
    target.tvPointsHome = Utils.findRequiredViewAsType(source, R.id.tv_points_home, "field 'tvPointsHome'", TextView.class);
    target.ivEmblemHome = Utils.findRequiredViewAsType(source, R.id.iv_emblem_home, "field 'ivEmblemHome'", ImageView.class);
    target.ivStatusHome = Utils.findRequiredViewAsType(source, R.id.iv_status_home, "field 'ivStatusHome'", ImageView.class);
    target.tvNameVisitor = Utils.findRequiredViewAsType(source, R.id.tv_name_visitor, "field 'tvNameVisitor'", TextView.class);
    target.tvManagerVisitor = Utils.findRequiredViewAsType(source, R.id.tv_manager_visitor, "field 'tvManagerVisitor'", TextView.class);
    target.tvPointsVisitor = Utils.findRequiredViewAsType(source, R.id.tv_points_visitor, "field 'tvPointsVisitor'", TextView.class);
    target.ivEmblemVisitor = Utils.findRequiredViewAsType(source, R.id.iv_emblem_visitor, "field 'ivEmblemVisitor'", ImageView.class);
    target.ivStatusVisitor = Utils.findRequiredViewAsType(source, R.id.iv_status_visitor, "field 'ivStatusVisitor'", ImageView.class);
  }

  @Override
  public void unbind() {
    CompareTeamHeader target = this.target;
    // Clearing this.target before nulling the fields makes a second unbind call hit this check and
    // throw instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNameHome = null;
    target.tvManagerHome = null;
    target.tvPointsHome = null;
    target.ivEmblemHome = null;
    target.ivStatusHome = null;
    target.tvNameVisitor = null;
    target.tvManagerVisitor = null;
    target.tvPointsVisitor = null;
    target.ivEmblemVisitor = null;
    target.ivStatusVisitor = null;
  }
}
