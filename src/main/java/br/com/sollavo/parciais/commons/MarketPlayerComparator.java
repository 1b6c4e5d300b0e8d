/*
 * Orders players for a market list by a SortTypes choice, with byAverage when none is given.
 * byName compares nicknames with a locale collator. byMinToIncreaseValue compares nullable values
 * with nulls last. Every other type compares SortTypes.getSortValue numbers in the direction
 * isAscending gives, and byPosition breaks ties by nickname.
 */
package br.com.sollavo.parciais.commons;

import br.com.sollavo.parciais.models.Player;
import br.com.sollavo.parciais.models.SortTypes;

import java.text.Collator;
import java.util.Comparator;

public class MarketPlayerComparator implements Comparator<Player> {

    private SortTypes mSortType = null;
    Collator mCollator;

    public MarketPlayerComparator(SortTypes sortType) {
        this.mSortType = sortType != null ? sortType : SortTypes.byAverage;
        mCollator = Collator.getInstance();
        // PRIMARY strength compares base letters only, so case and accents do not change the
        // order.
        mCollator.setStrength(Collator.PRIMARY);
    }

    @Override
    public int compare(Player lhs, Player rhs) {
        if (mSortType == SortTypes.byName) {
            String lhsNick = lhs.getNickName();
            String rhsNick = rhs.getNickName();
            return mCollator.compare(lhsNick, rhsNick);
        } else if (mSortType == SortTypes.byMinToIncreaseValue) {
            // Ascending order with missing values after all present ones; for example, (null, 2.0)
            // returns 1.
            Double lhsMinToIncrease = lhs.getMinToIncreaseValue();
            Double rhsMinToIncrease = rhs.getMinToIncreaseValue();

            if (lhsMinToIncrease == null && rhsMinToIncrease == null) {
                return 0;
            } else if (lhsMinToIncrease == null) {
                return 1; // == greater than rhs
            } else if (rhsMinToIncrease == null) {
                return -1; // == less than rhs
            } else if (lhsMinToIncrease > rhsMinToIncrease) {
                return 1; // == greater than rhs
            } else if (lhsMinToIncrease < rhsMinToIncrease) {
                return -1; // == less than rhs
            } else {
                return 0;
            }
        } else {
            double lhsValue = mSortType.getSortValue(lhs);
            double rhsValue = mSortType.getSortValue(rhs);

            // Equal positions fall back to String.compareTo on nicknames, which orders by
            // character code rather than through the collator. If either nickname is null, the tie
            // falls through to the numeric comparison and returns 0.
            if (mSortType == SortTypes.byPosition && lhsValue == rhsValue) {
                String lhsNick = lhs.getNickName();
                String rhsNick = rhs.getNickName();
                if (lhsNick != null && rhsNick != null) {
                    return lhsNick.compareTo(rhsNick);
                }
            }

            if (mSortType.isAscending()) {
                if (lhsValue > rhsValue) {
                    return 1; // == greater than rhs
                } else if (lhsValue < rhsValue) {
                    return -1; // == less than rhs
                } else {
                    return 0;
                }
            } else {
                // Descending order puts larger values first; for example, 8.0 against 5.0 returns
                // -1.
                if (lhsValue < rhsValue) {
                    return 1; // == greater than rhs
                } else if (lhsValue > rhsValue) {
                    return -1; // == less than rhs
                } else {
                    return 0;
                }
            }
        }
    }
}
