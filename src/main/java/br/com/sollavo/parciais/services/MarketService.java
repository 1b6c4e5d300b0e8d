/*
 * Keeps the latest market snapshot in memory and answers queries about its players, games and
 * featured lists. fetchMarket reads the "content" field from MARKET_URL and decrypts it into a
 * MarketResponse. That response is rebuilt into a MarketPlayersResponse plus three sorted featured
 * lists, and while the market is open its games are copied into CloudObjects as matches. The fetch
 * then stamps lastUpdated and notifies the caller, the logged user and the bus, in that order.
 * Per-player score histories are cached separately and count as valid only for the round and
 * market status read from MarketStatusService when they were loaded.
 */
package br.com.sollavo.parciais.services;

import android.util.Log;

import br.com.sollavo.parciais.commons.ApplicationHelper;
import br.com.sollavo.parciais.commons.EncryptionHelper;
import br.com.sollavo.parciais.commons.MarketPlayerComparator;
import br.com.sollavo.parciais.events.MarketPlayersUpdatedEvent;
import br.com.sollavo.parciais.models.Club;
import br.com.sollavo.parciais.models.FeaturedPlayer;
import br.com.sollavo.parciais.models.Match;
import br.com.sollavo.parciais.models.MatchesResponse;
import br.com.sollavo.parciais.models.Player;
import br.com.sollavo.parciais.models.Position;
import br.com.sollavo.parciais.models.SortTypes;
import br.com.sollavo.parciais.models.User;
import br.com.sollavo.parciais.models.market.MarketPlayersResponse;
import br.com.sollavo.parciais.models.market.PlayerHistory;
import br.com.sollavo.parciais.models.market.PlayerHistoryItem;
import br.com.sollavo.parciais.models.newmarket.MarketClub;
import br.com.sollavo.parciais.models.newmarket.MarketPlayer;
import br.com.sollavo.parciais.models.newmarket.MarketResponse;
import br.com.sollavo.parciais.models.parciais.Game;
import br.com.sollavo.parciais.providers.CloudObjects;
import br.com.sollavo.parciais.providers.UsersManager;
import br.com.sollavo.parciais.services.requests.DefaultJsonArrayRequest;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public enum MarketService {

    instance;

    /**
     * Converted form of mMarketResponse; isLoaded, getProbablePlayersByClub, getMarketPlayers and
     * getPlayerById all read from it.
     */
    private MarketPlayersResponse mMarketPlayersResponse = null;
    /**
     * Raw decrypted response from the last fetch that parsed; gameById and marketPlayerById look
     * keys up directly in its maps.
     */
    private MarketResponse mMarketResponse = null;
    /**
     * The three featured lists are replaced only by fillPlayers, and each is already sorted by its
     * featured position when stored.
     */
    private List<FeaturedPlayer> mFeaturedPlayers = null;
    private List<FeaturedPlayer> mLeaderFeaturedPlayers = null;
    private List<FeaturedPlayer> mReservasFeaturedPlayers = null;
    // Map(playerId, PlayerHistory)
    private Map<String, PlayerHistory> mPlayersHistories = new HashMap<>();
    /**
     * Epoch milliseconds of the last fetch that parsed; 0 means no fetch has succeeded in this
     * process.
     */
    private long lastUpdated = 0;

    /**
     * 5 * 60 * 1000 = 300000 ms, so a snapshot counts as recent for five minutes.
     */
    static final long RECENTLY_UPDATED_TIME = 5 * 60 * 1000;

    public boolean isFromCurrentRound() {
        // A market with no status loaded reports round 0, so a snapshot only matches once both
        // services hold data for the same round.
        return mMarketResponse != null && mMarketResponse.getRound() == MarketStatusService.instance.getCurrentRound();
    }

    public boolean isRecentlyUpdated() {
        // Without this guard, a lastUpdated of 0 would be compared against the epoch and simply
        // give false anyway; the early return makes the "never fetched" case explicit.
        if (lastUpdated == 0) {
            return false;
        }

        Date now = new Date();

        // The bound is inclusive: a fetch at time t is recent at t + 300000 and stale at t +
        // 300001.
        return (now.getTime() - lastUpdated) <= RECENTLY_UPDATED_TIME;
    }

    public List<FeaturedPlayer> getFeaturedPlayers() {
        // Before any fetch a new empty list is returned each time and is not stored, so items a
        // caller adds to it are lost; once loaded, the stored list itself is returned.
        return mFeaturedPlayers != null ? mFeaturedPlayers : new ArrayList<FeaturedPlayer>();
    }

    public List<FeaturedPlayer> getLeaderFeaturedPlayers() {
        return mLeaderFeaturedPlayers != null ? mLeaderFeaturedPlayers : new ArrayList<FeaturedPlayer>();
    }

    public List<FeaturedPlayer> getReservasFeaturedPlayers() {
        return mReservasFeaturedPlayers != null ? mReservasFeaturedPlayers : new ArrayList<FeaturedPlayer>();
    }

    public MarketResponse getMarketResponse() {
        // Null until the first fetch parses.
        return mMarketResponse;
    }

    public void fetchMarket(final Response.Listener<Void> successListener, final Response.ErrorListener errorListener) {

        // Volley calls onResponse only for an HTTP success; transport and HTTP failures go
        // directly to errorListener, which is passed as the request's error listener.
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, UrlManager.MARKET_URL, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                try {
                    // The payload arrives as an encrypted string under "content", and it must be
                    // decrypted before Gson can parse it.
                    String responseDecrypted = EncryptionHelper.decrypt(response.getString("content"));

                    mMarketResponse = ApplicationHelper.instance.getGson().fromJson(responseDecrypted, MarketResponse.class);

                    // This must run after mMarketResponse is assigned, because it rebuilds the
                    // players, clubs and featured lists from that response.
                    createMarketPlayersResponseFromMarketResponse(mMarketResponse);

                    // Matches are pushed to CloudObjects only while the market status says open,
                    // so in any other status CloudObjects keeps whatever matches it had before.
                    if (MarketStatusService.instance.isMarketOpen()) {
                        CloudObjects.instance.setMatchesResponse(extractMatchesFromMarketResponse());
                    }

                    // The timestamp is set only after parsing and conversion succeed, so a failed
                    // fetch leaves isRecentlyUpdated answering for the previous snapshot.
                    lastUpdated = new Date().getTime();

                    if (successListener != null) {
                        // The caller is told of success before the logged user is refreshed and
                        // before the bus event is posted.
                        successListener.onResponse(null);
                    }

                    User loggedUser = UsersManager.instance.getLoggedUser();

                    if (loggedUser != null) {
                        // This refreshes the user's players from the snapshot that was just
                        // stored; with no logged user, this step is skipped.
                        loggedUser.updatePlayersFromMarket();
                    }

                    ApplicationHelper.instance.getBus().post(new MarketPlayersUpdatedEvent());

                } catch (Exception e) {

                    // Anything thrown from decryption up to the bus post is caught here, including
                    // an exception from successListener, and is then reported through
                    // errorListener.
                    Log.d("MarketService", "Problema ao atualizar market info");

                    if (errorListener != null) {
                        errorListener.onErrorResponse(new VolleyError("Problema ao atualizar markets info", e));
                    }
                }
            }
        }, errorListener);

        ApplicationHelper.instance.getRequestQueue().add(request);
    }

    private MatchesResponse extractMatchesFromMarketResponse() {

        MatchesResponse matchesResponse = new MatchesResponse();
        // This reads the field set by fetchMarket just before, so it reflects the response
        // currently being processed.
        MarketResponse marketResponse = getMarketResponse();

        // With no response or no games, the MatchesResponse is returned with neither round nor
        // matches set.
        if (marketResponse != null && marketResponse.getGames() != null) {

            List<Match> matches = new ArrayList<>();

            for (Map.Entry<String, Game> entry : marketResponse.getGames().entrySet()) {
                // The map keys are ignored, and each Game is converted on its own by
                // CloudObjects.matchFromGame.
                matches.add(CloudObjects.matchFromGame(entry.getValue()));
            }

            matchesResponse.setRound(marketResponse.getRound());
            matchesResponse.setMatches(matches);
        }

        return matchesResponse;
    }

    private void createMarketPlayersResponseFromMarketResponse(MarketResponse marketResponse) {

        MarketPlayersResponse mapearResponse = new MarketPlayersResponse();

        // Players go first because this call also replaces the three featured lists as a side
        // effect.
        fillPlayers(mapearResponse, marketResponse);

        fillClubs(mapearResponse, marketResponse);

        // The new object is assigned only after it is fully built, so readers never see a response
        // with players but no clubs.
        mMarketPlayersResponse = mapearResponse;

        // Salva tudo em cache
        CloudObjects.instance.update(mMarketPlayersResponse);
    }

    /**
     * This maps each market club to the Club that CloudObjects already knows, keeping the
     * response's own map keys. Clubs that CloudObjects cannot find by id are left out instead of
     * being stored as null.
     */
    private void fillClubs(MarketPlayersResponse mapearResponse, MarketResponse marketResponse) {

        if (marketResponse != null && marketResponse.getPlayers() != null) {

            Map<String, Club> clubs = new HashMap<>();

            for (Map.Entry<String, MarketClub> entry : marketResponse.getClubs().entrySet()) {
                MarketClub marketClub = entry.getValue();
                Club clubById = CloudObjects.instance.getClubById(marketClub.getId());

                if (clubById != null) {
                    clubs.put(entry.getKey(), clubById);
                }
            }

            mapearResponse.setClubs(clubs);
        }
    }

    /**
     * This builds one Player per market entry and collects featured entries into three lists. A
     * single player can appear in several lists. When the response has no players, nothing
     * changes, and the previous featured lists stay in place.
     */
    private void fillPlayers(MarketPlayersResponse mapearResponse, MarketResponse marketResponse) {

        if (marketResponse != null && marketResponse.getPlayers() != null) {

            List<Player> players = new ArrayList<>();
            List<FeaturedPlayer> featuredPlayers = new ArrayList<>();
            List<FeaturedPlayer> reservesFeaturedPlayers = new ArrayList<>();
            List<FeaturedPlayer> leaderFeaturedPlayers = new ArrayList<>();

            for (Map.Entry<String, MarketPlayer> entry : marketResponse.getPlayers().entrySet()) {

                MarketPlayer marketPlayer = entry.getValue();

                // The same Player instance is shared by the players list and by any FeaturedPlayer
                // built from this entry.
                Player newPlayer = createPlayerFromMarketPlayer(marketPlayer, marketResponse);

                players.add(newPlayer);

                if (marketPlayer.isFeatured()) {
                    FeaturedPlayer featuredPlayer = createFeaturedPlayerFrom(marketPlayer, newPlayer);
                    featuredPlayers.add(featuredPlayer);
                }

                if (marketPlayer.isReservaFeatured()) {
                    FeaturedPlayer featuredPlayer = createReservaFeaturedPlayerFrom(marketPlayer, newPlayer);
                    reservesFeaturedPlayers.add(featuredPlayer);
                }

                if (marketPlayer.isLeaderFeatured()) {
                    FeaturedPlayer featuredPlayer = createLeaderFeaturedPlayerFrom(marketPlayer, newPlayer);
                    leaderFeaturedPlayers.add(featuredPlayer);
                }
            }

            mapearResponse.setPlayers(players);

            // Ascending by featured position; for example, positions 3, 1, 2 come out as 1, 2, 3.
            Collections.sort(featuredPlayers, new Comparator<FeaturedPlayer>() {
                @Override
                public int compare(FeaturedPlayer o1, FeaturedPlayer o2) {
                    Integer firstValue = o1.getFeaturedPlayersPosition();
                    Integer secondValue = o2.getFeaturedPlayersPosition();
                    return firstValue.compareTo(secondValue);
                }
            });

            mFeaturedPlayers = featuredPlayers;

            Collections.sort(reservesFeaturedPlayers, new Comparator<FeaturedPlayer>() {
                @Override
                public int compare(FeaturedPlayer o1, FeaturedPlayer o2) {
                    Integer firstValue = o1.getFeaturedPlayersPosition();
                    Integer secondValue = o2.getFeaturedPlayersPosition();
                    return firstValue.compareTo(secondValue);
                }
            });

            mReservasFeaturedPlayers = reservesFeaturedPlayers;

            Collections.sort(leaderFeaturedPlayers, new Comparator<FeaturedPlayer>() {
                @Override
                public int compare(FeaturedPlayer o1, FeaturedPlayer o2) {
                    Integer firstValue = o1.getFeaturedPlayersPosition();
                    Integer secondValue = o2.getFeaturedPlayersPosition();
                    return firstValue.compareTo(secondValue);
                }
            });

            mLeaderFeaturedPlayers = leaderFeaturedPlayers;
        }
    }

    /**
     * The three create*FeaturedPlayerFrom methods differ only in which escalation count and
     * position pair they copy from the MarketPlayer. This one uses the main featured pair.
     */
    private FeaturedPlayer createFeaturedPlayerFrom(MarketPlayer marketPlayer, Player player) {

        FeaturedPlayer featuredPlayer = new FeaturedPlayer();

        featuredPlayer.setPlayer(player);
        featuredPlayer.setNumberOfEscalations(marketPlayer.getFeaturedEscalationNumber());
        featuredPlayer.setFeaturedPlayersPosition(marketPlayer.getFeaturedPosition());

        return featuredPlayer;
    }

    private FeaturedPlayer createReservaFeaturedPlayerFrom(MarketPlayer marketPlayer, Player player) {

        FeaturedPlayer featuredPlayer = new FeaturedPlayer();

        featuredPlayer.setPlayer(player);
        featuredPlayer.setNumberOfEscalations(marketPlayer.getReservaFeaturedEscalationNumber());
        featuredPlayer.setFeaturedPlayersPosition(marketPlayer.getReservaFeaturedPosition());

        return featuredPlayer;
    }

    private FeaturedPlayer createLeaderFeaturedPlayerFrom(MarketPlayer marketPlayer, Player player) {

        FeaturedPlayer featuredPlayer = new FeaturedPlayer();

        featuredPlayer.setPlayer(player);
        featuredPlayer.setNumberOfEscalations(marketPlayer.getLeaderFeaturedEscalationNumber());
        featuredPlayer.setFeaturedPlayersPosition(marketPlayer.getLeaderFeaturedPosition());

        return featuredPlayer;
    }

    private Player createPlayerFromMarketPlayer(MarketPlayer marketPlayer, MarketResponse response) {

        Player newPlayer = new Player();

        newPlayer.setPlayerId(marketPlayer.getPlayerId());
        // Both name and nick name are filled from the market nick name.
        newPlayer.setName(marketPlayer.getNickName());
        newPlayer.setNickName(marketPlayer.getNickName());
        newPlayer.setClubId(marketPlayer.getClubId());
        // The position comes from its abbreviation through CloudObjects; an unknown abbreviation
        // leaves the position id at whatever default Player has.
        Position position = CloudObjects.instance.getPositionByAbbreviation(marketPlayer.getPositionShort());

        if (position != null) {
            newPlayer.setPositionId(position.getPositionId());
        }

        newPlayer.setAverage(marketPlayer.getAverage());
        newPlayer.setStatusId(marketPlayer.getStatusId());
        newPlayer.setMinToIncreaseValue(marketPlayer.getMinToValue());
        newPlayer.setMatchesCount(marketPlayer.getGamesCount());
        newPlayer.setPhoto(marketPlayer.getPhoto());
        newPlayer.setPointsNum(marketPlayer.getLastRoundPoints());
        newPlayer.setPrice(marketPlayer.getPrice());
        newPlayer.setVariation(marketPlayer.getPriceVariation());
        newPlayer.setScout(marketPlayer.getScouts());

        return newPlayer;
    }

    public boolean isLoaded() {
        // A converted response whose players list was never set counts as not loaded.
        return mMarketPlayersResponse != null && mMarketPlayersResponse.getPlayers() != null;
    }

    /**
     * This keeps only players that belong to clubId and have probable status, then sorts them by
     * position. It returns an empty list when nothing is loaded.
     */
    public List<Player> getProbablePlayersByClub(long clubId) {

        if (isLoaded()) {

            List<Player> probablePlayers = new ArrayList<>();
            List<Player> allPlayers = mMarketPlayersResponse.getPlayers();

            for (Player player : allPlayers) {
                if (player.isStatusProbable() && player.getClubId() == clubId) {
                    probablePlayers.add(player);
                }
            }

            // Sort by position
            Collections.sort(probablePlayers, new MarketPlayerComparator(SortTypes.byPosition));

            return probablePlayers;

        } else {
            return new ArrayList<>();
        }
    }

    public List<Player> getMarketPlayers() {

        if (isLoaded()) {
            return mMarketPlayersResponse.getPlayers();
        } else {
            // Unlike getProbablePlayersByClub, this returns null rather than an empty list when
            // nothing is loaded.
            return null;
        }
    }

    /**
     * A cached history is returned only if it was stored under the current round and the current
     * market status. For example, items cached at round 10 with the market open return null once
     * the status changes to closed. Null tells the caller to call loadPlayerHistory.
     */
    public List<PlayerHistoryItem> historyOfPlayer(String playerId) {

        if (playerId != null) {

            PlayerHistory playerHistory = mPlayersHistories.get(playerId);

            if (playerHistory != null && playerHistory.getRound() == MarketStatusService.instance.getCurrentRound() && playerHistory.getMarketStatus() == MarketStatusService.instance.getCurrentMarketStatus()) {
                return playerHistory.getItems();
            }
        }

        return null;
    }

    public void loadPlayerHistory(final String playerId, final Response.Listener<Void> successListener, final Response.ErrorListener errorListener) {

        // The URL is built per player from playerId.
        DefaultJsonArrayRequest request = new DefaultJsonArrayRequest(UrlManager.getPlayerHistoryUrl(playerId), new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {

                try {

                    PlayerHistoryItem[] items = ApplicationHelper.instance.getGson().fromJson(response.toString(), PlayerHistoryItem[].class);

                    List<PlayerHistoryItem> actualItems = new ArrayList<>();

                    for (PlayerHistoryItem item : items) {
                        // Items from rounds after the current one are dropped; with round 10
                        // current, items for rounds 1 to 10 are kept and round 11 is dropped.
                        if (item.getRodada_id() <= MarketStatusService.instance.getCurrentRound()) {
                            actualItems.add(item);
                        }
                    }

                    PlayerHistory playerHistory = new PlayerHistory();

                    playerHistory.setItems(actualItems);
                    // The round and status are stamped when the response arrives, and
                    // historyOfPlayer later checks them to decide whether the cache is stale.
                    playerHistory.setRound(MarketStatusService.instance.getCurrentRound());
                    playerHistory.setMarketStatus(MarketStatusService.instance.getCurrentMarketStatus());

                    // Salva em memoria
                    mPlayersHistories.put(playerId, playerHistory);

                    successListener.onResponse(null);

                } catch (Exception e) {
                    Log.d("MarketService", "Problema ao carregar historico de pontuacoes do jogador");
                    errorListener.onErrorResponse(new VolleyError("Problema ao carregar historico de pontuacoes do jogador", e));
                }

            }
        }, errorListener);

        ApplicationHelper.instance.getRequestQueue().add(request);
    }

    /**
     * Unlike the other player queries, this does not check isLoaded and delegates whenever a
     * converted response exists.
     */
    public Player getPlayerById(long id) {

        if (mMarketPlayersResponse != null) {
            return mMarketPlayersResponse.getPlayerById(id);
        } else {
            return null;
        }
    }

    public Game gameById(long gameId) {

        if (mMarketResponse != null && mMarketResponse.getGames() != null) {
            // The games map is keyed by the id as a string, so id 42 is looked up as "42".
            return mMarketResponse.getGames().get("" + gameId);
        }

        return null;
    }

    public MarketPlayer marketPlayerById(long playerId) {

        if (mMarketResponse != null && mMarketResponse.getPlayers() != null) {
            // The players map is keyed the same way, with the decimal string of the id.
            return mMarketResponse.getPlayers().get("" + playerId);
        }

        return null;
    }
}
