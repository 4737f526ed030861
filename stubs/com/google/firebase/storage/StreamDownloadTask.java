package com.google.firebase.storage;

import java.io.InputStream;

/**
 * Stand-in for firebase-storage's stream download (not served here); only its result type, the
 * snapshot that carries the downloaded stream, is used.
 */
public final class StreamDownloadTask {
    private StreamDownloadTask() {
    }

    public static final class TaskSnapshot {
        private final InputStream stream;

        TaskSnapshot(InputStream stream) {
            this.stream = stream;
        }

        public InputStream getStream() {
            return stream;
        }
    }
}
