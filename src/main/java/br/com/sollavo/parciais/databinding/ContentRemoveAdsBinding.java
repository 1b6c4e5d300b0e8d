/*
 * Binds the content_remove_ads layout, rooted in a ScrollView, and exposes its remove-ads button,
 * restore-purchase button and tv_removed text view as fields. inflate creates the view tree and
 * passes it to bind. bind finds the three children in a fixed order and throws on the first one
 * absent, so a returned instance never holds a null view.
 */
package br.com.sollavo.parciais.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.sollavo.parciais.R;

public final class ContentRemoveAdsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnRemoveAds;

  @NonNull
  public final Button btnRestorePurchase;

  @NonNull
  public final TextView tvRemoved;

  private ContentRemoveAdsBinding(@NonNull ScrollView rootView, @NonNull Button btnRemoveAds,
      @NonNull Button btnRestorePurchase, @NonNull TextView tvRemoved) {
    this.rootView = rootView;
    this.btnRemoveAds = btnRemoveAds;
    this.btnRestorePurchase = btnRestorePurchase;
    this.tvRemoved = tvRemoved;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentRemoveAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentRemoveAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false at inflate time, the parent's layout params are kept while attachment is
    // deferred. If attachToParent is true and parent is null, the call throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.content_remove_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentRemoveAdsBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below, which skips
    // construction.
    missingId: {
      id = R.id.btn_remove_ads;
      Button btnRemoveAds = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveAds == null) {
        break missingId;
      }

      id = R.id.btn_restore_purchase;
      Button btnRestorePurchase = ViewBindings.findChildViewById(rootView, id);
      if (btnRestorePurchase == null) {
        break missingId;
      }

      id = R.id.tv_removed;
      TextView tvRemoved = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoved == null) {
        break missingId;
      }

      return new ContentRemoveAdsBinding((ScrollView) rootView, btnRemoveAds, btnRestorePurchase,
          tvRemoved);
    }
    // If both btn_remove_ads and tv_removed are missing, only btn_remove_ads is named, because its
    // check runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
