/*
 * Serializable statistics page choice for shortcuts, parsed from a string by safeValueOf.
 */
package br.com.sollavo.parciais.models

import java.io.Serializable

enum class ShortcutStatisticPage : Serializable {
    home,
    maisEscalados,
    arbitragem,
    pontaria,
    scoutCross;

    companion object {
        fun safeValueOf(string: String): ShortcutStatisticPage {
            var type: ShortcutStatisticPage
            try {
                // valueOf throws on an unknown name, and the catch turns that into home.
                type = valueOf(string)
            } catch (e: Exception) {
                type = home
            }
            return type
        }
    }
}
