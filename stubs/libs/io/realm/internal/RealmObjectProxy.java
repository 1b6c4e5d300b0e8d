// Part of the in-memory stand-in for Realm (not the real library).
package io.realm.internal;

/** Only for the instanceof check in Team/TeamInfo constructors; nothing implements it here. */
public interface RealmObjectProxy {
    /**
     * Realm's own interface also declares realmGet$proxyState.
     */
    void realm$injectObjectContext();
}
