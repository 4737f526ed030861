/*
 * IOException subtype whose one constructor takes only a message.
 */
package unnamed;

import java.io.IOException;

public final class StorageException extends IOException {
    public StorageException(String message) { super(message); }
}
