/*
 * Shows a single pager page whose content is the top of a per-tab fragment stack chosen by the
 * bottom navigation bar. The companion keeps the selected tab and one stack per tab, each seeded
 * with that tab's root. Because these live in the companion, they are shared by every adapter
 * instance and outlive it. Selecting a bar item, pushing or popping changes that state and then
 * calls notifyDataSetChanged. POSITION_NONE and a per-entry item id then make the pager drop the
 * old fragment and build a new one from the top FragmentInfo.
 */
package br.com.sollavo.parciais.adapters

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import br.com.sollavo.parciais.R
import br.com.sollavo.parciais.fragments.ChallengeDetailsFragment
import br.com.sollavo.parciais.fragments.LeagueDetailsFragment
import br.com.sollavo.parciais.fragments.LeftMenuFragment
import br.com.sollavo.parciais.fragments.MarketFragment
import br.com.sollavo.parciais.fragments.MataMataFragment
import br.com.sollavo.parciais.fragments.MatchesFragment
import br.com.sollavo.parciais.fragments.MyTeamFragment
import br.com.sollavo.parciais.fragments.ParciaisContainerFragment
import br.com.sollavo.parciais.fragments.PlayersScoredFragment
import br.com.sollavo.parciais.fragments.PontosCorridosFragment
import br.com.sollavo.parciais.fragments.TeamsFragment
import br.com.sollavo.parciais.fragments.dashboard.DashboardFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.io.Serializable

class MainActivityTabsAdapter(supportFragmentManager: FragmentManager, val bottomBar: BottomNavigationView) :
	FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

	companion object {
		/**
		 * Read in init, so a new adapter reopens the last tab selected.
		 */
		var selectedTab: Tab = Tab.dashboard
		/**
		 * popFragment never removes a stack's last entry, so each tab keeps at least its root.
		 */
		val tabsStacks = hashMapOf(
			Tab.dashboard to arrayListOf(FragmentInfo(FragmentTag.dashboard, null)),
			Tab.meuTime to arrayListOf(FragmentInfo(FragmentTag.meuTime, null)),
			Tab.parciais to arrayListOf(FragmentInfo(FragmentTag.parciais, null)),
			Tab.jogos to arrayListOf(FragmentInfo(FragmentTag.jogos, null)),
			Tab.mais to arrayListOf(FragmentInfo(FragmentTag.mais, null)),
		)
	}

	init {
		// This runs before the listener is registered on the next line, so restoring the selection
		// does not trigger a refresh.
		bottomBar.selectedItemId = selectedTab.tabId()
		bottomBar.setOnItemSelectedListener { item ->
			selectedTab = Tab.tabForId(item.itemId)
			notifyDataSetChanged()
			// Returning true lets the bar mark the item as selected.
			true
		}
	}

	override fun getCount(): Int {
		// There is only ever one page, and switching tabs or screens replaces its fragment instead
		// of paging.
		return 1
	}

	override fun saveState(): Parcelable? {
		return super.saveState()
	}

	fun createFragment(): Fragment {
		tabsStacks[selectedTab]?.let {
			if (it.size == 0) {
				System.out.print("não deveria estar vazio")
			}
		}
		val fragmentInfo = tabsStacks[selectedTab]?.lastOrNull()
		// If the stack is missing or empty, the dashboard is shown.
		return fragmentInfo?.createFragment() ?: return DashboardFragment.newInstance()
	}

	override fun getItem(position: Int): Fragment {
		return createFragment()
	}

	/**
	 * FragmentPagerAdapter finds cached fragments by this id. A distinct id for each top entry
	 * forces a new fragment instead of reusing the old one.
	 */
	override fun getItemId(position: Int): Long {
		return tabsStacks[selectedTab]?.lastOrNull()?.let { it.hash() } ?: 0
	}

	override fun getItemPosition(`object`: Any): Int {
		// Marks every existing fragment as gone, so each notifyDataSetChanged rebuilds the page.
		return POSITION_NONE
	}

	override fun restoreState(state: Parcelable?, loader: ClassLoader?) {
		super.restoreState(state, loader)
	}

	fun select(newSelection: Tab) {
		// Goes through the listener set in init, which updates selectedTab and refreshes.
		bottomBar.selectedItemId = newSelection.tabId()
	}

	fun popFragment(): Boolean {
		val stack = tabsStacks[selectedTab]
		// With only the root left, this returns false, so the caller can handle back itself.
		return if ((stack?.size ?: 0) > 1) {
			tabsStacks[selectedTab]?.removeLast()
			notifyDataSetChanged()
			true
		} else {
			false
		}
	}

	fun pushFragment(fragmentInfo: FragmentInfo) {
		// Pushes onto the currently selected tab only. Other tabs' stacks are unchanged.
		tabsStacks[selectedTab]?.add(fragmentInfo)
		notifyDataSetChanged()
	}

	fun onBackPressed(): Boolean {
		return popFragment()
	}

	enum class Tab : Serializable {
		dashboard, meuTime, parciais, jogos, mais;

		fun tabId(): Int {
			return when (this) {
				dashboard -> R.id.bottom_menu_dashboard
				meuTime -> R.id.bottom_menu_meu_time
				parciais -> R.id.bottom_menu_parciais
				jogos -> R.id.bottom_menu_jogos
				mais -> R.id.bottom_menu_mais
			}
		}

		companion object {
			fun tabForId(id: Int): Tab {
				return when (id) {
					R.id.bottom_menu_dashboard -> dashboard
					R.id.bottom_menu_meu_time -> meuTime
					R.id.bottom_menu_parciais -> parciais
					R.id.bottom_menu_jogos -> jogos
					R.id.bottom_menu_mais -> mais
					else -> dashboard
				}
			}
		}
	}

	/**
	 * Describes one stack entry: which screen to build and the arguments to give it.
	 */
	class FragmentInfo(val tag: FragmentTag, val bundle: Bundle?) : Serializable {
		fun createFragment(): Fragment {
			return when (tag) {
				FragmentTag.dashboard -> DashboardFragment.newInstance()
				FragmentTag.meuTime -> MyTeamFragment.newInstance()
				FragmentTag.parciais -> ParciaisContainerFragment.newInstance()
				FragmentTag.jogos -> MatchesFragment.newInstance()
				FragmentTag.mais -> LeftMenuFragment.newInstance()
				FragmentTag.groupDetails -> TeamsFragment.newInstance(null)
				FragmentTag.leagueDetails -> LeagueDetailsFragment.newInstance()
				FragmentTag.market -> MarketFragment.newInstance()
				FragmentTag.mataMataDetails -> MataMataFragment.newInstance()
				FragmentTag.players -> PlayersScoredFragment.newInstance()
				FragmentTag.challengeDetails -> ChallengeDetailsFragment.newInstance()
				FragmentTag.pontosCorridos -> PontosCorridosFragment.newInstance()
			}.apply {
				arguments = bundle
			}
		}

		fun hash(): Long {
			// For example, leagueDetails with a null bundle gives 6 * 100_000 = 600000. A bundle
			// adds its string's hash, so different arguments give different ids.
			return tag.index * 100_000 + (bundle?.toString()?.hashCode() ?: 0)
		}
	}

	enum class FragmentTag(val index: Long) : Serializable {
		/**
		 * The index spaces ids in hash(), so keep each value unique.
		 */
		dashboard(0), meuTime(1), parciais(2), jogos(3), mais(4), groupDetails(5), leagueDetails(6), mataMataDetails(7), market(8), players(9), challengeDetails(10), pontosCorridos(11)
	}
}
