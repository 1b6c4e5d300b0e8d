/*
 * Realm object describing an invite; the type property has no backing field, so the enum lives
 * only as its name string in _type.
 */
package br.com.sollavo.parciais.models

import io.realm.RealmObject

open class Invite : RealmObject() {
    var id: String = ""
    var competitionName: String = ""
    var emblemUrl: String = ""
    var noLeader: Boolean = false
    var isMataMata: Boolean = false
    var requesterName: String = ""
    var _type: String = CompetionInviteType.League.name
    var type: CompetionInviteType
        get() = CompetionInviteType.valueOf(_type)
        set(newValue) {
            _type = newValue.name
        }
}
