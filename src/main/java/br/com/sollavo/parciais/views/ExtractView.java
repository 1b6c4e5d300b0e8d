/*
 * Custom frame view that shows a player's scoring breakdown: a list of scout items, their summed
 * total and an empty message when there is nothing to show. Construction inflates the layout and
 * binds views; fill then pulls the player's scout counts from ParciaisService, converts them
 * through ScoutsHelper into display items, hands those to an ExtractAdapter and sums their values
 * into the total label.
 */
package br.com.sollavo.parciais.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.sollavo.parciais.R;
import br.com.sollavo.parciais.adapters.ExtractAdapter;
import br.com.sollavo.parciais.commons.LayoutHelper;
import br.com.sollavo.parciais.providers.ScoutsHelper;
import br.com.sollavo.parciais.services.ParciaisService;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;
import java.util.Map;

public class ExtractView extends FrameLayout {

	@BindView(R.id.tv_total)
	TextView tvTotal;

	@BindView(R.id.header_container)
	View headerContainer;

	@BindView(R.id.rv_extract)
	RecyclerView recyclerView;

	@BindView(R.id.tvEmptyView)
	TextView tvEmptyView;

	public ExtractView(Context context) {
		super(context);
		init();
	}

	public ExtractView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public ExtractView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	/**
	 * Inflation must come before ButterKnife.bind, because binding searches this view's children
	 * for the ids and fails if they are not there yet.
	 */
	private void init() {
		inflate(getContext(), R.layout.extract_view, this);
		ButterKnife.bind(this,this);

		recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
	}

	/**
	 * Each call creates a new adapter, so the list shows only the latest player's data.
	 */
	public void fill(long playerId) {
		Map<String, Integer> scoutsForPlayer = ParciaisService.INSTANCE.scoutsForPlayer(playerId);

		// A null map and an empty map are handled alike: the header and list are hidden and the
		// fixed message is shown instead.
		if(scoutsForPlayer == null || scoutsForPlayer.size() == 0) {
			tvEmptyView.setVisibility(View.VISIBLE);
			headerContainer.setVisibility(View.GONE);
			recyclerView.setVisibility(View.GONE);
			tvEmptyView.setText("Este jogador não pontuou");
		} else {
			tvEmptyView.setVisibility(View.GONE);
			recyclerView.setVisibility(View.VISIBLE);
			headerContainer.setVisibility(View.VISIBLE);
		}

		// The items are built and the total computed in both branches, so the total label is
		// refreshed even when the empty message is showing.
		List<ScoutsHelper.ExtractItem> extractItems = ScoutsHelper.extractFromScouts(scoutsForPlayer, getContext());

		recyclerView.setAdapter( new ExtractAdapter(getContext(), extractItems) );

		// Example: items valued 5.0, -2.0 and 0.7 give a total of 3.7, formatted by the shared
		// decimal format.
		double total = 0;
		for(ScoutsHelper.ExtractItem item : extractItems) {
			total += item.value;
		}

		tvTotal.setText(LayoutHelper.getDecimalNumberFormat().format(total));
	}

}
