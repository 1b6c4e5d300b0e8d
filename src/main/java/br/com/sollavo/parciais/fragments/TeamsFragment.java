/*
 * Shows the teams of one saved group in a pull-to-refresh list and lets the user sort, search,
 * edit, import, export and share them. The group is looked up by name from the fragment arguments,
 * or set directly through setGroup. Every refresh of the screen goes through updateData, which
 * passes the group's teams, the leader option, the sort state and the search query to the
 * TeamsAdapter. A pull to refresh runs a chain of steps: market status, then partial scores, then
 * a per-team download, with each step starting the next. Bus events, resume and tab visibility
 * either refresh at once or set a flag for the next resume. Every share and export reads the
 * adapter's current rows, so it follows the order and filter shown on screen.
 */
package br.com.sollavo.parciais.fragments;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import br.com.sollavo.parciais.R;
import br.com.sollavo.parciais.activities.SearchActivity;
import br.com.sollavo.parciais.activities.TeamDetailsActivity;
import br.com.sollavo.parciais.adapters.MainActivityTabsAdapter;
import br.com.sollavo.parciais.adapters.TeamsAdapter;
import br.com.sollavo.parciais.commons.AnalyticsHelper;
import br.com.sollavo.parciais.commons.ApplicationHelper;
import br.com.sollavo.parciais.commons.DialogsHelper;
import br.com.sollavo.parciais.commons.LayoutHelper;
import br.com.sollavo.parciais.commons.RemoteConfigHelper;
import br.com.sollavo.parciais.commons.ShareHelper;
import br.com.sollavo.parciais.commons.ViewCommons;
import br.com.sollavo.parciais.commons.ads.InterstitialAdsHelper;
import br.com.sollavo.parciais.events.LoggedUserChangedEvent;
import br.com.sollavo.parciais.events.PushFragmentEvent;
import br.com.sollavo.parciais.events.TeamChangeEvent;
import br.com.sollavo.parciais.modals.ButtonListener;
import br.com.sollavo.parciais.models.Group;
import br.com.sollavo.parciais.models.Team;
import br.com.sollavo.parciais.providers.DataManager;
import br.com.sollavo.parciais.providers.GroupsDataManager;
import br.com.sollavo.parciais.providers.NewsManager;
import br.com.sollavo.parciais.providers.RealmHelper;
import br.com.sollavo.parciais.services.MarketStatusService;
import br.com.sollavo.parciais.services.ParciaisService;
import br.com.sollavo.parciais.services.tasks.TeamsDownloadByIdTask;
import br.com.sollavo.parciais.services.tasks.TeamsUpdateByIdTask;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.squareup.otto.Subscribe;

import io.realm.Realm;
import io.realm.exceptions.RealmPrimaryKeyConstraintException;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * A fragment representing a list of teams.
 */

public class TeamsFragment extends BaseFragment implements TeamsAdapter.TeamsAdapterListener {

    /**
     * Argument key for the group's name. loadGroupParam replaces mGroup only when the arguments
     * carry this key, so a group set through newInstance stays in place otherwise.
     */
    public static final String PARAM_GROUP_NAME = "groupName";
    /**
     * Each of these keys is given to DialogsHelper.configureGenericDialogListener in onCreate and
     * again when the matching dialog is shown, which links that dialog to the listener registered
     * under the same key.
     */
    public static final String REMOVE_ALL_TEAMS_KEY = "removeAllTeams";
    public static final String COPY_ERROR_TEAMS_IDS_KEY = "copyErroTeamsIds";
    public static final String SHARE_COMPRESSED_DIALOG_KEY = "shareCompressedDialog";
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;

    @BindView(R.id.rv_teams)
    RecyclerView recyclerView;

    @BindView(R.id.emptyView)
    TextView mEmptyView;

    @BindView(R.id.iv_group)
    ImageView ivGroup;

    @BindView(R.id.tv_title)
    TextView mTitleTextView;

    @BindView(R.id.tv_group_teams_count)
    TextView tvGroupTeamsCount;

    @BindView(R.id.group_info_container)
    public View groupInfoContainer;

    @BindView(R.id.btn_sort_by_total)
    Button btnSortByTotal;

    @BindView(R.id.btn_sort_by_partials)
    Button btnSortByPartials;

    @BindView(R.id.btn_sort_by_name)
    Button btnSortByName;

    @BindView(R.id.btn_sort_by_money)
    Button btnSortByMoney;

    @BindView(R.id.tv_money_alert)
    TextView tvMoneyAlert;

    @BindView(R.id.btn_capitao)
    ImageButton btnNoLeader;

    @BindView(R.id.btnNoLeaderHelp)
    ImageButton btnNoLeaderHelp;

    @BindView(R.id.btn_search)
    ImageButton btnSearch;

    @BindView(R.id.v_header)
    View headerView;

    @BindView(R.id.search_container)
    View searchContainer;

    @BindView(R.id.search_view)
    SearchView searchView;

    /**
     * Chooses which value columns an export contains. The CSV export handles all four options; the
     * text export has lines for round, champ and all.
     */
    enum ShareOption {
        round, champ, money, all
    }

    /**
     * Comma-joined ids that failed in the last import. It is filled by updateGroupAfterTeamsUpdate
     * and copied to the clipboard by the COPY_ERROR_TEAMS_IDS_KEY listener.
     */
    String slugsWithError = "";
    /**
     * The one loading dialog this fragment tracks. setProgressDialog replaces it, and hideLoadings
     * dismisses it.
     */
    Dialog mDialog = null;
    boolean searchViewVisible = false;

    /**
     * Set by onTeamChanged when an event arrives while the fragment is not resumed; onResume
     * clears it and reloads.
     */
    private boolean mShouldRefresh = false;
    /**
     * Timestamp of the partial scores the list was last built with. It starts at construction
     * time, so setMenuVisibility reloads only once ParciaisService reports a later update.
     */
    private Date mPlayersLastUpdate = new Date();

    private Group mGroup;
    private TeamsAdapter mAdapter;
    /**
     * Defaults to descending partial points. onViewCreated replaces this according to market
     * state, and updateSort changes it afterwards.
     */
    private TeamsAdapter.SortType sortType = TeamsAdapter.SortType.partial;
    private boolean sortingAscending = false;
    /**
     * Current search text. It stays null until the search view reports its first change, and
     * shouldShowEmptyView treats null and empty alike.
     */
    private String query;

    /**
     * Mandatory constructor for the fragment manager to recreate the fragment
     * (e.g. upon screen orientation changes).
     */
    public TeamsFragment() {
        super();
    }

    /**
     * Stores the group in the field only, not in the arguments bundle, so loadGroupParam has no
     * name to look up for this instance.
     */
    public static TeamsFragment newInstance(Group group) {
        TeamsFragment f = new TeamsFragment();
        f.setGroup(group);
        return f;
    }

    /**
     * Counts a screen transition for interstitial ads, then posts a PushFragmentEvent that carries
     * only the group's name. The fragment that receives that bundle looks the group up again by
     * name in loadGroupParam.
     */
    public static void showGroupDetails(Group group) {
        InterstitialAdsHelper.instance.incTransitionsCount();
        Bundle data = new Bundle();
        data.putString(PARAM_GROUP_NAME, group.getName());

        MainActivityTabsAdapter.FragmentInfo fragmentInfo = new MainActivityTabsAdapter.FragmentInfo(MainActivityTabsAdapter.FragmentTag.groupDetails, data);
        ApplicationHelper.instance.getBus().post(new PushFragmentEvent(fragmentInfo));
    }

    /**
     * Never returns null. When the group is missing, no longer valid, or has no team list, it
     * returns a new empty list, so callers can iterate without checks.
     */
    private List<Team> getTeams() {
        if (mGroup != null && mGroup.isValid() && mGroup.getTeams() != null) {
            return mGroup.getTeams();
        }
        return new ArrayList<>();
    }

    /**
     * Ids come out in the same order as the group's team list; the result is empty when there is
     * no group.
     */
    private List<Long> getTeamsIds() {
        List<Team> teams = getTeams();
        List<Long> teamsIds = new ArrayList<>(teams.size());
        for (Team t : teams) {
            teamsIds.add(t.getTeamId());
        }
        return teamsIds;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and unregistered in onDestroy, so events can arrive while the
        // view is gone. onTeamChanged checks isResumed, and updateData returns early while no
        // adapter exists.
        ApplicationHelper.instance.getBus().register(this);

        // Null when the fragment is not attached to an activity; the same manager is passed to all
        // three registrations below.
        FragmentManager fragmentManager = getActivity() == null ? null : getActivity().getSupportFragmentManager();

        DialogsHelper.configureGenericDialogListener(this, fragmentManager, REMOVE_ALL_TEAMS_KEY, new ButtonListener() {
            @Override
            public void onClick() {
                // Removes every team through the data manager first, then rebuilds the list and
                // the team count from the group.
                GroupsDataManager.instance.removeAllTeamsFromGroup(mGroup);
                updateData(true);
            }
        });

        DialogsHelper.configureGenericDialogListener(this, fragmentManager, COPY_ERROR_TEAMS_IDS_KEY, new ButtonListener() {
            @Override
            public void onClick() {
                ApplicationHelper.instance.copyToClipBoard("Ids com erro", slugsWithError);
            }
        });

        DialogsHelper.configureGenericDialogListener(this, fragmentManager, SHARE_COMPRESSED_DIALOG_KEY, new ButtonListener() {
            @Override
            public void onClick() {
                shareCompressed();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ApplicationHelper.instance.getBus().unregister(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_teams, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AnalyticsHelper.sendScreenView("SCREEN_GROUP_DETAILS");

        // Must run before loadGroupParam, configureSearchView and any use of the bound views
        // below, because those fields are null until bound.
        ButterKnife.bind(this, view);

        loadGroupParam();
        configureSearchView();

        refreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        downloadSavedTeams();
                    }
                }
        );

        // The adapter starts empty and is filled by updateData a few steps below. Until this line
        // runs, mAdapter is null, so updateData and setMenuVisibility do nothing.
        mAdapter = new TeamsAdapter(getActivity(), new ArrayList<>(), TeamsAdapter.SortType.partial, this);
        recyclerView.setAdapter(mAdapter);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // While the market is open or the game is over, the list sorts by total by default;
        // otherwise by partials. If the group ignores the leader, updateSortButtons later turns
        // champ back into partial.
        sortType = MarketStatusService.instance.isMarketOpen() || MarketStatusService.instance.isGameOver() ? TeamsAdapter.SortType.champ : TeamsAdapter.SortType.partial;

        updateLeaderButton();

        setHasOptionsMenu(true);
        updateData(true);

        NewsManager.INSTANCE.showTeamsActionsPopupNews(getActivity());
    }

    /**
     * Leaves mGroup unchanged when there are no arguments or no name in them; otherwise it
     * replaces the group with the one stored under that name.
     */
    private void loadGroupParam() {
        if (getArguments() == null) {
            return;
        }
        String groupName = getArguments().getString(PARAM_GROUP_NAME, null);
        if (groupName == null) {
            return;
        }

        mGroup = GroupsDataManager.instance.getGroupByName(groupName);
    }

    /**
     * Dismisses the previous dialog and stops the refresh spinner before storing the new dialog,
     * so a new loading never leaves an older dialog open.
     */
    private void setProgressDialog(Dialog dialog) {
        if (mDialog != null) {
            hideLoadings();
        }
        mDialog = dialog;
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        if (menuVisible && mAdapter != null) {
            Date lastUpdate = ParciaisService.INSTANCE.getLastUpdate();
            if (mPlayersLastUpdate == null || (lastUpdate != null && mPlayersLastUpdate.before(lastUpdate))) {
                updateData(true);
                mPlayersLastUpdate = lastUpdate;
            } else {
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        //refresh for each time the view become visibile to the user
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }

        // Applies a refresh that was postponed by onTeamChanged while the fragment was not
        // resumed; the flag is cleared first so the refresh runs once.
        if (mShouldRefresh) {
            mShouldRefresh = false;
            updateData(true);
        }
    }

    /**
     * True only when a group exists and its no-leader flag is set; with no group, the leader's
     * points count.
     */
    private boolean noLeader() {
        return mGroup != null ? mGroup.isSem_capitao() : false;
    }

    private void showDeleteAllDialog() {
        // The favorite group gets a longer warning message; either way, confirming fires the
        // REMOVE_ALL_TEAMS_KEY listener registered in onCreate.
        String message = GroupsDataManager.instance.isFavoriteGroup(mGroup) ? "Tem certeza que deseja remover todos os times deste grupo?\n\nOBS: Os times logados não serão excluídos deste grupo" : "Tem certeza que deseja remover todos os times deste grupo?";
        DialogsHelper.showConfirmationDialog(getActivity(), "Aviso", message, REMOVE_ALL_TEAMS_KEY);
    }

    private void didClickImportTeams() {
        DialogsHelper.showInputDialog(getActivity(), "Importar times", "Para importar, insira os IDs dos times separados por ;\nExemplo:\"id_time1;id_time2;id_time3...\"", "Salvar", new DialogsHelper.InputDialogListener() {
            @Override
            public void didClickPositiveButton(String input) {
                // Accepts both raw ids and the text exportGroup produces. Everything up to and
                // including "=>" is dropped, the rest is split on ';', and parts that are not
                // numbers are skipped. Example: "Liga=>12;34;x" gives [12, 34]. " 56" is also
                // skipped, because parseLong does not trim. If no part parses, importTeams still
                // runs with an empty list.
                if (input != null && input.length() > 0) {
                    int index = input.indexOf("=>");
                    if (index != -1) {
                        input = input.substring(index + 2);
                    }
                    String[] slugs = input.split(";");
                    List<Long> teamsIds = new ArrayList<Long>();
                    for (String slug : slugs) {
                        try {
                            Long teamId = Long.parseLong(slug);
                            teamsIds.add(teamId);
                        } catch (Exception ignored) {
                        }
                    }
                    importTeams(teamsIds);
                }
            }
        });
    }

    /**
     * Refreshes market status before downloading. If that fails, it shows a toast and hides the
     * dialog without downloading. Both task outcomes go to updateGroupAfterTeamsUpdate, so teams
     * that did download are still added when others fail.
     */
    private void importTeams(List<Long> teamIds) {
        setProgressDialog(DialogsHelper.showLoading(getActivity(), "Salvando times..."));
        MarketStatusService.instance.updateMarketStatus(new Response.Listener<Object>() {
            @Override
            public void onResponse(Object o) {
                TeamsUpdateByIdTask task = new TeamsUpdateByIdTask(teamIds, false, new TeamsDownloadByIdTask.TeamsDownloadTaskListener() {
                    @Override
                    public void onTaskSuccessfullyFinished(TeamsDownloadByIdTask task) {
                        updateGroupAfterTeamsUpdate(task);
                    }

                    @Override
                    public void onTaskFinishedWithError(TeamsDownloadByIdTask task) {
                        updateGroupAfterTeamsUpdate(task);
                    }
                });
                task.startDownload();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                DialogsHelper.showLongToast(getActivity(), recyclerView, "Problema ao salvar os times");
                DialogsHelper.hideLoading(mDialog);
            }
        });
    }

    /**
     * Reads back whichever requested ids DataManager returns, adds each one to the group, and
     * reloads the list. Example: 3 ids with 1 error slug, where 2 are returned, gives "2 time(s)
     * foram adicionados" and an offer to copy the failed id. With no errors, the success alert
     * uses the singular or plural form. The loading dialog is hidden last on every path.
     */
    private void updateGroupAfterTeamsUpdate(TeamsDownloadByIdTask task) {
        if (mGroup == null) {
            DialogsHelper.showAlertDialog(getActivity(), "Ops...", "Houve um problema ao salvar os times, tente novamente mais tarde.");
        }
        List<Team> teams = DataManager.instance.getAllTeamsByIds(task.getTeamIds());
        if (teams.size() > 0) {
            for (Team team : teams) {
                GroupsDataManager.instance.add(team, mGroup);
            }
            updateData(true);
        }

        if (task.getErrorSlugs() != null && task.getErrorSlugs().size() > 0) {
            slugsWithError = TextUtils.join(",", task.getErrorSlugs());
            String message = String.format("%d time(s) foram adicionados. Os times: %s não foram salvos. Verifique se foram informados corretamente. Deseja copiar os ids dos times com erro?", teams.size(), slugsWithError);
            DialogsHelper.showConfirmationDialog(getActivity(), "Ops...", message, COPY_ERROR_TEAMS_IDS_KEY);
        } else if (teams.size() > 0) {
            String message = teams.size() > 1 ? String.format("Foram adicionados %d times.", teams.size()) : "Foi adicionado 1 time.";
            DialogsHelper.showAlertDialog(getActivity(), "Sucesso", message);
        }
        DialogsHelper.hideLoading(mDialog);
    }

    /**
     * Writes the group as "name=>id1;id2", the format didClickImportTeams reads back. Example: a
     * group "Amigos" with teams 12 and 34 gives "Amigos=>12;34".
     */
    private void exportGroup() {
        try {
            List<Long> teamsIds = getTeamsIds();
            if (teamsIds != null && mGroup != null) {
                String groupName = mGroup.getName();
                DialogsHelper.showShareMessageDialog(getActivity(), groupName + "=>" + TextUtils.join(";", teamsIds));
            }
        } catch (Exception e) {
        }
    }

    private void toggleEdition() {
        if (mAdapter != null) {
            mAdapter.toggleEdition();
        }
    }

    /**
     * With no group, it logs an analytics event and does not open the search screen. Otherwise it
     * passes the group's name under the same key as the fragment argument.
     */
    private void openSearchActivity() {
        if (mGroup == null) {
            AnalyticsHelper.sendEvent("GROUP SHOULD NOT BE NULL");
            return;
        }
        Intent searchIntent = new Intent(getActivity(), SearchActivity.class);
        searchIntent.putExtra(PARAM_GROUP_NAME, mGroup.getName());
        startActivity(searchIntent);
    }

    ///////////////////// SUBSCIBE FOR EVENTS

    @Subscribe
    public void onTeamChanged(TeamChangeEvent ev) {
        // Reloads at once only while resumed; otherwise it sets the flag that onResume consumes.
        if (isResumed()) {
            updateData(true);
        } else {
            mShouldRefresh = true;
        }
    }

    ////////////////////////////////////////////////////

    private void updateSortButtons() {
        // A group that ignores the leader cannot sort by total: champ falls back to partial, the
        // total button is hidden and the help button is shown. The arrow appears only on the
        // active button, "↑" for ascending and "↓" for descending.
        if (noLeader() && sortType == TeamsAdapter.SortType.champ) {
            sortType = TeamsAdapter.SortType.partial;
        }

        btnNoLeaderHelp.setVisibility(noLeader() ? View.VISIBLE : View.GONE);
        btnSortByTotal.setVisibility(noLeader() ? View.GONE : View.VISIBLE);

        String sortArrow = sortingAscending ? "↑" : "↓";
        String orderPartialText = sortType == TeamsAdapter.SortType.partial ? sortArrow : "";
        String orderTotalDesc = sortType == TeamsAdapter.SortType.champ ? sortArrow : "";
        String orderNameDesc = sortType == TeamsAdapter.SortType.name ? sortArrow : "";
        String orderMoneyDesc = sortType == TeamsAdapter.SortType.money ? sortArrow : "";
        // While the market is open or the game is over, the partials button is labelled as the
        // last round's points instead of live partials.
        String pontosTitle = MarketStatusService.instance.isMarketOpen() || MarketStatusService.instance.isGameOver() ? "Última" : "Parciais";

        btnSortByPartials.setText(pontosTitle.concat(orderPartialText));
        btnSortByName.setText("A - Z".concat(orderNameDesc));
        btnSortByMoney.setText("C$".concat(orderMoneyDesc));
        btnSortByTotal.setText("Total".concat(orderTotalDesc));

        // The money alert appears only when remote config enables it, the list is sorted by money,
        // and the market is neither open nor over.
        boolean showMoneyAlert = RemoteConfigHelper.shouldShowMoneyAlert() && (sortType == TeamsAdapter.SortType.money) && !MarketStatusService.instance.isMarketOpenOrGameOver();
        tvMoneyAlert.setVisibility(showMoneyAlert ? View.VISIBLE : View.GONE);

        // Colors and backgrounds need a context, so they are skipped while detached; the texts and
        // visibilities above are still updated.
        if (getActivity() != null) {
            btnSortByTotal.setTextColor(ContextCompat.getColor(getActivity(), sortType == TeamsAdapter.SortType.champ ? R.color.white : R.color.sort_button_unselected));
            btnSortByPartials.setTextColor(ContextCompat.getColor(getActivity(), sortType == TeamsAdapter.SortType.partial ? R.color.white : R.color.sort_button_unselected));
            btnSortByName.setTextColor(ContextCompat.getColor(getActivity(), sortType == TeamsAdapter.SortType.name ? R.color.white : R.color.sort_button_unselected));
            btnSortByMoney.setTextColor(ContextCompat.getColor(getActivity(), sortType == TeamsAdapter.SortType.money ? R.color.white : R.color.sort_button_unselected));

            btnSortByTotal.setBackgroundResource(sortType == TeamsAdapter.SortType.champ ? R.drawable.bg_sort_button_selected : R.drawable.bg_sort_button_unselected);
            btnSortByPartials.setBackgroundResource(sortType == TeamsAdapter.SortType.partial ? R.drawable.bg_sort_button_selected : R.drawable.bg_sort_button_unselected);
            btnSortByName.setBackgroundResource(sortType == TeamsAdapter.SortType.name ? R.drawable.bg_sort_button_selected : R.drawable.bg_sort_button_unselected);
            btnSortByMoney.setBackgroundResource(sortType == TeamsAdapter.SortType.money ? R.drawable.bg_sort_button_selected : R.drawable.bg_sort_button_unselected);
        }
    }

    /**
     * Updates the header, the sort buttons and the count, then hands everything to the adapter.
     * The search view passes false for applyChanges and every other caller passes true. Example: 1
     * team shows "Grupo - 1 time" and 5 teams show "Grupo - 5 times". getTeams never returns null,
     * so the empty-description branch is not reached.
     */
    private void updateData(boolean applyChanges) {

        if (mAdapter == null) {
            return;
        }
        if (mGroup != null && mGroup.isValid()) {
            mTitleTextView.setText(mGroup.getName());
            ivGroup.setImageResource(GroupsDataManager.instance.isFavoriteGroup(mGroup) ? R.drawable.ic_star_white : R.drawable.ic_generic_group_white);
        } else {
            System.out.print("Nao era pra estar nulo, verificar");
        }

        updateSortButtons();

        List<Team> teams = getTeams();
        String groupDesc = teams != null ? (teams.size() == 1 ? " - 1 time" : String.format(" - %d times", teams.size())) : "";
        tvGroupTeamsCount.setText("Grupo" + groupDesc);

        mAdapter.updateData(teams, noLeader(), sortType, sortingAscending, applyChanges, query);
    }

    @Override
    public void didSelectTeam(Team team) {
        if (mGroup != null) {
            InterstitialAdsHelper.instance.incTransitionsCount();
            TeamDetailsActivity.showDetailsOfTeam(getActivity(), team.getTeamId(), null, null, mGroup.getName());
        }
    }

    /**
     * Entry point of pull to refresh. It shows a loading dialog on top of the swipe spinner, and
     * hideLoadings clears both at each end of the chain.
     */
    private void downloadSavedTeams() {
        setProgressDialog(DialogsHelper.showLoading(getActivity(), "Atualizando times..."));
        refreshMarket(getTeamsIds());
    }

    /**
     * First step of the chain: market status must update before the scores. A failure shows a
     * toast and ends the chain.
     */
    private void refreshMarket(final List<Long> teamsIds) {
        MarketStatusService.instance.updateMarketStatus(o -> updatePlayers(teamsIds), error -> {
            DialogsHelper.showLongToast(getActivity(), recyclerView, "Problema ao atualizar os times");
            hideLoadings();
        });
    }

    /**
     * Last step of the chain. Both outcomes reload the list and end the loading; the error case
     * also shows a toast about some teams.
     */
    private void downloadTeams(List<Long> teamsIds) {
        TeamsUpdateByIdTask task = new TeamsUpdateByIdTask(teamsIds, false, new TeamsDownloadByIdTask.TeamsDownloadTaskListener() {
            @Override
            public void onTaskSuccessfullyFinished(TeamsDownloadByIdTask task) {
                updateData(true);
                hideLoadings();
            }

            @Override
            public void onTaskFinishedWithError(TeamsDownloadByIdTask task) {
                updateData(true);
                DialogsHelper.showLongToast(getActivity(), recyclerView, "Problema ao atualizar alguns times");
                hideLoadings();
            }
        });
        task.startDownload();
    }

    /**
     * On success, it stores the scores' timestamp so setMenuVisibility does not repeat the reload.
     * On error, it still downloads the teams when the market is open in round 1, storing the
     * current time as the timestamp. In any other case the chain stops with a toast.
     */
    private void updatePlayers(List<Long> teamsIds) {
        ParciaisService.INSTANCE.fetchParciais(
                v -> {
                    mPlayersLastUpdate = ParciaisService.INSTANCE.getLastUpdate();
                    downloadTeams(teamsIds);
                },
                error -> {
                    Log.e("MainActivity", "error = " + error.getLocalizedMessage());
                    if (MarketStatusService.instance.isMarketOpen() && MarketStatusService.instance.getCurrentRound() == 1) {
                        mPlayersLastUpdate = new Date();
                        downloadTeams(teamsIds);
                    } else {
                        DialogsHelper.showLongToast(getActivity(), recyclerView, "Problema ao atualizar os jogadores");
                        hideLoadings();
                    }
                }
        );
    }

    /**
     * The null check covers calls that arrive before the views are bound or after they are gone.
     */
    private void hideLoadings() {
        DialogsHelper.hideLoading(mDialog);
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void shouldShowEmptyView(boolean shouldShow) {
        mEmptyView.setText(TextUtils.isEmpty(query) ? R.string.empty_teams : R.string.empty_search);
        mEmptyView.setVisibility(shouldShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void didClickRemoveButton(Team team) {
        // Removes one team from the group, then rebuilds the list and the team count.
        GroupsDataManager.instance.remove(team, mGroup);
        updateData(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_main, menu);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
    }

    /**
     * Each handled item returns true; any other id goes to the superclass. The image and PDF score
     * shares go through sharePoints, which preloads the emblems first.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_add) {
            openSearchActivity();
            return true;
        } else if (id == R.id.action_share_points_on_image) {
            sharePoints(false);
            return true;
        } else if (id == R.id.action_share_points_on_pdf) {
            sharePoints(true);
            return true;
        } else if (id == R.id.action_share_points_on_text_round) {
            sharePointsOnText(ShareOption.round);
            return true;
        } else if (id == R.id.action_share_points_on_text_champ) {
            sharePointsOnText(ShareOption.champ);
            return true;
        } else if (id == R.id.action_share_points_on_text_both) {
            sharePointsOnText(ShareOption.all);
            return true;
        } else if (id == R.id.action_export_list_pdf) {
            shareListOnPdf();
            return true;
        } else if (id == R.id.action_edit) {
            toggleEdition();
            return true;
        } else if (id == R.id.action_export) {
            exportGroup();
            return true;
        } else if (id == R.id.action_export_csv_round) {
            sharePointsOnCsv(ShareOption.round);
            return true;
        } else if (id == R.id.action_export_csv_champ) {
            sharePointsOnCsv(ShareOption.champ);
            return true;
        } else if (id == R.id.action_export_csv_money) {
            sharePointsOnCsv(ShareOption.money);
            return true;
        } else if (id == R.id.action_export_csv_all) {
            sharePointsOnCsv(ShareOption.all);
            return true;
        } else if (id == R.id.action_import) {
            didClickImportTeams();
            return true;
        } else if (id == R.id.action_delete_all) {
            showDeleteAllDialog();
            return true;
        } else if (id == R.id.rename_group) {
            showRenameGroup();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Tapping the active sort again flips the direction. Switching to a new sort starts ascending
     * for name and descending for the others. Example: partial descending, then tap partial, gives
     * ascending; tap name gives A to Z; tap money gives descending.
     */
    private void updateSort(TeamsAdapter.SortType type) {
        if (sortType == type) {
            sortingAscending = !sortingAscending;
        } else {
            sortingAscending = type == TeamsAdapter.SortType.name;
        }
        sortType = type;
        updateData(true);
    }

    @OnClick(R.id.btnNoLeaderHelp)
    public void onNoLeaderHelpButtonClicked(View view) {
        String title = "Porque o total não está aparecendo?";
        String description = "Hoje o servidor do Cartola disponibiliza apenas a pontuação total considerando a pontuação do capitão, por isto não exibimos o total quando o grupo não considerar a pontuação do capitão.";
        DialogsHelper.showAlertDialog(getActivity(), title, description);
    }

    @OnClick(R.id.btn_capitao)
    public void onNoLeaderButtonClicked(View view) {
        toggleLeaderOption();
    }

    @OnClick(R.id.btn_sort_by_name)
    public void onSortByNameButtonClicked(View view) {
        updateSort(TeamsAdapter.SortType.name);
    }

    @OnClick(R.id.btn_sort_by_money)
    public void onSortByMoneyButtonClicked(View view) {
        updateSort(TeamsAdapter.SortType.money);
    }

    @OnClick(R.id.btn_sort_by_total)
    public void onSortByTotalButtonClicked(View view) {
        updateSort(TeamsAdapter.SortType.champ);
    }

    @OnClick(R.id.btn_sort_by_partials)
    public void onSortByPartialsButtonClicked(View view) {
        updateSort(TeamsAdapter.SortType.partial);
    }

    private void toggleLeaderOption() {
        // The flag is changed inside a Realm transaction, because Realm allows writes to stored
        // objects only inside one. The reload that follows may also move a champ sort back to
        // partial.
        RealmHelper.instance.getRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                if (mGroup != null) {
                    mGroup.setSem_capitao(!mGroup.isSem_capitao());
                }
            }
        });
        updateData(true);
        updateLeaderButton();
    }

    /**
     * Changes only the icon; both the button and the group must exist, so calls before binding do
     * nothing.
     */
    private void updateLeaderButton() {
        if (btnNoLeader != null && mGroup != null) {
            btnNoLeader.setImageResource(mGroup.isSem_capitao() ? R.drawable.ic_sem_capitao : R.drawable.ic_capitao);
        }
    }

    /**
     * The favorite group is refused before any input is asked for.
     */
    private void showRenameGroup() {
        if (GroupsDataManager.instance.isFavoriteGroup(mGroup)) {
            DialogsHelper.showAlertDialog(getActivity(), "Ops..", "O grupo Meus Favoritos não pode ser renomeado");
            return;
        }
        String title = "Renomear grupo";
        String message = "Informe o novo nome do grupo";

        DialogsHelper.showInputDialog(getActivity(), title, message, "Renomear", new DialogsHelper.InputDialogListener() {
            @Override
            public void didClickPositiveButton(String inputText) {
                if (inputText != null && inputText.length() > 0) {
                    try {
                        // After the rename, the group is fetched again by its new name so mGroup
                        // points at the renamed group. A name that is already used comes back as
                        // RealmPrimaryKeyConstraintException and gets its own message.
                        GroupsDataManager.instance.renameGroup(mGroup.getName(), inputText);
                        setGroup(GroupsDataManager.instance.getGroupByName(inputText));
                        updateData(true);
                    } catch (RealmPrimaryKeyConstraintException ex) {
                        DialogsHelper.showAlertDialog(getActivity(), "Ops...", "Já existe um grupo com este nome");
                    } catch (Exception ex) {
                        DialogsHelper.showAlertDialog(getActivity(), "Ops...", "Ocorreu um problema ao renomear este grupo");
                    }
                }
            }
        });

    }

    public void setGroup(Group group) {
        this.mGroup = group;
    }

    @Subscribe
    public void onLoggedUserChanged(LoggedUserChangedEvent event) {
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds CSV text with one header row for the option and one row per adapter row, in on-screen
     * order. Numbers use Locale.US so the decimal mark is a point, not a comma that would split a
     * column. Example: the round option with points 45.5 gives "12,Name,Manager,45.50". The total
     * is 0 when the group ignores the leader.
     */
    private void sharePointsOnCsv(ShareOption shareOption) {

        StringBuffer sb = new StringBuffer();
        switch (shareOption) {
            case round:
                sb.append("timeId,time,cartola,pontos\n");
                break;
            case champ:
                sb.append("timeId,time,cartola,total\n");
                break;
            case money:
                sb.append("timeId,time,cartola,patrimonio\n");
                break;
            case all:
                sb.append("timeId,time,cartola,pontos,total,patrimonio\n");
                break;
        }

        List<TeamsAdapter.RowTeam> teams = mAdapter.getTeams();
        boolean noLeader = noLeader();
        for (TeamsAdapter.RowTeam rowTeam : teams) {
            double finalChampPoints = 0;
            if (!noLeader) {
                finalChampPoints = rowTeam.team.adjustedPointsChampNum();
            }

            double finalMoneyValue = rowTeam.team.adjustedMoney();

            String value = "";
            switch (shareOption) {
                case round:
                    value = String.format(Locale.US, "%.2f", rowTeam.team.getPoints(noLeader));
                    break;
                case champ:
                    value = String.format(Locale.US, "%.2f", finalChampPoints);
                    break;
                case money:
                    value = String.format(Locale.US, "%.2f", finalMoneyValue);
                    break;
                case all:
                    value = String.format(Locale.US, "%.2f,%.2f,%.2f", rowTeam.team.getPoints(noLeader), finalChampPoints, finalMoneyValue);
                    break;
            }

            String row = String.format(Locale.US, "%s,%s,%s,%s\n", Long.toString(rowTeam.team.getTeamId()), rowTeam.team.getName(), rowTeam.team.getManager(), value);
            sb.append(row);
        }

        DialogsHelper.showShareMessageDialog(getActivity(), sb.toString());
    }

    /**
     * Two fixed heading lines, then one numbered line per row, counting from 1 in adapter order.
     * Example for all: "1 - Name 45.50; total". The total is empty when the group ignores the
     * leader. Any exception cancels the share without a message.
     */
    private void sharePointsOnText(ShareOption shareOption) {
        try {
            List<TeamsAdapter.RowTeam> teams = mAdapter.getTeams();
            if (teams == null) {
                return;
            }
            List<String> points = new ArrayList<>(teams.size() + 2);
            points.add("Parciais da rodada");
            points.add("Fornecido por: Parciais (Android)");
            int position = 1;

            boolean noLeader = noLeader();
            for (TeamsAdapter.RowTeam rowTeam : teams) {
                String finalChamp = "";
                if (!noLeader) {
                    finalChamp = rowTeam.team.formattedAdjustedPointsChampNum();
                }
                switch (shareOption) {
                    case round:
                        points.add(String.format("%d - %s %s", position, rowTeam.team.getName(), rowTeam.team.formattedPoints(noLeader)));
                        break;
                    case champ:
                        points.add(String.format("%d - %s %s", position, rowTeam.team.getName(), finalChamp));
                        break;
                    case all:
                        points.add(String.format("%d - %s %s; %s", position, rowTeam.team.getName(), rowTeam.team.formattedPoints(noLeader), finalChamp));
                        break;
                }
                position++;
            }

            String text = TextUtils.join("\n", points);

            DialogsHelper.showShareMessageDialog(getActivity(), text);
        } catch (Exception ignored) {
        }
    }

    /**
     * Builds one share line per adapter row, numbered from 1, with the total as a second value
     * only when the leader counts. Cached images are cleared after the share.
     */
    private void shareCompressed() {
        List<ShareHelper.ShareLine> shareLines = new ArrayList<>();
        int count = 0;
        boolean noLeader = noLeader();
        for (TeamsAdapter.RowTeam rowTeam : mAdapter.getTeams()) {
            ShareHelper.ShareLine shareLine = new ShareHelper.ShareLine();
            count++;
            shareLine.leftValue = "" + count;
            shareLine.title = rowTeam.team.getName();
            shareLine.subtitle = rowTeam.team.getManager();
            shareLine.value1 = rowTeam.team.formattedPoints(noLeader);

            if (!noLeader) {
                shareLine.value2 = rowTeam.team.formattedAdjustedPointsChampNum();
            }

            shareLine.image = rowTeam.team.getEmblemUrl();
            shareLines.add(shareLine);
        }

        ShareHelper.shareImageCompressed(getActivity(), shareLines, "Parciais", "");

        ViewCommons.clearCachedImages();
    }


    /**
     * Captures the group header and the whole list as bitmaps, joins them under the default
     * header, and shares the result as a PDF or an image. A false return from the share shows an
     * alert. Cached images are cleared either way.
     */
    void shareDefault(boolean asPdf) {
        Bitmap groupInfoBitmap = ViewCommons.createImageFromView(groupInfoContainer, 12, R.color.colorPrimary, getActivity());
        Bitmap listBitmap = ViewCommons.getScreenshotFromRecyclerView(recyclerView);
        Bitmap joinedBitmaps = ViewCommons.joinImages(groupInfoBitmap, listBitmap);
        Bitmap finalBitmap = ShareHelper.addDefaultHeader(getActivity().getLayoutInflater(), joinedBitmaps);

        if (asPdf) {
            if (!ShareHelper.sharePdf(finalBitmap, getActivity())) {
                DialogsHelper.showAlertDialog(getActivity(), "Problema", "Não foi possível compartilhar as pontuações.");
            }

        } else {
            if (!ShareHelper.shareImage(finalBitmap, getActivity())) {
                DialogsHelper.showAlertDialog(getActivity(), "Problema", "Não foi possível compartilhar as pontuações.");
            }
        }

        ViewCommons.clearCachedImages();
    }

    @Override
    public void onPause() {
        super.onPause();
        //remove any cached images
        ViewCommons.clearCachedImages();
    }

    /**
     * Exports the participants as a PDF in the current adapter order. It needs rows and a group,
     * and an empty list gets an alert.
     */
    private void shareListOnPdf() {
        List<TeamsAdapter.RowTeam> teams = mAdapter.getTeams();
        if (teams == null || mGroup == null) {
            return;
        }

        if (teams.size() == 0) {
            DialogsHelper.showAlertDialog(getActivity(), "Ops..", "Adicione times para compartilhar");
            return;
        }

        ShareHelper.shareParticipantsListOnPdf(teams, getActivity(), noLeader(), mGroup.getName());
    }

    /**
     * Preloads every emblem before drawing, so the screenshots include them. An empty list returns
     * before any loading is shown. The callback runs the share on the main thread and then always
     * hides the loading.
     */
    private void sharePoints(boolean asPdf) {
        List<TeamsAdapter.RowTeam> teams = mAdapter.getTeams();
        if (teams == null) {
            return;
        }
        List<String> imagesUrls = new ArrayList<>();
        for (TeamsAdapter.RowTeam team : teams) {
            imagesUrls.add(team.team.getEmblemUrl());
        }

        if (imagesUrls.size() == 0) {
            return;
        }

        setProgressDialog(DialogsHelper.showLoading(getActivity(), "Criando imagem..."));
        ViewCommons.preloadImages(imagesUrls, getContext(), () -> ApplicationHelper.instance.runCodeOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (asPdf) {
                    sharePointsOnPdf();
                } else {
                    sharePointsOnImage();
                }
                hideLoadings(); //nao remover
            }
        }), 100, 100);

    }

    /**
     * Picks the share format by the number of rows: up to MAX_LINES_FOR_DEFAULT_SHARE, a full
     * screenshot; up to MAX_LINES_FOR_COMPRESSED_SHARE, a compressed image. Above that, a warning
     * dialog appears, and confirming it runs shareCompressed through SHARE_COMPRESSED_DIALOG_KEY.
     * Any exception shows a generic alert.
     */
    private void sharePointsOnImage() {

        List<TeamsAdapter.RowTeam> teams = mAdapter.getTeams();

        if (teams.size() == 0) {
            DialogsHelper.showAlertDialog(getActivity(), "Ops..", "Adicione times para compartilhar");
            return;
        }

        try {
            if (teams.size() > ShareHelper.MAX_LINES_FOR_DEFAULT_SHARE) {
                if (teams.size() > ShareHelper.MAX_LINES_FOR_COMPRESSED_SHARE) {
                    DialogsHelper.showAlertDialog(getActivity(), "Aviso", "Apenas os primeiros 150 times serão exibidos", SHARE_COMPRESSED_DIALOG_KEY);
                } else {
                    shareCompressed();
                }
            } else {
                shareDefault(false);
            }
        } catch (Exception e) {
            DialogsHelper.showAlertDialog(getActivity(), "Problema", "Não foi possível criar a imagem de compartilhamento.");
        }
    }

    /**
     * Always uses the full screenshot layout as a PDF, whatever the number of rows; an empty list
     * gets an alert.
     */
    private void sharePointsOnPdf() {
        List<TeamsAdapter.RowTeam> teams = mAdapter.getTeams();

        if (teams.size() == 0) {
            DialogsHelper.showAlertDialog(getActivity(), "Ops..", "Adicione times para compartilhar");
            return;
        }

        try {
            shareDefault(true);
        } catch (Exception e) {
            DialogsHelper.showAlertDialog(getActivity(), "Problema", "Não foi possível criar a imagem de compartilhamento.");
        }
    }

    /**
     * Each change to the search text stores the query and refreshes with applyChanges false.
     * Submitting only hides the keyboard, because filtering already happened while typing.
     */
    private void configureSearchView() {
        LayoutHelper.configureSearchViewFocus(searchView);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                searchView.clearFocus();
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                query = newText;
                updateData(false);
                return false;
            }
        });
    }

    @OnClick(R.id.btn_search)
    public void onSearchButtonTapped() {
        searchViewVisible = true;
        updateSearhViewVisibility();
        searchView.requestFocus();
    }

    @OnClick(R.id.btn_cancel_search)
    public void onCancelSearchButtonTapped() {
        searchViewVisible = false;
        // Setting the text fires onQueryTextChange with an empty string, which resets query and
        // shows the list unfiltered again.
        searchView.setQuery("", true);
        updateSearhViewVisibility();
    }

    /**
     * The search bar and the sort header are shown one at a time, never both.
     */
    private void updateSearhViewVisibility() {
        searchContainer.setVisibility(searchViewVisible ? View.VISIBLE : View.GONE);
        headerView.setVisibility(searchViewVisible ? View.GONE : View.VISIBLE);
    }
}
