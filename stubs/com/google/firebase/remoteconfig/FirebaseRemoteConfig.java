package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for firebase-config (not served here), a remote settings service. The server is the
 * local JSON file that the system property "remoteconfig.file" names, a flat object of
 * key -> value: fetchAndActivate makes its values the remote ones (each fetch replaces them);
 * with no property or no file nothing is fetched (result false) and the values are the in-app
 * defaults given to setDefaultsAsync. Update listeners are kept but never called.
 */
public final class FirebaseRemoteConfig {
    public static final int VALUE_SOURCE_STATIC = 0;
    public static final int VALUE_SOURCE_DEFAULT = 1;
    public static final int VALUE_SOURCE_REMOTE = 2;

    private static FirebaseRemoteConfig instance;
    private final Map<String, FirebaseRemoteConfigValue> values = new HashMap<>();
    private final Map<String, FirebaseRemoteConfigValue> remote = new HashMap<>();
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

    /** The file's values become the remote ones (result true); with no file there are none (false). */
    public synchronized Task<Boolean> fetchAndActivate() {
        remote.clear();
        String path = System.getProperty("remoteconfig.file");
        if (path == null || !new File(path).isFile()) {
            return Tasks.forResult(false);
        }
        try {
            JsonObject served = new Gson().fromJson(new String(Files.readAllBytes(new File(path).toPath()),
                    StandardCharsets.UTF_8), JsonObject.class);
            for (Map.Entry<String, JsonElement> entry : served.entrySet()) {
                JsonElement v = entry.getValue();
                remote.put(entry.getKey(), new FirebaseRemoteConfigValue(v.isJsonPrimitive() ? v.getAsString()
                        : v.toString(), VALUE_SOURCE_REMOTE));
            }
        } catch (IOException e) {
            return Tasks.forException(e);
        }
        return Tasks.forResult(true);
    }

    public synchronized Map<String, FirebaseRemoteConfigValue> getAll() {
        Map<String, FirebaseRemoteConfigValue> all = new HashMap<>(values);
        all.putAll(remote);
        return Collections.unmodifiableMap(all);
    }

    public synchronized FirebaseRemoteConfigValue getValue(String key) {
        FirebaseRemoteConfigValue value = remote.containsKey(key) ? remote.get(key) : values.get(key);
        return value != null ? value : new FirebaseRemoteConfigValue("", VALUE_SOURCE_STATIC);
    }
}
