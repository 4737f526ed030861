/*
 * Plain value holder: setters store what they are given, and only the getters for units per em,
 * ascent, descent, the char map (returned by both getCharMap and getGlyphMap), panose, style flags
 * and line height read stored values back, all starting at zero or null. Every other getter and
 * every measuring call throws UnsupportedOperationException.
 */
package com.aspose.slides.internal.font5;

/** Stand-in for the library's FontFile (internal.font5, not in the tree): written from its callers under com/aspose. */
public class FontFile {
    private int unitsPerEm;

    public int getUnitsPerEm() {
        return unitsPerEm;
    }

    private short ascent;

    public short getAscent() {
        return ascent;
    }

    private int descent;

    public int getDescent() {
        return descent;
    }

    public float measureText(String arg0, float arg1) {
        throw new UnsupportedOperationException("FontFile.measureText is not available here");
    }

    public GlyphMap getCharMap() {
        return charMap;
    }

    public int getCharWidth(char arg0, float arg1) {
        throw new UnsupportedOperationException("FontFile.getCharWidth is not available here");
    }

    private byte[] panose;

    public byte[] getPanose() {
        return panose;
    }

    public float getSize() {
        throw new UnsupportedOperationException("FontFile.getSize is not available here");
    }

    /** The char map under the name textmetrics.TextMeasure reads it by. */
    public GlyphMap getGlyphMap() {
        return charMap;
    }

    /** Left side bearing of the glyph, scaled to the font size (draw.DrawTextRecordHandler). */
    public float getLeftSideBearing(int glyphIndex, float size) {
        throw new UnsupportedOperationException("FontFile.getLeftSideBearing is not available here");
    }

    private int styleFlags;

    public int getStyleFlags() {
        return styleFlags;
    }

    public boolean hasFamilyName(String arg0) {
        throw new UnsupportedOperationException("FontFile.hasFamilyName is not available here");
    }

    private com.aspose.slides.internal.font5.FontDataSource source;

    public void setSource(com.aspose.slides.internal.font5.FontDataSource arg0) {
        source = arg0;
    }

    public void setUnitsPerEm(int arg0) {
        unitsPerEm = arg0;
    }

    private short xMin;

    public void setXMin(short arg0) {
        xMin = arg0;
    }

    private short yMin;

    public void setYMin(short arg0) {
        yMin = arg0;
    }

    private short xMax;

    public void setXMax(short arg0) {
        xMax = arg0;
    }

    private short yMax;

    public void setYMax(short arg0) {
        yMax = arg0;
    }

    private boolean hasCff;

    public void setHasCff(boolean arg0) {
        hasCff = arg0;
    }

    public float getFontMatrixScale() {
        throw new UnsupportedOperationException("FontFile.getFontMatrixScale is not available here");
    }

    /**
     * The int is cast to short, so values outside -32768..32767 wrap: 40000 is stored as -25536.
     * setDescent keeps the full int.
     */
    public void setAscent(int arg0) {
        ascent = (short) arg0;
    }

    public void setDescent(int arg0) {
        descent = arg0;
    }

    private float italicAngle;

    public void setItalicAngle(float arg0) {
        italicAngle = arg0;
    }

    public void setStyleFlags(int arg0) {
        styleFlags = arg0;
    }

    public Object getStyleName() {
        throw new UnsupportedOperationException("FontFile.getStyleName is not available here");
    }

    private com.aspose.slides.internal.font5.CmapTable cmapTable;

    public void setCmapTable(com.aspose.slides.internal.font5.CmapTable arg0) {
        cmapTable = arg0;
    }

    private int lineHeight;

    public int getLineHeight() {
        return lineHeight;
    }

    private com.aspose.slides.internal.font5.NameTable nameTable;

    public void setNameTable(com.aspose.slides.internal.font5.NameTable arg0) {
        nameTable = arg0;
    }

    public boolean useTypoMetrics() {
        throw new UnsupportedOperationException("FontFile.useTypoMetrics is not available here");
    }

    public void setLineHeight(int arg0) {
        lineHeight = arg0;
    }

    private short strikeoutSize;

    public void setStrikeoutSize(short arg0) {
        strikeoutSize = arg0;
    }

    private short strikeoutPosition;

    public void setStrikeoutPosition(short arg0) {
        strikeoutPosition = arg0;
    }

    private short subscriptYSize;

    public void setSubscriptYSize(short arg0) {
        subscriptYSize = arg0;
    }

    private short subscriptYOffset;

    public void setSubscriptYOffset(short arg0) {
        subscriptYOffset = arg0;
    }

    private short superscriptYSize;

    public void setSuperscriptYSize(short arg0) {
        superscriptYSize = arg0;
    }

    private short superscriptYOffset;

    public void setSuperscriptYOffset(short arg0) {
        superscriptYOffset = arg0;
    }

    public void setPanose(byte[] arg0) {
        panose = arg0;
    }

    private short familyClass;

    public void setFamilyClass(short arg0) {
        familyClass = arg0;
    }

    private short capHeight;

    public void setCapHeight(short arg0) {
        capHeight = arg0;
    }

    private short xHeight;

    public void setXHeight(short arg0) {
        xHeight = arg0;
    }

    private boolean italic;

    public void setItalic(boolean arg0) {
        italic = arg0;
    }

    public String getName() {
        throw new UnsupportedOperationException("FontFile.getName is not available here");
    }

    public String getFamily() {
        throw new UnsupportedOperationException("FontFile.getFamily is not available here");
    }

    public float getCharAdvance(char arg0, float arg1) {
        throw new UnsupportedOperationException("FontFile.getCharAdvance is not available here");
    }

    public int getLeading() {
        throw new UnsupportedOperationException("FontFile.getLeading is not available here");
    }

    public int getAdvance() {
        throw new UnsupportedOperationException("FontFile.getAdvance is not available here");
    }

    public CmapTable getCmap() {
        throw new UnsupportedOperationException("FontFile.getCmap is not available here");
    }

    public int getStyle() {
        throw new UnsupportedOperationException("FontFile.getStyle is not available here");
    }

    private GlyphMap charMap;

    public void setCharMap(GlyphMap arg0) {
        charMap = arg0;
    }

    private Object cffData;

    public void setCffData(Object arg0) {
        cffData = arg0;
    }
}
