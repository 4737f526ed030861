/*
 * Represents a loaded Type 1 font whose parsed data sits in a Type1FontState. Glyph outlines are
 * produced by running a glyph's char string through a Type1CharStringInterpreter that writes into
 * a ShapeGroupMetrics. Lookups by name first go through the private dictionary's name index.
 * Metrics and the character map are each created lazily on first request, under their own lock.
 */
package com.aspose.slides.internal.font6;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.TypeUtil;

public class Type1Font extends FontBase {
    private List<Double> fontMatrix;
    private Object typeLock = new Object();
    private Object subsetLock = new Object();
    private Object encodingLock = new Object();
    private Object metricsLock = new Object();
    private CharStringBuffer decoder;
    private CharacterMap encoding;
    private FontEntry fontProgram;
    private Type1Metrics metrics;
    private Type1FontState state;

    public final ShapeGroupMetrics getGlyphOutline(int index) {
        // The index selects an entry of the private dictionary's charStrings array, so an index
        // out of range throws.
        CharStringEntry charString = getState().getPrivateDict().charStrings[index];

        ShapeGroupMetrics gm = new ShapeGroupMetrics();
        CharStringInterpreter interpreter = new Type1CharStringInterpreter(getState().getCharStrings().getData());
        interpreter.setContext(new GlyphOutlineContext(interpreter, this, gm));

        try {
            // This one decoder is shared by every outline request on this font. The finally block
            // calls unread even when the interpreter throws, so each push stays paired with an
            // unread.
            decoder.push(charString.getBytes());
            interpreter.run(decoder);
        } finally {
            decoder.unread();
        }

        return gm;
    }

    @Override
    public ShapeGroupMetrics getGlyphOutlineForGlyph(GlyphKey key) {
        GlyphName glyphName = TypeUtil.tryCast(key, GlyphName.class);

        if (glyphName != null) {
            return getGlyphOutlineByName(glyphName.getName());
        }

        IntToken intToken = TypeUtil.tryCast(key, IntToken.class);
        if (intToken != null) {
            return getGlyphOutline(intToken.getValue());
        }

        // Reached by any key that is neither a GlyphName nor an IntToken.
        throw new UnsupportedGlyphIdException("Integer Glyph ID is not supported for this font type.");
    }

    public ShapeGroupMetrics getGlyphOutlineByName(String name) {
        // Returns null rather than throwing when the name is absent from the index.
        if (getState().getPrivateDict().nameIndex.containsKey(name)) {
            return getGlyphOutline(
                    TypeUtil.convert(getState().getPrivateDict().nameIndex.get_Item(name), int.class).intValue());
        }

        return null;
    }

    public Type1FontState getState() {
        return state;
    }

    public Type1Font(FontEntry fontProgram) {
        this.state = new Type1FontState();
        this.decoder = new CharStringBuffer();
        this.fontProgram = fontProgram;
        // Starts empty and is kept apart from the FontMatrix held in the state.
        fontMatrix = new List<Double>();
    }

    @Override
    public MetricsProvider getMetrics() {
        if (metrics == null) {
            synchronized (metricsLock) {
                if (metrics == null) {
                    metrics = new Type1Metrics(this);
                }
            }
        }
        return metrics;
    }

    @Override
    public CharacterMapper getEncoding() {
        if (encoding == null) {
            synchronized (encodingLock) {
                if (encoding == null) {
                    encoding = new CharacterMap(this);
                }
            }
        }
        return encoding;
    }

    @Override
    public FontEntry getFontProgram() {
        return fontProgram;
    }

    public final List<Double> getFontMatrix() {
        return fontMatrix;
    }

    @Override
    public FontSubsetter createSubsetter() {
        // Subsetting is refused with a FontException when this object is also a DataPoint.
        if (TypeUtil.isInstance(this, DataPoint.class)) {
            throw new FontException("Requested font type subsetting is not supported.");
        }
        return new Type1Subsetter(this);
    }

    @Override
    public int getFontType() {
        return 1;
    }

    @Override
    public String getFontName() {
        return getState().getFontName();
    }
}
