/*
 * Toggles or applies app-wide dark mode by storing the choice in SettingsManager and then setting
 * AppCompat's default night mode.
 */
package br.com.sollavo.parciais.providers

import androidx.appcompat.app.AppCompatDelegate

object ThemeHelper {

    fun toggleDarkTheme() {
        SettingsManager.toggleSettings(SettingsManager.Key.darkModeEnabled)
        // Applies the value read back after the toggle, so the screen follows whatever was stored.
        setDarkMode(SettingsManager.boolForKey(SettingsManager.Key.darkModeEnabled))
    }

    fun setDarkMode(value: Boolean) {
        AppCompatDelegate.setDefaultNightMode(if (value) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO)
    }
}
