package com.lorveto.broken.screen.trick

import android.view.View
import com.applovin.mediation.ads.MaxAdView
import com.applovin.mediation.ads.MaxInterstitialAd
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.lorveto.broken.screen.trick.ads.MaxUtils
import com.lorveto.broken.screen.trick.ads.OnShowAdCompleteListener
import com.lorveto.broken.screen.trick.ui.main.MainActivity
import com.lorveto.broken.screen.trick.utils.SharePrefUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AdsAndAnalyticsTest {
    private val app = RuntimeEnvironment.getApplication()

    /** What an interstitial attempt has done: the action's runs and each onInterShow report. */
    private val actions = mutableListOf<String>()

    @Before
    fun setUp() {
        resetProcessState()
        SharePrefUtil.setIsRequestNotification(app, false)
    }

    /** MainActivity starts the interstitial loads, as it does for every screen after it. */
    private fun launchMain(): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }

    private fun showInter(activity: MainActivity) =
        MaxUtils.showInterAds(activity, { actions += "action" }) { actions += "shown=$it" }

    private fun <T> heldByMaxUtils(name: String): T? {
        @Suppress("UNCHECKED_CAST")
        return privateField(MaxUtils, name).get(MaxUtils) as T?
    }

    /** Job 10: a ready MAX ad goes first; the action waits until the user closes it. */
    @Test
    fun aReadyMaxAdIsShownAndTheActionRunsWhenItCloses() {
        MaxInterstitialAd.fill = true
        InterstitialAd.fill = true
        val main = launchMain()
        showInter(main)
        idle()
        assertEquals(listOf("shown=true"), actions)
        MaxInterstitialAd.fill = false
        heldByMaxUtils<MaxInterstitialAd>("maxInterstitialAd")!!.close()
        idle()
        assertEquals(listOf("shown=true", "action", "shown=false"), actions)
        idle(10_000)
        assertEquals("failed reloads repeat nothing", 3, actions.size)
    }

    @Test
    fun theAdMobAdIsTheFallbackWhenMaxIsNotReady() {
        InterstitialAd.fill = true
        val main = launchMain()
        val admob = heldByMaxUtils<InterstitialAd>("mInterstitialAd")!!
        showInter(main)
        idle()
        assertEquals(listOf("shown=true"), actions)
        admob.close()
        idle()
        assertEquals(listOf("shown=true", "action", "shown=false"), actions)
        assertNotNull("a new AdMob ad is loaded", heldByMaxUtils<InterstitialAd>("mInterstitialAd"))
    }

    @Test
    fun withNothingReadyTheActionRunsAtOnceAndMaxRetries() {
        val main = launchMain()
        showInter(main)
        assertEquals(listOf("action"), actions)

        val max = heldByMaxUtils<MaxInterstitialAd>("maxInterstitialAd")!!
        idle()
        MaxInterstitialAd.fill = true
        idle(1000)
        assertFalse(max.isReady)
        idle(3000)
        assertTrue("the failed load is tried again after its back-off", max.isReady)
    }

    /** Job 2's banner: hidden when no ad loads, shown when one displays. */
    @Test
    fun theBannerHidesWithoutAnAdAndShowsWithOne() {
        val empty = launchMain()
        assertEquals(View.GONE, empty.findViewById<View>(R.id.ad_banner).visibility)
        MaxAdView.fill = true
        val filled = launchMain()
        assertEquals(View.VISIBLE, filled.findViewById<View>(R.id.ad_banner).visibility)
    }

    @Test
    fun theOpenAdCompletesAtOnceWithoutAnAdAndAfterItClosesWithOne() {
        val application = app as MyApplication
        val main = launchMain()
        var completed = 0
        val listener = object : OnShowAdCompleteListener {
            override fun onClickContinue() {}
            override fun onShowAdComplete() {
                completed++
            }
        }
        AppOpenAd.fill = true
        application.showAdIfAvailable(main, listener)
        assertEquals("no ad loaded yet: complete at once", 1, completed)

        idle()
        application.showAdIfAvailable(main, listener)
        idle()
        assertEquals("the ad is showing", 1, completed)
        val appOpenAd = privateField(application, "appOpenAd")
        val ad = appOpenAd.get(application) as AppOpenAd
        ad.close()
        idle()
        assertEquals(2, completed)
        assertNotNull("the next ad is loaded", appOpenAd.get(application))
    }

    /** Job 9: a tracked click reaches analytics as the event and its content_type. */
    @Test
    fun aClickReachesAnalytics() {
        val main = launchMain()
        Firebase.analytics.loggedEvents.clear()
        main.clickItem(R.id.rcv_broken, 1)
        val (name, params) = Firebase.analytics.loggedEvents.single()
        assertEquals("CLICK_CRACK_SHAKE", name)
        assertEquals("CLICK_CRACK_SHAKE", params!!.getString("content_type"))
    }
}
