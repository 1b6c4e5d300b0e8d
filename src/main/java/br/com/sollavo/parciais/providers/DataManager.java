/*
 * Reads and writes Team objects in the Realm returned by RealmHelper, through one enum instance.
 * The id and slug lookups build OR chains, and null or empty input matches nothing. Each save runs
 * in a write transaction that upserts every team, passes it to CloudObjects and persists
 * CloudObjects before the commit. A TeamChangeEvent is posted on the app bus after the transaction
 * returns. clearInvalidTeams is a one-time cleanup guarded by a preference flag.
 */
package br.com.sollavo.parciais.providers;

import br.com.sollavo.parciais.commons.ApplicationHelper;
import br.com.sollavo.parciais.commons.SharedPreferencesHelper;
import br.com.sollavo.parciais.events.TeamChangeEvent;
import br.com.sollavo.parciais.models.Team;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public enum DataManager {
    instance;

    public RealmResults<Team> getAllTeams() {
        Realm realm = RealmHelper.instance.getRealm();
        return realm.where(Team.class).findAll();
    }

    /**
     * Selects teams whose teamId is 0; clearInvalidTeams deletes exactly this set.
     */
    public RealmResults<Team> getAllTeamsWithoutId() {
        Realm realm = RealmHelper.instance.getRealm();
        RealmQuery<Team> query = realm.where(Team.class);
        query.equalTo("teamId", 0L);
        return query.findAll();
    }

    public List<Team> getAllTeams(List<String> slugs) {
        return getAllTeamsQuery(slugs).findAll();
    }

    public List<Team> getAllTeamsByIds(List<Long> ids) {
        return getAllTeamsQueryByIds(ids).findAll();
    }

    /**
     * For ids [5, 9] the query becomes teamId == 5 OR teamId == 9.
     */
    private RealmQuery<Team> getAllTeamsQueryByIds(List<Long> ids) {
        Realm realm = RealmHelper.instance.getRealm();
        RealmQuery<Team> query = realm.where(Team.class);

        if (ids != null && ids.size() != 0) {
            int processed = 0;
            for (Long id : ids) {
                // or() is placed before every condition except the first, so the chain never
                // begins with or.
                if (processed != 0) {
                    query = query.or();
                }
                query = query.equalTo("teamId", id);
                processed += 1;
            }
        } else {
            // Slug that never exists, so the query matches nothing
            query.equalTo("slug", "fdsoa fsda dafds");
        }

        return query;
    }

    /**
     * Builds the same OR chain as the id query, but on slug.
     */
    private RealmQuery<Team> getAllTeamsQuery(List<String> slugs) {
        Realm realm = RealmHelper.instance.getRealm();
        RealmQuery<Team> query = realm.where(Team.class);

        if (slugs != null && slugs.size() != 0) {
            int processed = 0;
            for (String slug : slugs) {
                if (processed != 0) {
                    query = query.or();
                }
                query = query.equalTo("slug", slug);
                processed += 1;
            }
        } else {
            // Slug that never exists, so the query matches nothing
            query.equalTo("slug", "fdsoa fsda dafds");
        }

        return query;
    }

    public void saveTeam(Team team) {
        if (team == null) return;

        List<Team> teams = new ArrayList<>();
        teams.add(team);

        saveTeams(teams);
    }

    /**
     * Must run inside a write transaction. copyToRealmOrUpdate inserts the team, or replaces the
     * stored one that has the same primary key.
     */
    private void saveTeam(Team team, Realm realm) {
        CloudObjects.instance.update(team);
        realm.copyToRealmOrUpdate(team);
    }

    /**
     * Default entry point, which passes 2 as the attempt count.
     */
    public void saveTeams(List<Team> teams) {
        saveTeams(teams, 2);
    }

    public void saveTeamsSynchronously(List<Team> teams) {
        if (teams == null) return;

        final Realm realm = RealmHelper.instance.getRealm();

        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm r) {
                for (Team team : teams) {
                    saveTeam(team, r);
                }
                CloudObjects.instance.sync();
            }
        });

        // Refreshes this Realm to the committed state before listeners react to the event.
        realm.refresh();
        ApplicationHelper.instance.getBus().post(new TeamChangeEvent());
    }

    public void saveTeams(List<Team> teams, int attempts) {
        if (teams == null) return;

        final Realm realm = RealmHelper.instance.getRealm();

        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm r) {
                for (Team team : teams) {
                    saveTeam(team, r);
                }
                // CloudObjects is persisted inside the transaction, after every team is saved.
                CloudObjects.instance.sync();
            }
        });

        // Posted after executeTransaction returns, so subscribers read teams that are already
        // committed.
        ApplicationHelper.instance.getBus().post(new TeamChangeEvent());
    }

    /**
     * Sets round to 0 on every stored team. The changes must happen inside a write transaction
     * because Realm objects can only be modified there.
     */
    public void clearTeamsCache() {
        final Realm realm = RealmHelper.instance.getRealm();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm r) {
                for (Team team : getAllTeams()) {
                    team.setRound(0);
                }
            }
        });
    }

    public void clearInvalidTeams() {
        try {
            // A set flag means the cleanup has already completed, so the method returns at once.
            if (SharedPreferencesHelper.getBoolean("clearInvalidTeams")) {
                return;
            }

            final Realm realm = RealmHelper.instance.getRealm();

            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm r) {
                    RealmResults<Team> res = getAllTeamsWithoutId();
                    res.deleteAllFromRealm();
                }
            });

            // The flag is written only after the delete commits. An exception skips this line and
            // is swallowed, so the flag stays unset and the next call retries.
            SharedPreferencesHelper.saveBoolean("clearInvalidTeams", true);
        } catch (Exception e) {
        }
    }

    public Team getTeamById(long teamId) {
        return getTeamById(RealmHelper.instance.getRealm(), teamId);
    }

    /**
     * findFirst returns null when no team has this id.
     */
    public Team getTeamById(Realm realm, long teamId) {
        return realm.where(Team.class).equalTo("teamId", teamId).findFirst();
    }

}
