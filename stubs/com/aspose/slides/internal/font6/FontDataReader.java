package com.aspose.slides.internal.font6;

import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.ms.System.DateTime;
import com.aspose.slides.ms.System.IDisposable;
import java.nio.charset.Charset;

/**
 * Stand-in for the library's FontDataReader (internal.font6, not in the tree): a big-endian reader of font data (the
 * OpenType types: Fixed, FWORD, UFWORD, LONGDATETIME, tags) over the stream of a FontStreamSource; positions are
 * relative to the source's offset. Written from its callers under com/aspose.
 */
public class FontDataReader implements IDisposable {
    private final FontStreamSource source;
    private final Stream stream;
    private final long base;

    public FontDataReader(FontStreamSource source) {
        this.source = source;
        this.stream = source.openStream();
        this.base = source.getOffset();
        seek(0);
    }

    public void seek(long position) {
        stream.seek(base + position, 0);
    }

    public int getPosition() {
        return (int) (stream.getPosition() - base);
    }

    public long position() {
        return stream.getPosition() - base;
    }

    public long getLength() {
        return stream.getLength() - base;
    }

    public byte readByte() {
        int b = stream.readByte();
        if (b < 0) throw new com.aspose.slides.exceptions.EndOfStreamException();
        return (byte) b;
    }

    private int u8() {
        return readByte() & 0xFF;
    }

    public short readInt16() {
        return (short) ((u8() << 8) | u8());
    }

    public int readShort() {
        return readInt16();
    }

    public int readUInt16() {
        return (u8() << 8) | u8();
    }

    public short readFWord() {
        return readInt16();
    }

    public int readUFWord() {
        return readUInt16();
    }

    public int readInt32() {
        return (u8() << 24) | (u8() << 16) | (u8() << 8) | u8();
    }

    public long readUInt32() {
        return readInt32() & 0xFFFFFFFFL;
    }

    public long readUint32() {
        return readUInt32();
    }

    /** A 16.16 fixed-point number. */
    public float readFixed() {
        return readInt32() / 65536.0f;
    }

    public float readSignedFixed() {
        return readFixed();
    }

    /** A LONGDATETIME: seconds since 1904-01-01 00:00. */
    public DateTime readDateTime(boolean utc) {
        long seconds = ((long) readInt32() << 32) | readUInt32();
        // The utc flag is ignored in this stub; the result is the 1904 start plus the signed
        // 64-bit second count, so 86400 gives 1904-01-02.
        return new DateTime(1904, 1, 1).addSeconds(seconds);
    }

    public byte[] readBytes(int count) {
        byte[] result = new byte[count];
        readBytes(count, result, 0);
        return result;
    }

    public void readBytes(int count, byte[] target, int offset) {
        int done = 0;
        while (done < count) {
            int n = stream.read(target, offset + done, count - done);
            if (n <= 0) throw new com.aspose.slides.exceptions.EndOfStreamException();
            done += n;
        }
    }

    public String readTag(int length) {
        return new String(readBytes(length), java.nio.charset.StandardCharsets.ISO_8859_1);
    }

    public String readString(int length, String encoding) {
        return new String(readBytes(length), Charset.forName(encoding));
    }

    public String readString(int length, String encoding, boolean trimZeros) {
        String s = readString(length, encoding);
        if (trimZeros) {
            int end = s.length();
            while (end > 0 && s.charAt(end - 1) == '\0') end--;
            s = s.substring(0, end);
        }
        return s;
    }

    @Override
    public void dispose() {
        // The stream is closed only when the source reports itself seekable; otherwise dispose
        // leaves it open.
        if (source.isSeekable()) stream.close();
    }
}
