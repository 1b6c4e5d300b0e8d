/*
 * Maps a Team model onto one Realm table row and moves Team data into and out of a Realm. Each
 * realmGet$/realmSet$ accessor reads or writes one column by the key cached in TeamColumnInfo. A
 * ProxyState holds the Realm, the row and the construction flags, copied from the thread's object
 * context when the proxy is built. Static helpers bring data in by several paths: parsing a JSON
 * object or stream; copyOrUpdate, copy and update through OsObjectBuilder; and insert and
 * insertOrUpdate, which write native cells directly. createDetachedCopy goes the other way, into
 * unmanaged objects. Cache maps passed through each operation make an object reached twice, or
 * through a cycle, get written once, and teamId, the primary key, cannot change after the row
 * exists.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import br.com.sollavo.parciais.models.Player;
import br.com.sollavo.parciais.models.Team;
import br.com.sollavo.parciais.models.TeamInfo;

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

public class br_com_sollavo_parciais_models_TeamRealmProxy extends Team
    implements RealmObjectProxy, br_com_sollavo_parciais_models_TeamRealmProxyInterface {

    /**
     * Caches the numeric column key of each of the 15 Team properties, so every accessor and
     * import path below addresses row cells by key rather than by name. One instance is built from
     * the schema, and further instances come from the two copy methods.
     */
    static final class TeamColumnInfo extends ColumnInfo {
        long localColKey;
        long slugColKey;
        long teamIdColKey;
        long teamInfoColKey;
        long schemaIdColKey;
        long playersColKey;
        long teamValueColKey;
        long pointsNumColKey;
        long pointsChampNumColKey;
        long moneyColKey;
        long mRoundColKey;
        long mMarketStatusColKey;
        long leaderIdColKey;
        long reservasColKey;
        long yearColKey;

        TeamColumnInfo(OsSchemaInfo schemaInfo) {
            // The 15 passed to super matches the number of addColumnDetails calls below. Each call
            // looks a property up in the "Team" object schema and returns its key, using the same
            // string as both the Java field name and the stored column name.
            super(15);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Team");
            this.localColKey = this.addColumnDetails("local", "local", objectSchemaInfo);
            this.slugColKey = this.addColumnDetails("slug", "slug", objectSchemaInfo);
            this.teamIdColKey = this.addColumnDetails("teamId", "teamId", objectSchemaInfo);
            this.teamInfoColKey = this.addColumnDetails("teamInfo", "teamInfo", objectSchemaInfo);
            this.schemaIdColKey = this.addColumnDetails("schemaId", "schemaId", objectSchemaInfo);
            this.playersColKey = this.addColumnDetails("players", "players", objectSchemaInfo);
            this.teamValueColKey = this.addColumnDetails("teamValue", "teamValue", objectSchemaInfo);
            this.pointsNumColKey = this.addColumnDetails("pointsNum", "pointsNum", objectSchemaInfo);
            this.pointsChampNumColKey = this.addColumnDetails("pointsChampNum", "pointsChampNum", objectSchemaInfo);
            this.moneyColKey = this.addColumnDetails("money", "money", objectSchemaInfo);
            this.mRoundColKey = this.addColumnDetails("mRound", "mRound", objectSchemaInfo);
            this.mMarketStatusColKey = this.addColumnDetails("mMarketStatus", "mMarketStatus", objectSchemaInfo);
            this.leaderIdColKey = this.addColumnDetails("leaderId", "leaderId", objectSchemaInfo);
            this.reservasColKey = this.addColumnDetails("reservas", "reservas", objectSchemaInfo);
            this.yearColKey = this.addColumnDetails("year", "year", objectSchemaInfo);
        }

        TeamColumnInfo(ColumnInfo src, boolean mutable) {
            // The base constructor copies its own state and records the mutability flag. copy(src,
            // this) then fills the 15 Team-specific keys, which the base class has no fields for.
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new TeamColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final TeamColumnInfo src = (TeamColumnInfo) rawSrc;
            final TeamColumnInfo dst = (TeamColumnInfo) rawDst;
            dst.localColKey = src.localColKey;
            dst.slugColKey = src.slugColKey;
            dst.teamIdColKey = src.teamIdColKey;
            dst.teamInfoColKey = src.teamInfoColKey;
            dst.schemaIdColKey = src.schemaIdColKey;
            dst.playersColKey = src.playersColKey;
            dst.teamValueColKey = src.teamValueColKey;
            dst.pointsNumColKey = src.pointsNumColKey;
            dst.pointsChampNumColKey = src.pointsChampNumColKey;
            dst.moneyColKey = src.moneyColKey;
            dst.mRoundColKey = src.mRoundColKey;
            dst.mMarketStatusColKey = src.mMarketStatusColKey;
            dst.leaderIdColKey = src.leaderIdColKey;
            dst.reservasColKey = src.reservasColKey;
            dst.yearColKey = src.yearColKey;
        }
    }

    /**
     * Passed as the alias argument of every schema-builder call in createExpectedObjectSchemaInfo.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised, by running createExpectedObjectSchemaInfo;
     * getExpectedObjectSchemaInfo hands back this same instance on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the Realm this proxy belongs to, taken from the object context in
     * realm$injectObjectContext. Every accessor reads it, so it must be set before any getter or
     * setter runs.
     */
    private TeamColumnInfo columnInfo;
    /**
     * Holds the Realm, the backing row, the under-construction flag, whether default values are
     * accepted and the excluded field names. It is null until realm$injectObjectContext fills it.
     */
    private ProxyState<Team> proxyState;
    /**
     * Lazily created wrappers over the row's two Player link lists. Once built, the getters reuse
     * them, so every caller of realmGet$players or realmGet$reservas on one proxy gets the same
     * list object.
     */
    private RealmList<Player> playersRealmList;
    private RealmList<Player> reservasRealmList;

    /**
     * This body dereferences proxyState, so the field must already hold a value here. It has no
     * initializer, so a value assigned while the Team constructor ran is kept. Until this line
     * marks construction finished, the setters take their under-construction branch.
     */
    br_com_sollavo_parciais_models_TeamRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (TeamColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Team>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$local() {
        // checkIfValid runs before each read and write in these accessors, so an unusable Realm
        // throws before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.localColKey);
    }

    @Override
    public void realmSet$local(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.localColKey, row.getObjectKey(), value, true);
            return;

        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.localColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$slug() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.slugColKey);
    }

    @Override
    public void realmSet$slug(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.slugColKey, row.getObjectKey(), true);
                return;
            }

            row.getTable().setString(columnInfo.slugColKey, row.getObjectKey(), value, true);
            return;

        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.slugColKey);
            return;

        }
        proxyState.getRow$realm().setString(columnInfo.slugColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public long realmGet$teamId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.teamIdColKey);
    }

    @Override
    public void realmSet$teamId(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;

        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'teamId' cannot be changed after object was created.");
    }

    @Override
    public TeamInfo realmGet$teamInfo() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.teamInfoColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(TeamInfo.class, proxyState.getRow$realm().getLink(columnInfo.teamInfoColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$teamInfo(TeamInfo value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("teamInfo")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.teamInfoColKey);
                return;
            }
            // checkValidObject vets the value before its row's object key is read and stored as
            // the link target.
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.teamInfoColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;

        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.teamInfoColKey);
            return;

        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.teamInfoColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$schemaId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.schemaIdColKey);
    }

    @Override
    public void realmSet$schemaId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.schemaIdColKey, row.getObjectKey(), value, true);
            return;

        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.schemaIdColKey, value);
    }

    @Override
    public RealmList<Player> realmGet$players() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (playersRealmList != null) {
            return playersRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.playersColKey);
            playersRealmList = new RealmList<Player>(Player.class, osList, proxyState.getRealm$realm());
            return playersRealmList;
        }
    }

    @Override
    public void realmSet$players(RealmList<Player> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("players")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Player> original = value;
                value = new RealmList<Player>();
                for (Player item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.playersColKey);
        // For example, with 3 links stored, a value of 3 items overwrites slots 0, 1 and 2 in
        // place. A value of 5 items clears the list and appends all 5. A null value clears the
        // list and returns, leaving it empty.
        int objects = (value == null) ? 0 : value.size();
        if (value != null && objects == osList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int i = 0;
            for (Player linkedObject : value) {
                // The check runs per item, right before that item's key is read. If an item fails,
                // the slots before it have already been overwritten.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i++, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (Player linkedObject : value) {
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * teamValue, pointsNum, pointsChampNum and money are required double columns. They follow the
     * same getter and setter pattern as local, with getDouble and setDouble.
     */
    @SuppressWarnings("cast")
    @Override
    public double realmGet$teamValue() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.teamValueColKey);
    }

    @Override
    public void realmSet$teamValue(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.teamValueColKey, row.getObjectKey(), value, true);
            return;

        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.teamValueColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public double realmGet$pointsNum() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.pointsNumColKey);
    }

    @Override
    public void realmSet$pointsNum(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.pointsNumColKey, row.getObjectKey(), value, true);
            return;

        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.pointsNumColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public double realmGet$pointsChampNum() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.pointsChampNumColKey);
    }

    @Override
    public void realmSet$pointsChampNum(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.pointsChampNumColKey, row.getObjectKey(), value, true);
            return;

        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.pointsChampNumColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public double realmGet$money() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.moneyColKey);
    }

    @Override
    public void realmSet$money(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.moneyColKey, row.getObjectKey(), value, true);
            return;

        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.moneyColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$mRound() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.mRoundColKey);
    }

    @Override
    public void realmSet$mRound(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.mRoundColKey, row.getObjectKey(), value, true);
            return;

        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.mRoundColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$mMarketStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.mMarketStatusColKey);
    }

    @Override
    public void realmSet$mMarketStatus(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.mMarketStatusColKey, row.getObjectKey(), value, true);
            return;

        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.mMarketStatusColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public long realmGet$leaderId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.leaderIdColKey);
    }

    @Override
    public void realmSet$leaderId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.leaderIdColKey, row.getObjectKey(), value, true);
            return;

        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.leaderIdColKey, value);
    }

    @Override
    public RealmList<Player> realmGet$reservas() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (reservasRealmList != null) {
            return reservasRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.reservasColKey);
            reservasRealmList = new RealmList<Player>(Player.class, osList, proxyState.getRealm$realm());
            return reservasRealmList;
        }
    }

    @Override
    public void realmSet$reservas(RealmList<Player> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("reservas")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Player> original = value;
                value = new RealmList<Player>();
                for (Player item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.reservasColKey);
        int objects = (value == null) ? 0 : value.size();
        if (value != null && objects == osList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int i = 0;
            for (Player linkedObject : value) {
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i++, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (Player linkedObject : value) {
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$year() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.yearColKey);
    }

    @Override
    public void realmSet$year(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.yearColKey, row.getObjectKey(), value, true);
            return;

        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.yearColKey, value);
    }

    /**
     * Builds the schema this class expects for "Team", with room for 15 persisted properties and 0
     * computed ones. Only teamId is marked primary key, no property is marked indexed, and slug is
     * the only scalar not marked required. teamInfo is a single link to TeamInfo, and players and
     * reservas are lists of Player.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Arguments after the field type: isPrimaryKey, isIndexed, isRequired
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "Team", false, 15, 0);
        builder.addPersistedProperty(NO_ALIAS, "local", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "slug", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "teamId", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedLinkProperty(NO_ALIAS, "teamInfo", RealmFieldType.OBJECT, "TeamInfo");
        builder.addPersistedProperty(NO_ALIAS, "schemaId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedLinkProperty(NO_ALIAS, "players", RealmFieldType.LIST, "Player");
        builder.addPersistedProperty(NO_ALIAS, "teamValue", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "pointsNum", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "pointsChampNum", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "money", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "mRound", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "mMarketStatus", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "leaderId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedLinkProperty(NO_ALIAS, "reservas", RealmFieldType.LIST, "Player");
        builder.addPersistedProperty(NO_ALIAS, "year", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    /**
     * Returns the single instance built at class initialisation, not a new one per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call builds fresh column info by looking the keys up in the given schema, unlike the
     * cached expected schema info.
     */
    public static TeamColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TeamColumnInfo(schemaInfo);
    }

    /**
     * "Team" here is the same string used by the schema builder, the column lookup and
     * ClassNameHelper.
     */
    public static String getSimpleClassName() {
        return "Team";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Team";
    }

    /**
     * Fills a Team from a JSONObject. In update mode a row with a matching teamId is reused;
     * otherwise a new row is created with the JSON teamId as its primary key. Each key present in
     * the JSON is then written through the setters, absent keys leave the row's value as it is,
     * and null for a non-nullable field throws IllegalArgumentException. Nested TeamInfo and
     * Player objects go through their own JSON methods with the same update flag.
     */
    public static Team createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Sized for the three link fields that may be excluded below.
        final List<String> excludeFields = new ArrayList<String>(3);
        br_com_sollavo_parciais_models_TeamRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(Team.class);
            TeamColumnInfo columnInfo = (TeamColumnInfo) realm.getSchema().getColumnInfo(Team.class);
            long pkColumnKey = columnInfo.teamIdColKey;
            // Stays NO_MATCH when teamId is missing or null, because org.json's isNull is true for
            // both. That sends the call to the create path below.
            long rowIndex = Table.NO_MATCH;
            if (!json.isNull("teamId")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("teamId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The thread's object context is filled only around the constructor call and
                // cleared in finally, so an exception cannot leave this row behind for a later
                // proxy on the same thread. acceptDefaultValue is false, so building the proxy
                // does not overwrite the existing row with defaults.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Team.class), false, Collections.<String> emptyList());
                    obj = new br_com_sollavo_parciais_models_TeamRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Only the three link fields are listed, because the link setters consult this list
            // during construction while the scalar setters do not. Listing them keeps defaults out
            // of links the JSON will set below.
            if (json.has("teamInfo")) {
                excludeFields.add("teamInfo");
            }
            if (json.has("players")) {
                excludeFields.add("players");
            }
            if (json.has("reservas")) {
                excludeFields.add("reservas");
            }
            // A missing teamId key throws. An explicit null passes a null primary key to
            // createObjectInternal; otherwise the value is read with getLong. For example,
            // {"teamId": 12} creates row 12, unless update mode already found row 12 above.
            if (json.has("teamId")) {
                if (json.isNull("teamId")) {
                    obj = (br_com_sollavo_parciais_models_TeamRealmProxy) realm.createObjectInternal(Team.class, null, true, excludeFields);
                } else {
                    obj = (br_com_sollavo_parciais_models_TeamRealmProxy) realm.createObjectInternal(Team.class, json.getLong("teamId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'teamId'.");
            }
        }
        // From here on, the same setter calls serve both a freshly created row and a reused one.
        // Construction is finished by now, so each setter writes straight to the row.
        final br_com_sollavo_parciais_models_TeamRealmProxyInterface objProxy = (br_com_sollavo_parciais_models_TeamRealmProxyInterface) obj;
        if (json.has("local")) {
            if (json.isNull("local")) {
                // A null for a required column throws. Blocks already run have written their
                // fields, so the row may be left partly filled.
                throw new IllegalArgumentException("Trying to set non-nullable field 'local' to null.");
            } else {
                objProxy.realmSet$local((boolean) json.getBoolean("local"));
            }
        }
        if (json.has("slug")) {
            if (json.isNull("slug")) {
                objProxy.realmSet$slug(null);
            } else {
                objProxy.realmSet$slug((String) json.getString("slug"));
            }
        }
        // The nested TeamInfo is created or updated before it is linked, with the same update flag
        // as this call.
        if (json.has("teamInfo")) {
            if (json.isNull("teamInfo")) {
                objProxy.realmSet$teamInfo(null);
            } else {
                TeamInfo teamInfoObj = br_com_sollavo_parciais_models_TeamInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("teamInfo"), update);
                objProxy.realmSet$teamInfo(teamInfoObj);
            }
        }
        if (json.has("schemaId")) {
            if (json.isNull("schemaId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'schemaId' to null.");
            } else {
                objProxy.realmSet$schemaId((int) json.getInt("schemaId"));
            }
        }
        // An explicit null clears the list through the setter. An array replaces the current
        // contents: the list is cleared, then each element is created or updated and appended in
        // array order. For example, stored [A, B] with JSON [C] becomes [C].
        if (json.has("players")) {
            if (json.isNull("players")) {
                objProxy.realmSet$players(null);
            } else {
                objProxy.realmGet$players().clear();
                JSONArray array = json.getJSONArray("players");
                for (int i = 0; i < array.length(); i++) {
                    Player item = br_com_sollavo_parciais_models_PlayerRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$players().add(item);
                }
            }
        }
        if (json.has("teamValue")) {
            if (json.isNull("teamValue")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'teamValue' to null.");
            } else {
                objProxy.realmSet$teamValue((double) json.getDouble("teamValue"));
            }
        }
        if (json.has("pointsNum")) {
            if (json.isNull("pointsNum")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'pointsNum' to null.");
            } else {
                objProxy.realmSet$pointsNum((double) json.getDouble("pointsNum"));
            }
        }
        if (json.has("pointsChampNum")) {
            if (json.isNull("pointsChampNum")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'pointsChampNum' to null.");
            } else {
                objProxy.realmSet$pointsChampNum((double) json.getDouble("pointsChampNum"));
            }
        }
        if (json.has("money")) {
            if (json.isNull("money")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'money' to null.");
            } else {
                objProxy.realmSet$money((double) json.getDouble("money"));
            }
        }
        if (json.has("mRound")) {
            if (json.isNull("mRound")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mRound' to null.");
            } else {
                objProxy.realmSet$mRound((int) json.getInt("mRound"));
            }
        }
        if (json.has("mMarketStatus")) {
            if (json.isNull("mMarketStatus")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mMarketStatus' to null.");
            } else {
                objProxy.realmSet$mMarketStatus((int) json.getInt("mMarketStatus"));
            }
        }
        if (json.has("leaderId")) {
            if (json.isNull("leaderId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'leaderId' to null.");
            } else {
                objProxy.realmSet$leaderId((long) json.getLong("leaderId"));
            }
        }
        // Same handling as players, for the reservas list.
        if (json.has("reservas")) {
            if (json.isNull("reservas")) {
                objProxy.realmSet$reservas(null);
            } else {
                objProxy.realmGet$reservas().clear();
                JSONArray array = json.getJSONArray("reservas");
                for (int i = 0; i < array.length(); i++) {
                    Player item = br_com_sollavo_parciais_models_PlayerRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$reservas().add(item);
                }
            }
        }
        if (json.has("year")) {
            if (json.isNull("year")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'year' to null.");
            } else {
                objProxy.realmSet$year((int) json.getInt("year"));
            }
        }
        return obj;
    }

    /**
     * Parses one JSON object from the stream into an unmanaged Team, then copies it in with
     * copyToRealmOrUpdate. A row with the same teamId is therefore updated, and otherwise one is
     * created. Unlike the JSONObject path, this always runs in update mode, applies fields in
     * stream order and skips unknown names.
     */
    @SuppressWarnings("cast")
    public static Team createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final Team obj = new Team();
        final br_com_sollavo_parciais_models_TeamRealmProxyInterface objProxy = (br_com_sollavo_parciais_models_TeamRealmProxyInterface) obj;
        reader.beginObject();
        // Records whether teamId appeared. The check runs only after the whole object is read, so
        // a missing key throws after every other field has been consumed.
        boolean hasTeamId = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("local")) {
                // The null token is skipped before throwing, so the reader has moved past the
                // value when the exception is raised.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'local' to null.");
                } else {
                    objProxy.realmSet$local((boolean) reader.nextBoolean());
                }
            } else if (name.equals("slug")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$slug(null);
                } else {
                    objProxy.realmSet$slug((String) reader.nextString());
                }
            } else if (name.equals("teamId")) {
                // Unlike the JSONObject path, which passes a null primary key on, a null teamId
                // here throws.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'teamId' to null.");
                } else {
                    // obj is a plain Team, so this is Team's own setter, not this proxy's setter
                    // that drops or rejects key writes.
                    objProxy.realmSet$teamId((long) reader.nextLong());
                }
                hasTeamId = true;
            } else if (name.equals("teamInfo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$teamInfo(null);
                } else {
                    // The nested TeamInfo is read from the same stream by its own method, which
                    // consumes the whole nested object before this loop continues.
                    TeamInfo teamInfoObj = br_com_sollavo_parciais_models_TeamInfoRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$teamInfo(teamInfoObj);
                }
            } else if (name.equals("schemaId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'schemaId' to null.");
                } else {
                    objProxy.realmSet$schemaId((int) reader.nextInt());
                }
            } else if (name.equals("players")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$players(null);
                } else {
                    // A fresh unmanaged list is set first so that realmGet$players returns it for
                    // the appends below. An empty JSON array therefore still leaves an empty,
                    // non-null list.
                    objProxy.realmSet$players(new RealmList<Player>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Player item = br_com_sollavo_parciais_models_PlayerRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$players().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("teamValue")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'teamValue' to null.");
                } else {
                    objProxy.realmSet$teamValue((double) reader.nextDouble());
                }
            } else if (name.equals("pointsNum")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'pointsNum' to null.");
                } else {
                    objProxy.realmSet$pointsNum((double) reader.nextDouble());
                }
            } else if (name.equals("pointsChampNum")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'pointsChampNum' to null.");
                } else {
                    objProxy.realmSet$pointsChampNum((double) reader.nextDouble());
                }
            } else if (name.equals("money")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'money' to null.");
                } else {
                    objProxy.realmSet$money((double) reader.nextDouble());
                }
            } else if (name.equals("mRound")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mRound' to null.");
                } else {
                    objProxy.realmSet$mRound((int) reader.nextInt());
                }
            } else if (name.equals("mMarketStatus")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mMarketStatus' to null.");
                } else {
                    objProxy.realmSet$mMarketStatus((int) reader.nextInt());
                }
            } else if (name.equals("leaderId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'leaderId' to null.");
                } else {
                    objProxy.realmSet$leaderId((long) reader.nextLong());
                }
            } else if (name.equals("reservas")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$reservas(null);
                } else {
                    // Same as players: a fresh list is set, then filled from the array in order.
                    objProxy.realmSet$reservas(new RealmList<Player>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Player item = br_com_sollavo_parciais_models_PlayerRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$reservas().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("year")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'year' to null.");
                } else {
                    objProxy.realmSet$year((int) reader.nextInt());
                }
            } else {
                // Unknown keys are skipped, value and all, so extra JSON fields do not break
                // parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!hasTeamId) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'teamId'.");
        }
        // Returns the managed result of the copy, not the unmanaged obj built above.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Builds a proxy for an existing row by putting the realm, row and column info in the thread's
     * object context around the constructor call. acceptDefaultValue is false, so construction
     * writes nothing to the row, and no fields are excluded.
     */
    static br_com_sollavo_parciais_models_TeamRealmProxy newProxyInstance(BaseRealm otherRealm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(otherRealm, row, otherRealm.getSchema().getColumnInfo(Team.class), false, Collections.<String>emptyList());
        br_com_sollavo_parciais_models_TeamRealmProxy obj = new br_com_sollavo_parciais_models_TeamRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed Team for object. A non-frozen managed object from a Realm on another
     * thread throws, and one already in a Realm with the same path is returned unchanged.
     * Otherwise, a copy made earlier in this operation is reused from the cache. In update mode a
     * row with a matching teamId is wrapped and overwritten through update, and every other case
     * creates a new row through copy.
     */
    public static Team copyOrUpdate(Realm realm, TeamColumnInfo columnInfo, Team object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies for the whole copy operation, so
        // an object reached twice, or through a cycle, is copied once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Team) cachedRealmObject;
        }

        Team realmObject = null;
        // For example, with update true and source teamId 7: if row 7 exists, a proxy for it is
        // cached and update rewrites its columns. If not, canUpdate turns false and copy creates
        // row 7, still receiving update as true so nested objects can be updated.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Team.class);
            long pkColumnKey = columnInfo.teamIdColKey;
            long rowIndex = table.findFirstLong(pkColumnKey, ((br_com_sollavo_parciais_models_TeamRealmProxyInterface) object).realmGet$teamId());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new br_com_sollavo_parciais_models_TeamRealmProxy();
                    // The proxy is cached before update runs, so a link back to this Team met
                    // during the nested copies resolves to it instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from an unmanaged or foreign source. Every scalar column, including the
     * primary key, goes into one OsObjectBuilder and is written by createNewObject. Links are then
     * set on the new proxy, taking nested objects from the cache or passing them to their own
     * copyOrUpdate with the same update flag and import flags.
     */
    public static Team copy(Realm realm, TeamColumnInfo columnInfo, Team newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Team) cachedRealmObject;
        }

        final br_com_sollavo_parciais_models_TeamRealmProxyInterface realmObjectSource = (br_com_sollavo_parciais_models_TeamRealmProxyInterface) newObject;

        Table table = realm.getTable(Team.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addBoolean(columnInfo.localColKey, realmObjectSource.realmGet$local());
        builder.addString(columnInfo.slugColKey, realmObjectSource.realmGet$slug());
        builder.addInteger(columnInfo.teamIdColKey, realmObjectSource.realmGet$teamId());
        builder.addInteger(columnInfo.schemaIdColKey, realmObjectSource.realmGet$schemaId());
        builder.addDouble(columnInfo.teamValueColKey, realmObjectSource.realmGet$teamValue());
        builder.addDouble(columnInfo.pointsNumColKey, realmObjectSource.realmGet$pointsNum());
        builder.addDouble(columnInfo.pointsChampNumColKey, realmObjectSource.realmGet$pointsChampNum());
        builder.addDouble(columnInfo.moneyColKey, realmObjectSource.realmGet$money());
        builder.addInteger(columnInfo.mRoundColKey, realmObjectSource.realmGet$mRound());
        builder.addInteger(columnInfo.mMarketStatusColKey, realmObjectSource.realmGet$mMarketStatus());
        builder.addInteger(columnInfo.leaderIdColKey, realmObjectSource.realmGet$leaderId());
        builder.addInteger(columnInfo.yearColKey, realmObjectSource.realmGet$year());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        br_com_sollavo_parciais_models_TeamRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        TeamInfo teamInfoObj = realmObjectSource.realmGet$teamInfo();
        // realmSet$teamInfo on the finished proxy writes the link directly. A cached TeamInfo is
        // reused, so one source TeamInfo linked from several objects maps to one row.
        if (teamInfoObj == null) {
            realmObjectCopy.realmSet$teamInfo(null);
        } else {
            TeamInfo cachedteamInfo = (TeamInfo) cache.get(teamInfoObj);
            if (cachedteamInfo != null) {
                realmObjectCopy.realmSet$teamInfo(cachedteamInfo);
            } else {
                realmObjectCopy.realmSet$teamInfo(br_com_sollavo_parciais_models_TeamInfoRealmProxy.copyOrUpdate(realm, (br_com_sollavo_parciais_models_TeamInfoRealmProxy.TeamInfoColumnInfo) realm.getSchema().getColumnInfo(TeamInfo.class), teamInfoObj, update, cache, flags));
            }
        }

        // A null source list leaves the new row's list as it was created. Otherwise the managed
        // list is cleared and refilled in source order, with one cached or newly copied Player per
        // item.
        RealmList<Player> playersList = realmObjectSource.realmGet$players();
        if (playersList != null) {
            RealmList<Player> playersRealmList = realmObjectCopy.realmGet$players();
            playersRealmList.clear();
            for (int i = 0; i < playersList.size(); i++) {
                Player playersItem = playersList.get(i);
                Player cacheplayers = (Player) cache.get(playersItem);
                if (cacheplayers != null) {
                    playersRealmList.add(cacheplayers);
                } else {
                    playersRealmList.add(br_com_sollavo_parciais_models_PlayerRealmProxy.copyOrUpdate(realm, (br_com_sollavo_parciais_models_PlayerRealmProxy.PlayerColumnInfo) realm.getSchema().getColumnInfo(Player.class), playersItem, update, cache, flags));
                }
            }
        }

        // Same steps for reservas; a Player that also appears in players is found in the cache and
        // not copied twice.
        RealmList<Player> reservasList = realmObjectSource.realmGet$reservas();
        if (reservasList != null) {
            RealmList<Player> reservasRealmList = realmObjectCopy.realmGet$reservas();
            reservasRealmList.clear();
            for (int i = 0; i < reservasList.size(); i++) {
                Player reservasItem = reservasList.get(i);
                Player cachereservas = (Player) cache.get(reservasItem);
                if (cachereservas != null) {
                    reservasRealmList.add(cachereservas);
                } else {
                    reservasRealmList.add(br_com_sollavo_parciais_models_PlayerRealmProxy.copyOrUpdate(realm, (br_com_sollavo_parciais_models_PlayerRealmProxy.PlayerColumnInfo) realm.getSchema().getColumnInfo(Player.class), reservasItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one Team straight into native table cells, without building a proxy for it. An object
     * already managed by a Realm with the same path only returns its existing object key.
     * Otherwise a new row is created with the teamId primary key, and a row already holding that
     * key makes throwDuplicatePrimaryKeyException throw. Nested TeamInfo and Player objects are
     * taken from the cache or passed to their own insert. Returns the object key of the row.
     */
    public static long insert(Realm realm, Team object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (((RealmObjectProxy) proxy).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) proxy).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy) proxy).realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        // The native table pointer and column keys are looked up once, and every field write below
        // reuses them.
        long tableNativePtr = realm.getTable(Team.class).getNativePtr();
        TeamColumnInfo columnInfo = (TeamColumnInfo) realm.getSchema().getColumnInfo(Team.class);
        long pkColumnKey = columnInfo.teamIdColKey;
        long rowIndex = Table.NO_MATCH;
        Long primaryKeyValue = ((br_com_sollavo_parciais_models_TeamRealmProxyInterface) object).realmGet$teamId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((br_com_sollavo_parciais_models_TeamRealmProxyInterface) object).realmGet$teamId());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(realm.getTable(Team.class), pkColumnKey, ((br_com_sollavo_parciais_models_TeamRealmProxyInterface) object).realmGet$teamId());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recording the key before the links are written lets a nested object that refers back to
        // this Team find it in the cache instead of inserting it again.
        cache.put(object, rowIndex);

        // The trailing false on each native write marks it as a normal value, not a default.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.localColKey, rowIndex, ((br_com_sollavo_parciais_models_TeamRealmProxyInterface) object).realmGet$local(), false);

        String realmGet$slug = ((br_com_sollavo_parciais_models_TeamRealmProxyInterface) object).realmGet$slug();
        // A null slug, like a null teamInfo below, writes nothing, so the new row keeps its
        // initial value for that column.
        if (realmGet$slug != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.slugColKey, rowIndex, realmGet$slug, false);
        }

        TeamInfo teamInfoObj = ((br_com_sollavo_parciais_models_TeamRealmProxyInterface) object).realmGet$teamInfo();
        if (teamInfoObj != null) {
            Long cacheteamInfo = cache.get(teamInfoObj);
            if (cacheteamInfo == null) {
                cacheteamInfo = br_com_sollavo_parciais_models_TeamInfoRealmProxy.insert(realm, teamInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.teamInfoColKey, rowIndex, cacheteamInfo, false);
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.schemaIdColKey, rowIndex, ((br_com_sollavo_parciais_models_TeamRealmProxyInterface) object).realmGet$schemaId(), false);

        RealmList<Player> playersList = ((br_com_sollavo_parciais_models_TeamRealmProxyInterface) object).realmGet$players();
        // A null list writes nothing. Otherwise each item's key is appended in order, and a Player
        // already in the cache is not inserted again; its stored key is appended.
        if (playersList != null) {
            OsList playersOsList = new OsList(realm.getTable(Team.class).getUncheckedRow(rowIndex), columnInfo.playersColKey);
            for (Player playersItem : playersList) {
                Long cacheItemIndexplayers = cache.get(playersItem);
                if (cacheItemIndexplayers == null) {
                    cacheItemIndexplayers = br_com_sollavo_parciais_models_PlayerRealmProxy.insert(realm, playersItem, cache);
                }
                playersOsList.addRow(cacheItemIndexplayers);
            }
        }

        Table.nativeSetDouble(tableNativePtr, columnInfo.teamValueColKey, rowIndex, ((br_com_sollavo_parciais_models_TeamRealmProxyInterface) object).realmGet$teamValue(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.pointsNumColKey, rowIndex, ((br_com_sollavo_parciais_models_TeamRealmProxyInterface) object).realmGet$pointsNum(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.pointsChampNumColKey, rowIndex, ((br_com_sollavo_parciais_models_TeamRealmProxyInterface) object).realmGet$pointsChampNum(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.moneyColKey, rowIndex, ((br_com_sollavo_parciais_models_TeamRealmProxyInterface) object).realmGet$money(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.mRoundColKey, rowIndex, ((br_com_sollavo_parciais_models_TeamRealmProxyInterface) object).realmGet$mRound(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.mMarketStatusColKey, rowIndex, ((br_com_sollavo_parciais_models_TeamRealmProxyInterface) object).realmGet$mMarketStatus(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.leaderIdColKey, rowIndex, ((br_com_sollavo_parciais_models_TeamRealmProxyInterface) object).realmGet$leaderId(), false);

        RealmList<Player> reservasList = ((br_com_sollavo_parciais_models_TeamRealmProxyInterface) object).realmGet$reservas();
        if (reservasList != null) {
            OsList reservasOsList = new OsList(realm.getTable(Team.class).getUncheckedRow(rowIndex), columnInfo.reservasColKey);
            for (Player reservasItem : reservasList) {
                Long cacheItemIndexreservas = cache.get(reservasItem);
                if (cacheItemIndexreservas == null) {
                    cacheItemIndexreservas = br_com_sollavo_parciais_models_PlayerRealmProxy.insert(realm, reservasItem, cache);
                }
                reservasOsList.addRow(cacheItemIndexreservas);
            }
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.yearColKey, rowIndex, ((br_com_sollavo_parciais_models_TeamRealmProxyInterface) object).realmGet$year(), false);
        return rowIndex;
    }

    /**
     * Batch form of insert. The table, column info and primary-key column are looked up once for
     * all objects. Objects already in the cache are skipped, and managed objects from a Realm with
     * the same path are only recorded under their existing key. Each remaining object goes through
     * the same steps as the single insert, and a duplicate key throws and stops the loop part-way.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Team.class);
        long tableNativePtr = table.getNativePtr();
        TeamColumnInfo columnInfo = (TeamColumnInfo) realm.getSchema().getColumnInfo(Team.class);
        long pkColumnKey = columnInfo.teamIdColKey;
        Team object = null;
        while (objects.hasNext()) {
            object = (Team) objects.next();
            // The cache check covers both earlier iterations and nested inserts, so the same
            // instance met twice in the iterator, or already inserted as a link target, is written
            // once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    final RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (((RealmObjectProxy) proxy).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) proxy).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, ((RealmObjectProxy) proxy).realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Long primaryKeyValue = ((br_com_sollavo_parciais_models_TeamRealmProxyInterface) object).realmGet$teamId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((br_com_sollavo_parciais_models_TeamRealmProxyInterface) object).realmGet$teamId());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((br_com_sollavo_parciais_models_TeamRealmProxyInterface) object).realmGet$teamId());
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);

                Table.nativeSetBoolean(tableNativePtr, columnInfo.localColKey, rowIndex, ((br_com_sollavo_parciais_models_TeamRealmProxyInterface )object).realmGet$local(), false);

                String realmGet$slug = ((br_com_sollavo_parciais_models_TeamRealmProxyInterface)object).realmGet$slug();
                if (realmGet$slug != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.slugColKey, rowIndex, realmGet$slug, false);
                }

                TeamInfo teamInfoObj = ((br_com_sollavo_parciais_models_TeamRealmProxyInterface)object).realmGet$teamInfo();
                if (teamInfoObj != null) {
                    Long cacheteamInfo = cache.get(teamInfoObj);
                    if (cacheteamInfo == null) {
                        cacheteamInfo = br_com_sollavo_parciais_models_TeamInfoRealmProxy.insert(realm, teamInfoObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.teamInfoColKey, rowIndex, cacheteamInfo, false);
                }

                Table.nativeSetLong(tableNativePtr, columnInfo.schemaIdColKey, rowIndex, ((br_com_sollavo_parciais_models_TeamRealmProxyInterface )object).realmGet$schemaId(), false);

                RealmList<Player> playersList = ((br_com_sollavo_parciais_models_TeamRealmProxyInterface) object).realmGet$players();
                if (playersList != null) {
                    OsList playersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.playersColKey);
                    for (Player playersItem : playersList) {
                        Long cacheItemIndexplayers = cache.get(playersItem);
                        if (cacheItemIndexplayers == null) {
                            cacheItemIndexplayers = br_com_sollavo_parciais_models_PlayerRealmProxy.insert(realm, playersItem, cache);
                        }
                        playersOsList.addRow(cacheItemIndexplayers);
                    }
                }

                Table.nativeSetDouble(tableNativePtr, columnInfo.teamValueColKey, rowIndex, ((br_com_sollavo_parciais_models_TeamRealmProxyInterface)object).realmGet$teamValue(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.pointsNumColKey, rowIndex, ((br_com_sollavo_parciais_models_TeamRealmProxyInterface)object).realmGet$pointsNum(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.pointsChampNumColKey, rowIndex, ((br_com_sollavo_parciais_models_TeamRealmProxyInterface)object).realmGet$pointsChampNum(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.moneyColKey, rowIndex, ((br_com_sollavo_parciais_models_TeamRealmProxyInterface)object).realmGet$money(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.mRoundColKey, rowIndex, ((br_com_sollavo_parciais_models_TeamRealmProxyInterface)object).realmGet$mRound(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.mMarketStatusColKey, rowIndex, ((br_com_sollavo_parciais_models_TeamRealmProxyInterface)object).realmGet$mMarketStatus(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.leaderIdColKey, rowIndex, ((br_com_sollavo_parciais_models_TeamRealmProxyInterface)object).realmGet$leaderId(), false);

                RealmList<Player> reservasList = ((br_com_sollavo_parciais_models_TeamRealmProxyInterface) object).realmGet$reservas();
                if (reservasList != null) {
                    OsList reservasOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.reservasColKey);
                    for (Player reservasItem : reservasList) {
                        Long cacheItemIndexreservas = cache.get(reservasItem);
                        if (cacheItemIndexreservas == null) {
                            cacheItemIndexreservas = br_com_sollavo_parciais_models_PlayerRealmProxy.insert(realm, reservasItem, cache);
                        }
                        reservasOsList.addRow(cacheItemIndexreservas);
                    }
                }

                Table.nativeSetLong(tableNativePtr, columnInfo.yearColKey, rowIndex, ((br_com_sollavo_parciais_models_TeamRealmProxyInterface)object).realmGet$year(), false);
            }
        }
    }

    /**
     * Like insert, except that a row with a matching teamId is reused and overwritten instead of
     * raising a duplicate-key error. Because the row may already hold data, nulls are written too:
     * a null slug is set to null, a null teamInfo nullifies the link, and both Player lists are
     * reconciled with the source. Nested objects go through their own insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, Team object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (((RealmObjectProxy) proxy).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) proxy).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy) proxy).realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        long tableNativePtr = realm.getTable(Team.class).getNativePtr();
        TeamColumnInfo columnInfo = (TeamColumnInfo) realm.getSchema().getColumnInfo(Team.class);
        long pkColumnKey = columnInfo.teamIdColKey;
        long rowIndex = Table.NO_MATCH;
        Long primaryKeyValue = ((br_com_sollavo_parciais_models_TeamRealmProxyInterface) object).realmGet$teamId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((br_com_sollavo_parciais_models_TeamRealmProxyInterface) object).realmGet$teamId());
        }
        // When no row has this teamId, a new one is created with it; otherwise rowIndex already
        // points at the row to overwrite.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(realm.getTable(Team.class), pkColumnKey, ((br_com_sollavo_parciais_models_TeamRealmProxyInterface) object).realmGet$teamId());
        }
        cache.put(object, rowIndex);

        Table.nativeSetBoolean(tableNativePtr, columnInfo.localColKey, rowIndex, ((br_com_sollavo_parciais_models_TeamRealmProxyInterface) object).realmGet$local(), false);

        String realmGet$slug = ((br_com_sollavo_parciais_models_TeamRealmProxyInterface) object).realmGet$slug();
        if (realmGet$slug != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.slugColKey, rowIndex, realmGet$slug, false);
        } else {
            // Unlike insert, the null is written so an old slug on a reused row is cleared.
            Table.nativeSetNull(tableNativePtr, columnInfo.slugColKey, rowIndex, false);
        }

        TeamInfo teamInfoObj = ((br_com_sollavo_parciais_models_TeamRealmProxyInterface) object).realmGet$teamInfo();
        if (teamInfoObj != null) {
            Long cacheteamInfo = cache.get(teamInfoObj);
            if (cacheteamInfo == null) {
                cacheteamInfo = br_com_sollavo_parciais_models_TeamInfoRealmProxy.insertOrUpdate(realm, teamInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.teamInfoColKey, rowIndex, cacheteamInfo, false);
        } else {
            // Same reason as for slug: a reused row must lose its previous link when the source
            // has none.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.teamInfoColKey, rowIndex);
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.schemaIdColKey, rowIndex, ((br_com_sollavo_parciais_models_TeamRealmProxyInterface) object).realmGet$schemaId(), false);

        // For example, if the stored list holds 2 links and the source has 2 items, slots 0 and 1
        // are overwritten. If the source has 4 items, or is null, the list is emptied and the
        // source items, none when null, are appended.
        OsList playersOsList = new OsList(realm.getTable(Team.class).getUncheckedRow(rowIndex), columnInfo.playersColKey);
        RealmList<Player> playersList = ((br_com_sollavo_parciais_models_TeamRealmProxyInterface) object).realmGet$players();
        if (playersList != null && playersList.size() == playersOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = playersList.size();
            for (int i = 0; i < objects; i++) {
                Player playersItem = playersList.get(i);
                Long cacheItemIndexplayers = cache.get(playersItem);
                if (cacheItemIndexplayers == null) {
                    cacheItemIndexplayers = br_com_sollavo_parciais_models_PlayerRealmProxy.insertOrUpdate(realm, playersItem, cache);
                }
                playersOsList.setRow(i, cacheItemIndexplayers);
            }
        } else {
            playersOsList.removeAll();
            if (playersList != null) {
                for (Player playersItem : playersList) {
                    Long cacheItemIndexplayers = cache.get(playersItem);
                    if (cacheItemIndexplayers == null) {
                        cacheItemIndexplayers = br_com_sollavo_parciais_models_PlayerRealmProxy.insertOrUpdate(realm, playersItem, cache);
                    }
                    playersOsList.addRow(cacheItemIndexplayers);
                }
            }
        }

        Table.nativeSetDouble(tableNativePtr, columnInfo.teamValueColKey, rowIndex, ((br_com_sollavo_parciais_models_TeamRealmProxyInterface) object).realmGet$teamValue(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.pointsNumColKey, rowIndex, ((br_com_sollavo_parciais_models_TeamRealmProxyInterface) object).realmGet$pointsNum(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.pointsChampNumColKey, rowIndex, ((br_com_sollavo_parciais_models_TeamRealmProxyInterface) object).realmGet$pointsChampNum(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.moneyColKey, rowIndex, ((br_com_sollavo_parciais_models_TeamRealmProxyInterface) object).realmGet$money(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.mRoundColKey, rowIndex, ((br_com_sollavo_parciais_models_TeamRealmProxyInterface) object).realmGet$mRound(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.mMarketStatusColKey, rowIndex, ((br_com_sollavo_parciais_models_TeamRealmProxyInterface) object).realmGet$mMarketStatus(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.leaderIdColKey, rowIndex, ((br_com_sollavo_parciais_models_TeamRealmProxyInterface) object).realmGet$leaderId(), false);
        // Same reconciliation for reservas as for players above.
        OsList reservasOsList = new OsList(realm.getTable(Team.class).getUncheckedRow(rowIndex), columnInfo.reservasColKey);
        RealmList<Player> reservasList = ((br_com_sollavo_parciais_models_TeamRealmProxyInterface) object).realmGet$reservas();
        if (reservasList != null && reservasList.size() == reservasOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = reservasList.size();
            for (int i = 0; i < objects; i++) {
                Player reservasItem = reservasList.get(i);
                Long cacheItemIndexreservas = cache.get(reservasItem);
                if (cacheItemIndexreservas == null) {
                    cacheItemIndexreservas = br_com_sollavo_parciais_models_PlayerRealmProxy.insertOrUpdate(realm, reservasItem, cache);
                }
                reservasOsList.setRow(i, cacheItemIndexreservas);
            }
        } else {
            reservasOsList.removeAll();
            if (reservasList != null) {
                for (Player reservasItem : reservasList) {
                    Long cacheItemIndexreservas = cache.get(reservasItem);
                    if (cacheItemIndexreservas == null) {
                        cacheItemIndexreservas = br_com_sollavo_parciais_models_PlayerRealmProxy.insertOrUpdate(realm, reservasItem, cache);
                    }
                    reservasOsList.addRow(cacheItemIndexreservas);
                }
            }
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.yearColKey, rowIndex, ((br_com_sollavo_parciais_models_TeamRealmProxyInterface) object).realmGet$year(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same per-object steps. Table lookups happen once, and
     * already cached objects are skipped, so the same instance appearing twice in the iterator is
     * written once.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Team.class);
        long tableNativePtr = table.getNativePtr();
        TeamColumnInfo columnInfo = (TeamColumnInfo) realm.getSchema().getColumnInfo(Team.class);
        long pkColumnKey = columnInfo.teamIdColKey;
        Team object = null;
        while (objects.hasNext()) {
            object = (Team) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    final RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (((RealmObjectProxy) proxy).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) proxy).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, ((RealmObjectProxy) proxy).realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Long primaryKeyValue = ((br_com_sollavo_parciais_models_TeamRealmProxyInterface) object).realmGet$teamId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((br_com_sollavo_parciais_models_TeamRealmProxyInterface) object).realmGet$teamId());
                }
                // Matching teamId rows are reused here too, so no duplicate-key exception can stop
                // the batch.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((br_com_sollavo_parciais_models_TeamRealmProxyInterface) object).realmGet$teamId());
                }
                cache.put(object, rowIndex);

                Table.nativeSetBoolean(tableNativePtr, columnInfo.localColKey, rowIndex, ((br_com_sollavo_parciais_models_TeamRealmProxyInterface)object).realmGet$local(), false);

                String realmGet$slug = ((br_com_sollavo_parciais_models_TeamRealmProxyInterface)object).realmGet$slug();
                if (realmGet$slug != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.slugColKey, rowIndex, realmGet$slug, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.slugColKey, rowIndex, false);
                }

                TeamInfo teamInfoObj = ((br_com_sollavo_parciais_models_TeamRealmProxyInterface)object).realmGet$teamInfo();
                if (teamInfoObj != null) {
                    Long cacheteamInfo = cache.get(teamInfoObj);
                    if (cacheteamInfo == null) {
                        cacheteamInfo = br_com_sollavo_parciais_models_TeamInfoRealmProxy.insertOrUpdate(realm, teamInfoObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.teamInfoColKey, rowIndex, cacheteamInfo, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.teamInfoColKey, rowIndex);
                }

                Table.nativeSetLong(tableNativePtr, columnInfo.schemaIdColKey, rowIndex, ((br_com_sollavo_parciais_models_TeamRealmProxyInterface)object).realmGet$schemaId(), false);

                // Lists of equal length are overwritten slot by slot; any other length, or a null
                // source, empties the list before appending.
                OsList playersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.playersColKey);
                RealmList<Player> playersList = ((br_com_sollavo_parciais_models_TeamRealmProxyInterface) object).realmGet$players();
                if (playersList != null && playersList.size() == playersOsList.size()) {
                    int objects_size = playersList.size();
                    for (int i = 0; i < objects_size; i++) {
                        Player playersItem = playersList.get(i);
                        Long cacheItemIndexplayers = cache.get(playersItem);
                        if (cacheItemIndexplayers == null) {
                            cacheItemIndexplayers = br_com_sollavo_parciais_models_PlayerRealmProxy.insertOrUpdate(realm, playersItem, cache);
                        }
                        playersOsList.setRow(i, cacheItemIndexplayers);
                    }
                } else {
                    playersOsList.removeAll();
                    if (playersList != null) {
                        for (Player playersItem : playersList) {
                            Long cacheItemIndexplayers = cache.get(playersItem);
                            if (cacheItemIndexplayers == null) {
                                cacheItemIndexplayers = br_com_sollavo_parciais_models_PlayerRealmProxy.insertOrUpdate(realm, playersItem, cache);
                            }
                            playersOsList.addRow(cacheItemIndexplayers);
                        }
                    }
                }

                Table.nativeSetDouble(tableNativePtr, columnInfo.teamValueColKey, rowIndex, ((br_com_sollavo_parciais_models_TeamRealmProxyInterface)object).realmGet$teamValue(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.pointsNumColKey, rowIndex, ((br_com_sollavo_parciais_models_TeamRealmProxyInterface)object).realmGet$pointsNum(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.pointsChampNumColKey, rowIndex, ((br_com_sollavo_parciais_models_TeamRealmProxyInterface)object).realmGet$pointsChampNum(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.moneyColKey, rowIndex, ((br_com_sollavo_parciais_models_TeamRealmProxyInterface)object).realmGet$money(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.mRoundColKey, rowIndex, ((br_com_sollavo_parciais_models_TeamRealmProxyInterface)object).realmGet$mRound(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.mMarketStatusColKey, rowIndex, ((br_com_sollavo_parciais_models_TeamRealmProxyInterface)object).realmGet$mMarketStatus(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.leaderIdColKey, rowIndex, ((br_com_sollavo_parciais_models_TeamRealmProxyInterface)object).realmGet$leaderId(), false);
                OsList reservasOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.reservasColKey);
                RealmList<Player> reservasList = ((br_com_sollavo_parciais_models_TeamRealmProxyInterface) object).realmGet$reservas();
                if (reservasList != null && reservasList.size() == reservasOsList.size()) {
                    int objects_size = reservasList.size();
                    for (int i = 0; i < objects_size; i++) {
                        Player reservasItem = reservasList.get(i);
                        Long cacheItemIndexreservas = cache.get(reservasItem);
                        if (cacheItemIndexreservas == null) {
                            cacheItemIndexreservas = br_com_sollavo_parciais_models_PlayerRealmProxy.insertOrUpdate(realm, reservasItem, cache);
                        }
                        reservasOsList.setRow(i, cacheItemIndexreservas);
                    }
                } else {
                    reservasOsList.removeAll();
                    if (reservasList != null) {
                        for (Player reservasItem : reservasList) {
                            Long cacheItemIndexreservas = cache.get(reservasItem);
                            if (cacheItemIndexreservas == null) {
                                cacheItemIndexreservas = br_com_sollavo_parciais_models_PlayerRealmProxy.insertOrUpdate(realm, reservasItem, cache);
                            }
                            reservasOsList.addRow(cacheItemIndexreservas);
                        }
                    }

                }

                Table.nativeSetLong(tableNativePtr, columnInfo.yearColKey, rowIndex, ((br_com_sollavo_parciais_models_TeamRealmProxyInterface)object).realmGet$year(), false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed Team, following links up to maxDepth levels. A null
     * object, or a call deeper than maxDepth, returns null. The cache records each copy with the
     * smallest depth it was reached at. An object reached again at the same or a greater depth is
     * reused; one reached at a smaller depth is refilled in place so more of its links are copied.
     */
    public static Team createDetachedCopy(Team realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already cached
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Team unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Team();
            // Reference the Team instance and future state of RealmObject
            // We will not immediately copy all fields to avoid getting into cycles for objects with bi-directional links.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Team)cachedObject.object;
            }
            unmanagedObject = (Team) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        br_com_sollavo_parciais_models_TeamRealmProxyInterface unmanagedCopy = (br_com_sollavo_parciais_models_TeamRealmProxyInterface) unmanagedObject;
        br_com_sollavo_parciais_models_TeamRealmProxyInterface realmSource = (br_com_sollavo_parciais_models_TeamRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of local
        unmanagedCopy.realmSet$local(realmSource.realmGet$local());

        // Deep copy of slug
        unmanagedCopy.realmSet$slug(realmSource.realmGet$slug());

        // Deep copy of teamId
        unmanagedCopy.realmSet$teamId(realmSource.realmGet$teamId());

        // Deep copy of teamInfo
        unmanagedCopy.realmSet$teamInfo(br_com_sollavo_parciais_models_TeamInfoRealmProxy.createDetachedCopy(realmSource.realmGet$teamInfo(), currentDepth + 1, maxDepth, cache));

        // Deep copy of schemaId
        unmanagedCopy.realmSet$schemaId(realmSource.realmGet$schemaId());

        // Deep copy of players
        if (currentDepth == maxDepth) {
            // At maxDepth the lists are set to null rather than to empty lists, and their Players
            // are not visited.
            unmanagedCopy.realmSet$players(null);
        } else {
            // Below maxDepth, a new unmanaged list is set first and then filled. Each Player is
            // copied at currentDepth + 1 through the shared cache, so a Player reached before is
            // reused.
            RealmList<Player> managedlistValue = realmSource.realmGet$players();
            RealmList<Player> unmanagedlistValue = new RealmList<Player>();
            unmanagedCopy.realmSet$players(unmanagedlistValue);
            int nextDepth = currentDepth + 1;
            int size = managedlistValue.size();
            for (int i = 0; i < size; i++) {
                Player item = br_com_sollavo_parciais_models_PlayerRealmProxy.createDetachedCopy(managedlistValue.get(i), nextDepth, maxDepth, cache);
                unmanagedlistValue.add(item);
            }
        }

        // Deep copy of teamValue
        unmanagedCopy.realmSet$teamValue(realmSource.realmGet$teamValue());

        // Deep copy of pointsNum
        unmanagedCopy.realmSet$pointsNum(realmSource.realmGet$pointsNum());

        // Deep copy of pointsChampNum
        unmanagedCopy.realmSet$pointsChampNum(realmSource.realmGet$pointsChampNum());

        // Deep copy of money
        unmanagedCopy.realmSet$money(realmSource.realmGet$money());

        // Deep copy of mRound
        unmanagedCopy.realmSet$mRound(realmSource.realmGet$mRound());

        // Deep copy of mMarketStatus
        unmanagedCopy.realmSet$mMarketStatus(realmSource.realmGet$mMarketStatus());

        // Deep copy of leaderId
        unmanagedCopy.realmSet$leaderId(realmSource.realmGet$leaderId());

        // Deep copy of reservas
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$reservas(null);
        } else {
            // Same depth handling as players, for the reservas list.
            RealmList<Player> managedlistValue = realmSource.realmGet$reservas();
            RealmList<Player> unmanagedlistValue = new RealmList<Player>();
            unmanagedCopy.realmSet$reservas(unmanagedlistValue);
            int nextDepth = currentDepth + 1;
            int size = managedlistValue.size();
            for (int i = 0; i < size; i++) {
                Player item = br_com_sollavo_parciais_models_PlayerRealmProxy.createDetachedCopy(managedlistValue.get(i), nextDepth, maxDepth, cache);
                unmanagedlistValue.add(item);
            }
        }

        // Deep copy of year
        unmanagedCopy.realmSet$year(realmSource.realmGet$year());

        return unmanagedObject;
    }

    /**
     * Overwrites an existing row with every column of newObject in one builder write, done by
     * updateExistingTopLevelObject. Unlike copy, the links go into the builder too. A null
     * teamInfo is written as null and a null list as an empty list, so missing source values clear
     * the stored ones. Nested objects come from the cache or from copyOrUpdate with update forced
     * to true, and the proxy passed in as realmObject is returned.
     */
    static Team update(Realm realm, TeamColumnInfo columnInfo, Team realmObject, Team newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        br_com_sollavo_parciais_models_TeamRealmProxyInterface realmObjectTarget = (br_com_sollavo_parciais_models_TeamRealmProxyInterface) realmObject;
        br_com_sollavo_parciais_models_TeamRealmProxyInterface realmObjectSource = (br_com_sollavo_parciais_models_TeamRealmProxyInterface) newObject;
        Table table = realm.getTable(Team.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addBoolean(columnInfo.localColKey, realmObjectSource.realmGet$local());
        builder.addString(columnInfo.slugColKey, realmObjectSource.realmGet$slug());
        // The primary key is written with the source's value, which equals the teamId copyOrUpdate
        // matched to find this row.
        builder.addInteger(columnInfo.teamIdColKey, realmObjectSource.realmGet$teamId());

        TeamInfo teamInfoObj = realmObjectSource.realmGet$teamInfo();
        if (teamInfoObj == null) {
            builder.addNull(columnInfo.teamInfoColKey);
        } else {
            TeamInfo cachedteamInfo = (TeamInfo) cache.get(teamInfoObj);
            if (cachedteamInfo != null) {
                builder.addObject(columnInfo.teamInfoColKey, cachedteamInfo);
            } else {
                builder.addObject(columnInfo.teamInfoColKey, br_com_sollavo_parciais_models_TeamInfoRealmProxy.copyOrUpdate(realm, (br_com_sollavo_parciais_models_TeamInfoRealmProxy.TeamInfoColumnInfo) realm.getSchema().getColumnInfo(TeamInfo.class), teamInfoObj, true, cache, flags));
            }
        }

        builder.addInteger(columnInfo.schemaIdColKey, realmObjectSource.realmGet$schemaId());

        // Each Player is resolved to a managed object before the list is handed to the builder, so
        // the builder receives only cached or freshly copied objects.
        RealmList<Player> playersList = realmObjectSource.realmGet$players();
        if (playersList != null) {
            RealmList<Player> playersManagedCopy = new RealmList<Player>();
            for (int i = 0; i < playersList.size(); i++) {
                Player playersItem = playersList.get(i);
                Player cacheplayers = (Player) cache.get(playersItem);
                if (cacheplayers != null) {
                    playersManagedCopy.add(cacheplayers);
                } else {
                    playersManagedCopy.add(br_com_sollavo_parciais_models_PlayerRealmProxy.copyOrUpdate(realm, (br_com_sollavo_parciais_models_PlayerRealmProxy.PlayerColumnInfo) realm.getSchema().getColumnInfo(Player.class), playersItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.playersColKey, playersManagedCopy);
        } else {
            // A null source list is written as an empty list, so any stored links are removed.
            builder.addObjectList(columnInfo.playersColKey, new RealmList<Player>());
        }

        builder.addDouble(columnInfo.teamValueColKey, realmObjectSource.realmGet$teamValue());
        builder.addDouble(columnInfo.pointsNumColKey, realmObjectSource.realmGet$pointsNum());
        builder.addDouble(columnInfo.pointsChampNumColKey, realmObjectSource.realmGet$pointsChampNum());
        builder.addDouble(columnInfo.moneyColKey, realmObjectSource.realmGet$money());
        builder.addInteger(columnInfo.mRoundColKey, realmObjectSource.realmGet$mRound());
        builder.addInteger(columnInfo.mMarketStatusColKey, realmObjectSource.realmGet$mMarketStatus());
        builder.addInteger(columnInfo.leaderIdColKey, realmObjectSource.realmGet$leaderId());

        RealmList<Player> reservasList = realmObjectSource.realmGet$reservas();
        if (reservasList != null) {
            RealmList<Player> reservasManagedCopy = new RealmList<Player>();
            for (int i = 0; i < reservasList.size(); i++) {
                Player reservasItem = reservasList.get(i);
                Player cachereservas = (Player) cache.get(reservasItem);
                if (cachereservas != null) {
                    reservasManagedCopy.add(cachereservas);
                } else {
                    reservasManagedCopy.add(br_com_sollavo_parciais_models_PlayerRealmProxy.copyOrUpdate(realm, (br_com_sollavo_parciais_models_PlayerRealmProxy.PlayerColumnInfo) realm.getSchema().getColumnInfo(Player.class), reservasItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.reservasColKey, reservasManagedCopy);
        } else {
            builder.addObjectList(columnInfo.reservasColKey, new RealmList<Player>());
        }

        builder.addInteger(columnInfo.yearColKey, realmObjectSource.realmGet$year());

        // All builder values are applied to the existing row here. Before this call, nothing on
        // the row itself has changed.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A Realm object that is no longer valid, for example deleted or from a closed Realm,
        // prints as "Invalid object" without touching its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Links print only their type name or null, and lists print only their size. The output
        // therefore stays flat even when objects link to each other.
        StringBuilder stringBuilder = new StringBuilder("Team = proxy[");
        stringBuilder.append("{local:");
        stringBuilder.append(realmGet$local());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{slug:");
        stringBuilder.append(realmGet$slug() != null ? realmGet$slug() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{teamId:");
        stringBuilder.append(realmGet$teamId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{teamInfo:");
        stringBuilder.append(realmGet$teamInfo() != null ? "TeamInfo" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{schemaId:");
        stringBuilder.append(realmGet$schemaId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{players:");
        stringBuilder.append("RealmList<Player>[").append(realmGet$players().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{teamValue:");
        stringBuilder.append(realmGet$teamValue());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pointsNum:");
        stringBuilder.append(realmGet$pointsNum());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pointsChampNum:");
        stringBuilder.append(realmGet$pointsChampNum());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{money:");
        stringBuilder.append(realmGet$money());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mRound:");
        stringBuilder.append(realmGet$mRound());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mMarketStatus:");
        stringBuilder.append(realmGet$mMarketStatus());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{leaderId:");
        stringBuilder.append(realmGet$leaderId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reservas:");
        stringBuilder.append("RealmList<Player>[").append(realmGet$reservas().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{year:");
        stringBuilder.append(realmGet$year());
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
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
