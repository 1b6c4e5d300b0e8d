/*
 * Binds the league classification screen: toolbar, emblem image, name text, the league info
 * container and a nested binding for the included content layout. inflate creates the view tree,
 * and bind resolves all five entries once and throws with the name of the first one it cannot
 * find, so callers use fields rather than searching views.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.sollavo.parciais.R;

public final class ActivityPontosCorridosClassificationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ContentPontosCorridosClassificationBinding content;

  @NonNull
  public final ImageView ivEmblem;

  @NonNull
  public final LinearLayout leagueInfoContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvName;

  private ActivityPontosCorridosClassificationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ContentPontosCorridosClassificationBinding content, @NonNull ImageView ivEmblem,
      @NonNull LinearLayout leagueInfoContainer, @NonNull Toolbar toolbar,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.content = content;
    this.ivEmblem = ivEmblem;
    this.leagueInfoContainer = leagueInfoContainer;
    this.toolbar = toolbar;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPontosCorridosClassificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPontosCorridosClassificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the explicit addView covers attachToParent, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_pontos_corridos_classification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPontosCorridosClassificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id assignment comes before its lookup so that a break carries the ID of the missing
    // view to the throw below.
    missingId: {
      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // The included content view is wrapped by its own binding's bind right away, before the
      // emblem, info container, toolbar and name are looked up.
      ContentPontosCorridosClassificationBinding contentBinding = ContentPontosCorridosClassificationBinding.bind(content);

      id = R.id.iv_emblem;
      ImageView ivEmblem = ViewBindings.findChildViewById(rootView, id);
      if (ivEmblem == null) {
        break missingId;
      }

      id = R.id.league_info_container;
      LinearLayout leagueInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (leagueInfoContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Last in order: if tv_name and iv_emblem were both absent, the earlier iv_emblem check
      // would break first and be the one reported.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Casting to CoordinatorLayout assumes the layout root has that type; any other root throws
      // ClassCastException here.
      return new ActivityPontosCorridosClassificationBinding((CoordinatorLayout) rootView,
          contentBinding, ivEmblem, leagueInfoContainer, toolbar, tvName);
    }
    // The resource name, in package:type/entry form, is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
