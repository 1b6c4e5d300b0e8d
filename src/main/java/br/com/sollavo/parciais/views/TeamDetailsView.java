/*
 * Shows one fantasy team's lineup for a chosen round, either as a player list in a RecyclerView or
 * on a drawn field with a row of reserves, switched by a stored preference. updateView must run
 * first: it stores the team, activity and league context, builds the adapter and two copies of the
 * header (one for the list, one above the field), sets the round to the latest allowed one and
 * fills the screen. Round changes from the header buttons or the number picker go through
 * didSelectRound. The current round reuses mTeam, while past rounds are downloaded into mTempTeam.
 * Pull-to-refresh and the refresh button update market status and partials, then re-download the
 * team, and the task callbacks refill the view. The lineup can also be shared as an image or as
 * text.
 */
package br.com.sollavo.parciais.views;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import br.com.sollavo.parciais.R;
import br.com.sollavo.parciais.activities.BaseActivity;
import br.com.sollavo.parciais.activities.CommonPlayersActivity;
import br.com.sollavo.parciais.activities.TeamsHavingPlayerActivity;
import br.com.sollavo.parciais.adapters.PlayersAdapter;
import br.com.sollavo.parciais.adapters.viewHolders.TeamDetailsHeaderHolder;
import br.com.sollavo.parciais.commons.DialogsHelper;
import br.com.sollavo.parciais.commons.LayoutHelper;
import br.com.sollavo.parciais.commons.RemoteConfigHelper;
import br.com.sollavo.parciais.commons.ShareHelper;
import br.com.sollavo.parciais.commons.ViewCommons;
import br.com.sollavo.parciais.commons.ads.InterstitialAdsHelper;
import br.com.sollavo.parciais.commons.headerfooterrecyclerview.HeaderAndFooterRecyclerViewAdapter;
import br.com.sollavo.parciais.commons.headerfooterrecyclerview.RecyclerViewUtils;
import br.com.sollavo.parciais.models.Player;
import br.com.sollavo.parciais.models.Position;
import br.com.sollavo.parciais.models.Team;
import br.com.sollavo.parciais.models.market.Formacoes;
import br.com.sollavo.parciais.providers.CloudObjects;
import br.com.sollavo.parciais.providers.SettingsManager;
import br.com.sollavo.parciais.services.MarketStatusService;
import br.com.sollavo.parciais.services.ParciaisService;
import br.com.sollavo.parciais.services.TeamsService;
import br.com.sollavo.parciais.services.tasks.TeamsDownloadByIdTask;
import br.com.sollavo.parciais.services.tasks.TeamsUpdateByIdTask;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the adapter's listener, so list row taps reach didSelectPlayer. Acts as the download
 * task's listener, so the task started in downloadTeam reports back here.
 */
public class TeamDetailsView extends FrameLayout implements PlayersAdapter.PlayersAdapterListener, TeamsDownloadByIdTask.TeamsDownloadTaskListener {

    @BindView(R.id.rv_players)
    RecyclerView recyclerView;

    @BindView(R.id.emptyView)
    View mEmptyView;

    @BindView(R.id.tvEmptyView)
    TextView tvEmptyView;

    @BindView(R.id.refresh_layout_recycler)
    SwipeRefreshLayout refreshLayoutRecycler;

    @BindView(R.id.field_view_container)
    public ScrollView scrollView;

    @BindView(R.id.v_header_container)
    public FrameLayout vHeaderContainer;

    @BindView(R.id.wrong_points_warning)
    View mWrongPointsWarning;

    private PlayersAdapter mAdapter = null;
    /**
     * mTeam is the team given to updateView and is used whenever the latest round is selected.
     * mTempTeam keeps the last past-round download, so switching between list and field on a past
     * round redraws it without fetching it again.
     */
    private Team mTeam, mTempTeam;

    @BindView(R.id.field_view)
    FieldView fieldView;

    @BindView(R.id.llReservas)
    LinearLayout llReservas;

    @BindView(R.id.refresh_layout_field)
    SwipeRefreshLayout refreshLayoutField;


    private Activity mActivity;
    private String mLeagueSlug, mPontosCorridosSlug, mGroupName;

    /**
     * Both holders come from the same layout. The list one becomes the RecyclerView header and the
     * field one sits in vHeaderContainer. Each gets the same listeners but is filled on its own.
     */
    private TeamDetailsHeaderHolder mHeaderListHolder = null;
    private TeamDetailsHeaderHolder mHeaderFieldHolder = null;


    /**
     * Stays 0 until updateView sets it, and afterwards stays between 1 and maxModalRound().
     */
    private int selectedRound = 0;

    View mHeaderViewList;
    View mHeaderViewField;
    /**
     * The loading dialog currently tracked. setProgressDialog replaces it and hideLoadings
     * dismisses it.
     */
    Dialog mDialog = null;
    private boolean fieldVisible;

    public TeamDetailsView(Context context) {
        super(context);
        init();
        // Read after init, so each new instance opens in the mode that setFieldVisible last
        // stored.
        fieldVisible = SettingsManager.INSTANCE.boolForKey(SettingsManager.Key.partialsFieldVisible);
    }

    public TeamDetailsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
        fieldVisible = SettingsManager.INSTANCE.boolForKey(SettingsManager.Key.partialsFieldVisible);
    }

    public TeamDetailsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        fieldVisible = SettingsManager.INSTANCE.boolForKey(SettingsManager.Key.partialsFieldVisible);
    }

    /**
     * Must run before any bound field is touched, since ButterKnife fills them from the inflated
     * layout.
     */
    private void init() {
        inflate(getContext(), R.layout.partial_team_details, this);
        ButterKnife.bind(this, this);
    }

    /**
     * configureHeaderAndFooter creates both holders together, so checking the list holder alone
     * tells whether updateView has run yet.
     */
    public void hideHeader() {
        if(mHeaderListHolder != null) {
            mHeaderListHolder.roundSelectorContainer.setVisibility(View.GONE);
            mHeaderFieldHolder.roundSelectorContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Order matters here. loadRecyclerView creates mAdapter and the header holders that fill uses,
     * and selectedRound is set before fill so the header shows the right round label.
     */
    public void updateView(Team team, Activity activity, String currentLeagueSlug, String currentPontosCorridosSlug, String currentGroupName) {
        mTeam = team;
        mActivity = activity;
        mLeagueSlug = currentLeagueSlug;
        mPontosCorridosSlug = currentPontosCorridosSlug;
        mGroupName = currentGroupName;
        loadRecyclerView();

        selectedRound = maxModalRound();
        fill(mTeam, true);

        refreshLayoutRecycler.setOnRefreshListener(() -> updatePlayers());
        refreshLayoutField.setOnRefreshListener(() -> updatePlayers());
    }

    /**
     * Stops every loading indicator at once: the dialog and the spinners of both swipe layouts.
     */
    private void hideLoadings() {
        DialogsHelper.hideLoading(mDialog);
        if (refreshLayoutRecycler != null) {
            refreshLayoutRecycler.setRefreshing(false);
        }
        if (refreshLayoutField != null) {
            refreshLayoutField.setRefreshing(false);
        }
    }

    /**
     * The latest round that can be browsed. For example, with the market open in round 10 it
     * returns 9, because round 10 is still being picked; with the market closed it returns 10.
     * With the market open in round 1 it returns 0.
     */
    private int maxModalRound() {
        if (MarketStatusService.instance.isMarketOpen()) {
            return MarketStatusService.instance.getCurrentRound() - 1;
        }
        return MarketStatusService.instance.getCurrentRound();
    }

    private void configureHeader(TeamDetailsHeaderHolder holder) {
        holder.btnRound.setOnClickListener(v -> showSelectRoundModal());

        // The prev and next buttons stay within 1..maxModalRound(), so pressing prev at round 1
        // does nothing.
        holder.btnRoundPrev.setOnClickListener(v -> {
            if (selectedRound > 1) {
                didSelectRound(selectedRound - 1);
            }
        });

        holder.btnRoundNext.setOnClickListener(v -> {
            if (selectedRound < maxModalRound()) {
                didSelectRound(selectedRound + 1);
            }
        });

        // Stores the new mode, then redraws from mTeam on the current round or from mTempTeam on a
        // past one.
        holder.btnOptionField.setOnClickListener(view -> {
            TeamDetailsView.this.setFieldVisible(true);
            TeamDetailsView.this.fill(isCurrentRound() ? mTeam:mTempTeam, isCurrentRound());
        });

        holder.btnOptionList.setOnClickListener(view -> {
            TeamDetailsView.this.setFieldVisible(false);
            TeamDetailsView.this.fill(isCurrentRound() ? mTeam:mTempTeam, isCurrentRound());
        });

        holder.btnCompare.setOnClickListener(v -> openAdditionalInfo());
        holder.btnHelp.setOnClickListener(v -> DialogsHelper.showAlertDialog(mActivity, "Ajuda", "Alguns times podem estar com a escalação desatualizada, caso ocorra algum atrasado na atualização da escalação do time, principalmente logo após o fechamento do mercado. Atualize o time por esta tela para forçar a atualização pois nesta tela não utilizamos cache. Em outras telas utilizamos cache para melhorar a performance do app."));
    }

    /**
     * Both headers are inflated without a parent and attached further down.
     */
    private void configureHeaderAndFooter() {
        mHeaderViewList = LayoutInflater.from(mActivity).inflate(R.layout.item_team_details_header, null);
        mHeaderViewField = LayoutInflater.from(mActivity).inflate(R.layout.item_team_details_header, null);
        mHeaderListHolder = new TeamDetailsHeaderHolder(mHeaderViewList);
        mHeaderFieldHolder = new TeamDetailsHeaderHolder(mHeaderViewField);

        configureHeader(mHeaderListHolder);
        configureHeader(mHeaderFieldHolder);

        // RecyclerViewUtils.setHeaderView depends on the HeaderAndFooterRecyclerViewAdapter
        // wrapper, so this has to run after loadRecyclerView has set that adapter.
        vHeaderContainer.addView(mHeaderViewField);
        RecyclerViewUtils.setHeaderView(recyclerView, mHeaderViewList);


        // In each header the button for the mode that header belongs to is disabled and the other
        // one is enabled. For example, the list header leaves only "field" clickable.
        mHeaderListHolder.btnOptionField.setEnabled(true);
        mHeaderListHolder.btnOptionList.setEnabled(false);

        mHeaderFieldHolder.btnOptionField.setEnabled(false);
        mHeaderFieldHolder.btnOptionList.setEnabled(true);

    }

    /**
     * Makes a new PlayersAdapter with this view as its listener and wraps it so the recycler can
     * carry a header row.
     */
    private void loadRecyclerView() {
        mAdapter = new PlayersAdapter(mActivity, this);

        HeaderAndFooterRecyclerViewAdapter adapterWrapper = new HeaderAndFooterRecyclerViewAdapter(mAdapter);
        recyclerView.setAdapter(adapterWrapper);

        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));

        configureHeaderAndFooter();
    }

    private void updateButtons() {
        updateButtons(mHeaderListHolder);
        updateButtons(mHeaderFieldHolder);
    }

    /**
     * Skips a null holder, which is the case before updateView. Example: with selectedRound 9 and
     * maxModalRound 9, next is disabled and prev is enabled.
     */
    private void updateButtons(TeamDetailsHeaderHolder holder) {
        if (holder != null) {
            holder.btnRoundNext.setEnabled(selectedRound < maxModalRound());
            holder.btnRoundPrev.setEnabled(selectedRound > 1);
            holder.btnRound.setText("RODADA "+selectedRound);
        }
    }

    private void fillList(Team team, boolean isCurrentRound) {
        fillHeaderInfo(team, isCurrentRound, mHeaderListHolder);
        mAdapter.setTeam(team, isCurrentRound);
    }

    private void fill(Team team, boolean isCurrentRound) {
        // True only for a team that has at least one player. It decides whether the empty view or
        // one of the two content layouts is shown.
        boolean shouldKeepRecyclerView = team != null && team.getPlayers() != null && team.getPlayers().size() > 0;

        // When there is content, exactly one of the two swipe layouts is visible, chosen by
        // fieldVisible.
        refreshLayoutRecycler.setVisibility(shouldKeepRecyclerView && !fieldVisible ? View.VISIBLE : View.GONE);
        refreshLayoutField.setVisibility(shouldKeepRecyclerView && fieldVisible ? View.VISIBLE : View.GONE);
        mEmptyView.setVisibility(  shouldKeepRecyclerView ? View.GONE : View.VISIBLE);
        // Hidden first, then shown again only for a past round when remote config allows it and
        // the market is neither open nor game over.
        mWrongPointsWarning.setVisibility(View.GONE);

        if (team != null) {
            if (RemoteConfigHelper.shouldShowWrongPointsWarning() && !isCurrentRound && !MarketStatusService.instance.isMarketOpenOrGameOver()) {
                mWrongPointsWarning.setVisibility(View.VISIBLE);
            }

            if(fieldVisible) {
                fillField(team, isCurrentRound);
            } else {
                fillList(team, isCurrentRound);
            }
            // Clears the action bar title only when the host is a BaseActivity.
            if (mActivity instanceof BaseActivity) {
                ((BaseActivity) mActivity).getSupportActionBar().setTitle("");
            }
        }

        // Replaces the empty-state text only in round 1 with the market open. Otherwise the text
        // from the layout stays.
        if (MarketStatusService.instance.getCurrentRound() == 1 && MarketStatusService.instance.isMarketOpen()) {
            tvEmptyView.setText("Durante a primeira rodada os jogadores e pontuações serão exibidos após o fechamento do mercado.");
        }
    }

    /**
     * tvPrice starts empty on every fill, so on the current round it shows a value only when money
     * is nonzero.
     */
    private void fillHeaderInfo(Team team, boolean isCurrentRound, TeamDetailsHeaderHolder holder) {
        holder.tvPrice.setText("");
        if (isCurrentRound) {
            // On the current round, formattedPoints(false) feeds the with-captain label and
            // formattedPoints(true) the without-captain label.
            holder.tvSchema.setText(Formacoes.fromInt(team.getSchemaId()).toString());
            holder.tvPoints.setText(team.formattedPoints(false) + " pts");
            holder.tvPointsSemCapitao.setText(team.formattedPoints(true) + " pts");

            Double priceVariation;
            // With the market open or the game over, the team's own stored variation is used and
            // all 12 players count as scored. Otherwise ParciaisService works out the variation
            // and the scored count live.
            if (MarketStatusService.instance.isMarketOpenOrGameOver()) {
                priceVariation = team.getMoneyVariation();
                holder.tvPlayersScoredCount.setText("12/12");
            } else {
                priceVariation = ParciaisService.INSTANCE.teamPriceVariation(team);
                holder.tvPlayersScoredCount.setText(ParciaisService.INSTANCE.numberOfPlayersScored(team) + "/12");
            }

            // When money is zero the price stays blank and the variation gets a "$" prefix
            // instead. For example, money 0 and variation 1.5 gives "$+" followed by the formatted
            // 1.5.
            String cifrao = "";

            if (team.getMoney() != 0) {
                holder.tvPrice.setText(team.formattedAdjustedMoney());
            } else {
                cifrao = "$";
            }

            // Only positive values get "+", because negatives already carry their sign from the
            // formatter. A null variation leaves the text empty and the color unchanged.
            String variationString = null;
            if (priceVariation != null) {
                variationString = cifrao + (priceVariation > 0 ? "+" : "") + LayoutHelper.getDecimalNumberFormat().format(priceVariation);
                holder.tvVariation.setTextColor(LayoutHelper.colorForNumber(getContext(), priceVariation));
            }
            holder.tvVariation.setText(variationString);
        } else {
            // Past rounds use the root schema, the stored point total and the sum of all players'
            // points without captain.
            holder.tvSchema.setText(Formacoes.fromInt(team.getRootSchemaId()).toString());
            String points = LayoutHelper.getDecimalNumberFormat().format(team.getPointsNum());
            String pointsSemCapitao = LayoutHelper.getDecimalNumberFormat().format(team.getAllPlayersPoints(true));

            // Unless remote config allows it, the without-captain total shows "N/A" while the
            // market is closed and the game is not over.
            if (!RemoteConfigHelper.showOldPointsNoLeaderMarketClosed() && !MarketStatusService.instance.isMarketOpen() && !MarketStatusService.instance.isGameOver()) {
                pointsSemCapitao = "N/A";
            }

            holder.tvPlayersScoredCount.setText("12/12");
            holder.tvPoints.setText(points + " pts");
            holder.tvPointsSemCapitao.setText(pointsSemCapitao + " pts");
            holder.tvVariation.setText("");
            holder.tvPrice.setText(team.formattedMoney());
        }
        // Runs last, so the round label and arrows match the round this header now shows.
        updateButtons(holder);
    }

    /**
     * Each starter is placed at the field slot that FieldView maps from the player's position id.
     * Leader and players are taken after substitutions.
     */
    private void fillField(Team team, boolean isCurrentRound) {
        fillHeaderInfo(team, isCurrentRound, mHeaderFieldHolder);
        List<FieldView.FieldItem> list = new ArrayList<>();
        List<Player> players = team.sortedPlayers();
        for (Player player : players) {
            PartialsFieldPlayerView playerView = new PartialsFieldPlayerView(getContext());
            playerView.fill(player, isCurrentRound, team.getLeaderIdAfterSubstitutions(), team.playersAfterSubstitutions());
            // Taps on field players open details only on the current round.
            if (isCurrentRound) {
                playerView.setOnClickListener(v -> didSelectPlayer(player));
            }
            FieldView.FieldItem item = new FieldView.FieldItem(fieldView.positionFromPlayerPositionId(player.getPositionId()), playerView);
            list.add(item);
        }

        // Empty placeholder for the club slot on the field
        FrameLayout dummyPlayer = new FrameLayout(mActivity);
        FieldView.FieldItem item = new FieldView.FieldItem(FieldView.FieldPosition.club, dummyPlayer);
        list.add(item);
        fieldView.fill(list);
        // Reserves are rebuilt every time the field is filled.
        fillReservas(team);
    }

    /**
     * Builds one cell per position in reservaPositions order. Each cell is either the first
     * reserve with that position or an empty placeholder titled with the abbreviation. The weight
     * of 1 splits the row evenly between the cells. Unlike the field, the round flag here comes
     * from isCurrentRound() and the click listener is always set.
     */
    void fillReservas(Team team) {
        llReservas.removeAllViews();
        List<String> position = reservaPositions();
        List<Player> players = team.sortedReservas();

        for(String reservaPosition : position) {
            Player player = playerOfPosition(reservaPosition, players);
            View view = null;
            if(player == null) {
                view = mActivity.getLayoutInflater().inflate(R.layout.item_field_empty,null);
                TextView tvTitle = view.findViewById(R.id.tv_title);
                tvTitle.setText(reservaPosition);
            } else {
                PartialsFieldPlayerView playerView = new PartialsFieldPlayerView(TeamDetailsView.this.getContext());
                playerView.fill(player, isCurrentRound(), team.getLeaderIdAfterSubstitutions(), team.playersAfterSubstitutions());
                playerView.setOnClickListener(v -> didSelectPlayer(player));
                view = playerView;
            }

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            params.weight = 1f;
            view.setLayoutParams(params);
            llReservas.addView(view);
        }
    }

    /**
     * The fixed order of reserve slots, each an abbreviation that CloudObjects resolves to a
     * Position.
     */
    private List<String> reservaPositions() {
        List<String> arrayList = new ArrayList<>();

        arrayList.add("GOL");
        arrayList.add("LAT");
        arrayList.add("ZAG");
        arrayList.add("MEI");
        arrayList.add("ATA");

        return arrayList;
    }

    /**
     * Returns null for a null list or an unknown abbreviation, which leaves an empty cell. Only
     * the first reserve that matches a position is returned.
     */
    private Player playerOfPosition(String abbreviation, List<Player> reservas) {
        if(reservas == null) return null;
        Position position = CloudObjects.instance.getPositionByAbbreviation(abbreviation);
        if(position == null) return null;

        for(Player rereserva : reservas) {
            if(rereserva.getPositionId() == position.getPositionId()) return rereserva;
        }

        return null;
    }

    /**
     * The picker runs from 1 to maxModalRound(), starts at selectedRound and does not wrap. OK
     * applies the choice through didSelectRound, which ignores an unchanged round.
     */
    private void showSelectRoundModal() {
        final Dialog dialog = new Dialog(getContext());
        dialog.setContentView(R.layout.dialog_number_picker);

        Button botOk = dialog.findViewById(R.id.button1);
        Button botDismiss = dialog.findViewById(R.id.button2);
        final NumberPicker picker = dialog.findViewById(R.id.numberPicker1);

        picker.setMaxValue(maxModalRound());
        picker.setMinValue(1);
        picker.setValue(selectedRound);
        picker.setWrapSelectorWheel(false);

        botOk.setOnClickListener(view -> {
            didSelectRound(picker.getValue());
            dialog.dismiss();
        });
        botDismiss.setOnClickListener(view -> dialog.dismiss());
        dialog.show();
    }

    private void didSelectRound(int round)
    {
        // Returning on the same round avoids a needless reload.
        if (round == selectedRound) {
            return;
        }

        // Kept so a failed download can put the previous round back.
        int previousRound = selectedRound;

        // Set before the branch, so isCurrentRound() and the header already reflect the new round
        // while the download runs.
        selectedRound = round;

        // The latest round is drawn from mTeam with no network call.
        if (isCurrentRound()) {
            fill(mTeam, true);
            updateButtons();
        }
        else {
            setProgressDialog(DialogsHelper.showLoading(getContext(), "Carregando escalação..."));
            // Stores the result in mTempTeam, so later mode switches on this round reuse it.
            TeamsService.instance.downloadTeamInfo(mTeam.getTeamId(), selectedRound, 3, MarketStatusService.instance.isMarketOpenOrGameOver(), tempTeam -> {
                mTempTeam = tempTeam;
                fill(tempTeam, false);
                hideLoadings();
                updateButtons();
            }, error -> {
                selectedRound = previousRound;
                hideLoadings();
                // Shows the service's own message, except when the error is null or has the
                // unknown code, in which case a generic message is used.
                String errorMessage = (error != null && error.getCode() != TeamsService.TeamInfoErrorCode.unknowError ? error.getErrorMessage() : "Não foi possível carregar a escalação da rodada selecionada.");
                DialogsHelper.showAlertDialog(mActivity, "Ops...", errorMessage);
                updateButtons();
            });
        }
    }

    /**
     * Both task outcomes redraw the current round from mTeam. The error path also shows the task's
     * message.
     */
    @Override
    public void onTaskSuccessfullyFinished(TeamsDownloadByIdTask teamsDownloadTask) {
        hideLoadings();
        fill(mTeam, true);
    }

    @Override
    public void onTaskFinishedWithError(TeamsDownloadByIdTask teamsDownloadTask) {
        hideLoadings();
        fill(mTeam, true);
        DialogsHelper.showAlertDialog(getContext(), "Ops...", teamsDownloadTask.getErrorMessage());
    }

    @Override
    public void didSelectPlayer(Player player) {
        // The interstitial transition counter goes up before each player screen opens.
        InterstitialAdsHelper.instance.incTransitionsCount();
        TeamsHavingPlayerActivity.showActivityForMarketPlayer(mActivity, player, mGroupName, mLeagueSlug, mPontosCorridosSlug);
    }

    /**
     * Jumps back to the latest round, then chains three steps: market status, then partials, then
     * downloadTeam. On success the task callbacks hide the loading indicators.
     */
    public void updatePlayers() {
        selectedRound = maxModalRound();
        setProgressDialog(DialogsHelper.showLoading(getContext(), "Atualizando escalação..."));
        MarketStatusService.instance.updateMarketStatus(response -> {
            ParciaisService.INSTANCE.fetchParciais(response1 -> downloadTeam(), error -> {
                Log.e("MainActivity", "error = " + error.getLocalizedMessage());
                // Even when partials fail, the team is still downloaded if the market is open in
                // round 1 or the game is over. In any other case the refresh stops with a toast.
                if ((MarketStatusService.instance.isMarketOpen() && MarketStatusService.instance.getCurrentRound() == 1) || MarketStatusService.instance.isGameOver()) {
                    downloadTeam();
                } else {
                    DialogsHelper.showLongToast(mActivity, recyclerView, "Problema ao atualizar os jogadores");
                    hideLoadings();
                }
            });
        }, error -> {
            DialogsHelper.showLongToast(mActivity, recyclerView, "Problema ao atualizar o status do mercado");
            hideLoadings();
        });
    }

    /**
     * A dialog that is already tracked is dismissed before being replaced, so only one loading
     * dialog stays referenced.
     */
    private void setProgressDialog(Dialog dialog) {
        if(mDialog != null) hideLoadings();
        mDialog = dialog;
    }

    /**
     * The task takes a list of ids, so the single team id is wrapped. This view receives the
     * task's callbacks.
     */
    private void downloadTeam() {
        List<Long> teams = new ArrayList<>();
        teams.add(mTeam.getTeamId());
        new TeamsUpdateByIdTask(teams, true, "Não foi possível atualizar a escalação deste time. Tente novamente mais tarde.", TeamDetailsView.this).startDownload();
    }

    @OnClick(R.id.refresh_button)
    public void onRefreshButtonClicked(View view) {
        updatePlayers();
    }

    /**
     * Stacks, from top to bottom: an image made from the given view, a screenshot of the active
     * header, and a screenshot of the whole recycler. The default share header is added on top. If
     * sharing fails, an alert is shown.
     */
    private void sharePlayersOnListImage(View view) {
        Bitmap header = ViewCommons.getScreenshotFromView(fieldVisible? mHeaderViewField:mHeaderViewList);
        Bitmap teamHeaderInfo = createTeamHeaderInfoImage(view);
        teamHeaderInfo = ViewCommons.joinImages(teamHeaderInfo, header);
        Bitmap bitmap = ViewCommons.getScreenshotFromRecyclerView(recyclerView);

        bitmap = ViewCommons.joinImages(teamHeaderInfo, bitmap);

        if(!ShareHelper.shareImage(ShareHelper.addDefaultHeader(mActivity.getLayoutInflater(), bitmap), mActivity)) {
            DialogsHelper.showAlertDialog(mActivity, "Problema", "Não foi possível compartilhar as pontuações.");
        }
    }

    public Bitmap createTeamHeaderInfoImage(View view) {
        return ViewCommons.createImageFromView(view, 12, R.color.colorPrimary, mActivity);
    }

    /**
     * In field mode, the scroll view screenshot is placed below the image built from the given
     * view.
     */
    private void sharePlayersOnFieldImage(View view) {
        Bitmap bitmap = ViewCommons.getScreenshotFromView(scrollView);
        bitmap = ViewCommons.joinImages(this.createTeamHeaderInfoImage(view), bitmap);

        if(!ShareHelper.shareImage(ShareHelper.addDefaultHeader(mActivity.getLayoutInflater(), bitmap), mActivity)) {
            DialogsHelper.showAlertDialog(mActivity, "Problema", "Não foi possível compartilhar as pontuações.");
        }
    }


    /**
     * Any exception thrown while building or sharing the image ends in an alert, so it never
     * reaches the caller.
     */
    public void sharePlayersOnImage(View view) {
        try {
            if(this.fieldVisible) {
                this.sharePlayersOnFieldImage(view);
            } else {
                sharePlayersOnListImage(view);
            }
        } catch (Exception ex) {
            DialogsHelper.showAlertDialog(mActivity, "Problema", "Não foi possível criar a imagem de compartilhamento.");
        }
    }

    public void sharePlayersOnText() {
        // Returns without doing anything when there is no team or player list.
        if (mTeam == null || mTeam.getPlayers() == null) {return;}

        // Always describes mTeam, the team from updateView, even while a past round is on screen.
        // The capacity is only a starting size.
        List<String> lines = new ArrayList<>(mTeam.getPlayers().size());
        lines.add("Parciais do time "+mTeam.getName());
        lines.add("Fornecido por: Parciais (Android)");

        // Pontuação com e sem capitão
        lines.add("Pontuação com capitão: "+mTeam.formattedPoints(false));
        lines.add("Pontuação sem capitão: "+mTeam.formattedPoints(true));

        // Jogadores
        lines.add("Titulares:");
        List<Player> players = mTeam.sortedPlayers();
        for (Player player : players) {
            // Each line reads "nick(POS) points". The abbreviation is upper-cased, and "-" is used
            // when the position id is unknown.
            Position position = CloudObjects.instance.getPositionById(player.getPositionId());
            String line = String.format("%s(%s) %s",
                    player.getNickName(),
                    (position == null ? "-" : position.getAbbreviation().toUpperCase()),
                    player.formattedPoints(mTeam.getLeaderId(), true, false));
            lines.add(line);
        }

        lines.add("Reservas:");
        players = mTeam.sortedReservas();
        for (Player player : players) {
            Position position = CloudObjects.instance.getPositionById(player.getPositionId());
            String line = String.format("%s(%s) %s",
                    player.getNickName(),
                    (position == null ? "-" : position.getAbbreviation().toUpperCase()),
                    player.formattedPoints(mTeam.getLeaderId(), true, false));
            lines.add(line);
        }

        String fullText = TextUtils.join("\n",lines);


        DialogsHelper.showShareMessageDialog(mActivity, fullText);
    }


    /**
     * Stores the choice so later instances start in the same mode. It does not redraw; callers
     * call fill afterwards.
     */
    public void setFieldVisible(boolean fieldVisible) {
        SettingsManager.INSTANCE.setBoolForKey(SettingsManager.Key.partialsFieldVisible, fieldVisible);
        this.fieldVisible = fieldVisible;
    }

    /**
     * maxModalRound() is evaluated on every call, so the result follows changes in market status.
     */
    private boolean isCurrentRound() {
        return selectedRound == maxModalRound();
    }

    /**
     * The compare button opens the common-players screen for mTeam's id with the current league
     * context.
     */
    private void openAdditionalInfo() {
        CommonPlayersActivity.showCommonPlayers(mActivity, mTeam.getTeamId(), mLeagueSlug, mPontosCorridosSlug, mGroupName);
    }
}
