/*
 * Wires a MataMataFragment's view fields and click handlers through ButterKnife after the base
 * class has bound its own. The constructor looks up each required view in source, casting where a
 * type is given, and stores it on the fragment. It also routes clicks on the five radio buttons to
 * oRoundSelectedChanged. unbind reverses this: it nulls the fragment's fields, detaches the
 * listeners kept in the view2131297055 to view2131297059 fields, then lets the base class clear
 * its part, and it can succeed only once per binding.
 */
package br.com.sollavo.parciais.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import br.com.sollavo.parciais.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import info.hoang8f.android.segmented.SegmentedGroup;

public class MataMataFragment_ViewBinding extends BaseFragment_ViewBinding {
  private MataMataFragment target;

  /**
   * Kept only so unbind can detach the click listener set on radio0; the next four fields do the
   * same for radio1 to radio4.
   */
  private View view2131297055;

  private View view2131297056;

  private View view2131297057;

  private View view2131297058;

  private View view2131297059;

  public MataMataFragment_ViewBinding(final MataMataFragment target, View source) {
    // The base class binds its own fields from source before any of this class's lookups run.
    super(target, source);

    this.target = target;

    View view;
    target.mRoundsRadioGroup = Utils.findRequiredViewAsType(source, R.id.rounds_radio_group, "field 'mRoundsRadioGroup'", SegmentedGroup.class);
    // findRequiredView throws IllegalStateException quoting this description when the id is
    // absent, and castView does the same on a type mismatch. A layout lacking radio0 therefore
    // fails construction here.
    view = Utils.findRequiredView(source, R.id.radio0, "field 'mRadio0' and method 'oRoundSelectedChanged'");
    target.mRadio0 = Utils.castView(view, R.id.radio0, "field 'mRadio0'", RadioButton.class);
    view2131297055 = view;
    // DebouncingOnClickListener drops further clicks until the main thread has run once after the
    // last accepted one, so a rapid double tap calls oRoundSelectedChanged only once. The listener
    // captures the constructor's target parameter, not the field, which is why unbind must remove
    // it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oRoundSelectedChanged();
      }
    });
    view = Utils.findRequiredView(source, R.id.radio1, "field 'mRadio1' and method 'oRoundSelectedChanged'");
    target.mRadio1 = Utils.castView(view, R.id.radio1, "field 'mRadio1'", RadioButton.class);
    view2131297056 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oRoundSelectedChanged();
      }
    });
    view = Utils.findRequiredView(source, R.id.radio2, "field 'mRadio2' and method 'oRoundSelectedChanged'");
    target.mRadio2 = Utils.castView(view, R.id.radio2, "field 'mRadio2'", RadioButton.class);
    view2131297057 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oRoundSelectedChanged();
      }
    });
    view = Utils.findRequiredView(source, R.id.radio3, "field 'mRadio3' and method 'oRoundSelectedChanged'");
    target.mRadio3 = Utils.castView(view, R.id.radio3, "field 'mRadio3'", RadioButton.class);
    view2131297058 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oRoundSelectedChanged();
      }
    });
    view = Utils.findRequiredView(source, R.id.radio4, "field 'mRadio4' and method 'oRoundSelectedChanged'");
    target.mRadio4 = Utils.castView(view, R.id.radio4, "field 'mRadio4'", RadioButton.class);
    view2131297059 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oRoundSelectedChanged();
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_league_teams, "field 'mRecyclerView'", RecyclerView.class);
    target.leagueEmblemImageView = Utils.findRequiredViewAsType(source, R.id.iv_emblem, "field 'leagueEmblemImageView'", ImageView.class);
    target.capitaoImageView = Utils.findRequiredViewAsType(source, R.id.iv_capitao, "field 'capitaoImageView'", ImageView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'nameTextView'", TextView.class);
    target.leaderTextView = Utils.findRequiredViewAsType(source, R.id.tv_leader, "field 'leaderTextView'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.tvShuffleDate = Utils.findRequiredViewAsType(source, R.id.tvShuffleDate, "field 'tvShuffleDate'", TextView.class);
    target.tvShuffleNotDone = Utils.findRequiredViewAsType(source, R.id.tvShuffleNotDone, "field 'tvShuffleNotDone'", TextView.class);
    // No type is given, so leagueInfoContainer is stored as a plain View without a cast.
    target.leagueInfoContainer = Utils.findRequiredView(source, R.id.league_info_container, "field 'leagueInfoContainer'");
  }

  @Override
  public void unbind() {
    MataMataFragment target = this.target;
    // A second call throws, since the first call nulled target; clearing the field before any
    // other step makes a repeat fail early.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRoundsRadioGroup = null;
    target.mRadio0 = null;
    target.mRadio1 = null;
    target.mRadio2 = null;
    target.mRadio3 = null;
    target.mRadio4 = null;
    target.mRecyclerView = null;
    target.leagueEmblemImageView = null;
    target.capitaoImageView = null;
    target.nameTextView = null;
    target.leaderTextView = null;
    target.refreshLayout = null;
    target.tvShuffleDate = null;
    target.tvShuffleNotDone = null;
    target.leagueInfoContainer = null;

    // Removing each listener releases the anonymous class that holds the fragment, so the views no
    // longer reference it after unbind.
    view2131297055.setOnClickListener(null);
    view2131297055 = null;
    view2131297056.setOnClickListener(null);
    view2131297056 = null;
    view2131297057.setOnClickListener(null);
    view2131297057 = null;
    view2131297058.setOnClickListener(null);
    view2131297058 = null;
    view2131297059.setOnClickListener(null);
    view2131297059 = null;

    // Called last, so base-class fields are cleared only after this class's own bindings.
    super.unbind();
  }
}
