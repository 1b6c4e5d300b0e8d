/*
 * Maps the League model onto one row of a Realm table: it declares the expected schema, resolves
 * column keys, reads and writes each field directly on the row, and brings League data in from
 * JSON or from other objects. Within this class, a proxy is created right after the thread-local
 * object context has been filled with realm, row and column info, and that context is cleared
 * again afterwards. The static copy, insert and update methods find an existing row by the slug
 * primary key and write the scalar columns. They then rebuild the games list by handing each
 * MataMataGame to that type's proxy with a shared cache, so an object reached twice is stored
 * once.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import br.com.sollavo.parciais.models.League;
import br.com.sollavo.parciais.models.MataMataGame;

import io.realm.exceptions.RealmException;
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

/**
 * Managed League whose getters and setters go to the database row held in proxyState, not to
 * League's own fields. realm$injectObjectContext fills columnInfo and proxyState, and
 * gamesRealmList keeps the games list view once it has been built. Every accessor therefore
 * assumes the instance is already bound to a row.
 */
@SuppressWarnings("all")
public class br_com_sollavo_parciais_models_LeagueRealmProxy extends League implements
        RealmObjectProxy, br_com_sollavo_parciais_models_LeagueRealmProxyInterface {

    /**
     * Holds the column key of every League property, looked up by property name in the realm's
     * schema. The getters, setters and bulk writers pass these keys, not names, to Row and Table
     * calls. A key is valid only for the schema it was read from, which is why copying this info
     * copies each key field one by one.
     */
    static final class LeagueColumnInfo extends ColumnInfo {
        /**
         * One key per persisted property, in the same order as the schema. Each is assigned in the
         * schema constructor and otherwise changed only by copy(ColumnInfo, ColumnInfo). A field
         * added here must be assigned in both places, or a copied info keeps the default value 0
         * instead of the real key.
         */
        long leagueIdColKey;
        long ownerIdColKey;
        long clubIdColKey;
        long nameColKey;
        long descriptionColKey;
        long slugColKey;
        long typeColKey;
        long emblemUrlColKey;
        long trophyTypeColKey;
        long trophyColorColKey;
        long trophyUrlColKey;
        long mataMataColKey;
        long sem_capitaoColKey;
        long monthRankingNumColKey;
        long monthRankingVariationColKey;
        long imageColKey;
        long totalTeamsColKey;
        long roundColKey;
        long marketStatusColKey;
        long startDateColKey;
        long startRoundColKey;
        long endRoundColKey;
        long sorteadaColKey;
        long mataMataTotalTeamsColKey;
        long time_eliminadoColKey;
        long championshipRankingNumColKey;
        long championshipRankingVariationColKey;
        long gamesColKey;

        /**
         * Reads the League object schema from the realm's schema and records the key of each
         * property. Both name arguments of addColumnDetails are identical here, so the Java field
         * name and the stored column name are the same for every property.
         */
        LeagueColumnInfo(OsSchemaInfo schemaInfo) {
            // The 28 passed to the base class equals the number of addColumnDetails calls below:
            // 27 scalar columns plus the games list. The count has to follow any property that is
            // added or removed.
            super(28);
            // The lookup name "League" must match the class name used in
            // createExpectedObjectSchemaInfo, getSimpleClassName and ClassNameHelper, because all
            // of them refer to the same table schema.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("League");
            this.leagueIdColKey = addColumnDetails("leagueId", "leagueId", objectSchemaInfo);
            this.ownerIdColKey = addColumnDetails("ownerId", "ownerId", objectSchemaInfo);
            this.clubIdColKey = addColumnDetails("clubId", "clubId", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.descriptionColKey = addColumnDetails("description", "description", objectSchemaInfo);
            this.slugColKey = addColumnDetails("slug", "slug", objectSchemaInfo);
            this.typeColKey = addColumnDetails("type", "type", objectSchemaInfo);
            this.emblemUrlColKey = addColumnDetails("emblemUrl", "emblemUrl", objectSchemaInfo);
            this.trophyTypeColKey = addColumnDetails("trophyType", "trophyType", objectSchemaInfo);
            this.trophyColorColKey = addColumnDetails("trophyColor", "trophyColor", objectSchemaInfo);
            this.trophyUrlColKey = addColumnDetails("trophyUrl", "trophyUrl", objectSchemaInfo);
            this.mataMataColKey = addColumnDetails("mataMata", "mataMata", objectSchemaInfo);
            this.sem_capitaoColKey = addColumnDetails("sem_capitao", "sem_capitao", objectSchemaInfo);
            this.monthRankingNumColKey = addColumnDetails("monthRankingNum", "monthRankingNum", objectSchemaInfo);
            this.monthRankingVariationColKey = addColumnDetails("monthRankingVariation", "monthRankingVariation", objectSchemaInfo);
            this.imageColKey = addColumnDetails("image", "image", objectSchemaInfo);
            this.totalTeamsColKey = addColumnDetails("totalTeams", "totalTeams", objectSchemaInfo);
            this.roundColKey = addColumnDetails("round", "round", objectSchemaInfo);
            this.marketStatusColKey = addColumnDetails("marketStatus", "marketStatus", objectSchemaInfo);
            this.startDateColKey = addColumnDetails("startDate", "startDate", objectSchemaInfo);
            this.startRoundColKey = addColumnDetails("startRound", "startRound", objectSchemaInfo);
            this.endRoundColKey = addColumnDetails("endRound", "endRound", objectSchemaInfo);
            this.sorteadaColKey = addColumnDetails("sorteada", "sorteada", objectSchemaInfo);
            this.mataMataTotalTeamsColKey = addColumnDetails("mataMataTotalTeams", "mataMataTotalTeams", objectSchemaInfo);
            this.time_eliminadoColKey = addColumnDetails("time_eliminado", "time_eliminado", objectSchemaInfo);
            this.championshipRankingNumColKey = addColumnDetails("championshipRankingNum", "championshipRankingNum", objectSchemaInfo);
            this.championshipRankingVariationColKey = addColumnDetails("championshipRankingVariation", "championshipRankingVariation", objectSchemaInfo);
            // games is a link list column, but its key is resolved the same way as the scalar
            // keys. realmGet$games, realmSet$games and the insert methods pass it to getModelList
            // or to an OsList constructor.
            this.gamesColKey = addColumnDetails("games", "games", objectSchemaInfo);
        }

        /**
         * Builds a copy with the given mutability. The super call copies the base ColumnInfo
         * state, and the copy call that follows moves over this class's own key fields, which the
         * base class does not know about.
         */
        LeagueColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Reached through the base class when it needs a copy with a chosen mutability; the work
         * is done by the copy constructor.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new LeagueColumnInfo(this, mutable);
        }

        /**
         * Copies every key field from src to dst. Both arguments are cast to LeagueColumnInfo, so
         * any other ColumnInfo subtype throws ClassCastException. The list must cover every key
         * field declared above, because no other code transfers them.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final LeagueColumnInfo src = (LeagueColumnInfo) rawSrc;
            final LeagueColumnInfo dst = (LeagueColumnInfo) rawDst;
            dst.leagueIdColKey = src.leagueIdColKey;
            dst.ownerIdColKey = src.ownerIdColKey;
            dst.clubIdColKey = src.clubIdColKey;
            dst.nameColKey = src.nameColKey;
            dst.descriptionColKey = src.descriptionColKey;
            dst.slugColKey = src.slugColKey;
            dst.typeColKey = src.typeColKey;
            dst.emblemUrlColKey = src.emblemUrlColKey;
            dst.trophyTypeColKey = src.trophyTypeColKey;
            dst.trophyColorColKey = src.trophyColorColKey;
            dst.trophyUrlColKey = src.trophyUrlColKey;
            dst.mataMataColKey = src.mataMataColKey;
            dst.sem_capitaoColKey = src.sem_capitaoColKey;
            dst.monthRankingNumColKey = src.monthRankingNumColKey;
            dst.monthRankingVariationColKey = src.monthRankingVariationColKey;
            dst.imageColKey = src.imageColKey;
            dst.totalTeamsColKey = src.totalTeamsColKey;
            dst.roundColKey = src.roundColKey;
            dst.marketStatusColKey = src.marketStatusColKey;
            dst.startDateColKey = src.startDateColKey;
            dst.startRoundColKey = src.startRoundColKey;
            dst.endRoundColKey = src.endRoundColKey;
            dst.sorteadaColKey = src.sorteadaColKey;
            dst.mataMataTotalTeamsColKey = src.mataMataTotalTeamsColKey;
            dst.time_eliminadoColKey = src.time_eliminadoColKey;
            dst.championshipRankingNumColKey = src.championshipRankingNumColKey;
            dst.championshipRankingVariationColKey = src.championshipRankingVariationColKey;
            dst.gamesColKey = src.gamesColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised, then handed out unchanged by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the realm this object belongs to, taken from the object context during
     * injection. Every field accessor reads its column key from here.
     */
    private LeagueColumnInfo columnInfo;
    /**
     * Bundles the realm, the row, the default-value flag and the excluded fields. It stays null
     * until realm$injectObjectContext runs, and that method uses the null check so that it only
     * runs once.
     */
    private ProxyState<League> proxyState;
    /**
     * Cached view of the games column, created on the first realmGet$games call and returned as is
     * afterwards.
     */
    private RealmList<MataMataGame> gamesRealmList;

    /**
     * proxyState is used here, but it is assigned only in realm$injectObjectContext, so that
     * method must already have run by this point. This is why the callers in this class fill
     * BaseRealm.objectContext before new and clear it afterwards. Marking construction finished
     * moves the setters from their construction branch to the normal write path.
     */
    br_com_sollavo_parciais_models_LeagueRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the thread-local object context into this proxy: the column info, the realm, the row,
     * whether values set during construction may be written, and which fields to skip. The caller
     * must have filled the context beforehand, because its values are taken exactly as they are.
     */
    @Override
    public void realm$injectObjectContext() {
        // Returning early stops a second call from replacing the row binding of an object that is
        // already set up.
        if (this.proxyState != null) {
            return;
        }
        // The context is held per thread. The set, construct and clear sequence in
        // newProxyInstance, copyOrUpdate and createOrUpdateUsingJsonObject therefore has to run on
        // one thread, with no other proxy construction in between.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (LeagueColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<League>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Decides whether setters called while the object is still under construction write into
        // the row or are ignored.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Each scalar getter has this shape: validate the realm, then read the column by key from the
     * bound row. checkIfValid comes first, so using a closed realm, or using the object from
     * another thread, fails before the row is read.
     */
    @SuppressWarnings("cast")
    public long realmGet$leagueId() {
        proxyState.getRealm$realm().checkIfValid();
        // The cast changes nothing for this long column. For the int properties the same long read
        // is narrowed with (int).
        return (long) proxyState.getRow$realm().getLong(columnInfo.leagueIdColKey);
    }

    /**
     * Setter with two paths. While the proxy is under construction, it either does nothing (when
     * default values are not accepted) or writes through the Table with the default flag set.
     * After construction, it validates the realm and writes through the Row. Most scalar setters
     * below repeat this shape.
     */
    public void realmSet$leagueId(long value) {
        if (proxyState.isUnderConstruction()) {
            // newProxyInstance and the update lookups pass false for this flag. Any value a
            // constructor tries to set is then dropped, and the existing row keeps what it already
            // holds.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // The write goes through the table, using the row's object key, and the final true
            // marks the value as a default rather than an ordinary change.
            row.getTable().setLong(columnInfo.leagueIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // After construction the value goes straight to the bound row, under the realm's usual
        // rules for writes, such as needing an open write transaction.
        proxyState.getRow$realm().setLong(columnInfo.leagueIdColKey, value);
    }

    @SuppressWarnings("cast")
    public long realmGet$ownerId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.ownerIdColKey);
    }

    /**
     * ownerId is a required integer column, so this setter has no null branch, unlike the string
     * setters; a primitive long cannot be null anyway.
     */
    public void realmSet$ownerId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.ownerIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.ownerIdColKey, value);
    }

    @SuppressWarnings("cast")
    public long realmGet$clubId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.clubIdColKey);
    }

    public void realmSet$clubId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.clubIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.clubIdColKey, value);
    }

    /**
     * name is stored in a nullable string column, so this getter can return null. toString checks
     * for that before appending.
     */
    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    /**
     * Nullable-string setter. On both the construction path and the normal path, null goes to
     * setNull and any other value goes to setString.
     */
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // A null set during construction is stored as a default null, with the same default
            // flag as the non-null branch.
            if (value == null) {
                row.getTable().setNull(columnInfo.nameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // The same split applies after construction: setNull for null and setString otherwise,
        // both after checkIfValid.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$description() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.descriptionColKey);
    }

    public void realmSet$description(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descriptionColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.descriptionColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descriptionColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.descriptionColKey, value);
    }

    /**
     * slug is the primary key column, but it is read like any other nullable string.
     */
    @SuppressWarnings("cast")
    public String realmGet$slug() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.slugColKey);
    }

    /**
     * Primary key setter. During construction the call is ignored entirely, because the key is
     * supplied when the row is created, through createObjectInternal or OsObjectBuilder. After
     * construction every call throws, even one that passes the current value.
     */
    public void realmSet$slug(String value) {
        if (proxyState.isUnderConstruction()) {
            // Primary Key
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // checkIfValid runs first, so a closed realm or a call from the wrong thread raises that
        // error instead of this RealmException.
        throw new RealmException("Primary key field 'slug' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public String realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.typeColKey);
    }

    public void realmSet$type(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.typeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.typeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.typeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.typeColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$emblemUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.emblemUrlColKey);
    }

    public void realmSet$emblemUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.emblemUrlColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.emblemUrlColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.emblemUrlColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.emblemUrlColKey, value);
    }

    /**
     * trophyType and trophyColor are stored as plain long values and are returned without any
     * mapping.
     */
    @SuppressWarnings("cast")
    public long realmGet$trophyType() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.trophyTypeColKey);
    }

    public void realmSet$trophyType(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.trophyTypeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.trophyTypeColKey, value);
    }

    @SuppressWarnings("cast")
    public long realmGet$trophyColor() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.trophyColorColKey);
    }

    public void realmSet$trophyColor(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.trophyColorColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.trophyColorColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$trophyUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.trophyUrlColKey);
    }

    public void realmSet$trophyUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.trophyUrlColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.trophyUrlColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.trophyUrlColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.trophyUrlColKey, value);
    }

    /**
     * Boolean columns are read with getBoolean. The column is declared required, so there is no
     * null case to handle.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$mataMata() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.mataMataColKey);
    }

    /**
     * Boolean setter: the same two paths as the integer setters, using setBoolean on the table or
     * on the row.
     */
    public void realmSet$mataMata(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.mataMataColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.mataMataColKey, value);
    }

    @SuppressWarnings("cast")
    public boolean realmGet$sem_capitao() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.sem_capitaoColKey);
    }

    public void realmSet$sem_capitao(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.sem_capitaoColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.sem_capitaoColKey, value);
    }

    /**
     * int properties live in integer columns that are read as long and narrowed with (int). A
     * stored value outside the int range loses its high bits: 4294967301 (2^32 + 5) comes back as
     * 5. Values written through the int setter always fit, because they were widened from int.
     */
    @SuppressWarnings("cast")
    public int realmGet$monthRankingNum() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.monthRankingNumColKey);
    }

    /**
     * The int parameter is widened to long for setLong, so every int value is stored exactly.
     */
    public void realmSet$monthRankingNum(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.monthRankingNumColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.monthRankingNumColKey, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$monthRankingVariation() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.monthRankingVariationColKey);
    }

    public void realmSet$monthRankingVariation(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.monthRankingVariationColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.monthRankingVariationColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$image() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.imageColKey);
    }

    public void realmSet$image(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.imageColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.imageColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.imageColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.imageColKey, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$totalTeams() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.totalTeamsColKey);
    }

    public void realmSet$totalTeams(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.totalTeamsColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.totalTeamsColKey, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$round() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.roundColKey);
    }

    public void realmSet$round(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.roundColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.roundColKey, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$marketStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.marketStatusColKey);
    }

    public void realmSet$marketStatus(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.marketStatusColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.marketStatusColKey, value);
    }

    /**
     * startDate is kept as a nullable string; nothing in this class parses it or checks its
     * format.
     */
    @SuppressWarnings("cast")
    public String realmGet$startDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.startDateColKey);
    }

    public void realmSet$startDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.startDateColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.startDateColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.startDateColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.startDateColKey, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$startRound() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.startRoundColKey);
    }

    public void realmSet$startRound(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.startRoundColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.startRoundColKey, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$endRound() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.endRoundColKey);
    }

    public void realmSet$endRound(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.endRoundColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.endRoundColKey, value);
    }

    @SuppressWarnings("cast")
    public boolean realmGet$sorteada() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.sorteadaColKey);
    }

    public void realmSet$sorteada(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.sorteadaColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.sorteadaColKey, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$mataMataTotalTeams() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.mataMataTotalTeamsColKey);
    }

    public void realmSet$mataMataTotalTeams(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.mataMataTotalTeamsColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.mataMataTotalTeamsColKey, value);
    }

    @SuppressWarnings("cast")
    public boolean realmGet$time_eliminado() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.time_eliminadoColKey);
    }

    public void realmSet$time_eliminado(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.time_eliminadoColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.time_eliminadoColKey, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$championshipRankingNum() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.championshipRankingNumColKey);
    }

    public void realmSet$championshipRankingNum(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.championshipRankingNumColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.championshipRankingNumColKey, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$championshipRankingVariation() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.championshipRankingVariationColKey);
    }

    public void realmSet$championshipRankingVariation(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.championshipRankingVariationColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.championshipRankingVariationColKey, value);
    }

    /**
     * Returns a RealmList over the games column. The first call wraps the row's native list; later
     * calls return the same gamesRealmList object.
     */
    public RealmList<MataMataGame> realmGet$games() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (gamesRealmList != null) {
            return gamesRealmList;
        } else {
            // getModelList gives the native list of object links stored in this row. RealmList
            // wraps it together with the element class and the realm, so its items are returned as
            // MataMataGame objects.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.gamesColKey);
            gamesRealmList = new RealmList<MataMataGame>(MataMataGame.class, osList, proxyState.getRealm$realm());
            return gamesRealmList;
        }
    }

    /**
     * Replaces the contents of the games column. During construction it may first bring unmanaged
     * games into the realm. Unlike the scalar setters, it then continues into the normal write
     * path, so the link list is rewritten in both phases.
     */
    public void realmSet$games(RealmList<MataMataGame> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Fields in the context's exclude list are skipped. createOrUpdateUsingJsonObject
            // passes games in the exclude list it gives createObjectInternal when the JSON has
            // that key, so a value set during construction is not written and the JSON array fills
            // the column later.
            if (proxyState.getExcludeFields$realm().contains("games")) {
                return;
            }
            // An unmanaged list cannot be linked directly, so a new list is built. Null items and
            // managed items are kept as they are, and each unmanaged game is replaced by the
            // managed object returned by copyToRealmOrUpdate. The caller's own list object is not
            // modified.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<MataMataGame> original = value;
                value = new RealmList<MataMataGame>();
                for (MataMataGame item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        // Reached after construction and also from the construction branch when it did not return,
        // so both phases share the list rewrite below.
        proxyState.getRealm$realm().checkIfValid();
        // Fetched from the row on every call, separately from the gamesRealmList cache.
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.gamesColKey);
        // For lists of equal lengths we're able to just update the list.
        if (value != null && value.size() == osList.size()) {
            // Equal sizes let each position be overwritten in place with setRow. For example,
            // stored [a, b, c] and new [c, d, e] become c, d, e at positions 0 to 2 with no
            // removals.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                MataMataGame linkedObject = value.get(i);
                // checkValidObject screens each element before the cast to RealmObjectProxy and
                // the object key read that follow. The links keep the order of value.
                proxyState.checkValidObject(linkedObject);
                osList.setRow((int) i,  ((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Otherwise we take the slower approach of just removing everything and re-adding it.
            osList.removeAll();
            // A null value therefore leaves the column as an empty list instead of failing: 3
            // stored links and null give 0 links.
            if (value == null) {
                return;
            }
            // The sizes differ here, for example 3 stored and 2 new. All 3 links are removed, then
            // the 2 new object keys are appended in order.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                MataMataGame linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Describes the table this class expects: 28 properties in the same order as LeagueColumnInfo,
     * each with its type and its primary key, index and required flags.
     * getExpectedObjectSchemaInfo returns the result.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // "League" is the class name and false marks it as not embedded. 28 equals the number of
        // properties added below, and the final 0 matches the fact that no computed properties are
        // added.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "League", false, 28, 0);
        // The three flags after the type are primary key, indexed and required. Every integer and
        // boolean column here is required, which matches their primitive getters and the
        // IllegalArgumentException the JSON importers throw when such a field is null.
        builder.addPersistedProperty(NO_ALIAS, "leagueId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "ownerId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "clubId", RealmFieldType.INTEGER, false, false, true);
        // String columns are declared not required, which is why their setters and write paths
        // accept null.
        builder.addPersistedProperty(NO_ALIAS, "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "description", RealmFieldType.STRING, false, false, false);
        // slug is the primary key. It is neither separately indexed nor required, so one row may
        // use null as its key. Lookups by slug therefore use findFirstNull when the value is null.
        builder.addPersistedProperty(NO_ALIAS, "slug", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty(NO_ALIAS, "type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "emblemUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "trophyType", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "trophyColor", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "trophyUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "mataMata", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "sem_capitao", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "monthRankingNum", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "monthRankingVariation", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "image", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "totalTeams", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "round", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "marketStatus", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "startDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "startRound", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "endRound", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "sorteada", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "mataMataTotalTeams", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "time_eliminado", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "championshipRankingNum", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "championshipRankingVariation", RealmFieldType.INTEGER, false, false, true);
        // games is declared as a link list to the MataMataGame class; only the element class name
        // is given.
        builder.addPersistedLinkProperty(NO_ALIAS, "games", RealmFieldType.LIST, "MataMataGame");
        return builder.build();
    }

    /**
     * Returns the schema built at class initialisation, the same instance on every call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates fresh column info from a realm's actual schema, so the keys follow that schema and
     * not the expected one.
     */
    public static LeagueColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new LeagueColumnInfo(schemaInfo);
    }

    /**
     * The name here is the same string used for the schema and column lookups in this class.
     */
    public static String getSimpleClassName() {
        return "League";
    }

    /**
     * Holds the internal class name as a constant; it is the same string used for the schema and
     * column lookups.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "League";
    }


    /**
     * Imports one JSON object. With update true, an existing row with the same slug is reused;
     * otherwise, or when no row matches, a new row is created with the slug as its key. Each known
     * key present in the JSON is then written; absent keys leave the stored or initial value
     * alone. The games array is rebuilt, and the managed proxy is returned.
     */
    @SuppressWarnings("cast")
    public static League createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update)
        throws JSONException {
        // Starts empty. Only games can be added to it, so a capacity of 1 is enough.
        final List<String> excludeFields = new ArrayList<String>(1);
        br_com_sollavo_parciais_models_LeagueRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(League.class);
            LeagueColumnInfo columnInfo = (LeagueColumnInfo) realm.getSchema().getColumnInfo(League.class);
            long pkColumnKey = columnInfo.slugColKey;
            long objKey = Table.NO_MATCH;
            // org.json's isNull returns true both for an explicit null and for a missing key. A
            // JSON object with no slug therefore searches for the row whose key is null.
            if (!json.isNull("slug")) {
                objKey = table.findFirstString(pkColumnKey, json.getString("slug"));
            } else {
                objKey = table.findFirstNull(pkColumnKey);
            }
            // When a row matches, a proxy is bound to it through the object context with default
            // values refused, so construction does not overwrite the stored data.
            if (objKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), realm.getSchema().getColumnInfo(League.class), false, Collections.<String> emptyList());
                    obj = new br_com_sollavo_parciais_models_LeagueRealmProxy();
                } finally {
                    // Clearing in finally ensures a failed construction does not leave this row in
                    // the thread's context for the next proxy.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. A slug key present with null creates a
        // row keyed by null. A missing slug key is an error here, even though the lookup above
        // treated it as null.
        if (obj == null) {
            // games is excluded from writes during construction because the array below sets the
            // list afterwards.
            if (json.has("games")) {
                excludeFields.add("games");
            }
            if (json.has("slug")) {
                if (json.isNull("slug")) {
                    obj = (io.realm.br_com_sollavo_parciais_models_LeagueRealmProxy) realm.createObjectInternal(League.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.br_com_sollavo_parciais_models_LeagueRealmProxy) realm.createObjectInternal(League.class, json.getString("slug"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'slug'.");
            }
        }
        final br_com_sollavo_parciais_models_LeagueRealmProxyInterface objProxy = (br_com_sollavo_parciais_models_LeagueRealmProxyInterface) obj;

        // Required numeric fields. A missing key skips the field, a JSON null throws
        // IllegalArgumentException, and any other value is written through the proxy setter.
        // Nothing here rolls back: fields set before a throw stay on the row.
        if (json.has("leagueId")) {
            if (json.isNull("leagueId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'leagueId' to null.");
            } else {
                // org.json's getLong coerces convertible values to long, so the extra (long) cast
                // changes nothing.
                objProxy.realmSet$leagueId((long) json.getLong("leagueId"));
            }
        }

        if (json.has("ownerId")) {
            if (json.isNull("ownerId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ownerId' to null.");
            } else {
                objProxy.realmSet$ownerId((long) json.getLong("ownerId"));
            }
        }

        if (json.has("clubId")) {
            if (json.isNull("clubId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'clubId' to null.");
            } else {
                objProxy.realmSet$clubId((long) json.getLong("clubId"));
            }
        }

        // Nullable strings: a JSON null is written as null through realmSet$name instead of
        // throwing.
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.realmSet$name(null);
            } else {
                // org.json's getString coerces non-string values to text, so a JSON number 5 is
                // stored as the string "5".
                objProxy.realmSet$name((String) json.getString("name"));
            }
        }

        if (json.has("description")) {
            if (json.isNull("description")) {
                objProxy.realmSet$description(null);
            } else {
                objProxy.realmSet$description((String) json.getString("description"));
            }
        }

        if (json.has("type")) {
            if (json.isNull("type")) {
                objProxy.realmSet$type(null);
            } else {
                objProxy.realmSet$type((String) json.getString("type"));
            }
        }

        if (json.has("emblemUrl")) {
            if (json.isNull("emblemUrl")) {
                objProxy.realmSet$emblemUrl(null);
            } else {
                objProxy.realmSet$emblemUrl((String) json.getString("emblemUrl"));
            }
        }

        if (json.has("trophyType")) {
            if (json.isNull("trophyType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'trophyType' to null.");
            } else {
                objProxy.realmSet$trophyType((long) json.getLong("trophyType"));
            }
        }

        if (json.has("trophyColor")) {
            if (json.isNull("trophyColor")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'trophyColor' to null.");
            } else {
                objProxy.realmSet$trophyColor((long) json.getLong("trophyColor"));
            }
        }

        if (json.has("trophyUrl")) {
            if (json.isNull("trophyUrl")) {
                objProxy.realmSet$trophyUrl(null);
            } else {
                objProxy.realmSet$trophyUrl((String) json.getString("trophyUrl"));
            }
        }

        // Required booleans follow the same rule as the required numbers: null throws, a missing
        // key leaves the field as it was.
        if (json.has("mataMata")) {
            if (json.isNull("mataMata")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mataMata' to null.");
            } else {
                // org.json's getBoolean coerces convertible values before the proxy writes the
                // column.
                objProxy.realmSet$mataMata((boolean) json.getBoolean("mataMata"));
            }
        }

        if (json.has("sem_capitao")) {
            if (json.isNull("sem_capitao")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sem_capitao' to null.");
            } else {
                objProxy.realmSet$sem_capitao((boolean) json.getBoolean("sem_capitao"));
            }
        }

        if (json.has("monthRankingNum")) {
            if (json.isNull("monthRankingNum")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'monthRankingNum' to null.");
            } else {
                // getInt coerces the value to int. The int setter then widens it to long for
                // storage.
                objProxy.realmSet$monthRankingNum((int) json.getInt("monthRankingNum"));
            }
        }

        if (json.has("monthRankingVariation")) {
            if (json.isNull("monthRankingVariation")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'monthRankingVariation' to null.");
            } else {
                objProxy.realmSet$monthRankingVariation((int) json.getInt("monthRankingVariation"));
            }
        }

        if (json.has("image")) {
            if (json.isNull("image")) {
                objProxy.realmSet$image(null);
            } else {
                objProxy.realmSet$image((String) json.getString("image"));
            }
        }

        if (json.has("totalTeams")) {
            if (json.isNull("totalTeams")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalTeams' to null.");
            } else {
                objProxy.realmSet$totalTeams((int) json.getInt("totalTeams"));
            }
        }

        if (json.has("round")) {
            if (json.isNull("round")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'round' to null.");
            } else {
                objProxy.realmSet$round((int) json.getInt("round"));
            }
        }

        if (json.has("marketStatus")) {
            if (json.isNull("marketStatus")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'marketStatus' to null.");
            } else {
                objProxy.realmSet$marketStatus((int) json.getInt("marketStatus"));
            }
        }

        if (json.has("startDate")) {
            if (json.isNull("startDate")) {
                objProxy.realmSet$startDate(null);
            } else {
                objProxy.realmSet$startDate((String) json.getString("startDate"));
            }
        }

        if (json.has("startRound")) {
            if (json.isNull("startRound")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'startRound' to null.");
            } else {
                objProxy.realmSet$startRound((int) json.getInt("startRound"));
            }
        }

        if (json.has("endRound")) {
            if (json.isNull("endRound")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'endRound' to null.");
            } else {
                objProxy.realmSet$endRound((int) json.getInt("endRound"));
            }
        }

        if (json.has("sorteada")) {
            if (json.isNull("sorteada")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sorteada' to null.");
            } else {
                objProxy.realmSet$sorteada((boolean) json.getBoolean("sorteada"));
            }
        }

        if (json.has("mataMataTotalTeams")) {
            if (json.isNull("mataMataTotalTeams")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mataMataTotalTeams' to null.");
            } else {
                objProxy.realmSet$mataMataTotalTeams((int) json.getInt("mataMataTotalTeams"));
            }
        }

        if (json.has("time_eliminado")) {
            if (json.isNull("time_eliminado")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'time_eliminado' to null.");
            } else {
                objProxy.realmSet$time_eliminado((boolean) json.getBoolean("time_eliminado"));
            }
        }

        if (json.has("championshipRankingNum")) {
            if (json.isNull("championshipRankingNum")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'championshipRankingNum' to null.");
            } else {
                objProxy.realmSet$championshipRankingNum((int) json.getInt("championshipRankingNum"));
            }
        }

        if (json.has("championshipRankingVariation")) {
            if (json.isNull("championshipRankingVariation")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'championshipRankingVariation' to null.");
            } else {
                objProxy.realmSet$championshipRankingVariation((int) json.getInt("championshipRankingVariation"));
            }
        }

        // An explicit null empties the list through realmSet$games(null). Otherwise the list is
        // cleared and refilled from the array, so the stored order becomes the JSON order.
        if (json.has("games")) {
            if (json.isNull("games")) {
                objProxy.realmSet$games(null);
            } else {
                // Clearing first means the result holds exactly the array's items: 3 stored games
                // and a 2-element array end with 2 links. clear removes only the links; the
                // MataMataGame rows stay in the realm.
                objProxy.realmGet$games().clear();
                JSONArray array = json.getJSONArray("games");
                for (int i = 0; i < array.length(); i++) {
                    // Each element is created or updated by the MataMataGame proxy using the same
                    // update flag, then appended through this proxy's cached games list.
                    MataMataGame item = br_com_sollavo_parciais_models_MataMataGameRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$games().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged League, then copies it into the realm with
     * copyToRealmOrUpdate, so a row with the same slug is updated rather than duplicated. Unknown
     * keys are skipped and a null for a required field throws. A missing slug key throws only
     * after the whole object has been read.
     */
    @SuppressWarnings("cast")
    public static League createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        boolean jsonHasPrimaryKey = false;
        // obj is a plain League, not this proxy. Its setters store values in fields and touch no
        // row until the final copy, and the proxy's rule against changing slug does not apply.
        final League obj = new League();
        final br_com_sollavo_parciais_models_LeagueRealmProxyInterface objProxy = (br_com_sollavo_parciais_models_LeagueRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            // Keys are handled in whatever order the stream delivers them; each branch reads
            // exactly one value so the reader stays aligned on the next name.
            String name = reader.nextName();
            if (name.equals("leagueId")) {
                // A required field given as null: skipValue consumes the null token, then the
                // import stops with IllegalArgumentException.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'leagueId' to null.");
                } else {
                    objProxy.realmSet$leagueId((long) reader.nextLong());
                }
            } else if (name.equals("ownerId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'ownerId' to null.");
                } else {
                    objProxy.realmSet$ownerId((long) reader.nextLong());
                }
            } else if (name.equals("clubId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'clubId' to null.");
                } else {
                    objProxy.realmSet$clubId((long) reader.nextLong());
                }
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                } else {
                    objProxy.realmSet$name((String) reader.nextString());
                }
            } else if (name.equals("description")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$description(null);
                } else {
                    objProxy.realmSet$description((String) reader.nextString());
                }
            } else if (name.equals("slug")) {
                // slug accepts null as a value, like the other string fields.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$slug(null);
                } else {
                    objProxy.realmSet$slug((String) reader.nextString());
                }
                // The flag is set for null as well, so {"slug": null} passes the check after the
                // loop, while an object with no slug key does not.
                jsonHasPrimaryKey = true;
            } else if (name.equals("type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$type(null);
                } else {
                    objProxy.realmSet$type((String) reader.nextString());
                }
            } else if (name.equals("emblemUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$emblemUrl(null);
                } else {
                    objProxy.realmSet$emblemUrl((String) reader.nextString());
                }
            } else if (name.equals("trophyType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'trophyType' to null.");
                } else {
                    objProxy.realmSet$trophyType((long) reader.nextLong());
                }
            } else if (name.equals("trophyColor")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'trophyColor' to null.");
                } else {
                    objProxy.realmSet$trophyColor((long) reader.nextLong());
                }
            } else if (name.equals("trophyUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$trophyUrl(null);
                } else {
                    objProxy.realmSet$trophyUrl((String) reader.nextString());
                }
            } else if (name.equals("mataMata")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mataMata' to null.");
                } else {
                    objProxy.realmSet$mataMata((boolean) reader.nextBoolean());
                }
            } else if (name.equals("sem_capitao")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'sem_capitao' to null.");
                } else {
                    objProxy.realmSet$sem_capitao((boolean) reader.nextBoolean());
                }
            } else if (name.equals("monthRankingNum")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'monthRankingNum' to null.");
                } else {
                    objProxy.realmSet$monthRankingNum((int) reader.nextInt());
                }
            } else if (name.equals("monthRankingVariation")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'monthRankingVariation' to null.");
                } else {
                    objProxy.realmSet$monthRankingVariation((int) reader.nextInt());
                }
            } else if (name.equals("image")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$image(null);
                } else {
                    objProxy.realmSet$image((String) reader.nextString());
                }
            } else if (name.equals("totalTeams")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalTeams' to null.");
                } else {
                    objProxy.realmSet$totalTeams((int) reader.nextInt());
                }
            } else if (name.equals("round")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'round' to null.");
                } else {
                    objProxy.realmSet$round((int) reader.nextInt());
                }
            } else if (name.equals("marketStatus")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'marketStatus' to null.");
                } else {
                    objProxy.realmSet$marketStatus((int) reader.nextInt());
                }
            } else if (name.equals("startDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$startDate(null);
                } else {
                    objProxy.realmSet$startDate((String) reader.nextString());
                }
            } else if (name.equals("startRound")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'startRound' to null.");
                } else {
                    objProxy.realmSet$startRound((int) reader.nextInt());
                }
            } else if (name.equals("endRound")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'endRound' to null.");
                } else {
                    objProxy.realmSet$endRound((int) reader.nextInt());
                }
            } else if (name.equals("sorteada")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'sorteada' to null.");
                } else {
                    objProxy.realmSet$sorteada((boolean) reader.nextBoolean());
                }
            } else if (name.equals("mataMataTotalTeams")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mataMataTotalTeams' to null.");
                } else {
                    objProxy.realmSet$mataMataTotalTeams((int) reader.nextInt());
                }
            } else if (name.equals("time_eliminado")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'time_eliminado' to null.");
                } else {
                    objProxy.realmSet$time_eliminado((boolean) reader.nextBoolean());
                }
            } else if (name.equals("championshipRankingNum")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'championshipRankingNum' to null.");
                } else {
                    objProxy.realmSet$championshipRankingNum((int) reader.nextInt());
                }
            } else if (name.equals("championshipRankingVariation")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'championshipRankingVariation' to null.");
                } else {
                    objProxy.realmSet$championshipRankingVariation((int) reader.nextInt());
                }
            } else if (name.equals("games")) {
                // A null games value sets the list to null. An array is read element by element,
                // and the MataMataGame proxy parses each element from the same reader.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$games(null);
                } else {
                    // A fresh list is installed first so that realmGet$games below returns it for
                    // appending.
                    objProxy.realmSet$games(new RealmList<MataMataGame>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        MataMataGame item = br_com_sollavo_parciais_models_MataMataGameRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$games().add(item);
                    }
                    // Closes the array opened above before the next property name is read.
                    reader.endArray();
                }
            } else {
                // Names that are not League properties have their whole value skipped, including
                // nested objects and arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after endObject, so the reader has consumed the whole object even when the
        // key is missing.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'slug'.");
        }
        // The managed object is returned; obj itself stays an unmanaged copy.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy by filling the thread's object context, constructing
     * the proxy, then clearing the context.
     */
    static br_com_sollavo_parciais_models_LeagueRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // false refuses values set during construction, and the empty list excludes no fields.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(League.class), false, Collections.<String>emptyList());
        br_com_sollavo_parciais_models_LeagueRealmProxy obj = new br_com_sollavo_parciais_models_LeagueRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the managed League for object. An unfrozen managed object from the same realm file
     * is returned as is, and one from another thread throws. Otherwise the cache is consulted.
     * With update true, a row with a matching slug is overwritten; in every other case copy
     * creates a new row.
     */
    public static League copyOrUpdate(Realm realm, LeagueColumnInfo columnInfo, League object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are copied like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            // A proxy with no realm set also falls through to the copy path.
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                // A realm opened on another thread cannot be read from here, so the copy is
                // refused with IllegalArgumentException.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Same path means the object already lives in this realm file, so nothing is
                // copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed results for the whole operation. A hit
        // returns the earlier result, so an object reached twice becomes one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (League) cachedRealmObject;
        }

        br_com_sollavo_parciais_models_LeagueRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(League.class);
            long pkColumnKey = columnInfo.slugColKey;
            String value = ((br_com_sollavo_parciais_models_LeagueRealmProxyInterface) object).realmGet$slug();
            long objKey = Table.NO_MATCH;
            if (value == null) {
                objKey = table.findFirstNull(pkColumnKey);
            } else {
                objKey = table.findFirstString(pkColumnKey, value);
            }
            // No row has this slug, so the operation falls back to copy, which creates one.
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The found row is bound with defaults refused and cached before update runs,
                    // so later references to this League in the same operation reuse it.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new br_com_sollavo_parciais_models_LeagueRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update overwrites the found row and copy builds a new one. update forces true for nested
        // games, while copy passes on the caller's flag.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject. All scalar fields, slug included, go into one
     * OsObjectBuilder and are written in a single object creation; games are linked afterwards. A
     * cache hit returns the earlier copy instead.
     */
    public static League copy(Realm realm, LeagueColumnInfo columnInfo, League newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (League) cachedRealmObject;
        }

        br_com_sollavo_parciais_models_LeagueRealmProxyInterface realmObjectSource = (br_com_sollavo_parciais_models_LeagueRealmProxyInterface) newObject;

        Table table = realm.getTable(League.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.leagueIdColKey, realmObjectSource.realmGet$leagueId());
        // Each getter call on the source reads either an unmanaged object's fields or, for a proxy
        // from another realm, that object's row.
        builder.addInteger(columnInfo.ownerIdColKey, realmObjectSource.realmGet$ownerId());
        builder.addInteger(columnInfo.clubIdColKey, realmObjectSource.realmGet$clubId());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.descriptionColKey, realmObjectSource.realmGet$description());
        // The primary key is one of the builder values, so the row is created with its slug
        // already set. Setting it afterwards would be refused by realmSet$slug.
        builder.addString(columnInfo.slugColKey, realmObjectSource.realmGet$slug());
        builder.addString(columnInfo.typeColKey, realmObjectSource.realmGet$type());
        builder.addString(columnInfo.emblemUrlColKey, realmObjectSource.realmGet$emblemUrl());
        builder.addInteger(columnInfo.trophyTypeColKey, realmObjectSource.realmGet$trophyType());
        builder.addInteger(columnInfo.trophyColorColKey, realmObjectSource.realmGet$trophyColor());
        builder.addString(columnInfo.trophyUrlColKey, realmObjectSource.realmGet$trophyUrl());
        builder.addBoolean(columnInfo.mataMataColKey, realmObjectSource.realmGet$mataMata());
        builder.addBoolean(columnInfo.sem_capitaoColKey, realmObjectSource.realmGet$sem_capitao());
        builder.addInteger(columnInfo.monthRankingNumColKey, realmObjectSource.realmGet$monthRankingNum());
        builder.addInteger(columnInfo.monthRankingVariationColKey, realmObjectSource.realmGet$monthRankingVariation());
        builder.addString(columnInfo.imageColKey, realmObjectSource.realmGet$image());
        builder.addInteger(columnInfo.totalTeamsColKey, realmObjectSource.realmGet$totalTeams());
        builder.addInteger(columnInfo.roundColKey, realmObjectSource.realmGet$round());
        builder.addInteger(columnInfo.marketStatusColKey, realmObjectSource.realmGet$marketStatus());
        builder.addString(columnInfo.startDateColKey, realmObjectSource.realmGet$startDate());
        builder.addInteger(columnInfo.startRoundColKey, realmObjectSource.realmGet$startRound());
        builder.addInteger(columnInfo.endRoundColKey, realmObjectSource.realmGet$endRound());
        builder.addBoolean(columnInfo.sorteadaColKey, realmObjectSource.realmGet$sorteada());
        builder.addInteger(columnInfo.mataMataTotalTeamsColKey, realmObjectSource.realmGet$mataMataTotalTeams());
        builder.addBoolean(columnInfo.time_eliminadoColKey, realmObjectSource.realmGet$time_eliminado());
        builder.addInteger(columnInfo.championshipRankingNumColKey, realmObjectSource.realmGet$championshipRankingNum());
        builder.addInteger(columnInfo.championshipRankingVariationColKey, realmObjectSource.realmGet$championshipRankingVariation());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        br_com_sollavo_parciais_models_LeagueRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // The cache entry maps the source object to the new proxy, which later lookups in the same
        // operation return.
        cache.put(newObject, realmObjectCopy);

        // A null source list leaves the new row's games empty.
        RealmList<MataMataGame> gamesList = realmObjectSource.realmGet$games();
        if (gamesList != null) {
            RealmList<MataMataGame> gamesRealmList = realmObjectCopy.realmGet$games();
            // Clearing before adding ensures the list ends with exactly the source items, in
            // source order.
            gamesRealmList.clear();
            for (int i = 0; i < gamesList.size(); i++) {
                MataMataGame gamesItem = gamesList.get(i);
                // Games already copied in this operation are linked again instead of being copied
                // a second time.
                MataMataGame cachegames = (MataMataGame) cache.get(gamesItem);
                if (cachegames != null) {
                    gamesRealmList.add(cachegames);
                } else {
                    // Any other game is handed to the MataMataGame proxy with the caller's update
                    // flag, the same cache and the same flags, and the managed result is appended.
                    gamesRealmList.add(br_com_sollavo_parciais_models_MataMataGameRealmProxy.copyOrUpdate(realm, (br_com_sollavo_parciais_models_MataMataGameRealmProxy.MataMataGameColumnInfo) realm.getSchema().getColumnInfo(MataMataGame.class), gamesItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one League row through native table calls, without creating proxies, and returns its
     * object key. It refuses to overwrite: an existing slug goes to
     * throwDuplicatePrimaryKeyException. The cache maps each written object to its key, for nested
     * and repeated objects.
     */
    public static long insert(Realm realm, League object, Map<RealmModel,Long> cache) {
        // An unfrozen managed object already in this realm file is not written again; its own key
        // is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(League.class);
        // The raw native pointer is fetched once and reused by every nativeSet call below.
        long tableNativePtr = table.getNativePtr();
        LeagueColumnInfo columnInfo = (LeagueColumnInfo) realm.getSchema().getColumnInfo(League.class);
        long pkColumnKey = columnInfo.slugColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((br_com_sollavo_parciais_models_LeagueRealmProxyInterface) object).realmGet$slug();
        // A null slug is searched with the null lookup, because the string lookup takes the key as
        // a String.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
        }
        // A new key creates a row with slug already set; an existing key is reported as a
        // duplicate primary key.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before games are processed, so nested inserts sharing this cache can
        // find this row.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.leagueIdColKey, rowIndex, ((br_com_sollavo_parciais_models_LeagueRealmProxyInterface)object).realmGet$leagueId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.ownerIdColKey, rowIndex, ((br_com_sollavo_parciais_models_LeagueRealmProxyInterface)object).realmGet$ownerId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.clubIdColKey, rowIndex, ((br_com_sollavo_parciais_models_LeagueRealmProxyInterface)object).realmGet$clubId(), false);
        String realmGet$name = ((br_com_sollavo_parciais_models_LeagueRealmProxyInterface)object).realmGet$name();
        // Null strings are not written, so the new row's column keeps the value it was created
        // with. insertOrUpdate, which may reach an existing row, writes null explicitly instead.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        }
        String realmGet$description = ((br_com_sollavo_parciais_models_LeagueRealmProxyInterface)object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
        }
        String realmGet$type = ((br_com_sollavo_parciais_models_LeagueRealmProxyInterface)object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
        }
        String realmGet$emblemUrl = ((br_com_sollavo_parciais_models_LeagueRealmProxyInterface)object).realmGet$emblemUrl();
        if (realmGet$emblemUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emblemUrlColKey, rowIndex, realmGet$emblemUrl, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.trophyTypeColKey, rowIndex, ((br_com_sollavo_parciais_models_LeagueRealmProxyInterface)object).realmGet$trophyType(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.trophyColorColKey, rowIndex, ((br_com_sollavo_parciais_models_LeagueRealmProxyInterface)object).realmGet$trophyColor(), false);
        String realmGet$trophyUrl = ((br_com_sollavo_parciais_models_LeagueRealmProxyInterface)object).realmGet$trophyUrl();
        if (realmGet$trophyUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.trophyUrlColKey, rowIndex, realmGet$trophyUrl, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.mataMataColKey, rowIndex, ((br_com_sollavo_parciais_models_LeagueRealmProxyInterface)object).realmGet$mataMata(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.sem_capitaoColKey, rowIndex, ((br_com_sollavo_parciais_models_LeagueRealmProxyInterface)object).realmGet$sem_capitao(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.monthRankingNumColKey, rowIndex, ((br_com_sollavo_parciais_models_LeagueRealmProxyInterface)object).realmGet$monthRankingNum(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.monthRankingVariationColKey, rowIndex, ((br_com_sollavo_parciais_models_LeagueRealmProxyInterface)object).realmGet$monthRankingVariation(), false);
        String realmGet$image = ((br_com_sollavo_parciais_models_LeagueRealmProxyInterface)object).realmGet$image();
        if (realmGet$image != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageColKey, rowIndex, realmGet$image, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.totalTeamsColKey, rowIndex, ((br_com_sollavo_parciais_models_LeagueRealmProxyInterface)object).realmGet$totalTeams(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.roundColKey, rowIndex, ((br_com_sollavo_parciais_models_LeagueRealmProxyInterface)object).realmGet$round(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.marketStatusColKey, rowIndex, ((br_com_sollavo_parciais_models_LeagueRealmProxyInterface)object).realmGet$marketStatus(), false);
        String realmGet$startDate = ((br_com_sollavo_parciais_models_LeagueRealmProxyInterface)object).realmGet$startDate();
        if (realmGet$startDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startDateColKey, rowIndex, realmGet$startDate, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.startRoundColKey, rowIndex, ((br_com_sollavo_parciais_models_LeagueRealmProxyInterface)object).realmGet$startRound(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.endRoundColKey, rowIndex, ((br_com_sollavo_parciais_models_LeagueRealmProxyInterface)object).realmGet$endRound(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.sorteadaColKey, rowIndex, ((br_com_sollavo_parciais_models_LeagueRealmProxyInterface)object).realmGet$sorteada(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.mataMataTotalTeamsColKey, rowIndex, ((br_com_sollavo_parciais_models_LeagueRealmProxyInterface)object).realmGet$mataMataTotalTeams(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.time_eliminadoColKey, rowIndex, ((br_com_sollavo_parciais_models_LeagueRealmProxyInterface)object).realmGet$time_eliminado(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.championshipRankingNumColKey, rowIndex, ((br_com_sollavo_parciais_models_LeagueRealmProxyInterface)object).realmGet$championshipRankingNum(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.championshipRankingVariationColKey, rowIndex, ((br_com_sollavo_parciais_models_LeagueRealmProxyInterface)object).realmGet$championshipRankingVariation(), false);

        RealmList<MataMataGame> gamesList = ((br_com_sollavo_parciais_models_LeagueRealmProxyInterface) object).realmGet$games();
        if (gamesList != null) {
            // The list of a newly created row is appended to, in the order of gamesList.
            OsList gamesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.gamesColKey);
            for (MataMataGame gamesItem : gamesList) {
                // A cached game reuses its key; any other game is inserted through the
                // MataMataGame proxy with the same cache.
                Long cacheItemIndexgames = cache.get(gamesItem);
                if (cacheItemIndexgames == null) {
                    cacheItemIndexgames = br_com_sollavo_parciais_models_MataMataGameRealmProxy.insert(realm, gamesItem, cache);
                }
                gamesOsList.addRow(cacheItemIndexgames);
            }
        }

        return rowIndex;
    }

    /**
     * Batch form of insert. The table, pointer, column info and key column are looked up once,
     * then each object is written the same way as in the single-object insert, including the
     * duplicate-key error.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(League.class);
        long tableNativePtr = table.getNativePtr();
        LeagueColumnInfo columnInfo = (LeagueColumnInfo) realm.getSchema().getColumnInfo(League.class);
        long pkColumnKey = columnInfo.slugColKey;
        br_com_sollavo_parciais_models_LeagueRealmProxyInterface object = null;
        while (objects.hasNext()) {
            // Each element is cast to League, so an iterator that yields another model type fails
            // with ClassCastException.
            League league = (League) objects.next();
            object = (br_com_sollavo_parciais_models_LeagueRealmProxyInterface) league;
            // Objects already in the cache, such as ones written earlier in this batch, are
            // skipped.
            if(!cache.containsKey(league)) {
                if (league instanceof RealmObjectProxy && !RealmObject.isFrozen(league)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) league;
                    // Managed objects from this realm file are recorded with their own key and not
                    // rewritten.
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(league, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = object.realmGet$slug();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(league, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.leagueIdColKey, rowIndex, object.realmGet$leagueId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.ownerIdColKey, rowIndex, object.realmGet$ownerId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.clubIdColKey, rowIndex, object.realmGet$clubId(), false);
                String realmGet$name = object.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
                }
                String realmGet$description = object.realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
                }
                String realmGet$type = object.realmGet$type();
                if (realmGet$type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
                }
                String realmGet$emblemUrl = object.realmGet$emblemUrl();
                if (realmGet$emblemUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.emblemUrlColKey, rowIndex, realmGet$emblemUrl, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.trophyTypeColKey, rowIndex, object.realmGet$trophyType(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.trophyColorColKey, rowIndex, object.realmGet$trophyColor(), false);
                String realmGet$trophyUrl = object.realmGet$trophyUrl();
                if (realmGet$trophyUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.trophyUrlColKey, rowIndex, realmGet$trophyUrl, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.mataMataColKey, rowIndex, object.realmGet$mataMata(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.sem_capitaoColKey, rowIndex, object.realmGet$sem_capitao(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.monthRankingNumColKey, rowIndex, object.realmGet$monthRankingNum(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.monthRankingVariationColKey, rowIndex, object.realmGet$monthRankingVariation(), false);
                String realmGet$image = object.realmGet$image();
                if (realmGet$image != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imageColKey, rowIndex, realmGet$image, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.totalTeamsColKey, rowIndex, object.realmGet$totalTeams(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.roundColKey, rowIndex, object.realmGet$round(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.marketStatusColKey, rowIndex, object.realmGet$marketStatus(), false);
                String realmGet$startDate = object.realmGet$startDate();
                if (realmGet$startDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.startDateColKey, rowIndex, realmGet$startDate, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.startRoundColKey, rowIndex, object.realmGet$startRound(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.endRoundColKey, rowIndex, object.realmGet$endRound(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.sorteadaColKey, rowIndex, object.realmGet$sorteada(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.mataMataTotalTeamsColKey, rowIndex, object.realmGet$mataMataTotalTeams(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.time_eliminadoColKey, rowIndex, object.realmGet$time_eliminado(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.championshipRankingNumColKey, rowIndex, object.realmGet$championshipRankingNum(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.championshipRankingVariationColKey, rowIndex, object.realmGet$championshipRankingVariation(), false);

                RealmList<MataMataGame> gamesList = object.realmGet$games();
                if (gamesList != null) {
                    OsList gamesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.gamesColKey);
                    for (MataMataGame gamesItem : gamesList) {
                        Long cacheItemIndexgames = cache.get(gamesItem);
                        if (cacheItemIndexgames == null) {
                            cacheItemIndexgames = br_com_sollavo_parciais_models_MataMataGameRealmProxy.insert(realm, gamesItem, cache);
                        }
                        gamesOsList.addRow(cacheItemIndexgames);
                    }
                }

            }
        }
    }

    /**
     * Like insert, but an existing row with the same slug is overwritten instead of rejected.
     * Every column, including the games list, is rewritten so the row ends up matching object.
     */
    public static long insertOrUpdate(Realm realm, League object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(League.class);
        long tableNativePtr = table.getNativePtr();
        LeagueColumnInfo columnInfo = (LeagueColumnInfo) realm.getSchema().getColumnInfo(League.class);
        long pkColumnKey = columnInfo.slugColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((br_com_sollavo_parciais_models_LeagueRealmProxyInterface) object).realmGet$slug();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
        }
        // Only a missing key creates a row; a matching row is reused without error.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        // Cached before nested games are written, so nested calls that share the cache can find
        // this row's key.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.leagueIdColKey, rowIndex, ((br_com_sollavo_parciais_models_LeagueRealmProxyInterface)object).realmGet$leagueId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.ownerIdColKey, rowIndex, ((br_com_sollavo_parciais_models_LeagueRealmProxyInterface)object).realmGet$ownerId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.clubIdColKey, rowIndex, ((br_com_sollavo_parciais_models_LeagueRealmProxyInterface)object).realmGet$clubId(), false);
        String realmGet$name = ((br_com_sollavo_parciais_models_LeagueRealmProxyInterface)object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        } else {
            // Null is written explicitly because the row may already hold an older value that has
            // to be cleared.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
        }
        String realmGet$description = ((br_com_sollavo_parciais_models_LeagueRealmProxyInterface)object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, rowIndex, false);
        }
        String realmGet$type = ((br_com_sollavo_parciais_models_LeagueRealmProxyInterface)object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, rowIndex, false);
        }
        String realmGet$emblemUrl = ((br_com_sollavo_parciais_models_LeagueRealmProxyInterface)object).realmGet$emblemUrl();
        if (realmGet$emblemUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emblemUrlColKey, rowIndex, realmGet$emblemUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.emblemUrlColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.trophyTypeColKey, rowIndex, ((br_com_sollavo_parciais_models_LeagueRealmProxyInterface)object).realmGet$trophyType(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.trophyColorColKey, rowIndex, ((br_com_sollavo_parciais_models_LeagueRealmProxyInterface)object).realmGet$trophyColor(), false);
        String realmGet$trophyUrl = ((br_com_sollavo_parciais_models_LeagueRealmProxyInterface)object).realmGet$trophyUrl();
        if (realmGet$trophyUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.trophyUrlColKey, rowIndex, realmGet$trophyUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.trophyUrlColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.mataMataColKey, rowIndex, ((br_com_sollavo_parciais_models_LeagueRealmProxyInterface)object).realmGet$mataMata(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.sem_capitaoColKey, rowIndex, ((br_com_sollavo_parciais_models_LeagueRealmProxyInterface)object).realmGet$sem_capitao(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.monthRankingNumColKey, rowIndex, ((br_com_sollavo_parciais_models_LeagueRealmProxyInterface)object).realmGet$monthRankingNum(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.monthRankingVariationColKey, rowIndex, ((br_com_sollavo_parciais_models_LeagueRealmProxyInterface)object).realmGet$monthRankingVariation(), false);
        String realmGet$image = ((br_com_sollavo_parciais_models_LeagueRealmProxyInterface)object).realmGet$image();
        if (realmGet$image != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageColKey, rowIndex, realmGet$image, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.totalTeamsColKey, rowIndex, ((br_com_sollavo_parciais_models_LeagueRealmProxyInterface)object).realmGet$totalTeams(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.roundColKey, rowIndex, ((br_com_sollavo_parciais_models_LeagueRealmProxyInterface)object).realmGet$round(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.marketStatusColKey, rowIndex, ((br_com_sollavo_parciais_models_LeagueRealmProxyInterface)object).realmGet$marketStatus(), false);
        String realmGet$startDate = ((br_com_sollavo_parciais_models_LeagueRealmProxyInterface)object).realmGet$startDate();
        if (realmGet$startDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startDateColKey, rowIndex, realmGet$startDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startDateColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.startRoundColKey, rowIndex, ((br_com_sollavo_parciais_models_LeagueRealmProxyInterface)object).realmGet$startRound(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.endRoundColKey, rowIndex, ((br_com_sollavo_parciais_models_LeagueRealmProxyInterface)object).realmGet$endRound(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.sorteadaColKey, rowIndex, ((br_com_sollavo_parciais_models_LeagueRealmProxyInterface)object).realmGet$sorteada(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.mataMataTotalTeamsColKey, rowIndex, ((br_com_sollavo_parciais_models_LeagueRealmProxyInterface)object).realmGet$mataMataTotalTeams(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.time_eliminadoColKey, rowIndex, ((br_com_sollavo_parciais_models_LeagueRealmProxyInterface)object).realmGet$time_eliminado(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.championshipRankingNumColKey, rowIndex, ((br_com_sollavo_parciais_models_LeagueRealmProxyInterface)object).realmGet$championshipRankingNum(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.championshipRankingVariationColKey, rowIndex, ((br_com_sollavo_parciais_models_LeagueRealmProxyInterface)object).realmGet$championshipRankingVariation(), false);

        // The row's stored list, which may already hold links if the row existed before.
        OsList gamesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.gamesColKey);
        RealmList<MataMataGame> gamesList = ((br_com_sollavo_parciais_models_LeagueRealmProxyInterface) object).realmGet$games();
        // Same approach as realmSet$games: equal lengths are overwritten position by position,
        // otherwise the list is emptied and refilled, and a null source list leaves it empty.
        // Nested games go through MataMataGame's insertOrUpdate with the shared cache.
        if (gamesList != null && gamesList.size() == gamesOsList.size()) {
            // For lists of equal lengths, set each element directly.
            int objects = gamesList.size();
            for (int i = 0; i < objects; i++) {
                MataMataGame gamesItem = gamesList.get(i);
                Long cacheItemIndexgames = cache.get(gamesItem);
                if (cacheItemIndexgames == null) {
                    cacheItemIndexgames = br_com_sollavo_parciais_models_MataMataGameRealmProxy.insertOrUpdate(realm, gamesItem, cache);
                }
                gamesOsList.setRow(i, cacheItemIndexgames);
            }
        } else {
            gamesOsList.removeAll();
            if (gamesList != null) {
                for (MataMataGame gamesItem : gamesList) {
                    Long cacheItemIndexgames = cache.get(gamesItem);
                    if (cacheItemIndexgames == null) {
                        cacheItemIndexgames = br_com_sollavo_parciais_models_MataMataGameRealmProxy.insertOrUpdate(realm, gamesItem, cache);
                    }
                    gamesOsList.addRow(cacheItemIndexgames);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the lookups done once before the loop. Each uncached
     * object is written exactly as the single-object version writes it.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(League.class);
        long tableNativePtr = table.getNativePtr();
        LeagueColumnInfo columnInfo = (LeagueColumnInfo) realm.getSchema().getColumnInfo(League.class);
        long pkColumnKey = columnInfo.slugColKey;
        br_com_sollavo_parciais_models_LeagueRealmProxyInterface object = null;
        while (objects.hasNext()) {
            League league = (League) objects.next();
            object = (br_com_sollavo_parciais_models_LeagueRealmProxyInterface) league;
            // An object already in the cache, for example one written earlier in this batch, is
            // not written again.
            if(!cache.containsKey(league)) {
                if (league instanceof RealmObjectProxy && !RealmObject.isFrozen(league)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) league;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(league, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = object.realmGet$slug();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(league, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.leagueIdColKey, rowIndex, object.realmGet$leagueId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.ownerIdColKey, rowIndex, object.realmGet$ownerId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.clubIdColKey, rowIndex, object.realmGet$clubId(), false);
                String realmGet$name = object.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
                }
                String realmGet$description = object.realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, rowIndex, false);
                }
                String realmGet$type = object.realmGet$type();
                if (realmGet$type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, rowIndex, false);
                }
                String realmGet$emblemUrl = object.realmGet$emblemUrl();
                if (realmGet$emblemUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.emblemUrlColKey, rowIndex, realmGet$emblemUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.emblemUrlColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.trophyTypeColKey, rowIndex, object.realmGet$trophyType(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.trophyColorColKey, rowIndex, object.realmGet$trophyColor(), false);
                String realmGet$trophyUrl = object.realmGet$trophyUrl();
                if (realmGet$trophyUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.trophyUrlColKey, rowIndex, realmGet$trophyUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.trophyUrlColKey, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.mataMataColKey, rowIndex, object.realmGet$mataMata(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.sem_capitaoColKey, rowIndex, object.realmGet$sem_capitao(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.monthRankingNumColKey, rowIndex, object.realmGet$monthRankingNum(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.monthRankingVariationColKey, rowIndex, object.realmGet$monthRankingVariation(), false);
                String realmGet$image = object.realmGet$image();
                if (realmGet$image != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imageColKey, rowIndex, realmGet$image, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.imageColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.totalTeamsColKey, rowIndex, object.realmGet$totalTeams(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.roundColKey, rowIndex, object.realmGet$round(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.marketStatusColKey, rowIndex, object.realmGet$marketStatus(), false);
                String realmGet$startDate = object.realmGet$startDate();
                if (realmGet$startDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.startDateColKey, rowIndex, realmGet$startDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.startDateColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.startRoundColKey, rowIndex, object.realmGet$startRound(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.endRoundColKey, rowIndex, object.realmGet$endRound(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.sorteadaColKey, rowIndex, object.realmGet$sorteada(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.mataMataTotalTeamsColKey, rowIndex, object.realmGet$mataMataTotalTeams(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.time_eliminadoColKey, rowIndex, object.realmGet$time_eliminado(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.championshipRankingNumColKey, rowIndex, object.realmGet$championshipRankingNum(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.championshipRankingVariationColKey, rowIndex, object.realmGet$championshipRankingVariation(), false);

                OsList gamesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.gamesColKey);
                RealmList<MataMataGame> gamesList = object.realmGet$games();
                if (gamesList != null && gamesList.size() == gamesOsList.size()) {
                    int objectCount = gamesList.size();
                    for (int i = 0; i < objectCount; i++) {
                        MataMataGame gamesItem = gamesList.get(i);
                        Long cacheItemIndexgames = cache.get(gamesItem);
                        if (cacheItemIndexgames == null) {
                            cacheItemIndexgames = br_com_sollavo_parciais_models_MataMataGameRealmProxy.insertOrUpdate(realm, gamesItem, cache);
                        }
                        gamesOsList.setRow(i, cacheItemIndexgames);
                    }
                } else {
                    gamesOsList.removeAll();
                    if (gamesList != null) {
                        for (MataMataGame gamesItem : gamesList) {
                            Long cacheItemIndexgames = cache.get(gamesItem);
                            if (cacheItemIndexgames == null) {
                                cacheItemIndexgames = br_com_sollavo_parciais_models_MataMataGameRealmProxy.insertOrUpdate(realm, gamesItem, cache);
                            }
                            gamesOsList.addRow(cacheItemIndexgames);
                        }
                    }
                }

            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed League, following games down to maxDepth. The cache
     * records each copy with the smallest depth at which it was reached, so shared objects map to
     * one copy, and an object first reached deep is refilled if it is met again higher up.
     */
    public static League createDetachedCopy(League realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null input, the result is null. With maxDepth 1, for
        // example, a League is copied at depth 0 and its games are requested at depth 1.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        League unmanagedObject;
        // First visit: a new League is created and registered at the current depth before its
        // fields are copied, so a path that leads back to this object finds it.
        if (cachedObject == null) {
            unmanagedObject = new League();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (League) cachedObject.object;
            }
            // Reached only when the object is met at a smaller depth than before, for example
            // cached at 2 and now at 1. The same copy is refilled and minDepth becomes 1, so its
            // games can go one level further.
            unmanagedObject = (League) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        br_com_sollavo_parciais_models_LeagueRealmProxyInterface unmanagedCopy = (br_com_sollavo_parciais_models_LeagueRealmProxyInterface) unmanagedObject;
        br_com_sollavo_parciais_models_LeagueRealmProxyInterface realmSource = (br_com_sollavo_parciais_models_LeagueRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // unmanagedCopy is a plain League, so these setters store values in its fields and never
        // touch a row. Its realmSet$slug call therefore does not meet the proxy's primary key
        // error.
        unmanagedCopy.realmSet$leagueId(realmSource.realmGet$leagueId());
        unmanagedCopy.realmSet$ownerId(realmSource.realmGet$ownerId());
        unmanagedCopy.realmSet$clubId(realmSource.realmGet$clubId());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$description(realmSource.realmGet$description());
        unmanagedCopy.realmSet$slug(realmSource.realmGet$slug());
        unmanagedCopy.realmSet$type(realmSource.realmGet$type());
        unmanagedCopy.realmSet$emblemUrl(realmSource.realmGet$emblemUrl());
        unmanagedCopy.realmSet$trophyType(realmSource.realmGet$trophyType());
        unmanagedCopy.realmSet$trophyColor(realmSource.realmGet$trophyColor());
        unmanagedCopy.realmSet$trophyUrl(realmSource.realmGet$trophyUrl());
        unmanagedCopy.realmSet$mataMata(realmSource.realmGet$mataMata());
        unmanagedCopy.realmSet$sem_capitao(realmSource.realmGet$sem_capitao());
        unmanagedCopy.realmSet$monthRankingNum(realmSource.realmGet$monthRankingNum());
        unmanagedCopy.realmSet$monthRankingVariation(realmSource.realmGet$monthRankingVariation());
        unmanagedCopy.realmSet$image(realmSource.realmGet$image());
        unmanagedCopy.realmSet$totalTeams(realmSource.realmGet$totalTeams());
        unmanagedCopy.realmSet$round(realmSource.realmGet$round());
        unmanagedCopy.realmSet$marketStatus(realmSource.realmGet$marketStatus());
        unmanagedCopy.realmSet$startDate(realmSource.realmGet$startDate());
        unmanagedCopy.realmSet$startRound(realmSource.realmGet$startRound());
        unmanagedCopy.realmSet$endRound(realmSource.realmGet$endRound());
        unmanagedCopy.realmSet$sorteada(realmSource.realmGet$sorteada());
        unmanagedCopy.realmSet$mataMataTotalTeams(realmSource.realmGet$mataMataTotalTeams());
        unmanagedCopy.realmSet$time_eliminado(realmSource.realmGet$time_eliminado());
        unmanagedCopy.realmSet$championshipRankingNum(realmSource.realmGet$championshipRankingNum());
        unmanagedCopy.realmSet$championshipRankingVariation(realmSource.realmGet$championshipRankingVariation());

        // Deep copy of games
        if (currentDepth == maxDepth) {
            // At the depth limit the games field is set to null, not to an empty list.
            unmanagedCopy.realmSet$games(null);
        } else {
            RealmList<MataMataGame> managedgamesList = realmSource.realmGet$games();
            RealmList<MataMataGame> unmanagedgamesList = new RealmList<MataMataGame>();
            // The empty list is attached before it is filled, so the copy already holds it if a
            // nested copy reaches this League again through the cache.
            unmanagedCopy.realmSet$games(unmanagedgamesList);
            int nextDepth = currentDepth + 1;
            int size = managedgamesList.size();
            for (int i = 0; i < size; i++) {
                // Each game is copied one level deeper through the MataMataGame proxy, using the
                // same cache.
                MataMataGame item = br_com_sollavo_parciais_models_MataMataGameRealmProxy.createDetachedCopy(managedgamesList.get(i), nextDepth, maxDepth, cache);
                unmanagedgamesList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with newObject's values. All scalars and
     * games, as a list of managed objects, are collected in the builder and written together by
     * updateExistingTopLevelObject. Returns realmObject, which now holds the new values.
     */
    @SuppressWarnings("cast")
    static League update(Realm realm, LeagueColumnInfo columnInfo, League realmObject, League newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        br_com_sollavo_parciais_models_LeagueRealmProxyInterface realmObjectTarget = (br_com_sollavo_parciais_models_LeagueRealmProxyInterface) realmObject;
        br_com_sollavo_parciais_models_LeagueRealmProxyInterface realmObjectSource = (br_com_sollavo_parciais_models_LeagueRealmProxyInterface) newObject;
        Table table = realm.getTable(League.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.leagueIdColKey, ((br_com_sollavo_parciais_models_LeagueRealmProxyInterface) realmObjectSource).realmGet$leagueId());
        builder.addInteger(columnInfo.ownerIdColKey, ((br_com_sollavo_parciais_models_LeagueRealmProxyInterface) realmObjectSource).realmGet$ownerId());
        builder.addInteger(columnInfo.clubIdColKey, ((br_com_sollavo_parciais_models_LeagueRealmProxyInterface) realmObjectSource).realmGet$clubId());
        builder.addString(columnInfo.nameColKey, ((br_com_sollavo_parciais_models_LeagueRealmProxyInterface) realmObjectSource).realmGet$name());
        builder.addString(columnInfo.descriptionColKey, ((br_com_sollavo_parciais_models_LeagueRealmProxyInterface) realmObjectSource).realmGet$description());
        // The slug written here equals the row's own key, because copyOrUpdate found the row by
        // this value.
        builder.addString(columnInfo.slugColKey, ((br_com_sollavo_parciais_models_LeagueRealmProxyInterface) realmObjectSource).realmGet$slug());
        builder.addString(columnInfo.typeColKey, ((br_com_sollavo_parciais_models_LeagueRealmProxyInterface) realmObjectSource).realmGet$type());
        builder.addString(columnInfo.emblemUrlColKey, ((br_com_sollavo_parciais_models_LeagueRealmProxyInterface) realmObjectSource).realmGet$emblemUrl());
        builder.addInteger(columnInfo.trophyTypeColKey, ((br_com_sollavo_parciais_models_LeagueRealmProxyInterface) realmObjectSource).realmGet$trophyType());
        builder.addInteger(columnInfo.trophyColorColKey, ((br_com_sollavo_parciais_models_LeagueRealmProxyInterface) realmObjectSource).realmGet$trophyColor());
        builder.addString(columnInfo.trophyUrlColKey, ((br_com_sollavo_parciais_models_LeagueRealmProxyInterface) realmObjectSource).realmGet$trophyUrl());
        builder.addBoolean(columnInfo.mataMataColKey, ((br_com_sollavo_parciais_models_LeagueRealmProxyInterface) realmObjectSource).realmGet$mataMata());
        builder.addBoolean(columnInfo.sem_capitaoColKey, ((br_com_sollavo_parciais_models_LeagueRealmProxyInterface) realmObjectSource).realmGet$sem_capitao());
        builder.addInteger(columnInfo.monthRankingNumColKey, ((br_com_sollavo_parciais_models_LeagueRealmProxyInterface) realmObjectSource).realmGet$monthRankingNum());
        builder.addInteger(columnInfo.monthRankingVariationColKey, ((br_com_sollavo_parciais_models_LeagueRealmProxyInterface) realmObjectSource).realmGet$monthRankingVariation());
        builder.addString(columnInfo.imageColKey, ((br_com_sollavo_parciais_models_LeagueRealmProxyInterface) realmObjectSource).realmGet$image());
        builder.addInteger(columnInfo.totalTeamsColKey, ((br_com_sollavo_parciais_models_LeagueRealmProxyInterface) realmObjectSource).realmGet$totalTeams());
        builder.addInteger(columnInfo.roundColKey, ((br_com_sollavo_parciais_models_LeagueRealmProxyInterface) realmObjectSource).realmGet$round());
        builder.addInteger(columnInfo.marketStatusColKey, ((br_com_sollavo_parciais_models_LeagueRealmProxyInterface) realmObjectSource).realmGet$marketStatus());
        builder.addString(columnInfo.startDateColKey, ((br_com_sollavo_parciais_models_LeagueRealmProxyInterface) realmObjectSource).realmGet$startDate());
        builder.addInteger(columnInfo.startRoundColKey, ((br_com_sollavo_parciais_models_LeagueRealmProxyInterface) realmObjectSource).realmGet$startRound());
        builder.addInteger(columnInfo.endRoundColKey, ((br_com_sollavo_parciais_models_LeagueRealmProxyInterface) realmObjectSource).realmGet$endRound());
        builder.addBoolean(columnInfo.sorteadaColKey, ((br_com_sollavo_parciais_models_LeagueRealmProxyInterface) realmObjectSource).realmGet$sorteada());
        builder.addInteger(columnInfo.mataMataTotalTeamsColKey, ((br_com_sollavo_parciais_models_LeagueRealmProxyInterface) realmObjectSource).realmGet$mataMataTotalTeams());
        builder.addBoolean(columnInfo.time_eliminadoColKey, ((br_com_sollavo_parciais_models_LeagueRealmProxyInterface) realmObjectSource).realmGet$time_eliminado());
        builder.addInteger(columnInfo.championshipRankingNumColKey, ((br_com_sollavo_parciais_models_LeagueRealmProxyInterface) realmObjectSource).realmGet$championshipRankingNum());
        builder.addInteger(columnInfo.championshipRankingVariationColKey, ((br_com_sollavo_parciais_models_LeagueRealmProxyInterface) realmObjectSource).realmGet$championshipRankingVariation());

        RealmList<MataMataGame> gamesList = ((br_com_sollavo_parciais_models_LeagueRealmProxyInterface) realmObjectSource).realmGet$games();
        if (gamesList != null) {
            // A new list of managed games is built and handed to the builder as a whole, rather
            // than editing the stored list.
            RealmList<MataMataGame> gamesManagedCopy = new RealmList<MataMataGame>();
            for (int i = 0; i < gamesList.size(); i++) {
                MataMataGame gamesItem = gamesList.get(i);
                MataMataGame cachegames = (MataMataGame) cache.get(gamesItem);
                if (cachegames != null) {
                    gamesManagedCopy.add(cachegames);
                } else {
                    // Nested games are always passed with update true here, whatever flag the
                    // original caller used.
                    gamesManagedCopy.add(br_com_sollavo_parciais_models_MataMataGameRealmProxy.copyOrUpdate(realm, (br_com_sollavo_parciais_models_MataMataGameRealmProxy.MataMataGameColumnInfo) realm.getSchema().getColumnInfo(MataMataGame.class), gamesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.gamesColKey, gamesManagedCopy);
        } else {
            // A null source list is written as an empty list, which clears the row's games.
            builder.addObjectList(columnInfo.gamesColKey, new RealmList<MataMataGame>());
        }

        // One write applies every value collected in the builder to the existing object.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Text form for logging and debugging: each property as {name:value} inside "League =
     * proxy[...]". Absent strings are shown as null, and games is shown only by count, for example
     * {games:RealmList<MataMataGame>[3]}.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first because every getter below reads the row; an invalid object prints
        // "Invalid object" without touching it.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("League = proxy[");
        stringBuilder.append("{leagueId:");
        stringBuilder.append(realmGet$leagueId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ownerId:");
        stringBuilder.append(realmGet$ownerId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{clubId:");
        stringBuilder.append(realmGet$clubId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{slug:");
        stringBuilder.append(realmGet$slug() != null ? realmGet$slug() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{emblemUrl:");
        stringBuilder.append(realmGet$emblemUrl() != null ? realmGet$emblemUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{trophyType:");
        stringBuilder.append(realmGet$trophyType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{trophyColor:");
        stringBuilder.append(realmGet$trophyColor());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{trophyUrl:");
        stringBuilder.append(realmGet$trophyUrl() != null ? realmGet$trophyUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mataMata:");
        stringBuilder.append(realmGet$mataMata());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sem_capitao:");
        stringBuilder.append(realmGet$sem_capitao());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{monthRankingNum:");
        stringBuilder.append(realmGet$monthRankingNum());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{monthRankingVariation:");
        stringBuilder.append(realmGet$monthRankingVariation());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{image:");
        stringBuilder.append(realmGet$image() != null ? realmGet$image() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalTeams:");
        stringBuilder.append(realmGet$totalTeams());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{round:");
        stringBuilder.append(realmGet$round());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{marketStatus:");
        stringBuilder.append(realmGet$marketStatus());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startDate:");
        stringBuilder.append(realmGet$startDate() != null ? realmGet$startDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startRound:");
        stringBuilder.append(realmGet$startRound());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endRound:");
        stringBuilder.append(realmGet$endRound());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sorteada:");
        stringBuilder.append(realmGet$sorteada());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mataMataTotalTeams:");
        stringBuilder.append(realmGet$mataMataTotalTeams());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{time_eliminado:");
        stringBuilder.append(realmGet$time_eliminado());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{championshipRankingNum:");
        stringBuilder.append(realmGet$championshipRankingNum());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{championshipRankingVariation:");
        stringBuilder.append(realmGet$championshipRankingVariation());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{games:");
        // Only the size is printed, so the games themselves are never converted to text. The list
        // comes from realmGet$games, which creates the cached list if it does not exist yet.
        stringBuilder.append("RealmList<MataMataGame>[").append(realmGet$games().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives other code access to this object's row binding; copyOrUpdate, insert and
     * realmSet$games read the realm and the object key through it.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the realm path, the table name and the object key, which equals also compares; the
     * extra frozen and version checks in equals only make equality stricter, so equal objects
     * always hash alike.
     */
    @Override
    public int hashCode() {
        // The realm and row are read without checkIfValid, so this works from the stored binding
        // alone.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Worked example: with the path and table hashes both taken as 0 and object key 5, the
        // result is ((17·31)·31)·31 + 5 = 506452.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR of its two halves: key 2^32 + 2 gives 1 XOR 2 =
        // 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they have the same class and point to the same object key in
     * the same table of the same realm file, with the same frozen state and the same version.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // A plain unmanaged League has a different class from this proxy, so it never equals a
        // proxy.
        if (o == null || getClass() != o.getClass()) return false;

        br_com_sollavo_parciais_models_LeagueRealmProxy aLeague = (br_com_sollavo_parciais_models_LeagueRealmProxy)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aLeague.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Paths are compared in a null-safe way; objects from different realm files never match.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Different versions of the same realm do not match, for example two snapshots of the same
        // row taken at different times.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aLeague.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        // Finally the object keys are compared within the matching table.
        if (proxyState.getRow$realm().getObjectKey() != aLeague.proxyState.getRow$realm().getObjectKey()) return false;
        return true;
    }

}
