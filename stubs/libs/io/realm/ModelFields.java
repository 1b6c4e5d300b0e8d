// Part of the in-memory stand-in for Realm (not the real library).
package io.realm;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Reflection helpers of the in-memory store: model fields by name, primary keys, value comparison. */
final class ModelFields {
    private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();
    private static final Map<Class<?>, Field[]> PRIMARY_KEYS = new ConcurrentHashMap<>();

    private ModelFields() {
    }

    /** Non-static, non-synthetic fields of the class and its superclasses below RealmObject. */
    static List<Field> fields(Class<?> clazz) {
        List<Field> fields = FIELDS.get(clazz);
        if (fields == null) {
            fields = new ArrayList<>();
            for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (!Modifier.isStatic(field.getModifiers()) && !field.isSynthetic()) {
                        field.setAccessible(true);
                        fields.add(field);
                    }
                }
            }
            FIELDS.put(clazz, fields);
        }
        return fields;
    }

    /** The field with that name; unknown names are rejected like Realm rejects them. */
    static Field field(Class<?> clazz, String name) {
        for (Field field : fields(clazz)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        throw new IllegalArgumentException(
                "Invalid query: field '" + name + "' not found in class '" + clazz.getSimpleName() + "'.");
    }

    /** The @PrimaryKey field, or null when the class has none. */
    static Field primaryKey(Class<?> clazz) {
        Field[] holder = PRIMARY_KEYS.get(clazz);
        if (holder == null) {
            holder = new Field[1];
            for (Field field : fields(clazz)) {
                if (field.isAnnotationPresent(PrimaryKey.class)) {
                    holder[0] = field;
                    break;
                }
            }
            PRIMARY_KEYS.put(clazz, holder);
        }
        return holder[0];
    }

    static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException("Cannot read field " + field, e);
        }
    }

    /** Copies every field value of source into target (same class); Realm collections are copied, not shared. */
    static void copyInto(Object source, Object target) {
        for (Field field : fields(source.getClass())) {
            Object value = read(field, source);
            if (value instanceof RealmList) {
                RealmList<Object> list = new RealmList<>();
                list.addAll((RealmList<?>) value);
                value = list;
            } else if (value instanceof RealmDictionary) {
                RealmDictionary<Object> dictionary = new RealmDictionary<>();
                dictionary.putAll((RealmDictionary<?>) value);
                value = dictionary;
            }
            try {
                field.set(target, value);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException("Cannot write field " + field, e);
            }
        }
    }

    /** A stored object's list and dictionary fields are never null: Realm gives empty ones. */
    static void emptyCollectionsForNulls(Object object) {
        for (Field field : fields(object.getClass())) {
            Object empty = field.getType() == RealmList.class ? new RealmList<>()
                    : field.getType() == RealmDictionary.class ? new RealmDictionary<>() : null;
            if (empty != null && read(field, object) == null) {
                try {
                    field.set(object, empty);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException("Cannot write field " + field, e);
                }
            }
        }
    }

    /** Equality for queries and keys: numbers by value (an Integer matches a Long), null-safe. */
    static boolean sameValue(Object a, Object b) {
        if (a == null || b == null) {
            return a == b;
        }
        if (a instanceof Number && b instanceof Number) {
            return compareNumbers((Number) a, (Number) b) == 0;
        }
        return a.equals(b);
    }

    /** Ordering for sort(): nulls first, numbers by value, then natural order. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static int compare(Object a, Object b) {
        if (a == b) {
            return 0;
        }
        if (a == null) {
            return -1;
        }
        if (b == null) {
            return 1;
        }
        if (a instanceof Number && b instanceof Number) {
            return compareNumbers((Number) a, (Number) b);
        }
        if (a instanceof Comparable && a.getClass() == b.getClass()) {
            return ((Comparable) a).compareTo(b);
        }
        return a.toString().compareTo(b.toString());
    }

    private static int compareNumbers(Number a, Number b) {
        if (isIntegral(a) && isIntegral(b)) {
            return Long.compare(a.longValue(), b.longValue());
        }
        return Double.compare(a.doubleValue(), b.doubleValue());
    }

    private static boolean isIntegral(Number n) {
        return n instanceof Long || n instanceof Integer || n instanceof Short || n instanceof Byte;
    }
}
