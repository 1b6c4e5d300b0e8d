/*
 * Holds the values shown for one team row as read-only properties: raw numbers beside preformatted
 * strings, with the text and source fields nullable.
 */
package br.com.sollavo.parciais.models.viewmodels

class TeamRowViewModel(val teamId: Long, val leaderId: Long, val emblemUrl: String?, val points: Double, val isUpdated: Boolean, val name: String?, val manager: String?, val formattedPoints: String?, val formattedMoney: String?, val moneyVariation: Double, val teamPriceVariation: Double?, val numberOfPlayersScored: Int, val sourceGroupName: String?, val sourceLeagueSlug: String?, val sourcePontosCorridosSlug: String?)
