/*
 * Reads big-endian values from a stream opened from a FontStreamSource, treating baseOffset as
 * position 0: the constructor seeks there and seek adds it to every target. Single-byte and 16-bit
 * reads throw EndOfStreamException when the data runs out.
 */
package com.aspose.slides.internal.font6;

import com.aspose.slides.exceptions.EndOfStreamException;
import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.SystemArray;

class FontDataReader2 implements IDisposable
{
    private Stream stream;
    private FontStreamSource source;
    private long baseOffset;
    
    // Reads a big-endian unsigned number of n bytes.
    public final int readNumber(int n) {
        // Bytes shift in from the right, so n = 3 over 01 02 03 gives 0x010203 = 66051. An n of 0
        // or less gives 0. With n = 4, a first byte of 0x80 or more makes the result negative, and
        // above 4 the earliest bytes are shifted out.
        int value = 0;
        while (n > 0) {
            value = (value << 8 | TypeUtil.toUnsigned(this.readByte(), 6));
            --n;
        }
        return value;
    }
    
    public final long getPosition() {
        // This is the raw stream position, which includes baseOffset, whereas seek adds baseOffset
        // to its argument.
        return this.stream.getPosition();
    }
    
    public final Stream getStream() {
        return this.stream;
    }
    
    public final byte[] readBytes(final int n) {
        final byte[] array = new byte[n];
        // A short read returns a copy holding only the bytes actually read instead of failing.
        final int read = this.getStream().read(array, 0, n);
        if (read != n) {
            final byte[] array2 = new byte[read];
            SystemArray.copyArray(SystemArray.wrapVector(array), SystemArray.wrapVector(array2), read);
            return array2;
        }
        return array;
    }
    
    public final void seek(final long n) {
        this.stream.seek(n + this.baseOffset, 0);
    }
    
    public FontDataReader2(final FontStreamSource source, final long baseOffset) {
        this.stream = source.openStream();
        this.source = source;
        this.baseOffset = baseOffset;
        this.seek(0L);
    }
    
    @Override
    public final void dispose() {
        if (this.source.isSeekable()) {
            this.stream.close();
        }
    }
    
    public final byte readByte() {
        final int value = this.stream.readByte();
        if (value == -1) {
            throw new EndOfStreamException();
        }
        return (byte)value;
    }
    
    public final int readUInt16() {
        final byte[] array = new byte[2];
        final int read = this.stream.read(array, 0, array.length);
        // Fewer than two bytes read throws rather than returning a partial value.
        if (read == 0 || read < 2) {
            throw new EndOfStreamException();
        }
        // The high byte comes first, so 0x01 0x2C gives 300.
        return TypeUtil.convert((TypeUtil.toUnsigned(array[0], 6) << 8) + TypeUtil.toUnsigned(array[1], 6), 9);
    }
    
    public final int readUShort() {
        final byte[] array = new byte[2];
        final int read = this.stream.read(array, 0, 2);
        if (read == 0 || read < 2) {
            throw new EndOfStreamException();
        }
        return TypeUtil.convert((TypeUtil.toUnsigned(array[0], 6) << 8) + TypeUtil.toUnsigned(array[1], 6), 9);
    }
    
    public final byte readByteValue() {
        final int value = this.stream.readByte();
        if (value == -1) {
            throw new EndOfStreamException();
        }
        return (byte)value;
    }
}
