/*
 * Converts between the eleven pattern type names and their positions in the table, e.g. "gray" at
 * position 2.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

public class PatternTypeMap {
  private static final NameIndex patternTypeNames;

  static {
      patternTypeNames = new NameIndex((new String[] { "clr", "auto", "gray", "ltGray", "invGray", "grayWhite", "blackGray", "blackWhite", "black", "white", "hidden" }));
  }

  public static byte parsePatternType(String name) {
      // The position is narrowed to byte, which holds every one of the eleven.
      return (byte) patternTypeNames.indexOf(name);
  }

  public static String formatPatternType(byte type) {
      return patternTypeNames.nameAt(type);
  }
}
