/*
 * Immutable carrier of one boolean flag, fixed when the object is built and read through
 * didChange.
 */
package br.com.sollavo.parciais.events;

public class MarketStatusUpdatedEvent {
    private final boolean didChange;

    public MarketStatusUpdatedEvent(boolean didChange) {
        this.didChange = didChange;
    }

    public boolean didChange() {return didChange;}
}
