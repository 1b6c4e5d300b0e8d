/*
 * Shows the current market status as a short text, an icon and an optional close date, all read
 * from MarketStatusService. Each constructor inflates the layout and binds the fields. The view
 * listens on the application's event bus only while attached, refreshing once on attach and again
 * on each MarketStatusUpdatedEvent.
 */
package br.com.sollavo.parciais.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.sollavo.parciais.R;
import br.com.sollavo.parciais.commons.ApplicationHelper;
import br.com.sollavo.parciais.events.MarketStatusUpdatedEvent;
import br.com.sollavo.parciais.services.MarketStatusService;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.otto.Subscribe;

public class MarketStatusView extends FrameLayout {

    @BindView(R.id.tv_market_status)
    TextView tvMarketStatus;

    @BindView(R.id.tv_market_status_close_date)
    TextView tvMarketStatusCloseDate;

    @BindView(R.id.iv_market_status)
    ImageView ivMarketStatus;

    public MarketStatusView(Context context) {
        super(context);
        init();
    }

    public MarketStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MarketStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The layout must be inflated before binding, or the lookups find no children and the
        // fields stay null.
        inflate(getContext(), R.layout.partial_market_status, this);
        ButterKnife.bind(this, this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ApplicationHelper.instance.getBus().register(this);
        // Updates posted while detached are missed because the view is unregistered then, so it
        // refreshes here.
        updateView();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ApplicationHelper.instance.getBus().unregister(this);
    }

    @Subscribe
    public void onMarketStatusUpdated(MarketStatusUpdatedEvent event) {
        updateView();
    }

    private void updateView() {
        tvMarketStatus.setText(MarketStatusService.instance.getCurrentMarketStatusShortDescription());
        ivMarketStatus.setImageResource(MarketStatusService.instance.getCurrentMarketStatusImage());

        String marketCloseDateText = MarketStatusService.instance.getMarketCloseDateShortDescription();
        // A null close date clears the text; otherwise the date is shown after the prefix " até ".
        tvMarketStatusCloseDate.setText(marketCloseDateText == null ? "" : " at\u00e9 " + marketCloseDateText);
    }
}
