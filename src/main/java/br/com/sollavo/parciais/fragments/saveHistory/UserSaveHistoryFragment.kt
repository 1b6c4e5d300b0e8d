/*
 * Shows the saved lineups for one selected round, with a swipe-to-refresh list, a retry button and
 * a round selector. onViewCreated sets the round bounds from the market's current round, then
 * builds the adapter and runs the first load. The prev and next buttons and the number picker
 * dialog all go through didSelectRound, which redraws the selector and reloads. loadHistory shows
 * a loading dialog, and its success or failure callback hides it and then shows the list, the
 * empty text or the error container. The selected round and its bounds are state shared by these
 * methods.
 */
package br.com.sollavo.parciais.fragments.saveHistory

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.NumberPicker
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.sollavo.parciais.R
import br.com.sollavo.parciais.commons.DialogsHelper
import br.com.sollavo.parciais.databinding.FragmentUserSaveHistoryBinding
import br.com.sollavo.parciais.models.users.UserSaveHistoryItem
import br.com.sollavo.parciais.services.MarketStatusService
import br.com.sollavo.parciais.services.NewUsersService

class UserSaveHistoryFragment : Fragment() {
    companion object {
        fun newInstance(): UserSaveHistoryFragment {
            return UserSaveHistoryFragment()
        }
    }

    var binding: FragmentUserSaveHistoryBinding? = null
    var mAdapter : UserSaveHistoryAdapter? = null

    // ###### _________________ LIFE CYCLE
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentUserSaveHistoryBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This local copy shadows the nullable property, and setup stops here if the view was not
        // inflated.
        val binding = binding ?: return

        binding.refreshLayout.setOnRefreshListener {
            loadHistory()
        }

        binding.btnRetry.setOnClickListener {
            loadHistory()
        }

        // configureNavigationButtons must run first: it fills the bounds and selectedRound that
        // updateButtons and loadHistory read, so without it round 0 would be requested.
        configureNavigationButtons()
        updateButtons()
        configureRecyclerView()
        loadHistory()
    }

    fun configureRecyclerView() {
        // If the fragment has no activity, no adapter is created, and the later mAdapter?.set in
        // fillList then does nothing.
        mAdapter = UserSaveHistoryAdapter(activity ?: return)
        binding?.rvSaveHistory?.layoutManager = LinearLayoutManager(activity)
        binding?.rvSaveHistory?.adapter = mAdapter
    }

    fun fillList(items : MutableList<UserSaveHistoryItem>) {
        val binding = binding ?: return
        mAdapter?.set(items)
        binding.errorContainer.visibility = View.GONE
        // An empty result shows the empty-history text in place of the list; the error container
        // is hidden in both branches.
        if (items.size == 0) {
            binding.rvSaveHistory.visibility = View.GONE
            binding.tvEmptyHistory.visibility = View.VISIBLE
        } else {
            binding.rvSaveHistory.visibility = View.VISIBLE
            binding.tvEmptyHistory.visibility = View.GONE
        }
    }

    var mDialog : Dialog? = null
    /**
     * The dialog reference is stored so that hideLoadings, called from either callback, can close
     * it. The request uses the current selectedRound.
     */
    fun loadHistory() {
        mDialog = DialogsHelper.showLoading(activity, "Carregando histórico...")
        NewUsersService.fetchUserSaveHistory(round = selectedRound, { list ->
            hideLoadings()
            fillList(list)
        }, {
            hideLoadings()
            showErrorView()
        })
    }

    private fun showErrorView() {
        val binding = binding ?: return
        binding.rvSaveHistory.visibility = View.GONE
        binding.tvEmptyHistory.visibility = View.GONE
        binding.errorContainer.visibility = View.VISIBLE
    }

    // BUTTONS SUPPORT
    private var modalMinValue : Int = 0
    private var modalMaxValue : Int = 0
    private var selectedRound : Int = 0

    private fun fillInitialValues() {
        val currentRound = MarketStatusService.instance.getCurrentRound()
        // Rounds run from 1 up to the current round. For example, if the current round is 5, the
        // picker offers 1 to 5 and starts on 5.
        modalMinValue = 1
        modalMaxValue = currentRound
        selectedRound = currentRound
    }

    private fun configureNavigationButtons() {
        fillInitialValues()

        binding?.vRoundSelectorContainer?.btnRound?.setOnClickListener {
            showSelectRoundModal()
        }

        binding?.vRoundSelectorContainer?.btnRoundPrev?.setOnClickListener {
            // Both buttons check the bounds before changing the round: at round 1 prev does
            // nothing, and at the maximum next does nothing.
            if (selectedRound > modalMinValue) {
                didSelectRound(selectedRound-1)
            }
        }

        binding?.vRoundSelectorContainer?.btnRoundNext?.setOnClickListener {
            if (selectedRound < modalMaxValue) {
                didSelectRound(selectedRound+1)
            }
        }
    }

    private fun didSelectRound(newRound : Int) {
        // Choosing the round already shown, for example confirming the picker without moving it,
        // returns early with no reload.
        if (newRound == selectedRound) return
        selectedRound = newRound
        updateButtons()
        loadHistory()
    }

    private fun showSelectRoundModal() {
        activity ?: return
        val dialog = Dialog(activity!!)
        dialog.setContentView(R.layout.dialog_number_picker)
        val yesBtn: Button = dialog.findViewById<Button>(R.id.button1)
        val noBtn: Button = dialog.findViewById<Button>(R.id.button2)

        val picker: NumberPicker = dialog.findViewById<NumberPicker>(R.id.numberPicker1)
        picker.maxValue = modalMaxValue
        picker.minValue = modalMinValue
        picker.value = selectedRound
        // Turning off wrapping keeps the wheel from jumping from the last round back to round 1.
        picker.wrapSelectorWheel = false

        yesBtn.setOnClickListener {
            didSelectRound(picker.value)
            dialog.dismiss()
        }

        noBtn.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    private fun updateButtons() {
        val btnRoundNext = binding?.vRoundSelectorContainer?.btnRoundNext
        val btnRoundPrev = binding?.vRoundSelectorContainer?.btnRoundPrev
        val btnRound = binding?.vRoundSelectorContainer?.btnRound

        // Toggle visibility
        btnRoundNext?.visibility = if (selectedRound < modalMaxValue) View.VISIBLE else View.INVISIBLE
        // Next is hidden at the maximum and prev at or below the minimum. INVISIBLE, unlike GONE,
        // keeps their layout space.
        btnRoundPrev?.visibility = if (selectedRound <= modalMinValue) View.INVISIBLE else View.VISIBLE
        btnRound?.text = "Rodada $selectedRound"
    }

    private fun hideLoadings() {
        // This also stops the swipe-refresh spinner, so a load started by pulling down ends the
        // same way as one started by a button.
        DialogsHelper.hideLoading(mDialog)
        binding?.refreshLayout?.isRefreshing = false
    }
}
