/*
 * Binds the item_market_player_v2 layout, whose FrameLayout root holds two included sections and a
 * RelativeLayout. Each included section is bound by calling the bind method of its own binding
 * class on the view found by id, so a complete instance holds nested bindings whose own fields are
 * already checked. A missing id at either level ends binding with a NullPointerException naming
 * that id.
 */
package br.com.sollavo.parciais.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.sollavo.parciais.R;

public final class ItemMarketPlayerV2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Nested binding for the included top container; its fields are reached through this object
   * rather than directly on this class.
   */
  @NonNull
  public final ItemMarketPlayerTopContainerV2Binding itemMarketPlayerTopContainer;

  @NonNull
  public final ItemMarketRightBottomV2Binding itemMarketRightBottom;

  @NonNull
  public final RelativeLayout playerContainer;

  private ItemMarketPlayerV2Binding(@NonNull FrameLayout rootView,
      @NonNull ItemMarketPlayerTopContainerV2Binding itemMarketPlayerTopContainer,
      @NonNull ItemMarketRightBottomV2Binding itemMarketRightBottom,
      @NonNull RelativeLayout playerContainer) {
    this.rootView = rootView;
    this.itemMarketPlayerTopContainer = itemMarketPlayerTopContainer;
    this.itemMarketRightBottom = itemMarketRightBottom;
    this.playerContainer = playerContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketPlayerV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketPlayerV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_market_player_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in order: top container, right bottom, then playerContainer, and the first failure
   * at any level ends binding.
   */
  @NonNull
  public static ItemMarketPlayerV2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Only the included root view is looked up here; its children are checked by the nested
      // bind.
      id = R.id.item_market_player_top_container;
      View itemMarketPlayerTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemMarketPlayerTopContainer == null) {
        break missingId;
      }
      // A missing child inside the included layout throws from the nested bind, so the message
      // names that inner id rather than an id from this layout.
      ItemMarketPlayerTopContainerV2Binding binditemMarketPlayerTopContainer = ItemMarketPlayerTopContainerV2Binding.bind(itemMarketPlayerTopContainer);

      id = R.id.item_market_right_bottom;
      View itemMarketRightBottom = ViewBindings.findChildViewById(rootView, id);
      if (itemMarketRightBottom == null) {
        break missingId;
      }
      ItemMarketRightBottomV2Binding binditemMarketRightBottom = ItemMarketRightBottomV2Binding.bind(itemMarketRightBottom);

      // Checked only after both nested bindings succeeded.
      id = R.id.playerContainer;
      RelativeLayout playerContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerContainer == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws a ClassCastException.
      return new ItemMarketPlayerV2Binding((FrameLayout) rootView, binditemMarketPlayerTopContainer,
          binditemMarketRightBottom, playerContainer);
    }
    // Converts the id left by the last failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
