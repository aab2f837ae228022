/*
 * Drives the screens under Robolectric: each test starts an activity, clicks a view or list item,
 * and checks the intent it starts or what it shows against the quotes array and ImageFiles. The
 * update test changes AppUpdateManager's shared companion fields and sets them back at the end,
 * since the other splash test reads the same fields.
 */
package com.lanvedor.lovequotes

import android.app.Activity
import android.content.Intent.EXTRA_TEXT
import android.os.Looper.getMainLooper
import android.view.View
import android.widget.*
import coil.util.CoilContentProvider
import com.google.android.gms.ads.AdView
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.model.UpdateAvailability
import com.lanvedor.lovequotes.util.ImageFiles
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.*
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment.getApplication
import org.robolectric.Shadows.shadowOf
import java.time.Duration.ofSeconds

@RunWith(RobolectricTestRunner::class)
class AppTest {
    private val quotes = getApplication().resources.getStringArray(R.array.quotes)

    /**
     * Checks the splash is still open, idles the main looper two seconds so its delayed start
     * fires, then expects finishes; returns the shadow to read the started intent.
     */
    private fun splashAfterDelay(finishes: Boolean = true) = start<SplashActivity>().let {
        assertFalse(it.isFinishing)
        shadowOf(getMainLooper()).idleFor(ofSeconds(2))
        assertEquals(finishes, it.isFinishing)
        shadowOf(it)
    }

    /**
     * setup() runs create through resume, so each onCreate has already run.
     */
    private inline fun <reified T : Activity> start() = buildActivity(T::class.java).setup().get()

    /**
     * nextStartedActivity pops the intent the click started, or gives null if none.
     */
    private fun click(activity: Activity, id: Int) =
        activity.findViewById<View>(id).performClick().let { shadowOf(activity).nextStartedActivity }

    private fun tapDetails(list: Activity, id: Int, position: Int): Activity {
        // Taps position with no view and id 0, checks CONTENT carries it, then builds a
        // DetailsActivity from that same intent.
        list.findViewById<AdapterView<*>>(id).performItemClick(null, position, 0)
        val intent = shadowOf(list).nextStartedActivity
        assertEquals(position, intent.getIntExtra("CONTENT", -1))
        return buildActivity(DetailsActivity::class.java, intent).setup().get()
    }

    @Test
    fun startThenSplashOpensRandomQuote() {
        // Filled before any activity starts, in this order.
        assertEquals(listOf("blue.webp", "green.webp", "red.webp"), ImageFiles.fileNames)
        assertEquals(".RandomQuoteActivity", splashAfterDelay().nextStartedActivity.component!!.shortClassName)
    }

    @Test
    fun failedUpdateCheckGoesOnAndAvailableUpdateStartsFlow() {
        // A failing check must still lead on to the main screen.
        AppUpdateManager.failure = Exception()
        assertEquals(".RandomQuoteActivity", splashAfterDelay().nextStartedActivity.component!!.shortClassName)
        AppUpdateManager.failure = null
        AppUpdateManager.updateAvailability = UpdateAvailability.UPDATE_AVAILABLE
        // With an update, the splash stays open and starts the flow with request code 23.
        assertEquals(23, splashAfterDelay(false).nextStartedActivityForResult.requestCode)
        AppUpdateManager.updateAvailability = UpdateAvailability.UPDATE_NOT_AVAILABLE
    }

    @Test
    fun mainScreenSendsSharesOpensListsShowsBannerAndCloses() {
        val main = start<RandomQuoteActivity>()
        val quote = main.findViewById<TextView>(R.id.quote).text.toString()
        assertTrue(quote in quotes)
        val sent = click(main, R.id.quote)
        assertEquals(listOf("android.intent.action.SEND", "text/plain", quote), listOf(sent.action, sent.type, sent.getStringExtra(EXTRA_TEXT)))
        assertTrue(click(main, R.id.share_app).getStringExtra(EXTRA_TEXT)!!.endsWith("?id=com.lanvedor.lovequotes"))
        assertEquals(".QuoteListActivity", click(main, R.id.quote_list).component!!.shortClassName)
        assertEquals(".ImageListActivity", click(main, R.id.image_list).component!!.shortClassName)
        assertEquals(main.getString(R.string.banner_ads_id), main.findViewById<AdView>(R.id.adView).adUnitId)
        click(main, R.id.close_app)
        assertTrue(main.isFinishing)
    }

    @Test
    fun quoteListTapShowsThatQuoteAndBackFinishes() {
        // Position 2 needs at least three quotes.
        val details = tapDetails(start<QuoteListActivity>(), R.id.quote_list, 2)
        assertEquals(quotes[2], details.findViewById<TextView>(R.id.quote).text)
        assertEquals(quotes[2], click(details, R.id.quote).getStringExtra(EXTRA_TEXT))
        click(details, R.id.back)
        assertTrue(details.isFinishing)
    }

    @Test
    fun imageGridCountsImagesAndTapShowsThatImage() {
        setupContentProvider(CoilContentProvider::class.java)
        val grid = start<ImageListActivity>()
        // Shown as text, matching the three names checked in the first test.
        assertEquals("3", grid.findViewById<TextView>(R.id.image_count).text)
        val image = tapDetails(grid, R.id.image_grid, 1).findViewById<ImageView>(R.id.image)
        // Loading ends off the test thread, so poll up to 100 times, 20 ms apart (about 2 s),
        // idling the main looper so the result is applied.
        for (i in 1..100) if (image.drawable == null) Thread.sleep(20).also { shadowOf(getMainLooper()).idle() }
        assertNotNull(image.drawable)
    }
}
