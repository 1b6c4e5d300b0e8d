/*
 * Shows the logged user's lineup as a list (MyTeamAdapter behind a header/footer RecyclerView) or
 * as a field drawing with a reserves row, and runs the editing actions: save, sell all, copy,
 * paste, automatic fill and share. Modals and confirmation dialogs report back through
 * FragmentManager result listeners registered in onCreate under the key constants, so a confirmed
 * dialog ends in one of this fragment's action methods. The Otto bus is registered only between
 * onResume and onPause, and its events redraw the screen from UsersManager and MarketStatusService
 * state through updateView and updateActionBarViews. Saving passes through a tracked loading
 * dialog, an optional server history check, then a full-screen success, warning or error alert.
 */
package br.com.sollavo.parciais.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import br.com.sollavo.parciais.R;
import br.com.sollavo.parciais.activities.UserSaveHistoryActivity;
import br.com.sollavo.parciais.adapters.MainActivityTabsAdapter;
import br.com.sollavo.parciais.adapters.MyTeamAdapter;
import br.com.sollavo.parciais.commons.AnalyticsHelper;
import br.com.sollavo.parciais.commons.ApplicationHelper;
import br.com.sollavo.parciais.commons.DialogsHelper;
import br.com.sollavo.parciais.commons.LayoutHelper;
import br.com.sollavo.parciais.commons.MarketPlayerComparator;
import br.com.sollavo.parciais.commons.RemoteConfigHelper;
import br.com.sollavo.parciais.commons.ShareHelper;
import br.com.sollavo.parciais.commons.ViewCommons;
import br.com.sollavo.parciais.commons.ads.InterstitialAdsHelper;
import br.com.sollavo.parciais.commons.headerfooterrecyclerview.HeaderAndFooterRecyclerViewAdapter;
import br.com.sollavo.parciais.commons.headerfooterrecyclerview.RecyclerViewUtils;
import br.com.sollavo.parciais.databinding.FragmentMyTeamBinding;
import br.com.sollavo.parciais.databinding.PartialMyTeamAuxActionsBinding;
import br.com.sollavo.parciais.databinding.PartialMyTeamHeaderBinding;
import br.com.sollavo.parciais.events.DisplayMarketEvent;
import br.com.sollavo.parciais.events.LoggedUserChangedEvent;
import br.com.sollavo.parciais.events.MarketPlayersUpdatedEvent;
import br.com.sollavo.parciais.events.MarketStatusUpdatedEvent;
import br.com.sollavo.parciais.events.PushFragmentEvent;
import br.com.sollavo.parciais.modals.FillTeamModal;
import br.com.sollavo.parciais.modals.MyTeamActionsModal;
import br.com.sollavo.parciais.modals.SchemaRegion;
import br.com.sollavo.parciais.modals.SchemaSelectionModal;
import br.com.sollavo.parciais.modals.ShareMyTeamModal;
import br.com.sollavo.parciais.models.Club;
import br.com.sollavo.parciais.models.ParciaisError;
import br.com.sollavo.parciais.models.Player;
import br.com.sollavo.parciais.models.Position;
import br.com.sollavo.parciais.models.SaveTeamResponse;
import br.com.sollavo.parciais.models.SortTypes;
import br.com.sollavo.parciais.models.Team;
import br.com.sollavo.parciais.models.User;
import br.com.sollavo.parciais.models.market.Formacoes;
import br.com.sollavo.parciais.providers.AdvancedToolsHelper;
import br.com.sollavo.parciais.providers.CloudObjects;
import br.com.sollavo.parciais.providers.DataManager;
import br.com.sollavo.parciais.providers.PreferencesManager;
import br.com.sollavo.parciais.providers.UsersManager;
import br.com.sollavo.parciais.services.MarketService;
import br.com.sollavo.parciais.services.MarketStatusService;
import br.com.sollavo.parciais.services.NewUsersService;
import br.com.sollavo.parciais.views.FieldPlayerView;
import br.com.sollavo.parciais.views.FieldView;

import com.android.volley.AuthFailureError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.squareup.otto.Subscribe;

import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

/**
 * Screen for the logged user's own team; when the market is closed, the editable list is replaced
 * by a read-only team details view.
 */
public class MyTeamFragment extends GenericMenuFragment {

    /**
     * Set as the tag of the header root so the scroll listener can tell whether the first visible
     * RecyclerView child is the header; no regular row may carry the same Integer tag.
     */
    private static final int HEADER_TAG = 3432;
    /**
     * Each key must be identical where a dialog is shown and where its listener is registered in
     * onCreate, or the dialog's result reaches no listener. This one is the result key of the
     * success alert and leads to showSaveAd.
     */
    private static final String SAVE_BUTTON_CONFIRMATION_KEY = "saveButtonConfirmation";
    /**
     * Confirmation key of the automatic lineup dialog, leading to createFastTeam.
     */
    private static final String FAST_TEAM_KEY = "fastTeam";
    private static final String FILL_RESERVAS_KEY = "fillReservas";
    /**
     * Key of the "save anyway" confirmation shown when reserves are incomplete; confirming calls
     * saveTeam.
     */
    private static final String SAVE_BUTTON_KEY = "saveButton";
    private static final String BANCO_RESERVAS_INFO_KEY = "bancoDeReservasInfo";
    private static final String SELL_ALL_KEY = "sellAll";
    private static final String REFRESH_MY_TEAM_KEY = "refreshMyTeam";
    private static final String PASTE_KEY = "paste";
    /**
     * Key of the full-screen warning shown when a save could not be validated; its result opens
     * the save history screen.
     */
    private static final String SAVED_NOT_VALIDATED_WARNING_KEY = "savedNotValidatedWarning";


    public static MyTeamFragment newInstance() {
        return new MyTeamFragment();
    }

    /**
     * Set in onCreateView; several callbacks check it for null before touching views.
     */
    FragmentMyTeamBinding binding;
    /**
     * Auxiliary action bar, inflated detached and added to auxActionBarContainer; it repeats the
     * save button, reserves count, team name, emblem and remaining money and is shown only once
     * the header's own action bar scrolls away.
     */
    PartialMyTeamAuxActionsBinding bindingActionsHidden;
    /**
     * These view fields are all taken from the header binding in onViewCreated, so they are null
     * before that point.
     */
    ImageButton ibMoreOptions, btnSellAll;
    LinearLayout llReservas;
    ImageButton btnHelp, btnShareTeam;
    View loggedUserView;
    View fieldContainer;
    FieldView mFieldView;
    TextView tvPlayersSelectedCount;
    View myTeamActionbar;
    View schemaContainer;
    TextView tvSchema;
    Button btnSaveTeam;
    MyTeamAdapter mMyTeamAdapter;
    /**
     * Loading dialog currently on screen; setProgressDialog replaces it and hideLoadings dismisses
     * it.
     */
    Dialog mDialog = null;
    /**
     * True draws the field with the reserves row, false shows the list; read from preferences in
     * onCreate and written back by setFieldVisible.
     */
    boolean mFieldVisible = false;
    /**
     * Replaced with the views built by the latest fillReservas call.
     */
    private List<FieldPlayerView> mReservaViews = null;
    /**
     * Replaced with the starter items built by the latest fillField call; the club logo item is
     * not included.
     */
    private List<FieldView.FieldItem> mPlayerItems = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before any view exists so the first updateView already uses the stored mode.
        this.mFieldVisible = PreferencesManager.sharedManager.isMyTeamFieldVisualizationSelected();
        final FragmentManager fragmentManager = getActivity() == null ? null : getActivity().getSupportFragmentManager();

        // The actions modal sends its chosen Button enum under "button"; instanceof is false for a
        // missing or null value, so such a result is ignored.
        fragmentManager.setFragmentResultListener("MyTeamActionsModal", this, (requestKey, result) -> {
            Serializable buttonAsSerializable = result.getSerializable("button");
            if (buttonAsSerializable instanceof MyTeamActionsModal.Button) {
                didClickButton((MyTeamActionsModal.Button) buttonAsSerializable);
            }
        });

        fragmentManager.setFragmentResultListener("ShareMyTeamModal", this, (requestKey, result) -> {
            Serializable buttonAsSerializable = result.getSerializable("button");
            if (buttonAsSerializable instanceof ShareMyTeamModal.Button) {
                didClickShareButton((ShareMyTeamModal.Button) buttonAsSerializable);
            }
        });

        // Both the region and the club id must arrive with the expected types; if either is
        // missing or of another type the fill is skipped.
        fragmentManager.setFragmentResultListener("FillTeamModal", this, (requestKey, result) -> {
            Serializable regionAsSerializable = result.getSerializable("option");
            Serializable clubIdAsSerializable = result.getSerializable("club");
            if (regionAsSerializable instanceof SchemaRegion && clubIdAsSerializable instanceof Long) {
                AdvancedToolsHelper.Companion.fillTeamRegion((SchemaRegion) regionAsSerializable, (Long) clubIdAsSerializable);
            }
        });

        // Ties the confirm button of the dialog shown with PASTE_KEY in pasteTeamConfirmation to
        // pasteTeam.
        DialogsHelper.configureGenericDialogListener(this, fragmentManager, PASTE_KEY, () -> {
            pasteTeam();
        });

        DialogsHelper.configureGenericDialogListener(this, fragmentManager, REFRESH_MY_TEAM_KEY, () -> {
            refreshMarketStatusAndMyTeam();
        });

        DialogsHelper.configureGenericDialogListener(this, fragmentManager, FAST_TEAM_KEY, () -> {
            createFastTeam();
        });

        DialogsHelper.configureGenericDialogListener(this, fragmentManager, FILL_RESERVAS_KEY, () -> {
            // Fills reserves from the market's probable players, best average first, as built by
            // getSortedProblableMarketPlayers.
            AdvancedToolsHelper.Companion.fillReservas(getSortedProblableMarketPlayers());
        });

        // The login is checked again here because the confirmation arrives later than the tap that
        // showed it.
        DialogsHelper.configureGenericDialogListener(this, fragmentManager, SELL_ALL_KEY, () -> {
            if (UsersManager.instance.hasLoggedUser()) {
                UsersManager.instance.getLoggedUser().sellAllTeam();
            }
        });

        DialogsHelper.configureGenericDialogListener(this, fragmentManager, BANCO_RESERVAS_INFO_KEY, () -> {
            // startActivity throws when no installed app handles ACTION_VIEW for the URL; the
            // catch turns that into an alert.
            try {
                getActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(RemoteConfigHelper.getBancoDeReservasHelpUrl())));
            } catch (Exception e) {
                DialogsHelper.showAlertDialog(getActivity(), "Ops...", "Não encontramos nenhuma aplicação neste dispositivo para abrir esta página");
            }
        });

        DialogsHelper.configureGenericDialogListener(this, fragmentManager, SAVE_BUTTON_KEY, () -> {
            saveTeam();
        });

        // Any result from the success alert of handleSaveSuccess leads to the save ad; the result
        // bundle itself is not read.
        fragmentManager.setFragmentResultListener(SAVE_BUTTON_CONFIRMATION_KEY, this, (requestKey, result) -> {
            showSaveAd();
        });

        // Reached from the warning in showSaveSuccessfullyButNotValidatedWarning; the null check
        // covers a fragment no longer attached to an activity.
        fragmentManager.setFragmentResultListener(SAVED_NOT_VALIDATED_WARNING_KEY, this, (requestKey, result) -> {
            Activity activity = getActivity();
            if (activity != null) {
                activity.startActivity(new Intent(activity, UserSaveHistoryActivity.class));
            }
        });
    }

    /**
     * Shows the interstitial only when the remote config flag allows it.
     */
    public void showSaveAd() {
        if (RemoteConfigHelper.isSaveAdEnabled()) {
            InterstitialAdsHelper.instance.showSaveAd(getActivity());
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent; the returned root is attached by the fragment framework.
        this.binding = FragmentMyTeamBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AnalyticsHelper.sendScreenView("SCREEN_MY_TEAM");
        // The aux bar is inflated without a parent, then added to its container;
        // setAuxActionBarVisible toggles that container, not the bar itself.
        this.bindingActionsHidden = PartialMyTeamAuxActionsBinding.inflate(LayoutInflater.from(getContext()), null, false);
        binding.auxActionBarContainer.addView(this.bindingActionsHidden.getRoot());
        // The header is inflated separately and later attached as the RecyclerView header, so it
        // scrolls away with the rows.
        PartialMyTeamHeaderBinding headerBinding = PartialMyTeamHeaderBinding.inflate(LayoutInflater.from(getContext()), null, false);
        loggedUserView = headerBinding.loggedUserViewContainer;
        tvPlayersSelectedCount = headerBinding.tvPlayersSelectedCount;
        myTeamActionbar = headerBinding.myTeamActionbar;
        schemaContainer = headerBinding.schemaContainer;
        tvSchema = headerBinding.tvSchema;
        btnSaveTeam = headerBinding.btnSaveTeam;
        btnSellAll = headerBinding.btnSellAll;
        ibMoreOptions = headerBinding.ibMoreOptions;
        llReservas = headerBinding.llReservas;
        fieldContainer = headerBinding.fieldContainer;
        mFieldView = headerBinding.fieldView;
        btnHelp = headerBinding.btnHelp;
        btnShareTeam = headerBinding.btnShareTeam;

        configureScrolListener();

        btnShareTeam.setOnClickListener(v -> {
            showShareTeamDialog();
        });

        bindingActionsHidden.ibGoToTop.setOnClickListener(v -> {
            AnalyticsHelper.sendEvent("DID_CLICK_GO_TO_TOP");
            binding.rvMyTeam.smoothScrollToPosition(0);
        });

        // The header save button and the aux bar save button share onSaveButtonClicked; only their
        // analytics events differ.
        btnSaveTeam.setOnClickListener(v -> {
            AnalyticsHelper.sendEvent("DID_CLICK_SAVE_DEFAULT");
            onSaveButtonClicked();
        });

        bindingActionsHidden.btnSaveTeam.setOnClickListener(v -> {
            AnalyticsHelper.sendEvent("DID_CLICK_SAVE_AUX");
            onSaveButtonClicked();
        });

        btnHelp.setOnClickListener(v -> {
            showBancoDeReservasHelp();
        });

        btnSellAll.setOnClickListener(v -> {
            AnalyticsHelper.sendEvent("DID_CLICK_SELL_ALL");
            sellAllTeam();
        });

        // Rows inside the adapter open the same help and share dialogs as the header buttons
        // through this listener.
        mMyTeamAdapter = new MyTeamAdapter(getContext(), new MyTeamAdapter.Listener() {
            @Override
            public void shouldShowBancoDeReservasHelp() {
                MyTeamFragment.this.showBancoDeReservasHelp();
            }

            @Override
            public void shouldShowShareDialog() {
                MyTeamFragment.this.showShareTeamDialog();
            }
        });

        binding.ibMarket.setOnClickListener(v -> {
            AnalyticsHelper.sendEvent("DID_CLICK_MARKET");
            // Passes 0 as the position id, which showMarket stores in MarketFragment.positionId
            // before switching tabs.
            showMarket(0);
        });

        binding.ibRefresh.setOnClickListener(v -> {
            handleRefreshMyTeamButtonClick();
        });

        // The picker hands the chosen formation to changeFormacao.
        schemaContainer.setOnClickListener(v -> {
            SchemaSelectionModal
                    .Companion
                    .newInstance(this::changeFormacao)
                    .show(getActivity().getSupportFragmentManager(), "GenericListSelectionModal");
        });

        configureMoreOptions();

        // The wrapper is what lets RecyclerViewUtils place the header above MyTeamAdapter's rows.
        HeaderAndFooterRecyclerViewAdapter adapterContainer = new HeaderAndFooterRecyclerViewAdapter(mMyTeamAdapter);
        binding.rvMyTeam.setAdapter(adapterContainer);
        binding.rvMyTeam.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Tag checked by the scroll listener to recognise the header as the first child.
        headerBinding.getRoot().setTag(HEADER_TAG);
        RecyclerViewUtils.setHeaderView(binding.rvMyTeam, headerBinding.getRoot());
        this.setHasOptionsMenu(false);
        // Hidden at start; only a failed refreshMyTeam shows it.
        this.binding.myTeamEmptyView.setVisibility(View.GONE);
    }

    /**
     * The choice comes back through the "ShareMyTeamModal" listener in onCreate to
     * didClickShareButton.
     */
    private void showShareTeamDialog() {
        ShareMyTeamModal
                .Companion
                .newInstance()
                .show(getActivity().getSupportFragmentManager(), "ShareMyTeamModal");
    }

    /**
     * Available only with the market open; confirming sends FAST_TEAM_KEY, which runs
     * createFastTeam.
     */
    private void showFastTeamDialog() {
        if (MarketStatusService.instance.isMarketOpen()) {
            DialogsHelper.showConfirmationDialog(getActivity(), "Escalação automática",
                    "Gere escalações aleatórias de atletas prováveis.\nA escolha é aleatória dentro dos jogadores com melhor média\n* " +
                            " Os titulares e reservas serão vendidos\n* " +
                            " É necessário selecionar o capitão\n** Não esqueça de\u00a0salvar\u00a0o\u00a0time",
                    "Cancelar", "Gerar escalação", FAST_TEAM_KEY);

        } else {
            DialogsHelper.showShortToast(getContext(), getView(), "Opção disponível apenas com o mercado aberto");
        }
    }


    /**
     * Keeps only players whose status is probable, in their input order; an empty input returns an
     * empty list.
     */
    private List<Player> probablesFrom(List<Player> playerList) {
        List<Player> probables = new ArrayList<>(playerList.size());
        for (Player player : playerList) {
            if (player.isStatusProbable()) {
                probables.add(player);
            }
        }
        return probables;
    }

    /**
     * Returns an empty list instead of null when the market has no players; sorting happens on the
     * new filtered list, so the list held by MarketService keeps its order.
     */
    private List<Player> getSortedProblableMarketPlayers() {
        List<Player> marketPlayers = MarketService.instance.getMarketPlayers();
        if (marketPlayers == null) {
            return new ArrayList<>();
        }

        List<Player> sorted = probablesFrom(marketPlayers);

        Collections.sort(sorted, new MarketPlayerComparator(SortTypes.byAverage));
        return sorted;
    }

    /**
     * The lineup is applied only when the helper returned exactly 12 players and a user is logged
     * in; otherwise the current team stays untouched.
     */
    private void createFastTeam() {
        List<Player> sorted = getSortedProblableMarketPlayers();

        List<Player> fastTeam = AdvancedToolsHelper.Companion.createFastTeam(sorted);

        List<Player> reservas = AdvancedToolsHelper.Companion.createReservasFastTeam(sorted, fastTeam);

        User user = UsersManager.instance.getLoggedUser();

        if (fastTeam.size() == 12 && user != null) {
            // Every call in this block passes false as its last argument, and a single
            // notifyUserTeamEdited runs after both loops.
            user.sellAllTeam(false);
            // Starters are added with reserve selection off; each reserve is added after switching
            // reserve selection on for that player's position id.
            user.setSelectingReservas(false, 1L, false);
            for (Player player : fastTeam) {
                user.addPlayer(player, false);
            }
            for (Player player : reservas) {
                user.setSelectingReservas(true, player.getPositionId(), false);
                user.addPlayer(player, false);
            }
            // Leaves the user out of reserve selection once the reserves are in place.
            user.setSelectingReservas(false, 1L, false);
            user.notifyUserTeamEdited();
        }
    }

    /**
     * The modal receives the current mode so it can reflect it; the choice returns through the
     * "MyTeamActionsModal" listener registered in onCreate.
     */
    private void configureMoreOptions() {
        this.ibMoreOptions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyTeamActionsModal
                        .Companion
                        .newInstance(MyTeamFragment.this.mFieldVisible)
                        .show(getActivity().getSupportFragmentManager(), "MyTeamActionsModal");
            }
        });
    }

    /**
     * Enum values without a case fall to default and do nothing.
     */
    private void didClickShareButton(ShareMyTeamModal.Button button) {
        switch (button) {
            case shareByPdf:
                shareTeamByPdf();
                break;
            case shareByImage:
                shareTeamByImage();
                break;
            case shareByText:
                shareTeamByText();
                break;
            default:
                break;
        }
    }

    /**
     * Field and list switch the stored mode at once and copy runs at once; paste and the automatic
     * fills go through a market check and a confirmation first.
     */
    private void didClickButton(MyTeamActionsModal.Button button) {
        switch (button) {
            case field:
                setFieldVisible(true);
                break;
            case list:
                setFieldVisible(false);
                break;
            case copy:
                copyTeam();
                break;
            case paste:
                pasteTeamConfirmation();
                break;
            case automaticFillTeam:
                handleAutomaticFillTeam();
                break;
            case automaticFillRegion:
                handleAutomaticFillRegion();
                break;
            case automaticFillReservas:
                handleAutomaticFillReservas();
                break;
            default:
                break;
        }
    }

    /**
     * Available only with the market open; confirming sends FILL_RESERVAS_KEY to the listener in
     * onCreate.
     */
    private void handleAutomaticFillReservas() {
        if (MarketStatusService.instance.isMarketOpen()) {
            DialogsHelper.showConfirmationDialog(getActivity(), "Preencher banco de reservas",
                    "Tem certeza que deseja preencher os reservas? Os reservas já selecionados serão mantidos.",
                    "Cancelar", "Preencher", FILL_RESERVAS_KEY);
        } else {
            DialogsHelper.showShortToast(getContext(), getView(), "Opção disponível apenas com o mercado aberto");
        }
    }

    /**
     * The scroll listener is attached lazily from the first touch and attached again when the
     * stored ViewTreeObserver is no longer alive, since an observer can be replaced while the view
     * is attached.
     */
    private void configureScrolListener() {
        if (binding == null) {
            return;
        }

        final ViewTreeObserver.OnScrollChangedListener onScrollChangedListener = () -> {
            if (binding == null) {
                return;
            }
            // No first child means an empty list, so the bar stays hidden. If the first child is a
            // regular row, the header is fully off screen and the bar shows. Example with the
            // header first: action bar Y at 300, header top at -250 gives 250, not over 300, so
            // hidden; a top of -350 shows it.
            View topView = binding.rvMyTeam.getChildAt(0);
            boolean isHidden = topView == null;
            if (!isHidden && topView.getTag() instanceof Integer && (((Integer) topView.getTag()) == HEADER_TAG)) {
                // While the header's action bar is still on screen the auxiliary bar stays hidden
                isHidden = !(Math.abs(topView.getTop()) > myTeamActionbar.getY());
            }
            setAuxActionBarVisible(!isHidden);
        };

        // Returning false leaves touch handling to the RecyclerView; the listener only makes sure
        // the scroll callback is installed.
        this.binding.rvMyTeam.setOnTouchListener(new View.OnTouchListener() {
            private ViewTreeObserver observer;

            @Override
            public boolean onTouch(View view, MotionEvent ev) {
                if (binding == null) {
                    return false;
                }

                if (this.observer == null) {
                    this.observer = binding.rvMyTeam.getViewTreeObserver();
                    this.observer.addOnScrollChangedListener(onScrollChangedListener);
                } else if (!this.observer.isAlive()) {
                    this.observer.removeOnScrollChangedListener(onScrollChangedListener);
                    this.observer = binding.rvMyTeam.getViewTreeObserver();
                    this.observer.addOnScrollChangedListener(onScrollChangedListener);
                }
                return false;
            }
        });
    }

    /**
     * Toggles the container, so the aux bar takes no space when hidden.
     */
    private void setAuxActionBarVisible(boolean isVisible) {
        this.binding.auxActionBarContainer.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        updateView();
        updateActionBarViews();
        refreshMyTeamIfNeeded();
        ApplicationHelper.instance.getBus().register(this);
    }

    @Override
    public boolean canShowFiller() {
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        ApplicationHelper.instance.getBus().unregister(this);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Persists the choice before redrawing, so the same mode is used on the next launch.
     */
    private void setFieldVisible(boolean visible) {
        this.mFieldVisible = visible;
        PreferencesManager.sharedManager.setMyTeamFieldVisualizationSelected(this.mFieldVisible);
        updateView();
    }

    /**
     * The static position id is set before the tab switch event is posted.
     */
    private void showMarket(long positionId) {
        MarketFragment.positionId = positionId;
        ApplicationHelper.instance.getBus().post(new PushFragmentEvent(new MainActivityTabsAdapter.FragmentInfo(MainActivityTabsAdapter.FragmentTag.market, null)));
    }


    /**
     * Runs only in field mode with a logged user. Players whose position id has no slot on the
     * field are skipped, and an empty FrameLayout fills the club slot. Reserves are redrawn only
     * from here, so they are not rebuilt in list mode.
     */
    private void fillField() {
        if (mFieldView != null && UsersManager.instance.hasLoggedUser() && mFieldVisible) {
            List<FieldView.FieldItem> items = new ArrayList<>();

            User user = UsersManager.instance.getLoggedUser();

            List<FieldView.FieldItem> playerItems = new ArrayList<>();

            for (Player player : user.getSortedPlayers()) {
                FieldView.FieldPosition position = mFieldView.positionFromPlayerPositionId(player.getPositionId());
                if (position == null) {
                    continue;
                }
                // New views are built on every redraw; mFieldView.fill receives the full item list
                // each time.
                FieldPlayerView playerView = new FieldPlayerView(getActivity());

                playerView.fill(player, false);

                playerView.setOnClickListener(v -> {
                    showTooltipForPlayer(v, player, false);
                });

                FieldView.FieldItem newItem = new FieldView.FieldItem(position, playerView);
                items.add(newItem);
                playerItems.add(newItem);
            }

            FrameLayout logoView = new FrameLayout(getActivity());
            items.add(new FieldView.FieldItem(FieldView.FieldPosition.club, logoView));

            mPlayerItems = playerItems;

            mFieldView.fill(items);

            fillReservas();
        }
    }

    /**
     * Nothing opens while the market is closed. The captain option appears only for starters whose
     * position is not the isTec one, so a reserve or such a starter sees only the sell button.
     * Both button handlers recheck the login before acting, and the captain handler also rechecks
     * the market.
     */
    void showTooltipForPlayer(View view, Player player, boolean isReserva) {
        if (!MarketStatusService.instance.isMarketOpen()) {
            return;
        }

        SimpleTooltip.Builder simpleTooltipBuilder = new SimpleTooltip.Builder(getContext()).anchorView(view).contentView(R.layout.partial_market_player_actions).gravity(Gravity.BOTTOM).animated(false);
        final SimpleTooltip tooltip = simpleTooltipBuilder.showArrow(true).margin(0f).padding(0f).arrowColor(ContextCompat.getColor(getContext(), R.color.defaultItemBg)).focusable(true).modal(true).dismissOnInsideTouch(false).dismissOnOutsideTouch(true).build();
        View separator = tooltip.findViewById(R.id.separator);
        Button setAsLider = tooltip.findViewById(R.id.btn_set_leader);
        Button sellButton = tooltip.findViewById(R.id.btn_sell);

        Position position = CloudObjects.instance.getPositionById(player.getPositionId());
        // An unknown position id gives a null Position, which counts as not isTec, so such a
        // starter still gets the captain option.
        boolean isTec = position != null && position.isTec();
        boolean showCapitaoOption = !isReserva && !isTec;

        separator.setVisibility(showCapitaoOption ? View.VISIBLE : View.GONE);
        setAsLider.setVisibility(showCapitaoOption ? View.VISIBLE : View.GONE);

        setAsLider.setOnClickListener(v -> {
            if (UsersManager.instance.hasLoggedUser() && MarketStatusService.instance.isMarketOpen()) {
                UsersManager.instance.getLoggedUser().setLeader(player);
            }
            tooltip.dismiss();
        });

        sellButton.setOnClickListener(v -> {
            if (UsersManager.instance.hasLoggedUser()) {
                UsersManager.instance.getLoggedUser().removePlayer(player);
            }
            tooltip.dismiss();
        });
        tooltip.show();
    }

    /**
     * Only called from fillField after it has checked for a logged user, so getLoggedUser is not
     * null-checked here.
     */
    void fillReservas() {
        llReservas.removeAllViews();

        List<FieldPlayerView> playerViews = new ArrayList<>();

        for (Player player : UsersManager.instance.getLoggedUser().getSortedReservas()) {
            FieldPlayerView playerView = new FieldPlayerView(getActivity());

            playerView.fill(player, true);

            playerView.setOnClickListener(v -> {
                showTooltipForPlayer(v, player, true);
            });

            playerViews.add(playerView);

            // Weight 1 on each reserve gives equal widths: with 5 reserves each takes one fifth of
            // the row.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            params.weight = 1;
            playerView.setLayoutParams(params);
            llReservas.addView(playerView);
        }

        mReservaViews = playerViews;
    }

    /**
     * A closed market with a logged user swaps the list for the closed-market container and also
     * hides the aux bar; otherwise the field container and adapter follow mFieldVisible and the
     * list is shown.
     */
    private void updateFieldVisibility() {
        if (!MarketStatusService.instance.isMarketOpen() && UsersManager.instance.hasLoggedUser()) {
            binding.marketClosedContainer.setVisibility(View.VISIBLE);
            binding.rvMyTeam.setVisibility(View.GONE);
            setAuxActionBarVisible(false);
        } else {
            fieldContainer.setVisibility(mFieldVisible ? View.VISIBLE : View.GONE);
            mMyTeamAdapter.setFieldVisible(mFieldVisible);
            binding.marketClosedContainer.setVisibility(View.GONE);
            binding.rvMyTeam.setVisibility(View.VISIBLE);
        }
    }

    /**
     * refreshMyTeam runs after the status update whether it succeeded or failed, so the team is
     * always fetched again.
     */
    private void refreshMarketStatusAndMyTeam() {
        this.setProgressDialog(DialogsHelper.showLoading(getActivity(), "Buscando jogadores..."));
        this.binding.myTeamEmptyView.setVisibility(View.GONE);
        MarketStatusService.instance.updateMarketStatus(result -> refreshMyTeam(), exception -> refreshMyTeam());
    }

    /**
     * On success only the loading dialog is hidden. On failure the screen is redrawn, and the
     * empty view message depends on whether the market is updating or under maintenance; a
     * wrongKeycloak error shows a login alert instead.
     */
    private void refreshMyTeam() {
        UsersManager.instance.downloadCurrentUserTeam(playersResponse -> {
            hideLoadings();
        }, exception -> {
            hideLoadings();
            if (getActivity() == null || binding == null) {
                return;
            }
            updateView();

            if (exception.getType() == ParciaisError.ErrorType.wrongKeycloak) {
                DialogsHelper.showAlertDialog(getActivity(), "Ops...", "Não foi possível atualizar a sessão deste usuário. Por favor, faça login deste time novamente.");
            } else {
                this.binding.myTeamEmptyView.setVisibility(View.VISIBLE);
                this.binding.myTeamEmptyView.setText(MarketStatusService.instance.isMarketUpdatingOrMaintenance()
                        ? "Mercado em manutenção.\nTente atualizar mais tarde."
                        : "Não foi possível listar os jogadores.\nTente atualizar mais tarde.");
            }
        });
    }

    /**
     * A user needing an update gets the full market and team reload; otherwise only the partial
     * check runs.
     */
    private void refreshMyTeamIfNeeded() {
        if (UsersManager.instance.loggedUserNeedsUpdate()) {
            refreshMarketStatusAndMyTeam();
        } else {
            refreshPartialTeamIfNeeded();
        }
    }

    /**
     * Updates partial scores only while the market is not open, a user is logged in and the known
     * team is not already updated.
     */
    private void refreshPartialTeamIfNeeded() {
        if (MarketStatusService.instance.isMarketOpen()) {
            return;
        }

        User loggedUser = UsersManager.instance.getLoggedUser();
        if (loggedUser == null) {
            return;
        }

        Team team = DataManager.instance.getTeamById(loggedUser.getTeamId());
        if (team == null || team.isUpdated()) {
            return;
        }

        binding.teamDetailsView.updatePlayers();
    }

    private void hideLoadings() {
        DialogsHelper.hideLoading(mDialog);
    }

    /**
     * Hides the tracked dialog before replacing it, so at most one loading dialog is tracked at a
     * time.
     */
    private void setProgressDialog(Dialog dialog) {
        if (this.mDialog != null) {
            this.hideLoadings();
        }
        this.mDialog = dialog;
    }

    private void handleAutomaticFillTeam() {
        showFastTeamDialog();
    }

    private void handleAutomaticFillRegion() {
        if (MarketStatusService.instance.isMarketOpen()) {
            FillTeamModal.Companion.newInstance().show(getActivity().getSupportFragmentManager(), "FillTeamModal");
        } else {
            DialogsHelper.showShortToast(getContext(), getView(), "Opção disponível apenas com o mercado aberto");
        }
    }

    /**
     * canPerformAction shows its own alert when the market is closed, so this just returns.
     */
    private void pasteTeamConfirmation() {
        if (!canPerformAction()) {
            return;
        }
        DialogsHelper.showConfirmationDialog(getActivity(),
                "Colar escalação",
                "Tem certeza que deseja colar a escalação copiada? A escalação atual será sobrescrita", PASTE_KEY);
    }

    /**
     * An empty or missing copied lineup stops here with an alert. A non-empty string returned by
     * the copy is shown as a warning; an empty or null one shows nothing.
     */
    private void pasteTeam() {
        List<Player> playerCollection = UsersManager.instance.getCopiedTeamPlayers();
        if (playerCollection == null || playerCollection.size() == 0) {
            DialogsHelper.showAlertDialog(getActivity(), "Ops..", "Nenhuma escalação encontrada para colar");
            return;
        }

        String errorMessage = UsersManager.instance.copySavedTeamToLoggedUser();
        if (!TextUtils.isEmpty(errorMessage)) {
            DialogsHelper.showAlertDialog(getActivity(), "Aviso", errorMessage);
        }
    }

    /**
     * Requires a logged user, an open market and a live binding, in that order, before copying.
     */
    private void copyTeam() {
        if (!UsersManager.instance.hasLoggedUser()) {
            return;
        }

        if (!canPerformAction()) return;

        if (binding == null) {
            return;
        }

        UsersManager.instance.copyTeam(UsersManager.instance.getLoggedUser());
        DialogsHelper.showLongToast(getActivity(), binding.rootContainer, "Time copiado");
    }

    /**
     * Team value is total money minus remaining money, for example 120.5 − 20.5 gives 100.0. Any
     * exception, including a missing logged user, ends in the alert.
     */
    private void shareTeamByText() {
        try {
            User _user = UsersManager.instance.getLoggedUser();
            List<String> lines = new ArrayList<>();

            lines.add("Escalação do time " + _user.getTeamInfo().getName());
            lines.add("Fornecido por: Parciais CFC (Android)");
            lines.add("Valor do time = C$" + (_user.getMoney() - _user.getRemainingMoney()));
            lines.add("Titulares:");

            List<Player> titulares = _user.getSortedPlayers();
            for (int i = 0; i < titulares.size(); i++) {
                Player player = titulares.get(i);
                lines.add(rowForPlayer(player));
            }

            lines.add("Reservas:");
            List<Player> reservas = _user.getSortedReservas();
            for (int i = 0; i < reservas.size(); i++) {
                Player player = reservas.get(i);
                lines.add(rowForPlayer(player));
            }

            String text = TextUtils.join("\n", lines);
            DialogsHelper.showShareMessageDialog(getActivity(), text);
        } catch (Exception e) {
            DialogsHelper.showAlertDialog(getActivity(), "Problema", "Não foi compartilhar a pontuação.");
        }
    }

    /**
     * Example: a position with abbreviation "gol" and club "ABC" give "GOL - Name (ABC) C$" plus
     * the formatted price. A null nickname yields "GOL - -"; an unknown position or club leaves
     * that part empty, such as " - Name () C$...".
     */
    private String rowForPlayer(Player player) {
        String name = player.getNickName(), posAbr = "", clubAbr = "";
        Position position = CloudObjects.instance.getPositionById(player.getPositionId());
        if (position != null) posAbr = position.getAbbreviation().toUpperCase();
        Club club = CloudObjects.instance.getClubById(player.getClubId());
        if (club != null) clubAbr = club.getAbbreviation();
        name = name == null
                ? "-"
                : name + " (" + clubAbr + ")" + " C$" + LayoutHelper.getDecimalNumberFormat().format(player.getPrice());
        return String.format("%s - %s", posAbr, name);
    }

    private void shareTeamByPdf() {
        shareDefault(true);
    }

    /**
     * The snapshot follows the current mode, the user header screenshot is joined on top and the
     * default header added, then the image is shared as PDF or image; a null snapshot, a false
     * share result or any exception becomes an alert.
     */
    private void shareDefault(boolean asPdf) {
        if (!UsersManager.instance.hasLoggedUser()) {
            return;
        }
        try {
            Bitmap fullScreenScreenshot = mFieldVisible ? fieldPrint() : listPrint();
            if (fullScreenScreenshot == null) {
                DialogsHelper.showAlertDialog(getActivity(), "Problema", "Não foi possível criar a imagem de compartilhamento.");
                return;
            }

            Bitmap topScreenshot = ViewCommons.getScreenshotFromView(loggedUserView);
            Bitmap joinedImages = ViewCommons.joinImages(topScreenshot, fullScreenScreenshot);
            Bitmap image = ShareHelper.addDefaultHeader(getActivity().getLayoutInflater(), joinedImages);

            if (asPdf) {
                if (!ShareHelper.sharePdf(image, getActivity())) {
                    DialogsHelper.showAlertDialog(getActivity(), "Problema", "Não foi possível compartilhar a escalação.");
                }
            } else {
                if (!ShareHelper.shareImage(image, getActivity())) {
                    DialogsHelper.showAlertDialog(getActivity(), "Problema", "Não foi possível compartilhar a escalação.");
                }
            }
        } catch (Exception e) {
            DialogsHelper.showAlertDialog(getActivity(), "Problema", "Não foi possível criar a imagem de compartilhamento.");
        }
    }

    private void shareTeamByImage() {
        shareDefault(false);
    }

    private Bitmap listPrint() {
        return ViewCommons.getScreenshotFromRecyclerView(binding.rvMyTeam);
    }

    private Bitmap fieldPrint() {
        return ShareHelper.imageFromView(this.fieldContainer);
    }

    /**
     * Edited changes with an open market ask for confirmation first; a closed market with an
     * up-to-date user only refreshes partial scores; every other case reloads the market status
     * and team.
     */
    private void handleRefreshMyTeamButtonClick() {
        User loggedUser = UsersManager.instance.getLoggedUser();

        if (loggedUser != null && loggedUser.hasBeenEdited() && MarketStatusService.instance.isMarketOpen()) {
            showConfirmationToRefreshMyTeam();
        } else if (MarketStatusService.instance.isMarketClosed() && !UsersManager.instance.loggedUserNeedsUpdate()) {
            binding.teamDetailsView.updatePlayers();
        } else {
            refreshMarketStatusAndMyTeam();
        }
    }

    private void showConfirmationToRefreshMyTeam() {
        DialogsHelper.showConfirmationDialog(
                getActivity(),
                getString(R.string.refresh_team_warning_title),
                getString(R.string.refresh_warn_not_saved_changes),
                REFRESH_MY_TEAM_KEY);
    }

    /**
     * Choosing the current formation does nothing. An empty message from changesNeededToSchema
     * means the change can apply; any other message is shown and the formation stays.
     */
    private void changeFormacao(Formacoes formacoes) {
        if (UsersManager.instance.hasLoggedUser()) {
            if (formacoes == UsersManager.instance.getLoggedUser().getSchemaId()) {
                return;
            }
            String warningMessage = UsersManager.instance.getLoggedUser().changesNeededToSchema(formacoes);
            if (TextUtils.isEmpty(warningMessage)) {
                UsersManager.instance.getLoggedUser().changeSchema(formacoes);
                updateActionBarViews();
            } else {
                DialogsHelper.showAlertDialog(getActivity(), "Ops...", warningMessage);
            }
        }
    }

    /**
     * Header and aux bar show the same values. Example: 3 of 5 required reserves shows "3/5" in
     * the negative color, 5 of 5 in the positive color.
     */
    private void updateActionBarViews() {
        User user = UsersManager.instance.getLoggedUser();
        if (user != null) {
            bindingActionsHidden.tvName.setText(user.getTeamInfo().getName());
            ViewCommons.loadImage(getContext(), bindingActionsHidden.ivEmblem, user.getTeamInfo().getEmblemUrl(), R.drawable.logo);
            tvSchema.setText(user.getSchemaId().toString());
            int numberOfReservas = user.numberOfReservasSelected();
            int requiredreservas = user.getSchemaId().numberOfReservas();

            String reservasCountText = String.format("%d/%d", numberOfReservas, requiredreservas);
            int color = ContextCompat.getColor(getContext(), requiredreservas == numberOfReservas ? R.color.positiveColor : R.color.negativeColor);
            tvPlayersSelectedCount.setText(reservasCountText);
            tvPlayersSelectedCount.setTextColor(color);
            bindingActionsHidden.tvPlayersSelectedCount.setText(reservasCountText);
            bindingActionsHidden.tvPlayersSelectedCount.setTextColor(color);

            updateSaveButton(btnSaveTeam);
            updateSaveButton(bindingActionsHidden.btnSaveTeam);

            String money = LayoutHelper.getDecimalNumberFormat().format(user.getRemainingMoney());
            bindingActionsHidden.tvRemainingMoney.setText(ViewCommons.fromHtml(String.format("C$ %s", money)));
        }
    }

    /**
     * canPerformAction shows an alert when the market is closed; otherwise confirming sends
     * SELL_ALL_KEY.
     */
    private void sellAllTeam() {
        if (!canPerformAction()) return;
        DialogsHelper.showConfirmationDialog(getActivity(), "Vender todo o time", "Tem certeza que deseja vender todo o time?", SELL_ALL_KEY);
    }

    /**
     * Returns false and alerts while the market is not open; every action guarded by it depends on
     * this single check.
     */
    private boolean canPerformAction() {
        if (!MarketStatusService.instance.isMarketOpen()) {
            DialogsHelper.showAlertDialog(getActivity(), "Ops..", "Opção disponível apenas com o mercado aberto.");
            return false;
        }
        return true;
    }

    // event handlers
    @Subscribe
    public void onLoggedUserChanged(LoggedUserChangedEvent event) {
        // A changed user gets the full refresh check; an edit of the same user only gets the
        // partial score check.
        this.updateActionBarViews();
        this.updateView();
        if (event.isUserChanged()) {
            refreshMyTeamIfNeeded();
        } else {
            refreshPartialTeamIfNeeded();
        }
    }

    @Subscribe
    public void onMarketPlayersUpdated(MarketPlayersUpdatedEvent event) {
        this.updateView();
    }

    @Subscribe
    public void onMarketStatusUpdated(MarketStatusUpdatedEvent event) {
        // Redraws only when the event reports a real status change.
        if (event.didChange()) {
            this.updateView();
        }
    }

    @Subscribe
    public void onDisplayMarketEventTriggered(DisplayMarketEvent event) {
        showMarket(event.getPositionId());
    }

    // views
    private void updateView() {
        binding.ibRefresh.setVisibility(View.GONE);
        User user = UsersManager.instance.getLoggedUser();
        if (user != null) {
            if (!MarketStatusService.instance.isMarketOpen()) {
                binding.teamDetailsView.updateView(DataManager.instance.getTeamById(user.getTeamId()), getActivity(), null, null, null);
                binding.teamDetailsView.hideHeader();
                myTeamActionbar.setVisibility(View.GONE);
            } else {
                myTeamActionbar.setVisibility(View.VISIBLE);
            }
            this.updateFieldVisibility();
            binding.ibRefresh.setVisibility(View.VISIBLE);
        } else {
            myTeamActionbar.setVisibility(View.GONE);
            fieldContainer.setVisibility(View.GONE);
        }
        if (mMyTeamAdapter != null) {
            mMyTeamAdapter.notifyDataSetChanged();
        }
        fillField();
    }

    /**
     * The confirmation sends BANCO_RESERVAS_INFO_KEY, whose listener opens the help URL.
     */
    private void showBancoDeReservasHelp() {
        if (getActivity() == null) return;

        DialogsHelper.showConfirmationDialog(getActivity(), "Banco de reservas",
                "Clique no botão IR e confira tudo sobre o banco de reservas na página do Cartola FC", "Cancelar", "Ir", BANCO_RESERVAS_INFO_KEY);
    }

    /**
     * A missing captain blocks the save; missing reserves only ask for confirmation through
     * SAVE_BUTTON_KEY; otherwise it saves directly. The user is not null-checked here.
     */
    private void onSaveButtonClicked() {
        AnalyticsHelper.sendEvent("DID_CLICK_SAVE_TEAM");
        if (!UsersManager.instance.getLoggedUser().hasSelectedLeader()) {
            AnalyticsHelper.sendEvent("DID_NOT_SELECT_LEADER");
            DialogsHelper.showAlertDialog(getActivity(), "Ops..", "Escolha um capitão para o seu time.");
        } else if (!UsersManager.instance.getLoggedUser().hasBougthAllReservas()) {
            AnalyticsHelper.sendEvent("DID_NOT_SELECT_ALL_RESERVAS");
            DialogsHelper.showConfirmationDialog(getActivity(), "Aviso \u26a0\ufe0f",
                    "Você não selecionou todos os reservas, tem certeza que deseja salvar o time mesmo assim?",
                    "Revisar",
                    "Salvar",
                    SAVE_BUTTON_KEY);
        } else {
            saveTeam();
        }
    }

    /**
     * Fetches the save history for the current round; only a logged user whose validate accepts it
     * counts as confirmed, while a rejection or a fetch error leads to the warning path. Each
     * callback returns null because it is a value-returning function type.
     */
    private void confirmSaveOnServer(SaveTeamResponse saveTeamResponse) {
        AnalyticsHelper.sendEvent("WILL_CONFIRM_TEAM_SAVED");

        NewUsersService
                .INSTANCE
                .fetchUserSaveHistory(
                        MarketStatusService.instance.getCurrentRound(),
                        saveHistoryList -> {
                            User user = UsersManager.instance.getLoggedUser();
                            if (user != null && user.validate(saveHistoryList)) {
                                AnalyticsHelper.sendEvent("TEAM_SAVED_AND_VALIDATED");
                                this.handleSaveSuccess(saveTeamResponse);
                            } else {
                                this.showSaveSuccessfullyButNotValidatedWarning(saveTeamResponse);
                            }
                            return null;
                        },
                        e -> {
                            AnalyticsHelper.sendEvent("TEAM_SAVED_AND_VALIDATION_UNAVAILABLE");
                            this.showSaveSuccessfullyButNotValidatedWarning(saveTeamResponse);
                            return null;
                        });
    }

    /**
     * When the remote flag says validation matters, the warning is shown with a key whose result
     * opens the history screen; otherwise the save is treated as a plain success.
     */
    private void showSaveSuccessfullyButNotValidatedWarning(SaveTeamResponse saveTeamResponse) {
        if (RemoteConfigHelper.shouldConsiderSaveValidation()) {
            this.hideLoadings();
            DialogsHelper
                    .showFullScreenWarning(
                            getActivity(),
                            "Atenção",
                            "O time foi escalado com sucesso. Após salvar o time nós chamamos automaticamente o serviço de histórico de transações para verificar se a escalação aparece nele. Houve algum erro nessa verificação. Por favor acesse a tela de \"Histórico de transações\" e confira se a nova escalação aparece na listagem.",
                            SAVED_NOT_VALIDATED_WARNING_KEY
                    );
        } else {
            this.handleSaveSuccess(saveTeamResponse);
        }
    }

    /**
     * A non-empty server message replaces the default text. The alert's result key leads to
     * showSaveAd.
     */
    private void handleSaveSuccess(SaveTeamResponse response) {
        AnalyticsHelper.sendEvent("TEAM_SAVED_SUCCESSFULLY");
        String message = response != null && !TextUtils.isEmpty(response.getMessage()) ? response.getMessage() : "Time escalado com sucesso";
        this.hideLoadings();
        DialogsHelper.showFullScreenSuccessAlert(
                getActivity(),
                "Sucesso",
                message,
                SAVE_BUTTON_CONFIRMATION_KEY
        );
    }

    /**
     * Success goes through the server confirmation only when that remote flag is enabled. On
     * error, an AuthFailureError means an expired session, and the session is marked expired only
     * if the token is not already. Any other error reads "mensagem" from the response body,
     * decoded with the charset in its headers or utf-8.
     */
    private void saveTeam() {
        AnalyticsHelper.sendEvent("DID_START_SAVING_TEAM");
        this.setProgressDialog(DialogsHelper.showLoading(getActivity(), "Salvando time"));
        UsersManager.instance.getLoggedUser().saveTeam(response -> {
            if (RemoteConfigHelper.saveTeamConfirmationEnabled()) {
                this.confirmSaveOnServer(response);
            } else {
                this.handleSaveSuccess(response);
            }
        }, error -> {
            String message;
            String title;

            if (error instanceof AuthFailureError) {
                title = "Sessão Expirada";
                User user = UsersManager.instance.getLoggedUser();
                if (user != null && !user.isTokenExpired()) {
                    UsersManager.instance.setLoggedUserSessionExpired();
                }
                message = "Faça login novamente para este time.\nDica: Para não perder a escalação, copie a escalação antes de fazer o login, faça o login, cole a escalação e salve novamente.";
            } else {
                title = "Deu ruim";
                try {
                    String jsonString = new String(error.networkResponse.data, HttpHeaderParser.parseCharset(error.networkResponse.headers, "utf-8"));
                    JSONObject jsonObject = new JSONObject(jsonString);
                    message = jsonObject.optString("mensagem");
                } catch (Exception e) {
                    e.printStackTrace();
                    message = null;
                }
            }

            // optString returns an empty string when "mensagem" is absent, so that case also gets
            // the generic text.
            if (TextUtils.isEmpty(message)) {
                message = "Ocorreu um problema inesperado. Tente novamente mais tarde.";
            }

            Bundle bundle = new Bundle();
            bundle.putString("errorMessage", message);
            AnalyticsHelper.logError(error, "ERROR_SAVING_TEAM", bundle);

            DialogsHelper.showFullScreenErrorAlert(getActivity(), title, message, "ERROR_KEY");
            this.hideLoadings();
        });
    }

    /**
     * A null button is ignored. The button is enabled only when a user is logged in and the team
     * is both edited and complete; otherwise it is disabled and grey.
     */
    private void updateSaveButton(Button button) {
        if (button == null) {
            return;
        }
        if (UsersManager.instance.hasLoggedUser()
                && UsersManager.instance.getLoggedUser().hasBeenEdited()
                && UsersManager.instance.getLoggedUser().isComplete()) {
            button.setEnabled(true);
            button.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.save_button_color));
        } else {
            button.setEnabled(false);
            button.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.gray));
        }
    }


}
