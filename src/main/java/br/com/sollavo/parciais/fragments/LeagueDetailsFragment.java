/*
 * Shows one league's teams in a sortable, searchable list under a league header, and offers share,
 * export, refresh and leave actions from the options menu. After the views are bound, the league
 * is resolved from its slug argument and loadScreen builds the adapter and header. It then either
 * checks the cached teams or refreshes the market status first. Once teams are set, updatePlayers
 * fetches scored players and then starts a per-team download, whose finish callbacks call
 * refreshSort to re-sort the adapter. The sort fields, the search query, the current loading
 * dialog and mLeague are shared by all these steps, and the dialog callbacks registered in
 * onCreate are matched to dialogs by the key constants.
 */
package br.com.sollavo.parciais.fragments;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import br.com.sollavo.parciais.R;
import br.com.sollavo.parciais.activities.TeamDetailsActivity;
import br.com.sollavo.parciais.adapters.LeagueTeamsAdapter;
import br.com.sollavo.parciais.adapters.MainActivityTabsAdapter;
import br.com.sollavo.parciais.adapters.viewHolders.LeagueDetailsHeaderViewHolder;
import br.com.sollavo.parciais.commons.AnalyticsHelper;
import br.com.sollavo.parciais.commons.ApplicationHelper;
import br.com.sollavo.parciais.commons.DialogsHelper;
import br.com.sollavo.parciais.commons.LayoutHelper;
import br.com.sollavo.parciais.commons.RemoteConfigHelper;
import br.com.sollavo.parciais.commons.ShareHelper;
import br.com.sollavo.parciais.commons.ViewCommons;
import br.com.sollavo.parciais.commons.ads.InterstitialAdsHelper;
import br.com.sollavo.parciais.commons.headerfooterrecyclerview.HeaderAndFooterRecyclerViewAdapter;
import br.com.sollavo.parciais.events.PlayersScoredUpdatedEvent;
import br.com.sollavo.parciais.events.PopFragmentEvent;
import br.com.sollavo.parciais.events.PushFragmentEvent;
import br.com.sollavo.parciais.events.ShouldReloadLeaguesEvent;
import br.com.sollavo.parciais.modals.ButtonListener;
import br.com.sollavo.parciais.modals.LeagueSortSelectionDialog;
import br.com.sollavo.parciais.models.League;
import br.com.sollavo.parciais.models.LeagueTeam;
import br.com.sollavo.parciais.models.LeagueTeamsSort;
import br.com.sollavo.parciais.models.LeaveLeagueResponse;
import br.com.sollavo.parciais.models.Team;
import br.com.sollavo.parciais.providers.LeaguesDataManager;
import br.com.sollavo.parciais.providers.NewsManager;
import br.com.sollavo.parciais.providers.UsersManager;
import br.com.sollavo.parciais.services.LeaguesService;
import br.com.sollavo.parciais.services.MarketStatusService;
import br.com.sollavo.parciais.services.ParciaisService;
import br.com.sollavo.parciais.services.tasks.TeamsDownloadByIdTask;
import br.com.sollavo.parciais.services.tasks.TeamsUpdateByIdTask;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class LeagueDetailsFragment extends BaseFragment implements TeamsDownloadByIdTask.TeamsDownloadTaskListener, LeagueTeamsAdapter.LeagueTeamsAdapterListener {

    /**
     * Built from the runtime class, so a subclass logs under its own class name.
     */
    private final String TAG = getClass().getName();
    /**
     * Argument key for the league slug: openLeagueDetails writes it and loadLeagueParam reads it
     * back.
     */
    public final static String PARAM_LEAGUE_SLUG = "leagueSlug";
    /**
     * These keys link a dialog shown later to the button callback registered for the same key in
     * onCreate.
     */
    public final static String LEAVE_LEAGUE_KEY = "leaveLeague";
    public final static String LEAVE_LEAGUE_CONFIRMATION_KEY = "leaveLeagueConfirmation";
    public final static String SHARE_COMPRESSED_LEAGUE_DIALOG_KEY = "shareCompressedLeagueDialog";

    @BindView(R.id.iv_emblem)
    ImageView emblemImageView;

    @BindView(R.id.tv_name)
    TextView nameTextView;

    @BindView(R.id.rv_league_teams)
    RecyclerView mRecyclerView;

    @BindView(R.id.v_header)
    FrameLayout mHeaderView;

    @BindView(R.id.iv_capitao)
    public ImageView capitaoImageView;

    @BindView(R.id.tv_capitao)
    public TextView capitaoTextView;

    /**
     * Its visibility is decided on each refreshSort call, from a remote flag, the Money sort and
     * the market state.
     */
    @BindView(R.id.tv_money_alert)
    TextView tvMoneyAlert;

    /**
     * Rendered first, on top, when shareDefault builds the stacked share image.
     */
    @BindView(R.id.league_info_container)
    public View leagueInfoContainer;

    /**
     * Toggled by the adapter through the shouldShowEmptyView callback.
     */
    @BindView(R.id.emptyView)
    TextView mEmptyView;

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;

    /**
     * Created in configureHeader; updateHeaderFields and refreshSortHeader dereference it, so they
     * must run after the header has been configured.
     */
    LeagueDetailsHeaderViewHolder headerHolder;
    /**
     * Stays null when the arguments carry no slug; most steps below check it for null and validity
     * before they use it.
     */
    League mLeague = null;
    /**
     * sortedByPartials picks which column is active and sortingAscending gives the direction; both
     * start false, so the list opens on the points column, descending.
     */
    Boolean sortedByPartials = false, sortingAscending = false;
    /**
     * Chooses which points metric the points column and the shared output use; it is replaced
     * through the sort selection dialog.
     */
    LeagueTeamsSort leagueTeamsSort = LeagueTeamsSort.Championship;
    /**
     * Assigned only inside loadScreen when a league was found; the share, export and search paths
     * dereference it without a check.
     */
    LeagueTeamsAdapter mAdapter = null;
    /**
     * The loading dialog currently on screen; setProgressDialog replaces it and hideLoadings
     * closes it.
     */
    Dialog mDialog = null;

    private SearchView mSearchView;
    /**
     * The last search text; it is passed to every adapter refresh so that re-sorting keeps the
     * filter. It is null until the user types.
     */
    private String query;

    public static LeagueDetailsFragment newInstance() {
        return new LeagueDetailsFragment();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Drops cached images when the screen leaves the foreground; the share paths clear the same
     * cache after they finish.
     */
    @Override
    public void onPause() {
        super.onPause();
        ViewCommons.clearCachedImages();
    }

    /**
     * Both branches store the same slug; only the fragment tag differs, so mata-mata leagues open
     * their own details screen. The host receives the PushFragmentEvent posted on the app bus.
     */
    public static void openLeagueDetails(League league) {
        Bundle bundle = new Bundle();

        MainActivityTabsAdapter.FragmentTag type;

        if (league.isMataMata()) {
            type = MainActivityTabsAdapter.FragmentTag.mataMataDetails;
            bundle.putString(PARAM_LEAGUE_SLUG, league.getSlug());
        } else {
            type = MainActivityTabsAdapter.FragmentTag.leagueDetails;
            bundle.putString(PARAM_LEAGUE_SLUG, league.getSlug());
        }

        MainActivityTabsAdapter.FragmentInfo fragmentInfo = new MainActivityTabsAdapter.FragmentInfo(type, bundle);
        ApplicationHelper.instance.getBus().post(new PushFragmentEvent(fragmentInfo));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the fragment is not attached to an activity, a null manager is passed on to the
        // helper.
        FragmentManager fragmentManager = getActivity() == null ? null : getActivity().getSupportFragmentManager();
        // Runs when the leave confirmation shown by showLeaveLeagueAlert is accepted.
        DialogsHelper.configureGenericDialogListener(this, fragmentManager, LEAVE_LEAGUE_KEY, new ButtonListener() {
            @Override
            public void onClick() {
                leaveLeague();
            }
        });

        // After a successful leave message is closed, this pops the screen and posts an event
        // asking the leagues list to reload.
        DialogsHelper.configureGenericDialogListener(this, fragmentManager, LEAVE_LEAGUE_CONFIRMATION_KEY, new ButtonListener() {
            @Override
            public void onClick() {
                ApplicationHelper.instance.getBus().post(new PopFragmentEvent());
                ApplicationHelper.instance.getBus().post(new ShouldReloadLeaguesEvent());
            }
        });

        // Runs after the warning that only part of a large league fits in the share, and then
        // proceeds with the compact share.
        DialogsHelper.configureGenericDialogListener(this, fragmentManager, SHARE_COMPRESSED_LEAGUE_DIALOG_KEY, new ButtonListener() {
            @Override
            public void onClick() {
                shareCompressed();
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_league_details, container, false);
    }

    /**
     * Leaves mLeague untouched when there are no arguments or no slug, and loadScreen then builds
     * nothing.
     */
    private void loadLeagueParam() {
        if (getArguments() == null)
            return;

        String leagueSlug = getArguments().getString(PARAM_LEAGUE_SLUG, null);

        if (leagueSlug == null)
            return;

        mLeague = LeaguesDataManager.instance.getLeagueBySlug(leagueSlug);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        AnalyticsHelper.sendScreenView("SCREEN_LEAGUE_DETAILS");

        // Views must be bound before loadScreen touches them, and the league must be loaded before
        // loadScreen checks it.
        ButterKnife.bind(this, view);

        loadLeagueParam();
        loadScreen();

        NewsManager.INSTANCE.showTeamsActionsPopupNews(getActivity());
    }

    /**
     * Any exception here is only printed, which can leave the screen partly built with no alert
     * shown.
     */
    private void loadScreen() {
        try {
            if (mLeague != null) {
                setHasOptionsMenu(true);

                // Pull-to-refresh re-checks the market and then goes through the
                // cached-or-download decision; it does nothing until the adapter exists.
                refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        if (mAdapter != null) {
                            refreshMarket();
                        }
                    }
                });

                nameTextView.setText(mLeague.getName());

                ViewCommons.loadImage(getContext(), emblemImageView, mLeague.getEmblemUrl(), R.drawable.ic_empty_emblem_gray);

                mAdapter = new LeagueTeamsAdapter(getActivity(), this);

                // Wrapping lets the header and footer adapter host the team rows.
                HeaderAndFooterRecyclerViewAdapter adapter = new HeaderAndFooterRecyclerViewAdapter(mAdapter);

                mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                mRecyclerView.setAdapter(adapter);

                // configureHeader creates headerHolder, which the two calls after it need.
                configureHeader();
                updateHeaderFields();
                refreshSortHeader();

                // Without a logged user nothing is downloaded, and the list stays empty.
                if (UsersManager.instance.hasLoggedUser()) {
                    // A league marked updated goes straight to the cache check. Otherwise a
                    // loading dialog is shown and the market status is refreshed, and that refresh
                    // leads to the same check on success.
                    if (mLeague.isUpdated()) {
                        downloadLeagueTeamsIfNeeded();
                    } else {
                        // Any earlier loading dialog is closed before a new one is stored.
                        DialogsHelper.hideLoading(mDialog);
                        setProgressDialog(DialogsHelper.showLoading(getActivity(), "Atualizando mercado..."));
                        refreshMarket();
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Re-run on every refreshSort, so it also picks up league changes after a download. The team
     * count becomes text through string concatenation, and the captain icon and label follow
     * isSem_capitao.
     */
    private void updateHeaderFields() {

        headerHolder.leagueDescriptionTextView.setText(mLeague.getDescription());
        headerHolder.teamsCountTextView.setText(mLeague.getTotalTeams() + "");

        capitaoImageView.setImageResource(mLeague.isSem_capitao() ? R.drawable.ic_sem_capitao_white : R.drawable.ic_capitao_white);
        capitaoTextView.setText(mLeague.isSem_capitao() ? "Sem capitão" : "Com capitão");
    }

    private void configureHeader() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflated with no parent; the view is attached to mHeaderView at the end of this method.
        View view = inflater.inflate(R.layout.partial_header_league, null);
        headerHolder = new LeagueDetailsHeaderViewHolder(view);

        headerHolder.btnSortByPartials = view.findViewById(R.id.btn_sort_by_partials);
        // Tapping the column that is already active flips the direction, and tapping the other
        // column switches to it with the direction kept. Example: points is active and descending;
        // one tap here selects partials, still descending, and a second tap makes it ascending.
        headerHolder.btnSortByPartials.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sortedByPartials) {
                    sortingAscending = !sortingAscending;
                }

                sortedByPartials = true;
                refreshSort(true);
            }
        });

        headerHolder.btnSortByPoints = view.findViewById(R.id.btn_sort_by_points);
        headerHolder.btnSortByPoints.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same rule as the partials button, with the two columns reversed.
                if (!sortedByPartials) {
                    sortingAscending = !sortingAscending;
                }

                sortedByPartials = false;
                refreshSort(true);
            }
        });

        headerHolder.rankingContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog opens with the current sort preselected, and a choice goes through
                // setLeagueTeamsSort, which re-sorts the list.
                LeagueSortSelectionDialog dialog = LeagueSortSelectionDialog.Companion.newInstance(leagueTeamsSort, new LeagueSortSelectionDialog.Listener() {
                    @Override
                    public void didSelectSort(LeagueTeamsSort sort) {
                        setLeagueTeamsSort(sort);
                    }
                });

                dialog.show(getActivity().getSupportFragmentManager(), "LeagueSortSelectionDialog");
            }
        });

        mHeaderView.addView(view);
    }

    /**
     * There are three outcomes: a maintenance alert, an error alert for a missing or invalid
     * league, or the decision between the cache and a download. Both alert paths close any loading
     * dialog first.
     */
    private void downloadLeagueTeamsIfNeeded() {
        if (MarketStatusService.instance.isMarketUpdatingOrMaintenance()) {
            hideLoadings();
            DialogsHelper.showAlertDialog(getActivity(), "Mercado em manutenção", null);
        } else if (mLeague == null || !mLeague.isValid() || mLeague.getSlug() == null) {
            hideLoadings();
            DialogsHelper.showAlertDialog(getActivity(), "Ocorreu um erro inesperado, fecha a tela e tente carregar a liga novamente", null);
        } else {
            List<LeagueTeam> teams = LeaguesDataManager.instance.getLeagueTeamsOfLeague(mLeague.getSlug());
            // A league that is not marked updated, or a null or empty cache, always forces a fresh
            // download.
            boolean forceDownload = !mLeague.isUpdated() || teams == null || teams.size() == 0;

            if (!forceDownload) {
                // Only the first cached team is checked. If it is invalid or its championship
                // position is zero or less, for example 0, the whole list is downloaded again.
                LeagueTeam leagueTeam = teams.get(0);
                forceDownload = !leagueTeam.isValid() || leagueTeam.getChampionshipPosition() <= 0;
            }

            if (forceDownload) {
                downloadLeagueTeams();
            } else {
                Log.d(TAG, "league teams cached");
                // Even with cached teams, the partial scores are still fetched.
                setTeams(teams);
                updatePlayers();
            }
        }
    }

    /**
     * Closes the current dialog and stops the swipe spinner before keeping the new dialog, so only
     * one loading dialog is tracked at a time.
     */
    private void setProgressDialog(Dialog dialog) {
        if (mDialog != null) {
            hideLoadings();
        }

        mDialog = dialog;
    }

    private void downloadLeagueTeams() {
        Log.d(TAG, "downloading league teams");

        DialogsHelper.hideLoading(mDialog);
        setProgressDialog(DialogsHelper.showLoading(getActivity(), "Carregando times..."));

        // On success the teams are saved to the cache and shown, and then the partials are
        // fetched. A failure while saving is ignored, so the list is still displayed.
        LeaguesService.instance.downloadLeagueDetails(mLeague, new Response.Listener<List<LeagueTeam>>() {
            @Override
            public void onResponse(List<LeagueTeam> teams) {
                Log.d(TAG, "league teams downloaded");

                try {
                    LeaguesDataManager.instance.saveLeagueTeams(teams, mLeague.getSlug());
                } catch (Exception ex) {
                }

                setTeams(teams);
                updatePlayers();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Authentication failures skip both the toast and the cache fallback. Other errors
                // show a toast and fall back to whatever teams are cached. The loading dialog
                // closes in both cases.
                if (!(error instanceof AuthFailureError)) {
                    String message = "Ocorreu um erro ao atualizar a lista de times. Normalmente é uma instabilidade no servidor do Cartola, tente novamente em alguns instantes.";
                    DialogsHelper.showLongToast(getActivity(), mRecyclerView, message, Gravity.BOTTOM);

                    if (mLeague != null && mLeague.isValid() && mLeague.getSlug() != null) {
                        List<LeagueTeam> teams = LeaguesDataManager.instance.getLeagueTeamsOfLeague(mLeague.getSlug());

                        setTeams(teams);
                        updatePlayers();
                    }
                }

                hideLoadings();
            }
        });
    }

    /**
     * Ignores a null list or a missing or invalid league; otherwise it passes the teams together
     * with the league's captain rule.
     */
    private void setTeams(List<LeagueTeam> teams) {
        if (teams != null && mLeague != null && mLeague.isValid()) {
            mAdapter.setTeams(teams, mLeague.isSem_capitao());
        }
    }

    private void hideLoadings() {
        DialogsHelper.hideLoading(mDialog);

        // The null check lets this run even when the views are not bound.
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
    }

    private void refreshMarket() {
        // Any success, whatever the response object, leads into the cached-or-download decision; a
        // failure shows a toast and closes the loading dialog.
        MarketStatusService.instance.updateMarketStatus(new Response.Listener() {
                                                            @Override
                                                            public void onResponse(Object o) {
                                                                downloadLeagueTeamsIfNeeded();
                                                            }
                                                        },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        DialogsHelper.showLongToast(getActivity(), mRecyclerView, "Problema ao atualizar os times");
                        hideLoadings();
                    }
                });
    }

    private void downloadTeams(List<Long> idsToUpdate) {
        Log.d(TAG, "downloading partials");
        // This fragment is the task listener, so the task finishes in onTaskSuccessfullyFinished
        // or onTaskFinishedWithError.
        new TeamsUpdateByIdTask(idsToUpdate, false, this).startDownload();
    }

    /**
     * Second stage of loading. On success, the ids of the teams currently in the adapter are
     * downloaded, and the loading dialog stays open until that task ends.
     */
    private void updatePlayers() {
        Log.d(TAG, "downloading players scored");

        ParciaisService.INSTANCE.fetchParciais(new Response.Listener<Void>() {
            @Override
            public void onResponse(Void response) {
                Log.d(TAG, "players scored downloaded");

                List<Long> teamIds = mAdapter.getTeamIds();
                downloadTeams(teamIds);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("MainActivity", "error = " + error.getLocalizedMessage());

                // The failure toast is shown in every case except an open market in round 1.
                if (!MarketStatusService.instance.isMarketOpen() || MarketStatusService.instance.getCurrentRound() != 1) {
                    DialogsHelper.showLongToast(getActivity(), mRecyclerView, "Problema ao atualizar os jogadores");
                }

                hideLoadings();
            }
        });
    }

    /**
     * Re-sorts with updated data once every partial has arrived, then closes the loading dialog.
     */
    @Override
    public void onTaskSuccessfullyFinished(TeamsDownloadByIdTask task) {
        if (mLeague != null && mLeague.isValid()) {
            Log.d(TAG, "partials downloaded");
            refreshSort(true);
        }

        hideLoadings();
    }

    @Override
    public void onTaskFinishedWithError(TeamsDownloadByIdTask task) {
        // Still re-sorts so that whatever did arrive is shown, and adds a toast about the partial
        // failure.
        if (mLeague != null && mLeague.isValid()) {
            refreshSort(true);
            DialogsHelper.showLongToast(getActivity(), mRecyclerView, "Problema ao atualizar alguns times");
        }

        hideLoadings();
    }

    /**
     * Invalid teams are ignored. Otherwise the interstitial transition counter goes up and the
     * team screen opens with the team id and the league slug. Any exception is swallowed.
     */
    @Override
    public void didSelectLeagueTeam(LeagueTeam leagueTeam, Team team) {
        try {
            if (!team.isValid()) {
                return;
            }

            InterstitialAdsHelper.instance.incTransitionsCount();
            TeamDetailsActivity.showDetailsOfTeam(getActivity(), team.getTeamId(), mLeague.getSlug(), null, null);
        } catch (Exception ex) {
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        if (getActivity() == null)
            return;

        getActivity().getMenuInflater().inflate(R.menu.menu_league_details, menu);

        // A new SearchView is built each time the menu is created, while query keeps its old
        // value.
        createSearchView();

        MenuItem item = menu.findItem(R.id.action_search);
        item.setActionView(mSearchView);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();

        if (itemId == R.id.action_share_points_on_pdf) {
            sharePoints(true);
            return true;
        } else if (itemId == R.id.action_share_points_on_image) {
            sharePoints(false);
            return true;
        } else if (itemId == R.id.action_share_points_on_text) {
            sharePointsOnText();
            return true;
        } else if (itemId == R.id.action_export) {
            exportTeams();
            return true;
        } else if (itemId == R.id.refresh_teams) {
            downloadLeagueTeams();
            return true;
        } else if (itemId == R.id.action_leave) {
            showLeaveLeagueAlert();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void showLeaveLeagueAlert() {
        if (mLeague == null)
            return;

        String title = "Sair da liga";
        String message = String.format("Tem certeza que deseja sair da liga %s?", mLeague.getName());
        // The confirmation uses LEAVE_LEAGUE_KEY, so accepting it runs the callback registered in
        // onCreate, which calls leaveLeague.
        DialogsHelper.showConfirmationDialog(getActivity(), title, message, LEAVE_LEAGUE_KEY);
    }

    private void leaveLeague() {
        // Success shows the server message with the confirmation key, so closing that message pops
        // the screen and reloads the leagues. On error, the response body is read as a
        // LeaveLeagueResponse to show the server's own message.
        LeaguesService.instance.leaveLeague(mLeague.getSlug(), new Response.Listener<LeaveLeagueResponse>() {
                    @Override
                    public void onResponse(LeaveLeagueResponse response) {
                        showLeaveLeagueMessage(response.getMensagem(), true);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        try {
                            // The bytes are decoded with the platform default charset. A missing
                            // response or body, or JSON that cannot be parsed, throws and ends in
                            // the generic error alert.
                            String jsonString = new String(error.networkResponse.data);
                            LeaveLeagueResponse response = ApplicationHelper.instance.getGson().fromJson(jsonString, LeaveLeagueResponse.class);

                            showLeaveLeagueMessage(response.getMensagem(), false);
                        } catch (Exception ex) {
                            DialogsHelper.showAlertDialog(getActivity(), "Erro", "Ocorreu um erro e não foi possível sair da liga. Tente novamente mais tarde.");
                        }
                    }
                }
        );
    }

    private void showLeaveLeagueMessage(String message, boolean success) {
        // Only a success uses the key that has the pop-and-reload callback; failures use a
        // different key.
        DialogsHelper.showAlertDialog(getActivity(), "Mensagem", message, success ? LEAVE_LEAGUE_CONFIRMATION_KEY : "SHOW_MODAL");
    }

    private void exportTeams() {
        try {
            List<Long> ids = getTeamsIds();

            if (ids == null) {
                return;
            }

            // The ids are joined in adapter order with semicolons. Example: ids 12, 34 and 56
            // become "12;34;56".
            String text = TextUtils.join(";", ids);

            DialogsHelper.showShareMessageDialog(getActivity(), text);
        } catch (Exception ex) {
        }
    }

    /**
     * Reads the team id of each adapter row, in display order.
     */
    private List<Long> getTeamsIds() {
        List<LeagueTeamsAdapter.RowTeam> rows = mAdapter.getTeams();
        List<Long> ids = new ArrayList<>(rows.size());

        for (LeagueTeamsAdapter.RowTeam rowTeam : rows) {
            ids.add(rowTeam.team.getTeamId());
        }

        return ids;
    }

    private void sharePointsOnText() {
        try {
            // Any failure while building or sharing the text ends in an alert instead of a crash.
            String message = mAdapter.getShareText(mLeague.getName());
            DialogsHelper.showShareMessageDialog(getActivity(), message);
        } catch (Exception ex) {
            DialogsHelper.showAlertDialog(getActivity(), "Problema", "Não foi compartilhar a pontuação.");
        }
    }

    /**
     * Builds one share line per row in the current display order. Each line holds the position,
     * team name and manager, the partial points formatted with the captain rule, and the points
     * for the current sort. The title names the current sort, and the image cache is cleared at
     * the end.
     */
    private void shareCompressed() {
        List<ShareHelper.ShareLine> linesToShare = new ArrayList<>();

        List<LeagueTeamsAdapter.RowTeam> rows = mAdapter.getTeams();
        boolean semCapitao = mLeague.isSem_capitao();
        int position = 0;

        for (LeagueTeamsAdapter.RowTeam rowTeam : rows) {
            LeagueTeam lt = rowTeam.team;
            ShareHelper.ShareLine line = new ShareHelper.ShareLine();

            // Pre-increment makes the first row "1".
            line.leftValue = (++position) + "";
            line.title = lt.getName();
            line.subtitle = lt.getManager();

            Team descTeam = mAdapter.getPartialTeam(lt);
            // Starts empty, so a team with no partial data shares a blank partial value.
            line.value1 = "";

            if (descTeam != null) {
                line.value1 = descTeam.formattedPoints(semCapitao);
            }

            line.value2 = lt.formattedPoints(leagueTeamsSort);
            line.image = lt.getEmblemUrl();

            linesToShare.add(line);
        }

        ShareHelper.shareImageCompressed(getActivity(), linesToShare, mLeague.getName(), "Parciais - " + leagueTeamsSort.toString());

        ViewCommons.clearCachedImages();
    }

    /**
     * Stacks three images top to bottom: the league info container, rendered with 12 and
     * colorPrimary passed to the helper, then a screenshot of the header, then a screenshot of the
     * whole recycler view. It then adds the default header and shares the result as a PDF or as an
     * image.
     */
    void shareDefault(boolean onPdf) {

        Bitmap bitmap;

        bitmap = ViewCommons.createImageFromView(leagueInfoContainer, 12, R.color.colorPrimary, getActivity());
        bitmap = ViewCommons.joinImages(bitmap, ViewCommons.getScreenshotFromView(mHeaderView));
        bitmap = ViewCommons.joinImages(bitmap, ViewCommons.getScreenshotFromRecyclerView(mRecyclerView));

        bitmap = ShareHelper.addDefaultHeader(getActivity().getLayoutInflater(), bitmap);

        boolean success;

        if (onPdf) {
            success = ShareHelper.sharePdf(bitmap, getActivity());
        } else {
            success = ShareHelper.shareImage(bitmap, getActivity());
        }

        // Only a false result from the share helper shows this alert; exceptions go to the
        // callers' catch blocks.
        if (!success) {
            DialogsHelper.showAlertDialog(getActivity(), "Problema", "Não foi possível compartilhar as pontuações.");
        }

        ViewCommons.clearCachedImages();
    }

    /**
     * Returns early when there are no rows or no emblem URLs. Otherwise it shows a loading dialog,
     * preloads every emblem with 100 and 100 passed as sizes, and only in the completion callback
     * renders and shares on the main thread.
     */
    private void sharePoints(final boolean onPdf) {
        final List<LeagueTeamsAdapter.RowTeam> rows = mAdapter.getTeams();

        if (rows == null) {
            return;
        }

        List<String> urls = new ArrayList<>();

        for (LeagueTeamsAdapter.RowTeam rowTeam : rows) {
            urls.add(rowTeam.team.getEmblemUrl());
        }

        if (urls.size() == 0) {
            return;
        }

        setProgressDialog(DialogsHelper.showLoading(getActivity(), "Criando imagem..."));

        ViewCommons.preloadImages(urls, getContext(), () -> ApplicationHelper.instance.runCodeOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (onPdf) {
                    sharePointsOnPdf();
                } else {
                    sharePointsOnImage();
                }

                hideLoadings();
            }
        }), 100, 100);
    }

    /**
     * Chooses by row count. Up to MAX_LINES_FOR_DEFAULT_SHARE rows, the full screenshot is shared.
     * Above that and up to MAX_LINES_FOR_COMPRESSED_SHARE, the compact layout is shared directly.
     * Above both, a warning is shown whose key leads to shareCompressed once it is acknowledged.
     */
    private void sharePointsOnImage() {
        try {
            List<LeagueTeamsAdapter.RowTeam> rows = mAdapter.getTeams();

            // Larger leagues are shared with the compact layout
            if (rows.size() > ShareHelper.MAX_LINES_FOR_DEFAULT_SHARE) {
                if (rows.size() > ShareHelper.MAX_LINES_FOR_COMPRESSED_SHARE) {
                    DialogsHelper.showAlertDialog(getActivity(), "Aviso", "Apenas os primeiros 150 times serão exibidos", SHARE_COMPRESSED_LEAGUE_DIALOG_KEY);
                } else {
                    shareCompressed();
                }

                return;
            } else {
                shareDefault(false);
            }
        } catch (Exception ex) {
            DialogsHelper.showAlertDialog(getActivity(), "Problema", "Não foi possível criar a imagem de compartilhamento.");
        }
    }

    /**
     * PDF output always uses the screenshot layout, whatever the number of rows.
     */
    private void sharePointsOnPdf() {
        try {
            shareDefault(true);
        } catch (Exception ex) {
            DialogsHelper.showAlertDialog(getActivity(), "Problema", "Não foi possível criar a imagem de compartilhamento.");
        }
    }

    /**
     * Changes only the metric; the active column and the direction stay as they were before the
     * list is re-sorted.
     */
    public void setLeagueTeamsSort(LeagueTeamsSort sort) {
        leagueTeamsSort = sort;

        refreshSort(true);
    }

    /**
     * Only the active column gets the arrow. Example: points active and descending gives the
     * points button the sort name plus "↓" and a plain partials button. The partials label reads
     * "Última" when the market is open or the game is over, and "Parciais" otherwise.
     */
    private void refreshSortHeader() {
        String arrow = sortingAscending ? "↑" : "↓";

        String partialSuffix = sortedByPartials ? arrow : "";
        String pointsSuffix = sortedByPartials ? "" : arrow;

        String partialsTitle = MarketStatusService.instance.isMarketOpen() || MarketStatusService.instance.isGameOver() ? "Última" : "Parciais";

        headerHolder.btnSortByPartials.setText(partialsTitle + partialSuffix);
        headerHolder.btnSortByPoints.setText(leagueTeamsSort.toString() + pointsSuffix);

        // Text colors need a context, so they are skipped when the fragment is detached;
        // backgrounds and labels are still updated.
        if (getActivity() != null) {
            headerHolder.btnSortByPartials.setTextColor(ContextCompat.getColor(getActivity(), sortedByPartials ? R.color.white : R.color.sort_button_unselected));
            headerHolder.btnSortByPoints.setTextColor(ContextCompat.getColor(getActivity(), sortedByPartials ? R.color.sort_button_unselected : R.color.white));
        }

        headerHolder.btnSortByPartials.setBackgroundResource(sortedByPartials ? R.drawable.bg_sort_button_selected : R.drawable.bg_sort_button_unselected);
        headerHolder.btnSortByPoints.setBackgroundResource(sortedByPartials ? R.drawable.bg_sort_button_unselected : R.drawable.bg_sort_button_selected);

        headerHolder.rankingTextView.setText(leagueTeamsSort.fullDescription());
    }

    /**
     * Does nothing without a valid league. Otherwise it redraws the header, updates the money
     * alert and re-sorts the adapter with the current filter, passing updateData on.
     */
    private void refreshSort(boolean updateData) {
        if (mLeague != null && mLeague.isValid()) {
            Log.d(TAG, "refreshSort");

            updateHeaderFields();
            refreshSortHeader();

            // Shown only when the remote flag is on, the sort is Money, and the market is neither
            // open nor over.
            boolean shouldShowMoneyAlert = RemoteConfigHelper.shouldShowMoneyAlert() && leagueTeamsSort == LeagueTeamsSort.Money && !MarketStatusService.instance.isMarketOpenOrGameOver();

            tvMoneyAlert.setVisibility(shouldShowMoneyAlert ? View.VISIBLE : View.GONE);

            mAdapter.refresh(leagueTeamsSort, sortedByPartials, sortingAscending, updateData, query);
        }
    }

    @Subscribe
    public void onPlayersScoredUpdated(PlayersScoredUpdatedEvent event) {
        // Bus events that arrive while the fragment is not resumed are dropped; the next load
        // re-sorts anyway.
        if (isResumed()) {
            refreshSort(true);
        }
    }

    private void createSearchView() {
        mSearchView = new SearchView(getActivity());

        // Makes the input text and hint white by looking up the internal text view; if that view
        // is not an EditText or is missing, the failure is only logged.
        try {
            ((EditText) mSearchView.findViewById(R.id.search_src_text)).setTextColor(Color.WHITE);
            ((EditText) mSearchView.findViewById(R.id.search_src_text)).setHintTextColor(Color.WHITE);
        } catch (Exception ex) {
            Log.e("PlayersScoredFragment", "searchView structure has changed");
        }

        LayoutHelper.configureSearchViewExpandEvents(mSearchView);

        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String text) {
                // Submitting only drops focus, because filtering already happens on each text
                // change.
                mSearchView.clearFocus();
                return false;
            }

            @Override
            public boolean onQueryTextChange(String text) {
                // Re-filters on each keystroke with updateData false, so the current sort is kept
                // and nothing is downloaded again.
                query = text;

                mAdapter.refresh(leagueTeamsSort, sortedByPartials, sortingAscending, false, query);

                return false;
            }
        });
    }

    @Override
    public void shouldShowEmptyView(boolean should) {
        mEmptyView.setVisibility(should ? View.VISIBLE : View.GONE);
    }
}
