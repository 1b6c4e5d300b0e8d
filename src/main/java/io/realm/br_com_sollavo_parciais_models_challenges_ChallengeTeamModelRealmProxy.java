/*
 * Maps the ChallengeTeamModel object onto a Realm table row with nine nullable columns: two
 * integers, one boolean and six strings. The nested column-info class resolves each field's column
 * key from the live schema, and every proxy accessor reads or writes the row through those keys
 * inside a ProxyState that holds the Realm and the row. Static helpers bring data in from a
 * JSONObject, from a streaming JsonReader, by copying an object through an OsObjectBuilder, or by
 * writing straight to native columns in single and iterator-driven insert and insertOrUpdate
 * calls. createDetachedCopy moves data back out into a plain object, and equals and hashCode
 * identify a proxy by Realm path, table and object key. A proxy's state comes from a thread-local
 * object context, so newProxyInstance fills that context before construction and clears it
 * afterwards.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import br.com.sollavo.parciais.models.challenges.ChallengeTeamModel;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Overrides every field accessor of the model so reads and writes go to the backing row instead of
 * Java fields; only instances built by newProxyInstance carry the row and column info these
 * accessors depend on.
 */
public class br_com_sollavo_parciais_models_challenges_ChallengeTeamModelRealmProxy extends ChallengeTeamModel
    implements RealmObjectProxy, br_com_sollavo_parciais_models_challenges_ChallengeTeamModelRealmProxyInterface {

    /**
     * Holds the nine column keys for this table, resolved by name when the schema is opened, so no
     * accessor hard-codes a column position.
     */
    static final class ChallengeTeamModelColumnInfo extends ColumnInfo {
        /**
         * Each key is an opaque handle returned by addColumnDetails and is only meaningful for the
         * table and schema it was read from.
         */
        long facebookIdColKey;
        long isProColKey;
        long playerNameColKey;
        long profilePictureColKey;
        long shieldPictureColKey;
        long shieldPictureSvgColKey;
        long teamIdColKey;
        long teamNameColKey;
        long teamSlugColKey;

        ChallengeTeamModelColumnInfo(OsSchemaInfo schemaInfo) {
            // The count of nine matches the nine addColumnDetails calls below and the nine
            // properties in createExpectedObjectSchemaInfo, so adding a field means updating all
            // three places.
            super(9);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ChallengeTeamModel");
            // The Java field name and the internal column name are the same string for every
            // column here, so no renaming happens between model and table.
            this.facebookIdColKey = addColumnDetails("facebookId", "facebookId", objectSchemaInfo);
            this.isProColKey = addColumnDetails("isPro", "isPro", objectSchemaInfo);
            this.playerNameColKey = addColumnDetails("playerName", "playerName", objectSchemaInfo);
            this.profilePictureColKey = addColumnDetails("profilePicture", "profilePicture", objectSchemaInfo);
            this.shieldPictureColKey = addColumnDetails("shieldPicture", "shieldPicture", objectSchemaInfo);
            this.shieldPictureSvgColKey = addColumnDetails("shieldPictureSvg", "shieldPictureSvg", objectSchemaInfo);
            this.teamIdColKey = addColumnDetails("teamId", "teamId", objectSchemaInfo);
            this.teamNameColKey = addColumnDetails("teamName", "teamName", objectSchemaInfo);
            this.teamSlugColKey = addColumnDetails("teamSlug", "teamSlug", objectSchemaInfo);
        }

        /**
         * The base constructor handles the mutability flag, and copy(src, this) then fills the
         * nine keys that only this subclass knows about.
         */
        ChallengeTeamModelColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Lets the base class clone this info with a chosen mutability without knowing the
         * concrete subclass.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ChallengeTeamModelColumnInfo(this, mutable);
        }

        /**
         * Copies all nine keys one by one; a key left out here would keep its default in the copy
         * and point the matching accessor at the wrong column.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ChallengeTeamModelColumnInfo src = (ChallengeTeamModelColumnInfo) rawSrc;
            final ChallengeTeamModelColumnInfo dst = (ChallengeTeamModelColumnInfo) rawDst;
            dst.facebookIdColKey = src.facebookIdColKey;
            dst.isProColKey = src.isProColKey;
            dst.playerNameColKey = src.playerNameColKey;
            dst.profilePictureColKey = src.profilePictureColKey;
            dst.shieldPictureColKey = src.shieldPictureColKey;
            dst.shieldPictureSvgColKey = src.shieldPictureSvgColKey;
            dst.teamIdColKey = src.teamIdColKey;
            dst.teamNameColKey = src.teamNameColKey;
            dst.teamSlugColKey = src.teamSlugColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance on
     * every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the row's table, taken from the thread-local context in
     * realm$injectObjectContext; null until that runs.
     */
    private ChallengeTeamModelColumnInfo columnInfo;
    /**
     * Carries the Realm, the row, the default-value flag and the excluded fields; its null check
     * in realm$injectObjectContext is what stops a second injection.
     */
    private ProxyState<ChallengeTeamModel> proxyState;

    /**
     * Marks construction as finished so setters stop taking the under-construction path;
     * proxyState must already be set when this body runs, so realm$injectObjectContext has to run
     * earlier in the construction chain or this line throws a NullPointerException.
     */
    br_com_sollavo_parciais_models_challenges_ChallengeTeamModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Pulls the Realm, row, column info, default-value flag and excluded fields that
     * newProxyInstance placed in the thread-local context and wraps them in a new ProxyState.
     */
    @Override
    public void realm$injectObjectContext() {
        // Returns early when a state already exists, so a repeated call keeps the original row
        // instead of rebinding to whatever the context holds at that moment.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context holds this model's column info, which newProxyInstance
        // supplies through getColumnInfo(ChallengeTeamModel.class).
        this.columnInfo = (ChallengeTeamModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ChallengeTeamModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag decides whether setter calls made during construction reach the row;
        // newProxyInstance passes false.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the nullable integer column as a boxed Long, returning null for a null cell.
     */
    @SuppressWarnings("cast")
    @Override
    public Long realmGet$facebookId() {
        // Validates the owning Realm before touching the row; every getter in this class follows
        // the same order.
        proxyState.getRealm$realm().checkIfValid();
        // The null check comes first because the row's long read yields a primitive, which cannot
        // carry a stored null.
        if (proxyState.getRow$realm().isNull(columnInfo.facebookIdColKey)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.facebookIdColKey);
    }

    /**
     * Writes the Long, mapping null to a column null; while the proxy is still under construction
     * the write goes through the table by object key, and only when the default-value flag is on.
     */
    @Override
    public void realmSet$facebookId(Long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // With the flag off, a value set while the object is still being constructed is
                // dropped, leaving the row's stored value untouched.
                return;
            }
            // During construction the write goes to the table addressed by this row's object key
            // rather than through the row accessor used below.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.facebookIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.facebookIdColKey, row.getObjectKey(), value, true);
            }
            // Returns so the construction-time write is not repeated through the validated path
            // below.
            return;
        }
        // After construction every write validates the Realm first; the remaining setters repeat
        // this same sequence for their own column and type.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.facebookIdColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.facebookIdColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public Boolean realmGet$isPro() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isProColKey)) {
            return null;
        }
        // Same null-first order as facebookId, since the boolean read would otherwise produce a
        // primitive for a null cell.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isProColKey);
    }

    /**
     * Boolean counterpart of realmSet$facebookId: null clears the column, and writes made during
     * construction only land when the default-value flag is set.
     */
    @Override
    public void realmSet$isPro(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isProColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.isProColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isProColKey);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.isProColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$playerName() {
        proxyState.getRealm$realm().checkIfValid();
        // String getters return the row's value as read, with no separate null check unlike the
        // boxed numeric getters.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.playerNameColKey);
    }

    /**
     * Same pattern as realmSet$facebookId using string writes; null clears the column on both the
     * construction path and the normal path.
     */
    @Override
    public void realmSet$playerName(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.playerNameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.playerNameColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.playerNameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.playerNameColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$profilePicture() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.profilePictureColKey);
    }

    @Override
    public void realmSet$profilePicture(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.profilePictureColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.profilePictureColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.profilePictureColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.profilePictureColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$shieldPicture() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.shieldPictureColKey);
    }

    @Override
    public void realmSet$shieldPicture(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.shieldPictureColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.shieldPictureColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.shieldPictureColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.shieldPictureColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$shieldPictureSvg() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.shieldPictureSvgColKey);
    }

    @Override
    public void realmSet$shieldPictureSvg(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.shieldPictureSvgColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.shieldPictureSvgColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.shieldPictureSvgColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.shieldPictureSvgColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public Integer realmGet$teamId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.teamIdColKey)) {
            return null;
        }
        // The column stores a long and the cast keeps only its low 32 bits, so a stored 4294967297
        // (2^32 + 1) would read back as 1; any value written through realmSet$teamId fits and
        // round-trips exactly.
        return (int) proxyState.getRow$realm().getLong(columnInfo.teamIdColKey);
    }

    /**
     * Takes an Integer and widens it to long on write, so every int value comes back unchanged
     * from realmGet$teamId.
     */
    @Override
    public void realmSet$teamId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.teamIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.teamIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.teamIdColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.teamIdColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$teamName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.teamNameColKey);
    }

    @Override
    public void realmSet$teamName(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.teamNameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.teamNameColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.teamNameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.teamNameColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$teamSlug() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.teamSlugColKey);
    }

    @Override
    public void realmSet$teamSlug(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.teamSlugColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.teamSlugColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.teamSlugColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.teamSlugColKey, value);
        }
    }

    /**
     * Declares the schema this model expects: nine persisted properties, in the same order as the
     * column info class.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Sized for nine persisted and zero computed properties; these counts match the
        // addPersistedProperty calls that follow.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ChallengeTeamModel", false, 9, 0);
        // The three false flags leave the property without primary key, index or required
        // constraint, and every property here is declared that way, which is why all setters
        // accept null and no helper in this class can match an existing row by key.
        builder.addPersistedProperty("", "facebookId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "isPro", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "playerName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "profilePicture", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "shieldPicture", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "shieldPictureSvg", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "teamId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "teamName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "teamSlug", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the schema built at class load rather than building a new one on each call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against the given live schema, which must already contain the
     * ChallengeTeamModel table because the constructor looks it up by that name.
     */
    public static ChallengeTeamModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ChallengeTeamModelColumnInfo(schemaInfo);
    }

    /**
     * This name has to match the one given to the schema builder and to the column info lookup, or
     * the table would not be found.
     */
    public static String getSimpleClassName() {
        return "ChallengeTeamModel";
    }

    /**
     * Exposes the same table name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ChallengeTeamModel";
    }

    /**
     * Creates a new managed object and copies into it each key the JSON contains; keys absent from
     * the JSON leave that column as created, while an explicit JSON null writes null.
     */
    @SuppressWarnings("cast")
    public static ChallengeTeamModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update)
        throws JSONException {
        // The object is created first and then filled through its setters, so each write below
        // goes to an already existing row.
        ChallengeTeamModel obj = realm.createObjectInternal(ChallengeTeamModel.class, true, Collections.<String>emptyList());
        final br_com_sollavo_parciais_models_challenges_ChallengeTeamModelRealmProxyInterface objProxy =
            (br_com_sollavo_parciais_models_challenges_ChallengeTeamModelRealmProxyInterface) obj;
        if (json.has("facebookId")) {
            // isNull is tested before reading because getLong throws JSONException on a JSON null.
            if (json.isNull("facebookId")) {
                objProxy.realmSet$facebookId(null);
            } else {
                // A value that cannot be read as a long makes getLong throw JSONException, which
                // propagates to the caller with the fields set so far already written to the
                // object.
                objProxy.realmSet$facebookId((long) json.getLong("facebookId"));
            }
        }
        if (json.has("isPro")) {
            if (json.isNull("isPro")) {
                objProxy.realmSet$isPro(null);
            } else {
                objProxy.realmSet$isPro((boolean) json.getBoolean("isPro"));
            }
        }
        if (json.has("playerName")) {
            if (json.isNull("playerName")) {
                objProxy.realmSet$playerName(null);
            } else {
                objProxy.realmSet$playerName((String) json.getString("playerName"));
            }
        }
        if (json.has("profilePicture")) {
            if (json.isNull("profilePicture")) {
                objProxy.realmSet$profilePicture(null);
            } else {
                objProxy.realmSet$profilePicture((String) json.getString("profilePicture"));
            }
        }
        if (json.has("shieldPicture")) {
            if (json.isNull("shieldPicture")) {
                objProxy.realmSet$shieldPicture(null);
            } else {
                objProxy.realmSet$shieldPicture((String) json.getString("shieldPicture"));
            }
        }
        if (json.has("shieldPictureSvg")) {
            if (json.isNull("shieldPictureSvg")) {
                objProxy.realmSet$shieldPictureSvg(null);
            } else {
                objProxy.realmSet$shieldPictureSvg((String) json.getString("shieldPictureSvg"));
            }
        }
        if (json.has("teamId")) {
            if (json.isNull("teamId")) {
                objProxy.realmSet$teamId(null);
            } else {
                // teamId is read as an int and then widened into the long column by the setter.
                objProxy.realmSet$teamId((int) json.getInt("teamId"));
            }
        }
        if (json.has("teamName")) {
            if (json.isNull("teamName")) {
                objProxy.realmSet$teamName(null);
            } else {
                objProxy.realmSet$teamName((String) json.getString("teamName"));
            }
        }
        if (json.has("teamSlug")) {
            if (json.isNull("teamSlug")) {
                objProxy.realmSet$teamSlug(null);
            } else {
                objProxy.realmSet$teamSlug((String) json.getString("teamSlug"));
            }
        }
        // Returns the managed object itself, so later setter calls on it write straight to its
        // row.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a new plain model, then stores it with a single
     * copyToRealm call at the end.
     */
    @SuppressWarnings("cast")
    public static ChallengeTeamModel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain model, not a proxy, so within this method only the final copyToRealm call writes
        // to the Realm.
        ChallengeTeamModel obj = new ChallengeTeamModel();
        final br_com_sollavo_parciais_models_challenges_ChallengeTeamModelRealmProxyInterface objProxy =
            (br_com_sollavo_parciais_models_challenges_ChallengeTeamModelRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            // Names are matched exactly and case-sensitively; a key such as TeamId falls through
            // to the skip branch.
            String name = reader.nextName();
            if (name.equals("facebookId")) {
                // A null token must be consumed with skipValue; otherwise the reader would still
                // sit on the null and the next nextName call would fail.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$facebookId(null);
                } else {
                    // nextLong throws when the token cannot be read as a long, ending the parse
                    // before anything reaches the Realm.
                    objProxy.realmSet$facebookId((long) reader.nextLong());
                }
            } else if (name.equals("isPro")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$isPro(null);
                } else {
                    objProxy.realmSet$isPro((boolean) reader.nextBoolean());
                }
            } else if (name.equals("playerName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$playerName(null);
                } else {
                    objProxy.realmSet$playerName((String) reader.nextString());
                }
            } else if (name.equals("profilePicture")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$profilePicture(null);
                } else {
                    objProxy.realmSet$profilePicture((String) reader.nextString());
                }
            } else if (name.equals("shieldPicture")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$shieldPicture(null);
                } else {
                    objProxy.realmSet$shieldPicture((String) reader.nextString());
                }
            } else if (name.equals("shieldPictureSvg")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$shieldPictureSvg(null);
                } else {
                    objProxy.realmSet$shieldPictureSvg((String) reader.nextString());
                }
            } else if (name.equals("teamId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$teamId(null);
                } else {
                    // nextInt throws NumberFormatException for a value not exactly representable
                    // as an int, such as 2.5 or 3000000000.
                    objProxy.realmSet$teamId((int) reader.nextInt());
                }
            } else if (name.equals("teamName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$teamName(null);
                } else {
                    objProxy.realmSet$teamName((String) reader.nextString());
                }
            } else if (name.equals("teamSlug")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$teamSlug(null);
                } else {
                    objProxy.realmSet$teamSlug((String) reader.nextString());
                }
            } else {
                // Unknown names are skipped together with their whole value, nested objects and
                // arrays included, so extra JSON keys are tolerated.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Fields missing from the JSON keep whatever the plain model held after construction, and
        // copyToRealm stores those values as well.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a proxy: fills the thread-local context, constructs the proxy so
     * realm$injectObjectContext can read that context, then clears it.
     */
    static br_com_sollavo_parciais_models_challenges_ChallengeTeamModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not applied to proxies over existing rows
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The false argument is the default-value flag and the empty list means no excluded
        // fields.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ChallengeTeamModel.class), false, Collections.<String> emptyList());
        io.realm.br_com_sollavo_parciais_models_challenges_ChallengeTeamModelRealmProxy obj = new io.realm.br_com_sollavo_parciais_models_challenges_ChallengeTeamModelRealmProxy();
        // Clearing right after construction keeps a later proxy built on this thread from picking
        // up this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the object itself when it already lives in the same Realm file, a cached copy when
     * this import already copied it, and otherwise a fresh copy.
     */
    public static ChallengeTeamModel copyOrUpdate(Realm realm, ChallengeTeamModelColumnInfo columnInfo, ChallengeTeamModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects are never returned as is; they go through the cache lookup and then the
        // copy path.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // A live object bound to another thread's Realm is rejected before any of its
                // fields is read.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file path means the object is already managed here, so
                // returning it avoids adding a duplicate row.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to copies made earlier in the same import, so a source
        // appearing twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ChallengeTeamModel) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from the source object's current field values and returns the proxy over
     * it.
     */
    public static ChallengeTeamModel copy(Realm realm, ChallengeTeamModelColumnInfo columnInfo, ChallengeTeamModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again because copy is public and can be called without copyOrUpdate; a second
        // copy of the same source would add a second row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ChallengeTeamModel) cachedRealmObject;
        }

        // Values are read through the proxy interface, so the same code works for a plain model
        // and for a proxy from another Realm.
        io.realm.br_com_sollavo_parciais_models_challenges_ChallengeTeamModelRealmProxyInterface realmObjectSource = (io.realm.br_com_sollavo_parciais_models_challenges_ChallengeTeamModelRealmProxyInterface) newObject;

        // The target table comes from this Realm's schema, so the row lands in the destination
        // file wherever the source lives.
        Table table = realm.getTable(ChallengeTeamModel.class);
        // The builder gathers all nine values and creates the row with them in one step, with the
        // import flags passed through.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.facebookIdColKey, realmObjectSource.realmGet$facebookId());
        builder.addBoolean(columnInfo.isProColKey, realmObjectSource.realmGet$isPro());
        builder.addString(columnInfo.playerNameColKey, realmObjectSource.realmGet$playerName());
        builder.addString(columnInfo.profilePictureColKey, realmObjectSource.realmGet$profilePicture());
        builder.addString(columnInfo.shieldPictureColKey, realmObjectSource.realmGet$shieldPicture());
        builder.addString(columnInfo.shieldPictureSvgColKey, realmObjectSource.realmGet$shieldPictureSvg());
        builder.addInteger(columnInfo.teamIdColKey, realmObjectSource.realmGet$teamId());
        builder.addString(columnInfo.teamNameColKey, realmObjectSource.realmGet$teamName());
        builder.addString(columnInfo.teamSlugColKey, realmObjectSource.realmGet$teamSlug());

        // Create the underlying object and cache it
        br_com_sollavo_parciais_models_challenges_ChallengeTeamModelRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one object into a new row through native setters and returns the row's object key,
     * without creating a proxy.
     */
    public static long insert(Realm realm, ChallengeTeamModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy)object;
            // An object already managed by a Realm at the same path is not inserted again; its
            // existing object key is returned and no value is written.
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ChallengeTeamModel.class);
        long tableNativePtr = table.getNativePtr();
        // Column keys are looked up from this Realm's schema, so they match the table just
        // fetched.
        ChallengeTeamModelColumnInfo columnInfo = (ChallengeTeamModelColumnInfo) realm.getSchema().getColumnInfo(ChallengeTeamModel.class);
        // createRow adds a new empty row every time this point is reached.
        long objKey = OsObject.createRow(table);
        // The key is cached before any field is written, so callers sharing the cache already see
        // this object as inserted.
        cache.put(object, objKey);
        br_com_sollavo_parciais_models_challenges_ChallengeTeamModelRealmProxyInterface object_br_com_sollavo_parciais_models_challenges_ChallengeTeamModelProxyInterface = (br_com_sollavo_parciais_models_challenges_ChallengeTeamModelRealmProxyInterface) object;
        // Integer columns are read as Number and written with longValue(); teamId takes the same
        // path, widening its int.
        Number realmGet$facebookId = object_br_com_sollavo_parciais_models_challenges_ChallengeTeamModelProxyInterface.realmGet$facebookId();
        // Null values are skipped rather than written, leaving the column as a fresh row holds it;
        // insertOrUpdate writes explicit nulls instead.
        if (realmGet$facebookId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.facebookIdColKey, objKey, realmGet$facebookId.longValue(), false);
        }
        Boolean realmGet$isPro = object_br_com_sollavo_parciais_models_challenges_ChallengeTeamModelProxyInterface.realmGet$isPro();
        if (realmGet$isPro != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isProColKey, objKey, realmGet$isPro, false);
        }
        String realmGet$playerName = object_br_com_sollavo_parciais_models_challenges_ChallengeTeamModelProxyInterface.realmGet$playerName();
        if (realmGet$playerName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.playerNameColKey, objKey, realmGet$playerName, false);
        }
        String realmGet$profilePicture = object_br_com_sollavo_parciais_models_challenges_ChallengeTeamModelProxyInterface.realmGet$profilePicture();
        if (realmGet$profilePicture != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.profilePictureColKey, objKey, realmGet$profilePicture, false);
        }
        String realmGet$shieldPicture = object_br_com_sollavo_parciais_models_challenges_ChallengeTeamModelProxyInterface.realmGet$shieldPicture();
        if (realmGet$shieldPicture != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shieldPictureColKey, objKey, realmGet$shieldPicture, false);
        }
        String realmGet$shieldPictureSvg = object_br_com_sollavo_parciais_models_challenges_ChallengeTeamModelProxyInterface.realmGet$shieldPictureSvg();
        if (realmGet$shieldPictureSvg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shieldPictureSvgColKey, objKey, realmGet$shieldPictureSvg, false);
        }
        Number realmGet$teamId = object_br_com_sollavo_parciais_models_challenges_ChallengeTeamModelProxyInterface.realmGet$teamId();
        if (realmGet$teamId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.teamIdColKey, objKey, realmGet$teamId.longValue(), false);
        }
        String realmGet$teamName = object_br_com_sollavo_parciais_models_challenges_ChallengeTeamModelProxyInterface.realmGet$teamName();
        if (realmGet$teamName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.teamNameColKey, objKey, realmGet$teamName, false);
        }
        String realmGet$teamSlug = object_br_com_sollavo_parciais_models_challenges_ChallengeTeamModelProxyInterface.realmGet$teamSlug();
        if (realmGet$teamSlug != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.teamSlugColKey, objKey, realmGet$teamSlug, false);
        }
        // The returned key identifies the new row in this table.
        return objKey;
    }

    /**
     * Batch form of insert: resolves the table, native pointer and column info once, then writes
     * each object not yet in the cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ChallengeTeamModel.class);
        long tableNativePtr = table.getNativePtr();
        ChallengeTeamModelColumnInfo columnInfo = (ChallengeTeamModelColumnInfo) realm.getSchema().getColumnInfo(ChallengeTeamModel.class);
        ChallengeTeamModel object = null;
        while (objects.hasNext()) {
            // Every element is cast to ChallengeTeamModel, so an iterator holding any other model
            // type throws ClassCastException here.
            object = (ChallengeTeamModel) objects.next();
            // Objects already in the cache are skipped, so an object repeated in the iterator
            // produces a single row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy)object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // Managed objects from the same Realm file are cached under their existing
                        // key and skipped, the same rule as the single-object insert.
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // From here the body matches the single-object insert: new row, cache entry, then
                // only non-null fields written.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                br_com_sollavo_parciais_models_challenges_ChallengeTeamModelRealmProxyInterface object_br_com_sollavo_parciais_models_challenges_ChallengeTeamModelProxyInterface = (br_com_sollavo_parciais_models_challenges_ChallengeTeamModelRealmProxyInterface) object;
                Number realmGet$facebookId = object_br_com_sollavo_parciais_models_challenges_ChallengeTeamModelProxyInterface.realmGet$facebookId();
                if (realmGet$facebookId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.facebookIdColKey, objKey, realmGet$facebookId.longValue(), false);
                }
                Boolean realmGet$isPro = object_br_com_sollavo_parciais_models_challenges_ChallengeTeamModelProxyInterface.realmGet$isPro();
                if (realmGet$isPro != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isProColKey, objKey, realmGet$isPro, false);
                }
                String realmGet$playerName = object_br_com_sollavo_parciais_models_challenges_ChallengeTeamModelProxyInterface.realmGet$playerName();
                if (realmGet$playerName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.playerNameColKey, objKey, realmGet$playerName, false);
                }
                String realmGet$profilePicture = object_br_com_sollavo_parciais_models_challenges_ChallengeTeamModelProxyInterface.realmGet$profilePicture();
                if (realmGet$profilePicture != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.profilePictureColKey, objKey, realmGet$profilePicture, false);
                }
                String realmGet$shieldPicture = object_br_com_sollavo_parciais_models_challenges_ChallengeTeamModelProxyInterface.realmGet$shieldPicture();
                if (realmGet$shieldPicture != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shieldPictureColKey, objKey, realmGet$shieldPicture, false);
                }
                String realmGet$shieldPictureSvg = object_br_com_sollavo_parciais_models_challenges_ChallengeTeamModelProxyInterface.realmGet$shieldPictureSvg();
                if (realmGet$shieldPictureSvg != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shieldPictureSvgColKey, objKey, realmGet$shieldPictureSvg, false);
                }
                Number realmGet$teamId = object_br_com_sollavo_parciais_models_challenges_ChallengeTeamModelProxyInterface.realmGet$teamId();
                if (realmGet$teamId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.teamIdColKey, objKey, realmGet$teamId.longValue(), false);
                }
                String realmGet$teamName = object_br_com_sollavo_parciais_models_challenges_ChallengeTeamModelProxyInterface.realmGet$teamName();
                if (realmGet$teamName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.teamNameColKey, objKey, realmGet$teamName, false);
                }
                String realmGet$teamSlug = object_br_com_sollavo_parciais_models_challenges_ChallengeTeamModelProxyInterface.realmGet$teamSlug();
                if (realmGet$teamSlug != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.teamSlugColKey, objKey, realmGet$teamSlug, false);
                }
            }
        }
    }

    /**
     * Like insert, except every column is written, with null values stored as explicit nulls.
     */
    public static long insertOrUpdate(Realm realm, ChallengeTeamModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy)object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ChallengeTeamModel.class);
        long tableNativePtr = table.getNativePtr();
        ChallengeTeamModelColumnInfo columnInfo = (ChallengeTeamModelColumnInfo) realm.getSchema().getColumnInfo(ChallengeTeamModel.class);
        // A new row is created for each object here too; nothing in this method looks up an
        // existing row, so each call with a plain object adds one.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        br_com_sollavo_parciais_models_challenges_ChallengeTeamModelRealmProxyInterface object_br_com_sollavo_parciais_models_challenges_ChallengeTeamModelProxyInterface = (br_com_sollavo_parciais_models_challenges_ChallengeTeamModelRealmProxyInterface) object;
        Number realmGet$facebookId = object_br_com_sollavo_parciais_models_challenges_ChallengeTeamModelProxyInterface.realmGet$facebookId();
        if (realmGet$facebookId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.facebookIdColKey, objKey, realmGet$facebookId.longValue(), false);
        } else {
            // Writing null explicitly makes the row mirror the object exactly instead of relying
            // on what a fresh row holds.
            Table.nativeSetNull(tableNativePtr, columnInfo.facebookIdColKey, objKey, false);
        }
        Boolean realmGet$isPro = object_br_com_sollavo_parciais_models_challenges_ChallengeTeamModelProxyInterface.realmGet$isPro();
        if (realmGet$isPro != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isProColKey, objKey, realmGet$isPro, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isProColKey, objKey, false);
        }
        String realmGet$playerName = object_br_com_sollavo_parciais_models_challenges_ChallengeTeamModelProxyInterface.realmGet$playerName();
        if (realmGet$playerName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.playerNameColKey, objKey, realmGet$playerName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.playerNameColKey, objKey, false);
        }
        String realmGet$profilePicture = object_br_com_sollavo_parciais_models_challenges_ChallengeTeamModelProxyInterface.realmGet$profilePicture();
        if (realmGet$profilePicture != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.profilePictureColKey, objKey, realmGet$profilePicture, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.profilePictureColKey, objKey, false);
        }
        String realmGet$shieldPicture = object_br_com_sollavo_parciais_models_challenges_ChallengeTeamModelProxyInterface.realmGet$shieldPicture();
        if (realmGet$shieldPicture != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shieldPictureColKey, objKey, realmGet$shieldPicture, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shieldPictureColKey, objKey, false);
        }
        String realmGet$shieldPictureSvg = object_br_com_sollavo_parciais_models_challenges_ChallengeTeamModelProxyInterface.realmGet$shieldPictureSvg();
        if (realmGet$shieldPictureSvg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shieldPictureSvgColKey, objKey, realmGet$shieldPictureSvg, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shieldPictureSvgColKey, objKey, false);
        }
        Number realmGet$teamId = object_br_com_sollavo_parciais_models_challenges_ChallengeTeamModelProxyInterface.realmGet$teamId();
        if (realmGet$teamId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.teamIdColKey, objKey, realmGet$teamId.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.teamIdColKey, objKey, false);
        }
        String realmGet$teamName = object_br_com_sollavo_parciais_models_challenges_ChallengeTeamModelProxyInterface.realmGet$teamName();
        if (realmGet$teamName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.teamNameColKey, objKey, realmGet$teamName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.teamNameColKey, objKey, false);
        }
        String realmGet$teamSlug = object_br_com_sollavo_parciais_models_challenges_ChallengeTeamModelProxyInterface.realmGet$teamSlug();
        if (realmGet$teamSlug != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.teamSlugColKey, objKey, realmGet$teamSlug, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.teamSlugColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate with the same cache and same-file rules as the batch insert,
     * differing only in writing nulls explicitly.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ChallengeTeamModel.class);
        long tableNativePtr = table.getNativePtr();
        ChallengeTeamModelColumnInfo columnInfo = (ChallengeTeamModelColumnInfo) realm.getSchema().getColumnInfo(ChallengeTeamModel.class);
        ChallengeTeamModel object = null;
        while (objects.hasNext()) {
            object = (ChallengeTeamModel) objects.next();
            // An object met earlier in the iterator, or in an earlier call sharing this cache, is
            // not written again.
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
                br_com_sollavo_parciais_models_challenges_ChallengeTeamModelRealmProxyInterface object_br_com_sollavo_parciais_models_challenges_ChallengeTeamModelProxyInterface = (br_com_sollavo_parciais_models_challenges_ChallengeTeamModelRealmProxyInterface) object;
                Number realmGet$facebookId = object_br_com_sollavo_parciais_models_challenges_ChallengeTeamModelProxyInterface.realmGet$facebookId();
                if (realmGet$facebookId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.facebookIdColKey, objKey, realmGet$facebookId.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.facebookIdColKey, objKey, false);
                }
                Boolean realmGet$isPro = object_br_com_sollavo_parciais_models_challenges_ChallengeTeamModelProxyInterface.realmGet$isPro();
                if (realmGet$isPro != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isProColKey, objKey, realmGet$isPro, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isProColKey, objKey, false);
                }
                String realmGet$playerName = object_br_com_sollavo_parciais_models_challenges_ChallengeTeamModelProxyInterface.realmGet$playerName();
                if (realmGet$playerName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.playerNameColKey, objKey, realmGet$playerName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.playerNameColKey, objKey, false);
                }
                String realmGet$profilePicture = object_br_com_sollavo_parciais_models_challenges_ChallengeTeamModelProxyInterface.realmGet$profilePicture();
                if (realmGet$profilePicture != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.profilePictureColKey, objKey, realmGet$profilePicture, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.profilePictureColKey, objKey, false);
                }
                String realmGet$shieldPicture = object_br_com_sollavo_parciais_models_challenges_ChallengeTeamModelProxyInterface.realmGet$shieldPicture();
                if (realmGet$shieldPicture != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shieldPictureColKey, objKey, realmGet$shieldPicture, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.shieldPictureColKey, objKey, false);
                }
                String realmGet$shieldPictureSvg = object_br_com_sollavo_parciais_models_challenges_ChallengeTeamModelProxyInterface.realmGet$shieldPictureSvg();
                if (realmGet$shieldPictureSvg != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shieldPictureSvgColKey, objKey, realmGet$shieldPictureSvg, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.shieldPictureSvgColKey, objKey, false);
                }
                Number realmGet$teamId = object_br_com_sollavo_parciais_models_challenges_ChallengeTeamModelProxyInterface.realmGet$teamId();
                if (realmGet$teamId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.teamIdColKey, objKey, realmGet$teamId.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.teamIdColKey, objKey, false);
                }
                String realmGet$teamName = object_br_com_sollavo_parciais_models_challenges_ChallengeTeamModelProxyInterface.realmGet$teamName();
                if (realmGet$teamName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.teamNameColKey, objKey, realmGet$teamName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.teamNameColKey, objKey, false);
                }
                String realmGet$teamSlug = object_br_com_sollavo_parciais_models_challenges_ChallengeTeamModelProxyInterface.realmGet$teamSlug();
                if (realmGet$teamSlug != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.teamSlugColKey, objKey, realmGet$teamSlug, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.teamSlugColKey, objKey, false);
                }
            }
        }
    }

    /**
     * Copies a managed object into a new plain model, using the cache so each source maps to one
     * copy and the depth bound to stop past maxDepth.
     */
    public static ChallengeTeamModel createDetachedCopy(ChallengeTeamModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null source or a depth past maxDepth yields null; for example with maxDepth 0, depth 0
        // still copies and depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // A cache entry holds the copy and the smallest depth at which it was made.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ChallengeTeamModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ChallengeTeamModel();
            // The new copy is cached before its fields are filled, recording the depth at which it
            // was first made.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // For example, a copy first made at depth 1 and met again at depth 2 is returned
                // directly without rereading the row.
                return (ChallengeTeamModel)cachedObject.object;
            }
            // Met at a shallower depth than before, the existing copy is refilled below and its
            // recorded depth lowered; for example first made at depth 2 and now met at depth 1,
            // minDepth becomes 1.
            unmanagedObject = (ChallengeTeamModel)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        br_com_sollavo_parciais_models_challenges_ChallengeTeamModelRealmProxyInterface unmanagedCopy = (br_com_sollavo_parciais_models_challenges_ChallengeTeamModelRealmProxyInterface) unmanagedObject;
        br_com_sollavo_parciais_models_challenges_ChallengeTeamModelRealmProxyInterface realmSource = (br_com_sollavo_parciais_models_challenges_ChallengeTeamModelRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Each value is read from the managed row and set on the plain copy, so later changes to
        // the row do not reach the copy.
        unmanagedCopy.realmSet$facebookId(realmSource.realmGet$facebookId());
        unmanagedCopy.realmSet$isPro(realmSource.realmGet$isPro());
        unmanagedCopy.realmSet$playerName(realmSource.realmGet$playerName());
        unmanagedCopy.realmSet$profilePicture(realmSource.realmGet$profilePicture());
        unmanagedCopy.realmSet$shieldPicture(realmSource.realmGet$shieldPicture());
        unmanagedCopy.realmSet$shieldPictureSvg(realmSource.realmGet$shieldPictureSvg());
        unmanagedCopy.realmSet$teamId(realmSource.realmGet$teamId());
        unmanagedCopy.realmSet$teamName(realmSource.realmGet$teamName());
        unmanagedCopy.realmSet$teamSlug(realmSource.realmGet$teamSlug());

        return unmanagedObject;
    }

    /**
     * Builds a one-line text of all nine fields, for example ChallengeTeamModel =
     * proxy[{facebookId:null},{isPro:true},...] with a null field printed as null.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A proxy that fails RealmObject.isValid returns this fixed text without reading any
        // field.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ChallengeTeamModel = proxy[");
        stringBuilder.append("{facebookId:");
        // Each getter runs twice, once for the null test and once for the value, so every field is
        // read from the row twice.
        stringBuilder.append(realmGet$facebookId() != null ? realmGet$facebookId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isPro:");
        stringBuilder.append(realmGet$isPro() != null ? realmGet$isPro() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{playerName:");
        stringBuilder.append(realmGet$playerName() != null ? realmGet$playerName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{profilePicture:");
        stringBuilder.append(realmGet$profilePicture() != null ? realmGet$profilePicture() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shieldPicture:");
        stringBuilder.append(realmGet$shieldPicture() != null ? realmGet$shieldPicture() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shieldPictureSvg:");
        stringBuilder.append(realmGet$shieldPictureSvg() != null ? realmGet$shieldPictureSvg() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{teamId:");
        stringBuilder.append(realmGet$teamId() != null ? realmGet$teamId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{teamName:");
        stringBuilder.append(realmGet$teamName() != null ? realmGet$teamName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{teamSlug:");
        stringBuilder.append(realmGet$teamSlug() != null ? realmGet$teamSlug() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes this proxy's state to the static helpers, which use it to compare Realm paths and to
     * fetch row object keys.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the Realm path, table name and object key, all of which equals also compares; frozen
     * state and version are left out, which keeps equal proxies at equal hashes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        // Mixes with factor 31 from a seed of 17; a null path or table name contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XORing its upper and lower halves; key 5 gives 5,
        // and key 4294967299 (2^32 + 3) gives (2^32 + 3) XOR 1 = 2^32 + 2, whose int cast is 2.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they point at the same object key in the same table of the
     * same Realm path, with matching frozen state and the same Realm version.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares getClass, not instanceof, so a plain ChallengeTeamModel never equals a proxy
        // even with identical field values.
        if (o == null || getClass() != o.getClass()) return false;

        br_com_sollavo_parciais_models_challenges_ChallengeTeamModelRealmProxy aChallengeTeamModel = (br_com_sollavo_parciais_models_challenges_ChallengeTeamModelRealmProxy)o;

        BaseRealm otherRealm = aChallengeTeamModel.proxyState.getRealm$realm();

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = otherRealm.getPath();
        // Null-aware path comparison: two null paths count as equal, one null path does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen proxy and a live proxy over the same row are unequal.
        if (otherRealm.isFrozen() != proxyState.getRealm$realm().isFrozen()) return false;
        // Different read versions make proxies unequal even for the same row, so an object
        // compared before and after its Realm advances may stop matching.
        if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aChallengeTeamModel.proxyState.getRow$realm().getTable().getName();
        // Table names use the same null-aware comparison as paths.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key decides the final match; a different key means a different row in the
        // same table.
        if (proxyState.getRow$realm().getObjectKey() != aChallengeTeamModel.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
