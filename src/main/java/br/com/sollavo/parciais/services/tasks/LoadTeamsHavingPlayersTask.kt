/*
 * Builds, off the main thread, a view of the user's teams that do or do not field one player,
 * bucketed by each group, each updated private league and each updated pontos corridos league.
 * load() launches a coroutine on Dispatchers.Default that first filters DataManager's teams by
 * whether playerId appears after substitutions. For each collection it then intersects the
 * filtered teams with the collection's member ids and counts the teams whose leader is playerId.
 * It stores a container in a map under a title key and appends a matching HeaderInfo, so the
 * header list keeps insertion order. The finished TeamsMapResult goes to the Listener on the main
 * thread, and a cancelled job delivers null instead.
 */
package br.com.sollavo.parciais.services.tasks

import br.com.sollavo.parciais.activities.TeamsHavingPlayerActivity
import br.com.sollavo.parciais.activities.TeamsHavingPlayerActivity.TeamsMapResult
import br.com.sollavo.parciais.adapters.TeamsHavingPlayerAdapter.HeaderInfo
import br.com.sollavo.parciais.adapters.TeamsHavingPlayerAdapter.TeamsHavingContainer
import br.com.sollavo.parciais.adapters.viewHolders.TeamViewHolder
import br.com.sollavo.parciais.models.League
import br.com.sollavo.parciais.models.LeagueTeam
import br.com.sollavo.parciais.models.Player
import br.com.sollavo.parciais.models.PontosCorridosLeague
import br.com.sollavo.parciais.models.Team
import br.com.sollavo.parciais.providers.DataManager
import br.com.sollavo.parciais.providers.GroupsDataManager
import br.com.sollavo.parciais.providers.LeaguesDataManager
import br.com.sollavo.parciais.providers.RealmHelper
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The three source names only decide which header starts expanded, and havingPlayer flips the
 * filter so that true keeps teams with the player and false keeps teams without it.
 */
class LoadTeamsHavingPlayersTask(
    val playerId: Long,
    val sourceGroupName: String?,
    val sourcePontosCorridosSlug: String?,
    val sourceLeagueSlug: String?,
    val shouldBeginExpanded: Boolean,
    val havingPlayer: Boolean,
    val listener: Listener
) {
    interface Listener {
        /**
         * Called on the main thread, with null when the job was cancelled.
         */
        fun didLoad(result: TeamsHavingPlayerActivity.TeamsMapResult?)
    }

    /**
     * The result keeps the order and any duplicates of teams, not of ids. Each team does a linear
     * contains over ids, so the cost grows with teams times ids.
     */
    private fun getTeamsInTeamIds(teams: List<Team>, ids: List<Long>): List<Team> {
        val result: MutableList<Team> = mutableListOf()

        teams.forEach { t ->
            if (ids.contains(t.teamId))
                result.add(t)
        }

        return result
    }

    /**
     * Preserves order and duplicates, and an empty input gives an empty list.
     */
    fun getTeamIds(leagueTeams: List<LeagueTeam>): List<Long> {
        val result: MutableList<Long> = mutableListOf()

        leagueTeams.forEach { lt ->
            result.add(lt.teamId)
        }

        return result
    }

    /**
     * A null list counts as zero, as does a list where no team's leaderId equals playerId.
     */
    private fun getLeaderCount(teamList: List<Team>?): Int {
        var result = 0

        teamList?.forEach { t ->
            if (t.leaderId == playerId)
                result++
        }

        return result
    }

    /**
     * Each load() call replaces this reference, so cancel() reaches only the most recent job.
     */
    var job: Job? = null

    /**
     * Does nothing before load() has run.
     */
    fun cancel() {
        job?.cancel()
    }

    fun load() {
        job = CoroutineScope(Dispatchers.Default).launch {
            // Begin and cancel a transaction before reading the teams
            RealmHelper.instance.realm.beginTransaction()
            // cancelTransaction discards the write transaction, so nothing is written to Realm
            // here.
            RealmHelper.instance.realm.cancelTransaction()

            val allTeams = DataManager.instance.allTeams
            val filteredTeamList = mutableListOf<Team>()
            for (team in allTeams) {
                val teamPlayers = team.playersAfterSubstitutions()
                var havingPlayer: Player? = null
                for (p in teamPlayers) {
                    if (p.playerId == playerId) {
                        havingPlayer = p
                        break
                    }
                }
                // Keeps a team when whether the player was found matches the flag. For example,
                // with havingPlayer false, a team whose substituted lineup lacks playerId is kept.
                if ((havingPlayer != null) == this@LoadTeamsHavingPlayersTask.havingPlayer) {
                    filteredTeamList.add(team)
                }
            }

            val sortedKeys = mutableListOf<HeaderInfo>()
            val sortedTeamsGroups = HashMap<String, TeamsHavingContainer>()
            val groups = GroupsDataManager.instance.allGroups
            for (group in groups) {
                // Throws CancellationException when cancel() was called, stopping between groups.
                // The team filter loop above has no such check.
                ensureActive()
                val groupTeamIds = group.teams.map { it.teamId }
                val teamsInGroup = getTeamsInTeamIds(filteredTeamList, groupTeamIds)
                val leaderCount = getLeaderCount(teamsInGroup)
                // For example, a group named Amigos with 10 member ids, 3 of them in the filtered
                // list, gives "Amigos (3/10 times)". Two entries producing the same text share one
                // map slot, and the later one wins, while both headers are still appended.
                val key = "${group.name} (${teamsInGroup.size}/${groupTeamIds.size} times)"
                sortedTeamsGroups[key] = TeamsHavingContainer().apply {
                    teams = teamsInGroup.map { team ->
                        TeamViewHolder.viewModelFromTeam(
                            team,
                            group.isSem_capitao,
                            sourceLeagueSlug,
                            sourceGroupName,
                            sourcePontosCorridosSlug
                        )
                    }
                    this.noLeader = group.isSem_capitao
                }
                sortedKeys.add(
                    HeaderInfo().apply {
                        this.noLeader = group.isSem_capitao
                        this.title = key
                        this.leaderCount = leaderCount
                        // beginExpanded is set only when a source group name exists and
                        // shouldBeginExpanded is true. Otherwise it keeps HeaderInfo's own
                        // default.
                        sourceGroupName?.let {
                            if (shouldBeginExpanded)
                                this.beginExpanded = sourceGroupName == group.name
                        }
                    }
                )
            }

            val leagues = LeaguesDataManager.instance.allLeagues
            val filteredLeagues = mutableListOf<League>()

            for (league in leagues) {
                ensureActive()
                // Leagues that are not both updated and private get no header, no map entry and no
                // place in leaguesCount.
                if (league.isUpdated && league.isPrivate) {
                    val leagueTeams =
                        LeaguesDataManager.instance.getLeagueTeamsOfLeague(league.slug)
                    val leagueTeamIds = getTeamIds(leagueTeams)
                    val teamsInLeague = getTeamsInTeamIds(filteredTeamList, leagueTeamIds)
                    val leaderCount = getLeaderCount(teamsInLeague)
                    val key =
                        "${league.name} (${teamsInLeague.size}/${leagueTeamIds.size} times)"
                    sortedTeamsGroups[key] = TeamsHavingContainer().apply {
                        teams = teamsInLeague.map { team ->
                            TeamViewHolder.viewModelFromTeam(
                                team,
                                league.isSem_capitao,
                                sourceLeagueSlug,
                                sourceGroupName,
                                sourcePontosCorridosSlug
                            )
                        }
                        this.noLeader = league.isSem_capitao
                    }

                    sortedKeys.add(
                        HeaderInfo().apply {
                            this.noLeader = league.isSem_capitao
                            this.title = key
                            this.leaderCount = leaderCount
                            // Same rule as for groups, but matched on the league slug rather than
                            // its name.
                            sourceLeagueSlug?.let {
                                if (shouldBeginExpanded)
                                    this.beginExpanded = sourceLeagueSlug == league.slug
                            }
                        }
                    )

                    filteredLeagues.add(league)
                }
            }

            // DO THE SAME FOR PONTOS CORRIDOS
            val pontosCorridosLeagues = LeaguesDataManager.instance.allPontosCorridos
            val filteredPontosCorridos = mutableListOf<PontosCorridosLeague>()

            for (league in pontosCorridosLeagues) {
                ensureActive()
                // Pontos corridos leagues need only isUpdated, and their member ids come straight
                // from the league instead of a separate lookup.
                if (league.isUpdated) {
                    val leagueTeamIds = league.teamIds
                    val teamsInLeague = getTeamsInTeamIds(filteredTeamList, leagueTeamIds)
                    val teamsContainer = TeamsHavingContainer()
                    val leaderCount = getLeaderCount(teamsInLeague)
                    teamsContainer.teams =
                        teamsInLeague.map { TeamViewHolder.viewModelFromTeam(
                            it,
                            false,
                            sourceLeagueSlug,
                            sourceGroupName,
                            sourcePontosCorridosSlug
                        )
                        }
                    val key =
                        "${league.nome} (${teamsInLeague.size}/${leagueTeamIds.size} times)"
                    sortedTeamsGroups[key] = teamsContainer
                    sortedKeys.add(
                        HeaderInfo().apply {
                            this.noLeader = false
                            this.title = key
                            this.leaderCount = leaderCount
                            sourcePontosCorridosSlug?.let {
                                if (shouldBeginExpanded)
                                    // Matched against the pontos corridos slug, so a header can
                                    // start expanded only when the source is that kind of league.
                                    this.beginExpanded = sourcePontosCorridosSlug == league.slug
                            }
                        }
                    )
                    filteredPontosCorridos.add(league)
                }
            }

            val result = TeamsMapResult().apply {
                map = sortedTeamsGroups
                this.sortedKeys = sortedKeys
                // groupsCount counts every group, while the two league counts include only the
                // leagues that passed their filters and got a header.
                groupsCount = groups.size
                leaguesCount = filteredLeagues.size
                pontosCorridosCount = filteredPontosCorridos.size
            }

            // The listener runs on the main thread, which lets it touch the UI.
            withContext(Dispatchers.Main) {
                listener.didLoad(result)
            }
        }

        // The handler runs whether the job finished or was cancelled. The java.util.concurrent
        // CancellationException is the same type kotlinx uses on the JVM, so the check matches
        // coroutine cancellation.
        job?.invokeOnCompletion { cause ->
            if (cause is CancellationException) {

                // The completion handler can run on any thread, so the null result is posted
                // through a new Main scope.
                CoroutineScope(Dispatchers.Main).launch {
                    listener.didLoad(null)
                }
            }
        }
    }
}
