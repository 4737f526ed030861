/*
 * Processes a target against a directory with options and returns a boolean result.
 */
package unnamed;

import java.io.File;

public interface FileProcessor {
    boolean process(Object target, File directory, ProcessOptions options);
}
