package com.google.firebase.remoteconfig;

/**
 * Stand-in for firebase-config (not served here): removes an update listener.
 */
public interface ConfigUpdateListenerRegistration {
    void remove();
}
