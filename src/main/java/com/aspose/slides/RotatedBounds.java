/*
 * Keeps a polygon of corner points together with the axis-aligned box (left, top, width, height)
 * that encloses them. rotate and scale move the corners about the box center and then rebuild the
 * box through updateBounds. translate shifts the corners and the box by the same amount without
 * rebuilding. Point and shape tests use ray casting against the corners, while intersectsAny
 * compares only the enclosing boxes; getCorners returns the live array whose elements the
 * transforms replace.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerable;
import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.MathHelper;

class RotatedBounds
{

    private float width;
    private float height;
    private float top;
    private float left;

    /**
     * Rectangle corners are stored top-left, top-right, bottom-right, bottom-left; the array
     * constructor keeps the caller's array itself.
     */
    private final PointF2[] corners;

    public RotatedBounds(RectangleF b) {
        corners = new PointF2[] {
            new PointF2(b.getLeft(),  b.getTop()),
            new PointF2(b.getRight(), b.getTop()),
            new PointF2(b.getRight(), b.getBottom()),
            new PointF2(b.getLeft(),  b.getBottom()),
        };

        updateBounds();
    }
    public RotatedBounds(PointF2[] cornersPoints) {
        corners = cornersPoints;
        updateBounds();
    }



    /**
     * Negative angles get 360 added, so -90 acts as 270. At 90 degrees a corner offset (x, y) from
     * the center becomes (-y, x): a box at left 0, top 0, width 4, height 2 moves corner (0,0) to
     * (3,-1), and the rebuilt box is left 1, top -1, width 2, height 4.
     */
    public final void rotate(float angleDeg) {
        if (angleDeg == 0) return;
        if (angleDeg < 0) angleDeg += 360f;

        double rad = angleDeg * (Math.PI / 180);
        rad %= 2 * Math.PI;

        double cosTheta = MathHelper.cos(rad);
        double sinTheta = MathHelper.sin(rad);

        // The box is rebuilt only after the loop, so every corner turns about the same center.
        PointF2 center = getCenter().copy();
        PointF2 temp = new PointF2();

        for (int i = 0; i < corners.length; i++) {

            corners[i].copyTo(temp);

            double x = temp.getX() - center.getX();
            double y = temp.getY() - center.getY();

            double newX = center.getX() + x * cosTheta - y * sinTheta;
            double newY = center.getY() + x * sinTheta + y * cosTheta;

            corners[i] = new PointF2((float) newX, (float) newY);
        }

        updateBounds();
    }

    public final void scale(float deltaWidth, float deltaHeight) {
        if (deltaWidth == 0.0 && deltaHeight == 0.0) return;

        // Factors are relative to the current size: width 4 with deltaWidth 2 gives scaleX 1.5 and
        // a new width of 6.
        float scaleX = 1f + deltaWidth / width;
        float scaleY = 1f + deltaHeight / height;
        this.width *= scaleX;
        this.height *= scaleY;

        // Moving left by half the delta keeps the center in place: left 0 and width 4 become left
        // -1 and width 6, and the center stays at 2.
        this.left -= deltaWidth / 2;
        this.top  -= deltaHeight / 2;

        PointF2 center = getCenter().copy();
        PointF2 temp = new PointF2();

        for (int i = 0; i < corners.length; i++) {

            corners[i].copyTo(temp);

            float x = (temp.getX() - center.getX()) * scaleX;
            float y = (temp.getY() - center.getY()) * scaleY;

            corners[i] = new PointF2(center.getX() + x, center.getY() + y);

        }

        updateBounds();
    }


    /**
     * Only this shape's corners are tested against other's polygon, and the first corner found
     * inside gives false.
     */
    public final boolean isOutsideOf(RotatedBounds other) {
        for (PointF2 corner : corners) {
            if (isPointInPolygon(corner.copy(), other.corners)) {
                return false;
            }
        }
        return true;
    }

    /**
     * offset is the new center, not a shift: center (2,1) with offset (5,5) moves the box and
     * every corner by (3,4), and the size is unchanged.
     */
    public final void translate(PointF2 offset) {
        PointF2 currentCenter = getCenter();

        PointF2 copyCurrentCenter = currentCenter.copy();

        float diffX = offset.getX() - copyCurrentCenter.getX();
        float diffY = offset.getY() - copyCurrentCenter.getY();


        left += diffX;
        top += diffY;
        PointF2 temp = new PointF2();
        for (int i = 0; i < corners.length; i++) {

            corners[i].copyTo(temp);

            corners[i] = new PointF2(temp.getX() + diffX, temp.getY() + diffY);
        }
    }

    public final boolean containsPoint(PointF2 point) {
        return isPointInPolygon(point.copy(), corners);
    }

    /**
     * Only axis-aligned boxes are compared: this box, widened by intersectionMargin, is checked
     * with isInside against each other box, and the first match returns true.
     */
    public final boolean intersectsAny(IGenericEnumerable<RotatedBounds> others, float intersectionMargin) {
        RectangleF relaxedBounds = getBounds().cloneRect();
        relaxedBounds.inflate(intersectionMargin, intersectionMargin);
        IGenericEnumerator<RotatedBounds> enumerator = others.iterator();
        try {
            while (enumerator.hasNext()) {
                RotatedBounds other = enumerator.next();
                if (relaxedBounds.isInside(other.getBounds().cloneRect())) {
                    return true;
                }
            }
        } finally {
            // This also runs on the early return, so the enumerator is disposed whenever it
            // implements IDisposable.
            if (TypeUtil.isInstanceOf(enumerator, IDisposable.class))
                enumerator.dispose();
        }
        return false;
    }

    /**
     * True when every corner of this shape lies inside other's polygon.
     */
    public final boolean containsShape(RotatedBounds other) {
        return allCornersInside(corners, other.corners);
    }

    // Ray casting: the state flips for every polygon edge crossed by a horizontal ray from the point.
    private static boolean isPointInPolygon(PointF2 point, PointF2[] polygon) {
        int polyCorners = polygon.length;
        int j = polyCorners - 1;
        boolean inside = false;

        for (int i = 0; i < polyCorners; i++) {
            // The first test keeps only edges whose ends lie on opposite sides of the point's y,
            // which also keeps the division from being by zero. The second test checks that the
            // edge crosses that y to the right of the point. Because j trails i, the first pass
            // pairs the last corner with the first.
            if ((polygon[i].getY() > point.getY()) != (polygon[j].getY() > point.getY()) &&
                    (point.getX() < (polygon[j].getX() - polygon[i].getX()) * (point.getY() - polygon[i].getY()) /
                            (polygon[j].getY() - polygon[i].getY()) + polygon[i].getX())) {
                inside = !inside;
            }
            j = i;
        }

        return inside;
    }

    private static boolean allCornersInside(PointF2[] self, PointF2[] poly) {
        for (PointF2 p : self) {
            if (!isPointInPolygon(p.copy(), poly)) return false;
        }
        return true;
    }

    /**
     * Each rectangle adds four corners in the single-rectangle order, so the box spans all of
     * them; an empty array gives a zero box.
     */
    public RotatedBounds(RectangleF[] bounds) {
        corners = new PointF2[bounds.length * 4];

        for (int i = 0; i < bounds.length; i++) {
            int offsetIndex = i * 4;

            RectangleF b = bounds[i].cloneRect();

            corners[offsetIndex + 0] = new PointF2(b.getLeft(),  b.getTop());
            corners[offsetIndex + 1] = new PointF2(b.getRight(), b.getTop());
            corners[offsetIndex + 2] = new PointF2(b.getRight(), b.getBottom());
            corners[offsetIndex + 3] = new PointF2(b.getLeft(),  b.getBottom());
        }

        updateBounds();
    }

    public final PointF2[] getCorners() {
        return corners;
    }

    private void updateBounds() {
        // With no corners, the box is set to zero instead of reading corners[0].
        if (corners.length == 0) {

            height = 0.0f;
            width = 0.0f;
            top = 0.0f;
            left = 0.0f;

            return;
        }

        float minX = corners[0].getX();
        float minY = corners[0].getY();
        float maxX = corners[0].getX();
        float maxY = corners[0].getY();

        for (int i = 1; i < corners.length; i++) {
            // One-element arrays carry the running extremes into PathGeometry.expandBounds and
            // read them back after each call.
            float[] minXRef = new float[] { minX };
            float[] minYRef = new float[] { minY };
            float[] maxXRef = new float[] { maxX };
            float[] maxYRef = new float[] { maxY };

            PathGeometry.expandBounds(corners[i].copy(), minXRef, minYRef, maxXRef, maxYRef);

            minX = minXRef[0];
            minY = minYRef[0];
            maxX = maxXRef[0];
            maxY = maxYRef[0];
        }
        left = minX;
        top = minY;
        width = maxX - minX;
        height = maxY - minY;

    }

    public final float getWidth() {
        return width;
    }

    public final float getHeight() {
        return height;
    }

    public final RectangleF getBounds() {
        return new RectangleF(left, top, width, height);
    }

    public final PointF2 getCenter() {
        return new PointF2(left + width / 2, top + height / 2);

    }
}
