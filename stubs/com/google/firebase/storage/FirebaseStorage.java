package com.google.firebase.storage;

/**
 * Stand-in for firebase-storage (not served here), a remote file store. It holds no objects, so
 * every download fails. This also covers the licence file the app asks for (License/license.lic):
 * it is never given out.
 */
public final class FirebaseStorage {
    private static FirebaseStorage instance;

    private FirebaseStorage() {
    }

    public static synchronized FirebaseStorage getInstance() {
        if (instance == null) {
            instance = new FirebaseStorage();
        }
        return instance;
    }

    public StorageReference getReference() {
        return new StorageReference("");
    }
}
