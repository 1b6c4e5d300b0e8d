/*
 * Shows a compact summary of the four market filters (status, position, club, price) in one text
 * field each. Creation inflates the layout and binds the fields, then sets every field to a dash.
 * Callers then pass a FilterSelection to select(), which overwrites all four texts with that
 * selection's strings.
 */
package br.com.sollavo.parciais.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import br.com.sollavo.parciais.R
import br.com.sollavo.parciais.models.FilterSelection

import butterknife.BindView
import butterknife.ButterKnife

public class MarketSelectedFiltersView : FrameLayout {

    @BindView(R.id.tv_club)
    lateinit var tvClub: TextView
    @BindView(R.id.tv_position)
    lateinit var tvPosition: TextView
    @BindView(R.id.tv_price)
    lateinit var tvPrice: TextView
    @BindView(R.id.tv_status)
    lateinit var tvStatus: TextView
    @BindView(R.id.club_container)
    lateinit var vClub: View
    @BindView(R.id.position_container)
    lateinit var vPosition: View
    @BindView(R.id.price_container)
    lateinit var vPrice: View
    @BindView(R.id.status_container)
    lateinit var vStatus: View

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs,
            defStyle) {
        init()
    }

    /**
     * Must run before any text is set, because the lateinit fields only become usable after
     * inflation and binding.
     */
    private fun init() {
        inflate(context, R.layout.partial_market_selected_filters, this)

        // Binding has to follow inflate(); the bound ids exist only once the partial layout has
        // been added as children of this view.
        ButterKnife.bind(this)

        configureEmptyFilters()
    }

    /**
     * Puts the same "-" placeholder in all four fields so the view never shows blank labels. It is
     * called once at creation, and callers can call it again to clear a previous selection.
     */
    fun configureEmptyFilters() {
        val value: CharSequence = "-";

        tvStatus.text = value
        tvPosition.text = value
        tvClub.text = value
        tvPrice.text = value
    }

    /**
     * Replaces all four fields together, so this call fully overrides any earlier selection or the
     * dash placeholders.
     */
    fun select(filter: FilterSelection) {
        tvStatus.text = filter.statusString()
        tvPosition.text = filter.positionString()
        tvClub.text = filter.clubString()
        tvPrice.text = filter.priceString()
    }
}
