/*
 * Screen that lists the user's shortcuts, lets them reorder the shortcuts by dragging, and either
 * adds a shortcut or explains how to add one for each menu choice. onViewCreated builds the
 * adapter with this fragment as its Listener and attaches an ItemTouchHelper. That helper's
 * callback forwards row moves and the end of each drag to the adapter. didSelectMenuItem either
 * saves a predefined shortcut and reloads the list, or shows a help dialog for shortcuts that are
 * created from other screens. The binding is nullable, so view updates made while no view exists
 * do nothing.
 */
package br.com.sollavo.parciais.fragments.shortcuts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.sollavo.parciais.R
import br.com.sollavo.parciais.commons.DialogsHelper
import br.com.sollavo.parciais.databinding.FragmentShortcutManagementBinding
import br.com.sollavo.parciais.models.Shortcut
import br.com.sollavo.parciais.models.ShortcutStatisticPage
import br.com.sollavo.parciais.providers.ShortcutsDataManager

class ShortcutsManagementFragment : Fragment(), ShortcutsManagementAdapter.Listener {

    companion object {

        fun newInstance(): ShortcutsManagementFragment {
            return ShortcutsManagementFragment()
        }
    }

    /**
     * Set in onCreateView. Every view access goes through safe calls because this is null before
     * the view is created.
     */
    var binding: FragmentShortcutManagementBinding? = null

    /**
     * Created in onViewCreated; the menu handler reloads it after saving a shortcut.
     */
    private lateinit var adapter: ShortcutsManagementAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentShortcutManagementBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without an attached activity there is no context for the adapter, so setup stops here.
        val context = this.activity ?: return

        // Passing this as the Listener means the constructor immediately sets tvEmptyShortcuts
        // visibility, which works because binding was already set in onCreateView.
        adapter = ShortcutsManagementAdapter(context, this)
        binding?.rvShortcuts?.layoutManager = LinearLayoutManager(context)
        binding?.rvShortcuts?.adapter = adapter

        // Dragged rows reach adapter.onItemMove, and the end of a drag reaches adapter.clearView,
        // which saves the new order.
        val callback = ShortcutsTouchCallback(adapter)
        val touchHelper = ItemTouchHelper(callback)
        touchHelper.attachToRecyclerView(binding?.rvShortcuts)
    }

    /**
     * Menu ids with no matching branch are ignored, and nothing happens while the fragment has no
     * activity.
     */
    fun didSelectMenuItem(id: Int) {
        val context = this.activity ?: return

        when (id) {
            // Team, group, league and specific-statistics entries only show a help dialog with an
            // empty title.
            R.id.action_teams -> {
                val text =
                    "Para adicionar o atalho de um time, mantenha pressionado o dedo encima do time desejado para exibir a opção de criar o atalho"
                DialogsHelper.showAlertDialog(context, "", text)
            }
            R.id.action_groups -> {
                val text =
                    "Para adicionar o atalho de um grupo, abra a tela de grupos e mantenha pressionado o dedo encima do grupo desejado"
                DialogsHelper.showAlertDialog(context, "", text)
            }
            R.id.action_leagues -> {
                val text =
                    "Para adicionar o atalho de uma liga, abra a tela de ligas e mantenha pressionado o dedo encima da liga desejada"
                DialogsHelper.showAlertDialog(context, "", text)
            }
            R.id.action_players_score -> {
                // Saves first and then reloads, so the new row appears wherever getAllShortcuts
                // places it.
                val shortcut = Shortcut.playersScoreShortcut();
                ShortcutsDataManager.save(shortcut)
                adapter.reload()
            }
            R.id.action_statistics -> {
                // Adds a fixed shortcut to the statistics home page.
                val shortcut =
                    Shortcut.statisticShortcut("Estatísticas", ShortcutStatisticPage.home, "", "Home");
                ShortcutsDataManager.save(shortcut)
                adapter.reload()
            }
            R.id.action_other_statistics -> {
                val text =
                    "Para adicionar o atalho de uma página de estatística específica, abra a tela Home das estatísticas e mantenha pressionado o dedo encima da opção desejada"
                DialogsHelper.showAlertDialog(context, "", text)
            }
        }
    }

    /**
     * Receives View.VISIBLE when the list is empty and View.GONE otherwise.
     */
    override fun updateEmptyViewVisibillity(visibillity: Int) {
        this.binding?.tvEmptyShortcuts?.visibility = visibillity
    }

    /**
     * Allows vertical drag started by a long press and no swiping, so rows can be reordered but
     * not swiped away.
     */
    class ShortcutsTouchCallback(val mAdapter: ShortcutsManagementAdapter): ItemTouchHelper.Callback() {

        override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
            val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN
            return makeMovementFlags(dragFlags, 0)
        }

        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            mAdapter.onItemMove(viewHolder.adapterPosition, target.adapterPosition)
            // Returning true tells the helper the move was applied, so dragging continues from the
            // new slot.
            return true
        }

        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            // The helper calls this when the user releases a drag. super resets the dragged view's
            // drawing state, and then the adapter saves the current order.
            super.clearView(recyclerView, viewHolder)
            mAdapter.clearView()
        }

        override fun isItemViewSwipeEnabled(): Boolean {
            return false
        }

        override fun isLongPressDragEnabled(): Boolean {
            return true
        }

        /**
         * Left empty because isItemViewSwipeEnabled returns false and getMovementFlags sets no
         * swipe directions.
         */
        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        }
    }
}
