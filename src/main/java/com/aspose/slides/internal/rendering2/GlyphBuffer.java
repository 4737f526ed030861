/*
 * Collects glyph paint records in call order, stamping each with the next number from a shared
 * orderer so records can be sorted with other items drawn through that orderer. clearGlyphs
 * empties the list but leaves the orderer's counter as it is.
 */
package com.aspose.slides.internal.rendering2;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.image.FormatImage;
import com.aspose.slides.internal.paint.Paint2;
import com.aspose.slides.internal.paint.StyledShape;

public class GlyphBuffer implements GlyphSink {
    private List<Paint2> glyphs;
    private final IOrderer orderer;
    @Override
    public final List<Paint2> getGlyphs() {
        return glyphs;
    }
    private void setGlyphs(List<Paint2> value) {
        glyphs = value;
    }
    @Override
    public final void addGlyph(String contextId, FormatImage formatImage, RectangleF patternRect, float opacity, StyledShape path, boolean stroke, boolean visible) {
        // The order is taken before the record is built, so each call consumes one number.
        int order = orderer.nextOrder();
        Paint2 glyph = new Paint2(contextId, formatImage, patternRect.cloneRect(), order, path);
        glyph.setOpacity(opacity);
        // The stroke argument is stored as the record's enabled flag.
        glyph.setEnabled(stroke);
        glyph.setVisible(visible);

        getGlyphs().addItem(glyph);
    }

    public GlyphBuffer(IOrderer orderer) {
        // The orderer is required because every addGlyph call draws from it.
        if (orderer == null) {
            throw new ArgumentNullException("IOrderer instance can not be null.");
        }
        this.orderer = orderer;
        setGlyphs(new List<Paint2>());
    }

    @Override
    public final void clearGlyphs() {
        getGlyphs().clear();
    }
}
