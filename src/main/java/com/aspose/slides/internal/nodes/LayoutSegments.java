/*
 * Keeps an ordered list of LayoutSegment objects for one LayoutArea, whose base offset and length
 * it passes on to new segments. appendSegment replaces a closed last segment with a fresh one
 * sized to the area's width minus its left and right margins. draw renders the segments in list
 * order, and isComplete reports whether every segment is closed, caching a negative answer in
 * valid.
 */
package com.aspose.slides.internal.nodes;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.rendering.RenderTarget;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;

public class LayoutSegments extends ExpressionSink
{
    private List<LayoutSegment> segments = new List<LayoutSegment>();
    private boolean valid = true;
    private LayoutArea source;

    /**
     * The new segment's width is the content width, e.g. width 500 with margins 20 and 30 gives
     * 450. It starts at 1 when a bullet is drawn and otherwise at the source's base offset.
     */
    public final LayoutSegment appendSegment(boolean drawBullet)
    {
        // The size check guards getLast, which needs a non-empty list.
        if (this.segments.size() > 0 && this.getLast().isClosed())
        {
            this.segments.removeAt(this.segments.size() - 1);
        }
        ExpressionSink margins = this.source.getMargins();
        int availableWidth = this.source.getWidth() - margins.getLeftMargin() - margins.getRightMargin();
        LayoutSegment newSegment = new LayoutSegment(drawBullet ? 1 : this.getBaseOffset(), this.getLength(), availableWidth);
        this.segments.addItem(newSegment);
        return this.getLast();
    }

    public final void setSegments(List<LayoutSegment> value)
    {
        this.segments = new List<LayoutSegment>(value);
    }

    public LayoutSegments(LayoutArea source)
    {
        this.source = source;
        // Segments are enabled from construction onward.
        this.setProperty(BooleanOption.ENABLED, Boolean.TRUE);
    }

    @Override
    public void draw(RenderTarget target)
    {
        List.Enumerator<LayoutSegment> enumerator = this.getSegments().iterator();
        try
        {
            while (enumerator.hasNext())
            {
                LayoutSegment segment = enumerator.next();
                segment.draw(target);
            }
        }
        finally
        {
            if (TypeUtil.isInstanceOf(enumerator, IDisposable.class))
            {
                enumerator.dispose();
            }
        }
    }

    public final List<LayoutSegment> getSegments()
    {
        return this.segments;
    }

    /**
     * Precondition: the list must not be empty.
     */
    public final LayoutSegment getLast()
    {
        return this.segments.get_Item(this.segments.size() - 1);
    }

    // Stays false once any segment has been found open
    public final boolean isComplete()
    {
        // An empty list counts as complete.
        if (this.valid && this.segments != null)
        {
            List.Enumerator<LayoutSegment> enumerator = this.segments.iterator();
            try
            {
                while (enumerator.hasNext())
                {
                    LayoutSegment segment = enumerator.next();
                    if (!segment.isClosed())
                    {
                        this.valid = false;
                        break;
                    }
                }
            }
            finally
            {
                if (TypeUtil.isInstanceOf(enumerator, IDisposable.class))
                {
                    enumerator.dispose();
                }
            }
        }
        return this.valid;
    }

    public final int getBaseOffset()
    {
        return this.source.getBaseOffset();
    }

    public final int getLength()
    {
        return this.source.getLength();
    }

}
