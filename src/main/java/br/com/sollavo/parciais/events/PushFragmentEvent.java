/*
 * Immutable carrier of one MainActivityTabsAdapter.FragmentInfo; the reference is stored exactly
 * as passed, so the receiver shares that same object rather than a copy.
 */
package br.com.sollavo.parciais.events;

import br.com.sollavo.parciais.adapters.MainActivityTabsAdapter;

public class PushFragmentEvent {
    private final MainActivityTabsAdapter.FragmentInfo fragmentInfo;

    public PushFragmentEvent(MainActivityTabsAdapter.FragmentInfo fragmentInfo) {
        this.fragmentInfo = fragmentInfo;
    }

    public MainActivityTabsAdapter.FragmentInfo getFragmentInfo() {
        return fragmentInfo;
    }
}
