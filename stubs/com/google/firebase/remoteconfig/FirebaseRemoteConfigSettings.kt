// Stands in for Firebase Remote Config's settings (com.google.firebase:firebase-config, not served here).
// The stand-in fetches from no server, so the fetch interval is kept but nothing reads it.
package com.google.firebase.remoteconfig

class FirebaseRemoteConfigSettings private constructor(val minimumFetchIntervalInSeconds: Long) {
    class Builder {
        private var interval = 43200L

        fun setMinimumFetchIntervalInSeconds(seconds: Long) = apply { interval = seconds }

        fun build() = FirebaseRemoteConfigSettings(interval)
    }
}
