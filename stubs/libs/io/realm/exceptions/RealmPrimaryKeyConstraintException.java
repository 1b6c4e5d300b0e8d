// Part of the in-memory stand-in for Realm (not the real library).
package io.realm.exceptions;

/** Thrown by Realm.copyToRealm when an object with the same primary key is already stored. */
public class RealmPrimaryKeyConstraintException extends RealmException {
    private static final long serialVersionUID = 1L;

    public RealmPrimaryKeyConstraintException(String detailMessage) {
        super(detailMessage);
    }
}
