/*
 * Displays the logged user's team emblem, name, manager and email, plus a button that opens the
 * save-history screen. onCreateView stores the inflated binding in a field, and onViewCreated
 * reads it to fill the views and wire the button.
 */
package br.com.sollavo.parciais.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import br.com.sollavo.parciais.R
import br.com.sollavo.parciais.activities.UserSaveHistoryActivity
import br.com.sollavo.parciais.commons.AnalyticsHelper
import br.com.sollavo.parciais.commons.ViewCommons
import br.com.sollavo.parciais.databinding.FragmentMyProfileBinding
import br.com.sollavo.parciais.providers.UsersManager

class MyProfileFragment : Fragment() {

    companion object {
        fun newInstance(): MyProfileFragment {
            val fragment = MyProfileFragment()
            return fragment
        }
    }

    /**
     * The field is null until onCreateView runs.
     */
    var binding: FragmentMyProfileBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentMyProfileBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the fragment is detached or the binding is missing, it returns early and the history
        // button gets no listener.
        val activity = activity ?: return
        val binding = binding ?: return
        val user = UsersManager.instance.loggedUser
        // The fields are filled only when both user and teamInfo exist, and otherwise the layout's
        // default texts remain.
        if (user != null && user.teamInfo != null) {
            // Basic user data
            ViewCommons.loadImage(activity, binding.ivEmblem, user.teamInfo.emblemUrl, R.drawable.empty_emblem)
            binding.tvName.text = user.teamInfo.name
            binding.tvManager.text = user.teamInfo.manager
            binding.tvEmail.text = user.accessTokenEmail
        }
        // The history button is wired regardless of login state.
        binding.btnHistory.setOnClickListener {
            AnalyticsHelper.sendEvent("DID_CLICK_OPEN_SAVE_HISTORY")
            val intent = Intent(activity, UserSaveHistoryActivity::class.java)
            startActivity(intent)
        }
    }
}
