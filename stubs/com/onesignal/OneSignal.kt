// Stand-in for the OneSignal push service, not served here: it sends no push.
package com.onesignal

import android.content.Context

object OneSignal {
    enum class LOG_LEVEL { NONE, DEBUG }

    fun setLogLevel(logCatLevel: LOG_LEVEL, visualLevel: LOG_LEVEL) {}

    fun startInit(context: Context) = this

    fun init() {}
}
