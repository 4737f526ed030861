package com.google.firebase.firestore;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for firebase-firestore (not served here), a remote database. Documents live in this
 * process's memory, keyed by their path "collection/document"; with no server nothing is in it.
 * A document not in memory is read from the local folder that the system property
 * "firestore.dir" names, as the JSON object of its fields in "collection/document.json";
 * with no property or no file there is no document.
 */
public final class FirebaseFirestore {
    private static FirebaseFirestore instance;
    final Map<String, Map<String, Object>> documents = new ConcurrentHashMap<>();

    private FirebaseFirestore() {
    }

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }
}
