/*
 * Holds the mutable values gathered for one Type 1 font: its name, ascent, descent, italic angle,
 * lenIV, the raw file bytes, and sub-objects for font info, matrix, bounding box, encoding, char
 * strings and private dictionary. The constructor creates every sub-object, so on a fresh state
 * their getters return non-null objects.
 */
package com.aspose.slides.internal.font6;

public class Type1FontState {
    private String fontName;
    private int ascent;
    private int descent;
    private byte[] fontFileBytes;
    private double italicAngle;
    private int lenIV;

    private FontInfo fontInfo;
    private FontMatrixState fontMatrixState;

    @Deprecated
    private EncodingTable encodingTable;
    private FontMatrix fontMatrix;
    private FontBBox fontBBox;
    private EncodingState encodingState;

    private FontCharStrings charStrings;
    private PrivateDict privateDict;

    public final void setItalicAngle(double value) {
        italicAngle = value;
    }

    public final String getFontName() {
        return fontName;
    }

    public final FontMatrixState getFontMatrixState() {
        return fontMatrixState;
    }

    public final void setAscent(int value) {
        ascent = value;
    }

    public final void setLenIV(int value) {
        lenIV = value;
    }

    public final void setDescent(int value) {
        descent = value;
    }

    public final void setFontName(String value) {
        fontName = value;
    }

    public final void setFontFileBytes(byte[] value) {
        fontFileBytes = value;
    }

    /**
     * Returns the stored array reference itself, so changes made through it show in the state.
     */
    public final byte[] getFontFileBytes() {
        return fontFileBytes;
    }

    public Type1FontState() {
        this.fontInfo = new FontInfo();
        this.fontMatrixState = new FontMatrixState();
        this.encodingTable = new EncodingTable();
        this.fontMatrix = new FontMatrix();
        this.fontBBox = new FontBBox();
        this.encodingState = new EncodingState();
        this.charStrings = new FontCharStrings();
        this.privateDict = new PrivateDict();
        // The default is the identity transform, so Type1Metrics.getFlags divides by 1.0 and gets
        // 1 until other values are set.
        fontMatrix.setValues(new double[]{1.0, 0.0, 0.0, 1.0, 0.0, 0.0});
        // An all-zero box by default, which gives Type1Metrics.getBounds zero extents until other
        // values are set.
        fontBBox.setValues(new double[]{0.0, 0.0, 0.0, 0.0});
    }

    public final FontCharStrings getCharStrings() {
        return charStrings;
    }

    public final PrivateDict getPrivateDict() {
        return privateDict;
    }

    public final FontMatrix getFontMatrix() {
        return fontMatrix;
    }

    public final FontBBox getFontBBox() {
        return fontBBox;
    }

    public final EncodingState getEncodingState() {
        return encodingState;
    }
}
