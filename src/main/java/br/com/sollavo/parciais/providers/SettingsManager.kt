/*
 * Reads, writes and flips boolean app settings kept in shared preferences, each stored under the
 * fixed name that its Key maps to.
 */
package br.com.sollavo.parciais.providers

import br.com.sollavo.parciais.commons.SharedPreferencesHelper

object SettingsManager {
    enum class Key {
        partialsFieldVisible,
        darkModeEnabled,
        bottomNavigationVisible,
        parciaisPlayerNewLayout,
        appExitConfirmationEnabled,
        showCatimbaEvenIfAdsRemoved;

        /**
         * Stored names come from this mapping and not from the constant names, so renaming a
         * constant keeps saved values, while changing a string here does not.
         */
        fun stringValue() = when(this) {
            Key.partialsFieldVisible -> "PARTIALS_FIELD_VISIBLE"
            Key.darkModeEnabled -> "DARK_MODE_ENABLED"
            Key.bottomNavigationVisible -> "BOTTOM_NAVIGATION_VISIBLE"
            Key.parciaisPlayerNewLayout -> "PARCIAIS_PLAYER_NEW_LAYOUT"
            Key.appExitConfirmationEnabled -> "APP_EXIT_CONFIRMATION_ENABLED"
            Key.showCatimbaEvenIfAdsRemoved -> "SHOW_CATIMBA_EVEN_IF_ADS_REMOVED"
        }
    }

    fun boolForKey(key: Key) = SharedPreferencesHelper.getBoolean(key.stringValue())
    fun setBoolForKey(key: Key, value: Boolean) {
        SharedPreferencesHelper.saveBoolean(key.stringValue(), value)
    }
    fun toggleSettings(key: Key) = setBoolForKey(key, !boolForKey(key))
}
