/*
 * Immutable carrier of one MainActivityTabsAdapter tab value, set once in the constructor and read
 * back through getTab.
 */
package br.com.sollavo.parciais.events;

import br.com.sollavo.parciais.adapters.MainActivityTabsAdapter;

public class ChangeTabEvent {
    private final MainActivityTabsAdapter.Tab tab;

    public ChangeTabEvent(MainActivityTabsAdapter.Tab tab) {
        this.tab = tab;
    }

    public MainActivityTabsAdapter.Tab getTab() {
        return tab;
    }
}
