/*
 * Orders row view models by getPoints(), descending by default so the highest score comes first,
 * or ascending when that flag is set.
 */
package br.com.sollavo.parciais.adapters;

import br.com.sollavo.parciais.models.viewmodels.TeamRowViewModel;

import java.util.Comparator;

public class TeamViewModelComparator implements Comparator<TeamRowViewModel> {

    private final boolean ascending;

    TeamViewModelComparator() {
        this(false);
    }

    TeamViewModelComparator(boolean ascending) {
        this.ascending = ascending;
    }

    @Override
    public int compare(TeamRowViewModel team1, TeamRowViewModel team2) {
        return ascending ?
                Double.valueOf(team1.getPoints()).compareTo(team2.getPoints()) :
                Double.valueOf(team2.getPoints()).compareTo(team1.getPoints());
    }
}
