/*
 * Serializes a file-path moniker. The layout is a count of leading "..\" prefixes, the rest of the
 * path as a null-terminated Windows-1252 string, fixed filler fields, and then an optional UTF-16
 * path with its own size headers. setPath derives upLevels from the path's leading prefixes, and
 * write and the size getters strip three characters per level, so the path must be set through
 * setPath. read rebuilds those prefixes on the decoded path, and getName prefers the UTF-16 path
 * held in ansiPath over path.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.internal.encoding.CharBuilder;
import com.aspose.slides.internal.encoding.Encoding;
import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;
import com.aspose.slides.internal.fileio.PathHelper;
import com.aspose.slides.internal.imageutil.ExceptionHandler;
import com.aspose.slides.ms.System.Guid;
import com.aspose.slides.ms.System.StringHelper;

public final class FileMoniker extends Moniker {
    private int upLevels;
    private String ansiPath;
    private String path;
    private byte[] trailer;
    private int maxLength = 65535;

    /**
     * Counts consecutive three-character "..\" or "../" segments. "..\..\a.txt" gives 2 because
     * the third segment "a.t" fails. The strict length test means a bare "..\" counts 0, since a
     * level only counts when characters follow it.
     */
    private static int countUpLevels(String path) {
        if (path == null)
            return 0;

        int result = 0;

        for (;; result++)
        {
            if ((path.length() > (result & 0xFFFF) * 3 + 3)
                    && path.charAt((result & 0xFFFF) * 3 + 0) == '.'
                    && path.charAt((result & 0xFFFF) * 3 + 1) == '.'
                    && (path.charAt((result & 0xFFFF) * 3 + 2) == '\\' || path.charAt((result & 0xFFFF) * 3 + 2) == '/')) {
                continue;
            }

            break;
        }

        return result;
    }

    @Override
    public Guid getClsid() {
        return MonikerFactory.FILE_MONIKER;
    }

    public final int getUpLevels() {
        return ExceptionHandler.toInt16(this.upLevels);
    }

    public final void setMaxLength(int value) {
        this.maxLength = value;
    }

    @Override
    public long getDataSize() {
        // The fixed part is 34 bytes: 2 for upLevels, 4 for the length, 1 for the terminator, 2
        // for maxLength, 2 for the filler word, 16 and 4 zero bytes, and 4 for the UTF-16 size.
        // The trailing size counts the string bytes plus the terminator, so the path "a.txt" with
        // no UTF-16 path gives 6 + 34 = 40.
        return ((((((((((((((getTrailingSize() & 0xFFFFFFFFL) + 6) & 0xFFFFFFFFL) + 2) & 0xFFFFFFFFL) + 2) & 0xFFFFFFFFL) + 16) & 0xFFFFFFFFL)
                + 4) & 0xFFFFFFFFL) + 4) & 0xFFFFFFFFL)
                + (((getAnsiPathSize() & 0xFFFFFFFFL) > 0 ? getAnsiPathSize() : 0) & 0xFFFFFFFFL)) & 0xFFFFFFFFL;
    }

    public final void setAnsiPath(String value) {
        this.ansiPath = value;
    }

    @Override
    public void read(BinaryReader reader) {
        // This local shadows the field; the field is only set afterwards by setPath, which
        // recounts the prefixes from the rebuilt string.
        int upLevels = reader.readUInt16();
        long len1 = reader.readUInt32();
        CharBuilder sb = new CharBuilder();

        // The length includes the terminator, so len1 - 1 string bytes are read here and the
        // terminator is consumed below. A length of 0 or 1 leaves path unset.
        if ((len1 & 0xFFFFFFFFL) > 1) {
            sb.appendString(Encoding.getEncoding(1252).decode(reader.readBytes((int) len1 - 1)));
            // Each pass inserts a separator and then ".." at the front, so 2 levels turn "a.txt"
            // into "..<sep>..<sep>a.txt".
            for (int t = 0; t < (upLevels & 0xFFFF); t++) {
                sb.insertChar(0, PathHelper.DIRECTORY_SEPARATOR_CHAR);
                sb.insertString(0, "..");
            }
            setPath(sb.toString());
        }
        reader.readByte();
        // Only maxLength is kept; the next 2 + 16 + 4 bytes are read and discarded.
        setMaxLength(reader.readUInt16());
        reader.readUInt16();
        reader.readBytes(16);
        reader.readBytes(4);
        long len2 = reader.readUInt32();
        if ((len2 & 0xFFFFFFFFL) > 0) {
            long unicodeLen = reader.readUInt32();
            reader.readUInt16();
            // The 2-byte field after the UTF-16 size is skipped. Declared bytes beyond unicodeLen
            // + 6 become the trailer; for example, len2 30 with unicodeLen 20 leaves 4 trailer
            // bytes.
            ansiPath = Encoding.getUnicode().decode(reader.readBytes((int) unicodeLen));
            if ((len2 & 0xFFFFFFFFL) > ((unicodeLen & 0xFFFFFFFFL) + 6 & 0xFFFFFFFFL))
                trailer = reader.readBytes((int) len2 - 6 - (int) unicodeLen);
        }
    }

    @Override
    public void write(BinaryWriter writer) {
        writer.writeInt16(ExceptionHandler.toInt16(getUpLevels()));
        writer.writeUInt32(getTrailingSize());
        if (getTrailingSize() > 1)
            writer.writeBytes(Encoding.getEncoding(1252).encode(StringHelper.substring(getPath(), (getUpLevels() & 0xFFFF) * 3)));
        writer.writeByte((byte) 0);

        writer.writeInt16(ExceptionHandler.toInt16(getMaxLength()));
        writer.writeInt16(ExceptionHandler.toInt16(0xdead));
        writer.writeBytes(new byte[] { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 });
        writer.writeBytes(new byte[] { 0, 0, 0, 0 });
        writer.writeUInt32(getAnsiPathSize());
        if ((getAnsiPathSize() & 0xFFFFFFFFL) > 0) {
            // The UTF-16 size, the value 3 and then the string are written; getAnsiPathSize adds 6
            // to cover the 4-byte and 2-byte headers.
            writer.writeUInt32(getUnicodePathSize());
            writer.writeInt16(3);
            writer.writeBytes(Encoding.getUnicode().encode(getAnsiPath()));
        }
    }

    public final void setPath(String value) {
        if (value != null) {
            int uplvl = FileMoniker.countUpLevels(value);
            // The limit applies to the path without its prefixes, which is the part that is
            // actually encoded.
            if (value.length() - (uplvl & 0xFFFF) * 3 > 32767) {
                throw new ArgumentException("AnsiPath length can't be more than 32767 (with null-terminator inclusive).");
            }
            this.upLevels = uplvl;
        } else {
            this.upLevels = 0;
            value = null;
        }
        this.path = value;
    }

    public FileMoniker() {
        setPath(null);
        setAnsiPath(null);
    }

    public final int getMaxLength() {
        return ExceptionHandler.toInt16(maxLength);
    }

    public final long getAnsiPathSize() {
        // A 4-character path gives 4 × 2 + 6 = 14.
        return ((ansiPath != null && ansiPath.length() > 0 ? ansiPath.length() * 2 + 6 : 0) & 0xFFFFFFFFL);
    }

    public final long getUnicodePathSize() {
        return ((ansiPath != null && ansiPath.length() > 0 ? ansiPath.length() * 2 : 0) & 0xFFFFFFFFL);
    }

    public final String getAnsiPath() {
        return this.ansiPath;
    }

    @Override
    public String getName() {
        return getAnsiPath() != null ? getAnsiPath() : getPath();
    }

    public final long getTrailingSize() {
        // For "..\b.txt", upLevels is 1, so the result is 8 - 3 + 1 = 6 (string bytes plus
        // terminator).
        return (((path != null ? path.length() - (upLevels & 0xFFFF) * 3 : 0) + 1) & 0xFFFFFFFFL);
    }

    public final String getPath() {
        return this.path;
    }

}
