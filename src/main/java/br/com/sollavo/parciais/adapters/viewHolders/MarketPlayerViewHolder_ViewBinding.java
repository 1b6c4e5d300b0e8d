/*
 * Connects a MarketPlayerViewHolder to the views of one inflated layout. The bound views cover
 * player details, club and match images, buy, sell and leader buttons, a block of per-stat text
 * views, a bar chart with its loader, and per-venue averages. The constructor looks up each id
 * under source and writes it into the holder's fields, and unbind sets the same fields back to
 * null. The holder is the binding's only state, and unbind can succeed only once.
 */
package br.com.sollavo.parciais.adapters.viewHolders;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.sollavo.parciais.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;

public class MarketPlayerViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound, kept so unbind can reach its fields; null once unbind has run.
     */
    private MarketPlayerViewHolder target;

    /**
     * An optional lookup returns null when the id is not under source, so a layout holding only
     * some of these ids still binds, with the rest left null, and the holder must test a field
     * before using it. If the id exists but the view is not the requested class, the lookup
     * throws, and the quoted field name passed in each call appears in that message.
     */
    public MarketPlayerViewHolder_ViewBinding(MarketPlayerViewHolder target, View source) {
        this.target = target;

        target.nomeTextView = Utils.findOptionalViewAsType(source, R.id.tv_name, "field 'nomeTextView'", TextView.class);
        // vWarning, like the containers and chartLoader below, is read with plain findViewById: no
        // class check, no field name in errors, and null if the id is missing.
        target.vWarning = source.findViewById(R.id.v_warning);
        target.filterTextView = Utils.findOptionalViewAsType(source, R.id.tv_filter, "field 'filterTextView'", TextView.class);
        target.posicaoTextView = Utils.findOptionalViewAsType(source, R.id.tv_position, "field 'posicaoTextView'", TextView.class);
        // The empty-player position label, btnBuyEmptyPlayer and emptyPlayerContainer each have
        // ids separate from the regular position, buy and player container views, so the holder
        // can reach both sets independently.
        target.emptyPlayerPosicaoTextView = Utils.findOptionalViewAsType(source, R.id.tv_empty_player_position, "field 'emptyPlayerPosicaoTextView'", TextView.class);
        target.jogosTextView = Utils.findOptionalViewAsType(source, R.id.tv_games, "field 'jogosTextView'", TextView.class);
        target.mediaTextView = Utils.findOptionalViewAsType(source, R.id.tv_average, "field 'mediaTextView'", TextView.class);
        target.pontosTextView = Utils.findOptionalViewAsType(source, R.id.tv_points, "field 'pontosTextView'", TextView.class);
        target.precoTextView = Utils.findOptionalViewAsType(source, R.id.tv_price, "field 'precoTextView'", TextView.class);
        target.precoVariacaoTextView = Utils.findOptionalViewAsType(source, R.id.tv_price_variation, "field 'precoVariacaoTextView'", TextView.class);
        target.numEscalacoesTextView = Utils.findOptionalViewAsType(source, R.id.tv_num_escalacoes, "field 'numEscalacoesTextView'", TextView.class);
        // Each reference here is an R.id constant, so renaming an id in the layout resources
        // without renaming it here stops the build rather than failing at runtime.
        target.minToIncreaseValueTextView = Utils.findOptionalViewAsType(source, R.id.tvMinToIncreaseValue, "field 'minToIncreaseValueTextView'", TextView.class);
        target.tvFeatured = Utils.findOptionalViewAsType(source, R.id.tvFeatured, "field 'tvFeatured'", TextView.class);
        target.frameLayoutFeatured = Utils.findOptionalViewAsType(source, R.id.frameLayoutFeatured, "field 'frameLayoutFeatured'", FrameLayout.class);
        target.timeTextView = Utils.findOptionalViewAsType(source, R.id.tv_team, "field 'timeTextView'", TextView.class);
        target.homeTeamPositionTextView = Utils.findOptionalViewAsType(source, R.id.tv_home_position, "field 'homeTeamPositionTextView'", TextView.class);
        target.clubImageView = Utils.findOptionalViewAsType(source, R.id.iv_club, "field 'clubImageView'", ImageView.class);
        target.timeDaCasaImageView = Utils.findOptionalViewAsType(source, R.id.iv_home_team, "field 'timeDaCasaImageView'", ImageView.class);
        target.visitorTeamPositionTextView = Utils.findOptionalViewAsType(source, R.id.tv_visitor_position, "field 'visitorTeamPositionTextView'", TextView.class);
        target.timeVisitanteImageView = Utils.findOptionalViewAsType(source, R.id.iv_visitor_team, "field 'timeVisitanteImageView'", ImageView.class);
        target.photoImageView = Utils.findOptionalViewAsType(source, R.id.iv_photo, "field 'photoImageView'", ImageView.class);
        target.statusImageView = Utils.findOptionalViewAsType(source, R.id.iv_status, "field 'statusImageView'", ImageView.class);
        // Despite the ib_ prefix, the views under these ids must be Button or a subclass. An
        // ImageButton there would make the lookup throw, since ImageButton does not extend Button.
        target.buyButton = Utils.findOptionalViewAsType(source, R.id.ib_buy, "field 'buyButton'", Button.class);
        target.btnBuyEmptyPlayer = Utils.findOptionalViewAsType(source, R.id.btn_buy_empty_player, "field 'btnBuyEmptyPlayer'", Button.class);
        target.sellButton = Utils.findOptionalViewAsType(source, R.id.ib_sell, "field 'sellButton'", Button.class);
        target.leaderButton = Utils.findOptionalViewAsType(source, R.id.btn_leader, "field 'leaderButton'", Button.class);
        target.scoutsButton = Utils.findOptionalViewAsType(source, R.id.btn_scouts, "field 'scoutsButton'", Button.class);
        target.desempenhoButton = Utils.findOptionalViewAsType(source, R.id.btn_desempenho, "field 'desempenhoButton'", Button.class);
        target.playerContainer = source.findViewById(R.id.playerContainer);
        target.scoutsContainer = source.findViewById(R.id.scouts_container);
        target.chartContainer = source.findViewById(R.id.chart_container);
        target.emptyPlayerContainer = source.findViewById(R.id.emptyPlayerContainer);
        // The view under R.id.chart must be an MPAndroidChart BarChart or a subclass, or the
        // lookup throws.
        target.chart = Utils.findOptionalViewAsType(source, R.id.chart, "field 'chart'", BarChart.class);
        target.chartLoader = source.findViewById(R.id.chartLoader);
        target.additionalInfoContainer = source.findViewById(R.id.additionalInfoContainer);
        target.expandArrowView = Utils.findOptionalViewAsType(source, R.id.v_expand_arrow, "field 'expandArrowView'", ImageView.class);
        // From fsTextView to pcTextView, each stat label reads an id spelled exactly like its
        // field, all bound as TextView. Adding one means a matching line here and in unbind.
        target.fsTextView = Utils.findOptionalViewAsType(source, R.id.fsTextView, "field 'fsTextView'", TextView.class);
        target.vitoriaTextView = Utils.findOptionalViewAsType(source, R.id.vitoriaTextView, "field 'vitoriaTextView'", TextView.class);
        target.aTextView = Utils.findOptionalViewAsType(source, R.id.aTextView, "field 'aTextView'", TextView.class);
        target.ftTextView = Utils.findOptionalViewAsType(source, R.id.ftTextView, "field 'ftTextView'", TextView.class);
        target.fdTextView = Utils.findOptionalViewAsType(source, R.id.fdTextView, "field 'fdTextView'", TextView.class);
        target.ffTextView = Utils.findOptionalViewAsType(source, R.id.ffTextView, "field 'ffTextView'", TextView.class);
        target.gTextView = Utils.findOptionalViewAsType(source, R.id.gTextView, "field 'gTextView'", TextView.class);
        target.iTextView = Utils.findOptionalViewAsType(source, R.id.iTextView, "field 'iTextView'", TextView.class);
        target.ppTextView = Utils.findOptionalViewAsType(source, R.id.ppTextView, "field 'ppTextView'", TextView.class);
        target.psTextView = Utils.findOptionalViewAsType(source, R.id.psTextView, "field 'psTextView'", TextView.class);
        target.rbTextView = Utils.findOptionalViewAsType(source, R.id.rbTextView, "field 'rbTextView'", TextView.class);
        target.fcTextView = Utils.findOptionalViewAsType(source, R.id.fcTextView, "field 'fcTextView'", TextView.class);
        target.gcTextView = Utils.findOptionalViewAsType(source, R.id.gcTextView, "field 'gcTextView'", TextView.class);
        target.caTextView = Utils.findOptionalViewAsType(source, R.id.caTextView, "field 'caTextView'", TextView.class);
        target.cvTextView = Utils.findOptionalViewAsType(source, R.id.cvTextView, "field 'cvTextView'", TextView.class);
        target.sgTextView = Utils.findOptionalViewAsType(source, R.id.sgTextView, "field 'sgTextView'", TextView.class);
        target.deTextView = Utils.findOptionalViewAsType(source, R.id.deTextView, "field 'deTextView'", TextView.class);
        target.dpTextView = Utils.findOptionalViewAsType(source, R.id.dpTextView, "field 'dpTextView'", TextView.class);
        target.gsTextView = Utils.findOptionalViewAsType(source, R.id.gsTextView, "field 'gsTextView'", TextView.class);
        target.pcTextView = Utils.findOptionalViewAsType(source, R.id.pcTextView, "field 'pcTextView'", TextView.class);
        // Uses the same R.id.tv_section_title as LeagueViewHolder's tvSectionTitle, so changing
        // that id in resources affects both bindings.
        target.tvSectionTitle = Utils.findOptionalViewAsType(source, R.id.tv_section_title, "field 'tvSectionTitle'", TextView.class);
        // These three are bound as ImageButton, unlike the Button-typed buttons above. Changing
        // such a view's class in the layout means changing the class argument here to match.
        target.btnHelp = Utils.findOptionalViewAsType(source, R.id.btn_help, "field 'btnHelp'", ImageButton.class);
        target.btnShareTeam = Utils.findOptionalViewAsType(source, R.id.btn_share_team, "field 'btnShareTeam'", ImageButton.class);
        target.btnHelpAverage = Utils.findOptionalViewAsType(source, R.id.btn_help_average, "field 'btnHelpAverage'", ImageButton.class);
        // The basic, home and visitor average labels are optional like the rest, so a layout
        // without them leaves all three null.
        target.tvBasicAverage = Utils.findOptionalViewAsType(source, R.id.tv_basic_average, "field 'tvBasicAverage'", TextView.class);
        target.tvHomeAverage = Utils.findOptionalViewAsType(source, R.id.tv_home_average, "field 'tvHomeAverage'", TextView.class);
        target.tvVisitorAverage = Utils.findOptionalViewAsType(source, R.id.tv_visitor_average, "field 'tvVisitorAverage'", TextView.class);
    }

    @Override
    public void unbind() {
        MarketPlayerViewHolder target = this.target;
        // Taking a local copy and clearing this.target before nulling fields makes any later
        // unbind throw here rather than act on the holder again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the holder's references to the views, so a holder that
        // outlives its layout no longer holds that view tree. The list must match the
        // constructor's assignments one for one, or a field keeps its view after unbind.
        target.nomeTextView = null;
        target.vWarning = null;
        target.filterTextView = null;
        target.posicaoTextView = null;
        target.emptyPlayerPosicaoTextView = null;
        target.jogosTextView = null;
        target.mediaTextView = null;
        target.pontosTextView = null;
        target.precoTextView = null;
        target.precoVariacaoTextView = null;
        target.numEscalacoesTextView = null;
        target.minToIncreaseValueTextView = null;
        target.tvFeatured = null;
        target.frameLayoutFeatured = null;
        target.timeTextView = null;
        target.homeTeamPositionTextView = null;
        target.clubImageView = null;
        target.timeDaCasaImageView = null;
        target.visitorTeamPositionTextView = null;
        target.timeVisitanteImageView = null;
        target.photoImageView = null;
        target.statusImageView = null;
        target.buyButton = null;
        target.btnBuyEmptyPlayer = null;
        target.sellButton = null;
        target.leaderButton = null;
        target.scoutsButton = null;
        target.desempenhoButton = null;
        target.playerContainer = null;
        target.scoutsContainer = null;
        target.chartContainer = null;
        target.emptyPlayerContainer = null;
        target.chart = null;
        target.chartLoader = null;
        target.additionalInfoContainer = null;
        target.expandArrowView = null;
        target.fsTextView = null;
        target.vitoriaTextView = null;
        target.aTextView = null;
        target.ftTextView = null;
        target.fdTextView = null;
        target.ffTextView = null;
        target.gTextView = null;
        target.iTextView = null;
        target.ppTextView = null;
        target.psTextView = null;
        target.rbTextView = null;
        target.fcTextView = null;
        target.gcTextView = null;
        target.caTextView = null;
        target.cvTextView = null;
        target.sgTextView = null;
        target.deTextView = null;
        target.dpTextView = null;
        target.gsTextView = null;
        target.pcTextView = null;
        target.tvSectionTitle = null;
        target.btnHelp = null;
        target.btnShareTeam = null;
        target.btnHelpAverage = null;
        target.tvBasicAverage = null;
        target.tvHomeAverage = null;
        target.tvVisitorAverage = null;
    }
}
