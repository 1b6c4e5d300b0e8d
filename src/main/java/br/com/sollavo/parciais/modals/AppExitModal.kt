/*
 * Bottom sheet that asks the user to confirm leaving the app. Cancel only logs an event and closes
 * the sheet. Confirm logs an event, closes the sheet and posts an empty fragment result under
 * APP_EXIT_CONFIRM_KEY, which the host has to listen for in order to act. A remote config flag
 * shows or hides the message line, and an ad is inserted into the sheet's container.
 */
package br.com.sollavo.parciais.modals

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResult
import br.com.sollavo.parciais.commons.AnalyticsHelper
import br.com.sollavo.parciais.commons.RemoteConfigHelper
import br.com.sollavo.parciais.commons.ads.AdsHelper
import br.com.sollavo.parciais.databinding.DialogAppExitBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class AppExitModal : BottomSheetDialogFragment() {
    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogAppExitBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogAppExitBinding.inflate(layoutInflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val modal = this

        binding.btnCancel.setOnClickListener {
            AnalyticsHelper.sendEvent("APP_EXIT_CANCELLED")
            modal.dismiss()
        }

        binding.btnConfirm.setOnClickListener {
            AnalyticsHelper.sendEvent("APP_EXIT_CONFIRMED")

            modal.dismiss()

            // The result is posted after dismiss with an empty Bundle, so listeners react to the
            // key alone.
            modal.setFragmentResult(APP_EXIT_CONFIRM_KEY, Bundle())
        }

        val infoVisible = RemoteConfigHelper.appExitMessageVisible()
        binding.tvAppExitMessage.visibility = if (infoVisible) View.VISIBLE else View.GONE

        AdsHelper.instance.insertAppExitAd(binding.adViewContainer)
    }

    companion object {
        const val TAG = "AppExitModal"
        const val APP_EXIT_CONFIRM_KEY = "appExitConfirm"

        fun newInstance(): AppExitModal {
            // The sheet takes no parameters, so its arguments are always an empty Bundle.
            val args = Bundle()

            val fragment = AppExitModal()
            fragment.arguments = args
            return fragment
        }
    }
}
