/*
 * Holds a player position read by Gson, made up of its abbreviation, id and name. It also ranks
 * positions: a position's sort value is the index of its upper-cased abbreviation in
 * POSITIONS_ORDER. The static helpers first look the Position up through CloudObjects, by id or by
 * abbreviation, and then rank it.
 */
package br.com.sollavo.parciais.models;

import br.com.sollavo.parciais.providers.CloudObjects;

import com.google.gson.annotations.SerializedName;

public class Position {
    public static final String POSITION_GOL = "GOL";
    public static final String POSITION_LAT = "LAT";
    public static final String POSITION_ZAG = "ZAG";
    public static final String POSITION_MEI = "MEI";
    public static final String POSITION_ATA = "ATA";
    public static final String POSITION_TEC = "TEC";

    public static final int GOL_SORT_VALUE = 0;
    public static final int LAT_SORT_VALUE = 1;
    public static final int ZAG_SORT_VALUE = 2;
    public static final int MEI_SORT_VALUE = 3;
    public static final int ATA_SORT_VALUE = 4;
    public static final int TEC_SORT_VALUE = 5;

    /**
     * The index in this array is the sort value, which matches the *_SORT_VALUE constants 0 to 5.
     * The array is public and not final, so reordering it changes every ranking.
     */
    public static String POSITIONS_ORDER[] = { POSITION_GOL, POSITION_LAT, POSITION_ZAG, POSITION_MEI, POSITION_ATA, POSITION_TEC };

    /**
     * The match ignores case because of toUpperCase. For example, "mei" gives 3. A null position,
     * a null abbreviation or an unknown abbreviation gives the array length, 6, which places it
     * after every known position.
     */
    public static int indexOfPosition(Position position) {
        int index = 0;
        int len = POSITIONS_ORDER.length;

        if (position == null || position.getAbbreviation() == null) {
            return len;
        }

        for (String positionItem : POSITIONS_ORDER) {
            if (position.getAbbreviation().toUpperCase().equals(positionItem)) {
                return index;
            }
            index++;
        }

        return len;
    }

    @SerializedName("abreviacao")
    private String abbreviation;

    @SerializedName("id")
    private long positionId;

    @SerializedName("nome")
    private String name;

    public long getPositionId() {
        return positionId;
    }

    public void setPositionId(long id) {
        this.positionId = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAbbreviation() {
        return abbreviation;
    }

    public void setAbbreviation(String abbreviation) {
        this.abbreviation = abbreviation;
    }

    /**
     * The check ignores case and is false for a null abbreviation.
     */
    public boolean isTec() {
        return getAbbreviation() != null && getAbbreviation().toUpperCase().equals("TEC");
    }

    /**
     * A Position that is not found gives 0, the same value as the first slot. A Position that is
     * found but has an unknown abbreviation gives 6 instead.
     */
    public static int sortValueForPosition(long id) {
        Position position = CloudObjects.instance.getPositionById(id);
        if (position != null) {
            return indexOfPosition(position);
        }
        return 0;
    }

    public static int sortValueForPositionShort(String shortPositionName) {
        Position position = CloudObjects.instance.getPositionByAbbreviation(shortPositionName);
        if (position != null) {
            return indexOfPosition(position);
        }
        return 0;
    }
}
