// Part of the in-memory stand-in for Realm (not the real library).
package io.realm;

import java.util.LinkedHashMap;
import java.util.Map;

/** A plain String-keyed map (Gson fills it through the no-arg constructor). */
public class RealmDictionary<V> extends LinkedHashMap<String, V> {
    private static final long serialVersionUID = 1L;

    /**
     * Null keys are kept here, while Realm's dictionary rejects them.
     */
    public RealmDictionary() {
    }

    public RealmDictionary(Map<String, V> map) {
        super(map);
    }
}
