package com.aspose.slides.internal.flattening;

import com.aspose.slides.internal.layout.ItemBounds;
import com.aspose.slides.internal.geometry9.Line;
import com.aspose.slides.internal.geometry9.Orientations;
import com.aspose.slides.internal.paths2.PathItems;
import com.aspose.slides.internal.color.PointF2;

/** Stand-in for the RenderItem type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class RenderItem {
    public com.aspose.slides.internal.outline.ItemBounds bounds;
    /** Arranger starts the item's outline (addEndCap) at a join only while its value is 0. */
    public ExplosionValue explosion;
    /** Turns of the first and second offset pair, set by PathStroker at the item's first join; the routers read them. */
    public Orientations.Turn firstSide;
    public Object innerOutline;
    /** The line-join router (PathFlattener pairs it with the transformer; Arranger runs it). */
    public com.aspose.slides.internal.connector.SegmentTypes order;
    public Line outline;
    public PathItems primary;
    public PointF2 primaryEnd;
    public PointF2 primaryStart;
    public Orientations.Turn secondSide;
    public PathItems secondary;
    public PointF2 secondaryEnd;
    public PointF2 secondaryStart;
    /** Cleared with bounds by path.Reset. */
    public com.aspose.slides.internal.outline.ItemBounds spPr;
    public com.aspose.slides.internal.transform.Transformer transformer;

    public RenderItem() {
    }

    public RenderItem(com.aspose.slides.internal.transform.Transformer transformer, com.aspose.slides.internal.connector.SegmentTypes order) {
        this.transformer = transformer;
        this.order = order;
    }
}
