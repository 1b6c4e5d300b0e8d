// Part of the in-memory stand-in for Realm (not the real library).
package io.realm;

import java.util.HashMap;
import java.util.Map;

/** Untyped row of the migration API, backed by a map; compile-only here. */
public class DynamicRealmObject {
    private final Map<String, Object> values = new HashMap<>();

    DynamicRealmObject() {
    }

    public String getString(String fieldName) {
        Object value = values.get(fieldName);
        return value == null ? null : value.toString();
    }

    public long getLong(String fieldName) {
        Object value = values.get(fieldName);
        return value instanceof Number ? ((Number) value).longValue() : 0L;
    }

    public int getInt(String fieldName) {
        Object value = values.get(fieldName);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    public void setString(String fieldName, String value) {
        values.put(fieldName, value);
    }

    public void setLong(String fieldName, long value) {
        values.put(fieldName, value);
    }

    public void setInt(String fieldName, int value) {
        values.put(fieldName, value);
    }

    public void deleteFromRealm() {
        values.clear();
    }
}
