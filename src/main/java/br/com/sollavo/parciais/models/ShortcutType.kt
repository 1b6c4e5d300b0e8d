/*
 * Shortcut kinds, each paired with a numeric value, which from maps back to the matching kind.
 */
package br.com.sollavo.parciais.models

import java.io.Serializable

enum class ShortcutType constructor(val value: Int) : Serializable {
    league(1),
    group(2),
    team(3),
    statistic(4),
    challenge(5),
    playersScore(6);

    /**
     * Only league and team shortcuts report a remote image.
     */
    fun hasRemoteImage(): Boolean {
        return when (this) {
            league, team -> true
            else -> false
        }
    }

    companion object {
        fun from(value: Int): ShortcutType {
            for (type in ShortcutType.values()) {
                if (type.value == value) {
                    return type
                }
            }
            // An unmatched number, such as 0 or 7, yields playersScore.
            return playersScore
        }
    }
}
