// Part of the in-memory stand-in for Realm (not the real library).
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/** Result of a query: a snapshot taken when the query ran (not a live view). */
public class RealmResults<E> extends AbstractList<E> {
    private final List<E> items;

    RealmResults(List<E> items) {
        this.items = new ArrayList<>(items);
    }

    @Override
    public E get(int location) {
        return items.get(location);
    }

    @Override
    public int size() {
        return items.size();
    }

    /** Deletes every result from the store and empties this snapshot. */
    public boolean deleteAllFromRealm() {
        boolean hadResults = !items.isEmpty();
        for (E item : items) {
            if (item instanceof RealmModel) {
                InMemoryStore.delete((RealmModel) item);
            }
        }
        items.clear();
        return hadResults;
    }

    public boolean isValid() {
        return true;
    }

    public boolean isLoaded() {
        return true;
    }

    public boolean load() {
        return true;
    }
}
