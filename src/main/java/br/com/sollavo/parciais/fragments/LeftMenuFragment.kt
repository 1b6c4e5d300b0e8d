/*
 * Builds the side menu, reading remote-config flags to show or hide each external-link entry, the
 * partners block and menuProvaveisJ10, then wiring every visible entry to an activity, a browser
 * intent or a dialog. Clearing the cache takes two steps: the clear-cache entry only shows a
 * confirmation dialog tagged with CLEAR_CACHE_REQUEST_KEY. The listener that onCreate registers on
 * the activity's fragment manager receives that dialog's result and wipes the team and league
 * caches only when the confirm button was pressed. Profile, statistics, advices and settings
 * increment the interstitial-ad transition counter before opening. Screen views and most clicks
 * send analytics events.
 */
package br.com.sollavo.parciais.fragments

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import br.com.sollavo.parciais.R
import br.com.sollavo.parciais.activities.AdvicesActivity
import br.com.sollavo.parciais.activities.CreditsActivity
import br.com.sollavo.parciais.activities.MaisEscaladosActivity
import br.com.sollavo.parciais.activities.MyProfileActivity
import br.com.sollavo.parciais.activities.RemoveAdsActivity
import br.com.sollavo.parciais.activities.SettingsActivity
import br.com.sollavo.parciais.activities.StatisticsHomeActivity
import br.com.sollavo.parciais.commons.AnalyticsHelper
import br.com.sollavo.parciais.commons.DialogsHelper
import br.com.sollavo.parciais.commons.RemoteConfigHelper
import br.com.sollavo.parciais.commons.ads.InterstitialAdsHelper
import br.com.sollavo.parciais.databinding.FragmentLeftMenuBinding
import br.com.sollavo.parciais.modals.GenericAlertModal
import br.com.sollavo.parciais.providers.DataManager
import br.com.sollavo.parciais.providers.LeaguesDataManager
import br.com.sollavo.parciais.providers.UsersManager
import java.io.Serializable

class LeftMenuFragment : GenericMenuFragment() {

    companion object {
        /**
         * The dialog and the result listener in onCreate must both use this key, or a confirmation
         * never reaches clearAllCache.
         */
        val CLEAR_CACHE_REQUEST_KEY = "clearCache"

        /**
         * Use this factory method to create a new instance of
         * this fragment
         *
         * @return A new instance of fragment LeftMenuFragment.
         */
        @JvmStatic
        fun newInstance(): LeftMenuFragment {
            return LeftMenuFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listener is tied to this fragment's lifecycle, so results arrive only while the
        // fragment is started, and it is removed when the fragment is destroyed. It is registered
        // in onCreate so that it exists before any click can show the dialog. If activity is null,
        // no listener is registered and confirming does nothing.
        activity?.supportFragmentManager?.setFragmentResultListener(CLEAR_CACHE_REQUEST_KEY, this) { requestKey, result ->
            if (requestKey == CLEAR_CACHE_REQUEST_KEY) {
                // The dialog reports the pressed button under the "button" key as a Serializable.
                val button: Serializable? = result.getSerializable("button")
                // The as? cast turns a missing or foreign value into null, which never equals
                // confirm, so cancel or dismiss leaves the caches untouched.
                if (button as? GenericAlertModal.Button == GenericAlertModal.Button.confirm) {
                    AnalyticsHelper.sendEvent("DID_CONFIRM_CLEAR_CACHE")
                    clearAllCache()
                    Toast.makeText(activity, "Cache removido com sucesso", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
    
    /**
     * The layout is only inflated here, and onViewCreated binds to this view to reach its
     * children.
     */
    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_left_menu, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsHelper.sendScreenView("SCREEN_LEFT_MENU")
        // bind attaches to the view already inflated in onCreateView and does not inflate a second
        // copy.
        val binding = FragmentLeftMenuBinding.bind(view)
        // Both flags must be true to show the block, and each entry inside also has its own flag.
        // For example, with partners and sensitive data on but isGuruEnabled false,
        // partnersContainer is VISIBLE and vGuru is GONE. If the outer check fails, only the
        // container is hidden and no partner click listeners are set.
        if (RemoteConfigHelper.isPartnersSectionEnabled() && RemoteConfigHelper.isSensitiveDataVisible()) {
            if (RemoteConfigHelper.isCatimbaMenuVisible()) {
                binding.vCatimba.visibility = View.VISIBLE
                // Click listeners are attached only to entries made visible.
                binding.vCatimba.setOnClickListener { v: View? ->
                    AnalyticsHelper.sendEvent("OPENED_CATIMBA_PAGE")
                    startBrowser(RemoteConfigHelper.getCatimbaMenuLink())
                }
            } else {
                binding.vCatimba.visibility = View.GONE
            }
            if (RemoteConfigHelper.isBolada5MenuVisible()) {
                binding.vBolada5.visibility = View.VISIBLE
                binding.vBolada5.setOnClickListener { v: View? ->
                    AnalyticsHelper.sendEvent("OPENED_BOLADA_5_PAGE")
                    startBrowser(RemoteConfigHelper.getBolada5MenuLink())
                }
            } else {
                binding.vBolada5.visibility = View.GONE
            }
            if (RemoteConfigHelper.isGuruEnabled()) {
                binding.vGuru.visibility = View.VISIBLE
                // The event is sent after startBrowser, which catches its own failures, so it is
                // still logged when no app opens the link.
                binding.vGuru.setOnClickListener { v: View? -> startBrowser(RemoteConfigHelper.getGuruLink())
                    AnalyticsHelper.sendEvent("OPENED_GURU_PAGE")
                }
            } else {
                binding.vGuru.visibility = View.GONE
            }
            if (RemoteConfigHelper.isLigaParciaisEnabled()) {
                binding.vLigaParciais.visibility = View.VISIBLE
                binding.vLigaParciais.setOnClickListener { v: View? ->
                    startBrowser(RemoteConfigHelper.getLigaParciaisLink())
                    AnalyticsHelper.sendEvent("OPENED_LIGA_PARCIAIS")
                }
            } else {
                binding.vLigaParciais.visibility = View.GONE
            }
            if (RemoteConfigHelper.isCartomanteLinkEnabled()) {
                binding.vCartomante.visibility = View.VISIBLE
                binding.vCartomante.setOnClickListener { v: View? -> startBrowser(RemoteConfigHelper.getCartomanteLink())
                    AnalyticsHelper.sendEvent("OPENED_CARTOMANTEFC")
                }
            } else {
                binding.vCartomante.visibility = View.GONE
            }
            binding.partnersContainer.visibility = View.VISIBLE
        } else {
            binding.partnersContainer.visibility = View.GONE
        }
        // This entry sits outside partnersContainer and needs its own flag plus the sensitive-data
        // flag.
        if (RemoteConfigHelper.isProvaveisJ10Visible() && RemoteConfigHelper.isSensitiveDataVisible()) {
            binding.menuProvaveisJ10.visibility = View.VISIBLE
            binding.menuProvaveisJ10.setOnClickListener { v: View? ->
                startBrowser(RemoteConfigHelper.getProvaveisJ10Url())
                AnalyticsHelper.sendEvent("OPENED_PROVAVEIS_JOGA10")
            }
        } else {
            binding.menuProvaveisJ10.visibility = View.GONE
        }
        // Without a logged user, the counter is not incremented and only an alert is shown.
        binding.menuMyProfile.setOnClickListener { view: View? ->
            if (UsersManager.instance.hasLoggedUser()) {
                InterstitialAdsHelper.instance.incTransitionsCount()
                showMyProfile()
            } else {
                DialogsHelper.showAlertDialog(activity, "Atenção",
                        "Faça login na sua conta para visualizar o perfil")
            }
        }
        binding.menuStatistics.setOnClickListener { view: View? ->
            InterstitialAdsHelper.instance.incTransitionsCount()
            showStatistics()
        }
        binding.menuAdvices.setOnClickListener { view: View? ->
            InterstitialAdsHelper.instance.incTransitionsCount()
            showDicas()
        }
        // Remove-ads, credits, privacy policy and clear-cache do not increment the interstitial
        // transition counter.
        binding.menuRemoveAds.setOnClickListener { view: View? -> showRemoveAllAdsActivity() }
        binding.menuCredits.setOnClickListener { view: View? -> showCredits() }
        binding.menuPrivacyPolicy.setOnClickListener { view: View? ->
            AnalyticsHelper.sendEvent("OPENED_PRIVACY_POLICY")
            startBrowser("https://privacy.example/privacypolicy.html")
        }
        binding.menuSettings.setOnClickListener { view: View? ->
            InterstitialAdsHelper.instance.incTransitionsCount()
            showSettings()
        }
        // This only asks for confirmation, and the actual clearing happens in the listener set up
        // in onCreate.
        binding.menuClearCache.setOnClickListener { view: View? ->
            AnalyticsHelper.sendEvent("DID_CLICK_CLEAR_CACHE")
            clearLeagueAndTeamsCache()
        }
    }

    private fun showCredits() {
        AnalyticsHelper.sendEvent("OPENED_CREDITS")
        startActivity(Intent(activity, CreditsActivity::class.java))
    }

    private fun showRemoveAllAdsActivity() {
        AnalyticsHelper.sendEvent("OPENED_REMOVE_ADS")
        startActivity(Intent(activity, RemoveAdsActivity::class.java))
    }

    private fun showMyProfile() {
        AnalyticsHelper.sendEvent("OPENED_MY_PROFILE")
        startActivity(Intent(activity, MyProfileActivity::class.java))
    }

    private fun showStatistics() {
        AnalyticsHelper.sendEvent("OPENED_STATISTICS")
        startActivity(Intent(activity, StatisticsHomeActivity::class.java))
    }

    private fun showDicas() {
        AnalyticsHelper.sendEvent("OPENED_ADVICES")
        startActivity(Intent(activity, AdvicesActivity::class.java))
    }

    private fun showSettings() {
        AnalyticsHelper.sendEvent("OPENED_SETTINGS")
        startActivity(Intent(activity, SettingsActivity::class.java))
    }

    /**
     * Any exception from building or starting the view intent, such as no installed app handling
     * the URL, shows an alert instead of propagating.
     */
    fun startBrowser(url: String?) {
        try {
            val i = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            startActivity(i)
        } catch (ex: Exception) {
            DialogsHelper.showAlertDialog(activity, "Ops...",
                    "Não encontramos nenhuma aplicação neste dispositivo para abrir esta página")
        }
    }

    /**
     * It uses the package's launch intent when one exists and otherwise a store-details URI for
     * the same package name. FLAG_ACTIVITY_NEW_TASK is added because the context passed in need
     * not be an activity.
     */
    fun startNewApplication(context: Context, packageName: String) {
        var intent = context.packageManager.getLaunchIntentForPackage(packageName)
        if (intent == null) {
            // App not installed: open its store page instead
            intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("market://details?id=$packageName")
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /**
     * getPackageInfo throws when the package is absent, and the catch switches to the web URL.
     */
    fun getOpenFacebookIntent(context: Context): Intent {
        return try {
            // Prefer the Facebook app when it is installed
            context.packageManager.getPackageInfo("com.facebook.katana", 0)
            Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/000000000000000"))
        } catch (e: Exception) {
            Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/examplepage"))
        }
    }

    private fun showMaisEscalados() {
        startActivity(Intent(activity, MaisEscaladosActivity::class.java))
    }

    /**
     * The last argument is the request key the dialog uses to report which button was pressed back
     * to the listener in onCreate.
     */
    private fun clearLeagueAndTeamsCache() {
        DialogsHelper.showConfirmationDialog(activity,
                "Limpar Cache",
                "Para melhorar a performance do app nós armazenamos a escalação dos times e atualizamos apenas a pontuação dos jogadores. As vezes o servidor do Cartola pode apresenter algum problema e a escalação vir errada. Caso algum time esteja com a escalação de outra rodada, limpe o cache para que o app possa baixar novamente a escalação. Deseja limpar o cache?",
                "Cancelar",
                "Limpar",
                CLEAR_CACHE_REQUEST_KEY)
    }

    /**
     * The league cache is cleared only after the team cache call returns normally. Exceptions from
     * either call are swallowed, so the toast in onCreate appears in every case.
     */
    private fun clearAllCache() {
        try {
            DataManager.instance.clearTeamsCache()
            LeaguesDataManager.instance.clearLeaguesCache()
        } catch (ignored: Exception) {
        }
    }
}
