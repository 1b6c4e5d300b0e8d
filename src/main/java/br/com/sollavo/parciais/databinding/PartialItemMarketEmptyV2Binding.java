/*
 * Binds partial_item_market_empty_v2 with the same fields and lookup order as the market-empty
 * binding above: a buy button and a position text view located by id, and emptyPlayerContainer
 * taken from the RelativeLayout root itself. The two classes differ only in the layout resource
 * they inflate, so each layout must define both child ids for bind to succeed.
 */
package br.com.sollavo.parciais.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.sollavo.parciais.R;

public final class PartialItemMarketEmptyV2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnBuyEmptyPlayer;

  /**
   * Aliases rootView; both names refer to the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout emptyPlayerContainer;

  @NonNull
  public final TextView tvEmptyPlayerPosition;

  private PartialItemMarketEmptyV2Binding(@NonNull RelativeLayout rootView,
      @NonNull Button btnBuyEmptyPlayer, @NonNull RelativeLayout emptyPlayerContainer,
      @NonNull TextView tvEmptyPlayerPosition) {
    this.rootView = rootView;
    this.btnBuyEmptyPlayer = btnBuyEmptyPlayer;
    this.emptyPlayerContainer = emptyPlayerContainer;
    this.tvEmptyPlayerPosition = tvEmptyPlayerPosition;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialItemMarketEmptyV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialItemMarketEmptyV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; attaching is left to the addView below so that
    // bind receives the layout root.
    View root = inflater.inflate(R.layout.partial_item_market_empty_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialItemMarketEmptyV2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_buy_empty_player;
      Button btnBuyEmptyPlayer = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyEmptyPlayer == null) {
        break missingId;
      }

      // Cast after the button lookup and before the text lookup, so its failure falls between
      // those two checks.
      RelativeLayout emptyPlayerContainer = (RelativeLayout) rootView;

      id = R.id.tv_empty_player_position;
      TextView tvEmptyPlayerPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyPlayerPosition == null) {
        break missingId;
      }

      return new PartialItemMarketEmptyV2Binding((RelativeLayout) rootView, btnBuyEmptyPlayer,
          emptyPlayerContainer, tvEmptyPlayerPosition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked exception naming the missing id, for example tv_empty_player_position when only
    // the button was found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
