/*
 * Team is a Realm-persisted model of one team, filled by Gson from JSON keys such as "time_id",
 * "atletas" and "reservas". It holds the starters, reserves, captain id, money, points and round,
 * plus status, position and club maps that are marked @Ignore and so are not persisted. Many
 * values depend on the market state reported by MarketStatusService: while the market is open or
 * the game is over, stored numbers are used, and otherwise live figures from ParciaisService are
 * added in. playersAfterSubstitutions builds a lineup in which reserves replace starters, and
 * getLeader and getLeaderIdAfterSubstitutions read that cached lineup, which is rebuilt whenever
 * ParciaisService reports a new update time.
 */
package br.com.sollavo.parciais.models;

import android.text.TextUtils;

import br.com.sollavo.parciais.commons.LayoutHelper;
import br.com.sollavo.parciais.commons.MarketPlayerComparator;
import br.com.sollavo.parciais.commons.RemoteConfigHelper;
import br.com.sollavo.parciais.models.parciais.Game;
import br.com.sollavo.parciais.services.MarketStatusService;
import br.com.sollavo.parciais.services.ParciaisService;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.br_com_sollavo_parciais_models_TeamRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

/**
 * Realm object keyed by teamId. It implements the proxy interface, so persisted fields are read
 * and written through the realmGet$/realmSet$ accessors at the bottom rather than directly.
 */
public class Team extends RealmObject implements br_com_sollavo_parciais_models_TeamRealmProxyInterface {
    /**
     * Java field names (not JSON keys), for code that refers to the slug and teamId fields by
     * name.
     */
    public static final String SLUG_FIELD = "slug";
    public static final String TEAM_ID_FIELD = "teamId";

    /**
     * A teamId of 0 means "no id": equals never matches it, and setTeamInfo does not copy a zero
     * id.
     */
    @PrimaryKey
    @SerializedName("time_id")
    private long teamId;

    @SerializedName("year")
    private int year;

    @SerializedName("slug")
    private String slug;

    /**
     * Starters. Every points, variation and lineup calculation iterates this list, and a null list
     * counts as empty.
     */
    @SerializedName("atletas")
    private RealmList<Player> players;

    /**
     * Bench players. They are only used to fill positions where a starter can be replaced, and to
     * build sortedReservas.
     */
    @SerializedName("reservas")
    private RealmList<Player> reservas;

    @SerializedName("valor_time")
    private double teamValue;

    @SerializedName("time")
    private TeamInfo teamInfo;

    /**
     * Round the stored data belongs to. isUpdated compares it with the current round.
     */
    @SerializedName("rodada_atual")
    private int mRound;

    /**
     * Championship points stored for the team. adjustedPointsChampNum adds live round points to
     * this while the market is closed.
     */
    @SerializedName("pontos_campeonato")
    private double pointsChampNum;

    /**
     * Stored money. adjustedMoney adds the live price variation to this while the market is
     * closed.
     */
    @SerializedName("patrimonio")
    private double money;

    /**
     * Points of the stored round. isUpdated treats 0 as a sign of stale data, except in round 1.
     */
    @SerializedName("pontos")
    private double pointsNum;

    /**
     * Market status code of the team.
     */
    @SerializedName("mercado_status")
    private int mMarketStatus;

    /**
     * Schema id at the root of the team JSON. getSchemaId decides whether this or the one in
     * teamInfo is used.
     */
    @SerializedName("esquema_id")
    private int schemaId;

    /**
     * Captain's player id. 0 disables the captain bonus in getAllPlayersPoints.
     */
    @SerializedName("capitao_id")
    private long leaderId;

    /**
     * True if the team is local, false otherwise.
     */
    private boolean local;

    /**
     * Status info.
     */
    @SerializedName("status")
    @Ignore
    private Map<String, Status> status;

    /**
     * Positions info.
     */
    @SerializedName("posicoes")
    @Ignore
    private Map<String, Position> positions;

    /**
     * Clubs informations.
     */
    @SerializedName("clubes")
    @Ignore
    private Map<String, Club> clubs;

    // Local caches
    @Ignore private boolean mSortedPlayers;
    /**
     * Value of ParciaisService.getLastUpdate() when the substituted lineup was last built. A
     * different or null value marks the cache outdated while the market is closed.
     */
    @Ignore private Date _playersCacheLastUpdated;
    /**
     * Captain id after substitutions. 0 doubles as "not computed", so a team without a captain
     * recomputes on every call.
     */
    @Ignore private long _leaderIdAfterSubstitutions;
    /**
     * Cached substituted lineup. null forces a rebuild on the next playersAfterSubstitutions call.
     */
    @Ignore private List<Player> _playersAfterSubstitutions;

    /**
     * Defaults: marked local, zero points, round and market status, and empty caches.
     */
    public Team() {
        // When this instance is a Realm proxy subclass, its object context is injected before any
        // accessor below runs.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        mSortedPlayers = false;
        realmSet$local(true);
        realmSet$pointsNum(0);
        realmSet$pointsChampNum(0);
        realmSet$mRound(0);
        realmSet$mMarketStatus(0);
        _playersCacheLastUpdated = null;
        _leaderIdAfterSubstitutions = 0;
        _playersAfterSubstitutions = null;
    }

    /**
     * Same defaults as the no-argument constructor, then the given id is stored.
     */
    public Team(long teamId) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        mSortedPlayers = false;
        realmSet$local(true);
        realmSet$pointsNum(0);
        realmSet$pointsChampNum(0);
        realmSet$mRound(0);
        realmSet$mMarketStatus(0);
        _playersCacheLastUpdated = null;
        _leaderIdAfterSubstitutions = 0;
        _playersAfterSubstitutions = null;
        realmSet$teamId(teamId);
    }

    ////////////////////////
    ////  Adjusted stuff  //
    ////////////////////////
    public double adjustedMoney() {
        // While the market is neither open nor over, live price changes are added. For example,
        // money 100 with a variation of -3.5 gives 96.5. Otherwise the stored money is returned as
        // is.
        if (!MarketStatusService.instance.isMarketOpenOrGameOver()) {
            return realmGet$money() + ParciaisService.INSTANCE.teamPriceVariation(this);
        } else {
            return realmGet$money();
        }
    }

    public double adjustedPointsChampNum() {
        if (!MarketStatusService.instance.isMarketOpenOrGameOver()) {
            // getPoints(false) includes the captain bonus and, in this market state, comes from
            // ParciaisService.pointsForTeam.
            return realmGet$pointsChampNum() + getPoints(false);
        } else {
            return realmGet$pointsChampNum();
        }
    }

    ////////////////////////
    //  Getters && Setters  //
    ////////////////////////

    /**
     * Returns the team's market status.
     *
     * @return the team's market status.
     */
    public int getMarketStatus() {
        return realmGet$mMarketStatus();
    }

    public void setMarketStatus(int marketStatus) {
        realmSet$mMarketStatus(marketStatus);
    }

    public String getSlug() {
        return realmGet$slug();
    }

    /**
     * Returns the teams's unique identifier.
     *
     * @return the teams's unique identifier.
     */
    public long getTeamId() {
        return realmGet$teamId();
    }

    public void setTeamId(long teamId) {
        realmSet$teamId(teamId);
    }

    /**
     * Returns the Team's year.
     *
     * @return the Team's year.
     */
    public int getYear() {
        return realmGet$year();
    }

    public void setYear(int year) {
        realmSet$year(year);
    }

    /**
     * Returns Team's emblem url.
     *
     * @return Team's emblem url.
     */
    public String getEmblemUrl() {
        // Returns null when no teamInfo is attached. getName and getManager follow the same rule.
        if (realmGet$teamInfo() != null) {
            return realmGet$teamInfo().getEmblemUrl();
        }

        return null;
    }

    public String getName() {
        if (realmGet$teamInfo() != null) {
            return realmGet$teamInfo().getName();
        }

        return null;
    }

    public String getManager() {
        if (realmGet$teamInfo() != null) {
            return realmGet$teamInfo().getManager();
        }

        return null;
    }

    /**
     * Returns the Team's leader id.
     *
     * @return the Team's leader id.
     */
    public long getLeaderId() { return realmGet$leaderId(); }

    public void setLeaderId(long value) { realmSet$leaderId(value); }

    /**
     * Returns the Team's info.
     *
     * @return the Team's info.
     */
    public TeamInfo getTeamInfo() {
        return realmGet$teamInfo();
    }

    /**
     * The schemaId set in the root of the team JSON, as opposed to the one in the teamInfo.
     */
    public int getRootSchemaId() {
        return realmGet$schemaId();
    }

    public int getSchemaId() {
        // Precedence: with no teamInfo the root value is used. Otherwise the root-only remote flag
        // wins over the teamInfo-only flag. Without either flag, the root id is used when the
        // market is open or the game is over, and the teamInfo id while it is closed.
        if (realmGet$teamInfo() != null) {
            if (RemoteConfigHelper.getSchemaOnlyFromRootTeam()) {
                return realmGet$schemaId();
            }

            if (RemoteConfigHelper.getSchemaOnlyFromTeamInfo()) {
                return realmGet$teamInfo().getSchemaId();
            }

            if (MarketStatusService.instance.isMarketOpenOrGameOver()) {
                return realmGet$schemaId();
            } else {

                return realmGet$teamInfo().getSchemaId();

            }
        } else {
            return realmGet$schemaId();
        }
    }

    public void setSchemaId(int value) {
        realmSet$schemaId(value);
    }


    /**
     * Returns the Team's players.
     *
     * @return the Team's players.
     */
    public RealmList<Player> getPlayers() {
        return realmGet$players();
    }

    public void setPlayers(RealmList<Player> value) {
        realmSet$players(value);
    }

    /**
     * Returns the Team's status.
     *
     * @return the Team's status.
     */
    public Map<String, Status> getStatus() {
        // Not persisted (@Ignore), so it is null on a team read back from Realm until set again.
        // The same holds for positions and clubs.
        return this.status;
    }

    public void setStatus(Map<String, Status> value) {
        status = value;
    }

    /**
     * Returns the Team's positions.
     *
     * @return the Team's positions.
     */
    public Map<String, Position> getPositions() {
        return this.positions;
    }

    public void setPositions(Map<String, Position> value) {
        positions = value;
    }

    /**
     * Returns the Team's clubs.
     *
     * @return the Team's clubs.
     */
    public Map<String, Club> getClubs() {
        return this.clubs;
    }

    public void setClubs(Map<String, Club> value) {
        clubs = value;
    }

    public double getTeamValue() {
        return realmGet$teamValue();
    }

    public void setTeamValue(double value) {
        realmSet$teamValue(value);
    }

    /**
     * Sets the Team's points from this round.
     */
    public void setPointsNum (double value) {
        realmSet$pointsNum(value);
    }

    public double getPointsNum () {
        return realmGet$pointsNum();
    }

    /**
     * Returns the Team's money from this round.
     *
     * @return the Team's money from this round.
     */
    public double getMoney() {
        return realmGet$money();
    }

    public void setMoney(double value) {
        realmSet$money(value);
    }

    /**
     * Compare Teams by its id.
     *
     * @param obj object to compare
     * @return true if both are equal, false otherwise.
     */
    @Override
    public boolean equals(Object obj) {
        // Matches only on a non-zero id, so a team with id 0 is not equal even to itself.
        return (obj instanceof Team && getTeamId() != 0 && getTeamId() == ((Team) obj).getTeamId());
    }

    /**
     * Returns the players' total points.
     *
     * @param  noLeader  passed on to each player's points calculation
     * @return          Team's players points.
     */
    private double getTeamPlayersPoint(boolean noLeader) {
        // Each player computes its own points given the captain id and the noLeader flag. Players
        // returning null add nothing.
        double total = 0;
        if (getPlayers() != null) {
            for (Player player : getPlayers()) {
                Double points = player.getPoints(getLeaderId(), noLeader);
                if (points != null) {
                    total += points;
                }
            }
        }
        return total;
    }

    /**
     * Returns the players' total points, adding half of the leader's points as bonus
     *
     * @param  withoutLeaderBonus  if true, captain bonus not set
     * @return                     Team's players points
     */
    public double getAllPlayersPoints(Boolean withoutLeaderBonus) {
        // Sums stored player points and, unless disabled, adds half the captain's points again.
        // For example, a captain with 10 points contributes 15. A null argument throws on
        // unboxing.
        double total = 0;
        if (realmGet$players() == null) { return total; }
        for (Player player : getPlayers()) {
            total += player.getPointsNum();
            // leader bonus
            if (!withoutLeaderBonus && getLeaderId() != 0 && player.getPlayerId() == getLeaderId()) {
                total += 0.5 * player.getPointsNum(); // half again
            }
        }
        return total;
    }
    /**
     * Returns the Team's points.
     *
     * @param  noLeader  if true, captain bonus not set
     * @return          Team's points.
     */
    public double getPoints(boolean noLeader) {

        // Market open or game over uses the stored per-player points. Otherwise the live partial
        // total comes from ParciaisService.
        if (MarketStatusService.instance.isMarketOpenOrGameOver()) {
            return getTeamPlayersPoint(noLeader);
        } else {
            return ParciaisService.INSTANCE.pointsForTeam(this, noLeader);
        }
    }

    public String formattedPoints(boolean noLeader) {
        return LayoutHelper.getDecimalNumberFormat().format(getPoints(noLeader));
    }

    /**
     * Returns a new Team from a TeamInfo.
     *
     * @return a new Team.
     */
    public static Team fromTeamInfo(final TeamInfo teamInfo) {
        // The new team keeps the constructor defaults and takes slug and id from teamInfo when
        // present.
        Team team = new Team();

        team.setTeamInfo(teamInfo);
        return team;
    }

    /**
     * Sets the teamInfo and copies its slug and team id when present.
     */
    public void setTeamInfo(final TeamInfo teamInfo) {
        realmSet$teamInfo(teamInfo);

        // A null teamInfo only clears the reference. An empty slug or a zero id in teamInfo leaves
        // the team's current values unchanged.
        if (teamInfo != null) {
            if (!TextUtils.isEmpty(teamInfo.getSlug())) {
                this.setSlug(teamInfo.getSlug());
            }
            if (teamInfo.getTeamId() != 0) {
                this.setTeamId(teamInfo.getTeamId());
            }
        }
    }

    /**
     * Set round
     */
    public void setRound(int value) {
        realmSet$mRound(value);
    }

    /**
     * Return round
     *
     * @return round.
     */
    public int getRound() { return realmGet$mRound(); }

    /**
     * Set teamSlug
     *
     * @param newTeamSlug - name of the new slug
     */
    public void setSlug(String newTeamSlug) {
        realmSet$slug(newTeamSlug);
    }

    /**
     * Return formatted money
     *
     * @return $ 0.00, or "-" when there is no money.
     */

    public String formattedMoney() {
        // Exactly zero money is shown as "-" instead of "$ 0".
        if (getMoney() != 0) {
            return "$ " + LayoutHelper.getDecimalNumberFormat().format(getMoney());
        } else {
            return "-";
        }
    }

    ////////////////////////////
    //  Sorted lists
    ////////////////////////////
    public List<Player> sortedPlayers() {
        // Sorts a copy, so the order of the stored list is left unchanged. A null list gives a new
        // empty list.
        if (getPlayers() == null) {
            return new ArrayList<Player>();
        }

        ArrayList<Player> sortPlayers = new ArrayList<>(getPlayers());
        Collections.sort(sortPlayers, new MarketPlayerComparator(SortTypes.byPosition));
        return sortPlayers;
    }

    public List<Player> sortedReservas() {
        if (getReservas() == null) {
            return new ArrayList<Player>();
        }

        // Same as sortedPlayers, applied to the reserves.
        ArrayList<Player> sortPlayers = new ArrayList<>(getReservas());
        Collections.sort(sortPlayers, new MarketPlayerComparator(SortTypes.byPosition));
        return sortPlayers;
    }


    private boolean hasPlayers() {
        // Used by isUpdated. A null list and an empty list both count as no players.
        return getPlayers() != null && getPlayers().size() > 0;
    }

    /**
     * Is indicated if Team is up to date. It means the times updates matches the year, round and market status of the system.
     *
     * @return true If it is updated; false otherwise.
     */
    public boolean isUpdated() {
        // Year and market status must both match the current ones before rounds are checked.
        if (getYear() != MarketStatusService.instance.getCurrentYear()) {
            return false;
        }

        if (getMarketStatus() != MarketStatusService.instance.getCurrentMarketStatus()) {
            return false;
        }

        double teamPoints = getPointsNum();
        int teamRound = getRound();

        // With the market open, the stored round should be the one just finished. For example,
        // with current round 5 the team needs round 4, non-zero points and players.
        if (MarketStatusService.instance.isMarketOpen()) {
            // Zero points means the finished round was not loaded yet, except for a team at round
            // 1.
            if (teamPoints == 0 && teamRound != 1) {
                return false;
            }

            // Team is updated if its round is round 1, without players and the system's round is 1
            if (teamRound == 1 && !hasPlayers() && MarketStatusService.instance.getCurrentRound() == 1) {
                return true;
            }

            // Covers the start of the season: team round 1, no players and current round 1 counts
            // as up to date even with 0 points.
            return teamRound == MarketStatusService.instance.getCurrentRound() - 1 && hasPlayers();
        } else {
            // While the market is closed, the stored round must be the round in progress and
            // players must be present.
            return teamRound == MarketStatusService.instance.getCurrentRound() && hasPlayers();
        }
    }

    /**
     * Compares every pair of players by id, so a player id appearing twice in one team is counted
     * twice. Null teams or player lists give 0.
     */
    public static int numberOfCommonPlayers(final Team team1, final Team team2) {
        int count = 0;

        if (team1 == null || team2 == null || team1.getPlayers() == null || team2.getPlayers() == null) {
            return count;
        }

        for (Player player1 : team1.getPlayers()) {
            for (Player player2 : team2.getPlayers()) {
                if (player1.getPlayerId() == player2.getPlayerId()) {
                    count++;
                }
            }
        }

        return count;
    }

    ////////////////////////////
    //  Money region
    ////////////////////////////

    /**
     * Return the Team's money variation that sums all the money variations of their players.
     *
     * @return the Team's money variation that sums all the money variations of their players.
     */
    public double getMoneyVariation() {
        // Plain sum of each starter's variation. With no players it is 0.
        double money = 0;

        if (getPlayers() != null) {
            for (Player player : getPlayers()) {
                money += player.getVariation();
            }
        }

        return money;
    }

    /**
     * Return the Team's money variation as formatted string.
     *
     * @return the Team's money variation as formatted string.
     */
    public String formattedMoneyVariation() {

        return "$ " + LayoutHelper.getDecimalNumberFormat().format(getMoneyVariation());
    }

    /**
     * Return the Team's adjusted money (last round money + money variation)
     *
     * @return the Team's adjusted money (last round money + money variation).
     * or old money if closed
     */
    public String formattedAdjustedMoney() {
        // Same value as adjustedMoney, prefixed with "$ ".
        return "$ " + LayoutHelper.getDecimalNumberFormat().format(adjustedMoney());
    }

    public String formattedAdjustedPointsChampNum() {
        return LayoutHelper.getDecimalNumberFormat().format(adjustedPointsChampNum());
    }

    /**
     * While the market is open the cache never goes stale and is rebuilt only after being nulled.
     * While it is closed, a missing or changed update time from ParciaisService forces a rebuild,
     * so a null service time rebuilds on every call.
     */
    private boolean arePlayersCacheOutdated() {
        if (MarketStatusService.instance.isMarketOpen()) {
            return false;
        } else if (_playersCacheLastUpdated == null || ParciaisService.INSTANCE.getLastUpdate() == null ||
                !_playersCacheLastUpdated.equals(ParciaisService.INSTANCE.getLastUpdate())) {
            return true;
        } else {
            return false;
        }
    }



    @Nullable
    public Player getLeader() {
        // Searches the substituted lineup, so a reserve who took over as captain is returned.
        // Returns null when no player matches, for example with captain id 0.
        for (Player player : playersAfterSubstitutions()) {
            if (player.getPlayerId() == getLeaderIdAfterSubstitutions()) {
                return player;
            }
        }

        return null;
    }


    public long getLeaderIdAfterSubstitutions() {
        // Rebuilding the lineup is the only way _leaderIdAfterSubstitutions is set, so the list
        // cache is cleared first to force it.
        if (_leaderIdAfterSubstitutions == 0 || arePlayersCacheOutdated()) {
            // rebuilding the player list also recomputes the leader id
            _playersAfterSubstitutions = null;
            playersAfterSubstitutions();
        }

        return _leaderIdAfterSubstitutions;
    }

    /**
     * @return The team's player list, after substituting players that didn't play.
     */
    public List<Player> playersAfterSubstitutions() {
        if (_playersAfterSubstitutions == null ||
                arePlayersCacheOutdated()) {

            // Starts from the stored captain. Substitutions below may move the captaincy to a
            // reserve.
            _leaderIdAfterSubstitutions = getLeaderId();

            if (MarketStatusService.instance.isMarketOpen()) {
                // No substitutions with the market open, just a copy of the starters. The update
                // time is not recorded in this branch.
                _playersAfterSubstitutions = getPlayers() != null ? new ArrayList<>(getPlayers()) : new ArrayList<Player>();
            } else {
                // Starters that ParciaisService says may be replaced, grouped by position id. All
                // other starters go straight into the lineup.
                final Map<Long, List<Player>>  playersNeedingReplacementBySlotHashList = new HashMap<>();
                // An initial capacity of 12 only sizes the list. The lineup can grow past it.
                final List<Player> lineUp = new ArrayList<>(12);

                if (getPlayers() != null) {
                    for (Player player : getPlayers()) {
                        if (canPlayerBeReplaced(player)) {
                            List<Player> players = playersNeedingReplacementBySlotHashList.get(Long.valueOf(player.getPositionId()));

                            if (players == null) {
                                players = new ArrayList<>();
                            }

                            players.add(player);
                            playersNeedingReplacementBySlotHashList.put(Long.valueOf(player.getPositionId()), players);
                        } else {
                            lineUp.add(player);
                        }
                    }


                    if (getReservas() != null) {
                        // Reserves are copied once. Each position below takes the first reserve of
                        // that position in this list's order.
                        ArrayList<Player> reservasInicio = new ArrayList<>(getReservas());

                        for (Map.Entry<Long, List<Player>> positionDuplist : playersNeedingReplacementBySlotHashList.entrySet()) {
                            // if no player is in that position, replacedPlayers will not change
                            if (positionDuplist.getValue().size() == 0) {
                                continue;
                            }

                            // For example, if two replaceable starters share position 3, only one
                            // reserve of position 3 is considered, so at most one of them is
                            // replaced.
                            Player playerToIn = playerOfPosition(positionDuplist.getKey(), reservasInicio);
                            // Get reserva player subs status
                            boolean _playerQualifiedToSubstitute = false;

                            if (playerToIn != null) {
                                br.com.sollavo.parciais.models.parciais.Player newPlayer = ParciaisService.INSTANCE.getPlayer(playerToIn.getPlayerId());
                                // A reserve qualifies only if ParciaisService knows him and he has
                                // at least 0.1 points. With 0 or negative points he stays out and
                                // the starters are kept.
                                _playerQualifiedToSubstitute = (newPlayer != null && newPlayer.getPoints() >= 0.1);
                            }

                            if (_playerQualifiedToSubstitute) { // case with only one player in that position
                                // A single replaceable starter is dropped and the reserve takes
                                // his place. If that starter was the captain, the captaincy moves
                                // to the reserve.
                                if (positionDuplist.getValue().size() == 1) {

                                    lineUp.add(playerToIn); // sub in!
                                    if (positionDuplist.getValue().get(0).getPlayerId() == realmGet$leaderId()) {
                                        _leaderIdAfterSubstitutions = playerToIn.getPlayerId();
                                    }
                                }

                                // case with more than one player in that position
                                if (positionDuplist.getValue().size() > 1) {

                                    // Get the player that should be replaced by the reserva
                                    Player playerToBeTrashed = playerToBeReplacedIn(positionDuplist.getValue());

                                    if (playerToBeTrashed != null) {
                                        List<Player> notPlayingClubPlayers = new ArrayList<>(positionDuplist.getValue());

                                        notPlayingClubPlayers.remove(playerToBeTrashed); // the replaced player leaves the list
                                        lineUp.addAll(notPlayingClubPlayers);
                                        lineUp.add(playerToIn); // sub in!

                                        if (playerToBeTrashed.getPlayerId() == realmGet$leaderId()) {
                                            _leaderIdAfterSubstitutions = playerToIn.getPlayerId();
                                        }
                                    }
                                }
                            } else {
                                // No qualifying reserve, so every replaceable starter of this
                                // position stays.
                                lineUp.addAll(positionDuplist.getValue());
                            }
                        }
                    } else {
                        // Without reserves nothing can be substituted, so all grouped starters are
                        // kept.
                        for (List<Player> players : playersNeedingReplacementBySlotHashList.values()) {
                            lineUp.addAll(players);
                        }
                    }
                }

                _playersAfterSubstitutions = lineUp;
                // Records which ParciaisService update this lineup reflects, so
                // arePlayersCacheOutdated can detect newer data.
                _playersCacheLastUpdated = ParciaisService.INSTANCE.getLastUpdate();
            }
        }

        return _playersAfterSubstitutions;
    }


    /**
     * Returns the first match in list order. Returns null for a null list or when no player has
     * that position.
     */
    private Player playerOfPosition(long positionId, List<Player> playerList) {
        if (playerList == null) {
            return null;
        }

        for (Player player : playerList) {
            if (player.getPositionId() == positionId) {
                return player;
            }
        }

        return null;
    }

    /**
     * Sorts the given list in place. The first player after sorting is the one the reserve
     * replaces.
     */
    private Player playerToBeReplacedIn(List<Player> players) {
        if (players == null || players.size() == 0) {
            return null;
        }

        // Order: earlier game first, and players whose club has no known game after those with
        // one. On equal game times, the captain comes first, then the higher price, then the name
        // ignoring case, with a null first name ordered before. For example, starters whose games
        // start at times 100 and 200 put the one at 100 first.
        Collections.sort(players, new Comparator<Player>() {
            @Override
            public int compare(Player player1, Player player2) {
                Game game1 = ParciaisService.INSTANCE.gameOfClub((int) player1.getClubId());
                Game game2 = ParciaisService.INSTANCE.gameOfClub((int) player2.getClubId());

                if (game1 == null) {
                    return 1; // players without a known game go last
                }

                if (game2 == null) {
                    return -1;
                }

                if (game1.getTimestamp() == game2.getTimestamp()) {

                    if (player1.getPlayerId() ==  Team.this.realmGet$leaderId()) {
                        return -1;
                    } else if (player2.getPlayerId() == Team.this.realmGet$leaderId()) {
                        return 1;
                    } else {
                        if (player1.getPrice() == player2.getPrice()) {
                            return player1.getName() == null
                                    ? -1
                                    : player1.getName().compareToIgnoreCase(player2.getName());
                        } else {
                            return player1.getPrice() < player2.getPrice()
                                    ? 1
                                    : -1;
                        }
                    }
                } else {
                    return game1.getTimestamp() < game2.getTimestamp()
                            ? -1
                            : 1;
                }
            }
        });

        return players.get(0);
    }

    private boolean canPlayerBeReplaced(Player player) {
        // The decision belongs to ParciaisService. The club id is narrowed to int for that call.
        return ParciaisService.INSTANCE.canPlayerBeReplacedByReserva(player.getPlayerId(), (int) player.getClubId());
    }

    /**
     * Raw reserve list, which may be null. sortedReservas gives a sorted copy instead.
     */
    public RealmList<Player> getReservas() {
        return realmGet$reservas();
    }

    /**
     * Plain field reads required by the implemented interface. The rest of the class reaches
     * persisted fields through these getters.
     */
    @Override
    public long realmGet$leaderId() {
        return this.leaderId;
    }

    @Override
    public boolean realmGet$local() {
        return this.local;
    }

    @Override
    public int realmGet$mMarketStatus() {
        return this.mMarketStatus;
    }

    @Override
    public int realmGet$mRound() {
        return this.mRound;
    }

    @Override
    public double realmGet$money() {
        return this.money;
    }

    @Override
    public RealmList realmGet$players() {
        return this.players;
    }

    @Override
    public double realmGet$pointsChampNum() {
        return this.pointsChampNum;
    }

    @Override
    public double realmGet$pointsNum() {
        return this.pointsNum;
    }

    @Override
    public RealmList realmGet$reservas() {
        return this.reservas;
    }

    @Override
    public int realmGet$schemaId() {
        return this.schemaId;
    }

    @Override
    public String realmGet$slug() {
        return this.slug;
    }

    @Override
    public long realmGet$teamId() {
        return this.teamId;
    }

    @Override
    public TeamInfo realmGet$teamInfo() {
        return this.teamInfo;
    }

    @Override
    public double realmGet$teamValue() {
        return this.teamValue;
    }

    @Override
    public int realmGet$year() {
        return this.year;
    }

    /**
     * Plain field writes required by the implemented interface. The constructors and public
     * setters go through them.
     */
    @Override
    public void realmSet$leaderId(long value) {
        this.leaderId = value;
    }

    @Override
    public void realmSet$local(boolean value) {
        this.local = value;
    }

    @Override
    public void realmSet$mMarketStatus(int value) {
        this.mMarketStatus = value;
    }

    @Override
    public void realmSet$mRound(int value) {
        this.mRound = value;
    }

    @Override
    public void realmSet$money(double value) {
        this.money = value;
    }

    @Override
    public void realmSet$players(RealmList value) {
        this.players = value;
    }

    @Override
    public void realmSet$pointsChampNum(double value) {
        this.pointsChampNum = value;
    }

    @Override
    public void realmSet$pointsNum(double value) {
        this.pointsNum = value;
    }

    @Override
    public void realmSet$reservas(RealmList value) {
        this.reservas = value;
    }

    @Override
    public void realmSet$schemaId(int value) {
        this.schemaId = value;
    }

    @Override
    public void realmSet$slug(String value) {
        this.slug = value;
    }

    @Override
    public void realmSet$teamId(long value) {
        this.teamId = value;
    }

    @Override
    public void realmSet$teamInfo(TeamInfo value) {
        this.teamInfo = value;
    }

    @Override
    public void realmSet$teamValue(double value) {
        this.teamValue = value;
    }

    @Override
    public void realmSet$year(int value) {
        this.year = value;
    }
}
