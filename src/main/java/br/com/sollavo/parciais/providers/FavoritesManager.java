/*
 * Keeps a favorite color per team in a map keyed by the team id as a string, and persists that map
 * as JSON in shared preferences. The map starts empty, so `load` must run before the getters see
 * saved data. `load` reads the current-format JSON, then moves any legacy list of team ids into
 * the map as blue, saves the result and clears the legacy key. Each change made through the public
 * setters rewrites the whole map via `sync`. `updateFavoriteColor` turns a team id into background
 * resources for two views, and the logged user's own team comes before any favorite color.
 */
package br.com.sollavo.parciais.providers;

import android.view.View;

import br.com.sollavo.parciais.R;
import br.com.sollavo.parciais.commons.ApplicationHelper;
import br.com.sollavo.parciais.commons.SharedPreferencesHelper;

import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

public enum FavoritesManager {

    instance;

    private static final String FAVORITES_TEAM_IDS_KEY = "FAVORITES_TEAM_IDS_KEY";

    private static final String NEW_FAVORITES_KEY = "NEW_FAVORITES_KEY";

    /**
     * Keys are team ids turned into decimal strings with `teamId + ""`, so every lookup must use
     * the same conversion. `load` replaces this map as a whole.
     */
    HashMap<String, Color> mFavoritesMap = new HashMap<>();

    public enum Color implements Serializable {

        red, pink, blue, purple, orange, cyan;

        /**
         * Gives the semi-transparent variant of the color. The default branch returning 0 is
         * reached by none of the six declared constants.
         */
        public int colorResourceAlpha() {
            switch (this) {
                case red:
                    return R.color.favoriteRedAlpha;
                case pink:
                    return R.color.favoritePinkAlpha;
                case blue:
                    return R.color.favoriteBlueAlpha;
                case purple:
                    return R.color.favoritePurpleAlpha;
                case orange:
                    return R.color.favoriteOrangeAlpha;
                case cyan:
                    return R.color.favoriteCyanAlpha;
                default:
                    return 0;
            }
        }

        public int colorResource() {
            switch (this) {
                case red:
                    return R.color.favoriteRed;
                case pink:
                    return R.color.favoritePink;
                case blue:
                    return R.color.favoriteBlue;
                case purple:
                    return R.color.favoritePurple;
                case orange:
                    return R.color.favoriteOrange;
                case cyan:
                    return R.color.favoriteCyan;
                default:
                    return 0;
            }
        }
    }

    public void load() {
        String newFavoritesJson = SharedPreferencesHelper.getString(NEW_FAVORITES_KEY);
        // A null string means no map has been saved yet, so the in-memory map keeps its current
        // contents.
        if (newFavoritesJson != null) {
            Type type = new TypeToken<HashMap<String, Color>>(){}.getType();
            mFavoritesMap = ApplicationHelper.instance.getGson().fromJson(newFavoritesJson, type);
            // Gson's `fromJson` can return null, for instance on empty input. Falling back to an
            // empty map keeps the later `put` calls and lookups from failing.
            if (mFavoritesMap == null) {
                mFavoritesMap = new HashMap<>();
            }
        }
        String oldFavoritesJson = SharedPreferencesHelper.getString(FAVORITES_TEAM_IDS_KEY);
        if (oldFavoritesJson != null) {
            // The legacy value is a JSON array of team ids. Each id becomes a blue favorite and
            // overwrites any color already loaded for that id from the new format.
            List<String> oldFavoritesTeamIds =
                    ApplicationHelper.instance.getGson().fromJson(oldFavoritesJson, List.class);
            // When the parsed list is null nothing is migrated or synced, but the legacy key is
            // still cleared below.
            if (oldFavoritesTeamIds != null) {
                for (String oldFavoriteId : oldFavoritesTeamIds) {
                    mFavoritesMap.put(oldFavoriteId, Color.blue);
                }
                // Synchronize the new format by saving it in shared preferences
                sync();
            }
            // Remove old format
            SharedPreferencesHelper.saveString(FAVORITES_TEAM_IDS_KEY, null);
        }
    }

    /**
     * Serializes the whole map and overwrites the new-format key, so preferences mirror memory
     * after each call.
     */
    private void sync() {
        String json = ApplicationHelper.instance.getGson().toJson(mFavoritesMap);
        SharedPreferencesHelper.saveString(NEW_FAVORITES_KEY, json);
    }

    /**
     * Works as a toggle. Picking the color a team already has removes the favorite; any other
     * color sets or replaces it. For example, if team 42 is blue, `(42, blue)` clears it and `(42,
     * red)` switches it to red.
     */
    public void setFavoriteColor(long teamId, Color color) {
        Color currentFavoriteColor = getFavoriteColor(teamId);
        if (currentFavoriteColor != null && currentFavoriteColor == color) {
            internalClearFavoriteColor(teamId);
        } else {
            mFavoritesMap.put(teamId + "", color);
        }
        sync();
    }

    private void internalClearFavoriteColor(long teamId) {
        mFavoritesMap.remove(teamId + "");
    }

    public void clearFavoriteColor(long teamId) {
        internalClearFavoriteColor(teamId);
        sync();
    }

    public Color getFavoriteColor(long teamId) {
        return mFavoritesMap.get(teamId + "");
    }

    /**
     * Precedence is as follows. The logged user's team always gets the fixed logged-user colors,
     * even if it also has a favorite. Otherwise the favorite's two resources are used. With no
     * favorite, resource 0 is set, which removes the background on both views.
     */
    public void updateFavoriteColor(
            View favoriteTeamBackView,
            View favoriteTeamBackAlphaView,
            long teamId) {
        // Short-circuit evaluation keeps `getLoggedUser` from being called when no user is logged
        // in.
        if (UsersManager.instance.hasLoggedUser() &&
                teamId == UsersManager.instance.getLoggedUser().getTeamId()) {
            favoriteTeamBackView.setBackgroundResource(R.color.loggedUserTeamBg);
            favoriteTeamBackAlphaView.setBackgroundResource(R.color.loggedUserTeamBgAlpha);
        } else {
            Color favoriteColor = FavoritesManager.instance.getFavoriteColor(teamId);
            if (favoriteColor != null) {
                favoriteTeamBackView.setBackgroundResource(favoriteColor.colorResource());
                favoriteTeamBackAlphaView.setBackgroundResource(favoriteColor.colorResourceAlpha());
            } else {
                favoriteTeamBackView.setBackgroundResource(0);
                favoriteTeamBackAlphaView.setBackgroundResource(0);
            }
        }
    }

}
