/*
 * Opens a Realm configured with ParciaisRealmMigration at CURRENT_VERSION, allowing writes on the
 * UI thread, and builds a new configuration on every call.
 */
package br.com.sollavo.parciais.providers;

import br.com.sollavo.parciais.commons.AnalyticsHelper;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.exceptions.RealmMigrationNeededException;

public enum  RealmHelper {
    instance;

    public Realm getRealm() {

        RealmConfiguration config = null;
        // If building the migrating configuration throws, a configuration that deletes the file on
        // schema mismatch is used instead.
        try {
            config = new RealmConfiguration.Builder()
                    .allowWritesOnUiThread(true)
                    .schemaVersion(ParciaisRealmMigration.CURRENT_VERSION)
                    .migration(new ParciaisRealmMigration())
                    .build();
        } catch (Exception e) {
            config = new RealmConfiguration.Builder()
                    .allowWritesOnUiThread(true)
                    .schemaVersion(ParciaisRealmMigration.CURRENT_VERSION)
                    .deleteRealmIfMigrationNeeded()
                    .build();
        }

        try {
            return Realm.getInstance(config);
        } catch (RealmMigrationNeededException e) {
            AnalyticsHelper.logError(e, "MIGRATION RealmMigrationNeededException");
            Realm.deleteRealm(config);
            return Realm.getInstance(config);
        } catch (Exception e) {
            AnalyticsHelper.logError(e, "MIGRATION Exception");
            return Realm.getInstance(config);
        }
    }
}
