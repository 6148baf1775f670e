package com.lorveto.broken.screen.trick.ads

import android.view.View

/**
 * Log tag used by the ad callbacks; the entry log lines use a different tag.
 */
const val TAG = "adsdev"

fun View.goneView() {
    visibility = View.GONE
}

fun View.showView() {
    visibility = View.VISIBLE
}
