// Stand-in for Play Core's update check: "no update available", unless a test sets another answer.
package com.google.android.play.core.appupdate

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.google.android.play.core.install.model.UpdateAvailability

object AppUpdateManagerFactory {
    fun create(context: Context) = AppUpdateManager()
}

class AppUpdateManager {
    val appUpdateInfo get() = Task(AppUpdateInfo(updateAvailability), failure)

    fun startUpdateFlowForResult(info: AppUpdateInfo, type: Int, activity: Activity, requestCode: Int) =
        activity.startActivityForResult(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.packageName)), requestCode)

    companion object {
        var updateAvailability = UpdateAvailability.UPDATE_NOT_AVAILABLE
        var failure: Exception? = null
    }
}

class AppUpdateInfo(private val availability: Int) {
    fun updateAvailability() = availability

    /**
     * Ignores type, unlike Play Core, which checks that type.
     */
    fun isUpdateTypeAllowed(type: Int) = availability == UpdateAvailability.UPDATE_AVAILABLE
}

class Task<T>(private val result: T, private val failure: Exception?) {
    fun addOnSuccessListener(listener: (T) -> Unit) = apply { if (failure == null) listener(result) }

    fun addOnFailureListener(listener: (Exception) -> Unit) = apply { failure?.let(listener) }
}
