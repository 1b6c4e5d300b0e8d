/*
 * Shows the credits screen: it logs a screen view, inflates the view-binding layout with an
 * up-enabled toolbar, wires one row to copy the contact e-mail to the system clipboard and another
 * to open a link through startBrowser, then fills in the version label.
 */
package br.com.sollavo.parciais.activities

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import br.com.sollavo.parciais.R
import br.com.sollavo.parciais.commons.AnalyticsHelper
import br.com.sollavo.parciais.commons.DialogsHelper
import br.com.sollavo.parciais.databinding.ActivityCreditsBinding

class CreditsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AnalyticsHelper.sendScreenView("SCREEN_CREDITS")

        val binding = ActivityCreditsBinding.inflate(layoutInflater)

        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle("Créditos")

        binding.content.llEmail.setOnClickListener {
            val manager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val copyText = getString(R.string.contact_email)
            // The e-mail string is used as both the clip label and its plain-text content.
            val clipData: ClipData = ClipData.newPlainText(copyText, copyText)

            // Set it as primary clip data to copy text to system clipboard
            manager.setPrimaryClip(clipData)
            // Confirms the copy with a short toast anchored to the root view.
            DialogsHelper.showShortToast(this, binding.root, getString(R.string.text_copied))
        }

        binding.content.llCartolaAnalitico.setOnClickListener { startBrowser(getString(R.string.link_cartola_analitico)) }

        binding.content.tvVersion.text = "Versão 2.9.13"
    }
}
