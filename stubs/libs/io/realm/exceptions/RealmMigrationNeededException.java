// Part of the in-memory stand-in for Realm (not the real library).
package io.realm.exceptions;

/** Signals a schema migration is needed; the in-memory store never throws it. */
public class RealmMigrationNeededException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    private final String canonicalRealmPath;

    public RealmMigrationNeededException(String canonicalRealmPath, String detailMessage) {
        super(detailMessage);
        this.canonicalRealmPath = canonicalRealmPath;
    }

    public String getPath() {
        return canonicalRealmPath;
    }
}
