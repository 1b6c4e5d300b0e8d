/*
 * Binds the partial_header_pontos_corridos_not_started layout, a LinearLayout root holding four
 * text views found by id. Unlike most bindings here, one field, headerNotStarted, is the root
 * itself rather than a child, so it and getRoot() return the same object. inflate builds the tree
 * and delegates to bind, which throws as soon as any of the four ids is absent.
 */
package br.com.sollavo.parciais.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.sollavo.parciais.R;

public final class PartialHeaderPontosCorridosNotStartedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root by cast instead of a child lookup.
   */
  @NonNull
  public final LinearLayout headerNotStarted;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvParticipantesCount;

  @NonNull
  public final TextView tvRounds;

  @NonNull
  public final TextView tvTemReturno;

  private PartialHeaderPontosCorridosNotStartedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout headerNotStarted, @NonNull TextView tvDescription,
      @NonNull TextView tvParticipantesCount, @NonNull TextView tvRounds,
      @NonNull TextView tvTemReturno) {
    this.rootView = rootView;
    this.headerNotStarted = headerNotStarted;
    this.tvDescription = tvDescription;
    this.tvParticipantesCount = tvParticipantesCount;
    this.tvRounds = tvRounds;
    this.tvTemReturno = tvTemReturno;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialHeaderPontosCorridosNotStartedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialHeaderPontosCorridosNotStartedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root; the parent only supplies layout
    // params unless attachToParent adds the root afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.partial_header_pontos_corridos_not_started, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialHeaderPontosCorridosNotStartedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before a missing child can be reported.
      LinearLayout headerNotStarted = (LinearLayout) rootView;

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_participantes_count;
      TextView tvParticipantesCount = ViewBindings.findChildViewById(rootView, id);
      if (tvParticipantesCount == null) {
        break missingId;
      }

      id = R.id.tv_rounds;
      TextView tvRounds = ViewBindings.findChildViewById(rootView, id);
      if (tvRounds == null) {
        break missingId;
      }

      id = R.id.tv_tem_returno;
      TextView tvTemReturno = ViewBindings.findChildViewById(rootView, id);
      if (tvTemReturno == null) {
        break missingId;
      }

      return new PartialHeaderPontosCorridosNotStartedBinding((LinearLayout) rootView,
          headerNotStarted, tvDescription, tvParticipantesCount, tvRounds, tvTemReturno);
    }
    // Runs only after a break, when id holds the failing lookup; for example tv_rounds if the
    // first two were found and it was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
