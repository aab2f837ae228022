/*
 * Base class for the app's screens. Layouts can bind its public View handlers by name for share,
 * back, close and list navigation. It also opens DetailsActivity with a TYPE of IMAGE or QUOTE and
 * an index in CONTENT, and wires banner and interstitial ads through AdsHelper. Subclasses call
 * initializeAds after setContentView, because it looks up R.id.adView. Until that call mAdHelper
 * is null, so pause and destroy do no ad work and closeApp simply finishes.
 */
package com.lanvedor.lovequotes

import android.app.Activity
import android.content.Intent
import android.view.View
import com.lanvedor.lovequotes.util.Utils
import leoperez.com.extras.ExtrasUtil

abstract class BaseActivity : Activity() {
    private var mAdHelper: AdsHelper? = null
    fun initializeAds() {
        mAdHelper = AdsHelper(this)
        mAdHelper!!.initializeAds(
            AdsHelper.AdType.Both,
            findViewById(R.id.adView),
            R.string.banner_ads_id,
            R.string.interstitial_ads_id
        )
    }

    override fun onResume() {
        super.onResume()
        val prefs = getSharedPreferences("PF", MODE_PRIVATE)
        // An interstitial is shown on each resume only when the int under "r" in the "PF"
        // preferences equals 1. A missing key reads as 0 and shows nothing.
        if (prefs.getInt("r", 0) == 1) {
            ExtrasUtil.showInterstitial {
            }
        }
    }

    override fun onPause() {
        if (mAdHelper != null) {
            mAdHelper!!.setAdViewLifeCycleState(AdsHelper.AdViewLifeCycleState.Pause)
        }
        super.onPause()
    }

    override fun onDestroy() {
        if (mAdHelper != null) {
            mAdHelper!!.setAdViewLifeCycleState(AdsHelper.AdViewLifeCycleState.Destroy)
        }
        super.onDestroy()
    }

    //do nothing
    fun initializeBadabing() {}

    fun moreApps(v: View) {
        //do nothing
    }

    fun shareApp(shareView: View) {
        Utils.Share.shareApp(this, packageName)
    }

    fun backClick(backView: View) {
        finish()
    }

    /**
     * The index is a grid position that follows the order of ImageFiles.fileNames. The TYPE extra
     * is what separates this from quoteDetails, which uses the same CONTENT key.
     */
    fun imageDetails(imageIndex: Int) {
        val intent = Intent(this, DetailsActivity::class.java)
        intent.putExtra("TYPE", "IMAGE")
        intent.putExtra("CONTENT", imageIndex)
        startActivity(intent)
    }

    fun quoteDetails(quoteIndex: Int) {
        val intent = Intent(this, DetailsActivity::class.java)
        intent.putExtra("TYPE", "QUOTE")
        intent.putExtra("CONTENT", quoteIndex)
        startActivity(intent)
    }

    fun sendQuote(clickView: View) {
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        // The shared text is taken from the clicked view's tag, so layouts attach the quote text
        // to the view they bind here.
        shareIntent.putExtra(Intent.EXTRA_TEXT, clickView.tag.toString())
        shareIntent.type = "text/plain"
        startActivity(shareIntent)
    }

    fun closeApp(v: View) {
        // Once ads are initialized, exit goes through the helper instead of calling finish
        // directly.
        if (mAdHelper != null) {
            mAdHelper!!.showInterstitialOnExit()
        } else {
            finish()
        }
    }

    fun quoteList(quoteList: View) = startActivity(Intent(this, QuoteListActivity::class.java))

    fun imageList(imageList: View) = startActivity(Intent(this, ImageListActivity::class.java))
}
