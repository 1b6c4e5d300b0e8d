// Part of the in-memory stand-in for Realm (not the real library).
package io.realm;

import java.util.ArrayList;

/** A plain list (Gson fills it through the no-arg constructor); never managed. */
public class RealmList<E> extends ArrayList<E> {
    private static final long serialVersionUID = 1L;

    public RealmList() {
    }

    @SafeVarargs
    public RealmList(E... objects) {
        super(objects.length);
        for (E object : objects) {
            super.add(object);
        }
    }

    public boolean isValid() {
        return true;
    }

    public boolean isManaged() {
        return false;
    }

    /** Deletes every element from the store, then empties the list. */
    public boolean deleteAllFromRealm() {
        boolean hadElements = !isEmpty();
        for (E element : this) {
            if (element instanceof RealmModel) {
                InMemoryStore.delete((RealmModel) element);
            }
        }
        clear();
        return hadElements;
    }
}
