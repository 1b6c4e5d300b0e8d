/*
 * Lets the user choose how league teams are ordered from a bottom sheet. newInstance stores the
 * current sort and an optional Serializable listener in the arguments; onViewCreated highlights
 * the button for the current sort and wires each sort button to report its choice to the listener
 * and then dismiss. The close button only dismisses, and with no listener a choice just closes the
 * sheet.
 */
package br.com.sollavo.parciais.modals

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import br.com.sollavo.parciais.R
import br.com.sollavo.parciais.databinding.DialogLeagueSortSelectionBinding
import br.com.sollavo.parciais.models.LeagueTeamsSort
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.io.Serializable

class LeagueSortSelectionDialog : BottomSheetDialogFragment() {
    /**
     * Must be Serializable because it travels inside the fragment arguments instead of being held
     * in a field.
     */
    interface Listener : Serializable {
        fun didSelectSort(sort: LeagueTeamsSort)
    }

    companion object {
        const val TAG = "LeagueSortSelectionDialog"
        val currentSortKey = "currentSort"
        val listenerKey = "listener"
        fun newInstance(currentSort: LeagueTeamsSort,
                        listener: Listener? = null): LeagueSortSelectionDialog {
            val bundle = Bundle()
            bundle.putSerializable(currentSortKey, currentSort)
            bundle.putSerializable(listenerKey, listener)
            val dialog = LeagueSortSelectionDialog()
            dialog.arguments = bundle
            return dialog
        }
    }

    lateinit var binding: DialogLeagueSortSelectionBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogLeagueSortSelectionBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any sort other than Turn, Month or Money, including a null or missing currentSort,
        // highlights the championship button.
        val selectedButton = when (currentSort) {
            LeagueTeamsSort.Turn -> binding.btnTurno
            LeagueTeamsSort.Month -> binding.btnMes
            LeagueTeamsSort.Money -> binding.btnPatrimonio
            else -> binding.btnCampeonato
        }
        // Only the selected button is restyled; the other buttons keep the look defined in the
        // layout.
        selectedButton.setBackgroundResource(R.drawable.bg_success_rounded_corners)
        selectedButton.setTextColor(ContextCompat.getColor(view.context, R.color.nl_color_success_500))
        binding.btnCampeonato.setOnClickListener {
            listener?.didSelectSort(LeagueTeamsSort.Championship)
            dismiss()
        }
        binding.btnTurno.setOnClickListener {
            listener?.didSelectSort(LeagueTeamsSort.Turn)
            dismiss()
        }
        binding.btnMes.setOnClickListener {
            listener?.didSelectSort(LeagueTeamsSort.Month)
            dismiss()
        }
        binding.btnPatrimonio.setOnClickListener {
            listener?.didSelectSort(LeagueTeamsSort.Money)
            dismiss()
        }
        binding.btnClose.setOnClickListener {
            dismiss()
        }
    }

    // CONTROLLER
    val currentSort: LeagueTeamsSort?
        get() = arguments?.getSerializable(currentSortKey) as? LeagueTeamsSort
    /**
     * Read afresh from the arguments on each access, so every click uses whatever listener the
     * bundle holds at that moment.
     */
    val listener: Listener?
        get() = arguments?.getSerializable(listenerKey) as? Listener
}
