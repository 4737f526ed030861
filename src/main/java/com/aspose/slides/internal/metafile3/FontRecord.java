/*
 * Holds a font's attributes read from a record and turns them into a FontInfo through FontLocator.
 * read parses 32-bit fields and a face name of 32 UTF-16 units. readCompact parses 16-bit fields
 * and decodes a 32-byte face name with the encoding derived from the charset byte read just before
 * it. Both normalize the face name and then strip a leading vertical-font marker. toFont combines
 * the face name, a size taken from the height, and the cached style bits.
 */
package com.aspose.slides.internal.metafile3;

import com.aspose.slides.internal.charsets.CharsetHelper;
import com.aspose.slides.internal.binary.LookupHelper;
import com.aspose.slides.internal.fontnames.FontNameHelper;
import com.aspose.slides.internal.font7.FontLocator;
import com.aspose.slides.internal.ms.FontInfo;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.encoding.Encoding;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;

public class FontRecord implements WmfGdiObject {
  private int height = 0;
  private int width = 0;
  private int weight = 0;
  private int styleFlags = 0;
  private boolean italic = false;
  private boolean underline = false;
  private boolean strikeOut = false;
  private int charSet;
  /**
   * Used as the face name until read, readCompact or setFaceName replaces it, and also passed to
   * findFont as the fallback face.
   */
  private String faceName = "Microsoft Sans Serif";
  /**
   * Shared by read and by setHandle, so whichever ran last is what getHandle returns.
   */
  private int recordSize;

  @Override
  public final int getObjectType() {
    return 6;
  }

  @Override
  public final void setHandle(int handle) {
    this.recordSize = handle;
  }

  public final void read(RecordReader r) {
    recordSize = r.readInt32();
    height = r.readInt32();
    r.readInt32();
    width = r.readInt32();
    r.readInt32();
    weight = r.readInt32();
    italic = r.readBoolean();
    underline = r.readBoolean();
    strikeOut = r.readBoolean();
    // Masked so charsets are 0..255 rather than negative bytes.
    charSet = (int)r.readByte()  &  255;
    r.readByte();
    r.readByte();
    r.readByte();
    r.readByte();

    faceName = FontNameHelper.normalize(r.readUnicodeString(32));
    normalizeFaceName();
  }

  public final void readCompact(ShortRecordReader r) {
    height = r.readInt16();
    r.readInt16();
    width = r.readInt16();
    r.readInt16();
    weight = r.readInt16();

    italic = r.readBoolean();
    underline = r.readBoolean();
    strikeOut = r.readBoolean();

    charSet = (int)r.readByte()  &  255;
    r.readByte();
    r.readByte();
    r.readByte();
    r.readByte();

    // getEncoding depends on charSet, which is assigned a few lines above; moving this call
    // earlier would decode with the previous charset.
    faceName = FontNameHelper.normalize(r.readString(32, getEncoding()));
    normalizeFaceName();
  }

  public final void setFaceName(String value) {
    faceName = value;
  }

  // Bits: 1 bold, 2 italic, 4 underline, 8 strikeout; computed once and cached.
  private int computeFlags() {
    // A stored zero means not yet computed, so a font with no style bits is recomputed on each
    // call and still yields 0. Weight 700 with italic gives 1 | 2 = 3.
    int flags = styleFlags;

    if (flags != 0) {
      return flags;
    }
    if (weight >= 700) {
      styleFlags |= 1;
    }
    if (italic) {
      styleFlags |= 2;
    }
    if (underline) {
      styleFlags |= 4;
    }
    if (strikeOut) {
      styleFlags |= 8;
    }

    return styleFlags;
  }

  private float getSize() {
    // The sign is ignored, so height -16 gives size 16; a zero height falls back to 12.
    if (height != 0) {
      return (float)MathHelper.abs(height);
    }
    else {
      return 12.0f;
    }
  }

  // A leading "@" marks a vertical font: strip it and shrink the height.
  private void normalizeFaceName() {
    if (StringHelper.startsWith(faceName, "@")) {
      // The height is scaled by 0.8 and rounded, so 20 becomes 16.
      height = TypeUtil.castNumber(MathHelper.round((double)height * 0.8), 14);
      // Drops only the first character, so "@Name" becomes "Name".
      faceName = StringHelper.substring(faceName, 1, faceName.length() - 1);
    }
  }

  public final int getCharSet() {
    return charSet;
  }

  public final FontInfo toFont() {
    return FontLocator.getInstance().findFont(faceName, getSize(), computeFlags(), "Microsoft Sans Serif");
  }

  @Override
  public final int getHandle() {
    return recordSize;
  }

  public final Encoding getEncoding() {
    // Maps the charset to a code page through CharsetHelper and then resolves that code page to an
    // Encoding.
    return LookupHelper.fromCode(CharsetHelper.toCodePage(getCharSet(), 1252));
  }

  public final float getScale() {
    // A width of 50 gives a scale of 5.0.
    return (float)width / 10.0f;
  }

  public final String getFaceName() {
    return faceName;
  }
}
