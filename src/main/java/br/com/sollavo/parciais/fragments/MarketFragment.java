/*
 * Displays the market's players in a RecyclerView, filtered by a FilterSelection, ordered by the
 * stored sort type and narrowed further by a search box. onViewCreated binds the views, shows
 * whatever players MarketService already holds, applies the static filter and the static
 * positionId, then calls downloadMarketPlayers. That method reuses recently updated market data or
 * fetches it, showing a loading dialog or the pull-to-refresh spinner meanwhile. applyFilters
 * builds mFilteredPlayers, sortPlayers orders it and passes it to MarketAdapter, and searchPlayers
 * only narrows that list. The filters screen is opened for a result, and the filter and sort it
 * returns replace the current ones.
 */
package br.com.sollavo.parciais.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import br.com.sollavo.parciais.R;
import br.com.sollavo.parciais.activities.StatisticsHomeActivity;
import br.com.sollavo.parciais.activities.newMarketFilters.FiltersSection;
import br.com.sollavo.parciais.activities.newMarketFilters.NewMarketFiltersActivity;
import br.com.sollavo.parciais.adapters.MarketAdapter;
import br.com.sollavo.parciais.commons.AnalyticsHelper;
import br.com.sollavo.parciais.commons.ApplicationHelper;
import br.com.sollavo.parciais.commons.DialogsHelper;
import br.com.sollavo.parciais.commons.LayoutHelper;
import br.com.sollavo.parciais.commons.MarketPlayerComparator;
import br.com.sollavo.parciais.commons.ViewCommons;
import br.com.sollavo.parciais.events.DisplayUserTeamEvent;
import br.com.sollavo.parciais.events.LoggedUserChangedEvent;
import br.com.sollavo.parciais.events.PopFragmentEvent;
import br.com.sollavo.parciais.models.FeaturedPlayer;
import br.com.sollavo.parciais.models.FilterSelection;
import br.com.sollavo.parciais.models.Player;
import br.com.sollavo.parciais.models.SortTypes;
import br.com.sollavo.parciais.models.User;
import br.com.sollavo.parciais.providers.PreferencesManager;
import br.com.sollavo.parciais.providers.UsersManager;
import br.com.sollavo.parciais.services.MarketService;
import br.com.sollavo.parciais.views.MarketSelectedFiltersView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MarketFragment extends BaseFragment {

    /**
     * Static, so the chosen filters outlive this fragment instance; every instance shares it, and
     * it is sent to the filters screen as the starting choice.
     */
    static FilterSelection sFilterSelection = FilterSelection.initialFilters();
    /**
     * Read only in onViewCreated through applyPositionFilter, so a new value takes effect the next
     * time the view is created.
     */
    public static long positionId;

    @BindView(R.id.emptyView) TextView mEmptyView;
    @BindView(R.id.rv_market) RecyclerView mRecyclerView;
    @BindView(R.id.tv_reserva_indicator) TextView tvReservaIndicator;
    @BindView(R.id.tv_remaining_money) TextView tvRemainingMoney;
    @BindView(R.id.tv_remaining_money_label) TextView tvRemainingMoneyLabel;
    @BindView(R.id.refresh_layout) SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.sort_container) View mSortContainer;
    @BindView(R.id.tv_sort) TextView tvSort;
    @BindView(R.id.selected_filters_container) MarketSelectedFiltersView marketSelectedFiltersView;
    MarketAdapter mAdapter;
    Dialog mDialog = null;
    SearchView mSearchView = null;
    /**
     * Result of the last applyFilters, already sorted; searchPlayers searches only this list, so a
     * search never brings back players the filters removed.
     */
    List<Player> mFilteredPlayers = new ArrayList<>();

    public static MarketFragment newInstance() {
        return new MarketFragment();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The Subscribe methods below receive bus events only between this registration and the
        // unregister in onPause.
        ApplicationHelper.instance.getBus().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        ApplicationHelper.instance.getBus().unregister(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_market, container, false);
    }

    /**
     * Each chip of the selected-filters bar, and the sort container, opens the filters screen
     * scrolled to its own section.
     */
    private void configureFilterClickListeners() {
        marketSelectedFiltersView.vStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFiltersSelection(FiltersSection.status);
            }
        });

        marketSelectedFiltersView.vPosition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFiltersSelection(FiltersSection.position);
            }
        });

        marketSelectedFiltersView.vClub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFiltersSelection(FiltersSection.club);
            }
        });

        marketSelectedFiltersView.vPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFiltersSelection(FiltersSection.price);
            }
        });

        mSortContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFiltersSelection(FiltersSection.sort);
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        AnalyticsHelper.sendScreenView("SCREEN_MARKET");

        ButterKnife.bind(this, view);

        configureFilterClickListeners();

        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                downloadMarketPlayers(true);
            }
        });

        mAdapter = new MarketAdapter(getActivity());
        mRecyclerView.setAdapter(mAdapter);
        // The adapter first gets the players MarketService already holds, so the list can show
        // before any download finishes.
        mAdapter.setPlayers(MarketService.instance.getMarketPlayers(),
                PreferencesManager.sharedManager.marketCurrentSort());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        setHasOptionsMenu(true);

        // Passing false keeps the scroll position here; applyPositionFilter then decides by itself
        // whether to scroll to the top.
        setFilterSelected(sFilterSelection, false);
        applyPositionFilter(positionId);
        updateRemainingMoney();
        updateReservaIndicator();

        downloadMarketPlayers(false);
    }

    /**
     * Skips the network when MarketService reports a recent update, unless the user pulled to
     * refresh; that path reapplies the filters without scrolling to the top. On a fetch error the
     * adapter gets null and the empty view is shown.
     */
    private void downloadMarketPlayers(Boolean isPullToRefresh) {

        mEmptyView.setVisibility(View.GONE);

        if (MarketService.instance.isRecentlyUpdated() && ! isPullToRefresh) {
            applyFilters(false);
            hideLoadings();
            return;
        }

        setProgressDialog(DialogsHelper.showLoading(getActivity(), "Buscando jogadores..."));
        MarketService.instance.fetchMarket(
            response -> {
            // The one-argument overload is used, so a fresh download scrolls the list back to the
            // top.
            applyFilters();
            hideLoadings();
            },
            (VolleyError error) -> {
                if (mAdapter != null) {
                    mAdapter.setPlayers(null, PreferencesManager.sharedManager.marketCurrentSort());
                }
                mEmptyView.setVisibility(View.VISIBLE);
                hideLoadings();
            }
        );
    }

    /**
     * Ends both kinds of loading feedback, the dialog and the swipe spinner, because either one
     * may have been started.
     */
    private void hideLoadings() {

        DialogsHelper.hideLoading(mDialog);

        if (mRefreshLayout != null) {
            mRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Any dialog still tracked is closed before the new one replaces it, so mDialog holds at most
     * one loading dialog.
     */
    private void setProgressDialog(Dialog dialog) {

        if (mDialog != null) {
            hideLoadings();
        }

        mDialog = dialog;
    }

    /**
     * The indicator is visible only while the logged user is choosing reserves, and its text gives
     * the lowest price for the position being filled. With no logged user it is left unchanged.
     */
    private void updateReservaIndicator() {

        if (UsersManager.instance.hasLoggedUser()) {
            final User user = UsersManager.instance.getLoggedUser();
            boolean isSelectingReservas = user.isSelectingReservas();
            tvReservaIndicator.setVisibility(isSelectingReservas ? View.VISIBLE : View.GONE);
            double lowerPrice = user.lowerPriceOfPosition(user.reservaSelectionPositionId());

            tvReservaIndicator.setText("Menor valor da posição: C$"
                    + LayoutHelper.getDecimalNumberFormat().format(lowerPrice));
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_market, menu);

        //configure search

        createSearchView();
        // The search box is built in code and installed as the action view of the search item.
        menu.findItem(R.id.action_search).setActionView(mSearchView);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.action_statistics) {
            Intent intent = new Intent(getActivity(), StatisticsHomeActivity.class);
            startActivity(intent);

            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    void showFiltersSelection(FiltersSection filtersSection) {

        // Taps are ignored until MarketService reports the market loaded.
        if (! MarketService.instance.isLoaded()) return;

        Intent intent = new Intent(getActivity(), NewMarketFiltersActivity.class);

        // Filter, sort and target section travel as extras; the screen's choice comes back through
        // onActivityResult.
        intent.putExtra("INITIAL_FILTERS", sFilterSelection);
        intent.putExtra("INITIAL_SORT",
                PreferencesManager.sharedManager.marketCurrentSort());
        intent.putExtra("SCROLL_TO", filtersSection);

        startActivityForResult(intent, NewMarketFiltersActivity.REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or unrelated results leave the filter and the sort unchanged.
        if (requestCode == NewMarketFiltersActivity.REQUEST_CODE && resultCode == Activity.RESULT_OK) {

            FilterSelection filterSelection = (FilterSelection) data.
                    getSerializableExtra("NEW_FILTERS");
            SortTypes sortType = (SortTypes) data.
                    getSerializableExtra("NEW_SORT");
            // The sort is stored before setFilterSelected so that the reapplied filters sort with
            // the new choice.
            PreferencesManager.sharedManager.setMarketCurrentSort(sortType);
            setFilterSelected(filterSelection);
        }
    }

    /**
     * A change of user affects the money label, the reserve indicator and the rows, so the whole
     * list is redrawn.
     */
    @Subscribe
    public void onLoggedUserChanged(LoggedUserChangedEvent event) {

        updateReservaIndicator();
        updateRemainingMoney();

        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe
    public void onDisplayUserTeamEventTriggered(DisplayUserTeamEvent event) {
        // Answers a request to show the user's team by posting a bus event asking for this
        // fragment to be popped.
        ApplicationHelper.instance.getBus().post(new PopFragmentEvent());
    }

    private void updateRemainingMoney() {
        // Label and value are cleared first so that, without a logged user, nothing is shown;
        // otherwise the formatted amount is prefixed with C$ and rendered as HTML.
        tvRemainingMoneyLabel.setVisibility(View.GONE);
        tvRemainingMoney.setText("");

        if (UsersManager.instance.hasLoggedUser()) {
            tvRemainingMoneyLabel.setVisibility(View.VISIBLE);
            String text = LayoutHelper.getDecimalNumberFormat().
                    format(UsersManager.instance.getLoggedUser().getRemainingMoney());
            text = String.format("C$ %s", text);
            tvRemainingMoney.setText(ViewCommons.fromHtml(text));
        }
    }

    /**
     * Replaces the position filter with the single given id. The list scrolls to the top only when
     * getPositions returns a different list after the change than before it, or returned null
     * before.
     */
    private void applyPositionFilter(long positionId) {

        List<Long> positions = new ArrayList<>();
        positions.add(positionId);

        List<String> oldPositions = sFilterSelection.getPositions();
        sFilterSelection.setPositionIds(positions);
        List<String> newPositions = sFilterSelection.getPositions();

        boolean updateRecyclerViewPosition = oldPositions == null ||
                !oldPositions.equals(newPositions);
        applyFilters(updateRecyclerViewPosition);
    }

    private void createSearchView() {

        mSearchView = new SearchView(getActivity());
        // The inner text field is looked up by its id to recolour text and hint white; any failure
        // is logged and the default colours stay.
        try {
            EditText searchEditText = mSearchView.findViewById(R.id.search_src_text);
            searchEditText.setTextColor(Color.WHITE);
            searchEditText.setHintTextColor(Color.WHITE);
        }
        catch (Exception e) {
            Log.e("PlayersScoredFragment", "searchView structure has changed");
        }

        LayoutHelper.configureSearchViewExpandEvents(mSearchView);

        // Submitting does nothing extra; every text change filters the list as the user types.
        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                searchPlayers(newText);

                return false;
            }
        });
    }


    /**
     * A null or empty query restores the whole filtered list. Otherwise the query and each
     * nickname are lower-cased and passed through stripAccents before a substring match, and
     * matches keep the order of mFilteredPlayers.
     */
    private void searchPlayers(String text) {

        if (mAdapter == null) return;

        if (text == null || text.length() == 0) {
            mAdapter.setPlayers(mFilteredPlayers, PreferencesManager.sharedManager.marketCurrentSort());
            return;
        }

        text = ApplicationHelper.stripAccents(text.toLowerCase());
        List<Player> searchedPlayers = new ArrayList<>();

        for (Player player : mFilteredPlayers) {

            String filterAux = ApplicationHelper.stripAccents(player.getNickName().toLowerCase());
            if (filterAux.contains(text)) {
                searchedPlayers.add(player);
            }
        }

        mAdapter.setPlayers(searchedPlayers, PreferencesManager.sharedManager.marketCurrentSort());
    }

    /**
     * Default form: scrolls the list back to the top after filtering.
     */
    private void applyFilters() { applyFilters(true); }

    /**
     * Rebuilds mFilteredPlayers from MarketService data. If no market players are loaded, only the
     * filter labels are refreshed and the list is left as it was.
     */
    private void applyFilters(boolean updateRecyclerViewPosition) {

        updateFiltersAppliedTextView();
        List<Player> marketPlayers = MarketService.instance.getMarketPlayers();

        if (marketPlayers == null) return;

        // For the maisEscalados sort the list is the featured players instead; entries without a
        // player are skipped and sFilterSelection is not applied.
        if (PreferencesManager.sharedManager.marketCurrentSort() == SortTypes.maisEscalados) {
            List<FeaturedPlayer> featuredPlayers = MarketService.instance.getFeaturedPlayers();
            List<Player> sortedPlayers = new ArrayList<>();

            if (featuredPlayers != null) {
                for (FeaturedPlayer featuredPlayer : featuredPlayers) {
                    Player player = featuredPlayer.getPlayer();
                    if (player != null) {
                        sortedPlayers.add(player);
                    }
                }
            }

            mFilteredPlayers = sortedPlayers;
        }
        else {
            mFilteredPlayers = sFilterSelection.filterPlayers(marketPlayers);
        }

        sortPlayers();

        // Scrolling waits for the next layout pass so the adapter's new rows are laid out first;
        // the listener removes itself after its first run.
        if (mFilteredPlayers.size() > 0 && updateRecyclerViewPosition) {
            mRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            try {
                                mRecyclerView.scrollToPosition(0);
                                mRecyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            } catch (Exception e) { }
                        }
                    });
        }
    }

    /**
     * Sorts mFilteredPlayers in place with the stored sort type, then gives the adapter the sorted
     * list and that same sort.
     */
    private void sortPlayers() {

        Collections.sort(mFilteredPlayers, new MarketPlayerComparator(
                PreferencesManager.sharedManager.marketCurrentSort()));

        if (mAdapter != null) {
            mAdapter.setPlayers(mFilteredPlayers, PreferencesManager.sharedManager.marketCurrentSort());
        }
    }

    private void setFilterSelected(FilterSelection filterSelection) {
        setFilterSelected(filterSelection, true);
    }

    /**
     * If the position set changes and a user is logged in, the user's reserve selection is turned
     * off before the new filter becomes current.
     */
    private void setFilterSelected(FilterSelection filterSelection, boolean updateRecyclerViewPosition) {

        boolean sameFilter = filterSelection.getPositions().
                equals(sFilterSelection.getPositions());

        if (! sameFilter && UsersManager.instance.hasLoggedUser()) {
            //reset positions reservas selection when position filter changes
            UsersManager.instance.getLoggedUser().setSelectingReservas(false, 1L, true);
        }

        sFilterSelection = filterSelection;
        applyFilters(updateRecyclerViewPosition);
    }

    private void updateFiltersAppliedTextView() {
        //view can be null if filters are applied before view is created

        if (marketSelectedFiltersView != null) {
            marketSelectedFiltersView.select(sFilterSelection);
            // The sort label is refreshed together with the filter chips.
            tvSort.setText(PreferencesManager.sharedManager.marketCurrentSort().getShortName());
        }
    }
}
