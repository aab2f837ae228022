package com.lanvedor.lovequotes.util

import android.app.Activity
import android.content.Intent

object Utils {
    object Share {
        fun shareApp(activity: Activity, packageName: String) {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=$packageName")
            shareIntent.type = "text/plain"
            activity.startActivity(shareIntent)
        }
    }
}
