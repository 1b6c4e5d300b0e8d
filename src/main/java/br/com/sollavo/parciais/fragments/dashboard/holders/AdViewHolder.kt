/*
 * Shows one medium-rectangle banner ad in a dashboard row. A single shared AdView is created and
 * loaded only while none exists yet, and each bind moves that view into the binding holder.
 * Whether the row expands depends on the shared loaded flag plus the ads-removed and remote-config
 * checks, evaluated on each bind and again when the load finishes.
 */
package br.com.sollavo.parciais.fragments.dashboard.holders

import android.content.Context
import android.view.ViewGroup
import br.com.sollavo.parciais.R
import br.com.sollavo.parciais.commons.RemoteConfigHelper
import br.com.sollavo.parciais.commons.ads.AdsHelper
import br.com.sollavo.parciais.databinding.ItemDashboardAdBinding
import br.com.sollavo.parciais.fragments.dashboard.DashboardItemViewHolder
import br.com.sollavo.parciais.fragments.dashboard.rows.AdRow
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

class AdViewHolder(val binding: ItemDashboardAdBinding,
                   val context: Context) : DashboardItemViewHolder(binding.root) {

    companion object {
        // Shared across holders so the ad is only loaded once
        var sAdView: AdView? = null
        /**
         * Set to true only by the onAdLoaded callback and never reset here, so holders bound after
         * the first load expand at once without waiting for a callback.
         */
        var sLoaded = false
    }

    var adRequest: AdRequest? = null

    fun bind(row: AdRow) {
        // Runs before any view is created, so a row bound before the first load finishes (sLoaded
        // still false) collapses until the callback re-evaluates it.
        updateVisibility()
        if (sAdView == null && !AdsHelper.areAdsRemoved() && dashAdEnabled()) {
            val adView = AdView(context)
            adView.setAdSize(AdSize.MEDIUM_RECTANGLE)
            adView.setAdUnitId(context.getString(R.string.dashboard_ad_unit_id))
            adRequest = AdRequest.Builder()
                    .build()
            // The callback calls updateVisibility on this holder, so only the holder that started
            // the load is re-evaluated when the ad arrives.
            adView.setAdListener(object: AdListener() {
                override fun onAdLoaded() {
                    sLoaded = true
                    updateVisibility()
                }
            })
            adRequest?.let { adView.loadAd(it) }
            sAdView = adView
        }

        // An Android view can have only one parent, and adding one that already has a parent
        // throws, so the previous container is emptied before the shared view is added here.
        sAdView?.let {
            val parent = it.parent as? ViewGroup
            parent?.removeAllViews()
            binding.adViewContainer.addView(it)
        }
    }

    private fun updateVisibility() {
        if (sLoaded && !AdsHelper.areAdsRemoved() && dashAdEnabled()) {
            expandView()
        } else {
            collapseView()
        }
    }

    private fun dashAdEnabled(): Boolean {
        return RemoteConfigHelper.isDashboardAdEnabled()
    }
}
