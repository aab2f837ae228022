// Stand-in for the ExtrasUtil ad helper, not served here: it serves no ad and runs the callback at once.
package leoperez.com.extras

import android.content.Context

object ExtrasUtil {
    fun initManager(context: Context, adUnitId: String) {}

    fun showInterstitial(onClosed: () -> Unit) = onClosed()
}
