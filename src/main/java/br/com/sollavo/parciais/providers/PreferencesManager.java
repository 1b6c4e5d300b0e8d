/*
 * Singleton enum that reads and writes two user settings through SharedPreferencesHelper. One is
 * whether the team screen shows the field view, defaulting to true. The other is the market sort,
 * stored as its position in SortTypes.sortedTypes().
 */
package br.com.sollavo.parciais.providers;

import br.com.sollavo.parciais.commons.SharedPreferencesHelper;
import br.com.sollavo.parciais.models.SortTypes;

public enum PreferencesManager {
    sharedManager;

    // Keys
    private static final String MY_TEAM_FIELD_VISUALIZATION_SELECTED_KEY = "MyTeamFieldVisualizationSelected";
    private static final String MARKET_CURRENT_SORT_KEY = "MarketCurrentSort";

    // Properties
    public boolean isMyTeamFieldVisualizationSelected() {
        return SharedPreferencesHelper.getBoolean(MY_TEAM_FIELD_VISUALIZATION_SELECTED_KEY, true);
    }

    public void setMyTeamFieldVisualizationSelected(boolean fieldVisualizationSelected) {
        SharedPreferencesHelper.saveBoolean(MY_TEAM_FIELD_VISUALIZATION_SELECTED_KEY, fieldVisualizationSelected);
    }

    /**
     * Stored positions outside the list fall back to byAverage. Because only the index is saved,
     * reordering sortedTypes changes which sort a saved value selects.
     */
    public SortTypes marketCurrentSort() {
        int currentSort = (int)SharedPreferencesHelper.getLong(MARKET_CURRENT_SORT_KEY);

        if (currentSort < 0 || currentSort >= SortTypes.sortedTypes().size())
            return SortTypes.byAverage;

        return SortTypes.sortedTypes().get(currentSort);
    }

    public void setMarketCurrentSort(SortTypes sort) {
        // indexOf returns -1 for a type missing from the list, which marketCurrentSort then reads
        // as byAverage.
        SharedPreferencesHelper.saveLong(MARKET_CURRENT_SORT_KEY, SortTypes.sortedTypes().indexOf(sort));
    }
}
