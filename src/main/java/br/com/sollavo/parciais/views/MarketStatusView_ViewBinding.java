/*
 * Connects a MarketStatusView to its status text, close-date text and status image by looking them
 * up by id in a source view, and detaches them again in unbind. Lookups are optional, so an id
 * absent from the layout leaves that field null.
 */
package br.com.sollavo.parciais.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.sollavo.parciais.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MarketStatusView_ViewBinding implements Unbinder {
  private MarketStatusView target;

  public MarketStatusView_ViewBinding(MarketStatusView target) {
    this(target, target);
  }

  public MarketStatusView_ViewBinding(MarketStatusView target, View source) {
    this.target = target;

    target.tvMarketStatus = Utils.findOptionalViewAsType(source, R.id.tv_market_status, "field 'tvMarketStatus'", TextView.class);
    target.tvMarketStatusCloseDate = Utils.findOptionalViewAsType(source, R.id.tv_market_status_close_date, "field 'tvMarketStatusCloseDate'", TextView.class);
    target.ivMarketStatus = Utils.findOptionalViewAsType(source, R.id.iv_market_status, "field 'ivMarketStatus'", ImageView.class);
  }

  @Override
  public void unbind() {
    MarketStatusView target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMarketStatus = null;
    target.tvMarketStatusCloseDate = null;
    target.ivMarketStatus = null;
  }
}
