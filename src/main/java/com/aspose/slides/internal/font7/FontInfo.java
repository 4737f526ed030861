/*
 * Holds one font's names, metrics and glyph table, and measures text in that font. Callers fill it
 * through the setters, through load(NameTable) for the names and through setGlyphs for the
 * GlyphMap. The measure methods take per-glyph values from the GlyphMap and scale them to a point
 * size with scaleToSize, which divides by the em size. So the glyphs and the em size must be set
 * before any measuring. getDisplayName takes its name from the resource when the resource is a
 * NamedResource; otherwise it builds a GUID-style file name.
 */
package com.aspose.slides.internal.font7;

import com.aspose.slides.internal.binary.BinaryUtils;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.Guid;
import com.aspose.slides.ms.System.StringHelper;

public class FontInfo {
    /**
     * Filled by load with every value of name ID 1; matchesAlternateName iterates it, so it is
     * null until load runs.
     */
    private String[] alternateNames;
    private FontSource2 resource;
    private FontMetrics metrics;
    private GlyphMap glyphs;
    private String familyName;
    private String styleName;
    private String fullName;
    private String postscriptName;
    private byte[] fontData;
    private float sizeMultiplier;
    private boolean bold;
    private boolean italic;
    private boolean embedded;
    private int version;
    private int numGlyphs;
    /**
     * Divisor in scaleToSize: with emSize 0, scaling a non-zero width gives infinity.
     */
    private int emSize;
    private int unitsPerEm;
    private int flags;
    private int capHeight;
    private int ascent;
    private int descent;
    private int lineGap;
    private int xMax;
    private int xMin;
    private int yMax;
    private int yMin;
    private int weightClass;
    private int italicAngle;
    private int underlinePosition;
    private int underlineThickness;
    private short reserved1 = 0;
    private short reserved2 = 0;
    private short checksum;

    public final int getItalicAngle() {
        return italicAngle;
    }

    public final int getLineGap() {
        return lineGap;
    }

    public final int getEmSize() {
        return emSize;
    }

    public final int getDescent() {
        return descent;
    }

    public final int getUnitsPerEm() {
        return unitsPerEm;
    }

    public final int getXMin() {
        return xMin;
    }

    public final int getYMin() {
        return yMin;
    }

    /**
     * The width comes from getCharWidth, which falls back to the map's default glyph when the
     * character is absent, then is scaled from font units to the given size.
     */
    public final float measureChar(char c, float size) {
        int w;
        w = getCharWidth(c);
        return scaleToSize(w, size);
    }

    public final int getCapHeight() {
        return capHeight;
    }

    public final String getFullName() {
        return fullName;
    }

    /**
     * Returns unitsPerEm plus capHeight, both in unscaled font units.
     */
    public final int getLineHeight() {
        return unitsPerEm + capHeight;
    }

    public final String getStyleName() {
        return styleName;
    }

    public final String getPostscriptName() {
        return postscriptName;
    }

    public final int getAscent() {
        return ascent;
    }

    /**
     * Returns null without a resource. A NamedResource supplies its own name; any other resource
     * gets the name built by buildFileName.
     */
    public final String getDisplayName() {
        if (getResource() == null) return null;
        if (TypeUtil.isInstance(getResource(), NamedResource.class))
            return ((NamedResource) getResource()).getName();
        return buildFileName();
    }

    public final int getNumGlyphs() {
        return numGlyphs;
    }

    public final GlyphMap getGlyphs() {
        return glyphs;
    }

    public final int getVersion() {
        return version;
    }

    /**
     * Delegates to the metrics object, so calling this before setMetrics throws
     * NullPointerException.
     */
    public final boolean isScalable() {
        return metrics.isScalable();
    }

    public final FontSource2 getResource() {
        return resource;
    }

    public final byte[] getFontData() {
        return fontData;
    }

    public final float getSizeMultiplier() {
        return sizeMultiplier;
    }

    public final FontMetrics getMetrics() {
        return metrics;
    }

    public final boolean isItalic() {
        return italic;
    }

    public final boolean isBold() {
        return bold;
    }

    public final void setDescent(int value) {
        descent = value;
    }

    public final void setUnderlineThickness(int value) {
        underlineThickness = value;
    }

    public final void setYMax(int value) {
        yMax = value;
    }

    public final void setXMin(int value) {
        xMin = value;
    }

    public final void setWeightClass(int value) {
        weightClass = value;
    }

    public final void setYMin(int value) {
        yMin = value;
    }

    /**
     * Divides value by emSize/size in float arithmetic. Example: value 1000, emSize 2048, size 12
     * gives 1000 / 170.67 ≈ 5.86.
     */
    public final float scaleToSize(float value, float size) {
        return value / (getEmSize() / size);
    }

    public final void setFlags(int value) {
        flags = value;
    }

    public final void setUnitsPerEm(int value) {
        unitsPerEm = value;
    }

    public final void setXMax(int value) {
        xMax = value;
    }

    public final void setEmSize(int value) {
        emSize = value;
    }

    public final void setCapHeight(int value) {
        capHeight = value;
    }

    public final void setNumGlyphs(int value) {
        numGlyphs = value;
    }

    public final void setAscent(int value) {
        ascent = value;
    }

    public final void setVersion(int value) {
        version = value;
    }

    public final void setUnderlinePosition(int value) {
        underlinePosition = value;
    }

    public final void setItalicAngle(int value) {
        italicAngle = value;
    }

    /**
     * Same as measureChar, but the key passed to the glyph map is a glyph index instead of a
     * character.
     */
    public final float measureGlyph(int index, float size) {
        int w;
        w = getGlyphWidth(index);
        return scaleToSize(w, size);
    }

    public final void setBold(boolean value) {
        bold = value;
    }

    public final void setItalic(boolean value) {
        italic = value;
    }

    /**
     * Measures the whole string; a null text throws NullPointerException from text.length().
     */
    public final float measureString(String text, float size) {
        return measureSubstring(text, 0, text.length(), size);
    }

    /**
     * Widths are summed as ints in font units and scaled once at the end. The end is clamped to
     * the text length: "abc" with start 1 and length 5 measures chars 1 and 2. A negative length
     * gives 0, and a negative start throws from charAt.
     */
    public final float measureSubstring(String text, int startIndex, int length, float size) {
        int totalWidth = 0;
        int i = startIndex;
        int endIndex = startIndex + length;
        endIndex = endIndex <= text.length() ? endIndex : text.length();
        while (i < endIndex)
            totalWidth += getCharWidth(text.charAt(i++));

        return scaleToSize(totalWidth, size);
    }

    /**
     * The value returned as the width is the glyph's left side bearing, taken from
     * getGlyphOrDefault, so a missing index yields the fallback glyph's value.
     */
    private int getGlyphWidth(int index) {
        GlyphMetrics glyph;
        glyph = glyphs.getGlyphOrDefault(index);
        return glyph.getLeftSideBearing();
    }

    /**
     * The char widens to an int key; as in getGlyphWidth, the result is the left side bearing.
     */
    private int getCharWidth(char c) {
        GlyphMetrics gm;
        gm = glyphs.getGlyphOrDefault(c);
        return gm.getLeftSideBearing();
    }

    public final String getFamilyName() {
        return familyName;
    }

    public final void setSizeMultiplier(float value) {
        sizeMultiplier = value;
    }

    public final void setLineGap(int value) {
        lineGap = value;
    }

    /**
     * Reads name IDs 1, 2, 4 and 6. When ID 1 yields null, the family name becomes the full name
     * (ID 4). Every ID 1 value is kept for matchesAlternateName.
     */
    public final void load(NameTable names) {
        familyName = names.getNameOrDefault(1);
        styleName = names.getRequiredName(2);
        fullName = names.getRequiredName(4);
        if (familyName == null) familyName = fullName;
        postscriptName = names.getNameOrDefault(6);
        alternateNames = names.getNameValues(1);
    }

    public final void setMetrics(FontMetrics value) {
        metrics = value;
    }

    public final void setGlyphs(GlyphMap value) {
        glyphs = value;
    }

    public final void setResource(FontSource2 value) {
        resource = value;
    }

    public final void setChecksum(short value) {
        checksum = value;
    }

    public final void setEmbedded(boolean value) {
        embedded = value;
    }

    public final boolean isEmbedded() {
        return embedded;
    }

    public final void setFontData(byte[] value) {
        fontData = value;
    }

    /**
     * Compares case-insensitively against each family-name value kept by load; throws
     * NullPointerException if load has not run.
     */
    public final boolean matchesAlternateName(String name) {
        for (String alt : alternateNames)
            if (BinaryUtils.equalsIgnoreCase(alt, name))
                return true;

        return false;
    }

    // Builds a GUID-based file name from the family name hash and line gap
    private String buildFileName() {
        // Bytes 0–3 hold the family-name hash and bytes 4–7 the line gap, both little-endian;
        // bytes 8–15 stay zero. A null family name throws NullPointerException.
        byte[] value = new byte[16];
        BinaryUtils.writeInt32LE(getFamilyName().hashCode(), value, 0);
        BinaryUtils.writeInt32LE(getLineGap(), value, 4);
        // The GUID is printed in "D" form (hyphenated groups); the extension is "otf" when italic
        // is set and "ttf" otherwise.
        return StringHelper.format("{0}.{1}", new Guid(value).formatAs("D"), italic ? "otf" : "ttf");
    }
}
