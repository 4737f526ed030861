/*
 * Holds a palette as a Color2 array with a parallel array of per-entry bytes. It is built from a
 * glyph run's ARGB values, from log palette entries and their flags, or from given arrays that may
 * be cut to a count. getCount reports the length of the colour array.
 */
package com.aspose.slides.internal.textlayout4;

import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.emf2.GlyphRun;
import com.aspose.slides.internal.palette.LogPalette;
import com.aspose.slides.internal.palette.PaletteEntry;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.SystemArray;

public class ColorTable {
  private Color2[] colors;
  private byte[] values;

  public final byte[] getValues() {
    return values;
  }

  public final int getCount() {
    return colors.length;
  }

  public final Color2[] getColors() {
    return colors;
  }

  public ColorTable(Color2[] colors) {
    this.colors = colors;
    // The values array starts zero-filled and has one byte per colour.
    this.values = new byte[colors.length];
  }

  public static ColorTable fromColors(GlyphRun glyphRun) {
    if (glyphRun == null) {
      return null;
    }

    Color2[] colors = (Color2[])SystemArray.getStorage(SystemArray.newArray(TypeUtil.typeOf(Color2.class), glyphRun.getCount()));
    byte[] values = new byte[glyphRun.getCount()];

    // The length is the entry count (the flags hold the palette version, 0x300); the loop bound reads it as unsigned 16 bits.
    for (int i = 0; i < (glyphRun.getCount() & 0xFFFF); i++) {
      // Each glyph's ARGB value becomes a Color2 whose components are copied into the slot at the
      // same index.
      Color2.fromArgb(glyphRun.getGlyphs()[i].getArgb()).copyTo(colors[i]);
    }

    return new ColorTable(colors);
  }

  public static ColorTable fromEntries(LogPalette v) {
    if (v == null) {
      return null;
    }

    Color2[] colors = (Color2[])SystemArray.getStorage(SystemArray.newArray(TypeUtil.typeOf(Color2.class), v.getEntryCount()));
    byte[] values = new byte[v.getEntryCount()];

    for (int i = 0; i < (v.getEntryCount() & 0xFFFF) ; i++) {
      PaletteEntry entry = v.getEntries()[i];
      entry.getColor().copyTo(colors[i]);
      // Each flag is stored at the same index as its colour, which keeps the two arrays parallel.
      values[i] = entry.getFlags();
    }

    return new ColorTable(colors, values);
  }

  public ColorTable(Color2[] colors, byte[] values) {

    this.colors = colors;
    this.values = values;
  }

  public ColorTable(Color2[] colors, byte[] values, int count) {

    // A count at or above the array length keeps the given arrays unchanged. A smaller count
    // copies the first count entries into new arrays, so ten colours with count 4 yield two
    // four-entry arrays. In that case values must hold at least count bytes.
    if (count >= colors.length) {
      this.colors = colors;
      this.values = values;
    } else {
      Color2[] colors1 = (Color2[]) SystemArray
          .getStorage(SystemArray.newArray(TypeUtil.typeOf(Color2.class), count));
      byte[] values1 = new byte[count];

      for (int i = 0; i < colors1.length; i++) {
        colors[i].copyTo(colors1[i]);
        values1[i] = values[i];
      }

      this.colors = colors1;
      this.values = values1;
    }
  }
}
