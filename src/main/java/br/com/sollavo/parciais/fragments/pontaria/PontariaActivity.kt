/*
 * Shows players' shooting accuracy in a list filtered by three spinners: status, position and
 * club. PontariaViewModel holds the data and the filter state, the adapter reads from that same
 * view model, and this activity is the view model's listener. onCreate builds the list and the
 * spinners from the view model's values and selected indices, shows a loading dialog and calls
 * loadData. didLoadData closes the dialog, alerts on failure and redraws the list. Filter changes
 * go straight to the view model's select methods.
 */
package br.com.sollavo.parciais.fragments.pontaria

import android.app.Dialog
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.Spinner
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.sollavo.parciais.R
import br.com.sollavo.parciais.activities.BaseActivity
import br.com.sollavo.parciais.adapters.PontariaAdapter
import br.com.sollavo.parciais.commons.AnalyticsHelper
import br.com.sollavo.parciais.commons.DialogsHelper
import br.com.sollavo.parciais.commons.ads.AdsHelper
import br.com.sollavo.parciais.databinding.PartialPontariaHeaderBinding

/**
 * Precisão dos jogadores: finalizações certas (G, FD, FT) x erradas (FF), com filtros de status, posição e clube
 */
class PontariaActivity : BaseActivity(), PontariaViewModel.ViewModelListener {

    /**
     * Lazy, built on first access in onCreate, with this activity as its listener.
     */
    private val viewModel by lazy { PontariaViewModel(this) }
    private var adapter: PontariaAdapter? = null
    private var dialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AnalyticsHelper.sendScreenView("SCREEN_PONTARIA")
        setContentView(R.layout.activity_pontaria)

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = "Precisão"

        val pontariaAdapter = PontariaAdapter(this)
        // The adapter shares the instance that the spinners change, so a redraw after each load
        // reflects the current filters.
        pontariaAdapter.viewModel = viewModel
        adapter = pontariaAdapter

        findViewById<RecyclerView>(R.id.rvPontaria)?.let {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = pontariaAdapter
        }

        val header = PartialPontariaHeaderBinding.bind(findViewById<View>(R.id.header))
        configureSpinner(header.spinnerStatus, viewModel.statusValues, viewModel.selectedStatusIndex) {
            // The index check skips callbacks that report the index already selected, such as the
            // one a Spinner can deliver after its first layout, so the same filter is not applied
            // again.
            if (it != viewModel.selectedStatusIndex) viewModel.selectStatusIndex(it)
        }
        configureSpinner(header.spinnerPosition, viewModel.positionValues, viewModel.selectedPositionIndex) {
            if (it != viewModel.selectedPositionIndex) viewModel.selectPositionIndex(it)
        }
        configureSpinner(header.spinnerClub, viewModel.clubValues, viewModel.selectedClubIndex) {
            if (it != viewModel.selectedClubIndex) viewModel.selectClubIndex(it)
        }

        // The dialog shown here is closed in didLoadData, or in onDestroy if the activity ends
        // first.
        dialog = DialogsHelper.showLoading(this, "Carregando jogadores...")
        viewModel.loadData()
    }

    override fun onResume() {
        super.onResume()
        findViewById<LinearLayout>(R.id.adContainer)?.let { AdsHelper.instance.loadAd(this, it) }
    }

    override fun onDestroy() {
        DialogsHelper.hideLoading(dialog)
        super.onDestroy()
    }

    private fun configureSpinner(spinner: Spinner, values: List<String>, selectedIndex: Int, onSelect: (Int) -> Unit) {
        spinner.adapter = ArrayAdapter(this, R.layout.spinner_textview, values)
        // The stored index is set without animation before the listener is attached.
        spinner.setSelection(selectedIndex, false)
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                onSelect(position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    // region ViewModelListener

    override fun didLoadData(success: Boolean) {
        DialogsHelper.hideLoading(dialog)
        if (!success) {
            DialogsHelper.showAlertDialog(this, "Não foi possível carregar os jogadores. Tente novamente.", "Ops...")
        }
        // The list is redrawn even after a failure, showing whatever the view model holds.
        adapter?.notifyDataSetChanged()
    }

    // endregion

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_pontaria, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_help) {
            DialogsHelper.showAlertDialog(this,
                "Precisão = finalizações certas (gols, finalizações defendidas e na trave) dividido pelo total de " +
                        "finalizações (certas + para fora). Só aparecem jogadores com ao menos uma finalização certa por jogo.",
                "Precisão")
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
