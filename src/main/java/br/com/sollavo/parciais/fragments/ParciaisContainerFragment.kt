/*
 * Hosts the Parciais tab: a ViewPager fed by ParciaisPagerAdapter, with a TabLayout bound to it.
 * The adapter is built once in onCreate on the child fragment manager and reattached to each new
 * ViewPager in onViewCreated. The fragment stays registered on the application bus from onCreate
 * to onDestroy, so a ShouldReloadLeaguesEvent reaches the adapter even while the view is torn
 * down.
 */
package br.com.sollavo.parciais.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import br.com.sollavo.parciais.R
import br.com.sollavo.parciais.adapters.ParciaisPagerAdapter
import br.com.sollavo.parciais.commons.AnalyticsHelper
import br.com.sollavo.parciais.commons.ApplicationHelper
import br.com.sollavo.parciais.events.ShouldReloadLeaguesEvent
import com.google.android.material.tabs.TabLayout
import com.squareup.otto.Subscribe

/**
 * Aba "Parciais": páginas Grupos, Ligas, Jogadores e Desafios
 */
class ParciaisContainerFragment : GenericMenuFragment() {

    companion object {
        @JvmStatic
        fun newInstance(): ParciaisContainerFragment {
            return ParciaisContainerFragment()
        }
    }

    // Criado uma vez: guarda a página de ligas mesmo quando a view é recriada (ao voltar de uma liga)
    private var pagerAdapter: ParciaisPagerAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pagerAdapter = ParciaisPagerAdapter(childFragmentManager)
        // Registration spans the fragment's whole life, not just its view, and must stay paired
        // with the unregister in onDestroy.
        ApplicationHelper.instance.bus.register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        ApplicationHelper.instance.bus.unregister(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_parciais_container, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AnalyticsHelper.sendScreenView("SCREEN_PARCIAIS")

        val viewPager = view.findViewById<ViewPager>(R.id.view_pager)
        viewPager?.adapter = pagerAdapter
        // setupWithViewPager takes its tab titles from the adapter the ViewPager already carries,
        // so the adapter must be set first.
        view.findViewById<TabLayout>(R.id.tabs)?.setupWithViewPager(viewPager)
    }

    // Saiu de uma liga: a página de ligas recarrega
    @Subscribe
    fun onShouldReloadLeagues(event: ShouldReloadLeaguesEvent) {
        // Otto calls this for each posted ShouldReloadLeaguesEvent; nothing happens while the
        // adapter is null.
        pagerAdapter?.reloadLeagues()
    }
}
