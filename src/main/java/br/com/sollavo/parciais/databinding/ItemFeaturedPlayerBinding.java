/*
 * Gives typed access to the item_featured_player layout: a LinearLayout root with two ImageViews
 * and four TextViews. Both inflate overloads end in bind, which resolves all six children by id in
 * a fixed order. It either returns a binding with every field set or throws naming the first
 * missing view. Callers fill the public fields directly and use getRoot to place the row.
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

public final class ItemFeaturedPlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClub;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final TextView tvFeaturedPosition;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumEscalacoes;

  @NonNull
  public final TextView tvPosition;

  private ItemFeaturedPlayerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClub,
      @NonNull ImageView ivPhoto, @NonNull TextView tvFeaturedPosition, @NonNull TextView tvName,
      @NonNull TextView tvNumEscalacoes, @NonNull TextView tvPosition) {
    this.rootView = rootView;
    this.ivClub = ivClub;
    this.ivPhoto = ivPhoto;
    this.tvFeaturedPosition = tvFeaturedPosition;
    this.tvName = tvName;
    this.tvNumEscalacoes = tvNumEscalacoes;
    this.tvPosition = tvPosition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeaturedPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeaturedPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned View is the row's own root. Attaching it by hand
    // afterwards needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_featured_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeaturedPlayerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its id before looking the view up, so break carries the missing view's id
    // out of the block. The search order is iv_club, iv_photo, tvFeaturedPosition, tv_name,
    // tv_num_escalacoes, tv_position.
    missingId: {
      id = R.id.iv_club;
      ImageView ivClub = ViewBindings.findChildViewById(rootView, id);
      if (ivClub == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tvFeaturedPosition;
      TextView tvFeaturedPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvFeaturedPosition == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num_escalacoes;
      TextView tvNumEscalacoes = ViewBindings.findChildViewById(rootView, id);
      if (tvNumEscalacoes == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast to LinearLayout throws
      // ClassCastException for any other root type.
      return new ItemFeaturedPlayerBinding((LinearLayout) rootView, ivClub, ivPhoto,
          tvFeaturedPosition, tvName, tvNumEscalacoes, tvPosition);
    }
    // Turns the saved id into its resource name. For example, a layout lacking tv_name fails here
    // after the three earlier views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
