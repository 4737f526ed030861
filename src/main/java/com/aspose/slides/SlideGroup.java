/*
 * Holds a fixed id and name with a slide list created once and returned directly, so callers
 * change membership through getSlides.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;

class SlideGroup
{
    public SlideGroup(long groupId, String name)
    {
        this.groupId = groupId;
        this.name = name;
    }

    private final long groupId;

    public final long getGroupId()
    {
        return groupId;
    }

    private final List<IBaseSlide> slides = new List<>();

    public final List<IBaseSlide> getSlides()
    {
        return slides;
    }

    private final String name;

    public final String getName()
    {
        return name;
    }
}
