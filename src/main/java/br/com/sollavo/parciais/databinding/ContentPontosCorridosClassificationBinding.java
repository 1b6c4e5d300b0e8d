/*
 * Binds the content_pontos_corridos_classification layout into an object with typed references to
 * its classification header sub-layout and its RecyclerView. The root of that layout is a
 * CoordinatorLayout. The inflate overloads create the view tree and call bind, which checks the
 * header and then the list. bind builds the instance only if both are present and otherwise
 * throws, naming the first view that is missing.
 */
package br.com.sollavo.parciais.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.sollavo.parciais.R;

public final class ContentPontosCorridosClassificationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final PartialClassificationHeaderBinding classificationHeader;

  @NonNull
  public final RecyclerView rvClassification;

  private ContentPontosCorridosClassificationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull PartialClassificationHeaderBinding classificationHeader,
      @NonNull RecyclerView rvClassification) {
    this.rootView = rootView;
    this.classificationHeader = classificationHeader;
    this.rvClassification = rvClassification;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentPontosCorridosClassificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentPontosCorridosClassificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but the view is attached only afterwards and only if
    // attachToParent is true. In that case parent must not be null.
    View root = inflater.inflate(R.layout.content_pontos_corridos_classification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentPontosCorridosClassificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.classification_header;
      View classificationHeader = ViewBindings.findChildViewById(rootView, id);
      if (classificationHeader == null) {
        break missingId;
      }
      // The header view is wrapped by its own binding's bind, so the field exposes the
      // sub-layout's views rather than a raw View.
      PartialClassificationHeaderBinding classificationHeaderBinding = PartialClassificationHeaderBinding.bind(classificationHeader);

      id = R.id.rv_classification;
      RecyclerView rvClassification = ViewBindings.findChildViewById(rootView, id);
      if (rvClassification == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a CoordinatorLayout throws
      // ClassCastException only after both children were found.
      return new ContentPontosCorridosClassificationBinding((CoordinatorLayout) rootView,
          classificationHeaderBinding, rvClassification);
    }
    // id still holds the lookup that failed. If both views are missing, only classification_header
    // is reported, because its check runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
