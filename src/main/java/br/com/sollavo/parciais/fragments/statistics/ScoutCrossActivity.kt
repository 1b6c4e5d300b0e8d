/*
 * Compares, for each match of the round, how much of one scout a club obtained against how much
 * its opponent usually concedes. The CruzamentoType to compare is taken from the launching Intent.
 * ScoutCrossViewModel holds the data and the filter state for round count, position and place, and
 * the adapter shares it and is sized by the display width. onCreate wires up the toolbar, the list
 * and three spinners, then calls loadData. willLoadData swaps in a fresh loading dialog;
 * didLoadData closes it, alerts on failure and redraws the list.
 */
package br.com.sollavo.parciais.fragments.statistics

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
import br.com.sollavo.parciais.adapters.ScoutCrossAdapter
import br.com.sollavo.parciais.commons.AnalyticsHelper
import br.com.sollavo.parciais.commons.DialogsHelper
import br.com.sollavo.parciais.commons.LayoutHelper
import br.com.sollavo.parciais.commons.ads.AdsHelper
import br.com.sollavo.parciais.databinding.PartialScoutCrossFiltersBinding
import br.com.sollavo.parciais.models.statistics.CruzamentoType

/**
 * Cruzamento de scouts entre os clubes da rodada (obtidos x cedidos), com filtros de rodadas, posição e mando
 */
class ScoutCrossActivity : BaseActivity(), ScoutCrossViewModel.ViewModelListener {

    companion object {
        /**
         * Intent extra key for the Serializable CruzamentoType to show.
         */
        const val SCOUT_EXTRA = "SCOUT_EXTRA"
    }

    private val viewModel by lazy {
        // A missing extra, or one of another type, falls back to CruzamentoType.G.
        ScoutCrossViewModel(intent.getSerializableExtra(SCOUT_EXTRA) as? CruzamentoType ?: CruzamentoType.G, this)
    }
    private var adapter: ScoutCrossAdapter? = null
    private var dialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AnalyticsHelper.sendScreenView("SCREEN_SCOUT_CROSS")
        setContentView(R.layout.scout_cross_activity)

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Reading viewModel.scout here is the first access and builds the lazy view model, which
        // needs the activity's intent.
        supportActionBar?.title = "Cruzamento: ${viewModel.scout.title()}"

        // The display width is read once, when the adapter is created.
        val scoutCrossAdapter = ScoutCrossAdapter(this, LayoutHelper.getDisplayWidth(this))
        scoutCrossAdapter.viewModel = viewModel
        adapter = scoutCrossAdapter

        findViewById<RecyclerView>(R.id.rvScoutCross)?.let {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = scoutCrossAdapter
        }

        val filters = PartialScoutCrossFiltersBinding.bind(findViewById<View>(R.id.filters_container))
        configureSpinner(filters.spinnerRodadas, viewModel.roundOptions, viewModel.selectedRoundIndex) {
            // The index check skips callbacks for the index already selected, so only a real
            // change reaches the view model.
            if (it != viewModel.selectedRoundIndex) viewModel.didSelectRoundCountAt(it)
        }
        configureSpinner(filters.spinnerPosition, viewModel.positionsOptions, viewModel.selectedPositionIndex) {
            if (it != viewModel.selectedPositionIndex) viewModel.didSelectPositionAt(it)
        }
        configureSpinner(filters.spinnerPlace, viewModel.placeOptions, viewModel.selectedPlaceIndex) {
            if (it != viewModel.selectedPlaceIndex) viewModel.didSelectLocationAt(it)
        }

        // No dialog is opened here; the loading dialog is left to willLoadData.
        viewModel.loadData()
    }

    override fun onResume() {
        super.onResume()
        findViewById<LinearLayout>(R.id.adContainer)?.let { AdsHelper.instance.loadAd(this, it) }
    }

    override fun onDestroy() {
        // Closes a dialog that is still open if the activity ends while loading.
        DialogsHelper.hideLoading(dialog)
        super.onDestroy()
    }

    private fun configureSpinner(spinner: Spinner, values: List<String>, selectedIndex: Int, onSelect: (Int) -> Unit) {
        spinner.adapter = ArrayAdapter(this, R.layout.spinner_textview, values)
        spinner.setSelection(selectedIndex, false)
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                onSelect(position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    // region ViewModelListener

    override fun willLoadData() {
        // The previous dialog is closed first, so a reload started while another is running, such
        // as two quick filter changes, leaves one dialog instead of two stacked ones.
        DialogsHelper.hideLoading(dialog)
        dialog = DialogsHelper.showLoading(this, "Carregando cruzamento...")
    }

    override fun didLoadData(success: Boolean) {
        DialogsHelper.hideLoading(dialog)
        if (!success) {
            DialogsHelper.showAlertDialog(this, "Não foi possível carregar o cruzamento de scouts. Tente novamente.", "Ops...")
        }
        // The list is redrawn even after a failure, showing whatever the view model holds.
        adapter?.notifyDataSetChanged()
    }

    // endregion

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_scout_cross, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_help) {
            DialogsHelper.showAlertDialog(this,
                "Cada linha é uma partida da rodada: à esquerda o mandante, à direita o visitante. As barras comparam " +
                        "o que cada clube obteve com o que o adversário costuma ceder nas últimas rodadas escolhidas.",
                "Cruzamento de scouts")
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
