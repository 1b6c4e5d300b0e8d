/*
 * Binds the views of the item_market_player_top_container_v2 layout to typed final fields. inflate
 * builds the layout, optionally attaches it to a parent, and then delegates to bind. bind looks up
 * every required child by id in a fixed order and throws a NullPointerException naming the first
 * missing id, so a returned instance always has all fields filled. The root RelativeLayout is also
 * exposed as the relativeLayout field.
 */
package br.com.sollavo.parciais.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.sollavo.parciais.R;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Holds view references only; filling the views with data is left to the code that uses the
 * binding.
 */
public final class ItemMarketPlayerTopContainerV2Binding implements ViewBinding {
  /**
   * Cast from the View given to bind, so that view must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLeader;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final FrameLayout frameLayoutFeatured;

  @NonNull
  public final Button ibBuy;

  @NonNull
  public final Button ibSell;

  @NonNull
  public final ImageView ivClub;

  /**
   * Material ShapeableImageView, found by id like the other widgets; a plain ImageView with this
   * id would fail the typed assignment in bind.
   */
  @NonNull
  public final ShapeableImageView ivPhoto;

  @NonNull
  public final ShapeableImageView ivStatus;

  @NonNull
  public final LinearLayout llBottomContainerTop;

  @NonNull
  public final RelativeLayout photoContainer;

  /**
   * Same object as rootView, assigned from the root without an id lookup.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView tvFeatured;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumEscalacoes;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceVariation;

  @NonNull
  public final TextView tvTeam;

  @NonNull
  public final ImageView vWarning;

  /**
   * Private, so instances come only from bind after every argument has been checked for null.
   */
  private ItemMarketPlayerTopContainerV2Binding(@NonNull RelativeLayout rootView,
      @NonNull Button btnLeader, @NonNull LinearLayout buttonsContainer,
      @NonNull FrameLayout frameLayoutFeatured, @NonNull Button ibBuy, @NonNull Button ibSell,
      @NonNull ImageView ivClub, @NonNull ShapeableImageView ivPhoto,
      @NonNull ShapeableImageView ivStatus, @NonNull LinearLayout llBottomContainerTop,
      @NonNull RelativeLayout photoContainer, @NonNull RelativeLayout relativeLayout,
      @NonNull TextView tvFeatured, @NonNull TextView tvFilter, @NonNull TextView tvName,
      @NonNull TextView tvNumEscalacoes, @NonNull TextView tvPosition, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceVariation, @NonNull TextView tvTeam, @NonNull ImageView vWarning) {
    this.rootView = rootView;
    this.btnLeader = btnLeader;
    this.buttonsContainer = buttonsContainer;
    this.frameLayoutFeatured = frameLayoutFeatured;
    this.ibBuy = ibBuy;
    this.ibSell = ibSell;
    this.ivClub = ivClub;
    this.ivPhoto = ivPhoto;
    this.ivStatus = ivStatus;
    this.llBottomContainerTop = llBottomContainerTop;
    this.photoContainer = photoContainer;
    this.relativeLayout = relativeLayout;
    this.tvFeatured = tvFeatured;
    this.tvFilter = tvFilter;
    this.tvName = tvName;
    this.tvNumEscalacoes = tvNumEscalacoes;
    this.tvPosition = tvPosition;
    this.tvPrice = tvPrice;
    this.tvPriceVariation = tvPriceVariation;
    this.tvTeam = tvTeam;
    this.vWarning = vWarning;
  }

  /**
   * Returns the top RelativeLayout, the same object held in relativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching.
   */
  @NonNull
  public static ItemMarketPlayerTopContainerV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since attaching calls parent.addView.
   */
  @NonNull
  public static ItemMarketPlayerTopContainerV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed while attaching stays false so layout params are generated from it,
    // then attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_market_player_top_container_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Reports only the first missing id; later missing ids are not checked once one lookup fails.
   */
  @NonNull
  public static ItemMarketPlayerTopContainerV2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from any lookup skips the constructor call and continues at the throw after this
    // block.
    missingId: {
      // id is updated before each lookup so that at a break it names the view that was not found,
      // for example tv_price if every view before it exists.
      id = R.id.btn_leader;
      Button btnLeader = ViewBindings.findChildViewById(rootView, id);
      if (btnLeader == null) {
        break missingId;
      }

      id = R.id.buttonsContainer;
      LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.frameLayoutFeatured;
      FrameLayout frameLayoutFeatured = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutFeatured == null) {
        break missingId;
      }

      id = R.id.ib_buy;
      Button ibBuy = ViewBindings.findChildViewById(rootView, id);
      if (ibBuy == null) {
        break missingId;
      }

      id = R.id.ib_sell;
      Button ibSell = ViewBindings.findChildViewById(rootView, id);
      if (ibSell == null) {
        break missingId;
      }

      id = R.id.iv_club;
      ImageView ivClub = ViewBindings.findChildViewById(rootView, id);
      if (ivClub == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ShapeableImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ShapeableImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.llBottomContainerTop;
      LinearLayout llBottomContainerTop = ViewBindings.findChildViewById(rootView, id);
      if (llBottomContainerTop == null) {
        break missingId;
      }

      id = R.id.photoContainer;
      RelativeLayout photoContainer = ViewBindings.findChildViewById(rootView, id);
      if (photoContainer == null) {
        break missingId;
      }

      // Reuses the root rather than searching by id, so this entry never triggers a break.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      id = R.id.tvFeatured;
      TextView tvFeatured = ViewBindings.findChildViewById(rootView, id);
      if (tvFeatured == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num_escalacoes;
      TextView tvNumEscalacoes = ViewBindings.findChildViewById(rootView, id);
      if (tvNumEscalacoes == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_variation;
      TextView tvPriceVariation = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceVariation == null) {
        break missingId;
      }

      id = R.id.tv_team;
      TextView tvTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam == null) {
        break missingId;
      }

      id = R.id.v_warning;
      ImageView vWarning = ViewBindings.findChildViewById(rootView, id);
      if (vWarning == null) {
        break missingId;
      }

      // Reached only after all lookups succeed.
      return new ItemMarketPlayerTopContainerV2Binding((RelativeLayout) rootView, btnLeader,
          buttonsContainer, frameLayoutFeatured, ibBuy, ibSell, ivClub, ivPhoto, ivStatus,
          llBottomContainerTop, photoContainer, relativeLayout, tvFeatured, tvFilter, tvName,
          tvNumEscalacoes, tvPosition, tvPrice, tvPriceVariation, tvTeam, vWarning);
    }
    // Resolves the numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
