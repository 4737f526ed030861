package com.aspose.slides.internal.render4;

import com.aspose.slides.internal.metafile5.MetricsHelper;
import com.aspose.slides.internal.playback.BaseRecordRenderer;
import com.aspose.slides.internal.brush.BrushData;
import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.color.Font;
import com.aspose.slides.internal.color.Graphics;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.PointI;
import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.color.SizeF;
import com.aspose.slides.internal.color.Blend;
import com.aspose.slides.internal.color.StringFormat;
import com.aspose.slides.internal.color.SolidBrush;
import com.aspose.slides.internal.compression.MatrixConverter;
import com.aspose.slides.internal.converters.DrawingConverter;
import com.aspose.slides.internal.conversion.NativeTransformFactory;
import com.aspose.slides.internal.drawing3.Paint2;
import com.aspose.slides.internal.drawing3.PdfByteString;
import com.aspose.slides.internal.drawing3.Pen;
import com.aspose.slides.internal.font7.FontLocator;
import com.aspose.slides.internal.geometry4.ElementGroup;
import com.aspose.slides.internal.geometry4.StyledElement;
import com.aspose.slides.internal.geometry4.TextLine;
import com.aspose.slides.internal.geometry4.TextRun;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.metafile2.RecordHeader;
import com.aspose.slides.internal.ms.Color2;
import com.aspose.slides.internal.ms.FontInfo;
import com.aspose.slides.internal.objecttable.GraphicsState;
import com.aspose.slides.internal.recordplayers.RecordPlayerWrapper;

/**
 * Base for renderers that turn playback records into an element tree. beforeRead makes a new
 * StyledElement the drawing surface, and afterRead puts the previous group back.
 */
public abstract class RecordRenderer extends BaseRecordRenderer {
    /**
     * Copy of the matrix from setParentLayer. It is applied to each text transform until afterRead
     * clears it.
     */
    private Matrix2 parentLayer;
    /**
     * Surface group that was active when beforeRead ran. afterRead restores it.
     */
    private ElementGroup context;
    private final RecordPlayerWrapper handler = new RenderHandler(this);

    @Override
    public RecordPlayerWrapper getDelegate() {
        return this.handler;
    }

    @Override
    protected void skipRange(int region, GraphicsState state) {
    }

    @Override
    protected PointF2 layoutText(PointF2 location, String text, Font font, int format, float maxWidth, GraphicsState state) {
        // The caller's location is copied, not changed. The measured position is copied into this
        // caret.
        PointF2 caret = location.copy();
        Graphics g = Graphics.wrapGraphics(state.getSurfaceFactory());
        // Example: format 0x1F is measured as 0x07, and any bits above 16 are dropped.
        try {
            // the 0x18 bits of the format flags are cleared before measuring
            MetricsHelper.measureLayout(location.copy(), text, font, g, format & 0xffff & 0xffe7 & 0xffff, maxWidth).copyTo(caret);
        } finally {
            // Disposed in finally, so the graphics wrapper is released even if measuring throws.
            if (g != null)
                g.dispose();
        }
        return caret;
    }

    @Override
    protected void beforeRead(RecordHeader mask, GraphicsState state) {
        super.beforeRead(mask, state);
        // The surface must be an ElementGroup, or this cast throws. It is saved so afterRead can
        // restore it.
        this.context = (ElementGroup) state.getSurface();
        StyledElement layout = new StyledElement();
        this.context.addChild(layout);
        // A layout (the clip) is only set when the clip slot's bounds are not empty. Corners are listed
        // in the order left-top, right-top, right-bottom, left-bottom.
        if (Rectangle.differs(state.getOwnerBounds(), Rectangle.Empty)) {
            RectangleF bounds = RectangleF.fromRectangleF(state.getOwnerBounds());
            bounds = bounds.cloneRect();
            PointF2[] points = new PointF2[] {
                new PointF2(bounds.getLeft(), bounds.getTop()),
                new PointF2(bounds.getRight(), bounds.getTop()),
                new PointF2(bounds.getRight(), bounds.getBottom()),
                new PointF2(bounds.getLeft(), bounds.getBottom())
            };
            // Corners go through the current transform first, so a rotated transform gives a
            // rotated quadrilateral.
            state.getTransform().transformPointsInPlace(points);
            layout.setLayout(TextLine.createFromPoints(points, true));
        }
        // Later drawing goes into this new element until afterRead.
        state.setSurface(layout);
    }

    @Override
    protected SizeF createTextRun(String text, Font font, PointF2 location, StringFormat format, GraphicsState state) {
        // Uses the rounded-up font height, while drawText looks fonts up by size.
        FontInfo style = FontLocator.getInstance().createFont(font.getName(), font.getHeightCeil(), font.getStyle());
        return style.measureLine(text);
    }

    @Override
    protected BrushData currentBrush(GraphicsState state) {
        return null;
    }

    @Override
    protected void onLayerChange(int flags, GraphicsState state) {
    }

    @Override
    protected void onStyle(Rectangle rectangle, int flags, GraphicsState state) {
    }

    @Override
    protected void drawLine(SolidBrush paint, RectangleF rectangle, GraphicsState state) {
        // Cloned so the caller's rectangle is not shared with the segment.
        rectangle = rectangle.cloneRect();
        TextLine segment = TextLine.createFromRange(rectangle);
        segment.setAttributes(MatrixConverter.toMatrix(state.createMatrix()));
        segment.setFormat(DrawingConverter.convertBrush(paint));
        ElementGroup group = (ElementGroup) state.getSurface();
        group.addChild(segment);
    }

    @Override
    protected void onBrush(BrushData data, GraphicsState state) {

    }

    @Override
    protected void setParentLayer(Matrix2 layer, GraphicsState state) {
        // Copied so later changes to the caller's matrix do not reach this renderer.
        this.parentLayer = layer.copy();
    }

    @Override
    protected void drawText(String text, Font font, Blend format, RectangleF rectangle, StringFormat source, byte scale, long alignment,
            GraphicsState state) {
        FontInfo style = FontLocator.getInstance().createFont(font.getName(), font.getSize(), font.getStyle());
        Paint2 paint = DrawingConverter.convertBrush(format);
        TextRun run = new TextRun(style, paint, null, rectangle.getLocation().copy(), text, rectangle.getSize().copy(), 0.0F);
        Matrix2 matrix = state.createMatrix().copy();
        // The parent layer is combined before the text placement transform is multiplied in.
        if (this.parentLayer != null) {
            matrix.multiplyWithOrder(this.parentLayer, 0);
        }

        // the text position is snapped to fixed point before the transform is built
        matrix.multiply(MatrixConverter.toMatrix(NativeTransformFactory
                .createTransform(
                        PointI.toPointF(new PointI(TypeUtil.toFixed(Float.valueOf(rectangle.getLocation().getX()), 13),
                                TypeUtil.toFixed(Float.valueOf(rectangle.getLocation().getY()), 13))).copy(),
                        new PdfByteString(), rectangle.getSize().copy(), style, (int) state.getAlphaLevel(), 0.0F)));
        run.setFormat(MatrixConverter.toMatrix(matrix));
        run.applyPadding(rectangle.getSize().copy());
        // Text runs get a border pen with an empty color.
        run.setBorder(new Pen(Color2.Empty));
        ElementGroup group = (ElementGroup) state.getSurface();
        group.addChild(run);
    }

    @Override
    protected void afterRead(RecordHeader mask, GraphicsState state) {
        // Must run after beforeRead, or the surface is set to a stale or null group.
        state.setSurface(this.context);
        // Cleared so the parent layer does not carry over to the next record.
        if (this.parentLayer != null) {
            this.parentLayer = null;
        }
    }

}
