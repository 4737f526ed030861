/*
 * Moves a text anchor point according to alignment bits in a format flag word. adjustX measures
 * the string through Graphics and moves x left by all or half of its zoomed width. adjustY moves y
 * up by font metrics scaled to the font size, and measure applies both adjustments to copies of
 * one point. The remaining helpers decide whether two arrays of the same element type are equal
 * element by element.
 */
package com.aspose.slides.internal.textlayout4;

import com.aspose.slides.exceptions.NotImplementedException;
import com.aspose.slides.internal.color.Font;
import com.aspose.slides.internal.color.Region;
import com.aspose.slides.internal.color.Graphics;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.color.StringFormat;
import com.aspose.slides.internal.color.CharacterRange;
import com.aspose.slides.ms.System.StringExtensions;

public class TextMeasurer {

  public static float adjustY(PointF2 location, String text, Font font, int formatFlags, float zoom) {

    float y = location.getY();

    int emHeightPoint = font.getFamily().getEmHeight(font.getStyle());
    int ascentPoint   = font.getFamily().getAscent(font.getStyle());
    int descentPoint  = font.getFamily().getDescent(font.getStyle());

    int lineHeightPoint = ascentPoint + descentPoint;
    // Scales design units to the font size; size 12 with an em height of 2048 gives about 0.00586
    // per unit.
    float pointToEm = font.getSize() / emHeightPoint;

    int localFormatFlags = 0xFFFF & formatFlags; // use the low 16 bits only

    float diff;

    // shift up by the descent or by the whole line height
    switch (localFormatFlags & (0x10 | 0x08)) {
      case 0x10 | 0x08:
        diff = descentPoint;
        break;
      case 0x08:
        diff = lineHeightPoint;
        break;
      default:
        return y;
    }

    y -= diff * pointToEm;

      return y;
  }

  public static float adjustX(PointF2 location, String text, Font font, Graphics graphics, int formatFlags, float zoom) {
    float x = location.getX();
    RectangleF rect = measureText(text, graphics, font);

    float diff;

    // Only the width of the measured box is used, scaled by zoom; width 40 at zoom 1.5 gives 60.
    diff = rect.cloneRect().getWidth() * zoom;

    int localFormatFlags = 0xFFFF & formatFlags; // use the low 16 bits only

    // shift left by half or by the whole text width
    switch (localFormatFlags & (0x2 | 0x4)) {
      case 0x2 | 0x4:
        diff /= 2;
        break;
      case 0x2:
        break;
      default:
        return x;
    }

    x -= diff;
    return x;
  }

  private static RectangleF measureText(String text, Graphics graphics, Font font) {

    StringFormat format = new StringFormat(StringFormat.getGenericTypographic());
    format.setFormatFlags(format.getFormatFlags() | 0x800); // measure trailing spaces

    // Measures one range covering the whole string against an empty layout rectangle, so the first
    // region's bounds give the box of the full text.
    format.setMeasurementRanges(new CharacterRange[] {
      new CharacterRange(0, text.length())
    });

    RectangleF emptyArea = RectangleF.fromRectangleF(Rectangle.Empty);

    Region[] measuredRanges =
      graphics.measureCharacterRanges(text, font, emptyArea.cloneRect(), format);

    if (measuredRanges.length > 0) {

      RectangleF area = measuredRanges[0].getBounds(graphics).cloneRect();
      // A zero-sized box is accepted only for empty or whitespace text. Visible text that measures
      // to no area throws NotImplementedException.
      if (area.getWidth() == 0f && area.getHeight() == 0f) {

        if (!StringExtensions.isNullOrWhiteSpace(text)) { // check for whitespace
            throw new NotImplementedException(); // zero area for visible text is not supported
        }
      }
      return area;
    } else {
      // When no regions are returned the width is zero, so adjustX then subtracts nothing.
      return RectangleF.fromRectangleF(Rectangle.Empty);
    }
  }

  /**
   * The same reference, including both arrays being null, counts as equal. Exactly one null array
   * or different lengths count as unequal. Otherwise every element must match in order, and the
   * other typed helpers follow the same steps.
   */
  public static boolean bytesEqual(byte[] array0, byte[] array1) {
    if (array0 == array1) {
      return true;
    }

    if (array0 == null || array1 == null) {
      return false;
    }

    if (array0.length != array1.length) {
      return false;
    }

    for (int i = 0; i < array0.length; i++) {
      if (array0[i] != array1[i])
        return false;
    }

    return true;
  }

  public static boolean floatsEqual(float[] array0, float[] array1) {
    if (array0 == array1) {
      return true;
    }

    if (array0 == null || array1 == null) {
      return false;
    }

    if (array0.length != array1.length) {
      return false;
    }

    // Primitive != means a NaN element never matches, while 0.0f matches -0.0f.
    for (int i = 0; i < array0.length; i++) {
      if (array0[i] != array1[i])
        return false;
    }

    return true;
  }

  public static boolean intsEqual(int[] array0, int[] array1) {
    if (array0 == array1) {
      return true;
    }

    if (array0 == null || array1 == null) {
      return false;
    }

    if (array0.length != array1.length) {
      return false;
    }

    for (int i = 0; i < array0.length; i++) {
      if (array0[i] != array1[i])
        return false;
    }

    return true;
  }

  public static boolean longsEqual(long[] array0, long[] array1) {
    if (array0 == array1) {
      return true;
    }

    if (array0 == null || array1 == null) {
      return false;
    }

    if (array0.length != array1.length) {
      return false;
    }

    for (int i = 0; i < array0.length; i++) {
      if (array0[i] != array1[i])
        return false;
    }

    return true;
  }

  public static <T> boolean objectsEqual(T[] array0, T[] array1) {
    if (array0 == array1) {
      return true;
    }

    if (array0 == null || array1 == null) {
      return false;
    }

    if (array0.length != array1.length) {
      return false;
    }

    for (int i = 0; i < array0.length; i++) {
      // equals is called on the first array's elements, so those elements must be non-null.
      if (!array0[i].equals(array1[i]))
        return false;
    }

    return true;
  }

  public static boolean shortsEqual(short[] array0, short[] array1) {
    if (array0 == array1) {
      return true;
    }

    if (array0 == null || array1 == null) {
      return false;
    }

    if (array0.length != array1.length) {
      return false;
    }

    for (int i = 0; i < array0.length; i++) {
      if (array0[i] != array1[i])
        return false;
    }

    return true;
  }

  public static PointF2 measure(PointF2 location, String text, Font font, Graphics graphics, int formatFlags, float zoom) {
    // The caller's point is only read, and both adjustments use the same flags and zoom.
    float x = adjustX(location.copy(), text, font, graphics, formatFlags, zoom);
    float y = adjustY(location.copy(), text, font, formatFlags, zoom);
    return new PointF2(x, y);
  }

}
