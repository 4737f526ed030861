package com.aspose.slides.internal.rendering;

import com.aspose.slides.internal.geometry4.ElementGroup;
import com.aspose.slides.internal.objecttable.GraphicsState;
import com.aspose.slides.internal.geometry4.TextLine;

/** Stand-in for the ElementRenderer type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class ElementRenderer {
    public Object AngleParser;
    /** A type nested in the stand-in (its callers name it ElementRenderer.AngleParser). */
    public static class AngleParser {
    }
    public Object DisplayStyle;
    /** A type nested in the stand-in (its callers name it ElementRenderer.SvgDocument). */
    public static class SvgDocument {
    }
    /** A type nested in the stand-in (its callers name it ElementRenderer.ViewBox). */
    public static class ViewBox {
    }
    public static void appendElement(ElementGroup a0, TextLine a1, GraphicsState a2) {
        throw new UnsupportedOperationException("ElementRenderer.appendElement is not available here");
    }
}
