package br.com.sollavo.parciais.models

/**
 * Entry names are stored in Invite._type, so renaming an entry makes valueOf fail on saved
 * invites.
 */
enum class CompetionInviteType {
    League,
    PontosCorridos,
    Challenge;

    // The stored value is never read; the URL always depends on the entry
    var crudUrl: String = ""
        get() = when (this) {
            League -> "https://api.cartola.globo.com/auth/mensagem/"
            PontosCorridos -> "https://api.cartola.globo.com/auth/competicoes/convites/"
            Challenge -> "https://api.cartola.globo.com/auth/competicao/mano-a-mano/"
        }
}
