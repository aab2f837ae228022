/*
 * Drives one activity's banner ad: initializeAds loads it and keeps the view for later pause or
 * destroy calls, and the exit path finishes the activity through the interstitial callback.
 */
package com.lanvedor.lovequotes

import android.app.Activity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import leoperez.com.extras.ExtrasUtil

class AdsHelper(private val activity: Activity) {
    enum class AdType { Both }

    enum class AdViewLifeCycleState { Pause, Destroy }

    /**
     * Set only in initializeAds, so lifecycle calls before it throw.
     */
    private lateinit var adView: AdView

    /** BadabingApp sets up the interstitial. */
    fun initializeAds(adType: AdType, adView: AdView, bannerId: Int, interstitialId: Int) {
        adView.adUnitId = activity.getString(bannerId)
        adView.loadAd(AdRequest.Builder().build())
        this.adView = adView
    }

    fun setAdViewLifeCycleState(state: AdViewLifeCycleState) {
        if (state == AdViewLifeCycleState.Pause) adView.pause() else adView.destroy()
    }

    fun showInterstitialOnExit() = ExtrasUtil.showInterstitial { activity.finish() }
}
