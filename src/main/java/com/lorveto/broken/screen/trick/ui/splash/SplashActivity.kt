/*
 * Shows a fake loading bar at launch, then reveals a play button that opens the main screen. On
 * start it stops both effect services, prepares interstitial ads and starts a timer that adds a
 * random 1 to 4 percent to the bar on the UI thread. At 100 the loader hides and, if remote config
 * allows, an open ad is shown first; the play button and isLoadingDone follow after that, or at
 * once. isLoadingDone gates the back button, which needs two presses within one second to finish.
 */
package com.lorveto.broken.screen.trick.ui.splash

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import com.lorveto.broken.screen.trick.MyApplication
import com.lorveto.broken.screen.trick.R
import com.lorveto.broken.screen.trick.ads.AdsSdk
import com.lorveto.broken.screen.trick.ads.OnShowAdCompleteListener
import com.lorveto.broken.screen.trick.base.BaseActivity
import com.lorveto.broken.screen.trick.databinding.ActivitySplashBinding
import com.lorveto.broken.screen.trick.service.BrokenScreenService
import com.lorveto.broken.screen.trick.service.ShakeService
import com.lorveto.broken.screen.trick.ui.main.MainActivity
import com.lorveto.broken.screen.trick.utils.Define
import com.lorveto.broken.screen.trick.utils.RemoteConfigUtil
import com.lorveto.broken.screen.trick.utils.endService
import com.lorveto.broken.screen.trick.utils.gone
import com.lorveto.broken.screen.trick.utils.openActivity
import com.lorveto.broken.screen.trick.utils.show
import com.lorveto.broken.screen.trick.utils.showToast
import com.lorveto.broken.screen.trick.utils.trackingEvent
import java.util.Random
import java.util.Timer
import java.util.TimerTask

class SplashActivity :
    BaseActivity<ActivitySplashBinding>() {

    /**
     * Set by the first back press after loading. A second press while it is true finishes the
     * activity; it resets after 1000 ms.
     */
    private var isClickBack = false
    /**
     * Becomes true only when the play button is revealed, so back presses before then do nothing.
     */
    internal var isLoadingDone = false
    /**
     * Drives the progress ticks and is cancelled at 100 and in onDestroy; a cancelled Timer cannot
     * be scheduled again.
     */
    private val timer = Timer()

    override fun initData() {
    }

    override fun initView() {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // Stops both effect services before the app's own screens are used.
        endService(this, BrokenScreenService::class.java)
        endService(this, ShakeService::class.java)
        AdsSdk().initInterAds(this)
        binding.progressLoading.show()
        binding.btnPlay.gone()
        scheduleProgress()
    }

    override fun initListener() {
        binding.btnPlay.setOnClickListener {
            trackingEvent(Define.CLICK_PLAY_SPLASH)
            startMain()
        }
    }

    private fun scheduleProgress() {
        binding.progressLoading.show()
        binding.txtDownloading.show()
        binding.btnPlay.gone()
        binding.progressLoading.progress = 0

        // Runs first with no delay, then every 100 ms on the timer thread, with UI work posted
        // back through runOnUiThread. At 1 to 4 per tick, reaching 100 takes about 25 to 100
        // ticks, roughly 2.5 to 10 seconds.
        timer.schedule(object : TimerTask() {
            override fun run() {
                runOnUiThread {
                    // The bar clamps at its max, so a step that would pass 100 lands on exactly
                    // 100 when the max is 100.
                    binding.progressLoading.incrementProgressBy(Random().nextInt(4) + 1)
                    val progress = binding.progressLoading.progress
                    val textDownLoad = getString(R.string.downloading) + progress + "%"
                    binding.txtDownloading.text = textDownLoad

                    // Finishing step: hides the loader, then reveals the play button either
                    // directly or after the open ad completes.
                    if (progress == 100) {
                        binding.progressLoading.gone()
                        binding.txtDownloading.gone()

                        val myApplication = application as? MyApplication
                        // Without MyApplication no ad can be shown, so the play button is revealed
                        // straight away.
                        if (myApplication == null) {
                            Log.e("ddd", "Failed to cast application to MyApplication.")
                            binding.btnPlay.show()
                            isLoadingDone = true
                            return@runOnUiThread
                        }
                        if (RemoteConfigUtil.isShowOpenAd()) {
                            myApplication.showAdIfAvailable(
                                this@SplashActivity,
                                object : OnShowAdCompleteListener {
                                    // The play button and isLoadingDone wait for this callback, so
                                    // back stays disabled while the ad is up.
                                    override fun onShowAdComplete() {
                                        binding.btnPlay.show()
                                        isLoadingDone = true
                                    }

                                    override fun onClickContinue() {
                                    }

                                })
                        } else {
                            binding.btnPlay.show()
                            isLoadingDone = true
                        }
                        // Stops further ticks once the finishing step has run.
                        timer.cancel()
                    }
                }
            }
        }, 0, 100)
    }

    override fun onResume() {
        super.onResume()
        // A gone bar means loading reached 100, so returning here shows the play button even if
        // the ad callback has not fired yet.
        if (binding.progressLoading.visibility == View.GONE) {
            binding.btnPlay.show()
        }
    }

    override fun onDestroy() {
        // Stops ticks from touching the binding after the activity is destroyed.
        timer.cancel()
        super.onDestroy()
    }

    private fun startMain() {
        openActivity(this, MainActivity::class.java, true)
    }

    override fun inflateViewBinding(inflater: LayoutInflater): ActivitySplashBinding {
        return ActivitySplashBinding.inflate(layoutInflater)
    }

    @Suppress("DEPRECATION")
    @SuppressLint("SetTextI18n")
    override fun onBackPressed() {
        // While loading, back is ignored, and super is never called, so the default finish does
        // not happen.
        if (isLoadingDone) {
            if (isClickBack) {
                finish()
            } else {
                showToast(getString(R.string.click_back))
                isClickBack = true
                // The flag clears after 1000 ms, so the second press must come within one second
                // of the first.
                Handler(Looper.getMainLooper()).postDelayed({
                    isClickBack = false
                }, 1000)
            }
        }
    }

}
