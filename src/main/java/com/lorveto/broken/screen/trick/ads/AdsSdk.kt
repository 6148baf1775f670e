package com.lorveto.broken.screen.trick.ads

import android.app.Activity
import com.applovin.mediation.ads.MaxAdView

/**
 * The screens' entry to the ads: loads the MAX and AdMob interstitials and starts the banner.
 */
class AdsSdk {
    fun initInterAds(activity: Activity) {
        MaxUtils.initInterAd(activity).initAdmodInter1(activity)
    }

    fun initAndShowBanner(adView: MaxAdView, onBannerShow: () -> Unit) {
        MaxUtils.initAndShowBanner(adView, onBannerShow)
    }
}
