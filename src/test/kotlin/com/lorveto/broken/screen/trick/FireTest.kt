/*
 * Robolectric tests of the fire feature: picking a fire on Home, lighting fires by touch in
 * FireActivity, how long fires stay under the saved settings, the looping sound, and how leaving
 * the screen hands control back to MainActivity. Each test starts from resetProcessState and a
 * playable fire sound. A test that needs non-default settings writes them before it builds the
 * activity. Touches go straight into the fire layout, and idle(ms) moves the paused main looper
 * forward so fires can be seen expiring. The sound player is read through playerOf, where null
 * means no player is held.
 */
package com.lorveto.broken.screen.trick

import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.lorveto.broken.screen.trick.ui.fire.FireActivity
import com.lorveto.broken.screen.trick.ui.fire.Pref
import com.lorveto.broken.screen.trick.ui.main.MainActivity
import com.lorveto.broken.screen.trick.utils.Constant
import com.lorveto.broken.screen.trick.utils.SharePrefUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class FireTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        resetProcessState()
        // Marks the notification question as already asked, so launching MainActivity requests no
        // permission, as reopenHome does in HomeFragmentTest.
        SharePrefUtil.setIsRequestNotification(app, false)
        // Registers the fire sound with Robolectric's MediaPlayer; without it the player cannot
        // prepare the raw resource.
        makePlayable(R.raw.firesound)
    }

    /**
     * Home position 2 plus Continue lands on the fire picker, as HomeFragmentTest checks; idle
     * first lets the start destination settle before the click.
     */
    private fun openFirePicker(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        main.clickItem(R.id.rcv_broken, 2)
        main.click(R.id.btn_custom)
        return main
    }

    private fun fireSettings(timeOut: Int, fireCount: Int = 10, sound: Boolean = true) {
        // commit writes the three values synchronously, so they are in place before openFire
        // builds the activity that reads them; callers must call this first.
        app.getSharedPreferences(Constant.KEY_SHARE_PREF, Context.MODE_PRIVATE).edit()
            .putInt(Pref.KEY_TIME_OUT, timeOut)
            .putInt(Pref.KEY_FIRE_COUNT, fireCount)
            .putBoolean(Pref.KEY_SOUND, sound)
            .commit()
    }

    /**
     * Passes the chosen drawable id under key_fire_choose, the same extra MainActivity sends, and
     * runs the activity through setup to resumed.
     */
    private fun openFire(image: Int = R.drawable.fire_2): ActivityController<FireActivity> =
        Robolectric.buildActivity(
            FireActivity::class.java,
            Intent(app, FireActivity::class.java).putExtra("key_fire_choose", image)
        ).setup()

    private fun FireActivity.fires(): RelativeLayout = findViewById(R.id.layoutFire)

    /**
     * A one-point event whose down and event times are both now, dispatched straight to the fire
     * layout, so x and y are in that layout's own coordinates.
     */
    private fun FireActivity.touch(action: Int, x: Float, y: Float) {
        val now = SystemClock.uptimeMillis()
        fires().dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0))
    }

    /** Job 7: five fires; a chosen one opens the fire screen with it. */
    @Test
    fun playOpensTheFireScreenWithTheChosenImage() {
        val main = openFirePicker()
        assertEquals(5, main.findViewById<RecyclerView>(R.id.rcv_broken_screen).adapter!!.itemCount)
        assertEquals(View.GONE, main.findViewById<View>(R.id.btn_play).visibility)
        // Selecting position 3 reveals Play; the started intent is then expected to carry
        // R.drawable.fire_4, and Main to finish.
        main.clickItem(R.id.rcv_broken_screen, 3)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.btn_play).visibility)
        main.click(R.id.btn_custom)
        // nextStartedActivity takes the most recent started intent off Robolectric's queue.
        val fire = shadowOf(main).nextStartedActivity
        assertEquals(FireActivity::class.java.name, fire.component!!.className)
        assertEquals(R.drawable.fire_4, fire.getIntExtra("key_fire_choose", 0))
        assertTrue(main.isFinishing)
    }

    @Test
    fun backFromTheFirePickerGoesHome() {
        val main = openFirePicker()
        main.pressBack()
        assertEquals(R.id.homeFragment, Navigation.findNavController(main, R.id.nav_host_fragment).currentDestination!!.id)
    }

    /** Job 8: down and move each light the chosen fire at the finger; each goes after 3 s. */
    @Test
    fun touchesLightFiresThatGoAfterTheirTimeWithTheSound() {
        val fire = openFire().get()
        fire.touch(MotionEvent.ACTION_DOWN, 100f, 200f)
        assertEquals(1, fire.fires().childCount)
        val first = fire.fires().getChildAt(0)
        val density = fire.resources.displayMetrics.density
        val params = first.layoutParams as RelativeLayout.LayoutParams
        // Worked example with density 1: left is 100 - 30 = 70, and top is 200 - 68 = 132, where 4
        // * 85 / 5 = 68 exactly.
        assertEquals(100 - (60f * density / 2f).toInt(), params.leftMargin)
        assertEquals(200 - (4f * 85f * density / 5f).toInt(), params.topMargin)
        assertEquals(R.drawable.fire_2, shadowOf(first.background).createdFromResId)
        // The player is expected to loop while fires remain; it is released only with the last
        // one, as checked below.
        val player = playerOf(fire)!!
        assertTrue(player.isPlaying)
        assertTrue(player.isLooping)

        // Timeline: the first fire comes at 0 ms and the second at 1000 ms. At 3000 ms only the
        // second remains and the sound goes on; at 4000 ms both are gone and the player field is
        // null.
        idle(1000)
        fire.touch(MotionEvent.ACTION_MOVE, 120f, 220f)
        assertEquals(2, fire.fires().childCount)
        idle(2000)
        assertEquals("the first goes after 3 s", 1, fire.fires().childCount)
        assertTrue(playerOf(fire)!!.isPlaying)
        idle(1000)
        assertEquals(0, fire.fires().childCount)
        assertNull("the sound stops with the last fire", playerOf(fire))
    }

    @Test
    fun theSecondTimeOutKeepsAFireLonger() {
        // timeOut = 1 is expected to keep a fire past 3000 ms yet remove it by 4500 ms, unlike the
        // default of 3 s.
        fireSettings(timeOut = 1)
        val fire = openFire().get()
        fire.touch(MotionEvent.ACTION_DOWN, 50f, 50f)
        idle(3000)
        assertEquals(1, fire.fires().childCount)
        idle(1500)
        assertEquals(0, fire.fires().childCount)
    }

    @Test
    fun stayModeKeepsTheLastFiresAndReplacesTheOldest() {
        // With timeOut = 2 fires do not expire by time; fireCount = 3 caps how many stay.
        fireSettings(timeOut = 2, fireCount = 3)
        val fire = openFire().get()
        fire.touch(MotionEvent.ACTION_DOWN, 10f, 10f)
        val oldest = fire.fires().getChildAt(0)
        // Moves at x 20, 21 and 22 make four touches in all, so the fourth pushes out the first;
        // indexOfChild returns -1 once a view is no longer a child.
        repeat(3) { fire.touch(MotionEvent.ACTION_MOVE, 20f + it, 20f) }
        assertEquals(3, fire.fires().childCount)
        assertEquals(-1, fire.fires().indexOfChild(oldest))
        idle(10_000)
        assertEquals("no fire goes by time", 3, fire.fires().childCount)
        assertTrue(playerOf(fire)!!.isPlaying)
    }

    @Test
    fun soundOffPlaysNothing() {
        // Sound off must leave the mediaPlayer field null even though a fire is drawn.
        fireSettings(timeOut = 0, sound = false)
        val fire = openFire().get()
        fire.touch(MotionEvent.ACTION_DOWN, 10f, 10f)
        assertEquals(1, fire.fires().childCount)
        assertNull(playerOf(fire))
    }

    /** Leaving the fire screen stops the sound and reopens Home, which goes to the fire picker. */
    @Test
    fun leavingReopensMainAtTheFirePicker() {
        val controller = openFire()
        val fire = controller.get()
        fire.touch(MotionEvent.ACTION_DOWN, 10f, 10f)
        // Pausing alone must release the player and start MainActivity.
        controller.pause()
        assertNull(playerOf(fire))
        val next = shadowOf(fire).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)

        // Main is built from the intent FireActivity started; it should open straight at the
        // picker and leave Constant.goToFire false.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        idle()
        assertEquals(R.id.chooseFireFragment, Navigation.findNavController(main, R.id.nav_host_fragment).currentDestination!!.id)
        assertFalse(Constant.goToFire)
    }

    @Test
    fun theStopFireActionClosesTheRunningFireScreen() {
        val fire = openFire().get()
        // Starting MainActivity with ACTION_STOP_FIRE is expected to finish the FireActivity still
        // running in the same process.
        Robolectric.buildActivity(
            MainActivity::class.java,
            Intent(app, MainActivity::class.java).setAction(Constant.ACTION_STOP_FIRE)
        ).setup()
        assertTrue(fire.isFinishing)
    }
}
