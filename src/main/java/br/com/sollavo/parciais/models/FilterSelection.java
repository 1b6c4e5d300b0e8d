/*
 * Holds the market-screen filters and applies them to a list of players. The constructor copies
 * its lists and upper-cases positions, setPositionIds can replace the positions from Cartola ids
 * looked up in CloudObjects.instance, and filterPlayers checks each player against status,
 * position, club and price. The status, position, club and price String methods turn the same
 * state into short labels for the filter screen. A filter is inactive when its list is empty or
 * its price bound sits at the end of the range, so hasMinPrice and hasMaxPrice decide both
 * filtering and labelling.
 */
package br.com.sollavo.parciais.models;

import br.com.sollavo.parciais.providers.CloudObjects;
import br.com.sollavo.parciais.providers.PlayerStatus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * The filters of the market screen. An empty list means no restriction (all statuses, positions or clubs);
 * the price range goes from {@link #MIN_PRICE} to {@link #MAX_PRICE}, and MAX_PRICE ("Max") means no upper limit.
 * Serializable: it goes to NewMarketFiltersActivity and back through Intents.
 */
public class FilterSelection implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Ends of the price range; a bound equal to its end counts as no bound, so precoMin 0 and
     * precoMax 100 filter nothing.
     */
    public static final double MIN_PRICE = 0.0;
    public static final double MAX_PRICE = 100.0;

    private ArrayList<PlayerStatus> statuses;

    // position abbreviations, upper case (GOL, LAT, ZAG, MEI, ATA, TEC)
    private ArrayList<String> positions;

    private ArrayList<Club> clubs;

    /**
     * Lower price bound, inclusive, applied only when above MIN_PRICE.
     */
    private double precoMin;

    /**
     * Upper price bound, inclusive; at MAX_PRICE or above there is no limit.
     */
    private double precoMax;

    public FilterSelection() {
        this(null, null, null, MIN_PRICE, MAX_PRICE);
    }

    public FilterSelection(List<PlayerStatus> statuses, List<String> positions, List<Club> clubs,
                           double precoMin, double precoMax) {
        // Copies the caller's lists so later changes to them don't reach this filter; null becomes
        // an empty list, which means no restriction.
        this.statuses = statuses != null ? new ArrayList<>(statuses) : new ArrayList<PlayerStatus>();
        this.positions = new ArrayList<>();
        if (positions != null) {
            for (String position : positions) {
                if (position != null) {
                    // Upper-cased so contains() matches positionAbbreviation, which upper-cases
                    // too; null entries are dropped, so ["gol", null] gives ["GOL"].
                    this.positions.add(position.toUpperCase());
                }
            }
        }
        this.clubs = clubs != null ? new ArrayList<>(clubs) : new ArrayList<Club>();
        this.precoMin = precoMin;
        this.precoMax = precoMax;
    }

    /**
     * Everything allowed: every status, position and club, any price.
     */
    public static FilterSelection initialFilters() {
        return new FilterSelection();
    }

    public List<PlayerStatus> getStatuses() {
        return statuses;
    }

    public List<String> getPositions() {
        return positions;
    }

    /**
     * Keeps only the positions of these Cartola position ids (unknown ids are left out: no id, no restriction).
     */
    public void setPositionIds(List<Long> positionIds) {
        // Builds a fresh list and swaps it in at the end, replacing the previous positions
        // entirely; a null list or ids that are all unknown leave positions empty, so every
        // position passes.
        ArrayList<String> abbreviations = new ArrayList<>();
        if (positionIds != null) {
            for (Long positionId : positionIds) {
                if (positionId == null) {
                    continue;
                }
                Position position = CloudObjects.instance.getPositionById(positionId);
                if (position != null && position.getAbbreviation() != null) {
                    String abbreviation = position.getAbbreviation().toUpperCase();
                    // Skips duplicates, so two ids with the same abbreviation count once in
                    // positionString.
                    if (!abbreviations.contains(abbreviation)) {
                        abbreviations.add(abbreviation);
                    }
                }
            }
        }
        this.positions = abbreviations;
    }

    public List<Club> getClubs() {
        return clubs;
    }

    public double getPrecoMin() {
        return precoMin;
    }

    public double getPrecoMax() {
        return precoMax;
    }

    /**
     * The players that pass every filter, in their original order (a new list).
     */
    public List<Player> filterPlayers(List<Player> players) {
        List<Player> result = new ArrayList<>();
        if (players == null) {
            return result;
        }

        // Club ids go into a set once, so each player costs one hash lookup; null clubs are
        // skipped.
        Set<Long> clubIds = new HashSet<>();
        for (Club club : clubs) {
            if (club != null) {
                clubIds.add(club.getClubId());
            }
        }

        for (Player player : players) {
            if (player == null) {
                continue;
            }
            // Each check applies only when its list is non-empty; a player is kept only if all
            // four checks pass.
            if (!statuses.isEmpty() && !statuses.contains(PlayerStatus.fromLong(player.getStatusId()))) {
                continue;
            }
            // positionAbbreviation gives null for a position unknown to CloudObjects, and neither
            // the constructor nor setPositionIds adds null, so such a player is dropped whenever
            // positions are filtered.
            if (!positions.isEmpty() && !positions.contains(positionAbbreviation(player))) {
                continue;
            }
            if (!clubIds.isEmpty() && !clubIds.contains(player.getClubId())) {
                continue;
            }
            // Both bounds are inclusive: with precoMin 5 and precoMax 10, prices 5 and 10 pass and
            // 4.99 fails; with precoMax at 100 a price of 120 passes.
            if (!isInPriceRange(player.getPrice())) {
                continue;
            }
            result.add(player);
        }

        return result;
    }

    private static String positionAbbreviation(Player player) {
        Position position = CloudObjects.instance.getPositionById(player.getPositionId());
        if (position == null || position.getAbbreviation() == null) {
            return null;
        }
        return position.getAbbreviation().toUpperCase();
    }

    private boolean isInPriceRange(double price) {
        if (hasMinPrice() && price < precoMin) {
            return false;
        }
        return !hasMaxPrice() || price <= precoMax;
    }

    private boolean hasMinPrice() {
        return precoMin > MIN_PRICE;
    }

    private boolean hasMaxPrice() {
        return precoMax < MAX_PRICE;
    }

    /**
     * "Todos", or the selected statuses ("Provável, Dúvida"), or how many.
     */
    public String statusString() {
        if (statuses.isEmpty()) {
            return "Todos";
        }
        // Up to two statuses are listed by their toString; three or more become a count, such as
        // "3 status".
        if (statuses.size() <= 2) {
            List<String> names = new ArrayList<>();
            for (PlayerStatus status : statuses) {
                names.add(status.toString());
            }
            return join(names);
        }
        return statuses.size() + " status";
    }

    /**
     * "Todas", or the selected positions ("GOL, ZAG"), or how many.
     */
    public String positionString() {
        if (positions.isEmpty()) {
            return "Todas";
        }
        // Up to three abbreviations are listed; four positions give "4 posições".
        if (positions.size() <= 3) {
            return join(positions);
        }
        return positions.size() + " posições";
    }

    /**
     * "Todos", or the selected club's name, or the selected clubs' abbreviations ("FLA, PAL"), or how many.
     */
    public String clubString() {
        if (clubs.isEmpty()) {
            return "Todos";
        }
        if (clubs.size() == 1) {
            Club club = clubs.get(0);
            if (club != null) {
                // A lone club shows its name, else its abbreviation as given (not upper-cased),
                // and "1 clube" if both are null.
                String name = club.getName() != null ? club.getName() : club.getAbbreviation();
                if (name != null) {
                    return name;
                }
            }
            return "1 clube";
        }
        if (clubs.size() <= 3) {
            List<String> abbreviations = new ArrayList<>();
            for (Club club : clubs) {
                // One null club or abbreviation among two or three falls back to the count label,
                // so the list is never partial.
                if (club == null || club.getAbbreviation() == null) {
                    return clubs.size() + " clubes";
                }
                abbreviations.add(club.getAbbreviation().toUpperCase());
            }
            return join(abbreviations);
        }
        return clubs.size() + " clubes";
    }

    /**
     * "Todos", or the price range ("C$ 5 - 10", "C$ 0 - 10", "C$ 5 - Max").
     */
    public String priceString() {
        if (!hasMinPrice() && !hasMaxPrice()) {
            return "Todos";
        }
        // A missing minimum shows as 0: min 0 and max 10 give "C$ 0 - 10", min 5 and max 100 give
        // "C$ 5 - Max".
        String min = formatPrice(hasMinPrice() ? precoMin : MIN_PRICE);
        String max = hasMaxPrice() ? formatPrice(precoMax) : "Max";
        return "C$ " + min + " - " + max;
    }

    private static String formatPrice(double price) {
        // Whole numbers print without decimals, so 10.0 gives "10"; others get two decimals in
        // pt-BR, so 5.5 gives "5,50".
        if (price == Math.rint(price)) {
            return String.valueOf((long) price);
        }
        return String.format(new Locale("pt", "BR"), "%.2f", price);
    }

    private static String join(List<String> values) {
        StringBuilder builder = new StringBuilder();
        for (String value : values) {
            // The separator goes only between items: ["GOL", "ZAG"] gives "GOL, ZAG", and an empty
            // list gives "".
            if (builder.length() > 0) {
                builder.append(", ");
            }
            builder.append(value);
        }
        return builder.toString();
    }
}
