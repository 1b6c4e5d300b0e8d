/*
 * Stores fetched challenges in the Realm from RealmHelper and keeps the round and market status of
 * the last download in shared preferences. saveChallenges replaces the whole stored set,
 * updateChallenge upserts a single challenge, and the lookups query that same Realm.
 */
package br.com.sollavo.parciais.providers

import br.com.sollavo.parciais.commons.SharedPreferencesHelper
import br.com.sollavo.parciais.models.challenges.GetAuthChallengeResponseModel

import io.realm.Realm

object ChallengesDataManager {
    private var lastDownloadRoundValue = -1
    private var lastDownloadMarketStatusValue = -1

    /**
     * Each read goes to SharedPreferencesHelper, so the value persists across app launches.
     */
    var lastDownloadRound: Int
        get() = SharedPreferencesHelper.getInt("lastChallengeDownloadRound")
        public set(value) {
            SharedPreferencesHelper.saveInt("lastChallengeDownloadRound", value)
            lastDownloadRoundValue = value
        }

    var lastDownloadMarketStatus: Int
        get() = SharedPreferencesHelper.getInt("lastChallengeDownloadMarketStatus")
        public set(value) {
            SharedPreferencesHelper.saveInt("lastChallengeDownloadMarketStatus", value)
            lastDownloadMarketStatusValue = value
        }

    fun findChallengeBy(id: Int): GetAuthChallengeResponseModel? {
        val realm = RealmHelper.instance.realm
        return realm.where(GetAuthChallengeResponseModel::class.java).equalTo("id", id).findFirst()
    }


    /**
     * Runs a new query on every access and returns all stored challenges.
     */
    val allChallenges: List<GetAuthChallengeResponseModel> get() {
        val realm = RealmHelper.instance.realm
        return realm.where(GetAuthChallengeResponseModel::class.java).findAll()
    }

    fun saveChallenges(challenges: List<GetAuthChallengeResponseModel>?) {
        // A null list leaves the stored challenges untouched, while an empty list clears them.
        if (challenges == null) return
        val realm = RealmHelper.instance.realm
        realm.executeTransaction(SaveChallengesTransaction(challenges))
    }

    fun deleteAllChallenges() {
        val realm = RealmHelper.instance.realm
        realm.executeTransaction { bgRealm -> bgRealm.delete(GetAuthChallengeResponseModel::class.java) }
    }

    fun updateChallenge(challenge: GetAuthChallengeResponseModel?) {
        val realm = RealmHelper.instance.realm
        realm.executeTransaction { bgRealm ->
            if (challenge != null) bgRealm.copyToRealmOrUpdate(challenge)
        }
    }

    /**
     * Deletes every challenge and then copies the given list within one transaction, so the stored
     * set ends up as exactly that list.
     */
    class SaveChallengesTransaction(private val challenges: List<GetAuthChallengeResponseModel>) : Realm.Transaction {
        override fun execute(bgRealm: Realm) {
            bgRealm.delete(GetAuthChallengeResponseModel::class.java)
            bgRealm.copyToRealmOrUpdate(challenges)
        }
    }
}
