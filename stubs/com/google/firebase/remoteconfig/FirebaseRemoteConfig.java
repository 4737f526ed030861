package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for firebase-config (not served here), a remote settings service. With no server
 * nothing is ever fetched: activating finds no new values (result false), the values are the
 * in-app defaults given to setDefaultsAsync, and update listeners are kept but never called.
 */
public final class FirebaseRemoteConfig {
    public static final int VALUE_SOURCE_STATIC = 0;
    public static final int VALUE_SOURCE_DEFAULT = 1;
    public static final int VALUE_SOURCE_REMOTE = 2;

    private static FirebaseRemoteConfig instance;
    private final Map<String, FirebaseRemoteConfigValue> values = new HashMap<>();
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public synchronized Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings configSettings) {
        settings = configSettings;
        return Tasks.forResult(null);
    }

    public synchronized Task<Void> setDefaultsAsync(Map<String, Object> defaults) {
        values.clear();
        for (Map.Entry<String, Object> entry : defaults.entrySet()) {
            values.put(entry.getKey(), new FirebaseRemoteConfigValue(String.valueOf(entry.getValue()),
                    VALUE_SOURCE_DEFAULT));
        }
        return Tasks.forResult(null);
    }

    /** The stand-in has no update stream; the listener is kept until removed and never called. */
    public ConfigUpdateListenerRegistration addOnConfigUpdateListener(ConfigUpdateListener listener) {
        return () -> {
        };
    }

    /** Nothing was fetched, so nothing new is activated. */
    public Task<Boolean> activate() {
        return Tasks.forResult(false);
    }

    /** Nothing can be fetched, so nothing is activated: the result is false. */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(false);
    }

    public synchronized Map<String, FirebaseRemoteConfigValue> getAll() {
        return Collections.unmodifiableMap(new HashMap<>(values));
    }

    public synchronized FirebaseRemoteConfigValue getValue(String key) {
        FirebaseRemoteConfigValue value = values.get(key);
        return value != null ? value : new FirebaseRemoteConfigValue("", VALUE_SOURCE_STATIC);
    }
}
