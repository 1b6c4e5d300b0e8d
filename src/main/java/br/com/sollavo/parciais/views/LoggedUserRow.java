/*
 * Shows the logged-in user's row: a login prompt when nobody is logged in, or the user with
 * optional money and points sections and a dropdown list of saved users. On attach and on each
 * LoggedUserChangedEvent or MarketStatusUpdatedEvent, updateView re-reads UsersManager,
 * DataManager, MarketStatusService and ParciaisService, then resets text, visibility and click
 * listeners. The constructor reads the two section flags from XML attributes, and they do not
 * change afterwards. The dropdown is a SimpleTooltip kept in the tooltip field. A row click
 * toggles it, and attach and both event handlers close it. Bus registration pairs attach with
 * detach, so events are handled only while the view is in a window.
 */
package br.com.sollavo.parciais.views;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.sollavo.parciais.R;
import br.com.sollavo.parciais.activities.LoginActivity;
import br.com.sollavo.parciais.activities.TeamDetailsActivity;
import br.com.sollavo.parciais.adapters.NewUsersAdapter;
import br.com.sollavo.parciais.commons.AnalyticsHelper;
import br.com.sollavo.parciais.commons.ApplicationHelper;
import br.com.sollavo.parciais.commons.LayoutHelper;
import br.com.sollavo.parciais.commons.ViewCommons;
import br.com.sollavo.parciais.events.LoggedUserChangedEvent;
import br.com.sollavo.parciais.events.MarketStatusUpdatedEvent;
import br.com.sollavo.parciais.models.Team;
import br.com.sollavo.parciais.models.User;
import br.com.sollavo.parciais.providers.DataManager;
import br.com.sollavo.parciais.providers.UsersManager;
import br.com.sollavo.parciais.services.MarketStatusService;
import br.com.sollavo.parciais.services.ParciaisService;

import butterknife.BindView;

import com.squareup.otto.Subscribe;

import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip;

public class LoggedUserRow extends UserView {

    @BindView(R.id.logged_user_container) View loggedUserContainer;
    @BindView(R.id.login_container) View loginContainer;
    @BindView(R.id.contentView) View contentView;
    @BindView(R.id.separator) View separator;
    @BindView(R.id.money_bottom_container) View moneyBottomContainer;
    @BindView(R.id.points_container) View pointsContainer;
    /**
     * These TextViews are bound as optional, so each one is null when the inflated layout lacks
     * its id; the update methods wrap all their writes in try/catch.
     */
    @BindView(R.id.tv_money) TextView tvMoney;
    @BindView(R.id.tv_team_price) TextView tvTeamPrice;
    @BindView(R.id.tv_remaining_money) TextView tvRemainingMoney;
    @BindView(R.id.tv_money_for_points_layout) TextView tvMoneyForPointsLayout;
    @BindView(R.id.tv_money_variation) TextView tvMoneyVariation;
    @BindView(R.id.tv_points) TextView tvPoints;
    @BindView(R.id.tv_total) TextView tvTotal;
    @BindView(R.id.tv_players_scored_count) TextView tvPlayersScoredCount;
    @BindView(R.id.tv_playing_count) TextView tvPlayingCount;
    @BindView(R.id.players_scored_container) View playersScoredContainer;

    /**
     * Both flags are read once from XML attributes. Each controls whether its section is visible
     * and whether the matching update method fills it at all.
     */
    boolean moneyBottomVisible;
    boolean pointsContainerVisible;
    /**
     * Holds the open users dropdown, or null when none is shown; being non-null is what makes the
     * next row click close it instead of opening another.
     */
    SimpleTooltip tooltip = null;

    public LoggedUserRow(Context context, AttributeSet attrs) {
        super(context, attrs);

        // A missing attribute gives false, which hides that section and makes its update method
        // return early.
        moneyBottomVisible = attrs.getAttributeBooleanValue(null, "moneyBottomVisible", false);
        pointsContainerVisible = attrs.getAttributeBooleanValue(null, "pointsContainerVisible", false);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registering before the first updateView means events posted from now on are handled, and
        // updateView picks up any change made while the view was detached.
        ApplicationHelper.instance.getBus().register(this);
        updateView();
        // Closes any dropdown still open from before the view was detached.
        dismissTooltip();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Pairs with the register in onAttachedToWindow, so a detached row stops reacting to
        // events.
        ApplicationHelper.instance.getBus().unregister(this);
    }

    @Subscribe
    public void onLoggedUserChanged(LoggedUserChangedEvent event) {
        updateView();
        // The refresh replaces the click listeners, so an open dropdown is closed instead of being
        // left with stale users.
        dismissTooltip();
    }

    @Subscribe
    public void onMarketStatusChanged(MarketStatusUpdatedEvent event) {
        updateView();
        dismissTooltip();
    }

    /**
     * Public refresh that, unlike the event handlers, leaves an open dropdown showing.
     */
    public void reloadData() {
        updateView();
    }

    /**
     * Does nothing when no dropdown is open. Nulling the field lets the next row click open a new
     * one.
     */
    private void dismissTooltip() {
        if (tooltip != null) {
            tooltip.dismiss();
            tooltip = null;
        }
    }

    private void updatePointsValues() {
        try {
            User loggedUser = UsersManager.instance.getLoggedUser();
            // Returns early when the section is off or nobody is logged in, and leaves whatever
            // text was already shown.
            if (!pointsContainerVisible || loggedUser == null) {
                return;
            }

            Team team = DataManager.instance.getTeamById(loggedUser.getTeamId());
            // An unknown team id blanks the points fields so that values from a previous user do
            // not linger.
            if (team == null) {
                tvMoneyForPointsLayout.setText("");
                tvPlayersScoredCount.setText("");
                tvPoints.setText("");
                tvTotal.setText("");
                tvMoneyVariation.setText("");

                return;
            }

            String moneyString = "$" + LayoutHelper.getDecimalNumberFormat().format(UsersManager.instance.getLoggedUser().getMoney());
            tvMoneyForPointsLayout.setText(moneyString);
            tvPoints.setText(team.formattedPoints(false));
            tvTotal.setText(team.formattedAdjustedPointsChampNum());
            // Hidden on every update and shown again below only for a nonzero playing count, so a
            // count from an earlier update cannot stay visible.
            tvPlayingCount.setVisibility(View.GONE);

            double moneyVariation;
            // While the market is open or the round is over, the variation is the team's stored
            // value and the scored counter is hidden. Otherwise the live values come from
            // ParciaisService.
            if (MarketStatusService.instance.isMarketOpenOrGameOver()) {
                moneyVariation = team.getMoneyVariation();

                tvPlayersScoredCount.setText("");
                playersScoredContainer.setVisibility(View.GONE);
            } else {
                playersScoredContainer.setVisibility(View.VISIBLE);

                int playersPlaying = ParciaisService.INSTANCE.numberOfPlayersPlaying(team);
                if (playersPlaying != 0) {
                    tvPlayingCount.setVisibility(View.VISIBLE);
                    tvPlayingCount.setText(playersPlaying + "");
                }

                moneyVariation = ParciaisService.INSTANCE.teamPriceVariation(team);

                // Shown as scored out of 12; for example, 7 scored players gives "7/12".
                tvPlayersScoredCount.setText(ParciaisService.INSTANCE.numberOfPlayersScored(team) + "/12");
            }

            // Negative values already carry the formatter's minus sign, so only values of zero or
            // more get a "+", e.g. 0 shows as "+" followed by the formatted zero.
            String signal = moneyVariation >= 0 ? "+" : "";
            tvMoneyVariation.setText(signal + LayoutHelper.getDecimalNumberFormat().format(moneyVariation));
            tvMoneyVariation.setTextColor(LayoutHelper.colorForNumber(getContext(), moneyVariation));
        } catch (Exception ex) {
            // The error is logged instead of thrown, so updateView still goes on to set visibility
            // and listeners.
            AnalyticsHelper.logError(ex, "LoggedUserRow updatePointsValues");
        }
    }

    private void updateMoneyValues() {
        // This check comes before the user lookup; when the section is on and nobody is logged in,
        // each money field shows "-".
        if (!moneyBottomVisible) {
            return;
        }

        try {
            User loggedUser = UsersManager.instance.getLoggedUser();
            if (loggedUser == null) {
                tvMoney.setText("-");
                tvRemainingMoney.setText("-");
                tvTeamPrice.setText("-");

                return;
            }

            double money = loggedUser.getMoney();
            double remainingMoney = loggedUser.getRemainingMoney();
            // Team price is total money minus what remains; for example, 100.0 money and 12.5
            // remaining gives 87.5.
            double teamPrice = money - remainingMoney;

            String moneyString = LayoutHelper.getDecimalNumberFormat().format(money);
            String remainingMoneyString = LayoutHelper.getDecimalNumberFormat().format(remainingMoney);
            String teamPriceString = LayoutHelper.getDecimalNumberFormat().format(teamPrice);

            // Each value gets a "C$ " prefix and goes through ViewCommons.fromHtml before it is
            // set.
            tvMoney.setText(ViewCommons.fromHtml(String.format("C$ %s", moneyString)));
            tvRemainingMoney.setText(ViewCommons.fromHtml(String.format("C$ %s", remainingMoneyString)));
            tvTeamPrice.setText(ViewCommons.fromHtml(String.format("C$ %s", teamPriceString)));
        } catch (Exception ex) {
            AnalyticsHelper.logError(ex, "LoggedUserRow updateMoneyValues");
        }
    }

    private void updateView() {
        User loggedUser = UsersManager.instance.getLoggedUser();
        // The current user, which may be null, goes to the inherited setUser before the sections
        // are filled.
        setUser(loggedUser);

        updateMoneyValues();
        updatePointsValues();

        // The row click toggles the dropdown: clicking while it is open only closes it.
        OnClickListener contentViewOnClick = view -> {
            if (tooltip != null) {
                dismissTooltip();
                return;
            }

            // The hosting Activity is found by unwrapping the context; its window manager supplies
            // the screen height.
            Activity activity = getActivity();

            DisplayMetrics displayMetrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

            int contentLocation[] = new int[2];
            contentView.getLocationOnScreen(contentLocation);

            // The list fills the space between the row and the bottom of the screen
            int contentY = contentLocation[1];
            int contentHeight = contentView.getHeight();
            // The height left below the row. For example, a 1920 px screen with the row top at 300
            // and a row height of 200 gives 1420.
            int tooltipHeight = displayMetrics.heightPixels - contentY - contentHeight;

            // Built modal and focusable, as wide as the row, with no arrow, margin or padding.
            // Outside touches close it, inside touches do not.
            tooltip = new SimpleTooltip.Builder(getContext())
                    .anchorView(contentView)
                    .contentView(R.layout.partial_users_list)
                    .gravity(Gravity.BOTTOM)
                    .animated(false)
                    .showArrow(false)
                    .margin(0.0F)
                    .padding(0.0F)
                    .setWidth(getWidth())
                    .setHeight(tooltipHeight)
                    .modal(true)
                    .dismissOnInsideTouch(false)
                    .dismissOnOutsideTouch(true)
                    .onDismissListener(tooltip -> {
                        System.out.println("onDismiss");
                        // Clears the field however the tooltip closes, so the toggle check at the
                        // top of the click listener stays correct.
                        this.tooltip = null;
                    })
                    .ignoreOverlay(true)
                    .focusable(true)
                    .transparentOverlay(false)
                    .overlayOffset(0.0F)
                    .overlayMatchParent(true)
                    .build();

            // These views are looked up inside the inflated partial_users_list content.
            RecyclerView recyclerView = tooltip.findViewById(R.id.rv_users_list);
            View tooltipRoot = tooltip.findViewById(R.id.tooltip_root);
            // Clicks on the tooltip root close it, because inside touches are set not to dismiss.
            tooltipRoot.setOnClickListener(view1 -> dismissTooltip());

            // A new adapter is made for each opening and handed to the logout dialog, so it can be
            // refreshed after logout.
            NewUsersAdapter adapter = new NewUsersAdapter(activity);
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));

            View addUserContainer = tooltip.findViewById(R.id.add_user_container);
            View logoutContainer = tooltip.findViewById(R.id.logout_container);
            addUserContainer.setOnClickListener(view1 -> doLogin());
            logoutContainer.setOnClickListener(view1 -> {
                showLogoutDialog(adapter);
            });

            tooltip.show();

            try {
                // Scrolls to the logged-in user's entry. Any failure is ignored so the dropdown
                // still shows.
                recyclerView.scrollToPosition(indexOfCurrentUser());
            } catch (Exception ex) {}
        };

        // Listeners are reassigned on every update. The points listener uses the user read at the
        // start of this call.
        loginContainer.setOnClickListener(view -> doLogin());
        loggedUserContainer.setOnClickListener(contentViewOnClick);
        pointsContainer.setOnClickListener(view -> {
            if (loggedUser == null) {
                return;
            }

            TeamDetailsActivity.showDetailsOfTeam(getActivity(), loggedUser.getTeamId(), null, null, null);
        });

        // When logged in, the user container shows plus the sections whose flags are set, and the
        // separator follows the money flag. When logged out, only the login container shows.
        if (loggedUser != null) {
            loginContainer.setVisibility(GONE);
            loggedUserContainer.setVisibility(VISIBLE);
            separator.setVisibility(moneyBottomVisible ? VISIBLE : GONE);
            moneyBottomContainer.setVisibility(moneyBottomVisible ? VISIBLE : GONE);
            pointsContainer.setVisibility(pointsContainerVisible ? VISIBLE : GONE);
        } else {
            loginContainer.setVisibility(VISIBLE);
            loggedUserContainer.setVisibility(GONE);
            separator.setVisibility(GONE);
            moneyBottomContainer.setVisibility(GONE);
            pointsContainer.setVisibility(GONE);
        }
    }

    private void showLogoutDialog(NewUsersAdapter logoutAdapter) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle("Confirma\u00e7\u00e3o");
            builder.setMessage("Tem certeza que deseja sair do time logado?");
            // The dialog is not cancelable, so only its buttons close it. Cancel does nothing
            // beyond closing.
            builder.setCancelable(false);
            builder.setNegativeButton("Cancelar", (dialog, which) -> {
            });
            builder.setPositiveButton("OK", (dialog, which) -> {
                // OK logs out and then refreshes the open dropdown's list.
                UsersManager.instance.logout();
                logoutAdapter.notifyDataSetChanged();
            });

            AlertDialog alert = builder.create();
            alert.show();
        } catch (Exception ex) {
        }
    }

    /**
     * Returns the logged-in user's position among saved users, matched by team id. It is 0 when
     * nobody is logged in and equals the list size when no saved team id matches.
     */
    private int indexOfCurrentUser() {
        User currentUser = UsersManager.instance.getLoggedUser();
        if (currentUser == null) {
            return 0;
        }

        int index = 0;
        for (User user : UsersManager.instance.getSavedUsers()) {
            if (user.getTeamId().equals(currentUser.getTeamId())) {
                break;
            }

            index++;
        }

        return index;
    }

    /**
     * Package-private; opens LoginActivity from the hosting activity.
     */
    void doLogin() {
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        getActivity().startActivity(intent);
    }

    /**
     * Peels ContextWrapper layers until it reaches an Activity, since the view's context may wrap
     * one. Returns null if the chain ends without one.
     */
    private Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity)context;
            }
            context = ((ContextWrapper)context).getBaseContext();
        }
        return null;
    }

    @Override
    public int getContentLayout() {
        return R.layout.partial_logged_user_row;
    }
}
