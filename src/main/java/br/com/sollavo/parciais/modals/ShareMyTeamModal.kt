/*
 * Bottom sheet offering PDF, image and text sharing plus a close button. Each tap closes the
 * sheet, logs its own analytics event and publishes a fragment result under REQUEST_KEY carrying
 * the matching Button under BUTTON_KEY. The host does the actual sharing after reading that
 * result, and close is reported the same way, so the host also hears about cancellation.
 */
package br.com.sollavo.parciais.modals

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import br.com.sollavo.parciais.commons.AnalyticsHelper
import br.com.sollavo.parciais.databinding.DialogShareMyTeamBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ShareMyTeamModal : BottomSheetDialogFragment() {

    companion object {
        const val TAG = "ShareMyTeamModal"
        const val REQUEST_KEY = TAG
        const val BUTTON_KEY = "button"

        /**
         * Takes no options, and the arguments bundle is left empty.
         */
        fun newInstance(): ShareMyTeamModal {
            val args = Bundle()
            val it = ShareMyTeamModal()
            it.arguments = args
            return it
        }
    }

    lateinit var binding: DialogShareMyTeamBinding

    /**
     * Tells the host which control was tapped. Close is a value too, so a result is sent for every
     * exit through a button.
     */
    enum class Button : java.io.Serializable {
        close,
        shareByPdf,
        shareByImage,
        shareByText
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogShareMyTeamBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsHelper.sendScreenView("SCREEN_SHARE_MY_TEAM")

        binding.shareContainerPdf.setOnClickListener {
            dismiss()
            AnalyticsHelper.sendEvent("DID_CLICK_SHARE_BY_PDF")
            didClickButton(Button.shareByPdf)
        }

        binding.shareContainerImage.setOnClickListener {
            dismiss()
            AnalyticsHelper.sendEvent("DID_CLICK_SHARE_BY_IMAGE")
            didClickButton(Button.shareByImage)
        }

        binding.shareContainerText.setOnClickListener {
            dismiss()
            AnalyticsHelper.sendEvent("DID_CLICK_SHARE_BY_TEXT")
            didClickButton(Button.shareByText)
        }

        binding.btnClose.setOnClickListener {
            dismiss()
            AnalyticsHelper.sendEvent("DID_CLICK_CLOSE_SHARE_MY_TEAM")
            didClickButton(Button.close)
        }
    }

    /**
     * Both the key and the Button value must match what the host's result listener reads.
     */
    private fun didClickButton(button: Button) {
        setFragmentResult(REQUEST_KEY, bundleOf(BUTTON_KEY to button))
    }
}
