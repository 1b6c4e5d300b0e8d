/*
 * Mutable holder for an invite requester's profile and team fields, defaulting to false, null or
 * zero.
 */
package br.com.sollavo.parciais.models

class CompetitionInviteRequester {
    var assinante: Boolean = false
    var foto_perfil: String? = null
    var nome: String? = null
    var nome_cartola: String? = null
    var time_id: Long = 0
    var url_escudo_png: String? = null
    var url_escudo_svg: String? = null
}
