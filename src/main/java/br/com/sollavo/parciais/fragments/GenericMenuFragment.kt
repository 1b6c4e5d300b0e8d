/*
 * Base fragment that, on every resume, makes its toolbar the MainActivity action bar and lays out
 * the market-status header for one of two navigation modes read from SettingsManager. In
 * bottom-navigation mode, the navigation icon is removed and subclasses decide, through
 * canShowFiller and shouldCollapseWhenBottomBarVisible, whether a filler view shows and whether
 * the header collapses into a 20dp toolbar. Otherwise the toolbar gets a menu icon wired to the
 * activity's drawer.
 */
package br.com.sollavo.parciais.fragments

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

import br.com.sollavo.parciais.R
import br.com.sollavo.parciais.activities.MainActivity
import br.com.sollavo.parciais.providers.SettingsManager

import butterknife.BindView
import butterknife.ButterKnife

import androidx.appcompat.app.ActionBarDrawerToggle

open class GenericMenuFragment : Fragment() {

    @JvmField @BindView(R.id.v_filler) var vFiller: View? = null
    @JvmField @BindView(R.id.toolbar) var mToolbar: Toolbar? = null
    @JvmField @BindView(R.id.header_market_status) var marketStatusView: View? = null
    @JvmField @BindView(R.id.collapsed_header_market_status) var collapsedMarketStatusView: View? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ButterKnife.bind(this, view)
    }

    override fun onResume() {
        super.onResume()
        configureMenu()
    }

    fun configureMenu() {
        val activity = activity as MainActivity?
        activity?.setSupportActionBar(mToolbar)

        val actionBar = activity?.supportActionBar
        actionBar?.title = ""
        // Defaults are reset on each call, so a mode switch between resumes leaves no stale
        // visibility.
        marketStatusView?.visibility = View.VISIBLE
        collapsedMarketStatusView?.visibility = View.GONE
        vFiller?.visibility = View.GONE

        if (SettingsManager.boolForKey(SettingsManager.Key.bottomNavigationVisible)) {
            vFiller?.visibility = if (canShowFiller()) View.VISIBLE else View.GONE
            if (shouldCollapseWhenBottomBarVisible()) {
                marketStatusView?.visibility = View.GONE
                collapsedMarketStatusView?.visibility = View.VISIBLE
                // 20dp is converted to pixels by screen density, e.g. 40px at density 2.0.
                val height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, resources.displayMetrics).toInt()
                changeToolbarHeight(height)
            }

            activity?.supportActionBar?.setHomeButtonEnabled(false)
            mToolbar?.navigationIcon = null
        } else {
            // WRAP_CONTENT restores the toolbar height in case an earlier resume collapsed it.
            changeToolbarHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
            mToolbar?.setNavigationIcon(R.drawable.ic_menu_white_24dp)
            activity?.supportActionBar?.setHomeButtonEnabled(true)
            var drawer = activity?.let { activity.drawerLayout }
            // The two string resources are passed as the drawer's open and close content
            // descriptions.
            val drawerToggle = ActionBarDrawerToggle(activity, drawer, mToolbar, R.string.accept, R.string.action_add_teams)
            drawer?.addDrawerListener(drawerToggle)
        }
    }

    private fun changeToolbarHeight(newHeight: Int) {
        val params = mToolbar?.layoutParams
        // Without layout params there is nothing to resize, so the height change is skipped.
        if (params != null) {
            params.height = newHeight
            mToolbar?.layoutParams = params
        }
    }

    /**
     * Both hooks default to false, so subclasses opt in to the filler and the collapsed header.
     */
    open fun canShowFiller(): Boolean {
        return false
    }

    open fun shouldCollapseWhenBottomBarVisible(): Boolean {
        return false
    }
}
