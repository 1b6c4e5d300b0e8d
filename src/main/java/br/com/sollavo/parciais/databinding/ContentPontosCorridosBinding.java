/*
 * Wraps the content_pontos_corridos layout, whose root is a SwipeRefreshLayout, in an object with
 * typed references to its share button, match list, participants title and round-selector
 * container, plus nested bindings for the header and round-selector sub-layouts. Both inflate
 * overloads end in bind, which can also take a view inflated elsewhere. bind looks up each
 * required view once, in a fixed order, and stops at the first one that is absent. Only when all
 * are found does it call the private constructor, so no field of a returned instance is null.
 */
package br.com.sollavo.parciais.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.sollavo.parciais.R;

public final class ContentPontosCorridosBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ImageButton btnShare;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvTeamMatches;

  @NonNull
  public final TextView tvParticipantesTitle;

  @NonNull
  public final PartialHeaderPontosCorridosNotStartedBinding vHeader;

  @NonNull
  public final PartialRoundSelectorBinding vRoundSelector;

  @NonNull
  public final RelativeLayout vRoundSelectorContainer;

  private ContentPontosCorridosBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ImageButton btnShare, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull RecyclerView rvTeamMatches, @NonNull TextView tvParticipantesTitle,
      @NonNull PartialHeaderPontosCorridosNotStartedBinding vHeader,
      @NonNull PartialRoundSelectorBinding vRoundSelector,
      @NonNull RelativeLayout vRoundSelectorContainer) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.refreshLayout = refreshLayout;
    this.rvTeamMatches = rvTeamMatches;
    this.tvParticipantesTitle = tvParticipantesTitle;
    this.vHeader = vHeader;
    this.vRoundSelector = vRoundSelector;
    this.vRoundSelectorContainer = vRoundSelectorContainer;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentPontosCorridosBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentPontosCorridosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so it still supplies layout params, and the
    // view is added only when asked. If attachToParent is true and parent is null, parent.addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.content_pontos_corridos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentPontosCorridosBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break it names the view that
    // was missing.
    int id;
    missingId: {
      id = R.id.btn_share;
      ImageButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      // The root itself serves as the refresh layout. A root of another type throws
      // ClassCastException here, but only after btn_share was found.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.rv_team_matches;
      RecyclerView rvTeamMatches = ViewBindings.findChildViewById(rootView, id);
      if (rvTeamMatches == null) {
        break missingId;
      }

      id = R.id.tv_participantes_title;
      TextView tvParticipantesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvParticipantesTitle == null) {
        break missingId;
      }

      id = R.id.v_header;
      View vHeader = ViewBindings.findChildViewById(rootView, id);
      if (vHeader == null) {
        break missingId;
      }
      // The header view is bound through its own binding class, so any failure inside the
      // sub-layout comes from that call rather than from this method.
      PartialHeaderPontosCorridosNotStartedBinding vHeaderBinding = PartialHeaderPontosCorridosNotStartedBinding.bind(vHeader);

      id = R.id.v_round_selector;
      View vRoundSelector = ViewBindings.findChildViewById(rootView, id);
      if (vRoundSelector == null) {
        break missingId;
      }
      PartialRoundSelectorBinding vRoundSelectorBinding = PartialRoundSelectorBinding.bind(vRoundSelector);

      id = R.id.v_round_selector_container;
      RelativeLayout vRoundSelectorContainer = ViewBindings.findChildViewById(rootView, id);
      if (vRoundSelectorContainer == null) {
        break missingId;
      }

      return new ContentPontosCorridosBinding((SwipeRefreshLayout) rootView, btnShare, refreshLayout,
          rvTeamMatches, tvParticipantesTitle, vHeaderBinding, vRoundSelectorBinding,
          vRoundSelectorContainer);
    }
    // Reached only through a break. For a missing rv_team_matches the message reads "Missing
    // required view with ID: br.com.sollavo.parciais:id/rv_team_matches".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
