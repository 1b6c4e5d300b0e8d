/*
 * Hosts ShortcutsManagementFragment under a toolbar titled "Atalhos" and forwards the options menu
 * to it, after logging a screen view.
 */
package br.com.sollavo.parciais.activities

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import br.com.sollavo.parciais.R
import br.com.sollavo.parciais.commons.AnalyticsHelper
import br.com.sollavo.parciais.databinding.ActivityShortcutsManagementBinding
import br.com.sollavo.parciais.fragments.shortcuts.ShortcutsManagementFragment

class ShortcutsManagementActivity : BaseActivity() {
    companion object {

        /**
         * Tag used both to add the fragment and to find it again when a menu item is picked.
         */
        val FRAGMENT_TAG = "ShortcutsManagementFragment"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AnalyticsHelper.sendScreenView("SCREEN_SHORTCUT_MANAGEMENT")

        val binding = ActivityShortcutsManagementBinding.inflate(layoutInflater)

        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)

        supportActionBar?.title = "Atalhos"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Runs only on first creation; after recreation the restored fragment keeps its tag.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, ShortcutsManagementFragment.newInstance(), FRAGMENT_TAG)
                .commitNow()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_shortcuts_management, menu)
        return true
    }

    /**
     * If the tagged fragment is not found, every item, home included, goes to the default
     * handling. If it is found, home closes the screen, and every other item is passed to
     * didSelectMenuItem and reported as handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val fragment = supportFragmentManager.findFragmentByTag(FRAGMENT_TAG) as? ShortcutsManagementFragment
                ?: return super.onOptionsItemSelected(item)

        return when (val itemId = item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> {
                fragment.didSelectMenuItem(itemId)
                true
            }
        }
    }
}
