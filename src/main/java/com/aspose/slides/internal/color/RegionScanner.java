/*
 * Breaks a region into axis-aligned rectangles, one per run of contained points on a row, and
 * merges runs that repeat the same left edge and width on consecutive rows into taller rectangles.
 * getRegionScans returns a rectangular region as one rectangle. Otherwise it makes a counting pass
 * with fillScans to size an array, then a filling pass that stores and merges rectangles, and
 * finally trims the array to the number produced. Both passes test each integer point of the
 * rounded bounds through findRun and containsPoint, on a copy of the region. Bounds that fail the
 * size check give a count of zero, and the bounding rectangle is used instead.
 */
package com.aspose.slides.internal.color;

import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.internal.common.Box;

import java.util.HashMap;
import java.util.Map;

final class RegionScanner {
    /**
     * Walks rows from top to bottom and, within a row, calls findRun repeatedly to take each run
     * in turn. It returns the number of rectangles, which includes any past maxRcts that are not
     * stored. The map keys each stored rectangle by its left edge, width and the row just below
     * its bottom, so a run on that row with the same edge and width extends the rectangle by one
     * row. With rects null nothing enters the map, so every run counts separately.
     */
    private static int fillScans(RegionExtent region, RectangleF[] rects, int maxRcts)
    {
        Map pt = new HashMap();
        int rctCount = 0;
        Box<Integer> lx = new Box<Integer>(0);
        Box<Integer> rl = new Box<Integer>(0);
        Rectangle r = new Rectangle(-4194304, 0, 8388608, 0);
        int y;
        for (y = region.getY(); y < region.getY() + region.getHeight(); y++)
            for (int x = region.getX(); ;)
            {
                lx.value = x;
                if (!findRun(region, y, lx, rl))
                    break;
                // For example, a run at x=3 with width 4 on row 10 gives key 3:4:10, which matches
                // a stored rectangle with x 3, width 4 and y plus height equal to 10.
                String key = lx.value + ":" + rl.value + ":" + y;
                if (pt.containsKey(key))
                {
                    int rIdx = (Integer) pt.get(key);
                    if (rects != null && rIdx >= 0)
                    {
                        rects[rIdx].setHeight((rects[rIdx].getHeight() + 1));
                        pt.remove(key);
                        // Re-keys the grown rectangle under its new bottom row so the run on the
                        // following row can extend it again.
                        pt.put((int) rects[rIdx].getX() + ":" + (int) rects[rIdx].getWidth() + ":" + (int) (rects[rIdx].getY() + rects[rIdx].getHeight()), rIdx);
                    }
                }
                else
                {
                    r.setX(lx.value);
                    r.setY(y);
                    r.setWidth(rl.value);
                    r.setHeight(1);
                    if (rects != null && rctCount < maxRcts)
                    {
                        rects[rctCount].setX(r.getX());
                        rects[rctCount].setY(r.getY());
                        rects[rctCount].setWidth(r.getWidth());
                        rects[rctCount].setHeight(r.getHeight());
                        pt.put(r.getX() + ":" + r.getWidth() + ":" + (r.getY() + r.getHeight()), rctCount);
                    }
                    ++rctCount;
                }
                // Resumes at lx + width + 1, skipping the point that findRun already found outside
                // the region; a run at 3..5 (lx 3, width 3) restarts at 7.
                x += lx.value + (rl.value + 1) - x;
            }
        return rctCount;
    }


    static class RegionExtent
    {
        /**
         * Unit for isAllocatable's limit, which shifts it left by 5: 262,144 << 5 = 8,388,608
         * bytes.
         */
        private static int maxBytes = 256 * 1024;

        public int getX()
		{
            return Math.round(region.getBounds().getX());
        }

        public int getY()
		{
            return Math.round(region.getBounds().getY());
        }

        public int getWidth()
		{
            return Math.round(region.getBounds().getWidth());
        }

        public int getHeight()
		{
            return Math.round(region.getBounds().getHeight());
        }

        /**
         * findRun reads this region directly for containsPoint, and the bounds getters round its
         * float bounds.
         */
        private final Region region;

        private byte[] buffer;

        // Checks whether a 4-bytes-per-pixel buffer covering the path bounds fits the size limit.
        private static boolean isAllocatable(com.aspose.slides.internal.brush.GraphicsPath regn)
        {

            Rectangle bounds = Rectangle.Empty.copy();

            if (regn.getPointCount() == 0)
                return false;
            bounds = Rectangle.fromFloats(regn.getBounds());
            if ((bounds.getWidth() != 0) && (bounds.getHeight() != 0))
            {
                // At 4 bytes per point, 1000 by 1000 bounds need 4,000,000 bytes and pass, while
                // 2000 by 2000 need 16,000,000 and fail.
                long bufferSize = (long)(bounds.getWidth() * 4 * bounds.getHeight());
                if ((bufferSize < 1) || (bufferSize > (long)((int)(maxBytes) << 5)))
                    return false;

                // Allocates a probe buffer of the computed size; the result is whether that
                // allocation yields a nonzero length.
                byte[] buffer = new byte[(int)bufferSize];
                return buffer.length != 0;
            }
            return false;
        }

        public RegionExtent(Region region)
        {
            this.region = region;
            this.buffer = null;
        }

    }


    // Finds the next horizontal run of contained points on row y, starting at lx.value.
    private static Boolean findRun(RegionExtent region, int y, Box<Integer> lx, Box<Integer> rl)
    {
        // lx.value starts at -1 and becomes the first contained x (-1 + x + 1 = x). The loop then
        // stops at the first point outside, so rl is the run width: contained points 3, 4 and 5
        // from start 0 give lx 3 and rl 3. If no point up to the right edge is contained, the
        // method returns false.
        int x = lx.value;
        rl.value = lx.value = -1;
        for (; x < region.getX() + region.getWidth(); x++)
        {
            boolean point = (region.region.containsPoint((x), (y)));
            if (lx.value == -1)
            {
                if (point)

                    lx.value += x + 1;

            }
            else if (!point)
                break;
        }
        if (lx.value == -1)
            return false;
        rl.value = (int)(x - lx.value);
        return true;
    }

    /**
     * Sets count to the number of row runs, or to 0 when the path is empty or its bounds fail the
     * size check. Because this pass merges nothing, the count is at least what fillRegionScans
     * later returns. A null region or a Box holding null throws ArgumentException.
     */
    private static boolean countScans(Region region, Box<Integer> count)
    {
        if (region == null || count.value == null)
            throw new ArgumentException("count or region");

        com.aspose.slides.internal.brush.GraphicsPath p = new com.aspose.slides.internal.brush.GraphicsPath();
        p.addPath(region.getPath(), false);

        count.value = 0;
        if (RegionExtent.isAllocatable(p))
        {
            RegionExtent re = new RegionExtent(region.copy());
            count.value = fillScans(re, null, -1);
        }

        return true;
    }

    /**
     * countRef carries the array capacity in and the number of rectangles produced out.
     */
    private static boolean fillRegionScans(Region region, RectangleF[] rects, Box<Integer> countRef)
    {
        if (region == null || rects == null || countRef == null)
            throw new ArgumentException("region or rects or count");

        RegionExtent re = new RegionExtent(region.copy());
        countRef.value = fillScans(re, rects, countRef.value);

        return true;
    }

    protected static RectangleF[] getRegionScans(Region region)
    {
        Box<Integer> countH = new Box<Integer>(0);
        RectangleF[] rects = {};

        if (region == null)
            return rects;

        RectangleF r = region.getRectangle();
        if (region.isRectangle(r))
            return new RectangleF[] {new RectangleF(r.getX(), r.getY(), r.getWidth(), r.getHeight())};

        if (!countScans(region, countH))
            throw new RuntimeException("unknown error in gdiGetRegionScansCount");

        int cnt = countH.value;
        // With zero scans, the bounding rectangle is used only if at least 1 unit of it lies at
        // non-negative x and y; x -0.5 with width 1.2 leaves 0.7, so the result stays empty.
        if (countH.value == 0)
        {
            RectangleF rr = region.getRectangle();
            double dw = rr.getWidth(), dh = rr.getHeight();
            if (rr.getX() < 0F)
                dw += rr.getX();

            if(rr.getY() < 0F)
                dh += rr.getY();

            if ((dw >= 1) && (dh >= 1))
                rects = new RectangleF[] { new RectangleF(rr.getX(), rr.getY(), rr.getWidth(), rr.getHeight()) };
        }
        if (rects.length == 0)
        {
            rects = new RectangleF[cnt];
            // Filled with empty rectangles because fillScans writes through setters on existing
            // elements.
            for (int i = 0; i < cnt; i++) rects[i] = RectangleF.Empty.cloneRect();
            if (countH.value > 0)
            {
                if (!fillRegionScans(region, rects, countH))
                    throw new RuntimeException("unknown error in gdiGetRegionScans");
                // Merging can lower the count: two rows holding the same single run count 2 but
                // give 1 rectangle, so the array is trimmed.
                if (countH.value < cnt)
                {
                    RectangleF[] _rects = new RectangleF[countH.value];
                    for (int i = 0; i < countH.value; i++)
                        _rects[i] = rects[i];

                    rects = _rects;
                }
            }
        }
        return rects;

    }

}
