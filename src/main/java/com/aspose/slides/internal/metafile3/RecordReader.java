/*
 * Extends BinaryReader with readers for 32-bit geometry, colors, matrices, arrays and strings used
 * by the record classes. The array readers take counts from the stream, so they start with at most
 * 1024 slots and grow only as elements are actually read. The counted and nested variants read
 * their length prefixes before the elements, in stream order.
 */
package com.aspose.slides.internal.metafile3;

import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.color.SizeF;
import com.aspose.slides.internal.drawing3.PdfByteString;
import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.ms.Color2;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.encoding.Encoding;
import com.aspose.slides.ms.System.ArrayHelper;
import java.util.Arrays;

public class RecordReader extends BinaryReader {
  // Arrays start small and grow while elements are actually read from the stream.
  private static int initialCapacity(int count) {
    // Negative counts pass through, so the array allocation throws; a count of 5000 starts at 1024
    // slots.
    return count < 0 ? count : Math.min(count, 1024);
  }

  private static int grownCapacity(int length, int count) {
    // Doubling is capped at count and computed in long to avoid int overflow: for 5000 the sizes
    // go 1024, 2048, 4096, 5000.
    return (int)Math.min((long)length * 2, (long)count);
  }
  public final int[] readIntArray() {
    return readIntArrayOf(super.readInt32());
  }

  public final SizeF readSize() {
    int width = super.readInt32();
    int height = super.readInt32();
    return new SizeF((float)width, (float)height);
  }

  public final PointF2 readPoint() {
    int x = super.readInt32();
    int y = super.readInt32();
    return new PointF2((float)x, (float)y);
  }

  public final RectangleF readRectangle() {
    int left = readInt32();
    int top = readInt32();
    int right = readInt32();
    int bottom = readInt32();
    // Stored as left, top, right, bottom; fromLTRB turns these into position and size.
    return RectangleF.fromLTRB((float)left, (float)top, (float)right, (float)bottom);
  }

  public final Color2 readColor() {
    int r;
    int g;
    int b;

    r = (int)super.readByte()  &  255;
    g = (int)super.readByte()  &  255;
    b = (int)super.readByte()  &  255;
    // The fourth byte is read and discarded, so no alpha comes from the stream.
    super.readByte();

    return new Color2(r, g, b);
  }

  public final int[] readByteArray(int count) {
    int[] buffer = new int[initialCapacity(count)];
    for (int i = 0; i <= count - 1; i++) {
      if (i == buffer.length) {
        buffer = Arrays.copyOf(buffer, grownCapacity(buffer.length, count));
      }
      // Masked so each byte is stored as 0..255.
      buffer[i] = (int)super.readByte()  &  255;
    }
    return buffer;
  }

  public final int[] readIntArrayOf(int count) {
    int[] buffer = new int[initialCapacity(count)];
    for (int i = 0; i <= count - 1; i++) {
      if (i == buffer.length) {
        buffer = Arrays.copyOf(buffer, grownCapacity(buffer.length, count));
      }
      buffer[i] = super.readInt32();
    }
    return buffer;
  }

  // Reads count UTF-16 units and stops at the first zero unit.
  public final String readUnicodeString(int count) {
    // All 2 * count bytes are consumed even when a terminator comes early, so the stream always
    // advances past the whole field.
    int countInBytes = count * 2;
    byte[] chars = super.readBytes(countInBytes);

    int len = 0;
    while (len < countInBytes) {
      // A zero unit needs both bytes of the pair to be zero; the text stops before it.
      if (((int)chars[len]  &  255) == 0 && ((int)chars[len + 1]  &  255) == 0) {
        break; 
      }
      len += 2;
    }
    return Encoding.getUnicode().getString(chars, 0, len);
  }

  public final int[] readShortArray(int count) {
    int[] buffer = new int[initialCapacity(count)];
    for (int i = 0; i <= count - 1; i++) {
      if (i == buffer.length) {
        buffer = Arrays.copyOf(buffer, grownCapacity(buffer.length, count));
      }
      // Values are signed 16-bit, widened to int.
      buffer[i] = super.readInt16();
    }
    return buffer;
  }

  public final PointF2[] readPointArray(int count) {
    // Same capped-then-doubling growth as the int readers, with two 32-bit coordinates per point.
    PointF2[] buffer = (PointF2[]) ArrayHelper.toJavaArray(ArrayHelper.createInstance(TypeUtil.typeOf(PointF2.class), initialCapacity(count)));
    for (int i = 0; i <= count - 1; i++) {
      if (i == buffer.length) {
        buffer = Arrays.copyOf(buffer, grownCapacity(buffer.length, count));
      }
      int x = super.readInt32();
      int y = super.readInt32();
      buffer[i] = new PointF2((float)x, (float)y);
    }
    return buffer;
  }

  public final PointF2[] readShortPointArray(int count) {
    PointF2[] buffer = (PointF2[]) ArrayHelper.toJavaArray(ArrayHelper.createInstance(TypeUtil.typeOf(PointF2.class), initialCapacity(count)));
    for (int i = 0; i <= count - 1; i++) {
      if (i == buffer.length) {
        buffer = Arrays.copyOf(buffer, grownCapacity(buffer.length, count));
      }
      // Each coordinate is a signed 16-bit value.
      short x = super.readInt16();
      short y = super.readInt16();
      buffer[i] = new PointF2((float)x, (float)y);
    }
    return buffer;
  }

  public final PointF2[] readPointArrayCounted() {
    return readPointArray(super.readInt32());
  }

  public RecordReader(Stream input) {
    super(input);
  }

  public final PointF2[] readShortPointArrayCounted() {
    return readShortPointArray(super.readInt32());
  }

  public final PointF2[][] readPointArrays() {
    int count = super.readInt32();
    // The second header int is read and discarded.
    super.readInt32();
    int[] lengths = readIntArrayOf(count);
    // One inner point array per length, read back to back after the whole length table.
    PointF2[][] buffer = new PointF2[lengths.length][];
    for (int i = 0; i <= count - 1; i++) {
      buffer[i] = readPointArray(lengths[i]);
    }
    return buffer;
  }

  public final PointF2[][] readShortPointArrays() {
    int count = super.readInt32();
    super.readInt32();
    int[] lengths = readIntArrayOf(count);
    PointF2[][] buffer = new PointF2[lengths.length][];
    for (int i = 0; i <= count - 1; i++) {
      // Same layout as readPointArrays, but each point uses two 16-bit coordinates.
      buffer[i] = readShortPointArray(lengths[i]);
    }
    return buffer;
  }

  public final PdfByteString readMatrix() {
    float m00 = super.readSingle();
    float m01 = super.readSingle();
    float m10 = super.readSingle();
    float m11 = super.readSingle();
    float dx = super.readSingle();
    float dy = super.readSingle();
    // Six floats in order m00, m01, m10, m11, dx, dy are handed to PdfByteString.
    return new PdfByteString(m00, m01, m10, m11, dx, dy);
  }
}
