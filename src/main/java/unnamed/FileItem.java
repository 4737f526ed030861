package unnamed;

import com.garrenex.printer.model.CustomFile;

import java.util.Objects;

/**
 * File row of the Storage tab's recent files (after its day HeaderItem).
 */
public final class FileItem implements JobListItem {
    public final CustomFile file;

    public FileItem(CustomFile file) {
        this.file = file;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FileItem && Objects.equals(((FileItem) other).file, file);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(file);
    }
}
