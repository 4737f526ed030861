package com.aspose.slides.internal.metafile;

import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.layout4.Segment;
import com.aspose.slides.internal.layout6.LayoutInfo;
import com.aspose.slides.internal.model2.WmfHeader;
import com.aspose.slides.internal.model2.WmfPlaceableHeader;
import com.aspose.slides.internal.textlayout4.MetafileBase;

/**
 * Stand-in for the metafile library's WmfDocument (not in the tree): written from its callers under com/aspose.
 * The WMF side of the metafile model whose EMF side is layout6.LayoutInfo: metafile.parse.WmfLoader fills its
 * headers and records (getRecords of MetafileBase), metafile.render.WmfRenderer and layout4.SegmentBuilder read it.
 * Kind 2 has a placeable header, kind 1 has none.
 */
public class WmfDocument extends MetafileBase {
    private WmfHeader header;
    private WmfPlaceableHeader placeableHeader;
    private Segment[] segments = new Segment[0];

    public WmfDocument() {
    }

    public final WmfHeader getHeader() {
        return header;
    }

    public final void setHeader(WmfHeader value) {
        header = value;
    }

    public final WmfPlaceableHeader getPlaceableHeader() {
        return placeableHeader;
    }

    public final void setPlaceableHeader(WmfPlaceableHeader value) {
        placeableHeader = value;
    }

    /** The WMF header's type: 1 = memory metafile, 2 = disk metafile (0 before a header is set). */
    public final int getType() {
        return header != null ? header.getType() : 0;
    }

    /** Logical units per inch: the placeable header's, else 96 (units are pixels). */
    public final int getUnitsPerInch() {
        return placeableHeader != null ? placeableHeader.getUnitsPerInch() : 96;
    }

    /** The picture's extent that layout4.SegmentBuilder works out (null clears it). */
    public final void setSegment(Segment value) {
        segments = value != null ? new Segment[]{value} : new Segment[0];
    }

    public final Segment[] getSegments() {
        return segments;
    }

    public final Segment getFirstSegment() {
        return segments.length > 0 ? segments[0] : null;
    }

    /** Width in pixels at 96 dpi: the segment's sized rectangle, else the frame's width. */
    public final float getBoundsWidth() {
        return segments.length > 0 ? segments[0].getEndOffset().getWidth() : getFrameBounds().getWidth();
    }

    public final float getBoundsHeight() {
        return segments.length > 0 ? segments[0].getEndOffset().getHeight() : getFrameBounds().getHeight();
    }

    /** EMF pictures embedded in the WMF's comment records: the comment record readers are not in the tree. */
    public final LayoutInfo[] getLayoutInfos() {
        throw new UnsupportedOperationException("EMF pictures embedded in a WMF are not available here");
    }

    @Override
    public int getKind() {
        return placeableHeader != null ? 2 : 1;
    }

    /** The placeable header's box, else the segment's logical bounds, else an empty rectangle. */
    @Override
    public Rectangle getFrameBounds() {
        if (placeableHeader != null) {
            return placeableHeader.getBoundingBox().toRectangle();
        }
        return segments.length > 0 ? segments[0].getStart().copy() : new Rectangle();
    }

    /** Frame x; getLastIndex is the height and getDepth the width (layout4.SegmentBuilder sizes its grid by them). */
    @Override
    public int getFirstIndex() {
        return getFrameBounds().getX();
    }

    @Override
    public int getLastIndex() {
        return getFrameBounds().getHeight();
    }

    @Override
    public int getFlags() {
        Rectangle r = getFrameBounds();
        return r.getX() + r.getWidth();
    }

    @Override
    public int getDepth() {
        return getFrameBounds().getWidth();
    }

    /** Resolution in dots per inch (see getHorizontalResolution): the logical units per inch. */
    @Override
    public float getWidthMm() {
        return getUnitsPerInch();
    }

    @Override
    public float getHeightMm() {
        return getUnitsPerInch();
    }
}
