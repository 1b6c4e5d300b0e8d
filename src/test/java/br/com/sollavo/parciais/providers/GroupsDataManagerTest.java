/*
 * Exercises the GroupsDataManager singleton with a team from a real search: a group is created by
 * name, read back by name, and the team is added and removed, each check reading the group again
 * so the stored state is seen. It also checks that a name already taken, whether on save or on
 * rename, raises Realm's primary key exception.
 */
package br.com.sollavo.parciais.providers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import br.com.sollavo.parciais.StandIn;
import br.com.sollavo.parciais.models.Group;
import br.com.sollavo.parciais.models.Team;
import br.com.sollavo.parciais.services.TeamsService;

import io.realm.exceptions.RealmPrimaryKeyConstraintException;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Groups of teams: a team found by the search goes into a group; group names are unique. */
@RunWith(RobolectricTestRunner.class)
public class GroupsDataManagerTest {

    @Rule
    public StandIn standIn = new StandIn(true);

    @Test
    public void searchedTeamIsAddedToAGroupAndRemoved() {
        List<List<Team>> found = new ArrayList<>();
        // found receives each result list from the success callback; the error callback throws,
        // failing the test if the search fails.
        TeamsService.instance.searchTeams("galo", found::add, error -> { throw new AssertionError(error); });
        StandIn.await(() -> !found.isEmpty());
        GroupsDataManager.instance.saveGroup("Amigos");
        Group group = GroupsDataManager.instance.getGroupByName("Amigos");

        GroupsDataManager.instance.add(found.get(0).get(0), group);
        // The group is read again by name after the change rather than through the group variable.
        assertEquals(List.of(26057024L), teamIds(GroupsDataManager.instance.getGroupByName("Amigos")));

        GroupsDataManager.instance.remove(found.get(0).get(0), group);
        assertEquals(List.of(), teamIds(GroupsDataManager.instance.getGroupByName("Amigos")));
    }

    @Test
    public void groupNamesAreUnique() {
        GroupsDataManager.instance.saveGroup("Trabalho");
        assertThrows(RealmPrimaryKeyConstraintException.class, () -> GroupsDataManager.instance.saveGroup("Trabalho"));
        GroupsDataManager.instance.saveGroup("Família");
        // Renaming onto a taken name fails the same way as saving a duplicate.
        assertThrows(RealmPrimaryKeyConstraintException.class,
                () -> GroupsDataManager.instance.renameGroup("Família", "Trabalho"));
    }

    static List<Long> teamIds(Group group) {
        // Collects ids in the order getTeams returns them, so the comparisons are order-sensitive;
        // an empty group gives an empty list.
        List<Long> ids = new ArrayList<>();
        for (Team team : group.getTeams()) {
            ids.add(team.getTeamId());
        }
        return ids;
    }
}
