/*
 * Holds the list of team ids passed in; the list is stored as given, not copied.
 */
package br.com.sollavo.parciais.events;

import java.util.List;

public class AuthenticationErrorEvent {
    List<Long> teamIds;

    public List<Long> getTeamIds() {
        return teamIds;
    }

    public AuthenticationErrorEvent(List<Long> teamIds) {
        this.teamIds = teamIds;
    }
}
