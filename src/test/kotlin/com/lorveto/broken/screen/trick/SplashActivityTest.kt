/*
 * Robolectric tests of SplashActivity. During loading the progress bar climbs to 100 and Back is
 * ignored. Then a Play button finishes the splash and starts MainActivity, whose Home lists three
 * effects. A second test skips loading by setting isLoadingDone and checks the double back shared
 * with Home.
 */
package com.lorveto.broken.screen.trick

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorveto.broken.screen.trick.ui.main.MainActivity
import com.lorveto.broken.screen.trick.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    @Before
    fun setUp() = resetProcessState()

    /** Job 1: loading to 100 %, Play, then Home with its three effects. */
    @Test
    fun loadingEndsWithPlayWhichOpensHome() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val progress = splash.findViewById<ProgressBar>(R.id.progress_loading)
        val play = splash.findViewById<View>(R.id.btn_play)
        assertEquals(View.GONE, play.visibility)

        // The loop sleeps for real between drains of the main looper, so loading can advance with
        // wall-clock time. It ends when Play shows or after 20 s, and if the deadline hits first
        // the asserts after the loop fail.
        var lastProgress = 0
        val deadline = System.currentTimeMillis() + 20_000
        while (play.visibility != View.VISIBLE && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            idle()
            assertTrue("progress goes up", progress.progress >= lastProgress)
            // The label is checked only strictly between 0 and 100, where it must read Downloading
            // n% and Back must not finish the splash.
            if (progress.progress in 1..99) {
                assertEquals(
                    "Downloading ${progress.progress}%",
                    splash.findViewById<TextView>(R.id.txt_downloading).text.toString()
                )
                // Back is ignored while loading.
                splash.pressBack()
                assertFalse(splash.isFinishing)
            }
            lastProgress = progress.progress
        }
        // When loading ends, the bar shows 100 and is hidden, and Play takes its place.
        assertEquals(100, progress.progress)
        assertEquals(View.VISIBLE, play.visibility)
        assertEquals(View.GONE, progress.visibility)

        splash.click(R.id.btn_play)
        assertTrue(splash.isFinishing)
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)

        // Main is built from the intent the splash started, as the system would launch it.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        idle()
        val home = main.findViewById<RecyclerView>(R.id.rcv_broken)
        assertEquals(3, home.adapter!!.itemCount)
        // Rows 0 to 2 must all be bound, so they are read in order and compared to the three
        // names.
        val names = (0 until 3).map {
            home.findViewHolderForAdapterPosition(it)!!.itemView
                .findViewById<TextView>(R.id.tv_name_broken).text.toString()
        }
        assertEquals(listOf("Crack on touch", "Crack on shake", "Fire screen"), names)
    }

    /** After loading, a first back only shows the toast; a second one within 1 s closes. */
    @Test
    fun backTwiceWithinOneSecondClosesAfterLoading() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Setting the flag directly skips the wait, since back only closes the splash once loading
        // is done.
        splash.isLoadingDone = true

        assertBackTwiceWithinOneSecondCloses(splash)
    }
}
