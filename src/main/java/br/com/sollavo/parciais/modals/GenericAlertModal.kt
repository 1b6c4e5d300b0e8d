/*
 * Shows a bottom-sheet alert whose title, description, icon, button labels and button visibility
 * are all packed into the fragment arguments by newInstance and read back through the getters at
 * the end of the class. onViewCreated binds those values to the inflated layout and wires each
 * button to dismiss the sheet and then publish which button was pressed. The press is sent as a
 * fragment result under the caller's request key, so a host must register a fragment result
 * listener with that same key, or with the fallback key when request is null, to receive it.
 * Because every setting lives in the arguments, the sheet rebuilds the same content when the
 * fragment is recreated.
 */
package br.com.sollavo.parciais.modals

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import br.com.sollavo.parciais.databinding.DialogGenericAlertBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class GenericAlertModal : BottomSheetDialogFragment() {

    /**
     * Identifies which control was pressed; the enum constant itself goes into the result bundle
     * under BUTTON_KEY, which works because enums are Serializable.
     */
    enum class Button {
        confirm, cancel, close;
    }

    companion object {
        const val TAG = "GenericAlertModal"
        val titleStringKey = "titleString"
        val descriptionKey = "description"
        val confirmButtonTitleKey = "confirmButtonTitle"
        val cancelButtonTitleKey = "cancelButtonTitle"
        val showCloseButtonKey = "showCloseButton"
        val showBottomButtonsKey = "showBottomButtons"
        val showCancelButtonKey = "showCancelButton"
        val requestKey = "request"
        val iconKey = "icon"
        const val BUTTON_KEY = "button"
        /**
         * Every value, including the Booleans and the nullable icon, is stored with
         * putSerializable so the getters can cast it back; a null argument is stored as null and
         * the matching getter then yields null or its default. cancelable is set directly on the
         * fragment instead of travelling in the bundle.
         */
        fun newInstance(titleString: String?,
                        description: String?,
                        confirmButtonTitle: String? = null,
                        cancelButtonTitle: String? = null,
                        showCloseButton: Boolean = true,
                        showBottomButtons: Boolean = true,
                        showCancelButton: Boolean = true,
                        request: String?,
                        @DrawableRes icon: Int?,
                        cancelable: Boolean
        ): GenericAlertModal {
            val bundle = Bundle()
            bundle.putSerializable(titleStringKey, titleString)
            bundle.putSerializable(descriptionKey, description)
            bundle.putSerializable(confirmButtonTitleKey, confirmButtonTitle)
            bundle.putSerializable(cancelButtonTitleKey, cancelButtonTitle)
            bundle.putSerializable(showCloseButtonKey, showCloseButton)
            bundle.putSerializable(showBottomButtonsKey, showBottomButtons)
            bundle.putSerializable(showCancelButtonKey, showCancelButton)
            bundle.putSerializable(requestKey, request)
            bundle.putSerializable(iconKey, icon)
            val modal = GenericAlertModal()
            modal.isCancelable = cancelable
            modal.arguments = bundle
            return modal
        }
    }

    /**
     * Assigned in onCreateView; reading it before then throws because it is lateinit.
     */
    lateinit var binding: DialogGenericAlertBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogGenericAlertBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val icon = icon
        // The icon is hidden both when absent and when it is 0, the id that setImageResource
        // treats as no image; for example, icon = null gives isVisible false and
        // setImageResource(0).
        binding.ivIcon.isVisible = !(icon == null || icon == 0)
        binding.ivIcon.setImageResource(icon ?: 0)
        binding.tvTitle.text = titleString
        binding.tvDescription.text = description
        // Null labels fall back to "OK" and "Cancelar", so the buttons never show empty text.
        binding.btnConfirm.text = confirmButtonTitle ?: "OK"
        binding.btnCancel.text = cancelButtonTitle ?: "Cancelar"
        binding.btnConfirm.setOnClickListener {
            // Each handler dismisses the sheet first and then posts the result for the tapped
            // button.
            dismiss()
            didClickButton(Button.confirm)
        }
        binding.btnCancel.setOnClickListener {
            dismiss()
            didClickButton(Button.cancel)
        }
        binding.btnClose.setOnClickListener {
            dismiss()
            didClickButton(Button.close)
        }
        binding.btnCancel.isVisible = showCancelButton
        // isInvisible keeps the button row's space in the layout, while the close button uses
        // isGone and gives up its space when hidden.
        binding.buttonsContainer.isInvisible = !showBottomButtons
        binding.btnClose.isGone = !showCloseButton
    }

    private fun didClickButton(button: Button) {
        val bundle = Bundle()
        bundle.putSerializable(BUTTON_KEY, button)
        // Without a request key the result goes to "GENERIC_CLICK", so two alerts created without
        // a request deliver to the same key.
        setFragmentResult(request ?: "GENERIC_CLICK", bundle)
    }

    // CONTROLLER

    val titleString: String?
        get() = arguments?.getSerializable(titleStringKey) as? String

    val description: String?
        get() = arguments?.getSerializable(descriptionKey) as? String

    val confirmButtonTitle: String?
        get() = arguments?.getSerializable(confirmButtonTitleKey) as? String

    val cancelButtonTitle: String?
        get() = arguments?.getSerializable(cancelButtonTitleKey) as? String

    /**
     * A missing or non-Boolean entry falls back to true, matching the newInstance defaults.
     */
    val showCloseButton: Boolean
        get() = arguments?.getSerializable(showCloseButtonKey) as? Boolean ?: true

    val showBottomButtons: Boolean
        get() = arguments?.getSerializable(showBottomButtonsKey) as? Boolean ?: true

    val showCancelButton: Boolean
        get() = arguments?.getSerializable(showCancelButtonKey) as? Boolean ?: true

    val icon: Int?
        @DrawableRes
        get() = arguments?.getSerializable(iconKey) as? Int

    val request: String?
        get() = arguments?.getSerializable(requestKey) as? String
}
