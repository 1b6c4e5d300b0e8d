/*
 * Binds the views of the item_market_additional_info_v2 layout to typed final fields, so callers
 * reach each child without repeating id lookups. An instance comes either from inflate, which
 * builds the layout and then hands the root to bind, or from bind called directly on a root that
 * is already inflated. bind looks up every required child by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find, so an instance only exists when every
 * field holds a view. The root RelativeLayout is also exposed as additionalInfoContainer.
 */
package br.com.sollavo.parciais.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.sollavo.parciais.R;

import com.github.mikephil.charting.charts.BarChart;

/**
 * Holds references to views only; it keeps no other state and does not change any view.
 */
public final class ItemMarketAdditionalInfoV2Binding implements ViewBinding {
  /**
   * Returned by getRoot and cast from the View passed to bind, so a root that is not a
   * RelativeLayout fails with a ClassCastException before any instance exists.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView aTextView;

  /**
   * Same object as rootView: bind assigns the cast root here instead of looking it up by id.
   */
  @NonNull
  public final RelativeLayout additionalInfoContainer;

  @NonNull
  public final Button btnDesempenho;

  @NonNull
  public final ImageButton btnHelpAverage;

  @NonNull
  public final Button btnScouts;

  @NonNull
  public final TextView caTextView;

  /**
   * Chart widget from the MPAndroidChart library, found by id like the plain widgets.
   */
  @NonNull
  public final BarChart chart;

  @NonNull
  public final FrameLayout chartContainer;

  @NonNull
  public final ProgressBar chartLoader;

  @NonNull
  public final TextView cvTextView;

  @NonNull
  public final TextView deTextView;

  @NonNull
  public final TextView dpTextView;

  @NonNull
  public final TextView fcTextView;

  @NonNull
  public final TextView fdTextView;

  @NonNull
  public final TextView ffTextView;

  @NonNull
  public final TextView fsTextView;

  @NonNull
  public final TextView ftTextView;

  @NonNull
  public final TextView gTextView;

  @NonNull
  public final TextView gcTextView;

  @NonNull
  public final TextView gsTextView;

  @NonNull
  public final TextView iTextView;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final TextView pcTextView;

  @NonNull
  public final TextView ppTextView;

  @NonNull
  public final TextView psTextView;

  @NonNull
  public final TextView rbTextView;

  @NonNull
  public final RelativeLayout scoutsContainer;

  @NonNull
  public final TextView sgTextView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvBasicAverage;

  @NonNull
  public final TextView tvHomeAverage;

  @NonNull
  public final TextView tvVisitorAverage;

  @NonNull
  public final TextView vitoriaTextView;

  /**
   * Private, so bind is the only way to build an instance; every argument has already been checked
   * for null there, and each is stored as given.
   */
  private ItemMarketAdditionalInfoV2Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView aTextView, @NonNull RelativeLayout additionalInfoContainer,
      @NonNull Button btnDesempenho, @NonNull ImageButton btnHelpAverage,
      @NonNull Button btnScouts, @NonNull TextView caTextView, @NonNull BarChart chart,
      @NonNull FrameLayout chartContainer, @NonNull ProgressBar chartLoader,
      @NonNull TextView cvTextView, @NonNull TextView deTextView, @NonNull TextView dpTextView,
      @NonNull TextView fcTextView, @NonNull TextView fdTextView, @NonNull TextView ffTextView,
      @NonNull TextView fsTextView, @NonNull TextView ftTextView, @NonNull TextView gTextView,
      @NonNull TextView gcTextView, @NonNull TextView gsTextView, @NonNull TextView iTextView,
      @NonNull LinearLayout linearLayout4, @NonNull LinearLayout linearLayout5,
      @NonNull TextView pcTextView, @NonNull TextView ppTextView, @NonNull TextView psTextView,
      @NonNull TextView rbTextView, @NonNull RelativeLayout scoutsContainer,
      @NonNull TextView sgTextView, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView tvBasicAverage, @NonNull TextView tvHomeAverage,
      @NonNull TextView tvVisitorAverage, @NonNull TextView vitoriaTextView) {
    this.rootView = rootView;
    this.aTextView = aTextView;
    this.additionalInfoContainer = additionalInfoContainer;
    this.btnDesempenho = btnDesempenho;
    this.btnHelpAverage = btnHelpAverage;
    this.btnScouts = btnScouts;
    this.caTextView = caTextView;
    this.chart = chart;
    this.chartContainer = chartContainer;
    this.chartLoader = chartLoader;
    this.cvTextView = cvTextView;
    this.deTextView = deTextView;
    this.dpTextView = dpTextView;
    this.fcTextView = fcTextView;
    this.fdTextView = fdTextView;
    this.ffTextView = ffTextView;
    this.fsTextView = fsTextView;
    this.ftTextView = ftTextView;
    this.gTextView = gTextView;
    this.gcTextView = gcTextView;
    this.gsTextView = gsTextView;
    this.iTextView = iTextView;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.pcTextView = pcTextView;
    this.ppTextView = ppTextView;
    this.psTextView = psTextView;
    this.rbTextView = rbTextView;
    this.scoutsContainer = scoutsContainer;
    this.sgTextView = sgTextView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.tvBasicAverage = tvBasicAverage;
    this.tvHomeAverage = tvHomeAverage;
    this.tvVisitorAverage = tvVisitorAverage;
    this.vitoriaTextView = vitoriaTextView;
  }

  /**
   * Returns the RelativeLayout the binding was built from, which is the view a caller adds to a
   * hierarchy or hands to an adapter.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout params are not resolved against
   * any container.
   */
  @NonNull
  public static ItemMarketAdditionalInfoV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent is dereferenced for addView, so it must be non-null in
   * that case.
   */
  @NonNull
  public static ItemMarketAdditionalInfoV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater build the root's layout params from
    // the parent's type without adding the view yet.
    View root = inflater.inflate(R.layout.item_market_additional_info_v2, parent, false);
    // Adding is done here, after inflation, so the same bind path runs whether or not the view is
    // attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws a NullPointerException if any required child is absent, and a ClassCastException if the
   * root or a found child has a different widget type than its field.
   */
  @NonNull
  public static ItemMarketAdditionalInfoV2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup leaves this labeled block with break, skipping the return and falling
    // through to the throw below.
    missingId: {
      // id is set before each lookup, so at a break it holds exactly the id that was not found;
      // for example, if btn_desempenho and chart were both absent, the break after btn_desempenho
      // happens first and the message names that id.
      id = R.id.aTextView;
      TextView aTextView = ViewBindings.findChildViewById(rootView, id);
      if (aTextView == null) {
        break missingId;
      }

      // No lookup for this field: it reuses the root itself, so it cannot be missing.
      RelativeLayout additionalInfoContainer = (RelativeLayout) rootView;

      id = R.id.btn_desempenho;
      Button btnDesempenho = ViewBindings.findChildViewById(rootView, id);
      if (btnDesempenho == null) {
        break missingId;
      }

      id = R.id.btn_help_average;
      ImageButton btnHelpAverage = ViewBindings.findChildViewById(rootView, id);
      if (btnHelpAverage == null) {
        break missingId;
      }

      id = R.id.btn_scouts;
      Button btnScouts = ViewBindings.findChildViewById(rootView, id);
      if (btnScouts == null) {
        break missingId;
      }

      id = R.id.caTextView;
      TextView caTextView = ViewBindings.findChildViewById(rootView, id);
      if (caTextView == null) {
        break missingId;
      }

      // findChildViewById returns a generic type, so a view with this id that is not a BarChart
      // fails with a ClassCastException at this assignment rather than returning null.
      id = R.id.chart;
      BarChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.chart_container;
      FrameLayout chartContainer = ViewBindings.findChildViewById(rootView, id);
      if (chartContainer == null) {
        break missingId;
      }

      id = R.id.chartLoader;
      ProgressBar chartLoader = ViewBindings.findChildViewById(rootView, id);
      if (chartLoader == null) {
        break missingId;
      }

      id = R.id.cvTextView;
      TextView cvTextView = ViewBindings.findChildViewById(rootView, id);
      if (cvTextView == null) {
        break missingId;
      }

      id = R.id.deTextView;
      TextView deTextView = ViewBindings.findChildViewById(rootView, id);
      if (deTextView == null) {
        break missingId;
      }

      id = R.id.dpTextView;
      TextView dpTextView = ViewBindings.findChildViewById(rootView, id);
      if (dpTextView == null) {
        break missingId;
      }

      id = R.id.fcTextView;
      TextView fcTextView = ViewBindings.findChildViewById(rootView, id);
      if (fcTextView == null) {
        break missingId;
      }

      id = R.id.fdTextView;
      TextView fdTextView = ViewBindings.findChildViewById(rootView, id);
      if (fdTextView == null) {
        break missingId;
      }

      id = R.id.ffTextView;
      TextView ffTextView = ViewBindings.findChildViewById(rootView, id);
      if (ffTextView == null) {
        break missingId;
      }

      id = R.id.fsTextView;
      TextView fsTextView = ViewBindings.findChildViewById(rootView, id);
      if (fsTextView == null) {
        break missingId;
      }

      id = R.id.ftTextView;
      TextView ftTextView = ViewBindings.findChildViewById(rootView, id);
      if (ftTextView == null) {
        break missingId;
      }

      id = R.id.gTextView;
      TextView gTextView = ViewBindings.findChildViewById(rootView, id);
      if (gTextView == null) {
        break missingId;
      }

      id = R.id.gcTextView;
      TextView gcTextView = ViewBindings.findChildViewById(rootView, id);
      if (gcTextView == null) {
        break missingId;
      }

      id = R.id.gsTextView;
      TextView gsTextView = ViewBindings.findChildViewById(rootView, id);
      if (gsTextView == null) {
        break missingId;
      }

      id = R.id.iTextView;
      TextView iTextView = ViewBindings.findChildViewById(rootView, id);
      if (iTextView == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.pcTextView;
      TextView pcTextView = ViewBindings.findChildViewById(rootView, id);
      if (pcTextView == null) {
        break missingId;
      }

      id = R.id.ppTextView;
      TextView ppTextView = ViewBindings.findChildViewById(rootView, id);
      if (ppTextView == null) {
        break missingId;
      }

      id = R.id.psTextView;
      TextView psTextView = ViewBindings.findChildViewById(rootView, id);
      if (psTextView == null) {
        break missingId;
      }

      id = R.id.rbTextView;
      TextView rbTextView = ViewBindings.findChildViewById(rootView, id);
      if (rbTextView == null) {
        break missingId;
      }

      id = R.id.scouts_container;
      RelativeLayout scoutsContainer = ViewBindings.findChildViewById(rootView, id);
      if (scoutsContainer == null) {
        break missingId;
      }

      id = R.id.sgTextView;
      TextView sgTextView = ViewBindings.findChildViewById(rootView, id);
      if (sgTextView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tv_basic_average;
      TextView tvBasicAverage = ViewBindings.findChildViewById(rootView, id);
      if (tvBasicAverage == null) {
        break missingId;
      }

      id = R.id.tv_home_average;
      TextView tvHomeAverage = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeAverage == null) {
        break missingId;
      }

      id = R.id.tv_visitor_average;
      TextView tvVisitorAverage = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitorAverage == null) {
        break missingId;
      }

      id = R.id.vitoriaTextView;
      TextView vitoriaTextView = ViewBindings.findChildViewById(rootView, id);
      if (vitoriaTextView == null) {
        break missingId;
      }

      // Reached only when all lookups returned non-null; the root is cast a second time here for
      // the rootView field.
      return new ItemMarketAdditionalInfoV2Binding((RelativeLayout) rootView, aTextView,
          additionalInfoContainer, btnDesempenho, btnHelpAverage, btnScouts, caTextView, chart,
          chartContainer, chartLoader, cvTextView, deTextView, dpTextView, fcTextView, fdTextView,
          ffTextView, fsTextView, ftTextView, gTextView, gcTextView, gsTextView, iTextView,
          linearLayout4, linearLayout5, pcTextView, ppTextView, psTextView, rbTextView,
          scoutsContainer, sgTextView, textView2, textView3, tvBasicAverage, tvHomeAverage,
          tvVisitorAverage, vitoriaTextView);
    }
    // The numeric id is turned into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here stops callers from ever receiving a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
