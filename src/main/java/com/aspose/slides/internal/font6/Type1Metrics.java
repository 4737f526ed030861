/*
 * Provides metrics for a Type1Font by deriving them lazily from the font's state. Bounds come from
 * the FontBBox, the getFlags value and the kerning ExecutionState come from the font matrix, and a
 * zero advance is replaced from the glyph outline. Each derived value is computed on first request
 * and then cached. Flags and bounds share one lock, while kerning has its own. When the font is
 * also a DataPoint, fixed defaults are used instead of values from the state.
 */
package com.aspose.slides.internal.font6;

import com.aspose.slides.internal.util.TypeUtil;

public class Type1Metrics extends FontMetricsBase {
    private Object lock = new Object();
    private Object kerningLock = new Object();
    /**
     * The most negative double marks these caches as not yet computed.
     */
    public double widthCache = -1.7976931348623157E+308;
    public double ascentCache = -1.7976931348623157E+308;
    private long flagsCache;

    private double capHeight;
    private double italicAngle;

    private double xHeight;
    private double stemV;
    private double underlinePosition;
    private double underlineThickness;
    private double stemH;
    private String weight;
    private String fullName;
    private String fontName;
    private FontTable bounds;
    private Type1Font font;
    private ExecutionState kerning;

    @Override
    public double getUnitsPerEm() {
        // Returns the maximum Y of the bounds. Once this is cached, a later setBounds no longer
        // changes the result.
        if (ascentCache == -1.7976931348623157E+308) {
            ascentCache = getBounds().getMaxY();
        }

        return ascentCache;
    }

    @Override
    public int getGlyphIndex(GlyphKey key) {
        GlyphName glyphName = TypeUtil.tryCast(key, GlyphName.class);
        if (glyphName != null) {
            // Uses the String hash of the name, so two different names can share an index; other
            // key types use their own hashCode.
            return glyphName.getName().hashCode();
        }

        return key.hashCode();
    }

    @Override
    public double getGlyphAdvance(GlyphKey key) {
        double adv = super.getGlyphAdvance(key);

        // When the base class gives a zero advance, the outline's horizontal offset is used
        // instead. A name absent from the name index gives a null outline and leaves the advance
        // at 0. Key types other than GlyphName and IntToken make getGlyphOutlineForGlyph throw.
        if (adv == 0 && !TypeUtil.isInstance(font, DataPoint.class)) {
            ShapeGroupMetrics glyphOutline = font.getGlyphOutlineForGlyph(key);
            if (glyphOutline != null) {
                adv = glyphOutline.getOffsetX();
            }
        }

        return adv;
    }

    @Override
    public long getFlags() {
        // Zero means not computed, so a result of 0 is recomputed on every call.
        if (flagsCache == 0) {
            synchronized (lock) {
                if (flagsCache == 0) {
                    if (!TypeUtil.isInstance(this.font, DataPoint.class)) {
                        // This is the reciprocal of the matrix's first value, passed through
                        // TypeUtil.roundToLong. A first value of 0.001 gives 1 / 0.001 = 1000, and
                        // the default 1.0 gives 1.
                        flagsCache = TypeUtil.roundToLong(1.0 / this.font.getState().getFontMatrix().getValues()[0], 14);
                    } else {
                        flagsCache = 1000;
                    }
                }
            }
        }

        return flagsCache;
    }

    public final String getFontName() {
        return fontName;
    }

    @Override
    public void setBounds(FontTable value) {
        bounds = value;
    }

    @Override
    public FontTable getBounds() {
        // A value given through setBounds is returned as is. Otherwise the four FontBBox values,
        // in their stored order, become the FontTable.
        if (bounds == null) {
            synchronized (lock) {
                if (bounds == null) {
                    if (!TypeUtil.isInstance(this.font, DataPoint.class)) {
                        bounds = new FontTable(font.getState().getFontBBox().getValues()[0],
                                font.getState().getFontBBox().getValues()[1],
                                font.getState().getFontBBox().getValues()[2],
                                font.getState().getFontBBox().getValues()[3]);
                    } else {
                        bounds = new FontTable();
                    }
                }
            }
        }

        return bounds;
    }

    @Override
    public ExecutionState getKerning() {

        if (kerning == null) {
            synchronized (kerningLock) {
                if (kerning == null) {
                    if (!TypeUtil.isInstance(this.font, DataPoint.class)) {
                        // Built from all of the state's font matrix values.
                        kerning = new ExecutionState(this.font.getState().getFontMatrix().getValues());
                    } else {
                        kerning = new ExecutionState();
                    }
                }
            }
        }
        return kerning;
    }

    public final void setXHeight(double value) {
        xHeight = value;
    }

    public final void setStemV(double value) {
        stemV = value;
    }

    public final void setFontName(String value) {
        fontName = value;
    }

    public final void setUnderlinePosition(double value) {
        underlinePosition = value;
    }

    public final void setUnderlineThickness(double value) {
        underlineThickness = value;
    }

    public final void setCapHeight(double value) {
        capHeight = value;
    }

    public final void setStemH(double value) {
        stemH = value;
    }

    public final void setItalicAngle(double value) {
        italicAngle = value;
    }

    public final void setWeight(String value) {
        weight = value;
    }

    public final void setFullName(String value) {
        fullName = value;
    }

    public Type1Metrics(Type1Font font) {
        this.font = font;
    }
}
