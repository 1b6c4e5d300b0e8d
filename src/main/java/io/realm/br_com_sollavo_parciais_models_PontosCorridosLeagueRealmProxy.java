/*
 * Binds the PontosCorridosLeague model to one Realm table row. Each instance reaches its row
 * through a ProxyState, and its realmGet$/realmSet$ accessors read and write 16 scalar columns and
 * two map columns by the keys held in PontosCorridosLeagueColumnInfo. A proxy takes its Realm,
 * row, column keys and construction flags from the thread's BaseRealm.objectContext, which
 * newProxyInstance and copyOrUpdate fill just before construction and clear right after. The
 * static methods move whole objects into a Realm: copyOrUpdate, copy and update go through
 * OsObjectBuilder with a cache of handled objects, while insert and insertOrUpdate write columns
 * through native table calls. createDetachedCopy goes the other way and builds an unmanaged copy
 * down to a chosen depth.
 */
package io.realm;

import android.util.JsonReader;

import br.com.sollavo.parciais.models.PontosCorridosLeague;
import br.com.sollavo.parciais.models.PontosCorridosParticipante;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsMap;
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
 * Implements the accessor interface against a row instead of Java fields, so code typed against
 * PontosCorridosLeague can hold a Realm-backed instance. The instance fields below belong to one
 * proxy and are only usable after realm$injectObjectContext has run.
 */
@SuppressWarnings("all")
public class br_com_sollavo_parciais_models_PontosCorridosLeagueRealmProxy extends PontosCorridosLeague
    implements RealmObjectProxy, br_com_sollavo_parciais_models_PontosCorridosLeagueRealmProxyInterface {

    /**
     * Holds the native column key for each of the 18 properties, looked up by property name in the
     * Realm's schema. Every row read or write in this class indexes the row by one of these keys,
     * so the keys must come from the same schema as the row being accessed.
     */
    static final class PontosCorridosLeagueColumnInfo extends ColumnInfo {
        /**
         * Each field holds the key of the column named by its prefix. The schema assigns the keys;
         * nothing here computes them.
         */
        long slugColKey;
        long privacidadeColKey;
        long url_taca_pngColKey;
        long nomeColKey;
        long descricaoColKey;
        long idColKey;
        long time_dono_idColKey;
        long quantidade_timesColKey;
        long quantidade_participantesColKey;
        long data_inicioColKey;
        long data_fimColKey;
        long sorteadaColKey;
        long finalizadaColKey;
        long rodada_inicialColKey;
        long rodada_finalColKey;
        long tem_returnoColKey;
        long participantesColKey;
        long gamesColKey;

        /**
         * Builds the key set from a live schema. super(18) sizes the info for the 18 columns, and
         * each addColumnDetails call registers the property's Java name and internal name
         * (identical here) and returns that column's key in the PontosCorridosLeague object
         * schema.
         */
        PontosCorridosLeagueColumnInfo(OsSchemaInfo schemaInfo) {
            super(18);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PontosCorridosLeague");
            this.slugColKey = addColumnDetails("slug", "slug", objectSchemaInfo);
            this.privacidadeColKey = addColumnDetails("privacidade", "privacidade", objectSchemaInfo);
            this.url_taca_pngColKey = addColumnDetails("url_taca_png", "url_taca_png", objectSchemaInfo);
            this.nomeColKey = addColumnDetails("nome", "nome", objectSchemaInfo);
            this.descricaoColKey = addColumnDetails("descricao", "descricao", objectSchemaInfo);
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.time_dono_idColKey = addColumnDetails("time_dono_id", "time_dono_id", objectSchemaInfo);
            this.quantidade_timesColKey = addColumnDetails("quantidade_times", "quantidade_times", objectSchemaInfo);
            this.quantidade_participantesColKey = addColumnDetails("quantidade_participantes", "quantidade_participantes", objectSchemaInfo);
            this.data_inicioColKey = addColumnDetails("data_inicio", "data_inicio", objectSchemaInfo);
            this.data_fimColKey = addColumnDetails("data_fim", "data_fim", objectSchemaInfo);
            this.sorteadaColKey = addColumnDetails("sorteada", "sorteada", objectSchemaInfo);
            this.finalizadaColKey = addColumnDetails("finalizada", "finalizada", objectSchemaInfo);
            this.rodada_inicialColKey = addColumnDetails("rodada_inicial", "rodada_inicial", objectSchemaInfo);
            this.rodada_finalColKey = addColumnDetails("rodada_final", "rodada_final", objectSchemaInfo);
            this.tem_returnoColKey = addColumnDetails("tem_returno", "tem_returno", objectSchemaInfo);
            this.participantesColKey = addColumnDetails("participantes", "participantes", objectSchemaInfo);
            this.gamesColKey = addColumnDetails("games", "games", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The base class takes the mutable flag and the
         * details it knows about, and copy(src, this) then fills in the 18 key fields that only
         * this subclass declares.
         */
        PontosCorridosLeagueColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Lets the base class duplicate the info, mutable or not, without knowing the concrete
         * subclass.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new PontosCorridosLeagueColumnInfo(this, mutable);
        }

        /**
         * Copies every key field from src to dst. Both arguments must be
         * PontosCorridosLeagueColumnInfo or the casts throw ClassCastException. A key field added
         * to this class also needs a line here, or copies would keep the field's Java default
         * instead of the real key.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PontosCorridosLeagueColumnInfo src = (PontosCorridosLeagueColumnInfo) rawSrc;
            final PontosCorridosLeagueColumnInfo dst = (PontosCorridosLeagueColumnInfo) rawDst;
            dst.slugColKey = src.slugColKey;
            dst.privacidadeColKey = src.privacidadeColKey;
            dst.url_taca_pngColKey = src.url_taca_pngColKey;
            dst.nomeColKey = src.nomeColKey;
            dst.descricaoColKey = src.descricaoColKey;
            dst.idColKey = src.idColKey;
            dst.time_dono_idColKey = src.time_dono_idColKey;
            dst.quantidade_timesColKey = src.quantidade_timesColKey;
            dst.quantidade_participantesColKey = src.quantidade_participantesColKey;
            dst.data_inicioColKey = src.data_inicioColKey;
            dst.data_fimColKey = src.data_fimColKey;
            dst.sorteadaColKey = src.sorteadaColKey;
            dst.finalizadaColKey = src.finalizadaColKey;
            dst.rodada_inicialColKey = src.rodada_inicialColKey;
            dst.rodada_finalColKey = src.rodada_finalColKey;
            dst.tem_returnoColKey = src.tem_returnoColKey;
            dst.participantesColKey = src.participantesColKey;
            dst.gamesColKey = src.gamesColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads. getExpectedObjectSchemaInfo then hands every caller this
     * same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned only in realm$injectObjectContext and null before that. Every accessor below
     * dereferences it without a check, so they all assume injection has already happened.
     */
    private PontosCorridosLeagueColumnInfo columnInfo;
    /**
     * Carries the Realm, row, construction state, default-value flag and excluded field names for
     * this proxy.
     */
    private ProxyState<PontosCorridosLeague> proxyState;
    /**
     * Wrappers for the two map columns, created lazily. Once built, realmGet$participantes and
     * realmGet$games return the same instance on every later call.
     */
    private RealmDictionary<PontosCorridosParticipante> participantesRealmDictionary;
    private RealmDictionary<String> gamesRealmDictionary;

    /**
     * Marks construction as finished. From then on, setters write to the row through the normal
     * path instead of the default-value path. This body needs proxyState to be set already, so
     * every new call in this class first fills the thread's object context that
     * realm$injectObjectContext reads.
     */
    br_com_sollavo_parciais_models_PontosCorridosLeagueRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, column info, default-value flag and excluded field names out of the
     * thread-local object context into a new ProxyState. The early return makes a second call a
     * no-op, so an already bound proxy is never rebound to whatever row the context holds later.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread, so it has to be filled on this same thread before the proxy
        // is constructed.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PontosCorridosLeagueColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<PontosCorridosLeague>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Validates the owning Realm before touching the row, then reads the string column as it is
     * stored. An empty column comes back as null.
     */
    @SuppressWarnings("cast")
    public String realmGet$slug() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.slugColKey);
    }

    /**
     * Has two write paths. During construction the value is written through the table with the
     * default flag, or dropped entirely when the context does not accept default values. After
     * construction the Realm is validated and the value goes straight to the row, with null
     * clearing the column.
     */
    public void realmSet$slug(String value) {
        if (proxyState.isUnderConstruction()) {
            // newProxyInstance and copyOrUpdate both pass false here. A proxy wrapping an existing
            // row therefore ignores construction-time setter calls, and those calls cannot
            // overwrite the stored values.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true marks this as a default-value write on the row identified by
                // its object key.
                row.getTable().setNull(columnInfo.slugColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.slugColKey, row.getObjectKey(), value, true);
            return;
        }
        // Outside construction, a write on an invalid Realm fails here before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.slugColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.slugColKey, value);
    }

    /**
     * Same read pattern as slug, for the privacidade column: validate the Realm, then return the
     * stored string or null.
     */
    @SuppressWarnings("cast")
    public String realmGet$privacidade() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.privacidadeColKey);
    }

    /**
     * Follows realmSet$slug's construction path and normal path for the privacidade column.
     */
    public void realmSet$privacidade(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.privacidadeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.privacidadeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.privacidadeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.privacidadeColKey, value);
    }

    /**
     * Reads url_taca_png the same way: Realm check first, then the stored string, or null when the
     * column is empty.
     */
    @SuppressWarnings("cast")
    public String realmGet$url_taca_png() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.url_taca_pngColKey);
    }

    /**
     * Writes url_taca_png by the two-path rule. During construction the write is dropped unless
     * defaults are accepted; afterwards null clears the column.
     */
    public void realmSet$url_taca_png(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.url_taca_pngColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.url_taca_pngColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.url_taca_pngColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.url_taca_pngColKey, value);
    }

    /**
     * Reads the nome column after validating the Realm.
     */
    @SuppressWarnings("cast")
    public String realmGet$nome() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nomeColKey);
    }

    /**
     * Writes nome by the same two paths. A null value becomes a null column rather than an empty
     * string.
     */
    public void realmSet$nome(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nomeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.nomeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nomeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nomeColKey, value);
    }

    /**
     * Reads descricao after validating the Realm.
     */
    @SuppressWarnings("cast")
    public String realmGet$descricao() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.descricaoColKey);
    }

    /**
     * Writes descricao by the two paths used by every scalar setter in this class.
     */
    public void realmSet$descricao(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descricaoColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.descricaoColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descricaoColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.descricaoColKey, value);
    }

    /**
     * Returns a boxed Long so that a row with a null primary key can be reported. The column is
     * tested for null first, because getLong alone cannot express a missing value.
     */
    @SuppressWarnings("cast")
    public Long realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.idColKey)) {
            return null;
        }
        return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    /**
     * The id is fixed once the row exists. During construction the call is ignored, because the
     * key was already written when the row was created by createNewObject or
     * createRowWithPrimaryKey. After construction, every call throws RealmException once the Realm
     * check passes, even when the value equals the stored one. Changing a league's data by id
     * therefore goes through update, which rewrites the row found by its key.
     */
    public void realmSet$id(Long value) {
        if (proxyState.isUnderConstruction()) {
            // Les champs PrimaryKey ne peuvent pas être modifier une fois que Realm
            // est injecté.
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Nullable Long. The null test comes before getLong, so an empty time_dono_id column returns
     * null instead of a number.
     */
    @SuppressWarnings("cast")
    public Long realmGet$time_dono_id() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.time_dono_idColKey)) {
            return null;
        }
        return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.time_dono_idColKey);
    }

    /**
     * Stores a Long with setLong on both paths. Null clears the column instead of storing a
     * number.
     */
    public void realmSet$time_dono_id(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.time_dono_idColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.time_dono_idColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.time_dono_idColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.time_dono_idColKey, value);
    }

    /**
     * The column stores a long, which is narrowed to int before boxing; for example, a stored 12
     * returns Integer 12. An empty column returns null before any narrowing.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$quantidade_times() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.quantidade_timesColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.quantidade_timesColKey);
    }

    /**
     * The Integer is widened to long for setLong, so 8 is stored as 8L. Null clears the column on
     * both the construction path and the normal path.
     */
    public void realmSet$quantidade_times(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.quantidade_timesColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.quantidade_timesColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.quantidade_timesColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.quantidade_timesColKey, value);
    }

    /**
     * Reads quantidade_participantes as a nullable Integer, narrowing the stored long to int just
     * as quantidade_times does.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$quantidade_participantes() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.quantidade_participantesColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.quantidade_participantesColKey);
    }

    /**
     * Writes quantidade_participantes, widening the Integer to long. Null clears the column.
     */
    public void realmSet$quantidade_participantes(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.quantidade_participantesColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.quantidade_participantesColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.quantidade_participantesColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.quantidade_participantesColKey, value);
    }

    /**
     * Reads data_inicio as a plain string column. The value is returned exactly as stored, with no
     * date parsing.
     */
    @SuppressWarnings("cast")
    public String realmGet$data_inicio() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.data_inicioColKey);
    }

    /**
     * Writes data_inicio as text by the two-path rule. Whatever string is given is stored
     * unchanged.
     */
    public void realmSet$data_inicio(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.data_inicioColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.data_inicioColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.data_inicioColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.data_inicioColKey, value);
    }

    /**
     * Reads data_fim as stored text, or null.
     */
    @SuppressWarnings("cast")
    public String realmGet$data_fim() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.data_fimColKey);
    }

    /**
     * Writes data_fim as text, with null clearing the column.
     */
    public void realmSet$data_fim(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.data_fimColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.data_fimColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.data_fimColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.data_fimColKey, value);
    }

    /**
     * Nullable Boolean: an empty column returns null, and otherwise the stored flag is returned.
     */
    @SuppressWarnings("cast")
    public Boolean realmGet$sorteada() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.sorteadaColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.sorteadaColKey);
    }

    /**
     * Writes sorteada with setBoolean. Null is stored as an empty column, so readers can tell an
     * unset value apart from false.
     */
    public void realmSet$sorteada(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sorteadaColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.sorteadaColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sorteadaColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.sorteadaColKey, value);
    }

    /**
     * Reads finalizada as a nullable Boolean, with the null test made before getBoolean.
     */
    @SuppressWarnings("cast")
    public Boolean realmGet$finalizada() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.finalizadaColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.finalizadaColKey);
    }

    /**
     * Writes finalizada by the two-path rule. Null clears the column instead of storing false.
     */
    public void realmSet$finalizada(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.finalizadaColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.finalizadaColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.finalizadaColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.finalizadaColKey, value);
    }

    /**
     * Reads rodada_inicial as a nullable Integer narrowed from the stored long.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$rodada_inicial() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.rodada_inicialColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.rodada_inicialColKey);
    }

    /**
     * Writes rodada_inicial, widening the Integer to long. Null clears the column.
     */
    public void realmSet$rodada_inicial(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.rodada_inicialColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.rodada_inicialColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.rodada_inicialColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.rodada_inicialColKey, value);
    }

    /**
     * Reads rodada_final as a nullable Integer narrowed from the stored long.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$rodada_final() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.rodada_finalColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.rodada_finalColKey);
    }

    /**
     * Writes rodada_final. Nothing here relates it to rodada_inicial; each column is written on
     * its own.
     */
    public void realmSet$rodada_final(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.rodada_finalColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.rodada_finalColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.rodada_finalColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.rodada_finalColKey, value);
    }

    /**
     * Reads tem_returno as a nullable Boolean.
     */
    @SuppressWarnings("cast")
    public Boolean realmGet$tem_returno() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.tem_returnoColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.tem_returnoColKey);
    }

    /**
     * Writes tem_returno by the two-path rule. Null clears the column instead of storing false.
     */
    public void realmSet$tem_returno(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tem_returnoColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.tem_returnoColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tem_returnoColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.tem_returnoColKey, value);
    }

    /**
     * Wraps the row's string-to-object map column in a RealmDictionary on the first call and keeps
     * it in participantesRealmDictionary. The Realm check runs before the cache lookup, so even
     * the cached wrapper is not handed out while the Realm is invalid.
     */
    public RealmDictionary<PontosCorridosParticipante> realmGet$participantes() {
        proxyState.getRealm$realm().checkIfValid();
        if (this.participantesRealmDictionary != null) {
            return this.participantesRealmDictionary;
        }
        OsMap osMap = proxyState.getRow$realm().getModelMap(columnInfo.participantesColKey);
        this.participantesRealmDictionary = new RealmDictionary<PontosCorridosParticipante>(proxyState.getRealm$realm(), osMap, PontosCorridosParticipante.class);
        return this.participantesRealmDictionary;
    }

    /**
     * Replaces this row's whole participantes map with the given entries. During construction the
     * write is dropped when defaults are not accepted or the field is listed as excluded. An
     * unmanaged dictionary is first rebuilt so that each unmanaged value becomes a Realm object,
     * because the stored map holds row references. A null argument leaves the stored map as it is.
     */
    public void realmSet$participantes(RealmDictionary<PontosCorridosParticipante> participantes) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("participantes")) {
                return;
            }
            // A managed dictionary already holds Realm objects, so only an unmanaged one needs the
            // copy step.
            if (participantes != null && !participantes.isManaged()) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmDictionary<PontosCorridosParticipante> original = participantes;
                participantes = new RealmDictionary<>();
                for (Map.Entry<String, PontosCorridosParticipante> entry : original.entrySet()) {
                    String key = entry.getKey();
                    PontosCorridosParticipante item = entry.getValue();
                    // Null values and objects that are already managed are kept as they are, and
                    // any other value is copied in. For example, {"a": unmanaged p, "b": null}
                    // becomes {"a": managed copy of p, "b": null}.
                    if (item == null || RealmObject.isManaged(item)) {
                        participantes.put(key, item);
                    } else {
                        participantes.put(key, (PontosCorridosParticipante) realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        // The construction path falls through to here, so both paths share the same map write.
        proxyState.getRealm$realm().checkIfValid();
        OsMap osMap = proxyState.getRow$realm().getModelMap(columnInfo.participantesColKey);
        // The map is fetched before the null test, but a null argument returns before anything is
        // cleared.
        if (participantes == null) {
            return;
        }
        // Clearing first makes the call a full replacement: keys missing from the argument
        // disappear from the stored map.
        osMap.clear();
        for (Map.Entry<String, PontosCorridosParticipante> valueEntry : participantes.entrySet()) {
            String key = valueEntry.getKey();
            PontosCorridosParticipante value = valueEntry.getValue();
            if (value == null) {
                osMap.put(key, null);
            } else {
                // Each value must be a valid object of this proxy's Realm. The map stores its row
                // key, not the Java object.
                proxyState.checkValidObject(value);
                osMap.putRow(key, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Uses the same lazy, cached wrapper as participantes, but for a string-to-string map. The map
     * is fetched with getValueMap and the STRING_TO_STRING_MAP type.
     */
    public RealmDictionary<String> realmGet$games() {
        proxyState.getRealm$realm().checkIfValid();
        if (this.gamesRealmDictionary != null) {
            return this.gamesRealmDictionary;
        }
        OsMap osMap = proxyState.getRow$realm().getValueMap(columnInfo.gamesColKey, RealmFieldType.STRING_TO_STRING_MAP);
        this.gamesRealmDictionary = new RealmDictionary<String>(proxyState.getRealm$realm(), osMap, String.class);
        return this.gamesRealmDictionary;
    }

    /**
     * Replaces the games map with the given entries. No copying step is needed because the values
     * are strings, so during construction only the accept-default check and the exclude check
     * apply. Null leaves the stored map unchanged. Otherwise the map is cleared and refilled entry
     * by entry, and a null value is stored as a null entry.
     */
    public void realmSet$games(RealmDictionary<String> games) {
        if(proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("games")) {
                return;
            }

        }

        proxyState.getRealm$realm().checkIfValid();
        OsMap osMap = proxyState.getRow$realm().getValueMap(columnInfo.gamesColKey, RealmFieldType.STRING_TO_STRING_MAP);
        if(games == null) {
            return;
        }
        // Clearing first means keys left out of the argument are removed. For example, storing
        // {"r1": "x"} over {"r1": "a", "r2": "b"} leaves only r1.
        osMap.clear();
        for (Map.Entry<String, String> valueEntry : games.entrySet()) {
            String key = valueEntry.getKey();
            String value = valueEntry.getValue();
            if (value == null) {
                osMap.put(key, null);
            } else {
                osMap.put(key, value);
            }
        }
    }

    /**
     * Describes the table this class expects: 18 persisted properties and no computed ones,
     * matching the 18 keys in PontosCorridosLeagueColumnInfo. For each scalar, the three trailing
     * booleans are primary key, indexed and required. Only id is a primary key and no property is
     * required, which is why every scalar accessor here handles null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PontosCorridosLeague", false, 18, 0);
        builder.addPersistedProperty("", "slug", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "privacidade", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "url_taca_png", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "nome", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "descricao", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, true, false, false);
        builder.addPersistedProperty("", "time_dono_id", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "quantidade_times", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "quantidade_participantes", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "data_inicio", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "data_fim", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "sorteada", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "finalizada", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "rodada_inicial", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "rodada_final", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "tem_returno", RealmFieldType.BOOLEAN, false, false, false);
        // participantes is a map keyed by string whose values link to rows of the
        // PontosCorridosParticipante table. games is a map whose values are strings.
        builder.addPersistedLinkProperty("", "participantes", RealmFieldType.STRING_TO_LINK_MAP, "PontosCorridosParticipante");
        builder.addPersistedMapProperty("", "games", RealmFieldType.STRING_TO_STRING_MAP, false);
        return builder.build();
    }

    /**
     * Returns the instance built once at class load, so every caller gets the same object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Binds the column keys to a concrete schema. realm$injectObjectContext later casts the
     * context's column info back to this type.
     */
    public static PontosCorridosLeagueColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PontosCorridosLeagueColumnInfo(schemaInfo);
    }

    /**
     * Always throws UnsupportedOperationException. It neither reads json nor touches the Realm,
     * and the update flag has no effect.
     */
    @SuppressWarnings("cast")
    public static PontosCorridosLeague createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        throw new UnsupportedOperationException("Creation of RealmModels from JSON containing RealmDictionary properties is not supported yet.");
    }

    /**
     * Always throws as well, without consuming anything from reader.
     */
    @SuppressWarnings("cast")
    public static PontosCorridosLeague createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        throw new UnsupportedOperationException("Creation of RealmModels from JSON containing RealmDictionary properties is not supported yet.");
    }

    /**
     * Wraps an existing row in a proxy. The context gets the column info from the Realm's schema,
     * acceptDefaultValue false so that construction-time setter calls cannot overwrite the row,
     * and no excluded fields. It is cleared right after construction so later constructions on
     * this thread do not pick up this row.
     */
    static br_com_sollavo_parciais_models_PontosCorridosLeagueRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Le contexte est lu par realm$injectObjectContext pendant la construction du proxy.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(PontosCorridosLeague.class), false, Collections.<String> emptyList());
        br_com_sollavo_parciais_models_PontosCorridosLeagueRealmProxy proxyObject = new br_com_sollavo_parciais_models_PontosCorridosLeagueRealmProxy();
        objectContext.clear();
        return proxyObject;
    }

    /**
     * Copies one object into the Realm. Objects already managed by a Realm with the same path are
     * returned unchanged, objects from a live Realm on another thread are rejected, and objects
     * already handled in this operation are taken from cache. With update true, a row with the
     * same id is looked up: if one exists, a proxy for it is cached and update overwrites it;
     * otherwise copy creates a new row.
     */
    public static PontosCorridosLeague copyOrUpdate(Realm realm, PontosCorridosLeagueColumnInfo columnInfo, PontosCorridosLeague object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are copied the way unmanaged ones are.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            // Only a live object whose Realm belongs to another thread is rejected. One from a
            // different file on the same thread falls through and is copied.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the managed objects made for them during this
        // operation, so repeated or circular references resolve to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PontosCorridosLeague) cachedRealmObject;
        }

        PontosCorridosLeague realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(PontosCorridosLeague.class);
            long pkColumnKey = columnInfo.idColKey;
            Number value = ((br_com_sollavo_parciais_models_PontosCorridosLeagueRealmProxyInterface) object).realmGet$id();
            long objKey = Table.NO_MATCH;
            // A null id is still searched for: the lookup then finds the row whose id column is
            // null, if any.
            if (value == null) {
                objKey = table.findFirstNull(pkColumnKey);
            } else {
                objKey = table.findFirstLong(pkColumnKey, value.longValue());
            }
            if (objKey != Table.NO_MATCH) {
                // The try/finally keeps the thread's context from leaking this row into later
                // constructions, even when construction throws.
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new br_com_sollavo_parciais_models_PontosCorridosLeagueRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // No row has this id, so the object is inserted instead. copy still receives the
                // caller's original update flag, which it passes on to nested participants.
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row for newObject. All scalar columns and games go into an OsObjectBuilder,
     * which creates the row with every value in one step. The resulting proxy is cached before
     * participantes are copied, so any nested path leading back to newObject finds it in cache
     * instead of copying it again.
     */
    public static PontosCorridosLeague copy(Realm realm, PontosCorridosLeagueColumnInfo columnInfo, PontosCorridosLeague newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PontosCorridosLeague) cachedRealmObject;
        }

        // The source is read only through the accessor interface, so every value comes from the
        // realmGet$ methods.
        br_com_sollavo_parciais_models_PontosCorridosLeagueRealmProxyInterface realmObjectSource = (br_com_sollavo_parciais_models_PontosCorridosLeagueRealmProxyInterface) newObject;

        Table table = realm.getTable(PontosCorridosLeague.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Ajouter les valeurs de l'objet conserver dans le constructeur pour update
        // sauf les objets liés qui sont mises à jour à plus tard
        builder.addString(columnInfo.slugColKey, realmObjectSource.realmGet$slug());
        builder.addString(columnInfo.privacidadeColKey, realmObjectSource.realmGet$privacidade());
        builder.addString(columnInfo.url_taca_pngColKey, realmObjectSource.realmGet$url_taca_png());
        builder.addString(columnInfo.nomeColKey, realmObjectSource.realmGet$nome());
        builder.addString(columnInfo.descricaoColKey, realmObjectSource.realmGet$descricao());
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addInteger(columnInfo.time_dono_idColKey, realmObjectSource.realmGet$time_dono_id());
        builder.addInteger(columnInfo.quantidade_timesColKey, realmObjectSource.realmGet$quantidade_times());
        builder.addInteger(columnInfo.quantidade_participantesColKey, realmObjectSource.realmGet$quantidade_participantes());
        builder.addString(columnInfo.data_inicioColKey, realmObjectSource.realmGet$data_inicio());
        builder.addString(columnInfo.data_fimColKey, realmObjectSource.realmGet$data_fim());
        builder.addBoolean(columnInfo.sorteadaColKey, realmObjectSource.realmGet$sorteada());
        builder.addBoolean(columnInfo.finalizadaColKey, realmObjectSource.realmGet$finalizada());
        builder.addInteger(columnInfo.rodada_inicialColKey, realmObjectSource.realmGet$rodada_inicial());
        builder.addInteger(columnInfo.rodada_finalColKey, realmObjectSource.realmGet$rodada_final());
        builder.addBoolean(columnInfo.tem_returnoColKey, realmObjectSource.realmGet$tem_returno());
        builder.addStringValueDictionary(columnInfo.gamesColKey, realmObjectSource.realmGet$games());

        // Puis récursivement enregistrer tout l'objet lié va tout mettre à jour
        br_com_sollavo_parciais_models_PontosCorridosLeagueRealmProxy realmObjectCopy = (br_com_sollavo_parciais_models_PontosCorridosLeagueRealmProxy) newProxyInstance(realm, builder.createNewObject());
        // Caching here, before the link loop, is what breaks cycles through participantes.
        cache.put(newObject, realmObjectCopy);

        // participantes is filled after the row exists, because the map stores row keys of other
        // objects that may themselves have to be created first.
        RealmDictionary<PontosCorridosParticipante> participantesDict = realmObjectSource.realmGet$participantes();
        if (participantesDict != null) {
            RealmDictionary<PontosCorridosParticipante> participantesRealmDict = realmObjectCopy.realmGet$participantes();
            // Cleared first so that the new row's map ends up holding exactly the source's
            // entries.
            participantesRealmDict.clear();
            for (Map.Entry<String, PontosCorridosParticipante> entry : participantesDict.entrySet()) {
                String key = entry.getKey();
                PontosCorridosParticipante participantesObj = entry.getValue();
                // Each value is resolved in order: a copy already made in this operation is
                // reused, null stays null, and anything else goes through the participant proxy's
                // copyOrUpdate with the same update flag, cache and flags.
                PontosCorridosParticipante cache1 = (PontosCorridosParticipante) cache.get(participantesObj);
                if (cache1 != null) {
                    participantesRealmDict.put(key, cache1);
                } else if (participantesObj == null) {
                    participantesRealmDict.put(key, null);
                } else {
                    PontosCorridosParticipante item = br_com_sollavo_parciais_models_PontosCorridosParticipanteRealmProxy.copyOrUpdate(realm, (br_com_sollavo_parciais_models_PontosCorridosParticipanteRealmProxy.PontosCorridosParticipanteColumnInfo) realm.getSchema().getColumnInfo(PontosCorridosParticipante.class), participantesObj, update, cache, flags);
                    participantesRealmDict.put(key, item);
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Inserts one object by writing its columns through native table calls, without creating a
     * proxy, and returns the row's object key. A managed object already in this Realm is not
     * inserted again; its existing key is returned instead. An existing row with the same id leads
     * to the duplicate primary key exception, so this method only adds rows and never overwrites
     * one.
     */
    public static long insert(Realm realm, PontosCorridosLeague object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(PontosCorridosLeague.class);
        long tableNativePtr = table.getNativePtr();
        PontosCorridosLeagueColumnInfo columnInfo = (PontosCorridosLeagueColumnInfo) realm.getSchema().getColumnInfo(PontosCorridosLeague.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((br_com_sollavo_parciais_models_PontosCorridosLeagueRealmProxyInterface) object).realmGet$id();
        // The id may be null. In that case the search is for the row whose id is null, and a new
        // row is created with a null key.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((br_com_sollavo_parciais_models_PontosCorridosLeagueRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            // createRowWithPrimaryKey creates the row with its id already set, which is why id is
            // not among the columns written below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((br_com_sollavo_parciais_models_PontosCorridosLeagueRealmProxyInterface) object).realmGet$id());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The object is cached before its links are written, so any nested insert that meets this
        // object again gets rowIndex instead of inserting a second row.
        cache.put(object, rowIndex);
        String realmGet$slug = ((br_com_sollavo_parciais_models_PontosCorridosLeagueRealmProxyInterface) object).realmGet$slug();
        // The row is new, so a null value needs no write and only non-null values are set. The
        // false argument marks each write as a regular value, not a default.
        if (realmGet$slug != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.slugColKey, rowIndex, realmGet$slug, false);
        }
        String realmGet$privacidade = ((br_com_sollavo_parciais_models_PontosCorridosLeagueRealmProxyInterface) object).realmGet$privacidade();
        if (realmGet$privacidade != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.privacidadeColKey, rowIndex, realmGet$privacidade, false);
        }
        String realmGet$url_taca_png = ((br_com_sollavo_parciais_models_PontosCorridosLeagueRealmProxyInterface) object).realmGet$url_taca_png();
        if (realmGet$url_taca_png != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.url_taca_pngColKey, rowIndex, realmGet$url_taca_png, false);
        }
        String realmGet$nome = ((br_com_sollavo_parciais_models_PontosCorridosLeagueRealmProxyInterface) object).realmGet$nome();
        if (realmGet$nome != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nomeColKey, rowIndex, realmGet$nome, false);
        }
        String realmGet$descricao = ((br_com_sollavo_parciais_models_PontosCorridosLeagueRealmProxyInterface) object).realmGet$descricao();
        if (realmGet$descricao != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descricaoColKey, rowIndex, realmGet$descricao, false);
        }
        Number realmGet$time_dono_id = ((br_com_sollavo_parciais_models_PontosCorridosLeagueRealmProxyInterface) object).realmGet$time_dono_id();
        if (realmGet$time_dono_id != null) {
            // Integer and Long properties both reach nativeSetLong as a long, through
            // Number.longValue().
            Table.nativeSetLong(tableNativePtr, columnInfo.time_dono_idColKey, rowIndex, realmGet$time_dono_id.longValue(), false);
        }
        Number realmGet$quantidade_times = ((br_com_sollavo_parciais_models_PontosCorridosLeagueRealmProxyInterface) object).realmGet$quantidade_times();
        if (realmGet$quantidade_times != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.quantidade_timesColKey, rowIndex, realmGet$quantidade_times.longValue(), false);
        }
        Number realmGet$quantidade_participantes = ((br_com_sollavo_parciais_models_PontosCorridosLeagueRealmProxyInterface) object).realmGet$quantidade_participantes();
        if (realmGet$quantidade_participantes != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.quantidade_participantesColKey, rowIndex, realmGet$quantidade_participantes.longValue(), false);
        }
        String realmGet$data_inicio = ((br_com_sollavo_parciais_models_PontosCorridosLeagueRealmProxyInterface) object).realmGet$data_inicio();
        if (realmGet$data_inicio != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.data_inicioColKey, rowIndex, realmGet$data_inicio, false);
        }
        String realmGet$data_fim = ((br_com_sollavo_parciais_models_PontosCorridosLeagueRealmProxyInterface) object).realmGet$data_fim();
        if (realmGet$data_fim != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.data_fimColKey, rowIndex, realmGet$data_fim, false);
        }
        Boolean realmGet$sorteada = ((br_com_sollavo_parciais_models_PontosCorridosLeagueRealmProxyInterface) object).realmGet$sorteada();
        if (realmGet$sorteada != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.sorteadaColKey, rowIndex, realmGet$sorteada, false);
        }
        Boolean realmGet$finalizada = ((br_com_sollavo_parciais_models_PontosCorridosLeagueRealmProxyInterface) object).realmGet$finalizada();
        if (realmGet$finalizada != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.finalizadaColKey, rowIndex, realmGet$finalizada, false);
        }
        Number realmGet$rodada_inicial = ((br_com_sollavo_parciais_models_PontosCorridosLeagueRealmProxyInterface) object).realmGet$rodada_inicial();
        if (realmGet$rodada_inicial != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.rodada_inicialColKey, rowIndex, realmGet$rodada_inicial.longValue(), false);
        }
        Number realmGet$rodada_final = ((br_com_sollavo_parciais_models_PontosCorridosLeagueRealmProxyInterface) object).realmGet$rodada_final();
        if (realmGet$rodada_final != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.rodada_finalColKey, rowIndex, realmGet$rodada_final.longValue(), false);
        }
        Boolean realmGet$tem_returno = ((br_com_sollavo_parciais_models_PontosCorridosLeagueRealmProxyInterface) object).realmGet$tem_returno();
        if (realmGet$tem_returno != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.tem_returnoColKey, rowIndex, realmGet$tem_returno, false);
        }

        RealmDictionary<PontosCorridosParticipante> participantesDict = ((br_com_sollavo_parciais_models_PontosCorridosLeagueRealmProxyInterface) object).realmGet$participantes();
        if (participantesDict != null) {
            // The map is opened on the freshly created row. Each participant is stored by row key:
            // null as a null entry, an already inserted object by its cached key, and anything
            // else after a recursive insert that returns its key.
            OsMap participantesOsMap = new OsMap(table.getUncheckedRow(rowIndex), columnInfo.participantesColKey);
            for (Map.Entry<String, PontosCorridosParticipante> entry: participantesDict.entrySet()) {
                String key = entry.getKey();
                PontosCorridosParticipante pontosCorridosParticipanteItem = entry.getValue();
                if (pontosCorridosParticipanteItem == null) {
                    participantesOsMap.put(key, null);
                    continue;
                }
                // The cache lookup keeps a participant that appears under several keys, or in
                // several leagues of one batch, from being inserted twice.
                Long cacheItemIndexparticipantes = cache.get(pontosCorridosParticipanteItem);
                if (cacheItemIndexparticipantes == null) {
                    cacheItemIndexparticipantes = br_com_sollavo_parciais_models_PontosCorridosParticipanteRealmProxy.insert(realm, pontosCorridosParticipanteItem, cache);
                }
                participantesOsMap.putRow(key, cacheItemIndexparticipantes);
            }
        }

        RealmDictionary<String> gamesDict = ((br_com_sollavo_parciais_models_PontosCorridosLeagueRealmProxyInterface) object).realmGet$games();
        if (gamesDict != null) {
            // games entries are written exactly as they are in the object, null values included.
            OsMap gamesOsMap = new OsMap(table.getUncheckedRow(rowIndex), columnInfo.gamesColKey);
            for (Map.Entry<String, String> entry: gamesDict.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                gamesOsMap.put(key, value);
            }
        }

        return rowIndex;
    }

    /**
     * Batch form of insert. The table, column info and primary key column are fetched once, and
     * then each object goes through the same steps as the single-object form. Objects already in
     * cache are skipped, and managed objects of this Realm are only recorded with their existing
     * key. A list that holds the same Java object twice therefore inserts it once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(PontosCorridosLeague.class);
        long tableNativePtr = table.getNativePtr();
        PontosCorridosLeagueColumnInfo columnInfo = (PontosCorridosLeagueColumnInfo) realm.getSchema().getColumnInfo(PontosCorridosLeague.class);
        long pkColumnKey = columnInfo.idColKey;
        PontosCorridosLeague object = null;
        while (objects.hasNext()) {
            object = (PontosCorridosLeague) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            // A managed object of this Realm already has a row, so its key goes into the cache for
            // later link lookups and nothing is written.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            // Each object searches the table again. Rows created earlier in this batch are visible
            // to the search.
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((br_com_sollavo_parciais_models_PontosCorridosLeagueRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((br_com_sollavo_parciais_models_PontosCorridosLeagueRealmProxyInterface) object).realmGet$id());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((br_com_sollavo_parciais_models_PontosCorridosLeagueRealmProxyInterface) object).realmGet$id());
            } else {
                // Another object whose id is already in the table throws the duplicate key
                // exception, including when that id was inserted earlier in this same batch.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // Cached before its links are written, so nested inserts resolve back to this row.
            cache.put(object, rowIndex);
            String realmGet$slug = ((br_com_sollavo_parciais_models_PontosCorridosLeagueRealmProxyInterface) object).realmGet$slug();
            if (realmGet$slug != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.slugColKey, rowIndex, realmGet$slug, false);
            }
            String realmGet$privacidade = ((br_com_sollavo_parciais_models_PontosCorridosLeagueRealmProxyInterface) object).realmGet$privacidade();
            if (realmGet$privacidade != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.privacidadeColKey, rowIndex, realmGet$privacidade, false);
            }
            String realmGet$url_taca_png = ((br_com_sollavo_parciais_models_PontosCorridosLeagueRealmProxyInterface) object).realmGet$url_taca_png();
            if (realmGet$url_taca_png != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.url_taca_pngColKey, rowIndex, realmGet$url_taca_png, false);
            }
            String realmGet$nome = ((br_com_sollavo_parciais_models_PontosCorridosLeagueRealmProxyInterface) object).realmGet$nome();
            if (realmGet$nome != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nomeColKey, rowIndex, realmGet$nome, false);
            }
            String realmGet$descricao = ((br_com_sollavo_parciais_models_PontosCorridosLeagueRealmProxyInterface) object).realmGet$descricao();
            if (realmGet$descricao != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descricaoColKey, rowIndex, realmGet$descricao, false);
            }
            Number realmGet$time_dono_id = ((br_com_sollavo_parciais_models_PontosCorridosLeagueRealmProxyInterface) object).realmGet$time_dono_id();
            if (realmGet$time_dono_id != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.time_dono_idColKey, rowIndex, realmGet$time_dono_id.longValue(), false);
            }
            Number realmGet$quantidade_times = ((br_com_sollavo_parciais_models_PontosCorridosLeagueRealmProxyInterface) object).realmGet$quantidade_times();
            if (realmGet$quantidade_times != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.quantidade_timesColKey, rowIndex, realmGet$quantidade_times.longValue(), false);
            }
            Number realmGet$quantidade_participantes = ((br_com_sollavo_parciais_models_PontosCorridosLeagueRealmProxyInterface) object).realmGet$quantidade_participantes();
            if (realmGet$quantidade_participantes != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.quantidade_participantesColKey, rowIndex, realmGet$quantidade_participantes.longValue(), false);
            }
            String realmGet$data_inicio = ((br_com_sollavo_parciais_models_PontosCorridosLeagueRealmProxyInterface) object).realmGet$data_inicio();
            if (realmGet$data_inicio != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.data_inicioColKey, rowIndex, realmGet$data_inicio, false);
            }
            String realmGet$data_fim = ((br_com_sollavo_parciais_models_PontosCorridosLeagueRealmProxyInterface) object).realmGet$data_fim();
            if (realmGet$data_fim != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.data_fimColKey, rowIndex, realmGet$data_fim, false);
            }
            Boolean realmGet$sorteada = ((br_com_sollavo_parciais_models_PontosCorridosLeagueRealmProxyInterface) object).realmGet$sorteada();
            if (realmGet$sorteada != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.sorteadaColKey, rowIndex, realmGet$sorteada, false);
            }
            Boolean realmGet$finalizada = ((br_com_sollavo_parciais_models_PontosCorridosLeagueRealmProxyInterface) object).realmGet$finalizada();
            if (realmGet$finalizada != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.finalizadaColKey, rowIndex, realmGet$finalizada, false);
            }
            Number realmGet$rodada_inicial = ((br_com_sollavo_parciais_models_PontosCorridosLeagueRealmProxyInterface) object).realmGet$rodada_inicial();
            if (realmGet$rodada_inicial != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.rodada_inicialColKey, rowIndex, realmGet$rodada_inicial.longValue(), false);
            }
            Number realmGet$rodada_final = ((br_com_sollavo_parciais_models_PontosCorridosLeagueRealmProxyInterface) object).realmGet$rodada_final();
            if (realmGet$rodada_final != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.rodada_finalColKey, rowIndex, realmGet$rodada_final.longValue(), false);
            }
            Boolean realmGet$tem_returno = ((br_com_sollavo_parciais_models_PontosCorridosLeagueRealmProxyInterface) object).realmGet$tem_returno();
            if (realmGet$tem_returno != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.tem_returnoColKey, rowIndex, realmGet$tem_returno, false);
            }

            RealmDictionary<PontosCorridosParticipante> participantesDict = ((br_com_sollavo_parciais_models_PontosCorridosLeagueRealmProxyInterface) object).realmGet$participantes();
            if (participantesDict != null) {
                // Links are written as in the single-object insert: null entries stay null, and
                // participants not yet cached are inserted recursively with the shared cache.
                OsMap participantesOsMap = new OsMap(table.getUncheckedRow(rowIndex), columnInfo.participantesColKey);
                for (Map.Entry<String, PontosCorridosParticipante> entry: participantesDict.entrySet()) {
                    String key = entry.getKey();
                    PontosCorridosParticipante pontosCorridosParticipanteItem = entry.getValue();
                    if (pontosCorridosParticipanteItem == null) {
                        participantesOsMap.put(key, null);
                        continue;
                    }
                    Long cacheItemIndexparticipantes = cache.get(pontosCorridosParticipanteItem);
                    if (cacheItemIndexparticipantes == null) {
                        cacheItemIndexparticipantes = br_com_sollavo_parciais_models_PontosCorridosParticipanteRealmProxy.insert(realm, pontosCorridosParticipanteItem, cache);
                    }
                    participantesOsMap.putRow(key, cacheItemIndexparticipantes);
                }
            }

            RealmDictionary<String> gamesDict = ((br_com_sollavo_parciais_models_PontosCorridosLeagueRealmProxyInterface) object).realmGet$games();
            if (gamesDict != null) {
                // games is copied entry by entry into the new row's map.
                OsMap gamesOsMap = new OsMap(table.getUncheckedRow(rowIndex), columnInfo.gamesColKey);
                for (Map.Entry<String, String> entry: gamesDict.entrySet()) {
                    String key = entry.getKey();
                    String value = entry.getValue();
                    gamesOsMap.put(key, value);
                }
            }

        }
    }

    /**
     * Works like insert, but an existing row with the same id is reused instead of raising an
     * error. Because that row may hold older values, every scalar column is written on both
     * branches: a non-null value is set and a null value clears the column. For example, an object
     * whose nome is null empties the stored nome.
     */
    public static long insertOrUpdate(Realm realm, PontosCorridosLeague object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(PontosCorridosLeague.class);
        long tableNativePtr = table.getNativePtr();
        PontosCorridosLeagueColumnInfo columnInfo = (PontosCorridosLeagueColumnInfo) realm.getSchema().getColumnInfo(PontosCorridosLeague.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        if (((br_com_sollavo_parciais_models_PontosCorridosLeagueRealmProxyInterface) object).realmGet$id() == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((br_com_sollavo_parciais_models_PontosCorridosLeagueRealmProxyInterface) object).realmGet$id());
        }
        // A row is created only when none has this id. Otherwise rowIndex is the existing row,
        // which is overwritten in place.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((br_com_sollavo_parciais_models_PontosCorridosLeagueRealmProxyInterface) object).realmGet$id());
        }
        // The cache entry lets nested upserts that reach this object again use this row.
        cache.put(object, rowIndex);
        String realmGet$slug = ((br_com_sollavo_parciais_models_PontosCorridosLeagueRealmProxyInterface) object).realmGet$slug();
        if (realmGet$slug != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.slugColKey, rowIndex, realmGet$slug, false);
        } else {
            // The explicit null write is what replaces an older stored value; skipping it, as
            // insert does, would leave the old value in place.
            Table.nativeSetNull(tableNativePtr, columnInfo.slugColKey, rowIndex, false);
        }
        String realmGet$privacidade = ((br_com_sollavo_parciais_models_PontosCorridosLeagueRealmProxyInterface) object).realmGet$privacidade();
        if (realmGet$privacidade != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.privacidadeColKey, rowIndex, realmGet$privacidade, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.privacidadeColKey, rowIndex, false);
        }
        String realmGet$url_taca_png = ((br_com_sollavo_parciais_models_PontosCorridosLeagueRealmProxyInterface) object).realmGet$url_taca_png();
        if (realmGet$url_taca_png != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.url_taca_pngColKey, rowIndex, realmGet$url_taca_png, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.url_taca_pngColKey, rowIndex, false);
        }
        String realmGet$nome = ((br_com_sollavo_parciais_models_PontosCorridosLeagueRealmProxyInterface) object).realmGet$nome();
        if (realmGet$nome != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nomeColKey, rowIndex, realmGet$nome, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nomeColKey, rowIndex, false);
        }
        String realmGet$descricao = ((br_com_sollavo_parciais_models_PontosCorridosLeagueRealmProxyInterface) object).realmGet$descricao();
        if (realmGet$descricao != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descricaoColKey, rowIndex, realmGet$descricao, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descricaoColKey, rowIndex, false);
        }
        Number realmGet$time_dono_id = ((br_com_sollavo_parciais_models_PontosCorridosLeagueRealmProxyInterface) object).realmGet$time_dono_id();
        if (realmGet$time_dono_id != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.time_dono_idColKey, rowIndex, realmGet$time_dono_id.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.time_dono_idColKey, rowIndex, false);
        }
        Number realmGet$quantidade_times = ((br_com_sollavo_parciais_models_PontosCorridosLeagueRealmProxyInterface) object).realmGet$quantidade_times();
        if (realmGet$quantidade_times != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.quantidade_timesColKey, rowIndex, realmGet$quantidade_times.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.quantidade_timesColKey, rowIndex, false);
        }
        Number realmGet$quantidade_participantes = ((br_com_sollavo_parciais_models_PontosCorridosLeagueRealmProxyInterface) object).realmGet$quantidade_participantes();
        if (realmGet$quantidade_participantes != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.quantidade_participantesColKey, rowIndex, realmGet$quantidade_participantes.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.quantidade_participantesColKey, rowIndex, false);
        }
        String realmGet$data_inicio = ((br_com_sollavo_parciais_models_PontosCorridosLeagueRealmProxyInterface) object).realmGet$data_inicio();
        if (realmGet$data_inicio != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.data_inicioColKey, rowIndex, realmGet$data_inicio, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.data_inicioColKey, rowIndex, false);
        }
        String realmGet$data_fim = ((br_com_sollavo_parciais_models_PontosCorridosLeagueRealmProxyInterface) object).realmGet$data_fim();
        if (realmGet$data_fim != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.data_fimColKey, rowIndex, realmGet$data_fim, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.data_fimColKey, rowIndex, false);
        }
        Boolean realmGet$sorteada = ((br_com_sollavo_parciais_models_PontosCorridosLeagueRealmProxyInterface) object).realmGet$sorteada();
        if (realmGet$sorteada != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.sorteadaColKey, rowIndex, realmGet$sorteada, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sorteadaColKey, rowIndex, false);
        }
        Boolean realmGet$finalizada = ((br_com_sollavo_parciais_models_PontosCorridosLeagueRealmProxyInterface) object).realmGet$finalizada();
        if (realmGet$finalizada != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.finalizadaColKey, rowIndex, realmGet$finalizada, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.finalizadaColKey, rowIndex, false);
        }
        Number realmGet$rodada_inicial = ((br_com_sollavo_parciais_models_PontosCorridosLeagueRealmProxyInterface) object).realmGet$rodada_inicial();
        if (realmGet$rodada_inicial != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.rodada_inicialColKey, rowIndex, realmGet$rodada_inicial.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rodada_inicialColKey, rowIndex, false);
        }
        Number realmGet$rodada_final = ((br_com_sollavo_parciais_models_PontosCorridosLeagueRealmProxyInterface) object).realmGet$rodada_final();
        if (realmGet$rodada_final != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.rodada_finalColKey, rowIndex, realmGet$rodada_final.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rodada_finalColKey, rowIndex, false);
        }
        Boolean realmGet$tem_returno = ((br_com_sollavo_parciais_models_PontosCorridosLeagueRealmProxyInterface) object).realmGet$tem_returno();
        if (realmGet$tem_returno != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.tem_returnoColKey, rowIndex, realmGet$tem_returno, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tem_returnoColKey, rowIndex, false);
        }

        RealmDictionary<PontosCorridosParticipante> participantesDict = ((br_com_sollavo_parciais_models_PontosCorridosLeagueRealmProxyInterface) object).realmGet$participantes();
        // Entries are put by key into the row's existing map without clearing it first, so keys
        // that were stored earlier but are absent from the object remain. Participants go through
        // insertOrUpdate, so they are upserted as well.
        if (participantesDict != null) {
            OsMap participantesOsMap = new OsMap(table.getUncheckedRow(rowIndex), columnInfo.participantesColKey);
            for (Map.Entry<String, PontosCorridosParticipante> entry: participantesDict.entrySet()) {
                String key = entry.getKey();
                PontosCorridosParticipante pontosCorridosParticipanteItem = entry.getValue();
                if (pontosCorridosParticipanteItem == null) {
                    participantesOsMap.put(key, null);
                    continue;
                }
                // A participant already upserted in this call is linked by its cached key and is
                // not written a second time.
                Long cacheItemIndexparticipantes = cache.get(pontosCorridosParticipanteItem);
                if (cacheItemIndexparticipantes == null) {
                    cacheItemIndexparticipantes = br_com_sollavo_parciais_models_PontosCorridosParticipanteRealmProxy.insertOrUpdate(realm, pontosCorridosParticipanteItem, cache);
                }
                participantesOsMap.putRow(key, cacheItemIndexparticipantes);
            }
        }

        RealmDictionary<String> gamesDict = ((br_com_sollavo_parciais_models_PontosCorridosLeagueRealmProxyInterface) object).realmGet$games();
        // games entries are also put by key without clearing the map first. A stored key with the
        // same name is overwritten with the new value, null included.
        if (gamesDict != null) {
            OsMap gamesOsMap = new OsMap(table.getUncheckedRow(rowIndex), columnInfo.gamesColKey);
            for (Map.Entry<String, String> entry: gamesDict.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                gamesOsMap.put(key, value);
            }
        }

        return rowIndex;
    }

    /**
     * Batch upsert. Each object not yet in cache is matched by id, a row is created only when none
     * has that id, and the row is then fully overwritten as in the single-object form. Two
     * different objects with the same id in one batch end up in the same row, and the later
     * object's values win.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(PontosCorridosLeague.class);
        long tableNativePtr = table.getNativePtr();
        PontosCorridosLeagueColumnInfo columnInfo = (PontosCorridosLeagueColumnInfo) realm.getSchema().getColumnInfo(PontosCorridosLeague.class);
        long pkColumnKey = columnInfo.idColKey;
        PontosCorridosLeague object = null;
        while (objects.hasNext()) {
            object = (PontosCorridosLeague) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            // A managed object of this Realm keeps its row untouched and is only recorded in
            // cache.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            // The same id lookup as the single-object form, repeated for each object.
            long rowIndex = Table.NO_MATCH;
            if (((br_com_sollavo_parciais_models_PontosCorridosLeagueRealmProxyInterface) object).realmGet$id() == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((br_com_sollavo_parciais_models_PontosCorridosLeagueRealmProxyInterface) object).realmGet$id());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((br_com_sollavo_parciais_models_PontosCorridosLeagueRealmProxyInterface) object).realmGet$id());
            }
            // Every object handled here is cached with its row key, whether that row was found or
            // created.
            cache.put(object, rowIndex);
            String realmGet$slug = ((br_com_sollavo_parciais_models_PontosCorridosLeagueRealmProxyInterface) object).realmGet$slug();
            if (realmGet$slug != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.slugColKey, rowIndex, realmGet$slug, false);
            } else {
                // The row may be an older one, so null values are written explicitly, just as in
                // the single-object form.
                Table.nativeSetNull(tableNativePtr, columnInfo.slugColKey, rowIndex, false);
            }
            String realmGet$privacidade = ((br_com_sollavo_parciais_models_PontosCorridosLeagueRealmProxyInterface) object).realmGet$privacidade();
            if (realmGet$privacidade != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.privacidadeColKey, rowIndex, realmGet$privacidade, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.privacidadeColKey, rowIndex, false);
            }
            String realmGet$url_taca_png = ((br_com_sollavo_parciais_models_PontosCorridosLeagueRealmProxyInterface) object).realmGet$url_taca_png();
            if (realmGet$url_taca_png != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.url_taca_pngColKey, rowIndex, realmGet$url_taca_png, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.url_taca_pngColKey, rowIndex, false);
            }
            String realmGet$nome = ((br_com_sollavo_parciais_models_PontosCorridosLeagueRealmProxyInterface) object).realmGet$nome();
            if (realmGet$nome != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nomeColKey, rowIndex, realmGet$nome, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nomeColKey, rowIndex, false);
            }
            String realmGet$descricao = ((br_com_sollavo_parciais_models_PontosCorridosLeagueRealmProxyInterface) object).realmGet$descricao();
            if (realmGet$descricao != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descricaoColKey, rowIndex, realmGet$descricao, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.descricaoColKey, rowIndex, false);
            }
            Number realmGet$time_dono_id = ((br_com_sollavo_parciais_models_PontosCorridosLeagueRealmProxyInterface) object).realmGet$time_dono_id();
            if (realmGet$time_dono_id != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.time_dono_idColKey, rowIndex, realmGet$time_dono_id.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.time_dono_idColKey, rowIndex, false);
            }
            Number realmGet$quantidade_times = ((br_com_sollavo_parciais_models_PontosCorridosLeagueRealmProxyInterface) object).realmGet$quantidade_times();
            if (realmGet$quantidade_times != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.quantidade_timesColKey, rowIndex, realmGet$quantidade_times.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.quantidade_timesColKey, rowIndex, false);
            }
            Number realmGet$quantidade_participantes = ((br_com_sollavo_parciais_models_PontosCorridosLeagueRealmProxyInterface) object).realmGet$quantidade_participantes();
            if (realmGet$quantidade_participantes != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.quantidade_participantesColKey, rowIndex, realmGet$quantidade_participantes.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.quantidade_participantesColKey, rowIndex, false);
            }
            String realmGet$data_inicio = ((br_com_sollavo_parciais_models_PontosCorridosLeagueRealmProxyInterface) object).realmGet$data_inicio();
            if (realmGet$data_inicio != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.data_inicioColKey, rowIndex, realmGet$data_inicio, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.data_inicioColKey, rowIndex, false);
            }
            String realmGet$data_fim = ((br_com_sollavo_parciais_models_PontosCorridosLeagueRealmProxyInterface) object).realmGet$data_fim();
            if (realmGet$data_fim != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.data_fimColKey, rowIndex, realmGet$data_fim, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.data_fimColKey, rowIndex, false);
            }
            Boolean realmGet$sorteada = ((br_com_sollavo_parciais_models_PontosCorridosLeagueRealmProxyInterface) object).realmGet$sorteada();
            if (realmGet$sorteada != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.sorteadaColKey, rowIndex, realmGet$sorteada, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.sorteadaColKey, rowIndex, false);
            }
            Boolean realmGet$finalizada = ((br_com_sollavo_parciais_models_PontosCorridosLeagueRealmProxyInterface) object).realmGet$finalizada();
            if (realmGet$finalizada != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.finalizadaColKey, rowIndex, realmGet$finalizada, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.finalizadaColKey, rowIndex, false);
            }
            Number realmGet$rodada_inicial = ((br_com_sollavo_parciais_models_PontosCorridosLeagueRealmProxyInterface) object).realmGet$rodada_inicial();
            if (realmGet$rodada_inicial != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.rodada_inicialColKey, rowIndex, realmGet$rodada_inicial.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.rodada_inicialColKey, rowIndex, false);
            }
            Number realmGet$rodada_final = ((br_com_sollavo_parciais_models_PontosCorridosLeagueRealmProxyInterface) object).realmGet$rodada_final();
            if (realmGet$rodada_final != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.rodada_finalColKey, rowIndex, realmGet$rodada_final.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.rodada_finalColKey, rowIndex, false);
            }
            Boolean realmGet$tem_returno = ((br_com_sollavo_parciais_models_PontosCorridosLeagueRealmProxyInterface) object).realmGet$tem_returno();
            if (realmGet$tem_returno != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.tem_returnoColKey, rowIndex, realmGet$tem_returno, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.tem_returnoColKey, rowIndex, false);
            }

            RealmDictionary<PontosCorridosParticipante> participantesDict = ((br_com_sollavo_parciais_models_PontosCorridosLeagueRealmProxyInterface) object).realmGet$participantes();
            if (participantesDict != null) {
                // Participants are upserted and put by key into the existing map without clearing
                // it first.
                OsMap participantesOsMap = new OsMap(table.getUncheckedRow(rowIndex), columnInfo.participantesColKey);
                for (Map.Entry<String, PontosCorridosParticipante> entry: participantesDict.entrySet()) {
                    String key = entry.getKey();
                    PontosCorridosParticipante pontosCorridosParticipanteItem = entry.getValue();
                    if (pontosCorridosParticipanteItem == null) {
                        participantesOsMap.put(key, null);
                        continue;
                    }
                    Long cacheItemIndexparticipantes = cache.get(pontosCorridosParticipanteItem);
                    if (cacheItemIndexparticipantes == null) {
                        cacheItemIndexparticipantes = br_com_sollavo_parciais_models_PontosCorridosParticipanteRealmProxy.insertOrUpdate(realm, pontosCorridosParticipanteItem, cache);
                    }
                    participantesOsMap.putRow(key, cacheItemIndexparticipantes);
                }
            }

            RealmDictionary<String> gamesDict = ((br_com_sollavo_parciais_models_PontosCorridosLeagueRealmProxyInterface) object).realmGet$games();
            if (gamesDict != null) {
                // games entries are put into the row's map by key.
                OsMap gamesOsMap = new OsMap(table.getUncheckedRow(rowIndex), columnInfo.gamesColKey);
                for (Map.Entry<String, String> entry: gamesDict.entrySet()) {
                    String key = entry.getKey();
                    String value = entry.getValue();
                    gamesOsMap.put(key, value);
                }
            }

        }
    }

    /**
     * Builds an unmanaged PontosCorridosLeague holding this object's values, following
     * participantes down to maxDepth. It returns null past maxDepth or for null input. The cache
     * records each copy with the shallowest depth it was built at: an object met again at the same
     * or a greater depth returns the earlier copy, while one met at a smaller depth is refilled so
     * its links go deeper.
     */
    public static PontosCorridosLeague createDetachedCopy(PontosCorridosLeague realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // For example, with maxDepth 1 the league at depth 0 gets its participants copied at depth
        // 1, and any call made at depth 2 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PontosCorridosLeague unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new PontosCorridosLeague();
            // The copy is cached before it is filled, so a path that leads back to this object
            // returns the same unmanaged instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Réutiliser l'objet mis en cache ou recompiler si l'instance des objets mis en cache
            // a une profondeur d'instance inférieure.
            if (currentDepth >= cachedObject.minDepth) {
                return (PontosCorridosLeague)cachedObject.object;
            }
            // This object was reached at a smaller depth than before, for example depth 1 after
            // minDepth 2. The existing copy is reused and refilled, so every other reference to it
            // also sees the deeper data.
            unmanagedObject = (PontosCorridosLeague)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Values are moved getter by getter from the managed source into the unmanaged target.
        br_com_sollavo_parciais_models_PontosCorridosLeagueRealmProxyInterface unmanagedCopy = (br_com_sollavo_parciais_models_PontosCorridosLeagueRealmProxyInterface) unmanagedObject;
        br_com_sollavo_parciais_models_PontosCorridosLeagueRealmProxyInterface realmSource = (br_com_sollavo_parciais_models_PontosCorridosLeagueRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Copier les valeurs simples primitives.
        unmanagedCopy.realmSet$slug(realmSource.realmGet$slug());
        unmanagedCopy.realmSet$privacidade(realmSource.realmGet$privacidade());
        unmanagedCopy.realmSet$url_taca_png(realmSource.realmGet$url_taca_png());
        unmanagedCopy.realmSet$nome(realmSource.realmGet$nome());
        unmanagedCopy.realmSet$descricao(realmSource.realmGet$descricao());
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$time_dono_id(realmSource.realmGet$time_dono_id());
        unmanagedCopy.realmSet$quantidade_times(realmSource.realmGet$quantidade_times());
        unmanagedCopy.realmSet$quantidade_participantes(realmSource.realmGet$quantidade_participantes());
        unmanagedCopy.realmSet$data_inicio(realmSource.realmGet$data_inicio());
        unmanagedCopy.realmSet$data_fim(realmSource.realmGet$data_fim());
        unmanagedCopy.realmSet$sorteada(realmSource.realmGet$sorteada());
        unmanagedCopy.realmSet$finalizada(realmSource.realmGet$finalizada());
        unmanagedCopy.realmSet$rodada_inicial(realmSource.realmGet$rodada_inicial());
        unmanagedCopy.realmSet$rodada_final(realmSource.realmGet$rodada_final());
        unmanagedCopy.realmSet$tem_returno(realmSource.realmGet$tem_returno());

        // Copier les objets associés de façon récursive.
        if (currentDepth == maxDepth) {
            // At the depth limit the link map is set to null rather than copied, so users of a
            // detached copy can find participantes null at that level.
            unmanagedCopy.realmSet$participantes(null);
        } else {
            RealmDictionary<PontosCorridosParticipante> managedparticipantesDict = realmSource.realmGet$participantes();
            // The new dictionary is attached before it is filled; the put calls below write into
            // that same instance.
            RealmDictionary<PontosCorridosParticipante> unmanagedparticipantesDict = new RealmDictionary<PontosCorridosParticipante>();
            unmanagedCopy.realmSet$participantes(unmanagedparticipantesDict);

            // Each participant is detached one level deeper with the shared cache, under the same
            // key it had in the source map.
            int nextDepth = currentDepth + 1;
            for (Map.Entry<String, PontosCorridosParticipante> entry: managedparticipantesDict.entrySet()) {
                PontosCorridosParticipante pontosCorridosParticipanteItem = br_com_sollavo_parciais_models_PontosCorridosParticipanteRealmProxy.createDetachedCopy(entry.getValue(), nextDepth, maxDepth, cache);
                unmanagedparticipantesDict.put(entry.getKey(), pontosCorridosParticipanteItem);
            }
        }
        // games is copied at every depth, because its values are plain strings. The copy is a new
        // dictionary, so later changes to it do not reach the Realm.
        unmanagedCopy.realmSet$games(new RealmDictionary<String>());
        RealmDictionary<String> managedgamesDict = realmSource.realmGet$games();
        for (Map.Entry<String, String> entry: managedgamesDict.entrySet()) {
            unmanagedCopy.realmGet$games().put(entry.getKey(), entry.getValue());
        }

        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with newObject's values and returns
     * realmObject. Every scalar column is collected in an OsObjectBuilder together with both maps,
     * including id with the same value that was used to find the row. updateExistingTopLevelObject
     * then writes them all in one step.
     */
    static PontosCorridosLeague update(Realm realm, PontosCorridosLeagueColumnInfo columnInfo, PontosCorridosLeague realmObject, PontosCorridosLeague newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        br_com_sollavo_parciais_models_PontosCorridosLeagueRealmProxyInterface realmObjectTarget = (br_com_sollavo_parciais_models_PontosCorridosLeagueRealmProxyInterface) realmObject;
        br_com_sollavo_parciais_models_PontosCorridosLeagueRealmProxyInterface realmObjectSource = (br_com_sollavo_parciais_models_PontosCorridosLeagueRealmProxyInterface) newObject;
        Table table = realm.getTable(PontosCorridosLeague.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.slugColKey, realmObjectSource.realmGet$slug());
        builder.addString(columnInfo.privacidadeColKey, realmObjectSource.realmGet$privacidade());
        builder.addString(columnInfo.url_taca_pngColKey, realmObjectSource.realmGet$url_taca_png());
        builder.addString(columnInfo.nomeColKey, realmObjectSource.realmGet$nome());
        builder.addString(columnInfo.descricaoColKey, realmObjectSource.realmGet$descricao());
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addInteger(columnInfo.time_dono_idColKey, realmObjectSource.realmGet$time_dono_id());
        builder.addInteger(columnInfo.quantidade_timesColKey, realmObjectSource.realmGet$quantidade_times());
        builder.addInteger(columnInfo.quantidade_participantesColKey, realmObjectSource.realmGet$quantidade_participantes());
        builder.addString(columnInfo.data_inicioColKey, realmObjectSource.realmGet$data_inicio());
        builder.addString(columnInfo.data_fimColKey, realmObjectSource.realmGet$data_fim());
        builder.addBoolean(columnInfo.sorteadaColKey, realmObjectSource.realmGet$sorteada());
        builder.addBoolean(columnInfo.finalizadaColKey, realmObjectSource.realmGet$finalizada());
        builder.addInteger(columnInfo.rodada_inicialColKey, realmObjectSource.realmGet$rodada_inicial());
        builder.addInteger(columnInfo.rodada_finalColKey, realmObjectSource.realmGet$rodada_final());
        builder.addBoolean(columnInfo.tem_returnoColKey, realmObjectSource.realmGet$tem_returno());

        RealmDictionary<PontosCorridosParticipante> participantesDict = realmObjectSource.realmGet$participantes();
        if (participantesDict != null) {
            // participantes is rebuilt as a map of managed objects. Cached copies are reused and
            // null stays null. Any other participant goes through copyOrUpdate with update set to
            // true, so nested objects are upserted as well.
            RealmDictionary<PontosCorridosParticipante> participantesManagedDict = new RealmDictionary<PontosCorridosParticipante>();
            for (Map.Entry<String, PontosCorridosParticipante> entry : participantesDict.entrySet()) {
                String serverKey = entry.getKey();
                PontosCorridosParticipante pontosCorridosParticipanteItem = entry.getValue();
                // Looking in the cache first means a participant handled earlier in this
                // operation, even under another league, links to the same managed object.
                PontosCorridosParticipante cachePontosCorridosParticipante = (PontosCorridosParticipante) cache.get(pontosCorridosParticipanteItem);
                if (cachePontosCorridosParticipante != null) {
                    participantesManagedDict.put(serverKey, cachePontosCorridosParticipante);
                } else if (pontosCorridosParticipanteItem == null) {
                    participantesManagedDict.put(serverKey, null);
                } else {
                    PontosCorridosParticipante copyparticipantesItem = br_com_sollavo_parciais_models_PontosCorridosParticipanteRealmProxy.copyOrUpdate(realm, (br_com_sollavo_parciais_models_PontosCorridosParticipanteRealmProxy.PontosCorridosParticipanteColumnInfo) realm.getSchema().getColumnInfo(PontosCorridosParticipante.class), pontosCorridosParticipanteItem, true, cache, flags);
                    participantesManagedDict.put(serverKey, copyparticipantesItem);
                }
            }
            builder.addObjectDictionary(columnInfo.participantesColKey, participantesManagedDict);
        } else {
            // A null source map is passed to the builder as null, not as an empty map.
            builder.addObjectDictionary(columnInfo.participantesColKey, null);
        }

        // games is handed to the builder as a whole, alongside the other columns.
        builder.addStringValueDictionary(columnInfo.gamesColKey, realmObjectSource.realmGet$games());

        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Lists every property as {name:value}, printing null values as null. The two maps print only
     * their size, for example RealmDictionary<String>[3] for three games. An invalid proxy returns
     * "Invalid object" before any getter can reach the row.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PontosCorridosLeague = proxy[");
        stringBuilder.append("{slug:");
        stringBuilder.append(realmGet$slug() != null ? realmGet$slug() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{privacidade:");
        stringBuilder.append(realmGet$privacidade() != null ? realmGet$privacidade() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{url_taca_png:");
        stringBuilder.append(realmGet$url_taca_png() != null ? realmGet$url_taca_png() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nome:");
        stringBuilder.append(realmGet$nome() != null ? realmGet$nome() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{descricao:");
        stringBuilder.append(realmGet$descricao() != null ? realmGet$descricao() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{time_dono_id:");
        stringBuilder.append(realmGet$time_dono_id() != null ? realmGet$time_dono_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{quantidade_times:");
        stringBuilder.append(realmGet$quantidade_times() != null ? realmGet$quantidade_times() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{quantidade_participantes:");
        stringBuilder.append(realmGet$quantidade_participantes() != null ? realmGet$quantidade_participantes() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{data_inicio:");
        stringBuilder.append(realmGet$data_inicio() != null ? realmGet$data_inicio() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{data_fim:");
        stringBuilder.append(realmGet$data_fim() != null ? realmGet$data_fim() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sorteada:");
        stringBuilder.append(realmGet$sorteada() != null ? realmGet$sorteada() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{finalizada:");
        stringBuilder.append(realmGet$finalizada() != null ? realmGet$finalizada() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rodada_inicial:");
        stringBuilder.append(realmGet$rodada_inicial() != null ? realmGet$rodada_inicial() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rodada_final:");
        stringBuilder.append(realmGet$rodada_final() != null ? realmGet$rodada_final() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tem_returno:");
        stringBuilder.append(realmGet$tem_returno() != null ? realmGet$tem_returno() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{participantes:");
        // Only the entry count is shown here; the participants themselves are never printed.
        stringBuilder.append("RealmDictionary<PontosCorridosParticipante>[").append(realmGet$participantes().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{games:");
        stringBuilder.append("RealmDictionary<String>[").append(realmGet$games().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the state set by realm$injectObjectContext. The static methods read it to reach the
     * Realm and row behind another proxy.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes identity, not content. The Realm path, table name and row key are combined with the
     * usual multiplier 31, so two proxies of the same row hash alike and no property value is
     * read.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // As a worked case: if both names were null, the steps would give 31*17 = 527 and then
        // 31*527 = 16337, and a row key of 5 would yield 31*16337 + 5 = 506452.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits. For key 2^32+2, the shift gives 1, the XOR gives
        // 2^32+3, and the int cast keeps 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they have the same class and point at the same row of the
     * same Realm file, at the same version and frozen state. Property values are never compared,
     * so two rows holding identical data are unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        br_com_sollavo_parciais_models_PontosCorridosLeagueRealmProxy aPontosCorridosLeague = (br_com_sollavo_parciais_models_PontosCorridosLeagueRealmProxy)o;

        BaseRealm otherRealm = aPontosCorridosLeague.proxyState.getRealm$realm();

        BaseRealm realm = proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Paths are compared null-aware, so two null paths count as a match.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // The version check makes two frozen proxies of the same row unequal when they were taken
        // at different versions.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPontosCorridosLeague.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row key is the last test. Everything before it has already placed both proxies in
        // the same Realm file, at the same version, and in the same table.
        if (proxyState.getRow$realm().getObjectKey() != aPontosCorridosLeague.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Returns the same name that the schema description and the column info lookups use.
     */
    public static String getSimpleClassName() {
        return "PontosCorridosLeague";
    }

    /**
     * Holds the internal class name as a compile-time constant, equal to the value
     * getSimpleClassName returns.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "PontosCorridosLeague";
    }
}
