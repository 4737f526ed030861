/*
 * Result of one processed page: strokes, fills and text runs, each starting as an empty list so
 * the early return in processPage still gives non-null lists.
 */
package com.aspose.slides.internal.contentstream;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.paint.PathCollection;
import com.aspose.slides.internal.paint.Paint2;
import com.aspose.slides.internal.paint.StyledShape;

public class OperatorOutput
{
    private List<Paint2> strokes;
    private List<StyledShape> fills;
    private List<PathCollection> textRuns;

    public final List<Paint2> getStrokes()
    {
        return this.strokes;
    }

    public final List<StyledShape> getFills()
    {
        return this.fills;
    }

    public final List<PathCollection> getTextRuns()
    {
        return this.textRuns;
    }

    public final void setStrokes(List<Paint2> value)
    {
        this.strokes = value;
    }

    public final void setFills(List<StyledShape> value)
    {
        this.fills = value;
    }

    public final void setTextRuns(List<PathCollection> value)
    {
        this.textRuns = value;
    }

    /**
     * Setters accept any list, so the non-null lists last only until a setter replaces one.
     */
    public OperatorOutput()
    {
        this.setStrokes(new List<Paint2>());
        this.setTextRuns(new List<PathCollection>());
        this.setFills(new List<StyledShape>());
    }
}
