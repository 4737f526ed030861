/*
 * Draws a WmfDocument onto a bitmap through one WmfDeviceContext shared by all record handlers.
 * The constructor sizes the device context's object table from the header and builds the
 * metafile's segments. It also derives the device transform, viewport, millimetre origin, scale
 * factors and viewport origin from the render settings' map mode and the metafile's bounds. render
 * maps the document's bounds size onto the requested size and plays each record through the
 * handler TokenTable gives for its type, stopping after the end-of-file record.
 */
package com.aspose.slides.internal.metafile.render;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.cleanup.ResourceCleaner;
import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.color.Graphics;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.PointI;
import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.color.Region;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.color.Size2;
import com.aspose.slides.internal.color.SizeF;
import com.aspose.slides.internal.diagnostics.Debug;
import com.aspose.slides.internal.layout4.RecordHandler;
import com.aspose.slides.internal.layout4.SegmentBuilder;
import com.aspose.slides.internal.layout4.TokenTable;
import com.aspose.slides.internal.layout4.WmfDeviceContext;
import com.aspose.slides.internal.model2.ValueNode;
import com.aspose.slides.internal.textlayout4.IntValue;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.metafile.WmfDocument;
import com.aspose.slides.internal.wmftypes.WmfRecordType;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.ObjectHelper;
import com.aspose.slides.ms.System.StringHelper;

public class WmfRenderer extends MetafileRenderer {
    /**
     * The initializer runs before the constructor body, so the context exists when the constructor
     * configures it below.
     */
    private WmfDeviceContext context = new WmfDeviceContext(this);

    @Override
    public Bitmap2 render(float width, float height) {
        // Unlike the base render, this one does not call applySettings or setCanvas; the canvas is
        // passed to the context through setFont instead.
        Bitmap2 canvas = new Bitmap2(TypeUtil.convert(Double.valueOf(MathHelper.round(width)), 14),
                TypeUtil.convert(Double.valueOf(MathHelper.round(height)), 14));
        context.setFont(canvas);
        RectangleF bounds = new RectangleF(0, 0, ((WmfDocument) getMetafile()).getBoundsWidth(), ((WmfDocument) getMetafile()).getBoundsHeight());
        PointF2[] destPoints = new PointF2[]{new PointF2(0, 0), new PointF2(width, 0), new PointF2(0, height)};
        // Maps the bounds rectangle onto the canvas; bounds of 400 by 300 drawn at 200 by 150
        // scale both axes by 0.5.
        Matrix2 matrix = new Matrix2(bounds.cloneRect(), destPoints);
        Graphics graphics = Graphics.wrapGraphics(canvas);
        try {
            if (!getSettings().getQuality().isEmpty()) {
                Color2 clip = getSettings().getQuality().copy();
                graphics.addPath(clip);
            }

            graphics.setPageScale(3);
            renderRecords(graphics, matrix);
        } finally {
            if (graphics != null) {
                graphics.dispose();
            }
        }
        return canvas;
    }

    @Override
    public Bitmap2 renderAtNativeSize() {
        // Uses the document's bounds size, not the base metafile width and height.
        return render(((WmfDocument) getMetafile()).getBoundsWidth(), ((WmfDocument) getMetafile()).getBoundsHeight());
    }

    public WmfRenderer(WmfDocument metafile, RenderSettings settings) {
        super(metafile, settings);

        // The object table length is the header's object count taken as unsigned 16 bits.
        context.setObjectTable(new Object[metafile.getHeader().getNumberOfObjects() & 0xFFFF]);
        // The segment is stored back on the document, so getSegments and getFirstSegment below can
        // see it.
        metafile.setSegment(new SegmentBuilder(metafile, getSettings()).getSegment());
        // With default settings the state rectangle is 1600 by 900 at (0, 0).
        state = new Rectangle(new PointI(), settings.getMapMode().copy());

        RectangleF rect = RectangleF.fromRectangle(buildState());

        // clipRegion gives the identity matrix when the metafile bounds equal the frame rectangle
        // or have zero area.
        context.setDeviceTransform(clipRegion(rect.cloneRect(), getFrameRect().cloneRect()));
        viewport = new Size2(state.getWidth(), state.getHeight());
        // origin holds the viewport size in millimetres: 1600 pixels at 96 dpi is 1600 × 25.4 / 96
        // ≈ 423.33 mm.
        scalePoint(viewport.copy()).copyTo(origin);
        // Each value is pixels per millimetre; at 96 dpi the width gives 1600 / 423.33 ≈ 3.78, and
        // the height gives the same ratio for the value passed to setOriginX.
        context.setExtentX(viewport.getWidth() / origin.getWidth());
        context.setOriginX(viewport.getHeight() / origin.getHeight());
        context.setMode(8);

        // A scaled context uses the metafile's bounds. Otherwise the first segment's start is used
        // when there are segments, and the state rectangle when there are none.
        if (context.isScaled()) {
            context.applyViewport(buildState().copy());
        } else if (metafile.getSegments().length > 0) {
            context.applyViewport(metafile.getFirstSegment().getStart().copy());
        } else {
            context.applyViewport(state.copy());
        }

        context.applyWindowOrg(state.copy());

    }

    // Kind 2 carries its own units per inch in the placeable header.
    private int getBaseDpi() {
        // For kind 2 the units per inch are read as unsigned 16 bits; every other kind uses 96.
        return getMetafile().getKind() == 2 ? ((WmfDocument) getMetafile()).getPlaceableHeader().getUnitsPerInch() & 0xFFFF : 96;
    }

    private SizeF scalePoint(Size2 size) {
        // Converts pixels to millimetres at 25.4 mm per inch, using each axis's own dpi.
        return new SizeF((size.getWidth() * 25.4f) / dpiX, (size.getHeight() * 25.4f) / dpiY);
    }

    protected final RectangleF getFrameRect() {
        // Converts the metafile size from its base units to pixels: 2880 units at 1440 units per
        // inch with dpiX 96 gives a width of 192.
        return new RectangleF(0, 0, (getMetafile().getWidth() * ((float) dpiX)) / getBaseDpi(), (getMetafile().getHeight() * ((float) dpiY)) / getBaseDpi());
    }

    @Override
    public <TSurface> void renderRecords(TSurface g, Matrix2 matrix) {
        context.setBrush(getSettings());

        // Only a Graphics surface is supported; the assertion checks that the cast gave a non-null
        // result.
        Graphics graphics = TypeUtil.<Graphics>tryCast(g, Graphics.class);
        Debug.assertTrue(graphics != null);

        context.setDeviceOrigin(graphics.getNativeGraphics());
        Region rect = graphics.getClipBounds();
        // The device context is given the native transform, the clip height and the window matrix,
        // then the surface is flushed before the matrix copy is set as its pen object.
        context.setBasePath(rect.getHeight());
        context.setWindowTransform(matrix);
        graphics.flush();

        graphics.setPenObject(matrix.copy());

        IGenericEnumerator<IntValue> iterator = getMetafile().getRecords().iterator();
        try {
            while (iterator.hasNext()) {
                ValueNode node = (ValueNode) iterator.next();
                RecordHandler player = TokenTable.findToken(node.getDepth());
                if (player == null) {
                    // A record type with no handler stops playback with an exception naming that
                    // type.
                    throw new com.aspose.slides.exceptions.Exception(StringHelper.concat("Player for ",
                            ObjectHelper.format(WmfRecordType.class, node.getDepth()), " was not found."));
                }
                player.applyRecord(node, graphics, context);
                // End-of-file record.
                if (node.getDepth() == 0) {
                    break;
                }
            }
        } finally {
            if (TypeUtil.isInstance(iterator, IDisposable.class)) {
                iterator.dispose();
            }
        }
        // Runs only after playback finishes without an exception, since it is outside the finally
        // block.
        ResourceCleaner.cleanup();
    }
}
