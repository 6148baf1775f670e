/*
 * Holds shared preference keys, notification and channel ids, intent action names, and a few
 * process-wide mutable values used across the app.
 */
package com.lorveto.broken.screen.trick.utils

import android.app.PendingIntent
import android.graphics.Bitmap

object Constant {

    const val CHANNEL_NOTIFY_ID = "notify_broken_screen_trick"
    const val CHANNEL_NAME = "My Background Service"
    const val FOREGROUND_ID = 9999
    const val KEY_SHARE_PREF = "broken_screen"

    const val KEY_BROKEN_IMG = "key_broken_img"
    const val KEY_SHOW_GUILD = "key_show_guild"

    const val KEY_ACTION_SERVICE = "key_action_service"
    const val KEY_TOUCH_SHAKE = "key_touch_shake"
    const val KEY_FIRE_CHOOSE = "key_fire_choose"

    const val AM10 = "10AM"
    const val PM3 = "3PM"
    const val PM7 = "7PM"

    const val NOTI_1 = "NOTI_1"
    const val NOTI_2 = "NOTI_2"
    const val NOTI_DATA = "data"

    const val NOTIFICATION_CHANNEL_ID = "broken_screen"

    const val ACTION_START_SERVICE = "ACTION_START_SERVICE"
    const val ACTION_STOP_FIRE = "ACTION_STOP_FIRE"
    const val ACTION_STOP_SERVICE = "ACTION_STOP_SERVICE"
    /**
     * Immutable PendingIntents whose extras are replaced when a matching pending intent is created
     * again.
     */
    const val FLAG = PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT

    const val TAG = "devlog"

    var goToFire = false

    /**
     * Bitmap cache keyed by drawable resource id and filled by SharePrefUtil.getBrokenImg; nothing
     * here removes entries, so each decoded image stays in memory for the life of the process.
     */
    val mapImageBroken = mutableMapOf<Int, Bitmap>()

    var isShowRateApp = true

}
