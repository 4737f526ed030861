package com.google.firebase.storage;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;

/**
 * Stand-in for firebase-storage's reference (not served here): a path in a store that holds no
 * objects, so a stream download always fails with "object not found".
 */
public final class StorageReference {
    private final String path;

    StorageReference(String path) {
        this.path = path;
    }

    public StorageReference child(String pathString) {
        return new StorageReference(path.isEmpty() ? pathString : path + "/" + pathString);
    }

    public Task<StreamDownloadTask.TaskSnapshot> getStream() {
        return Tasks.forException(new FirebaseException("Object does not exist at location: " + path));
    }
}
