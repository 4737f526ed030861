/*
 * Classifies an HTML element by its tag name or by the numeric display value of its computed
 * style. Each method is a stateless static test on a single element, and the only shared state is
 * the heading-name list filled once at class load.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.html4.HtmlElement;
import com.aspose.slides.internal.htmldom.HtmlElementImpl;
import com.aspose.slides.ms.System.StringHelper;

class HtmlTagChecks
{
    /**
     * Holds the names h1 to h6 in lower case; isHeading lower-cases the tag before the lookup, so
     * "H3" also counts as a heading.
     */
    private static final List<String> headingTags = new List<String>();

    static
    {
        headingTags.addItem("h1");
        headingTags.addItem("h2");
        headingTags.addItem("h3");
        headingTags.addItem("h4");
        headingTags.addItem("h5");
        headingTags.addItem("h6");
    }

    public static boolean isCentered(HtmlElement htmlElement)
    {
        // The tag checks here and in isMediaElement and isBody all use the same comparison mode
        // value 3.
        return StringHelper.equalsWithMode(htmlElement.getTagName(), "center", (short)3);
    }

    public static boolean isHeading(HtmlElement htmlElement)
    {
        String tagName = StringHelper.toLowerInvariant(htmlElement.getTagName());
        return headingTags.containsItem(tagName);
    }

    public static boolean isListItem(HtmlElement htmlElement)
    {
        // The cast requires an HtmlElementImpl whose computed style is available, and any other
        // HtmlElement implementation throws ClassCastException; isLineBreak, isTableElement,
        // isDocumentRoot and isInlineContent need the same.
        int display = ((HtmlElementImpl)htmlElement).getComputedStyle().getDisplayStyle().getDisplayValue();
        return display == 1 || display == 2;
    }

    public static boolean isMediaElement(HtmlElement htmlElement)
    {
        return StringHelper.equalsWithMode(htmlElement.getTagName(), "img", (short)3)
                || StringHelper.equalsWithMode(htmlElement.getTagName(), "svg", (short)3)
                || StringHelper.equalsWithMode(htmlElement.getTagName(), "canvas", (short)3);
    }

    public static boolean isLineBreak(HtmlElement htmlElement)
    {
        return ((HtmlElementImpl)htmlElement).getComputedStyle().getDisplayStyle().getDisplayValue() == 14;
    }

    public static boolean isTableElement(HtmlElement htmlElement)
    {
        return ((HtmlElementImpl)htmlElement).getComputedStyle().getDisplayStyle().getDisplayValue() == 6;
    }

    public static boolean isDocumentRoot(HtmlElement htmlElement)
    {
        return ((HtmlElementImpl)htmlElement).getComputedStyle().getDisplayStyle().getDisplayValue() == 0;
    }

    public static boolean isInlineContent(HtmlElement htmlElement)
    {
        int display = ((HtmlElementImpl)htmlElement).getComputedStyle().getDisplayStyle().getDisplayValue();
        // Accepts the values 1 and 2 from isListItem and the value 14 from isLineBreak, so any
        // element that passes either of those tests also passes this one.
        return display == 1 || display == 14 || display == 2;
    }

    public static boolean isBody(HtmlElement htmlElement)
    {
        return StringHelper.equalsWithMode(htmlElement.getTagName(), "body", (short)3);
    }
}
