/*
 * Renders metafile images once for each distinct data hash, then wraps the cached rendering in a
 * new group on every call, so one rendering can be placed at many locations and sizes. The
 * wrapper's transform maps the area onto the image's location and dimensions; with a pattern, the
 * area is first mapped back through it and used as the clip layout.
 */
package com.aspose.slides.internal.geometry5;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.internal.metafile.MetafileInfo;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.color.SizeF;
import com.aspose.slides.internal.drawing3.PdfByteString;
import com.aspose.slides.internal.geometry4.FillShape;
import com.aspose.slides.internal.geometry4.TextLine;
import com.aspose.slides.internal.geometry4.StyledElement;
import com.aspose.slides.ms.System.ObjectUtils;

public class ShapeCache {
    /**
     * Renderings keyed by the hash of the image data.
     */
    private final Dictionary<Integer, StyledElement> renderedImages = new Dictionary<>();

    public final StyledElement getElement(FillShape image, PathGeometry context, SizeF size,
            RectangleF viewport, RectangleF bounds, StyledElement[] cached) {
        // Only the hash is compared, so different data with equal hashes share one rendering;
        // cached[0] receives the stored or new rendering.
        int hash = ObjectUtils.getHashCode(image.getData(), null);
        if (!this.renderedImages.tryGetValue(hash, cached)) {
            cached[0] = RenderContext.render(new MetafileInfo(image.getData()), size.copy(), viewport.cloneRect(),
                    context, bounds.cloneRect());
            this.renderedImages.set_Item(hash, cached[0]);
        }
        StyledElement group = new StyledElement();
        group.add(cached[0]);
        RectangleF area = new RectangleF(0.0F, 0.0F, size.getWidth(), size.getHeight());
        if (!ObjectUtils.isNull(image.getPattern())) {
            image.getPattern().reverseTransformRectF(area.cloneRect()).copyTo(area);
            group.setLayout(TextLine.createFromRange(area.cloneRect()));
        }
        group.setTransform(new PdfByteString());
        group.getTransform().translate(image.getLocation().getX(), image.getLocation().getY(), 0);
        // Example: area width 21600 and image width 216 give an x scale of 0.01.
        group.getTransform()
                .scale(image.getDimensions().getWidth() / area.getWidth(), image.getDimensions().getHeight() / area.getHeight(), 0);
        group.getTransform().translate(-area.getX(), -area.getY(), 0);
        group.setKey(image.getMode());
        return group;
    }

    public final StyledElement getElement(FillShape image, PathGeometry context, StyledElement[] cached) {
        MetafileInfo data = new MetafileInfo(image.getData());
        // Renders into a fixed 21600-square size, with the data's bounds as the viewport.
        return getElement(image, context, new SizeF(21600.0F, 21600.0F), data.getBounds().cloneRect(),
                new RectangleF(PointF2.EMPTY.copy(), data.getSize().copy()), cached);
    }
}
