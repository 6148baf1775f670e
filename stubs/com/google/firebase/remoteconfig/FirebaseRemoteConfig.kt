// Stand-in for Firebase Remote Config (not the vendor's code): there is no server, so the values
// are the defaults that the app sets; a key with no default reads false, as in Firebase.
package com.google.firebase.remoteconfig

class FirebaseRemoteConfig private constructor() {
    private val defaults = mutableMapOf<String, Any>()

    fun setDefaultsAsync(defaults: Map<String, Any>) {
        this.defaults.putAll(defaults)
    }

    /**
     * Only "true" reads true here, while Firebase also reads "1", "yes" and "on" as true.
     */
    fun getBoolean(key: String): Boolean = defaults[key]?.toString().toBoolean()

    companion object {
        private val instance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = instance
    }
}
