/*
 * Parses a CFF font table that starts at the inherited offset, following its header, name, top
 * dict, string and global subroutine indexes, each read from the reader position where the
 * previous one ended. The first top dict entry locates the private dict, the local subroutines,
 * the charstrings, the charset and the encoding, and each result is stored in a dictionary under a
 * fixed key. Every charstring is then decoded into a GlyphData with that dictionary as input, so
 * the subroutine and width entries must be added before the glyph loop. The glyph array goes to
 * the TableContext, and the dictionary is the return value.
 */
package com.aspose.slides.internal.opentype;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.encoding.Encoding;
import com.aspose.slides.internal.util.TypeUtil;

public class CffFontReader extends FontTable {
    /**
     * Picks the bias from the subroutine count: 107 below 1240, 1131 below 33900, otherwise 32768;
     * e.g. 500 routines give 107 and 2000 give 1131.
     */
    private long subrBias(List<Object> subrIndex) {
        return subrIndex.size() < 1240 ? 107 : subrIndex.size() < 33900 ? 1131 : 32768;
    }

    /**
     * Builds a big-endian unsigned value from offSize bytes, masked to 32 bits; for offSize 2 the
     * bytes 01 02 give 258.
     */
    private long readOffset(FontDataReader reader, long offSize) {
        long value = 0;

        for (int i = 0; i < (offSize & 0xffffffffL); i++) {
            value = ((value & 0xffffffffL) << 8 & 0xffffffffL) + (reader.readByte() & 0xff) & 0xffffffffL;
        }

        return value;
    }

    public CffFontReader(long offset, long size, long crc) {
        super("CFF", offset, size, crc);
    }

    @Override
    public Dictionary<String, Object> read(FontDataReader reader, TableContext context) {
        Dictionary<String, Object> table = new Dictionary<String, Object>();
        reader.setPosition(offset);

        CffHeader head = readHeader(reader);
        // The name index is decoded only to find where the top dict index starts.
        TableSegment topDictIndex = readRawIndex(reader, readIndex(reader, (head.getOffset() & 0xffffffffL) + 4 & 0xffffffffL, true).getLength());
        // TableSegment.getLength is the reader position after an index, not its size, so it serves
        // as the start of the next index.
        TableSegment stringIndex = readIndex(reader, topDictIndex.getLength(), true);
        TableSegment globalSubrIndex = readRawIndex(reader, stringIndex.getLength());

        Object[] globalSubrs = (Object[])globalSubrIndex.getEntries().toArray(new Object[0]);
        long gsubrsBias = subrBias(globalSubrIndex.getEntries());

        table.addItem("head", head);
        table.addItem("gsubrs", globalSubrs);
        table.addItem("gsubrsBias", gsubrsBias);

        // Only the first top dict entry is decoded, and its string operands are resolved against
        // the string index.
        FontDataReader dictReader = new FontDataReader(TypeUtil.cast(topDictIndex.getEntries().get_Item(0), byte[].class));
        Dictionary<String, Object[]> topDict = DictDecoder.decodeDict(dictReader, 0L, dictReader.getLength(), stringIndex.getEntries().toArray(new Object[0]));
        Object obj = topDict.get_Item("private")[0];
        // Element 0 of the private operand is used as the private dict length, defaulting to 0
        // when it is null.
        Object privateDictOffset = obj == null ? 0 : obj;
        int privateDictLen = TypeUtil.<Integer>convertValue(privateDictOffset, Integer.TYPE);
        Dictionary<String, Object[]> privateDict;
        int privateOffset;
        if (privateDictLen != 0) {
            // Element 1 of the private operand is the dict's start relative to the table offset.
            privateOffset = (int)offset + TypeUtil.<Integer>convertValue(topDict.get_Item("private")[1], Integer.TYPE);
            privateDict = DictDecoder.decodePrivateDict(reader, privateOffset & 0xffffffffL, privateDictLen & 0xffffffffL, stringIndex.getEntries().toArray(new Object[0]));
            table.addItem("defaultWidthX", privateDict.get_Item("defaultWidthX")[0]);
            table.addItem("nominalWidthX", privateDict.get_Item("nominalWidthX")[0]);
        } else {
            privateOffset = 0;
            privateDict = null;
            // Without a private dict both widths default to 0, so the glyph decoder still finds
            // these keys.
            table.addItem("defaultWidthX", 0);
            table.addItem("nominalWidthX", 0);
        }

        if (privateDict != null && privateDict.containsKey("subrs") && privateDict.get_Item("subrs").length > 0 && TypeUtil.<Integer>convertValue(privateDict.get_Item("subrs")[0], Integer.TYPE) != 0) {
            // The local subroutine offset is relative to the private dict start; a private dict at
            // 1000 with subrs 50 puts the index at 1050.
            TableSegment subrs = readRawIndex(reader, privateOffset + TypeUtil.<Integer>convertValue(privateDict.get_Item("subrs")[0], Integer.TYPE) & 0xffffffffL);
            Object[] subrRoutines = subrs.getEntries().toArray(new Object[0]);
            long subrsBias = subrBias(subrs.getEntries());

            table.addItem("subrs", subrRoutines);
            table.addItem("subrsBias", subrsBias);
        } else {
            table.addItem("subrs", new Object[0]);
            // An empty routine list pairs with bias 0, so the subrs and subrsBias keys are always
            // present.
            table.addItem("subrsBias", 0);
        }

        // The charStrings offset is relative to the table start, and its entry count sets the
        // glyph count.
        TableSegment charStringsIndex = readRawIndex(reader, (offset & 0xffffffffL) + ((Integer)topDict.get_Item("charStrings")[0]) & 0xffffffffL);
        long numGlyphs = charStringsIndex.getEntries().size() & 0xffffffffL;
        String[] charset;

        // A charset operand below 3 takes the standard strings list instead of reading a charset
        // from the font.
        if (TypeUtil.<Integer>convertValue(topDict.get_Item("charset")[0], Integer.TYPE) < 3) {
            charset = StandardStrings.getStandardStrings();
        }
        else {
            charset = DictDecoder.decodeCharsets(reader, (offset & 0xffffffffL) + ((Integer)topDict.get_Item("charset")[0]) & 0xffffffffL, numGlyphs, stringIndex.getEntries().toArray(new Object[0]));
        }

        table.addItem("charset", charset);

        Object enc;
        // Encoding operand 0 selects the standard encoding and 1 the expert encoding; any other
        // value is read as an offset from the table start.
        if (TypeUtil.<Integer>convertValue(topDict.get_Item("encoding")[0], Integer.TYPE) == 0) {
            enc = StandardEncodings.getStandardEncoding();
        }
        else if (TypeUtil.<Integer>convertValue(topDict.get_Item("encoding")[0], Integer.TYPE) == 1) {
            enc = StandardEncodings.getExpertEncoding();
        }
        else {
            enc = DictDecoder.decodeEncoding(reader, (offset & 0xffffffffL) + ((Integer)topDict.get_Item("encoding")[0]) & 0xffffffffL);
        }

        table.addItem("encoding", enc);


        List<GlyphData> glyphs = new List<GlyphData>();
        for (long i = 0; i < numGlyphs; i++) {
            GlyphData glyph = CharStringDecoder.decodeGlyph(charStringsIndex.getEntries().get_Item((int)i), table, i);
            // A glyph whose index falls beyond the charset array gets a null name.
            glyph.setGlyphName(i < charset.length ? (String)charset[(int)i] : null);
            glyphs.addItem(glyph);
        }
        context.setTables(glyphs.toArray(new GlyphData[0]));

        return table;
    }

    private CffHeader readHeader(FontDataReader reader) {
        CffHeader head = new CffHeader();

        head.setOffset(reader.getPosition());
        // Stores an absolute position four bytes past the header start, not a size.
        head.setHeaderSize((head.getOffset() & 0xffffffffL) + 4 & 0xffffffffL);
        // The four bytes after the header start are read in order into these four fields.
        head.setOffSize(reader.readByte());
        head.setNameIndex(reader.readByte());
        head.setTopDictIndex(reader.readByte());
        head.setStringIndex(reader.readByte());

        return head;
    }

    /**
     * Reads a count-prefixed index: a zero count consumes only 2 bytes and yields no entries;
     * otherwise it reads an offSize byte, count + 1 offsets, then each entry as the gap between
     * neighbouring offsets, e.g. offsets 1, 4, 6 give entries of 3 and 2 bytes.
     */
    private TableSegment readIndex(FontDataReader reader, long ofs, boolean decode) {
        List<Object> entries = new List<Object>();
        List<Long> offsets = new List<Long>();
        reader.setPosition(ofs & 0xffffffffL);
        long start = reader.getPosition();

        int count = reader.readUInt16() & 0xffff;
        if (count != 0) {
            int offSize = reader.readByte() & 0xff;

            for (int i = 0; i <= count; i += 1) {
                offsets.addItem(readOffset(reader, offSize));
            }

            for (int i = 0; i < count; i += 1) {
                byte[] data;
                data = reader.readBytes((offsets.get_Item(i + 1) & 0xffffffffL) - (offsets.get_Item(i) & 0xffffffffL) & 0xffffffffL);

                Object entry = data;
                if (decode) {
                    // With decode set, each entry becomes a UTF-8 string instead of a byte array.
                    entry = Encoding.getUtf8().decode(data);
                }

                entries.addItem(entry);
            }
        }

        TableSegment segment = new TableSegment();
        segment.setEntries(entries);
        segment.setOffset(start);
        segment.setLength(reader.getPosition());

        return segment;
    }

    private TableSegment readRawIndex(FontDataReader reader, long offset) {
        // Returns the entries as raw byte arrays.
        return readIndex(reader, offset, false);
    }
}
