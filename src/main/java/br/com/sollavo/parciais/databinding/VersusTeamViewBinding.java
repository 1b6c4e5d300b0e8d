/*
 * Binds versus_team_view, a LinearLayout root with two images, three text views, an inner
 * LinearLayout and a FrameLayout, all found by id. bind looks up these seven children in a fixed
 * order and stops at the first absent one, throwing with its resource name. teamContainer is not
 * searched for; it is the root itself. The inflate variants produce the view and hand it to bind,
 * the only caller of the constructor, so every field is non-null in a returned binding.
 */
package br.com.sollavo.parciais.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.sollavo.parciais.R;

/**
 * A view binding for the versus_team_view.xml layout file.
 */
public final class VersusTeamViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ImageView ivTeam;

  @NonNull
  public final LinearLayout leaderContainer;

  /**
   * Holds the same view as rootView, since bind assigns the root here rather than looking up a
   * child.
   */
  @NonNull
  public final LinearLayout teamContainer;

  @NonNull
  public final TextView tvLeader;

  @NonNull
  public final TextView tvManager;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final FrameLayout visitorTeamContainer;

  /**
   * Stores references only. Every lookup and null check happens in bind before this is called.
   */
  private VersusTeamViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivStatus,
      @NonNull ImageView ivTeam, @NonNull LinearLayout leaderContainer,
      @NonNull LinearLayout teamContainer, @NonNull TextView tvLeader, @NonNull TextView tvManager,
      @NonNull TextView tvName, @NonNull FrameLayout visitorTeamContainer) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.ivTeam = ivTeam;
    this.leaderContainer = leaderContainer;
    this.teamContainer = teamContainer;
    this.tvLeader = tvLeader;
    this.tvManager = tvManager;
    this.tvName = tvName;
    this.visitorTeamContainer = visitorTeamContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VersusTeamViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VersusTeamViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. The addView below requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.versus_team_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VersusTeamViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The lookup order is iv_status, iv_team, leader_container, tv_leader, tv_manager, tv_name,
    // visitor_team_container. When several are absent, the first in this order is the one
    // reported.
    missingId: {
      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.iv_team;
      ImageView ivTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivTeam == null) {
        break missingId;
      }

      id = R.id.leader_container;
      LinearLayout leaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (leaderContainer == null) {
        break missingId;
      }

      // Nothing is looked up here, so id is left unchanged and this step cannot trigger the error
      // path. A root that is not a LinearLayout throws ClassCastException instead.
      LinearLayout teamContainer = (LinearLayout) rootView;

      id = R.id.tv_leader;
      TextView tvLeader = ViewBindings.findChildViewById(rootView, id);
      if (tvLeader == null) {
        break missingId;
      }

      id = R.id.tv_manager;
      TextView tvManager = ViewBindings.findChildViewById(rootView, id);
      if (tvManager == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.visitor_team_container;
      FrameLayout visitorTeamContainer = ViewBindings.findChildViewById(rootView, id);
      if (visitorTeamContainer == null) {
        break missingId;
      }

      return new VersusTeamViewBinding((LinearLayout) rootView, ivStatus, ivTeam, leaderContainer,
          teamContainer, tvLeader, tvManager, tvName, visitorTeamContainer);
    }
    // For example, if only tv_manager is absent: iv_status, iv_team, leader_container and
    // tv_leader pass, tv_manager fails with id holding R.id.tv_manager, and the message ends in
    // id/tv_manager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
