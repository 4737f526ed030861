/*
 * Reads a JSON object from a buffered reader and pulls out its nextRequestWaitMillis value. That
 * value is the only state a LogResponse holds, and equality, hashing and the text form all depend
 * on it alone.
 */
package unnamed;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.BufferedReader;
import java.io.IOException;

public final class LogResponse {
    public final long nextRequestWaitMillis;

    public LogResponse(long nextRequestWaitMillis) {
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }

    public static LogResponse parse(BufferedReader reader) throws IOException {
        JsonReader jrd = new JsonReader(reader);
        try {
            jrd.beginObject();
            while (jrd.hasNext()) {
                String name = jrd.nextName();
                if (name.equals("nextRequestWaitMillis")) {
                    // The value may arrive as a JSON string or as a number; both parse to a long.
                    // The method returns at the first matching name, so any later fields are left
                    // unread.
                    LogResponse logResponse = new LogResponse(jrd.peek() == JsonToken.STRING ? Long.parseLong(jrd.nextString()) : jrd.nextLong());
                    return logResponse;
                }
                jrd.skipValue();
            }
            throw new IOException("Response is missing nextRequestWaitMillis field.");
        } finally {
            // Closing the JsonReader also closes the BufferedReader passed in, so the caller must
            // not reuse it.
            jrd.close();
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LogResponse)) {
            return false;
        }
        LogResponse that = (LogResponse) obj;
        if (this.nextRequestWaitMillis == that.nextRequestWaitMillis) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long value = this.nextRequestWaitMillis;
        // Folds the high 32 bits into the low 32 bits and XORs the result with 1000003. For
        // example, 5 gives 5 ^ 1000003 = 1000006.
        return ((int) ((value >>> 32) ^ value)) ^ 1000003;
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.finish(new StringBuilder("LogResponse{nextRequestWaitMillis="), this.nextRequestWaitMillis, "}");
    }
}
