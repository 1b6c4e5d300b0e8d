/*
 * Bottom sheet that shows the text passed to newInstance. When either the close or the confirm
 * button is tapped, it closes itself and publishes an empty fragment result under REQUEST_KEY.
 */
package br.com.sollavo.parciais.modals

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResult
import br.com.sollavo.parciais.databinding.DialogWhatsNewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class WhatsNewModal : BottomSheetDialogFragment() {

    companion object {
        const val TAG = "WhatsNewModal"
        const val REQUEST_KEY = TAG
        val messageKey = "message"

        fun newInstance(message: String): WhatsNewModal {
            val args = Bundle()
            args.putString(messageKey, message)
            val it = WhatsNewModal()
            it.arguments = args
            return it
        }
    }

    lateinit var binding: DialogWhatsNewBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogWhatsNewBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnClose.setOnClickListener {
            dismiss()
            // The bundle is empty, so the host can tell only that the sheet was closed by a
            // button, not which one.
            setFragmentResult(REQUEST_KEY, Bundle())
        }

        binding.btnConfirm.setOnClickListener {
            dismiss()
            setFragmentResult(REQUEST_KEY, Bundle())
        }

        // A missing message argument gives null here, so the description shows no text.
        binding.tvDescription.text = arguments?.getString(messageKey)
    }
}
