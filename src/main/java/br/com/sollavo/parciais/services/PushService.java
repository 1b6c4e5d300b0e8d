/*
 * Keeps Firebase topic subscriptions in line with per-topic on/off flags stored in shared
 * preferences, each under the topic's own name. setConfigurationValue writes a flag and at once
 * subscribes or unsubscribes. resubscribeToTopics replays every stored flag against Firebase, and
 * subscribeToInitialTopics seeds default flags on early runs and otherwise triggers a throttled
 * replay. Subscription calls are asynchronous and report failures only to analytics, so a stored
 * flag can differ from Firebase until the next replay.
 */
package br.com.sollavo.parciais.services;

import android.util.Log;

import br.com.sollavo.parciais.commons.AnalyticsHelper;
import br.com.sollavo.parciais.commons.SharedPreferencesHelper;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Date;

public class PushService {

    private static final String TAG = "FirebaseInstanceId";

    public static void subscribeToInitialTopics() {
        // Two separate one-time flags let topics added later be switched on for users who already
        // went through the first setup. Each flag is saved only after its topics are set.
        boolean subscribedToInitialGroupsV2 = SharedPreferencesHelper.getBoolean("subscribedToInitialGroupsV2");
        if (!subscribedToInitialGroupsV2) {
            setConfigurationValue(true, PushTopics.ALL_NOTIFICATIONS_TOPIC);
            setConfigurationValue(true, PushTopics.GOLS_NOTIFICATION_TOPIC);
            setConfigurationValue(true, PushTopics.GAME_START_NOTIFICATION_TOPIC);
            setConfigurationValue(true, PushTopics.GAME_END_NOTIFICATION_TOPIC);
            setConfigurationValue(true, PushTopics.MARKET_STATUS_NOTIFICATION_TOPIC);
            SharedPreferencesHelper.saveBoolean("subscribedToInitialGroupsV2", true);
        }
        boolean subscribedToNewGroups = SharedPreferencesHelper.getBoolean("subscribedToNewGroups");
        if (!subscribedToNewGroups) {
            setConfigurationValue(true, PushTopics.PP_NOTIFICATION_TOPIC);
            setConfigurationValue(true, PushTopics.ASSIST_NOTIFICATION_TOPIC);
            SharedPreferencesHelper.saveBoolean("subscribedToNewGroups", true);
        }
        else {
            resubscribeToTopicsOnInit();
        }
    }

    public static void resubscribeToTopicsOnInit() {
        // The token request runs on every call, ahead of the throttle and independent of it.
        callGetTokenToSendDataToFirebase();
        try {
            long lastTopicsSyncTime = SharedPreferencesHelper.getLong("lastTopicsSyncTime");
            // Syncs when no time has been saved (0) or when more than 12 × 60 × 60 × 1000 ms have
            // passed. For example, a sync 13h ago triggers a new one; a sync 11h ago does not.
            boolean shouldSync = (
                lastTopicsSyncTime == 0 ||
                    new Date().getTime() - lastTopicsSyncTime > 43200000 // 12h
            );
            if (shouldSync) {
                // The time is stored before resubscribing, so a replay that fails still waits
                // another 12h.
                SharedPreferencesHelper.saveLong("lastTopicsSyncTime", new Date().getTime());
                resubscribeToTopics();
            }
        } catch (Exception ignored) {}
    }

    public static void callGetTokenToSendDataToFirebase() {
        try {
            FirebaseMessaging.getInstance().getToken()
                .addOnSuccessListener(token -> Log.e(TAG, "Token received"))
                .addOnFailureListener(e -> Log.e(TAG, "GET TOKEN ERROR", e));
        }
        catch (Exception ignored) {

        }
    }

    public static void resubscribeToTopics() {
        try {
            // Every enum value is replayed, including topics that were never seeded. Their state
            // comes from whatever getBoolean returns for a key that was never saved.
            PushTopics[] topics = PushTopics.values();
            for (PushTopics topic : topics) {
                boolean configuration = configurationValue(topic.getName());
                syncTopic(configuration, topic);
            }
        }
        catch (Exception ignored) {

        }
    }

    public static boolean configurationValue(String configuration) {
        return SharedPreferencesHelper.getBoolean(configuration);
    }

    public static void setConfigurationValue(boolean value, PushTopics topic) {
        SharedPreferencesHelper.saveBoolean(topic.getName(), value);
        syncTopic(value, topic);
    }

    private static void syncTopic(boolean value, PushTopics topic) {
        if (value) {
            subscribeToTopic(topic.getName());
        }
        else {
            unsubscribeToTopic(topic.getName());
        }
    }

    /**
     * Flips the stored flag for the topic and pushes the new state to Firebase at once.
     */
    public static void toogleConfiguration(PushTopics configuration) {
        setConfigurationValue(
            !configurationValue(configuration.getName()),
            configuration
        );
    }

    private static void subscribeToTopic(String topicName) {
        FirebaseMessaging.getInstance().subscribeToTopic(topicName)
            .addOnFailureListener(e -> AnalyticsHelper.logError(e, "TOPIC_SUBSCRIBE_ERROR"))
            .addOnSuccessListener(aVoid -> {
                Log.e("PUSH_MESSAGES", "TOPICO CADASTRADO COM SUCESSO");
            });
    }

    private static void unsubscribeToTopic(String topicName) {
        FirebaseMessaging.getInstance().unsubscribeFromTopic(topicName)
            .addOnFailureListener(e -> AnalyticsHelper.logError(e, "TOPIC_UNSUBSCRIBE_ERROR"));
    }

    /**
     * Each constant's name is both the preference key and the Firebase topic name. Renaming one
     * changes both, and the old key and subscription are no longer touched.
     */
    public enum PushTopics {
        ALL_NOTIFICATIONS_TOPIC("ALL_NOTIFICATIONS_TOPIC"),
        GOLS_NOTIFICATION_TOPIC("GOLS_NOTIFICATION_TOPIC"),
        GAME_START_NOTIFICATION_TOPIC("GAME_START_NOTIFICATION_TOPIC"),
        GAME_INTERVAL_NOTIFICATION_TOPIC("GAME_INTERVAL_NOTIFICATION_TOPIC"),
        GAME_SECOND_HALF_NOTIFICATION_TOPIC("GAME_SECOND_HALF_NOTIFICATION_TOPIC"),
        GAME_END_NOTIFICATION_TOPIC("GAME_END_NOTIFICATION_TOPIC"),
        SUBSTITUICAO_NOTIFICATION_TOPIC("SUBSTITUICAO_NOTIFICATION_TOPIC"),
        CARD_NOTIFICATION_TOPIC("CARD_NOTIFICATION_TOPIC"),
        MARKET_STATUS_NOTIFICATION_TOPIC("MARKET_STATUS_NOTIFICATION_TOPIC"),
        PP_NOTIFICATION_TOPIC("PP_NOTIFICATION_TOPIC"),
        ASSIST_NOTIFICATION_TOPIC("ASSIST_NOTIFICATION_TOPIC"),
        TEST_NOTIFICATION_TOPIC("TEST_NOTIFICATION_TOPIC");

        private final String name;

        PushTopics(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

    }
}
