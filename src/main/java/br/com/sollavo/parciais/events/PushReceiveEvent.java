/*
 * Wraps a Firebase Cloud Messaging RemoteMessage; the field is package-private and can also be
 * replaced through setRemoteMessage, so the held message may change after construction.
 */
package br.com.sollavo.parciais.events;

import com.google.firebase.messaging.RemoteMessage;

public class PushReceiveEvent {
    RemoteMessage remoteMessage;

    public RemoteMessage getRemoteMessage() {
        return remoteMessage;
    }

    public void setRemoteMessage(RemoteMessage remoteMessage) {
        this.remoteMessage = remoteMessage;
    }

    public PushReceiveEvent(RemoteMessage remoteMessage) {
        this.remoteMessage = remoteMessage;
    }
}
