package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

/**
 * Stand-in for firebase-firestore's document reference (not served here): reads the document at
 * its path from the FirebaseFirestore stand-in's local store, else from its folder's
 * "collection/document.json".
 */
public final class DocumentReference {
    private final FirebaseFirestore firestore;
    private final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    @SuppressWarnings("unchecked")
    public Task<DocumentSnapshot> get() {
        Map<String, Object> data = firestore.documents.get(path);
        String dir = System.getProperty("firestore.dir");
        File file = new File(dir == null ? "" : dir, path + ".json");
        if (data == null && dir != null && file.isFile()) {
            try {
                // Gson gives every JSON number as a Double here, whereas Firestore returns
                // whole-number fields as Long.
                data = new Gson().fromJson(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8), Map.class);
            } catch (IOException e) {
                return Tasks.forException(e);
            }
        }
        return Tasks.forResult(new DocumentSnapshot(path, data));
    }
}
