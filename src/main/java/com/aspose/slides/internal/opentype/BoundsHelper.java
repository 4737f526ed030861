/*
 * Computes the axis-aligned bounding box of glyph outline points. mergeBounds copies the points of
 * every GlyphPoint in a list into one temporary GlyphPoint and passes it to boundsOf. boundsOf
 * makes one pass tracking the min and max of width (x) and height (y). It returns an empty
 * Nullable when there are no points.
 */
package com.aspose.slides.internal.opentype;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.Nullable;

public class BoundsHelper
{

    /**
     * The input list is not modified: its points are appended to a fresh GlyphPoint. An empty
     * list, or one whose entries hold no points, yields an empty Nullable.
     */
    public static Nullable<BoundingBox> mergeBounds(List<GlyphPoint> points)
    {
        GlyphPoint all = new GlyphPoint();
        List.Enumerator<GlyphPoint> enumerator = points.iterator();
        try
        {
            while (enumerator.hasNext())
            {
                GlyphPoint point = enumerator.next();
                all.getPoints().addRange(point.getPoints());
            }
        }
        finally
        {
            // Disposes the enumerator in finally only when it implements IDisposable, so this also
            // runs if an exception stops the copy loop.
            if (TypeUtil.isInstanceOf(enumerator, IDisposable.class))
            {
                enumerator.dispose();
            }
        }
        return boundsOf(all);
    }

    public static Nullable<BoundingBox> boundsOf(GlyphPoint points)
    {
        // With no points there is no box. Callers must check whether the Nullable has a value.
        if (points.getCount() == 0)
        {
            return new Nullable<BoundingBox>();
        }
        else
        {
            // All four extremes are seeded from the first point, and the loop starts at index 1.
            double minX = points.getPoints().get_Item(0).getWidth();
            double maxX = points.getPoints().get_Item(0).getWidth();
            double minY = points.getPoints().get_Item(0).getHeight();
            double maxY = points.getPoints().get_Item(0).getHeight();

            for (int i = 1; i < points.getCount(); i++)
            {
                RoundedSize point = points.getPoints().get_Item(i);
                if (point.getWidth() < minX)
                {
                    minX = point.getWidth();
                }
                if (point.getWidth() > maxX)
                {
                    maxX = point.getWidth();
                }
                if (point.getHeight() < minY)
                {
                    minY = point.getHeight();
                }
                if (point.getHeight() > maxY)
                {
                    maxY = point.getHeight();
                }
            }

            // The box is built as left, top, width, height. For points (1,5) and (3,2) this gives
            // (1, 2, 2, 3). A single point gives zero width and height.
            return new Nullable<BoundingBox>(new BoundingBox(minX, minY, maxX - minX, maxY - minY));
        }
    }
}
