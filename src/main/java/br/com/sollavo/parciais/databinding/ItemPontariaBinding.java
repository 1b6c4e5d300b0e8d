/*
 * Binds the item_pontaria layout: the inflate overloads create the view tree and hand its root to
 * bind, which checks that each of nine required children exists and returns an object holding them
 * as final fields. A missing child stops binding with an exception naming that child's id, so a
 * caller never receives a partial binding.
 */
package br.com.sollavo.parciais.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.sollavo.parciais.R;

/**
 * All nine child fields are assigned only through bind, so none can be null on a built instance.
 */
public final class ItemPontariaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivEmblem;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final LinearLayout namePosContainer;

  @NonNull
  public final TextView tvAcertos;

  @NonNull
  public final TextView tvErros;

  @NonNull
  public final TextView tvGols;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvPrecisao;

  /**
   * Private so that no instance can skip the existence checks in bind.
   */
  private ItemPontariaBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivEmblem,
      @NonNull ImageView ivPhoto, @NonNull LinearLayout namePosContainer,
      @NonNull TextView tvAcertos, @NonNull TextView tvErros, @NonNull TextView tvGols,
      @NonNull TextView tvName, @NonNull TextView tvPosition, @NonNull TextView tvPrecisao) {
    this.rootView = rootView;
    this.ivEmblem = ivEmblem;
    this.ivPhoto = ivPhoto;
    this.namePosContainer = namePosContainer;
    this.tvAcertos = tvAcertos;
    this.tvErros = tvErros;
    this.tvGols = tvGols;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
    this.tvPrecisao = tvPrecisao;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPontariaBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created with no parent and not attached; the caller adds it to a container
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPontariaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the call returns the inflated item root; attaching,
    // when asked, is done by addView just below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_pontaria, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPontariaBinding bind(@NonNull View rootView) {
    // Any required view that is missing breaks out to the exception below.
    int id;
    // The label lets any failed lookup leave the block at once; id keeps the last id assigned,
    // which is the one that was not found.
    missingId: {
      id = R.id.iv_emblem;
      ImageView ivEmblem = ViewBindings.findChildViewById(rootView, id);
      if (ivEmblem == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.name_pos_container;
      LinearLayout namePosContainer = ViewBindings.findChildViewById(rootView, id);
      if (namePosContainer == null) {
        break missingId;
      }

      id = R.id.tv_acertos;
      TextView tvAcertos = ViewBindings.findChildViewById(rootView, id);
      if (tvAcertos == null) {
        break missingId;
      }

      id = R.id.tv_erros;
      TextView tvErros = ViewBindings.findChildViewById(rootView, id);
      if (tvErros == null) {
        break missingId;
      }

      id = R.id.tv_gols;
      TextView tvGols = ViewBindings.findChildViewById(rootView, id);
      if (tvGols == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_precisao;
      TextView tvPrecisao = ViewBindings.findChildViewById(rootView, id);
      if (tvPrecisao == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed; the child lookups do not check
      // the root's type.
      return new ItemPontariaBinding((RelativeLayout) rootView, ivEmblem, ivPhoto,
          namePosContainer, tvAcertos, tvErros, tvGols, tvName, tvPosition, tvPrecisao);
    }
    // Resolves the numeric id to its resource name for the exception message, which the throw
    // below joins onto a fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
