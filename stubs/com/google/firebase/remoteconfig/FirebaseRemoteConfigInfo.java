// Stand-in for Firebase Remote Config's FirebaseRemoteConfigInfo (Firebase is not served here): the
// result type of ensureInitialized; nothing reads it.
package com.google.firebase.remoteconfig;

public interface FirebaseRemoteConfigInfo {
}
