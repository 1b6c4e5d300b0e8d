// Part of the in-memory stand-in for Realm (not the real library).
package io.realm;

/** Schema migration callback; the in-memory store starts empty, so it never calls it. */
public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
