package com.lorveto.broken.screen.trick

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.ImageView
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.lorveto.broken.screen.trick.service.BrokenScreenService
import com.lorveto.broken.screen.trick.service.ShakeService
import com.lorveto.broken.screen.trick.ui.main.MainActivity
import com.lorveto.broken.screen.trick.ui.touch.CrackTouchActivity
import com.lorveto.broken.screen.trick.utils.Constant
import com.lorveto.broken.screen.trick.utils.SharePrefUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowWindowManagerImpl

@RunWith(RobolectricTestRunner::class)
class BrokenScreenTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = resetProcessState()

    /** Home, then Continue on the effect at homePosition (0 touch, 1 shake): the picker. */
    private fun openPicker(homePosition: Int): MainActivity {
        SharePrefUtil.setIsRequestNotification(app, false)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        main.clickItem(R.id.rcv_broken, homePosition)
        main.click(R.id.btn_custom)
        return main
    }

    /** The crack windows laid over the screen. */
    private fun overlays(): List<View> =
        Shadow.extract<ShadowWindowManagerImpl>(app.getSystemService(Context.WINDOW_SERVICE)).views
            .filter { it.findViewById<View>(R.id.brokenwindow) != null }

    /** Job 4: the guide opens by itself, a crack is chosen, Play opens the touch screen. */
    @Test
    fun playInTouchModeStoresTheCrackAndOpensTheTouchScreen() {
        ShadowSettings.setCanDrawOverlays(true)
        val main = openPicker(0)
        val guide = ShadowDialog.getLatestDialog()
        assertTrue(guide.isShowing)
        guide.findViewById<CheckBox>(R.id.checkbox).isChecked = true
        guide.findViewById<View>(R.id.btn_understand).performClick()
        idle()
        assertFalse(guide.isShowing)
        assertTrue(SharePrefUtil.getShowGuild(app))

        assertEquals(4, main.findViewById<RecyclerView>(R.id.rcv_broken_screen).adapter!!.itemCount)
        assertEquals(View.GONE, main.findViewById<View>(R.id.btn_play).visibility)
        main.clickItem(R.id.rcv_broken_screen, 2)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.btn_play).visibility)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.tv_title).visibility)
        main.click(R.id.btn_custom)

        val stored = app.getSharedPreferences(Constant.KEY_SHARE_PREF, Context.MODE_PRIVATE)
        assertEquals(R.drawable.broken_3, stored.getInt(Constant.KEY_BROKEN_IMG, 0))
        val next = shadowOf(main).nextStartedActivity
        assertEquals(CrackTouchActivity::class.java.name, next.component!!.className)
        assertTrue(main.isFinishing)
    }

    @Test
    fun playInShakeModeStartsTheShakeService() {
        ShadowSettings.setCanDrawOverlays(true)
        SharePrefUtil.setShowGuild(app, true)
        val main = openPicker(1)
        assertNull("guide turned off", ShadowDialog.getLatestDialog())
        main.clickItem(R.id.rcv_broken_screen, 0)
        main.click(R.id.btn_custom)
        assertEquals(ShakeService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        assertTrue(main.isFinishing)
    }

    @Test
    fun withoutOverlayPermissionPlayAsksForIt() {
        ShadowSettings.setCanDrawOverlays(false)
        val main = openPicker(0)
        assertNull("no guide without the permission", ShadowDialog.getLatestDialog())
        main.clickItem(R.id.rcv_broken_screen, 0)
        main.click(R.id.btn_custom)
        assertFalse(main.isFinishing)
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.btn_positive).performClick()
        idle()
        val settings = shadowOf(main).nextStartedActivity
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.action)
        assertEquals("package:com.lorveto.broken.screen.trick", settings.dataString)
    }

    @Test
    fun helpOpensTheGuideAndBackClosesItBeforeLeaving() {
        ShadowSettings.setCanDrawOverlays(true)
        SharePrefUtil.setShowGuild(app, true)
        val main = openPicker(0)
        main.click(R.id.btn_guild)
        val guide = ShadowDialog.getLatestDialog()
        assertTrue(guide.isShowing)
        main.pressBack()
        assertFalse(guide.isShowing)
        val navController = Navigation.findNavController(main, R.id.nav_host_fragment)
        assertEquals(R.id.brokenScreenFragment, navController.currentDestination!!.id)
        main.pressBack()
        assertEquals(R.id.homeFragment, navController.currentDestination!!.id)
    }

    /** Job 5: a touch starts the overlay; the notification's tap stops it. */
    @Test
    fun touchLaysTheCrackOverTheScreenUntilTheNotificationIsTapped() {
        SharePrefUtil.setBrokenImg(app, R.drawable.broken_4)
        makePlayable(R.raw.sound)
        val touch = Robolectric.buildActivity(CrackTouchActivity::class.java).setup().get()
        val now = SystemClock.uptimeMillis()
        touch.findViewById<View>(R.id.wwcontainer)
            .dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        assertTrue(touch.isFinishing)
        val start = shadowOf(app).nextStartedService
        assertEquals(BrokenScreenService::class.java.name, start.component!!.className)

        val controller = Robolectric.buildService(BrokenScreenService::class.java, start).create().startCommand(0, 1)
        val service = controller.get()
        val overlay = overlays().single()
        val image = (overlay.findViewById<ImageView>(R.id.brokenwindow).drawable as BitmapDrawable).bitmap
        assertSame(SharePrefUtil.getBrokenImg(app), image)
        val params = overlay.layoutParams as WindowManager.LayoutParams
        assertEquals(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, params.type)
        assertEquals(WindowManager.LayoutParams.MATCH_PARENT, params.width)
        assertEquals(WindowManager.LayoutParams.MATCH_PARENT, params.height)
        assertTrue(playerOf(service)!!.isPlaying)

        val tap = shadowOf(shadowOf(service).lastForegroundNotification.contentIntent).savedIntent
        assertEquals(Constant.ACTION_STOP_SERVICE, tap.action)
        Robolectric.buildActivity(MainActivity::class.java, tap).setup()
        val stopped = listOf(shadowOf(app).nextStoppedService, shadowOf(app).nextStoppedService)
        assertEquals(
            listOf(BrokenScreenService::class.java.name, ShakeService::class.java.name),
            stopped.map { it.component!!.className }
        )
        controller.destroy()
        assertTrue(overlays().isEmpty())
        assertNull(playerOf(service))
    }

    /** Job 6: in the foreground, a shake, and not a small move, brings up the crack. */
    @Test
    fun aShakeNotASmallMoveBringsUpTheCrack() {
        val sensorManager = app.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        shadowOf(sensorManager).addSensor(accelerometer)
        val controller = Robolectric.buildService(ShakeService::class.java).create().startCommand(0, 1)
        val service = controller.get()
        val tap = shadowOf(shadowOf(service).lastForegroundNotification.contentIntent).savedIntent
        assertEquals(Constant.ACTION_STOP_SERVICE, tap.action)
        assertTrue(shadowOf(sensorManager).hasListener(service, accelerometer))

        fun move(x: Float, y: Float, z: Float) = shadowOf(sensorManager).sendSensorEventToListeners(
            SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(floatArrayOf(x, y, z)).build()
        )
        move(2f, 3f, 9.8f)
        assertNull(shadowOf(app).nextStartedService)
        move(22f, 18f, 9.8f)
        assertNotNull(shadowOf(app).nextStartedService?.takeIf {
            it.component!!.className == BrokenScreenService::class.java.name
        })

        controller.destroy()
        assertFalse(shadowOf(sensorManager).hasListener(service))
    }
}
