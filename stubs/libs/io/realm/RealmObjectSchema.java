// Part of the in-memory stand-in for Realm (not the real library).
package io.realm;

/** Class schema builder of the migration API: every method does nothing and returns this. */
public class RealmObjectSchema {

    /** Per-object step of {@link #transform(Function)}. */
    public interface Function {
        void apply(DynamicRealmObject obj);
    }

    RealmObjectSchema() {
    }

    /**
     * Realm throws on a duplicate field name; these methods accept anything.
     */
    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        return this;
    }

    public RealmObjectSchema addRealmObjectField(String fieldName, RealmObjectSchema objectSchema) {
        return this;
    }

    public RealmObjectSchema addRealmListField(String fieldName, RealmObjectSchema objectSchema) {
        return this;
    }

    public RealmObjectSchema addRealmDictionaryField(String fieldName, RealmObjectSchema objectSchema) {
        return this;
    }

    public RealmObjectSchema addRealmDictionaryField(String fieldName, Class<?> valueType) {
        return this;
    }

    public RealmObjectSchema removeField(String fieldName) {
        return this;
    }

    public RealmObjectSchema renameField(String currentFieldName, String newFieldName) {
        return this;
    }

    public RealmObjectSchema addPrimaryKey(String fieldName) {
        return this;
    }

    public RealmObjectSchema removePrimaryKey() {
        return this;
    }

    /** There are no stored rows to visit, so the function is never applied. */
    public RealmObjectSchema transform(Function function) {
        return this;
    }
}
