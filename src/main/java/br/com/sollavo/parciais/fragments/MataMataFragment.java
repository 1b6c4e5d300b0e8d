/*
 * Shows one league's knockout rounds: a header with the league's name, emblem and captain mode, a
 * segmented control with up to five rounds, and a list of matchups drawn by MataMataAdapter. When
 * the view is created, the league is resolved from its slug argument, the views are bound and
 * fillLeagueInfo starts loading, but only for a logged-in user. Loading runs in a chain:
 * optionally refresh the market status, use the cached league teams or download them, fetch player
 * partials, download the selected round's teams, then redraw the adapter. That chain shares the
 * single loading dialog in mDialog, and every end point closes it through hideLoadings. The
 * options menu shares the screen as an image or PDF, or leaves the league through keyed
 * confirmation dialogs whose listeners are registered in onCreate.
 */
package br.com.sollavo.parciais.fragments;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import br.com.sollavo.parciais.R;
import br.com.sollavo.parciais.activities.TeamDetailsActivity;
import br.com.sollavo.parciais.adapters.LeagueTeamsAdapter;
import br.com.sollavo.parciais.adapters.MataMataAdapter;
import br.com.sollavo.parciais.commons.ApplicationHelper;
import br.com.sollavo.parciais.commons.DialogsHelper;
import br.com.sollavo.parciais.commons.ShareHelper;
import br.com.sollavo.parciais.commons.ViewCommons;
import br.com.sollavo.parciais.events.PlayersScoredUpdatedEvent;
import br.com.sollavo.parciais.events.PopFragmentEvent;
import br.com.sollavo.parciais.events.ShouldReloadLeaguesEvent;
import br.com.sollavo.parciais.models.League;
import br.com.sollavo.parciais.models.LeagueTeam;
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
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.squareup.otto.Subscribe;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MataMataFragment extends BaseFragment implements LeagueTeamsAdapter.LeagueTeamsAdapterListener, MataMataAdapter.MataMataAdapterListener {

    /**
     * Uses the runtime class name, so a subclass would log under its own name.
     */
    private final String TAG = this.getClass().getName();

    /**
     * loadLeagueParam reads the slug under this key; if it is absent or unknown, mLeague stays
     * null and fillLeagueInfo leaves the screen unfilled.
     */
    public static final String PARAM_LEAGUE_SLUG = "leagueSlug";
    /**
     * Dialog key whose confirmation runs leaveLeague; showLeaveLeagueAlert shows the dialog and
     * onCreate binds the action.
     */
    public static final String LEAVE_MATA_MATA_KEY = "leaveMataMata";
    /**
     * Dialog key for the success message after leaving; its listener pops this screen and asks for
     * the leagues to be reloaded.
     */
    public static final String LEAVE_MATA_MATA_CONFIRMATION_KEY = "leaveMataMataConfirmation";

    @BindView(R.id.rounds_radio_group)
    SegmentedGroup mRoundsRadioGroup;
    @BindView(R.id.radio0)
    RadioButton mRadio0;
    @BindView(R.id.radio1)
    RadioButton mRadio1;
    @BindView(R.id.radio2)
    RadioButton mRadio2;
    @BindView(R.id.radio3)
    RadioButton mRadio3;
    @BindView(R.id.radio4)
    RadioButton mRadio4;
    /**
     * Holds radio0 to radio4 in order, so list index i pairs with sorted round i; it is filled
     * only after ButterKnife has bound the fields.
     */
    List<RadioButton> radioButtons;
    @BindView(R.id.rv_league_teams)
    RecyclerView mRecyclerView;
    @BindView(R.id.iv_emblem)
    ImageView leagueEmblemImageView;
    @BindView(R.id.iv_capitao)
    ImageView capitaoImageView;

    @BindView(R.id.tv_name)
    TextView nameTextView;
    @BindView(R.id.tv_leader)
    TextView leaderTextView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.tvShuffleDate)
    TextView tvShuffleDate;
    @BindView(R.id.tvShuffleNotDone)
    TextView tvShuffleNotDone;
    @BindView(R.id.league_info_container)
    public View leagueInfoContainer;

    /**
     * Set once in loadLeagueParam; the loading chain only starts when it is non-null.
     */
    League mLeague = null;

    /**
     * Created only in fillLeagueInfo, which is why refresh, updateData and the swipe handler check
     * for null first.
     */
    MataMataAdapter mAdapter = null;
    /**
     * The one loading dialog being tracked; each new loading call hides the previous one first, so
     * an older dialog is never left open.
     */
    Dialog mDialog = null;

    public static MataMataFragment newInstance() {
        MataMataFragment fragment = new MataMataFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FragmentManager fragmentManager = (getActivity() == null) ? null : getActivity().getSupportFragmentManager();
        // Registered in onCreate, before any of these dialogs can be shown, so a confirmation for
        // either key reaches this fragment.
        DialogsHelper.configureGenericDialogListener(this, fragmentManager, LEAVE_MATA_MATA_KEY, this::leaveLeague);
        DialogsHelper.configureGenericDialogListener(this, fragmentManager, LEAVE_MATA_MATA_CONFIRMATION_KEY, () -> {
            ApplicationHelper.instance.getBus().post(new PopFragmentEvent());
            ApplicationHelper.instance.getBus().post(new ShouldReloadLeaguesEvent());
        });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mata_mata, container, false);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Does not touch views, so it can run before binding; fillRadioList and fillLeagueInfo
        // read bound fields and must run after bind.
        loadLeagueParam();

        ButterKnife.bind(this, view);

        fillRadioList();
        fillLeagueInfo();

        NewsManager.INSTANCE.showTeamsActionsPopupNews(getActivity());
    }

    private void loadLeagueParam() {
        if (getArguments() == null) {
            return;
        }

        String leagueSlug = getArguments().getString(PARAM_LEAGUE_SLUG, null);
        if (leagueSlug == null) {
            return;
        }

        mLeague = LeaguesDataManager.instance.getLeagueBySlug(leagueSlug);
    }

    /**
     * Any exception during setup is caught and printed, which can leave the screen half-filled
     * rather than crashing.
     */
    private void fillLeagueInfo() {
        try {
            if (mLeague != null) {

                this.setHasOptionsMenu(true);

                // A swipe always goes through refreshMarket, so a pull re-checks the market before
                // reusing or downloading teams.
                refreshLayout.setOnRefreshListener(() -> {
                    if (mAdapter != null) {
                        refreshMarket();
                    }
                });

                nameTextView.setText(mLeague.getName());
                ViewCommons.loadImage(getContext(), leagueEmblemImageView, mLeague.getTrophyUrl(), R.drawable.ic_empty_emblem_gray);
                capitaoImageView.setImageResource(mLeague.isSem_capitao() ? R.drawable.ic_sem_capitao_white : R.drawable.ic_capitao_white);
                leaderTextView.setText(mLeague.isSem_capitao() ? "Sem capitão" : "Com capitão");

                mAdapter = new MataMataAdapter(getActivity(), this);
                mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                mRecyclerView.setAdapter(mAdapter);

                // An updated league can try the cache straight away; otherwise the market status
                // is refreshed first, and that callback makes the same cache-or-download choice.
                if (UsersManager.instance.hasLoggedUser()) {
                    if (mLeague.isUpdated()) {
                        downloadLeagueTeamsIfNeeded();
                    } else {
                        refreshMarket();
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void fillRadioList(){
        radioButtons = new ArrayList<RadioButton>();
        radioButtons.add(mRadio0);
        radioButtons.add(mRadio1);
        radioButtons.add(mRadio2);
        radioButtons.add(mRadio3);
        radioButtons.add(mRadio4);
    }

    /**
     * Picks one of three states: draw date still in the future (show the date, hide rounds), no
     * games yet (show the not-done text), or games present (set up the round buttons and push the
     * selection).
     */
    private void updateView(){
        mRecyclerView.setVisibility(View.VISIBLE);
        tvShuffleDate.setVisibility(View.GONE);
        tvShuffleNotDone.setVisibility(View.GONE);
        mRoundsRadioGroup.setVisibility(View.VISIBLE);

        Date shuffleDate = mLeague.getStartDate();
        if (shuffleDate != null && shuffleDate.after(new Date())) {
            tvShuffleDate.setVisibility(View.VISIBLE);
            tvShuffleNotDone.setVisibility(View.VISIBLE);
            mRoundsRadioGroup.setVisibility(View.GONE);

            // Formats with the device's default locale and time zone.
            @SuppressLint("SimpleDateFormat") SimpleDateFormat pontuacaoDateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm");
            String shuffleDateStr = pontuacaoDateFormat.format(shuffleDate);
            tvShuffleDate.setText("O sorteio será realizado " + shuffleDateStr);

            return;
        }

        if(!mLeague.hasGames()){
            mRoundsRadioGroup.setVisibility(View.GONE);
            tvShuffleNotDone.setVisibility(View.VISIBLE);
            return;
        }

        List<Integer> rounds = mLeague.getSortedRounds();

        // Labels the first min(size, 5) buttons and removes the rest from the group. For example,
        // rounds [30, 31, 32] label radio0 to radio2 as "30", "31" and "32" and remove radio3 and
        // radio4. No shown code adds a removed button back.
        if(rounds.size() > 0){
            for(int i = 0;i < 5;i++){
                if(rounds.size() > i){
                    radioButtons.get(i).setText(rounds.get(i) + "");
                }else{
                    mRoundsRadioGroup.removeView(radioButtons.get(i));
                }
            }
            // Checks the button for the starting round, then updateBackground restyles the group
            // once its children have changed.
            mRoundsRadioGroup.check(radioButtonIdForIndex(initialSelectedRound()));
            mRoundsRadioGroup.updateBackground();
        }

        mRoundsRadioGroup.setTintColor(ContextCompat.getColor(getContext(), R.color.segmented_control_tint), ContextCompat.getColor(getContext(), R.color.segmented_control_checked_color));

        // Pushes the now-checked round into the adapter; setTeams set a round earlier, before this
        // check happened.
        updateData();
    }

    /**
     * Returns the index of the first sorted round at or after the market's current round, and the
     * last index when every round is earlier. With rounds [30, 31, 32]: current 31 gives 1,
     * current 10 gives 0, and current 35 counts to 3, which is then reduced to 2. An empty list
     * gives 0. An index above 4 maps to radio0 in radioButtonIdForIndex.
     */
    private int initialSelectedRound() {
        List<Integer> rounds = mLeague.getSortedRounds();
        int result = 0;
        if (rounds.size() > 0) {
            int currentRound = MarketStatusService.instance.getCurrentRound();
            for (int round : rounds) {
                if (currentRound < round || currentRound == round) {
                    break;
                }
                result++;
            }
            if (result == rounds.size()) {
                result--;
            }
        }
        return result;
    }

    private void downloadLeagueTeamsIfNeeded() {
        // During a market update or maintenance, nothing is fetched; the loading is ended and an
        // alert is shown instead.
        if (MarketStatusService.instance.isMarketUpdatingOrMaintenance()) {
            hideLoadings();
            DialogsHelper.showAlertDialog(getActivity(), "Mercado em manutenção", null);
        } else {
            List<LeagueTeam> teams = LeaguesDataManager.instance.getLeagueTeamsOfLeague(mLeague.getSlug());
            // The cache is used only when the league is flagged updated and has at least one
            // stored team; an empty or missing list forces a download.
            if (mLeague != null && mLeague.isUpdated() && teams != null && teams.size() > 0) {
                Log.d(TAG, "league teams cached");
                setTeams(teams);
                updatePlayers();
            } else {
                downloadLeagueTeams();
            }
        }
    }

    /**
     * Replaces any open loading dialog. On success, the teams are saved under the league slug and
     * shown, and updatePlayers keeps the dialog open until the partials finish. On failure, an
     * alert is shown and the loadings are hidden.
     */
    private void downloadLeagueTeams() {
        Log.d(TAG, "downloading league teams");

        DialogsHelper.hideLoading(mDialog);
        mDialog = DialogsHelper.showLoading(getActivity(), "Carregando times...");
        LeaguesService.instance.downloadLeagueDetails(mLeague, (List<LeagueTeam> teams) -> {
            Log.d(TAG, "league teams downloaded");

            LeaguesDataManager.instance.saveLeagueTeams(teams, mLeague.getSlug());
            setTeams(teams);
            updatePlayers();
        }, (ex) -> {
            DialogsHelper.showAlertDialog(getActivity(), "Ops...", "Ocorreu um erro ao tentar atualizar os times da liga. Verifique se o mercado esta em manutenção e tente novamente mais tarde.");
            hideLoadings();
        });
    }

    /**
     * Maps the checked button id to an index, then to a sorted round. It returns 0 when there is
     * no league, no checked button, an unknown id, or an index past the end of the round list.
     */
    private int getSelectedRound() {
        if (mLeague != null) {
            List<Integer> rounds = mLeague.getSortedRounds();
            int selectedIndex = indexOfRadioButton(mRoundsRadioGroup.getCheckedRadioButtonId());
            if (selectedIndex != -1 && selectedIndex < rounds.size()) {
                return rounds.get(selectedIndex);
            }
        }
        return 0;
    }

    /**
     * Gives the adapter its data first, because updateView ends by asking the adapter for the
     * selected round.
     */
    private void setTeams(List<LeagueTeam> teams) {
        mAdapter.setData(mLeague, teams);
        mAdapter.setCurrenRound(getSelectedRound());
        updateView();
    }

    /**
     * Ends both kinds of progress, the dialog and the swipe spinner; each success or failure path
     * of the loading chain calls it.
     */
    private void hideLoadings() {
        DialogsHelper.hideLoading(mDialog);

        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
    }

    /**
     * Any of the five buttons re-reads the checked id, so the adapter switches to that round
     * without a network call.
     */
    @OnClick({R.id.radio0, R.id.radio1, R.id.radio2, R.id.radio3, R.id.radio4})
    public void oRoundSelectedChanged(){
        updateData();
    }

    private void updateData(){
        if (mAdapter != null) {
            mAdapter.setCurrenRound(getSelectedRound());
        }
    }

    /**
     * Refreshes the market status so downloadLeagueTeamsIfNeeded can judge maintenance. On a
     * network error it shows a toast and stops the loading.
     */
    private void refreshMarket() {
        DialogsHelper.hideLoading(mDialog);
        mDialog = DialogsHelper.showLoading(getActivity(), "Atualizando mercado...");
        MarketStatusService.instance.updateMarketStatus(response -> {
            downloadLeagueTeamsIfNeeded();
        }, (VolleyError error) -> {

            DialogsHelper.showLongToast(getActivity(), mRecyclerView, "Problema ao atualizar os times");
            hideLoadings();
        });

    }

    /**
     * Downloads the given teams' data. Both outcomes call refresh, so whatever did arrive is
     * drawn; this is the last step of the loading chain.
     */
    private void downloadTeams(List<Long> teamIds) {
        Log.d(TAG, "downloading partials");
        new TeamsUpdateByIdTask(teamIds, false, new TeamsDownloadByIdTask.TeamsDownloadTaskListener() {
            @Override
            public void onTaskSuccessfullyFinished(TeamsDownloadByIdTask task) {
                Log.d(TAG, "partials downloaded");

                refresh();
                hideLoadings();
            }

            @Override
            public void onTaskFinishedWithError(TeamsDownloadByIdTask task) {
                refresh();
                DialogsHelper.showLongToast(getActivity(), mRecyclerView, "Problema ao atualizar alguns times");
                hideLoadings();
            }
        }).startDownload();
    }

    private void updatePlayers() {
        Log.d(TAG, "downloading players scored");

        // Once partials arrive, only the teams of the round currently shown in the adapter are
        // downloaded.
        ParciaisService.INSTANCE.fetchParciais(v -> {
            Log.d(TAG, "players scored downloaded");

            downloadTeams(mAdapter.getCurrentRoundTeamIds());
        }, e -> {
            Log.e("MainActivity", "error = " + e.getLocalizedMessage());
            // A failed fetch is expected while the market is open in round 1, so no toast is shown
            // then; the loadings are hidden in every case.
            boolean firstRoundAfterMarketOpens = MarketStatusService.instance.isMarketOpen() && MarketStatusService.instance.getCurrentRound() == 1;
            if (firstRoundAfterMarketOpens) {
                // Do not show error, because it is expected
            } else {
                DialogsHelper.showLongToast(getActivity(), mRecyclerView, "Problema ao atualizar os jogadores");
            }

            hideLoadings();
        });
    }

    /**
     * Inverse of radioButtonIdForIndex; -1 marks an id that is not one of the five buttons.
     */
    private int indexOfRadioButton(int radioButton) {
        switch (radioButton) {
            case R.id.radio0:
                return 0;
            case R.id.radio1:
                return 1;
            case R.id.radio2:
                return 2;
            case R.id.radio3:
                return 3;
            case R.id.radio4:
                return 4;
            default:
                return -1;
        }
    }

    /**
     * Any index outside 0 to 4 falls back to radio0.
     */
    private int radioButtonIdForIndex(int radioIndex) {
        switch (radioIndex) {
            case 0:
                return R.id.radio0;
            case 1:
                return R.id.radio1;
            case 2:
                return R.id.radio2;
            case 3:
                return R.id.radio3;
            case 4:
                return R.id.radio4;
        }
        return R.id.radio0;
    }

    @Override
    public void shouldShowEmptyView(boolean showEmptyView) {

    }

    @Override
    public void didSelectLeagueTeam(LeagueTeam leagueTeam, Team team) {
        // Opens details only for a valid team and passes the league slug along with its id.
        if (team.isValid()) {
            TeamDetailsActivity.showDetailsOfTeam(getActivity(), team.getTeamId(), mLeague.getSlug(), null, null);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, final MenuInflater inflater) {
        // Inflates the menu through the activity's inflater rather than the parameter; the menu
        // resource is the same either way.
        getActivity().getMenuInflater().inflate(R.menu.menu_mata_mata, menu);
    }

    @Override
    public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // Handle item selection
        int itemId = item.getItemId();
        if (itemId == R.id.action_share_points_on_image) {
            sharePoints(false);
            return true;
        } else if (itemId == R.id.action_share_points_on_pdf) {
            sharePoints(true);
            return true;
        } else if (itemId == R.id.action_share_points_on_text) {
            sharePointsOnText();
            return true;
        } else if (itemId == R.id.action_leave) {
            showLeaveLeagueAlert();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void sharePointsOnText(){

    }

    /**
     * Goes through hideLoadings, so the swipe spinner also stops before the new dialog is tracked.
     */
    private void setProgressDialog(Dialog dialog) {
        if (mDialog != null) {
            hideLoadings();
        }
        mDialog = dialog;
    }

    /**
     * Collects every team's emblem URL and returns quietly when there are no teams. Once the
     * images are preloaded at 100 by 100, the chosen share runs on the main thread, then the
     * loading is hidden and the cached images are cleared.
     */
    private void sharePoints(boolean forPdf) {
        List<LeagueTeam> teams = mAdapter.getTeams();
        if (teams == null) {
            return;
        }

        List<String> urls = new ArrayList<>();
        for (LeagueTeam team: teams) {
            urls.add(team.getEmblemUrl());
        }

        if (urls.size() == 0) {
            return;
        }

        setProgressDialog(DialogsHelper.showLoading(getActivity(), "Criando imagem..."));
        ViewCommons.preloadImages(urls, getContext(), () -> {
            // The bitmaps are drawn from views, so that work is sent to the main thread whatever
            // thread the preload callback comes from.
            ApplicationHelper.instance.runCodeOnMainThread(() -> {
                if (forPdf) {
                    sharePointsOnPdf();
                } else {
                    sharePointsOnImage();
                }
                hideLoadings();
                ViewCommons.clearCachedImages();
            });
        }, 100, 100);
    }

    /**
     * Shows a confirmation dialog under LEAVE_MATA_MATA_KEY; only a confirmation calls
     * leaveLeague, through the listener set in onCreate.
     */
    private void showLeaveLeagueAlert() {
        if (mLeague == null) {
            return;
        }

        String message = String.format("Tem certeza que deseja sair da liga %s?", mLeague.getName());
        DialogsHelper.showConfirmationDialog(getActivity(), "Sair da liga", message, LEAVE_MATA_MATA_KEY);
    }

    private void leaveLeague() {
        // On success, the server's message is shown under the confirmation key, which pops the
        // screen after it is dismissed.
        LeaguesService.instance.leaveLeague(mLeague.getSlug(), (LeaveLeagueResponse leaveLeagueResponse) -> {

            showLeaveLeagueMessage(leaveLeagueResponse.getMensagem(), true);
        }, (VolleyError error) -> {

            // On failure, the error body is parsed as a LeaveLeagueResponse so the server's own
            // message can be shown under a different key, which leaves the screen open. A missing
            // response or a bad body falls through to the generic alert.
            try {
                String json = new String(error.networkResponse.data);
                LeaveLeagueResponse leaveLeagueResponse = ApplicationHelper.instance.getGson().fromJson(json, LeaveLeagueResponse.class);
                showLeaveLeagueMessage(leaveLeagueResponse.getMensagem(), false);
            } catch (Exception ex) {
                DialogsHelper.showAlertDialog(getActivity(), "Erro", "Ocorreu um erro e não foi possível sair da liga. Tente novamente mais tarde.");
            }
        });
    }

    private void showLeaveLeagueMessage(String message, boolean success) {
        DialogsHelper.showAlertDialog(getActivity(), "Mensagem", message, success ? LEAVE_MATA_MATA_CONFIRMATION_KEY : "SHOW_MODAL");
    }

    private void sharePointsOnPdf() {
        shareDefault(true);
    }

    private void sharePointsOnImage() {
        shareDefault(false);
    }

    /**
     * Renders the league header container above a screenshot of the whole list, adds the shared
     * default header, then shares it as a PDF or an image. A false result or any exception shows
     * an alert.
     */
    private void shareDefault(boolean forPdf) {
        try {
            Bitmap top = ViewCommons.createImageFromView(leagueInfoContainer, 12, R.color.colorPrimary, getActivity());
            Bitmap bottom = ViewCommons.getScreenshotFromRecyclerView(mRecyclerView);
            Bitmap joinedImage = ViewCommons.joinImages(top, bottom);
            joinedImage = ShareHelper.addDefaultHeader(getActivity().getLayoutInflater(), joinedImage);

            if (forPdf) {
                if (!ShareHelper.sharePdf(joinedImage, getActivity())) {
                    DialogsHelper.showAlertDialog(getActivity(), "Problema", "Não foi possível compartilhar as pontuações.");
                }
            } else {
                if (!ShareHelper.shareImage(joinedImage, getActivity())) {
                    DialogsHelper.showAlertDialog(getActivity(), "Problema", "Não foi possível compartilhar as pontuações.");
                }
            }
        } catch (Exception ex) {
            DialogsHelper.showAlertDialog(getActivity(), "Problema", "Não foi possível criar a imagem de compartilhamento.");
        }
    }

    @Subscribe
    public void onPlayersScoredUpdated(PlayersScoredUpdatedEvent event) {
        if (isResumed()) {
            refresh();
        }
    }

    /**
     * Redraws only the partial scores through the adapter; the team data is left as it is.
     */
    private void refresh() {
        if (mAdapter != null) {
            mAdapter.notifyPartialsChanged();
        }
    }
}
