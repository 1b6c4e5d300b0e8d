/*
 * Base fragment that binds its annotated views once the view exists, then makes the bound toolbar
 * the hosting activity's action bar, with an empty title and an up arrow. Tapping the toolbar's
 * navigation icon posts a PopFragmentEvent on the shared application bus, so whoever listens there
 * pops the screen.
 */
package br.com.sollavo.parciais.fragments

import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

import br.com.sollavo.parciais.R
import br.com.sollavo.parciais.activities.BaseActivity
import br.com.sollavo.parciais.commons.ApplicationHelper
import br.com.sollavo.parciais.events.PopFragmentEvent

import butterknife.BindView
import butterknife.ButterKnife

open class BaseFragment : Fragment() {

    protected fun getArgument(key: String): String? {
        return arguments?.getString(key)
    }

    @JvmField @BindView(R.id.toolbar) var toolbar: Toolbar? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binding has to run before the toolbar is read below, since the field is only filled
        // here.
        ButterKnife.bind(this, view)

        // The cast throws if the host activity is not a BaseActivity; it yields null only when the
        // fragment is detached.
        val activity = this.activity as BaseActivity?
        activity?.setSupportActionBar(toolbar)
        activity?.title = ""

        activity?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar?.setNavigationOnClickListener {
            ApplicationHelper.instance.bus.post(PopFragmentEvent())
        }
    }
}
