/*
 * Shows the logged user's leagues in a pull-to-refresh list with a header view. The leagues come
 * from the local store in LeaguesDataManager, and LeaguesService fetches them when the store is
 * empty, on a pull, when the adapter asks, or when the logged user changes. onResume registers
 * with the event bus and calls load; onPause unregisters. Downloaded data is saved to the store,
 * read back, sorted by team count and handed to the adapter. Tapping a league may first show a
 * one-time size-limit notice; confirming it, through the listener wired in onCreate, opens the
 * league kept in localLeague.
 */
package br.com.sollavo.parciais.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import br.com.sollavo.parciais.R;
import br.com.sollavo.parciais.adapters.LeaguesAdapter;
import br.com.sollavo.parciais.commons.AnalyticsHelper;
import br.com.sollavo.parciais.commons.ApplicationHelper;
import br.com.sollavo.parciais.commons.DialogsHelper;
import br.com.sollavo.parciais.commons.RemoteConfigHelper;
import br.com.sollavo.parciais.commons.SharedPreferencesHelper;
import br.com.sollavo.parciais.commons.ads.InterstitialAdsHelper;
import br.com.sollavo.parciais.commons.headerfooterrecyclerview.HeaderAndFooterRecyclerViewAdapter;
import br.com.sollavo.parciais.commons.headerfooterrecyclerview.RecyclerViewUtils;
import br.com.sollavo.parciais.events.LoggedUserChangedEvent;
import br.com.sollavo.parciais.models.Invite;
import br.com.sollavo.parciais.models.League;
import br.com.sollavo.parciais.models.ParciaisError;
import br.com.sollavo.parciais.models.ParciaisVolleyError;
import br.com.sollavo.parciais.models.PontosCorridosLeague;
import br.com.sollavo.parciais.providers.LeaguesDataManager;
import br.com.sollavo.parciais.providers.UsersManager;
import br.com.sollavo.parciais.services.LeaguesService;
import br.com.sollavo.parciais.services.tasks.LeagueDetailsTask;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.AuthFailureError;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LeaguesFragment extends Fragment implements LeaguesAdapter.LeaguesAdapterListener {
    @BindView(R.id.rv_leagues)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;

    /**
     * Loading dialog last shown by downloadLeagues, kept so hideLoadings can dismiss it; it is not
     * reset to null afterwards.
     */
    Dialog mDialog = null;
    private LeaguesAdapter mLeaguesAdapter = null;
    /**
     * Unsorted leagues from the last setLeagues call; sortedLeagues sorts a copy, so this order is
     * kept.
     */
    private List<League> mLeagues;
    /**
     * Inflated in onViewCreated before createAdapter, which attaches it as the list header.
     */
    private View mHeaderView = null;


    /**
     * Links the limit notices shown in didSelectLeague to the confirm listener registered in
     * onCreate.
     */
    private static final String LEAGUES_LIMIT_WARNING_KEY = "leaguesLimiteWarning";
    /**
     * League from the most recent tap; the confirm listener reads it later, so it must be set
     * before a notice is shown.
     */
    League localLeague = null;

    @Override
    public void onResume() {
        super.onResume();
        // Subscribing on each resume and unsubscribing in onPause means onLoggedUserChanged only
        // fires while the fragment is in the foreground, and load runs on every return.
        ApplicationHelper.instance.getBus().register(this);
        load();
    }

    @Override
    public void onPause() {
        super.onPause();
        ApplicationHelper.instance.getBus().unregister(this);
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs when a dialog with LEAGUES_LIMIT_WARNING_KEY is confirmed and opens localLeague;
        // any exception is logged instead of thrown. A null fragment manager is passed when no
        // activity is attached.
        DialogsHelper.configureGenericDialogListener(this, getActivity() == null ? null : getActivity().getSupportFragmentManager(), LEAGUES_LIMIT_WARNING_KEY, () -> {
            try {
                LeagueDetailsFragment.openLeagueDetails(localLeague);
            } catch( Exception e ) {
                AnalyticsHelper.logError(e, "Error onCreate LeaguesFragment");
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_leagues, container, false);
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ButterKnife.bind(this, view);

        // A pull always goes to the network and skips the stored-data check in
        // downloadLeaguesIfNecessary.
        refreshLayout.setOnRefreshListener(this::downloadLeagues);

        mHeaderView = LayoutInflater.from(getActivity()).inflate(R.layout.partial_logged_user_compact, null);
        createAdapter();
    }

    /**
     * Re-reads the store; a null or empty result leaves the shown list as it is instead of
     * clearing it.
     */
    private void refreshLeaguesFromDataBase() {
        List<League> leagues = LeaguesDataManager.instance.getAllLeagues();
        if( leagues != null && leagues.size() > 0) {
            setLeagues(leagues, LeaguesDataManager.instance.getAllInvites(), LeaguesDataManager.instance.getAllPontosCorridos());
        }
    }

    private void downloadLeagues() {
        // Turns pull-to-refresh back on, since load turns it off when no user is logged in.
        refreshLayout.setEnabled(true);
        // The modal dialog is shown only while resumed; any earlier one is hidden first, so
        // mDialog refers to the only open dialog.
        if( isResumed() ) {
            hideLoadings();
            mDialog = DialogsHelper.showLoading(getActivity(), "Carregando ligas...");
        }

        LeaguesService.instance.downloadLeagues(response -> {
            if( response != null ) {
                // A non-empty message means the server reported an error, so it is shown and
                // nothing is saved. A null response is ignored, and loading is hidden in every
                // case.
                if( response.getMessage() != null && response.getMessage().length() > 0 ) {
                    if( isResumed() ) {
                        DialogsHelper.showAlertDialog(getActivity(), "Erro", response.getMessage());
                    }
                } else {
                    // Saving and then re-reading shows the stored state, together with invites and
                    // pontos corridos, rather than the raw response.
                    LeaguesDataManager.instance.saveLeagues(response);
                    refreshLeaguesFromDataBase();
                }
            }

            hideLoadings();

        }, error -> {

            // ParciaisVolleyError gets its own handling, AuthFailureError stays silent, and any
            // other error shows a generic alert.
            if( error instanceof ParciaisVolleyError ) {
                handleParciaisVolleyError((ParciaisVolleyError) error);

            }else if( !(error instanceof AuthFailureError) ) {
                DialogsHelper.showAlertDialog(getActivity(), "Ops...", "Ocorreu um erro ao tentar atualizar as ligas. Verifique se o mercado esta em manutenção e tente novamente mais tarde.");
            }

            hideLoadings();
        });
    }

    /**
     * Stored leagues are shown at once and refreshed in the background. Only an empty store leads
     * to the blocking download with a dialog.
     */
    private void downloadLeaguesIfNecessary() {
        refreshLayout.setEnabled(true);

        List<League> leagues = LeaguesDataManager.instance.getAllLeagues();
        if( leagues != null && leagues.size() > 0) {
            setLeagues(leagues, LeaguesDataManager.instance.getAllInvites(), LeaguesDataManager.instance.getAllPontosCorridos());
            updateLeaguesInfo();
        } else {
            downloadLeagues();
        }
    }

    /**
     * Static, so the background refresh runs once for the class across every fragment instance. It
     * is set before the request, so a failed request is not retried.
     */
    private static boolean sDidUpdateLeaguesInfo = false;
    private void updateLeaguesInfo() {

        // When the switch is off the flag stays false, so a later call can still refresh once the
        // switch is on.
        if( !RemoteConfigHelper.isLeaguesUpdateEnabled() ) { return; }

        if( !sDidUpdateLeaguesInfo ) {
            sDidUpdateLeaguesInfo = true;
            LeaguesService.instance.downloadLeagues(response -> {
                // Uses updateLeagues rather than saveLeagues, with no message check and no loading
                // UI.
                LeaguesDataManager.instance.updateLeagues(response);
                refreshLeaguesFromDataBase();

            }, error -> {
                if( error instanceof ParciaisVolleyError ) {
                    handleParciaisVolleyError((ParciaisVolleyError) error);
                }
            });
        }
    }

    /**
     * Only wrongKeycloak shows an alert; other error types pass silently.
     */
    private void handleParciaisVolleyError(ParciaisVolleyError error) {
        if( error.getErrorType() == ParciaisError.ErrorType.wrongKeycloak ) {
            DialogsHelper.showAlertDialog(getActivity(), "Ops..." , "Não foi possível atualizar a sessão deste usuário. Por favor, faça login deste time novamente.");
        }
    }

    private void hideLoadings() {
        DialogsHelper.hideLoading(mDialog);

        // Null-checked because refreshLayout is only set while a view is bound.
        if(refreshLayout != null){
            refreshLayout.setRefreshing(false);
        }
    }

    /**
     * mLeagues is always stored, but it reaches the adapter only when a recycler view and an
     * activity exist.
     */
    public void setLeagues(List<League> leagues, List<Invite> invites, List<PontosCorridosLeague> pontosCorridosLeagues) {
        this.mLeagues = leagues;

        if( mRecyclerView != null && getActivity() != null ) {
            setAdapter(sortedLeagues(), invites, pontosCorridosLeagues);
        }
    }

    /**
     * Does nothing until createAdapter has run. It notifies the wrapper adapter held by the
     * recycler view, not mLeaguesAdapter directly.
     */
    private void setAdapter(List<League> leagues, List<Invite> invites, List<PontosCorridosLeague> pontosCorridosLeagues) {
        if( mLeaguesAdapter != null && mRecyclerView != null ) {
            mLeaguesAdapter.setLeagues(leagues, invites, pontosCorridosLeagues);
            if( mRecyclerView.getAdapter() != null ) {
                mRecyclerView.getAdapter().notifyDataSetChanged();
            }
        }
    }

    private void createAdapter() {
        mLeaguesAdapter = new LeaguesAdapter(getActivity(), this);

        // The wrapper lets RecyclerViewUtils add the header; from here on, mRecyclerView's adapter
        // is the wrapper.
        HeaderAndFooterRecyclerViewAdapter adapter = new HeaderAndFooterRecyclerViewAdapter(mLeaguesAdapter);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        RecyclerViewUtils.setHeaderView(mRecyclerView, mHeaderView);
    }

    /**
     * Sorts ascending by getTotalTeams on a copy. Collections.sort is stable, so teams of 12, 3,
     * 12 become 3, 12, 12 with the two 12s in store order. A null mLeagues gives an empty list.
     */
    private List<League> sortedLeagues() {
        if (mLeagues != null) {
            List<League> copy = new ArrayList<>(mLeagues);

            Collections.sort(copy, (lhs, rhs) -> {
                return ((Integer)lhs.getTotalTeams()).compareTo(rhs.getTotalTeams());
            });

            return copy;

        } else {
            return new ArrayList<>();
        }
    }

    private void load() {
        // With no logged user or no activity, nothing loads and pull-to-refresh is turned off.
        if( UsersManager.instance.hasLoggedUser() && getActivity() != null ) {
            downloadLeaguesIfNecessary();

        } else {
            if(refreshLayout != null){
                refreshLayout.setEnabled(false);
            }
        }
    }

    @Override public void didSelectLeague(LeaguesAdapter.LeagueViewModel cellState) {

        // Counted for every tap, whatever the item type.
        InterstitialAdsHelper.instance.incTransitionsCount();

        if( cellState.type == LeaguesAdapter.ItemType.league ) {
            League league = cellState.league;
            localLeague = league;

            // Mata-mata and private leagues are checked against LEAGUE_TEAMS_LIMIT; every other
            // league takes the public-notice path whatever its size.
            if( league.isMataMata() || league.isPrivate() ) {
                if( league.getTotalTeams() > LeagueDetailsTask.LEAGUE_TEAMS_LIMIT ) {

                    // The preference flag makes the notice appear only on the first qualifying
                    // tap, and then the league opens through the confirm listener. For example, a
                    // second tap on a large private league opens it directly.
                    if( !SharedPreferencesHelper.getBoolean("LeaguesLimitNoticeV2") ) {
                        SharedPreferencesHelper.saveBoolean("LeaguesLimitNoticeV2", true);
                        DialogsHelper.showAlertDialog(getActivity(), "Aviso",
                                "Apenas os 500 primeiros times da liga serão exibidos por restrições de performance.", LEAGUES_LIMIT_WARNING_KEY);

                    } else {
                        LeagueDetailsFragment.openLeagueDetails(localLeague);
                    }

                } else {
                    LeagueDetailsFragment.openLeagueDetails(league);
                }

            } else {
                // Public leagues get the notice on the first tap regardless of team count.
                if( !SharedPreferencesHelper.getBoolean("PublicLeaguesLimitNotice") ) {
                    SharedPreferencesHelper.saveBoolean("PublicLeaguesLimitNotice", true);
                    DialogsHelper.showAlertDialog(getActivity(), "Aviso",
                            "Apenas os 100 primeiros times de uma liga pública serão exibidos por restrições de performance.", LEAGUES_LIMIT_WARNING_KEY);

                } else {
                    LeagueDetailsFragment.openLeagueDetails(localLeague);
                }
            }

        } else if( cellState.type == LeaguesAdapter.ItemType.pontosCorridos ) {
            // Pontos corridos items skip all notices; other item types do nothing.
            PontosCorridosLeague league = cellState.pontosCorridos;
            PontosCorridosFragment.Companion.openPontosCorridosDetails(league);
        }
    }

    @Override public void shouldRefreshLeagues() {
        downloadLeagues();
    }



    @Subscribe
    public void onLoggedUserChanged(LoggedUserChangedEvent event) {
        // On logout the list is cleared and pull-to-refresh is turned off. refreshLayout is used
        // unchecked, relying on it being bound together with mRecyclerView.
        if( mRecyclerView != null && UsersManager.instance.getLoggedUser() == null ) {
            refreshLayout.setEnabled(false);
            setAdapter(null, null, null);
        }

        // On a switch to another user the list is cleared first, so the previous user's leagues
        // are not shown during the download.
        if( UsersManager.instance.hasLoggedUser() && event.isUserChanged() ) {
            setAdapter(null, null, null);
            downloadLeagues();
        }
    }
}
