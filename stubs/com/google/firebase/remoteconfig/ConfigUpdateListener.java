package com.google.firebase.remoteconfig;

/**
 * Stand-in for firebase-config (not served here): told of new remote values, which the stand-in
 * never pushes (they come only from a fetch).
 */
public interface ConfigUpdateListener {
    void onUpdate(ConfigUpdate configUpdate);

    void onError(FirebaseRemoteConfigException error);
}
