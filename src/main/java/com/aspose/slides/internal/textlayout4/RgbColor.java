/*
 * Stores a colour as three signed bytes and converts it to an opaque Color2. Two instances are
 * compared byte by byte, and only when their runtime types match.
 */
package com.aspose.slides.internal.textlayout4;

import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.ms.System.TypeHelper;

/**
 * Represent RGB color
 */
public class RgbColor {
  private byte red;

  public final void setRed(byte value) {
    red = value;
  }

  /**
   * @return R component of color
   */
  public final byte getRed() {
    return red;
  }

  public Color2 toArgb() {
    // Alpha is fixed at 255, and each byte is masked to 0..255 first.
    return Color2.fromArgbValues(255, getRed() & 0xFF, getGreen() & 0xFF, getBlue() & 0xFF);
  }

  public RgbColor(byte red, byte green, byte blue) {
    this.red    = red;
    this.green  = green;
    this.blue   = blue;
  }

  public RgbColor(Color2 color) {
    this.red    = color.getRed();
    this.green  = color.getGreen();
    this.blue   = color.getBlue();
  }

  protected final boolean equalsRgb(RgbColor obj) {
    return this.red == obj.red && this.green == obj.green && this.blue == obj.blue;
  }

  @Override
  public boolean equals(Object obj) {
    if (TypeHelper.referenceEquals(null, obj)) {
      return false;
    }

    if (TypeHelper.referenceEquals(this, obj)) {
      return true;
    }

    // Because of this type check, an RgbColor never equals an ArgbColor that has the same RGB
    // bytes.
    if (TypeHelper.getType(obj) != TypeHelper.getType(this)) {
      return false;
    }

    return equalsRgb((RgbColor) obj);
  }

  @Override
  public int hashCode() {
    // Packs the bytes as 0xRRGGBB, so red -1, green 0 and blue 16 give 0xFF0010. Alpha is left
    // out, so ArgbColor instances that differ only in alpha share a hash.
    return ((red & 0xFF) << 16) | ((green & 0xFF) << 8) | (blue & 0xFF);
  }

  private byte green;

  public final void setGreen(byte value) {
    green = value;
  }

  /**
   * @return G component of color
   */
  public final byte getGreen() {
    return green;
  }

  private byte blue;

  public final void setBlue(byte value) {
    blue = value;
  }

  /**
   * @return B component of color
   */
  public final byte getBlue() {
    return blue;
  }
}
