/*
 * Manages named groups of teams stored in Realm, including one favorites group recognized only by
 * the name in `FAVORITES_GROUP_NAME`. Writes run inside `executeTransaction` on the Realm from
 * `RealmHelper`, and reads query that same Realm directly. The Group and Team objects handed to
 * `add`, `remove`, `deleteGroup` and `removeAllTeamsFromGroup` are changed inside those
 * transactions. `createFavoritesGroup` does its work at most once, guarded by a shared-preferences
 * flag, and seeds the favorites group with the teams built from saved users. Emptying the
 * favorites group later keeps the teams whose ids belong to saved users. `createGroup` chains
 * `saveGroup`, a lookup by name and a second transaction that fills in the teams.
 */
package br.com.sollavo.parciais.providers;

import br.com.sollavo.parciais.commons.SharedPreferencesHelper;
import br.com.sollavo.parciais.models.Group;
import br.com.sollavo.parciais.models.Team;
import br.com.sollavo.parciais.models.User;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.exceptions.RealmPrimaryKeyConstraintException;

import java.util.ArrayList;
import java.util.List;

public enum GroupsDataManager {
    instance;

    public static final String FAVORITES_GROUP_NAME = "Meus Favoritos";

    /**
     * Copies the results into an `ArrayList`, so the returned list does not grow or shrink as
     * groups are added or deleted later. Its elements are still the Realm objects.
     */
    public List<Group> getAllGroups() {
        RealmResults<Group> groups = RealmHelper.instance.getRealm()
                .where(Group.class)
                .findAll();
        return new ArrayList<>(groups);
    }

    /**
     * Inserts a group that has only a name and no teams. `copyToRealm` raises the declared
     * `RealmPrimaryKeyConstraintException` when an object with the same primary key is already
     * stored.
     */
    public void saveGroup(final String name) throws RealmPrimaryKeyConstraintException {
        RealmHelper.instance.getRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                Group group = new Group();
                group.setName(name);
                realm.copyToRealm(group);
            }
        });
    }

    /**
     * Renames by copying: it builds a new group with the new name and the old team list, inserts
     * it, then deletes the original, all in one transaction. If the insert throws,
     * `executeTransaction` cancels it and the original group is kept.
     */
    public void renameGroup(final String previousName, final String newName) throws RealmPrimaryKeyConstraintException {
        RealmHelper.instance.getRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                Group originalGroup = getGroupByName(previousName);
                Group group = new Group();
                group.setName(newName);
                group.setTeams(originalGroup.getTeams());
                realm.copyToRealm(group);
                originalGroup.deleteFromRealm();
            }
        });
    }

    /**
     * If no favorites group exists yet, `getGroupByName` returns null and `add` then does nothing.
     */
    public void addToFavorites(Team team) {
        Group favoritesGroup = getGroupByName(FAVORITES_GROUP_NAME);
        add(team, favoritesGroup);
    }

    /**
     * The flag is saved before the transaction runs. So a later call returns early even if this
     * transaction failed.
     */
    public void createFavoritesGroup() {
        if (SharedPreferencesHelper.getBoolean("createFavoritesGroup")) {
            return;
        }
        SharedPreferencesHelper.saveBoolean("createFavoritesGroup", true);
        RealmHelper.instance.getRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Each saved user adds the team made by `createPartialsTeam`. Users for which it
                // returns null add nothing.
                List<Team> usersTeams = getUsersTeams();

                Group favoritesGroup = getGroupByName(FAVORITES_GROUP_NAME);
                if (favoritesGroup == null) {
                    favoritesGroup = new Group();
                    favoritesGroup.setName(FAVORITES_GROUP_NAME);
                    // The managed copy returned by `copyToRealm` is not kept, so `favoritesGroup`
                    // stays the unmanaged object. Its teams reach Realm through
                    // `copyToRealmOrUpdate` at the end.
                    realm.copyToRealm(favoritesGroup);
                }

                RealmList<Team> favoriteTeams = favoritesGroup.getTeams();
                if (favoriteTeams == null) {
                    favoriteTeams = new RealmList<>();
                }

                for (Team currentUserTeam : usersTeams) {
                    // Duplicates are detected by team id rather than object identity, so a user's
                    // team already in the group is not added a second time.
                    if (!contains(favoriteTeams, currentUserTeam)) {
                        // Uses the team already stored for that id when there is one. Only when
                        // none exists is the user's partial team copied into Realm.
                        Team team = DataManager.instance.getTeamById(currentUserTeam.getTeamId());
                        if (team == null) {
                            team = realm.copyToRealm(currentUserTeam);
                        }
                        favoriteTeams.add(team);
                    }
                }

                favoritesGroup.setTeams(favoriteTeams);
                // Writes the group together with its team list, inserting it or overwriting the
                // stored group that has the same key.
                realm.copyToRealmOrUpdate(favoritesGroup);
            }
        });
    }

    private List<Team> getUsersTeams() {
        ArrayList<Team> result = new ArrayList<>();

        List<User> savedUsers = UsersManager.instance.getSavedUsers();
        if (savedUsers != null) {
            for (User savedUser : savedUsers) {
                Team partialsTeam = savedUser.createPartialsTeam();
                if (partialsTeam != null) {
                    result.add(partialsTeam);
                }
            }
        }
        return result;
    }

    /**
     * A linear scan that compares team ids only, so it costs one pass over the list per team
     * checked.
     */
    private boolean contains(List<Team> teams, Team team) {
        for (Team currentTeam : teams) {
            if (currentTeam.getTeamId() == team.getTeamId()) {
                return true;
            }
        }
        return false;
    }

    /**
     * `findFirst` returns null when no group has this name. `add`, `deleteGroup` and
     * `isFavoriteGroup` all accept null.
     */
    public Group getGroupByName(String name) {
        Realm realm = RealmHelper.instance.getRealm();
        return realm.where(Group.class).equalTo("name", name).findFirst();
    }

    /**
     * A null team or group makes the transaction a no-op. Duplicates are filtered with the list's
     * own `contains`, not the id-based helper above.
     */
    public void add(final Team team, final Group group) {
        RealmHelper.instance.getRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                if (group != null && team != null) {
                    RealmList<Team> teams = group.getTeams();
                    // A group with no list gets a fresh one, which is attached through `setTeams`
                    // below.
                    if (teams == null) {
                        teams = new RealmList<>();
                    }
                    if (!teams.contains(team)) {
                        teams.add(team);
                    }
                    group.setTeams(teams);
                }
            }
        });
    }
    
    public void deleteGroup(final Group group) {
        RealmHelper.instance.getRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                if (group != null) {
                    group.deleteFromRealm();
                }
            }
        });
    }

    /**
     * Detaches teams without deleting them. The favorites group keeps only the teams whose id
     * matches a saved user's team id; any other group gets an empty list.
     */
    public void removeAllTeamsFromGroup(final Group group) {
        RealmHelper.instance.getRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                if (group != null) {
                    if (isFavoriteGroup(group)) {
                        // Remove all teams from the favorites group except the logged teams
                        group.setTeams(loggedTeamsFromGroup(group));
                    } else {
                        group.setTeams(new RealmList<Team>());
                    }
                }
            }
            private RealmList<Team> loggedTeamsFromGroup(Group group) {
                RealmList<Team> loggedTeams = new RealmList<>();
                if (group != null) {
                    RealmList<Team> groupTeams = group.getTeams();
                    if (groupTeams != null) {
                        // The ids are collected once, before the loop, and each group team is then
                        // checked against them.
                        List<Long> loggedUserTeamsIds = getLoggedUsersIds();
                        for (Team team : groupTeams) {
                            if (loggedUserTeamsIds.contains(team.getTeamId())) {
                                loggedTeams.add(team);
                            }
                        }
                    }
                }
                return loggedTeams;
            }
            // Collects the team id of each saved user and skips users whose team id is null.
            private List<Long> getLoggedUsersIds() {
                List<Long> result = new ArrayList<>();
                List<User> users = UsersManager.instance.getSavedUsers();
                if (users != null) {
                    for (User user : users) {
                        Long userTeamId = user.getTeamId();
                        if (userTeamId != null) {
                            result.add(userTeamId);
                        }
                    }
                }
                return result;
            }
        });
    }

    /**
     * Removes the first occurrence of the team. A team that is not in the group leaves the list as
     * it was, and nulls are ignored.
     */
    public void remove(final Team team, final Group group) {
        RealmHelper.instance.getRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                if (group != null && team != null) {
                    RealmList<Team> teams = group.getTeams();
                    if (teams == null) {
                        teams = new RealmList<>();
                    }
                    teams.remove(team);
                    group.setTeams(teams);
                }
            }
        });
    }

    /**
     * Takes two transactions. `saveGroup` inserts an empty group, which is reloaded by name as a
     * managed object. Its list is then replaced by the given teams in their order. If `saveGroup`
     * throws, for example on a duplicate name, nothing after it runs.
     */
    public void createGroup(String name, final List<Team> teams) {
        GroupsDataManager instance = GroupsDataManager.instance;
        instance.saveGroup(name);
        final Group group = instance.getGroupByName(name);
        if (group != null) {
            RealmHelper.instance.getRealm().executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    if (group != null) {
                        RealmList<Team> groupTeams = new RealmList<>();
                        for (Team team : teams) {
                            groupTeams.add(team);
                        }
                        group.setTeams(groupTeams);
                    }
                }
            });
        }
    }

    /**
     * The favorites group is identified purely by comparing its name with the constant.
     */
    public boolean isFavoriteGroup(Group group) {
        return group != null && FAVORITES_GROUP_NAME.equals(group.getName());
    }

}
