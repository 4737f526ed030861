/*
 * Extends BinaryReader with readers for 16-bit record layouts: points, sizes, rectangles, colors
 * and fixed-length strings built from signed 16-bit values. Counts read from the stream are
 * treated as unsigned 16-bit, and arrays are allocated at their full count at once.
 */
package com.aspose.slides.internal.metafile3;

import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.color.SizeF;
import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.ms.Color2;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.encoding.Encoding;
import com.aspose.slides.ms.System.ArrayHelper;

public class ShortRecordReader extends BinaryReader {
  // Coordinates are stored y first, then x.
  public final PointF2 readPoint() {
    short y = super.readInt16();
    short x = super.readInt16();
    return new PointF2(x, (float)y);
  }

  public final SizeF readSize() {
    // Height comes before width in this layout.
    short height = super.readInt16();
    short width = super.readInt16();
    return new SizeF((float)width, (float)height);
  }

  public final String readString(int count, Encoding enc) {
    byte[] chars = super.readBytes(count);
    int len = 0;

    // Stops at the first zero byte or after count bytes; all count bytes have already been
    // consumed.
    for (; (len < count) && (((int)chars[len]  &  255) != 0); ++len) {
      ;
    }

    return enc.getString(chars, 0, len);
  }

  public final PointF2[] readPointArray(int count) {
    PointF2[] buffer = (PointF2[]) ArrayHelper.toJavaArray(ArrayHelper.createInstance(TypeUtil.typeOf(PointF2.class), count));

    for (int i = 0; i <= count - 1; i++) {
      int x = super.readInt16();
      int y = super.readInt16();
      buffer[i] = new PointF2((float)x, (float)y);
    }
    return buffer;
  }

  public final int[] readShorts(int count) {
    int[] buffer = new int[count];
    for (int i = 0; i <= count - 1; i++) {
      buffer[i] = super.readInt16();
    }
    return buffer;
  }

  public ShortRecordReader(Stream input) {
    super(input);
  }

  public final PointF2[] readPointArrayCounted() {
    return readPointArray((int)super.readUInt16()  &  65535);
  }

  public final PointF2[][] readPointArrays() {
    // Stream order is the count, then one length per array, then each array's points in turn.
    int count = (int)super.readUInt16()  &  65535;

    PointF2[][] buffer = new PointF2[count][];
    int[] lengths = readShorts(count);
    for (int i = 0; i <= count - 1; i++) {
      buffer[i] = readPointArray(lengths[i]);
    }
    return buffer;
  }

  public final RectangleF readRectangle() {
    int[] data = readShorts(4);
    // The four values are left, top, right, bottom.
    return RectangleF.fromLTRB((float)data[0], (float)data[1], (float)data[2], (float)data[3]);
  }

  public final RectangleF readRectangleReversed() {
    int[] data = readShorts(4);
    // The order is reversed: data[3] is left, data[2] top, data[1] right and data[0] bottom.
    return RectangleF.fromLTRB((float)data[3], (float)data[2], (float)data[1], (float)data[0]);
  }

  public final RectangleF readRectangleReversedDirect() {
    int[] data = readShorts(4);
    // Same reversed order, but the values are used as x, y, width and height without conversion.
    return new RectangleF((float)data[3], (float)data[2], (float)data[1], (float)data[0]);
  }

  public final Color2 readColor() {
    int r;
    int g;
    int b;

    r = (int)super.readByte()  &  255;
    g = (int)super.readByte()  &  255;
    b = (int)super.readByte()  &  255;
    // The fourth byte is skipped, so the color carries no alpha from the stream.
    super.readByte();

    return new Color2(r, g, b);
  }
}
