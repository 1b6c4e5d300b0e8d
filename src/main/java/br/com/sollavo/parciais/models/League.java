/*
 * Holds one league as a Realm-stored record, filled from JSON through Gson's serialized names and
 * keyed by slug. Server fields sit beside a RealmList of knockout games. updateRealmProperties
 * copies the games into the Realm, and setGames then swaps them in, deleting stored games missing
 * from the new list. isUpdated and isFinished compare the stored round and market status with
 * MarketStatusService.instance. getTeamsSlugs asks LeaguesDataManager.instance for the league's
 * teams. getSortedRounds builds its list once per instance, so a later setGames call on the same
 * instance does not change what it returns.
 */
package br.com.sollavo.parciais.models;

import br.com.sollavo.parciais.providers.LeaguesDataManager;
import br.com.sollavo.parciais.providers.RealmHelper;
import br.com.sollavo.parciais.services.MarketStatusService;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class League extends RealmObject {

    /**
     * Matches the name of the slug field, which is the primary key.
     */
    public final static String SLUG_FIELD = "slug";
    public final static String LOCAL_FIELD = "local";

    @SerializedName("liga_id")
    private long leagueId;

    @SerializedName("time_dono_id")
    private long ownerId;

    @SerializedName("clube_id")
    private long clubId;

    @SerializedName("nome")
    private String name;

    @SerializedName("descricao")
    private String description;

    /**
     * Being the primary key, a copyToRealmOrUpdate of another League with the same slug overwrites
     * the stored one instead of adding a second row.
     */
    @SerializedName("slug")
    @PrimaryKey
    private String slug;

    @SerializedName("tipo")
    private String type;

    /**
     * isPrivate compares type against this value with equals.
     */
    public final static String LeagueTypePrivate = "M";

    @SerializedName("url_flamula_png")
    private String emblemUrl;

    @SerializedName("tipo_trofeu")
    private long trophyType;

    @SerializedName("cor_trofeu")
    private long trophyColor;

    @SerializedName("url_trofeu_png")
    private String trophyUrl;

    @SerializedName("mata_mata")
    private boolean mataMata;

    @SerializedName("mes_ranking_num")
    private int monthRankingNum;

    @SerializedName("mes_variacao_num")
    private int monthRankingVariation;

    @SerializedName("imagem")
    private String image;

    @SerializedName("total_times_liga")
    private int totalTeams;

    @SerializedName("round")
    private int round;

    @SerializedName("marketStatus")
    private int marketStatus;

    @SerializedName("data_inicio")
    private String startDate;

    @SerializedName("inicio_rodada")
    private int startRound;

    @SerializedName("fim_rodada")
    private int endRound;

    @SerializedName("sorteada")
    private boolean sorteada;

    @SerializedName("quantidade_times")
    private int mataMataTotalTeams;

    @SerializedName("time_eliminado")
    private boolean time_eliminado;

    @SerializedName("camp_ranking_num")
    private int championshipRankingNum;

    @SerializedName("sem_capitao")
    private boolean sem_capitao;

    @SerializedName("camp_variacao_num")
    private int championshipRankingVariation;

    @Ignore
    private List<Integer> sortedRounds;

    public final static String LOCAL_LEAGUE_SLUG = "app-local-league-slug";

    /**
     * Persisted knockout games. setGames deletes from the Realm any earlier game that is not in
     * the replacement list.
     */
    private RealmList<MataMataGame> games;

    /**
     * Realm model classes need a public no-argument constructor. Fields not set here, such as
     * name, slug, type, URLs, trophy values and games, keep Java's defaults of null or 0.
     */
    public League() {
        this.leagueId = 0;
        this.ownerId = 0;
        this.clubId = 0;
        this.mataMata = false;
        this.sem_capitao = false;
        this.monthRankingNum = 0;
        this.monthRankingVariation = 0;
        this.image = null;
        this.totalTeams = 0;
        this.round = 0;
        this.marketStatus = 0;
        this.startDate = null;
        this.startRound = 0;
        this.endRound = 0;
        this.sorteada = false;
        this.mataMataTotalTeams = 0;
        this.time_eliminado = false;
        this.championshipRankingNum = 0;
        this.championshipRankingVariation = 0;
    }

    public long getLeagueId() {
        return leagueId;
    }

    public void setLeagueId(long leagueId) {
        this.leagueId = leagueId;
    }

    public long getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(long ownerId) {
        this.ownerId = ownerId;
    }

    public long getClubId() {
        return clubId;
    }

    public void setClubId(long clubId) {
        this.clubId = clubId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getEmblemUrl() {
        return emblemUrl;
    }

    public void setEmblemUrl(String emblemUrl) {
        this.emblemUrl = emblemUrl;
    }

    public long getTrophyType() {
        return trophyType;
    }

    public void setTrophyType(long trophyType) {
        this.trophyType = trophyType;
    }

    public long getTrophyColor() {
        return trophyColor;
    }

    public void setTrophyColor(long trophyColor) {
        this.trophyColor = trophyColor;
    }

    public String getTrophyUrl() {
        return trophyUrl;
    }

    public void setTrophyUrl(String trophyUrl) {
        this.trophyUrl = trophyUrl;
    }

    public boolean isMataMata() {
        return mataMata;
    }

    public void setMataMata(boolean mataMata) {
        this.mataMata = mataMata;
    }

    public int getMonthRankingNum() {
        return monthRankingNum;
    }

    public void setMonthRankingNum(int monthRankingNum) {
        this.monthRankingNum = monthRankingNum;
    }

    public int getMonthRankingVariation() {
        return monthRankingVariation;
    }

    public void setMonthRankingVariation(int monthRankingVariation) {
        this.monthRankingVariation = monthRankingVariation;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getTotalTeams() {
        return totalTeams;
    }

    public void setTotalTeams(int totalTeams) {
        this.totalTeams = totalTeams;
    }

    public int getRound() {
        return round;
    }

    public void setRound(int round) {
        this.round = round;
    }

    public int getMarketStatus() {
        return marketStatus;
    }

    public void setMarketStatus(int marketStatus) {
        this.marketStatus = marketStatus;
    }

    /**
     * True only when both the stored round and the stored market status equal the service's
     * current values. A knockout league must also hold at least one game. For example, a stored
     * round of 10 against a current round of 11 gives false whatever the games.
     */
    public boolean isUpdated() {
        boolean statusUpdated = getRound() == MarketStatusService.instance.getCurrentRound() &&
                getMarketStatus() == MarketStatusService.instance.getCurrentMarketStatus();
        if (isMataMata()) {
            return statusUpdated && hasGames();
        }
        return statusUpdated;
    }

    public int getStartRound() {
        return startRound;
    }

    public void setStartRound(int startRound) {
        this.startRound = startRound;
    }

    public int getEndRound() {
        return endRound;
    }

    public void setEndRound(int endRound) {
        this.endRound = endRound;
    }

    public boolean isSorteada() {
        return sorteada;
    }

    public void setSorteada(boolean sorteada) {
        this.sorteada = sorteada;
    }

    public int getMataMataTotalTeams() {
        return mataMataTotalTeams;
    }

    public void setMataMataTotalTeams(int mataMataTotalTeams) {
        this.mataMataTotalTeams = mataMataTotalTeams;
    }

    public boolean isTime_eliminado() {
        return time_eliminado;
    }

    public void setTime_eliminado(boolean time_eliminado) {
        this.time_eliminado = time_eliminado;
    }

    public int getChampionshipRankingNum() {
        return championshipRankingNum;
    }

    public void setChampionshipRankingNum(int championshipRankingNum) {
        this.championshipRankingNum = championshipRankingNum;
    }

    public boolean isSem_capitao() {
        return sem_capitao;
    }

    public void setSem_capitao(boolean sem_capitao) {
        this.sem_capitao = sem_capitao;
    }

    public int getChampionshipRankingVariation() {
        return championshipRankingVariation;
    }

    public void setChampionshipRankingVariation(int championshipRankingVariation) {
        this.championshipRankingVariation = championshipRankingVariation;
    }

    /**
     * Collects each distinct round in the order first seen, then sorts it ascending. Games with
     * rounds 5, 3, 5, 4 give [5, 3, 4], then [3, 4, 5]. With games null the empty list is cached
     * too.
     */
    public List<Integer> getSortedRounds() {
        if (sortedRounds == null) {
            List<Integer> rounds = new ArrayList<>();
            if (games != null) {
                for (MataMataGame game : games) {
                    // contains compares boxed Integers with equals, so repeats are dropped by
                    // value.
                    if (!rounds.contains(game.getRound())) {
                        rounds.add(game.getRound());
                    }
                }
                // The raw Comparator casts both sides to Integer. A failed cast is swallowed and
                // the pair counts as equal.
                Collections.sort(rounds, new Comparator() {
                    @Override
                    public int compare(Object o1, Object o2) {
                        try {
                            Integer round1 = (Integer) o1;
                            return round1.compareTo((Integer) o2);
                        } catch (Exception ex) {}
                        return 0;
                    }
                });
            }
            sortedRounds = rounds;
        }

        return sortedRounds;
    }

    /**
     * Each old game that gms does not contain is deleted from the Realm, and then the field is
     * replaced. Passing null deletes every old game. deleteFromRealm needs an open write
     * transaction.
     */
    public void setGames(RealmList<MataMataGame> gms) {
        // Cleanup is skipped when there is no current list or isValid reports false.
        if (games != null && games.isValid()) {
            // Iterates a plain copy because deleting objects while walking the live RealmList
            // would change it underneath the loop.
            for (MataMataGame old : new ArrayList<>(games)) {
                if (gms == null || !gms.contains(old)) {
                    old.deleteFromRealm();
                }
            }
        }
        this.games = gms;
    }

    /**
     * Flattens every round's list into one RealmList. Each game goes through copyToRealmOrUpdate,
     * so the list holds Realm-managed copies rather than the passed objects. The map keys are not
     * used; each game keeps its own round. This must run inside a write transaction on the
     * helper's Realm.
     */
    public void updateRealmProperties(Map<String, List<MataMataGame>> matchesByRound) {
        RealmList<MataMataGame> newGames = new RealmList<>();
        if (matchesByRound != null) {
            for(Map.Entry<String, List<MataMataGame>> entry : matchesByRound.entrySet()) {
                // A round mapped to null is skipped rather than clearing anything.
                if (entry.getValue() != null) {
                    for (MataMataGame g : entry.getValue()) {
                        MataMataGame gm = RealmHelper.instance.getRealm().copyToRealmOrUpdate(g);
                        newGames.add(gm);
                    }
                }
            }
            // Only reached for a non-null map, so null leaves the games untouched, while an empty
            // map removes them all.
            setGames(newGames);
        }
    }

    /**
     * A linear filter that keeps stored order. It returns a new list, which is empty when games is
     * null or no game matches the round.
     */
    public List<MataMataGame> getGames(int round) {
        List<MataMataGame> rGames = new ArrayList<>();
        if (games != null) {
            for (MataMataGame g : games) {
                if (g.getRound() == round) {
                    rGames.add(g);
                }
            }
        }
        return rGames;
    }

    public boolean isPrivate() {
        // && binds tighter than ||, so this reads as (type equals "M") or ownerId is nonzero. A
        // null type with ownerId 42 gives true.
        return type != null && type.equals(LeagueTypePrivate) || ownerId != 0;
    }

    /**
     * Parses the text with the pattern yyyy-MM-dd HH:mm:ss in the default time zone. Null or
     * unparseable text gives null instead of an exception.
     */
    public Date getStartDate() {
        if (startDate != null) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                return sdf.parse(startDate);
            } catch (Exception ex) { }
        }
        return null;
    }

    /**
     * True when the start is at or before the current time. A missing or unparseable start date
     * gives false.
     */
    public boolean hasStarted() {
        Date startDate = getStartDate();
        Date now = new Date();
        return startDate != null && (startDate.before(now) || startDate.equals(now));
    }

    /**
     * The comparison is strict: endRound 38 with current round 38 is not finished, while current
     * round 39 is. An endRound left at 0 reads as finished once the current round passes 0.
     */
    public boolean isFinished() {
        return getEndRound() < MarketStatusService.instance.getCurrentRound();
    }

    /**
     * Maps the teams that LeaguesDataManager finds for this slug to their slugs, in the order
     * returned. A null result gives an empty list.
     */
    public List<String> getTeamsSlugs() {
        List<String> teamsSlugs = new ArrayList<>();
        List<LeagueTeam> leagueTeams = LeaguesDataManager.instance.getLeagueTeamsOfLeague(getSlug());
        if (leagueTeams != null) {
            for (LeagueTeam leagueTeam : leagueTeams) {
                teamsSlugs.add(leagueTeam.getSlug());
            }
        }
        return teamsSlugs;
    }

    public boolean hasGames() {
        return games != null && games.size() > 0;
    }
}
