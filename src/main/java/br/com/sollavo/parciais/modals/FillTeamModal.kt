/*
 * Bottom sheet where the user picks a schema region and a club, then confirms to return both to
 * the caller. Region taps set selectedOption and redraw the four check marks through
 * updateOptionLayout. Club taps go to ClubsAdapter, which tracks the selected club id. Confirm
 * checks the region first and then the club, and shows the warning for the first one that is
 * missing. Only when both are set does it dismiss and post a fragment result under REQUEST_KEY,
 * carrying OPTION_KEY and CLUB_KEY.
 */
package br.com.sollavo.parciais.modals

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResult
import br.com.sollavo.parciais.adapters.ClubsAdapter
import br.com.sollavo.parciais.commons.AnalyticsHelper
import br.com.sollavo.parciais.databinding.DialogFillTeamBinding
import br.com.sollavo.parciais.providers.CloudObjects
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class FillTeamModal : BottomSheetDialogFragment() {
    lateinit var binding: DialogFillTeamBinding
    var clubsAdapter: ClubsAdapter? = null
    /**
     * Null until the user taps a region; confirm refuses to continue while it is null.
     */
    var selectedOption: SchemaRegion? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogFillTeamBinding.inflate(layoutInflater)

        return binding.root
    }

    /**
     * Shows only the check that matches selectedOption, none while it is null. It also hides the
     * region warning, so choosing any region clears an earlier warning.
     */
    private fun updateOptionLayout() {
        binding.defenseCheck.visibility = if (selectedOption == SchemaRegion.defesa) View.VISIBLE else View.GONE
        binding.midCheck.visibility = if (selectedOption == SchemaRegion.meia) View.VISIBLE else View.GONE
        binding.atkCheck.visibility = if (selectedOption == SchemaRegion.ataque) View.VISIBLE else View.GONE
        binding.allCheck.visibility = if (selectedOption == SchemaRegion.todos) View.VISIBLE else View.GONE
        binding.tvRegionWarning.visibility = View.GONE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AnalyticsHelper.sendScreenView("SCREEN_FILL_TEAM")

        // Run before any tap so the checks start in step with selectedOption (all hidden on first
        // show) and the region warning starts hidden.
        this.updateOptionLayout()

        // The adapter and grid are wired only when a context exists; without one clubsAdapter
        // stays null and confirm reports that no club is selected.
        context?.let {
            val allClubs = CloudObjects.instance.allClubs
            // Sorts allClubs in place by name, ignoring case, so "alpha" comes before "Beta".
            allClubs.sortWith { c1, c2 -> c1.name.compareTo(c2.name, true) }
            clubsAdapter = ClubsAdapter(it, allClubs)
            binding.clubsGrid.adapter = clubsAdapter
            binding.clubsGrid.setOnItemClickListener { _, _, position, _ ->
                clubsAdapter?.selectClubAtPotision(position)
                // Picking a club clears an earlier missing-club warning.
                binding.tvClubsWarning.visibility = View.GONE
            }
        }

        val modal = this

        binding.defenseContainer.setOnClickListener {
            AnalyticsHelper.sendEvent("FILL_DEFENSE")
            modal.selectedOption = SchemaRegion.defesa
            modal.updateOptionLayout()
        }

        binding.midContainer.setOnClickListener {
            AnalyticsHelper.sendEvent("FILL_MID")
            modal.selectedOption = SchemaRegion.meia
            modal.updateOptionLayout()
        }

        binding.atkContainer.setOnClickListener {
            AnalyticsHelper.sendEvent("FILL_ATK")
            modal.selectedOption = SchemaRegion.ataque
            modal.updateOptionLayout()
        }

        binding.allContainer.setOnClickListener {
            AnalyticsHelper.sendEvent("FILL_ALL")
            modal.selectedOption = SchemaRegion.todos
            modal.updateOptionLayout()
        }

        binding.btnClose.setOnClickListener {
            modal.dismiss()
            AnalyticsHelper.sendEvent("DID_CLICK_CLOSE_FILL_TEAM")
        }

        binding.btnConfirm.setOnClickListener {
            // With neither a region nor a club chosen, only the region warning appears; the club
            // warning shows on a later tap, once a region is set.
            val clubSelected = modal.clubsAdapter?.selectedClubId
            if (modal.selectedOption == null) {
                modal.binding.tvRegionWarning.visibility = View.VISIBLE
            } else if (clubSelected == null) {
                modal.binding.tvClubsWarning.visibility = View.VISIBLE
            } else {
                modal.dismiss()

                val resultBundle = Bundle()
                // Receivers read both values back with getSerializable under OPTION_KEY and
                // CLUB_KEY.
                resultBundle.putSerializable(OPTION_KEY, modal.selectedOption)
                resultBundle.putSerializable(CLUB_KEY, modal.clubsAdapter?.selectedClubId)

                modal.setFragmentResult(REQUEST_KEY, resultBundle)
            }
        }
    }

    companion object {
        const val TAG = "FillTeamModal"
        /**
         * Holds the same text as TAG; listeners register under this key to receive the region and
         * the club.
         */
        const val REQUEST_KEY = "FillTeamModal"
        const val OPTION_KEY = "option"
        const val CLUB_KEY = "club"

        fun newInstance(): FillTeamModal {
            val args = Bundle()

            val fragment = FillTeamModal()
            fragment.arguments = args
            return fragment
        }
    }
}
