/*
 * Carries a LogFont's fields plus a full name, a style, a script string and a raw byte array. The
 * constructor copies every LogFont property from an existing instance, and the four extra fields
 * are then filled through setters. equals and hashCode extend LogFont's own comparison and hash
 * with the three strings. The byte array is stored and returned but never compared or hashed.
 */
package com.aspose.slides.internal.emf2;

import com.aspose.slides.internal.color.Font;
import com.aspose.slides.internal.graphics.GraphicsState;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

public class FontDescriptor extends LogFont {
    private String fullName;
    private String style;
    private String script;
    private byte[] data;

    /**
     * Delegates unchanged to LogFont's conversion.
     */
    @Override
    public Font toBytes(final GraphicsState graphicsState) {
        return super.toBytes(graphicsState);
    }

    public final void setData(byte[] value) {
        data = value;
    }

    /**
     * Also used by DesignedFontDescriptor, which builds its own comparison on this one; it assumes
     * other is non-null and skips data.
     */
    protected final boolean sameFields(FontDescriptor other) {
        return super.equalsFields(other) && StringHelper.stringsEqual(fullName, other.fullName) &&
                StringHelper.stringsEqual(style, other.style) && StringHelper.stringsEqual(script, other.script);
    }

    /**
     * Copies fourteen LogFont properties one by one through their getters and setters. fullName,
     * style, script and data start as null.
     */
    public FontDescriptor(LogFont logFont) {
        setHeight(logFont.getHeight());
        setWidth(logFont.getWidth());
        setEscapement(logFont.getEscapement());
        setOrientation(logFont.getOrientation());
        setWeight(logFont.getWeight());
        setItalic(logFont.getItalic());
        setUnderline(logFont.getUnderline());
        setStrikeOut(logFont.getStrikeOut());
        setCharSet(logFont.getCharSet());
        setOutPrecision(logFont.getOutPrecision());
        setClipPrecision(logFont.getClipPrecision());
        setQuality(logFont.getQuality());
        setFontFamily(logFont.getFontFamily());
        setFaceName(logFont.getFaceName());
    }

    public final String getFullName() {
        return fullName;
    }

    public final String getStyle() {
        return style;
    }

    public final String getScript() {
        return script;
    }

    /**
     * Requires matching TypeHelper.getType results, so a FontDescriptor never equals a
     * DesignedFontDescriptor that holds the same values.
     */
    @Override
    public boolean equals(Object obj) {
        if (TypeHelper.referenceEquals(null, obj)) {
            return false;
        }

        if (TypeHelper.referenceEquals(this, obj)) {
            return true;
        }

        if (TypeHelper.getType(obj) != TypeHelper.getType(this)) {
            return false;
        }

        return sameFields((FontDescriptor) obj);
    }

    public final byte[] getData() {
        return this.data;
    }

    public final void setStyle(String value) {
        style = value;
    }

    /**
     * Starts from LogFont's hash and folds in each string as hash * 397 ^ stringHash, with null
     * counting as 0, in the same field order that sameFields compares.
     */
    @Override
    public int hashCode() {
        int hashCode = super.hashCode();
        hashCode = hashCode * 397 ^ (fullName != null ? fullName.hashCode() : 0);
        hashCode = hashCode * 397 ^ (style != null ? style.hashCode() : 0);
        return hashCode * 397 ^ (script != null ? script.hashCode() : 0);
    }

    public final void setFullName(String value) {
        fullName = value;
    }

    public final void setScript(String value) {
        script = value;
    }

    /**
     * Appends the three strings to LogFont's string form in a single StringHelper format call.
     */
    @Override
    public String toString() {
        return StringHelper.format("{0}, FullName: {1}, Style: {2}, Script: {3}",
                super.toString(),
                getFullName(),
                getStyle(),
                getScript());
    }
}
