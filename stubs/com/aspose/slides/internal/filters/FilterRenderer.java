package com.aspose.slides.internal.filters;

import com.aspose.slides.internal.color.Graphics;
import com.aspose.slides.internal.geometry4.TextLine;

/** Stand-in for the library's image/codec helper FilterRenderer (not in the tree): written from its callers under com/aspose. */
public class FilterRenderer
{
    public void fillPath(TextLine arg0, Graphics arg1) { throw new UnsupportedOperationException("FilterRenderer.fillPath is not available here"); }
}
