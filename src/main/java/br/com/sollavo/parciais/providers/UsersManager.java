package br.com.sollavo.parciais.providers;

import android.text.TextUtils;

import br.com.sollavo.parciais.commons.AnalyticsHelper;
import br.com.sollavo.parciais.commons.ApplicationHelper;
import br.com.sollavo.parciais.commons.RemoteConfigHelper;
import br.com.sollavo.parciais.commons.SharedPreferencesHelper;
import br.com.sollavo.parciais.events.LoggedUserChangedEvent;
import br.com.sollavo.parciais.models.ParciaisError;
import br.com.sollavo.parciais.models.Player;
import br.com.sollavo.parciais.models.Position;
import br.com.sollavo.parciais.models.User;
import br.com.sollavo.parciais.models.market.Formacoes;
import br.com.sollavo.parciais.services.ErrorListener;
import br.com.sollavo.parciais.services.MarketStatusService;
import br.com.sollavo.parciais.services.SsoService;
import br.com.sollavo.parciais.services.UsersService;

import com.android.volley.Response;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Temos uma preferencia salva chamada SAVED_USERS(os usuários que foram logados) e outra chamada
 * LOGGED_USER_ID(o id do usuário que está logado). Se nenhum usuário estiver logado, o
 * LOGGED_USER_ID receberá 0 como valor.
 * <p/>
 * Quando setamos um mesmo usuário que já está logado mas a partir de outra instancia de
 * usuário, a instancia salva é substituída pela nova.
 */
public enum UsersManager {
    /**
     * Enum singleton. The constructor subscribes it to the bus, so every LoggedUserChangedEvent,
     * including its own, triggers sync().
     */
    instance;

    private static final String DEPRECATED_LOGGED_USER_KEY = "LOGGED_USER";
    private static final String LOGGED_USER_ID_KEY = "LOGGED_USER_ID";
    private static final String SAVED_USERS_KEY = "SAVED_USERS";
    /**
     * The copied team lives only in memory and is not persisted.
     */
    private long copiedLeaderId = 0;
    private Formacoes copiedTeamSchema = null;
    private List<Player> copiedTeamPlayers = null;
    private List<Player> copiedTeamReservas = null;

    private User mLoggedUser = null;
    private List<User> mSavedUsers = new ArrayList<>();

    /**
     * Marks the token expired and saves it. The event is posted even when no user is logged, and
     * its handler syncs once more.
     */
    public void setLoggedUserSessionExpired() {
        User loggedUser = getLoggedUser();
        if (loggedUser != null) {
            loggedUser.setTokenExpired(true);
            sync();
        }
        ApplicationHelper.instance.getBus().post(new LoggedUserChangedEvent(false));
    }

    UsersManager() {
        ApplicationHelper.instance.getBus().register(this);
    }

    /**
     * Must run before getLoggedUser is relied on. The old key held a whole user as JSON. Only its
     * team id is carried over, and only when a slug is present, and the old key is cleared either
     * way.
     */
    public void load() {
        String loggedUserPreference = SharedPreferencesHelper.getString(DEPRECATED_LOGGED_USER_KEY);

        if (loggedUserPreference != null) {
            /**
             * Migrando o usuário logado da chave antiga para a chave com o id do usuário
             */
            User loggedUser = ApplicationHelper.instance.getGson().fromJson(loggedUserPreference, User.class);
            if (loggedUser != null &&
                    loggedUser.getTeamInfo() != null &&
                    !TextUtils.isEmpty(loggedUser
                            .getTeamInfo().getSlug())) {
                SharedPreferencesHelper.saveLong(LOGGED_USER_ID_KEY, loggedUser.getTeamId());
            }
            SharedPreferencesHelper.saveString(DEPRECATED_LOGGED_USER_KEY, null);
        }

        long loggedUserId = SharedPreferencesHelper.getLong(LOGGED_USER_ID_KEY);
        String savedUsersPreference = SharedPreferencesHelper.getString(SAVED_USERS_KEY);

        if (savedUsersPreference != null) {
            User[] savedUsers = ApplicationHelper
                    .instance
                    .getGson()
                    .fromJson(savedUsersPreference, User[].class);
            if (savedUsers != null) {
                mSavedUsers = new ArrayList<>(Arrays.asList(savedUsers));
            }
        }
        if (mSavedUsers == null) {
            mSavedUsers = new ArrayList<>();
        }

        // The logged user is resolved only by matching a saved user's team id, and 0 means none.
        // If several match, the last one wins. With no match, mLoggedUser keeps its previous
        // value.
        for (User user : mSavedUsers) {
            Long teamId = user.getTeamId();
            if (loggedUserId != 0 && teamId != null && loggedUserId == teamId) {
                mLoggedUser = user;
            }
        }

        sortSavedUsers();

        AnalyticsHelper.setUserData(mLoggedUser);
    }

    /**
     * Writes 0 as the id when nobody is logged in, matching the convention load() reads.
     */
    public synchronized void sync() {
        if (mLoggedUser != null) {
            SharedPreferencesHelper.saveLong(LOGGED_USER_ID_KEY, mLoggedUser.getTeamId());
        } else {
            SharedPreferencesHelper.saveLong(LOGGED_USER_ID_KEY, 0L);
        }
        SharedPreferencesHelper.saveString(
                SAVED_USERS_KEY,
                mSavedUsers != null ?
                        ApplicationHelper.instance.getGson().toJson(mSavedUsers.toArray()) :
                        null);
    }

    /**
     * Cached challenges and leagues survive only when the old and new users share the same
     * non-null, non-zero team id. Null to null counts as a change. Data is cleared before the user
     * is saved and before the event is posted, and the event's handler persists the result.
     */
    public void setLoggedUser(User loggedUser) {
        User previousUser = mLoggedUser;
        mLoggedUser = loggedUser;

        AnalyticsHelper.setUserData(loggedUser);
        boolean userHasChanged = true;
        if (previousUser != null &&
                loggedUser != null &&
                previousUser.getTeamId() != null &&
                previousUser.getTeamId() != 0 &&
                loggedUser.getTeamId() != null &&
                loggedUser.getTeamId() != 0 &&
                previousUser.getTeamId().equals(loggedUser.getTeamId())) {
            userHasChanged = false;
        }

        if (userHasChanged) {
            /**
             * Usuário com id diferente: limpar dados
             */
            ChallengesDataManager.INSTANCE.deleteAllChallenges();
            LeaguesDataManager.instance.deleteAllLeagues();
            ChallengesDataManager.INSTANCE.setLastDownloadRound(-1);
            ChallengesDataManager.INSTANCE.setLastDownloadMarketStatus(-1);
        }

        // Replaces any saved instance with the same team id, then re-sorts.
        addSavedUser(loggedUser);
        if (loggedUser != null) {
            loggedUser.updatePlayersFromMarket();
        }

        ApplicationHelper.instance.getBus().post(new LoggedUserChangedEvent(userHasChanged));
    }

    @Subscribe
    public void onLoggedUserChanged(LoggedUserChangedEvent event) {
        sync();
    }

    public User getLoggedUser() {
        return mLoggedUser;
    }

    public boolean hasLoggedUser() {
        return mLoggedUser != null;
    }

    /**
     * Método que determina se o usuário precisa sincronizar com o servidor
     *
     * @return True se houver um usuário logado desatualizado em relação ao mercado, false se
     * não tiver um usuário logado ou ele estiver sincronizado com o mercado
     */
    public boolean loggedUserNeedsUpdate() {
        User user = UsersManager.instance.getLoggedUser();
        if (user != null) {
            int userStatus = user.getmMarketStatus();
            // Se estivermos numa nova rodada e não atualizamos o time ainda
            if (user.getRound() != MarketStatusService.instance.getCurrentRound() ||
                    // Se o mercado está fechado e não atualizamos o time com o status de fechado ainda
                    (userStatus == 0 || userStatus == MarketStatusService.MARKET_STATUS_OPEN) && MarketStatusService.instance.isMarketClosed() ||
                    user.getSchemaId() == Formacoes.unknow) {
                return true;
            }
        }
        return false;
    }

    /**
     * Removes the current user from the saved list, then switches to the first remaining saved
     * user, which is the first after sorting, or to null.
     */
    public void logout() {
        ChallengesDataManager.INSTANCE.deleteAllChallenges();
        LeaguesDataManager.instance.deleteAllLeagues();
        ChallengesDataManager.INSTANCE.setLastDownloadRound(-1);
        ChallengesDataManager.INSTANCE.setLastDownloadMarketStatus(-1);
        ApplicationHelper.instance.clearCookies();
        if (hasLoggedUser()) {
            deleteSavedUser(getLoggedUser());
        }
        setLoggedUser(mSavedUsers != null && mSavedUsers.size() > 0 ? mSavedUsers.get(0) : null);
    }

    private void deleteSavedUser(User user) {
        if (mSavedUsers != null) {
            int indexOfUser = indexOfUser(user);
            if (indexOfUser >= 0) {
                mSavedUsers.remove(indexOfUser);
            }
        }

        sync();
    }

    private void addSavedUser(User user) {
        if (mSavedUsers != null && user != null) {
            int indexOfUser = indexOfUser(user);
            if (indexOfUser == -1) {
                mSavedUsers.add(user);
            } else {
                mSavedUsers.set(indexOfUser, user);
            }
        }

        sortSavedUsers();
    }

    /**
     * Users without a team name sort before named ones. Named ones use String.compareTo, which is
     * case-sensitive, so uppercase sorts before lowercase.
     */
    private void sortSavedUsers() {
        if (mSavedUsers != null) {
            Collections.sort(mSavedUsers, (lhs, rhs) -> {
                boolean isLhsNotNull = lhs != null && lhs.getTeamInfo() != null && lhs.getTeamInfo().getName() != null;
                boolean isRhsNotNull = rhs != null && rhs.getTeamInfo() != null && rhs.getTeamInfo().getName() != null;
                if (isLhsNotNull && isRhsNotNull) {
                    return lhs.getTeamInfo().getName().compareTo(rhs.getTeamInfo().getName());
                } else {
                    return isLhsNotNull ? 1 : -1;
                }
            });
        }
    }

    /**
     * Matches on team id. Returns -1 when the user is null or absent.
     */
    private int indexOfUser(User user) {
        int index = 0;
        if (mSavedUsers != null && user != null) {
            for (User item : mSavedUsers) {
                if (user.getTeamId().equals(item.getTeamId())) {
                    return index;
                }
                index++;
            }
        }
        return -1;
    }

    /**
     * The user is cleared first so the event fires and syncs. clearSavedUsers then syncs the
     * emptied list.
     */
    public void logoutAllUsers() {
        setLoggedUser(null);
        clearSavedUsers();
    }

    private void clearSavedUsers() {
        mSavedUsers = new ArrayList<>();
        sync();
    }

    /**
     * Returns the live list, not a copy. Callers that mutate it change what sync() writes.
     */
    public List<User> getSavedUsers() {
        if (mSavedUsers == null) {
            mSavedUsers = new ArrayList<>();
        }
        return mSavedUsers;
    }

    /**
     * Renova, um a um, os tokens dos usuários salvos que expiram em menos de
     * RemoteConfigHelper.getTokenMinLimitInHours() horas e avisa quando terminar.
     */
    public void refreshTokensIfNecessary(Runnable onFinished) {
        // Hours are converted to milliseconds. For example, 2 hours gives now + 7,200,000.
        long limit = System.currentTimeMillis() + RemoteConfigHelper.getTokenMinLimitInHours() * 60 * 60 * 1000;
        List<User> users = new ArrayList<>();
        for (User user : getSavedUsers()) {
            Long expiration = user.getAcessTokenExpirationTime();
            // Tokens already marked expired, and tokens with no expiration time, are never
            // refreshed here.
            if (!user.isTokenExpired() && expiration != null && expiration < limit) {
                users.add(user);
            }
        }
        refreshNextToken(users, onFinished);
    }

    /**
     * Refreshes one user at a time and consumes the list. An error still moves on to the next
     * user. onFinished runs exactly once, and runs immediately when there is nothing to refresh.
     */
    private void refreshNextToken(List<User> users, Runnable onFinished) {
        if (users.isEmpty()) {
            onFinished.run();
            return;
        }
        User user = users.remove(0);
        SsoService.INSTANCE.generateNewToken(user.getTeamId(), user.getKeycloakIdentify(), user.getKeycloakYear(),
                new SsoService.NewTokenGenerationListener() {
                    @Override
                    public void tokenRefreshed() {
                        refreshNextToken(users, onFinished);
                    }

                    @Override
                    public void didOccurError(ParciaisError error) {
                        refreshNextToken(users, onFinished);
                    }
                });
    }

    public static boolean isLoggedUser(User user) {
        if (instance.getLoggedUser() != null &&
                user != null &&
                instance.getLoggedUser().getTeamId() != null &&
                user.getTeamId() != null) {
            return instance.getLoggedUser().getTeamId().equals(user.getTeamId());
        }
        return false;
    }

    /**
     * With no logged user, the error listener is called directly. On success the downloaded user
     * replaces the logged one, which keeps cached data when the team id is the same, before
     * userListener is told.
     */
    public void downloadCurrentUserTeam(Response.Listener<User> userListener, ErrorListener listener) {
        User loggedUser = getLoggedUser();
        if (loggedUser != null) {
            UsersService.instance.downloadUserTeam(
                    loggedUser.getTeamId(),
                    loggedUser.getAccessToken(),
                    loggedUser.getKeycloakIdentify(),
                    loggedUser.getKeycloakYear(),
                    user -> {
                        setLoggedUser(user);
                        userListener.onResponse(user);
                    }, listener, false, true);
        } else {
            listener.onError(new ParciaisError("Usuário não encontrado"));
        }
    }

    /**
     * The lists are new but hold the same Player objects. A null user leaves any previous copy in
     * place.
     */
    public void copyTeam(User user) {
        if (user != null) {
            copiedLeaderId = user.getLeaderId();
            copiedTeamSchema = user.getSchemaId();
            copiedTeamPlayers = new ArrayList<>();
            List<Player> teamFromUser = user.getSortedPlayers();
            for (Player player : teamFromUser) {
                copiedTeamPlayers.add(player);
            }
            copiedTeamReservas = new ArrayList<>();
            List<Player> reservas = user.getSortedReservas();
            for (Player player : reservas) {
                copiedTeamReservas.add(player);
            }
        }
    }

    public List<Player> getCopiedTeamPlayers() {
        return copiedTeamPlayers;
    }

    public List<Player> getCopiedTeamReservas() {
        return copiedTeamReservas;
    }

    public Formacoes getCopiedTeamSchema() {
        return copiedTeamSchema;
    }

    /**
     * Returns null when nothing was copied, and a message when nobody is logged in. Otherwise it
     * returns an empty string, or the list of players that could not be afforded. Starters are
     * bought in copied order, so earlier players get the money first.
     */
    public String copySavedTeamToLoggedUser() {
        if (getCopiedTeamPlayers() == null || getCopiedTeamSchema() == null) {
            return null;
        }
        if (!hasLoggedUser()) {
            return "Não foi encontrado nenhum usuário logado.";
        }
        StringBuffer unaffordablePlayersBuffer = new StringBuffer();
        User loggedUser = getLoggedUser();
        loggedUser.changeSchema(getCopiedTeamSchema(), false);
        loggedUser.sellAllTeam(false);
        List<Player> notAddedPlayersBecauseOfCartoletas = new ArrayList<>();
        for (Player currentTeamPlayer : getCopiedTeamPlayers()) {
            if (currentTeamPlayer.getPrice() <= loggedUser.getRemainingMoney()) {
                loggedUser.addPlayer(currentTeamPlayer, false);
            } else {
                notAddedPlayersBecauseOfCartoletas.add(currentTeamPlayer);
            }
        }
        if (notAddedPlayersBecauseOfCartoletas.size() > 0) {
            unaffordablePlayersBuffer.append("Os seguintes jogadores não foram adicionados por falta de cartoletas:\n\n");
            for (Player player : notAddedPlayersBecauseOfCartoletas) {
                Position position = CloudObjects.instance.getPositionById(player.getPositionId());
                String positionAbbreviation = position != null ? position.getAbbreviation().toUpperCase() :
                        "";
                unaffordablePlayersBuffer.append(player.getNickName() + "(" + positionAbbreviation + ")" + "\n");
            }
        }

        if (getCopiedTeamReservas() != null) {
            for (Player player : getCopiedTeamReservas()) {
                // A reserve is added only once every starter slot of its position is filled.
                if (loggedUser.hasBougthAllPlayersOfPositionId(player.getPositionId())) {
                    loggedUser.setSelectingReservas(true, player.getPositionId(), false);
                    loggedUser.addPlayer(player, false);
                }
            }
        }

        // The leader is set even if that player was not bought.
        loggedUser.setLeaderId(copiedLeaderId);
        loggedUser.notifyUserTeamEdited();
        return unaffordablePlayersBuffer.toString();
    }

    public User getUserByTeamId(long teamId) {
        User user = getLoggedUser();
        if (user != null && user.getTeamId() == teamId) {
            return user;
        } else {
            for (User item : getSavedUsers()) {
                // getTeamId() is unboxed here for the comparison with the long.
                if (item.getTeamId() == teamId) {
                    return item;
                }
            }
        }
        return null;
    }
}
