// Stand-in for the Google Mobile Ads SDK, not served here: it serves no ad.
package com.google.android.gms.ads

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

object MobileAds {
    fun initialize(context: Context, applicationCode: String) {}
}

class AdRequest {
    class Builder {
        fun build() = AdRequest()
    }
}

class AdView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    var adUnitId: String? = null

    fun loadAd(request: AdRequest) {}

    fun pause() {}

    fun destroy() {}
}
