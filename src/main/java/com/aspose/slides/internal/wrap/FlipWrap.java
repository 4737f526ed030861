/*
 * Extends tiling so alternate tiles are mirrored: wrapBoth folds the point into the bounds as
 * TileWrap does, then for each axis enabled by flipX or flipY mirrors the folded coordinate when
 * the source point's tile index on that axis is odd.
 */
package com.aspose.slides.internal.wrap;

import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.RectangleF;

public class FlipWrap extends TileWrap
{
    private boolean flipX;
    private boolean flipY;

    public FlipWrap( RectangleF bounds, boolean flipX, boolean flipY )
    {
        super( bounds );
        this.flipX = flipX;
        this.flipY = flipY;
    }

    // Mirrors the X coordinate on every odd tile.
    private void flipHorizontal( PointF2 intPt, PointF2 outPt )
    {
        boolean translate = tileIndexX( intPt ) % 2 != 0;
        if ( translate )
        {
            // With bounds x 0 and width 20, maxX is 19, so a folded X of 5 becomes 14.
            outPt.setX( bounds.getX() + maxX - outPt.getX() );
        }
    }

    // Mirrors the Y coordinate on every odd tile.
    private void flipVertical( PointF2 intPt, PointF2 outPt )
    {
        boolean translate = tileIndexY( intPt ) % 2 != 0;
        if ( translate )
        {
            outPt.setY( bounds.getY() + maxY - outPt.getY() );
        }
    }

    @Override
    protected void wrapBoth( PointF2 transformedPt, PointF2 outPt )
    {
        wrapHorizontal( transformedPt, outPt );
        wrapVertical( transformedPt, outPt );
        if ( flipX )
            flipHorizontal( transformedPt, outPt );
        if ( flipY )
            flipVertical( transformedPt, outPt );
    }
}
