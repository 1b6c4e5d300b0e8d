/*
 * Keeps app-wide cached data in one enum instance. It holds the current round's match list and a
 * Gson-serialized bundle of status, position, club and player-photo maps, stored as a single JSON
 * string in shared preferences. load replaces the empty bundle with the saved copy, or with a
 * bundled raw resource on first run. update(MarketPlayersResponse) merges player photos into the
 * bundle, and sync rewrites the whole bundle. Matches are sorted by date when they are set, which
 * getNextGames relies on to pick its window.
 */
package br.com.sollavo.parciais.providers;

import br.com.sollavo.parciais.R;
import br.com.sollavo.parciais.commons.ApplicationHelper;
import br.com.sollavo.parciais.commons.RemoteConfigHelper;
import br.com.sollavo.parciais.commons.SharedPreferencesHelper;
import br.com.sollavo.parciais.models.Club;
import br.com.sollavo.parciais.models.Match;
import br.com.sollavo.parciais.models.MatchesResponse;
import br.com.sollavo.parciais.models.Player;
import br.com.sollavo.parciais.models.Position;
import br.com.sollavo.parciais.models.Status;
import br.com.sollavo.parciais.models.Team;
import br.com.sollavo.parciais.models.market.MarketPlayersResponse;
import br.com.sollavo.parciais.models.parciais.Game;
import br.com.sollavo.parciais.services.MarketStatusService;

import com.google.gson.annotations.SerializedName;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public enum CloudObjects {
    instance;

    /**
     * Preference key that sync writes and load reads; changing it makes load miss the saved data
     * and fall back to the raw resource.
     */
    private static final String CLOUD_OBJECTS_KEY = "CLOUD_OBJECTS_KEY_2024_V2";
    /**
     * 60 * 60 * 1000 * 2 = 7,200,000 ms, so a match still counts as upcoming until two hours after
     * kickoff.
     */
    private static final long TWO_HOURS = 60 * 60 * 1000 * 2;
    private static final int DASHBOARD_VISIBLE_MATCHES_COUNT = 3;

    /**
     * Assigned only in setMatchesResponse, so whenever its list is non-null it is sorted by date.
     */
    private MatchesResponse mMatchesResponse;

    /**
     * Starts as an empty bundle, so lookups made before load find no maps and return null.
     */
    private CloudObjectsInternal mCloudObjectsInternal = new CloudObjectsInternal();

    public MatchesResponse getMatchesResponse() {
        return mMatchesResponse;
    }

    /**
     * Walks the sorted matches, counting those that kicked off more than two hours ago, and
     * returns the next three. Example with 10 matches where the first 3 are past: startPosition is
     * 3 and the result is indexes 3 to 5. If all 10 are past, startPosition reaches 10 and is
     * clamped to 7, giving the last three.
     */
    public List<Match> getNextGames() {
        List<Match> results = new ArrayList<>();

        if (!hasMatches()) {
            return results;
        }

        Date now = new Date();
        int startPosition = 0;
        int leftMatches = mMatchesResponse.getMatches().size();

        // With one or two matches the stored list itself is returned, not a copy.
        if(leftMatches < DASHBOARD_VISIBLE_MATCHES_COUNT) {
            return mMatchesResponse.getMatches();
        }

        // Match dates are stored without zone and are in Brasilia time (-0300)
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ssZ");
        for (Match match : mMatchesResponse.getMatches()) {
            try {
                // The "-0300" suffix fills the Z of the pattern. A date that fails to parse still
                // increments startPosition, so that match is treated as already past.
                Date matchDate = sdf.parse(match.getDate() + "-0300");
                if (matchDate.getTime() + TWO_HOURS >= now.getTime()) {
                    break;
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
            startPosition += 1;
        }

        // Keeps the window at three items inside the list by sliding it back from the end.
        if (startPosition + DASHBOARD_VISIBLE_MATCHES_COUNT > leftMatches) {
            startPosition = leftMatches - DASHBOARD_VISIBLE_MATCHES_COUNT;
        }

        // subList is a view backed by the stored list, not a copy.
        return mMatchesResponse.getMatches().subList(startPosition, startPosition + DASHBOARD_VISIBLE_MATCHES_COUNT);
    }

    /**
     * A cached response counts only when its round equals the current market round, so data from
     * an earlier round reads as no matches.
     */
    public boolean hasMatches() {
        if (mMatchesResponse != null &&
                mMatchesResponse.getRound() == MarketStatusService.instance.getCurrentRound() &&
                mMatchesResponse.getMatches() != null &&
                mMatchesResponse.getMatches().size() > 0) {
            return true;
        }
        return false;
    }

    /**
     * Sorts before storing, so the caller's list is reordered in place.
     */
    public void setMatchesResponse(MatchesResponse matches) {
        sortMatches(matches);
        mMatchesResponse = matches;
    }

    /**
     * Plain string comparison gives date order because the dates share the fixed "yyyy-MM-dd
     * HH:mm:ss" layout. A pair with a null date compares as equal.
     */
    public static void sortMatches(MatchesResponse matchesResponse) {
        if (matchesResponse == null || matchesResponse.getMatches() == null) return;

        Collections.sort(matchesResponse.getMatches(), new Comparator<Match>() {
            @Override
            public int compare(Match lhs, Match rhs) {
                if (lhs.getDate() == null || rhs.getDate() == null) {
                    return 0;
                }
                return lhs.getDate().compareTo(rhs.getDate());
            }
        });
    }

    /**
     * Copies the fields from a Game into a new Match, one by one; isValid maps to setValida.
     */
    public static Match matchFromGame(Game game) {
        Match match = new Match();
        match.setDate(game.getDatetime());
        match.setLocation(game.getLocation());
        match.setStatus(game.getStatus());
        match.setHomeClubId(game.getHomeId());
        match.setHomeClubPosition(game.getHomePosition());
        match.setHomeClubScore(game.getHomeScore());
        match.setHomeClubStatistics(game.getHomeClubStatistics());
        match.setVisitorClubId(game.getVisitorId());
        match.setVisitorClubPosition(game.getVisitorPosition());
        match.setVisitorClubScore(game.getVisitorScore());
        match.setVisitorClubStatistics(game.getVisitorClubStatistics());
        match.setOddLink(game.getOddLink());
        match.setOddType(game.getOddType());
        match.setDrawOdd(game.getDrawOdd());
        match.setHomeOdd(game.getHomeOdd());
        match.setVisitorOdd(game.getVisitorOdd());
        match.setValida(game.isValid());
        return match;
    }

    public synchronized void update(Team team) {

    }

    public void update(MatchesResponse matchesResponse) {

    }

    /**
     * Each player id replaces only its own entry and other entries are kept. sync then rewrites
     * the whole bundle, even when getPlayers is null.
     */
    public void update(MarketPlayersResponse response) {
        if (response == null) {
            return;
        }

        if (response.getPlayers() != null) {
            if (mCloudObjectsInternal.players == null) {
                mCloudObjectsInternal.players = new HashMap<>();
            }

            for (Player player : response.getPlayers()) {
                PlayerInfo playerInfo = new PlayerInfo();
                playerInfo.photo = player.getRawPhoto();
                // Keys are the id in decimal text, for example 12345 becomes "12345", the same
                // form that playerInfo looks up.
                mCloudObjectsInternal.players.put("" + player.getPlayerId(), playerInfo);
            }
        }
        sync();
    }

    /**
     * Returns null for an unknown id or when no photo template is stored.
     */
    public String playerPhotoUrl(long playerId) {
        PlayerInfo info = playerInfo(playerId);
        if (info == null) {
            return null;
        }
        return info.getPhoto();
    }

    public String playerBigPhotoUrl(long playerId) {
        PlayerInfo info = playerInfo(playerId);
        if (info == null) {
            return null;
        }
        return info.getBigPhoto();
    }

    private PlayerInfo playerInfo(long playerId) {
        if (mCloudObjectsInternal == null || mCloudObjectsInternal.players == null) {
            return null;
        }
        return mCloudObjectsInternal.players.get("" + playerId);
    }

    public boolean hasPhotos() {
        return mCloudObjectsInternal != null &&
                mCloudObjectsInternal.players != null &&
                mCloudObjectsInternal.players.size() > 0;
    }

    /**
     * Returns true at the first match with valid odds. Unlike hasMatches, it does not check the
     * round.
     */
    public boolean hasMatchWithOdds() {
        if (getMatchesResponse() == null || getMatchesResponse().getMatches() == null) {
            return false;
        }

        for (Match match : getMatchesResponse().getMatches()) {
            if (match.hasValidOdds()) {
                return true;
            }
        }

        return false;
    }

    /**
     * The saved preference copy wins. The raw resource is parsed only when nothing has been saved
     * under CLOUD_OBJECTS_KEY.
     */
    public void load() {
        String json = SharedPreferencesHelper.getString(CLOUD_OBJECTS_KEY);
        if (json != null) {
            mCloudObjectsInternal = ApplicationHelper.instance.getGson().fromJson(json, CloudObjectsInternal.class);
        } else {
            try {
                final InputStream rawResource = ApplicationHelper.instance.getApplicationContext().getResources().openRawResource(R.raw.cloud_objects);
                BufferedReader reader = new BufferedReader(new InputStreamReader(rawResource, "UTF-8"));
                mCloudObjectsInternal = ApplicationHelper.instance.getGson().fromJson(reader, CloudObjectsInternal.class);
                // Saves the resource copy to preferences, so later loads read from preferences
                // instead.
                sync();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Serializes the whole bundle, including every map, and overwrites the single stored string.
     */
    public void sync() {
        String json = ApplicationHelper.instance.getGson().toJson(mCloudObjectsInternal);
        SharedPreferencesHelper.saveString(CLOUD_OBJECTS_KEY, json);
    }

    /**
     * The synchronized lookups lock on the single enum instance. All maps are keyed by the id as a
     * string.
     */
    public synchronized Position getPositionById(long positionId) {
        return mCloudObjectsInternal.positions != null ? mCloudObjectsInternal.positions.get("" + positionId) : null;
    }

    /**
     * Matches without regard to case by upper-casing both sides; the first match in the map's
     * iteration order wins.
     */
    public synchronized Position getPositionByAbbreviation(String abbreviation) {
        if (mCloudObjectsInternal.positions != null && abbreviation != null) {
            for (Position position : mCloudObjectsInternal.positions.values()) {
                if (position.getAbbreviation() != null && position.getAbbreviation().toUpperCase().equals(abbreviation.toUpperCase())) {
                    return position;
                }
            }
        }
        return null;
    }

    public synchronized Club getClubById(long clubId) {
        return mCloudObjectsInternal.clubs != null ? mCloudObjectsInternal.clubs.get("" + clubId) : null;
    }

    public synchronized Status getStatusById(long statusId) {
        if (mCloudObjectsInternal.status == null) {
            return null;
        }

        return mCloudObjectsInternal.status.get("" + statusId);
    }

    /**
     * Copies the values so that callers, and getAllClubsSorted, can sort the list without touching
     * the map.
     */
    public synchronized List<Club> getAllClubs() {
        return new ArrayList<>(mCloudObjectsInternal.clubs.values());
    }

    /**
     * Clubs with a null name come first, then the rest in name order ignoring case, for example
     * [null, "alpha", "Beta"].
     */
    public synchronized List<Club> getAllClubsSorted() {
        List<Club> clubs = getAllClubs();
        Collections.sort(clubs, (o1, o2) -> {
            if (o1.getName() == null) {
                if (o2.getName() == null) {
                    return 0;
                } else {
                    return -1;
                }
            } else if (o2.getName() == null) {
                return 1;
            } else {
                return o1.getName().compareToIgnoreCase(o2.getName());
            }
        });
        return clubs;
    }

    /**
     * The JSON shape of the persisted bundle; the keys "posicoes" and "clubes" fill positions and
     * clubs, and every map is keyed by the id as text.
     */
    class CloudObjectsInternal {
        @SerializedName("status")
        public Map<String, Status> status;

        @SerializedName("posicoes")
        public Map<String, Position> positions;

        @SerializedName("players")
        public Map<String, PlayerInfo> players;

        @SerializedName("clubes")
        public Map<String, Club> clubs;

        @SerializedName("ultima_atualizacao")
        Date mLastUpdate = null;
    }

    /**
     * Stores a photo URL template. Each getter replaces the "FORMATO" token with the small or big
     * format from remote config and returns a new string, leaving the stored template unchanged.
     */
    class PlayerInfo {
        @SerializedName("photo")
        String photo;

        public String getPhoto() {
            if (photo != null) {
                return photo.replace("FORMATO", RemoteConfigHelper.getSmallPhotoFormat());
            }
            return null;
        }

        public String getBigPhoto() {
            if (photo != null) {
                return photo.replace("FORMATO", RemoteConfigHelper.getBigPhotoFormat());
            }
            return null;
        }
    }
}
