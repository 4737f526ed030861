/*
 * Contract for a receiver that collects glyph runs with frame and layout matrices and returns them
 * grouped into lines.
 */
package com.aspose.slides.internal.rendering2;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.operators.GlyphInfo;
import com.aspose.slides.internal.paint.PathCollection;

public interface TextLineSink {
    Matrix2 getLayout();
    void addText(GlyphInfo text);
    void setFrame(Matrix2 value);
    void clear();
    List<PathCollection> getLines();
    void setLayoutSettings(Matrix2 value);
}
