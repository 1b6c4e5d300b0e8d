// Part of the in-memory stand-in for Realm (not the real library).
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Query over the stored objects of one class, by field name. Conditions form OR-groups of
 * AND-conditions: each or() starts a new group. Runs when findAll()/findFirst() is called.
 */
public class RealmQuery<E> {

    private interface Condition {
        boolean matches(Object object);
    }

    private final Class<E> clazz;
    private final List<List<Condition>> groups = new ArrayList<>();
    private final List<Field> sortFields = new ArrayList<>();
    private final List<Sort> sortOrders = new ArrayList<>();

    RealmQuery(Class<E> clazz) {
        this.clazz = clazz;
        groups.add(new ArrayList<Condition>());
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return addEqualTo(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return addEqualTo(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return addEqualTo(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return addEqualTo(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Double value) {
        return addEqualTo(fieldName, value);
    }

    /** Matches objects whose field equals one of the values. */
    public RealmQuery<E> in(String fieldName, String[] values) {
        final Field field = ModelFields.field(clazz, fieldName);
        final String[] candidates = values == null ? new String[0] : values.clone();
        return add(new Condition() {
            @Override
            public boolean matches(Object object) {
                Object actual = ModelFields.read(field, object);
                for (String candidate : candidates) {
                    if (ModelFields.sameValue(actual, candidate)) {
                        return true;
                    }
                }
                return false;
            }
        });
    }

    /** Starts a new OR-group. */
    public RealmQuery<E> or() {
        groups.add(new ArrayList<Condition>());
        return this;
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        sortFields.add(ModelFields.field(clazz, fieldName));
        sortOrders.add(sortOrder == null ? Sort.ASCENDING : sortOrder);
        return this;
    }

    /** Snapshot of the matching objects, sorted if sort() was called. */
    public RealmResults<E> findAll() {
        // The matches are gathered once, so later writes do not show in the returned results,
        // unlike Realm, whose results update live.
        List<E> matches = new ArrayList<>();
        synchronized (InMemoryStore.LOCK) {
            for (E object : InMemoryStore.all(clazz)) {
                if (matches(object)) {
                    matches.add(object);
                }
            }
            if (!sortFields.isEmpty()) {
                Collections.sort(matches, new Comparator<E>() {
                    @Override
                    public int compare(E a, E b) {
                        return compareBySortFields(a, b);
                    }
                });
            }
        }
        return new RealmResults<>(matches);
    }

    /** First match (after sorting), or null. */
    public E findFirst() {
        RealmResults<E> results = findAll();
        return results.isEmpty() ? null : results.get(0);
    }

    private RealmQuery<E> addEqualTo(String fieldName, final Object value) {
        // The field is looked up by declared Java field name only, so a dotted path through a
        // linked object throws here, while Realm accepts it; a value whose type differs from the
        // field's simply matches nothing in this stub, where Realm throws.
        final Field field = ModelFields.field(clazz, fieldName);
        return add(new Condition() {
            @Override
            public boolean matches(Object object) {
                return ModelFields.sameValue(ModelFields.read(field, object), value);
            }
        });
    }

    private RealmQuery<E> add(Condition condition) {
        groups.get(groups.size() - 1).add(condition);
        return this;
    }

    /** True if any non-empty group has all its conditions true; no conditions at all match everything. */
    private boolean matches(Object object) {
        boolean anyCondition = false;
        for (List<Condition> group : groups) {
            if (group.isEmpty()) {
                continue;
            }
            anyCondition = true;
            boolean all = true;
            for (Condition condition : group) {
                if (!condition.matches(object)) {
                    all = false;
                    break;
                }
            }
            if (all) {
                return true;
            }
        }
        return !anyCondition;
    }

    private int compareBySortFields(Object a, Object b) {
        for (int i = 0; i < sortFields.size(); i++) {
            Field field = sortFields.get(i);
            int result = ModelFields.compare(ModelFields.read(field, a), ModelFields.read(field, b));
            if (result != 0) {
                return sortOrders.get(i) == Sort.DESCENDING ? -result : result;
            }
        }
        return 0;
    }
}
