package unnamed;

import java.io.File;

/**
 * Concrete {@link FileSessionBase}; all logic lives in the base class.
 */
public final class FileBackedSession extends FileSessionBase {

    /**
     * Passes all three arguments to the base class unchanged.
     */
    public FileBackedSession(File sessionDir, File legacyFlatFile, String identifier) {
        super(sessionDir, legacyFlatFile, identifier);
    }
}
