/*
 * Shows the statistics menu as a list and reacts to its taps. StatisticsAdapter draws the list
 * from the shared StatisticsViewModel and calls back into this fragment, which is its listener. A
 * row tap maps the section and row to the screen to open: a scout-cross screen that is given the
 * chosen type, or one of the three ranking screens. Adding a shortcut builds a statistic Shortcut
 * for the same row, saves it through ShortcutsDataManager and shows a toast.
 */
package br.com.sollavo.parciais.fragments.statistics

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import br.com.sollavo.parciais.R
import br.com.sollavo.parciais.activities.MaisEscaladosActivity
import br.com.sollavo.parciais.adapters.StatisticsAdapter
import br.com.sollavo.parciais.commons.DialogsHelper
import br.com.sollavo.parciais.databinding.FragmentStatisticsBinding
import br.com.sollavo.parciais.fragments.arbitragem.ArbitragemActivity
import br.com.sollavo.parciais.fragments.pontaria.PontariaActivity
import br.com.sollavo.parciais.models.Shortcut
import br.com.sollavo.parciais.models.ShortcutStatisticPage
import br.com.sollavo.parciais.providers.ShortcutsDataManager

import kotlin.jvm.JvmStatic

class StatisticsFragment : Fragment(), StatisticsAdapter.Listener {

    /**
     * The same instance is given to the adapter, so row indexes passed back here match the rows it
     * drew.
     */
    var viewModel: StatisticsViewModel = StatisticsViewModel()
    lateinit var binding: FragmentStatisticsBinding

    companion object {
        @JvmStatic
        fun newInstance() = StatisticsFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // Inflated without a parent; the fragment attaches the returned root view.
        binding = FragmentStatisticsBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list is set up only while an activity is attached, and that activity serves as the
        // adapter's context.
        activity?.let {
            binding.rvStatistics.layoutManager = LinearLayoutManager(it)
            binding.rvStatistics.adapter = StatisticsAdapter(it, viewModel, this)
        }
    }

    // region Adapter

    override fun didClick(section: Int, row: Int) {
        // Section 0 is rankings, and any other index is treated as scout cross.
        when (StatisticsViewModel.StatisticSection.sectionFor(section)) {
            StatisticsViewModel.StatisticSection.scoutCross -> {
                val intent = Intent(activity, ScoutCrossActivity::class.java)
                val type = viewModel.scoutCrossAt(row)

                val bundle = Bundle()
                // The type is sent as a Serializable extra under "SCOUT_EXTRA", so the opened
                // screen must read that key.
                bundle.putSerializable("SCOUT_EXTRA", type)
                intent.putExtras(bundle)

                activity?.startActivity(intent)
            }
            StatisticsViewModel.StatisticSection.rankings -> {
                // Rows outside the rankings range fall back to maisEscalados.
                when (viewModel.rankingAt(row)) {
                    StatisticsViewModel.RankingsType.maisEscalados -> {
                        val intent = Intent(activity, MaisEscaladosActivity::class.java)
                        activity?.startActivity(intent)
                    }
                    StatisticsViewModel.RankingsType.precisao -> {
                        val intent = Intent(activity, PontariaActivity::class.java)
                        activity?.startActivity(intent)
                    }
                    StatisticsViewModel.RankingsType.arbitragem -> {
                        val intent = Intent(activity, ArbitragemActivity::class.java)
                        activity?.startActivity(intent)
                    }
                }
            }
        }
    }

    override fun didAddShortcut(section: Int, row: Int) {
        // Scout-cross shortcuts keep the type's name and the "Cruzamento" label. Ranking shortcuts
        // only need their page, so they pass empty strings.
        val shortcut = when (StatisticsViewModel.StatisticSection.sectionFor(section)) {
            StatisticsViewModel.StatisticSection.scoutCross -> {
                val type = viewModel.scoutCrossAt(row)
                Shortcut.statisticShortcut(type.title(), ShortcutStatisticPage.scoutCross, type.name, "Cruzamento")
            }
            StatisticsViewModel.StatisticSection.rankings -> {
                when (viewModel.rankingAt(row)) {
                    StatisticsViewModel.RankingsType.maisEscalados -> {
                        Shortcut.statisticShortcut("Mais escalados", ShortcutStatisticPage.maisEscalados, "", "") }
                    StatisticsViewModel.RankingsType.precisao -> {
                        Shortcut.statisticShortcut("Precisão", ShortcutStatisticPage.pontaria, "", "") }
                    StatisticsViewModel.RankingsType.arbitragem -> {
                        Shortcut.statisticShortcut("Arbitragem", ShortcutStatisticPage.arbitragem, "", "") }
                }
            }
        }

        // Saved before the toast, so the message appears only after save returns without throwing.
        ShortcutsDataManager.save(shortcut)

        DialogsHelper.showShortToast(context, view, context?.getString(R.string.shorcut_created))
    }

    // endregion
}
