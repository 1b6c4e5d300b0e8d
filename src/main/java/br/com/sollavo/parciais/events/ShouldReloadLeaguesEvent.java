/*
 * Stateless message type with no fields, so only its class carries meaning.
 */
package br.com.sollavo.parciais.events;

public class ShouldReloadLeaguesEvent {
    public ShouldReloadLeaguesEvent() {}
}
