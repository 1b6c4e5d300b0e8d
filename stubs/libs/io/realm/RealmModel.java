// Part of the in-memory stand-in for Realm (not the real library).
package io.realm;

/** Marker for classes that can be stored in the in-memory store. */
public interface RealmModel {
}
