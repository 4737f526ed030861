/*
 * Holds a handle's range as a GeometryConnection together with a position value that stays
 * changeable after construction. The numeric constructor takes the bounds and the position
 * directly.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.List;

class GeometryHandle
{
    public GeometryHandle(long min, long max, long position)
    {
        range = new GeometryConnection(min, max);
        this.position = position;
    }

    /**
     * Resolves the text references against the adjustment names and guide list: the two range
     * references go to GeometryConnection and the position goes to parseAdjustable.
     */
    public GeometryHandle(String gdRefX, String gdRefY, String position, Dictionary<String, Integer> avNames, List<GeometryGuide> gdLst)
    {
        range = new GeometryConnection(gdRefX, gdRefY, avNames, gdLst);
        this.position = Geometry2DPPTXUnsupportedProps.parseAdjustable(position, avNames, gdLst);
    }

    private GeometryConnection range;

    public GeometryConnection getRange()
    {
        return range;
    }

    private long position;

    public long getPosition()
    {
        return position;
    }

    public void setPosition(long value)
    {
        position = value;
    }

}
