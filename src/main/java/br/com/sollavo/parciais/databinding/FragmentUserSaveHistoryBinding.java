/*
 * Binds fragment_user_save_history: a LinearLayout root with a retry button, an error container, a
 * SwipeRefreshLayout, a RecyclerView, an empty-history text and an included round selector. The
 * round selector becomes a nested PartialRoundSelectorBinding built from the view found under
 * v_round_selector_container. inflate routes to bind, which checks all six ids in the order the
 * fields are declared and constructs the object only when all are present, otherwise throwing with
 * the missing view's resource name.
 */
package br.com.sollavo.parciais.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.sollavo.parciais.R;

public final class FragmentUserSaveHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final LinearLayout errorContainer;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvSaveHistory;

  @NonNull
  public final TextView tvEmptyHistory;

  /**
   * Nested binding, not a View; the selector's children are reached through it.
   */
  @NonNull
  public final PartialRoundSelectorBinding vRoundSelectorContainer;

  private FragmentUserSaveHistoryBinding(@NonNull LinearLayout rootView, @NonNull Button btnRetry,
      @NonNull LinearLayout errorContainer, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull RecyclerView rvSaveHistory, @NonNull TextView tvEmptyHistory,
      @NonNull PartialRoundSelectorBinding vRoundSelectorContainer) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.errorContainer = errorContainer;
    this.refreshLayout = refreshLayout;
    this.rvSaveHistory = rvSaveHistory;
    this.tvEmptyHistory = tvEmptyHistory;
    this.vRoundSelectorContainer = vRoundSelectorContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserSaveHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserSaveHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters only; attaching happens through addView when requested.
    View root = inflater.inflate(R.layout.fragment_user_save_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserSaveHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup so a break leaves id on the missing view; e.g. if
    // error_container is absent the message names it, and later ids are never checked.
    missingId: {
      id = R.id.btn_retry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.error_container;
      LinearLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_save_history;
      RecyclerView rvSaveHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvSaveHistory == null) {
        break missingId;
      }

      id = R.id.tv_empty_history;
      TextView tvEmptyHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyHistory == null) {
        break missingId;
      }

      id = R.id.v_round_selector_container;
      View vRoundSelectorContainer = ViewBindings.findChildViewById(rootView, id);
      if (vRoundSelectorContainer == null) {
        break missingId;
      }
      // Nested bind runs last, after all direct children are found, and may throw for views
      // missing inside the round selector layout.
      PartialRoundSelectorBinding vRoundSelectorContainerBinding = PartialRoundSelectorBinding.bind(vRoundSelectorContainer);

      return new FragmentUserSaveHistoryBinding((LinearLayout) rootView, btnRetry, errorContainer,
          refreshLayout, rvSaveHistory, tvEmptyHistory, vRoundSelectorContainerBinding);
    }
    // Reached only by a break, so id holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
