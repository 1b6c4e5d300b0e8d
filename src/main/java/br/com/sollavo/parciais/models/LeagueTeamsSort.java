/*
 * Lists the ways a league table can be ranked. toString gives the short label and fullDescription
 * the long one; for example, Money shows "C$" short and "Patrimônio" long.
 */
package br.com.sollavo.parciais.models;

import java.io.Serializable;

public enum LeagueTeamsSort implements Serializable {
    Championship("Total", "Campeonato"),
    Turn("Turno", "Turno"),
    Month("Mês", "Mês"),
    Money("C$", "Patrimônio");

    private final String description;
    private final String fullDescription;

    LeagueTeamsSort(String description, String fullDescription) { this.description = description; this.fullDescription = fullDescription; }
    @Override
    public String toString() {
        return description;
    }
    public String fullDescription() { return fullDescription; }
}
