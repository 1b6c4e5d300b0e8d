/*
 * Shows one round-robin league, looked up by the slug in the fragment arguments, as a header plus
 * a list. Before the league is sorteada the list is a grid of participants; after that it is a
 * list of matches for one selected round, with prev/next buttons and a picker dialog. Refreshing
 * runs a callback chain: league details, then market status, then partials, then team updates.
 * Each step replaces the loading dialog in mDialog, and each outcome hides it. The share button
 * stacks the header, the round selector and a screenshot of the list into one bitmap and exports
 * it as an image or a PDF.
 */
package br.com.sollavo.parciais.fragments

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.ContextMenu
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.NumberPicker
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.sollavo.parciais.R
import br.com.sollavo.parciais.activities.PontosCorridosClassificationActivity
import br.com.sollavo.parciais.activities.TeamDetailsActivity
import br.com.sollavo.parciais.adapters.MainActivityTabsAdapter
import br.com.sollavo.parciais.adapters.PontosCorridosMatchesAdapter
import br.com.sollavo.parciais.adapters.PontosCorridosParticipantesAdapter
import br.com.sollavo.parciais.commons.ApplicationHelper
import br.com.sollavo.parciais.commons.DialogsHelper
import br.com.sollavo.parciais.commons.ShareHelper
import br.com.sollavo.parciais.commons.ViewCommons
import br.com.sollavo.parciais.databinding.FragmentPontosCorridosBinding
import br.com.sollavo.parciais.events.PushFragmentEvent
import br.com.sollavo.parciais.models.PontosCorridosLeague
import br.com.sollavo.parciais.providers.LeaguesDataManager
import br.com.sollavo.parciais.providers.UsersManager
import br.com.sollavo.parciais.services.LeaguesService
import br.com.sollavo.parciais.services.MarketStatusService
import br.com.sollavo.parciais.services.ParciaisService
import br.com.sollavo.parciais.services.tasks.TeamsDownloadByIdTask
import br.com.sollavo.parciais.services.tasks.TeamsUpdateByIdTask
import kotlin.math.min

/**
 * Keeps the league, the round bounds and the selected round as mutable state, and rebuilds the
 * whole layout from them through updateLayout.
 */
class PontosCorridosFragment : BaseFragment() {
    /**
     * Log tag, used only by the partials and team update callbacks.
     */
    private val TAG = javaClass.name

    /**
     * Null until onCreateView runs, so most access goes through safe calls.
     */
    var binding: FragmentPontosCorridosBinding? = null

    /**
     * Stays null when the arguments or the slug are missing; most methods then return early and
     * the screen stays empty.
     */
    var mLeague: PontosCorridosLeague? = null

    /**
     * The loading dialog currently shown; each request step hides it before storing a new one, so
     * at most one is tracked.
     */
    var mDialog: Dialog? = null

    /**
     * Round bounds taken from rodada_inicial and rodada_final (0 when there is no league); they
     * limit the picker and the prev/next buttons.
     */
    private var modalMinValue: Int = 0
    private var modalMaxValue: Int = 0
    /**
     * Round whose matches are listed; set by fillInitialValues and afterwards changed only through
     * didSelectRound.
     */
    private var selectedRound: Int = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentPontosCorridosBinding.inflate(inflater)
        return binding!!.root
    }

    /**
     * loadLeagueParam must run before configureNavigationButtons, because fillInitialValues reads
     * mLeague. updateLayout draws the data already held before the refresh requests start.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without this, onCreateOptionsMenu is never called for this fragment.
        setHasOptionsMenu(true)

        loadLeagueParam()

        // A plain click opens the context menu, which normally needs a long press; registration is
        // what makes onCreateContextMenu build it.
        this.binding?.content?.btnShare?.let { btnShare ->
            registerForContextMenu(btnShare)

            btnShare.setOnClickListener {
                btnShare.showContextMenu()
            }
        }

        configureNavigationButtons()
        configureRefreshLayout()
        updateLayout()

        refreshLeagueDataIfNecessary()
    }

    /**
     * The picker starts at selectedRound; confirming hands the value to didSelectRound, while
     * cancelling only dismisses.
     */
    private fun showSelectRoundModal() {
        val context = this.activity ?: return

        val dialog = Dialog(context)

        dialog.setContentView(R.layout.dialog_number_picker)

        val btnPositive = dialog.findViewById<Button>(R.id.button1)
        val btnNegative = dialog.findViewById<Button>(R.id.button2)

        val numberPicker = dialog.findViewById<NumberPicker>(R.id.numberPicker1)
        numberPicker.maxValue = this.modalMaxValue
        numberPicker.minValue = this.modalMinValue
        // NumberPicker clamps the value into [minValue, maxValue], so a selectedRound outside the
        // bounds shows as the nearest bound.
        numberPicker.value = this.selectedRound
        // Stops scrolling past the last round from wrapping around to the first.
        numberPicker.wrapSelectorWheel = false

        btnPositive.setOnClickListener {
            this.didSelectRound(numberPicker.value)
            dialog.dismiss()
        }

        btnNegative.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * INVISIBLE rather than GONE keeps the space of a hidden arrow. For bounds 1..38 and
     * selectedRound 38, next is hidden and prev is shown.
     */
    private fun updateButtons() {
        val btnNext = this.binding?.content?.vRoundSelector?.btnRoundNext
        val btnPrev = this.binding?.content?.vRoundSelector?.btnRoundPrev
        val btnRound = this.binding?.content?.vRoundSelector?.btnRound

        btnNext?.visibility = if (this.selectedRound >= this.modalMaxValue) View.INVISIBLE else View.VISIBLE
        btnPrev?.visibility = if (this.selectedRound <= this.modalMinValue) View.INVISIBLE else View.VISIBLE
        btnRound?.text = "Rodada " + this.selectedRound
    }

    /**
     * Picks the starting round. With bounds 1..38 and currentRound 10, an open market gives 9 and
     * a closed one gives 10. With rodada_final 5 and a closed market at round 10 it gives 5; with
     * rodada_inicial 3 and currentRound 1 it gives 3.
     */
    private fun fillInitialValues() {
        this.modalMinValue = this.mLeague?.rodada_inicial ?: 0
        this.modalMaxValue = this.mLeague?.rodada_final ?: 0

        val currentRound = MarketStatusService.instance.currentRound
        if (currentRound <= this.modalMinValue) {
            this.selectedRound = this.modalMinValue
        }
        else if (MarketStatusService.instance.isMarketOpen) {
            this.selectedRound = min(this.modalMaxValue, currentRound - 1)
        }
        else {
            this.selectedRound = min(this.modalMaxValue, currentRound)
        }
    }

    /**
     * Prev and next check the bounds again, even though updateButtons hides them at the limits.
     */
    private fun configureNavigationButtons() {
        this.fillInitialValues()

        this.binding?.content?.vRoundSelector?.btnRound?.setOnClickListener {
            this.showSelectRoundModal()
        }

        this.binding?.content?.vRoundSelector?.btnRoundPrev?.setOnClickListener {
            if (this.selectedRound > this.modalMinValue) {
                this.didSelectRound(this.selectedRound - 1)
            }
        }

        this.binding?.content?.vRoundSelector?.btnRoundNext?.setOnClickListener {
            if (this.selectedRound < this.modalMaxValue) {
                this.didSelectRound(this.selectedRound + 1)
            }
        }
    }

    /**
     * Picking the round already shown does nothing, so the adapter is not rebuilt; any other round
     * redraws everything.
     */
    private fun didSelectRound(newRound: Int) {
        if (newRound == this.selectedRound) {
            return
        }

        this.selectedRound = newRound
        this.updateLayout()
    }

    /**
     * Does nothing when no user is logged in. An updated and sorteada league skips the details
     * download and goes straight to the partials.
     */
    private fun refreshLeagueDataIfNecessary() {
        if (UsersManager.instance.hasLoggedUser()) {
            val league = this.mLeague
            if (league != null && league.isUpdated && league.sorteada == true) {
                refreshParciaisData()
            }
            else {
                refreshLeagueData()
            }
        }
    }
    
    /**
     * Builds a new adapter on every call, so the match list always reflects the current
     * selectedRound.
     */
    private fun configureRecyclerView() {
        val league = this.mLeague ?: return
        val context = this.activity ?: return

        if (league.sorteada == true) {
            this.binding?.content?.vRoundSelectorContainer?.visibility = View.VISIBLE
            this.binding?.content?.tvParticipantesTitle?.visibility = View.GONE

            val adapter = PontosCorridosMatchesAdapter(context, league, this.selectedRound,
                    object: PontosCorridosMatchesAdapter.Listener {
                        override fun onTeamClicked(teamId: Long) {
                            // Details open only for the latest round with scores: currentRound
                            // when the market is closed, currentRound - 1 when it is open. For
                            // example, with currentRound 12 and the market open, only round 11
                            // responds to clicks.
                            val currentRound = MarketStatusService.instance.currentRound

                            if ((!MarketStatusService.instance.isMarketOpen && selectedRound == currentRound) ||
                                    MarketStatusService.instance.isMarketOpen && selectedRound == currentRound - 1) {
                                // show team details
                                TeamDetailsActivity.showDetailsOfTeam(activity, teamId, null, league.slug, null)
                            }
                        }
                    })

            this.binding?.content?.rvTeamMatches?.layoutManager = LinearLayoutManager(activity)
            this.binding?.content?.rvTeamMatches?.adapter = adapter
        }
        else {
            this.binding?.content?.vRoundSelectorContainer?.visibility = View.GONE
            this.binding?.content?.tvParticipantesTitle?.visibility = View.VISIBLE

            val adapter = PontosCorridosParticipantesAdapter(context, league)

            // Participants are laid out in two columns, and the round selector is hidden because
            // there are no matches yet.
            this.binding?.content?.rvTeamMatches?.layoutManager = GridLayoutManager(context, 2)
            this.binding?.content?.rvTeamMatches?.adapter = adapter
        }
    }

    private fun configureRefreshLayout() {
        // Pull-to-refresh reruns the same chain, and hideLoadings later stops the spinner.
        binding?.content?.refreshLayout?.setOnRefreshListener {
            refreshLeagueDataIfNecessary()
        }
    }

    private fun loadLeagueParam() {
        val bundle = arguments ?: return

        // A missing bundle or slug leaves mLeague null.
        val leagueSlug = bundle.getString(PARAM_LEAGUE_SLUG, null) ?: return

        this.mLeague = LeaguesDataManager.instance.getPontosCorridosLeagueBySlug(leagueSlug)
    }

    /**
     * Clears both indicators: the modal dialog and the swipe spinner.
     */
    private fun hideLoadings() {
        DialogsHelper.hideLoading(mDialog)
        binding?.content?.refreshLayout?.isRefreshing = false
    }

    /**
     * Order: arrows and round label, then the header, then the list.
     */
    private fun updateLayout() {
        this.updateButtons()
        this.fillLeagueInfo()
        this.configureRecyclerView()
    }

    @SuppressLint("SetTextI18n")
    private fun fillLeagueInfo() {
        // Returns when there is no league or the fragment is detached from its activity.
        val league = this.mLeague ?: return
        if (this.activity == null) {
            return
        }

        val context = this.context

        // Falls back to the gray empty emblem when the image can't be loaded.
        ViewCommons.loadImage(context, binding?.ivEmblem, league.url_taca_png, R.drawable.ic_empty_emblem_gray)

        binding?.tvName?.text = league.nome
        binding?.content?.vHeader?.tvRounds?.text = "Rodadas ${league.rodada_inicial} à ${league.rodada_final}"
        // Participants over team slots, for example "12/20".
        binding?.content?.vHeader?.tvParticipantesCount?.text = "${league.quantidade_participantes}/${league.quantidade_times}"
        binding?.content?.vHeader?.tvDescription?.text = league.descricao
        // tem_returno picks the text "ida e volta"; otherwise the text is "só ida".
        binding?.content?.vHeader?.tvTemReturno?.text = if (league.tem_returno) "ida e volta" else "só ida"
    }

    //region Requests

    private fun refreshLeagueData() {
        // Hides any earlier loading first, so only the new dialog stays in mDialog. An invalid or
        // null league just clears the loading without a request.
        hideLoadings()
        this.mDialog = DialogsHelper.showLoading(activity, "Carregando participantes...")

        val league = this.mLeague
        if (league != null && league.isValid) {
            LeaguesService.instance.downloadPontosCorridosDetails(league, {
                // Branches on sorteada as it stands when the callback runs; a league that is not
                // sorteada ends the chain here with a redraw.
                if (league.sorteada) {
                    refreshParciaisData()
                }
                else {
                    hideLoadings()
                    updateLayout()
                }

            }, {
                hideLoadings()
                // On failure the layout is not redrawn, so the earlier content stays.
                DialogsHelper.showLongToast(activity, binding?.content?.rvTeamMatches, "Problema ao atualizar os participantes")
            })
        }
        else {
            hideLoadings()
        }
    }

    /**
     * Market status is fetched first because the initial round and the team-click rule both depend
     * on it. A failure still redraws with the data already held.
     */
    private fun refreshParciaisData() {
        hideLoadings()
        this.mDialog = DialogsHelper.showLoading(activity, "Carregando pontuação...")

        MarketStatusService.instance.updateMarketStatus({
            updatePlayers()

        }, {
            hideLoadings()
            updateLayout()
            DialogsHelper.showLongToast(activity, binding?.content?.rvTeamMatches, "Problema ao atualizar o status do mercado")
        })
    }

    private fun updatePlayers() {
        // Unlike the other failure paths, an error here does not call updateLayout.
        ParciaisService.fetchParciais({
            updateTeams()

        }) {
            Log.e(TAG, "error = " + it.localizedMessage)
            DialogsHelper.showLongToast(activity, binding?.content?.rvTeamMatches, "Problema ao atualizar os jogadores")
            hideLoadings()
        }
    }

    private fun updateTeams() {
        // With no league the list is empty, and the task is still started.
        val teamIds = mLeague?.teamIds ?: ArrayList()

        // Both outcomes redraw before hiding the loading, so any teams that did update are shown
        // even when the task reports an error.
        val task = TeamsUpdateByIdTask(teamIds, false, object : TeamsDownloadByIdTask.TeamsDownloadTaskListener {
            override fun onTaskSuccessfullyFinished(task: TeamsDownloadByIdTask) {
                Log.d(TAG, "partials downloaded")
                updateLayout()
                hideLoadings()
            }

            override fun onTaskFinishedWithError(task: TeamsDownloadByIdTask) {
                updateLayout()
                DialogsHelper.showLongToast(activity, binding?.content?.rvTeamMatches, "Problema ao atualizar alguns times")
                hideLoadings()
            }
        })

        task.startDownload()
    }

    //endregion

    //region Actions

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Uses the activity's inflater rather than the one passed in; nothing is added when the
        // fragment is detached.
        activity?.menuInflater?.inflate(R.menu.menu_pontos_corridos, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        if (id == R.id.action_classification) {
            // Classification opens only for a sorteada league; otherwise a toast appears, and the
            // item is consumed in both cases.
            if (mLeague?.sorteada == true) {
                val intent = Intent(activity, PontosCorridosClassificationActivity::class.java)
                intent.putExtra(PontosCorridosClassificationActivity.LEAGUE_SLUG_KEY, mLeague?.slug)
                startActivity(intent)
            }
            else {
                DialogsHelper.showLongToast(context, this.binding?.root, "Classificação disponível depois do sorteio da liga")
            }
            return true
        }

        if (id == R.id.action_info) {
            // Toggles the header between VISIBLE and GONE.
            this.binding?.content?.vHeader?.root?.apply {
                this.visibility = if (this.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Dismisses any dialog still tracked before replacing it, so it does not stay on screen
     * without a reference.
     */
    private fun setProgressDialog(dialog: Dialog) {
        if (mDialog != null) {
            DialogsHelper.hideLoading(mDialog!!)
        }

        mDialog = dialog
    }

    /**
     * Does nothing when the league has no participants.
     */
    private fun shareImage(pdf: Boolean) {
        val context = this.context ?: return

        val urls = this.mLeague?.participantes?.values?.map { it.emblemUrl } ?: ArrayList()

        if (urls.isEmpty()) {
            return
        }

        this.setProgressDialog(DialogsHelper.showLoading(context, "Criando imagem..."))

        // Preloads every participant emblem at 100x100 before capturing, then moves to the main
        // thread, where views must be drawn, to build the image and dismiss the loading.
        ViewCommons.preloadImages(urls, context, {
            ApplicationHelper.instance.runCodeOnMainThread {
                this.internalShareByImage(pdf)
                DialogsHelper.hideLoading(mDialog)
            }

        }, 100, 100)
    }

    /**
     * Stacks the header, the round selector and the list screenshot vertically, then adds the
     * default header on top. Any exception, or a false result from the share helper, shows the
     * same alert.
     */
    fun internalShareByImage(pdf: Boolean) {
        try {
            val context = activity ?: return
            val binding = this.binding ?: return

            val infoBitmap = ViewCommons.createImageFromView(binding.leagueInfoContainer, 10, R.color.colorPrimary, context)

            // The share button is hidden only during this capture and is restored right after it.
            binding.content.btnShare.visibility = View.INVISIBLE
            val filtersBitmap = ViewCommons.createImageFromView(binding.content.vRoundSelectorContainer, 0, R.color.colorPrimary, context)
            binding.content.btnShare.visibility = View.VISIBLE

            var mergedBitmap: Bitmap = ViewCommons.joinImages(infoBitmap, filtersBitmap)

            val contentBitmap = ViewCommons.getScreenshotFromRecyclerView(binding.content.rvTeamMatches)

            mergedBitmap = ViewCommons.joinImages(mergedBitmap, contentBitmap)

            mergedBitmap = ShareHelper.addDefaultHeader(layoutInflater, mergedBitmap)

            var success = false

            if (pdf) {
                success = ShareHelper.sharePdf(mergedBitmap, context)
            }
            else {
                success = ShareHelper.shareImage(mergedBitmap, context)
            }

            if (!success) {
                DialogsHelper.showAlertDialog(context, "Problema", "Não foi possível compartilhar as pontuações.")
            }
        }
        catch (e: Exception) {
            DialogsHelper.showAlertDialog(activity, "Problema", "Não foi possível compartilhar as pontuações.")
        }

        // Runs after success and after a caught exception alike, so the preloaded emblems are
        // released either way.
        ViewCommons.clearCachedImages()
    }

    override fun onCreateContextMenu(menu: ContextMenu, v: View, menuInfo: ContextMenu.ContextMenuInfo?) {
        super.onCreateContextMenu(menu, v, menuInfo)

        // The title is set before the share options are inflated into the menu.
        menu.setHeaderTitle("Compartilhar rodada")

        activity?.menuInflater?.inflate(R.menu.menu_share_image, menu)
    }

    /**
     * The two checks are independent, and the method returns the superclass result instead of
     * true.
     */
    override fun onContextItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        if (id == R.id.action_share_by_image) {
            shareImage(false)
        }

        if (id == R.id.action_share_by_pdf) {
            shareImage(true)
        }

        return super.onContextItemSelected(item)
    }

    //endregion

    companion object {
        /**
         * Argument key written by openPontosCorridosDetails and read by loadLeagueParam.
         */
        const val PARAM_LEAGUE_SLUG = "leagueSlug"

        /**
         * Sets no arguments, so a fragment made only this way has mLeague null.
         */
        fun newInstance(): PontosCorridosFragment {
            return PontosCorridosFragment()
        }

        /**
         * Requests the screen by posting a PushFragmentEvent on the application bus, with the
         * pontosCorridos tag and the league slug, instead of creating the fragment itself.
         */
        fun openPontosCorridosDetails(league: PontosCorridosLeague) {
            val tag = MainActivityTabsAdapter.FragmentTag.pontosCorridos

            val bundle = Bundle()
            bundle.putString(PARAM_LEAGUE_SLUG, league.slug)
            val info = MainActivityTabsAdapter.FragmentInfo(tag, bundle)

            ApplicationHelper.instance.getBus().post(PushFragmentEvent(info))
        }
    }
}
