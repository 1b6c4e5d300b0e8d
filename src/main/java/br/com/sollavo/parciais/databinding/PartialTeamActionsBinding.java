/*
 * Binds the partial_team_actions layout, whose LinearLayout root holds four buttons, a CardView
 * and six ImageButtons. The caller gets all eleven as final fields. inflate creates the view tree
 * and forwards its root to bind. bind finds the views in declaration order and builds the object
 * only when all eleven are present. Otherwise it throws a NullPointerException that names the
 * first missing id, leaving the later ids unchecked.
 */
package br.com.sollavo.parciais.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.sollavo.parciais.R;

public final class PartialTeamActionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each of these eleven fields is assigned once by the constructor and is never null on a built
   * instance.
   */
  @NonNull
  public final Button btnAddShortcut;

  @NonNull
  public final Button btnAddToFavorites;

  @NonNull
  public final Button btnCopyTeamId;

  @NonNull
  public final Button btnRemoveColor;

  @NonNull
  public final CardView cardView;

  /**
   * The six ImageButtons differ only in id, so callers must attach listeners to each one; this
   * class adds no behaviour to them.
   */
  @NonNull
  public final ImageButton favoriteBlue;

  @NonNull
  public final ImageButton favoriteCyan;

  @NonNull
  public final ImageButton favoriteOrange;

  @NonNull
  public final ImageButton favoritePink;

  @NonNull
  public final ImageButton favoritePurple;

  @NonNull
  public final ImageButton favoriteRed;

  /**
   * Reachable only from bind, after every view it takes has been found.
   */
  private PartialTeamActionsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAddShortcut, @NonNull Button btnAddToFavorites,
      @NonNull Button btnCopyTeamId, @NonNull Button btnRemoveColor, @NonNull CardView cardView,
      @NonNull ImageButton favoriteBlue, @NonNull ImageButton favoriteCyan,
      @NonNull ImageButton favoriteOrange, @NonNull ImageButton favoritePink,
      @NonNull ImageButton favoritePurple, @NonNull ImageButton favoriteRed) {
    this.rootView = rootView;
    this.btnAddShortcut = btnAddShortcut;
    this.btnAddToFavorites = btnAddToFavorites;
    this.btnCopyTeamId = btnCopyTeamId;
    this.btnRemoveColor = btnRemoveColor;
    this.cardView = cardView;
    this.favoriteBlue = favoriteBlue;
    this.favoriteCyan = favoriteCyan;
    this.favoriteOrange = favoriteOrange;
    this.favoritePink = favoritePink;
    this.favoritePurple = favoritePurple;
    this.favoriteRed = favoriteRed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialTeamActionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is built without a parent's layout params and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialTeamActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call; when requested, attaching is done by addView below,
    // which fails if parent is null.
    View root = inflater.inflate(R.layout.partial_team_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches only beneath root, so attaching first does not change which views are found.
    return bind(root);
  }

  @NonNull
  public static PartialTeamActionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup breaks to the throw after this block; only a run where all eleven are found
    // reaches the return.
    missingId: {
      // id is updated before each lookup, so after a break it identifies the view that was not
      // found; for example, a layout lacking favoritePink but having all earlier views reports
      // favoritePink.
      id = R.id.btn_add_shortcut;
      Button btnAddShortcut = ViewBindings.findChildViewById(rootView, id);
      if (btnAddShortcut == null) {
        break missingId;
      }

      id = R.id.btn_add_to_favorites;
      Button btnAddToFavorites = ViewBindings.findChildViewById(rootView, id);
      if (btnAddToFavorites == null) {
        break missingId;
      }

      id = R.id.btn_copy_team_id;
      Button btnCopyTeamId = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyTeamId == null) {
        break missingId;
      }

      id = R.id.btn_remove_color;
      Button btnRemoveColor = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveColor == null) {
        break missingId;
      }

      // The CardView must be found under the root even though it may contain other views looked up
      // here; the search covers the whole subtree, not just direct children.
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.favoriteBlue;
      ImageButton favoriteBlue = ViewBindings.findChildViewById(rootView, id);
      if (favoriteBlue == null) {
        break missingId;
      }

      id = R.id.favoriteCyan;
      ImageButton favoriteCyan = ViewBindings.findChildViewById(rootView, id);
      if (favoriteCyan == null) {
        break missingId;
      }

      id = R.id.favoriteOrange;
      ImageButton favoriteOrange = ViewBindings.findChildViewById(rootView, id);
      if (favoriteOrange == null) {
        break missingId;
      }

      id = R.id.favoritePink;
      ImageButton favoritePink = ViewBindings.findChildViewById(rootView, id);
      if (favoritePink == null) {
        break missingId;
      }

      id = R.id.favoritePurple;
      ImageButton favoritePurple = ViewBindings.findChildViewById(rootView, id);
      if (favoritePurple == null) {
        break missingId;
      }

      id = R.id.favoriteRed;
      ImageButton favoriteRed = ViewBindings.findChildViewById(rootView, id);
      if (favoriteRed == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws a ClassCastException after
      // every lookup has succeeded.
      return new PartialTeamActionsBinding((LinearLayout) rootView, btnAddShortcut,
          btnAddToFavorites, btnCopyTeamId, btnRemoveColor, cardView, favoriteBlue, favoriteCyan,
          favoriteOrange, favoritePink, favoritePurple, favoriteRed);
    }
    // getResourceName converts the failed int id into its readable package:type/name form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
