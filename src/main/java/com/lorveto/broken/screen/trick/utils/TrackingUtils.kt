/*
 * Logs a Firebase Analytics event named by the given string and also puts that string under
 * content_type in the event's parameters.
 */
package com.lorveto.broken.screen.trick.utils

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

class TrackingUtils {
    companion object{
        private lateinit var mFirebaseAnalytics: FirebaseAnalytics
        fun trackingEventScreen(eventLog: String) {
            // Fetches the analytics instance on every call, and any Exception is printed and
            // swallowed so logging does not throw into the caller.
            try {
                mFirebaseAnalytics = Firebase.analytics
                val bundle = Bundle()
                bundle.putString("content_type", eventLog)
                mFirebaseAnalytics.logEvent(eventLog, bundle)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
