/*
 * Wraps a set of tables, reached through FontReader, as a TrueType font. The no-argument
 * constructor builds a minimal editable font from default tables plus a rectangle fallback glyph;
 * the other constructor takes tables that addCharacterTable then registers one tag at a time.
 * Glyph requests are keyed either by IntToken indexes or by GlyphName names, which are resolved
 * through the post table. They go to an embedded CFF font when a CFF table with data exists, and
 * to the glyf table otherwise. encodeGlyph appends outlines while keeping the loca, hmtx, hhea and
 * maxp counts in step, getGlyphs maps text to glyphs with GSUB features when it can, and subset
 * saves those glyphs; cached names follow name-table edits through a change listener.
 */
package com.aspose.slides.internal.font6;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.exceptions.NotImplementedException;
import com.aspose.slides.ms.System.IDisposable;

import java.util.Iterator;

public class TrueTypeFont extends FontBase {

    /**
     * Tags are lowercase and each position matters: addCharacterTable switches on a tag's index,
     * so inserting or reordering entries shifts every case. Index 0 is a script tag, not a table;
     * it is used only by createFontReader, and passing it to addCharacterTable falls to the
     * default branch.
     */
    private static final com.aspose.slides.internal.util.NameTable requiredTables = new com.aspose.slides.internal.util.NameTable(
            "arab", "name", "maxp", "head", "glyf", "loca", "cmap", "hhea", "hmtx", "post", "kern", "cff", "cvt",
            "fpgm", "prep", "os/2", "gdef", "gpos", "gsub");
    private FontReader fontTables;
    /**
     * Stays null for fonts made with the no-argument constructor.
     */
    private FontEntry fontSource;
    /**
     * Built at most once by initCffFont; it stays null when there is no CFF table data, and glyph
     * lookups then use the glyf table.
     */
    private FontBase cffFont;
    /**
     * Set after the first CFF check whether or not a CFF font was built, so a CFF table added
     * later is never read.
     */
    private boolean initialized = false;
    private Object cffLock = new Object();
    private Object tableLock = new Object();
    private Object postScriptLock = new Object();
    private int styleFlags = 0;
    private String fullName;
    private String familyName;
    private String styleName;
    /**
     * Records every tag passed to addCharacterTable in call order, keeping duplicates and unknown
     * tags.
     */
    private List<String> visitedNames = new List<String>();
    private GlyphCache glyphCache = new GlyphCache(this);
    /**
     * Created lazily by getGlyphMap and kept even if the tables are replaced afterwards.
     */
    private GlyphMap glyphMap;
    private LocaleNames localizedFullName;
    private LocaleNames postScriptName;

    /**
     * Every table that encodeGlyph touches must be set before the fallback glyph is encoded below.
     */
    public TrueTypeFont() {

        fontTables = FontReader.create();

        // add the default tables to fontTables

        fontTables.setHeadTable(new HeadTable2(fontTables, this));
        // In the TrueType format, value 1 selects 32-bit loca offsets, which matches the unsigned
        // 32-bit offsets that encodeGlyph appends.
        fontTables.getHeadTable().setIndexToLocFormat((short) 1);
        fontTables.setHheaTable(new HheaTable2(fontTables, this));
        fontTables.setHmtxTable(new ClassDefTable2(fontTables, this));
        fontTables.setMaxpTable(new MaxpTable(fontTables, this));
        fontTables.setOS2Table(new OS2Table(fontTables, this));
        fontTables.setNameTable(new NameTable(fontTables, this));
        // Keeps familyName, styleName, fullName and the locale name caches in step with writes to
        // the name table.
        fontTables.getNameTable().listenerHolder.add((sender, e) -> onNameChanged(sender, e));
        fontTables.setPostTable(new PostTable(fontTables, this));
        fontTables.setCmapTable(new CmapTable(fontTables, this));
        fontTables.setLocaTable(new LocaTable(fontTables, this));
        fontTables.setGlyphTable(new GlyfTable(fontTables, this));

        // .notdef glyph: an outer and an inner rectangle
        ShapeGroupMetrics notdef = new ShapeGroupMetrics();
        // The advance width of 600 is also the right edge of both rectangles.
        notdef.setOffsetX(600);
        notdef.getItems().getPoints().add(new Vector2(0, 0));
        // Masking reads unitsPerEm as an unsigned 32-bit value held in a long.
        notdef.getItems().getPoints().add(new ImageShape(0, fontTables.getHeadTable().getUnitsPerEm() & 0xFFFFFFFFl));
        notdef.getItems().getPoints().add(new ImageShape(notdef.getOffsetX(),
                fontTables.getHeadTable().getUnitsPerEm() & 0xFFFFFFFFl));
        notdef.getItems().getPoints().add(new ImageShape(notdef.getOffsetX(), 0));
        notdef.getItems().getPoints().add(new PointD(0, 0));
        // The inner rectangle is inset by k on every side, so with the 600 advance its corners run
        // from (5, 5) to (595, unitsPerEm - 5); the literal 5 used below equals k.
        final double k = 5;
        notdef.getItems().getPoints().add(new Vector2(k, k));
        notdef.getItems().getPoints().add(new ImageShape(notdef.getOffsetX() - k, k));
        notdef.getItems().getPoints().add(
                new ImageShape(notdef.getOffsetX() - k, (fontTables.getHeadTable().getUnitsPerEm() & 0xFFFFFFFFl) - 5));
        notdef.getItems().getPoints().add(
                new ImageShape(k, (fontTables.getHeadTable().getUnitsPerEm() & 0xFFFFFFFFl) - 5));
        notdef.getItems().getPoints().add(new PointD(k, k));
        // Encoded only after the glyf, loca, hhea, hmtx and maxp tables above exist, since
        // encodeGlyph writes all of them.
        this.encodeGlyph(notdef);
        fontTables.getCmapTable().setGlyphMapping(0xFFFF, 0);

    }

    /**
     * Holds bits from parseStyleFlags: 0x02 bold, 0x04 italic, or 0x01 when neither is present;
     * the value is 0 only until a style name is set.
     */
    public int getStyleFlags() {
        return styleFlags;
    }

    /**
     * Returns the glyph index for an outline, adding the outline when the glyf table does not
     * already contain it. Components of a GlyphMerger are encoded first, recursively, so they have
     * indexes before the composite itself is written. The returned index is the maxp glyph count
     * read before the increment, and 0 is returned when there is no glyf table.
     */
    public final int encodeGlyph(ShapeGroupMetrics metrics) {
        if (com.aspose.slides.internal.util.TypeUtil.isInstance(metrics, GlyphMerger.class)) {
            Iterator iterator = ((GlyphMerger) metrics).getGlyphs().iterator();
            while (iterator.hasNext()) {
                this.encodeGlyph(((GlyphEntry) iterator.next()).getMetrics());
            }
        }
        if (getFontTables().getGlyphTable().contains(metrics)) {
            return getFontTables().getGlyphTable().getGlyphIndex(metrics);
        }
        if (getFontTables().getGlyphTable() != null) {
            // The count before adding is the index of the glyph being added: with 3 glyphs, the
            // new one gets index 3.
            int idx = getFontTables().getMaxpTable().getNumGlyphs();

            // These single-element arrays act as out parameters, which encodeGlyphData fills with
            // the encoded bytes and with whether the glyph should be appended.
            byte[][] glyphTableData = new byte[1][];
            boolean[] addBefore = new boolean[] { false };
            getFontTables().getGlyphTable().encodeGlyphData(metrics, glyphTableData, addBefore);
            byte[] buffer = glyphTableData[0];
            boolean isAdded = addBefore[0];

            // Seeds loca with the start offset of the first glyph, so that glyph i spans
            // offsets[i] to offsets[i + 1].
            if (getFontTables().getLocaTable().getOffsets().size() == 0) {
                getFontTables().getLocaTable().getOffsets().add(0);
            }
            // When the flag is false, none of the tables change, but idx is still returned.
            if (isAdded) {
                // Appends the new end offset, computed as the last offset plus the encoded length
                // and wrapped to 32 bits: starting from [0], a 40-byte glyph gives [0, 40], and a
                // 24-byte glyph after it gives [0, 40, 64].
                long last = getFontTables().getLocaTable().getOffsets()
                        .get(getFontTables().getLocaTable().getOffsets().size() - 1);
                getFontTables().getLocaTable().getOffsets().addUnsigned(
                        ((last & 0xFFFFFFFFl) + buffer.length) & 0xFFFFFFFFl & 0xFFFFFFFFl);
                // One horizontal metric is added per glyph, with its advance taken from getOffsetX
                // and its left side bearing from getMinX. The count is kept in 16 bits, so 65535
                // plus one wraps to 0.
                getFontTables().getHheaTable().setNumberOfHMetrics(
                        ((getFontTables().getHheaTable().getNumberOfHMetrics() & 0xffff) + 1) & 0xffff);
                // 14 is the type code of double
                getFontTables().getHmtxTable().getEntries().addEntry(
                        new ClassDefTable2.Entry(com.aspose.slides.internal.util.TypeUtil.castToUInt16(
                                Double.valueOf(metrics.getOffsetX()), 14), com.aspose.slides.internal.util.TypeUtil.castToInt16(
                                Double.valueOf(metrics.getMinX()), 14)));
                // Raising numGlyphs last makes the next call's idx one past this glyph.
                getFontTables().getMaxpTable().setNumGlyphs(getFontTables().getMaxpTable().getNumGlyphs() + 1);
            }
            return idx;
        }
        return 0;
    }

    /**
     * Forces the one-time CFF check before returning, so the result may be null.
     */
    public FontBase getCffFont() {
        initCffFont();
        return cffFont;
    }

    /**
     * IntToken keys give their value directly and GlyphName keys are looked up in the post table.
     * Any other key, or a name key when there is no post table, gives 0.
     */
    public final int getGlyphId(GlyphKey gl) {
        IntToken idx = com.aspose.slides.internal.util.TypeUtil.as(gl, IntToken.class);
        if (idx != null) {
            return idx.getValue();
        }
        if (getFontTables().getPostTable() != null) {
            GlyphName name = com.aspose.slides.internal.util.TypeUtil.as(gl, GlyphName.class);
            if (name != null) {
                return getFontTables().getPostTable().getGlyphIndex(name.getName());
            }
        }
        return 0; // as default for other cases
    }

    public String getFamilyName() {
        return familyName;
    }

    @Override
    public int getFormat() {
        return 0;
    }

    @Override
    public String getFullName() {
        return fullName;
    }

    /**
     * Takes tables that were already read; unlike the no-argument constructor, it adds no default
     * tables, no fallback glyph and no name listener. Names therefore stay null until a setter
     * runs or until a name table installed by addCharacterTable raises a change.
     */
    public TrueTypeFont(FontEntry fontSource, FontReader newFontTables) {
        fontTables = newFontTables;
        this.fontSource = fontSource;
        styleFlags = 0;
    }

    /**
     * Finds style words by case-insensitive substring search: "Bold Italic" gives 0x06, "Semibold"
     * gives 0x02, and null or "Regular" gives 0x01.
     */
    private static int parseStyleFlags(String style) {
        int fs = 0;
        if (style != null) {
            String s = com.aspose.slides.ms.System.StringHelper.toLower(style);
            if (com.aspose.slides.ms.System.StringHelper.indexOf(s, "italic") != -1) {
                fs |= 0x04;
            }
            if (com.aspose.slides.ms.System.StringHelper.indexOf(s, "bold") != -1) {
                fs |= 0x02;
            }
        }
        return (fs == 0 ? 0x01 : fs);
    }

    /**
     * Double-checked locking on cffLock makes the check run once, and the CFF font is built only
     * when a CFF table holding data exists.
     */
    private void initCffFont() {
        if (!initialized) {
            synchronized (cffLock) {
                if (!initialized) {
                    if ((getFontTables().getCffTable() != null) && (getFontTables().getCffTable().getData() != null)) {
                        cffFont = FontBase.createFromBytes(2, getFontTables().getCffTable().getData());
                    }
                    initialized = true;
                }
            }
        }
    }

    /**
     * When a CFF font is present, it takes precedence over the glyf table for index lookups.
     */
    public final ShapeGroupMetrics getGlyphByIndex(int idx) {
        return (getCffFont() != null) ? ((EmbeddedFontWriter) getCffFont()).getGlyphMetrics(idx)
                : getFontTables().getGlyphTable().getGlyphMetrics(idx);
    }

    /**
     * Falls back to the base mapping unless both GDEF and GSUB exist and a script is resolved for
     * the text. Otherwise it shapes the text, applies the script's GSUB features to the matcher,
     * and returns the matcher's glyphs in sequence order.
     */
    @Override
    public GlyphKey[] getGlyphs(String text) {
        if ((fontTables.getGdefTable() == null) || (fontTables.getGsubTable() == null)) {
            return super.getGlyphs(text);
        }
        String script = SubstitutionResolver.resolveScript(this, 1/* FeatureType.GSUB */, text);
        if (script == null) {
            return super.getGlyphs(text);
        }

        GlyphSequenceMatcher result = createFontReader(text, script);

        applyCmapSubtable(this, 1/* FeatureType.GSUB */, result, script);

        List<GlyphKey> gl1 = new List<GlyphKey>();

        List.Enumerator<GlyphInfo> enumerator0 = result.getGlyphs().iterator();
        try {

            while (enumerator0.hasNext()) {
                GlyphInfo g = enumerator0.next();

                gl1.addItem(g.getGlyph());

            }
        } finally {
            if ((com.aspose.slides.internal.util.TypeUtil.implementsInterface(enumerator0, IDisposable.class)))
                enumerator0.dispose();
        }

        return (GlyphKey[]) gl1.toArray(new GlyphKey[0]);
    }

    public FontReader getFontTables() {
        return fontTables;
    }

    /**
     * The field is always set, but name ID 4 is written only when the name table exists and the
     * value is non-null.
     */
    public void setFullName(String value) {
        fullName = value;
        if (getFontTables().getNameTable() == null) {
            return;
        }
        if (fullName != null) {
            getFontTables().getNameTable().setName(4, fullName);
        }
    }

    /**
     * Tries the CFF font by name first, then the post table index through getGlyphByIndex, and
     * returns null when neither is available.
     */
    public final ShapeGroupMetrics getGlyphByName(String name) {
        return (getCffFont() != null) ? ((EmbeddedFontWriter) getCffFont()).getGlyphMetrics(name)
                : (getFontTables().getPostTable() != null)
                ? getGlyphByIndex(getFontTables().getPostTable().getGlyphIndex(name)) : null;
    }

    /**
     * Collects the glyphs that getGlyphs maps from the text into a new subsetter and returns the
     * saved font bytes.
     */
    public final byte[] subset(String text) {
        // The one-element array lets the anonymous action below reach the subsetter.
        SubsetWriter[] ftb = new SubsetWriter[] { createSubsetter() };
        com.aspose.slides.ms.System.SystemArray.forEach(getGlyphs(text), new com.aspose.slides.ms.System.Action<GlyphKey>() {
            @Override
            public void invoke2(GlyphKey g) {
                // Adds each key once, in order of first appearance, so repeated characters do not
                // duplicate glyphs.
                if (!ftb[0].getGlyphKeys().contains(g)) {
                    ftb[0].getGlyphKeys().add(g);
                }
            }
        });

        // Saving needs a TrueTypeFont; any other subsetter type ends in InvalidOperationException.
        FontBase rb = com.aspose.slides.internal.util.TypeUtil.as(ftb[0], TrueTypeFont.class);
        if (rb != null) {
            com.aspose.slides.internal.fileio.ByteBufferStream resultingStream = new com.aspose.slides.internal.fileio.ByteBufferStream();
            try {
                rb.save(resultingStream);
                return resultingStream.toArray();
            } finally {
                resultingStream.dispose();
            }
        } else {
            throw new InvalidOperationException("Failed to create a font subset");
        }
    }

    /**
     * Dispatches on the key type as getGlyphId does, but returns outlines; a key that is neither
     * IntToken nor GlyphName gives null.
     */
    @Override
    public ShapeGroupMetrics getGlyph(GlyphKey gl) {
        ShapeGroupMetrics g = null;
        IntToken idx = com.aspose.slides.internal.util.TypeUtil.as(gl, IntToken.class);
        if (idx != null) {
            g = getGlyphByIndex((idx).getValue());
        } else {
            GlyphName gn = com.aspose.slides.internal.util.TypeUtil.as(gl, GlyphName.class);
            if (gn != null) {
                g = getGlyphByName((gn).getName());
            }
        }
        return g;

    }

    public void setPostScriptName(LocaleNames value) {
        postScriptName = value;
    }

    /**
     * Starts from a new default font, so the clone always has the fallback glyph and the default
     * tables; when the source is not a TrueTypeFont, that default font is returned unchanged. Full
     * cloning adds the head node to the directory and copies the cvt, prep and fpgm bytes, while
     * the maxp, head, OS/2 and name values are copied whatever the options.
     */
    public static FontBase cloneFont(FontBase sourceFont, CloneOptions options) {
        TrueTypeFont destFont = new TrueTypeFont();

        TrueTypeFont sourceTrueTypeFont = com.aspose.slides.internal.util.TypeUtil.as(sourceFont, TrueTypeFont.class);

        if (sourceTrueTypeFont != null) {
            if (options.isFull()) {
                destFont.addTableEntry(sourceTrueTypeFont.getFontTables().getHeadTable().getNode());
            }

            // 'cvt '
            byte[] buff = null;
            long length = 0;
            long checksum = 0;
            // Each of these tables is serialized by writeTo into the holder arrays, and its bytes
            // are stored as rawData of a new table in the destination.
            if (options.isFull() && (sourceTrueTypeFont.getFontTables().getCvtTable() != null)) {
                destFont.getFontTables().setCvtTable(new ShortValueTable(destFont.getFontTables(), destFont));
                byte[][] buffHolder = new byte[][] { buff };
                long[] lengthHolder = new long[] { length };
                long[] checksumHolder = new long[] { checksum };
                sourceTrueTypeFont.getFontTables().getCvtTable().writeTo(buffHolder, lengthHolder, checksumHolder);
                buff = buffHolder[0];
                length = lengthHolder[0];
                checksum = checksumHolder[0];
                destFont.getFontTables().getCvtTable().rawData = buff;
            }

            // 'prep'
            if (options.isFull() && (sourceTrueTypeFont.getFontTables().getPrepTable() != null)) {
                destFont.getFontTables().setPrepTable(new PrepTable(destFont.getFontTables(), destFont));
                byte[][] buffHolder = new byte[][] { buff };
                long[] lengthHolder = new long[] { length };
                long[] checksumHolder = new long[] { checksum };
                sourceTrueTypeFont.getFontTables().getPrepTable().writeTo(buffHolder, lengthHolder, checksumHolder);
                buff = buffHolder[0];
                length = lengthHolder[0];
                checksum = checksumHolder[0];
                destFont.getFontTables().getPrepTable().rawData = buff;
            }

            // 'fpgm'
            if (options.isFull() && (sourceTrueTypeFont.getFontTables().getFontProgramTable() != null)) {
                destFont.getFontTables().setFontProgramTable(new FontProgramTable(destFont.getFontTables(), destFont));
                byte[][] buffHolder = new byte[][] { buff };
                long[] lengthHolder = new long[] { length };
                long[] checksumHolder = new long[] { checksum };
                sourceTrueTypeFont.getFontTables().getFontProgramTable().writeTo(buffHolder, lengthHolder, checksumHolder);
                buff = buffHolder[0];
                destFont.getFontTables().getFontProgramTable().rawData = buff;
            }

            // 'maxp'
            if (sourceTrueTypeFont.getFontTables().getMaxpTable() != null) {
                // numGlyphs is not copied, so the destination keeps the count of its own glyphs.
                destFont.getFontTables().getMaxpTable().setVersion(sourceTrueTypeFont.getFontTables().getMaxpTable().getVersion());
                destFont.getFontTables().getMaxpTable().setMaxPoints(sourceTrueTypeFont.getFontTables().getMaxpTable().getMaxPoints());
                destFont.getFontTables().getMaxpTable().setMaxContours(sourceTrueTypeFont.getFontTables().getMaxpTable().getMaxContours());
                destFont.getFontTables().getMaxpTable().setMaxCompositePoints(sourceTrueTypeFont.getFontTables().getMaxpTable().getMaxCompositePoints());
                destFont.getFontTables().getMaxpTable().setMaxCompositeContours(sourceTrueTypeFont.getFontTables().getMaxpTable().getMaxCompositeContours());
                destFont.getFontTables().getMaxpTable().setMaxZones(sourceTrueTypeFont.getFontTables().getMaxpTable().getMaxZones());
            }

            // 'head'
            if (sourceTrueTypeFont.getFontTables().getHeadTable() != null) {

                // Only these head fields are copied; unitsPerEm and the loca format stay as the
                // default constructor set them.
                destFont.getFontTables().getHeadTable().setFlags(sourceTrueTypeFont.getFontTables().getHeadTable().getFlags());
                destFont.getFontTables().getHeadTable().setMacStyle(sourceTrueTypeFont.getFontTables().getHeadTable().getMacStyle());
                destFont.getFontTables().getHeadTable().setXMin(sourceTrueTypeFont.getFontTables().getHeadTable().getXMin());
                destFont.getFontTables().getHeadTable().setXMax(sourceTrueTypeFont.getFontTables().getHeadTable().getXMax());
                destFont.getFontTables().getHeadTable().setYMin(sourceTrueTypeFont.getFontTables().getHeadTable().getYMin());
                destFont.getFontTables().getHeadTable().setYMax(sourceTrueTypeFont.getFontTables().getHeadTable().getYMax());
                destFont.getFontTables().getHeadTable().setFontDirectionHint(sourceTrueTypeFont.getFontTables().getHeadTable().getFontDirectionHint());
            }

            // 'OS/2'
            if (sourceTrueTypeFont.getFontTables().getOS2Table() != null) {
                destFont.getFontTables().getOS2Table().copyFrom(sourceTrueTypeFont.getFontTables().getOS2Table());
                // In the OpenType OS/2 definition, value 8 sets only the editable-embedding bit of
                // fsType, and it replaces whatever the source allowed.
                destFont.getFontTables().getOS2Table().setFsType(8);
            }

            // 'name'
            if (sourceTrueTypeFont.getFontTables().getNameTable() != null) {
                // IDs 1 to 6 are family, subfamily, unique ID, full name, version and PostScript
                // name; entries the source lacks are skipped.
                copyNameEntry(destFont, sourceTrueTypeFont, 1);
                copyNameEntry(destFont, sourceTrueTypeFont, 2);
                copyNameEntry(destFont, sourceTrueTypeFont, 3);
                copyNameEntry(destFont, sourceTrueTypeFont, 4);
                copyNameEntry(destFont, sourceTrueTypeFont, 5);
                copyNameEntry(destFont, sourceTrueTypeFont, 6);
            }
        }

        return destFont;
    }

    /**
     * Recomputes styleFlags even when there is no name table, and otherwise writes name ID 2, even
     * when the value is null.
     */
    public void setStyleName(String value) {
        styleName = value;
        styleFlags = TrueTypeFont.parseStyleFlags(styleName);

        if (getFontTables().getNameTable() == null) {
            return;
        }
        getFontTables().getNameTable().setName(2, styleName);
    }

    /**
     * Picks a shaping pass by script. The tag at index 0 of requiredTables goes through
     * ScriptAnalyzer and makes the matcher skip ligatures; any other script goes through
     * TextShaper with ligatures kept.
     */
    private GlyphSequenceMatcher createFontReader(String text, String script) {
        ShapingResult shapes;
        boolean skipLigotures;
        // index 0 is the "arab" script tag
        if (requiredTables.getIndex(script) != 0) {
            shapes = new TextShaper().shape(text, 10);
            skipLigotures = false;
        } else {
            shapes = new ScriptAnalyzer().analyze(text);
            skipLigotures = true;
        }

        return new GlyphSequenceMatcher(shapes, this, skipLigotures);
    }

    /**
     * Only glyf outlines can be rendered; a font with CFF data throws before touching the glyf
     * table.
     */
    public final void renderGlyph(int idx, ObserverList observers) {
        if (getCffFont() != null) {
            throw new NotImplementedException(
                    "TTF fonts support with CFF inside is not implemented");
        }
        getFontTables().getGlyphTable().renderGlyph(idx, observers);
    }

    /**
     * A key that is neither IntToken nor GlyphName renders nothing.
     */
    public void renderCharacter(GlyphKey gl, ObserverList observers) {
        IntToken idx = com.aspose.slides.internal.util.TypeUtil.as(gl, IntToken.class);
        if (idx != null) {
            renderGlyph((idx).getValue(), observers);
        } else {
            GlyphName gn = com.aspose.slides.internal.util.TypeUtil.as(gl, GlyphName.class);
            if (gn != null) {
                this.renderByName((gn).getName(), observers);
            }
        }
    }

    public void setLocalizedFullName(LocaleNames value) {
        localizedFullName = value;
    }

    /**
     * Applies the script's default-language features to the matcher, reading GSUB when type is 1
     * and GPOS otherwise.
     */
    private static void applyCmapSubtable(TrueTypeFont font, int type, GlyphSequenceMatcher matcher, String scriptTag) {

        FontReader tables = font.getFontTables();

        ScriptTable scriptTable = ((type == 1) ?

                tables.getGsubTable() : tables.getGposTable()).getScriptList().getScript(scriptTag);
        if (scriptTable == null) {
            throw new FontTableException(com.aspose.slides.ms.System.StringHelper.format("Can't find \"{0}\" script", scriptTag));
        }
        // An UnsupportedFormatException from any step below is caught and dropped, so the matcher
        // keeps whatever substitutions were applied before it was thrown.
        try {
            LookupWriter lookupWriter = new LookupWriter(font);

            ScriptRecord scriptRecord = scriptTable.getDefaultLanguage();

            // In OpenType, 0xFFFF means there is no required feature. When a required feature is
            // set, it is the only feature applied and the other feature indexes are ignored.
            if ((scriptRecord.getRequiredFeature() & 0xFFFF) != 0xFFFF) {
                int requiredFeature = scriptRecord.getRequiredFeature() & 0xFFFF;

                SubtableWriter requiredSubtableWriter = lookupWriter.getSubtableWriter(type);
                requiredSubtableWriter.addGlyph(requiredFeature, matcher);
            } else {
                SubtableWriter subtableWriter = lookupWriter.getSubtableWriter(type);

                // The filtered features are applied one at a time in the order
                // filterGlyphsByScript returns, with each index masked to unsigned 16 bits.
                for (Integer featureIndex : filterGlyphsByScript(font, scriptRecord.getFeatureIndexes())) {
                    subtableWriter.addGlyph(featureIndex & 0xFFFF, matcher);
                }
            }
        } catch (UnsupportedFormatException ex) {

        }
    }

    /**
     * A null source value leaves the destination entry as it was.
     */
    private static void copyNameEntry(TrueTypeFont destFont, TrueTypeFont sourceFont, int nameID) {
        String val = sourceFont.getFontTables().getNameTable().getName(nameID);
        if (val != null) {
            destFont.getFontTables().getNameTable().setName(nameID, val);
        }
    }

    /**
     * Registers a table node in the directory held by the glyf table.
     */
    public final void addTableEntry(TableNode table) {
        getFontTables().getGlyphTable().getDirectory().add(table);
    }

    /**
     * Refreshes the cached field for name IDs 1, 2, 4 and 6 from the name table, recomputing style
     * flags for ID 2 and both full-name caches for ID 4; other IDs are ignored.
     */
    private void onNameChanged(Object sender, com.aspose.slides.ms.System.EventArgs arg) {
        int i = ((NameTable.NameEventArgs) arg).nameId;
        if (i == 1) {
            familyName = getFontTables().getNameTable().getName(1);
        } else if (i == 2) {
            styleName = getFontTables().getNameTable().getName(2);
            styleFlags = TrueTypeFont.parseStyleFlags(styleName);
        } else if (i == 4) {
            fullName = getFontTables().getNameTable().getName(4);
            localizedFullName = getFontTables().getNameTable().getNameRecords(4);
        } else if (i == 6) {
            postScriptName = getFontTables().getNameTable().getNameRecords(6);
        }
    }

    /**
     * Unlike setFullName, this writes name ID 1 even when the value is null.
     */
    public void setFamilyName(String value) {
        familyName = value;
        if (getFontTables().getNameTable() == null) {
            return;
        }
        getFontTables().getNameTable().setName(1, familyName);
    }

    /**
     * Resolves the name through the post table; when there is no post table, nothing is rendered.
     */
    public final void renderByName(String name, ObserverList observers) {
        if (getCffFont() != null) {
            throw new NotImplementedException(
                    "TTF fonts support with CFF inside is not implemented");
        }
        if (getFontTables().getPostTable() != null) {
            this.renderGlyph(getFontTables().getPostTable().getGlyphIndex(name), observers);
        }
    }

    /**
     * Installs a table parsed from a directory entry, chosen by where the lowercased, normalized
     * tag sits in requiredTables. A repeated tag replaces the earlier table, and unknown tags are
     * only recorded in visitedNames. For example, "OS/2" becomes "os/2", which is index 15, and
     * installs an OS2Table.
     */
    public final void addCharacterTable(String tag, TableNode entry, long offset, long length, long checkSum) {
        visitedNames.addItem(tag);
        int i = requiredTables
                .getIndex(com.aspose.slides.ms.System.StringHelper.normalize(com.aspose.slides.ms.System.StringHelper.toLower(tag)));

        // the case numbers are the indexes of the tags in requiredTables
        switch (i) {
            case 1:
                fontTables.setNameTable(new NameTable(entry, offset, length, checkSum));
                // The newly read name table gets its own listener, so that later name writes
                // refresh the cached names.
                fontTables.getNameTable().listenerHolder.add((sender, e) -> onNameChanged(sender, e));
                break;
            case 2:
                fontTables.setMaxpTable(new MaxpTable(entry, offset, length, checkSum));
                break;
            case 3:
                fontTables.setHeadTable(new HeadTable2(entry, offset, length, checkSum));
                break;
            case 4:
                fontTables.setGlyphTable(new GlyfTable(entry, offset, length, checkSum));
                break;
            case 5:
                fontTables.setLocaTable(new LocaTable(entry, offset, length, checkSum));
                break;
            case 6:
                fontTables.setCmapTable(new CmapTable(entry, offset, length, checkSum));
                break;
            case 7:
                fontTables.setHheaTable(new HheaTable2(entry, offset, length, checkSum));
                break;
            case 8:
                fontTables.setHmtxTable(new ClassDefTable2(entry, offset, length, checkSum));
                break;
            case 9:
                fontTables.setPostTable(new PostTable(entry, offset, length, checkSum));
                break;
            case 10:
                fontTables.setKernTable(new KernTable(entry, offset, length, checkSum));
                break;
            case 11:
                fontTables.setCffTable(new CffTable(entry, offset, length, checkSum));
                break;
            case 12:
                fontTables.setCvtTable(new ShortValueTable(entry, offset, length, checkSum));
                break;
            case 13:
                fontTables.setFontProgramTable(new FontProgramTable(entry, offset, length, checkSum));
                break;
            case 14:
                fontTables.setPrepTable(new PrepTable(entry, offset, length, checkSum));
                break;
            case 15:
                fontTables.setOS2Table(new OS2Table(entry, offset, length, checkSum));
                break;
            case 16:
                fontTables.setGdefTable(new GdefTable(entry, offset, length, checkSum));
                break;
            case 17:
                fontTables.setGposTable(new GposTable(entry, offset, length, checkSum));
                break;
            case 18:
                fontTables.setGsubTable(new GsubTable(entry, offset, length, checkSum));
                break;
            default:
                break;
        }
    }

    /**
     * Matches fonts by fixed traits: either no name table together with an fpgm of exactly 441
     * instructions and 36963 raw bytes, or a family name containing one of the listed substrings.
     * Because && binds tighter than ||, the four OS/2 vendor ID bytes are checked only together
     * with the third substring.
     */
    public final boolean isSpecialFont() {
        return getFontTables().getNameTable() == null && getFontTables().getFontProgramTable() != null
                && getFontTables().getFontProgramTable().getInstructions().size() == 441
                && getFontTables().getFontProgramTable().getRawData().length == 36963
                || (getFamilyName() != null && (com.aspose.slides.ms.System.StringHelper.indexOf(getFamilyName(), "MingLi") > -1
                        || com.aspose.slides.ms.System.StringHelper.indexOf(getFamilyName(), "DFKai") > -1
                        || com.aspose.slides.ms.System.StringHelper.indexOf(getFamilyName(), "+___") > -1
                                && (getFontTables().getOS2Table().getVendorId()[0] & 0xFF) == 0x44
                                && (getFontTables().getOS2Table().getVendorId()[1] & 0xFF) == 0x59
                                && (getFontTables().getOS2Table().getVendorId()[2] & 0xFF) == 0x4E
                                && (getFontTables().getOS2Table().getVendorId()[3] & 0xFF) == 0x41));
    }

    /**
     * Keeps the feature indexes whose GSUB feature tag equals a ScriptCategories value, grouped by
     * category order rather than input order: with categories A then B, the input [3 (tag B), 5
     * (tag A)] gives [5, 3].
     */
    private static Integer[] filterGlyphsByScript(TrueTypeFont font, Integer[] glyphIndexes) {
        List<Integer> filteredGlyphIndexes = new List<Integer>();

        FeatureList featureList = font.getFontTables().getGsubTable().getFeatureList();

        for (ScriptCategory category : ScriptCategories.values) {

            for (int i : glyphIndexes) {
                if (com.aspose.slides.ms.System.StringHelper.equalsValue(featureList.getFeature(0xFFFF & i).getTag(), category.getValue()))
                    filteredGlyphIndexes.addItem(i);
            }
        }
        return (Integer[]) filteredGlyphIndexes.toArray(new Integer[0]);
    }

    /**
     * Built lazily from the full name under tableLock. Once cached, it is replaced only by
     * setLocalizedFullName or by a name change for ID 4.
     */
    public LocaleNames getLocalizedFullName() {
        if (localizedFullName == null) {
            synchronized (tableLock) {
                if (localizedFullName == null) {
                    localizedFullName = new LocaleNames(getFullName());
                }
            }
        }
        return localizedFullName;
    }

    /**
     * Falls back to the full name, not a separate PostScript name, when no ID 6 records have been
     * received, and is guarded by its own lock.
     */
    public LocaleNames getPostScriptName() {
        if (postScriptName == null) {
            synchronized (postScriptLock) {
                if (postScriptName == null) {
                    postScriptName = new LocaleNames(getFullName());
                }
            }
        }
        return postScriptName;
    }

    /**
     * Built once from the current tables without locking, then reused.
     */
    @Override
    public MetricsProvider getGlyphMap() {
        if (glyphMap == null) {
            glyphMap = new GlyphMap(getFontTables());
        }
        return glyphMap;
    }

    /**
     * Read as unsigned 16 bits, so the count ranges from 0 to 65535; it is 0 when there is no maxp
     * table.
     */
    public int getGlyphCount() {
        if (getFontTables().getMaxpTable() == null) {
            return 0;
        }
        return (int) (getFontTables().getMaxpTable().getNumGlyphs() & 0xFFFF);
    }

    /**
     * Returns the cache created with this font at construction.
     */
    @Override
    public WeakCharacterMapper getGlyphCache() {
        return glyphCache;
    }

    @Override
    public FontEntry getFontSource() {
        return fontSource;
    }

    /**
     * Each call returns a new TrueTypeWriter for this font, so glyph keys added to one subsetter
     * do not carry over to the next.
     */
    @Override
    public SubsetWriter createSubsetter() {
        return new TrueTypeWriter(this);
    }

}
