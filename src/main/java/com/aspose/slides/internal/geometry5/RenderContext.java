/*
 * Turns a metafile into a tree of styled elements. Raster-typed input is read whole and drawn by
 * an image renderer unless playback is forced; otherwise the data is played back with a
 * RenderContext as the handler, whose callbacks add shapes, paths, text and images to the current
 * group. Records that arrive between begin path and end path build a pending path, and a later
 * fill, stroke or clip-select callback places that path in the tree. Save and restore push and pop
 * groups on a stack. Clip changes finish the current group and open a sibling that takes its
 * transform.
 */
package com.aspose.slides.internal.geometry5;

import com.aspose.slides.Collections.Generic.Stack;
import com.aspose.slides.exceptions.NotSupportedException;
import com.aspose.slides.internal.clipping.ClipPathBuilder;
import com.aspose.slides.internal.metafile.MetafileInfo;
import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.color.SizeF;
import com.aspose.slides.internal.drawing3.PdfByteString;
import com.aspose.slides.internal.drawing3.Paint2;
import com.aspose.slides.internal.drawing3.Pen;
import com.aspose.slides.internal.drawing3.SolidBrush;
import com.aspose.slides.internal.fileio.ByteBufferStream;
import com.aspose.slides.internal.geometry4.FillShape;
import com.aspose.slides.internal.geometry4.ItemGroup;
import com.aspose.slides.internal.geometry4.TextLine;
import com.aspose.slides.internal.geometry4.StyledElement;
import com.aspose.slides.internal.geometry4.TextRun;
import com.aspose.slides.internal.metafile5.MetafileBase;
import com.aspose.slides.internal.metafile.EmfMetafile;
import com.aspose.slides.internal.metafile3.ClipRecord;
import com.aspose.slides.internal.metafile3.MetafileRenderer;
import com.aspose.slides.internal.metafile3.WmfDeviceContext;
import com.aspose.slides.internal.metafile3.WmfRecordHandler;
import com.aspose.slides.internal.metafile4.ImageFormatType;
import com.aspose.slides.internal.ms.Color2;
import com.aspose.slides.internal.rendering.MetafileImageRenderer;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.render3.RenderSettings;
import com.aspose.slides.internal.text.TextTransformBuilder;
import com.aspose.slides.ms.System.ArrayHelper;
import com.aspose.slides.ms.System.CharHelper;
import com.aspose.slides.ms.System.MathHelper;

public class RenderContext extends WmfRecordHandler {
    /**
     * The path being built after begin path; it is cleared once it is filled, stroked or selected
     * as the clip.
     */
    private TextLine path;
    /**
     * True between begin path and end path; while it is set, line and polygon records add points
     * to the open figure instead of drawing.
     */
    private boolean inPath;
    /**
     * The open subpath that receives points; ensureFigure creates it when needed and closeFigure
     * moves it into the path.
     */
    private ItemGroup figure;
    /**
     * Origin of the previous text call; a later call that repeats it is moved to the player's
     * current point.
     */
    private PointF2 lastTextOrigin = PointF2.EMPTY.copy();
    /**
     * Groups saved by onSaveDC, each popped by onRestoreDC.
     */
    private final Stack<StyledElement> groupStack = new Stack<>();
    private final MetafileRenderer player;
    private final StyledElement root;
    /**
     * The group that receives new elements; save, restore and clip changes replace it.
     */
    private StyledElement currentGroup;

    /**
     * Throws NotSupportedException for any non-raster type; the parsed metafile must be an
     * EmfMetafile, or the cast fails.
     */
    private static StyledElement renderRaster(MetafileInfo data, SizeF size, RectangleF viewport,
            PathGeometry context) {
        if (!isRasterType(data.getFileType())) {
            throw new NotSupportedException();
        }
        // Rewinds the stream so parsing starts at its first byte, whatever position earlier reads
        // left it at.
        data.getStream().seek(0L, 0);
        MetafileBase metafile = MetafileBase.read(data.getStream());
        return new MetafileImageRenderer((EmfMetafile) metafile, RenderSettings.getInstance())
                .render(size.copy(), viewport.cloneRect());
    }

    @Override
    public void onCloseFigure() {
        closeFigure(true);
    }

    public final StyledElement getRoot() {
        return root;
    }

    @Override
    public void onBeginPath() {
        inPath = true;
        path = new TextLine();
    }

    @Override
    public void onEndPath() {
        // The open figure stays unclosed; the path takes the current transform only if it has none
        // yet.
        closeFigure(false);
        applyPathTransform();
        inPath = false;
    }

    @Override
    public void onPathStateChanged() {
        applyPathTransform();
    }

    public static StyledElement render(MetafileInfo data, SizeF size, RectangleF viewport, PathGeometry context,
            RectangleF bounds) {
        return renderMetafile(data, size.copy(), viewport.cloneRect(), context, bounds.cloneRect(), false);
    }

    private static StyledElement renderByPlayback(MetafileInfo data, SizeF size, RectangleF viewport,
            PathGeometry context, RectangleF bounds) {
        // The handler gets the player's state through the same player, so both must be paired as
        // here; the root is returned after initialize has run with the handler.
        MetafileRenderer player = MetafileRenderer.create(data.getFileType());
        RenderContext handler = new RenderContext(player, size.copy(), viewport.cloneRect());
        player.initialize(data, handler, context, bounds.cloneRect());
        return handler.getRoot();
    }

    @Override
    public void onFillRectSolid(RectangleF rect) {
        // Fills with a solid brush of the state's window colour instead of the selected brush, and
        // only when a brush is selected.
        drawPath(TextLine.createFromRange(rect.cloneRect()), false, true, true);
    }

    @Override
    public void onEllipse(RectangleF bounds) {
        drawPath(GeometryBuilder.fromRectangle(bounds.cloneRect()), true, true);
    }

    @Override
    public void onIntersectClipRect(RectangleF rect) {
        // A new group opens before the clip stack changes, so elements already drawn keep the old
        // clip.
        onNewClipGroup();
        player.getCurrentState().getPathStack().intersect(rect.cloneRect());
    }

    @Override
    public void onExcludeClipRect(RectangleF rect) {
        onNewClipGroup();
        player.getCurrentState().getPathStack().exclude(rect.cloneRect());
    }

    public static StyledElement renderMetafile(MetafileInfo data, SizeF size, RectangleF viewport,
            PathGeometry context, RectangleF bounds, boolean forcePlayback) {
        // Raster types skip playback unless forcePlayback is true.
        if (isRasterType(data.getFileType()) && !forcePlayback) {
            return renderRaster(data, size.copy(), viewport.cloneRect(), context);
        }
        return renderByPlayback(data, size.copy(), viewport.cloneRect(), context, bounds.cloneRect());
    }

    // Adds the text element with its background and returns the measured size of the text.
    private SizeF addText(PointF2 origin, String text) {
        // The text is measured once; that size is used for the run, its transform, its background
        // and the return value.
        WmfDeviceContext deviceContext = player.getCurrentState();
        SizeF size = deviceContext.measureText(text).copy();
        TextRun textElement = new TextRun(deviceContext.getFontCache(), deviceContext.getViewport(), Color2.Empty,
                origin.copy(), text, size.copy(), deviceContext.getOriginX());
        // A one-element array holding a copy of the origin, which is passed to the transform
        // builder and applySize.
        PointF2[] points = (PointF2[]) ArrayHelper.unbox(ArrayHelper.createInstance(TypeUtil.typeOf(PointF2.class), 1));
        origin.copyTo(points[0]);
        textElement.setFormat(TextTransformBuilder.build(points[0], deviceContext.getTransform(), size.copy(),
                textElement.getFont(), deviceContext.getExtentX(), deviceContext.getFont().getScale()));
        textElement.applySize(points[0].copy());
        // The background goes into the group before the text, so the text is added after its box.
        addTextBackground(textElement);
        currentGroup.add(textElement);
        return size;
    }

    /**
     * True for exactly three type codes: 3, 4 and 5.
     */
    private static boolean isRasterType(int type) {
        return type == 3 || type == 5 || type == 4;
    }

    @Override
    public void onPie(RectangleF bounds, PointF2 start, PointF2 end) {
        drawPath(ShapePathFactory.createPie(bounds.cloneRect(), start.copy(), end.copy()), true, true);
    }

    @Override
    public void onHeader() {
        SizeF size = player.getMetafileHeader().getSize().copy();
        player.setOffset(size.copy());
        player.getCurrentState().applyViewport(size.copy());
    }

    @Override
    public void onPolygon(PointF2[] points) {
        // Empty point arrays are ignored; inside a path each polygon becomes one closed figure.
        if (points.length > 0) {
            if (inPath) {
                ensureFigure();
                figure.addLinePoints(points);
                closeFigure(true);
            } else {
                drawPath(GeometryBuilder.fromCurvePointsCompound(points, true), true, true);
            }
        }
    }

    @Override
    public void onSelectClipPath(int mode) {
        if (path == null) {
            return;
        }
        closeFigure(true);
        applyClipPath(path);
        path = null;
    }

    private void drawText(PointF2 origin, String text, short[] offsets) {
        // The state's extent-X value serves as the text alignment flags.
        int textAlign = player.getCurrentState().getExtentX();
        // Bit 1 of the text alignment makes text start at and advance the current position.
        boolean updateCurrentPosition = (textAlign & 1) != 0;
        int i = 0;
        // Example: two text calls at the same origin with bit 1 set; the second starts at the
        // current point the first left, not at the repeated origin.
        if (updateCurrentPosition && (PointF2.equals(origin, lastTextOrigin) || PointF2.equals(origin, PointF2.EMPTY))) {
            player.getCurrentPoint().copyTo(origin);
        }
        origin.copyTo(lastTextOrigin);
        SizeF textSize = new SizeF();
        // With custom spacing each character is drawn separately and the origin moves by its
        // offset; for "ab" with offsets {7, 9}, 'a' is drawn at x, 'b' at x+7, and the origin ends
        // at x+16.
        if (offsets != null && hasCustomSpacing(text, offsets)) {
            textSize = new SizeF();
            for (; i < text.length(); i++) {
                char ch = text.charAt(i);
                // The returned sizes are summed to give the total measured size.
                SizeF.add(textSize, addText(origin.copy(), CharHelper.charToString(ch)).copy()).copyTo(textSize);
                short offset = offsets[i];
                origin.setX(origin.getX() + offset);
            }
        } else {
            addText(origin.copy(), text).copyTo(textSize);
        }
        // The new current point is the origin as it stands after drawing, moved right by the
        // summed measured width.
        if (updateCurrentPosition) {
            player.updateCurrentPoint(new PointF2(origin.getX() + textSize.getWidth(), origin.getY()));
        }
    }

    @Override
    public void onSetPolyFillMode(int mode) {
        if (inPath) {
            path.setOffset(MetafileRenderer.convertFillMode(player.getCurrentState().getOriginY()));
        }
    }

    /**
     * Attributes held by the path are passed to applyProperties and then cleared before the path
     * becomes the current group's layout.
     */
    private void applyClipPath(TextLine clipPath) {
        if (clipPath.getAttributes() != null) {
            clipPath.applyProperties(clipPath.getAttributes());
            clipPath.setAttributes(null);
        }
        currentGroup.setLayout(clipPath);
    }

    @Override
    public void onFillRect(RectangleF rect) {
        drawPath(TextLine.createFromRange(rect.cloneRect()), false, true);
    }

    /**
     * Nothing is added when both pen and brush are null; otherwise the element records the fill
     * mode, current transform and map-mode kind at the moment of drawing.
     */
    private void addPath(TextLine element, Pen pen, Paint2 brush) {
        if (pen == null && brush == null) {
            return;
        }
        element.setStyle(pen);
        element.setFormat(brush);
        WmfDeviceContext deviceContext = player.getCurrentState();
        element.setOffset(MetafileRenderer.convertFillMode(deviceContext.getOriginY()));
        element.setAttributes(deviceContext.getTransform());
        element.setHeight(deviceContext.getMapModeKind());
        currentGroup.add(element);
    }

    @Override
    public void onChord(RectangleF bounds, PointF2 start, PointF2 end) {
        drawPath(GeometryBuilder.fromArcPoints(bounds.cloneRect(), start.copy(), end.copy()), true, true);
    }

    /**
     * Draws with the selected brush, not a solid window-colour one.
     */
    private void drawPath(TextLine element, boolean usePen, boolean useBrush) {
        drawPath(element, usePen, useBrush, false);
    }

    @Override
    public void onPolyBezier(PointF2[] points) {
        if (points.length > 0) {
            if (inPath) {
                ensureFigure();
                figure.addBezierPoints(points);
            } else {
                drawPath(ShapePathFactory.createBezier(points), true, false);
            }
        }
    }

    /**
     * The pen comes from getCanvas and the brush from getPenObject. With useSolidBrush and no
     * brush selected, the brush stays null; if usePen is also false, addPath adds nothing.
     */
    private void drawPath(TextLine element, boolean usePen, boolean useBrush, boolean useSolidBrush) {
        WmfDeviceContext deviceContext = player.getCurrentState();
        Paint2 brush = null;
        Pen pen = usePen ? deviceContext.getCanvas() : null;
        if (useBrush) {
            brush = deviceContext.getPenObject();
        }
        addPath(element, pen,
                useSolidBrush && brush != null ? new SolidBrush(deviceContext.getWindow()) : brush);
    }

    @Override
    public void onPolyPolygon(PointF2[][] polygons) {
        if (polygons.length > 0) {
            if (inPath) {
                for (PointF2[] points : polygons) {
                    ensureFigure();
                    figure.addLinePoints(points);
                    closeFigure(true);
                }
            } else {
                drawPath(GeometryBuilder.fromCurveRuns(polygons, true), true, true);
            }
        }
    }

    /**
     * A box of the text's default size and padding, filled with the window colour and drawn under
     * the text.
     */
    private void addTextBackground(TextRun textElement) {
        TextLine background = TextLine.createFromRange(
                new RectangleF(textElement.getDefaultSize().copy(), textElement.getDefaultPadding().copy()).cloneRect());
        background.setFormat(new SolidBrush(player.getCurrentState().getWindow()));
        // A copy, so the move below leaves the text's own transform as it is.
        background.setAttributes(textElement.getFormat().copy());
        // Moves the box up by the font ascent within the text's transform.
        background.getAttributes().translate(0.0F, -textElement.getFont().getAscent(), 0);
        currentGroup.add(background);
    }

    @Override
    public void onPaintRegion(ClipRecord region, Pen pen, Paint2 brush) {
        TextLine element = new TextLine();
        for (int i = 0; i < region.getRects().size(); i++) {
            element.addChild(ItemGroup.fromBounds(((RectangleF) region.getRects().get_Item(i)).cloneRect()));
        }
        addPath(element, pen, brush);
    }

    @Override
    public void onLineTo(PointF2 point) {
        if (inPath) {
            ensureFigure();
            PointF2[] points = (PointF2[]) ArrayHelper.unbox(ArrayHelper.createInstance(TypeUtil.typeOf(PointF2.class),
                    2));
            player.getCurrentPoint().copyTo(points[0]);
            point.copyTo(points[1]);
            figure.addLinePoints(points);
        } else {
            drawPath(TextLine.createSegment(player.getCurrentPoint().copy(), point.copy()), true, false);
        }
    }

    @Override
    public void onSetPixel(PointF2 point, Color2 color) {
        TextLine element = TextLine.createSegment(point.copy(), point.copy());
        element.setStyle(new Pen(color));
        addPath(element, new Pen(color), null);
    }

    @Override
    public void onTextOut(PointF2 origin, String text) {
        drawText(origin.copy(), text, null);
    }

    @Override
    public void onExtTextOut(PointF2 origin, String text, short[] offsets) {
        drawText(origin.copy(), text, offsets);
    }

    @Override
    public void onRectangle(RectangleF rect) {
        drawPath(TextLine.createFromRange(rect.cloneRect()), true, true);
    }

    @Override
    public void onArc(RectangleF bounds, PointF2 start, PointF2 end) {
        drawPath(GeometryBuilder.fromArcAngles(bounds.cloneRect(), start.copy(), end.copy()), true, false);
    }

    @Override
    public void onBitBlt(RectangleF source, RectangleF destination, PdfByteString transform, Color2 backgroundColor,
            int rasterOperation, byte[] bits) {
        StyledElement group = new StyledElement();
        PointF2 location = new PointF2(destination.getLeft(), destination.getTop());
        SizeF size = new SizeF(destination.getWidth(), destination.getHeight());
        group.add(new FillShape(location.copy(), size.copy(), bits));
        group.setTransform(player.getCurrentState().getTransform());
        group.getTransform().multiply(transform, 0);
        currentGroup.add(group);
    }

    @Override
    public void onStretchDib(RectangleF source, RectangleF destination, byte[] bits) {
        StyledElement group = new StyledElement();
        PointF2 location = new PointF2(destination.getLeft(), destination.getTop());
        SizeF size = new SizeF(destination.getWidth(), destination.getHeight());
        // When the state's extent-Y value is 1, the bitmap is decoded, its last pixel synced and
        // re-encoded in the default format; any RuntimeException keeps the original bits.
        if (player.getCurrentState().getExtentY() == 1) {
            try {
                Bitmap2 bitmap = new Bitmap2(new ByteBufferStream(bits));
                try {
                    bitmap.syncLastPixel();
                    ByteBufferStream stream = new ByteBufferStream();
                    try {
                        bitmap.save(stream, ImageFormatType.getDefaultFormat());
                        bits = stream.toArray();
                    } finally {
                        stream.dispose();
                    }
                } finally {
                    bitmap.dispose();
                }
            } catch (RuntimeException ex) {
                // The original bits are used when the image cannot be converted.
            }
        }
        FillShape image = new FillShape(location.copy(), size.copy(), bits);
        // The same extent-Y value is stored as the image's fill rule.
        image.setFillRule(player.getCurrentState().getExtentY());
        group.add(image);
        group.setTransform(player.getCurrentState().getTransform());
        currentGroup.add(group);
    }

    @Override
    public void onRoundRect(RectangleF bounds, SizeF cornerSize) {
        drawPath(GeometryBuilder.fromRoundedRectangle(bounds.cloneRect(), cornerSize.copy()), true, true);
    }

    @Override
    public void closeFigure(boolean closed) {
        ItemGroup figure = this.figure;
        if (figure == null) {
            return;
        }
        figure.setClosed(closed);
        path.addChild(this.figure);
        this.figure = null;
    }

    @Override
    public void onPolyline(PointF2[] points) {
        if (points.length > 0) {
            if (inPath) {
                ensureFigure();
                figure.addLinePoints(points);
            } else {
                drawPath(GeometryBuilder.fromCurvePointsCompound(points, false), true, false);
            }
        }
    }

    @Override
    public void onPolyPolyline(PointF2[][] polylines) {
        if (polylines.length >= 0) {
            if (inPath) {
                for (PointF2[] points : polylines) {
                    ensureFigure();
                    figure.addLinePoints(points);
                    closeFigure(false);
                }
            } else {
                drawPath(GeometryBuilder.fromCurveRuns(polylines, false), true, false);
            }
        }
    }

    // Returns true when an offset matches neither the rounded-up nor the rounded-down measured width of its character.
    private boolean hasCustomSpacing(String text, short[] offsets) {
        boolean custom = false;
        // Loops over the offsets, so the text must have at least as many characters. Example:
        // width 6.4 gives ceiling 7 and floor 6; offset 6 or 7 is normal, 8 marks custom spacing.
        for (int i = 0; i < offsets.length; i++) {
            char ch = text.charAt(i);
            SizeF size = player.getCurrentState().measureText(CharHelper.charToString(ch)).copy();
            short offset = offsets[i];
            short ceiling = TypeUtil.castToShort(MathHelper.ceiling(size.getWidth()), 14);
            short floor = TypeUtil.castToShort(MathHelper.floor(size.getWidth()), 14);
            if (ceiling != offset && floor != offset) {
                custom = true;
                break;
            }
        }
        return custom;
    }

    /**
     * Example: size 200x100 and viewport width 400, height 50 give scales 0.5 and 2; a zero
     * viewport width or height gives an infinite or NaN scale under float division.
     */
    private RenderContext(MetafileRenderer player, SizeF size, RectangleF viewportF) {
        this.player = player;
        root = new StyledElement();
        StyledElement group = new StyledElement();
        root.add(group);
        currentGroup = group;
        RectangleF viewport = viewportF.cloneRect();
        float scaleX = size.getWidth() / viewport.getWidth();
        float scaleY = size.getHeight() / viewport.getHeight();
        currentGroup.setTransform(new PdfByteString(scaleX, 0.0F, 0.0F, scaleY, 0.0F, 0.0F));
        // The viewport origin offset is applied to the same transform after the scale.
        currentGroup.getTransform().translate(-viewport.getX(), -viewport.getY(), 0);
    }

    /**
     * Clears the path, so a second fill or stroke without a new begin path does nothing.
     */
    private void flushPath() {
        currentGroup.add(path);
        path = null;
    }

    /**
     * Sets the current group's clip from the state's path stack, but only if the group has no
     * layout yet or an empty one.
     */
    private void applyPendingClip() {
        WmfDeviceContext deviceContext = player.getCurrentState();
        if (deviceContext.hasPathStack()
                && (currentGroup.getLayout() == null || currentGroup.getLayout().getChildCount() == 0)) {
            applyClipPath(ClipPathBuilder.build(deviceContext.getPathStack()));
        }
    }

    /**
     * The new group is a sibling of the current one and takes its transform; if the current group
     * has no parent, the new group is attached nowhere.
     */
    private void startNewGroup() {
        StyledElement group = new StyledElement();
        StyledElement parent = (StyledElement) currentGroup.getParent();
        group.setTransform(currentGroup.getTransform());
        if (parent != null) {
            parent.add(group);
        }
        currentGroup = group;
    }

    private void ensureFigure() {
        if (figure == null) {
            figure = new ItemGroup();
        }
    }

    /**
     * Sets the path's transform only once per path: the first time this runs while a path is in
     * progress.
     */
    private void applyPathTransform() {
        if (inPath && path.getAttributes() == null) {
            path.setAttributes(player.getCurrentState().getTransform());
        }
    }

    @Override
    public void onFillPath() {
        Paint2 brush = player.getCurrentState().getPenObject();
        if (path != null && brush != null) {
            closeFigure(true);
            path.setFormat(brush);
            flushPath();
        }
    }

    @Override
    public void onStrokePath() {
        Pen pen = player.getCurrentState().getCanvas();
        if (path != null && pen != null) {
            closeFigure(false);
            path.setStyle(pen);
            flushPath();
        }
    }

    @Override
    public void onStrokeAndFillPath() {
        Paint2 brush = player.getCurrentState().getPenObject();
        Pen pen = player.getCurrentState().getCanvas();
        if (path != null && (brush != null || pen != null)) {
            closeFigure(false);
            path.setFormat(brush);
            path.setStyle(pen);
            flushPath();
        }
    }

    @Override
    public void onSaveDC() {
        groupStack.push(currentGroup);
        StyledElement group = new StyledElement();
        currentGroup.add(group);
        currentGroup = group;
    }

    @Override
    public void onNewClipGroup() {
        applyPendingClip();
        startNewGroup();
    }

    @Override
    public void onRestoreDC() {
        applyPendingClip();
        currentGroup = groupStack.pop();
    }
}
