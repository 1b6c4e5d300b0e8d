/*
 * Keeps the latest live partial-scores snapshot in a singleton and answers player, club and team
 * questions from it. fetchParciais downloads it with Volley, decrypts the "content" field and
 * parses it with Gson into parciaisResponse. The setter on that property rebuilds the per-club
 * player count, and a successful fetch then stamps lastUpdate and persists the JSON through sync.
 * load restores that JSON at startup through the same setter. Most queries return null, false,
 * zero or empty results when the snapshot or the lookup is missing.
 */
package br.com.sollavo.parciais.services

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.util.Log

import br.com.sollavo.parciais.commons.ApplicationHelper
import br.com.sollavo.parciais.commons.EncryptionHelper
import br.com.sollavo.parciais.commons.ScoredPlayersComparator
import br.com.sollavo.parciais.commons.SharedPreferencesHelper
import br.com.sollavo.parciais.models.Match
import br.com.sollavo.parciais.models.MatchesResponse
import br.com.sollavo.parciais.models.Team
import br.com.sollavo.parciais.models.parciais.Club
import br.com.sollavo.parciais.models.parciais.Game
import br.com.sollavo.parciais.models.parciais.ParciaisResponse
import br.com.sollavo.parciais.models.parciais.Player
import br.com.sollavo.parciais.providers.CloudObjects
import br.com.sollavo.parciais.providers.ScoutsHelper

import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.JsonObjectRequest

import java.util.ArrayList
import java.util.Collections
import java.util.Date
import java.util.HashMap

object ParciaisService {
    /**
     * The same shared-preferences key is read by load and written by sync.
     */
    val PARCIAIS_SERVICE_KEY = "PARCIAIS_SERVICE_KEY"
    /**
     * Assigning through this setter, as both load and fetchParciais do, keeps clubPlayersCountMap
     * in step with the snapshot.
     */
    var parciaisResponse: ParciaisResponse? = null
        set(value) {
            field = value
            fillClubPlayersCountMap()
        }
    /**
     * Maps a club id to how many players of that club appear in the snapshot;
     * clubHasPlayersPlaying reads it.
     */
    var clubPlayersCountMap: HashMap<Int, Int> = HashMap()
    /**
     * Starts at object creation time, and only a successful fetch sets it again.
     */
    var lastUpdate: Date? = Date()

    fun fillClubPlayersCountMap () {
        // A fresh map stops counts from an older snapshot from adding up; a null response leaves
        // it empty. For players with clubIds 262, 262 and 275 the map is {262=2, 275=1}.
        clubPlayersCountMap = HashMap()
        for (player in parciaisResponse?.players?.values ?: ArrayList()) {
            val clubCount = clubPlayersCountMap[player.clubId] ?: 0
            clubPlayersCountMap[player.clubId] = clubCount + 1
        }
        print(clubPlayersCountMap)
    }

    fun load() {
        // Any failure while reading or parsing is swallowed and leaves the current snapshot
        // unchanged.
        try {
            val string = SharedPreferencesHelper.getString(PARCIAIS_SERVICE_KEY)

            if (string != null) {
                parciaisResponse = ApplicationHelper.instance.gson.fromJson(string, ParciaisResponse::class.java)
            }
        } catch (e: Exception) { }
    }

    fun sync() {
        SharedPreferencesHelper.saveString(PARCIAIS_SERVICE_KEY, ApplicationHelper.instance.gson.toJson(parciaisResponse))
    }

    fun fetchParciais(listener:Response.Listener<Void>, errorListener:Response.ErrorListener)
    {
        val url = UrlManager.PARCIAIS_URL
        // The listener receives the raw JSON object, and transport failures go straight to
        // errorListener.
        val objectRequest = JsonObjectRequest(com.android.volley.Request.Method.GET, url, null, Response.Listener {
            try {
                // A missing "content" key or a failed decrypt throws, and the catch below handles
                // it.
                val decrypted = EncryptionHelper.decrypt(it.getString("content"))
                parciaisResponse = ApplicationHelper.instance.gson.fromJson(decrypted, ParciaisResponse::class.java)

                // Only while the market is closed are the shared matches replaced with ones built
                // from this snapshot's games.
                if (!MarketStatusService.instance.isMarketOpen()) {
                    CloudObjects.instance.matchesResponse = extractMatchesFromParciaisResponse()
                }

                // lastUpdate, persisting and notifying run only after parsing succeeded, and the
                // listener comes last so callers see the new state.
                lastUpdate = Date()
                sync()
                listener.onResponse(null)
            }
            catch (e:Exception) {
                Log.d("ParciaisService","Problema ao atualizar parciais")
                // Parse failures are wrapped so callers handle them like network errors.
                errorListener.onErrorResponse(VolleyError("Problema ao atualizar parciais", e))
            }
        }, errorListener)

        ApplicationHelper.instance.requestQueue.add(objectRequest)
    }

    private fun extractMatchesFromParciaisResponse() : MatchesResponse {
        val matchesResponse = MatchesResponse()
        // With no games the result is an empty MatchesResponse with its default round and matches.
        if (parciaisResponse != null && parciaisResponse?.games != null) {
            val matches = ArrayList<Match>()
            val games = parciaisResponse?.games
            // Matches follow the iteration order of the games map.
            for (key in games?.keys ?: ArrayList()) {
                val game = parciaisResponse?.games?.get(key)
                matches.add(CloudObjects.matchFromGame(game))
            }
            matchesResponse.round = parciaisResponse?.round ?: 0
            matchesResponse.matches = matches
        }
        return matchesResponse
    }

    /**
     * Linear scan that returns the first game where the club is home or visitor, or null when the
     * club has no game in the snapshot.
     */
    fun gameOfClub(clubId:Int) : Game? {
        val gameList = parciaisResponse?.games?.values
        for (game in gameList ?: ArrayList()) {
            if (game.homeId == clubId || game.visitorId == clubId) {
                return game
            }
        }
        return null
    }

    fun isClubGameBeforeStart(clubId:Int) : Boolean {
        return (gameOfClub(clubId)?.isBeforeStart() ?: false)
    }

    fun isClubGameRunning(clubId:Int) : Boolean {
        return (gameOfClub(clubId)?.isRunning() ?: false)
    }

    fun isClubGameFinished(clubId:Int) : Boolean {
        return (gameOfClub(clubId)?.isFinished() ?: false)
    }

    fun isClubGameFinishedOrNotValid(clubId:Int) : Boolean {
        // True when the game is finished or exists but is not valid; a club with no game gives
        // false.
        return (gameOfClub(clubId)?.isFinished() == true || gameOfClub(clubId)?.isValid() == false )
    }

    fun clubHasPlayersPlaying(clubId:Int) : Boolean {
        // Needs more than five players in the snapshot: 6 gives true, 5 gives false.
        return (clubPlayersCountMap[clubId] ?: 0) > 5
    }

    fun isPlayerOnBench(playerId:Long, clubId:Int) : Boolean {

            // Bench applies when the club's game is running with more than five of its players
            // listed, when the game is finished or invalid, or when matches exist but the club has
            // none. The player must also have no score. For example, in a running game with 8
            // listed club players, an unlisted player is on the bench.
            var onBench = false
            if ((isClubGameRunning(clubId) && clubHasPlayersPlaying(clubId)) ||
                    isClubGameFinishedOrNotValid(clubId) ||
                    (CloudObjects.instance.hasMatches() && gameOfClub(clubId) == null)) {
                onBench = true
            }

            return (onBench && playerScore(playerId) == null)
    }

    fun playerScore(playerId:Long) : Double? {
        return getPlayer(playerId)?.points
    }

    fun playerPriceVariation(playerId:Long) : Double? {
        return getPlayer(playerId)?.priceVariation
    }

    fun canPlayerBeReplacedByReserva(playerId:Long, clubId:Int):Boolean {
        // Replacement by a reserve needs the player never to have entered the field, and the
        // club's game to be over or invalid or missing while matches exist.
        return (!jogadorEntrouEmCampo(playerId) && (isClubGameFinishedOrNotValid(clubId) || (CloudObjects.instance.hasMatches() && gameOfClub(clubId) == null)))
    }

    fun numberOfPlayersPlaying(team: Team):Int {
        var count = 0
        // Counting uses the lineup after substitutions, not the original lineup.
        val allPlayers = team.playersAfterSubstitutions()
        for (player in allPlayers) {
            if (isPlayerPlaying(player.playerId, player.clubId.toInt())) {
                count += 1
            }
        }
        return count
    }

    fun isPlayerPlaying(playerId: Long, clubId: Int):Boolean {
        // Playing needs a running game, more than five club players listed, no subInId on the
        // player, and the player not on the bench.
        return isClubGameRunning(clubId) && clubHasPlayersPlaying(clubId) && !playerLeaveGameOnSub(playerId) && !isPlayerOnBench(playerId, clubId)
    }

    fun jogadorEntrouEmCampo(playerId: Long):Boolean {
        return getPlayer(playerId)?.entrou_em_campo == true
    }

    fun hasPlayerScored(playerId: Long):Boolean {
        return playerScore(playerId) != null
    }

    fun numberOfPlayersScored(team: Team):Int {
        var count = 0
        val allPlayers = team.playersAfterSubstitutions()
        for (player in allPlayers) {
            // Bench players count here as well, as they are not expected to score.
            if (hasPlayerScored(player.playerId) || isPlayerOnBench(player.playerId, player.clubId.toInt()) ) {
                count += 1
            }
        }
        return  count
    }

    private fun teamPointsNoLeader(team: Team):Double {
        // Without a players map every team totals 0.0.
        if (!isLoaded()) {
            return 0.0
        }

        var points:Double = 0.0
        val allPlayers = team.playersAfterSubstitutions()
        for (player in allPlayers) {
            points += playerScore(player.playerId) ?: 0.0
        }
        return points
    }

    fun pointsForTeam(team: Team, noLeader:Boolean):Double {
        if (!isLoaded()) {
            return 0.0
        }
        var points = teamPointsNoLeader(team)
        if (!noLeader) {
            // Adds half of the leader's score on top of the summed scores; a leader with 10 points
            // adds 5.0, and a leader with no score adds nothing.
            points += 0.5 * (playerScore(team.leaderIdAfterSubstitutions) ?: 0.0)
        }
        return points
    }

    fun teamPriceVariation(team:Team? ):Double
    {
        var variation = 0.0

        // A null team gives a variation of 0.0.
        if (team != null) {
            val allPlayers = team.playersAfterSubstitutions()
            for (player in allPlayers) {
                variation += playerPriceVariation(player.playerId) ?: 0.0
            }
        }

       return variation
    }

    fun getPlayer(playerId:Long): Player? {
        // The players map is keyed by the id as a string.
        val playerKey = playerId.toString()
        val allPlayers = parciaisResponse?.players
        return allPlayers?.get(playerKey)
    }

    fun playerEnterGameOnSub(playerId:Long) : Boolean {
        val player = getPlayer(playerId)
        return player?.subOutId != null
    }
    fun playerLeaveGameOnSub(playerId:Long) : Boolean {
        val player = getPlayer(playerId)
        return player?.subInId != null
    }

    fun isLoaded():Boolean {
        // The snapshot counts as loaded once its players map exists, whether or not games are
        // present.
        return parciaisResponse?.players != null
    }

    val playersScored : MutableList<Player> get() {
        val allPlayers = parciaisResponse?.players
        if (allPlayers != null)  {
            // Each access builds a new list from the map's values.
            return allPlayers.values.toMutableList()
        }
        return ArrayList()
    }

    fun getSortedPlayersScored() : List<Player> {
        val allPlayers = parciaisResponse?.players
        if (allPlayers != null)  {
            // Highest points first, since B is compared against A.
            return allPlayers.values.toMutableList().sortedWith(Comparator { playerA, playerB ->  playerB.points.compareTo(playerA.points)})
        }
        return ArrayList()
    }

    fun pointsForClub(clubId:Int) : Double
    {
        val allPlayers = parciaisResponse?.players ?: HashMap()
        var total:Double = 0.0
        for (key in allPlayers.keys) {
            val player = allPlayers?.get(key)
            // An unknown player reads as club 0 and adds 0.0 to the total.
            if (player?.clubId ?: 0 == clubId) {
                total += player?.points ?: 0.0
            }
        }

        return total
    }

    fun getPositiveScoutsForPlayer(playerId:Long) : String {
        val player = getPlayer(playerId)
        // An unknown player yields an empty string.
        return player?.positiveScouts ?: ""
    }

    fun getNegativeScoutsForPlayer(playerId:Long) : String {
        val player = getPlayer(playerId)
        return player?.negativeScouts ?: ""
    }

    fun getPlayersScoredForClub(clubId:Int) : List<Player> {
        var players : ArrayList<Player> = ArrayList<Player>()
        val allPlayers = parciaisResponse?.players
        if (allPlayers != null) {
            for (key in allPlayers.keys) {
                val player = allPlayers[key]
                if (player?.clubId == clubId) {
                    players.add(player)
                }
            }
            // The club's players are sorted by position with the shared comparator.
            Collections.sort(players, ScoredPlayersComparator(ScoredPlayersComparator.SortType.byPosition))
        }
        return players
    }

    fun gameById(gameId:String) : Game? {
        // Games are keyed by their id string.
        return parciaisResponse?.games?.get(gameId)
    }

    fun visualScoutsForPlayer(context: Context, playerId: Long):Spannable {
        val player = getPlayer(playerId)
        if (player != null) {
            // The player's scouts map is rendered through ScoutsHelper; an unknown player gives an
            // empty spannable.
            return ScoutsHelper.visualScouts(context, player.scouts)
        }
        return SpannableString("")
    }

    fun scoutsForPlayer(playerId: Long):Map<String, Int> {
        val player = getPlayer(playerId)
        if (player != null) {
            return player.scouts
        }
        return HashMap()
    }

    fun clubById(clubId:Int) : Club? {
        // Clubs are keyed by the club id as a string.
        return parciaisResponse?.clubs?.get(clubId.toString())
    }
}
