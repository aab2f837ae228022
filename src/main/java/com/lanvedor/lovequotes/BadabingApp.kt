/*
 * Initializes the app-wide libraries once when the process starts: ads, Joda time data, OneSignal
 * push, Universal Image Loader, the blankj utilities and the interstitial manager. It also stores
 * the bundled .webp asset names in ImageFiles.fileNames for the image screens. All of this sits in
 * one try block that catches IOException, so if listing the assets throws, every step after that
 * listing is skipped.
 */
package com.lanvedor.lovequotes

import androidx.multidex.MultiDexApplication
import com.blankj.utilcode.util.Utils
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.nostra13.universalimageloader.core.ImageLoader
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration
import com.onesignal.OneSignal
import com.lanvedor.lovequotes.util.ImageFiles
import leoperez.com.extras.ExtrasUtil
import net.danlew.android.joda.JodaTimeAndroid
import java.io.IOException

class BadabingApp : MultiDexApplication() {
    private var request: AdRequest? = null
    override fun onCreate() {
        super.onCreate()

        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000")

        try {
            JodaTimeAndroid.init(this)
            // An empty path lists the root of the assets folder.
            // Only the bundled .webp assets are shown as images
            ImageFiles.fileNames = assets.list("")!!.filter {
                it.contains(".webp")
            }
            // Debug-level OneSignal output goes to logcat, and no visual log alerts are shown.
            OneSignal.setLogLevel(OneSignal.LOG_LEVEL.DEBUG, OneSignal.LOG_LEVEL.NONE)
            OneSignal.startInit(this)
                .init()
            val config = ImageLoaderConfiguration.Builder(applicationContext)
                .build()
            ImageLoader.getInstance().init(config)
            Utils.init(this)
            // BaseActivity.onResume later calls ExtrasUtil.showInterstitial, which relies on the
            // manager set up here.
            ExtrasUtil.initManager(this, getString(R.string.interstitial_ads_id))
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
}
