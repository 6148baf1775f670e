// Stand-in for Firebase Analytics (not the vendor's code): nothing leaves the device; each event
// it is given is recorded in loggedEvents, in order.
package com.google.firebase.analytics

import android.os.Bundle

class FirebaseAnalytics private constructor() {
    val loggedEvents = mutableListOf<Pair<String, Bundle?>>()

    /**
     * This stub keeps any name, unlike Firebase, which drops invalid or reserved ones.
     */
    fun logEvent(name: String, params: Bundle?) {
        loggedEvents.add(name to params)
    }

    companion object {
        internal val instance = FirebaseAnalytics()
    }
}
