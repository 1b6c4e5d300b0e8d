// Part of the in-memory stand-in for Realm (not the real library).
package io.realm;

import android.app.Application;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Entry point of the in-memory store. There is one shared instance; it works on any thread.
 * Stored objects are the very instances handed in (no managed copies); nothing is persisted.
 */
public class Realm {

    /** Body of {@link #executeTransaction(Transaction)}. */
    public interface Transaction {
        void execute(Realm realm);
    }

    private static final Realm INSTANCE = new Realm();

    private Realm() {
    }

    /** A different Application than at the last call (a new app process) starts with an empty store. */
    public static void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        Context application = context instanceof Application ? context : context.getApplicationContext();
        InMemoryStore.startApplication(application != null ? application : context);
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        return INSTANCE;
    }

    public static Realm getDefaultInstance() {
        return INSTANCE;
    }

    /** Empties the store. */
    public static boolean deleteRealm(RealmConfiguration configuration) {
        InMemoryStore.clear();
        return true;
    }

    /**
     * Runs the transaction holding the store lock, then stores what it put into stored objects' lists.
     * If it throws, the per-class lists are put back as they were and the exception is rethrown (field
     * changes made on objects are not undone).
     */
    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        synchronized (InMemoryStore.LOCK) {
            Map<Class<?>, List<RealmModel>> before = InMemoryStore.snapshot();
            try {
                transaction.execute(this);
                InMemoryStore.storeListElements();
            } catch (RuntimeException | Error e) {
                InMemoryStore.restore(before);
                throw e;
            }
        }
    }

    /** No-op: writes are allowed anywhere. */
    public void beginTransaction() {
    }

    /** No-op. */
    public void commitTransaction() {
    }

    /** No-op: nothing is undone. */
    public void cancelTransaction() {
    }

    /** No-op: there is only one view of the data. */
    public void refresh() {
    }

    /** No-op: the shared instance stays usable. */
    public void close() {
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(clazz);
    }

    /** Stores this very instance; throws if one with an equal primary key is already stored. */
    public <E extends RealmModel> E copyToRealm(E object) {
        return InMemoryStore.save(object, false);
    }

    /** Stores this instance, or copies its fields into the stored one with an equal key and returns that. */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        return InMemoryStore.save(object, true);
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        List<E> saved = new ArrayList<>();
        if (objects != null) {
            for (E object : objects) {
                saved.add(InMemoryStore.save(object, true));
            }
        }
        return saved;
    }

    public void insertOrUpdate(RealmModel object) {
        InMemoryStore.save(object, true);
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        if (objects != null) {
            for (RealmModel object : objects) {
                InMemoryStore.save(object, true);
            }
        }
    }

    /** Removes every stored object of that class. */
    public void delete(Class<? extends RealmModel> clazz) {
        InMemoryStore.deleteAll(clazz);
    }
}
