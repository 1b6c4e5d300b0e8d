/*
 * Holds one team's standing in a league, read from JSON by Gson and stored in Realm, with its
 * point totals and variations kept in two nested objects. A LeagueTeamsSort value chooses which
 * total and which variation a row shows. getPoints and getVariation map each sort to one getter,
 * and formattedPoints and formattedVariation turn those values into text. getPoints also reads
 * market state from the MarketStatusService singleton, so its result can change while this object
 * stays the same. generatePrimaryKey builds the Realm key from the two slugs.
 */
package br.com.sollavo.parciais.models;

import br.com.sollavo.parciais.commons.LayoutHelper;
import br.com.sollavo.parciais.services.MarketStatusService;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class LeagueTeam extends RealmObject {
    /**
     * Either nested object may be absent, and every getter that reads one returns 0 when it is
     * null.
     */
    @SerializedName("pontos")
    LeagueTeamPoints points;
    @SerializedName("variacao")
    LeagueTeamVariation variation;
    @SerializedName("url_escudo_png")
    private String emblemUrl;
    @SerializedName("nome_cartola")
    private String manager;
    /**
     * Realm primary key. generatePrimaryKey fills it from the league and team slugs; otherwise it
     * holds whatever the JSON supplied.
     */
    @PrimaryKey
    @SerializedName("primaryKey")
    String primaryKey;
    @SerializedName("time_id")
    private long teamId;
    @SerializedName("nome")
    private String name;
    @SerializedName("patrimonio")
    private double money;
    @SerializedName("liga_slug")
    private String leagueSlug;
    @SerializedName("slug")
    private String slug;
    @SerializedName("championshipPosition")
    private int championshipPosition;

    /**
     * Holds the leagueSlug field's name as text, so it must stay equal to that name and change
     * whenever the field is renamed.
     */
    public static final String LEAGUE_SLUG_FIELD = "leagueSlug";

    public String getLeagueSlug() {
        return leagueSlug;
    }

    public void setLeagueSlug(String leagueSlug) {
        this.leagueSlug = leagueSlug;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public String getEmblemUrl() {
        return emblemUrl;
    }

    public void setEmblemUrl(String emblemUrl) {
        this.emblemUrl = emblemUrl;
    }

    public long getTeamId() {
        return teamId;
    }

    public void setTeamId(long teamId) {
        this.teamId = teamId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getManager() {
        return manager;
    }

    public void setManager(String manager) {
        this.manager = manager;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public double getLastRoundPoints() {
        return points != null ? points.getLastRoundPoints() : 0;
    }

    public double getMonthPoints() {
        return points != null ? points.getMonthPoints() : 0;
    }

    public double getTurnPoints() {
        return points != null ? points.getTurnPoints() : 0;
    }

    public double getChampionshipPoints() {
        return points != null ? points.getChampionshipPoints() : 0;
    }

    public int getChampionshipPosition() {
        return championshipPosition;
    }

    public void setChampionshipPosition(int championshipPosition) {
        this.championshipPosition = championshipPosition;
    }

    public int getMoneyVariation() {
        return variation != null ? variation.getMoneyVariation() : 0;
    }

    public int getMonthVariation() {
        return variation != null ? variation.getMonthVariation() : 0;
    }

    public int getTurnVariation() {
        return variation != null ? variation.getTurnVariation() : 0;
    }

    public int getChampionshipVariation() {
        return variation != null ? variation.getChampionshipVariation() : 0;
    }

    /**
     * Money rows get a "$ " prefix and every other sort shows the bare number. For example, Money
     * with a balance of 105.5 gives "$ " followed by 105.5 in LayoutHelper's decimal format.
     */
    public String formattedPoints(LeagueTeamsSort sort) {
        double points = getPoints(sort);
        String moneyPrefix = sort == LeagueTeamsSort.Money ? "$ " : "";

        return moneyPrefix + LayoutHelper.getDecimalNumberFormat().format(points);
    }

    /**
     * Plain int-to-text conversion, so -3 becomes "-3" and 3 becomes "3", with no plus sign.
     */
    public String formattedVariation(LeagueTeamsSort sort) {
        return getVariation(sort) + "";
    }

    /**
     * Returns 0 for a null sort or one with no branch, and also when the variation object is
     * missing.
     */
    public int getVariation(LeagueTeamsSort sort) {
        int variationValue = 0;

        if(sort == LeagueTeamsSort.Championship) {
            variationValue =  getChampionshipVariation();
        } else if(sort == LeagueTeamsSort.Turn) {
            variationValue =  getTurnVariation();
        } else if(sort == LeagueTeamsSort.Month) {
            variationValue = getMonthVariation();
        } else if(sort == LeagueTeamsSort.Money) {
            variationValue = getMoneyVariation();
        }

        return variationValue;
    }

    /**
     * Uses the same sort mapping as getVariation, except that Money returns the balance itself,
     * and market state from MarketStatusService can force Turn and Month to 0. A null sort gives
     * 0.
     */
    public double getPoints(LeagueTeamsSort sort) {
        double pointsValue = 0;

        if(sort == LeagueTeamsSort.Championship) {
            pointsValue = getChampionshipPoints();
        } else if(sort == LeagueTeamsSort.Turn) {
            int currentRound = MarketStatusService.instance.getCurrentRound();
            // In round 20 with the market not open, the turn total is shown as 0 instead of the
            // stored value.
            if (!MarketStatusService.instance.isMarketOpen() && currentRound == 20) {
                pointsValue = 0;
            } else {
                pointsValue = getTurnPoints();
            }
        } else if(sort == LeagueTeamsSort.Month) {
            // While the market is neither open nor game over and the service reports a new monthly
            // ranking, the month total is shown as 0.
            if (!MarketStatusService.instance.isMarketOpenOrGameOver() && MarketStatusService.instance.isNovoMesRanking()) {
                pointsValue = 0;
            } else {
                pointsValue = getMonthPoints();
            }
        } else if(sort == LeagueTeamsSort.Money) {
            pointsValue = getMoney();
        }

        return pointsValue;
    }

    /**
     * Joins the slugs with an underscore, so league "abc" and team "xyz" give "abc_xyz". A null
     * slug shows up as the text "null", and teams sharing both slugs get the same key, so call
     * this after both slugs are set.
     */
    public void generatePrimaryKey() {
        String key = getLeagueSlug() + "_" + getSlug();
        setPrimaryKey(key);
    }

    public String getPrimaryKey() {
        return primaryKey;
    }

    public void setPrimaryKey(String primaryKey) {
        this.primaryKey = primaryKey;
    }
}
