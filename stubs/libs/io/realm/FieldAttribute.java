// Part of the in-memory stand-in for Realm (not the real library).
package io.realm;

/** Field attributes of the migration API (compile-only: the in-memory store never migrates). */
public enum FieldAttribute {
    INDEXED,
    PRIMARY_KEY,
    REQUIRED
}
