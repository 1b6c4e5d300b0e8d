/*
 * Builds or fills the logged-in user's lineup from market player lists. createFastTeam spreads the
 * remaining money over the open slots and picks at random from the short list getCanditates
 * returns. createReservasFastTeam, used by fillReservas, picks one cheap reserve per position
 * whose starters are all chosen. fillTeamRegion clears one region of the field and refills it from
 * a single club. Positions are resolved from their abbreviations through CloudObjects.
 */
package br.com.sollavo.parciais.providers

import br.com.sollavo.parciais.commons.MarketPlayerComparator
import br.com.sollavo.parciais.modals.SchemaRegion
import br.com.sollavo.parciais.models.Player
import br.com.sollavo.parciais.models.Position
import br.com.sollavo.parciais.models.SortTypes
import br.com.sollavo.parciais.services.MarketService

import java.util.Collections
import java.util.Random

class AdvancedToolsHelper {
    companion object {
        fun createFastTeam(sortedPossibleMarketPlayers: List<Player>): List<Player> {
            val user = UsersManager.instance.loggedUser ?: return ArrayList()
            var money = user.money
            val usedPlayers = ArrayList<Player>()
            val schema = user.schemaId
            for (pos in Position.POSITIONS_ORDER) {
                val number = schema.positionsMap[pos] ?: 0
                // Splits the money left evenly over 12 minus the players already picked, so
                // earlier spending changes this position's budget: 120 left after 3 picks gives
                // 120 / 9 = 13.33 per player.
                val averageMoney = money / (12 - usedPlayers.size)
                val positionCanditates = getCanditates(pos, number, averageMoney, sortedPossibleMarketPlayers)

                for (i in 0 until number) {
                    if (positionCanditates.size > 0) {
                        // Removing the random pick keeps a player from being taken twice; when the
                        // candidates run out, this position's remaining slots stay empty.
                        val index = Random().nextInt(positionCanditates.size)
                        val selectedCanditate = positionCanditates.removeAt(index)

                        money -= selectedCanditate.price
                        usedPlayers.add(selectedCanditate)
                    }
                }
            }

            return usedPlayers
        }

        /**
         * Returns at most one reserve per outfield position, and only for positions whose starter
         * slots are all filled with non-empty players.
         */
        fun createReservasFastTeam(sortedPossibleMarketPlayers: List<Player>, selectedPlayers: List<Player>): List<Player> {
            val user = UsersManager.instance.loggedUser ?: return ArrayList()

            val usedPlayers = ArrayList<Player>()
            for (pos in Position.POSITIONS_ORDER) {

                val number = user.schemaId.positionsMap[pos] ?: 0
                if (number <= 0) {
                    continue
                } else {
                    // Só seleciona o time de reservas se encontrar os titulares baratos
                    val p = CloudObjects.instance.getPositionByAbbreviation(pos) ?: continue
                    if (p.isTec) continue

                    // Starts at 100.0 and drops to the cheapest starter of this position, which
                    // caps the reserve's price: starters at 7.5 and 12.0 give a cap of 7.5.
                    var priceColcho = 100.0
                    var encontrados = 0
                    val idsNoColcho = ArrayList<Long>()
                    for (player in selectedPlayers) {
                        if (player.positionId != p.positionId) continue
                        if (!player.isEmpty) {
                            encontrados++
                            if (player.price < priceColcho) priceColcho = player.price
                            idsNoColcho.add(player.playerId)
                        }
                    }

                    // Procurar os reservas nos que não estão no colcho
                    if (encontrados == number) {
                        // Takes the first probable player, in the given order, who is within the
                        // cap and is not already a starter here.
                        for (player in sortedPossibleMarketPlayers) {
                            if (player.positionId != p.positionId) continue
                            if (player.price <= priceColcho && !idsNoColcho.contains(player.playerId) && player.isStatusProbable) {
                                usedPlayers.add(player)
                                break
                            }
                        }
                    }
                }
            }

            return usedPlayers
        }

        /**
         * Keeps probable players of the position costing at most averageMoney, in input order, cut
         * to three per slot: 2 slots allow at most 6. An unknown abbreviation gives an empty list.
         */
        private fun getCanditates(positionString: String, numberOfPlayers: Int, averageMoney: Double, sortedPlayers: List<Player>): MutableList<Player> {
            val result = ArrayList<Player>()

            val position = CloudObjects.instance.getPositionByAbbreviation(positionString)
                    ?: return result
            val positionId = position.positionId

            for (player in sortedPlayers) {
                if (player.positionId != positionId) continue

                if (player.price <= averageMoney && player.isStatusProbable) result.add(player)
            }

            if (result.size > 0) {
                return result.subList(0, Math.min(numberOfPlayers * 3, result.size))
            } else {
                return result
            }
        }

        /**
         * Clears the user's players in the region's positions, then fills each slot with the next
         * player from clubId whose status is Provavel, in byAverage order.
         */
        fun fillTeamRegion(option: SchemaRegion, clubId: Long) {
            val marketPlayers = MarketService.instance.marketPlayers ?: return

            val selectedPlayers = ArrayList(marketPlayers.filter { it.clubId == clubId && it.statusId == PlayerStatus.Provavel.rawValue.toLong() })
            val sorter = MarketPlayerComparator(SortTypes.byAverage)
            Collections.sort(selectedPlayers, sorter)

            val user = UsersManager.instance.loggedUser

            val positions: ArrayList<String> = when (option) {
                SchemaRegion.todos -> ArrayList(Position.POSITIONS_ORDER.toList())
                SchemaRegion.defesa -> arrayListOf("GOL", "LAT", "ZAG", "TEC")
                SchemaRegion.meia -> arrayListOf("MEI")
                SchemaRegion.ataque -> arrayListOf("ATA")
            }

            // Limpar a seleção da região
            val selected = user?.sortedPlayers ?: emptyList()
            for (player in selected) {
                val p = CloudObjects.instance.getPositionById(player.positionId)
                // A position that cannot be resolved becomes an empty string, so that player is
                // never removed.
                val pos = p?.abbreviation?.uppercase() ?: ""
                if (positions.contains(pos)) user?.removePlayer(player, false)
            }

            for (pos in positions) {
                val p = CloudObjects.instance.getPositionByAbbreviation(pos)
                val number = user?.schemaId?.positionsMap?.get(pos) ?: 0

                for (i in 0 until number) {
                    for (player in selectedPlayers) {
                        if (p == null) continue
                        if (player.positionId != p.positionId) continue

                        // The player leaves the pool even when canBuyPlayer refuses, so the next
                        // slot tries the next player; the break right after the removal stops the
                        // loop from going on over the changed list.
                        selectedPlayers.remove(player)
                        if (user != null && user.canBuyPlayer(player)) user.addPlayer(player, false)

                        break
                    }
                }
            }
            // One notification for the whole batch, whose removals and additions all pass false as
            // their last argument.
            user?.notifyUserTeamEdited()
        }

        fun fillReservas(sortedProbableMarketPlayers: List<Player>) {
            val user = UsersManager.instance.loggedUser ?: return

            val selected = user.sortedPlayers
            val reservas = AdvancedToolsHelper.createReservasFastTeam(sortedProbableMarketPlayers, selected)
            for (reserva in reservas) {
                // Read again on each pass so reserves added earlier in this loop are counted.
                val selectedReservas = user.sortedReservas
                val reservaEscalada = selectedReservas.any { it.positionId == reserva.positionId && !it.isEmpty }
                if (reservaEscalada) continue
                // Reserve selection is turned on for the reserve's position before addPlayer and
                // turned off once after the loop.
                user.setSelectingReservas(true, reserva.positionId, false)
                user.addPlayer(reserva, false)
            }
            user.setSelectingReservas(false, 1, false)
            user.notifyUserTeamEdited()
        }

    }
}
