/*
 * Binds the item_arbitro layout, a LinearLayout root holding two image views and eight text views.
 * inflate creates the tree and hands its root to bind. bind looks up all ten children by id, one
 * after another, and constructs the binding only when every one exists. The binding then exposes
 * them as final fields for the caller to fill. A layout missing any of them makes bind throw,
 * naming the first absent id in lookup order.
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

public final class ItemArbitroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivVisitor;

  @NonNull
  public final TextView tvCartoesAmarelos;

  @NonNull
  public final TextView tvCartoesVermelhos;

  @NonNull
  public final TextView tvDesarmes;

  @NonNull
  public final TextView tvFaltas;

  @NonNull
  public final TextView tvGames;

  @NonNull
  public final TextView tvImpedimentos;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPenaltis;

  /**
   * Private, so the only way to get an instance is through bind, which passes in ten views it has
   * already checked for null.
   */
  private ItemArbitroBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHome,
      @NonNull ImageView ivVisitor, @NonNull TextView tvCartoesAmarelos,
      @NonNull TextView tvCartoesVermelhos, @NonNull TextView tvDesarmes, @NonNull TextView tvFaltas,
      @NonNull TextView tvGames, @NonNull TextView tvImpedimentos, @NonNull TextView tvName,
      @NonNull TextView tvPenaltis) {
    this.rootView = rootView;
    this.ivHome = ivHome;
    this.ivVisitor = ivVisitor;
    this.tvCartoesAmarelos = tvCartoesAmarelos;
    this.tvCartoesVermelhos = tvCartoesVermelhos;
    this.tvDesarmes = tvDesarmes;
    this.tvFaltas = tvFaltas;
    this.tvGames = tvGames;
    this.tvImpedimentos = tvImpedimentos;
    this.tvName = tvName;
    this.tvPenaltis = tvPenaltis;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArbitroBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root comes back detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArbitroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so inflate returns the new root rather than parent. Attaching is
    // done separately by addView, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_arbitro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArbitroBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one exits with its id.
    int id;
    // The ten lookups run in the order the fields are declared. For example, if iv_visitor is
    // absent, iv_home succeeds, the break fires at iv_visitor, and the remaining eight ids are
    // never searched, so only iv_visitor appears in the message.
    missingId: {
      id = R.id.iv_home;
      // ViewBindings.findChildViewById is generic, so the result is cast to the declared type on
      // assignment. A view of another type at iv_home throws ClassCastException here, not a
      // missing-view error.
      ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.iv_visitor;
      ImageView ivVisitor = ViewBindings.findChildViewById(rootView, id);
      if (ivVisitor == null) {
        break missingId;
      }

      id = R.id.tv_cartoes_amarelos;
      TextView tvCartoesAmarelos = ViewBindings.findChildViewById(rootView, id);
      if (tvCartoesAmarelos == null) {
        break missingId;
      }

      id = R.id.tv_cartoes_vermelhos;
      TextView tvCartoesVermelhos = ViewBindings.findChildViewById(rootView, id);
      if (tvCartoesVermelhos == null) {
        break missingId;
      }

      id = R.id.tv_desarmes;
      TextView tvDesarmes = ViewBindings.findChildViewById(rootView, id);
      if (tvDesarmes == null) {
        break missingId;
      }

      id = R.id.tv_faltas;
      TextView tvFaltas = ViewBindings.findChildViewById(rootView, id);
      if (tvFaltas == null) {
        break missingId;
      }

      id = R.id.tv_games;
      TextView tvGames = ViewBindings.findChildViewById(rootView, id);
      if (tvGames == null) {
        break missingId;
      }

      id = R.id.tv_impedimentos;
      TextView tvImpedimentos = ViewBindings.findChildViewById(rootView, id);
      if (tvImpedimentos == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_penaltis;
      TextView tvPenaltis = ViewBindings.findChildViewById(rootView, id);
      if (tvPenaltis == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A different root type throws ClassCastException after
      // all ten children were found.
      return new ItemArbitroBinding((LinearLayout) rootView, ivHome, ivVisitor, tvCartoesAmarelos,
          tvCartoesVermelhos, tvDesarmes, tvFaltas, tvGames, tvImpedimentos, tvName, tvPenaltis);
    }
    // The message uses the resource name as declared, for example package:id/tv_cartoes_amarelos,
    // not the field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
