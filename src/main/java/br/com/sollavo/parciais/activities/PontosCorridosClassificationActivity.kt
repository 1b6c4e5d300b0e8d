/*
 * Shows the classification of one pontos corridos league and lets the user share it. The league is
 * resolved lazily from the slug extra through LeaguesDataManager and cached in mLeague, and
 * onCreate uses it to fill the list, name and trophy image. The menu leads to two share paths.
 * shareByText builds plain or CSV text for a share dialog. shareByImage preloads participant
 * emblems, then on the main thread renders the headers and list into one bitmap and shares it as
 * an image or PDF.
 */
package br.com.sollavo.parciais.activities

import android.app.Dialog
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.sollavo.parciais.R
import br.com.sollavo.parciais.adapters.PontosCorridosClassificationAdapter
import br.com.sollavo.parciais.commons.AnalyticsHelper
import br.com.sollavo.parciais.commons.ApplicationHelper
import br.com.sollavo.parciais.commons.DialogsHelper
import br.com.sollavo.parciais.commons.ShareHelper
import br.com.sollavo.parciais.commons.ViewCommons
import br.com.sollavo.parciais.databinding.ActivityPontosCorridosClassificationBinding
import br.com.sollavo.parciais.models.PontosCorridosLeague
import br.com.sollavo.parciais.providers.LeaguesDataManager
import java.util.Locale

class PontosCorridosClassificationActivity : BaseActivity() {
    companion object {
        /**
         * Intent extra key holding the slug used to look the league up.
         */
        val LEAGUE_SLUG_KEY = "LEAGUE_SLUG"
    }

    /**
     * Kept as a field because internalShareByImage renders its views into a bitmap after onCreate;
     * it stays null until onCreate inflates it.
     */
    var binding : ActivityPontosCorridosClassificationBinding? = null

    var mDialog: Dialog? = null

    private var mLeague : PontosCorridosLeague? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AnalyticsHelper.sendScreenView("SCREEN_PONTOS_CORRIDOS_CLASSIFICATION")

        binding = ActivityPontosCorridosClassificationBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        setSupportActionBar(binding?.toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle("")

        // When the slug is missing or matches no league, nothing is bound, and the screen shows
        // only the toolbar.
        getLeague()?.let {
            binding?.content?.rvClassification?.layoutManager = LinearLayoutManager(this)
            binding?.content?.rvClassification?.adapter = PontosCorridosClassificationAdapter(this, it)

            binding?.tvName?.text = it.nome

            ViewCommons.loadImage(this, binding?.ivEmblem, mLeague?.url_taca_png, R.drawable.ic_empty_emblem_gray)
        }
    }

    /**
     * Resolves the league on the first call and caches it; as long as the lookup yields null, each
     * call repeats it.
     */
    private fun getLeague() : PontosCorridosLeague? {
        if (mLeague == null) {
            intent.getStringExtra(LEAGUE_SLUG_KEY)?.let {
                mLeague = LeaguesDataManager.instance.getPontosCorridosLeagueBySlug(it)
            }
        }
        return mLeague
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_pc_classification, menu)
        return true
    }

    /**
     * The text and CSV items share one text builder, and the PDF and image items share one bitmap
     * builder; the boolean picks the format.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_share_by_text -> {
                shareByText(false)
                true
            }
            R.id.action_share_by_csv -> {
                shareByText(true)
                true
            }
            R.id.action_share_by_pdf -> {
                shareByImage(true)
                true
            }
            R.id.action_share_by_image -> {
                shareByImage(false)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Hides the previous loading dialog before storing the new one, so starting a second share
     * does not leave the first dialog on screen.
     */
    private fun setProgressDialog(dialog: Dialog?) {
        if (mDialog != null)
            DialogsHelper.hideLoading(mDialog)
        mDialog = dialog
    }

    private fun shareByImage(asPdf: Boolean) {
        // Collects the emblem URLs of all participants; with no league or no participants there is
        // nothing to render, so the method returns before any dialog appears.
        val images = getLeague()?.participantes?.values?.map { it.emblemUrl } ?: emptyList()

        if (images.isEmpty())
            return

        setProgressDialog(DialogsHelper.showLoading(this, "Criando imagem..."))

        // Emblems are preloaded before rendering so the list screenshot contains them; rendering
        // and dismissing the dialog are posted to the main thread because both touch views.
        ViewCommons.preloadImages(images, this, {
            ApplicationHelper.instance.runCodeOnMainThread {
                internalShareByImage(asPdf)
                DialogsHelper.hideLoading(mDialog)
            }
        }, 100, 100)
    }

    private fun internalShareByImage(asPdf: Boolean) {
        try {
            val binding = binding ?: return

            // Joins the league header with the column header, joins that result with a screenshot
            // of the list, and then prepends the default share header.
            var bitmap = ViewCommons.joinImages(
                ViewCommons.joinImages(
                    ViewCommons.createImageFromView(binding.leagueInfoContainer, 10, R.color.colorPrimary, this),
                    ViewCommons.createImageFromView(binding.content.classificationHeader.root, 0, R.color.defaultBg, this)
                ),
                ViewCommons.getScreenshotFromRecyclerView(binding.content.rvClassification)
            )

            bitmap = ShareHelper.addDefaultHeader(this.layoutInflater, bitmap)

            // Share image
            if (asPdf) {
                if (!ShareHelper.sharePdf(bitmap, this)) {
                    DialogsHelper.showAlertDialog(this, "Problema", "Não foi possível compartilhar a classificação.")
                }
            } else {
                if (!ShareHelper.shareImage(bitmap, this)) {
                    DialogsHelper.showAlertDialog(this, "Problema", "Não foi possível compartilhar a classificação.")
                }
            }
        } catch (e: Exception) {
            // Any exception while rendering or sharing ends in the same alert as a failed share.
            DialogsHelper.showAlertDialog(this, "Problema", "Não foi possível compartilhar a classificação.")
        }

        // Runs after both success and failure, releasing the emblems preloaded by shareByImage.
        ViewCommons.clearCachedImages()
    }

    private fun shareByText(csv: Boolean) {
        val data = StringBuffer()

        if (csv)
            data.append("posicao,timeId,time,cartola,pontos,vitorias,empates,derrotas,pontos_cartola\n")
        else {
            data.append("Classificação - Pontos Corridos\n")
            data.append("Liga: ${getLeague()?.nome ?: ""}\n")
            data.append("Fornecido por Parciais CFC (Android)\nPontos | Vitórias | Empates | Derrotas | Pontos no Cartola\n")
        }

        var index = 1
        getLeague()?.classification?.forEach { ranking ->
            val team = getLeague()?.participantes?.get(ranking.teamId.toString())
            // Participants are keyed by the team id as a string, so a team missing from the map
            // prints an empty name and manager. Locale.US keeps a dot as the decimal separator, so
            // 512.3 becomes "512.30" rather than "512,30".
            val pontosCartola = String.format(Locale.US, "%.2f", ranking.cartolaPoints)

            if (csv)
                // Builds one CSV row. For example, third place for team 42 with 20 points, 6 wins,
                // 2 draws, 1 loss and 512.3 cartola points gives
                // "3,42,<name>,<manager>,20,6,2,1,512.30".
                data.append(String.format(Locale.US,
                    "%d,%d,%s,%s,%d,%d,%d,%d,%s\n",
                    index, ranking.teamId, team?.name ?: "",
                    team?.manager ?: "", ranking.totalPoints(),
                    ranking.victories, ranking.draws, ranking.loses,
                    pontosCartola
                ))
            else
                data.append(String.format(Locale.US,
                    "%d - %s (%s) -> %d | %d | %d | %d | %s\n",
                    index, team?.name ?: "",
                    team?.manager ?: "",
                    ranking.totalPoints(),
                    ranking.victories, ranking.draws, ranking.loses,
                    pontosCartola
                ))

            index ++
        }

        DialogsHelper.showShareMessageDialog(this, data.toString())
    }

}
