/*
 * Hosts StatisticsFragment under a toolbar titled "Estatísticas" with up navigation, binding the
 * toolbar through ButterKnife instead of view binding.
 */
package br.com.sollavo.parciais.activities

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import br.com.sollavo.parciais.R
import br.com.sollavo.parciais.commons.AnalyticsHelper
import br.com.sollavo.parciais.fragments.statistics.StatisticsFragment
import butterknife.BindView
import butterknife.ButterKnife

class StatisticsHomeActivity : BaseActivity() {

    @BindView(R.id.toolbar)
    lateinit var mToolBar: Toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AnalyticsHelper.sendScreenView("SCREEN_STATISTICS_HOME")

        setContentView(R.layout.activity_statistics)

        // Must follow setContentView, since the views are looked up in the inflated layout, and
        // must precede setSupportActionBar, which reads the lateinit mToolBar.
        ButterKnife.bind(this)
        setSupportActionBar(mToolBar)

        supportActionBar?.title = "Estatísticas"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Skipped on recreation, when the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .replace(R.id.container, StatisticsFragment.newInstance())
                    .commitNow()
        }
    }
}
