package com.lorveto.broken.screen.trick.ads

import android.view.View
import com.lorveto.broken.screen.trick.utils.gone
import com.lorveto.broken.screen.trick.utils.show

/**
 * Log tag used by the ad callbacks; the entry log lines use a different tag.
 */
const val TAG = "adsdev"

fun View.goneView() = gone()

fun View.showView() = show()
