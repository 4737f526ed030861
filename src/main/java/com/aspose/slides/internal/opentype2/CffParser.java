/*
 * Parses a CFF table that starts at the table offset. The header comes first, then the Name, Top
 * DICT, String and Global Subr INDEXes, each read from the position where the previous one ended.
 * Operands from the first Top DICT entry locate the private dict, local subrs, CharStrings,
 * charset and encoding, and most of these are added to the table offset. Everything gathered goes
 * into one tableSpecific dictionary, which is also handed to CharStringParser.parseGlyph for each
 * glyph. For that reason the subrs, biases, widths, charset and encoding must be stored before the
 * glyph loop runs.
 */
package com.aspose.slides.internal.opentype2;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.encoding.Encoding;

/// Parses a CFF font table into glyphs and table specific data.
public class CffParser extends FontTable
{

    /// Computes the bias for a specified list of subrs or globalSubrs.
    ///  The list of subrs or globalSubrs.
    /// Returns the bias.
    private long computeBias(List<Object> subrs)
    {
        // The bias depends only on the entry count. For example, 500 subrs give 107, 2000 give
        // 1131, and 40000 give 32768 (0x8000).
        long bias =
                subrs.size() < 1240
                        ? 107
                        : subrs.size() < 33900 ? 1131 : 0x8000;
        return bias;
    }

    private long readOffset(FontDataReader reader, long offSize)
    {
        long offset = 0;
        // Reads offSize bytes big-endian. With offSize 2 and bytes 0x01 0x02, the result is (0x01
        // << 8) + 0x02 = 258.
        for (int i = 0; i < (offSize & 0xFFFFFFFFL); i++)
        {
            // Every step is masked to 32 bits, so an offSize above 4 keeps only the last four
            // bytes read.
            offset = (((offset & 0xFFFFFFFFL) << 8 & 0xFFFFFFFFL) & 0xFFFFFFFFL)
                    + (reader.readByte() & 0xFF) & 0xFFFFFFFFL;
        }
        return offset;
    }

    /// Parses the CFF table and stores the parsed glyphs in the font data.
    ///  The reader.
    ///  The fontData.
    /// Table specific data.
    @Override
    public Dictionary<String, Object> read(FontDataReader reader, FontData fontData)
    {
        Dictionary<String, Object> tableSpecific = new Dictionary<String, Object>();
        // The reader must start at the table start, because the header records this position as
        // its start offset.
        reader.seek(offset);
        CffHeader header = readHeader(reader);

        // read Name index and skip it
        IndexEntry nameIdx = readIndex(reader, header.getEndOffset(), true);

        // read Top DICT index
        IndexEntry topDictIdx = readRawIndex(reader, nameIdx.getSize());

        // read String index
        IndexEntry stringIndex = readIndex(reader, topDictIdx.getSize(), true);

        // Read Global Subr INDEX
        IndexEntry globalSubrsIdx = readRawIndex(reader, stringIndex.getSize());
        Object[] globalSubrs = globalSubrsIdx.getEntries().toArray(new Object[(0)]);
        // The bias comes from the entry count of the global subrs, in the same way as the local
        // subrs bias below.
        long globalBias = computeBias(globalSubrsIdx.getEntries());

        tableSpecific.addItem("head", header);
        tableSpecific.addItem("gsubrs", globalSubrs);
        tableSpecific.addItem("gsubrsBias", globalBias);

        // parse TopDict using only the first entry
        FontDataReader topDictReader =
                new FontDataReader(
                        TypeUtil.cast(topDictIdx.getEntries().get_Item(0), byte[].class));

        // privateDict stays null when the private size is 0, and the local subrs check relies on
        // that.
        Dictionary privateDict = null;
        Dictionary topDict =
                CffDictReader.readTopDict(
                        topDictReader, 0, topDictReader.getLength(), stringIndex.getEntries().toArray(new Object[(0)]));

        // a missing private entry counts as size 0
        Object privateDictSizeValue = ((Object[]) topDict.get_Item("private"))[0];
        // The first operand of the private entry is its size. A null size is treated as 0, which
        // leads to zero widths and no local subrs.
        if (privateDictSizeValue == null)
        {
            privateDictSizeValue = 0;
        }
        int privateDictSize = TypeUtil.unbox(privateDictSizeValue, int.class);
        int privateDictOffset = 0;
        if (privateDictSize != 0)
        {
            // The private entry holds the size, then the offset. The offset is relative to the
            // start of the CFF table, hence offset is added.
            privateDictOffset =
                    (int) offset
                            + TypeUtil.unbox(((Object[]) topDict.get_Item("private"))[1],
                            int.class);
            // Both the offset and the size are passed as unsigned 32-bit values. The String INDEX
            // entries are passed along so the reader can resolve strings.
            privateDict =
                    CffDictReader.readPrivateDict(
                            reader, privateDictOffset & 0xFFFFFFFFL, privateDictSize & 0xFFFFFFFFL,
                            stringIndex.getEntries().toArray(new Object[(0)]));

            // Each width is the first operand of its private dict entry.
            tableSpecific.addItem("defaultWidthX", ((Object[]) privateDict.get_Item("defaultWidthX"))[0]);
            tableSpecific.addItem("nominalWidthX", ((Object[]) privateDict.get_Item("nominalWidthX"))[0]);
        }
        else
        {
            tableSpecific.addItem("defaultWidthX", 0);
            tableSpecific.addItem("nominalWidthX", 0);
        }

        // Local subrs are read only when the private dict has a nonzero subrs operand. Otherwise
        // the empty array and a bias of 0 are stored, so parseGlyph always finds both keys.
        if (privateDict != null && privateDict.containsKey("subrs")
                && ((Object[]) privateDict.get_Item("subrs")).length > 0
                && TypeUtil.unbox(((Object[]) privateDict.get_Item("subrs"))[0], int.class) != 0)
        {
            // The subrs operand is relative to the start of the private dict. Because
            // privateDictOffset is already absolute, it is added to that.
            IndexEntry subrsIdx =
                    readRawIndex(
                            reader,
                            privateDictOffset
                                    + TypeUtil.unbox(((Object[]) privateDict.get_Item("subrs"))[0], int.class)
                                    & 0xFFFFFFFFL);
            Object[] localSubrs = subrsIdx.getEntries().toArray(new Object[(0)]);
            long localBias = computeBias(subrsIdx.getEntries());

            tableSpecific.addItem("subrs", localSubrs);
            tableSpecific.addItem("subrsBias", localBias);
        }
        else
        {
            tableSpecific.addItem("subrs", new Object[(0)]);
            tableSpecific.addItem("subrsBias", 0);
        }

        // parse CharStrings index
        IndexEntry charStringsIndex =
                readRawIndex(
                        reader,
                        (offset & 0xFFFFFFFFL) + ((Integer)((Object[])topDict.get_Item("charStrings"))[0]).intValue() & 0xFFFFFFFFL
                                & 0xFFFFFFFFL);

        // The glyph count equals the number of CharStrings entries. One glyph is produced per
        // entry.
        long numGlyphs = charStringsIndex.getEntries().size() & 0xFFFFFFFFL;
        String[] charset;
        // A charset operand of 0, 1 or 2 selects the built-in default charset. Any larger value is
        // an offset from the table start to a charset that is read with the glyph count and the
        // strings.
        if (TypeUtil.unbox(((Object[]) topDict.get_Item("charset"))[0], int.class) < 3)
        {
            charset = CffStandardStrings.getDefaultCharset();
        }
        else
        {
            charset =
                    CffDictReader.readCharset(
                            reader,
                            (offset & 0xFFFFFFFFL)
                                    + ((Integer)((Object[])topDict.get_Item("charset"))[0]).intValue() & 0xFFFFFFFFL & 0xFFFFFFFFL,
                            numGlyphs, stringIndex.getEntries().toArray(new Object[(0)]));
        }

        tableSpecific.addItem("charset", charset);

        // An encoding operand of 0 selects the standard encoding and 1 selects the expert
        // encoding. Any other value is treated as an offset from the table start to a custom
        // encoding.
        tableSpecific.addItem(
                "encoding",
                TypeUtil.unbox(((Object[]) topDict.get_Item("encoding"))[0], int.class)
                        == 0
                        ? AnyElement.getStandardEncoding()
                        : TypeUtil.unbox(((Object[]) topDict.get_Item("encoding"))[0], int.class)
                        == 1
                        ? AnyElement.getExpertEncoding()
                        : CffDictReader.readEncoding(
                        reader,
                        (offset & 0xFFFFFFFFL)
                                + ((Integer)((Object[])topDict.get_Item("encoding"))[0]).intValue() & 0xFFFFFFFFL & 0xFFFFFFFFL));

        List<Object> glyphs = new List<Object>();
        long current = 0;
        // Glyphs are parsed in index order, and each index is passed to parseGlyph along with
        // tableSpecific.
        while ((current & 0xFFFFFFFFL) < (numGlyphs & 0xFFFFFFFFL))
        {
            Glyph glyph =
                    CharStringParser.parseGlyph(charStringsIndex.getEntries().get_Item((int)current), tableSpecific, current);

            // A glyph whose index lies past the end of the charset gets a null name.
            glyph.setGlyphName((current & 0xFFFFFFFFL) < charset.length ? charset[((int)current)] : null);

            glyphs.addItem(glyph);
            current += 1;
        }

        // The parsed glyphs replace the font data's glyph array. The dictionary is returned for
        // later use.
        fontData.setTables((Glyph[]) glyphs.toArray(new Glyph[(0)]));
        return tableSpecific;
    }

    private CffHeader readHeader(FontDataReader reader)
    {
        CffHeader header = new CffHeader();
        header.setStartOffset(reader.getPosition());
        // The end offset is always the start plus 4, whatever headerSize says.
        header.setEndOffset((header.getStartOffset() & 0xFFFFFFFFL) + 4 & 0xFFFFFFFFL);
        // The four header bytes are read in order: major, minor, header size and offset size.
        header.setMajor(reader.readByte());
        header.setMinor(reader.readByte());
        header.setHeaderSize(reader.readByte());
        header.setOffSize(reader.readByte());
        return header;
    }

    private IndexEntry readIndex(FontDataReader reader, long position, boolean isString)
    {
        reader.seek(position & 0xFFFFFFFFL);
        long startOfIndex = reader.getPosition();

        List<Object> offsets = new List<Object>();
        List<Object> entries = new List<Object>();

        // An INDEX begins with a 16-bit count. A count of 0 means only these 2 bytes are consumed
        // and the entries list is empty.
        int count = reader.readUShort() & 0xFFFF;

        if (count != 0)
        {
            int offSize = reader.readByte();
            // There are count + 1 offsets, so the entry lengths are the differences between
            // neighbouring offsets. For example, offsets 1, 4 and 9 give two entries of 3 and 5
            // bytes.
            for (int i = 0; i < count + 1; i++)
            {
                offsets.addItem(readOffset(reader, offSize & 0xFF));
            }

            for (int i1 = 0; i1 < count; i1++)
            {
                long entryStart = (Long) offsets.get_Item(i1) & 0xFFFFFFFFL;
                long entryEnd = (Long) offsets.get_Item(i1 + 1) & 0xFFFFFFFFL;
                // An entry whose end comes before its start, or that is longer than the bytes left
                // in the reader, throws instead of reading past the data.
                if (entryEnd < entryStart
                        || entryEnd - entryStart > reader.getLength() - reader.getPosition())
                {
                    throw new com.aspose.slides.exceptions.Exception("Wrong offset.");
                }
                byte[] buffer = reader.readBytes(entryEnd - entryStart & 0xFFFFFFFFL);
                if (isString)
                {
                    // String indexes are decoded as UTF-8. Raw indexes keep the byte arrays, which
                    // later go to dict and charstring parsing.
                    entries.addItem(Encoding.getUtf8().decode(buffer));
                }
                else
                {
                    entries.addItem(buffer);
                }
            }
        }

        IndexEntry index = new IndexEntry();
        index.setEntries(entries);
        index.setOffset(startOfIndex);
        // The size holds the absolute reader position after the INDEX, not its length. read()
        // passes it on as the start of the next structure.
        index.setSize(reader.getPosition());
        return index;
    }

    private IndexEntry readRawIndex(FontDataReader reader, long position)
    {
        return readIndex(reader, position, false);
    }

    public CffParser(long checksum, long offset, long length)
    {
        // The table is registered under the tag "CFF", with the checksum, offset and length it was
        // given.
        super("CFF", checksum, offset, length);
    }
}
