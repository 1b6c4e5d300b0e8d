/*
 * Lists the referees of the current round with their per-game averages and the emblems of the
 * match each one will officiate. loadData first makes sure MarketService has loaded its market,
 * because the adapter looks up match data there to find the emblems. loadArbitragem then fetches
 * the referees for MarketStatusService's current year and round. The result goes to the private
 * ArbitragemAdapter, whose setter redraws the list, and an empty view is shown whenever the list
 * has no rows. Pull-to-refresh repeats the same path.
 */
package br.com.sollavo.parciais.fragments.arbitragem

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import br.com.sollavo.parciais.R
import br.com.sollavo.parciais.activities.BaseActivity
import br.com.sollavo.parciais.adapters.viewHolders.ArbitragemViewHolder
import br.com.sollavo.parciais.commons.AnalyticsHelper
import br.com.sollavo.parciais.commons.DialogsHelper
import br.com.sollavo.parciais.commons.LayoutHelper
import br.com.sollavo.parciais.commons.ViewCommons
import br.com.sollavo.parciais.commons.ads.AdsHelper
import br.com.sollavo.parciais.models.statistics.Arbitro
import br.com.sollavo.parciais.providers.CloudObjects
import br.com.sollavo.parciais.services.MarketService
import br.com.sollavo.parciais.services.MarketStatusService
import br.com.sollavo.parciais.services.ParciaisService
import br.com.sollavo.parciais.services.StatisticsService

/**
 * Árbitros da rodada com as médias de cartões, faltas, pênaltis, impedimentos e desarmes
 */
class ArbitragemActivity : BaseActivity() {

    private var recyclerView: RecyclerView? = null
    private var refreshLayout: SwipeRefreshLayout? = null
    private var emptyView: View? = null
    /**
     * Lazy, so it is built on first use in onCreate, with the activity as its context.
     */
    private val adapter by lazy { ArbitragemAdapter(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AnalyticsHelper.sendScreenView("SCREEN_ARBITRAGEM")
        setContentView(R.layout.arbitragem_activity)

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = "Arbitragem"

        recyclerView = findViewById(R.id.rvArbritagem)
        recyclerView?.layoutManager = LinearLayoutManager(this)
        recyclerView?.adapter = adapter

        emptyView = findViewById(R.id.emptyView)
        refreshLayout = findViewById(R.id.refresh_layout)
        refreshLayout?.setOnRefreshListener { loadData() }

        loadData()
    }

    override fun onResume() {
        super.onResume()
        // An ad is requested on every resume, and only when the layout has an adContainer.
        findViewById<LinearLayout>(R.id.adContainer)?.let { AdsHelper.instance.loadAd(this, it) }
    }

    private fun loadData() {
        // The indicator is switched off only in loadArbitragem's callbacks.
        refreshLayout?.isRefreshing = true
        // Os escudos dos clubes vêm dos jogos do mercado
        if (MarketService.instance.isLoaded) {
            loadArbitragem()
        } else {
            // Both outcomes continue to loadArbitragem, so a failed market fetch still lists the
            // referees. In that case the adapter's game lookup can fall back to ParciaisService or
            // leave the emblems empty.
            MarketService.instance.fetchMarket({ loadArbitragem() }, { loadArbitragem() })
        }
    }

    private fun loadArbitragem() {
        StatisticsService.fetchArbitragem(MarketStatusService.instance.currentYear, MarketStatusService.instance.currentRound, { response ->
            refreshLayout?.isRefreshing = false
            // A null list in the response becomes an empty one, so the rows clear and the empty
            // view shows.
            adapter.arbitros = response.arbitros ?: listOf()
            emptyView?.visibility = if (adapter.itemCount == 0) View.VISIBLE else View.GONE
        }, {
            refreshLayout?.isRefreshing = false
            // On failure the previous rows stay, so the empty view appears only if nothing was
            // loaded before.
            emptyView?.visibility = if (adapter.itemCount == 0) View.VISIBLE else View.GONE
            DialogsHelper.showAlertDialog(this, "Não foi possível carregar os dados de arbitragem.", "Ops...")
        })
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_arbitragem, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_more_info) {
            DialogsHelper.showAlertDialog(this,
                "Médias por jogo de cada árbitro da rodada: cartões amarelos e vermelhos, faltas, desarmes, " +
                        "pênaltis e impedimentos. Os escudos mostram a partida que ele vai apitar.",
                "Arbitragem")
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private class ArbitragemAdapter(val context: Context) : RecyclerView.Adapter<ArbitragemViewHolder>() {
        val inflater: LayoutInflater = LayoutInflater.from(context)
        /**
         * Each assignment redraws the whole list through notifyDataSetChanged.
         */
        var arbitros: List<Arbitro> = listOf()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun getItemCount(): Int = arbitros.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArbitragemViewHolder {
            return ArbitragemViewHolder(inflater.inflate(R.layout.item_arbitro, parent, false))
        }

        override fun onBindViewHolder(holder: ArbitragemViewHolder, position: Int) {
            val arbitro = arbitros[position]
            // The format is fetched again for each bound row and applied to all six averages.
            val format = LayoutHelper.getDecimalNumberFormat()

            holder.tvName?.text = arbitro.nome
            // The game count is shown as a plain integer, unlike the formatted averages.
            holder.tvGames?.text = "${arbitro.jogos}"
            holder.tvCartoesAmarelos?.text = format.format(arbitro.cartoesAmarelos)
            holder.tvCartoesVermelhos?.text = format.format(arbitro.cartoesVermelhos)
            holder.tvFaltas?.text = format.format(arbitro.faltas)
            holder.tvDesarmes?.text = format.format(arbitro.desarmes)
            holder.tvPenaltis?.text = format.format(arbitro.penaltis)
            holder.tvImpedimentos?.text = format.format(arbitro.impedimentos)

            // The game is looked up first in MarketService by its id, then in ParciaisService by
            // the same id as a string; if both miss, game is null.
            val game = MarketService.instance.gameById(arbitro.gameId) ?: ParciaisService.gameById(arbitro.gameId.toString())
            // Club ids are widened to Long for CloudObjects. A missing game, club or emblem leaves
            // the URL null.
            val homeEmblem = game?.let { CloudObjects.instance.getClubById(it.homeId.toLong())?.defaultEmblem }
            val visitorEmblem = game?.let { CloudObjects.instance.getClubById(it.visitorId.toLong())?.defaultEmblem }
            // empty_emblem is passed alongside each URL, covering the null cases above.
            ViewCommons.loadImage(context, holder.ivHome, homeEmblem, R.drawable.empty_emblem)
            ViewCommons.loadImage(context, holder.ivVisitor, visitorEmblem, R.drawable.empty_emblem)
        }
    }
}
