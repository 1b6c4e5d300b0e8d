/*
 * One team's win, draw and loss tally with its summed Cartola points.
 */
package br.com.sollavo.parciais.models

class PontosCorridosClassification(val teamId: Long, var victories: Int,
                                   var draws: Int, var loses: Int,
                                   var cartolaPoints: Double) {

    /**
     * Example: 4 victories and 2 draws give 14.
     */
    fun totalPoints(): Int {
        return victories * 3 + draws
    }
}
