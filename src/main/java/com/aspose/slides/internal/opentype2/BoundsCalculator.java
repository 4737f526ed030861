/*
 * Computes the axis-aligned bounding rectangle of outline points. unionBounds copies the points of
 * every GlyphPoint in a list into one new GlyphPoint and passes it to computeBounds. computeBounds
 * scans those points once for the smallest and largest coordinates.
 */
package com.aspose.slides.internal.opentype2;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.OptionalValue;

public class BoundsCalculator
{
    public static OptionalValue<Rect2> unionBounds(List<GlyphPoint> glyph)
    {
        GlyphPoint mergedOutline = new GlyphPoint();
        {
            List.Enumerator<GlyphPoint> enumerator = glyph.iterator();
            try
            {
                while (enumerator.hasNext())
                {
                    GlyphPoint sub = enumerator.next();
                    mergedOutline.getPoints().addRange(sub.getPoints());
                }

            }
            finally
            {
                // The enumerator is disposed only when it implements IDisposable, and the finally
                // block does this even if copying points throws.
                if (TypeUtil.isInstance(enumerator, IDisposable.class))
                {
                    enumerator.dispose();
                }
            }

        }

        return computeBounds(mergedOutline);
    }

    public static OptionalValue<Rect2> computeBounds(GlyphPoint outlinePoints)
    {
        // An empty outline yields an empty OptionalValue rather than a zero-size rectangle.
        if (outlinePoints.size() == 0)
        {
            return new OptionalValue<Rect2>();
        }

        // Each point is cast to RoundedSize, with width used as x and height as y. The first point
        // seeds all four extremes, so the loop starts at 1. For points (1,5), (4,2), (3,7) the
        // result is Rect2(1, 2, 3, 5): minX, minY, width 4-1 and height 7-2.
        double minX = ((RoundedSize) outlinePoints.getPoints().get_Item(0)).getWidth();
        double maxX = ((RoundedSize) outlinePoints.getPoints().get_Item(0)).getWidth();
        double minY = ((RoundedSize) outlinePoints.getPoints().get_Item(0)).getHeight();
        double maxY = ((RoundedSize) outlinePoints.getPoints().get_Item(0)).getHeight();
        for (int i = 1; i < outlinePoints.size(); i++)
        {
            RoundedSize point = (RoundedSize) outlinePoints.getPoints().get_Item(i);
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

        return new OptionalValue<Rect2>(new Rect2(minX, minY, maxX - minX, maxY - minY));
    }
}
