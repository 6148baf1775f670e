/*
 * Shows full-screen interstitial ads from AppLovin MAX with an AdMob interstitial as fallback, and
 * loads MAX banners. The expected order is initialize, then initInterAd and initAdmodInter1 to
 * preload. Later, showInterAds shows a MAX ad that is ready, else a loaded AdMob ad, else asks MAX
 * to load and runs action straight away. The object keeps both ads and one retry counter that both
 * MAX listeners share for backoff. When an ad closes or fails to display, the code reloads that
 * network's ad, runs action and reports onInterShow(false).
 */
package com.lorveto.broken.screen.trick.ads

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.lorveto.broken.screen.trick.utils.gone
import com.lorveto.broken.screen.trick.utils.show
import java.util.concurrent.TimeUnit
import kotlin.math.pow

object MaxUtils {
    /**
     * Both ads live for the whole process in this object; AdMob's slot is null whenever no loaded
     * ad is held.
     */
    private var maxInterstitialAd: MaxInterstitialAd? = null
    private var mInterstitialAd: InterstitialAd? = null

    private const val MAX_RETRY_ATTEMPT = 6
    /**
     * Both onAdLoadFailed handlers increment this, and only initInterAd's onAdLoaded resets it to
     * 0. The delay is 2^min(6, retryAttempt) seconds: the 1st failure waits 2 s, the 3rd 8 s, and
     * the 6th and later 64 s.
     */
    private var retryAttempt = 0
    /**
     * Returns this so calls can be chained; the empty callback means the call does not wait for
     * the SDK to finish initializing.
     */
    fun initialize(context: Context): MaxUtils {
        AppLovinSdk.getInstance(context).setMediationProvider("max")
        AppLovinSdk.initializeSdk(context) { configuration: AppLovinSdkConfiguration? -> }
        return this
    }

    fun showInterAds(activity: Activity, action: () -> Unit, onInterShow: (show: Boolean) -> Unit) {

        // isReady guards showAd, so a MAX ad that is still loading falls through to the AdMob path
        // instead.
        if (maxInterstitialAd != null && maxInterstitialAd!!.isReady) {
            maxInterstitialAd?.showAd()
            // This listener replaces the one set in initInterAd, so from here on hides and display
            // failures run action and report onInterShow(false); load failures only retry.
            maxInterstitialAd?.setListener(object : MaxAdListener {

                override fun onAdLoaded(maxAd: MaxAd) {}

                override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                    retryAttempt++
                    // Retry with exponential backoff, capped at 2^6 seconds
                    val delayMillis =
                        TimeUnit.SECONDS.toMillis(
                            2.0.pow(
                                Math.min(
                                    MAX_RETRY_ATTEMPT,
                                    retryAttempt
                                ).toDouble()
                            ).toLong()
                        )
                    Handler(Looper.getMainLooper()).postDelayed(
                        { maxInterstitialAd?.loadAd() }, delayMillis
                    )
                }

                override fun onAdDisplayed(maxAd: MaxAd) {
                    onInterShow(true)
                }

                override fun onAdClicked(maxAd: MaxAd) {}
                override fun onAdHidden(maxAd: MaxAd) {
                    // Reloading before action gives the next showInterAds call a chance to find a
                    // ready MAX ad.
                    maxInterstitialAd?.loadAd()
                    action()
                    onInterShow(false)
                }

                override fun onAdDisplayFailed(maxAd: MaxAd, error: MaxError) {
                    maxInterstitialAd?.loadAd()
                    action()
                    onInterShow(false)
                }
            })
        } else {
            // The AdMob ad is used only when MAX has nothing ready; a non-null mInterstitialAd
            // means its load already succeeded.
            if (mInterstitialAd != null) {
                mInterstitialAd?.show(activity)
                mInterstitialAd?.fullScreenContentCallback =
                    object : FullScreenContentCallback() {
                        override fun onAdClicked() {
                            super.onAdClicked()
                        }


                        override fun onAdDismissedFullScreenContent() {
                            // Clearing the slot is what lets initAdmodInter1 pass its null check
                            // and load a fresh ad. Without it, the next load would be skipped and
                            // the spent ad would be shown again.
                            mInterstitialAd = null
                            initAdmodInter1(activity)
                            action()
                            onInterShow(false)
                            super.onAdDismissedFullScreenContent()
                        }

                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            mInterstitialAd = null
                            initAdmodInter1(activity)
                            action()
                            onInterShow(false)
                            super.onAdFailedToShowFullScreenContent(adError)
                        }


                        override fun onAdImpression() {

                            super.onAdImpression()
                        }

                        override fun onAdShowedFullScreenContent() {
                            super.onAdShowedFullScreenContent()
                            onInterShow(true)

                        }

                    }

            } else {
                // If maxInterstitialAd is null here, neither action nor onInterShow is called.
                // Otherwise action runs at once and onInterShow is not called.
                Log.d("dddd", "showInterAds: null")
                maxInterstitialAd?.let {
                    it.loadAd()
                    action()
                }
            }
        }
    }

    fun initInterAd(activity: Activity): MaxUtils {
        Log.d("dddd", "initInterAd: ")
        // A ready ad is kept as it is. Otherwise a new MaxInterstitialAd is created, which drops
        // any listener that showInterAds set on the old one.
        if (maxInterstitialAd == null || !maxInterstitialAd!!.isReady) {
            maxInterstitialAd = MaxInterstitialAd("YOUR_MAX_INTERSTITIAL_AD_UNIT_ID", activity)
            maxInterstitialAd!!.loadAd()
            maxInterstitialAd?.setListener(object : MaxAdListener {
                override fun onAdLoaded(maxAd: MaxAd) {
                    Log.d(TAG, "maxInterstitialAd onAdLoaded: ")
                    // A successful load ends the backoff, so the next failure starts again at a 2
                    // s delay.
                    retryAttempt = 0

                }

                override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                    Log.d(TAG, "maxInterstitialAd onAdLoadFailed: ")
                    retryAttempt++
                    // Retry with exponential backoff, capped at 2^6 seconds
                    val delayMillis = TimeUnit.SECONDS.toMillis(
                        2.0.pow(Math.min(MAX_RETRY_ATTEMPT, retryAttempt)).toLong()
                    )
                    Handler(Looper.getMainLooper()).postDelayed(
                        { maxInterstitialAd?.loadAd() },
                        delayMillis
                    )
                }

                override fun onAdDisplayed(maxAd: MaxAd) {}
                override fun onAdClicked(maxAd: MaxAd) {}
                override fun onAdHidden(maxAd: MaxAd) {}
                override fun onAdDisplayFailed(maxAd: MaxAd, error: MaxError) {

                }
            })
        }
        return this
    }

    /**
     * Returns at once; mInterstitialAd is filled in later by the load callback. A failure on this
     * unit falls back to the second unit a single time.
     */
    fun initAdmodInter1(context: Activity): MaxUtils {
        Log.d("dddd", "initAdmodInter1: ")
        // Nothing is loaded while an ad is already held, so repeated calls do not replace an
        // unshown ad.
        if (mInterstitialAd == null) {
            InterstitialAd.load(
                context,
                "YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID_1",
                AdRequest.Builder().build(),
                object : InterstitialAdLoadCallback() {
                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        super.onAdLoaded(interstitialAd)
                        Log.d(TAG, "mInterstitialAd onAdLoaded: ")
                        mInterstitialAd = interstitialAd

                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        super.onAdFailedToLoad(loadAdError)
                        Log.d(TAG, "mInterstitialAd onAdFailedToLoad: ")
                        initAdmodInter2(context)
                    }
                }
            )
        }
        return this
    }

    /**
     * Last step of the chain. A failure here leaves mInterstitialAd null until initAdmodInter1 is
     * called again, for example after an AdMob ad is dismissed.
     */
    private fun initAdmodInter2(context: Activity): MaxUtils {
        Log.d("dddd", "initAdmodInter2: ")
        if (mInterstitialAd == null) {
            InterstitialAd.load(
                context,
                "YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID_2",
                AdRequest.Builder().build(),
                object : InterstitialAdLoadCallback() {
                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        super.onAdLoaded(interstitialAd)
                        mInterstitialAd = interstitialAd
                        Log.d(TAG, "mInterstitialAd onAdLoaded 2: ")

                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        super.onAdFailedToLoad(loadAdError)
                        Log.d(TAG, "mInterstitialAd onAdFailedToLoad 2: ")


                    }
                }
            )
        }
        return this
    }

    /**
     * Starts auto-refresh and the first load together. The listener keeps the view visible only
     * while ads display: it hides the view on load or display failure, shows it on display, and
     * calls onBannerShow on each onAdDisplayed.
     */
    fun initAndShowBanner(
        adView: MaxAdView,
        onBannerShow: (() -> Unit)?
    ) {
        adView.startAutoRefresh()
        adView.loadAd()
        adView.setListener(object : MaxAdViewAdListener {
            override fun onAdLoaded(maxAd: MaxAd) {}
            override fun onAdLoadFailed(s: String, maxError: MaxError) {
                adView.goneView()
            }

            override fun onAdDisplayed(maxAd: MaxAd) {
                adView.showView()
                onBannerShow?.invoke()
            }

            override fun onAdClicked(maxAd: MaxAd) {}
            override fun onAdHidden(maxAd: MaxAd) {}
            override fun onAdDisplayFailed(maxAd: MaxAd, maxError: MaxError) {
                adView.goneView()
            }

            override fun onAdExpanded(maxAd: MaxAd) {}
            override fun onAdCollapsed(maxAd: MaxAd) {}
        })
    }
}

/**
 * Log tag used for the load results of both interstitial networks.
 */
const val TAG = "adsdev"

/**
 * Wrappers over the utils gone and show extensions, used by the banner listener.
 */
fun View.goneView() = gone()

fun View.showView() = show()
