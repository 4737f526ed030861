/*
 * Prepares the shared graphics state before EMF records are played. It hands the state the
 * surface's native transform, the clip height and the requested matrix, then sets a copy of that
 * matrix on the surface as its pen object.
 */
package com.aspose.slides.internal.metafile.render;

import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.color.Graphics;
import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.color.Region;
import com.aspose.slides.internal.graphics.GraphicsState;
import com.aspose.slides.internal.layout6.LayoutInfo;

public class EmfRenderer extends PlayerRenderer {
    public EmfRenderer(LayoutInfo metafile, RenderSettings settings) {
        super(metafile, settings);
    }

    @Override
    protected void applyContext(Matrix2 matrix, GraphicsState context) {
        Graphics graphics = (Graphics) context.getSurface();
        context.applyTransform(graphics.getNativeGraphics());
        Region rect = graphics.getClipBounds();
        // The clip bounds height is passed on, so the surface needs its clip set before this call.
        context.applyHostMatrix(rect.getHeight());
        context.applyHostCanvasTransform(matrix);
        graphics.flush();

        // A copy is set, so later changes to the caller's matrix do not reach the surface.
        graphics.setPenObject(matrix.copy());
    }
}
