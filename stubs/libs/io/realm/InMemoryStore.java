// Part of the in-memory stand-in for Realm (not the real library).
package io.realm;

import io.realm.exceptions.RealmPrimaryKeyConstraintException;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The one process-wide store: per model class, the stored instances in insertion order.
 * Every access holds {@link #LOCK}. Objects are matched by identity (models may override equals()).
 */
final class InMemoryStore {
    static final Object LOCK = new Object();

    private static final Map<Class<?>, List<RealmModel>> OBJECTS = new HashMap<>();
    private static final Set<IdentityRef> DELETED = new HashSet<>();
    private static final ReferenceQueue<Object> COLLECTED = new ReferenceQueue<>();
    private static WeakReference<Object> application;

    private InMemoryStore() {
    }

    /** A different application than last time (a new app process) starts with an empty store. */
    static void startApplication(Object app) {
        synchronized (LOCK) {
            if (application != null && application.get() != app) {
                clear();
            }
            application = new WeakReference<>(app);
        }
    }

    static void clear() {
        synchronized (LOCK) {
            OBJECTS.clear();
            DELETED.clear();
        }
    }

    /** Stores object, or (update) copies it into the stored object with an equal primary key. */
    @SuppressWarnings("unchecked")
    static <E extends RealmModel> E save(E object, boolean update) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        synchronized (LOCK) {
            List<RealmModel> stored = listOf(object.getClass());
            if (indexOf(stored, object) >= 0) {
                return object;
            }
            Field key = ModelFields.primaryKey(object.getClass());
            if (key != null) {
                Object keyValue = ModelFields.read(key, object);
                for (RealmModel candidate : stored) {
                    if (ModelFields.sameValue(keyValue, ModelFields.read(key, candidate))) {
                        if (!update) {
                            throw new RealmPrimaryKeyConstraintException("An object of type '"
                                    + object.getClass().getSimpleName() + "' with primary key value '"
                                    + keyValue + "' is already stored.");
                        }
                        ModelFields.copyInto(object, candidate);
                        ModelFields.emptyCollectionsForNulls(candidate);
                        return (E) candidate;
                    }
                }
            }
            ModelFields.emptyCollectionsForNulls(object);
            // The caller's own instance becomes the stored one, unlike Realm, whose copy into a
            // Realm returns a separate managed object.
            stored.add(object);
            DELETED.remove(new IdentityRef(object, null));
            return object;
        }
    }

    /**
     * As Realm does on commit: an object with a primary key put into a stored object's list is stored too
     * (updating the stored one with that key), and the list then holds the stored instance; a deleted object
     * leaves the list (caller must hold LOCK).
     */
    @SuppressWarnings("unchecked")
    static void storeListElements() {
        for (List<RealmModel> stored : new ArrayList<>(OBJECTS.values())) {
            for (RealmModel object : new ArrayList<>(stored)) {
                for (Field field : ModelFields.fields(object.getClass())) {
                    Object value = ModelFields.read(field, object);
                    if (!(value instanceof RealmList)) {
                        continue;
                    }
                    RealmList<Object> list = (RealmList<Object>) value;
                    for (int i = 0; i < list.size(); i++) {
                        Object element = list.get(i);
                        if (isDeleted(element)) {
                            list.remove(i--);
                        } else if (element instanceof RealmModel && ModelFields.primaryKey(element.getClass()) != null
                                && !isStored(element)) {
                            list.set(i, save((RealmModel) element, true));
                        }
                    }
                }
            }
        }
    }

    /** Removes this very instance (if stored) and marks it deleted. */
    static void delete(Object object) {
        if (object == null) {
            return;
        }
        synchronized (LOCK) {
            List<RealmModel> stored = OBJECTS.get(object.getClass());
            if (stored != null) {
                int index = indexOf(stored, object);
                if (index >= 0) {
                    stored.remove(index);
                }
            }
            markDeleted(object);
        }
    }

    static void deleteAll(Class<?> clazz) {
        synchronized (LOCK) {
            List<RealmModel> stored = OBJECTS.remove(clazz);
            if (stored != null) {
                for (RealmModel object : stored) {
                    markDeleted(object);
                }
            }
        }
    }

    static boolean isDeleted(Object object) {
        synchronized (LOCK) {
            return DELETED.contains(new IdentityRef(object, null));
        }
    }

    static boolean isStored(Object object) {
        synchronized (LOCK) {
            List<RealmModel> stored = OBJECTS.get(object.getClass());
            return stored != null && indexOf(stored, object) >= 0;
        }
    }

    /** The stored instances of that class, in insertion order (a copy; caller must hold LOCK). */
    @SuppressWarnings("unchecked")
    static <E> List<E> all(Class<E> clazz) {
        List<RealmModel> stored = OBJECTS.get(clazz);
        return stored == null ? new ArrayList<E>() : new ArrayList<>((List<E>) stored);
    }

    /** Copy of the per-class lists, for rolling back a transaction (caller must hold LOCK). */
    static Map<Class<?>, List<RealmModel>> snapshot() {
        Map<Class<?>, List<RealmModel>> copy = new HashMap<>();
        for (Map.Entry<Class<?>, List<RealmModel>> entry : OBJECTS.entrySet()) {
            copy.put(entry.getKey(), new ArrayList<>(entry.getValue()));
        }
        return copy;
    }

    /** Puts back the lists of a snapshot; objects stored again are valid again (caller must hold LOCK). */
    static void restore(Map<Class<?>, List<RealmModel>> snapshot) {
        OBJECTS.clear();
        OBJECTS.putAll(snapshot);
        for (List<RealmModel> stored : snapshot.values()) {
            for (RealmModel object : stored) {
                DELETED.remove(new IdentityRef(object, null));
            }
        }
    }

    private static List<RealmModel> listOf(Class<?> clazz) {
        List<RealmModel> stored = OBJECTS.get(clazz);
        if (stored == null) {
            stored = new ArrayList<>();
            OBJECTS.put(clazz, stored);
        }
        return stored;
    }

    private static int indexOf(List<RealmModel> stored, Object object) {
        for (int i = 0; i < stored.size(); i++) {
            if (stored.get(i) == object) {
                return i;
            }
        }
        return -1;
    }

    private static void markDeleted(Object object) {
        Reference<?> collected;
        while ((collected = COLLECTED.poll()) != null) {
            DELETED.remove(collected);
        }
        DELETED.add(new IdentityRef(object, COLLECTED));
    }

    /** Weak, identity-based set entry, so deleted objects can still be garbage collected. */
    private static final class IdentityRef extends WeakReference<Object> {
        private final int hash;

        IdentityRef(Object referent, ReferenceQueue<Object> queue) {
            super(referent, queue);
            hash = System.identityHashCode(referent);
        }

        @Override
        public int hashCode() {
            return hash;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof IdentityRef)) {
                return false;
            }
            Object referent = get();
            return referent != null && referent == ((IdentityRef) other).get();
        }
    }
}
