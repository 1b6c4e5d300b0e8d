/*
 * Holds the signed-in user's session token and identity data together with a team lineup that the
 * screens edit before saving. The lineup arrives in mPlayers and is copied lazily into
 * mSortedPlayers, which every editing method reads and writes. Reserves are built lazily into
 * mSortedReservas, one slot per position. Each edit sets mHasBeenEdited and posts a
 * LoggedUserChangedEvent on the application bus. saveTeam sends the user to UsersService and, on
 * success, copies the edited lineup back into mPlayers as the new saved state. Empty slots are
 * placeholder players made by Player.createEmptyPlayer, so the lists keep their length while
 * players come and go.
 */
package br.com.sollavo.parciais.models;

import android.text.TextUtils;
import android.util.Base64;

import br.com.sollavo.parciais.commons.AnalyticsHelper;
import br.com.sollavo.parciais.commons.ApplicationHelper;
import br.com.sollavo.parciais.commons.MarketPlayerComparator;
import br.com.sollavo.parciais.events.LoggedUserChangedEvent;
import br.com.sollavo.parciais.models.market.Formacoes;
import br.com.sollavo.parciais.models.users.UserSaveHistoryItem;
import br.com.sollavo.parciais.providers.CloudObjects;
import br.com.sollavo.parciais.providers.PlayerStatus;
import br.com.sollavo.parciais.services.MarketService;
import br.com.sollavo.parciais.services.MarketStatusService;
import br.com.sollavo.parciais.services.UsersService;

import com.android.volley.Response;
import com.google.gson.annotations.SerializedName;

import io.realm.annotations.Ignore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class User {

    /**
     * getAccessTokenBody splits this value on dots and reads the middle segment as a Base64 JSON
     * payload; expiry time and email are both taken from it.
     */
    private String accessToken = null;
    /**
     * Together with keycloakYear this is checked by hasValidKeycloak; a year of 0 means not set.
     */
    private String keycloakIdentify = null;
    private int keycloakYear = 0;

    @SerializedName("valor_time")
    private double teamValue;

    @SerializedName("pontos")
    private double pointsNum = 0;

    @SerializedName("patrimonio")
    private double money;

    @SerializedName("mercado_status")
    private int mMarketStatus = 0;

    @SerializedName("status")
    @Ignore
    private Map<String, Status> status;

    /**
     * Raw reserves as received; getSortedReservas takes the first entry per position id from here,
     * and clearReservas replaces it with an empty list.
     */
    @SerializedName("reservas")
    private List<Player> _reservas;

    @SerializedName("posicoes")
    @Ignore
    private Map<String, Position> positions;

    @SerializedName("clubes")
    @Ignore
    private Map<String, Club> clubs;

    @SerializedName("variacao_patrimonio")
    private double moneyVariation;

    @SerializedName("variacao_pontos")
    private double pointsVariation;

    @SerializedName("rodada_atual")
    private int mRound = 0;

    @SerializedName("capitao_id")
    private long leaderId;

    @SerializedName("time")
    private TeamInfo teamInfo;

    @SerializedName("atletas")
    private List<Player> mPlayers;

    /**
     * Working copy of the lineup, null until getSortedPlayers first builds it from mPlayers;
     * insertSchemaEmptyPlayers replaces it with a fresh list of placeholders.
     */
    @SerializedName("mSortedPlayers")
    private List<Player> mSortedPlayers;

    /**
     * Cached reserve slots; setting it to null, as clearReservas does, makes the next
     * getSortedReservas rebuild it.
     */
    @SerializedName("mSortedReservas")
    private List<Player> mSortedReservas;

    private boolean tokenExpired = false;
    private boolean mHasBeenEdited = false;
    /**
     * While true, addPlayer fills reserve slots and canBuyPlayer applies the reserve rules instead
     * of the lineup rules.
     */
    private boolean _isSelectingReservas = false;
    /**
     * Defaults to 1, and every path that ends a selection writes 1 back.
     */
    private long _reservaSelectionPositionId = 1;

    public long reservaSelectionPositionId() {
        return _reservaSelectionPositionId;
    }

    public boolean isSelectingReservas() {
        return _isSelectingReservas;
    }

    /**
     * Switches addPlayer and canBuyPlayer between reserve and lineup mode; notifies lets batch
     * callers such as addPlayer and changeSchema avoid firing an event here.
     */
    public void setSelectingReservas(boolean isSelecting, long positionId, boolean notifies) {
        this._isSelectingReservas = isSelecting;
        this._reservaSelectionPositionId = positionId;

        if (notifies)
            this.notifyUserTeamEdited();
    }

    public User() {

    }

    public boolean hasBeenEdited() {
        return mHasBeenEdited;
    }

    public User(String value) {
        this.accessToken = value;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getKeycloakIdentify() {
        return keycloakIdentify;
    }

    public void setKeycloakIdentify(String identify) {
        this.keycloakIdentify = identify;
    }

    public int getKeycloakYear() {
        return keycloakYear;
    }

    public void setKeycloakYear(int year) {
        this.keycloakYear = year;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    /**
     * Boxed so that a user without team info gives null; callers that unbox must check for it
     * first.
     */
    public Long getTeamId() {
        if (this.getTeamInfo() != null)
            return this.getTeamInfo().getTeamId();
        return null;
    }

    public void setTeamId(long teamId) {
        if (this.getTeamInfo() != null)
            this.getTeamInfo().setTeamId(teamId);
    }

    public TeamInfo getTeamInfo() {
        return teamInfo;
    }

    public void setTeamInfo(TeamInfo teamInfo) {
        this.teamInfo = teamInfo;
    }

    /**
     * Without team info the formation falls back to form_3_4_3, which then decides slot counts in
     * the other checks.
     */
    public Formacoes getSchemaId() {
        if (teamInfo != null)
            return Formacoes.fromInt(teamInfo.getSchemaId());
        return Formacoes.form_3_4_3;
    }

    public void setSchemaId(Formacoes formacao) {
        if (this.teamInfo != null)
            teamInfo.setSchemaId(formacao.getValor());
    }

    public List<Player> getReservas() {
        return _reservas;
    }

    public List<Player> getPlayers() {
        return mPlayers;
    }

    public void setPlayers(List<Player> players) {
        this.mPlayers = players;
    }

    public double getTeamValue() {
        return teamValue;
    }

    public void setTeamValue(double teamValue) {
        this.teamValue = teamValue;
    }

    public double getPointsNum() {
        return pointsNum;
    }

    public void setPointsNum(double pointsNum) {
        this.pointsNum = pointsNum;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public int getmMarketStatus() {
        return mMarketStatus;
    }

    public void setmMarketStatus(int mMarketStatus) {
        this.mMarketStatus = mMarketStatus;
    }

    public Map<String, Status> getStatus() {
        return status;
    }

    public void setStatus(Map<String, Status> status) {
        this.status = status;
    }

    public Map<String, Position> getPositions() {
        return positions;
    }

    public void setPositions(Map<String, Position> positions) {
        this.positions = positions;
    }

    public Map<String, Club> getClubs() {
        return clubs;
    }

    public void setClubs(Map<String, Club> clubs) {
        this.clubs = clubs;
    }

    public double getMoneyVariation() {
        return moneyVariation;
    }

    public void setMoneyVariation(double moneyVariation) {
        this.moneyVariation = moneyVariation;
    }

    public double getPointsVariation() {
        return pointsVariation;
    }

    public void setPointsVariation(double pointsVariation) {
        this.pointsVariation = pointsVariation;
    }

    public int getRound() {
        return mRound;
    }

    public void setRound(int round) {
        this.mRound = round;
    }

    public long getLeaderId() {
        return leaderId;
    }

    public boolean isTokenExpired() {
        return tokenExpired;
    }

    public void setTokenExpired(boolean tokenExpired) {
        this.tokenExpired = tokenExpired;
    }

    /**
     * Placeholders are skipped, so only a real player in the lineup can match the id.
     */
    public boolean containsPlayer(long playerId) {
        for(Player p : getSortedPlayers()) {
            if (p.isEmpty() == false && p.getPlayerId() == playerId)
                return true;
        }
        return false;
    }

    /**
     * An unknown position, or one without an abbreviation, counts as already full, which makes
     * canBuyPlayer refuse the player.
     */
    public boolean hasBougthAllPlayersOfPositionId(long positionId) {
        Position position = CloudObjects.instance.getPositionById(positionId);

        if (position == null || position.getAbbreviation() == null)
            return true;

        return this.hasBougthAllPlayersOfPosition(position.getAbbreviation());
    }

    /**
     * Counts filled lineup slots whose position abbreviation matches case-insensitively and
     * compares them to the formation's limit, which is looked up with the upper-cased key. For
     * example, with a limit of 3 and two such players it returns false; with three it returns
     * true.
     */
    public boolean hasBougthAllPlayersOfPosition(String positionAbbreviation) {
        positionAbbreviation = positionAbbreviation.toUpperCase();
        int numberOfPlayersForPosition = 0;
        for (Player player : this.getSortedPlayers()) {

            Position position = CloudObjects.instance.getPositionById(player.getPositionId());

            if (player.isEmpty() || position == null || !position.getAbbreviation().toUpperCase().equals(positionAbbreviation))
                continue;

            numberOfPlayersForPosition++;
        }

        int limit = this.getSchemaId().getPositionsMap().get(positionAbbreviation);
        return limit <= numberOfPlayersForPosition;
    }

    /**
     * Unlike hasBougthAllPlayersOfPosition, the abbreviation is used as given as the map key,
     * without upper-casing.
     */
    public int numeroDeJogadoresDaPosicaoDaFormacaoCorrente(String positionAbbreviation) {
        return this.getSchemaId().getPositionsMap().get(positionAbbreviation);
    }

    public void addPlayer(Player playerKind) {
        this.addPlayer(playerKind, true);
    }

    /**
     * Puts the player in the first empty slot of the same position id, in the reserves when a
     * reserve selection is active and otherwise in the lineup. With lineup slots [empty keeper,
     * filled defender, empty defender], a defender goes to index 2. A null player or an unknown
     * position is ignored. When no matching empty slot exists the loop ends with index equal to
     * size, and nothing changes and nothing is notified.
     */
    public void addPlayer(Player playerKind, boolean notifies) {
        if (playerKind == null || CloudObjects.instance.getPositionById(playerKind.getPositionId()) == null)
            return;

        if (this.isSelectingReservas()) {
            int index = 0;
            for(Player p : this.getSortedReservas()) {
                if (p.isEmpty() && p.getPositionId() == playerKind.getPositionId())
                    break;

                index++;
            }

            if (index < this.getSortedReservas().size()) {
                this.getSortedReservas().set(index, playerKind);
                // Ends the reserve selection after one pick so the next addPlayer goes to the
                // lineup again.
                this.setSelectingReservas(false, 1, false);

                if (notifies)
                    notifyUserTeamEdited();
            }
        }
        else {
            int index = 0;
            for (Player p : this.getSortedPlayers()) {
                if (p.isEmpty() && p.getPositionId() == playerKind.getPositionId())
                    break;

                index++;
            }

            if (index < this.getSortedPlayers().size()) {
                this.getSortedPlayers().set(index, playerKind);
                this.setSelectingReservas(false, 1, false);

                if (notifies)
                    notifyUserTeamEdited();
            }
        }
    }

    /**
     * Balance minus the prices of all filled lineup slots; reserves are not counted. For example,
     * a balance of 100 with players costing 20 and 15.5 leaves 64.5.
     */
    public double getRemainingMoney() {
        double playerMoney = 0;
        for (Player player : this.getSortedPlayers()) {
            if (player.isEmpty() == false)
                playerMoney += player.getPrice();
        }

        return this.money - playerMoney;
    }

    /**
     * Marks the team as having unsaved edits; saveTeam clears the flag only after the server
     * accepts the save.
     */
    public void notifyUserTeamEdited() {
        this.mHasBeenEdited = true;
        ApplicationHelper.instance.getBus().post(new LoggedUserChangedEvent(false));
    }

    public void removePlayer(Player playerKind) {
        this.removePlayer(playerKind, true);
    }

    public void removePlayer(Player playerKind, boolean notifies) {
        List<Player> players = new ArrayList<>();
        players.add(playerKind);

        this.removePlayers(players, notifies);
    }

    /**
     * For each target, the matching lineup slot becomes a placeholder of the same position, the
     * captain id is reset to 0 if it was that player, and one reserve of that position is emptied.
     * Any reserve slot holding the same player id is also emptied. Only set is used on the lists,
     * never add or remove, so the lineup list itself can be passed as the target list.
     */
    private void removePlayers(List<Player> players, boolean notifies) {
        for(Player t : players) {

            for(int i=0; i<this.getSortedPlayers().size(); i++) {
                Player player = this.getSortedPlayers().get(i);
                if (player.isEmpty())
                    continue;

                if (player.getPlayerId() == t.getPlayerId()) {

                    if (t.getPlayerId() == getLeaderId())
                        this.leaderId = 0;

                    Player playerEmpty = Player.createEmptyPlayer(t.getPositionId());
                    this.getSortedPlayers().set(i, playerEmpty);

                    // Removing a starter also drops the reserve of that position, so a reserve
                    // never stays behind for a position whose starter was sold.
                    this.removeReservaOfPosition(t.getPositionId());
                }
            }

            for(int i=0; i<this.getSortedReservas().size(); i++) {
                Player reserva = this.getSortedReservas().get(i);
                if (reserva.isEmpty())
                    continue;

                if (reserva.getPlayerId() == t.getPlayerId()) {
                    Player playerEmpty = Player.createEmptyPlayer(t.getPositionId());
                    this.getSortedReservas().set(i, playerEmpty);
                }
            }

        }

        this.setSelectingReservas(false, 1, false);

        if (notifies)
            notifyUserTeamEdited();
    }

    /**
     * Only the first filled reserve of the position is emptied, because the loop stops at the
     * first match.
     */
    private void removeReservaOfPosition(long positionId) {
        for(int i=0; i<this.getSortedReservas().size(); i++) {
            Player reserva = this.getSortedReservas().get(i);
            if (reserva.isEmpty())
                continue;

            if (reserva.getPositionId() == positionId) {
                Player playerEmpty = Player.createEmptyPlayer(positionId);
                this.getSortedReservas().set(i, playerEmpty);
                break;
            }
        }
    }

    /**
     * Same fallback as hasBougthAllPlayersOfPositionId: an unknown position counts as already
     * bought.
     */
    private boolean hasBougthReservaOfPositionId(long positionId) {
        Position position = CloudObjects.instance.getPositionById(positionId);

        if (position == null || position.getAbbreviation() == null)
            return true;

        return this.hasBougthReservaOfPosition(position.getAbbreviation());
    }

    /**
     * Returns true at the first filled reserve with a matching abbreviation, since each position
     * holds at most one reserve.
     */
    public boolean hasBougthReservaOfPosition(String positionAbbreviation) {
        positionAbbreviation = positionAbbreviation.toUpperCase();
        for (Player player : this.getSortedReservas()) {
            Position position = CloudObjects.instance.getPositionById(player.getPositionId());

            if (player.isEmpty() || position == null || !position.getAbbreviation().toUpperCase().equals(positionAbbreviation))
                continue;

            return true;
        }

        return false;
    }

    /**
     * In reserve mode the candidate must be a real player, its position must have no reserve yet,
     * and its price must not exceed the cheapest lineup player of that position; remaining money
     * is not checked there. For example, with starters costing 8 and 12, a 7.5 reserve is allowed
     * and a 9 is refused. In lineup mode the position must have a free slot and the price must fit
     * in getRemainingMoney.
     */
    public boolean canBuyPlayer(Player playerKind) {

        if (this.isSelectingReservas()) {
            if (playerKind == null)
                return false;

            double playerMin = this.lowerPriceOfPosition(playerKind.getPositionId());

            if (playerKind.isEmpty() == false) {
                if (this.hasBougthReservaOfPositionId(playerKind.getPositionId()) == false && playerKind.getPrice() <= playerMin) {
                    return true;
                }
            }

            return false;
        }

        if (playerKind == null || playerKind.isEmpty()) {
            return false;
        }

        if (this.hasBougthAllPlayersOfPositionId(playerKind.getPositionId()) == false) {
            if (playerKind.getPrice() <= this.getRemainingMoney()) {
                return true;
            }
        }

        return false;
    }

    /**
     * Starts from 100, so the result is 100 whenever no lineup entry of that position costs less.
     */
    public double lowerPriceOfPosition(long pId) {
        double min = 100;
        for (Player tc : this.getSortedPlayers()) {
            if (tc.getPositionId() == pId && tc.getPrice() < min) {
                min = tc.getPrice();
            }
        }
        return min;
    }

    /**
     * Walks the positions in POSITIONS_ORDER and reports only the first one holding more players
     * than the new formation allows. For example, 4 defenders against a formation with 3 yields a
     * message to remove 1. Null means the current players fit.
     */
    public String changesNeededToSchema(Formacoes schema) {
        for (String pos : Position.POSITIONS_ORDER) {
            int wanted = schema.getPositionsMap().get(pos);
            int current = this.getNumberOfPlayersPerPosition(pos);

            if (current > wanted) {
                return "Você precisa remover " + (current - wanted) + " jogador(es) da posição " + pos;
            }
        }
        return null; // sem problemas.
    }

    /**
     * A position abbreviation that CloudObjects does not know gives 0.
     */
    private int getNumberOfPlayersPerPosition(String pos) {
        Position position = CloudObjects.instance.getPositionByAbbreviation(pos);
        int num = 0;

        if (position != null) {
            for (Player tc : this.getSortedPlayers()) {
                if (tc.isEmpty() == false && tc.getPositionId() == position.getPositionId())
                    num++;
            }
        }

        return num;
    }

    /**
     * Needs at least 12 slots and no placeholder among them; fewer slots, as with a formation
     * whose positions were partly unknown, always counts as incomplete.
     */
    public boolean isComplete() {
        if (this.getSortedPlayers().size() < 12)
            return false;

        for(Player p : getSortedPlayers()) {
            if (p.isEmpty())
                return false;
        }
        return true;
    }

    public void changeSchema(Formacoes schema) {
        this.changeSchema(schema, true);
    }

    /**
     * Stores the formation, snapshots the current lineup, then rebuilds empty slots for it and
     * re-adds each real player in lineup mode. A player with no free slot of its position left is
     * dropped, because addPlayer ignores it; changesNeededToSchema reports beforehand which
     * positions would lose players. Reserves are cleared and the list sorted afterwards.
     */
    public void changeSchema(Formacoes schema, boolean notifies) {
        this.setSchemaId(schema);

        // The snapshot is needed because insertSchemaEmptyPlayers replaces mSortedPlayers, which
        // would otherwise lose the current players.
        List<Player> players = new ArrayList<>();
        for(Player p : this.getSortedPlayers())
            players.add(p);

        this.insertSchemaEmptyPlayers();
        for(Player p : players) {
            if (p.isEmpty())
                continue;

            // Forces lineup mode so that addPlayer fills starter slots rather than reserve slots.
            this.setSelectingReservas(false, p.getPositionId(), false);
            this.addPlayer(p, false);
        }

        // With _reservas now empty, the next getSortedReservas gives only placeholders for the new
        // formation.
        this.clearReservas();
        this.sortPlayers();
        if (notifies)
            this.notifyUserTeamEdited();
    }

    /**
     * Adds one placeholder for each slot the formation assigns to a position; positions that
     * CloudObjects cannot resolve get no slots. The order follows the map's iteration, and callers
     * sort afterwards.
     */
    private void insertSchemaEmptyPlayers() {
        this.mSortedPlayers = new ArrayList<>();

        Formacoes formacao = this.getSchemaId();

        for (Map.Entry<String, Integer> item : formacao.getPositionsMap().entrySet()) {
            for (int i = 0; i < item.getValue(); i++) {
                Position position = CloudObjects.instance.getPositionByAbbreviation(item.getKey());

                if (position != null)
                    this.mSortedPlayers.add(Player.createEmptyPlayer(position.getPositionId()));

            }
        }
    }

    public void sellAllTeam() {
        this.sellAllTeam(true);
    }

    /**
     * The lineup list itself is the target list, so every filled slot is emptied and the captain
     * reset; the reserves are then discarded entirely.
     */
    public void sellAllTeam(boolean notifies) {
        removePlayers(getSortedPlayers(), notifies);
        this.clearReservas();
    }

    private void clearReservas() {
        this._reservas = new ArrayList<>();
        this.mSortedReservas = null;
    }

    /**
     * Builds one slot each for position ids 1 to 5, so the list has 4 or 5 entries. A slot uses
     * the first raw reserve with that id, or a placeholder when none exists. The result is sorted
     * by position and cached until clearReservas.
     */
    public List<Player> getSortedReservas() {
        if (this.mSortedReservas == null) {
            this.mSortedReservas = new ArrayList<>(5);

            Formacoes formacao = this.getSchemaId();

            // posições 1 a 5; a posição 2 só entra se a formação tiver laterais
            for (int i=1; i<=5; i++) {
                if (i == 2 && formacao.hasLaterais() == false)
                    continue;

                Player reserva = null;

                if (this._reservas != null) {
                    for (Player r : this._reservas) {
                        if (r.getPositionId() == i) {
                            reserva = r;
                            break;
                        }
                    }
                }

                if (reserva == null)
                    reserva = Player.createEmptyPlayer(i);

                this.mSortedReservas.add(reserva);
            }

            Collections.sort(this.mSortedReservas, new MarketPlayerComparator(SortTypes.byPosition));
        }

        return this.mSortedReservas;
    }

    /**
     * Refreshes status and minimum-to-increase values on every real player in the lineup and in
     * the reserves from the market data.
     */
    public void updatePlayersFromMarket() {
        for(Player p : this.getSortedPlayers()) {
            this.updatePlayerFromMarketPlayer(p);
        }

        for(Player p : this.getSortedReservas()) {
            this.updatePlayerFromMarketPlayer(p);
        }
    }

    /**
     * A player missing from MarketService keeps its old minimum value but gets the Nulo status.
     */
    private void updatePlayerFromMarketPlayer(Player p) {
        if (p.isEmpty() == false) {
            Player mPlayer = MarketService.instance.getPlayerById(p.getPlayerId());
            long statusId = PlayerStatus.Nulo.getRawValue();

            if (mPlayer != null) {
                statusId = mPlayer.getStatusId();
                p.setMinToIncreaseValue(mPlayer.getMinToIncreaseValue());
            }

            p.setStatusId(statusId);
        }
    }

    /**
     * First call copies the mPlayers list, so mPlayers must be non-null then. Both lists hold the
     * same Player objects, but slot changes here do not reach mPlayers until saveTeam copies them
     * back.
     */
    public List<Player> getSortedPlayers() {
        if (this.mSortedPlayers == null) {
            this.mSortedPlayers = new ArrayList<>(mPlayers.size());
            for(Player t : mPlayers) {
                this.mSortedPlayers.add(t);
            }

            this.sortPlayers();
        }
        return this.mSortedPlayers;
    }

    /**
     * Sorting is skipped unless both lists exist.
     */
    private void sortPlayers() {
        if (this.mPlayers != null && this.mSortedPlayers != null)
            Collections.sort(this.mSortedPlayers, new MarketPlayerComparator(SortTypes.byPosition));
    }

    /**
     * On success the edited flag is cleared, mPlayers becomes a new list built from the working
     * lineup, an event is posted, and the caller's listener receives the response. The error
     * listener is passed through unchanged, so after a failure mHasBeenEdited stays true.
     */
    public void saveTeam(Response.Listener<SaveTeamResponse> listener, Response.ErrorListener errorListener) {
        UsersService.instance.saveUserTeam(this, response -> {
            mHasBeenEdited = false;

            // Atualiza o time salvo com o time recem salvo
            mPlayers = new ArrayList<>();
            for(Player p : getSortedPlayers())
                mPlayers.add(p);

            ApplicationHelper.instance.getBus().post(new LoggedUserChangedEvent(false));

            if (listener != null)
                listener.onResponse(response);
        }, errorListener);
    }

    /**
     * Compares leaderId with every lineup slot without checking isEmpty; removePlayers and
     * setLeader set leaderId to 0 when there is no captain.
     */
    public boolean hasSelectedLeader() {

        for (Player p : this.getSortedPlayers()) {
            if (p != null && p.getPlayerId() == this.getLeaderId()) {
                return true;
            }
        }

        return false;
    }

    /**
     * Only a player already in the lineup can become captain, and choosing the current captain
     * again clears it. For example, with captain 42, setLeader for 42 gives 0 and setLeader for 7
     * gives 7.
     */
    public void setLeader(Player player) {
        if (player == null || this.containsPlayer(player.getPlayerId()) == false)
            return;

        this.leaderId = player.getPlayerId() == this.leaderId ? 0 : player.getPlayerId();
        notifyUserTeamEdited();
    }

    /**
     * Returns null without team info; otherwise the Team carries only the id and the same TeamInfo
     * object.
     */
    public Team createPartialsTeam() {
        if (teamInfo == null)
            return null;

        Team team = new Team();
        team.setTeamId(teamInfo.getTeamId());
        team.setTeamInfo(teamInfo);

        return team;
    }

    /**
     * May return a placeholder; returns null for a position id with no reserve slot, such as 2
     * when the formation has no laterais.
     */
    public Player getReserva(int positionId) {
        for (Player r : getSortedReservas()) {
            if (r.getPositionId() == positionId) {
                return r;
            }
        }

        return null;
    }

    public boolean isReserva(long playerId) {
        for (Player r : getSortedReservas()) {
            if (r.isEmpty() == false && r.getPlayerId() == playerId) {
                return true;
            }
        }

        return false;
    }

    public void setLeaderId(long leaderId) {
        this.leaderId = leaderId;
    }

    /**
     * Counts filled reserve slots and requires an exact match with the formation's reserve count.
     */
    public boolean hasBougthAllReservas() {
        int limit = this.getSchemaId().numberOfReservas();
        int num = 0;
        for (Player r : this.getSortedReservas()) {
            if (!r.isEmpty())
                num++;
        }

        return num == limit;
    }

    /**
     * Counts filled lineup slots whose status is not probable.
     */
    public int numberOfPendings() {
        int num = 0;
        for (Player p : this.getSortedPlayers()) {
            if (!p.isEmpty() && !p.isStatusProbable())
                num++;
        }
        return num;
    }

    public int numberOfPlayersSelected() {
        int num = 0;
        for (Player p : this.getSortedPlayers()) {
            if (!p.isEmpty())
                num++;
        }

        return num;
    }

    public int numberOfReservasSelected() {
        int num = 0;
        for (Player p : this.getSortedReservas()) {
            if (!p.isEmpty())
                num++;
        }

        return num;
    }

    /**
     * The exp claim is in seconds and is multiplied by 1000 to give milliseconds, so exp 1000
     * becomes 1000000. A missing token, an unparsable payload or a missing exp claim, which makes
     * getLong throw, all give null.
     */
    public Long getAcessTokenExpirationTime() {
        try {
            JSONObject object = this.getAccessTokenBody();
            if (object == null)
                return null;

            return object.getLong("exp") * 1000l;

        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Expects the JWT layout of three dot-separated segments and decodes the middle one with
     * URL-safe Base64. Any exception during decoding or JSON parsing is swallowed and gives null.
     */
    private JSONObject getAccessTokenBody() {
        try {
            if (this.accessToken == null)
                return null;

            String[] split = this.accessToken.split("\\.");
            if (split.length != 3)
                return null;

            String body = split[1];

            String decodedValue = new String(Base64.decode(body, Base64.URL_SAFE));
            if (TextUtils.isEmpty(decodedValue))
                return null;

            return new JSONObject(decodedValue);
        }
        catch (Exception ex) {}

        return null;
    }

    /**
     * optString gives an empty string, not null, when the payload has no email claim.
     */
    public String getAccessTokenEmail() {
        JSONObject object = this.getAccessTokenBody();
        if (object == null)
            return null;

        return object.optString("email");
    }

    /**
     * Compares the local team with the first history entry, checking in turn the history, the
     * captain and 12 lineup ids, the captain id, each lineup slot and each filled reserve, and
     * finally the counts. Each failure sends its own analytics event and returns false at once.
     */
    public boolean validate(List<UserSaveHistoryItem> history) {

        if (history == null || history.size() == 0) {
            AnalyticsHelper.sendEvent("VALIDATION_ERROR_EMPTY");
            return false;
        }

        // Index 0 is treated as the most recent save.
        UserSaveHistoryItem lastItem = history.get(0);

        if (lastItem.getCapitao() == null || lastItem.getEscalacao().size() != 12) {
            AnalyticsHelper.sendEvent("VALIDATION_ERROR_UNEXPECTED");
            return false;
        }

        if (lastItem.getCapitao().getId() != this.getLeaderId()) {
            AnalyticsHelper.sendEvent("VALIDATION_ERROR_LEADER");
            return false;
        }

        List<Long> escalacao = lastItem.getEscalacaoIds();
        List<Long> reservas = lastItem.getReservasIds();

        int count = 0;
        for (Player p : this.getSortedPlayers()) {
            if (p.isEmpty()) {
                AnalyticsHelper.sendEvent("VALIDATION_ERROR_PLAYER_EMPTY");
                return false;
            }

            if (!escalacao.contains(p.getPlayerId())) {
                AnalyticsHelper.sendEvent("VALIDATION_ERROR_PLAYER");
                return false;
            }

            count++;
        }
        int countReservas = 0;
        for (Player r : this.getSortedReservas()) {
            if (r.isEmpty())
                continue;

            if (!reservas.contains(r.getPlayerId())) {
                AnalyticsHelper.sendEvent("VALIDATION_ERROR_RESERVA");
                return false;
            }

            countReservas++;
        }

        // Every local id was already found in the saved lists, so equal counts rule out extra ids
        // on the saved side.
        if (count != escalacao.size()) {
            AnalyticsHelper.sendEvent("VALIDATION_ERROR_PLAYER_COUNT");
            return false;
        }
        if (countReservas != reservas.size()) {
            AnalyticsHelper.sendEvent("VALIDATION_ERROR_RESERVA_COUNT");
            return false;
        }

        return true;
    }

    /**
     * Needs a non-empty identifier and a non-zero year equal to the current year reported by
     * MarketStatusService.
     */
    public boolean hasValidKeycloak() {
        if (TextUtils.isEmpty(this.keycloakIdentify))
            return false;

        if (this.keycloakYear == 0 || this.keycloakYear != MarketStatusService.instance.getCurrentYear())
            return false;

        return true;
    }

}
