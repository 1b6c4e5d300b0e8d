/*
 * Bottom sheet of team actions. Each tapped option closes the sheet, logs its own analytics event
 * and publishes a fragment result under REQUEST_KEY, with the matching Button value stored under
 * BUTTON_KEY. The host learns the choice only through that result, so it must listen on the same
 * key. The one argument set by newInstance decides which of the field and list toggles is enabled,
 * so exactly one of them can be tapped.
 */
package br.com.sollavo.parciais.modals

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import br.com.sollavo.parciais.commons.AnalyticsHelper
import br.com.sollavo.parciais.databinding.DialogMyTeamActionsBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class MyTeamActionsModal : BottomSheetDialogFragment() {

    companion object {
        const val TAG = "MyTeamActionsModal"
        /**
         * The request key equals TAG, so the host can use one constant both to show the sheet and
         * to listen for its result.
         */
        const val REQUEST_KEY = TAG
        const val BUTTON_KEY = "button"
        val fieldOptionStartSelectedKey = "fieldOptionStartSelected"

        fun newInstance(fieldOptionStartSelected: Boolean): MyTeamActionsModal {
            val args = Bundle()
            // Stored as a boxed Boolean, and the getter below reads it back with getBoolean under
            // the same key.
            args.putSerializable(fieldOptionStartSelectedKey, fieldOptionStartSelected)
            val it = MyTeamActionsModal()
            it.arguments = args
            return it
        }
    }

    lateinit var binding: DialogMyTeamActionsBinding

    val fieldOptionStartSelected: Boolean
        get() { return arguments?.getBoolean(fieldOptionStartSelectedKey) ?: false }

    /**
     * There is one value per tappable control, and the chosen value goes into the result bundle
     * under BUTTON_KEY.
     */
    enum class Button : java.io.Serializable {
        field,
        list,
        copy,
        paste,
        automaticFillTeam,
        automaticFillRegion,
        automaticFillReservas,
        close
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogMyTeamActionsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsHelper.sendScreenView("SCREEN_MY_TEAM_ACTIONS")

        // The toggle for the current mode is disabled. With true, field is off and list is on;
        // with false, it is the reverse.
        binding.ibField.isEnabled = !fieldOptionStartSelected
        binding.ibList.isEnabled = fieldOptionStartSelected

        binding.ibField.setOnClickListener {
            // Every handler below follows the same order: dismiss, log the event, then publish the
            // result.
            dismiss()
            AnalyticsHelper.sendEvent("DID_CLICK_SHOW_FIELD")
            didClickButton(Button.field)
        }

        binding.ibList.setOnClickListener {
            dismiss()
            AnalyticsHelper.sendEvent("DID_CLICK_SHOW_LIST")
            didClickButton(Button.list)
        }

        binding.copyContainer.setOnClickListener {
            dismiss()
            AnalyticsHelper.sendEvent("DID_CLICK_COPY")
            didClickButton(Button.copy)
        }

        binding.pasteContainer.setOnClickListener {
            dismiss()
            AnalyticsHelper.sendEvent("DID_CLICK_PASTE")
            didClickButton(Button.paste)
        }

        binding.btnClose.setOnClickListener {
            dismiss()
            AnalyticsHelper.sendEvent("DID_CLICK_CLOSE_ACTIONS")
            didClickButton(Button.close)
        }

        binding.automaticFillTeamContainer.setOnClickListener {
            dismiss()
            AnalyticsHelper.sendEvent("DID_CLICK_AUTOMATIC_FILL_TEAM")
            didClickButton(Button.automaticFillTeam)
        }

        binding.automaticFillRegionContainer.setOnClickListener {
            dismiss()
            AnalyticsHelper.sendEvent("DID_CLICK_AUTOMATIC_FILL_REGION")
            didClickButton(Button.automaticFillRegion)
        }

        binding.automaticFillReservas.setOnClickListener {
            dismiss()
            AnalyticsHelper.sendEvent("DID_CLICK_AUTOMATIC_FILL_RESERVAS")
            didClickButton(Button.automaticFillReservas)
        }
    }

    private fun didClickButton(button: Button) {
        setFragmentResult(REQUEST_KEY, bundleOf(BUTTON_KEY to button))
    }
}
