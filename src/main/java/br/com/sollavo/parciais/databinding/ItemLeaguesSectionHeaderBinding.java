/*
 * Binds the league section header layout to typed fields. inflate builds the view tree from the
 * layout resource and passes its root to bind. bind looks up four required descendants by id and
 * returns a binding holding them, or throws with the resource name of the first id it could not
 * find.
 */
package br.com.sollavo.parciais.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.sollavo.parciais.R;

public final class ItemLeaguesSectionHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout headerContentContainer;

  @NonNull
  public final LinearLayout leaderContainer;

  @NonNull
  public final TextView tvLeaderCount;

  @NonNull
  public final TextView tvSectionTitle;

  private ItemLeaguesSectionHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout headerContentContainer, @NonNull LinearLayout leaderContainer,
      @NonNull TextView tvLeaderCount, @NonNull TextView tvSectionTitle) {
    this.rootView = rootView;
    this.headerContentContainer = headerContentContainer;
    this.leaderContainer = leaderContainer;
    this.tvLeaderCount = tvLeaderCount;
    this.tvSectionTitle = tvSectionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeaguesSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeaguesSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params from it, while attachment is left to
    // the addView below. So parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_leagues_section_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeaguesSectionHeaderBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so when a break leaves the labeled block it still holds
    // the id of the missing view.
    int id;
    missingId: {
      id = R.id.headerContentContainer;
      RelativeLayout headerContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContentContainer == null) {
        break missingId;
      }

      id = R.id.leader_container;
      LinearLayout leaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (leaderContainer == null) {
        break missingId;
      }

      id = R.id.tv_leader_count;
      TextView tvLeaderCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaderCount == null) {
        break missingId;
      }

      id = R.id.tv_section_title;
      TextView tvSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here, even after all four lookups succeed.
      return new ItemLeaguesSectionHeaderBinding((LinearLayout) rootView, headerContentContainer,
          leaderContainer, tvLeaderCount, tvSectionTitle);
    }
    // getResourceName turns the numeric id into its resource name, so if only the last lookup
    // failed the message names the tv_section_title entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
