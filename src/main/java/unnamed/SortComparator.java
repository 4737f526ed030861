/*
 * Orders files for a listing according to a sort kind chosen at construction. Kinds 0 and 1
 * compare java.io.File objects and kinds 3 to 10 compare CustomFile objects, so the element type
 * must match the kind or the casts throw ClassCastException. A kind with no case throws
 * IllegalArgumentException on the first comparison, not at construction. Title and extension
 * comparisons lowercase with Locale.ROOT, giving the same order under every device locale.
 */
package unnamed;

import com.garrenex.printer.model.CustomFile;

import java.io.File;
import java.util.Comparator;
import java.util.Locale;

public final class SortComparator
        implements Comparator {
    /**
     * Selects the ordering; read on every compare call.
     */
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object left, Object right) {
        switch (kind) {
            // Newest first: the arguments are swapped so a later lastModified sorts earlier.
            case 0:
                return Long.compare(((File) right).lastModified(),
                        ((File) left).lastModified());
            // Names in reverse order, case-sensitive.
            case 1:
                return ((File) right).getName().compareTo(
                        ((File) left).getName()
                );
            // Titles A to Z ignoring case; kind 4 is the reverse.
            case 3:
                String leftTitle = ((CustomFile) left).getTitle().toLowerCase(Locale.ROOT);
                String rightTitle = ((CustomFile) right).getTitle().toLowerCase(Locale.ROOT);
                return leftTitle.compareTo(rightTitle);
            case 4:
                String rightDirTitle = ((CustomFile) right).getTitle().toLowerCase(Locale.ROOT);
                String leftDirTitle = ((CustomFile) left).getTitle().toLowerCase(Locale.ROOT);
                return rightDirTitle.compareTo(leftDirTitle);
            // Directories before files. Two directories sort by title; two files sort by
            // extension, then by title when extensions match. For example report.txt and chart.pdf
            // compare pdf with txt, so chart.pdf comes first.
            case 5: {
                int result = -1;
                CustomFile leftCustom = (CustomFile) left;
                CustomFile rightCustom = (CustomFile) right;

                if (leftCustom.getDirectory() && rightCustom.getDirectory()) {
                    String leftT = leftCustom.getTitle().toLowerCase(Locale.ROOT);
                    String rightT = rightCustom.getTitle().toLowerCase(Locale.ROOT);
                    return leftT.compareTo(rightT);
                } else if (leftCustom.isFile() && rightCustom.isFile()) {
                    String leftExt = FileTypeUtils.getExtension(leftCustom.getTitle()).toLowerCase(Locale.ROOT);
                    String rightExt = FileTypeUtils.getExtension(rightCustom.getTitle()).toLowerCase(Locale.ROOT);
                    if (!leftExt.equals(rightExt)) {
                        leftExt = FileTypeUtils.getExtension(leftCustom.getTitle()).toLowerCase(Locale.ROOT);
                        rightExt = FileTypeUtils.getExtension(rightCustom.getTitle()).toLowerCase(Locale.ROOT);
                        return leftExt.compareTo(rightExt);
                    }
                }

                if (leftCustom.isFile() && rightCustom.isFile()) {
                    String leftExt = FileTypeUtils.getExtension(leftCustom.getTitle()).toLowerCase(Locale.ROOT);
                    String rightExt = FileTypeUtils.getExtension(rightCustom.getTitle()).toLowerCase(Locale.ROOT);
                    if (leftExt.equals(rightExt)) {
                        String leftT = leftCustom.getTitle().toLowerCase(Locale.ROOT);
                        String rightT = rightCustom.getTitle().toLowerCase(Locale.ROOT);
                        return leftT.compareTo(rightT);
                    }
                }

                // Mixed pair: 1 when only the right side is a directory, putting it first;
                // otherwise -1 keeps the left side first.
                return rightCustom.getDirectory() ? 1 : result;
            }
            // Mirror of kind 5: every comparison is reversed and directories go after files.
            case 6: {
                int result = -1;
                CustomFile leftCustom = (CustomFile) left;
                CustomFile rightCustom = (CustomFile) right;

                if (rightCustom.getDirectory() && leftCustom.getDirectory()) {
                    String rightT = rightCustom.getTitle().toLowerCase(Locale.ROOT);
                    String leftT = leftCustom.getTitle().toLowerCase(Locale.ROOT);
                    return rightT.compareTo(leftT);
                } else if (rightCustom.isFile() && leftCustom.isFile()) {
                    String rightExt = FileTypeUtils.getExtension(rightCustom.getTitle()).toLowerCase(Locale.ROOT);
                    String leftExt = FileTypeUtils.getExtension(leftCustom.getTitle()).toLowerCase(Locale.ROOT);
                    if (!rightExt.equals(leftExt)) {
                        rightExt = FileTypeUtils.getExtension(rightCustom.getTitle()).toLowerCase(Locale.ROOT);
                        leftExt = FileTypeUtils.getExtension(leftCustom.getTitle()).toLowerCase(Locale.ROOT);
                        return rightExt.compareTo(leftExt);
                    }
                }

                if (rightCustom.isFile() && leftCustom.isFile()) {
                    String rightExt = FileTypeUtils.getExtension(rightCustom.getTitle()).toLowerCase(Locale.ROOT);
                    String leftExt = FileTypeUtils.getExtension(leftCustom.getTitle()).toLowerCase(Locale.ROOT);
                    if (rightExt.equals(leftExt)) {
                        String rightT = rightCustom.getTitle().toLowerCase(Locale.ROOT);
                        String leftT = leftCustom.getTitle().toLowerCase(Locale.ROOT);
                        return rightT.compareTo(leftT);
                    }
                }

                // Mixed pair: 1 when the left side is a directory, moving it after the file.
                return leftCustom.getDirectory() ? 1 : result;
            }
            // Oldest first by lastModified, returning -1, 0 or 1.
            case 7: {
                CustomFile leftCustom = (CustomFile) left;
                CustomFile rightCustom = (CustomFile) right;
                return leftCustom.getLastModified() >= rightCustom.getLastModified()
                        ? (leftCustom.getLastModified() > rightCustom.getLastModified() ? 1 : 0)
                        : -1;
            }
            // Newest first, the reverse of kind 7.
            case 8: {
                CustomFile leftCustom = (CustomFile) left;
                CustomFile rightCustom = (CustomFile) right;
                if (leftCustom.getLastModified() < rightCustom.getLastModified()) {
                    return 1;
                } else if (leftCustom.getLastModified() <= rightCustom.getLastModified()) {
                    return 0;
                } else {
                    return -1;
                }
            }
            // Smallest file first.
            case 9: {
                CustomFile leftCustom = (CustomFile) left;
                CustomFile rightCustom = (CustomFile) right;
                if (leftCustom.getFileSize() > rightCustom.getFileSize()) {
                    return 1;
                } else if (leftCustom.getFileSize() >= rightCustom.getFileSize()) {
                    return 0;
                } else {
                    return -1;
                }
            }
            // Largest file first.
            case 10: {
                CustomFile leftCustom = (CustomFile) left;
                CustomFile rightCustom = (CustomFile) right;
                if (leftCustom.getFileSize() < rightCustom.getFileSize()) {
                    return 1;
                } else if (leftCustom.getFileSize() <= rightCustom.getFileSize()) {
                    return 0;
                } else {
                    return -1;
                }
            }
            // Reached by kind 2 and by any kind below 0 or above 10.
            default:
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }
}
