// Stand-in for Firebase Cloud Messaging's message (com.google.firebase:firebase-messaging): not available here.
// A plain value holder that tests can construct.
package com.google.firebase.messaging;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {

    private final Map<String, String> data;
    private final Notification notification;

    /**
     * The real message is built from a Bundle; this stub takes the data map and notification
     * directly and keeps a read-only copy of the map.
     */
    public RemoteMessage(Map<String, String> data, Notification notification) {
        this.data = data != null ? Collections.unmodifiableMap(new HashMap<>(data)) : Collections.emptyMap();
        this.notification = notification;
    }

    public Map<String, String> getData() {
        return data;
    }

    public Notification getNotification() {
        return notification;
    }

    public static class Notification {
        private final String title;
        private final String body;
        private final String sound;
        private final String channelId;

        public Notification(String title, String body, String sound, String channelId) {
            this.title = title;
            this.body = body;
            this.sound = sound;
            this.channelId = channelId;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }

        public String getSound() {
            return sound;
        }

        public String getChannelId() {
            return channelId;
        }
    }
}
