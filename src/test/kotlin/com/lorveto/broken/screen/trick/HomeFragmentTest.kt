/*
 * Robolectric tests of the Home screen in MainActivity: choosing an effect and pressing Continue,
 * the double back that closes the app, the open counter with its one-time notification request,
 * and the rate dialog. Continue shows the rate dialog once the counter reaches three, and
 * reopenHome(2) gets there because each launch adds one. Tests read the destination and back-stack
 * arguments from the NavController, dialogs and toasts from Robolectric's shadows, and started
 * intents from nextStartedActivity. The counter and the rating switch are read back through
 * SharePrefUtil.
 */
package com.lorveto.broken.screen.trick

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.lorveto.broken.screen.trick.ui.main.MainActivity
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
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * No preference is written here, so the first launch in a test still asks for the notification
     * permission.
     */
    @Before
    fun setUp() = resetProcessState()

    /**
     * idle after setup lets the navigation host show its start destination before a test looks for
     * views.
     */
    private fun launchHome(): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }

    /** A user's later open: the open counter at opened, the notification question asked before. */
    private fun reopenHome(opened: Int): MainActivity {
        // With opened = 2 the launch counts itself as the third open, which Continue then meets
        // with the rate dialog.
        SharePrefUtil.setCountOpenApp(app, opened)
        SharePrefUtil.setIsRequestNotification(app, false)
        return launchHome()
    }

    private fun MainActivity.navController(): NavController =
        Navigation.findNavController(this, R.id.nav_host_fragment)

    /**
     * Robolectric keeps the last dialog created, so an unchanged result later means no new dialog
     * was made.
     */
    private fun rateDialog(): Dialog = ShadowDialog.getLatestDialog()

    /** Picks the first effect and presses Continue, which on a third open shows the rate dialog. */
    private fun MainActivity.continueToRateDialog(): Dialog {
        clickItem(R.id.rcv_broken, 0)
        click(R.id.btn_custom)
        return rateDialog()
    }

    /** Taps star and submits; star lights up and the one after it stays off. */
    private fun Dialog.rate(star: Int, nextStar: Int) {
        findViewById<ImageView>(star).performClick()
        assertEquals(R.drawable.ic_star_rate, starImage(this, star))
        assertEquals(R.drawable.ic_star, starImage(this, nextStar))
        findViewById<android.view.View>(R.id.btn_rate).performClick()
        idle()
    }

    /**
     * createdFromResId identifies which drawable resource is set on the star.
     */
    private fun starImage(dialog: Dialog, id: Int): Int =
        shadowOf(dialog.findViewById<ImageView>(id).drawable).createdFromResId

    /** Job 2: Continue needs a selection, then opens the picker of the selected effect. */
    @Test
    fun continueOpensThePickerOfTheSelectedEffect() {
        val main = launchHome()
        // With nothing selected, Continue shows the must_select_item toast and does not navigate.
        main.click(R.id.btn_custom)
        assertEquals(main.getString(R.string.must_select_item), latestToastText())
        assertEquals(R.id.homeFragment, main.navController().currentDestination!!.id)

        main.clickItem(R.id.rcv_broken, 0)
        val row = main.findViewById<RecyclerView>(R.id.rcv_broken).findViewHolderForAdapterPosition(0)!!
        val background = row.itemView.findViewById<FrameLayout>(R.id.layout_root_image).background
        // A selected row is expected to take the bg_select_item colour as a plain ColorDrawable.
        assertEquals(ContextCompat.getColor(main, R.color.bg_select_item), (background as ColorDrawable).color)
        main.click(R.id.btn_custom)
        assertEquals(R.id.brokenScreenFragment, main.navController().currentDestination!!.id)
        // Positions 0 and 1 share brokenScreenFragment and differ only in key_touch_shake, 1 and
        // 2; position 2 goes to the fire picker instead.
        assertEquals(1, main.navController().currentBackStackEntry!!.arguments!!.getInt("key_touch_shake"))

        // Back from the effect screen returns to Home, so the next row can be clicked.
        main.pressBack()
        main.clickItem(R.id.rcv_broken, 1)
        main.click(R.id.btn_custom)
        assertEquals(R.id.brokenScreenFragment, main.navController().currentDestination!!.id)
        assertEquals(2, main.navController().currentBackStackEntry!!.arguments!!.getInt("key_touch_shake"))

        main.pressBack()
        main.clickItem(R.id.rcv_broken, 2)
        main.click(R.id.btn_custom)
        assertEquals(R.id.chooseFireFragment, main.navController().currentDestination!!.id)
    }

    @Test
    fun backTwiceWithinOneSecondClosesHome() {
        val main = launchHome()
        assertBackTwiceWithinOneSecondCloses(main)
    }

    @Test
    fun eachStartCountsAndOnlyTheFirstAsksForNotifications() {
        val first = launchHome()
        // The first launch asks only for POST_NOTIFICATIONS and the second asks for nothing, yet
        // both launches count, leaving the counter at 2.
        val request = shadowOf(first).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
        val second = launchHome()
        assertNull(shadowOf(second).lastRequestedPermission)
        assertEquals(2, SharePrefUtil.getCountOpenApp(app))
    }

    /** Job 3: from the third open, Continue shows the rate dialog; 4 stars rate in the store. */
    @Test
    fun highRatingOpensTheStoreAndTurnsTheDialogOff() {
        val main = reopenHome(2)
        val dialog = main.continueToRateDialog()
        assertTrue(dialog.isShowing)
        // Showing the dialog resets the counter to 0 and keeps Continue from navigating.
        assertEquals(0, SharePrefUtil.getCountOpenApp(app))
        assertEquals(R.id.homeFragment, main.navController().currentDestination!!.id)

        // Four stars close the dialog, turn the show-rating switch off and start a market intent
        // for the app's package.
        dialog.rate(R.id.star4, R.id.star5)
        assertFalse(dialog.isShowing)
        assertFalse(SharePrefUtil.getIsShowDialogRating(app))
        val store = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=com.lorveto.broken.screen.trick", store.dataString)

        // Even with the counter back at 3, no new dialog is made once the switch is off, and the
        // counter is still reset to 0.
        SharePrefUtil.setCountOpenApp(app, 3)
        main.click(R.id.btn_custom)
        assertEquals("turned off: no dialog again", dialog, rateDialog())
        assertEquals(0, SharePrefUtil.getCountOpenApp(app))
    }

    @Test
    fun lowRatingOrCloseKeepsTheDialogOn() {
        val main = reopenHome(2)
        val dialog = main.continueToRateDialog()
        // Unlike four stars, three keep the switch on and start nothing.
        dialog.rate(R.id.star3, R.id.star4)
        assertTrue(SharePrefUtil.getIsShowDialogRating(app))
        assertNull(shadowOf(main).nextStartedActivity)

        val continueButton = main.findViewById<android.view.View>(R.id.btn_custom)
        // Continue stays disabled after a click until 1000 ms pass, which blocks double taps.
        assertFalse("a safe click disables the button", continueButton.isEnabled)
        idle(1000)
        assertTrue("and it comes back", continueButton.isEnabled)
        SharePrefUtil.setCountOpenApp(app, 3)
        main.click(R.id.btn_custom)
        val again = rateDialog()
        assertTrue(again.isShowing)
        // Closing with btnClose also leaves the switch on, so the dialog can come back on a later
        // third open.
        again.findViewById<android.view.View>(R.id.btnClose).performClick()
        idle()
        assertFalse(again.isShowing)
        assertTrue(SharePrefUtil.getIsShowDialogRating(app))
        assertEquals(0, SharePrefUtil.getCountOpenApp(app))
    }

    @Test
    fun ratingFallsBackToTheWebPageWithoutAStoreApp() {
        val web = Uri.parse("https://play.google.com/store/apps/details?id=com.lorveto.broken.screen.trick")
        // checkActivities(true) makes startActivity throw when no activity resolves the intent.
        // Only the web URL gets a resolver, so the market intent fails and the web page must be
        // the one started.
        shadowOf(app).checkActivities(true)
        shadowOf(app.packageManager).addResolveInfoForIntent(
            Intent(Intent.ACTION_VIEW, web),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" } }
        )
        val main = reopenHome(2)
        // Rate is pressed with no star tapped, and the store path is still expected to run.
        main.continueToRateDialog().findViewById<android.view.View>(R.id.btn_rate).performClick()
        idle()
        assertEquals(web, shadowOf(main).nextStartedActivity.data)
    }
}
