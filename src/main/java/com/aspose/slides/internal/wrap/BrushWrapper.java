/*
 * Maps points through a gradient brush's wrap mode: the inverse transform takes a point into brush
 * space, a WrapStrategy picked from the wrap mode folds it into the path's bounding rectangle, and
 * the forward transform maps it back. The constructor sets bounds, both matrices and the strategy.
 */
package com.aspose.slides.internal.wrap;

import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.internal.brush.GradientBrush;
import com.aspose.slides.internal.brush.GraphicsPath;
import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.geometry9.GeometryUtils;

public class BrushWrapper
{
    private RectangleF bounds;
    private Matrix2 transform;
    private Matrix2 inverse;
    private WrapStrategy wrapStrategy;

    /**
     * With an identity transform and mode 0 on bounds (0,0,20,20), point (45,5) folds to (5,5) and
     * returns as (5,5).
     */
    public PointF2 transformPoint( PointF2 point )
    {
        PointF2 transformedPt = GeometryUtils.transformPoint( point, inverse );
        PointF2 outPt = new PointF2();
        wrapStrategy.transform( transformedPt, outPt );
        return GeometryUtils.transformPoint( outPt, transform );
    }

    private WrapStrategy createStrategy( GradientBrush brush )
    {
        // Wrap modes 0 to 4 give plain tiling, mirroring on X, on Y, on both, or no change; other
        // values throw.
        switch ( brush.getWrapMode() )
        {
            case 0:
                return new TileWrap( bounds );

            case 1:
                return new FlipWrap( bounds, true, false );

            case 2:
                return new FlipWrap( bounds, false, true );

            case 3:
                return new FlipWrap( bounds, true, true );

            case 4:
                return new IdentityWrap();

            default:
                throw new ArgumentOutOfRangeException( "brush.WrapMode" );
        }
    }

    public BrushWrapper( GradientBrush brush, GraphicsPath path, Matrix2 transform )
    {
        RectangleF brushBounds = path.getNative().getBounds();
        bounds = new RectangleF( brushBounds.getX(), brushBounds.getY(), brushBounds.getWidth(), brushBounds.getHeight() );
        this.transform = transform;
        inverse = transform.copy();
        inverse.invert();
        // Runs after bounds is set, since the tiling strategies are built from bounds.
        wrapStrategy = createStrategy( brush );
    }
}
