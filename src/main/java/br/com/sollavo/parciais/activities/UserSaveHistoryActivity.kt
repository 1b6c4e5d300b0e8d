/*
 * Hosts the save history screen. It sends a screen-view event, shows a toolbar with an up button,
 * and on first creation places a UserSaveHistoryFragment in the container under FRAGMENT_TAG.
 */
package br.com.sollavo.parciais.activities

import android.os.Bundle

import br.com.sollavo.parciais.R
import br.com.sollavo.parciais.commons.AnalyticsHelper
import br.com.sollavo.parciais.databinding.ActivityUserSaveHistoryBinding
import br.com.sollavo.parciais.fragments.saveHistory.UserSaveHistoryFragment

class UserSaveHistoryActivity : BaseActivity() {
    companion object {
        val FRAGMENT_TAG = "UserSaveHistoryFragment"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsHelper.sendScreenView("SCREEN_USER_SAVE_HISTORY")
        val binding = ActivityUserSaveHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.title = "Histórico"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // This is skipped when the activity is recreated, because the fragment manager restores
        // the existing fragment; replacing again would discard it for a new instance.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, UserSaveHistoryFragment.newInstance(), FRAGMENT_TAG)
                .commitNow()
        }
    }
}
