package com.aspose.slides.internal.render3;

import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.color.Graphics;
import com.aspose.slides.internal.metafile.EmfMetafile;
import com.aspose.slides.internal.objecttable.GraphicsState;

/**
 * Renders EMF metafiles by preparing the context's transforms in processRecords before the shared
 * record loop plays the records.
 */
public class EmfRenderer extends RecordRenderer
{
    public EmfRenderer(EmfMetafile metafile, RenderSettings settings)
    {
        super(metafile, settings);
    }

    @Override
    protected void processRecords(Matrix2 matrix, GraphicsState context)
    {
        Graphics graphics = (Graphics)context.getSurface();
        context.applyTransform(graphics.getNativeGraphics());
        context.prependTransform(graphics.getClipBounds().getHeight());
        context.addTransform(matrix);
        graphics.flush();
        // Inverting a copy keeps matrix unchanged for the pen object set below, while the host
        // clip region set above gets the inverse transform.
        Matrix2 dscale = matrix.copy();
        dscale.invert();
        context.getOwnerBasePath().transform(dscale);
        graphics.setPenObject(matrix.copy());
    }
}
