// Part of the in-memory stand-in for Realm (not the real library).
package io.realm;

/** Schema-level view handed to {@link RealmMigration}; compile-only here. */
public final class DynamicRealm {
    private final RealmSchema schema = new RealmSchema();

    DynamicRealm() {
    }

    public RealmSchema getSchema() {
        return schema;
    }
}
