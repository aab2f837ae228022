/*
 * Shows the splash layout and hands control to SplashHelper, which calls run(). run() asks Google
 * Play for update info. If an immediate update is available and allowed, the update flow starts;
 * otherwise, or if the lookup fails, the app opens RandomQuoteActivity and finishes. Any result
 * that comes back from the update flow also leads to RandomQuoteActivity.
 */
package com.lanvedor.lovequotes

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.lanvedor.lovequotes.util.SplashHelper

class SplashActivity : Activity(), SplashHelper.StartupAction {
    private var helper: SplashHelper? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        // This activity is passed as the StartupAction, so run() is its callback.
        helper = SplashHelper(2000, this)
        helper!!.setup()
    }

    override fun run() {
        val appUpdateManager = AppUpdateManagerFactory.create(this)
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo: AppUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(
                    AppUpdateType.IMMEDIATE
                )
            ) {
                // onActivityResult does not check request code 23, so any result that returns
                // moves on to the random quote screen.
                appUpdateManager.startUpdateFlowForResult(
                    appUpdateInfo,
                    AppUpdateType.IMMEDIATE,
                    this@SplashActivity,
                    23
                )
            } else {
                openRandomQuote()
            }
        }
        // A failed update lookup still moves the user on, so the splash never stays on screen
        // waiting.
        appUpdateInfoTask.addOnFailureListener { openRandomQuote() }
    }

    // The update was cancelled or failed.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        openRandomQuote()
    }

    private fun openRandomQuote() {
        startActivity(Intent(this, RandomQuoteActivity::class.java))
        // Finishing removes the splash from the back stack, so Back from the quote screen does not
        // return here.
        finish()
    }

    override fun onPause() {
        // This runs on every pause, including the one caused by finish(). helper is set in
        // onCreate, so it is non-null here.
        helper!!.overridePendingTransition(this)
        super.onPause()
    }
}
