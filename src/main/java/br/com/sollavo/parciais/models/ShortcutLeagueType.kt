/*
 * Serializable league shortcut kind, parsed from a string by safeValueOf.
 */
package br.com.sollavo.parciais.models

import java.io.Serializable

enum class ShortcutLeagueType : Serializable {
    classica,
    mataMata,
    pontosCorridos;

    companion object {
        fun safeValueOf(string: String): ShortcutLeagueType {
            var type: ShortcutLeagueType
            try {
                type = valueOf(string)
            } catch (e: Exception) {
                type = classica
            }
            return type
        }
    }
}
