/*
 * One player in a save history entry, with its id, apelido and posicao.
 */
package br.com.sollavo.parciais.models.users

class SaveHistoryPlayer {
    var id: Long = 0
        private set
    val apelido: String = ""
    val posicao: String = ""
}
