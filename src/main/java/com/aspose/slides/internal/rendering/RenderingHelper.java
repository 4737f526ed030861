/*
 * Stamps a transform and optional stroke and fill styles onto a TextLine record and appends it to
 * a group, taking the values from a RenderContext or a GraphicsState. buildPathRecord instead adds
 * a path element under the state's current surface and makes that element the new surface.
 */
package com.aspose.slides.internal.rendering;

import com.aspose.slides.internal.playback.RenderContext;
import com.aspose.slides.internal.converters.DrawingConverter;
import com.aspose.slides.internal.compression.MatrixConverter;
import com.aspose.slides.internal.drawing.PathF;
import com.aspose.slides.internal.color.Pen;
import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.geometry4.ElementGroup;
import com.aspose.slides.internal.geometry4.StyledElement;
import com.aspose.slides.internal.geometry4.TextLine;
import com.aspose.slides.internal.pathdata.PathDataBuilder;
import com.aspose.slides.internal.objecttable.GraphicsState;

public class RenderingHelper
{
    public static void writeBrushRecord(ElementGroup grp, TextLine record, RenderContext ctx)
    {
        // A null pen or brush leaves that property unset by this method.
        record.setAttributes(MatrixConverter.toMatrix(ctx.getCombinedTransform()));

        if ((ctx.getPen() != null))
        {
            record.setStyle(DrawingConverter.convertPen(ctx.getPen()));
        }

        if ((ctx.getBrush() != null))
        {
            record.setFormat(DrawingConverter.convertBrush(ctx.getBrush()));
        }

        grp.addChild(record);
    }


    public static void writeStateRecord(ElementGroup group, TextLine record, GraphicsState state)
    {
        // Delegates, passing the state's getFillBrush() value in the pen parameter.
        writeStateRecordWithPen(group, record, state.getFillBrush(), state);
    }

    public static void writeStateRecordWithPen(ElementGroup group, TextLine record, Pen pen, GraphicsState state)
    {

        record.setAttributes(MatrixConverter.toMatrix(state.createMatrix()));

        if (pen != null)
        {
            record.setStyle(DrawingConverter.convertPen(pen));
        }

        if (state.getStrokeBrush() != null)
        {
            record.setFormat(DrawingConverter.convertBrush(state.getStrokeBrush()));
            // The fill mode is the low 16 bits of getFontStyle and is set only together with a
            // fill.
            record.setOffset(state.getFontStyle() & 0xFFFF);
        }

        group.addChild(record);
    }

    public static void buildPathRecord(PathF flattened, GraphicsState state)
    {
        StyledElement stateElement = (StyledElement)state.getSurface();

        // If the surface already has a layout, the item goes under its parent, so consecutive path
        // records become siblings rather than nesting.
        stateElement = (stateElement.getLayout() != null) ? ((StyledElement)stateElement.getParent()) : stateElement;

        Matrix2 mtx = state.createMatrix();
        // The inverted state matrix is applied to fPath, not to flattened.
        mtx.invert();

        PathF fPath = flattened.copy();
        fPath.transform(mtx);

        StyledElement item = new StyledElement();
        item.setLayout(PathDataBuilder.build(fPath));

        stateElement.addChild(item);

        // The new item becomes the surface, and the next call steps back to its parent because the
        // item has a layout.
        state.setSurface(item);
    }
}
