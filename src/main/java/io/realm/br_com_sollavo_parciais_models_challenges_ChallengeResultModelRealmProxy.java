/*
 * Maps the ChallengeResultModel type onto a Realm table that holds two link lists,
 * confrontationList and scoreList, and one nullable integer, winnerSquadId. Column keys are
 * resolved once per schema into ChallengeResultModelColumnInfo. Each proxy instance is bound to
 * one Realm and one row through its ProxyState, which realm$injectObjectContext copies from the
 * thread-local object context that newProxyInstance sets just before construction and clears just
 * after. Accessors read and write that row directly. The static methods build objects from JSON,
 * copy unmanaged object graphs into a Realm, bulk-insert graphs or detach managed graphs into
 * plain objects, and all of them use identity-keyed caches so a shared child is stored or copied
 * once and cycles end.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import br.com.sollavo.parciais.models.challenges.ChallengeConfrontationModel;
import br.com.sollavo.parciais.models.challenges.ChallengeResultModel;
import br.com.sollavo.parciais.models.challenges.ChallengeScoreModel;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class br_com_sollavo_parciais_models_challenges_ChallengeResultModelRealmProxy extends ChallengeResultModel
    implements RealmObjectProxy, br_com_sollavo_parciais_models_challenges_ChallengeResultModelRealmProxyInterface {

    /**
     * Holds the native column keys for the three persisted properties, looked up by name in the
     * schema. Every accessor and bulk writer addresses the row by these keys rather than by field
     * names, so a key must match the schema of the Realm the row belongs to.
     */
    static final class ChallengeResultModelColumnInfo extends ColumnInfo {
        long confrontationListColKey;
        long scoreListColKey;
        long winnerSquadIdColKey;

        ChallengeResultModelColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 3 must equal the number of addColumnDetails calls below; a new
            // persisted field needs both changed.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ChallengeResultModel");
            // addColumnDetails returns the key it records; here the Java field name and the
            // internal column name are the same string.
            this.confrontationListColKey = addColumnDetails("confrontationList", "confrontationList", objectSchemaInfo);
            this.scoreListColKey = addColumnDetails("scoreList", "scoreList", objectSchemaInfo);
            this.winnerSquadIdColKey = addColumnDetails("winnerSquadId", "winnerSquadId", objectSchemaInfo);
        }

        /**
         * Copy constructor: super stores the mutability flag, and copy then moves the three keys
         * across from src.
         */
        ChallengeResultModelColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Builds a copy so a snapshot of the keys can be taken with a different mutability
            // than this instance.
            return new ChallengeResultModelColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts throw ClassCastException if another ColumnInfo subclass is passed, so
            // this copy only works between instances of this exact class.
            final ChallengeResultModelColumnInfo src = (ChallengeResultModelColumnInfo) rawSrc;
            final ChallengeResultModelColumnInfo dst = (ChallengeResultModelColumnInfo) rawDst;
            dst.confrontationListColKey = src.confrontationListColKey;
            dst.scoreListColKey = src.scoreListColKey;
            dst.winnerSquadIdColKey = src.winnerSquadIdColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and shared by every call to getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set together with proxyState by realm$injectObjectContext; the getters and setters assume
     * both are non-null.
     */
    private ChallengeResultModelColumnInfo columnInfo;
    private ProxyState<ChallengeResultModel> proxyState;
    /**
     * The two RealmList fields cache the wrapper around each native link list, so repeated getter
     * calls hand back the same instance instead of a new wrapper each time.
     */
    private RealmList<ChallengeConfrontationModel> confrontationListRealmList;
    private RealmList<ChallengeScoreModel> scoreListRealmList;

    br_com_sollavo_parciais_models_challenges_ChallengeResultModelRealmProxy() {
        // The constructor body needs proxyState to be non-null already; realm$injectObjectContext
        // is what fills it from the context that newProxyInstance sets. After this call the
        // setters stop taking their under-construction branch and write straight to the row.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes injection idempotent: once a proxy has its state, a second call cannot rebind it
        // to a different row or Realm.
        if (this.proxyState != null) {
            return;
        }

        // Reads the per-thread context. It only holds this object's Realm, row and column info
        // between newProxyInstance's set and clear calls, so injection outside that window would
        // pick up whatever the context holds at the time.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ChallengeResultModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ChallengeResultModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue and excludeFields control whether setters invoked during construction
        // write anything; newProxyInstance passes false and an empty list.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public RealmList<ChallengeConfrontationModel> realmGet$confrontationList() {
        // Validates the Realm instance before the row is touched, so a closed or otherwise
        // unusable Realm fails here and not inside native code.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (confrontationListRealmList != null) {
            return confrontationListRealmList;
        } else {
            // Fetches the native link list for this row's column once and wraps it; later calls
            // return the cached wrapper, which stays bound to the same native list.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.confrontationListColKey);
            confrontationListRealmList = new RealmList<ChallengeConfrontationModel>(ChallengeConfrontationModel.class, osList, proxyState.getRealm$realm());
            return confrontationListRealmList;
        }
    }

    @Override
    public void realmSet$confrontationList(RealmList<ChallengeConfrontationModel> value) {
        // Only while the object is still being constructed are defaults filtered: with
        // acceptDefaultValue false, or with this field excluded, the assignment is dropped.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("confrontationList")) {
                return;
            }
            // An unmanaged list is rebuilt so that it holds only managed objects. Each unmanaged
            // element goes through copyToRealm, while null items and elements that are already
            // managed are kept as they are, in the same order.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ChallengeConfrontationModel> original = value;
                value = new RealmList<ChallengeConfrontationModel>();
                for (ChallengeConfrontationModel item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.confrontationListColKey);
        // When the sizes match, links are overwritten in place. For example, 3 stored links and a
        // new list of 3 give three setRow calls with no removal, while 3 stored and 2 new take the
        // else branch: a clear followed by 2 appends.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, set each element directly
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ChallengeConfrontationModel linkedObject = value.get(i);
                // checkValidObject rejects objects that cannot be linked from this Realm. The cast
                // that follows needs a managed proxy, which the copy step above ensures during
                // construction.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // The stored list is cleared before the null check, so assigning null leaves an empty
            // link list rather than a null column.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ChallengeConfrontationModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public RealmList<ChallengeScoreModel> realmGet$scoreList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (scoreListRealmList != null) {
            return scoreListRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.scoreListColKey);
            scoreListRealmList = new RealmList<ChallengeScoreModel>(ChallengeScoreModel.class, osList, proxyState.getRealm$realm());
            return scoreListRealmList;
        }
    }

    @Override
    public void realmSet$scoreList(RealmList<ChallengeScoreModel> value) {
        // Same flow as realmSet$confrontationList, applied to the score links and to the scoreList
        // exclusion name.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("scoreList")) {
                return;
            }
            // Unmanaged score items are copied into the Realm one by one, so every element linked
            // below has a row key.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ChallengeScoreModel> original = value;
                value = new RealmList<ChallengeScoreModel>();
                for (ChallengeScoreModel item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.scoreListColKey);
        // Equal lengths overwrite each slot; any other size, or null, clears the list and then
        // appends in source order.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, set each element directly
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ChallengeScoreModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ChallengeScoreModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public Integer realmGet$winnerSquadId() {
        proxyState.getRealm$realm().checkIfValid();
        // The column is nullable, so null is tested first; otherwise the stored long is cast to
        // int, which keeps only the low 32 bits of a value written outside int range.
        if (proxyState.getRow$realm().isNull(columnInfo.winnerSquadIdColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.winnerSquadIdColKey);
    }

    @Override
    public void realmSet$winnerSquadId(Integer value) {
        // During construction the value is written through the Table with the default flag set to
        // true and the method returns early. The Realm validity check below is skipped in that
        // case.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.winnerSquadIdColKey, row.getObjectKey(), true);
            } else {
                // The final true marks this write as a default value, unlike the plain setLong in
                // the normal path.
                row.getTable().setLong(columnInfo.winnerSquadIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        // Outside construction, the Realm is validated first and null maps to setNull on the
        // column, because a null Integer cannot be unboxed for setLong.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.winnerSquadIdColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.winnerSquadIdColKey, value);
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The counts 3 and 0 size the persisted and computed property slots, and the three add
        // calls below fill the persisted slots.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ChallengeResultModel", false, 3, 0);
        // Each list is declared as a LIST link to the named target class, so only objects of that
        // class can be stored in it.
        builder.addPersistedLinkProperty("", "confrontationList", RealmFieldType.LIST, "ChallengeConfrontationModel");
        builder.addPersistedLinkProperty("", "scoreList", RealmFieldType.LIST, "ChallengeScoreModel");
        // The three false flags mean winnerSquadId is not a primary key, not indexed and not
        // required, which is why null is a legal stored value.
        builder.addPersistedProperty("", "winnerSquadId", RealmFieldType.INTEGER, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static ChallengeResultModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ChallengeResultModelColumnInfo(schemaInfo);
    }

    /**
     * Always creates a new row, because the type has no primary key; the update flag is only
     * passed on to the child objects. Any list key present in the JSON is excluded from defaults
     * so construction leaves it alone before it is filled from the JSON. For example,
     * {"scoreList":null,"winnerSquadId":7} gives excludeFields ["scoreList"], an empty score list
     * and winnerSquadId 7, while a key that is absent keeps whatever construction produced.
     */
    public static ChallengeResultModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(2);
        if (json.has("confrontationList")) {
            excludeFields.add("confrontationList");
        }
        if (json.has("scoreList")) {
            excludeFields.add("scoreList");
        }
        ChallengeResultModel obj = realm.createObjectInternal(ChallengeResultModel.class, true, excludeFields);

        final br_com_sollavo_parciais_models_challenges_ChallengeResultModelRealmProxyInterface objProxy = (br_com_sollavo_parciais_models_challenges_ChallengeResultModelRealmProxyInterface) obj;
        if (json.has("confrontationList")) {
            if (json.isNull("confrontationList")) {
                objProxy.realmSet$confrontationList(null);
            } else {
                // The list is cleared first so that afterwards it holds exactly the array's
                // elements, in array order.
                objProxy.realmGet$confrontationList().clear();
                JSONArray array = json.getJSONArray("confrontationList");
                for (int i = 0; i < array.length(); i++) {
                    // Each array element must be a JSON object; getJSONObject throws JSONException
                    // otherwise, and the whole import stops.
                    ChallengeConfrontationModel item = br_com_sollavo_parciais_models_challenges_ChallengeConfrontationModelRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$confrontationList().add(item);
                }
            }
        }
        if (json.has("scoreList")) {
            if (json.isNull("scoreList")) {
                objProxy.realmSet$scoreList(null);
            } else {
                objProxy.realmGet$scoreList().clear();
                JSONArray array = json.getJSONArray("scoreList");
                for (int i = 0; i < array.length(); i++) {
                    ChallengeScoreModel item = br_com_sollavo_parciais_models_challenges_ChallengeScoreModelRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$scoreList().add(item);
                }
            }
        }
        if (json.has("winnerSquadId")) {
            if (json.isNull("winnerSquadId")) {
                objProxy.realmSet$winnerSquadId(null);
            } else {
                // getInt throws JSONException when the value cannot be read as a number.
                objProxy.realmSet$winnerSquadId((int) json.getInt("winnerSquadId"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static ChallengeResultModel createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // Builds a plain unmanaged object while streaming and persists it only at the end, so a
        // parse error part way through leaves nothing of this object in the Realm.
        ChallengeResultModel obj = new ChallengeResultModel();
        final br_com_sollavo_parciais_models_challenges_ChallengeResultModelRealmProxyInterface objProxy = (br_com_sollavo_parciais_models_challenges_ChallengeResultModelRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("confrontationList")) {
                // An explicit JSON null is consumed with skipValue, and the field is set to null
                // on the unmanaged object.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$confrontationList(null);
                } else {
                    // A fresh unmanaged list is installed first, and the getter then returns it so
                    // that each parsed element can be appended.
                    objProxy.realmSet$confrontationList(new RealmList<ChallengeConfrontationModel>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ChallengeConfrontationModel item = br_com_sollavo_parciais_models_challenges_ChallengeConfrontationModelRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$confrontationList().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("scoreList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$scoreList(null);
                } else {
                    objProxy.realmSet$scoreList(new RealmList<ChallengeScoreModel>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ChallengeScoreModel item = br_com_sollavo_parciais_models_challenges_ChallengeScoreModelRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$scoreList().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("winnerSquadId")) {
                // A non-null number is read with nextInt, which throws for values that do not fit
                // an int.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$winnerSquadId((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$winnerSquadId(null);
                }
            } else {
                // Unknown keys are skipped together with their whole value, nested objects and
                // arrays included, so extra JSON fields do not break parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm stores the object and its lists of child objects in one step and returns the
        // managed proxy.
        return realm.copyToRealm(obj);
    }

    /**
     * Sets the thread-local context with default values turned off and no exclusions, constructs
     * the proxy while that context is in place, then clears it so later constructions on this
     * thread do not reuse this row.
     */
    static br_com_sollavo_parciais_models_challenges_ChallengeResultModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ChallengeResultModel.class), false, Collections.<String>emptyList());
        br_com_sollavo_parciais_models_challenges_ChallengeResultModelRealmProxy obj = new br_com_sollavo_parciais_models_challenges_ChallengeResultModelRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static ChallengeResultModel copyOrUpdate(Realm realm, ChallengeResultModelColumnInfo columnInfo, ChallengeResultModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are always copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // A live managed object from a Realm on another thread is rejected before anything
                // is written.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object already managed by a Realm at the same path is returned as is, without
                // a copy.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is keyed by source object, so a source already copied earlier in this call
        // tree maps to its existing copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ChallengeResultModel) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static ChallengeResultModel copy(Realm realm, ChallengeResultModelColumnInfo columnInfo, ChallengeResultModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again here because copy is also reached directly, not only through copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ChallengeResultModel) cachedRealmObject;
        }

        br_com_sollavo_parciais_models_challenges_ChallengeResultModelRealmProxyInterface realmObjectSource = (br_com_sollavo_parciais_models_challenges_ChallengeResultModelRealmProxyInterface) newObject;

        Table table = realm.getTable(ChallengeResultModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.winnerSquadIdColKey, realmObjectSource.realmGet$winnerSquadId());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The row is wrapped and cached before any link is followed, so if the same source object
        // is reached again through the lists, the cached copy is used and the recursion ends.
        br_com_sollavo_parciais_models_challenges_ChallengeResultModelRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<ChallengeConfrontationModel> confrontationListList = realmObjectSource.realmGet$confrontationList();
        if (confrontationListList != null) {
            RealmList<ChallengeConfrontationModel> confrontationListRealmList = realmObjectCopy.realmGet$confrontationList();
            // The list of the new row is cleared and then refilled in source order, index by
            // index.
            confrontationListRealmList.clear();
            for (int i = 0; i < confrontationListList.size(); i++) {
                ChallengeConfrontationModel confrontationListItem = confrontationListList.get(i);
                ChallengeConfrontationModel cachechallengeConfrontationModel = (ChallengeConfrontationModel) cache.get(confrontationListItem);
                if (cachechallengeConfrontationModel != null) {
                    confrontationListRealmList.add(cachechallengeConfrontationModel);
                } else {
                    // Items not yet cached are copied with the child's own copyOrUpdate, using the
                    // same cache and flags so the whole graph shares one identity map.
                    confrontationListRealmList.add(br_com_sollavo_parciais_models_challenges_ChallengeConfrontationModelRealmProxy.copyOrUpdate(realm, (br_com_sollavo_parciais_models_challenges_ChallengeConfrontationModelRealmProxy.ChallengeConfrontationModelColumnInfo) realm.getSchema().getColumnInfo(ChallengeConfrontationModel.class), confrontationListItem, update, cache, flags));
                }
            }
        }

        RealmList<ChallengeScoreModel> scoreListList = realmObjectSource.realmGet$scoreList();
        if (scoreListList != null) {
            RealmList<ChallengeScoreModel> scoreListRealmList = realmObjectCopy.realmGet$scoreList();
            scoreListRealmList.clear();
            for (int i = 0; i < scoreListList.size(); i++) {
                ChallengeScoreModel scoreListItem = scoreListList.get(i);
                ChallengeScoreModel cachechallengeScoreModel = (ChallengeScoreModel) cache.get(scoreListItem);
                if (cachechallengeScoreModel != null) {
                    scoreListRealmList.add(cachechallengeScoreModel);
                } else {
                    // Same pattern for score items: cached copies are reused, and other items go
                    // through ChallengeScoreModelRealmProxy.copyOrUpdate.
                    scoreListRealmList.add(br_com_sollavo_parciais_models_challenges_ChallengeScoreModelRealmProxy.copyOrUpdate(realm, (br_com_sollavo_parciais_models_challenges_ChallengeScoreModelRealmProxy.ChallengeScoreModelColumnInfo) realm.getSchema().getColumnInfo(ChallengeScoreModel.class), scoreListItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Returns the row key for the object. An object already managed by a Realm at the same path
     * gives its existing key and nothing is written. Otherwise a new row is created and its key
     * cached before the lists are walked, so items that lead back to this object resolve to the
     * cached key.
     */
    public static long insert(Realm realm, ChallengeResultModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ChallengeResultModel.class);
        long tableNativePtr = table.getNativePtr();
        ChallengeResultModelColumnInfo columnInfo = (ChallengeResultModelColumnInfo) realm.getSchema().getColumnInfo(ChallengeResultModel.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        br_com_sollavo_parciais_models_challenges_ChallengeResultModelRealmProxyInterface objProxy = (br_com_sollavo_parciais_models_challenges_ChallengeResultModelRealmProxyInterface) object;

        RealmList<ChallengeConfrontationModel> confrontationListList = objProxy.realmGet$confrontationList();
        if (confrontationListList != null) {
            // The native list is opened on the new row, and each item's key is appended in
            // iteration order.
            OsList confrontationListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.confrontationListColKey);
            for (ChallengeConfrontationModel confrontationListItem : confrontationListList) {
                Long cacheItemIndexconfrontationList = cache.get(confrontationListItem);
                if (cacheItemIndexconfrontationList == null) {
                    // An item not yet in the cache is inserted recursively, and that insert adds
                    // its own key to the shared cache.
                    cacheItemIndexconfrontationList = br_com_sollavo_parciais_models_challenges_ChallengeConfrontationModelRealmProxy.insert(realm, confrontationListItem, cache);
                }
                confrontationListOsList.addRow(cacheItemIndexconfrontationList);
            }
        }

        RealmList<ChallengeScoreModel> scoreListList = objProxy.realmGet$scoreList();
        if (scoreListList != null) {
            OsList scoreListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.scoreListColKey);
            for (ChallengeScoreModel scoreListItem : scoreListList) {
                Long cacheItemIndexscoreList = cache.get(scoreListItem);
                if (cacheItemIndexscoreList == null) {
                    cacheItemIndexscoreList = br_com_sollavo_parciais_models_challenges_ChallengeScoreModelRealmProxy.insert(realm, scoreListItem, cache);
                }
                scoreListOsList.addRow(cacheItemIndexscoreList);
            }
        }

        Integer winnerSquadId = objProxy.realmGet$winnerSquadId();
        // Only a non-null id is written here, while the insertOrUpdate variants also write an
        // explicit null.
        if (winnerSquadId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.winnerSquadIdColKey, objKey, winnerSquadId, false);
        }
        return objKey;
    }

    /**
     * Table, native pointer and column info are fetched once for the whole batch. Objects already
     * in the cache are skipped, so the same instance appearing twice in the iterator is stored
     * once: the second occurrence hits the cache and continues.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ChallengeResultModel.class);
        long tableNativePtr = table.getNativePtr();
        ChallengeResultModelColumnInfo columnInfo = (ChallengeResultModelColumnInfo) realm.getSchema().getColumnInfo(ChallengeResultModel.class);
        while (objects.hasNext()) {
            ChallengeResultModel object = (ChallengeResultModel) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // An object managed by the same Realm only has its existing key recorded, so
                    // later links to it point at the existing row.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // Every other object gets a new row, and its key is cached before its lists are
            // filled.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            br_com_sollavo_parciais_models_challenges_ChallengeResultModelRealmProxyInterface objProxy = (br_com_sollavo_parciais_models_challenges_ChallengeResultModelRealmProxyInterface) object;

            RealmList<ChallengeConfrontationModel> confrontationListList = objProxy.realmGet$confrontationList();
            if (confrontationListList != null) {
                OsList confrontationListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.confrontationListColKey);
                for (ChallengeConfrontationModel confrontationListItem : confrontationListList) {
                    Long cacheItemIndexconfrontationList = cache.get(confrontationListItem);
                    if (cacheItemIndexconfrontationList == null) {
                        cacheItemIndexconfrontationList = br_com_sollavo_parciais_models_challenges_ChallengeConfrontationModelRealmProxy.insert(realm, confrontationListItem, cache);
                    }
                    confrontationListOsList.addRow(cacheItemIndexconfrontationList);
                }
            }

            RealmList<ChallengeScoreModel> scoreListList = objProxy.realmGet$scoreList();
            if (scoreListList != null) {
                OsList scoreListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.scoreListColKey);
                for (ChallengeScoreModel scoreListItem : scoreListList) {
                    Long cacheItemIndexscoreList = cache.get(scoreListItem);
                    if (cacheItemIndexscoreList == null) {
                        cacheItemIndexscoreList = br_com_sollavo_parciais_models_challenges_ChallengeScoreModelRealmProxy.insert(realm, scoreListItem, cache);
                    }
                    scoreListOsList.addRow(cacheItemIndexscoreList);
                }
            }

            Integer winnerSquadId = objProxy.realmGet$winnerSquadId();
            if (winnerSquadId != null) {
                // A null id is not written in the batch insert path either.
                Table.nativeSetLong(tableNativePtr, columnInfo.winnerSquadIdColKey, objKey, winnerSquadId, false);
            }
        }
    }

    /**
     * Like insert, except that child items go through insertOrUpdate and both lists and the id are
     * always written. No primary-key lookup happens here, so each unmanaged object still gets a
     * new row.
     */
    public static long insertOrUpdate(Realm realm, ChallengeResultModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ChallengeResultModel.class);
        long tableNativePtr = table.getNativePtr();
        ChallengeResultModelColumnInfo columnInfo = (ChallengeResultModelColumnInfo) realm.getSchema().getColumnInfo(ChallengeResultModel.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        // The list is opened on the freshly created row before its size is compared with the
        // source list.
        OsList confrontationListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.confrontationListColKey);
        br_com_sollavo_parciais_models_challenges_ChallengeResultModelRealmProxyInterface objProxy = (br_com_sollavo_parciais_models_challenges_ChallengeResultModelRealmProxyInterface) object;

        RealmList<ChallengeConfrontationModel> confrontationListList = objProxy.realmGet$confrontationList();
        // Equal sizes overwrite by index with setRow; otherwise the list is emptied and refilled
        // by appending. For example, with 0 stored links and 2 source items, the else branch runs
        // and appends 2 keys.
        if (confrontationListList != null && confrontationListList.size() == confrontationListOsList.size()) {
            // For lists of equal lengths, set each element directly
            int objects = confrontationListList.size();
            for (int i = 0; i < objects; i++) {
                ChallengeConfrontationModel confrontationListItem = confrontationListList.get(i);
                Long cacheItemIndexconfrontationList = cache.get(confrontationListItem);
                if (cacheItemIndexconfrontationList == null) {
                    cacheItemIndexconfrontationList = br_com_sollavo_parciais_models_challenges_ChallengeConfrontationModelRealmProxy.insertOrUpdate(realm, confrontationListItem, cache);
                }
                confrontationListOsList.setRow(i, cacheItemIndexconfrontationList);
            }
        } else {
            // removeAll runs even when the source list is null, so a null source leaves the stored
            // list empty.
            confrontationListOsList.removeAll();
            if (confrontationListList != null) {
                for (ChallengeConfrontationModel confrontationListItem : confrontationListList) {
                    Long cacheItemIndexconfrontationList = cache.get(confrontationListItem);
                    if (cacheItemIndexconfrontationList == null) {
                        cacheItemIndexconfrontationList = br_com_sollavo_parciais_models_challenges_ChallengeConfrontationModelRealmProxy.insertOrUpdate(realm, confrontationListItem, cache);
                    }
                    confrontationListOsList.addRow(cacheItemIndexconfrontationList);
                }
            }
        }

        OsList scoreListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.scoreListColKey);
        RealmList<ChallengeScoreModel> scoreListList = objProxy.realmGet$scoreList();
        // Same size test and two branches for the score links.
        if (scoreListList != null && scoreListList.size() == scoreListOsList.size()) {
            // For lists of equal lengths, set each element directly
            int objects = scoreListList.size();
            for (int i = 0; i < objects; i++) {
                ChallengeScoreModel scoreListItem = scoreListList.get(i);
                Long cacheItemIndexscoreList = cache.get(scoreListItem);
                if (cacheItemIndexscoreList == null) {
                    cacheItemIndexscoreList = br_com_sollavo_parciais_models_challenges_ChallengeScoreModelRealmProxy.insertOrUpdate(realm, scoreListItem, cache);
                }
                scoreListOsList.setRow(i, cacheItemIndexscoreList);
            }
        } else {
            scoreListOsList.removeAll();
            if (scoreListList != null) {
                for (ChallengeScoreModel scoreListItem : scoreListList) {
                    Long cacheItemIndexscoreList = cache.get(scoreListItem);
                    if (cacheItemIndexscoreList == null) {
                        cacheItemIndexscoreList = br_com_sollavo_parciais_models_challenges_ChallengeScoreModelRealmProxy.insertOrUpdate(realm, scoreListItem, cache);
                    }
                    scoreListOsList.addRow(cacheItemIndexscoreList);
                }
            }
        }

        Integer winnerSquadId = objProxy.realmGet$winnerSquadId();
        if (winnerSquadId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.winnerSquadIdColKey, objKey, winnerSquadId, false);
        } else {
            // An explicit null is written so the column ends up matching the source object even
            // when its id is null.
            Table.nativeSetNull(tableNativePtr, columnInfo.winnerSquadIdColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate: objects already cached or already managed in this Realm are
     * skipped, and every other object gets a new row, then its two lists and the id written in
     * full.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ChallengeResultModel.class);
        long tableNativePtr = table.getNativePtr();
        ChallengeResultModelColumnInfo columnInfo = (ChallengeResultModelColumnInfo) realm.getSchema().getColumnInfo(ChallengeResultModel.class);
        while (objects.hasNext()) {
            ChallengeResultModel object = (ChallengeResultModel) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            OsList confrontationListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.confrontationListColKey);
            br_com_sollavo_parciais_models_challenges_ChallengeResultModelRealmProxyInterface objProxy = (br_com_sollavo_parciais_models_challenges_ChallengeResultModelRealmProxyInterface) object;

            RealmList<ChallengeConfrontationModel> confrontationListList = objProxy.realmGet$confrontationList();
            // Sizes are compared against the native list of the row just created, as in the
            // single-object form.
            if (confrontationListList != null && confrontationListList.size() == confrontationListOsList.size()) {
                // For lists of equal lengths, set each element directly
                int objectsCount = confrontationListList.size();
                for (int i = 0; i < objectsCount; i++) {
                    ChallengeConfrontationModel confrontationListItem = confrontationListList.get(i);
                    Long cacheItemIndexconfrontationList = cache.get(confrontationListItem);
                    if (cacheItemIndexconfrontationList == null) {
                        cacheItemIndexconfrontationList = br_com_sollavo_parciais_models_challenges_ChallengeConfrontationModelRealmProxy.insertOrUpdate(realm, confrontationListItem, cache);
                    }
                    confrontationListOsList.setRow(i, cacheItemIndexconfrontationList);
                }
            } else {
                // Clear, then append each item's key, inserting items that are not yet cached.
                confrontationListOsList.removeAll();
                if (confrontationListList != null) {
                    for (ChallengeConfrontationModel confrontationListItem : confrontationListList) {
                        Long cacheItemIndexconfrontationList = cache.get(confrontationListItem);
                        if (cacheItemIndexconfrontationList == null) {
                            cacheItemIndexconfrontationList = br_com_sollavo_parciais_models_challenges_ChallengeConfrontationModelRealmProxy.insertOrUpdate(realm, confrontationListItem, cache);
                        }
                        confrontationListOsList.addRow(cacheItemIndexconfrontationList);
                    }
                }
            }

            OsList scoreListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.scoreListColKey);
            RealmList<ChallengeScoreModel> scoreListList = objProxy.realmGet$scoreList();
            // Score links use the same size check and refill rules.
            if (scoreListList != null && scoreListList.size() == scoreListOsList.size()) {
                // For lists of equal lengths, set each element directly
                int objectsCount = scoreListList.size();
                for (int i = 0; i < objectsCount; i++) {
                    ChallengeScoreModel scoreListItem = scoreListList.get(i);
                    Long cacheItemIndexscoreList = cache.get(scoreListItem);
                    if (cacheItemIndexscoreList == null) {
                        cacheItemIndexscoreList = br_com_sollavo_parciais_models_challenges_ChallengeScoreModelRealmProxy.insertOrUpdate(realm, scoreListItem, cache);
                    }
                    scoreListOsList.setRow(i, cacheItemIndexscoreList);
                }
            } else {
                scoreListOsList.removeAll();
                if (scoreListList != null) {
                    for (ChallengeScoreModel scoreListItem : scoreListList) {
                        Long cacheItemIndexscoreList = cache.get(scoreListItem);
                        if (cacheItemIndexscoreList == null) {
                            cacheItemIndexscoreList = br_com_sollavo_parciais_models_challenges_ChallengeScoreModelRealmProxy.insertOrUpdate(realm, scoreListItem, cache);
                        }
                        scoreListOsList.addRow(cacheItemIndexscoreList);
                    }
                }
            }

            Integer winnerSquadId = objProxy.realmGet$winnerSquadId();
            if (winnerSquadId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.winnerSquadIdColKey, objKey, winnerSquadId, false);
            } else {
                // Null ids are written explicitly, as in the single-object version.
                Table.nativeSetNull(tableNativePtr, columnInfo.winnerSquadIdColKey, objKey, false);
            }
        }
    }

    /**
     * Returns an unmanaged copy limited to maxDepth link levels, or null for a null input or a
     * depth past the limit. The cache maps each managed object to its copy and the shallowest
     * depth at which it was filled. For example, with maxDepth 1 and a call at depth 0, both lists
     * are copied and their children are handled at depth 1 by their own createDetachedCopy.
     */
    public static ChallengeResultModel createDetachedCopy(ChallengeResultModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ChallengeResultModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ChallengeResultModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (ChallengeResultModel)cachedObject.object;
            }
            unmanagedObject = (ChallengeResultModel)cachedObject.object;
            // The recorded depth is lowered before the fields are refilled, so a later visit at
            // this depth takes the early return.
            cachedObject.minDepth = currentDepth;
        }
        br_com_sollavo_parciais_models_challenges_ChallengeResultModelRealmProxyInterface unmanagedCopy = (br_com_sollavo_parciais_models_challenges_ChallengeResultModelRealmProxyInterface) unmanagedObject;
        br_com_sollavo_parciais_models_challenges_ChallengeResultModelRealmProxyInterface realmSource = (br_com_sollavo_parciais_models_challenges_ChallengeResultModelRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of confrontationList
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$confrontationList(null);
        } else {
            RealmList<ChallengeConfrontationModel> managedconfrontationListList = realmSource.realmGet$confrontationList();
            RealmList<ChallengeConfrontationModel> unmanagedconfrontationListList = new RealmList<ChallengeConfrontationModel>();
            unmanagedCopy.realmSet$confrontationList(unmanagedconfrontationListList);
            int nextDepth = currentDepth + 1;
            // Children are copied at currentDepth + 1 through the same cache, so shared items map
            // to one unmanaged instance.
            int size = managedconfrontationListList.size();
            for (int i = 0; i < size; i++) {
                ChallengeConfrontationModel item = br_com_sollavo_parciais_models_challenges_ChallengeConfrontationModelRealmProxy.createDetachedCopy(managedconfrontationListList.get(i), nextDepth, maxDepth, cache);
                unmanagedconfrontationListList.add(item);
            }
        }

        // Deep copy of scoreList
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$scoreList(null);
        } else {
            RealmList<ChallengeScoreModel> managedscoreListList = realmSource.realmGet$scoreList();
            RealmList<ChallengeScoreModel> unmanagedscoreListList = new RealmList<ChallengeScoreModel>();
            unmanagedCopy.realmSet$scoreList(unmanagedscoreListList);
            int nextDepth = currentDepth + 1;
            int size = managedscoreListList.size();
            for (int i = 0; i < size; i++) {
                ChallengeScoreModel item = br_com_sollavo_parciais_models_challenges_ChallengeScoreModelRealmProxy.createDetachedCopy(managedscoreListList.get(i), nextDepth, maxDepth, cache);
                unmanagedscoreListList.add(item);
            }
        }

        // Final assignment of fields
        unmanagedCopy.realmSet$winnerSquadId(realmSource.realmGet$winnerSquadId());

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object, for example a deleted or closed one, returns a fixed string before
        // any row access is tried.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ChallengeResultModel = proxy[");
        stringBuilder.append("{confrontationList:");
        // Lists are shown only as their element counts, so the items themselves are not loaded or
        // printed.
        stringBuilder.append("RealmList<ChallengeConfrontationModel>[").append(realmGet$confrontationList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{scoreList:");
        stringBuilder.append("RealmList<ChallengeScoreModel>[").append(realmGet$scoreList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{winnerSquadId:");
        // A null id is printed as the text null.
        stringBuilder.append(realmGet$winnerSquadId() != null ? realmGet$winnerSquadId() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash combines the Realm path, table name and object key, the same identity that
        // equals compares, so equal proxies get equal hashes.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR-ing its high half into its low half before the
        // cast.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact-class check means a proxy never equals a plain unmanaged ChallengeResultModel,
        // even one with the same field values.
        if (o == null || getClass() != o.getClass()) return false;

        br_com_sollavo_parciais_models_challenges_ChallengeResultModelRealmProxy aChallengeResultModel = (br_com_sollavo_parciais_models_challenges_ChallengeResultModelRealmProxy)o;

        BaseRealm otherRealm = aChallengeResultModel.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        // Frozen and live objects for the same row count as different, and so do objects read at
        // different Realm versions.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aChallengeResultModel.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // After path, state, version and table all match, the row key alone decides equality.
        if (proxyState.getRow$realm().getObjectKey() != aChallengeResultModel.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    public static String getSimpleClassName() {
        // This name must match the class name used in the schema builder and in the
        // getObjectSchemaInfo lookup above.
        return "ChallengeResultModel";
    }

    public static final class ClassNameHelper {
        /**
         * Same internal name as getSimpleClassName, exposed as a constant.
         */
        public static final String INTERNAL_CLASS_NAME = "ChallengeResultModel";
    }

}
