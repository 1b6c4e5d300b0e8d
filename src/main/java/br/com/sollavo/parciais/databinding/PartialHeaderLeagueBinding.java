/*
 * Holds typed references to thirteen views inside one inflated partial_header_league tree,
 * including two sort buttons, three highlight rows and several text views, so callers reach them
 * without repeated lookups. Either inflate overload builds the tree and hands it to bind, which
 * resolves every child once and returns the holder. bind can also wrap a tree inflated elsewhere.
 * Every reference is final, so a binding stays tied to the single tree it was built from.
 */
package br.com.sollavo.parciais.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.sollavo.parciais.R;

public final class PartialHeaderLeagueBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSortByPartials;

  @NonNull
  public final Button btnSortByPoints;

  @NonNull
  public final LinearLayout highlight1;

  @NonNull
  public final LinearLayout highlight2;

  @NonNull
  public final LinearLayout highlight3;

  @NonNull
  public final ImageView ivCapitao;

  @NonNull
  public final RelativeLayout rankingContainer;

  @NonNull
  public final LinearLayout textContainer;

  @NonNull
  public final TextView tvCapitao;

  @NonNull
  public final TextView tvLeagueDescription;

  @NonNull
  public final TextView tvRanking;

  @NonNull
  public final TextView tvTeamsCount;

  @NonNull
  public final LinearLayout vSortHeader;

  /**
   * Private, so instances come only from bind, which has already checked that each argument was
   * found and is non-null.
   */
  private PartialHeaderLeagueBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSortByPartials, @NonNull Button btnSortByPoints,
      @NonNull LinearLayout highlight1, @NonNull LinearLayout highlight2,
      @NonNull LinearLayout highlight3, @NonNull ImageView ivCapitao,
      @NonNull RelativeLayout rankingContainer, @NonNull LinearLayout textContainer,
      @NonNull TextView tvCapitao, @NonNull TextView tvLeagueDescription,
      @NonNull TextView tvRanking, @NonNull TextView tvTeamsCount,
      @NonNull LinearLayout vSortHeader) {
    this.rootView = rootView;
    this.btnSortByPartials = btnSortByPartials;
    this.btnSortByPoints = btnSortByPoints;
    this.highlight1 = highlight1;
    this.highlight2 = highlight2;
    this.highlight3 = highlight3;
    this.ivCapitao = ivCapitao;
    this.rankingContainer = rankingContainer;
    this.textContainer = textContainer;
    this.tvCapitao = tvCapitao;
    this.tvLeagueDescription = tvLeagueDescription;
    this.tvRanking = tvRanking;
    this.tvTeamsCount = tvTeamsCount;
    this.vSortHeader = vSortHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialHeaderLeagueBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialHeaderLeagueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params and attachToRoot stays false, because with true
    // the inflater would return the parent instead of the layout root and bind would search the
    // wrong view.
    View root = inflater.inflate(R.layout.partial_header_league, parent, false);
    // Attaching is done by hand after inflation; when attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialHeaderLeagueBinding bind(@NonNull View rootView) {
    // Each step assigns id before its lookup, so after a break out of the labeled block it names
    // exactly the view that was missing.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first miss, so if tv_capitao and tv_ranking
      // were both absent the exception would name only tv_capitao, the earlier one.
      id = R.id.btn_sort_by_partials;
      Button btnSortByPartials = ViewBindings.findChildViewById(rootView, id);
      if (btnSortByPartials == null) {
        break missingId;
      }

      id = R.id.btn_sort_by_points;
      Button btnSortByPoints = ViewBindings.findChildViewById(rootView, id);
      if (btnSortByPoints == null) {
        break missingId;
      }

      id = R.id.highlight1;
      LinearLayout highlight1 = ViewBindings.findChildViewById(rootView, id);
      if (highlight1 == null) {
        break missingId;
      }

      id = R.id.highlight2;
      LinearLayout highlight2 = ViewBindings.findChildViewById(rootView, id);
      if (highlight2 == null) {
        break missingId;
      }

      id = R.id.highlight3;
      LinearLayout highlight3 = ViewBindings.findChildViewById(rootView, id);
      if (highlight3 == null) {
        break missingId;
      }

      id = R.id.iv_capitao;
      ImageView ivCapitao = ViewBindings.findChildViewById(rootView, id);
      if (ivCapitao == null) {
        break missingId;
      }

      id = R.id.ranking_container;
      RelativeLayout rankingContainer = ViewBindings.findChildViewById(rootView, id);
      if (rankingContainer == null) {
        break missingId;
      }

      id = R.id.text_container;
      LinearLayout textContainer = ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      id = R.id.tv_capitao;
      TextView tvCapitao = ViewBindings.findChildViewById(rootView, id);
      if (tvCapitao == null) {
        break missingId;
      }

      id = R.id.tv_league_description;
      TextView tvLeagueDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvLeagueDescription == null) {
        break missingId;
      }

      id = R.id.tv_ranking;
      TextView tvRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvRanking == null) {
        break missingId;
      }

      id = R.id.tv_teams_count;
      TextView tvTeamsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamsCount == null) {
        break missingId;
      }

      id = R.id.v_sort_header;
      LinearLayout vSortHeader = ViewBindings.findChildViewById(rootView, id);
      if (vSortHeader == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the root is cast only here, so a root that
      // is not a RelativeLayout throws ClassCastException after its children are found.
      return new PartialHeaderLeagueBinding((RelativeLayout) rootView, btnSortByPartials,
          btnSortByPoints, highlight1, highlight2, highlight3, ivCapitao, rankingContainer,
          textContainer, tvCapitao, tvLeagueDescription, tvRanking, tvTeamsCount, vSortHeader);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers need no try block, but a layout edit that drops or renames any
    // required id fails when bind runs, not at compile time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
