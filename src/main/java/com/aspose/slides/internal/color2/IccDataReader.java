/*
 * Reads ICC profile data through a BinaryReader and byte-reverses every multi-byte integer that
 * reader returns. The array readers convert raw values into floats: signed fixed-point values, and
 * 16-bit or 8-bit samples scaled by their maximum. The constructor rewinds the given stream.
 * getPosition and setPosition act on the underlying stream, so callers can seek to offsets
 * measured from its start.
 */
package com.aspose.slides.internal.color2;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.BitConverter;
import com.aspose.slides.ms.System.SystemArray;

@SuppressWarnings("WeakerAccess")
public class IccDataReader {
    private BinaryReader stream;

    public byte readByte() {
        return this.stream.readByte();
    }

    public long readUInt32() {
        return swapUInt32(this.stream.readUInt32());
    }

    public int readUInt16() {
        return swapUInt16(this.stream.readUInt16());
    }

    public long readInt64() {
        return swapInt64(this.stream.readInt64());
    }

    public long getPosition() {
        return this.stream.getBaseStream().getPosition();
    }

    private static long swapInt64(long v) {
        final byte[] bv = BitConverter.getBytesInt64(v);
        SystemArray.reverse(SystemArray.wrapVector(bv));
        return BitConverter.toInt64(bv, 0);
    }

    private static long swapUInt32(long v) {
        byte[] bv = BitConverter.getBytesUInt32(v);
        SystemArray.reverse(SystemArray.wrapVector(bv));
        return BitConverter.toUInt32(bv, 0);
    }

    public void setPosition(long position) {
        this.stream.getBaseStream().setPosition(position);
    }

    public float[] readS15Fixed16Array(int count) {
        float[] res = new float[count];

        for (int i = 0; i < count; i++) {
            // The unsigned value is reinterpreted as a signed 32-bit integer and divided by 65536;
            // e.g. 0x00018000 gives 98304/65536 = 1.5, and 0xFFFF0000 gives -65536/65536 = -1.0.
            res[i] = TypeUtil.castToInt32(this.readUInt32(), 10) / 65536.0F;
        }

        return res;
    }

    public long[] readUInt32Array(int count) {
        long[] res = new long[count];

        for (int i = 0; i < count; i++) {
            res[i] = this.readUInt32();
        }

        return res;
    }

    public byte[] readBytes(int count) {
        return this.stream.readBytes(count);
    }

    public float[] readUInt16Array(int count) {
        float[] res = new float[count];

        for (int i = 0; i < count; i++) {
            // Divides by 65535 so the full 16-bit range maps onto 0..1; e.g. 65535 gives 1.0 and
            // 32768 gives about 0.50001.
            res[i] = TypeUtil.castToFloat(this.readUInt16(), 8) / ((1 << 16) - 1.0f);
        }

        return res;
    }

    public float[] readUInt8Array(int count) {
        float[] res = new float[count];
        for (int i = 0; i < count; i++) {
            // Divides the byte value by 255; e.g. 128 gives about 0.502.
            res[i] = TypeUtil.castToFloat(readByte(), 6) / 255.0f;
        }

        return res;
    }

    public IccDataReader(final Stream stream) {
        // Rewinds before wrapping, so every later position, including tag offsets passed to
        // setPosition, counts from the start of the stream.
        stream.setPosition(0L);
        this.stream = new BinaryReader(stream);
    }

    private static int swapUInt16(int v) {
        byte[] bv = BitConverter.getBytesUInt16(v);
        // Rebuilds the value with bytes[0] as the high byte; e.g. bytes {0x34, 0x12} become
        // 0x3412.
        return TypeUtil.castToUInt16(((TypeUtil.castToInt32(bv[0], 6) << 8) | TypeUtil.castToInt32(bv[1], 6)), 9);
    }
}
