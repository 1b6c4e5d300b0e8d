// Part of the in-memory stand-in for Realm (not the real library).
package io.realm;

/** Sort order for {@link RealmQuery#sort(String, Sort)}. */
public enum Sort {
    ASCENDING,
    DESCENDING
}
