/*
 * Binds the fragment_challenges layout, whose root is a SwipeRefreshLayout containing a
 * RecyclerView. inflate creates the tree and hands it to bind. bind casts the root and looks up
 * only rv_challenges. If that list is absent, bind throws a NullPointerException naming its id.
 */
package br.com.sollavo.parciais.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.sollavo.parciais.R;

public final class FragmentChallengesBinding implements ViewBinding {
  /**
   * The SwipeRefreshLayout root; it is the same object as refreshLayout.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Assigned the root itself in bind rather than a child found by id.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvChallenges;

  /**
   * Private; bind passes the root twice, once as rootView and once as refreshLayout.
   */
  private FragmentChallengesBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView rvChallenges) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvChallenges = rvChallenges;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChallengesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChallengesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the layout's own root, which must be a
    // SwipeRefreshLayout.
    View root = inflater.inflate(R.layout.fragment_challenges, parent, false);
    if (attachToParent) {
      // A null parent here throws NullPointerException when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChallengesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type throws ClassCastException
      // without checking rv_challenges.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.rv_challenges;
      RecyclerView rvChallenges = ViewBindings.findChildViewById(rootView, id);
      if (rvChallenges == null) {
        break missingId;
      }

      return new FragmentChallengesBinding((SwipeRefreshLayout) rootView, refreshLayout,
          rvChallenges);
    }
    // rv_challenges is the only id looked up, so it is the only id this message can name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
