/*
 * Each analytics call only writes one line to the Android log under the Analytics tag. Events,
 * screens, user, odd clicks and impressions are logged at debug level, and logError logs at error
 * level with the exception. No state is kept, so the calls can come in any order, configure
 * included.
 */
package br.com.sollavo.parciais.commons;

import android.os.Bundle;
import android.util.Log;

import br.com.sollavo.parciais.ParciaisApplication;
import br.com.sollavo.parciais.models.Match;
import br.com.sollavo.parciais.models.User;

/**
 * Helper class for the app's analytics: events, screens and errors go to the log
 */
public class AnalyticsHelper {
    private static final String TAG = "Analytics";

    public static void configure(ParciaisApplication application) {
        Log.d(TAG, "configured for " + application.getPackageName());
    }

    public static void sendEvent(String event) {
        sendEvent(event, null);
    }

    public static void sendEvent(String event, Bundle parameters) {
        // The bundle is appended as its toString form; a null bundle adds nothing.
        Log.d(TAG, "event " + event + (parameters != null ? " " + parameters : ""));
    }

    public static void sendScreenView(String screenName) {
        Log.d(TAG, "screen " + screenName);
    }

    public static void setUserData(User user) {
        // Only the team id is logged, and a null user logs "null".
        Log.d(TAG, "user " + (user != null ? user.getTeamId() : null));
    }

    public static void sendOddClickEvent(Match match, String event) {
        // Logs the match's odd link, or "null" when there is no match.
        Log.d(TAG, "odd click " + event + " " + (match != null ? match.getOddLink() : null));
    }

    public static void triggerOddImpression() {
        Log.d(TAG, "odd impression");
    }

    public static void logError(Exception e, String message) {
        logError(e, message, null);
    }

    public static void logError(Exception e, String message, Bundle extras) {
        // Passing the exception makes Log.e append its stack trace.
        Log.e(TAG, message + (extras != null ? " " + extras : ""), e);
    }
}
