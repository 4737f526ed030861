package com.google.firebase.firestore;

import com.google.gson.Gson;

import java.util.Map;

/**
 * Stand-in for firebase-firestore's document snapshot (not served here). A field is turned into the
 * asked class through Gson; a missing document or field gives null, as with Firestore.
 */
public final class DocumentSnapshot {
    private final String path;
    private final Map<String, Object> data;

    DocumentSnapshot(String path, Map<String, Object> data) {
        this.path = path;
        this.data = data;
    }

    public boolean exists() {
        return data != null;
    }

    public <T> T get(String field, Class<T> valueType) {
        if (data == null || !data.containsKey(field)) {
            return null;
        }
        Gson gson = new Gson();
        return gson.fromJson(gson.toJsonTree(data.get(field)), valueType);
    }
}
