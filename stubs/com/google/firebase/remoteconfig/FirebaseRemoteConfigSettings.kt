// Stands in for Firebase Remote Config's settings (com.google.firebase:firebase-config, not served here).
// The stand-in fetches from no server, so it has no use for the fetch interval.
package com.google.firebase.remoteconfig

class FirebaseRemoteConfigSettings private constructor() {
    class Builder {
        fun setMinimumFetchIntervalInSeconds(seconds: Long) = this

        fun build() = FirebaseRemoteConfigSettings()
    }
}
