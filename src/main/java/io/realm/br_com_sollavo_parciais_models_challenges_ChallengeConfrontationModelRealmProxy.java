/*
 * Maps ChallengeConfrontationModel objects onto rows of a Realm table that has seven nullable
 * numeric columns and one list of links to ChallengeScoreModel rows. Column keys are resolved once
 * per schema into the nested ColumnInfo class. Each proxy instance reads and writes its row
 * through a ProxyState that realm$injectObjectContext fills from a thread-local context, which
 * newProxyInstance sets just before construction and clears just after. The static helpers create
 * managed rows from a JSONObject, a JSON stream or an unmanaged instance, write unmanaged graphs
 * straight into the table (insert, insertOrUpdate), and build unmanaged detached copies. Every one
 * of these paths hands each scoreList element to the matching method of the ChallengeScoreModel
 * proxy and passes its own cache map along, so an object met twice in one call maps to one row or
 * one copy.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import br.com.sollavo.parciais.models.challenges.ChallengeConfrontationModel;
import br.com.sollavo.parciais.models.challenges.ChallengeScoreModel;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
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

public class br_com_sollavo_parciais_models_challenges_ChallengeConfrontationModelRealmProxy extends ChallengeConfrontationModel
    implements RealmObjectProxy, br_com_sollavo_parciais_models_challenges_ChallengeConfrontationModelRealmProxyInterface {

    /**
     * Holds the column key of each of the eight persisted fields for one schema. The accessors and
     * the static writers use these keys instead of looking columns up by name on every read or
     * write.
     */
    static final class ChallengeConfrontationModelColumnInfo extends ColumnInfo {
        long idColKey;
        long opponentSquadIdColKey;
        long opponentSquadPointsColKey;
        long partnerSquadIdColKey;
        long partnerSquadPointsColKey;
        long roundColKey;
        long scoreListColKey;
        long winnerSquadIdColKey;

        /**
         * Resolves all eight keys from the schema's "ChallengeConfrontationModel" entry, each by
         * its field name. The 8 passed to super matches the number of addColumnDetails calls
         * below, so adding or removing a field means changing both.
         */
        ChallengeConfrontationModelColumnInfo(OsSchemaInfo schemaInfo) {
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ChallengeConfrontationModel");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.opponentSquadIdColKey = addColumnDetails("opponentSquadId", "opponentSquadId", objectSchemaInfo);
            this.opponentSquadPointsColKey = addColumnDetails("opponentSquadPoints", "opponentSquadPoints", objectSchemaInfo);
            this.partnerSquadIdColKey = addColumnDetails("partnerSquadId", "partnerSquadId", objectSchemaInfo);
            this.partnerSquadPointsColKey = addColumnDetails("partnerSquadPoints", "partnerSquadPoints", objectSchemaInfo);
            this.roundColKey = addColumnDetails("round", "round", objectSchemaInfo);
            this.scoreListColKey = addColumnDetails("scoreList", "scoreList", objectSchemaInfo);
            this.winnerSquadIdColKey = addColumnDetails("winnerSquadId", "winnerSquadId", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean). The superclass handles the mutable flag, and copy(src, this) then
         * fills in the eight keys from the source.
         */
        ChallengeConfrontationModelColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new ColumnInfo carrying the same keys, built through the copy constructor
         * above.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ChallengeConfrontationModelColumnInfo(this, mutable);
        }

        /**
         * Copies every key field from src to dst. Both casts assume the two arguments are this
         * column info type, so info from another model class throws ClassCastException here.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ChallengeConfrontationModelColumnInfo src = (ChallengeConfrontationModelColumnInfo) rawSrc;
            final ChallengeConfrontationModelColumnInfo dst = (ChallengeConfrontationModelColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.opponentSquadIdColKey = src.opponentSquadIdColKey;
            dst.opponentSquadPointsColKey = src.opponentSquadPointsColKey;
            dst.partnerSquadIdColKey = src.partnerSquadIdColKey;
            dst.partnerSquadPointsColKey = src.partnerSquadPointsColKey;
            dst.roundColKey = src.roundColKey;
            dst.scoreListColKey = src.scoreListColKey;
            dst.winnerSquadIdColKey = src.winnerSquadIdColKey;
        }
    }

    /**
     * Passed as the alias argument for the class and for every property in
     * createExpectedObjectSchemaInfo.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once, when the class is initialised. It is declared after NO_ALIAS, so that constant
     * is already available when the builder runs.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Null until realm$injectObjectContext runs; every accessor dereferences it without a check.
     */
    private ChallengeConfrontationModelColumnInfo columnInfo;
    /**
     * Holds the realm, the row, the default-value flag and the excluded fields for this instance.
     * It is set by realm$injectObjectContext, and all reads and writes go through it.
     */
    private ProxyState<ChallengeConfrontationModel> proxyState;
    /**
     * The scoreList wrapper, created lazily by realmGet$scoreList and reused on later calls.
     */
    private RealmList<ChallengeScoreModel> scoreListRealmList;

    /**
     * Calls proxyState directly, so the state must already be injected from the thread-local
     * context before this body runs, as newProxyInstance arranges. Marking construction finished
     * switches every setter from its under-construction path to its normal path.
     */
    br_com_sollavo_parciais_models_challenges_ChallengeConfrontationModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Fills this instance from the context in BaseRealm.objectContext: the column info, realm,
     * row, default-value flag and excluded fields. The early return keeps a second call from
     * replacing state that is already set.
     */
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (ChallengeConfrontationModelColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<ChallengeConfrontationModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks the realm before reading. A null cell returns null. Otherwise the stored long is
     * narrowed to int, so a stored 42L comes back as 42.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.idColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    /**
     * While the object is being constructed, the value is written only if the context accepts
     * default values, and it goes through the table with the trailing flag set to true. After
     * construction the realm is checked first, and the value is written to the row. In both paths
     * a null value sets the cell to null rather than to 0.
     */
    @Override
    public void realmSet$id(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.idColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.idColKey, row.getObjectKey(), (long) value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.idColKey);
            } else {
                proxyState.getRow$realm().setLong(columnInfo.idColKey, (long) value);
            }
        }
    }

    /**
     * Same read path as realmGet$id: a null cell gives null, and any other stored long is narrowed
     * to int.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$opponentSquadId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.opponentSquadIdColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.opponentSquadIdColKey);
    }

    /**
     * Same two-path write as realmSet$id. During construction, nothing is written unless the
     * context accepts defaults; afterwards, null clears the cell and any other value is widened to
     * long.
     */
    @Override
    public void realmSet$opponentSquadId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.opponentSquadIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.opponentSquadIdColKey, row.getObjectKey(), (long) value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.opponentSquadIdColKey);
            } else {
                proxyState.getRow$realm().setLong(columnInfo.opponentSquadIdColKey, (long) value);
            }
        }
    }

    /**
     * A null cell gives null; otherwise the stored double is boxed as it is.
     */
    @Override
    public Double realmGet$opponentSquadPoints() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.opponentSquadPointsColKey)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.opponentSquadPointsColKey);
    }

    /**
     * During construction, the write happens only when defaults are accepted, and it goes through
     * the table with the flag set to true. Otherwise the realm is checked, and the row cell is set
     * to the double or cleared to null.
     */
    @Override
    public void realmSet$opponentSquadPoints(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.opponentSquadPointsColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.opponentSquadPointsColKey, row.getObjectKey(), (double) value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.opponentSquadPointsColKey);
            } else {
                proxyState.getRow$realm().setDouble(columnInfo.opponentSquadPointsColKey, (double) value);
            }
        }
    }

    /**
     * A null cell gives null; any other stored long is narrowed to int.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$partnerSquadId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.partnerSquadIdColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.partnerSquadIdColKey);
    }

    /**
     * Follows the same construction-time and normal write paths as the other nullable integer
     * setters.
     */
    @Override
    public void realmSet$partnerSquadId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.partnerSquadIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.partnerSquadIdColKey, row.getObjectKey(), (long) value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.partnerSquadIdColKey);
            } else {
                proxyState.getRow$realm().setLong(columnInfo.partnerSquadIdColKey, (long) value);
            }
        }
    }

    /**
     * Reads the double column, and returns null when the cell is null.
     */
    @Override
    public Double realmGet$partnerSquadPoints() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.partnerSquadPointsColKey)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.partnerSquadPointsColKey);
    }

    /**
     * During construction, the value is written only if defaults are accepted; after construction,
     * the realm is checked and the cell is set or cleared.
     */
    @Override
    public void realmSet$partnerSquadPoints(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.partnerSquadPointsColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.partnerSquadPointsColKey, row.getObjectKey(), (double) value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.partnerSquadPointsColKey);
            } else {
                proxyState.getRow$realm().setDouble(columnInfo.partnerSquadPointsColKey, (double) value);
            }
        }
    }

    /**
     * A null cell gives null; otherwise the stored long is narrowed to int.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$round() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.roundColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.roundColKey);
    }

    /**
     * Writes through the table during construction (only when defaults are accepted) and through
     * the row afterwards; null clears the cell.
     */
    @Override
    public void realmSet$round(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.roundColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.roundColKey, row.getObjectKey(), (long) value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.roundColKey);
            } else {
                proxyState.getRow$realm().setLong(columnInfo.roundColKey, (long) value);
            }
        }
    }

    /**
     * Builds the RealmList over the row's OsList on the first call and returns that same wrapper
     * on later calls. For a managed object the result is never null; an empty link list gives an
     * empty wrapper.
     */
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

    /**
     * During construction, returns early when defaults are not accepted or when "scoreList" is in
     * the excluded fields; createOrUpdateUsingJsonObject excludes it so the list can be filled
     * afterwards. An unmanaged list is rebuilt first: null and managed items are kept as they are,
     * and each unmanaged item is replaced by its copyToRealm result. Execution then falls through
     * to the normal write below.
     */
    @Override
    public void realmSet$scoreList(RealmList<ChallengeScoreModel> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("scoreList")) {
                return;
            }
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
        // When the new list and the stored list have the same size, each position is overwritten
        // in place. For example, 3 stored links and 3 new items give setRow at 0, 1 and 2. Any
        // other size, or a null value, empties the stored list first.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths each element is set in place
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedModel = value.get(i);

                // checkValidObject is called on each element before its row key is read, for both
                // the in-place path and the append path.
                proxyState.checkValidObject(linkedModel);
                osList.setRow(i, ((RealmObjectProxy) linkedModel).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            // A null value leaves the stored list empty rather than untouched.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedModel = value.get(i);

                proxyState.checkValidObject(linkedModel);
                osList.addRow(((RealmObjectProxy) linkedModel).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * A null cell gives null; any other stored long is narrowed to int.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$winnerSquadId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.winnerSquadIdColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.winnerSquadIdColKey);
    }

    /**
     * Uses the same write rules as the other nullable integer setters: the construction path only
     * when defaults are accepted, and the row path after a validity check.
     */
    @Override
    public void realmSet$winnerSquadId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.winnerSquadIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.winnerSquadIdColKey, row.getObjectKey(), (long) value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.winnerSquadIdColKey);
            } else {
                proxyState.getRow$realm().setLong(columnInfo.winnerSquadIdColKey, (long) value);
            }
        }
    }

    /**
     * Declares the eight persisted properties. None is a primary key, indexed or required, so
     * every numeric column accepts null. scoreList is a LIST link whose target class is
     * "ChallengeScoreModel". The 8 passed to the builder matches the number of properties added.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "ChallengeConfrontationModel", false, 8, 0);
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "opponentSquadId", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "opponentSquadPoints", RealmFieldType.DOUBLE, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "partnerSquadId", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "partnerSquadPoints", RealmFieldType.DOUBLE, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "round", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedLinkProperty(NO_ALIAS, "scoreList", RealmFieldType.LIST, "ChallengeScoreModel");
        builder.addPersistedProperty(NO_ALIAS, "winnerSquadId", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        return builder.build();
    }

    /**
     * Returns the schema built once at class initialisation, not a new one on each call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves fresh column keys against the given schema through the nested class's schema
     * constructor.
     */
    public static ChallengeConfrontationModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ChallengeConfrontationModelColumnInfo(schemaInfo);
    }

    /**
     * Creates the managed object first, then applies only the keys present in the JSON. Absent
     * keys keep the values set at creation, and keys present with a JSON null set the field to
     * null. Numbers are read with getInt or getDouble, which throw JSONException when the value
     * cannot be read as a number. The update flag is used only when creating the nested score
     * items.
     */
    public static ChallengeConfrontationModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        // Excluding scoreList while the object is created makes its setter skip the list during
        // construction, because the array is applied below.
        if (json.has("scoreList")) {
            excludeFields.add("scoreList");
        }
        ChallengeConfrontationModel obj = realm.createObjectInternal(ChallengeConfrontationModel.class, true, excludeFields);
        final br_com_sollavo_parciais_models_challenges_ChallengeConfrontationModelRealmProxyInterface objProxy = (br_com_sollavo_parciais_models_challenges_ChallengeConfrontationModelRealmProxyInterface) obj;
        if (json.has("id")) {
            if (json.isNull("id")) {
                objProxy.realmSet$id(null);
            } else {
                objProxy.realmSet$id((int) json.getInt("id"));
            }
        }
        if (json.has("opponentSquadId")) {
            if (json.isNull("opponentSquadId")) {
                objProxy.realmSet$opponentSquadId(null);
            } else {
                objProxy.realmSet$opponentSquadId((int) json.getInt("opponentSquadId"));
            }
        }
        if (json.has("opponentSquadPoints")) {
            if (json.isNull("opponentSquadPoints")) {
                objProxy.realmSet$opponentSquadPoints(null);
            } else {
                objProxy.realmSet$opponentSquadPoints((double) json.getDouble("opponentSquadPoints"));
            }
        }
        if (json.has("partnerSquadId")) {
            if (json.isNull("partnerSquadId")) {
                objProxy.realmSet$partnerSquadId(null);
            } else {
                objProxy.realmSet$partnerSquadId((int) json.getInt("partnerSquadId"));
            }
        }
        if (json.has("partnerSquadPoints")) {
            if (json.isNull("partnerSquadPoints")) {
                objProxy.realmSet$partnerSquadPoints(null);
            } else {
                objProxy.realmSet$partnerSquadPoints((double) json.getDouble("partnerSquadPoints"));
            }
        }
        if (json.has("round")) {
            if (json.isNull("round")) {
                objProxy.realmSet$round(null);
            } else {
                objProxy.realmSet$round((int) json.getInt("round"));
            }
        }
        if (json.has("scoreList")) {
            if (json.isNull("scoreList")) {
                objProxy.realmSet$scoreList(null);
            } else {
                // Clears any existing links, then appends one ChallengeScoreModel per array
                // element, each created from its JSON object by the score proxy with the same
                // realm and update flag. An empty array leaves the list empty.
                objProxy.realmGet$scoreList().clear();
                JSONArray array = json.getJSONArray("scoreList");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    ChallengeScoreModel scoreListItem = br_com_sollavo_parciais_models_challenges_ChallengeScoreModelRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    objProxy.realmGet$scoreList().add(scoreListItem);
                }
            }
        }
        if (json.has("winnerSquadId")) {
            if (json.isNull("winnerSquadId")) {
                objProxy.realmSet$winnerSquadId(null);
            } else {
                objProxy.realmSet$winnerSquadId((int) json.getInt("winnerSquadId"));
            }
        }
        return obj;
    }

    /**
     * Parses one JSON object into an unmanaged instance and copies it into the realm only after
     * endObject, so the realm receives a fully populated object. Keys it does not recognise are
     * skipped. For a JSON null, skipValue consumes the token before the field is set to null;
     * without it the reader would still be positioned on that null. Keys that never appear keep
     * the values the model's constructor gives them.
     */
    @SuppressWarnings("cast")
    public static ChallengeConfrontationModel createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        ChallengeConfrontationModel obj = new ChallengeConfrontationModel();
        final br_com_sollavo_parciais_models_challenges_ChallengeConfrontationModelRealmProxyInterface objProxy = (br_com_sollavo_parciais_models_challenges_ChallengeConfrontationModelRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                } else {
                    objProxy.realmSet$id((int) reader.nextInt());
                }
            } else if (name.equals("opponentSquadId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$opponentSquadId(null);
                } else {
                    objProxy.realmSet$opponentSquadId((int) reader.nextInt());
                }
            } else if (name.equals("opponentSquadPoints")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$opponentSquadPoints(null);
                } else {
                    objProxy.realmSet$opponentSquadPoints((double) reader.nextDouble());
                }
            } else if (name.equals("partnerSquadId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$partnerSquadId(null);
                } else {
                    objProxy.realmSet$partnerSquadId((int) reader.nextInt());
                }
            } else if (name.equals("partnerSquadPoints")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$partnerSquadPoints(null);
                } else {
                    objProxy.realmSet$partnerSquadPoints((double) reader.nextDouble());
                }
            } else if (name.equals("round")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$round(null);
                } else {
                    objProxy.realmSet$round((int) reader.nextInt());
                }
            } else if (name.equals("scoreList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$scoreList(null);
                } else {
                    // Replaces the list with a new empty one, so repeated "scoreList" keys keep
                    // only the last array. Each array element is then parsed by the score proxy's
                    // stream method and appended.
                    objProxy.realmSet$scoreList(new RealmList<ChallengeScoreModel>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ChallengeScoreModel item = br_com_sollavo_parciais_models_challenges_ChallengeScoreModelRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$scoreList().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("winnerSquadId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$winnerSquadId(null);
                } else {
                    objProxy.realmSet$winnerSquadId((int) reader.nextInt());
                }
            } else {
                // Unknown names have their whole value skipped, including nested objects or
                // arrays, so parsing resumes at the next key.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The whole unmanaged graph, score items included, is handed to copyToRealm, and the
        // returned managed object is the result.
        return realm.copyToRealm(obj);
    }

    /**
     * Puts the realm, row and column info into the thread-local context, with default values not
     * accepted and no excluded fields, then constructs the proxy so injection picks them up.
     * Clearing the context afterwards keeps these values out of the next construction on this
     * thread.
     */
    static br_com_sollavo_parciais_models_challenges_ChallengeConfrontationModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are ignored
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ChallengeConfrontationModel.class), false, Collections.<String> emptyList());
        br_com_sollavo_parciais_models_challenges_ChallengeConfrontationModelRealmProxy obj = new br_com_sollavo_parciais_models_challenges_ChallengeConfrontationModelRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * A managed, non-frozen object from a realm on another thread is rejected with
     * IllegalArgumentException. One whose realm has the same path is returned as it is, without
     * copying. Frozen objects and objects from a realm with a different path go on to the cache
     * check and then to copy.
     */
    public static ChallengeConfrontationModel copyOrUpdate(Realm realm, ChallengeConfrontationModelColumnInfo columnInfo, ChallengeConfrontationModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = objProxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Returns the managed copy already made for this object earlier in the same operation, so
        // an object reached twice is copied once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ChallengeConfrontationModel) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes every scalar field through an OsObjectBuilder, creates the row, and only then fills
     * scoreList. The model has no primary key, so each call that gets past the cache makes a new
     * row; update is only passed on to the score items.
     */
    public static ChallengeConfrontationModel copy(Realm realm, ChallengeConfrontationModelColumnInfo columnInfo, ChallengeConfrontationModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ChallengeConfrontationModel) cachedRealmObject;
        }

        final br_com_sollavo_parciais_models_challenges_ChallengeConfrontationModelRealmProxyInterface newObjectProxy = (br_com_sollavo_parciais_models_challenges_ChallengeConfrontationModelRealmProxyInterface) newObject;

        Table table = realm.getTable(ChallengeConfrontationModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColKey, newObjectProxy.realmGet$id());
        builder.addInteger(columnInfo.opponentSquadIdColKey, newObjectProxy.realmGet$opponentSquadId());
        builder.addDouble(columnInfo.opponentSquadPointsColKey, newObjectProxy.realmGet$opponentSquadPoints());
        builder.addInteger(columnInfo.partnerSquadIdColKey, newObjectProxy.realmGet$partnerSquadId());
        builder.addDouble(columnInfo.partnerSquadPointsColKey, newObjectProxy.realmGet$partnerSquadPoints());
        builder.addInteger(columnInfo.roundColKey, newObjectProxy.realmGet$round());
        builder.addInteger(columnInfo.winnerSquadIdColKey, newObjectProxy.realmGet$winnerSquadId());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The new proxy goes into the cache before any list element is copied, so an element that
        // leads back to this source object resolves to this copy instead of recursing again.
        br_com_sollavo_parciais_models_challenges_ChallengeConfrontationModelRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<ChallengeScoreModel> scoreListList = newObjectProxy.realmGet$scoreList();
        // An unmanaged source may hold a null list; in that case the new row's list is left
        // untouched.
        if (scoreListList != null) {
            RealmList<ChallengeScoreModel> scoreListRealmList = realmObjectCopy.realmGet$scoreList();
            scoreListRealmList.clear();
            for (int i = 0; i < scoreListList.size(); i++) {
                ChallengeScoreModel scoreListItem = scoreListList.get(i);
                // A score item already copied in this operation is linked by its cached copy; any
                // other is copied or returned as-is by the score proxy's copyOrUpdate, using that
                // class's column info.
                ChallengeScoreModel cachescoreList = (ChallengeScoreModel) cache.get(scoreListItem);
                if (cachescoreList != null) {
                    scoreListRealmList.add(cachescoreList);
                } else {
                    scoreListRealmList.add(br_com_sollavo_parciais_models_challenges_ChallengeScoreModelRealmProxy.copyOrUpdate(realm, (br_com_sollavo_parciais_models_challenges_ChallengeScoreModelRealmProxy.ChallengeScoreModelColumnInfo) realm.getSchema().getColumnInfo(ChallengeScoreModel.class), scoreListItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * For a managed, non-frozen object whose realm has the same path, returns the existing row key
     * without writing anything. Otherwise creates a row, records its key in the cache, and sets
     * only the non-null scalars, so a null field leaves the cell as the new row has it. Returns
     * the new row's object key.
     */
    public static long insert(Realm realm, ChallengeConfrontationModel Object, Map<RealmModel,Long> cache) {
        if (Object instanceof RealmObjectProxy && !RealmObject.isFrozen(Object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy)Object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ChallengeConfrontationModel.class);
        long tableNativePtr = table.getNativePtr();
        ChallengeConfrontationModelColumnInfo columnInfo = (ChallengeConfrontationModelColumnInfo) realm.getSchema().getColumnInfo(ChallengeConfrontationModel.class);
        long objKey = OsObject.createRow(table);
        // Recorded before the list is processed, so a later reference to this same object within
        // the call finds this key instead of inserting a second row.
        cache.put(Object, objKey);
        br_com_sollavo_parciais_models_challenges_ChallengeConfrontationModelRealmProxyInterface objProxy = (br_com_sollavo_parciais_models_challenges_ChallengeConfrontationModelRealmProxyInterface) Object;
        Integer realmGet$id = objProxy.realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
        }
        Integer realmGet$opponentSquadId = objProxy.realmGet$opponentSquadId();
        if (realmGet$opponentSquadId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.opponentSquadIdColKey, objKey, realmGet$opponentSquadId, false);
        }
        Double realmGet$opponentSquadPoints = objProxy.realmGet$opponentSquadPoints();
        if (realmGet$opponentSquadPoints != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.opponentSquadPointsColKey, objKey, realmGet$opponentSquadPoints, false);
        }
        Integer realmGet$partnerSquadId = objProxy.realmGet$partnerSquadId();
        if (realmGet$partnerSquadId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.partnerSquadIdColKey, objKey, realmGet$partnerSquadId, false);
        }
        Double realmGet$partnerSquadPoints = objProxy.realmGet$partnerSquadPoints();
        if (realmGet$partnerSquadPoints != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.partnerSquadPointsColKey, objKey, realmGet$partnerSquadPoints, false);
        }
        Integer realmGet$round = objProxy.realmGet$round();
        if (realmGet$round != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.roundColKey, objKey, realmGet$round, false);
        }

        RealmList<ChallengeScoreModel> scoreListList = objProxy.realmGet$scoreList();
        // For each score item, reuses the key cached for it or inserts it through the score proxy,
        // which adds to the same cache, then appends that key to the new row's link list. A null
        // list adds no links.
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

        Integer realmGet$winnerSquadId = objProxy.realmGet$winnerSquadId();
        if (realmGet$winnerSquadId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.winnerSquadIdColKey, objKey, realmGet$winnerSquadId, false);
        }
        return objKey;
    }

    /**
     * Looks up the table, native pointer and column info once for the whole iterator. An object
     * already in the cache is skipped, so one that appears twice gets one row. A managed object
     * from a realm with the same path only has its existing key recorded.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ChallengeConfrontationModel.class);
        long tableNativePtr = table.getNativePtr();
        ChallengeConfrontationModelColumnInfo columnInfo = (ChallengeConfrontationModelColumnInfo) realm.getSchema().getColumnInfo(ChallengeConfrontationModel.class);
        ChallengeConfrontationModel object = null;
        while (objects.hasNext()) {
            object = (ChallengeConfrontationModel) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy)object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // From here on, this matches the single-object insert: a new row, its key cached,
                // non-null scalars written, then the score links appended.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                br_com_sollavo_parciais_models_challenges_ChallengeConfrontationModelRealmProxyInterface objProxy = (br_com_sollavo_parciais_models_challenges_ChallengeConfrontationModelRealmProxyInterface) object;
                Integer realmGet$id = objProxy.realmGet$id();
                if (realmGet$id != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
                }
                Integer realmGet$opponentSquadId = objProxy.realmGet$opponentSquadId();
                if (realmGet$opponentSquadId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.opponentSquadIdColKey, objKey, realmGet$opponentSquadId, false);
                }
                Double realmGet$opponentSquadPoints = objProxy.realmGet$opponentSquadPoints();
                if (realmGet$opponentSquadPoints != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.opponentSquadPointsColKey, objKey, realmGet$opponentSquadPoints, false);
                }
                Integer realmGet$partnerSquadId = objProxy.realmGet$partnerSquadId();
                if (realmGet$partnerSquadId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.partnerSquadIdColKey, objKey, realmGet$partnerSquadId, false);
                }
                Double realmGet$partnerSquadPoints = objProxy.realmGet$partnerSquadPoints();
                if (realmGet$partnerSquadPoints != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.partnerSquadPointsColKey, objKey, realmGet$partnerSquadPoints, false);
                }
                Integer realmGet$round = objProxy.realmGet$round();
                if (realmGet$round != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.roundColKey, objKey, realmGet$round, false);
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

                Integer realmGet$winnerSquadId = objProxy.realmGet$winnerSquadId();
                if (realmGet$winnerSquadId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.winnerSquadIdColKey, objKey, realmGet$winnerSquadId, false);
                }
            }
        }
    }

    /**
     * Works like insert, with two differences. A null field is written explicitly with
     * nativeSetNull instead of being skipped. Each score item goes through the score proxy's
     * insertOrUpdate. This method always creates a new row for an object that is not already
     * managed in this realm.
     */
    public static long insertOrUpdate(Realm realm, ChallengeConfrontationModel Object, Map<RealmModel,Long> cache) {
        if (Object instanceof RealmObjectProxy && !RealmObject.isFrozen(Object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy)Object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ChallengeConfrontationModel.class);
        long tableNativePtr = table.getNativePtr();
        ChallengeConfrontationModelColumnInfo columnInfo = (ChallengeConfrontationModelColumnInfo) realm.getSchema().getColumnInfo(ChallengeConfrontationModel.class);
        long objKey = OsObject.createRow(table);
        cache.put(Object, objKey);
        br_com_sollavo_parciais_models_challenges_ChallengeConfrontationModelRealmProxyInterface objProxy = (br_com_sollavo_parciais_models_challenges_ChallengeConfrontationModelRealmProxyInterface) Object;
        Integer realmGet$id = objProxy.realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, objKey, false);
        }
        Integer realmGet$opponentSquadId = objProxy.realmGet$opponentSquadId();
        if (realmGet$opponentSquadId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.opponentSquadIdColKey, objKey, realmGet$opponentSquadId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.opponentSquadIdColKey, objKey, false);
        }
        Double realmGet$opponentSquadPoints = objProxy.realmGet$opponentSquadPoints();
        if (realmGet$opponentSquadPoints != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.opponentSquadPointsColKey, objKey, realmGet$opponentSquadPoints, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.opponentSquadPointsColKey, objKey, false);
        }
        Integer realmGet$partnerSquadId = objProxy.realmGet$partnerSquadId();
        if (realmGet$partnerSquadId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.partnerSquadIdColKey, objKey, realmGet$partnerSquadId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.partnerSquadIdColKey, objKey, false);
        }
        Double realmGet$partnerSquadPoints = objProxy.realmGet$partnerSquadPoints();
        if (realmGet$partnerSquadPoints != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.partnerSquadPointsColKey, objKey, realmGet$partnerSquadPoints, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.partnerSquadPointsColKey, objKey, false);
        }
        Integer realmGet$round = objProxy.realmGet$round();
        if (realmGet$round != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.roundColKey, objKey, realmGet$round, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.roundColKey, objKey, false);
        }

        // If the source list is non-null and matches the stored list's length, each position is
        // overwritten with setRow. Otherwise the stored links are removed and the source items are
        // appended in order. A null source list leaves the row's list empty.
        OsList scoreListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.scoreListColKey);
        RealmList<ChallengeScoreModel> scoreListList = objProxy.realmGet$scoreList();
        if (scoreListList != null && scoreListList.size() == scoreListOsList.size()) {
            // For lists of equal lengths each element is set in place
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

        Integer realmGet$winnerSquadId = objProxy.realmGet$winnerSquadId();
        if (realmGet$winnerSquadId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.winnerSquadIdColKey, objKey, realmGet$winnerSquadId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.winnerSquadIdColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate. Table metadata is read once, cached objects are skipped, and
     * managed objects from a realm with the same path only record their key. Every other object
     * gets a new row written with explicit nulls.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ChallengeConfrontationModel.class);
        long tableNativePtr = table.getNativePtr();
        ChallengeConfrontationModelColumnInfo columnInfo = (ChallengeConfrontationModelColumnInfo) realm.getSchema().getColumnInfo(ChallengeConfrontationModel.class);
        ChallengeConfrontationModel object = null;
        while (objects.hasNext()) {
            object = (ChallengeConfrontationModel) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy)object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                br_com_sollavo_parciais_models_challenges_ChallengeConfrontationModelRealmProxyInterface objProxy = (br_com_sollavo_parciais_models_challenges_ChallengeConfrontationModelRealmProxyInterface) object;
                Integer realmGet$id = objProxy.realmGet$id();
                if (realmGet$id != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, objKey, false);
                }
                Integer realmGet$opponentSquadId = objProxy.realmGet$opponentSquadId();
                if (realmGet$opponentSquadId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.opponentSquadIdColKey, objKey, realmGet$opponentSquadId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.opponentSquadIdColKey, objKey, false);
                }
                Double realmGet$opponentSquadPoints = objProxy.realmGet$opponentSquadPoints();
                if (realmGet$opponentSquadPoints != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.opponentSquadPointsColKey, objKey, realmGet$opponentSquadPoints, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.opponentSquadPointsColKey, objKey, false);
                }
                Integer realmGet$partnerSquadId = objProxy.realmGet$partnerSquadId();
                if (realmGet$partnerSquadId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.partnerSquadIdColKey, objKey, realmGet$partnerSquadId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.partnerSquadIdColKey, objKey, false);
                }
                Double realmGet$partnerSquadPoints = objProxy.realmGet$partnerSquadPoints();
                if (realmGet$partnerSquadPoints != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.partnerSquadPointsColKey, objKey, realmGet$partnerSquadPoints, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.partnerSquadPointsColKey, objKey, false);
                }
                Integer realmGet$round = objProxy.realmGet$round();
                if (realmGet$round != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.roundColKey, objKey, realmGet$round, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.roundColKey, objKey, false);
                }

                // Uses the same link-list rule as the single-object form: overwrite in place when
                // lengths match, otherwise clear and append each cached or newly written score
                // key.
                OsList scoreListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.scoreListColKey);
                RealmList<ChallengeScoreModel> scoreListList = objProxy.realmGet$scoreList();
                if (scoreListList != null && scoreListList.size() == scoreListOsList.size()) {
                    int objectCount = scoreListList.size();
                    for (int i = 0; i < objectCount; i++) {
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

                Integer realmGet$winnerSquadId = objProxy.realmGet$winnerSquadId();
                if (realmGet$winnerSquadId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.winnerSquadIdColKey, objKey, realmGet$winnerSquadId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.winnerSquadIdColKey, objKey, false);
                }
            }
        }
    }

    /**
     * Returns null when the source is null or currentDepth exceeds maxDepth. The cache maps each
     * managed source to its unmanaged copy and the smallest depth at which it was filled. If the
     * source was already filled at this depth or a shallower one, that copy is returned as is. If
     * it was filled deeper, the same copy is refilled from this shallower depth, so its list can
     * reach further.
     */
    public static ChallengeConfrontationModel createDetachedCopy(ChallengeConfrontationModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ChallengeConfrontationModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ChallengeConfrontationModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (ChallengeConfrontationModel)cachedObject.object;
            }
            unmanagedObject = (ChallengeConfrontationModel)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        br_com_sollavo_parciais_models_challenges_ChallengeConfrontationModelRealmProxyInterface unmanagedCopy = (br_com_sollavo_parciais_models_challenges_ChallengeConfrontationModelRealmProxyInterface) unmanagedObject;
        br_com_sollavo_parciais_models_challenges_ChallengeConfrontationModelRealmProxyInterface realmSource = (br_com_sollavo_parciais_models_challenges_ChallengeConfrontationModelRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of id
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        // Deep copy of opponentSquadId
        unmanagedCopy.realmSet$opponentSquadId(realmSource.realmGet$opponentSquadId());

        // Deep copy of opponentSquadPoints
        unmanagedCopy.realmSet$opponentSquadPoints(realmSource.realmGet$opponentSquadPoints());

        // Deep copy of partnerSquadId
        unmanagedCopy.realmSet$partnerSquadId(realmSource.realmGet$partnerSquadId());

        // Deep copy of partnerSquadPoints
        unmanagedCopy.realmSet$partnerSquadPoints(realmSource.realmGet$partnerSquadPoints());

        // Deep copy of round
        unmanagedCopy.realmSet$round(realmSource.realmGet$round());

        // Deep copy of scoreList
        if (currentDepth == maxDepth) {
            // At the depth limit the copy's list is null rather than empty, which tells a copy cut
            // off by depth apart from a row that has no scores. For example, with maxDepth 0 the
            // top object gets a null scoreList.
            unmanagedCopy.realmSet$scoreList(null);
        } else {
            // Below the limit, a new unmanaged list is attached before it is filled. Each score
            // row is copied at currentDepth + 1, so with maxDepth 1 the score items are copied at
            // depth 1 and their own links are cut off there.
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

        // Deep copy of winnerSquadId
        unmanagedCopy.realmSet$winnerSquadId(realmSource.realmGet$winnerSquadId());

        // The returned object is also the one stored in the cache, so a later encounter with the
        // same source returns this instance.
        return unmanagedObject;
    }

    /**
     * An invalid object prints as "Invalid object" without touching its row. Otherwise each field
     * is printed as "{name:value}", with "null" for empty cells, and the list appears only as its
     * size, for example "RealmList<ChallengeScoreModel>[3]".
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ChallengeConfrontationModel = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{opponentSquadId:");
        stringBuilder.append(realmGet$opponentSquadId() != null ? realmGet$opponentSquadId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{opponentSquadPoints:");
        stringBuilder.append(realmGet$opponentSquadPoints() != null ? realmGet$opponentSquadPoints() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{partnerSquadId:");
        stringBuilder.append(realmGet$partnerSquadId() != null ? realmGet$partnerSquadId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{partnerSquadPoints:");
        stringBuilder.append(realmGet$partnerSquadPoints() != null ? realmGet$partnerSquadPoints() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{round:");
        stringBuilder.append(realmGet$round() != null ? realmGet$round() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{scoreList:");
        stringBuilder.append("RealmList<ChallengeScoreModel>[").append(realmGet$scoreList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{winnerSquadId:");
        stringBuilder.append(realmGet$winnerSquadId() != null ? realmGet$winnerSquadId() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes this instance's realm and row to the static helpers, which use it to test whether an
     * object is already managed and to read its object key.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the realm path, the table name and the object key, so two proxies for the same row
     * in realms with the same path hash alike. The 64-bit key is folded by XOR-ing its high and
     * low halves: key 5 gives 5 ^ 0 = 5, and the result is 31 * (31 * (31 * 17 + pathHash) +
     * tableHash) + 5.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they are of the same class and share the realm path, frozen
     * state and version ID, as well as the table name and object key. Because of the version
     * check, two proxies for the same row read at different realm versions compare unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        br_com_sollavo_parciais_models_challenges_ChallengeConfrontationModelRealmProxy aChallengeConfrontationModel = (br_com_sollavo_parciais_models_challenges_ChallengeConfrontationModelRealmProxy)o;

        final BaseRealm otherRealm = ((br_com_sollavo_parciais_models_challenges_ChallengeConfrontationModelRealmProxy)o).proxyState.getRealm$realm();
        final BaseRealm thisRealm = this.proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aChallengeConfrontationModel.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aChallengeConfrontationModel.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Returns the model's class name as used in the schema, the same value as
     * ClassNameHelper.INTERNAL_CLASS_NAME.
     */
    public static String getSimpleClassName() {
        return "ChallengeConfrontationModel";
    }

    /**
     * Exposes the class name used in the schema and the column info lookup as a constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ChallengeConfrontationModel";
    }
}
