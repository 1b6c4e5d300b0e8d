/*
 * Measures elapsed milliseconds from a start instant shared app-wide and set by startTimer; until
 * then, it measures from the epoch.
 */
package br.com.sollavo.parciais.commons

import java.util.Date

object TimeMeasureHelper {

    var startTime: Date? = null

    fun startTimer() {
        startTime = Date()
    }

    fun getTimePassed(): Long {
        val now = Date()
        return now.time - (startTime?.time ?: 0L)
    }

    @JvmOverloads
    fun logTimePassed(tag: String, reset: Boolean = true) {
    }
}
