/*
 * Static predicates on text elements and lines: an element has content when its attributes exist
 * and are not the identity, or when its layout exists and has at least one child.
 */
package com.aspose.slides.internal.geometry4;

public class ElementChecks
{
    public static boolean hasContent(TextElement element)
    {
        return hasItems(element) || hasStyledValue(element);
    }

    public static boolean hasFormatting(TextLine layout)
    {
        return layout.getStyle() != null || layout.getFormat() != null;
    }

    public static boolean hasStyledValue(TextElement element)
    {
        return element.getLayout() != null && element.getLayout().getChildCount() != 0;
    }

    public static boolean hasItems(TextElement element)
    {
        return element.getAttributes() != null && !element.getAttributes().isIdentity();
    }
}
