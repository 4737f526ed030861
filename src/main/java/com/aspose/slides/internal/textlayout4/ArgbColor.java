/*
 * Adds an alpha byte to the RGB triple, taken from four bytes or from a Color2, and converts back
 * through Color2.fromArgbValues. Two instances are equal only when their runtime types match and
 * all four bytes are equal.
 */
package com.aspose.slides.internal.textlayout4;

import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.ms.System.TypeHelper;

public class ArgbColor extends RgbColor {

  private byte alpha;

  public final byte getAlpha() {
    return alpha;
  }

  public ArgbColor(byte alpha, byte red, byte green, byte blue) {

    super(red, green, blue);
    this.alpha = alpha;

    // A zero alpha clears the colour bytes, so (0, 200, 10, 5) stores 0, 0, 0 and every fully
    // transparent colour built here compares equal.
    if ((alpha & 0xff) == 0x00) {
      setRed((byte) 0);
      setGreen((byte) 0);
      setBlue((byte) 0);
    }
  }

  public ArgbColor(Color2 color) {

    super(color.copy());
    this.alpha = color.getAlpha();
  }

  protected final boolean equalsArgb(ArgbColor obj) {
    return super.equalsRgb(obj) && this.alpha == obj.alpha;
  }

  @Override
  public boolean equals(Object obj) {

    if (TypeHelper.referenceEquals(null, obj)) {
      return false;
    }

    if (TypeHelper.referenceEquals(this, obj)) {
      return true;
    }

    if (TypeHelper.getType(obj) != TypeHelper.getType(this)) {
      return false;
    }

    return equalsArgb((ArgbColor) obj);
  }

  @Override
  public Color2 toArgb() {
    // Masking turns each signed byte into 0..255, for example -1 becomes 255.
    return Color2.fromArgbValues(getAlpha() & 0xFF, getRed() & 0xFF, getGreen() & 0xFF, getBlue() & 0xFF);
  }
}
