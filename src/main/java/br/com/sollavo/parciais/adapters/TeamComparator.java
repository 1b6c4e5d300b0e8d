/*
 * Orders teams by getPoints(noLeader), by default in descending order so the highest score comes
 * first, while ascending reverses the order; the noLeader flag is passed straight through to
 * getPoints.
 */
package br.com.sollavo.parciais.adapters;

import br.com.sollavo.parciais.models.Team;

import java.util.Comparator;

public class TeamComparator implements Comparator<Team> {

    private final boolean ascending;
    private final boolean noLeader;

    TeamComparator(boolean noLeader) {
        this(noLeader, false);
    }

    TeamComparator(boolean noLeader, boolean ascending) {
        this.noLeader = noLeader;
        this.ascending = ascending;
    }

    @Override
    public int compare(Team team1, Team team2) {
        return ascending ?
                Double.valueOf(team1.getPoints(noLeader)).compareTo(team2.getPoints(noLeader)) :
                Double.valueOf(team2.getPoints(noLeader)).compareTo(team1.getPoints(noLeader));
    }
}
