// Part of the in-memory stand-in for Realm (not the real library).
package io.realm.exceptions;

/** Base unchecked exception of the stand-in. */
public class RealmException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public RealmException(String detailMessage) {
        super(detailMessage);
    }

    public RealmException(String detailMessage, Throwable cause) {
        super(detailMessage, cause);
    }
}
