/*
 * Works out a Segment describing the extent of a WMF document. If the placeable header's bounding
 * box has nonzero width and height, that box is paired with its size in 96-per-inch units.
 * Otherwise the records are replayed through a WmfDeviceContext on a scratch bitmap sized from the
 * map mode, and each record's clipped, device-transformed bounds are unioned. Only the replay
 * result is cached in cachedSegment.
 */
package com.aspose.slides.internal.layout4;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.internal.bounds.BoundsCalculators;
import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.color.Graphics;
import com.aspose.slides.internal.color.Region;
import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.color.Size2;
import com.aspose.slides.internal.layout6.LayoutInfo;
import com.aspose.slides.internal.metafile.WmfDocument;
import com.aspose.slides.internal.model2.ValueNode;
import com.aspose.slides.internal.textlayout4.IntValue;
import com.aspose.slides.internal.metafile.render.RenderSettings;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.MathHelper;

public class SegmentBuilder {
    private WmfDocument context;
    private Segment cachedSegment = null;

    /**
     * Converts a metafile length to 96-per-inch units using the document's units per inch; for
     * example, 2880 at 1440 units per inch is 2 inches, which gives 192.
     */
    private float toPoints(int size) {
        return (size / context.getUnitsPerInch()) * 96.0f;
    }

    /**
     * Maps the rectangle through the device context's current transform by way of a Region, then
     * takes its bounds against the display graphics and rounds them to integers.
     */
    private Rectangle scaleBounds(Rectangle boundsInMetafile, Graphics displayGraphics, WmfDeviceContext context) {
        Region gp = new Region(boundsInMetafile.copy());
        gp.transform(context.computeTransform());

        Rectangle r = Rectangle.roundFrom(gp.getBounds(displayGraphics).cloneRect());

        return r;
    }

    public final Segment getSegment() {
        if (cachedSegment == null) {
            // This result is built fresh on every call and never stored in cachedSegment. A box
            // with zero width or height falls through to the record replay.
            if (context.getPlaceableHeader() != null) {
                Rectangle bounds = context.getPlaceableHeader().getBoundingBox().toRectangle().copy();

                if ((bounds.getWidth() != 0) && (bounds.getHeight() != 0)) {
                    int sizeX = TypeUtil.castToInt(MathHelper.round(toPoints(bounds.getWidth())), 14);
                    int sizeY = TypeUtil.castToInt(MathHelper.round(toPoints(bounds.getHeight())), 14);

                    Segment seg = new Segment(bounds.copy(), new Rectangle(0, 0, sizeX, sizeY));
                    return seg;
                }
            }

            cachedSegment = computeSegment();
        }

        return cachedSegment;
    }

    /**
     * Copies the map-mode size into metrics, whose field initializer has already run;
     * computeSegment sizes its bitmap from it.
     */
    public SegmentBuilder(WmfDocument context, RenderSettings settings) {
        this.context = context;
        settings.getMapMode().copyTo(metrics);
    }

    private Segment computeSegment() {
        WmfDeviceContext drawContext = new WmfDeviceContext(context.getType() == 2);
        boolean hasLayoutInfo = false;

        Rect2 outRect = new Rect2();

        Bitmap2 bitmap = new Bitmap2(metrics.getWidth(), metrics.getHeight());
        Graphics g = null;

        try {
            g = Graphics.wrapGraphics(bitmap);

            drawContext.setObjectTable(new Object[context.getHeader().getNumberOfObjects()]);
            drawContext.setMode(8);
            drawContext.applyViewport(new Rectangle(0, 0, bitmap.getWidth(), bitmap.getHeight()));
            drawContext.applyWindowOrg(drawContext.getViewportOrg().copy());

            IGenericEnumerator<IntValue> enumerator = context.getRecords().iterator();
            try {
                while (enumerator.hasNext()) {
                    ValueNode enumObj = (ValueNode) enumerator.next();
                    // Each record's bounds come from a calculator chosen by getDepth. A record
                    // whose Rect2 comes back uninitialized adds nothing.
                    Rect2 rect = BoundsCalculators.forRecordType(enumObj.getDepth()).calculate(enumObj, g, drawContext);

                    if (rect.isInitialized()) {
                        Rectangle vis = rect.getBounds().copy();
                        // Clipping happens before the device transform, so drawing outside the
                        // clip rectangle never widens the result.
                        vis.intersectWith(drawContext.getClipRect().copy());

                        // The first contributing record creates outRect, and later ones are
                        // unioned into it. The branch is needed because copyTo throws on an
                        // uninitialized Rect2.
                        if (outRect.isInitialized()) {
                            Rect2 o = outRect;
                            Rectangle toUnite = scaleBounds(vis.copy(), g, drawContext);
                            o.copyTo(Rectangle.union(toUnite.copy(), outRect.getBounds().copy()).copy());
                        } else {
                            outRect = new Rect2(scaleBounds(vis.copy(), g, drawContext).copy());
                        }
                    }

                    // Stop once the terminating record has been processed.
                    if (enumObj.getDepth() == 0) {
                        break;
                    }
                }
            } finally {
                if (TypeUtil.isInstanceOf(enumerator, IDisposable.class)) {
                    enumerator.dispose();
                }
            }

            LayoutInfo[] layoutInfo = context.getLayoutInfos();

            int cellGridWidth = 0, cellGridHeight = 0;

            if (layoutInfo.length > 0) {
                hasLayoutInfo = true;

                for (LayoutInfo o : layoutInfo) {
                    // The grid size is the largest getDepth and the largest getLastIndex, floored
                    // at 0; for example, infos (3,5) and (7,2) give 7 by 5.
                    cellGridWidth = MathHelper.max(cellGridWidth, o.getDepth());
                    cellGridHeight = MathHelper.max(cellGridHeight, o.getLastIndex());
                }
            }

            Rectangle viewport = drawContext.getWindowOrg().copy();

            // Normalizes a negative extent: x 100 with width -40 becomes x 60 with width 40, and
            // the height is treated the same way.
            if (viewport.getWidth() < 0) {
                viewport.setX(viewport.getX() + viewport.getWidth());
                viewport.setWidth(-viewport.getWidth());
            }

            if (viewport.getHeight() < 0) {
                viewport.setY(viewport.getY() + viewport.getHeight());
                viewport.setHeight(-viewport.getHeight());
            }

            // When no record gave bounds, the viewport is paired with a fixed 2 by 2 size.
            if (!outRect.isInitialized()) {
                return new Segment(Rectangle.roundFrom(RectangleF.fromRectangleF(viewport).cloneRect()).copy(),
                        new Rectangle(0, 0, 2, 2));
            }

            if (hasLayoutInfo) {
                return new Segment(Rectangle.roundFrom(RectangleF.fromRectangleF(viewport).cloneRect()).copy(),
                        new Rectangle(0, 0, cellGridWidth, cellGridHeight));
            } else {
                // The viewport fills both start and end, and the viewport origin and unioned
                // bounds become the offsets; an empty union falls back to the two-argument form.
                if (!outRect.getBounds().isEmpty()) {
                    return new Segment(viewport.copy(), viewport.copy(), drawContext.getViewportOrg().copy(),
                            outRect.getBounds().copy());
                } else {
                    return new Segment(viewport.copy(), drawContext.getViewportOrg().copy());
                }
            }
        } finally {
            // g is still null if wrapGraphics threw, which is why it is checked; the bitmap is
            // disposed either way.
            if (g != null) {
                g.dispose();
            }

            bitmap.dispose();
        }
    }

    private Size2 metrics = new Size2();
}
