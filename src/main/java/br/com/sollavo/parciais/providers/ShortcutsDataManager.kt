/*
 * Keeps user shortcuts in Realm and orders them with a counter persisted in shared preferences.
 * save gives each new shortcut the next counter value, getAllShortcuts lists them from the highest
 * order down, and updateShortcutOrder rewrites the orders so that a given list's sequence becomes
 * the displayed one.
 */
package br.com.sollavo.parciais.providers

import br.com.sollavo.parciais.commons.SharedPreferencesHelper
import br.com.sollavo.parciais.models.Shortcut
import br.com.sollavo.parciais.models.ShortcutType

import io.realm.Sort

object ShortcutsDataManager {
    private var lastShortcutOrderSavedValue = 0
    var lastShortcutOrderSaved: Int
        get() = SharedPreferencesHelper.getInt("lastShortcutOrderSaved")
        public set(value) {
            SharedPreferencesHelper.saveInt("lastShortcutOrderSaved", value)
            lastShortcutOrderSavedValue = value
        }

    fun getAllShortcuts(): List<Shortcut> {
        val realm = RealmHelper.instance.realm
        return realm.where(Shortcut::class.java).sort("order", Sort.DESCENDING).findAll()
    }

    fun findShortcut(type: ShortcutType, id: String): Shortcut? {
        val realm = RealmHelper.instance.realm
        return realm.where(Shortcut::class.java).equalTo("id", id).equalTo("rawType", type.value).findFirst()
    }

    fun save(shortcut: Shortcut) {
        // A shortcut with the same type and id is never saved twice.
        val savedAlready = findShortcut(shortcut.type, shortcut.id)
        if (savedAlready != null) return

        val realm = RealmHelper.instance.realm
        realm.executeTransaction { bgRealm ->
            // Align new shortcut -> order in history will be next available integer
            shortcut.order = ShortcutsDataManager.lastShortcutOrderSaved + 1
            ShortcutsDataManager.lastShortcutOrderSaved++

            bgRealm.copyToRealmOrUpdate(shortcut)
        }
    }

    fun updateShortcutOrder(shortcuts: List<Shortcut>) {
        val realm = RealmHelper.instance.realm

        realm.executeTransaction { bgRealm ->

            var order = ShortcutsDataManager.lastShortcutOrderSaved
            for (shortcut in shortcuts) {
                shortcut.order = order
                order--
            }

            bgRealm.copyToRealmOrUpdate(shortcuts)
        }
    }

    fun delete(shortcut: Shortcut) {
        val realm = RealmHelper.instance.realm
        realm.executeTransaction { shortcut.deleteFromRealm() }
    }
}
