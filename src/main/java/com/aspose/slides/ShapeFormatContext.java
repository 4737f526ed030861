/*
 * Holds the element data kept for a shape between reading and writing. ShapeTransformHelper stores
 * the outer and inner extension lists here on read and writes them back on write.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odf.ExtensibleElementData;
import com.aspose.slides.internal.odf.GraphicFrameElementData;

class ShapeFormatContext extends ShapeSerializationState
{
    /**
     * Filled from the chart part's own extension list.
     */
    private ExtensibleElementData innerFormat;
    private GraphicFrameElementData textFormat;
    /**
     * Filled from the extension list of the part's non-visual properties.
     */
    private ExtensibleElementData outerFormat;

    public ExtensibleElementData getOuterFormat()
    {
        return outerFormat;
    }

    public ExtensibleElementData getInnerFormat()
    {
        return innerFormat;
    }

    public GraphicFrameElementData getTextFormat()
    {
        return textFormat;
    }

    public void setTextFormat(GraphicFrameElementData value)
    {
        textFormat = value;
    }

    public void setOuterFormat(ExtensibleElementData value)
    {
        outerFormat = value;
    }

    public void setInnerFormat(ExtensibleElementData value)
    {
        innerFormat = value;
    }
}
