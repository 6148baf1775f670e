package com.lorveto.broken.screen.trick.ui.fire

import android.content.Context
import com.lorveto.broken.screen.trick.utils.Constant

/**
 * The fire screen's settings, loaded from preferences when constructed: timeOut 0 keeps a fire
 * 3 s, 1 keeps it 4.5 s, any other value keeps the last fireCount fires on screen; sound plays
 * the fire sound.
 */
class Pref(context: Context) {

    init {
        val preferences = context.getSharedPreferences(Constant.KEY_SHARE_PREF, Context.MODE_PRIVATE)
        timeOut = preferences.getInt(KEY_TIME_OUT, 0)
        fireCount = preferences.getInt(KEY_FIRE_COUNT, 10)
        sound = preferences.getBoolean(KEY_SOUND, true)
    }

    companion object {
        const val KEY_TIME_OUT = "fire_time_out"
        const val KEY_FIRE_COUNT = "fire_count"
        const val KEY_SOUND = "fire_sound"

        var timeOut = 0
        var fireCount = 10
        var sound = true
    }
}
