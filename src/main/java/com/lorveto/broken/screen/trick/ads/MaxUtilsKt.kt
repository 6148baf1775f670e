package com.lorveto.broken.screen.trick.ads

/**
 * Log tag used by the ad callbacks; the entry log lines use a different tag.
 */
const val TAG = "adsdev"
