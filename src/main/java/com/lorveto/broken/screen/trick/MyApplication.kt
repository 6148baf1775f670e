package com.lorveto.broken.screen.trick

import android.app.Activity
import android.app.Application
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.lorveto.broken.screen.trick.ads.MaxUtils
import com.lorveto.broken.screen.trick.ads.OnShowAdCompleteListener
import com.lorveto.broken.screen.trick.utils.RemoteConfigUtil

/**
 * Sets up the ad SDK and remote config, and holds the open-app ad that the splash asks for.
 */
class MyApplication : Application() {

    private var appOpenAd: AppOpenAd? = null

    override fun onCreate() {
        super.onCreate()
        MaxUtils.initialize(this)
        RemoteConfigUtil.init()
        loadOpenAd()
    }

    private fun loadOpenAd() {
        AppOpenAd.load(
            this,
            BuildConfig.ADS_ADMOD_OPEN_APP_ID1,
            AdRequest.Builder().build(),
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    appOpenAd = ad
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    appOpenAd = null
                }
            }
        )
    }

    /**
     * Shows the loaded open-app ad and reports complete when it is closed; with no ad loaded it
     * reports complete at once and starts a new load.
     */
    fun showAdIfAvailable(activity: Activity, listener: OnShowAdCompleteListener) {
        val ad = appOpenAd
        if (ad == null) {
            listener.onShowAdComplete()
            loadOpenAd()
            return
        }
        fun onAdGone() {
            appOpenAd = null
            listener.onShowAdComplete()
            loadOpenAd()
        }
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() = onAdGone()
            override fun onAdFailedToShowFullScreenContent(adError: AdError) = onAdGone()
        }
        ad.show(activity)
    }
}
