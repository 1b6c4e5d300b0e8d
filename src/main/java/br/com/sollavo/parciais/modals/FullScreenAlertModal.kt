/*
 * Full-screen dialog showing an optional icon, a title, a description and up to two buttons, all
 * configured through its arguments Bundle. newInstance writes every value with putSerializable
 * under the companion's keys. Each property getter reads its key back with a safe cast, so a
 * missing value or one of another type becomes null. Confirm dismisses the dialog and posts an
 * empty fragment result under the request key, while the optional cancel button only dismisses.
 */
package br.com.sollavo.parciais.modals

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResult
import br.com.sollavo.parciais.databinding.DialogFullScreenAlertBinding

class FullScreenAlertModal : AppCompatDialogFragment() {
    lateinit var binding: DialogFullScreenAlertBinding

    /**
     * Like the getters below, it reads the arguments again on every access instead of caching the
     * value.
     */
    val icon: Int?
        get() = arguments?.getSerializable(iconKey) as? Int

    val backgroundColor: Int?
        get() = arguments?.getSerializable(backgroundColorKey) as? Int

    val showCloseButton: Boolean?
        get() = arguments?.getSerializable(showCloseButtonKey) as? Boolean

    val closeButtonTitle: String?
        get() = arguments?.getSerializable(closeButtonTitleKey) as? String

    val titleString: String?
        get() = arguments?.getSerializable(titleStringKey) as? String

    val confirmButtonTitle: String?
        get() = arguments?.getSerializable(confirmButtonTitleKey) as? String

    val description: String?
        get() = arguments?.getSerializable(descriptionKey) as? String

    val request: String?
        get() = arguments?.getSerializable(requestKey) as? String

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogFullScreenAlertBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Zero is treated like null, so with no icon resource the image view is hidden.
        val hasIcon = (icon != null) && (icon != 0)

        context?.let {
            try {
                // backgroundColor is used as a color resource id, and null falls back to 0.
                // getColor throws for an id that does not resolve, and the catch then keeps the
                // layout's own background.
                binding.container.setBackgroundColor(ContextCompat.getColor(it, backgroundColor ?: 0))
            } catch (_: Exception) {}
        }

        binding.ivIcon.visibility = if (hasIcon) View.VISIBLE else View.GONE
        // Passing 0 here leaves the image view without a drawable, which matches the hidden state.
        binding.ivIcon.setImageResource(icon ?: 0)
        binding.tvTitle.text = titleString
        binding.tvDescription.text = description

        // Falls back to "OK" when no title was given.
        binding.btnConfirm.text = confirmButtonTitle ?: "OK"
        binding.btnConfirm.setOnClickListener {
            dismiss()
            // The Bundle is empty, so listeners registered for the request key learn only that
            // confirm was pressed.
            setFragmentResult(request ?: "", Bundle())
        }

        // Only an explicit true shows cancel; null and false both hide it.
        val mustShowCancel = showCloseButton == true
        binding.btnCancel.visibility = if (mustShowCancel) View.VISIBLE else View.GONE
        binding.btnCancel.setOnClickListener {
            dismiss()
        }
        // The title is set even when the button is hidden, and a null title leaves it without
        // text.
        binding.btnCancel.text = closeButtonTitle
    }

    companion object {
        val titleStringKey = "titleString"
        val descriptionKey = "description"
        val confirmButtonTitleKey = "confirmButtonTitle"
        val iconKey = "icon"
        val backgroundColorKey = "backgroundColor"
        val requestKey = "request"
        val showCloseButtonKey = "showCloseButton"
        val closeButtonTitleKey = "closeButtonTitle"

        /**
         * icon, backgroundColor, request and closeButtonTitle are nullable but have no defaults,
         * so callers must pass them. showCloseButton defaults to false, so cancel stays hidden
         * unless it is requested.
         */
        fun newInstance(
            titleString: String?,
            description: String?,
            confirmButtonTitle: String? = null,
            icon: Int?,
            backgroundColor: Int?,
            request: String?,
            style: Int? = null,
            showCloseButton: Boolean? = false,
            closeButtonTitle: String?
        ): FullScreenAlertModal {
            val args = Bundle()
            args.putSerializable(titleStringKey, titleString)
            args.putSerializable(descriptionKey, description)
            args.putSerializable(confirmButtonTitleKey, confirmButtonTitle)
            // Nulls are written as well, so the key is present and the getter's safe cast still
            // returns null.
            args.putSerializable(iconKey, icon)
            args.putSerializable(requestKey, request)
            args.putSerializable(backgroundColorKey, backgroundColor)
            args.putSerializable(showCloseButtonKey, showCloseButton)
            args.putSerializable(closeButtonTitleKey, closeButtonTitle)

            val fragment = FullScreenAlertModal().apply {
                // Unlike the other parameters, style is not stored in the arguments. It goes
                // straight to setStyle with STYLE_NO_FRAME and defaults to
                // android.R.style.ThemeOverlay.
                this.setStyle(STYLE_NO_FRAME, style ?: android.R.style.ThemeOverlay)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
