/*
 * One saved lineup transaction for a team and round, holding the captain, lineup and reserve
 * players plus id lists derived from them.
 */
package br.com.sollavo.parciais.models.users

class UserSaveHistoryItem {
    var historico_transacao_id: Long = 0
        private set
    var rodada_id: Int = 0
        private set
    var time_id: Long = 0
        private set
    val data_transacao: String = ""
    val tipo: String = ""
    var capitao: SaveHistoryPlayer? = null
        private set
    val escalacao: List<SaveHistoryPlayer> = arrayListOf()
    /**
     * Recomputed on each read and kept in lineup order; reservasIds works the same way.
     */
    val escalacaoIds: List<Long>
        get() = escalacao.map { it.id }
    val reservas: List<SaveHistoryPlayer> = arrayListOf()
    val reservasIds: List<Long>
        get() = reservas.map { it.id }
}
