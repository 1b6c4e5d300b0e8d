/*
 * Shows the dashboard as a vertical RecyclerView fed by a DashboardAdapter, wrapped in a
 * header-and-footer adapter, with a logged-user header view on top. DashboardViewModel loads the
 * data and calls back through its Listener to refresh single rows, the header and the loading
 * state, or to show alerts. The fragment also acts as every row holder's listener and turns taps
 * into navigation: it starts activities, posts events on the app bus, or opens league and group
 * details, downloading leagues first when they are not cached. It is registered on the bus only
 * between onResume and onPause.
 */
package br.com.sollavo.parciais.fragments.dashboard

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import br.com.sollavo.parciais.R
import br.com.sollavo.parciais.activities.MaisEscaladosActivity
import br.com.sollavo.parciais.activities.MatchDetailsActivity
import br.com.sollavo.parciais.activities.MatchProbablesActivity
import br.com.sollavo.parciais.activities.NotificationsActivity
import br.com.sollavo.parciais.activities.ShortcutsManagementActivity
import br.com.sollavo.parciais.activities.StatisticsHomeActivity
import br.com.sollavo.parciais.activities.TeamDetailsActivity
import br.com.sollavo.parciais.activities.TeamsHavingPlayerActivity
import br.com.sollavo.parciais.adapters.ClubNewsAdapter
import br.com.sollavo.parciais.adapters.MainActivityTabsAdapter
import br.com.sollavo.parciais.adapters.viewHolders.MatchViewHolder
import br.com.sollavo.parciais.commons.AnalyticsHelper
import br.com.sollavo.parciais.commons.ApplicationHelper
import br.com.sollavo.parciais.commons.DialogsHelper
import br.com.sollavo.parciais.commons.RemoteConfigHelper
import br.com.sollavo.parciais.commons.ads.InterstitialAdsHelper
import br.com.sollavo.parciais.commons.headerfooterrecyclerview.HeaderAndFooterRecyclerViewAdapter
import br.com.sollavo.parciais.commons.headerfooterrecyclerview.RecyclerViewUtils
import br.com.sollavo.parciais.databinding.FragmentDashboardBinding
import br.com.sollavo.parciais.databinding.PartialLoggedUserDashboardBinding
import br.com.sollavo.parciais.events.ChangeTabEvent
import br.com.sollavo.parciais.events.LoggedUserChangedEvent
import br.com.sollavo.parciais.events.PushFragmentEvent
import br.com.sollavo.parciais.fragments.GenericMenuFragment
import br.com.sollavo.parciais.fragments.LeagueDetailsFragment
import br.com.sollavo.parciais.fragments.PontosCorridosFragment
import br.com.sollavo.parciais.fragments.TeamsFragment
import br.com.sollavo.parciais.fragments.arbitragem.ArbitragemActivity
import br.com.sollavo.parciais.fragments.dashboard.holders.CatimbaViewHolder
import br.com.sollavo.parciais.fragments.dashboard.holders.FeaturedPlayersViewHolder
import br.com.sollavo.parciais.fragments.dashboard.holders.NextGamesViewHolder
import br.com.sollavo.parciais.fragments.dashboard.holders.ParciaisViewHolder
import br.com.sollavo.parciais.fragments.dashboard.holders.PendingsViewHolder
import br.com.sollavo.parciais.fragments.dashboard.holders.ShortcutsViewHolder
import br.com.sollavo.parciais.fragments.pontaria.PontariaActivity
import br.com.sollavo.parciais.fragments.statistics.ScoutCrossActivity
import br.com.sollavo.parciais.models.Match
import br.com.sollavo.parciais.models.Shortcut
import br.com.sollavo.parciais.models.ShortcutLeagueType
import br.com.sollavo.parciais.models.ShortcutStatisticPage
import br.com.sollavo.parciais.models.ShortcutType
import br.com.sollavo.parciais.models.parciais.Player
import br.com.sollavo.parciais.models.statistics.CruzamentoType
import br.com.sollavo.parciais.providers.CloudObjects
import br.com.sollavo.parciais.providers.GroupsDataManager
import br.com.sollavo.parciais.providers.LeaguesDataManager
import br.com.sollavo.parciais.providers.UsersManager
import br.com.sollavo.parciais.services.LeaguesService
import br.com.sollavo.parciais.services.MarketStatusService

import com.squareup.otto.Subscribe

/**
 * Passed eight times to DashboardAdapter, once for each row-holder and news listener, so every tap
 * in the list comes back to this instance.
 */
class DashboardFragment : GenericMenuFragment(),
        DashboardViewModel.Listener,
        MatchViewHolder.Listener,
        FeaturedPlayersViewHolder.Listener,
        PendingsViewHolder.Listener,
        NextGamesViewHolder.Listener,
        ParciaisViewHolder.Listener,
        CatimbaViewHolder.Listener,
        ShortcutsViewHolder.Listener,
        ClubNewsAdapter.Listener {

  /**
   * Assigned in onCreateView; reading it before then throws.
   */
  lateinit var binding: FragmentDashboardBinding
  /**
   * Stays null when onViewCreated runs without an activity, which is why every use goes through a
   * ?. call.
   */
  var headerBinding: PartialLoggedUserDashboardBinding? = null
  /**
   * Built with the fragment as its listener when the fragment is constructed, so it lives as long
   * as the fragment instance, not just its view.
   */
  val dashboardViewModel = DashboardViewModel(this)
  /**
   * Kept so didUpdateRow can notify the inner adapter directly, while the RecyclerView itself
   * holds the wrapper.
   */
  var adapter: DashboardAdapter? = null
  /**
   * False for the first onResume after the view is created and true for every later one; onResume
   * reads it to pick its refresh path.
   */
  var shouldUpdateAdapter = false

  init {
    print("DashboardFragment init")
  }

  companion object {
    @JvmStatic
    fun newInstance(): DashboardFragment {
      return DashboardFragment()
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    // Inflates without attaching to the container and returns the root for the fragment to add.
    binding = FragmentDashboardBinding.inflate(layoutInflater)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Resetting here sends the first onResume after a view recreation down the fillPendings path
    // instead of a full list refresh.
    shouldUpdateAdapter = false

    AnalyticsHelper.sendScreenView("SCREEN_DASHBOARD")
    setHasOptionsMenu(false)

    // With no activity, none of the setup below runs: no adapter, no header and no data load.
    activity?.let { activity ->
      dashboardViewModel.configureView()

      val dashboardAdapter = DashboardAdapter(activity, dashboardViewModel, this, this,
              this, this, this, this, this, this)
      adapter = dashboardAdapter

      // The wrapper is what lets RecyclerViewUtils add the header view below.
      val adapterWrapper = HeaderAndFooterRecyclerViewAdapter(dashboardAdapter)
      binding.rvDashboard.adapter = adapterWrapper
      binding.rvDashboard.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)

      val headerView = PartialLoggedUserDashboardBinding.inflate(LayoutInflater.from(activity), null, false)
      RecyclerViewUtils.setHeaderView(binding.rvDashboard, headerView.root)
      headerBinding = headerView

      // Pull-to-refresh and the refresh button both reload; the spinner is cleared later in
      // didUpdateLoadingState once loading ends.
      binding.refreshLayout.setOnRefreshListener {
        dashboardViewModel.reloadData()
      }

      binding.ibRefresh.setOnClickListener {
        dashboardViewModel.reloadData()
      }

      // The first load uses loadData, while user-triggered refreshes use reloadData.
      dashboardViewModel.loadData()

    }
  }

  override fun onResume() {
    super.onResume()

    // Paired with unregister in onPause, so onLoggedUserChanged only receives events while the
    // fragment is resumed.
    ApplicationHelper.instance.bus.register(this)
    // Example: right after onViewCreated only the pendings are filled; when returning from another
    // activity, the user team is refreshed and the whole list redrawn.
    if (shouldUpdateAdapter) {
      dashboardViewModel.updateUserTeamIfNeeded()
      binding.rvDashboard.adapter?.notifyDataSetChanged()
    } else {
      dashboardViewModel.fillPendings()
    }
    shouldUpdateAdapter = true
    // The header reloads on every resume, whichever branch ran above.
    headerBinding?.menuLoggedUserView?.reloadData()
  }

  override fun onPause() {
    super.onPause()
    ApplicationHelper.instance.bus.unregister(this)
  }

  @Deprecated("Deprecated in Java")
  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    inflater.inflate(R.menu.menu_dashboard, menu)
  }

  @Deprecated("Deprecated in Java")
  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    if (item.itemId == R.id.action_notifications) {
      showNotifications()
      return true
    }
    return super.onOptionsItemSelected(item)
  }

  /*** PRIVATE METHODS ***/
  private fun showNotifications() {
    startActivity(Intent(activity, NotificationsActivity::class.java))
  }

  /*** DashboardViewModel ***/
  override fun didUpdateRow(row: Int) {
    // Notifies the inner adapter, so the row index is the view model's own row number.
    adapter?.notifyItemChanged(row)
  }

  override fun didUpdateUserData() {
    headerBinding?.menuLoggedUserView?.reloadData()
  }

  override fun didUpdateLoadingState() {
    // Only switches the spinner off; the refresh layout turns it on by itself when the user pulls.
    if (!dashboardViewModel.loading) {
      binding.refreshLayout.isRefreshing = false
    }
  }

  override fun shouldShowAlert(message: String) {
    DialogsHelper.showAlertDialog(activity, "Ops...", message)
  }

  override fun canShowFiller(): Boolean {
    return false
  }

  /*** MatchViewHolder ***/
  override fun didSelectMatch(match: Match?) {
    InterstitialAdsHelper.instance.incTransitionsCount()

    // The market state picks the screen: closed opens match details, open opens the probable
    // line-ups.
    if (!MarketStatusService.instance.isMarketOpen) {
      MatchDetailsActivity.showDetailsOfMatch(activity, match)
    } else {
      MatchProbablesActivity.showProbablesOfMatch(activity, match)
    }
  }

  override fun didClickOdd(match: Match?) {
    AnalyticsHelper.sendOddClickEvent(match, "DID_CLICK_ODDS_DASHBOARD")
    // The link is passed through as is, even when match is null.
    ApplicationHelper.startBrowser(activity, match?.oddLink)
  }

  /*** FeaturedPlayersViewHolder ***/
  override fun didClickSeeAllFeaturedPlayers() {
    val intent = Intent(activity, MaisEscaladosActivity::class.java)
    activity?.startActivity(intent)
  }

  override fun didTapRetryButton() {
    dashboardViewModel.reloadData()
  }

  /*** FeaturePlayersViewHolder ***/
  override fun didTapFeaturePlayersRetryButton() {
    dashboardViewModel.reloadData()
  }

  /*** PendingsViewHolder ***/
  override fun didTapPendings() {
    // Moves to the meuTime tab through a bus event instead of starting a new screen.
    ApplicationHelper.instance.bus.post(
            ChangeTabEvent(MainActivityTabsAdapter.Tab.meuTime)
    )
  }

  @Subscribe
  fun onLoggedUserChanged(event: LoggedUserChangedEvent) {
    dashboardViewModel.updateUserTeamIfNeeded()
    headerBinding?.menuLoggedUserView?.reloadData()
  }

  /*** ParciaisViewHolder ***/
  override fun didClickSeeAllPlayers() {
    handlePlayersScoreClick()
  }

  override fun didClickPlayer(player: Player) {
    // Only the player is given; the three remaining arguments are null.
    TeamsHavingPlayerActivity.showActivityForParciaisPlayer(
            activity,
            player,
            null,
            null,
            null
    )
  }

  override fun didTapPlayersRetryButton() {
    dashboardViewModel.reloadData()
  }

  /*** CatimbaViewHolder ***/
  override fun didTapButton() {
    AnalyticsHelper.sendEvent("DID_CLICK_CATIMBA_BANNER")
    ApplicationHelper.startBrowser(activity, RemoteConfigHelper.getCatimbaBannerLink())
  }

  /*** ShortcutsViewHolder ***/
  override fun didTapShortcut(shortcut: Shortcut) {
    // Every ShortcutType value is routed here; the challenge case goes to an empty handler.
    when (shortcut.type) {
      ShortcutType.league -> handleLeagueClick(shortcut)
      ShortcutType.group -> handleGroupClick(shortcut)
      ShortcutType.team -> handleTeamClick(shortcut)
      ShortcutType.playersScore -> handlePlayersScoreClick()
      ShortcutType.statistic -> handleStatisticClick(shortcut)
      ShortcutType.challenge -> handleChallengeClick(shortcut)
    }
  }

  override fun didTapEditShortcuts() {
    startActivity(Intent(activity, ShortcutsManagementActivity::class.java))
  }

  /*** PRIVATE METHODS */
  private fun handleStatisticClick(shortcut: Shortcut) {
    // The id has the form "<page>_<subPage>"
    val data = shortcut.id.split("_")
    // Example: an id of "home_x" splits into ["home", "x"] and continues; an id with no underscore
    // or with two underscores gives 1 or 3 parts and the tap is ignored.
    if (data.count() != 2) {
      return
    }
    val page = ShortcutStatisticPage.safeValueOf(data[0])
    // The sub-page is only read by the scoutCross branch.
    val subPage = data[1]
    when (page) {
      ShortcutStatisticPage.home -> startActivity(Intent(activity, StatisticsHomeActivity::class.java))
      ShortcutStatisticPage.maisEscalados -> startActivity(Intent(activity, MaisEscaladosActivity::class.java))
      ShortcutStatisticPage.arbitragem -> startActivity(Intent(activity, ArbitragemActivity::class.java))
      ShortcutStatisticPage.pontaria -> startActivity(Intent(activity, PontariaActivity::class.java))
      ShortcutStatisticPage.scoutCross -> {
        val intent = Intent(activity, ScoutCrossActivity::class.java)
        // Handed to ScoutCrossActivity as a Serializable under the key SCOUT_EXTRA.
        val scout = CruzamentoType.safeValueOf(subPage)
        val bundle = Bundle()
        bundle.putSerializable("SCOUT_EXTRA", scout)
        intent.putExtras(bundle)
        activity?.startActivity(intent)
      }
    }
  }

  private fun handleChallengeClick(shortcut: Shortcut) {

  }

  private fun handlePlayersScoreClick() {
    val bundle = Bundle()
    // Asks the pushed players fragment to show its nav bar.
    bundle.putBoolean("showNavBar", true)
    // Pushes the players fragment through a bus event rather than starting an activity.
    ApplicationHelper.instance.bus.post(
            PushFragmentEvent(MainActivityTabsAdapter.FragmentInfo(MainActivityTabsAdapter.FragmentTag.players, bundle))
    )
  }

  private fun handleTeamClick(shortcut: Shortcut) {
    InterstitialAdsHelper.instance.incTransitionsCount()
    TeamDetailsActivity.showDetailsOfTeam(
            activity,
            shortcut.id.toLongOrNull() ?: 0L,
            null,
            null,
            null
    )
  }

  private fun handleGroupClick(shortcut: Shortcut) {
    // The shortcut id is used as the group name; if no group matches, the tap does nothing.
    val group = GroupsDataManager.instance.getGroupByName(shortcut.id)
    group?.let {
      TeamsFragment.showGroupDetails(it)
    }
  }

  private fun handleClassicOrMataMataLeagueClick(shortcut: Shortcut) {
    // A cached league opens at once; otherwise leagues are downloaded and the matching closure
    // runs as the completion.
    val league = LeaguesDataManager.instance.getLeagueBySlug(shortcut.id)
    if (league != null) {
      LeagueDetailsFragment.openLeagueDetails(league)
    } else {
      downloadLeaguesBeforeProceed(DashboardFragmentHandleClassicOrMataMataLeagueClickClosure(shortcut, this))
    }
  }

  private fun handlePontosCorridosLeagueClick(shortcut: Shortcut) {
    val league = LeaguesDataManager.instance.getPontosCorridosLeagueBySlug(shortcut.id)
    if (league != null) {
      PontosCorridosFragment.openPontosCorridosDetails(league)
    } else {
      downloadLeaguesBeforeProceed(DashboardFragmentHandlePontosCorridosLeagueClickClosure(shortcut, this))
    }
  }

  /**
   * Shows a loading dialog, then on success saves the leagues, hides the dialog and runs
   * completion, in that order so the cache is filled before completion runs; on failure it hides
   * the dialog and shows the error toast.
   */
  private fun downloadLeaguesBeforeProceed(completion: () -> Unit) {
    val dialog = DialogsHelper.showLoading(activity, "Carregando ligas...")
    LeaguesService.instance.downloadLeagues(
            { leagues ->
              LeaguesDataManager.instance.saveLeagues(leagues)
              hideDialog(dialog)
              completion()
            },
            { _ ->
              hideDialog(dialog)
              showErrorToOpenLeague()
            }
    )
  }

  /**
   * Uses binding.root, so it needs the fragment's view to still exist when the download callback
   * arrives.
   */
  internal fun showErrorToOpenLeague() {
    DialogsHelper.showLongToast(
            context,
            binding.root,
            "Ocorreu um erro inesperado ao tentar visualizar a liga. Tente novamente mais tarde."
    )
  }

  private fun hideDialog(dialog: Dialog) {
    // Any exception from dismiss is swallowed so the success or failure path still goes on to its
    // next step.
    try {
      dialog.dismiss()
    } catch (e: Exception) {
      // Silent fail
    }
  }

  private fun handleLeagueClick(shortcut: Shortcut) {
    // The transition is counted before any check, even when nothing ends up opening.
    InterstitialAdsHelper.instance.incTransitionsCount()
    if (shortcut.type == ShortcutType.league) {
      val leagueType = shortcut.data["leagueType"]
      // fromUserId holds a team id. The league opens only if it parses as a Long and equals the
      // logged user's teamId; a missing or non-numeric value does nothing, no logged user returns
      // early, and a different team gets the alert below.
      val teamId = shortcut.data["fromUserId"]
      if (teamId != null) {
        val fromTeamId = teamId.toLongOrNull()
        fromTeamId?.let { realTeamId ->
          val loggedTeamId = UsersManager.instance.getLoggedUser()?.teamId ?: return
          if (loggedTeamId == realTeamId) {
            // A missing leagueType is passed as an empty string; classica and mataMata share one
            // handler, and pontosCorridos has its own.
            when (ShortcutLeagueType.safeValueOf(leagueType ?: "")) {
              ShortcutLeagueType.classica -> handleClassicOrMataMataLeagueClick(shortcut)
              ShortcutLeagueType.mataMata -> handleClassicOrMataMataLeagueClick(shortcut)
              ShortcutLeagueType.pontosCorridos -> handlePontosCorridosLeagueClick(shortcut)
            }
          } else {
            DialogsHelper.showAlertDialog(
                    context,
                    "Ops..",
                    "O usuário logado não pertence a esta liga. Por enquanto não é possível acessá-la"
            )
          }
        }
      }
    }
  }

  /*** ClubNewsAdapter Listener ***/
  override fun wantsToShowNewsOfClub(clubId: Long) {
    // With no club or no urlEditoria, it returns before the analytics event is sent.
    val club = CloudObjects.instance.getClubById(clubId)
    val url = club?.urlEditoria ?: return
    val bundle = Bundle()
    bundle.putLong("clubId", clubId)
    AnalyticsHelper.sendEvent("DID_CLICK_CLUB_NEWS", bundle)
    ApplicationHelper.startBrowser(activity, url)
  }

  override fun shouldCollapseWhenBottomBarVisible(): Boolean {
    return false
  }

  override fun didClickSeeMyTeam() {

  }

}
