package com.google.firebase.firestore;

/**
 * Stand-in for firebase-firestore's collection reference (not served here): a path in the
 * FirebaseFirestore stand-in's local store.
 */
public final class CollectionReference {
    private final FirebaseFirestore firestore;
    private final String path;

    CollectionReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public DocumentReference document(String documentPath) {
        return new DocumentReference(firestore, path + "/" + documentPath);
    }
}
