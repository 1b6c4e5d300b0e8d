/*
 * Binds the content_teams_having_player layout, a RelativeLayout root with one RecyclerView
 * exposed as rvTeamsHavingPlayer. Both inflate overloads end in bind. bind builds the instance
 * only when that list is found and otherwise throws with the list's resource name.
 */
package br.com.sollavo.parciais.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.sollavo.parciais.R;

public final class ContentTeamsHavingPlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvTeamsHavingPlayer;

  private ContentTeamsHavingPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvTeamsHavingPlayer) {
    this.rootView = rootView;
    this.rvTeamsHavingPlayer = rvTeamsHavingPlayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentTeamsHavingPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentTeamsHavingPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the parent can still supply layout params. The view is added
    // afterwards only if attachToParent is true, and passing true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.content_teams_having_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentTeamsHavingPlayerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_teams_having_player;
      // A null result means no view with this id exists below the root. In that case the break
      // skips construction.
      RecyclerView rvTeamsHavingPlayer = ViewBindings.findChildViewById(rootView, id);
      if (rvTeamsHavingPlayer == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here rather than the
      // missing-id exception.
      return new ContentTeamsHavingPlayerBinding((RelativeLayout) rootView, rvTeamsHavingPlayer);
    }
    // For a missing list the message reads "Missing required view with ID:
    // br.com.sollavo.parciais:id/rv_teams_having_player".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
