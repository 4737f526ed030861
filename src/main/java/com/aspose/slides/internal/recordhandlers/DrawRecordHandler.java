/*
 * Drawing callbacks for the record players, turning bounds, images and blend descriptors into
 * elements appended to the state's surface, which must be an ElementGroup. Each instance is bound
 * to one player through the constructor. Fill, line style, style, brush and action hooks do
 * nothing or return null, so only the image, descriptor, bounds and comment callbacks produce
 * results; comments are forwarded to the inherited commentProcessor.
 */
package com.aspose.slides.internal.recordhandlers;

import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.color.Blend;
import com.aspose.slides.internal.color.Region;
import com.aspose.slides.internal.color.PointI;
import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.color.Size2;
import com.aspose.slides.internal.fileio.ByteBufferStream;
import com.aspose.slides.internal.geometry4.ElementGroup;
import com.aspose.slides.internal.geometry4.FillShape;
import com.aspose.slides.internal.geometry4.StyledElement;
import com.aspose.slides.internal.geometry4.TextLine;
import com.aspose.slides.internal.metafile2.RecordHeader;
import com.aspose.slides.internal.metafile4.ImageFormatType;
import com.aspose.slides.internal.metafile4.RasterMode;
import com.aspose.slides.internal.objecttable.GraphicsState;
import com.aspose.slides.internal.recordplayers.BaseDrawingPlayer;
import com.aspose.slides.internal.recordplayers.DrawHandlerBase;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.styling.StyleConverter;

public class DrawRecordHandler extends DrawHandlerBase {
    public DrawRecordHandler(BaseDrawingPlayer player) {
        super(player);
    }

    @Override
    public void applyAction(RecordHeader record, GraphicsState gs) {
    }

    @Override
    public Rectangle getPathBounds(Region fillPath, GraphicsState gs) {
        Matrix2 transform = new Matrix2();
        RectangleF[] rectangleFS = fillPath.getBounds(transform);

        RectangleF rectangleF = (rectangleFS.length == 0 ? RectangleF.Empty : rectangleFS[0]).cloneRect();
        if (RectangleF.equalsRect(rectangleF, RectangleF.Empty))
            return Rectangle.Empty;
        else
            return new Rectangle(TypeUtil.castToInt(Float.valueOf(rectangleF.getX()), 13), TypeUtil.castToInt(Float.valueOf(rectangleF.getY()), 13), TypeUtil.castToInt(Float.valueOf(rectangleF.getWidth()), 13), TypeUtil.castToInt(Float.valueOf(rectangleF.getHeight()), 13));
    }

    @Override
    public Region getFill(GraphicsState gs) {
        return null;
    }

    @Override
    public com.aspose.slides.internal.brush.BrushData getLineStyle(GraphicsState gs) {
        return null;
    }

    @Override
    public void applyStyle(RecordHeader record, GraphicsState gs) {
    }

    @Override
    public void applyBrush(com.aspose.slides.internal.brush.BrushData brushData, GraphicsState gs) {
    }

    @Override
    public void writePath(Bitmap2 image, Rectangle imageBounds, Rectangle srcRect, RasterMode rasterMode, GraphicsState gs) {
        byte[] imageBytes;
        ByteBufferStream imageData = new ByteBufferStream();
        try {
            image.save(imageData, ImageFormatType.getDefaultFormat());
            imageBytes = imageData.toArray();
        } finally {
            imageData.dispose();
        }

        StyledElement fillShapeStyled = new StyledElement();
        fillShapeStyled.setContent(new FillShape(PointI.fromPoint(imageBounds.getLocation()).copy(), Size2.toSizeF(imageBounds.getSize()).copy(), imageBytes));
        fillShapeStyled.setStyle(StyleConverter.toTransform(gs.createMatrix()));
        ((ElementGroup) gs.getSurface()).addChild(fillShapeStyled);
    }

    @Override
    public void writeDescriptor(Blend descriptor, Rectangle rectangle, GraphicsState gs) {
        TextLine textLine = TextLine.createFromRange(RectangleF.fromRectangleF(rectangle).cloneRect());
        textLine.setAttributes(StyleConverter.toTransform(gs.createMatrix()));
        textLine.setFormat(StyleConverter.toFill(descriptor));
        ((ElementGroup) gs.getSurface()).addChild(textLine);
    }

    @Override
    public RectangleF toPaint(Rectangle fillRegionBounds, GraphicsState gs) {
        RectangleF result = RectangleF.fromRectangleF(fillRegionBounds);

        return result;
    }

    @Override
    public void handleComment(RecordHeader record, GraphicsState gs) {
        commentProcessor.process(record, gs);
    }
}
