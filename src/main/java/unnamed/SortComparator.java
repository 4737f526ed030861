package unnamed;

import com.garrenex.printer.model.CustomFile;

import java.io.File;
import java.util.Comparator;
import java.util.Locale;

public final class SortComparator
        implements Comparator {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object left, Object right) {
        switch (kind) {
            case 0:
                return Long.compare(((File) right).lastModified(),
                        ((File) left).lastModified());
            case 1:
                return ((File) right).getName().compareTo(
                        ((File) left).getName()
                );
            case 2:
                int prefixLength = FileNaming.prefixLength;
                String leftPrefix = ((File) left).getName().substring(0, prefixLength);
                String rightPrefix = ((File) right).getName().substring(0, prefixLength);
                return leftPrefix.compareTo(rightPrefix);
            case 3:
                String leftTitle = TextCase.lowerCase(Locale.ROOT, ((CustomFile) left).getTitle(), Locale.ROOT);
                String rightTitle = ((CustomFile) right).getTitle().toLowerCase(Locale.ROOT);
                return leftTitle.compareTo(rightTitle);
            case 4:
                String rightDirTitle = TextCase.lowerCase(Locale.ROOT, ((CustomFile) right).getTitle(), Locale.ROOT);
                String leftDirTitle = ((CustomFile) left).getTitle().toLowerCase(Locale.ROOT);
                return rightDirTitle.compareTo(leftDirTitle);
            case 5: {
                int result = -1;
                CustomFile leftCustom = (CustomFile) left;
                CustomFile rightCustom = (CustomFile) right;

                if (leftCustom.getDirectory() && rightCustom.getDirectory()) {
                    String leftT = TextCase.lowerCase(Locale.ROOT, leftCustom.getTitle(), Locale.ROOT);
                    String rightT = rightCustom.getTitle().toLowerCase(Locale.ROOT);
                    return leftT.compareTo(rightT);
                } else if (leftCustom.getFile_2() && rightCustom.getFile_2()) {
                    String leftExt = TextCase.lowerCase(Locale.ROOT, FileUtilsKt.getExtension(leftCustom.getTitle()), Locale.ROOT);
                    String rightExt = FileUtilsKt.getExtension(rightCustom.getTitle()).toLowerCase(Locale.ROOT);
                    if (!leftExt.equals(rightExt)) {
                        leftExt = FileUtilsKt.getExtension(leftCustom.getTitle()).toLowerCase(Locale.ROOT);
                        rightExt = FileUtilsKt.getExtension(rightCustom.getTitle()).toLowerCase(Locale.ROOT);
                        return leftExt.compareTo(rightExt);
                    }
                }

                if (leftCustom.getFile_2() && rightCustom.getFile_2()) {
                    String leftExt = TextCase.lowerCase(Locale.ROOT, FileUtilsKt.getExtension(leftCustom.getTitle()), Locale.ROOT);
                    String rightExt = FileUtilsKt.getExtension(rightCustom.getTitle()).toLowerCase(Locale.ROOT);
                    if (leftExt.equals(rightExt)) {
                        String leftT = leftCustom.getTitle().toLowerCase(Locale.ROOT);
                        String rightT = rightCustom.getTitle().toLowerCase(Locale.ROOT);
                        return leftT.compareTo(rightT);
                    }
                }

                return rightCustom.getDirectory() ? 1 : result;
            }
            case 6: {
                int result = -1;
                CustomFile leftCustom = (CustomFile) left;
                CustomFile rightCustom = (CustomFile) right;

                if (rightCustom.getDirectory() && leftCustom.getDirectory()) {
                    String rightT = TextCase.lowerCase(Locale.ROOT, rightCustom.getTitle(), Locale.ROOT);
                    String leftT = leftCustom.getTitle().toLowerCase(Locale.ROOT);
                    return rightT.compareTo(leftT);
                } else if (rightCustom.getFile_2() && leftCustom.getFile_2()) {
                    String rightExt = TextCase.lowerCase(Locale.ROOT, FileUtilsKt.getExtension(rightCustom.getTitle()), Locale.ROOT);
                    String leftExt = FileUtilsKt.getExtension(leftCustom.getTitle()).toLowerCase(Locale.ROOT);
                    if (!rightExt.equals(leftExt)) {
                        rightExt = FileUtilsKt.getExtension(rightCustom.getTitle()).toLowerCase(Locale.ROOT);
                        leftExt = FileUtilsKt.getExtension(leftCustom.getTitle()).toLowerCase(Locale.ROOT);
                        return rightExt.compareTo(leftExt);
                    }
                }

                if (rightCustom.getFile_2() && leftCustom.getFile_2()) {
                    String rightExt = TextCase.lowerCase(Locale.ROOT, FileUtilsKt.getExtension(rightCustom.getTitle()), Locale.ROOT);
                    String leftExt = FileUtilsKt.getExtension(leftCustom.getTitle()).toLowerCase(Locale.ROOT);
                    if (rightExt.equals(leftExt)) {
                        String rightT = rightCustom.getTitle().toLowerCase(Locale.ROOT);
                        String leftT = leftCustom.getTitle().toLowerCase(Locale.ROOT);
                        return rightT.compareTo(leftT);
                    }
                }

                return leftCustom.getDirectory() ? 1 : result;
            }
            case 7: {
                CustomFile leftCustom = (CustomFile) left;
                CustomFile rightCustom = (CustomFile) right;
                return leftCustom.getLastModified() >= rightCustom.getLastModified()
                        ? (leftCustom.getLastModified() > rightCustom.getLastModified() ? 1 : 0)
                        : -1;
            }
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
            case 11: {
                byte[] leftBytes = (byte[]) left;
                byte[] rightBytes = (byte[]) right;
                if (leftBytes.length != rightBytes.length) {
                    return leftBytes.length - rightBytes.length;
                } else {
                    int index = 0;
                    while (index < leftBytes.length) {
                        byte b1 = leftBytes[index];
                        byte b2 = rightBytes[index];
                        if (b1 != b2) {
                            return b1 - b2;
                        }
                        index++;
                    }
                    return 0;
                }
            }
            default:
                KeyedItem moshiInternal = (KeyedItem) left;
                KeyedItem otherMoshiInternal = (KeyedItem) right;
                return ((KeyedEntry) moshiInternal).key.compareTo(
                        ((KeyedEntry) otherMoshiInternal).key);
        }
    }
}
