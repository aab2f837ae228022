/*
 * Runs a startup action on the main thread after delay milliseconds, and applies a fade in and out
 * to the activity's pending transition.
 */
package com.lanvedor.lovequotes.util

import android.app.Activity
import android.os.Handler
import android.os.Looper

class SplashHelper(private val delay: Long, private val action: StartupAction) {
    interface StartupAction {
        fun run()
    }

    fun setup() = Handler(Looper.getMainLooper()).postDelayed(action::run, delay)

    fun overridePendingTransition(activity: Activity) =
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
}
