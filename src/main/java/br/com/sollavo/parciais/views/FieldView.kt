/*
 * Lays out a football lineup over four rows: goal/coach, defence, midfield and attack. Callers
 * build `FieldItem`s, which are a position and an already-built view; they can use
 * `positionFromPlayerPositionId` to map a player's position id. Then they pass the list to `fill`.
 * `fill` clears all rows and sends each view to its row with equal weight. Two exceptions apply:
 * the coach is put first in its row, and the second lateral is put last in the defence row.
 */
package br.com.sollavo.parciais.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import br.com.sollavo.parciais.databinding.PartialSoccerFieldBinding
import br.com.sollavo.parciais.models.Position

class FieldView : LinearLayout {

    /**
     * `club` has no player position id, so only callers create it; it shares the goal/coach row.
     */
    enum class FieldPosition {
        gol,
        lat,
        def,
        mei,
        ata,
        tec,
        club
    }

    data class FieldItem(
        val position: FieldPosition,
        val view: View
    )

    lateinit var binding: PartialSoccerFieldBinding


    constructor(context: Context?) : super(context) {
        initialize()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initialize()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initialize()
    }

    /**
     * A getter, so each view gets its own params object; MATCH_PARENT with weight 1 splits a row
     * evenly among its views.
     */
    private val basicLayoutParams: ViewGroup.LayoutParams
        get() {
            val params = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            params.weight = 1f
            return params
        }

    private fun initialize() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = PartialSoccerFieldBinding.inflate(inflater, this, true)
    }

    private fun clearField() {
        binding.linearLayoutGolTec.removeAllViews()
        binding.linearLayoutDefense.removeAllViews()
        binding.linearLayoutMid.removeAllViews()
        binding.linearLayoutAtk.removeAllViews()
    }

    /**
     * Any position not listed before the final branch, so `ata`, goes to the attack row.
     */
    private fun linearLayoutForPosition(position: FieldPosition): LinearLayout {
        return if (position === FieldPosition.tec || position === FieldPosition.gol || position === FieldPosition.club) {
            binding.linearLayoutGolTec
        } else if (position === FieldPosition.lat || position === FieldPosition.def) {
            binding.linearLayoutDefense
        } else if (position === FieldPosition.mei) {
            binding.linearLayoutMid
        } else {
            binding.linearLayoutAtk
        }
    }

    /**
     * Returns null for position ids whose sort value matches none of the six cases; callers must
     * handle that.
     */
    fun positionFromPlayerPositionId(positionId: Long): FieldPosition? {
        return when (Position.sortValueForPosition(positionId)) {
            Position.GOL_SORT_VALUE -> FieldPosition.gol
            Position.LAT_SORT_VALUE -> FieldPosition.lat
            Position.ZAG_SORT_VALUE -> FieldPosition.def
            Position.MEI_SORT_VALUE -> FieldPosition.mei
            Position.ATA_SORT_VALUE -> FieldPosition.ata
            Position.TEC_SORT_VALUE -> FieldPosition.tec
            else -> null
        }
    }

    /**
     * For the input lat, def, def, lat, the defence row ends up as lat, def, def, lat, with a
     * lateral on each side. A third lateral is added in list order, because only the count of
     * exactly 2 is held back.
     */
    fun fill(items: List<FieldItem>) {
        // Clearing first lets `fill` be called again with a new lineup without duplicating views.
        clearField()
        var latCount = 0
        var lastLat: FieldItem? = null

        for (item in items) {
            item.view.layoutParams = basicLayoutParams
            if (item.position == FieldPosition.lat) {
                latCount++
            }
            // The second lateral is held back and added after the other defenders
            if (item.position == FieldPosition.lat && latCount == 2) {
                lastLat = item
            } else {
                val layout =
                    linearLayoutForPosition(item.position)
                // The coach always goes first in its row
                if (item.position === FieldPosition.tec) {
                    layout.addView(item.view, 0)
                } else {
                    layout.addView(item.view)
                }
            }
        }

        // Added after the loop, so it comes after every other defender whatever the list order
        // was.
        if (lastLat != null) {
            binding.linearLayoutDefense.addView(lastLat.view)
        }
    }
}
