/*
 * Shows a list of players with their partial scores, which the user can search, filter by position
 * and club, sort, and refresh by pulling down. onCreateView inflates the binding and creates the
 * view model with this fragment as its listener. onViewCreated then wires up the search box, the
 * refresh gesture, the adapter and three spinners. Spinner choices go to the view model, which
 * calls back didChangeFilter or didChangeSort; those push the query, position and club filter, or
 * a re-sorted list, into the adapter. A refresh first updates market status and fetches partial
 * scores only if that succeeds, with one progress dialog kept in mDialog and closed on every
 * outcome.
 */
package br.com.sollavo.parciais.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import br.com.sollavo.parciais.R;
import br.com.sollavo.parciais.activities.TeamsHavingPlayerActivity;
import br.com.sollavo.parciais.adapters.PlayersScoredAdapter;
import br.com.sollavo.parciais.commons.DialogsHelper;
import br.com.sollavo.parciais.commons.LayoutHelper;
import br.com.sollavo.parciais.databinding.FragmentPlayersScoredBinding;
import br.com.sollavo.parciais.models.parciais.Player;
import br.com.sollavo.parciais.services.MarketStatusService;
import br.com.sollavo.parciais.services.ParciaisService;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class PlayersScoredFragment extends BaseFragment implements PlayersScoredAdapter.PlayersScoredAdapterListener, PlayersScoredViewModel.ViewModelListener {
    /**
     * Argument key read by shouldShowNavBar: the toolbar is visible only when it is true, and
     * missing arguments or a missing key hide it.
     */
    public static final String PARAM_SHOW_NAVBAR = "showNavBar";

    FragmentPlayersScoredBinding binding;

    PlayersScoredAdapter mAdapter;

    PlayersScoredViewModel viewModel;
    SearchView searchView;

    /**
     * Decides whether the search field or the header is shown; updateSearhViewVisibility keeps the
     * two mutually exclusive.
     */
    boolean searchViewVisible = false;

    public static PlayersScoredFragment newInstance() {
        return new PlayersScoredFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPlayersScoredBinding.inflate(inflater, container, false);
        // The view model must exist before onViewCreated runs, because the adapter, filters and
        // spinners all read from it.
        viewModel = new PlayersScoredViewModel(this);

        searchView = binding.playersScoredFilters.searchView;

        return binding.getRoot();
    }

    private void configureSearchView() {
        LayoutHelper.configureSearchViewFocus(searchView);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to SearchView's default handling; filtering
                // already happens on every keystroke in onQueryTextChange.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                fillFilters(newText);
                return false;
            }
        });
    }

    private boolean shouldShowNavBar() {
        if (getArguments() != null) {
            return getArguments().getBoolean(PARAM_SHOW_NAVBAR, false);
        }
        return false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        getActivity().setTitle("Jogadores");
        binding.toolbar.setVisibility(shouldShowNavBar() ? View.VISIBLE : View.GONE);

        configureSearchView();
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                updateMarketBeforePlayers();
            }
        });

        mAdapter = new PlayersScoredAdapter(getActivity(), this);
        // The first fill passes false, while refreshes and sort changes pass true.
        mAdapter.setPlayers(viewModel.sortedPlayers(), false);
        // Applies the current query and selections right after the list is set, so the first rows
        // shown are already filtered.
        fillFilters();
        binding.rvPlayersScored.setAdapter(mAdapter);
        binding.rvPlayersScored.setLayoutManager(new LinearLayoutManager(getActivity()));

        configureButtons();
    }

    private void fillFilters() {
        fillFilters(searchView.getQuery() != null ? searchView.getQuery().toString() : "");
    }

    private void fillFilters(String query) {
        // Position index 0 means no position filter and is sent as an empty string; the club id
        // from the view model is narrowed to int for the adapter.
        String position = viewModel.getSelectedPositionIndex() == 0 ? "" : viewModel.selectedPosition();
        mAdapter.setFilter(query, position, (int)viewModel.selectedClubId());
    }

    private void configureButtons() {
        binding.playersScoredFilters.btnCancelSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchViewVisible = false;
                // Submitting an empty query also triggers onQueryTextChange, which refilters with
                // "", so closing search removes the text filter as well.
                searchView.setQuery("", true);
                updateSearhViewVisibility();
            }
        });
        binding.playersScoredFilters.btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchViewVisible = true;
                updateSearhViewVisibility();
                // Focus is requested after the container is made visible.
                searchView.requestFocus();
            }
        });
        // Spinners get their adapters before the container click handlers below are attached;
        // those handlers just open the matching spinner through performClick.
        fillInitialValues();
        binding.playersScoredFilters.positionContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPositionSelector();
            }
        });
        binding.playersScoredFilters.clubContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showClubSelector();
            }
        });
        binding.playersScoredFilters.sortContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSortSelector();
            }
        });
    }

    private void fillInitialValues() {
        if (viewModel == null) {
            return;
        }
        Spinner spPosition = binding.playersScoredFilters.spinnerPosition,
                spClub = binding.playersScoredFilters.spinnerClub,
                spSort = binding.playersScoredFilters.spinnerSort;

        spPosition.setAdapter(new ArrayAdapter(getActivity(), R.layout.spinner_textview, viewModel.getPositionValues()));
        spClub.setAdapter(new ArrayAdapter(getActivity(), R.layout.spinner_textview, viewModel.getClubValues()));
        spSort.setAdapter(new ArrayAdapter(getActivity(), R.layout.spinner_textview, viewModel.getSortValues()));

        // Saved indexes are restored before the listener is attached further down, without
        // animation.
        spPosition.setSelection(viewModel.getSelectedPositionIndex(), false);
        spClub.setSelection(viewModel.getSelectedClubIndex(), false);
        spSort.setSelection(viewModel.getSelectedSortIndex(), false);

        fillSelectedFilters();

        AdapterView.OnItemSelectedListener listener = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // One listener serves all three spinners and dispatches on which spinner raised
                // the event; the view model then calls didChangeFilter or didChangeSort back on
                // this fragment.
                if (parent == spPosition) {
                    viewModel.selectPositionIndex(position);
                } else if (parent == spClub) {
                    viewModel.selectClubIndex(position);
                } else if (parent == spSort) {
                    viewModel.selectSortIndex(position);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        };
        spPosition.setOnItemSelectedListener(listener);
        spClub.setOnItemSelectedListener(listener);
        spSort.setOnItemSelectedListener(listener);
    }

    private void showPositionSelector() {
        binding.playersScoredFilters.spinnerPosition.performClick();
    }

    private void showClubSelector() {
        binding.playersScoredFilters.spinnerClub.performClick();
    }

    private void showSortSelector() {
        binding.playersScoredFilters.spinnerSort.performClick();
    }

    /**
     * Progress dialog currently shown, if any; it is replaced through setProgressDialog and closed
     * by hideLoadings.
     */
    Dialog mDialog = null;

    private void updateMarketBeforePlayers() {
        setProgressDialog(DialogsHelper.showLoading(getActivity(), "Atualizando jogadores..."));

        // Market status is refreshed first, and partial scores are fetched only on success; on
        // failure a toast is shown and both loading indicators are cleared.
        MarketStatusService.instance.updateMarketStatus(new Response.Listener() {
            @Override
            public void onResponse(Object response) {
                updatePlayersScored();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                DialogsHelper.showLongToast(getActivity(), binding.rvPlayersScored, "Problema ao atualizar os jogadores");
                hideLoadings();
            }
        });
    }

    private void setProgressDialog(Dialog dialog) {
        // An earlier dialog is closed before it is replaced so it does not stay on screen; this
        // also stops the refresh spinner.
        if (mDialog != null) {
            hideLoadings();
        }
        mDialog = dialog;
    }

    private void hideLoadings() {
        DialogsHelper.hideLoading(mDialog);
        binding.refreshLayout.setRefreshing(false);
    }

    private void updatePlayersScored() {
        ParciaisService.INSTANCE.fetchParciais(new Response.Listener<Void>() {
            @Override
            public void onResponse(Void response) {
                mAdapter.setPlayers(viewModel.sortedPlayers(), true);
                hideLoadings();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("PlayersScoredFragment", "error = " + error.getLocalizedMessage());
                // The error toast is skipped only when the market is open in round 1; in every
                // case the loading indicators are cleared afterwards.
                if (!(MarketStatusService.instance.isMarketOpen() && MarketStatusService.instance.getCurrentRound() == 1)) {
                    DialogsHelper.showLongToast(getActivity(), binding.rvPlayersScored, "Problema ao atualizar os jogadores");
                }
                hideLoadings();
            }
        });
    }

    private String query() {
        return searchView.getQuery() != null ? searchView.getQuery().toString() : "";
    }

    /**
     * Filters count as applied when the query is non-empty or the club or position index is not 0;
     * the sort choice does not count.
     */
    private boolean hasFiltersApplied() {
        return !(TextUtils.isEmpty(query()) &&
                viewModel.getSelectedClubIndex() == 0 &&
                viewModel.getSelectedPositionIndex() == 0);
    }

    @Override
    public void shouldShowEmptyView(boolean shouldShow) {
        // The message is chosen as follows: with filters, no match; otherwise, market closed and
        // game over gives season ended, market closed and not over gives too early, and market
        // open gives available once it closes. The text is set even when the view is then hidden.
        if (hasFiltersApplied()) {
            binding.emptyView.setText("Nenhum jogador encontrado para estes filtros");
        } else {
            if (!MarketStatusService.instance.isMarketOpen()) {
                if (MarketStatusService.instance.isGameOver()) {
                    binding.emptyView.setText("Temporada finalizada.\nAté a próxima!");
                } else {
                    binding.emptyView.setText("Muito cedo, as parciais estarão disponíveis em breve");
                }
            } else {
                binding.emptyView.setText("As parciais estarão disponíveis quando o mercado fechar");
            }
        }
        binding.emptyView.setVisibility(shouldShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void didSelectScoredPlayer(Player player) {
        TeamsHavingPlayerActivity.showActivityForParciaisPlayer(getActivity(), player, null, null, null);
    }

    private void updateSearhViewVisibility() {
        binding.playersScoredFilters.searchContainer.setVisibility(searchViewVisible ? View.VISIBLE : View.GONE);
        binding.playersScoredFilters.vHeader.setVisibility(searchViewVisible ? View.GONE : View.VISIBLE);
    }

    @Override
    public void didChangeFilter() {
        // Callbacks can arrive before onViewCreated has created the adapter, and they are ignored
        // in that case.
        if (mAdapter != null) {
            fillFilters();
            fillSelectedFilters();
        }
    }

    @Override
    public void didChangeSort() {
        if (mAdapter != null) {
            // A sort change replaces the adapter's list with the view model's newly sorted one,
            // then refreshes the header labels.
            mAdapter.setPlayers(viewModel.sortedPlayers(), true);
            fillSelectedFilters();
        }
    }

    /**
     * Header labels show the selected position, club and sort text from the view model.
     */
    private void fillSelectedFilters() {
        binding.playersScoredFilters.tvPosition.setText(viewModel.selectedPosition());
        binding.playersScoredFilters.tvClube.setText(viewModel.selectedClub());
        binding.playersScoredFilters.tvSort.setText(viewModel.selectedSortString());
    }
}
