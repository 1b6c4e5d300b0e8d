/*
 * Binds item_dashboard_catimba, a LinearLayout root holding two LinearLayout containers, a
 * ProgressBar, an empty-state text and four text views for participants, title, total and value.
 * inflate always ends in bind, which resolves the eight children in declaration order and
 * constructs the object only when every lookup succeeds. Any missing view raises a
 * NullPointerException naming the first absent id, so all public fields are non-null once an
 * instance exists.
 */
package br.com.sollavo.parciais.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.sollavo.parciais.R;

public final class ItemDashboardCatimbaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout catimbaRowContainer;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final LinearLayout rigntContainer;

  @NonNull
  public final TextView tvParticipants;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvValue;

  /**
   * Arguments arrive in the same order bind looks the views up; only bind calls this.
   */
  private ItemDashboardCatimbaBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout catimbaRowContainer, @NonNull TextView emptyView,
      @NonNull ProgressBar loading, @NonNull LinearLayout rigntContainer,
      @NonNull TextView tvParticipants, @NonNull TextView tvTitle, @NonNull TextView tvTotal,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.catimbaRowContainer = catimbaRowContainer;
    this.emptyView = emptyView;
    this.loading = loading;
    this.rigntContainer = rigntContainer;
    this.tvParticipants = tvParticipants;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardCatimbaBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardCatimbaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so parent only contributes layout parameters; addView
    // below performs attachment.
    View root = inflater.inflate(R.layout.item_dashboard_catimba, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardCatimbaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Eight sequential lookups; id is reassigned before each so a break leaves it on the failing
    // one, e.g. loading when the ProgressBar is missing even if tv_value is also absent.
    missingId: {
      id = R.id.catimba_row_container;
      LinearLayout catimbaRowContainer = ViewBindings.findChildViewById(rootView, id);
      if (catimbaRowContainer == null) {
        break missingId;
      }

      id = R.id.empty_view;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.rignt_container;
      LinearLayout rigntContainer = ViewBindings.findChildViewById(rootView, id);
      if (rigntContainer == null) {
        break missingId;
      }

      id = R.id.tv_participants;
      TextView tvParticipants = ViewBindings.findChildViewById(rootView, id);
      if (tvParticipants == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top-level element must be one.
      return new ItemDashboardCatimbaBinding((LinearLayout) rootView, catimbaRowContainer,
          emptyView, loading, rigntContainer, tvParticipants, tvTitle, tvTotal, tvValue);
    }
    // Translates the recorded id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
