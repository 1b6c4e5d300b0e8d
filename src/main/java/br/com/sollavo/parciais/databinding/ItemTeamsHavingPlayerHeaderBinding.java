/*
 * Holds typed references to the six child views of the item_teams_having_player_header layout and
 * to its LinearLayout root. Both inflate overloads build the tree and pass it to bind, which finds
 * each child by id in a fixed order. A missing view stops binding with a NullPointerException that
 * names the first absent id. The private constructor makes bind the only source of instances, and
 * every field stays fixed after that.
 */
package br.com.sollavo.parciais.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.sollavo.parciais.R;

public final class ItemTeamsHavingPlayerHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout headerContentContainer;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout leaderContainer;

  @NonNull
  public final TextView tvLeaderCount;

  @NonNull
  public final TextView tvMainTitle;

  @NonNull
  public final TextView tvSectionTitle;

  /**
   * Called only from bind with all six views found, so every field is non-null.
   */
  private ItemTeamsHavingPlayerHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout headerContentContainer, @NonNull ImageView ivArrow,
      @NonNull LinearLayout leaderContainer, @NonNull TextView tvLeaderCount,
      @NonNull TextView tvMainTitle, @NonNull TextView tvSectionTitle) {
    this.rootView = rootView;
    this.headerContentContainer = headerContentContainer;
    this.ivArrow = ivArrow;
    this.leaderContainer = leaderContainer;
    this.tvLeaderCount = tvLeaderCount;
    this.tvMainTitle = tvMainTitle;
    this.tvSectionTitle = tvSectionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamsHavingPlayerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment; the caller must add the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamsHavingPlayerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left false so the inflater returns the new root, which is what bind must
    // search. When attachToParent is true, parent.addView below attaches it, and parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.item_teams_having_player_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamsHavingPlayerHeaderBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the error path knows which view was missing.
    int id;
    missingId: {
      // Order matters for the report: with both iv_arrow and tv_main_title absent, the message
      // names iv_arrow because it is checked first.
      id = R.id.headerContentContainer;
      LinearLayout headerContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContentContainer == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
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

      id = R.id.tv_main_title;
      TextView tvMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMainTitle == null) {
        break missingId;
      }

      id = R.id.tv_section_title;
      TextView tvSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException even though all
      // children were found.
      return new ItemTeamsHavingPlayerHeaderBinding((LinearLayout) rootView, headerContentContainer,
          ivArrow, leaderContainer, tvLeaderCount, tvMainTitle, tvSectionTitle);
    }
    // Reached only through a break; getResourceName converts the stored id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
