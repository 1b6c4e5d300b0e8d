/*
 * Attaches UserViewHolder's seven fields to views in a user row and releases them on unbind. Each
 * lookup is optional, so an absent id leaves its field null and only a view of the wrong type
 * throws during construction.
 */
package br.com.sollavo.parciais.adapters.viewHolders;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.sollavo.parciais.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class UserViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means this binding was already
   * released.
   */
  private UserViewHolder target;

  public UserViewHolder_ViewBinding(UserViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findOptionalViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findOptionalViewAsType(source, R.id.tv_subtitle, "field 'tvSubTitle'", TextView.class);
    target.tvTokenExpiration = Utils.findOptionalViewAsType(source, R.id.tv_token_expiration, "field 'tvTokenExpiration'", TextView.class);
    target.ivTokenStatus = Utils.findOptionalViewAsType(source, R.id.iv_token_status, "field 'ivTokenStatus'", ImageView.class);
    target.ivLeft = Utils.findOptionalViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.btnRefreshToken = Utils.findOptionalViewAsType(source, R.id.btn_refresh_token, "field 'btnRefreshToken'", ImageButton.class);
    target.ivRight = Utils.findOptionalViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
  }

  @Override
  public void unbind() {
    UserViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeated unbind throws instead of silently succeeding.
    this.target = null;

    target.tvTitle = null;
    target.tvSubTitle = null;
    target.tvTokenExpiration = null;
    target.ivTokenStatus = null;
    target.ivLeft = null;
    target.btnRefreshToken = null;
    target.ivRight = null;
  }
}
