/*
 * Describes a pen read from one of three record layouts and builds a Pen from it on request.
 * penStyle packs dash bits in the low nibble, end cap bits in 0x0F00 and join bits in 0xF000.
 * penType chooses no pen, a solid color, a hatch or a bitmap. Each read method and setPenStyle
 * ends with resetPenType, so dash code 5 overrides any other type. toPen uses its background color
 * only for hatched pens.
 */
package com.aspose.slides.internal.metafile3;

import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.internal.drawing.HatchBrush;
import com.aspose.slides.internal.drawing3.ImageSource;
import com.aspose.slides.internal.drawing3.Pen;
import com.aspose.slides.internal.imaging5.ImageFormatDetector;
import com.aspose.slides.internal.ms.Color2;
import com.aspose.slides.ms.System.MathHelper;

public class PenRecord implements WmfGdiObject {
  private int penStyle = 0;
  private float width = 1;
  private Color2 color = Color2.Black;
  private int hatchStyle = 0;
  /**
   * Matches the cases in toPen: 0 none, 2 hatch, 3 bitmap, and anything else is a solid color pen.
   */
  private int penType = 1;
  private byte[] data;
  private int recordSize;

  // Style 5 marks a pen that draws nothing.
  private void resetPenType() {
    // For example, penStyle 0x1005 has low nibble 5 and switches the pen off.
    if ((penStyle & 15) == 5) {
      penType = 0;
    }
  }

  @Override
  public final int getObjectType() {
    return 2;
  }

  @Override
  public final int getHandle() {
    return recordSize;
  }

  private static void applyJoinStyle(Pen p, int joinStyle) {
    int lineJoin;

    // Join bits map to Pen line-join codes, and any other value such as 0x3000 throws.
    switch (joinStyle) {
      case 0:
        lineJoin = 2;
        break;
      case 4096:
        lineJoin = 1;
        break;
      case 8192:
        lineJoin = 0;
        break;
      default:
        throw new InvalidOperationException("Unknown pen join style.");
    }

    p.setLineJoin(lineJoin);
  }

  public final Pen toPen(Color2 backgroundColor) {
    Pen p = null;

    switch (penType) {
      case 0:
        // Callers get null here and must handle having no pen.
        return null;
      case 2:
        HatchBrush hb = new HatchBrush(hatchStyle, color, backgroundColor);
        p = new Pen(hb, width);
        break;
      case 3:
        ImageSource bitmap = new ImageSource(data, 0);
        p = new Pen(bitmap, width);
        break;
      default:
        p = new Pen(color, width);
        break;
    }
    // For example, penStyle 0x2201 gives dash 1, end cap 0x200 (code 0) and join 0x2000 (code 0).
    applyDashStyle(p, penStyle & 15);
    applyEndCapStyle(p, penStyle & 3840);
    applyJoinStyle(p, penStyle & 61440);
    return p;
  }

  public final void setPenStyle(int value) {
    penStyle = value;
    resetPenType();
  }

  private static void applyEndCapStyle(Pen p, int a) {
    int b;

    switch (a) {
      case 0:
        b = 2;
        break;
      case 256:
        b = 1;
        break;
      case 512:
        b = 0;
        break;
      default:
        throw new InvalidOperationException("Unknown pen end cap style.");
    }

    p.setStartCap(b);
    p.setEndCap(b);
  }

  @Override
  public final void setHandle(int value) {
    recordSize = value;
  }

  private static void applyDashStyle(Pen p, int style) {
    switch (style) {
      case 0:
        p.setDashStyle(0);
        break;
      case 1:
        p.setDashStyle(1);
        break;
      case 2:
        p.setDashStyle(2);
        break;
      case 3:
        p.setDashStyle(3);
        break;
      case 4:
        p.setDashStyle(4);
        break;
      default:
        // Dash codes 5 to 15 leave the pen's dash style unchanged.
        return;
    }
  }

  public final void read(RecordReader r) {
    int bitmapHeaderOffset;
    int bitmapBitsOffset;
    int type;

    recordSize = r.readInt32();
    r.readInt32();
    // Both offsets are passed later to extractBmpBytes to locate the bitmap header and pixel bits.
    bitmapHeaderOffset = r.readInt32();
    r.readInt32();
    bitmapBitsOffset = r.readInt32();

    penStyle = (int)r.readUInt32();
    // Widths of zero or below are raised to 1.
    width = (float)MathHelper.max(r.readInt32(), 1);
    type = (int)r.readUInt32();
    // A color is read only for types 0 and 2; for other types the four bytes are skipped to keep
    // the stream aligned.
    if (type == 0 || type == 2) {
      color = r.readColor();
    }
    else {
      r.readInt32();
    }

    hatchStyle = r.readInt32();
    // Any type with bit 2 set, such as 2 or 6, selects a hatch first; type 6 is then turned into a
    // bitmap pen below.
    if ((type & 2) == 2) {
      penType = 2;
    }

    // The array is read only to advance past it.
    r.readIntArray();
    if (type == 6) {
      penType = 3;
      r.readInt32();
      data = ImageFormatDetector.extractBmpBytes(r, bitmapHeaderOffset, bitmapBitsOffset);
    }

    // Running this last lets dash code 5 win over a hatch or bitmap type set above.
    resetPenType();
  }

  public final void readCompact(RecordReader r) {
    recordSize = r.readInt32();
    penStyle = r.readInt32();
    width = (float)MathHelper.max(r.readInt32(), 1);
    // Skipped field between the width and the color.
    r.readInt32();
    color = r.readColor();
    resetPenType();
  }

  public final void setColor(Color2 value) {
    color = value;
  }

  public final void readShort(ShortRecordReader r) {
    penStyle = r.readInt16();
    // Widths below 1 are raised to 1, as in the 32-bit layouts.
    width = (float)MathHelper.max(r.readInt16(), (short) 1);
    r.readInt16();
    color = r.readColor();
    resetPenType();
  }
}
