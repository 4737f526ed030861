package com.aspose.slides.internal.bits;

/**
 * Bits utilities
 */
public class Bits {
  /**
   * Returns TRUE if bit with the specified index is set in the value, FALSE if not.
   */
  public static boolean isBitSet(short value, int bit) {
    // Bit 3 gives mask 8, so value 12 (binary 1100) tests true.
    int pos = 1 << bit;
    return (value & pos) == pos;
  }
}
