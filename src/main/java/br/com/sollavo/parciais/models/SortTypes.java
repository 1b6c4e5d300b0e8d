/*
 * Lists the ways a player list can be ordered, each with a full label, a short label, a shorter
 * label and an ascending flag that gives the sort direction. getSortValue turns a Player into the
 * double key for the chosen order. It reads scouts, price, variation or points from the player,
 * and looks up market averages or featured rank in MarketService by player id. Missing data
 * becomes 0. sortedTypes gives the menu order, and isVisibleInMarket picks the subset offered in
 * the market.
 */
package br.com.sollavo.parciais.models;

import br.com.sollavo.parciais.models.newmarket.MarketPlayer;
import br.com.sollavo.parciais.services.MarketService;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public enum SortTypes implements Serializable
{

    /**
     * Constructor order is full name, short name, shorter name, then ascending; the trailing
     * comments restate the flag.
     */
    byAverage("Média", "Média↓", "M", false), // Descending
    byMostExpensive("Mais caros", "Preço↓", "C$", false), // Descending
    byMostCheap("Mais baratos", "Preço↑", "C$", true), // Ascending
    byPoints("Pontuação", "Pontos↓", "Pontos↓", false), // Descending
    /**
     * Ascending over featured position, so lower positions come first; players who are not
     * featured get 0 from getSortValue.
     */
    maisEscalados("Mais escalados","TOP20", "TOP20", true),
    /**
     * getSortValue has no case for byName or byMinToIncreaseValue, so both reach the default
     * branch and return the player's average.
     */
    byName("Nome", "Nome↑", "Nome↑", true), // Ascending
    byMostValorization("Maior valorização", "Valorização↓", "Valorização↓", false), // Descending
    byMostDevaluation("Maior desvalorização", "Valorização↑", "Valorização↑", true), // Ascending
    byPosition("Posição", "Posição↑", "Posição↑", true),
    byMinToIncreaseValue("Mínimo para valorizar", "Min p/ Val↑", "Min p/ Val↑", true), // Ascending

    byGoals("Gols", "G", "G", false), // Descending
    byAssists("Assistências", "A", "A", false), // Descending
    bySG("Saldo de gols", "SG", "SG", false), // Descending
    byShots("Finalizações", "FIN", "FIN", false), // Descending

    byFinalizacoesDefendidas("Finalizações Defendidas", "FD", "FD", false),
    byFinalizacoesFora ("Finalizações Fora", "FF", "FF", false),
    byDesarmes("Desarmes", "DS", "DS", false),
    byDefesas("Defesas", "DE", "DE", false),
    byFaltasSofridas("Faltas Sofridas", "FS", "FS", false),
    byGolsSofridos("Gols Sofridos", "GS", "GS", false),
    byCards("Cartões", "C", "C", false), // Descending
    byVitorias("Vitórias", "V", "V", false), // Descending

    byBasicAverage("Média Básica", "Média B.", "MB", false), // Descending
    byHomeAverage("Média em Casa", "Média C.", "MC", false), // Descending
    byVisitorAverage("Média Fora", "Média F.", "MF", false); // Descending

    private final String fullName;
    private final boolean ascending;
    private final String shortName;
    private final String shorterName;

    SortTypes(String fullName, String shortName, String shorterName, boolean ascending)
    {
        this.fullName = fullName;
        this.ascending = ascending;
        this.shortName = shortName;
        this.shorterName = shorterName;
    }

    public String getFullName() {
        return this.fullName;
    }

    public boolean isAscending() { return this.ascending; }

    /**
     * Only the three market averages keep decimals; every other type, byAverage and byPoints
     * included, returns true.
     */
    public boolean shouldFormatAsInteger() {
        switch (this) {
            case byBasicAverage:
            case byHomeAverage:
            case byVisitorAverage:
                return false;
            default:
                return true;
        }
    }

    /**
     * Returns the key the caller sorts on, with direction taken from isAscending; each branch
     * supplies 0 when its source value is absent, except the branches that read player getters
     * directly.
     */
    public double getSortValue(Player player) {
        switch (this) {
            case byAverage:
                return player.getAverage();
            case byBasicAverage: {
                // Looks up the market record by player id; returns 0.0 when the player is not in
                // the market or the average is null.
                MarketPlayer marketPlayer = MarketService.instance.marketPlayerById(player.getPlayerId());
                if (marketPlayer != null && marketPlayer.getBasicAverage() != null) return marketPlayer.getBasicAverage();
                return 0.0;
            }
            case byHomeAverage: {
                MarketPlayer marketPlayer = MarketService.instance.marketPlayerById(player.getPlayerId());
                if (marketPlayer != null && marketPlayer.getHomeAverage() != null) return marketPlayer.getHomeAverage();
                return 0.0;
            }
            case byVisitorAverage: {
                MarketPlayer marketPlayer = MarketService.instance.marketPlayerById(player.getPlayerId());
                if (marketPlayer != null && marketPlayer.getVisitorAverage() != null) return marketPlayer.getVisitorAverage();
                return 0.0;
            }
            case byGoals: return getPlayerScout(player, "G");
            // Adds two scout counts; with "CA" at 2 and "CV" at 1, the value is 3.
            case byCards: return getPlayerScout(player, "CA") + getPlayerScout(player, "CV");
            case byAssists: return getPlayerScout(player, "A");
            case bySG: return getPlayerScout(player, "SG");
            // Sums four scout counts; with G 1, FD 2, FF 3 and no FT entry, the value is 1+2+3+0 =
            // 6.
            case byShots: return getPlayerScout(player, "G") + getPlayerScout(player, "FD") + getPlayerScout(player, "FF") +  getPlayerScout(player, "FT"); //Goals + Finalizações de fora + defendidas + trave
            case byFinalizacoesDefendidas: return getPlayerScout(player, "FD");
            case byFinalizacoesFora: return getPlayerScout(player, "FF");
            case byDesarmes: return getPlayerScout(player, "DS");
            case byFaltasSofridas: return getPlayerScout(player, "FS");
            case byDefesas: return getPlayerScout(player, "DE");
            case byGolsSofridos: return getPlayerScout(player, "GS");
            case byVitorias: return getPlayerScout(player, "V");
            case byMostValorization:
            // Both orders use the same variation value; only their ascending flags differ.
            case byMostDevaluation: {
                return player.getVariation();
            }

            case byPoints: {
                Double playerPoints = player.getPoints(0L, true);
                // Null points become 0 so the return value can be unboxed to double.
                return (playerPoints != null) ? playerPoints : 0;
            }

            case byMostCheap:
            case byMostExpensive: {
                return player.getPrice();
            }

            case byPosition: {
                return Position.sortValueForPosition(player.getPositionId());
            }
            case maisEscalados:
                MarketPlayer marketPlayer = MarketService.instance.marketPlayerById(player.getPlayerId());
                if (marketPlayer != null && marketPlayer.isFeatured()) {
                    // Featured players sort by their featured position taken as an int; everyone
                    // else falls through to 0.
                    return (marketPlayer.getFeaturedPosition().intValue());
                }
                return 0;
            default:
                return player.getAverage();
        }
    }

    /**
     * Returns 0 when the player has no scout map or no entry for the key, and checks before
     * unboxing so a missing count never throws.
     */
    private int getPlayerScout(Player player, String scoutKey) {
        Map<String, Integer> playerScouts = player.getScout();
        if (playerScouts == null) return 0;
        Integer value = playerScouts.get(scoutKey);
        return value != null ? value : 0;
    }

    public String getShortName() {
        return this.shortName;
    }

    public String getShorterName() {
        return this.shorterName;
    }

    @Override
    public String toString() {
        return this.fullName;
    }

    /**
     * Returns a new list containing every one of the 25 constants once, in a display order that
     * differs from declaration order; a new constant is left out unless it is added here.
     */
    public static List<SortTypes> sortedTypes() {
        ArrayList<SortTypes> sortedTypes = new ArrayList<SortTypes>();
        sortedTypes.add(byAverage);
        sortedTypes.add(byMostExpensive);
        sortedTypes.add(maisEscalados);
        sortedTypes.add(byMostCheap);
        sortedTypes.add(byPoints);
        sortedTypes.add(byName);
        sortedTypes.add(byMostValorization);
        sortedTypes.add(byMostDevaluation);
        sortedTypes.add(byMinToIncreaseValue);
        sortedTypes.add(byBasicAverage);
        sortedTypes.add(byHomeAverage);
        sortedTypes.add(byVisitorAverage);
        sortedTypes.add(byGoals);
        sortedTypes.add(byAssists);
        sortedTypes.add(bySG);
        sortedTypes.add(byShots);
        sortedTypes.add(byFinalizacoesDefendidas);
        sortedTypes.add(byFinalizacoesFora);
        sortedTypes.add(byDesarmes);
        sortedTypes.add(byFaltasSofridas);
        sortedTypes.add(byCards);
        sortedTypes.add(byVitorias);
        sortedTypes.add(byDefesas);
        sortedTypes.add(byGolsSofridos);
        sortedTypes.add(byPosition);
        return sortedTypes;
    }

    public boolean isVisibleInMarket() {
        // Ten types return true, split across two case groups that return the same value; the
        // scout-count orders and the three market averages return false.
        switch (this) {
            case byAverage:
            case byMostExpensive:
            case byMostCheap:
            case byPoints:
            case byPosition:
            case byMostValorization:
            case byMostDevaluation:
                return true;
            case maisEscalados:
            case byName:
            case byMinToIncreaseValue:
                return true;
            default:
                return false;
        }
    }
}
