/*
 * Fills a CharsetTable's per-code glyph id and SID arrays from a font's encoding. When the top
 * dict's encoding value is above 1, it is an offset to a custom encoding read through
 * FontDataReader2 in one of two formats, with optional supplements. The values 0 and 1 instead
 * pick a predefined SID table, whose SIDs are then matched against the font charset's codes to
 * find glyph ids.
 */
package com.aspose.slides.internal.font6;

import com.aspose.slides.internal.util.TypeUtil;

class FontCharsetReader
{
    private FontDataReader2 reader;
    private EmbeddedFontWriter font;
    
    public FontCharsetReader(final EmbeddedFontWriter font, final FontDataReader2 reader) {
        this.reader = reader;
        this.font = font;
    }
    
    public final void readEncoding(final CharsetTable charsetTable) {
        // This is the glyph count; codes that would map to a glyph id at or beyond it are skipped.
        final int count = this.font.getFontTable().getCharStrings().getCount();
        if (this.font.getTopDict().getEncodingInfo().catFactory > 1L) {
            // custom encoding stored at the given offset
            this.reader.seek(this.font.getTopDict().getEncodingInfo().catFactory);
            final byte format = this.reader.readByte();
            // The low seven bits give the format. Formats other than 0 and 1 map no codes but
            // still allow supplements.
            final byte formatId = (byte)(TypeUtil.toUnsigned(format, 6) & 0x7F);
            if (formatId != 0) {
                if (formatId == 1) {
                    final byte rangeCount = this.reader.readByte();
                    // Glyph 0 never receives a code, and ids are handed out in reading order from
                    // 1. So ranges (65, 2) then (97, 0) map codes 65, 66 and 67 to glyphs 1, 2 and
                    // 3, and code 97 to glyph 4.
                    int glyphId = 1;
                    for (int i = 0; i < TypeUtil.toUnsigned(rangeCount, 6); ++i) {
                        final byte firstCode = this.reader.readByte();
                        final byte codesLeft = this.reader.readByte();
                        for (int j = 0; j < TypeUtil.toUnsigned(codesLeft, 6) + 1; ++j) {
                            final int code = TypeUtil.toUnsigned(firstCode, 6) + j;
                            // A skipped code still consumes a glyph id, so later codes keep their
                            // glyph ids.
                            if (glyphId < count && code < charsetTable.glyphIds.length && code < charsetTable.sids.length) {
                                charsetTable.glyphIds[code] = glyphId;
                                charsetTable.sids[code] = this.font.getFontTable().getCharset().getCodes()[TypeUtil.toUnsigned(glyphId, 8)];
                            }
                            ++glyphId;
                        }
                    }
                }
            }
            else {
                final byte codeCount = this.reader.readByte();
                // The i-th code byte, counted from 1, maps to glyph i.
                for (byte glyphId = 1; TypeUtil.toUnsigned(glyphId, 6) <= TypeUtil.toUnsigned(codeCount, 6); ++glyphId) {
                    final byte code = this.reader.readByte();
                    if (TypeUtil.toUnsigned(glyphId, 6) < count) {
                        charsetTable.glyphIds[TypeUtil.toUnsigned(code, 6)] = TypeUtil.convert(glyphId, 6);
                        charsetTable.sids[TypeUtil.toUnsigned(code, 6)] = this.font.getFontTable().getCharset().getCodes()[TypeUtil.toUnsigned(glyphId, 6)];
                    }
                }
            }
            // high bit of the format marks supplemental code-to-SID mappings
            if ((TypeUtil.toUnsigned(Byte.valueOf(format), 6) & 0x80) != 0x0) {
                final byte supplementCount = this.reader.readByte();
                for (int i = 0; i < TypeUtil.toUnsigned(supplementCount, 6); ++i) {
                    final byte code = this.reader.readByte();
                    final int sid = this.reader.readUInt16();
                    charsetTable.sids[TypeUtil.toUnsigned(code, 6)] = sid;
                    // This takes the first glyph, starting from 0, whose charset code equals the
                    // SID. When none matches, the code's glyph id keeps whatever value was set
                    // before.
                    for (int j = 0; TypeUtil.convert(j, 8) < count; ++j) {
                        if (TypeUtil.convert(Integer.valueOf(this.font.getFontTable().getCharset().getCodes()[TypeUtil.toUnsigned(Integer.valueOf(j), 8)]), 8) == TypeUtil.convert(Integer.valueOf(sid), 8)) {
                            charsetTable.glyphIds[TypeUtil.toUnsigned(code, 6)] = j;
                            break;
                        }
                    }
                }
            }
        }
        else {
            // 0 = standard encoding, 1 = expert encoding
            switch ((int)this.font.getTopDict().getEncodingInfo().catFactory) {
                // Values other than 0 and 1 leave the SIDs as they were for the lookup below.
                case 0: {
                    for (int j = 0; j <= 255; ++j) {
                        charsetTable.sids[j] = PredefinedEncodings.getInstance().getStandard().getGlyphCode((byte)j);
                    }
                    break;
                }
                case 1: {
                    for (int j = 0; j <= 255; ++j) {
                        charsetTable.sids[j] = PredefinedEncodings.getInstance().getExpert().getGlyphCode((byte)j);
                    }
                    break;
                }
            }
            for (int j = 0; j <= 255; ++j) {
                if (TypeUtil.convert(Integer.valueOf(charsetTable.sids[j]), 8) != 0) {
                    boolean found;
                    int k;
                    // The search starts at glyph 1 and takes the first match, so a code whose SID
                    // no glyph carries ends up with both of its entries cleared to 0.
                    for (found = false, k = 1; TypeUtil.convert(k, 8) < count; ++k) {
                        if (TypeUtil.convert(Integer.valueOf(this.font.getFontTable().getCharset().getCodes()[TypeUtil.toUnsigned(Integer.valueOf(k), 8)]), 8) == TypeUtil.convert(Integer.valueOf(charsetTable.sids[j]), 8)) {
                            charsetTable.glyphIds[j] = k;
                            found = true;
                            break;
                        }
                    }
                    if (!found) {
                        charsetTable.glyphIds[j] = 0;
                        charsetTable.sids[j] = 0;
                    }
                }
            }
        }
    }
}
