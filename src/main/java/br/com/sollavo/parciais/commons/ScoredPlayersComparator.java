/*
 * Orders Player objects by name, by points or by position, with the mode fixed when the comparator
 * is built.
 */
package br.com.sollavo.parciais.commons;

import br.com.sollavo.parciais.models.Position;
import br.com.sollavo.parciais.models.parciais.Player;

import java.text.Collator;
import java.util.Comparator;

public class ScoredPlayersComparator implements Comparator<Player> {

    public enum SortType {
        byPosition,
        byPoints,
        byName
    }

    Collator mCollator;
    private SortType mSortType = null;

    public ScoredPlayersComparator(SortType sortType) {

        // A null sort type falls back to byPosition, so compare never sees a null mode.
        if(sortType != null)
            mSortType = sortType;
        else
            mSortType = SortType.byPosition;

        mCollator = Collator.getInstance();
        // PRIMARY strength in the default locale compares base letters, so names differing only in
        // case or accents, such as "José" and "jose", compare as 0.
        mCollator.setStrength(Collator.PRIMARY);
    }

    @Override
    public int compare(Player player1, Player player2) {

        if(mSortType == SortType.byName) {

            String sLeft = player1.getName();
            String sRight = player2.getName();
            return mCollator.compare(sLeft, sRight);

        } else if(mSortType == SortType.byPoints) {

            double iLeft = player1.getPoints();
            double iRight = player2.getPoints();

            // Returns 1 when the left player has fewer points, so higher scores sort first, e.g.
            // 8.5 before 3.0.
            if (iLeft < iRight) {
                return 1;
            } else if (iLeft > iRight) {
                return - 1;
            } else {
                return 0;
            }

        } else {

            // Sorts ascending by the value from Position, so a smaller value comes first.
            double iLeft = Position.sortValueForPositionShort(player1.getPositionShort());
            double iRight = Position.sortValueForPositionShort(player2.getPositionShort());

            if (iLeft > iRight)
                return 1;
            else if (iLeft < iRight)
                return -1;
            else
                return 0;
        }
    }
}
