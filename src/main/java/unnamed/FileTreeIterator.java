/*
 * Walks a directory one level deep: the first next() returns the root itself, later calls return
 * its direct children in listFiles order, and null marks the end. No recursion into
 * subdirectories.
 */
package unnamed;

import java.io.File;

public final class FileTreeIterator extends FileIteratorBase {
    public int index;
    public boolean rootVisited;
    public File[] children;

    public FileTreeIterator(File file) {
        super(file);
    }

    @Override
    public final File next() {
        if (!this.rootVisited) {
            this.rootVisited = true;
            return this.root;
        } else if (this.children != null && this.index >= this.children.length) {
            return null;
        } else {
            // Children are listed lazily on the first call after the root. A null listing (a file
            // or an unreadable directory) or an empty one ends iteration at once.
            if (this.children == null) {
                this.children = this.root.listFiles();
                if (this.children == null || this.children.length == 0) {
                    return null;
                }
            }
            File[] fileArr = this.children;
            int i = this.index;
            this.index = i + 1;
            return fileArr[i];
        }
    }
}
