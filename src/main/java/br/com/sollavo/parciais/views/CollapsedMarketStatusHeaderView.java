/*
 * Compact header that shows the market status, close date and round taken from
 * MarketStatusService. While attached to a window, it registers on the app's Otto bus and
 * refreshes on each MarketStatusUpdatedEvent. It unregisters on detach, so a detached view gets no
 * events.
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

public class CollapsedMarketStatusHeaderView extends FrameLayout {
    @BindView(R.id.tv_market_status)
    TextView tvMarketStatus;

    @BindView(R.id.tv_market_status_close_date)
    TextView tvMarketStatusCloseDate;

    @BindView(R.id.tv_market_round)
    TextView tvMarketRound;

    @BindView(R.id.iv_market_status)
    ImageView ivMarketStatus;

    public CollapsedMarketStatusHeaderView(Context context) {
        super(context);
        init();
    }

    public CollapsedMarketStatusHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CollapsedMarketStatusHeaderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // The layout comes from getContentLayout, so a subclass can supply a different layout with
        // the same view ids.
        inflate(getContext(), getContentLayout(), this);
        ButterKnife.bind(this, this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ApplicationHelper.instance.getBus().register(this);
        // Refreshing on attach covers any status changes that happened while the view was
        // detached.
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
        tvMarketStatus.setText(MarketStatusService.instance.getCurrentMarketStatusHeaderDescription());
        tvMarketStatusCloseDate.setText(MarketStatusService.instance.getMarketCloseDateShortDescription());
        // For round 12 this shows "Rodada 12".
        tvMarketRound.setText("Rodada " + MarketStatusService.instance.getCurrentRound());

        // The close date is shown only while the market is open.
        tvMarketStatusCloseDate.setVisibility(MarketStatusService.instance.isMarketOpen() ? VISIBLE : GONE);
    }

    public int getContentLayout() {
        return R.layout.partial_collapsed_header_market_status;
    }
}
