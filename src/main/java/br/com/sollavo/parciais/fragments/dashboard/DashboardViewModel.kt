/*
 * Builds the ordered list of dashboard rows and fills them through a chain of asynchronous loads.
 * configureView decides which rows appear, based on remote config and ad settings. loadData or
 * reloadData then start a callback chain: market status, an optional refresh of the user's team, a
 * market fetch, a parciais fetch, and an update of the logged user's team. Each branch of that
 * chain ends with either fillMarketInfoData or fillMarketInfoError, followed by
 * setMarketInfoLoading(false). The view learns about changes only through Listener, which receives
 * row positions looked up in rows.
 */
package br.com.sollavo.parciais.fragments.dashboard

import br.com.sollavo.parciais.commons.RemoteConfigHelper
import br.com.sollavo.parciais.commons.ads.AdsHelper
import br.com.sollavo.parciais.fragments.dashboard.rows.AdRow
import br.com.sollavo.parciais.fragments.dashboard.rows.CatimbaRow
import br.com.sollavo.parciais.fragments.dashboard.rows.ClubNewsRow
import br.com.sollavo.parciais.fragments.dashboard.rows.DashboardRow
import br.com.sollavo.parciais.fragments.dashboard.rows.FeaturedPlayersRow
import br.com.sollavo.parciais.fragments.dashboard.rows.NextGamesRow
import br.com.sollavo.parciais.fragments.dashboard.rows.ParciaisRow
import br.com.sollavo.parciais.fragments.dashboard.rows.PendingsRow
import br.com.sollavo.parciais.fragments.dashboard.rows.ShortcutsRow
import br.com.sollavo.parciais.models.ParciaisError
import br.com.sollavo.parciais.providers.CloudObjects
import br.com.sollavo.parciais.providers.DataManager
import br.com.sollavo.parciais.providers.SettingsManager
import br.com.sollavo.parciais.providers.UsersManager
import br.com.sollavo.parciais.services.MarketService
import br.com.sollavo.parciais.services.MarketStatusService
import br.com.sollavo.parciais.services.ParciaisService
import br.com.sollavo.parciais.services.tasks.TeamsDownloadByIdTask
import br.com.sollavo.parciais.services.tasks.TeamsUpdateByIdTask

/**
 * Holds no view reference; every UI update goes through listener, and row updates are reported as
 * indexes into rows.
 */
class DashboardViewModel(val listener: Listener) {

    interface Listener {
        fun didUpdateUserData()
        fun didUpdateLoadingState()
        fun didUpdateRow(row: Int)
        fun shouldShowAlert(message: String)
    }

    var loading = false
    /**
     * Set as soon as the first reloadData has been started, not when it finishes, so a later
     * loadData call only refills rows from data already held.
     */
    var didLoadDataFirstTime = false

    /**
     * Rebuilt by configureView, while the row objects below are kept and reused, so
     * notifyRowUpdated can find them with indexOf.
     */
    var rows = ArrayList<DashboardRow>()
    val featuredPlayersRow = FeaturedPlayersRow()
    val shortcutRow = ShortcutsRow()
    val nextGamesRow = NextGamesRow()
    val pendingsRow = PendingsRow()
    val adRow = AdRow()
    val catimbaRow = CatimbaRow()
    val parciaisRow = ParciaisRow()
    var clubNewsRow = ClubNewsRow()

    /**
     * Row order example: with both the catimba and club news rows shown, pendings is 0, catimba 1,
     * shortcuts 2, next games 3, club news 4, ad 5, parciais 6 and featured players 7. With
     * neither shown, parciais moves to index 4.
     */
    fun configureView() {
        this.rows = java.util.ArrayList()
        this.rows.add(this.pendingsRow)
        val shouldShowCatimbaEvenIfAdsRemoved = SettingsManager.boolForKey(SettingsManager.Key.showCatimbaEvenIfAdsRemoved)
        // The catimba row needs three things: the remote flag, sensitive data being visible, and
        // either ads still active or the user setting that keeps the row after ads are removed.
        if (RemoteConfigHelper.isCatimbaDashEnabled() && (!AdsHelper.areAdsRemoved() || shouldShowCatimbaEvenIfAdsRemoved) && RemoteConfigHelper.isSensitiveDataVisible()) {
            this.rows.add(this.catimbaRow)
        }
        this.rows.add(this.shortcutRow)
        this.rows.add(this.nextGamesRow)
        if (RemoteConfigHelper.isClubNewsVisible() && RemoteConfigHelper.isSensitiveDataVisible()) {
            this.rows.add(this.clubNewsRow)
        }
        this.rows.add(this.adRow)
        this.rows.add(this.parciaisRow)
        this.rows.add(this.featuredPlayersRow)
    }

    fun loadData() {
        if (!this.didLoadDataFirstTime) {
            this.reloadData()
            this.didLoadDataFirstTime = true
        } else {
            this.fillMarketInfoData()
            this.setMarketInfoLoading(false)
        }
    }

    /**
     * If the market status update fails, the chain still continues through loadMarketInfo using
     * whatever status is currently held.
     */
    fun reloadData() {
        this.setMarketInfoLoading(true)
        MarketStatusService.instance.updateMarketStatus({
            if (UsersManager.instance.loggedUserNeedsUpdate() && !MarketStatusService.instance.isMarketUpdatingOrMaintenance) {
                this.refreshUserTeam()
            } else {
                this.loadMarketInfo()
            }
        }, {
            this.loadMarketInfo()
        })
    }

    /**
     * After the team download, a closed market (neither open nor game over) needs market data from
     * the current round before the team is loaded. Otherwise the flow goes through parciais.
     */
    private fun refreshUserTeam() {
        UsersManager.instance.downloadCurrentUserTeam({
            if (!MarketStatusService.instance.isMarketOpenOrGameOver) {
                if (MarketService.instance.isFromCurrentRound) {
                    this.loadLoggedUserTeam()
                } else {
                    MarketService.instance.fetchMarket({
                        this.loadLoggedUserTeam()
                    }, {
                        this.fillMarketInfoError()
                        this.setMarketInfoLoading(false)
                    })
                }
            } else {
                this.loadParciais()
            }
        }, { error ->
            if (error.type == ParciaisError.ErrorType.wrongKeycloak) {
                this.listener.shouldShowAlert("Não foi possível atualizar a sessão deste usuário. Por favor, faça login deste time novamente.")
            }
            this.fillMarketInfoError()
            this.setMarketInfoLoading(false)
        })
    }

    /**
     * Market data counts as fresh for different reasons: when the market is open or the game is
     * over it must be recently updated, otherwise it only has to belong to the current round.
     */
    private fun loadMarketInfo() {
        if (MarketStatusService.instance.isMarketOpenOrGameOver) {
            if (MarketService.instance.isRecentlyUpdated) {
                this.loadParciais()
            } else {
                MarketService.instance.fetchMarket({
                    this.loadParciais()
                }, {
                    this.fillMarketInfoError()
                    this.setMarketInfoLoading(false)
                })
            }
        } else {
            if (MarketService.instance.isFromCurrentRound) {
                this.loadParciais()
            } else {
                MarketService.instance.fetchMarket({
                    this.loadParciais()
                }, {
                    this.fillMarketInfoError()
                    this.setMarketInfoLoading(false)
                })
            }
        }
    }

    private fun loadParciais() {
        // Cached parciais are reusable when they belong to the last played round (round 38 once the season is over)
        var hasParciais = MarketStatusService.instance.isMarketOpen && ParciaisService.parciaisResponse?.round == MarketStatusService.instance.currentRound - 1
        if (!hasParciais && MarketStatusService.instance.isGameOver) {
            hasParciais = ParciaisService.parciaisResponse?.round == 38
        }

        // A matching cached response is reused only when it is finished; otherwise parciais are
        // fetched again.
        if (hasParciais && ParciaisService.parciaisResponse?.isFinished == true) {
            loadLoggedUserTeam()
            return
        }

        ParciaisService.fetchParciais({
            loadLoggedUserTeam()
        }, {
            fillMarketInfoError()
            setMarketInfoLoading(false)
        })
    }

    /**
     * Without a logged user or team id, the rows are filled straight from the data already held.
     */
    private fun loadLoggedUserTeam() {
        val teamId = UsersManager.instance.loggedUser?.teamId
        if (teamId != null) {
            TeamsUpdateByIdTask(
                arrayListOf(teamId),
                false,
                object : TeamsDownloadByIdTask.TeamsDownloadTaskListener {
                    override fun onTaskSuccessfullyFinished(task: TeamsDownloadByIdTask) {
                        listener.didUpdateUserData()
                        fillMarketInfoData()
                        setMarketInfoLoading(false)
                    }

                    // A failed team update still fills the rows normally instead of flagging an
                    // error, so the data already held stays on screen.
                    override fun onTaskFinishedWithError(task: TeamsDownloadByIdTask) {
                        fillMarketInfoData()
                        setMarketInfoLoading(false)
                    }
                }
            ).startDownload()
        } else {
            fillMarketInfoData()
            setMarketInfoLoading(false)
        }
    }

    /**
     * Clears the error flags set by fillMarketInfoError, but only notifies the pendings row here.
     * The other three rows are notified by the setMarketInfoLoading call that follows at every
     * call site.
     */
    fun fillMarketInfoData() {
        this.parciaisRow.hasError = false
        this.nextGamesRow.hasError = false
        this.featuredPlayersRow.hasError = false
        this.nextGamesRow.matches = CloudObjects.instance.nextGames
        this.fillPendings()
    }

    fun fillPendings() {
        // With no logged user, the count is 0.
        this.pendingsRow.pendingPlayersCount = UsersManager.instance.loggedUser?.numberOfPendings() ?: 0
        this.notifyRowUpdated(this.pendingsRow)
    }

    /**
     * Only sets flags; the rows are redrawn by the setMarketInfoLoading(false) that each caller
     * runs next.
     */
    fun fillMarketInfoError() {
        this.parciaisRow.hasError = true
        this.nextGamesRow.hasError = true
        this.featuredPlayersRow.hasError = true
    }

    /**
     * The global loading state is reported first. Then the three market-dependent rows get their
     * flags and one update each.
     */
    fun setMarketInfoLoading(loading: Boolean) {
        this.updateLoadingState(loading)

        this.featuredPlayersRow.loadingMarketInfo = loading
        this.nextGamesRow.loadingMarketInfo = loading
        this.parciaisRow.loadingParciais = loading

        this.notifyRowUpdated(this.parciaisRow)
        this.notifyRowUpdated(this.nextGamesRow)
        this.notifyRowUpdated(this.featuredPlayersRow)
    }

    /**
     * Rows left out by configureView are not found here, so they get no callback.
     */
    fun notifyRowUpdated(row: DashboardRow) {
        val index = this.rows.indexOf(row)
        if (index != -1) {
            this.listener.didUpdateRow(index)
        }
    }

    fun updateLoadingState(loading: Boolean) {
        this.loading = loading
        this.listener.didUpdateLoadingState()
    }

    /**
     * Pendings are refreshed on every call. Beyond that, a team that is missing from DataManager,
     * or already updated, triggers no further load.
     */
    fun updateUserTeamIfNeeded() {
        this.fillPendings()
        if (UsersManager.instance.loggedUserNeedsUpdate() && !MarketStatusService.instance.isMarketUpdatingOrMaintenance) {
            refreshUserTeam()
        } else {
            val teamId = UsersManager.instance.loggedUser?.teamId ?: return
            val team = DataManager.instance.getTeamById(teamId) ?: return
            if (!team.isUpdated) {
                loadLoggedUserTeam()
            }
        }
    }
}
