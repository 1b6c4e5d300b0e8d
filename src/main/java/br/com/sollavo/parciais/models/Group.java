/*
 * Realm-stored group of teams keyed by its name, so saving a Group with the same name targets the
 * same record; it also keeps a league slug and a sem_capitao flag.
 */
package br.com.sollavo.parciais.models;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A group of teams the user put together (the favorites group is one of them).
 */
public class Group extends RealmObject {

    @PrimaryKey
    private String name;

    private String leagueSlug;

    private RealmList<Team> teams;

    private boolean sem_capitao;

    public Group() {
        // Starts with an empty list, so getTeams is not null on a group built in code before it is
        // stored.
        this.teams = new RealmList<>();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLeagueSlug() {
        return leagueSlug;
    }

    public void setLeagueSlug(String leagueSlug) {
        this.leagueSlug = leagueSlug;
    }

    public RealmList<Team> getTeams() {
        return teams;
    }

    public void setTeams(RealmList<Team> teams) {
        this.teams = teams;
    }

    public boolean isSem_capitao() {
        return sem_capitao;
    }

    public void setSem_capitao(boolean sem_capitao) {
        this.sem_capitao = sem_capitao;
    }
}
