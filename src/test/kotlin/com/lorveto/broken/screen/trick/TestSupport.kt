package com.lorveto.broken.screen.trick

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.applovin.mediation.ads.MaxAdView
import com.applovin.mediation.ads.MaxInterstitialAd
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.lorveto.broken.screen.trick.ads.MaxUtils
import com.lorveto.broken.screen.trick.utils.Constant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Runs the main looper's due tasks; with a duration, lets that much time pass first. */
fun idle(millis: Long = 0) {
    // idle() runs only the tasks due now; idleFor moves the paused clock ahead, so delayed tasks
    // in that span run too.
    if (millis > 0) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
    else shadowOf(Looper.getMainLooper()).idle()
}

/**
 * Puts back the process-wide state that Robolectric keeps between tests in one JVM: the ads held
 * by MaxUtils and its retry count, the stand-ins' fill switches and Constant.goToFire.
 */
fun resetProcessState() {
    // The names must match MaxUtils' private fields, or getDeclaredField throws
    // NoSuchFieldException.
    for (name in listOf("maxInterstitialAd", "mInterstitialAd")) {
        privateField(MaxUtils, name).set(MaxUtils, null)
    }
    privateField(MaxUtils, "retryAttempt").setInt(MaxUtils, 0)
    // The ad classes' static fill switches would otherwise carry a test's choice into the next
    // test.
    MaxInterstitialAd.fill = false
    InterstitialAd.fill = false
    AppOpenAd.fill = false
    MaxAdView.fill = false
    Constant.goToFire = false
}

/**
 * Reads the custom toast view's toast_text; null if no toast was shown or it lacks that view.
 */
fun latestToastText(): String? =
    ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.toast_text)?.text?.toString()

fun Activity.click(id: Int) {
    findViewById<View>(id).performClick()
    idle()
}

fun Activity.clickItem(recyclerId: Int, position: Int) {
    val recycler = findViewById<RecyclerView>(recyclerId)
    // Null for a row that is not laid out, so only visible rows can be clicked; !! then fails the
    // test.
    recycler.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    idle()
}

/** The back key, as the system hands it to the activity. */
fun Activity.pressBack() {
    @Suppress("DEPRECATION")
    onBackPressed()
    idle()
}

/** Lets Robolectric's MediaPlayer play the raw sound resId (it knows no media of its own). */
fun makePlayable(resId: Int) {
    // MediaInfo(1000, 0): a 1000 ms sound that prepares with no delay. The URI must match the one
    // the app builds for the raw resource, or the player has no media.
    ShadowMediaPlayer.addMediaInfo(
        DataSource.toDataSource("android.resource://com.lorveto.broken.screen.trick/$resId"),
        ShadowMediaPlayer.MediaInfo(1000, 0)
    )
}

/** The sound player that an activity or service holds in its private field mediaPlayer. */
fun playerOf(owner: Any): android.media.MediaPlayer? =
    privateField(owner, "mediaPlayer").get(owner) as android.media.MediaPlayer?

/** A private field of owner, opened for a test to read or reset. */
fun privateField(owner: Any, name: String): java.lang.reflect.Field =
    owner.javaClass.getDeclaredField(name).apply { isAccessible = true }

/** A first back only shows the "click back" toast, one after 1 s again; two within 1 s close. */
fun assertBackTwiceWithinOneSecondCloses(activity: Activity) {
    activity.pressBack()
    assertFalse(activity.isFinishing)
    assertEquals(activity.getString(R.string.click_back), latestToastText())
    // 1001 ms is just past the 1 s window, so the next press counts as a first press again.
    idle(1001)
    activity.pressBack()
    assertFalse("a press after 1 s starts over", activity.isFinishing)
    activity.pressBack()
    assertTrue(activity.isFinishing)
}
