// Part of the in-memory stand-in for Realm (not the real library).
package io.realm;

import java.util.HashMap;
import java.util.Map;

/** Named class schemas of the migration API; every class schema is a no-op builder. */
public class RealmSchema {
    private final Map<String, RealmObjectSchema> classes = new HashMap<>();

    RealmSchema() {
    }

    /** Returns the schema of that class (a fresh no-op one if it was never created). */
    public RealmObjectSchema get(String className) {
        RealmObjectSchema schema = classes.get(className);
        if (schema == null) {
            schema = create(className);
        }
        return schema;
    }

    public RealmObjectSchema create(String className) {
        RealmObjectSchema schema = new RealmObjectSchema();
        classes.put(className, schema);
        return schema;
    }

    public void remove(String className) {
        classes.remove(className);
    }
}
