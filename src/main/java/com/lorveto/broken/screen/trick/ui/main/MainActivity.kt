/*
 * Hosts the main screen and does app-wide setup each time initView runs: it loads remote config,
 * locks portrait orientation, prepares interstitial ads and increments the app-open counter that
 * HomeFragment reads to decide whether to show the rating dialog. It asks for notification
 * permission only while the stored flag is set, then clears it, so the request is made once. A
 * banner is shown when remote config allows it, and the launch intent's action can close the
 * running fire activity or stop both effect services.
 */
package com.lorveto.broken.screen.trick.ui.main

import android.content.pm.ActivityInfo
import android.view.LayoutInflater
import com.lorveto.broken.screen.trick.ads.AdsSdk
import com.lorveto.broken.screen.trick.base.BaseActivity
import com.lorveto.broken.screen.trick.databinding.ActivityMainBinding
import com.lorveto.broken.screen.trick.service.BrokenScreenService
import com.lorveto.broken.screen.trick.service.ShakeService
import com.lorveto.broken.screen.trick.ui.fire.FireActivity
import com.lorveto.broken.screen.trick.utils.RemoteConfigUtil
import com.lorveto.broken.screen.trick.utils.SharePrefUtil
import com.lorveto.broken.screen.trick.utils.endService
import com.lorveto.broken.screen.trick.utils.requestNotifyPermission

class MainActivity : BaseActivity<ActivityMainBinding>() {

    override fun inflateViewBinding(inflater: LayoutInflater): ActivityMainBinding {
        return ActivityMainBinding.inflate(layoutInflater)
    }


    override fun initView() {
        RemoteConfigUtil.init()
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        AdsSdk().initInterAds(this)
        val countOpenApp = SharePrefUtil.getCountOpenApp(this)
        // Example: a stored count of 2 becomes 3, which makes the next Continue tap on the home
        // screen eligible for the rating dialog.
        SharePrefUtil.setCountOpenApp(this, countOpenApp + 1)
        if (SharePrefUtil.isRequestNotification(this)) {
            // Cleared before the request, so the prompt is not repeated on later launches.
            SharePrefUtil.setIsRequestNotification(this, false)
            requestNotifyPermission(this)
        }
        if (RemoteConfigUtil.isShowBannerAd()) {
            AdsSdk().initAndShowBanner(binding.adBanner) {}
        }

        // Only the two named actions do anything; any other action, or none, leaves everything
        // running.
        when (intent?.action) {
            "ACTION_STOP_FIRE" -> {
                FireActivity.running?.finish()
            }

            "ACTION_STOP_SERVICE" -> {
                endService(this, BrokenScreenService::class.java)
                endService(this, ShakeService::class.java)
            }

            else -> {}
        }
    }

    override fun initData() {}
    override fun initListener() {}

}
