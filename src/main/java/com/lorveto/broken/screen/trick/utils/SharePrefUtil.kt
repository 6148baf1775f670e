/*
 * Reads and writes app settings in the private preference file named by Constant.KEY_SHARE_PREF,
 * with one getter and setter pair per key. The chosen broken image is stored as a drawable
 * resource id and decoded on demand, with decoded bitmaps cached in Constant.mapImageBroken.
 * Setters use apply, so the disk write is asynchronous but later reads in the same process see the
 * new value straight away.
 */
package com.lorveto.broken.screen.trick.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.lorveto.broken.screen.trick.R

object SharePrefUtil {

    fun getBrokenImg(context: Context): Bitmap {
        val sharedPreferences =
            context.getSharedPreferences(Constant.KEY_SHARE_PREF, Context.MODE_PRIVATE)
        // Falls back to R.drawable.broken_1 when nothing has been saved yet.
        val drawId = sharedPreferences.getInt(Constant.KEY_BROKEN_IMG, R.drawable.broken_1)
        // On a cache hit, decoding is skipped. On a miss, the resource is decoded once and stored,
        // so repeat calls with the same id return the same Bitmap object.
        val bm = Constant.mapImageBroken[drawId]
        if (bm != null) return bm
        val bitmap = BitmapFactory.decodeResource(context.resources, drawId)
        Constant.mapImageBroken[drawId] = bitmap
        return bitmap
    }

    /**
     * Stores only the id; getBrokenImg decodes it on its next call.
     */
    fun setBrokenImg(context: Context, drawableId: Int) {
        context.getSharedPreferences(Constant.KEY_SHARE_PREF, Context.MODE_PRIVATE)
            .edit()
            .putInt(Constant.KEY_BROKEN_IMG, drawableId)
            .apply()
    }

    fun getShowGuild(context: Context): Boolean {
        val sharedPreferences =
            context.getSharedPreferences(Constant.KEY_SHARE_PREF, Context.MODE_PRIVATE)
        // Returns false until setShowGuild has stored a value.
        return sharedPreferences.getBoolean(Constant.KEY_SHOW_GUILD, false)
    }

    fun setShowGuild(context: Context, isShowGuild: Boolean) {
        context.getSharedPreferences(Constant.KEY_SHARE_PREF, Context.MODE_PRIVATE)
            .edit()
            .putBoolean(Constant.KEY_SHOW_GUILD, isShowGuild)
            .apply()
    }

    fun getCountOpenApp(context: Context): Int {
        val sharedPreferences =
            context.getSharedPreferences(Constant.KEY_SHARE_PREF, Context.MODE_PRIVATE)
        // Starts at 0. Nothing here increments it, so callers must read it, change it and write it
        // back.
        return sharedPreferences.getInt("count_open_app", 0)
    }

    fun setCountOpenApp(context: Context, data: Int) {
        context.getSharedPreferences(Constant.KEY_SHARE_PREF, Context.MODE_PRIVATE)
            .edit()
            .putInt("count_open_app", data)
            .apply()
    }

    fun getIsShowDialogRating(context: Context): Boolean {
        val sharedPreferences =
            context.getSharedPreferences(Constant.KEY_SHARE_PREF, Context.MODE_PRIVATE)
        // Returns true until a caller stores false, so the rating dialog is allowed by default.
        return sharedPreferences.getBoolean("is_show_rating", true)
    }

    fun setIsShowDialogRating(context: Context, data: Boolean) {
        context.getSharedPreferences(Constant.KEY_SHARE_PREF, Context.MODE_PRIVATE)
            .edit()
            .putBoolean("is_show_rating", data)
            .apply()
    }

    fun isRequestNotification(context: Context): Boolean {
        val sharedPreferences =
            context.getSharedPreferences(Constant.KEY_SHARE_PREF, Context.MODE_PRIVATE)
        // Also returns true until set, so a fresh install counts as needing the notification
        // request.
        return sharedPreferences.getBoolean("is_request_notification", true)
    }

    fun setIsRequestNotification(context: Context, data: Boolean) {
        context.getSharedPreferences(Constant.KEY_SHARE_PREF, Context.MODE_PRIVATE)
            .edit()
            .putBoolean("is_request_notification", data)
            .apply()
    }
}
