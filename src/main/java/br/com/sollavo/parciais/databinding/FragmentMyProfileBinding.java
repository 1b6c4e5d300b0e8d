/*
 * Holds typed references to the views of the fragment_my_profile layout: a history button, an
 * emblem image and email, manager and name text views, all under a LinearLayout root. Callers
 * either inflate the layout through one of the inflate methods, which always end in bind, or pass
 * an existing root straight to bind. bind looks up every child by id and builds the object only
 * once all of them are found, so each public field is non-null afterwards.
 */
package br.com.sollavo.parciais.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.sollavo.parciais.R;

public final class FragmentMyProfileBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnHistory;

  @NonNull
  public final ImageView ivEmblem;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvManager;

  @NonNull
  public final TextView tvName;

  private FragmentMyProfileBinding(@NonNull LinearLayout rootView, @NonNull Button btnHistory,
      @NonNull ImageView ivEmblem, @NonNull TextView tvEmail, @NonNull TextView tvManager,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnHistory = btnHistory;
    this.ivEmblem = ivEmblem;
    this.tvEmail = tvEmail;
    this.tvManager = tvManager;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and inflated without parent
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false even when a parent is given lets the parent supply layout parameters,
    // while attachment happens only through the addView below; a true flag with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_my_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup, so when a view is missing the break leaves id
    // naming that view; with several missing, only the first in this order is reported, e.g.
    // tv_email when both tv_email and tv_name are absent.
    missingId: {
      id = R.id.btn_history;
      Button btnHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnHistory == null) {
        break missingId;
      }

      id = R.id.iv_emblem;
      ImageView ivEmblem = ViewBindings.findChildViewById(rootView, id);
      if (ivEmblem == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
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

      return new FragmentMyProfileBinding((LinearLayout) rootView, btnHistory, ivEmblem, tvEmail,
          tvManager, tvName);
    }
    // Reached only by a break; the resource name turns the numeric id into a readable message for
    // the thrown exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
