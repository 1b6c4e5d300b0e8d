/*
 * Binds the item_pontos_corridos_participante layout: inflate creates the FrameLayout and bind
 * collects the team image and two text views by id. teamContainer is not looked up; bind uses the
 * root for it, so getRoot() and teamContainer return the same object.
 */
package br.com.sollavo.parciais.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.sollavo.parciais.R;

import com.google.android.material.imageview.ShapeableImageView;

public final class ItemPontosCorridosParticipanteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeableImageView ivTeam;

  @NonNull
  public final FrameLayout teamContainer;

  @NonNull
  public final TextView tvManager;

  @NonNull
  public final TextView tvName;

  private ItemPontosCorridosParticipanteBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeableImageView ivTeam, @NonNull FrameLayout teamContainer,
      @NonNull TextView tvManager, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivTeam = ivTeam;
    this.teamContainer = teamContainer;
    this.tvManager = tvManager;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPontosCorridosParticipanteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPontosCorridosParticipanteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. The view is attached in the next step only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_pontos_corridos_participante, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPontosCorridosParticipanteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_team;
      ShapeableImageView ivTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivTeam == null) {
        break missingId;
      }

      // Taken directly from the root instead of searched for, so this step cannot fail and leaves
      // id unchanged. A later failure still reports tv_manager or tv_name.
      FrameLayout teamContainer = (FrameLayout) rootView;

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

      return new ItemPontosCorridosParticipanteBinding((FrameLayout) rootView, ivTeam, 
          teamContainer, tvManager, tvName);
    }
    // Reached only through a break. id is then the first of iv_team, tv_manager and tv_name that
    // was absent, and its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
