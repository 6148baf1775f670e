package com.lorveto.broken.screen.trick.utils

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Which ads the app shows, read from remote config; init sets the defaults, which stand until a
 * fetched value replaces them.
 */
object RemoteConfigUtil {
    private const val SHOW_BANNER_AD = "show_banner_ad"
    private const val SHOW_OPEN_AD = "show_open_ad"

    fun init() {
        FirebaseRemoteConfig.getInstance()
            .setDefaultsAsync(mapOf(SHOW_BANNER_AD to true, SHOW_OPEN_AD to true))
    }

    fun isShowBannerAd(): Boolean = FirebaseRemoteConfig.getInstance().getBoolean(SHOW_BANNER_AD)

    fun isShowOpenAd(): Boolean = FirebaseRemoteConfig.getInstance().getBoolean(SHOW_OPEN_AD)
}
