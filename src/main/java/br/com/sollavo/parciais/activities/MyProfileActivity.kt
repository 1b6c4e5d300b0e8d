/*
 * Hosts MyProfileFragment under a toolbar titled "Meu Perfil" with up navigation, after logging a
 * screen view.
 */
package br.com.sollavo.parciais.activities

import android.os.Bundle
import br.com.sollavo.parciais.R
import br.com.sollavo.parciais.commons.AnalyticsHelper
import br.com.sollavo.parciais.databinding.ActivityMyProfileBinding
import br.com.sollavo.parciais.fragments.MyProfileFragment

class MyProfileActivity : BaseActivity() {
    companion object {

        /**
         * Tag under which the fragment is added, so it can be looked up later in the fragment
         * manager.
         */
        val FRAGMENT_TAG = "MyProfileFragment"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AnalyticsHelper.sendScreenView("SCREEN_MY_PROFILE")

        val binding = ActivityMyProfileBinding.inflate(layoutInflater)

        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)

        supportActionBar?.title = "Meu Perfil"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Runs only on first creation, because after recreation the fragment manager restores the
        // existing fragment and replacing it here would build a second instance.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .replace(R.id.container, MyProfileFragment.newInstance(), FRAGMENT_TAG)
                    .commitNow()
        }
    }
}
