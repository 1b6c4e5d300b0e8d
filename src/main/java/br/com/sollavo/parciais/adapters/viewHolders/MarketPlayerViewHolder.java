/*
 * Binds one row of the player market list, showing either an empty slot that asks the user to pick
 * a player for a position or a full player card with price, points, averages, status, next match,
 * featured rank and buy, sell and leader buttons. fill is the entry point. It records boundPlayer,
 * resets the chart, then branches on whether the player is empty. Data is read from singleton
 * services and providers. Clicks change the logged user or post events on the application bus.
 * Player history loads asynchronously, and its callback redraws only if the holder is still bound
 * to the same player id.
 */
package br.com.sollavo.parciais.adapters.viewHolders;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import br.com.sollavo.parciais.R;
import br.com.sollavo.parciais.commons.ApplicationHelper;
import br.com.sollavo.parciais.commons.DialogsHelper;
import br.com.sollavo.parciais.commons.LayoutHelper;
import br.com.sollavo.parciais.commons.ViewCommons;
import br.com.sollavo.parciais.events.DisplayMarketEvent;
import br.com.sollavo.parciais.events.DisplayUserTeamEvent;
import br.com.sollavo.parciais.models.Club;
import br.com.sollavo.parciais.models.Match;
import br.com.sollavo.parciais.models.Player;
import br.com.sollavo.parciais.models.Position;
import br.com.sollavo.parciais.models.SortTypes;
import br.com.sollavo.parciais.models.User;
import br.com.sollavo.parciais.models.market.PlayerHistoryItem;
import br.com.sollavo.parciais.models.newmarket.MarketPlayer;
import br.com.sollavo.parciais.providers.CloudObjects;
import br.com.sollavo.parciais.providers.PlayerStatus;
import br.com.sollavo.parciais.providers.UsersManager;
import br.com.sollavo.parciais.services.MarketService;
import br.com.sollavo.parciais.services.MarketStatusService;
import br.com.sollavo.parciais.services.MatchesService;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds every view of a market row, bound by ButterKnife, plus the state for the player currently
 * shown; one instance is reused for many players as the list scrolls.
 */
public class MarketPlayerViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_section_title)
    public TextView tvSectionTitle;

    @BindView(R.id.iv_photo)
    public ImageView photoImageView;

    @BindView(R.id.iv_status)
    public ImageView statusImageView;

    /**
     * Coloured border drawn around the row when the player's status calls for attention; see
     * fillStatus.
     */
    @BindView(R.id.v_warning)
    View vWarning;

    @BindView(R.id.iv_home_team)
    public ImageView timeDaCasaImageView;

    @BindView(R.id.iv_visitor_team)
    public ImageView timeVisitanteImageView;

    @BindView(R.id.tv_home_position)
    public TextView homeTeamPositionTextView;

    @BindView(R.id.tv_visitor_position)
    public TextView visitorTeamPositionTextView;

    @BindView(R.id.iv_club)
    public ImageView clubImageView;

    @BindView(R.id.tv_name)
    public TextView nomeTextView;

    @BindView(R.id.tv_team)
    public TextView timeTextView;

    @BindView(R.id.tv_price)
    public TextView precoTextView;

    @BindView(R.id.tv_points)
    public TextView pontosTextView;

    @BindView(R.id.tv_price_variation)
    public TextView precoVariacaoTextView;

    @BindView(R.id.tv_games)
    public TextView jogosTextView;

    @BindView(R.id.tv_average)
    public TextView mediaTextView;

    @BindView(R.id.btn_help_average)
    public ImageButton btnHelpAverage;

    @BindView(R.id.tv_basic_average)
    public TextView tvBasicAverage;

    @BindView(R.id.tv_home_average)
    public TextView tvHomeAverage;

    @BindView(R.id.tv_visitor_average)
    public TextView tvVisitorAverage;

    @BindView(R.id.btn_help)
    public ImageButton btnHelp;

    @BindView(R.id.tv_position)
    public TextView posicaoTextView;

    @BindView(R.id.tvFeatured)
    public TextView tvFeatured;

    @BindView(R.id.tv_num_escalacoes)
    public TextView numEscalacoesTextView;

    @BindView(R.id.v_expand_arrow)
    public ImageView expandArrowView;

    @BindView(R.id.btn_desempenho)
    public Button desempenhoButton;

    @BindView(R.id.btn_scouts)
    public Button scoutsButton;

    @BindView(R.id.ib_buy)
    public Button buyButton;

    @BindView(R.id.tvMinToIncreaseValue)
    public TextView minToIncreaseValueTextView;

    @BindView(R.id.tv_filter)
    public TextView filterTextView;

    /**
     * Maps a scout key, as used in the keys of player.getScout(), to the TextView that shows its
     * count; built once in the constructor and read by fillScouts and resetScoutTextViews.
     */
    public HashMap<String, TextView> textViewsMap;

    @BindView(R.id.fsTextView)
    TextView fsTextView;

    @BindView(R.id.vitoriaTextView)
    TextView vitoriaTextView;

    @BindView(R.id.iTextView)
    TextView iTextView;

    @BindView(R.id.gTextView)
    TextView gTextView;

    @BindView(R.id.aTextView)
    TextView aTextView;

    @BindView(R.id.ftTextView)
    TextView ftTextView;

    @BindView(R.id.fdTextView)
    TextView fdTextView;

    @BindView(R.id.ffTextView)
    TextView ffTextView;

    @BindView(R.id.ppTextView)
    TextView ppTextView;

    @BindView(R.id.psTextView)
    TextView psTextView;

    @BindView(R.id.rbTextView)
    TextView rbTextView;

    @BindView(R.id.fcTextView)
    TextView fcTextView;

    @BindView(R.id.gsTextView)
    TextView gsTextView;

    @BindView(R.id.pcTextView)
    TextView pcTextView;

    @BindView(R.id.caTextView)
    TextView caTextView;

    @BindView(R.id.cvTextView)
    TextView cvTextView;

    @BindView(R.id.sgTextView)
    TextView sgTextView;

    @BindView(R.id.deTextView)
    TextView deTextView;

    @BindView(R.id.dpTextView)
    TextView dpTextView;

    @BindView(R.id.gcTextView)
    TextView gcTextView;

    @BindView(R.id.btn_share_team)
    public ImageButton btnShareTeam;

    @BindView(R.id.btn_buy_empty_player)
    public Button btnBuyEmptyPlayer;

    @BindView(R.id.btn_leader)
    public Button leaderButton;

    @BindView(R.id.emptyPlayerContainer)
    public View emptyPlayerContainer;

    @BindView(R.id.tv_empty_player_position)
    public TextView emptyPlayerPosicaoTextView;

    @BindView(R.id.scouts_container)
    public View scoutsContainer;

    @BindView(R.id.chart_container)
    public View chartContainer;

    @BindView(R.id.ib_sell)
    public Button sellButton;

    @BindView(R.id.additionalInfoContainer)
    public View additionalInfoContainer;

    @BindView(R.id.playerContainer)
    public View playerContainer;

    @BindView(R.id.frameLayoutFeatured)
    public FrameLayout frameLayoutFeatured;

    @BindView(R.id.chart)
    public BarChart chart;

    @BindView(R.id.chartLoader)
    public View chartLoader;

    /**
     * Context used for colours, image loading and dialogs.
     */
    private Context mContext;
    /**
     * Main text colour, resolved once in the constructor and reused for the chart's value, axis
     * and no-data text.
     */
    private int mainTextColor;
    /**
     * Player from the latest fill call; the history callback in fillChart compares against it to
     * detect that the holder was rebound.
     */
    private Player boundPlayer;

    /**
     * ButterKnife.bind must run first, because the map built below stores the bound scout fields
     * and would otherwise hold nulls.
     */
    public MarketPlayerViewHolder(Context context, View itemView) {
        super(itemView);

        ButterKnife.bind(this, itemView);

        mContext = context;

        textViewsMap =  new HashMap<>();
        textViewsMap.put("FS", fsTextView);
        textViewsMap.put("V", vitoriaTextView);
        textViewsMap.put("A", aTextView);
        textViewsMap.put("FT", ftTextView);
        textViewsMap.put("FD", fdTextView);
        textViewsMap.put("FF", ffTextView);
        textViewsMap.put("G", gTextView);
        textViewsMap.put("I", iTextView);
        textViewsMap.put("PP", ppTextView);
        textViewsMap.put("PS", psTextView);
        // The DS key is paired with rbTextView; all other keys are paired with the field of the
        // matching prefix.
        textViewsMap.put("DS", rbTextView);
        textViewsMap.put("FC", fcTextView);
        textViewsMap.put("GC", gcTextView);
        textViewsMap.put("CA", caTextView);
        textViewsMap.put("CV", cvTextView);
        textViewsMap.put("SG", sgTextView);
        textViewsMap.put("DE", deTextView);
        textViewsMap.put("DP", dpTextView);
        textViewsMap.put("GS", gsTextView);
        textViewsMap.put("PC", pcTextView);

        this.mainTextColor = ContextCompat.getColor(mContext, R.color.main_text_color);
    }

    /**
     * Convenience form that binds the player as a starter, not a reserve slot.
     */
    public void fill(final Player player, boolean showAdditionalInfo) {
        fill(player, showAdditionalInfo, false);
    }

    /**
     * Rebinds the holder to a new player; isReserva only affects empty slots, where it changes the
     * label and click rules.
     */
    public void fill(final Player player, boolean showAdditionalInfo, boolean isReserva) {

        // Stored before anything else so that any history request started during this bind
        // compares against the right player.
        boundPlayer = player;
        // Hides the chart and shows the loader so a recycled holder never shows the previous
        // player's bars while new data is filled in.
        clearChart();

        // On a null player only the chart reset above takes effect, and the other views are left
        // untouched.
        if (player != null) {
            if (player.isEmpty()) {
                fillEmptyPlayerViewHolder(player, isReserva);
            }
            else {
                fillPlayerViewHolder(player, showAdditionalInfo);
            }
        }
    }

    /**
     * Shows the value of the active sort filter on the row, only when the filter is not already
     * one of the market's visible columns.
     */
    public void setFilter(SortTypes filter, Player player) {
        filterTextView.setVisibility(filter.isVisibleInMarket() ? View.GONE : View.VISIBLE);

        String filterValue = "";
        // Integer filters are truncated by the cast, so a sort value of 12.7 shows as "Name: 12".
        // Others use the shared decimal format.
        if (filter.shouldFormatAsInteger()) {
            filterValue = "" + (int)filter.getSortValue(player);
        }
        else {
            filterValue = LayoutHelper.getDecimalNumberFormat().format(filter.getSortValue(player));
        }

        filterTextView.setText(String.format("%s: %s", filter.getShorterName(), filterValue));
    }

    /**
     * Draws the player's points per round as a bar chart from history cached in MarketService, or
     * starts a one-time load when the cache has nothing and loading is allowed.
     */
    private void fillChart(final Player player, final boolean shouldLoadHistoryIfNeeded) {

        if (player == null)
            return;

        // Returns null when this player's history has not been loaded yet, which selects the
        // loading branch below.
        List<PlayerHistoryItem> history = MarketService.instance.historyOfPlayer(player.getPlayerId() + "");

        if (history != null) {
            chart.setVisibility(View.VISIBLE);
            chartLoader.setVisibility(View.INVISIBLE);

            List<BarEntry> entries = new ArrayList<>();
            List<Integer> colors = new ArrayList<>();

            // Each history item becomes one bar at x = round id and y = points. A round with 0
            // points gets the negative colour, because only points above zero use the positive
            // one.
            for (PlayerHistoryItem h : history) {
                float points = (float) h.getPontos();

                entries.add(new BarEntry(h.getRodada_id(), points));

                int chartPositiveColor = ContextCompat.getColor(mContext, R.color.positiveChart);
                int chartNegativeColor = ContextCompat.getColor(mContext, R.color.negativeChart);

                int chartColor = points > 0 ? chartPositiveColor : chartNegativeColor;

                colors.add(chartColor);
            }

            // The data set has no label; the legend is disabled further down, so none is shown.
            BarDataSet set = new BarDataSet(entries, null);
            set.setColors(colors); // set the colors
            set.setValueTextColor(mainTextColor);
            set.setHighlightEnabled(false);

            // style all three axes the same way
            AxisBase xAxis = chart.getXAxis();
            AxisBase leftAxis = chart.getAxisLeft();
            AxisBase rightAxis = chart.getAxisRight();

            // Limit lines, grid lines, axis lines and granularity are switched off on the x axis
            // and both y axes in one loop, so the three stay consistent.
            final AxisBase[] axis = new AxisBase[]{xAxis, leftAxis, rightAxis};
            for (int i = 0; i<axis.length; i++) {
                final AxisBase currentAxis = axis[i];
                currentAxis.removeAllLimitLines();;
                currentAxis.setDrawGridLines(false);
                currentAxis.setGranularityEnabled(false);
                currentAxis.setDrawLimitLinesBehindData(false);
                currentAxis.setDrawAxisLine(false);
                currentAxis.setTextColor(mainTextColor);
                currentAxis.setGridColor(mainTextColor);
            }

            // The chart is made purely visual: clicks, focus, double-tap zoom and highlighting are
            // disabled, and the description text is empty.
            BarData data = new BarData(set);
            chart.setData(data);
            chart.setClickable(false);
            chart.setDrawValueAboveBar(true);
            chart.setDrawBorders(false);
            chart.setEnabled(false);
            chart.setFocusable(false);
            chart.setDoubleTapToZoomEnabled(false);
            chart.setDescription(new Description());
            chart.getDescription().setText("");
            chart.setContentDescription("");
            chart.setNoDataTextColor(mainTextColor);

            Legend l = chart.getLegend();
            l.setEnabled(false);

            // Y-axis labels are hidden but the zero line is kept, so negative rounds read clearly
            // as bars below the line.
            chart.getAxisLeft().setDrawLabels(false);
            chart.getAxisLeft().setDrawZeroLine(true);
            chart.getAxisRight().setDrawLabels(false);
            chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
            // One x label per entry, so five rounds of history ask for five labels.
            chart.getXAxis().setLabelCount(entries.size());
            chart.getXAxis().setTextSize(8f);

            // Redraws with the new data; without this the chart could keep showing its previous
            // rendering.
            chart.invalidate(); // refresh
        }
        else {
            // A request is only made on the first attempt and with a logged user; otherwise the
            // loader is hidden and the chart stays invisible from clearChart.
            if (shouldLoadHistoryIfNeeded && UsersManager.instance.hasLoggedUser()) {
                // The id is captured now because boundPlayer may point to another player by the
                // time the response arrives.
                final long playerId = player.getPlayerId();
                MarketService.instance.loadPlayerHistory(player.getPlayerId() + "", new Response.Listener<Void>() {
                    @Override
                    public void onResponse(Void response) {
                        // Ignores the response if the holder was recycled for another player
                        // meanwhile, so bars are never drawn under the wrong name.
                        if (boundPlayer != null && boundPlayer.getPlayerId() == playerId) {
                            // Calls back with loading disabled, so if the cache is still empty the
                            // method hides the loader instead of requesting again.
                            fillChart(player, false);
                        }
                    }
                }, new Response.ErrorListener() {
                    // On error nothing changes, so the loader set below stays visible and the
                    // chart stays hidden.
                    @Override
                    public void onErrorResponse(VolleyError error) {
                    }
                });
                // Loader on and chart hidden while the request is in flight.
                chartLoader.setVisibility(View.VISIBLE);
                chart.setVisibility(View.INVISIBLE);
            }
            else {
                chartLoader.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Puts the chart area into its loading look; fillChart later either shows the chart or hides
     * the loader.
     */
    private void clearChart() {
        chart.setVisibility(View.INVISIBLE);
        chartLoader.setVisibility(View.VISIBLE);
    }

    /**
     * Fills the overall average from the player, and the basic, home and visitor averages from the
     * market entry with the same id.
     */
    private void fillAverages(Player player) {
        mediaTextView.setText(LayoutHelper.getDecimalNumberFormat().format(player.getAverage()));

        MarketPlayer marketPlayer = MarketService.instance.marketPlayerById(player.getPlayerId());
        if (marketPlayer != null) {
            fillAverageField(tvBasicAverage, marketPlayer.getBasicAverage());
            fillAverageField(tvHomeAverage, marketPlayer.getHomeAverage());
            fillAverageField(tvVisitorAverage, marketPlayer.getVisitorAverage());
        }
        else {
            tvBasicAverage.setText("-");
            tvHomeAverage.setText("-");
            tvVisitorAverage.setText("-");
        }
    }

    /**
     * A null average shows "-" rather than a formatted zero, so a missing value stays distinct
     * from a real 0.
     */
    private void fillAverageField(TextView textView, Double average) {
        if (average == null) {
            textView.setText("-");
        }
        else {
            textView.setText(LayoutHelper.getDecimalNumberFormat().format(average));
        }
    }

    /**
     * Attaches the dialog that explains the basic average, including which scouts it leaves out;
     * the listener is replaced on every bind.
     */
    private void configureHelpButton() {
        btnHelpAverage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogsHelper.showAlertDialog(mContext, "O que é média básica?", "A média básica é a média da pontuação de um jogador baseado nos scouts mais básicos, desconsiderando scouts de valor muito alto. Os scouts desconsiderados nesta média são G, A, FT, PP, DP, SG, CV e GC");
            }
        });
    }
    /**
     * Fills a real player card. The position abbreviation is computed before adjustButtons because
     * that method hides the leader button for the TEC position.
     */
    private void fillPlayerViewHolder(final Player player, boolean showAdditionalInfo) {
        filterTextView.setVisibility(View.GONE);
        emptyPlayerContainer.setVisibility(View.GONE);

        // The leader button starts invisible; adjustButtons decides whether it is shown for this
        // player.
        leaderButton.setVisibility(View.INVISIBLE);
        playerContainer.setVisibility(View.VISIBLE);

        fillAverages(player);

        nomeTextView.setText(player.getNickName());
        precoTextView.setText(LayoutHelper.getDecimalNumberFormat().format(player.getPrice()));
        pontosTextView.setText(LayoutHelper.getOneDecimalDigitNumberFormat().format(player.getPointsNum()));
        // A plus sign is added only for positive variation; negatives keep the minus from the
        // formatter, and 0 shows with no sign, e.g. 1.5 becomes "+1,50" style text depending on
        // the shared format.
        precoVariacaoTextView.setText((player.getVariation() > 0 ? "+" : "") + LayoutHelper.getDecimalNumberFormat().format(player.getVariation()));
        jogosTextView.setText("" + player.getMatchesCount());
        configureHelpButton();
        // Each bind resets the expanded area to the performance chart tab.
        setDesempenhoVisible(true);

        // An unknown position leaves the abbreviation as an empty string, while a position with a
        // null abbreviation shows "-". Either way the text is upper-cased when not null.
        Position position = CloudObjects.instance.getPositionById(player.getPositionId());
        String positionAbbreviation = "";
        if (position != null)
            positionAbbreviation = position.getAbbreviation();
        if (positionAbbreviation != null)
            positionAbbreviation = positionAbbreviation.toUpperCase();
        else
            positionAbbreviation = "-";
        posicaoTextView.setText(positionAbbreviation);

        fillAdditionalInfo(player, showAdditionalInfo);

        fillStatus(player);

        // The match lookup may return null; fillMatch then clears the table positions.
        Match match = MatchesService.instance.getMatchForPlayer(player);
        fillMatch(mContext, match, player.getClubId());

        adjustButtons(mContext, player, positionAbbreviation);

        // The club name and emblem are only set when the club is found; otherwise those views keep
        // what they showed before.
        Club club = CloudObjects.instance.getClubById(player.getClubId());
        if (club != null) {
            timeTextView.setText(club.getName());
            ViewCommons.loadImage(mContext, clubImageView, club.getDefaultEmblem(), R.drawable.ic_empty_emblem_gray);
        }

        if (player.getPhoto() != null) {
            ViewCommons.loadImage(mContext, photoImageView, player.getPhoto(), R.drawable.empty_player);
        }

        // Uses the market entry for this player id, which may be null, to decide whether the
        // featured badge is shown.
        adjustForMaisEscalados(MarketService.instance.marketPlayerById(player.getPlayerId()));

        // Buying needs a logged user and an open market. After the player is added, the user's
        // team is shown if the user was choosing reserves or the position is now full.
        buyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (!UsersManager.instance.hasLoggedUser() || !MarketStatusService.instance.isMarketOpen())
                    return;

                User user = UsersManager.instance.getLoggedUser();

                // Read before addPlayer so the check below reflects the mode the user was in when
                // they clicked.
                boolean wasSelectingReservas = user.isSelectingReservas();

                user.addPlayer(player);

                if (wasSelectingReservas || user.hasBougthAllPlayersOfPositionId(player.getPositionId())) {
                    ApplicationHelper.instance.getBus().post(new DisplayUserTeamEvent());
                }
            }
        });

        // Removes the player from the logged user's team; adjustButtons only shows this button
        // while the market is open.
        sellButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (UsersManager.instance.hasLoggedUser()) {
                    User user = UsersManager.instance.getLoggedUser();
                    user.removePlayer(player);
                }
            }
        });

        // Makes this player the team leader, again only with a logged user and an open market.
        leaderButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UsersManager.instance.hasLoggedUser() && MarketStatusService.instance.isMarketOpen()) {
                    User user = UsersManager.instance.getLoggedUser();
                    user.setLeader(player);
                }
            }
        });

        // The two tab buttons switch the expanded area between the chart and the scouts grid.
        desempenhoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setDesempenhoVisible(true);
            }
        });

        scoutsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setDesempenhoVisible(false);
            }
        });

        // Filled last; it only writes its own text view.
        fillMinToIncreaseValue(player);
    }

    /**
     * Shows the score the player needs for the price to rise, with one decimal digit, or "-" when
     * the value is null.
     */
    private void fillMinToIncreaseValue(Player player) {

        Double minToIncreaseValue = player.getMinToIncreaseValue();

        String minToIncreaseValueString = "-";

        if (minToIncreaseValue != null) {
            minToIncreaseValueString = LayoutHelper.getOneDecimalDigitNumberFormat().format(minToIncreaseValue);
        }

        minToIncreaseValueTextView.setText(minToIncreaseValueString);
    }

    /**
     * Shows or hides the expanded area and flips the arrow. Scouts and chart are only filled when
     * expanded, so a collapsed row keeps the chart in the loading state set by clearChart.
     */
    private void fillAdditionalInfo(Player player, boolean showAdditionalInfo) {
        additionalInfoContainer.setVisibility(showAdditionalInfo ? View.VISIBLE : View.GONE);
        int expandImageResource = showAdditionalInfo ? R.drawable.ic_arrow_up : R.drawable.ic_arrow_down;
        expandArrowView.setImageResource(expandImageResource);

        if (showAdditionalInfo) {
            fillScouts(player);
            // Passing true allows one history request if the cache has no data for this player.
            fillChart(player, true);
        }
    }

    /**
     * Hides the featured badge and selection count first, then shows them only for a featured
     * market entry; e.g. position 3 with 12345 selections shows "3º" and the count in the integer
     * format followed by "escalações".
     */
    private void adjustForMaisEscalados(MarketPlayer player) {
        numEscalacoesTextView.setVisibility(View.GONE);
        frameLayoutFeatured.setVisibility(View.GONE);

        // The condition reads as: the entry is not null and is featured.
        if (!(player == null || !player.isFeatured())) {
            frameLayoutFeatured.setVisibility(View.VISIBLE);
            tvFeatured.setText(player.getFeaturedPosition() + "º");

            long escalationNumber = player.getFeaturedEscalationNumber();
            numEscalacoesTextView.setText(LayoutHelper.getIntNumberFormat().format(escalationNumber) + " escalações");
            numEscalacoesTextView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fills a slot with no player. It shows the position and a button labelled for buying a
     * starter or adding a reserve, and hides the player card and expanded area.
     */
    private void fillEmptyPlayerViewHolder(final Player player, final boolean isReserva) {
        emptyPlayerContainer.setVisibility(View.VISIBLE);
        leaderButton.setVisibility(View.INVISIBLE);

        filterTextView.setVisibility(View.GONE);

        playerContainer.setVisibility(View.GONE);
        additionalInfoContainer.setVisibility(View.GONE);

        String selectingLabel = "COMPRAR";
        if (isReserva) {
            selectingLabel = "ADICIONAR";
        }

        btnBuyEmptyPlayer.setText(selectingLabel);

        // With the market closed the slot button gets the disabled style, which also sets its text
        // to COMPRAR whether or not the slot is a reserve.
        if (!MarketStatusService.instance.isMarketOpen()) {
            setBuyButtonDisabled(btnBuyEmptyPlayer);
        }
        else {
            btnBuyEmptyPlayer.setBackgroundColor(ContextCompat.getColor(mContext, R.color.btn_market_buy_color));
            btnBuyEmptyPlayer.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        }

        Position position = CloudObjects.instance.getPositionById(player.getPositionId());
        String positionAbbreviation = "";
        if (position != null)
            positionAbbreviation = position.getAbbreviation();

        // Same fallback as the player card: "-" for a null abbreviation, empty text for an unknown
        // position.
        emptyPlayerPosicaoTextView.setText(positionAbbreviation != null ? positionAbbreviation.toUpperCase() : "-");

        // The whole container takes the click. It does nothing without a logged user or an open
        // market.
        emptyPlayerContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (!UsersManager.instance.hasLoggedUser() || !MarketStatusService.instance.isMarketOpen())
                    return;

                User user = UsersManager.instance.getLoggedUser();

                // A reserve can only be picked after every starter of that position is bought;
                // otherwise an alert is shown and no mode changes.
                if (isReserva && !user.hasBougthAllPlayersOfPositionId(player.getPositionId())) {
                    DialogsHelper.showAlertDialog(view.getContext(), "Ops...", "Escolha os titulares desta posição antes de escolher o reserva.");
                }
                else {
                    // Posts the event that opens the market for this position, then sets the
                    // user's selecting mode for starter or reserve.
                    ApplicationHelper.instance.getBus().post(new DisplayMarketEvent(player.getPositionId()));
                    user.setSelectingReservas(isReserva, player.getPositionId(), true);
                }
            }
        });
    }

    /**
     * Greys the button, forces the COMPRAR label and turns off both clickable and enabled, so it
     * ignores taps until restyled.
     */
    private void setBuyButtonDisabled(Button button) {
        button.setBackgroundColor(ContextCompat.getColor(mContext, R.color.btn_market_buy_disabled_color));
        button.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        button.setText("COMPRAR");
        button.setClickable(false);
        button.setEnabled(false);
    }

    /**
     * Starts from a default where buy is shown but disabled, sell is hidden and the leader button
     * is invisible, then enables actions only with a logged user.
     */
    private void adjustButtons(final Context context, final Player player, String positionAbbreviation) {

        sellButton.setVisibility(View.GONE);
        buyButton.setVisibility(View.VISIBLE);
        leaderButton.setVisibility(View.INVISIBLE);

        setBuyButtonDisabled(buyButton);

        if (!UsersManager.instance.hasLoggedUser())
            return;

        User user = UsersManager.instance.getLoggedUser();

        String buyText = "COMPRAR";
        // While the user is selecting reserves the default label is CARO instead of COMPRAR; the
        // canBuyPlayer branch below may replace it.
        buyButton.setText(user.isSelectingReservas() ? "CARO" : buyText);
        // The leader button is shown, marked as selected, when this player is the user's current
        // leader, even with the market closed.
        boolean leaderSelected = (player.getPlayerId() == user.getLeaderId());
        LayoutHelper.setLeaderButtonSelected(context, leaderButton, leaderSelected);
        leaderButton.setVisibility(leaderSelected ? View.VISIBLE : View.INVISIBLE);

        // With the market open: an owned player gets sell and leader, a reserve gets a remove
        // button, and any other player gets an enabled buy button only if canBuyPlayer allows it.
        if (MarketStatusService.instance.isMarketOpen()) {
            if (user.containsPlayer(player.getPlayerId())) {
                leaderButton.setVisibility(View.VISIBLE);
                sellButton.setVisibility(View.VISIBLE);
                buyButton.setVisibility(View.GONE);
                // For an owned player the sell label is TITULAR while selecting reserves, and
                // VENDER otherwise.
                sellButton.setText(user.isSelectingReservas() ? "TITULAR" : "VENDER");
            } else {
                if (user.isReserva(player.getPlayerId())) {
                    sellButton.setVisibility(View.VISIBLE);
                    buyButton.setVisibility(View.GONE);
                    sellButton.setText("REMOVER");
                } else if (user.canBuyPlayer(player)) {
                    buyButton.setBackgroundColor(ContextCompat.getColor(mContext, R.color.btn_market_buy_color));
                    buyButton.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    buyButton.setClickable(true);
                    buyButton.setEnabled(true);
                    buyButton.setText(user.isSelectingReservas() ? "ADICIONAR" : buyText);
                }
            }
        }

        // Applied last so that it overrides every earlier branch: players with the TEC position
        // never show the leader button.
        if (positionAbbreviation.equals("TEC")) {
            leaderButton.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Sets the status icon and its content description from the status id. The warning border
     * appears for any status other than Provavel, yellow for Duvida and red for the rest.
     */
    private void fillStatus(final Player player) {
        final PlayerStatus status = PlayerStatus.fromLong(player.getStatusId());
        statusImageView.setImageResource(status.getImageResource());
        statusImageView.setContentDescription(status.toString());
        vWarning.setVisibility(status != PlayerStatus.Provavel ? View.VISIBLE : View.GONE);
        vWarning.setBackgroundResource(status == PlayerStatus.Duvida ? R.drawable.bg_yellow_border : R.drawable.bg_red_border);
    }

    /**
     * Resets all scout counts to "0" first, so scouts the player lacks read as zero. Then it
     * writes each scout whose key has a view and ignores keys not in the map.
     */
    private void fillScouts(Player player) {

        resetScoutTextViews();

        if (player.getScout() != null) {
            for (Map.Entry scout : player.getScout().entrySet()) {
                if (textViewsMap.containsKey(scout.getKey())) {
                    TextView txt = textViewsMap.get(scout.getKey());
                    txt.setText("" + scout.getValue());
                }
            }
        }
    }

    /**
     * Passing true shows the chart and hides the scouts. The button of the active tab is disabled
     * so only the other tab can be tapped.
     */
    private void setDesempenhoVisible(boolean visible) {
        scoutsButton.setEnabled(visible);
        scoutsContainer.setVisibility(visible ? View.GONE : View.VISIBLE);
        desempenhoButton.setEnabled(!visible);
        chartContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Loads both club emblems and names for the match, and shows each club's table position unless
     * the current round is the first.
     */
    private void fillMatch(Context context, Match match, long playerClubId) {
        if (match != null) {
            final Club clubeCasa = CloudObjects.instance.getClubById(match.getHomeClubId());
            final Club clubeVisitante = CloudObjects.instance.getClubById(match.getVisitorClubId());

            // Each emblem is only updated when its club is found.
            if (clubeCasa != null) {
                ViewCommons.loadImage(context, timeDaCasaImageView, clubeCasa.getDefaultEmblem(), R.drawable.empty_emblem_white);
                timeDaCasaImageView.setContentDescription(clubeCasa.getName());
            }
            if (clubeVisitante != null) {
                ViewCommons.loadImage(context, timeVisitanteImageView, clubeVisitante.getDefaultEmblem(), R.drawable.empty_emblem_white);
                timeVisitanteImageView.setContentDescription(clubeVisitante.getName());
            }

            // table positions are not shown in the first round
            boolean isFirstRound = MarketStatusService.instance.getCurrentRound() == 1;

            // Positions get a degree sign, so a club in 4th place shows "4°".
            String homePosition = match.getHomeClubPosition() + "°";
            String visitorPosition = match.getVisitorClubPosition() + "°";

            homeTeamPositionTextView.setText(isFirstRound ? "" : homePosition);
            visitorTeamPositionTextView.setText(isFirstRound ? "" : visitorPosition);
        }
        else {
            // Without a match only the position texts are cleared; the emblem images are not
            // changed.
            homeTeamPositionTextView.setText("");
            visitorTeamPositionTextView.setText("");
        }
    }

    /**
     * Writes "0" into every scout view in the map.
     */
    private void resetScoutTextViews() {
        for (String key : textViewsMap.keySet()) {
            TextView txt = textViewsMap.get(key);
            txt.setText("0");
        }
    }

    private boolean isChartDataLoaded() {
        return false;
    }
}
