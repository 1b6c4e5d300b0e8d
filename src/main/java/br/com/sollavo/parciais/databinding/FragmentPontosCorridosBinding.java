/*
 * Binds fragment_pontos_corridos: a LinearLayout root with an emblem image, a name text, a league
 * info container and an included content section. The content section becomes a nested
 * ContentPontosCorridosBinding through that class's bind, so its children are reached through the
 * content field. inflate always routes through bind, which checks every id in turn and throws if
 * any view is absent.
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

public final class FragmentPontosCorridosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Wraps the included layout found under R.id.content, not the view itself.
   */
  @NonNull
  public final ContentPontosCorridosBinding content;

  @NonNull
  public final ImageView ivEmblem;

  @NonNull
  public final LinearLayout leagueInfoContainer;

  @NonNull
  public final TextView tvName;

  private FragmentPontosCorridosBinding(@NonNull LinearLayout rootView,
      @NonNull ContentPontosCorridosBinding content, @NonNull ImageView ivEmblem,
      @NonNull LinearLayout leagueInfoContainer, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.content = content;
    this.ivEmblem = ivEmblem;
    this.leagueInfoContainer = leagueInfoContainer;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPontosCorridosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPontosCorridosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; attachment, when asked for, is the explicit addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_pontos_corridos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPontosCorridosBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and the first missing id ends the block, leaving id set for the
    // error message.
    missingId: {
      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // The included view is bound right after it is found, so failures inside the content layout
      // surface before iv_emblem is checked.
      ContentPontosCorridosBinding contentBinding = ContentPontosCorridosBinding.bind(content);

      id = R.id.iv_emblem;
      ImageView ivEmblem = ViewBindings.findChildViewById(rootView, id);
      if (ivEmblem == null) {
        break missingId;
      }

      id = R.id.league_info_container;
      LinearLayout leagueInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (leagueInfoContainer == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new FragmentPontosCorridosBinding((LinearLayout) rootView, contentBinding, ivEmblem,
          leagueInfoContainer, tvName);
    }
    // Only a missing id reaches here; successful binding returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
