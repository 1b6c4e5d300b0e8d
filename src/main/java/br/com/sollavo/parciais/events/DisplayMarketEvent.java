/*
 * Immutable carrier of one position id, fixed at construction and exposed read-only.
 */
package br.com.sollavo.parciais.events;

public class DisplayMarketEvent {
    private final long positionId;

    public DisplayMarketEvent(long positionId) {
        this.positionId = positionId;
    }

    public long getPositionId() {
        return positionId;
    }
}
