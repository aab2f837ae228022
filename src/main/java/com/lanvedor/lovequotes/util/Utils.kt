/*
 * Shares a store link to the given package as plain text through an ACTION_SEND intent started
 * from the activity.
 */
package com.lanvedor.lovequotes.util

import android.app.Activity
import android.content.Intent

object Utils {
    object Share {
        fun shareApp(activity: Activity, packageName: String) {
            val link = "https://play.google.com/store/apps/details?id=$packageName"
            activity.startActivity(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link))
        }
    }
}
