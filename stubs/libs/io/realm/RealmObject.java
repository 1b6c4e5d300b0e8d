// Part of the in-memory stand-in for Realm (not the real library).
package io.realm;

/**
 * Superclass of the app's models. It has no instance fields (Gson serialises superclass fields):
 * whether an object was deleted is kept by the store, by identity.
 */
public abstract class RealmObject implements RealmModel {

    public RealmObject() {
    }

    /** Removes this very instance from the store; afterwards {@link #isValid()} is false. */
    public final void deleteFromRealm() {
        InMemoryStore.delete(this);
    }

    /** False once deleted from the store; objects never stored count as valid. */
    public final boolean isValid() {
        return !InMemoryStore.isDeleted(this);
    }

    /** True while this very instance is in the store. */
    public final boolean isManaged() {
        return InMemoryStore.isStored(this);
    }

    public static <E extends RealmModel> void deleteFromRealm(E object) {
        InMemoryStore.delete(object);
    }

    public static <E extends RealmModel> boolean isValid(E object) {
        return object != null && !InMemoryStore.isDeleted(object);
    }
}
