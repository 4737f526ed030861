/*
 * Reads a TrueType or OpenType font file, or one face of a TrueType collection, into a FontFile
 * with metrics, names, style flags and a character map; it also lists the names a font source
 * offers. All methods share one FontReader over the current stream and set its position
 * explicitly, so each table loader first seeks to its table record. parseFont fixes the order of
 * calls: validateFontFormat reads a table directory before any load step, hhea and maxp are loaded
 * before hmtx, and buildFontInfo uses all the loaded tables. For collections, isTtcFile records
 * the face offsets, and collectTtcNames maps each face's full names to its offset so that
 * validateFontFormat can pick the face.
 */
package com.aspose.slides.internal.font5;

import com.aspose.slides.Collections.Generic.IGenericDictionary;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.internal.encoding.Encoding;
import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.fontsupport.EncodingLookup;
import com.aspose.slides.internal.fontsupport.FontReader;
import com.aspose.slides.internal.fontsupport.MultiMap;
import com.aspose.slides.internal.fontsupport.TextHelper;
import com.aspose.slides.internal.textutils.DictionaryFactory;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.SystemArray;

public class TrueTypeFontReader {
    private static final String[] requiredTables = {"head", "hhea", "maxp", "hmtx", "fpgm", "prep", "cvt ", "loca", "glyf"};
    private static final String[] standardTables = {"OS/2", "name", "cmap", "post"};
    private static final int[] coverageClasses = new int[]{0, 0, 1, 1, 2, 2, 2, 2, 3, 3, 3, 3, 3, 3, 3, 3, 4, 4, 4, 4, 4};
    private static final FontDescriptor[] emptyArray = new FontDescriptor[0];
    private OS2Table os2Table;
    private HorizontalMetricsTable hmtxTable;
    private CmapTable cmapTable;
    private FontReader stream;
    /**
     * Number of faces and their start offsets in a collection; isTtcFile fills them and
     * collectTtcNames reads them.
     */
    private int ttcCount;
    private HeadTable headTable;
    /**
     * Table records of the face being read, keyed by tag; null until readTableDirectory succeeds.
     */
    private MultiMap<TableRecord> tableDirectory;
    private HheaTable hheaTable;
    private long[] ttcOffsets;
    private MaxpTable maxpTable;
    private NameTable nameTable;
    /**
     * Maps each face's full name (name ID 4) to that face's offset in a collection, so a name
     * passed as the key to parseFont selects the face.
     */
    private final IGenericDictionary<String, Long> nameIndex = DictionaryFactory.create();

    /**
     * Returns -1 for an unknown version so callers treat the data as not a font; on success the
     * stream is left at the first table record.
     */
    private int readTableCount() {
        int version = stream.readInt();
        //TrueType outlines or CFF-based ('OTTO') font.
        if (version != 0x00010000 && version != 0x4F54544F) {
            return -1;
        }

        int totalTables = stream.readUint16() & 0xFFFF;
        // Skips searchRange, entrySelector and rangeShift; the records are read one after another,
        // so these are not needed.
        stream.readUint16();
        stream.readUint16();
        stream.readUint16();

        return totalTables;
    }
    private void loadHheaTable() {
        seekTable("hhea");
        hheaTable = new HheaTable(stream);
    }
    private void loadMaxpTable() {
        seekTable("maxp");
        maxpTable = new MaxpTable(stream);
    }

    /**
     * Find table record in the table directory.
     */
    public final TableRecord findTable(String tag) {
        TableRecord[] retVal = {null};
        // Returns null both when no directory has been read and when the tag is absent.
        if (tableDirectory != null) {
            tableDirectory.tryGetValue(tag, retVal);
        }

        return retVal[0];
    }
    /**
     * For a collection, the key must be a full name found by collectTtcNames, and its face offset
     * locates the table directory. A plain font ignores the key and reads the directory at offset
     * 0.
     */
    private void validateFontFormat(String fastInfoKey) {

        boolean error = false;
        if (isTtcFile()) {
            collectTtcNames();
            Long[] offset = {0L};
            if (!nameIndex.tryGetValue(fastInfoKey, offset)) {
                error = true;
            } else if (!readTableDirectory(offset[0].intValue())) {
                error = true;
            }

            if (error) {
                throw new InvalidOperationException("The TTC font is invalid.");
            }
        } else if (!readTableDirectory(0)) {
            throw new InvalidOperationException("The file is not recognized as a TTF or TTC font.");
        }

    }
    private void loadHeadTable() {
        seekTable("head");
        headTable = new HeadTable(stream);
    }
    private void seekTable(String tag) {
        TableRecord table = getTable(tag);
        // Moves the stream to the value held in the record's length field; getTable throws first
        // when the tag is missing.
        stream.getStream().setPosition(table.length);
    }

    /**
     * Find necessary table record in cache or throw corresponding exception.
     */
    public final TableRecord getTable(String tag) {
        TableRecord retVal = findTable(tag);
        if (retVal == null) {
            String format = "Cannot find table '{0}' in the font file.";
            throw new InvalidOperationException(StringHelper.format(format, tag));
        }

        return retVal;
    }
    /**
     * Expects the stream at the start of a format 0 name table whose file position is baseAddress.
     * String offsets are relative to baseAddress plus the table's storage offset. Each call
     * replaces nameTable.
     */
    private void readNameRecords(int baseAddress) {
        int format = (int) (stream.readUint16() & 0xFFFF);
        if (format != 0) {
            throw new InvalidOperationException("Unsupported Name table format.");
        }

        int count = stream.readUint16();
        int stringOffset = stream.readUint16();
        nameTable = new NameTable();
        for (int i = 0; i < (count & 0xFFFF); ++i) {
            int platformID = stream.readUint16() & 0xFFFF;
            int encodingID = stream.readUint16() & 0xFFFF;
            int languageID = stream.readUint16() & 0xFFFF;
            int nameID = stream.readUint16() & 0xFFFF;
            int length = stream.readUint16() & 0xFFFF;
            int offset = stream.readUint16() & 0xFFFF;

            Encoding encoding;
            // Platform and encoding IDs choose a decoder; platforms other than 0, 1 and 3 get
            // none, and their records are skipped.
            switch (platformID) {
                case 0: //Unicode
                    encoding = Encoding.getBigEndianUnicode();
                    break;

                case 1: //Macintosh
                    switch (encodingID) {
                        case 0: //Roman
                        case 1: //Japanese
                        case 3:
                        case 25: //Chinese (Simplified)
                            encoding = EncodingLookup.getEncoding(1252); //Windows-1252, or latin
                            break;

                        case 2: //Chinese (Traditional)
                            encoding = EncodingLookup.getEncodingByName("big5");
                            break;

                        default:
                            encoding = Encoding.getUtf8();
                            break;
                    }
                    break;

                case 3: //Microsoft
                    switch (encodingID) {
                        case 0: //Symbol
                        case 1: //Unicode for BMP only.
                        case 10: //Unicode for full UCS-4 character set.
                            encoding = Encoding.getBigEndianUnicode();
                            break;

                        case 4: //Chinese (Traditional)
                            encoding = EncodingLookup.getEncodingByName("big5");
                            break;

                        default:
                            encoding = EncodingLookup.getEncodingByName("utf-16be");
                            break;
                    }
                    break;

                default:
                    //Not covered
                    encoding = null;
                    break;
            }

            if (encoding != null) {
                // The position is saved so that, after the string is read, the next 12-byte record
                // header is read from where this one ended.
                int currentAddress = (int) stream.getStream().getPosition();
                // For example, base 1000, storage offset 200 and record offset 30 read the string
                // at 1230.
                int stringAddress = baseAddress + (stringOffset & 0xFFFF) + offset;
                stream.getStream().setPosition(stringAddress);
                byte[] bytes = stream.readTableBytes(length);
                String tempString;
                if ("big5".equals(encoding.getWebName())) {
                    //Alter name string to exclude zero bytes.
                    byte[] tempBytes = new byte[bytes.length];
                    int wholeBytesCount = 0;
                    for (byte b : bytes) {
                        short s = (short) (b & 0xFF);
                        if (s != 0) {
                            tempBytes[wholeBytesCount] = b;
                            wholeBytesCount++;
                        }
                    }

                    tempString = encoding.getString(tempBytes, 0, wholeBytesCount);
                } else {
                    tempString = encoding.decode(bytes);
                }
                // Only the first string for each name ID and language is kept; later duplicates
                // are ignored.
                if (nameTable.getNameForLanguage(nameID, languageID) == null) //Get first matched name.
                {
                    nameTable.setName(nameID, languageID, tempString);
                }

                stream.getStream().setPosition(currentAddress);
            }
        }
    }

    public final FontFile parseFont(Stream stream, String fastInfoKey) {
        // Replaces the reader held by this instance; parseFont does not dispose the stream.
        this.stream = new FontReader(stream);
        FontFile font;

        // The directory must be read first because every load step seeks through it; hhea and maxp
        // come before hmtx, which checks for both.
        validateFontFormat(fastInfoKey);
        loadHeadTable();
        loadNameTable();
        loadHheaTable();
        loadOs2Table();
        loadMaxpTable();
        loadHmtxTable();
        loadCmapTable();

        font = buildFontInfo();

        return font;
    }
    /**
     * Passes the style argument as the collection lookup key. The stream is disposed in finally
     * even when parsing throws, and the source is attached only on success.
     */
    public final FontFile loadFont(FontDataSource fontSource, String style) {
        FontFile info;
        Stream stream = fontSource.createSource();
        try {
            info = parseFont(stream, style);
            info.setSource(fontSource);
        } finally {
            if (stream != null) {
                stream.dispose();
            }
        }

        return info;
    }
    private boolean readTableDirectory(int offset) {
        //Read table entries.
        stream.getStream().setPosition(offset);
        int tableCount = readTableCount();
        // Zero tables is treated the same as an unknown version.
        if (tableCount <= 0) {
            return false;
        }

        tableDirectory = new MultiMap<>();
        for (int i = 0; i < tableCount; ++i) {
            TableRecord table = new TableRecord(stream);
            tableDirectory.addItem(table.tag, table);
        }

        return true;
    }

    /**
     * Enumerate font collection to get font names.
     */
    public final FontDescriptor[] getFontNames(FontDataSource fontSource) {
        // Returns an empty array for a source without data, and null when the data is neither a
        // collection nor a recognized font. Names from a collection are enabled; names from a
        // single font are disabled.
        FontDescriptor[] fontDescriptorInfos;
        if (!fontSource.hasData()) {
            return emptyArray;
        }

        Stream stream = fontSource.createSource();
        try {
            this.stream = new FontReader(stream);
            if (isTtcFile()) {
                fontDescriptorInfos = collectTtcNames();
                for (FontDescriptor od : fontDescriptorInfos) {
                    od.setSource(fontSource);
                    od.setEnabled(true);
                }
            } else {
                if (readTableDirectory(0)) {
                    loadNameTable();
                    fontDescriptorInfos = nameTable.getNameRecords();
                    for (FontDescriptor od : fontDescriptorInfos) {
                        od.setSource(fontSource);
                        od.setEnabled(false);
                    }
                } else {
                    fontDescriptorInfos = null; //No font names.
                }
            }

            // OS/2 is loaded once, and the same table object is attached to every descriptor, only
            // when a table directory has been read on this instance.
            if (fontDescriptorInfos != null && tableDirectory != null) {
                loadOs2Table();
                for (FontDescriptor od : fontDescriptorInfos) {
                    od.setOs2Table(os2Table);
                }
            }
        } finally {
            if (stream != null) {
                stream.dispose();
            }
        }

        return fontDescriptorInfos;
    }
    private void loadHmtxTable() {
        // These guards enforce the call order: hmtx needs hhea's numberOfHMetrics and maxp's
        // numGlyphs, both read as unsigned 16-bit values.
        if (hheaTable == null) {
            throw new InvalidOperationException("Need to read horizontal header first.");
        }

        if (maxpTable == null) {
            throw new InvalidOperationException("Need to read maximum profile first.");
        }

        seekTable("hmtx");

        hmtxTable = new HorizontalMetricsTable(stream, (hheaTable.numberOfHMetrics & 0xFFFF), (0xFFFF & maxpTable.numGlyphs));
    }
    private void loadCmapTable() {
        seekTable("cmap");
        cmapTable = new CmapTable(stream);
    }
    /**
     * Builds the FontFile from the head, hhea, OS/2 (when present), name, cmap and hmtx tables. It
     * chooses vertical metrics through plausibility checks against the font matrix scale.
     */
    private FontFile buildFontInfo() {
        FontFile info = new FontFile();
        info.setUnitsPerEm((int) (headTable.unitsPerEm & 0xFFFF));
        info.setXMin(headTable.xMin);
        info.setYMin(headTable.yMin);
        info.setXMax(headTable.xMax);
        info.setYMax(headTable.yMax);
        TableRecord cff = findTable("CFF ");
        // CFF data is read here, before the ratio bounds below are computed from
        // getFontMatrixScale.
        if (cff != null) {
            info.setHasCff(true);
            stream.getStream().setPosition(cff.length);
            info.setCffData(new CffReader(stream).read());
        }

        // Plausible vertical extents lie strictly between the scale divided by 1.8 and the scale
        // multiplied by 1.8; a scale of 1000 gives about 555.6 to 1800.
        float minFontRatio = (float) (info.getFontMatrixScale() / 1.8f);
        float maxFontRatio = (float) (info.getFontMatrixScale() * 1.8f);

        if (os2Table == null) {
            // Without OS/2, hhea gives the metrics: ascender 800, descender -200 and lineGap 90
            // yield ascent 800, descent 200 and line height 1090.
            info.setAscent(hheaTable.ascender);
            info.setDescent(-hheaTable.descender);
            info.setLineHeight(hheaTable.ascender - hheaTable.descender + hheaTable.lineGap);

            // A positive descender would make descent negative, so the head bounding box supplies
            // ascent, descent and line height instead.
            if (hheaTable.descender > 0) {
                info.setAscent(headTable.yMax);
                info.setDescent(-headTable.yMin);
                info.setLineHeight(info.getAscent() + info.getDescent());
            }

                info.setNameTable(nameTable);
                // The caret slope becomes a negated angle in degrees; rise 1 and run 0 give -90.
                info.setItalicAngle((float) (-MathHelper.atan2(hheaTable.caretSlopeRise, hheaTable.caretSlopeRun) * 180.0 / Math.PI));

                info.setStyleFlags(headTable.getStyleFlags());
                // Words in the style name set the bold (0x1) and italic (0x2) bits on top of the
                // head flags.
                if (TextHelper.containsWord(info.getStyleName(), "Bold", true)) {
                    info.setStyleFlags(info.getStyleFlags() | 0x1);
                }

                if (TextHelper.containsWord(info.getStyleName(), "Italic", true)) {
                    info.setStyleFlags(info.getStyleFlags() | 0x2);
                }

                info.setCharMap(cmapTable.buildCharMap(hmtxTable));
                info.setCmapTable(cmapTable);


                // Line height is never left smaller than ascent plus descent.
                if (info.getAscent() + info.getDescent() > info.getLineHeight()) {
                    info.setLineHeight(info.getAscent() + info.getDescent());
                }

            return info;
        }
        int fontRatio = os2Table.typoAscender - os2Table.typoDescender;

        // With bounds 555.6 to 1800, winAscent 900 and winDescent 300 sum to 1200, so useTypoRatio
        // is true.
        boolean useTypoRatio = (((int) (os2Table.winAscent & 0xFFFF)) + ((int) (os2Table.winDescent & 0xFFFF))) < maxFontRatio && (((int) (os2Table.winAscent & 0xFFFF)) + ((int) (os2Table.winDescent & 0xFFFF))) > minFontRatio;

        info.setNameTable(nameTable);

        // When useWinTable is true the hhea values are used, otherwise the OS/2 win values;
        // continuing the example with non-zero typo values, ascent 900 and descent 300 are taken.
        boolean useWinTable = (os2Table.typoAscender == 0 && os2Table.typoDescender == 0) || !useTypoRatio;

        info.setAscent(useWinTable ? hheaTable.ascender : (int) (os2Table.winAscent & 0xFFFF));
        info.setDescent(useWinTable ? -hheaTable.descender : (int) (os2Table.winDescent & 0xFFFF));
        // The win sum becomes the line height only when the win values were chosen and
        // useTypoMetrics is set; otherwise it is hhea's ascender minus descender plus lineGap.
        int defaultLineHeight = useWinTable || !info.useTypoMetrics() ? hheaTable.ascender - hheaTable.descender + hheaTable.lineGap : ((int) (os2Table.winAscent & 0xFFFF)) + ((int) (os2Table.winDescent & 0xFFFF));
        info.setLineHeight(defaultLineHeight); //Default value.

        // The head bounding box is the last resort when all of these hold: a positive typo
        // descender, an implausible typo span, an implausible win sum, and a zero or implausible
        // line height. In that case unitsPerEm is also reset to the new line height.
        if (os2Table.typoDescender > 0 && (fontRatio > maxFontRatio || fontRatio < minFontRatio) && !useTypoRatio && (info.getLineHeight() == 0 || info.getLineHeight() > maxFontRatio || info.getLineHeight() < minFontRatio)) {
            info.setAscent(headTable.yMax);
            info.setDescent(-headTable.yMin);
            info.setLineHeight(info.getAscent() + info.getDescent());
            info.setUnitsPerEm(info.getLineHeight());
        } else if (hheaTable.descender > 0) {
            info.setAscent(headTable.yMax);
            info.setDescent(-headTable.yMin);
            info.setLineHeight(info.getAscent() + info.getDescent());
        }

        info.setItalicAngle((float) (-MathHelper.atan2(hheaTable.caretSlopeRise, hheaTable.caretSlopeRun) * 180.0 / Math.PI));
        info.setStrikeoutSize(os2Table.strikeoutSize);
        info.setStrikeoutPosition(os2Table.strikeoutPosition);
        info.setSubscriptYSize(os2Table.subscriptYSize);
        info.setSubscriptYOffset(os2Table.subscriptYOffset);
        info.setSuperscriptYSize(os2Table.superscriptYSize);
        info.setSuperscriptYOffset(os2Table.superscriptYOffset);

        // A zero fsSelection has no style bits set, so the head flags are used instead.
        info.setStyleFlags((os2Table.fsSelection & 0xFFFF) == 0 ? headTable.getStyleFlags() : os2Table.getStyleFlags());

        info.setPanose(os2Table.panose);
        info.setFamilyClass(os2Table.familyClass);


        // Name words can only add bold and italic bits; they never clear bits that came from the
        // tables.
        if (TextHelper.containsWord(info.getStyleName(), "Bold", true)) {
            info.setStyleFlags(info.getStyleFlags() | 0x1);
        }

        if (TextHelper.containsWord(info.getStyleName(), "Italic", true)) {
            info.setStyleFlags(info.getStyleFlags() | 0x2);
        }

        info.setCapHeight(os2Table.capHeight);
        info.setXHeight(os2Table.xHeight);

        info.setCharMap(cmapTable.buildCharMap(hmtxTable));
        info.setCmapTable(cmapTable);


        if (info.getAscent() + info.getDescent() > info.getLineHeight()) {
            info.setLineHeight(info.getAscent() + info.getDescent());
        }

        // Italic is true only when fsType bit 0x4 is set and bit 0x8 is clear.
        info.setItalic((os2Table.fsType & 4) != 0 && (os2Table.fsType & 8) == 0);

        return info;
    }

    private boolean isTtcFile() {
        // Always rewinds to the start. A false result leaves the position after the bytes already
        // read, so callers seek before reading further.
        stream.getStream().setPosition(0);
        byte[] format = stream.readBytes(4);
        String strFormat = StringHelper.bytesToString(format);

        if (!"ttcf".equals(strFormat)) {
            return false;
        }

        int version = stream.readInt();
        if (version != 0x10000 && version != 0x20000) {
            return false;
        }

        int count = stream.readInt();
        long remaining = stream.getStream().getLength() - stream.getStream().getPosition();
        // Each offset takes 4 bytes, so the count may not exceed the bytes left divided by 4; with
        // 100 bytes left, at most 25 faces are accepted, and a negative count also throws.
        if (count < 0 || count > remaining / 4) {
            throw new InvalidOperationException("Can't read TTC entry.");
        }

        ttcCount = count;
        ttcOffsets = new long[ttcCount];
        for (int i = 0; i < ttcCount; i++) {
            // Offsets are read as unsigned 32-bit values into longs.
            ttcOffsets[i] = stream.readUint32();
        }

        if (0x20000 == version) {
            //DSIG information is not used.
            stream.readUint32();
            stream.readUint32();
            stream.readUint32();
        }

        return true;
    }
    private FontDescriptor[] collectTtcNames() {
        // Depends on isTtcFile having run on the current stream to fill ttcCount and ttcOffsets.
        if (ttcCount <= 0) {
            throw new InvalidOperationException("Can't read TTC entry.");
        }

        List<FontDescriptor> fList = new List<>();
        for (int i = 0; i < ttcCount; ++i) {
            // The mask keeps the offset in the unsigned 32-bit range.
            stream.getStream().setPosition(ttcOffsets[i] & 0xffffffffL);

            int numTables = readTableCount();
            if (numTables <= 0) {
                throw new InvalidOperationException("Can't read TTC entry.");
            }

            for (int index = 0; index < numTables; index++) {
                TableRecord table = new TableRecord(stream);
                // Only the name record is used, and its table is read directly without building a
                // table directory.
                if ("name".equals(table.tag)) //Get names directly from cached info.
                {
                    // The value in the record's length field serves as both the seek position and
                    // the base for string offsets.
                    int baseAddress = table.length;
                    stream.getStream().setPosition(baseAddress);
                    readNameRecords(baseAddress);

                    // Full names (ID 4) map to this face's offset, which validateFontFormat later
                    // looks up.
                    for (String fontName : nameTable.getAllNames(4)) {
                        nameIndex.set_Item(fontName, ttcOffsets[i]);
                    }

                    // Descriptors from all faces are appended in face order into one array.
                    FontDescriptor[] descriptorsInfo = nameTable.getNameRecords();
                    if (descriptorsInfo != null) {
                        fList.addRange(SystemArray.asGenericList(descriptorsInfo));
                    }
                }
            }
        }

        FontDescriptor[] allNames = fList.toArray(new FontDescriptor[0]);
        return allNames;
    }
    private void loadNameTable() {
        seekTable("name");
        // After the seek, the position is the table start, which readNameRecords uses as its base
        // address.
        readNameRecords((int) stream.getStream().getPosition());
    }
    private void loadOs2Table() {
        // OS/2 is optional. When it is absent, os2Table is left as it was, and buildFontInfo falls
        // back on hhea when it is null.
        TableRecord os2Record = findTable("OS/2");
        if (os2Record != null) {
            stream.getStream().setPosition(os2Record.length);
            os2Table = new OS2Table(stream);
        }
    }
}
