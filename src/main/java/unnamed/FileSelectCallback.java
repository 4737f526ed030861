/*
 * Callback with two notifications: one carries a chosen File, the other a chosen name.
 */
package unnamed;

import java.io.File;

public interface FileSelectCallback {
    void onFileSelected(File file);

    void onNameSelected(String name);
}
